/*
 * Describes how to build an ObjectToJsonNodeConverter singleton from an ObjectMapper. The static
 * initializer locates that constructor once, and the public constructor records it with one
 * argument descriptor at index 0. build resolves the ObjectMapper from the context, calls the
 * constructor and runs injectBean on the result. Annotation metadata lives in
 * $ObjectToJsonNodeConverterDefinitionClass, so definition and reference share one instance.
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
import org.seldario.core.type.Argument;
import org.seldario.inject.BeanDefinition;
import org.seldario.inject.BeanFactory;

/**
 * Definition for {@link ObjectToJsonNodeConverter}
 *
 * @see ObjectToJsonNodeConverter
 */
public class $ObjectToJsonNodeConverterDefinition extends AbstractBeanDefinition<ObjectToJsonNodeConverter> implements BeanFactory<ObjectToJsonNodeConverter> {
    private static final Constructor CONSTRUCTOR;
    static {
        try {
            CONSTRUCTOR = ObjectToJsonNodeConverter.class.getDeclaredConstructor(ObjectMapper.class);
        } catch (Throwable e) {
            // A missing constructor escapes undeclared through rethrow, and the JVM raises
            // ExceptionInInitializerError. The throw form also proves to the compiler that
            // CONSTRUCTOR is always assigned.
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
    protected $ObjectToJsonNodeConverterDefinition(Annotation annotation, boolean singleton, Class beanType,
                                              Constructor constructor, Argument[] arguments) {
        super(annotation, singleton, beanType, constructor, arguments);
    }

    /**
     * Constructs the definition for {@link ObjectToJsonNodeConverter}
     */
    public $ObjectToJsonNodeConverterDefinition() {
       // getAnnotation may return null, yet the singleton flag is fixed at true. The descriptor
       // index 0 must match the one used in build.
       this(ObjectToJsonNodeConverter.class.getAnnotation(javax.inject.Singleton.class), true, ObjectToJsonNodeConverter.class, CONSTRUCTOR, new Argument[]{Argument.of(CONSTRUCTOR, "objectMapper", 0, null,null)});
    }

    @Override
    public ObjectToJsonNodeConverter build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition<ObjectToJsonNodeConverter> definition) {
                // Position 0 is resolved and cast to ObjectMapper, so descriptor and constructor
                // parameter must correspond. Injection follows construction.
                return (ObjectToJsonNodeConverter) injectBean(resolutionContext, context,  new ObjectToJsonNodeConverter((com.fasterxml.jackson.databind.ObjectMapper)super.getBeanForConstructorArgument(resolutionContext,context,0)));
    }

    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // A non-DefaultBeanContext context makes this cast throw ClassCastException.
        return super.injectBean(resolutionContext, (DefaultBeanContext) context, bean);
    }

    @Override
    @SuppressWarnings("unchecked")
    public AnnotationMetadata getAnnotationMetadata() {
        return $ObjectToJsonNodeConverterDefinitionClass.$ANNOTATION_METADATA;
    }

    /**
     * After erasure the cast does nothing, so the original throwable is thrown and no value is
     * returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
