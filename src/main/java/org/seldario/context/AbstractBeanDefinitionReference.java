package org.seldario.context;

import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.inject.BeanDefinition;

/**
 * A reference to a bean definition, listed for {@link java.util.ServiceLoader}: its metadata can be
 * read before the definition, and so the bean class, is loaded.
 */
public abstract class AbstractBeanDefinitionReference {

    private final String beanTypeName;
    private final String beanDefinitionName;

    /**
     * Creates the reference.
     *
     * @param beanTypeName the bean type's class name
     * @param beanDefinitionName the definition's class name
     */
    protected AbstractBeanDefinitionReference(String beanTypeName, String beanDefinitionName) {
        this.beanTypeName = beanTypeName;
        this.beanDefinitionName = beanDefinitionName;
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

    @Override
    public String toString() {
        return beanDefinitionName + " of " + beanTypeName;
    }
}
