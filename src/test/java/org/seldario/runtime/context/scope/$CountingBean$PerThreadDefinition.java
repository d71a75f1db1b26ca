/*
 * Describes to the context how to build CountingBean.PerThread. The constructor hands the
 * superclass the class's ThreadLocal annotation, false, the bean class and its no-argument
 * constructor; build creates an instance and passes it through injectBean. Annotation data comes
 * from the static metadata on the reference class.
 */
package org.seldario.runtime.context.scope;

import java.lang.reflect.Constructor;

import org.seldario.context.AbstractBeanDefinition;
import org.seldario.context.BeanContext;
import org.seldario.context.BeanResolutionContext;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.inject.BeanDefinition;
import org.seldario.inject.BeanFactory;

/**
 * Definition class for "CountingBean.PerThread", not a singleton: its scope keeps its instances.
 */
public class $CountingBean$PerThreadDefinition extends AbstractBeanDefinition<CountingBean.PerThread> implements BeanFactory<CountingBean.PerThread> {

    /**
     * Looked up once, when the class is initialized.
     */
    private static final Constructor CONSTRUCTOR;
    static {
        try {
            CONSTRUCTOR = CountingBean.PerThread.class.getDeclaredConstructor();
        } catch (Throwable e) {
            // A missing constructor, or any other failure, makes loading this class fail.
            throw rethrow(e);
        }
    }

    public $CountingBean$PerThreadDefinition() {
        // ThreadLocal here is the annotation type in this package, which takes precedence over
        // java.lang.ThreadLocal.
        super(CountingBean.PerThread.class.getAnnotation(ThreadLocal.class), false, CountingBean.PerThread.class, CONSTRUCTOR, null);
    }

    @Override
    public Object build(BeanResolutionContext context, BeanContext beanContext, BeanDefinition definition) {
        // The definition argument is not used; injection is left to injectBean.
        return injectBean(context, beanContext, new CountingBean.PerThread());
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $CountingBean$PerThreadDefinitionClass.$ANNOTATION_METADATA;
    }

    /**
     * The erased cast to T throws the original exception without wrapping, and the
     * RuntimeException return type allows "throw rethrow(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T { throw (T)throwable; }
}
