/*
 * Describes to the context how to build and dispose of CountingBean.Refreshed. The constructor
 * hands the superclass the Refreshable annotation, false, the bean class and its no-argument
 * constructor, and build creates an instance and passes it through injectBean. dispose records the
 * instance's id in CountingBean.DISPOSED, which ScopesTest reads after a refresh.
 */
package org.seldario.runtime.context.scope;

import java.lang.reflect.Constructor;

import org.seldario.context.AbstractBeanDefinition;
import org.seldario.context.BeanContext;
import org.seldario.context.BeanResolutionContext;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.inject.BeanDefinition;
import org.seldario.inject.BeanFactory;
import org.seldario.inject.DisposableBeanDefinition;

/**
 * Definition class for "CountingBean.Refreshed", not a singleton: its scope keeps its instances.
 */
public class $CountingBean$RefreshedDefinition extends AbstractBeanDefinition<CountingBean.Refreshed> implements BeanFactory<CountingBean.Refreshed>, DisposableBeanDefinition<CountingBean.Refreshed> {

    /**
     * Looked up once, when the class is initialized.
     */
    private static final Constructor CONSTRUCTOR;
    static {
        try {
            CONSTRUCTOR = CountingBean.Refreshed.class.getDeclaredConstructor();
        } catch (Throwable e) {
            // A missing constructor, or any other failure, makes loading this class fail.
            throw rethrow(e);
        }
    }

    public $CountingBean$RefreshedDefinition() {
        // The Refreshable annotation on the class is passed as the first argument.
        super(CountingBean.Refreshed.class.getAnnotation(Refreshable.class), false, CountingBean.Refreshed.class, CONSTRUCTOR, null);
    }

    @Override
    public Object build(BeanResolutionContext context, BeanContext beanContext, BeanDefinition definition) {
        // The definition argument is not used; injection is left to injectBean.
        return injectBean(context, beanContext, new CountingBean.Refreshed());
    }

    /**
     * Casts to CountingBean and calls its package-private dispose, which adds the id to DISPOSED;
     * the same bean object is returned.
     */
    @Override
    public Object dispose(BeanResolutionContext context, BeanContext beanContext, Object bean) {
        ((CountingBean) bean).dispose();
        return bean;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        // Shares the single metadata instance held by the reference class.
        return $CountingBean$RefreshedDefinitionClass.$ANNOTATION_METADATA;
    }

    /**
     * The erased cast to T throws the original exception without wrapping, and the
     * RuntimeException return type allows "throw rethrow(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T { throw (T)throwable; }
}
