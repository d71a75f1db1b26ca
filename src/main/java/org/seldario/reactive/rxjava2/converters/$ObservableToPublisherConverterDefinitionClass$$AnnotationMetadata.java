/*
 * Holds the annotation metadata of ObservableToPublisherConverter as fixed data, naming every
 * annotation by string: Singleton declared on the class and Scope as the annotation above
 * Singleton.
 */
package org.seldario.reactive.rxjava2.converters;

import java.util.Collections;

import org.seldario.core.util.StringUtils;
import org.seldario.inject.annotation.DefaultAnnotationMetadata;

public class $ObservableToPublisherConverterDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {

    
    public $ObservableToPublisherConverterDefinitionClass$$AnnotationMetadata() {
        // Both annotations carry empty attribute maps, and the last map links Scope to the set of
        // annotations, here only Singleton, that it sits above.
        super(
                StringUtils.internSetOf(
                    "javax.inject.Singleton"
                    ),
                StringUtils.internSetOf(
                    "javax.inject.Scope"
                    )
        ,
            StringUtils.internMapOf(
                "javax.inject.Scope", 
                Collections.emptyMap()
            ),
            StringUtils.internMapOf(
                "javax.inject.Singleton", 
                Collections.emptyMap()
            ),
            StringUtils.internMapOf(
                "javax.inject.Scope", 
                StringUtils.internSetOf("javax.inject.Singleton")
            )
        );
    }
}
