package org.seldario.aop;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a bean whose calls go through interceptors around its target.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE, ElementType.METHOD})
public @interface Around {
    /**
     * @return whether the proxy forwards to a separate target instance
     */
    boolean proxyTarget() default false;

    /**
     * @return whether the target is looked up only when a call is made
     */
    boolean lazy() default false;
}
