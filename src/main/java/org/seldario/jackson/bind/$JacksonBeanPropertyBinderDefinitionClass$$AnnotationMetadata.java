/*
 * Supplies fixed annotation facts for JacksonBeanPropertyBinder as five string collections. The
 * first holds Singleton and Primary, and the second holds Qualifier and Scope. Each of these names
 * also maps to an empty value map. A last map pairs Qualifier with Primary and Scope with
 * Singleton.
 */
package org.seldario.jackson.bind;

import java.util.Collections;

import org.seldario.core.util.StringUtils;
import org.seldario.inject.annotation.DefaultAnnotationMetadata;

public class $JacksonBeanPropertyBinderDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {

    public $JacksonBeanPropertyBinderDefinitionClass$$AnnotationMetadata() {
        // The map arguments are read as alternating name, value pairs. In javax.inject, @Singleton
        // is itself annotated @Scope, which matches the Scope to Singleton pairing.
        super(
      StringUtils.internSetOf(
        "javax.inject.Singleton",
        "org.seldario.context.annotation.Primary"
    ),

      StringUtils.internSetOf(
        "javax.inject.Qualifier",
        "javax.inject.Scope"),

      StringUtils.internMapOf(
            
            "javax.inject.Qualifier",  Collections.emptyMap()
          , 
            
            "javax.inject.Scope",  Collections.emptyMap()
          ),

      StringUtils.internMapOf(
            
            "javax.inject.Singleton",  Collections.emptyMap()
          , 
            
            "org.seldario.context.annotation.Primary",  Collections.emptyMap()
          ),

      StringUtils.internMapOf(
            
            "javax.inject.Qualifier",  StringUtils.internSetOf(
        "org.seldario.context.annotation.Primary"
    )
          , 
            
            "javax.inject.Scope",  StringUtils.internSetOf(
        "javax.inject.Singleton"
    )
          )
    );
    }
}
