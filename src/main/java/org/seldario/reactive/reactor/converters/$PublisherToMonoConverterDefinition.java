package org.seldario.reactive.reactor.converters;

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
 * Bean definition for {@link PublisherToMonoConverter}
 *
 */
public class $PublisherToMonoConverterDefinition extends AbstractBeanDefinition<PublisherToMonoConverter> implements BeanFactory<PublisherToMonoConverter> {


    private static final Constructor $CONSTRUCTOR;

    static {
        // Looked up once at class initialization. A missing no-argument constructor makes class
        // initialization fail.
        try {
            $CONSTRUCTOR = PublisherToMonoConverter.class.getDeclaredConstructor();
        } catch (Throwable e) {
            throw sneakyRethrow(e);
        }
    }

    /**
    * Constructor
    * @param annotation The scope annotation
    * @param singleton Whether the bean is singleton
    * @param beanType The bean type
    * @param constructor The constructor
    * @param arguments The constructor arguments
    */
    protected $PublisherToMonoConverterDefinition(Annotation annotation, boolean singleton, Class beanType, Constructor constructor, Argument[] arguments) {
        super(annotation, singleton, beanType, constructor, arguments );
    }

    public $PublisherToMonoConverterDefinition() {
        // Singleton is fixed at true. The annotation argument is null when no runtime Singleton
        // annotation is present.
        this(
            PublisherToMonoConverter.class.getAnnotation(Singleton.class),
            true,
            PublisherToMonoConverter.class,
                $CONSTRUCTOR,
            null
        );
    }

    @Override
    public PublisherToMonoConverter build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition<PublisherToMonoConverter> definition) {
        // Built with new, not the reflected constructor. The cast expects injectBean to return a
        // PublisherToMonoConverter.
        return (PublisherToMonoConverter) injectBean(
        resolutionContext,
        context,
            new PublisherToMonoConverter()
        );
    }

    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // Any BeanContext other than DefaultBeanContext fails here with ClassCastException.
        return super.injectBean(
            resolutionContext,
            (DefaultBeanContext)context,
            bean
        );
    }
    
    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        // Same shared instance the reference class returns.
        return $PublisherToMonoConverterDefinitionClass.$ANNOTATION_METADATA;
    }                

    /**
    *
    * @param throwable The exception to throw
    * @param <T> The generic type
    * @return This method never returns
    * @throws T The exception type
    */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable throwable) throws T {
        // Erasure makes this cast unchecked, so checked exceptions pass through unwrapped. The
        // return type lets callers write throw, which keeps final fields definitely assigned.
        throw (T) throwable;
    }    
}
