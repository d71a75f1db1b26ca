/*
 * Tells the injection context how to create a TimeConverterRegistrar as a singleton. The
 * no-argument constructor is looked up once when the class loads. build instantiates the registrar
 * directly and passes it through injectBean, and annotation metadata is read from the matching
 * reference class.
 */
package org.seldario.runtime.converters.time;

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
 * Definition for a compiled class for dependency injection
 */
public class $TimeConverterRegistrarDefinition extends AbstractBeanDefinition<TimeConverterRegistrar> implements BeanFactory<TimeConverterRegistrar> {
    private static final Constructor $CONSTRUCTOR;


    static {
        try {
            // Looked up once and shared by every instance of this definition; if the lookup fails,
            // class initialization stops.
            $CONSTRUCTOR = TimeConverterRegistrar.class.getDeclaredConstructor();
        } catch (Throwable e) {
            // sneakyThrow lets a checked exception such as NoSuchMethodException leave the static
            // initializer without being declared; the JVM then reports it as
            // ExceptionInInitializerError.
            throw sneakyThrow(e);
        }
    }

    protected $TimeConverterRegistrarDefinition(
            Annotation annotation,
            boolean singleton,
            Class beanType,
            Constructor constructor,
            org.seldario.core.type.Argument[] arguments
    ) {
        super(annotation, singleton, beanType, constructor, arguments);
    }

    public $TimeConverterRegistrarDefinition() {
        // The null arguments match the parameterless constructor above; getAnnotation returns null
        // if the registrar carries no Singleton annotation.
        this(TimeConverterRegistrar.class.getAnnotation(Singleton.class), true, TimeConverterRegistrar.class, $CONSTRUCTOR, null);
    }

    public Object build(BeanResolutionContext beanResolutionContext, BeanContext beanContext, BeanDefinition beanDefinition) {
        TimeConverterRegistrar $instance = new TimeConverterRegistrar();
        return injectBean(beanResolutionContext, beanContext, $instance);
    }

    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // Any BeanContext other than a DefaultBeanContext fails here with a ClassCastException.
        DefaultBeanContext defaultBeanContext = (DefaultBeanContext) context;
        return super.injectBean(resolutionContext, defaultBeanContext, bean);
    }

    @Override public AnnotationMetadata getAnnotationMetadata() {
        return $TimeConverterRegistrarDefinitionClass.$ANNOTATION_METADATA;
    }

    /**
     * The cast to T is erased, so t is rethrown unchanged; the RuntimeException return type only
     * lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
