package com.elrivia.ysb.ui.photo.activity;

import android.view.View;

import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Connects PhotoActivity to the framework: its empty layout and the constructor and mount hooks.
 */
public class PhotoActivity$project$component implements InjectLayoutConstraint<PhotoActivity, View>, InjectCycleConstraint<PhotoActivity>, InjectServiceConstraint<PhotoActivity> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_photo;
    }

    @Override
    public List fillViewBundle(PhotoActivity target) {
        return new ArrayList();
    }

    @Override
    public void fillViewEvent(PhotoActivity target, View rootView) {
    }

    @Override
    public boolean callConstructor(PhotoActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callPush(PhotoActivity target) {
        return false;
    }

    @Override
    public boolean callRender(PhotoActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(PhotoActivity target) {
        return false;
    }

    @Override
    public boolean callMount(PhotoActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRefresh(PhotoActivity target) {
        return false;
    }

    @Override
    public boolean callBack(PhotoActivity target) {
        return false;
    }

    @Override
    public void autowired(PhotoActivity target) {
    }
}
