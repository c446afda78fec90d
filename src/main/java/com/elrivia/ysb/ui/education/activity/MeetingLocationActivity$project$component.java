package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.im.bundle.MedChatLocationShowViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout, view bundle and cycles of the meeting place picker.
 */
public class MeetingLocationActivity$project$component implements InjectLayoutConstraint<MeetingLocationActivity, View>,
        InjectCycleConstraint<MeetingLocationActivity> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_location_show;
    }

    @Override
    public List fillViewBundle(MeetingLocationActivity target) {
        List list = new ArrayList();
        MedChatLocationShowViewBundle bundle = new MedChatLocationShowViewBundle();
        target.viewBundle = new ViewBundle<>(bundle);
        list.add(bundle);
        return list;
    }

    @Override
    public void fillViewEvent(MeetingLocationActivity target, View view) {
    }

    @Override
    public boolean callConstructor(MeetingLocationActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(MeetingLocationActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(MeetingLocationActivity target) {
        return false;
    }

    @Override
    public boolean callRender(MeetingLocationActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(MeetingLocationActivity target) {
        return false;
    }

    @Override
    public boolean callBack(MeetingLocationActivity target) {
        target.back();
        return true;
    }

    @Override
    public boolean callPush(MeetingLocationActivity target) {
        return false;
    }
}
