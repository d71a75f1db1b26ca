package org.seldario.context;

import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.inject.BeanDefinition;

/**
 * A reference to a bean definition, listed for {@link java.util.ServiceLoader}: its metadata can be
 * read before the definition, and so the bean class, is loaded.
 */
public abstract class AbstractBeanDefinitionReference {

    /**
     * Creates the reference; both classes are named as strings so that neither is loaded here.
     *
     * @param beanTypeName the bean type's class name
     * @param beanDefinitionName the definition's class name
     */
    protected AbstractBeanDefinitionReference(String beanTypeName, String beanDefinitionName) {
    }

    /**
     * Loads the definition.
     *
     * @return a new definition
     */
    public abstract BeanDefinition<?> load();

    /**
     * @return the bean's annotation metadata
     */
    public abstract AnnotationMetadata getAnnotationMetadata();
}
