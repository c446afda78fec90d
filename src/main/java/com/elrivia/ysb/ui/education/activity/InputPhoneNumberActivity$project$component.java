package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.education.bundle.InputPhoneNumberViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Wiring of InputPhoneNumberActivity: its bundle, the clicks it listens to, constructor and
 * refresh.
 */
public class InputPhoneNumberActivity$project$component implements InjectLayoutConstraint<InputPhoneNumberActivity, View>, InjectCycleConstraint<InputPhoneNumberActivity> {

    @Override
    public List fillViewBundle(InputPhoneNumberActivity target) {
        List list = new ArrayList<>();
        InputPhoneNumberViewBundle viewBundle = new InputPhoneNumberViewBundle();
        target.viewBundle = new ViewBundle(viewBundle);
        list.add(viewBundle);
        return list;
    }

    @Override
    public void fillViewEvent(InputPhoneNumberActivity target, View root) {
        root.findViewById(R.id.tv_right).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickNext(view);
            }
        });
        root.findViewById(R.id.iv_delete).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickDelete(view);
            }
        });
        OnCustomClickListener country = new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickCountryCode(view);
            }
        };
        root.findViewById(R.id.tv_countryCodeDesc).setOnClickListener(country);
        root.findViewById(R.id.tv_countryCode).setOnClickListener(country);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_input_phone_number;
    }

    @Override
    public boolean callConstructor(InputPhoneNumberActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRefresh(InputPhoneNumberActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callBack(InputPhoneNumberActivity target) {
        return false;
    }

    @Override
    public boolean callPush(InputPhoneNumberActivity target) {
        return false;
    }

    @Override
    public boolean callMount(InputPhoneNumberActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(InputPhoneNumberActivity target) {
        return false;
    }

    @Override
    public boolean callRender(InputPhoneNumberActivity target) {
        return false;
    }
}
