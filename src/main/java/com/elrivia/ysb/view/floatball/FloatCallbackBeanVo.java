/*
 * Holds one package-visible content string, empty by default.
 */
package com.elrivia.ysb.view.floatball;

/**
 * 描述: 通知后台，传递的参数类型数据
 */

public class FloatCallbackBeanVo {
    String content = "";
}
