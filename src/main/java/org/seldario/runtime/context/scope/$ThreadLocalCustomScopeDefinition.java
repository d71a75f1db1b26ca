/*
 * Builds the ThreadLocalCustomScope bean for the container. The no-argument constructor is found
 * by reflection when the class initializes, and the public constructor registers it as a singleton
 * definition with no arguments. build creates the instance with new and then passes it through
 * injectBean. Annotation metadata is read from $ThreadLocalCustomScopeDefinitionClass.
 */
package org.seldario.runtime.context.scope;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;

import javax.inject.Singleton;

import org.seldario.context.AbstractBeanDefinition;
import org.seldario.context.BeanContext;
import org.seldario.context.BeanResolutionContext;
import org.seldario.context.DefaultBeanContext;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.core.type.Argument;
import org.seldario.inject.BeanDefinition;
import org.seldario.inject.BeanFactory;

/**
 * Definition class for "ThreadLocalCustomScopeDefinition"
 *
*/
public class $ThreadLocalCustomScopeDefinition extends AbstractBeanDefinition<ThreadLocalCustomScope> implements BeanFactory<ThreadLocalCustomScope> {

    private static final Constructor CONSTRUCTOR;
    static {
        try {
            // The lookup runs once, during class initialization. If the constructor is missing,
            // the exception escapes the static block and the class cannot be initialized.
            CONSTRUCTOR = ThreadLocalCustomScope.class.getDeclaredConstructor();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    protected $ThreadLocalCustomScopeDefinition(Annotation annotation, boolean singleton, java.lang.Class type, Constructor constructor, Argument[] arguments) {
        super(annotation, singleton, type, constructor, arguments);
    }

    public $ThreadLocalCustomScopeDefinition() {
        // getAnnotation returns null when ThreadLocalCustomScope carries no Singleton annotation.
        // The null arguments array fits the empty constructor.
        this(ThreadLocalCustomScope.class.getAnnotation(Singleton.class), true, ThreadLocalCustomScope.class, CONSTRUCTOR, null);
    }

    @Override
    public Object build(BeanResolutionContext context, BeanContext beanContext, BeanDefinition definition) {
        return injectBean(context, beanContext,  new ThreadLocalCustomScope());
    }

    @Override
    protected Object injectBean(BeanResolutionContext context, BeanContext beanContext, Object bean) {
        // The cast throws ClassCastException for any BeanContext that is not a DefaultBeanContext.
        return super.injectBean(context, (DefaultBeanContext) beanContext, bean);
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ThreadLocalCustomScopeDefinitionClass.$ANNOTATION_METADATA;
    }

    /**
     * Throws the throwable unchanged, checked or not, because the cast to T is unchecked. The
     * RuntimeException return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T { throw (T)throwable; }
}
