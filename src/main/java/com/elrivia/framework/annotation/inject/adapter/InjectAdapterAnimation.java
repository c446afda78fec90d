package com.elrivia.framework.annotation.inject.adapter;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * [注析简述]配合{@link Inject}使用<br>
 * [功能说明]适配器动画注入<br>
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface InjectAdapterAnimation {
}
