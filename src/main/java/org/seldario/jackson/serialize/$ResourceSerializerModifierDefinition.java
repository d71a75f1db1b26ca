/*
 * Describes how to create a ResourceSerializerModifier as a singleton through its no-argument
 * constructor. The static block finds that constructor, build instantiates the class directly, and
 * injectBean forwards the result to the superclass with a DefaultBeanContext. Metadata comes from
 * the static field of $ResourceSerializerModifierDefinitionClass.
 */
package org.seldario.jackson.serialize;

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

public class $ResourceSerializerModifierDefinition extends AbstractBeanDefinition<ResourceSerializerModifier> implements BeanFactory<ResourceSerializerModifier> {

    /**
     * Set once in the static block. If the lookup throws, class initialisation fails with
     * ExceptionInInitializerError.
     */
    private static final Constructor $CONSTRUCTOR;

    static {
        try {

            $CONSTRUCTOR = ResourceSerializerModifier.class.getDeclaredConstructor();

        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    protected $ResourceSerializerModifierDefinition(Annotation annotation, boolean singleton, Class beanType, Constructor constructor, Argument[] arguments) {
        super(annotation, singleton, beanType, constructor, arguments);
    }

    public $ResourceSerializerModifierDefinition() {
        // The arguments are null because no constructor parameters need resolving.
        this(ResourceSerializerModifier.class.getAnnotation(Singleton.class), true, ResourceSerializerModifier.class, $CONSTRUCTOR, null);
    }

    public Object build(BeanResolutionContext beanResolutionContext, BeanContext beanContext, BeanDefinition beanDefinition) {
        // No constructor arguments are resolved, unlike in definitions whose constructors take
        // parameters.
        return injectBean(beanResolutionContext, beanContext, new ResourceSerializerModifier());
    }

    protected Object injectBean(BeanResolutionContext beanResolutionContext, BeanContext beanContext, Object bean) {
        // Passing a BeanContext that is not a DefaultBeanContext raises ClassCastException here.
        return super.injectBean(beanResolutionContext, (DefaultBeanContext) beanContext, bean);
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ResourceSerializerModifierDefinitionClass.$ANNOTATION_METADATA;
    }


    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }

}
