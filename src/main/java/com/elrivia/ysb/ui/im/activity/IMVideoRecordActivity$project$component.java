package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.im.viewhlder.IMVideoRecordViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout, view bundle and cycles of the picture and video screen.
 */
public class IMVideoRecordActivity$project$component implements InjectLayoutConstraint<IMVideoRecordActivity, View>,
        InjectCycleConstraint<IMVideoRecordActivity> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_im_video_record;
    }

    @Override
    public List fillViewBundle(IMVideoRecordActivity target) {
        List list = new ArrayList();
        IMVideoRecordViewBundle bundle = new IMVideoRecordViewBundle();
        target.viewBundle = new ViewBundle<>(bundle);
        list.add(bundle);
        return list;
    }

    @Override
    public void fillViewEvent(IMVideoRecordActivity target, View view) {
    }

    @Override
    public boolean callConstructor(IMVideoRecordActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(IMVideoRecordActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(IMVideoRecordActivity target) {
        return false;
    }

    @Override
    public boolean callRender(IMVideoRecordActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(IMVideoRecordActivity target) {
        return false;
    }

    @Override
    public boolean callBack(IMVideoRecordActivity target) {
        target.back();
        return true;
    }

    @Override
    public boolean callPush(IMVideoRecordActivity target) {
        return false;
    }
}
