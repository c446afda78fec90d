/*
 * Connects BankCardBindingActivity to the injection framework. It reports the group key and layout
 * resource, builds the view bundle and stores it on the activity, and routes clicks on the
 * phone-prompt icon and the next button to the activity. It also maps lifecycle hooks onto the
 * activity's methods. The activity's constructor() reads target.viewBundle, so fillViewBundle must
 * have run before callConstructor.
 */
package com.elrivia.ysb.ui.scholarship.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.scholarship.bundle.BankCardBindingViewBundle;

import java.util.ArrayList;
import java.util.List;

public class BankCardBindingActivity$project$component implements InjectLayoutConstraint<BankCardBindingActivity, View>, InjectGroupConstraint, InjectCycleConstraint<BankCardBindingActivity> {
    public String getGroup() {
        // Must equal the @InjectGroup value declared on the activity.
        return "BANK_CARD_BINDING";
    }

    public int getLayoutResId() {
        return R.layout.activity_bank_card_binding;
    }

    public List fillViewBundle(BankCardBindingActivity target) {
        List viewBundles = new ArrayList();
        BankCardBindingViewBundle viewBundle = new BankCardBindingViewBundle();
        // The same bundle instance is wrapped for the activity and returned in the list, so both
        // refer to one set of views.
        target.viewBundle = new ViewBundle<>(viewBundle);
        viewBundles.add(viewBundle);
        return viewBundles;
    }

    public void fillViewEvent(BankCardBindingActivity target, View objectView) {
        // Both listeners call clickView(View), which tells the two buttons apart by view id.
        objectView.findViewById(R.id.iv_phone_prompt).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        objectView.findViewById(R.id.btn_next).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
    }

    public boolean callPush(BankCardBindingActivity object) {
        return false;
    }

    public boolean callMount(BankCardBindingActivity object) {
        return false;
    }

    /**
     * Only the constructor and refresh hooks forward to the activity and return true. Every other
     * hook returns false without calling anything.
     */
    public boolean callConstructor(BankCardBindingActivity object) {
        object.constructor();
        return true;
    }

    public boolean callRender(BankCardBindingActivity object) {
        return false;
    }

    public boolean callUpdate(BankCardBindingActivity object) {
        return false;
    }

    public boolean callRefresh(BankCardBindingActivity object) {
        object.refresh();
        return true;
    }

    public boolean callBack(BankCardBindingActivity object) {
        return false;
    }
}
