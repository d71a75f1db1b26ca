/*
 * Describes how to build an ArrayNodeToIterableConverter singleton from two dependencies, an
 * ObjectMapper and a ConversionService. The static initializer finds the matching constructor, and
 * the public constructor lists one argument descriptor per parameter. build resolves each
 * parameter from the context by position, constructs the converter directly and hands it to
 * injectBean. Annotation metadata is read from $ArrayNodeToIterableConverterDefinitionClass, so
 * definition and reference share one instance.
 */
package org.seldario.jackson.convert;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;

import org.seldario.context.AbstractBeanDefinition;
import org.seldario.context.BeanContext;
import org.seldario.context.BeanResolutionContext;
import org.seldario.context.DefaultBeanContext;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.core.convert.ConversionService;
import org.seldario.core.type.Argument;
import org.seldario.inject.BeanDefinition;
import org.seldario.inject.BeanFactory;

/**
 * Definition for {@link ArrayNodeToIterableConverter}
 *
 * @see ArrayNodeToIterableConverter
 */
public class $ArrayNodeToIterableConverterDefinition extends AbstractBeanDefinition<ArrayNodeToIterableConverter> implements BeanFactory<ArrayNodeToIterableConverter> {
    private static final Constructor CONSTRUCTOR;
    static {
        try {
            // The parameter order ObjectMapper then ConversionService is what indexes 0 and 1
            // refer to in the descriptors and in build.
            CONSTRUCTOR = ArrayNodeToIterableConverter.class.getDeclaredConstructor(ObjectMapper.class, ConversionService.class);
        } catch (Throwable e) {
            // A missing constructor is rethrown unwrapped from the initializer, and the JVM turns
            // it into ExceptionInInitializerError. The throw form also assures the compiler that
            // the final field is assigned.
            throw rethrow(e);
        }
    }

    /**
     * Protected constructor used by sub types.
     *
     * @param annotation The resolved scope annotation
     * @param singleton  Whether the bean is singleton
     * @param beanType   The bean type
     * @param constructor   The constructor
     * @param arguments  The constructor arguments
     */
    protected $ArrayNodeToIterableConverterDefinition(Annotation annotation, boolean singleton, Class beanType,
                                              Constructor constructor, Argument[] arguments) {
        super(annotation, singleton, beanType, constructor, arguments);
    }

    /**
     * Constructs the definition for {@link ArrayNodeToIterableConverter}
     */
    public $ArrayNodeToIterableConverterDefinition() {
       // The descriptor at index 0 is objectMapper and the one at index 1 is conversionService.
       // Reordering them without changing build would feed the wrong bean into each cast.
       this(ArrayNodeToIterableConverter.class.getAnnotation(javax.inject.Singleton.class), true, ArrayNodeToIterableConverter.class, CONSTRUCTOR, new Argument[]{Argument.of(CONSTRUCTOR, "objectMapper", 0, null,null), Argument.of(CONSTRUCTOR, "conversionService", 1, null,null)});
    }

    @Override
    public ArrayNodeToIterableConverter build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition<ArrayNodeToIterableConverter> definition) {
                // Each argument is resolved separately by position and cast to its parameter type.
                // A mismatch between descriptor order and constructor order therefore fails here
                // with ClassCastException.
                return (ArrayNodeToIterableConverter) injectBean(resolutionContext, context,  new ArrayNodeToIterableConverter((com.fasterxml.jackson.databind.ObjectMapper)super.getBeanForConstructorArgument(resolutionContext,context,0),(org.seldario.core.convert.ConversionService)super.getBeanForConstructorArgument(resolutionContext,context,1)));
    }

    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // The context must be a DefaultBeanContext, otherwise this cast throws ClassCastException.
        return super.injectBean(resolutionContext, (DefaultBeanContext) context, bean);
    }

    @Override
    @SuppressWarnings("unchecked")
    public AnnotationMetadata getAnnotationMetadata() {
        return $ArrayNodeToIterableConverterDefinitionClass.$ANNOTATION_METADATA;
    }

    /**
     * Erasure makes the cast to T a no-op, so the original throwable propagates without being
     * declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
