/*
 * Describes how to create a JacksonObjectSerializer as a singleton. The static block looks up the
 * constructor that takes an ObjectMapper, and the public constructor records it with one argument,
 * objectMapper, at index 0. build resolves that argument, calls the constructor directly and hands
 * the new object to injectBean. Annotation metadata lives in the shared static field of
 * $JacksonObjectSerializerDefinitionClass.
 */
package org.seldario.jackson.serialize;

import com.fasterxml.jackson.databind.ObjectMapper;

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

public class $JacksonObjectSerializerDefinition extends AbstractBeanDefinition<JacksonObjectSerializer> implements BeanFactory<JacksonObjectSerializer> {

    /**
     * Looked up once when the class initialises. If the constructor is absent, the static block
     * throws, and the JVM reports this as ExceptionInInitializerError.
     */
    private static final Constructor $CONSTRUCTOR;

    static {
        try {

            $CONSTRUCTOR = JacksonObjectSerializer.class.getDeclaredConstructor(ObjectMapper.class);

        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    protected $JacksonObjectSerializerDefinition(Annotation annotation, boolean singleton, Class beanType, Constructor constructor, Argument[] arguments) {
        super(annotation, singleton, beanType, constructor, arguments);
    }

    public $JacksonObjectSerializerDefinition() {
        this(JacksonObjectSerializer.class.getAnnotation(Singleton.class), true, JacksonObjectSerializer.class, $CONSTRUCTOR, new Argument[]{Argument.of($CONSTRUCTOR, "objectMapper", 0, null, null)});
    }

    public Object build(BeanResolutionContext beanResolutionContext, BeanContext beanContext, BeanDefinition beanDefinition) {
        // Index 0 must match the single Argument declared in the public constructor. A resolved
        // value that is not an ObjectMapper fails the cast with ClassCastException.
        return injectBean(beanResolutionContext, beanContext, new JacksonObjectSerializer((ObjectMapper) super.getBeanForConstructorArgument(beanResolutionContext, beanContext, 0)));
    }

    protected Object injectBean(BeanResolutionContext beanResolutionContext, BeanContext beanContext, Object bean) {
        return super.injectBean(beanResolutionContext, (DefaultBeanContext) beanContext, bean);
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $JacksonObjectSerializerDefinitionClass.$ANNOTATION_METADATA;
    }


    /**
     * The cast to T is erased, so a checked exception escapes without a throws clause. The
     * RuntimeException return type lets the caller write throw, which keeps the final field
     * definitely assigned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }

}
