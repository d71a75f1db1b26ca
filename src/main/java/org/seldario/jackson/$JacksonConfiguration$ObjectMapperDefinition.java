/*
 * Builds the ObjectMapper bean by calling the objectMapper factory method on the
 * JacksonConfiguration bean. build fetches that bean, resolves the two parameters by index from
 * the Argument array the public constructor sets up, and passes the result through injectBean. Its
 * annotation metadata is the static instance held by the reference class.
 */
package org.seldario.jackson;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.lang.reflect.Method;

import org.seldario.context.AbstractBeanDefinition;
import org.seldario.context.BeanContext;
import org.seldario.context.BeanResolutionContext;
import org.seldario.context.DefaultBeanContext;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.core.reflect.ReflectionUtils;
import org.seldario.core.type.Argument;
import org.seldario.inject.BeanDefinition;
import org.seldario.inject.BeanFactory;
import org.seldario.jackson.serialize.OptionalValuesSerializer;
import org.seldario.jackson.serialize.ResourceSerializerModifier;

/**
 * Definition for a compiled class for dependency injection
 */
public class $JacksonConfiguration$ObjectMapperDefinition extends AbstractBeanDefinition<com.fasterxml.jackson.databind.ObjectMapper> implements BeanFactory<com.fasterxml.jackson.databind.ObjectMapper> {
    /**
     * The JacksonConfiguration bean is fetched first, because objectMapper is an instance method
     * on it. Arguments 0 and 1, the OptionalValuesSerializer and the ResourceSerializerModifier,
     * are then resolved and passed in.
     */
    public Object build(BeanResolutionContext beanResolutionContext, BeanContext beanContext, BeanDefinition beanDefinition) {
        // Any BeanContext other than DefaultBeanContext fails here with a ClassCastException
        // before anything is built.
        DefaultBeanContext defaultBeanContext = (DefaultBeanContext) beanContext;
        // The resolution context is passed on, so the factory bean is resolved within this build.
        JacksonConfiguration $factory = defaultBeanContext.getBean(beanResolutionContext,JacksonConfiguration.class);
        
        // The casts and indexes 0 and 1 must follow the parameter order of objectMapper and the
        // Argument array; reordering one without the others breaks resolution.
        ObjectMapper $instance = $factory.objectMapper(
           (OptionalValuesSerializer) super.getBeanForConstructorArgument(beanResolutionContext, beanContext, 0),
           (ResourceSerializerModifier) super.getBeanForConstructorArgument(beanResolutionContext, beanContext, 1)
         );
        // The mapper the factory method returned is handed to injectBean below, and its result is
        // what build returns.
        return injectBean(beanResolutionContext, beanContext, $instance);
    }

    /**
     * Hands the factory method and its parameter descriptions to AbstractBeanDefinition.
     */
    protected $JacksonConfiguration$ObjectMapperDefinition(Method method, Argument[] arguments) {
        super(method, arguments);
    }

    /**
     * qualifierType is null for both Arguments, so neither carries a qualifier, and the null
     * typeParameters is not read by Argument.of.
     */
    public $JacksonConfiguration$ObjectMapperDefinition() {
        // The same objectMapper(OptionalValuesSerializer, ResourceSerializerModifier) method is
        // looked up for each Argument, so their indexes match the parameters build resolves.
        this(ReflectionUtils.getRequiredMethod(JacksonConfiguration.class,"objectMapper", OptionalValuesSerializer.class, ResourceSerializerModifier.class), new Argument[]{ Argument.of(ReflectionUtils.getRequiredMethod(JacksonConfiguration.class,"objectMapper", OptionalValuesSerializer.class, ResourceSerializerModifier.class), "optionalValuesSerializer", 0, null, null), Argument.of(ReflectionUtils.getRequiredMethod(JacksonConfiguration.class,"objectMapper", OptionalValuesSerializer.class, ResourceSerializerModifier.class), "resourceSerializerModifier", 1, null, null) });
    }

    /**
     * Only the context type is checked; the bean goes to the superclass unchanged.
     */
    @Override protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        DefaultBeanContext defaultBeanContext = (DefaultBeanContext) context;
        return super.injectBean(resolutionContext, defaultBeanContext, bean);
    }

    /**
     * Reference and definition return the same object, so both report identical metadata.
     */
    @Override public AnnotationMetadata getAnnotationMetadata() {
        return $JacksonConfiguration$ObjectMapperDefinitionClass.$ANNOTATION_METADATA;
    }
}
