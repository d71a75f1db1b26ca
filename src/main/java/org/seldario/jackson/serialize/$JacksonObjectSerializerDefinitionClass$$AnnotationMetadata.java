/*
 * Supplies the fixed annotation metadata for JacksonObjectSerializer, built entirely in the
 * DefaultAnnotationMetadata constructor call.
 */
package org.seldario.jackson.serialize;

import java.util.Collections;

import org.seldario.core.util.StringUtils;
import org.seldario.inject.annotation.DefaultAnnotationMetadata;

/**
 * The {@link org.seldario.core.annotation.AnnotationMetadata} for {@link org.seldario.jackson.serialize.JacksonObjectSerializer}.
 */
public class $JacksonObjectSerializerDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {
    public $JacksonObjectSerializerDefinitionClass$$AnnotationMetadata() {
        // Singleton is listed with no attribute values, and Scope is reached only through it,
        // which the last map records by pairing Scope with the set holding Singleton.
        super(StringUtils.internSetOf("javax.inject.Singleton"),
            StringUtils.internSetOf("javax.inject.Scope"),
            StringUtils.internMapOf("javax.inject.Scope",Collections.emptyMap()),
            StringUtils.internMapOf("javax.inject.Singleton",Collections.emptyMap()),
            StringUtils.internMapOf("javax.inject.Scope",StringUtils.internSetOf("javax.inject.Singleton")));
    }
}
