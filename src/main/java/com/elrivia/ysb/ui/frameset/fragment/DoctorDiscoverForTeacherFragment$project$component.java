/*
 * Connects DoctorDiscoverForTeacherFragment to the fragment_doctor_discover_teacher layout. It
 * builds the fragment's view bundle, sends clicks on the four switch views to onClickPlus, and
 * forwards the constructor, render and mount hooks to constructor(), viewCreate() and mount().
 * fillViewBundle must run before callConstructor and callRender, because both fragment methods
 * read target.viewBundle. The other hooks call nothing on the fragment.
 */
package com.elrivia.ysb.ui.frameset.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.frameset.bundle.DoctorDiscoverForTeacherViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动生成代码，勿动
 */
public class DoctorDiscoverForTeacherFragment$project$component implements InjectLayoutConstraint<DoctorDiscoverForTeacherFragment, View>, InjectCycleConstraint<DoctorDiscoverForTeacherFragment> {

    /**
     * Stores the new bundle on the fragment inside a ViewBundle wrapper and returns it unwrapped
     * in a one-element list.
     */
    public List fillViewBundle(final DoctorDiscoverForTeacherFragment target) {
        List viewBundleList = new ArrayList();
        DoctorDiscoverForTeacherViewBundle viewBundle = new DoctorDiscoverForTeacherViewBundle();
        target.viewBundle = new ViewBundle<>(viewBundle);
        viewBundleList.add(viewBundle);
        return viewBundleList;
    }

    /**
     * All four switch ids go to the same onClickPlus, which tells them apart by view id. The
     * inflated view must contain every one of these ids, because findViewById returns null for a
     * missing id and setOnClickListener would then fail.
     */
    public void fillViewEvent(final DoctorDiscoverForTeacherFragment target, View view) {
        view.findViewById(R.id.switch_item_all).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClickPlus(v);
            }
        });

        view.findViewById(R.id.switch_item_living).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClickPlus(v);
            }
        });

        view.findViewById(R.id.switch_item_pre).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClickPlus(v);
            }
        });

        view.findViewById(R.id.switch_item_video).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClickPlus(v);
            }
        });
    }

    /**
     * Each hook returns true only when it has called a fragment method, so refresh, back, update
     * and push return false here.
     */
    public boolean callRefresh(DoctorDiscoverForTeacherFragment target) {
        return false;
    }

    public boolean callRender(DoctorDiscoverForTeacherFragment target) {
        target.viewCreate();
        return true;
    }

    public boolean callConstructor(DoctorDiscoverForTeacherFragment target) {
        target.constructor();
        return true;
    }

    public boolean callBack(DoctorDiscoverForTeacherFragment target) {
        return false;
    }

    public boolean callUpdate(DoctorDiscoverForTeacherFragment target) {
        return false;
    }

    public boolean callPush(DoctorDiscoverForTeacherFragment target) {
        return false;
    }

    public boolean callMount(DoctorDiscoverForTeacherFragment target) {
        target.mount();
        return true;
    }

    public int getLayoutResId() {
        return R.layout.fragment_doctor_discover_teacher;
    }

}
