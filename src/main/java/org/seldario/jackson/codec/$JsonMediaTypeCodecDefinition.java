/*
 * Tells the bean context how to create a singleton JsonMediaTypeCodec from one ObjectMapper. The
 * static block finds the constructor once, and a single Argument at index 0 describes it. build()
 * resolves that index with getBeanForConstructorArgument, calls the constructor directly and runs
 * the new codec through injectBean. Metadata is taken from $JsonMediaTypeCodecDefinitionClass.
 */
package org.seldario.jackson.codec;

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

public class $JsonMediaTypeCodecDefinition extends AbstractBeanDefinition<JsonMediaTypeCodec> implements BeanFactory<JsonMediaTypeCodec> {

    private final static Constructor $CONSTRUCTOR; 

    static {
        try {
            $CONSTRUCTOR = JsonMediaTypeCodec.class.getDeclaredConstructor(ObjectMapper.class);
        } catch( Throwable e ){
            // The throw keyword satisfies definite assignment of the final field; a missing
            // constructor ends class initialization with ExceptionInInitializerError.
            throw rethrow( e );
        }
    } 
    protected $JsonMediaTypeCodecDefinition(Annotation annotation, boolean singleton, Class<JsonMediaTypeCodec> type, Constructor<JsonMediaTypeCodec> constructor, final Argument[] constructorArguments) {
        super( annotation, singleton, type, constructor, constructorArguments );
    } 

     public $JsonMediaTypeCodecDefinition() {
        // getAnnotation gives null if the class lacks a runtime @Singleton; the singleton flag
        // stays true.
        this( JsonMediaTypeCodec.class.getAnnotation( Singleton.class ), true, JsonMediaTypeCodec.class, $CONSTRUCTOR,
            new Argument[]{ 
                Argument.of( $CONSTRUCTOR, "objectMapper", 0, null, null)
            }
        );
    } 

    public JsonMediaTypeCodec build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition<JsonMediaTypeCodec> definition) {
        return (JsonMediaTypeCodec) injectBean( 
            resolutionContext,
            context, 
            new JsonMediaTypeCodec(
            (ObjectMapper) super.getBeanForConstructorArgument( resolutionContext, context, 0)
            ) 
        );
    } 

    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
         // Passing any BeanContext that is not a DefaultBeanContext fails here.
         return super.injectBean( resolutionContext, (DefaultBeanContext) context, bean);
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $JsonMediaTypeCodecDefinitionClass.$ANNOTATION_METADATA;
    }

    /**
     * The erased cast to T lets any Throwable be thrown without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw( T ) throwable;
    }
}
