/*
 * Connects ComplaintPicActivity to the framework's layout and lifecycle contracts: it supplies the
 * picture layout, builds the view bundle, routes the delete button's clicks to the activity, and
 * runs the activity's constructor and mount hooks. Those two hooks return true after calling into
 * the activity; the other hooks return false and call nothing. Unlike the complaint screen's
 * component, it has no service step, because this activity has no injected operator.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.personalhomepage.bundle.ComplaintPicViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ComplaintPicActivity$project$component implements InjectLayoutConstraint<ComplaintPicActivity, View>, InjectCycleConstraint<ComplaintPicActivity> {
    @Override
    public boolean callConstructor(ComplaintPicActivity target) {
        target.constructor();
        return true;
    }


    @Override
    public boolean callMount(ComplaintPicActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRender(ComplaintPicActivity complaintPicActivity) {
        return false;
    }

    @Override
    public boolean callPush(ComplaintPicActivity complaintPicActivity) {
        return false;
    }

    @Override
    public boolean callRefresh(ComplaintPicActivity complaintPicActivity) {
        return false;
    }

    @Override
    public boolean callUpdate(ComplaintPicActivity complaintPicActivity) {
        return false;
    }

    @Override
    public boolean callBack(ComplaintPicActivity complaintPicActivity) {
        return false;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_complaint_pic;
    }

    @Override
    public void fillViewEvent(ComplaintPicActivity target, View view) {
        // Routes clicks on ll_image_delete to clickCommit, matching the view id in that method's
        // dispatcher annotation; the listener captures target, so clicks reach this activity
        // instance.
        view.findViewById(R.id.ll_image_delete).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickCommit(v);
            }
        });
    }

    @Override
    public List fillViewBundle(ComplaintPicActivity target) {
        // The listed bundle is the same object wrapped into target.viewBundle.
        List viewBundleList = new ArrayList();
        ComplaintPicViewBundle viewBundle = new ComplaintPicViewBundle();
        target.viewBundle = new ViewBundle<>(viewBundle);
        viewBundleList.add(viewBundle);
        return viewBundleList;
    }
}
