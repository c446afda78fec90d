/*
 * Lazily creates one shared IMHelper on the first getInstance call and returns it afterwards.
 */
package com.elrivia.framework.im;

public class IMHelper {
    private static IMHelper imHelper;

    public static IMHelper getInstance() {
        if (null == imHelper) {
            imHelper = new IMHelper();
        }
        return imHelper;
    }
}
