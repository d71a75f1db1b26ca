/*
 * Holds the annotation metadata of PublisherToMonoConverter as fixed data: the class declares
 * Singleton and Requires, Scope sits above Singleton, and Requires lists
 * reactor.core.publisher.Mono under its classes attribute.
 */
package org.seldario.reactive.reactor.converters;

import java.util.Collections;

import org.seldario.core.util.StringUtils;
import org.seldario.inject.annotation.DefaultAnnotationMetadata;

public class $PublisherToMonoConverterDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {

    
    public $PublisherToMonoConverterDefinitionClass$$AnnotationMetadata() {
        // Every annotation and class is named by string, so this constructor does not need Mono on
        // the classpath; each map call lists a key followed by its value, and the Scope entry
        // holds an empty attribute map.
        super(
                StringUtils.internSetOf(
                    "javax.inject.Singleton",
                    "org.seldario.context.annotation.Requires"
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
                Collections.emptyMap(),
                "org.seldario.context.annotation.Requires", 
                StringUtils.internMapOf(
                    "classes", 
                    new String[]{
                        "reactor.core.publisher.Mono"
                    }
                )
            ),
            StringUtils.internMapOf(
                "javax.inject.Scope", 
                StringUtils.internSetOf("javax.inject.Singleton")
            )
        );
    }
}
