/*
 * Describes to the context how to build CountingBean.Keyed. The constructor hands the superclass
 * the class's Refreshable annotation, false, the bean class and its no-argument constructor; build
 * creates an instance and passes it through injectBean. Annotation data comes from the static
 * metadata held by the matching reference class.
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
 * Definition class for "CountingBean.Keyed", not a singleton: its scope keeps its instances.
 */
public class $CountingBean$KeyedDefinition extends AbstractBeanDefinition<CountingBean.Keyed> implements BeanFactory<CountingBean.Keyed> {

    /**
     * Looked up once, when the class is initialized.
     */
    private static final Constructor CONSTRUCTOR;
    static {
        try {
            CONSTRUCTOR = CountingBean.Keyed.class.getDeclaredConstructor();
        } catch (Throwable e) {
            // Any failure, such as a missing constructor, leaves the static initializer and so
            // makes loading this class fail.
            throw rethrow(e);
        }
    }

    public $CountingBean$KeyedDefinition() {
        super(CountingBean.Keyed.class.getAnnotation(Refreshable.class), false, CountingBean.Keyed.class, CONSTRUCTOR, null);
    }

    @Override
    public Object build(BeanResolutionContext context, BeanContext beanContext, BeanDefinition definition) {
        // The resolution and bean contexts are passed on to injectBean; the definition argument is
        // not used.
        return injectBean(context, beanContext, new CountingBean.Keyed());
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $CountingBean$KeyedDefinitionClass.$ANNOTATION_METADATA;
    }

    /**
     * The unchecked cast to T lets a checked exception be thrown without wrapping, and the
     * RuntimeException return type lets callers write "throw rethrow(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T { throw (T)throwable; }
}
