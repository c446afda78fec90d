/*
 * Connects OpenPrescriptionActivity to the framework. It creates the screen's view bundle, reports
 * the layout, maps lifecycle hooks to the activity's methods and binds the click listeners. Only
 * the constructor and refresh hooks call into the activity. fillViewBundle must run before
 * callConstructor, because constructor reads the viewBundle that fillViewBundle assigns.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ViewBundle.OpenPresViewBundle;

import java.util.ArrayList;
import java.util.List;

public class OpenPrescriptionActivity$project$component implements InjectLayoutConstraint<OpenPrescriptionActivity, View>, InjectCycleConstraint<OpenPrescriptionActivity> {
    /**
     * Creates one OpenPresViewBundle, stores it in target.viewBundle and returns it as the only
     * list entry, so the list and the activity hold the same instance.
     */
    @Override
    public List fillViewBundle(OpenPrescriptionActivity target) {
        List list = new ArrayList<>();
        OpenPresViewBundle viewBundle = new OpenPresViewBundle();
        target.viewBundle = new ViewBundle<>(viewBundle);
        list.add(viewBundle);
        return list;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_open_prescription;
    }

    /**
     * Returns true after running constructor, which hides the drug layout and loads the patient
     * through init.
     */
    @Override
    public boolean callConstructor(OpenPrescriptionActivity target) {
        target.constructor();
        return true;
    }

    /**
     * The mount, push, render, back and update hooks all return false and call nothing on the
     * activity.
     */
    @Override
    public boolean callMount(OpenPrescriptionActivity target) {
        return false;
    }

    @Override
    public boolean callPush(OpenPrescriptionActivity target) {
        return false;
    }

    @Override
    public boolean callRender(OpenPrescriptionActivity target) {
        return false;
    }

    @Override
    public boolean callBack(OpenPrescriptionActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(OpenPrescriptionActivity target) {
        return false;
    }

    /**
     * Returns true after running refresh, which applies and removes any pending state.data
     * results.
     */
    @Override
    public boolean callRefresh(OpenPrescriptionActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public void fillViewEvent(OpenPrescriptionActivity target, View view) {
        view.findViewById(R.id.lt_history_case).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
        view.findViewById(R.id.lt_choice_shop).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
        view.findViewById(R.id.lt_hand_photo).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
        view.findViewById(R.id.lt_online).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
        view.findViewById(R.id.lt_history).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
        view.findViewById(R.id.rl_service_money).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
        view.findViewById(R.id.tv_mend_prestation).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
        view.findViewById(R.id.lt_add_useway).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
        view.findViewById(R.id.btnPrescribing).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
    }
}
