package com.elrivia.framework.util;

import java.util.Collection;

/**
 * 集合工具
 */
public class CollectionUtil {

    /**
     * 集合为 null 或没有元素
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
