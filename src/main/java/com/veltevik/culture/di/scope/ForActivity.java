/*
 * A runtime-retained javax.inject qualifier that separates the injected bindings of one type
 * carrying it from that type's other bindings.
 */
package com.veltevik.culture.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ForActivity {
}
