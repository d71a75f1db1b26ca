/*
 * Holds fixed annotation facts for MapToObjectConverter. Singleton is the only name in the first
 * set and Scope the only one in the second, each with an empty value map. The final map ties Scope
 * to Singleton, matching javax.inject, where @Singleton is declared with @Scope.
 */
package org.seldario.jackson.bind;

import java.util.Collections;

import org.seldario.core.util.StringUtils;
import org.seldario.inject.annotation.DefaultAnnotationMetadata;

public class $MapToObjectConverterDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {

    public $MapToObjectConverterDefinitionClass$$AnnotationMetadata() {
        super(
      StringUtils.internSetOf(
        "javax.inject.Singleton"
    ),

      StringUtils.internSetOf(
        "javax.inject.Scope"),

      StringUtils.internMapOf(
            
            "javax.inject.Scope",  Collections.emptyMap()
          ),

      StringUtils.internMapOf(
            
            "javax.inject.Singleton",  Collections.emptyMap()
          ),

      StringUtils.internMapOf(
            
            "javax.inject.Scope",  StringUtils.internSetOf(
        "javax.inject.Singleton"
    )
          )
    );
    }
}
