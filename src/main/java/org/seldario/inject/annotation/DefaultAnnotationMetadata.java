package org.seldario.inject.annotation;

import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.seldario.core.annotation.AnnotationMetadata;

/**
 * Annotation metadata held as the name sets and value maps that the annotation processor writes.
 */
public class DefaultAnnotationMetadata implements AnnotationMetadata {

    private final Set<String> declaredAnnotations;
    private final Set<String> declaredStereotypes;
    private final Map<String, Map<String, Object>> allStereotypes;
    private final Map<String, Map<String, Object>> allAnnotations;

    /**
     * Creates the metadata.
     *
     * @param declaredAnnotations the annotations declared on the bean
     * @param declaredStereotypes the stereotypes those annotations carry
     * @param allStereotypes the member values of each stereotype
     * @param allAnnotations the member values of each annotation
     * @param annotationsByStereotype for each stereotype, the annotations that carry it
     */
    public DefaultAnnotationMetadata(
            Set<String> declaredAnnotations,
            Set<String> declaredStereotypes,
            Map<String, Map<String, Object>> allStereotypes,
            Map<String, Map<String, Object>> allAnnotations,
            Map<String, Set<String>> annotationsByStereotype) {
        this.declaredAnnotations = declaredAnnotations;
        this.declaredStereotypes = declaredStereotypes;
        this.allStereotypes = allStereotypes;
        this.allAnnotations = allAnnotations;
    }

    @Override
    public boolean hasDeclaredAnnotation(String annotation) {
        return declaredAnnotations.contains(annotation);
    }

    @Override
    public boolean hasStereotype(String annotation) {
        return hasDeclaredAnnotation(annotation) || declaredStereotypes.contains(annotation);
    }

    @Override
    public Optional<Object> getValue(String annotation, String member) {
        Map<String, Object> values = allAnnotations.get(annotation);
        if (values == null) {
            values = allStereotypes.get(annotation);
        }
        return values == null ? Optional.empty() : Optional.ofNullable(values.get(member));
    }
}
