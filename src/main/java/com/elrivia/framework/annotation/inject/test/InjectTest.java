/*
 * Field annotation with no members that is kept at runtime, so only its presence on a field
 * matters.
 */
package com.elrivia.framework.annotation.inject.test;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface InjectTest {
}
