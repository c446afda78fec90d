/*
 * Passes the constructor, render, mount and refresh cycles on to PhotoListActivity and returns
 * true for each. Back, push and update return false, marking them as not handled. This component
 * supplies no layout, views or services.
 */
package com.elrivia.ysb.ui.photo.activity;

import com.elrivia.framework.constraint.InjectCycleConstraint;

public class PhotoListActivity$project$component implements InjectCycleConstraint<PhotoListActivity>{

    @Override
    public boolean callConstructor(PhotoListActivity instance) {
        instance.constructor();
        return true;
    }

    @Override
    public boolean callRender(PhotoListActivity instance) {
        instance.render();
        return true;
    }

    @Override
    public boolean callMount(PhotoListActivity instance) {
        instance.mount();
        return true;
    }

    @Override
    public boolean callRefresh(PhotoListActivity instance) {
        instance.refresh();
        return true;
    }

    @Override
    public boolean callBack(PhotoListActivity instance) {
        return false;
    }

    @Override
    public boolean callPush(PhotoListActivity instance) {
        return false;
    }

    @Override
    public boolean callUpdate(PhotoListActivity instance) {
        return false;
    }

}
