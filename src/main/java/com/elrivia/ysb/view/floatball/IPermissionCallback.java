package com.elrivia.ysb.view.floatball;

/**
 * Single-method callback, so it can be passed as a lambda.
 */
public interface IPermissionCallback {
    /**
     * 是否弹窗了
     *
     * @param popUp 是否弹窗
     */
    void callback(boolean popUp);
}
