/*
 * Supplies the fixed annotation metadata for ResourceSerializerModifier, which, unlike the other
 * serializers, also carries org.seldario.core.annotation.Internal.
 */
package org.seldario.jackson.serialize;

import java.util.Collections;

import org.seldario.core.util.StringUtils;
import org.seldario.inject.annotation.DefaultAnnotationMetadata;

/**
 * The {@link org.seldario.core.annotation.AnnotationMetadata} for {@link org.seldario.jackson.serialize.ResourceSerializerModifier}.
 */
public class $ResourceSerializerModifierDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {
    public $ResourceSerializerModifierDefinitionClass$$AnnotationMetadata() {
        // Singleton and Internal both appear with empty attribute values, while Scope is linked
        // only to Singleton in the last map, so Internal contributes no scope.
        super(StringUtils.internSetOf("javax.inject.Singleton","org.seldario.core.annotation.Internal"),
            StringUtils.internSetOf("javax.inject.Scope"),
            StringUtils.internMapOf("javax.inject.Scope",Collections.emptyMap()),
            StringUtils.internMapOf("javax.inject.Singleton",Collections.emptyMap(),"org.seldario.core.annotation.Internal",Collections.emptyMap()),
            StringUtils.internMapOf("javax.inject.Scope",StringUtils.internSetOf("javax.inject.Singleton")));
    }
}
