/*
 * Looks up string resources through the Application held by ContextHandler, and returns an empty
 * string when none is set.
 */
package com.elrivia.framework.util;

import com.elrivia.framework.context.ContextHandler;

/**
 * Description :获取资源方式
 */
public class ResourcesUtil {

    public static String getString(int resId) {
        String string = "";
        if (ContextHandler.getApplication() != null) {
            string = ContextHandler.getApplication().getString(resId);
        }
        return string;
    }

    /**
     * obj fills the resource's format specifiers in order.
     */
    public static String getString(int resId, Object... obj) {
        String string = "";
        if (ContextHandler.getApplication() != null) {
            string = ContextHandler.getApplication().getString(resId, obj);
        }
        return string;
    }
}
