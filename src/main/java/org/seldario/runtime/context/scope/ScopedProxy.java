package org.seldario.runtime.context.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Scope;

import org.seldario.aop.Around;

/**
 * Used to mark a scope that defers to a proxy instead of directly to the dependency instance
 *
*/
@Around(proxyTarget = true, lazy = true)
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface ScopedProxy {
}
