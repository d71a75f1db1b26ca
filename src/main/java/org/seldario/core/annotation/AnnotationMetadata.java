package org.seldario.core.annotation;

import java.util.Optional;

/**
 * The annotations of a bean, looked up by annotation name without reading the bean class.
 */
public interface AnnotationMetadata {

    /**
     * Tells whether the annotation is declared on the bean itself.
     *
     * @param annotation the annotation's class name
     * @return true when declared
     */
    boolean hasDeclaredAnnotation(String annotation);

    /**
     * Tells whether the annotation is declared on the bean or reached as a stereotype.
     *
     * @param annotation the annotation's class name
     * @return true when present
     */
    boolean hasStereotype(String annotation);

    /**
     * Gives a member's value of an annotation or stereotype.
     *
     * @param annotation the annotation's class name
     * @param member the member's name
     * @return the value, or empty
     */
    Optional<Object> getValue(String annotation, String member);
}
