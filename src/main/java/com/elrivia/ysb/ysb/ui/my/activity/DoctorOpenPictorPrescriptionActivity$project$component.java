/*
 * Connects DoctorOpenPictorPrescriptionActivity to the framework's contracts for layout, view
 * events, lifecycle and services. fillViewBundle creates the view holder and stores it in
 * target.viewBundle, and the activity's constructor reads that field, so fillViewBundle has to run
 * before callConstructor. fillViewEvent attaches eight click listeners that forward to the
 * activity's handlers, and autowired creates the viewOper that btnPrescribingClick uses. Each
 * callX method returns true only when it called an activity method for that cycle.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.learning.LearningManageViewOper;
import com.elrivia.ysb.ysb.ui.my.bundle.OpenPrescriptionViewBundle;

import java.util.ArrayList;
import java.util.List;

public class DoctorOpenPictorPrescriptionActivity$project$component implements InjectLayoutConstraint<DoctorOpenPictorPrescriptionActivity, View>, InjectCycleConstraint<DoctorOpenPictorPrescriptionActivity>, InjectServiceConstraint<DoctorOpenPictorPrescriptionActivity> {
    public int getLayoutResId() {
        return R.layout.activity_doctor_open_pictor_prescription;
    }

    /**
     * Returns the raw OpenPrescriptionViewBundle in a one-item list, while the activity holds the
     * same object wrapped in a ViewBundle.
     */
    public List fillViewBundle(DoctorOpenPictorPrescriptionActivity target) {
        List arrayList = new ArrayList<>();
        OpenPrescriptionViewBundle bundle = new OpenPrescriptionViewBundle();
        target.viewBundle = new ViewBundle<OpenPrescriptionViewBundle>(bundle);
        arrayList.add(bundle);
        return arrayList;
    }

    public void fillViewEvent(DoctorOpenPictorPrescriptionActivity target, View view) {
        view.findViewById(R.id.tv_del).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.del_presprtions(view);
            }
        });
        view.findViewById(R.id.tv_preview).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.previewClick(view);
            }
        });
        view.findViewById(R.id.tv_reopen).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.reopenClick(view);
            }
        });
        view.findViewById(R.id.tv_price_1).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.price1Click(view);
            }
        });
        view.findViewById(R.id.tv_price_2).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.price2Click(view);
            }
        });
        view.findViewById(R.id.tv_price_3).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.price3Click(view);
            }
        });
        view.findViewById(R.id.tv_price_4).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.price4Click(view);
            }
        });
        view.findViewById(R.id.btnPrescribing).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.btnPrescribingClick(view);
            }
        });
    }

    /**
     * The activity's constructor reads viewBundle, so fillViewBundle must already have run.
     */
    public boolean callConstructor(DoctorOpenPictorPrescriptionActivity target) {
        target.constructor();
        return true;
    }

    /**
     * Render, push and update have no activity method, so these calls report false.
     */
    public boolean callRender(DoctorOpenPictorPrescriptionActivity target) {
        return false;
    }

    public boolean callPush(DoctorOpenPictorPrescriptionActivity target) {
        return false;
    }

    public boolean callMount(DoctorOpenPictorPrescriptionActivity target) {
        target.mount();
        return true;
    }

    public boolean callRefresh(DoctorOpenPictorPrescriptionActivity target) {
        target.refresh();
        return true;
    }

    public boolean callUpdate(DoctorOpenPictorPrescriptionActivity target) {
        return false;
    }

    public boolean callBack(DoctorOpenPictorPrescriptionActivity target) {
        target.back();
        return true;
    }

    public void autowired(DoctorOpenPictorPrescriptionActivity target) {
        target.viewOper = new LearningManageViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
    }
}
