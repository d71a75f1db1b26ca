/*
 * Describes how to create an OptionalValuesSerializer as a singleton through its no-argument
 * constructor. build creates the object with new and then passes it to injectBean. Metadata
 * queries are answered from $OptionalValuesSerializerDefinitionClass, so both classes share one
 * object.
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

public class $OptionalValuesSerializerDefinition extends AbstractBeanDefinition<OptionalValuesSerializer> implements BeanFactory<OptionalValuesSerializer> {

    /**
     * Resolved once during class initialisation. A missing no-argument constructor turns into
     * ExceptionInInitializerError the first time this class is used.
     */
    private static final Constructor $CONSTRUCTOR;

    static {
        try {

            $CONSTRUCTOR = OptionalValuesSerializer.class.getDeclaredConstructor();

        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    protected $OptionalValuesSerializerDefinition(Annotation annotation, boolean singleton, Class beanType, Constructor constructor, Argument[] arguments) {
        super(annotation, singleton, beanType, constructor, arguments);
    }

    public $OptionalValuesSerializerDefinition() {
        // The arguments are null rather than an empty array, because the constructor takes no
        // parameters.
        this(OptionalValuesSerializer.class.getAnnotation(Singleton.class), true, OptionalValuesSerializer.class, $CONSTRUCTOR, null);
    }

    public Object build(BeanResolutionContext beanResolutionContext, BeanContext beanContext, BeanDefinition beanDefinition) {
        // The constructor is called directly here; the stored $CONSTRUCTOR is only handed to the
        // superclass.
        return injectBean(beanResolutionContext, beanContext, new OptionalValuesSerializer());
    }

    protected Object injectBean(BeanResolutionContext beanResolutionContext, BeanContext beanContext, Object bean) {
        // The cast requires the context to be a DefaultBeanContext; any other BeanContext fails
        // with ClassCastException.
        return super.injectBean(beanResolutionContext, (DefaultBeanContext) beanContext, bean);
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $OptionalValuesSerializerDefinitionClass.$ANNOTATION_METADATA;
    }


    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }

}
