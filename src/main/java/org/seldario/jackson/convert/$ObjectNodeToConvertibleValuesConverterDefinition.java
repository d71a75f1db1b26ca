/*
 * Describes how to build an ObjectNodeToConvertibleValuesConverter singleton that depends on a
 * ConversionService. The static initializer finds that one-parameter constructor, and the public
 * constructor records it with one argument descriptor. Unlike the descriptors that take an
 * ObjectMapper, this one carries a nested Argument. build resolves the ConversionService by
 * position, constructs the converter and passes it to injectBean, while metadata is read from
 * $ObjectNodeToConvertibleValuesConverterDefinitionClass.
 */
package org.seldario.jackson.convert;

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
 * Definition for {@link ObjectNodeToConvertibleValuesConverter}
 *
 * @see ObjectNodeToConvertibleValuesConverter
 */
public class $ObjectNodeToConvertibleValuesConverterDefinition extends AbstractBeanDefinition<ObjectNodeToConvertibleValuesConverter> implements BeanFactory<ObjectNodeToConvertibleValuesConverter> {
    private static final Constructor CONSTRUCTOR;
    static {
        try {
            // Only the ConversionService parameter is looked up, matching the single descriptor at
            // index 0.
            CONSTRUCTOR = ObjectNodeToConvertibleValuesConverter.class.getDeclaredConstructor(ConversionService.class);
        } catch (Throwable e) {
            // An undeclared checked exception leaves the initializer through rethrow, and the JVM
            // wraps it in ExceptionInInitializerError. The throw form also satisfies the
            // compiler's definite-assignment check for CONSTRUCTOR.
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
    protected $ObjectNodeToConvertibleValuesConverterDefinition(Annotation annotation, boolean singleton, Class beanType,
                                              Constructor constructor, Argument[] arguments) {
        super(annotation, singleton, beanType, constructor, arguments);
    }

    /**
     * Constructs the definition for {@link ObjectNodeToConvertibleValuesConverter}
     */
    public $ObjectNodeToConvertibleValuesConverterDefinition() {
       // The fifth slot of Argument.of holds an array with one nested Argument of Object.class
       // named Impl, where other descriptors pass null. The singleton flag is true even if
       // getAnnotation returns null.
       this(ObjectNodeToConvertibleValuesConverter.class.getAnnotation(javax.inject.Singleton.class), true, ObjectNodeToConvertibleValuesConverter.class, CONSTRUCTOR, new Argument[]{Argument.of(CONSTRUCTOR, "conversionService", 0, null,new Argument[]{ Argument.of(Object.class, "Impl")})});
    }

    @Override
    public ObjectNodeToConvertibleValuesConverter build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition<ObjectNodeToConvertibleValuesConverter> definition) {
                // The bean at index 0 is cast to ConversionService, so the descriptor index and
                // the constructor parameter must match.
                return (ObjectNodeToConvertibleValuesConverter) injectBean(resolutionContext, context,  new ObjectNodeToConvertibleValuesConverter((org.seldario.core.convert.ConversionService)super.getBeanForConstructorArgument(resolutionContext,context,0)));
    }

    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // The context is cast to DefaultBeanContext; any other implementation throws
        // ClassCastException.
        return super.injectBean(resolutionContext, (DefaultBeanContext) context, bean);
    }

    @Override
    @SuppressWarnings("unchecked")
    public AnnotationMetadata getAnnotationMetadata() {
        return $ObjectNodeToConvertibleValuesConverterDefinitionClass.$ANNOTATION_METADATA;
    }

    /**
     * The erased cast to T lets the throwable pass unchanged, and nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
