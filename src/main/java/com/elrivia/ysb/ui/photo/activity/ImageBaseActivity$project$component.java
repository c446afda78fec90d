/*
 * Forwards the framework's lifecycle stages to ImageBaseActivity: constructor, render and mount
 * call the matching annotated methods and return true. Push, update, refresh and back return false
 * without touching the activity.
 */
package com.elrivia.ysb.ui.photo.activity;

import com.elrivia.framework.constraint.InjectCycleConstraint;

/**
 * 包名:com.elrivia.ysb.ui.photo.activity
 * 描述:ImageBaseActivity 依赖模块代码
 */
public class ImageBaseActivity$project$component implements InjectCycleConstraint<ImageBaseActivity> {
    @Override
    public boolean callConstructor(ImageBaseActivity contentHandler) {
        contentHandler.constructor();
        return true;
    }

    @Override
    public boolean callPush(ImageBaseActivity contentHandler) {
        return false;
    }

    @Override
    public boolean callRender(ImageBaseActivity contentHandler) {
        contentHandler.render();
        return true;
    }

    @Override
    public boolean callUpdate(ImageBaseActivity contentHandler) {
        return false;
    }

    @Override
    public boolean callMount(ImageBaseActivity contentHandler) {
        contentHandler.mount();
        return true;
    }

    @Override
    public boolean callRefresh(ImageBaseActivity contentHandler) {
        return false;
    }

    @Override
    public boolean callBack(ImageBaseActivity contentHandler) {
        return false;
    }
}
