package com.elrivia.framework.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * 对象属性复制
 */
public class BeanUtil {

    /**
     * 把源对象中与目标对象同名、类型可赋值的字段值复制到目标对象（浅复制，含父类中声明的字段）。
     * 静态字段和 final 字段不复制；源或目标为 null 时不做任何事。
     */
    public static void beanCopy(Object source, Object target) {
        if (source == null || target == null) {
            return;
        }
        Map<String, Field> sourceFields = new HashMap<>();
        for (Class<?> clazz = source.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            for (Field field : clazz.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic() && !sourceFields.containsKey(field.getName())) {
                    sourceFields.put(field.getName(), field);
                }
            }
        }
        for (Class<?> clazz = target.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            for (Field targetField : clazz.getDeclaredFields()) {
                int modifiers = targetField.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers) || targetField.isSynthetic()) {
                    continue;
                }
                Field sourceField = sourceFields.get(targetField.getName());
                if (sourceField == null || !targetField.getType().isAssignableFrom(sourceField.getType())) {
                    continue;
                }
                try {
                    sourceField.setAccessible(true);
                    targetField.setAccessible(true);
                    targetField.set(target, sourceField.get(source));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
