/*
 * Connects BankCardInfoValidateActivity to the framework's injection contracts. It creates and
 * assigns the activity's view bundle, attaches click handlers to three views that all forward to
 * the activity's clickView(View), and supplies the layout resource and group string. It also maps
 * lifecycle hooks onto the activity: only the constructor and refresh hooks reach it, and the
 * others return false without calling anything. The layout and group values equal the activity's
 * @InjectLayout and @InjectGroup values, so the two must change together.
 */
package com.elrivia.ysb.ui.scholarship.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.scholarship.bundle.BankCardValidateViewBundle;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class BankCardInfoValidateActivity$project$component implements InjectLayoutConstraint<BankCardInfoValidateActivity, View>, InjectGroupConstraint, InjectCycleConstraint<BankCardInfoValidateActivity> {

    @Override
    public List fillViewBundle(BankCardInfoValidateActivity target) {
        List list = new ArrayList<>();
        BankCardValidateViewBundle bundle = new BankCardValidateViewBundle();
        target.viewBundle = new ViewBundle<>(bundle);
        list.add(bundle);
        return list;
    }

    @Override
    public void fillViewEvent(final BankCardInfoValidateActivity target, View view) {
        view.findViewById(R.id.iv_clear_code).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        view.findViewById(R.id.btn_next).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        view.findViewById(R.id.iv_explain).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_bank_card_validate;
    }

    @Override
    public String getGroup() {
        // Must stay equal to the activity's @InjectGroup value.
        return "BANK_CARD_BINDING";
    }

    @Override
    public boolean callConstructor(BankCardInfoValidateActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(BankCardInfoValidateActivity target) {
        return false;
    }

    @Override
    public boolean callPush(BankCardInfoValidateActivity target) {
        return false;
    }

    @Override
    public boolean callRender(BankCardInfoValidateActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(BankCardInfoValidateActivity target) {
        return false;
    }

    @Override
    public boolean callBack(BankCardInfoValidateActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(BankCardInfoValidateActivity target) {
        // Runs the activity's refresh(), which can only switch the next button on, never off.
        target.refresh();
        return true;
    }
}
