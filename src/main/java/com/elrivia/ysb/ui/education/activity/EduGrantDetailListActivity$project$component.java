/*
 * Connects EduGrantDetailListActivity to the framework's injection. It creates the view bundle and
 * stores it on the activity, and sends clicks on both footer tabs to one handler. It also supplies
 * the layout resource and forwards only the constructor lifecycle hook. fillViewBundle has to run
 * before callConstructor, because the activity's constructor reads viewBundle at once.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.education.bundle.EduGrantDetailListViewBundle;

import java.util.ArrayList;
import java.util.List;

public class EduGrantDetailListActivity$project$component implements InjectLayoutConstraint<EduGrantDetailListActivity, View>, InjectCycleConstraint<EduGrantDetailListActivity> {

    /**
     * Wraps a fresh bundle in a ViewBundle, assigns it to the activity's field, and returns the
     * unwrapped bundle as the only entry of the list.
     */
    public List fillViewBundle(EduGrantDetailListActivity component) {
        List tempBundleList = new ArrayList();
        EduGrantDetailListViewBundle viewBundle = new EduGrantDetailListViewBundle();
        component.viewBundle = new ViewBundle<>(viewBundle);
        tempBundleList.add(viewBundle);
        return tempBundleList;
    }

    public void fillViewEvent(EduGrantDetailListActivity target, View view) {
        // Both tabs call the same handler, which tells them apart by the id of the clicked view.
        view.findViewById(R.id.tv_payoffs).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.footMenuClickHandler(view);
            }
        });
        view.findViewById(R.id.tv_scholarship).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.footMenuClickHandler(view);
            }
        });
    }

    public int getLayoutResId() {
        return R.layout.activity_edu_grant_detail_list;
    }

    /**
     * This is the only hook that calls into the activity, and it reports true. Every other call
     * method returns false without touching the component.
     */
    public boolean callConstructor(EduGrantDetailListActivity component) {
        component.constructor();
        return true;
    }

    public boolean callMount(EduGrantDetailListActivity component) {
        return false;
    }

    public boolean callRefresh(EduGrantDetailListActivity component) {
        return false;
    }

    public boolean callUpdate(EduGrantDetailListActivity component) {
        return false;
    }

    public boolean callRender(EduGrantDetailListActivity component) {
        return false;
    }

    public boolean callPush(EduGrantDetailListActivity component) {
        return false;
    }

    public boolean callBack(EduGrantDetailListActivity component) {
        return false;
    }
}
