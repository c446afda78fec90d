/*
 * Runtime-retained field annotation that marks a view field for adapter long-click injection, with
 * an optional handler name.
 */
package com.elrivia.framework.annotation.inject.adapter;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * [注析简述]配合@{@link Inject}注解使用<br>
 * [功能说明]适配器view长点击事件注入<br>
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface InjectAdapterLongClick {
    // Optional; when left out it takes the empty default.
    String func() default "";
}
