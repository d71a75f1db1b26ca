package org.seldario.inject;

import org.seldario.core.annotation.AnnotationMetadata;

/**
 * What the context knows of a bean before it builds it.
 *
 * @param <T> the bean type
 */
public interface BeanDefinition<T> {

    /**
     * @return the type of the bean this definition builds
     */
    Class<T> getBeanType();

    /**
     * @return whether the context builds the bean once and keeps it
     */
    boolean isSingleton();

    /**
     * @return the bean's annotation metadata
     */
    AnnotationMetadata getAnnotationMetadata();
}
