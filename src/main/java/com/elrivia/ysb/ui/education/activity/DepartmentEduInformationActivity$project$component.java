/*
 * Binds DepartmentEduInformationActivity to the framework's injection contracts. It supplies the
 * layout id, wraps a new DepartmentEduInformationViewBundle into the activity's viewBundle field
 * and routes clicks on the head and QR-code rows to clickView. Of the lifecycle phases it forwards
 * constructor, refresh and back; mount, push, update and render return false without calling the
 * activity. fillViewBundle has to run before callConstructor, because constructor() writes to
 * views through viewBundle.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.education.bundle.DepartmentEduInformationViewBundle;

import java.util.ArrayList;
import java.util.List;

public class DepartmentEduInformationActivity$project$component implements InjectLayoutConstraint<DepartmentEduInformationActivity, View>, InjectCycleConstraint<DepartmentEduInformationActivity> {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_department_edu_information;
    }

    @Override
    public List fillViewBundle(DepartmentEduInformationActivity inject) {
        List viewBundleList = new ArrayList<ViewBundle>();
        DepartmentEduInformationViewBundle viewBundle = new DepartmentEduInformationViewBundle();
        inject.viewBundle = new ViewBundle<>(viewBundle);
        viewBundleList.add(viewBundle);
        return viewBundleList;
    }

    @Override
    public void fillViewEvent(final DepartmentEduInformationActivity inject, View view) {
        view.findViewById(R.id.pll_head).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                inject.clickView(view);
            }
        });

        view.findViewById(R.id.pll_qr_code).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                inject.clickView(view);
            }
        });
    }

    @Override
    public boolean callConstructor(DepartmentEduInformationActivity inject) {
        inject.constructor();
        return true;
    }

    @Override
    public boolean callMount(DepartmentEduInformationActivity inject) {
        return false;
    }

    @Override
    public boolean callPush(DepartmentEduInformationActivity inject) {
        return false;
    }

    @Override
    public boolean callUpdate(DepartmentEduInformationActivity inject) {
        return false;
    }

    @Override
    public boolean callRender(DepartmentEduInformationActivity inject) {
        return false;
    }

    @Override
    public boolean callRefresh(DepartmentEduInformationActivity inject) {
        inject.refresh();
        return true;
    }

    @Override
    public boolean callBack(DepartmentEduInformationActivity inject) {
        inject.back();
        return true;
    }
}
