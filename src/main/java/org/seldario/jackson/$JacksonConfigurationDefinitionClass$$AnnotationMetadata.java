/*
 * Holds the fixed annotation metadata of the JacksonConfiguration bean. Factory is the declared
 * annotation, and Singleton and Scope are its stereotypes. Each has an empty member map, so
 * hasStereotype is true for all three, while getValue finds no member value.
 */
package org.seldario.jackson;

import java.util.Collections;

import org.seldario.core.util.StringUtils;
import org.seldario.inject.annotation.DefaultAnnotationMetadata;

public class $JacksonConfigurationDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {

    /**
     * Example: getValue for Singleton finds nothing in the annotation map. It falls back to the
     * stereotype map's empty entry and returns empty.
     */
    public $JacksonConfigurationDefinitionClass$$AnnotationMetadata() {
        // Factory is the only declared annotation. Both Singleton and Scope are reached through it
        // as stereotypes.
        super(StringUtils.internSetOf(
                "org.seldario.context.annotation.Factory"
            ),
            StringUtils.internSetOf(
                "javax.inject.Singleton",
                "javax.inject.Scope"
            ),
            StringUtils.internMapOf(
                "javax.inject.Singleton", Collections.emptyMap(),
                "javax.inject.Scope", Collections.emptyMap()
            ),
            StringUtils.internMapOf(
                "org.seldario.context.annotation.Factory", Collections.emptyMap()
            ),
            StringUtils.internMapOf(
                "javax.inject.Singleton", StringUtils.internSetOf(
                    "org.seldario.context.annotation.Factory"
                ),
                "javax.inject.Scope", StringUtils.internSetOf(
                    "org.seldario.context.annotation.Factory"
                )
            )
        );
    }
}
