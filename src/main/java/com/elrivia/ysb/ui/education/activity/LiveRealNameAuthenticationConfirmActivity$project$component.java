package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.education.bundle.RealNameAuthenticationConfirmViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Wiring of LiveRealNameAuthenticationConfirmActivity: bundle, the continue click, constructor,
 * group BANK_CARD_BINDING.
 */
public class LiveRealNameAuthenticationConfirmActivity$project$component implements InjectLayoutConstraint<LiveRealNameAuthenticationConfirmActivity, View>, InjectGroupConstraint, InjectCycleConstraint<LiveRealNameAuthenticationConfirmActivity> {

    @Override
    public List fillViewBundle(LiveRealNameAuthenticationConfirmActivity target) {
        List list = new ArrayList<>();
        RealNameAuthenticationConfirmViewBundle viewBundle = new RealNameAuthenticationConfirmViewBundle();
        target.viewBundle = new ViewBundle<>(viewBundle);
        list.add(viewBundle);
        return list;
    }

    @Override
    public void fillViewEvent(final LiveRealNameAuthenticationConfirmActivity target, View view) {
        view.findViewById(R.id.tv_continue).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_real_name_authentication_confirm;
    }

    @Override
    public String getGroup() {
        return "BANK_CARD_BINDING";
    }

    @Override
    public boolean callConstructor(LiveRealNameAuthenticationConfirmActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(LiveRealNameAuthenticationConfirmActivity target) {
        return false;
    }

    @Override
    public boolean callMount(LiveRealNameAuthenticationConfirmActivity target) {
        return false;
    }

    @Override
    public boolean callPush(LiveRealNameAuthenticationConfirmActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(LiveRealNameAuthenticationConfirmActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(LiveRealNameAuthenticationConfirmActivity target) {
        return false;
    }

    @Override
    public boolean callBack(LiveRealNameAuthenticationConfirmActivity target) {
        return false;
    }
}
