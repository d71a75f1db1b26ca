package org.seldario.context.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Singleton;

/**
 * Makes one bean for each bean of the given type, named as that bean.
 */
@Singleton
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface EachBean {
    /**
     * @return the type of the beans to follow
     */
    Class<?> value();
}
