/*
 * A javax.inject scope annotation kept at runtime, which tells an injector how to reuse instances
 * of whatever it marks.
 */
package com.veltevik.culture.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface PerApp {
}
