package org.seldario.context.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Conditions under which the context keeps a bean; a bean whose conditions fail is left out.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PACKAGE, ElementType.TYPE, ElementType.METHOD})
public @interface Requires {
    /**
     * @return classes that must be loadable
     */
    Class<?>[] classes() default {};

    /**
     * @return environment names under which the bean is left out
     */
    String[] notEnv() default {};

    /**
     * @return a system property that must not be set
     */
    String missingProperty() default "";
}
