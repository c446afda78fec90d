/*
 * Binds the phone validation screen to the framework: it supplies the layout, creates the view
 * bundle, attaches click handlers and routes two lifecycle hooks to the activity. fillViewBundle
 * stores the bundle in the activity's viewBundle field, which constructor() and every click
 * handler dereference, so the bundle must be filled before those run. All three click listeners
 * forward to one clickView method, which tells the views apart by id.
 */
package com.elrivia.ysb.ui.scholarship.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.scholarship.bundle.PhoneNumberValidateViewBundle;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberValidateActivity$project$component implements InjectLayoutConstraint<PhoneNumberValidateActivity, View>
        , InjectGroupConstraint, InjectCycleConstraint<PhoneNumberValidateActivity> {

    /**
     * Runs the activity's CONSTRUCTOR-cycle method and reports true, as callBack does for back();
     * the push, mount, update, render and refresh hooks below report false without touching the
     * target.
     */
    @Override
    public boolean callConstructor(PhoneNumberValidateActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callBack(PhoneNumberValidateActivity target) {
        target.back();
        return true;
    }

    @Override
    public boolean callPush(PhoneNumberValidateActivity target) {
        return false;
    }

    @Override
    public boolean callMount(PhoneNumberValidateActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(PhoneNumberValidateActivity target) {
        return false;
    }

    @Override
    public boolean callRender(PhoneNumberValidateActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(PhoneNumberValidateActivity target) {
        return false;
    }

    @Override
    public String getGroup() {
        return "BANK_CARD_BINDING";
    }

    @Override
    public void fillViewEvent(PhoneNumberValidateActivity target, View dom) {

        dom.findViewById(R.id.iv_clear_code).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        dom.findViewById(R.id.tv_again_send).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        dom.findViewById(R.id.btn_next).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
    }

    @Override
    public List fillViewBundle(PhoneNumberValidateActivity target) {
        List list = new ArrayList();
        PhoneNumberValidateViewBundle bundle = new PhoneNumberValidateViewBundle();
        target.viewBundle = new ViewBundle<>(bundle);
        list.add(bundle);
        return list;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_phone_number_validate;
    }
}
