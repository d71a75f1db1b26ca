/*
 * Describes ObjectNodeToConvertibleValuesConverter's annotations as fixed string collections
 * naming javax.inject.Singleton and javax.inject.Scope, with no member values.
 */
package org.seldario.jackson.convert;

import java.util.Collections;

import org.seldario.core.util.StringUtils;
import org.seldario.inject.annotation.DefaultAnnotationMetadata;

/**
 * Annotation metadata for {@link ObjectNodeToConvertibleValuesConverter}
 *
 * @see ObjectNodeToConvertibleValuesConverter
 */
@SuppressWarnings("unchecked")
public class $ObjectNodeToConvertibleValuesConverterDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {
 public $ObjectNodeToConvertibleValuesConverterDefinitionClass$$AnnotationMetadata() {
     // Scope and Singleton each map to empty member values. The final map lists Singleton under
     // Scope, and the argument order must follow DefaultAnnotationMetadata's constructor.
     super(
         // ============= Annotations declared on the bean =============
         StringUtils.internSetOf("javax.inject.Singleton"),
         StringUtils.internSetOf("javax.inject.Scope"),
         StringUtils.internMapOf(
             "javax.inject.Scope", Collections.emptyMap()
         ),
         StringUtils.internMapOf(
             "javax.inject.Singleton", Collections.emptyMap()
         ),
         StringUtils.internMapOf(
             "javax.inject.Scope", StringUtils.internSetOf("javax.inject.Singleton")
         )
     );
 }
}
