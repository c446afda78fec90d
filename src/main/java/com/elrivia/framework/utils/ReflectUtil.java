package com.elrivia.framework.utils;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 反射工具：按类型查找字段，按注解遍历字段和方法。
 * 查找从对象的实际类开始，逐级向上直到 Object（不含），找到的字段和方法都已设为可访问。
 */
public class ReflectUtil {

    /**
     * 注解遍历的回调
     *
     * @param <T> Field 或 Method
     * @param <A> 注解类型
     */
    public interface IAnnotationOperation<T, A extends Annotation> {
        void closure(T t, A annotation);
    }

    /**
     * 获得对象中类型为 type 的第一个字段；子类中声明的优先。
     *
     * @param target 对象
     * @param type   字段类型（声明类型与之完全相同）
     * @return Field，没有时返回 null
     */
    public static Field getField(Object target, Class<?> type) {
        if (target == null || type == null) {
            return null;
        }
        for (Class<?> clazz = target.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            for (Field field : clazz.getDeclaredFields()) {
                if (field.getType() == type) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    /**
     * 获得方法或字段上的注解
     */
    public static <A extends Annotation> A getAnnotation(AnnotatedElement element, Class<A> annotationClass) {
        if (element == null) {
            return null;
        }
        return element.getAnnotation(annotationClass);
    }

    /**
     * 方法或字段上是否有该注解
     */
    public static boolean isHaveAnnotation(AnnotatedElement element, Class<? extends Annotation> annotationClass) {
        return element != null && element.isAnnotationPresent(annotationClass);
    }

    /**
     * 遍历对象中带有该注解的字段（含父类中声明的）
     */
    public static <A extends Annotation> void eachAnnotationField(Object target, Class<A> annotationClass, IAnnotationOperation<Field, A> operation) {
        if (target == null) {
            return;
        }
        for (Class<?> clazz = target.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            for (Field field : clazz.getDeclaredFields()) {
                A annotation = field.getAnnotation(annotationClass);
                if (annotation != null) {
                    field.setAccessible(true);
                    operation.closure(field, annotation);
                }
            }
        }
    }

    /**
     * 遍历对象中带有该注解的方法（含父类中声明的）。子类重写过的父类方法不再回调，
     * 以免同一个方法经虚调用执行两次。
     */
    public static <A extends Annotation> void eachAnnotationMethod(Object target, Class<A> annotationClass, IAnnotationOperation<Method, A> operation) {
        if (target == null) {
            return;
        }
        Set<String> seen = new HashSet<>();
        for (Class<?> clazz = target.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            for (Method method : clazz.getDeclaredMethods()) {
                if (method.isBridge() || method.isSynthetic()) {
                    continue;
                }
                String signature = method.getName() + Arrays.toString(method.getParameterTypes());
                boolean overridable = !Modifier.isPrivate(method.getModifiers()) && !Modifier.isStatic(method.getModifiers());
                if (overridable && !seen.add(signature)) {
                    continue;
                }
                A annotation = method.getAnnotation(annotationClass);
                if (annotation != null) {
                    method.setAccessible(true);
                    operation.closure(method, annotation);
                }
            }
        }
    }
}
