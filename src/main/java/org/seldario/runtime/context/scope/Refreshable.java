package org.seldario.runtime.context.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.seldario.context.annotation.Bean;
import org.seldario.context.annotation.Type;
import org.seldario.runtime.context.scope.refresh.RefreshInterceptor;

/**
 * <p>When applied to a bean definition will cause the bean to be reloaded when the refresh scope is refreshed</p>
 *
*/
@ScopedProxy
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
@Type(RefreshInterceptor.class)
@Bean
public @interface Refreshable {
    /**
     * @return The configuration keys
     */
    String[] value() default {};
}
