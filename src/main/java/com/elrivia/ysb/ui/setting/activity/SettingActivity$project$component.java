/*
 * Binds SettingActivity to the framework by supplying the settings layout, creating the view
 * bundle, wiring five row clicks to the activity's handlers and reporting which lifecycle hooks
 * exist. fillViewBundle has to run before the constructor hook, because
 * SettingActivity.constructor reads viewBundle. Only the constructor and back hooks are forwarded.
 * The other lifecycle calls do nothing and return false.
 */
package com.elrivia.ysb.ui.setting.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.setting.bundle.SettingViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity$project$component implements InjectLayoutConstraint<SettingActivity, View>, InjectCycleConstraint<SettingActivity> {

    @Override
    public List fillViewBundle(SettingActivity target) {
        List list = new ArrayList<>();
        SettingViewBundle viewBundle = new SettingViewBundle();
        // The activity keeps the ViewBundle wrapper and the list gets the raw SettingViewBundle,
        // so both refer to the same bundle object.
        target.viewBundle = new ViewBundle(viewBundle);
        list.add(viewBundle);
        return list;
    }

    @Override
    public void fillViewEvent(SettingActivity target, View root) {
        // Each listener captures target and calls its handler directly. The ids match the id
        // values in the @InjectDispatcher annotations on SettingActivity.
        root.findViewById(R.id.pll_account_and_security).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickAccount(view);
            }
        });
        root.findViewById(R.id.pll_news_message_inform).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickMessageInform(view);
            }
        });
        root.findViewById(R.id.pll_common_use).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickCommonUse(view);
            }
        });
        root.findViewById(R.id.pll_about_us).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickAboutUs(view);
            }
        });
        root.findViewById(R.id.pll_quit_application).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickQuit(view);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        // Same layout as the @InjectLayout value on SettingActivity.
        return R.layout.activity_setting;
    }

    @Override
    public boolean callConstructor(SettingActivity target) {
        // Returning true reports that the hook was run.
        target.constructor();
        return true;
    }

    @Override
    public boolean callBack(SettingActivity target) {
        target.back();
        return true;
    }

    /**
     * SettingActivity declares no refresh, push, mount, update or render hook, so these return
     * false without calling anything.
     */
    @Override
    public boolean callRefresh(SettingActivity target) {
        return false;
    }

    @Override
    public boolean callPush(SettingActivity target) {
        return false;
    }

    @Override
    public boolean callMount(SettingActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(SettingActivity target) {
        return false;
    }

    @Override
    public boolean callRender(SettingActivity target) {
        return false;
    }
}
