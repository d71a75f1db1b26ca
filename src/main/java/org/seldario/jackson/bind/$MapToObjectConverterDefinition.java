/*
 * Tells the bean context how to create a singleton MapToObjectConverter that depends on one
 * BeanPropertyBinder. The constructor is found reflectively once, at class initialization, and
 * described by a single Argument at index 0. build() resolves that index through
 * getBeanForConstructorArgument, invokes the constructor directly and passes the result through
 * injectBean. Metadata comes from the static field of $MapToObjectConverterDefinitionClass.
 */
package org.seldario.jackson.bind;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;

import javax.inject.Singleton;

import org.seldario.context.AbstractBeanDefinition;
import org.seldario.context.BeanContext;
import org.seldario.context.BeanResolutionContext;
import org.seldario.context.DefaultBeanContext;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.core.bind.BeanPropertyBinder;
import org.seldario.core.type.Argument;
import org.seldario.inject.BeanDefinition;
import org.seldario.inject.BeanFactory;

public class $MapToObjectConverterDefinition extends AbstractBeanDefinition<MapToObjectConverter> implements BeanFactory<MapToObjectConverter> {

    private final static Constructor $CONSTRUCTOR; 

    static {
        try {
            $CONSTRUCTOR = MapToObjectConverter.class.getDeclaredConstructor(BeanPropertyBinder.class);
        } catch( Throwable e ){
            // The throw satisfies definite assignment of the final field; a missing constructor
            // surfaces as ExceptionInInitializerError.
            throw rethrow( e );
        }
    } 
    protected $MapToObjectConverterDefinition(Annotation annotation, boolean singleton, Class<MapToObjectConverter> type, Constructor<MapToObjectConverter> constructor, final Argument[] constructorArguments) {
        super( annotation, singleton, type, constructor, constructorArguments );
    } 

     public $MapToObjectConverterDefinition() {
        // A null annotation only means the type has no runtime @Singleton; singleton is still
        // passed as true.
        this( MapToObjectConverter.class.getAnnotation( Singleton.class ), true, MapToObjectConverter.class, $CONSTRUCTOR,
            new Argument[]{ 
                Argument.of( $CONSTRUCTOR, "beanPropertyBinder", 0, null, null)
            }
        );
    } 

    public MapToObjectConverter build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition<MapToObjectConverter> definition) {
        return (MapToObjectConverter) injectBean( 
            resolutionContext,
            context, 
            new MapToObjectConverter(
            (BeanPropertyBinder) super.getBeanForConstructorArgument( resolutionContext, context, 0)
            ) 
        );
    } 

    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
         // Any BeanContext other than DefaultBeanContext fails this cast.
         return super.injectBean( resolutionContext, (DefaultBeanContext) context, bean);
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $MapToObjectConverterDefinitionClass.$ANNOTATION_METADATA;
    }

    /**
     * Erasure makes the cast to T a no-op, so checked exceptions escape undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw( T ) throwable;
    }
}
