/*
 * Connects DoctorMyselfDetailsActivity to the framework. fillViewBundle creates the view bundle
 * and stores it on the activity. fillViewEvent sends clicks on ten views to the activity's
 * onClick. The call* methods pass lifecycle stages to the activity's annotated methods, returning
 * true when they call one and false when the activity has none. fillViewBundle has to run before
 * callConstructor and callMount, since both reach target.viewBundle.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ViewBundle.DoctorRegisterPerfectInfoViewBundle;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class DoctorMyselfDetailsActivity$project$component implements InjectLayoutConstraint<DoctorMyselfDetailsActivity, View>, InjectCycleConstraint<DoctorMyselfDetailsActivity> {

    @Override
    public List fillViewBundle(DoctorMyselfDetailsActivity target) {
        // The same bundle instance goes into the ViewBundle assigned to the activity and into the
        // returned list.
        List list = new ArrayList();
        DoctorRegisterPerfectInfoViewBundle bundle = new DoctorRegisterPerfectInfoViewBundle();
        target.viewBundle = new ViewBundle(bundle);
        list.add(bundle);
        return list;
    }

    @Override
    public void fillViewEvent(DoctorMyselfDetailsActivity target, View view) {
        // Each listener just forwards to target.onClick, which switches on the view id. These ids
        // match the @InjectDispatcher list on onClick, so a new clickable view needs adding in
        // both places. Every id must exist in the view, or findViewById returns null and
        // setOnClickListener throws.
        view.findViewById(R.id.pll_head).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });
        view.findViewById(R.id.pll_name).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });
        view.findViewById(R.id.pll_my_company).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });
        view.findViewById(R.id.pll_subject).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });
        view.findViewById(R.id.pll_duty).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });
        view.findViewById(R.id.pll_qr_code).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });
        view.findViewById(R.id.lt_hobby).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });
        view.findViewById(R.id.lt_introduce).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });
        view.findViewById(R.id.lt_hobbyed).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });
        view.findViewById(R.id.lt_introduced).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public boolean callConstructor(DoctorMyselfDetailsActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(DoctorMyselfDetailsActivity target) {
        target.mount();
        return true;
    }

    /**
     * The activity has no render-stage method, so this returns false without calling anything.
     * callUpdate and callPush follow the same pattern.
     */
    @Override
    public boolean callRender(DoctorMyselfDetailsActivity target) {

        return false;
    }

    @Override
    public boolean callUpdate(DoctorMyselfDetailsActivity target) {

        return false;
    }

    @Override
    public boolean callRefresh(DoctorMyselfDetailsActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callBack(DoctorMyselfDetailsActivity target) {
        target.back();
        return true;
    }

    @Override
    public boolean callPush(DoctorMyselfDetailsActivity target) {

        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_doctor_myself_details;
    }
}
