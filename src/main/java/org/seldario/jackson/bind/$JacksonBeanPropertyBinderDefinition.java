/*
 * Tells the bean context how to create a singleton JacksonBeanPropertyBinder from an ObjectMapper
 * and a JacksonConfiguration. The static block looks up that constructor once. The Argument
 * entries at indexes 0 and 1 match the indexes build() passes to getBeanForConstructorArgument.
 * build() calls the constructor directly and hands the new object to injectBean. Annotation
 * metadata is read from the shared static in $JacksonBeanPropertyBinderDefinitionClass.
 */
package org.seldario.jackson.bind;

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
import org.seldario.jackson.JacksonConfiguration;

public class $JacksonBeanPropertyBinderDefinition extends AbstractBeanDefinition<JacksonBeanPropertyBinder> implements BeanFactory<JacksonBeanPropertyBinder> {

    /**
     * Raw reflective handle to the two-argument constructor, used only to describe its parameters
     * as Argument entries.
     */
    private final static Constructor $CONSTRUCTOR; 

    static {
        try {
            $CONSTRUCTOR = JacksonBeanPropertyBinder.class.getDeclaredConstructor(ObjectMapper.class, JacksonConfiguration.class);
        } catch( Throwable e ){
            // rethrow never returns; the throw keyword lets the compiler see that the final field
            // is assigned on every path. A NoSuchMethodException leaves the initializer unchanged,
            // so the JVM reports an ExceptionInInitializerError.
            throw rethrow( e );
        }
    } 
    protected $JacksonBeanPropertyBinderDefinition(Annotation annotation, boolean singleton, Class<JacksonBeanPropertyBinder> type, Constructor<JacksonBeanPropertyBinder> constructor, final Argument[] constructorArguments) {
        super( annotation, singleton, type, constructor, constructorArguments );
    } 

     public $JacksonBeanPropertyBinderDefinition() {
        // getAnnotation yields null when the type has no runtime @Singleton, but the singleton
        // flag is true either way.
        this( JacksonBeanPropertyBinder.class.getAnnotation( Singleton.class ), true, JacksonBeanPropertyBinder.class, $CONSTRUCTOR,
            new Argument[]{ 
                Argument.of( $CONSTRUCTOR, "objectMapper", 0, null, null),
                Argument.of( $CONSTRUCTOR, "configuration", 1, null,  null)
            }
        );
    } 

    public JacksonBeanPropertyBinder build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition<JacksonBeanPropertyBinder> definition) {
        // Index 0 must resolve to an ObjectMapper and index 1 to a JacksonConfiguration, as in the
        // Argument array, or these casts throw ClassCastException.
        return (JacksonBeanPropertyBinder) injectBean( 
            resolutionContext,
            context, 
            new JacksonBeanPropertyBinder(
            (ObjectMapper) super.getBeanForConstructorArgument( resolutionContext, context, 0), 
            (JacksonConfiguration) super.getBeanForConstructorArgument( resolutionContext, context, 1)
            ) 
        );
    } 

    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
         // The context must be a DefaultBeanContext; any other BeanContext fails this cast.
         return super.injectBean( resolutionContext, (DefaultBeanContext) context, bean);
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $JacksonBeanPropertyBinderDefinitionClass.$ANNOTATION_METADATA;
    }

    /**
     * T is erased, so the cast does nothing at run time and any Throwable, checked or not, is
     * thrown without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw( T ) throwable;
    }
}
