/*
 * Builds the RefreshInterceptor bean. The definition finds the constructor that takes a
 * RefreshScope and describes that single parameter as argument 0. At build time it resolves that
 * argument from the bean context, constructs the interceptor and hands it to injectBean. Metadata
 * comes from $RefreshInterceptorDefinitionClass.
 */
package org.seldario.runtime.context.scope.refresh;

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
 * Definition class for "RefreshInterceptorDefinition"
 *
*/
public class $RefreshInterceptorDefinition extends AbstractBeanDefinition<RefreshInterceptor> implements BeanFactory<RefreshInterceptor> {

    private static final Constructor CONSTRUCTOR;
    static {
        try {
            // Finds the one-parameter constructor during class initialization. If it is missing,
            // the class fails to initialize.
            CONSTRUCTOR = RefreshInterceptor.class.getDeclaredConstructor(RefreshScope.class);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    protected $RefreshInterceptorDefinition(Annotation annotation, boolean singleton, java.lang.Class type, Constructor constructor, Argument[] arguments) {
        super(annotation, singleton, type, constructor, arguments);
    }

    public $RefreshInterceptorDefinition() {
        // The refreshScope argument is declared at index 0, the same index that build asks
        // getBeanForConstructorArgument for. The indexes must stay in step if the constructor
        // changes.
        this(RefreshInterceptor.class.getAnnotation(Singleton.class), true, RefreshInterceptor.class, CONSTRUCTOR, 
          new Argument[] { 
              Argument.of(CONSTRUCTOR, "refreshScope", 0, null, null) 
         });
    }

    @Override
    public Object build(BeanResolutionContext context, BeanContext beanContext, BeanDefinition definition) {
        // The RefreshScope dependency is resolved before the interceptor exists. The new object is
        // then passed to injectBean.
        return injectBean(context, beanContext,  new RefreshInterceptor(
                (RefreshScope) super.getBeanForConstructorArgument(context, beanContext, 0)));
    }

    @Override
    protected Object injectBean(BeanResolutionContext context, BeanContext beanContext, Object bean) {
        // Any BeanContext other than a DefaultBeanContext makes this cast throw
        // ClassCastException.
        return super.injectBean(context, (DefaultBeanContext) beanContext, bean);
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $RefreshInterceptorDefinitionClass.$ANNOTATION_METADATA;
    }

    /**
     * Throws the throwable unchanged, so checked exceptions pass through without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T { throw (T)throwable; }
}
