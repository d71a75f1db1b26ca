/*
 * Builds the RefreshScope bean, which needs a BeanContext and an Executor. The constructor with
 * those two parameters is found once at class initialization. The public constructor describes its
 * parameters as arguments 0 and 1. build resolves both from the bean context in that order,
 * constructs the scope and passes it through injectBean.
 */
package org.seldario.runtime.context.scope.refresh;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.concurrent.Executor;

import javax.inject.Named;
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
 * Definition class for "RefreshScopeDefinition"
 *
*/
public class $RefreshScopeDefinition extends AbstractBeanDefinition<RefreshScope> implements BeanFactory<RefreshScope> {

    private static final Constructor CONSTRUCTOR;
    static {
        try {
            // The parameter order BeanContext, Executor here must match the argument indexes below
            // and the casts in build.
            CONSTRUCTOR = RefreshScope.class.getDeclaredConstructor(BeanContext.class,Executor.class);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    protected $RefreshScopeDefinition(Annotation annotation, boolean singleton, java.lang.Class type, Constructor constructor, Argument[] arguments) {
        super(annotation, singleton, type, constructor, arguments);
    }

    public $RefreshScopeDefinition() {
        // Index 0 is the bean context and index 1 is the executor, which is named executorService
        // and is given javax.inject.Named. build resolves index 0 and casts it to BeanContext,
        // then resolves index 1 and casts it to Executor.
        this(RefreshScope.class.getAnnotation(Singleton.class), true, RefreshScope.class, CONSTRUCTOR, 
          new Argument[] { 
              Argument.of(CONSTRUCTOR, "beanContext", 0, null, null), 
              Argument.of(CONSTRUCTOR, "executorService", 1, Named.class, null) 
         });
    }

    @Override
    public Object build(BeanResolutionContext context, BeanContext beanContext, BeanDefinition definition) {
        // Both arguments are resolved before the RefreshScope is created. The finished object then
        // goes through injectBean.
        return injectBean(context, beanContext,  new RefreshScope(
                (BeanContext) super.getBeanForConstructorArgument(context, beanContext, 0),
                (Executor) super.getBeanForConstructorArgument(context, beanContext, 1)));
    }

    @Override
    protected Object injectBean(BeanResolutionContext context, BeanContext beanContext, Object bean) {
        // The cast requires a DefaultBeanContext; other BeanContext types throw
        // ClassCastException.
        return super.injectBean(context, (DefaultBeanContext) beanContext, bean);
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $RefreshScopeDefinitionClass.$ANNOTATION_METADATA;
    }

    /**
     * Rethrows any throwable as is, relying on the unchecked cast to T.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T { throw (T)throwable; }
}
