/*
 * Binds AccountAndSecurityActivity to the injection framework without reflection. fillViewBundle
 * creates the activity's view bundle, and fillViewEvent attaches click handlers to the
 * phone-number and set-password rows. The call methods tell the framework which lifecycle hooks
 * exist: each returns true after running the activity's method, or false when the activity has
 * none. Only the constructor and refresh hooks are present here.
 */
package com.elrivia.ysb.ui.setting.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.setting.bundle.AccountAndSecurityBundle;

import java.util.ArrayList;
import java.util.List;

/**
 *
 *    InjectLayoutConfigure生成类
 *    用于提取类已知信息，供框架的其他功能调用
 *
 */
public class AccountAndSecurityActivity$project$component  implements InjectLayoutConstraint<com.elrivia.ysb.ui.setting.activity.AccountAndSecurityActivity,android.view.View>, InjectCycleConstraint<com.elrivia.ysb.ui.setting.activity.AccountAndSecurityActivity>{

    /**
     * Assigns target.viewBundle as a side effect. This must run before constructor or refresh,
     * which both read it. Returns a list holding the one bundle item.
     */
    public List fillViewBundle(com.elrivia.ysb.ui.setting.activity.AccountAndSecurityActivity target){
        List collect=new ArrayList();

        AccountAndSecurityBundle item= new AccountAndSecurityBundle();
        target.viewBundle=new ViewBundle(item);
        collect.add(item);

        return collect;
    }

    /**
     * rootView must contain both row ids, or findViewById returns null and the listener call
     * fails.
     */
    public void fillViewEvent(com.elrivia.ysb.ui.setting.activity.AccountAndSecurityActivity target,android.view.View rootView){
        rootView.findViewById(R.id.ll_phone_number).setOnClickListener(new OnCustomClickListener(){

            @Override
            public void onCustomClick(View view){
                target.clickPhoneNumber(view);
            }
        });
        rootView.findViewById(R.id.ll_set_password).setOnClickListener(new OnCustomClickListener(){

            @Override
            public void onCustomClick(View view){
                target.cilckSetPsw(view);
            }
        });
    }

    @Override
    public int getLayoutResId(){
        return R.layout.activity_account_and_security;
    }

    @Override
    public boolean callConstructor(com.elrivia.ysb.ui.setting.activity.AccountAndSecurityActivity target){
        // Runs the activity's constructor hook, then returns true to report that it exists.
        target.constructor();
        return true;
    }

    @Override
    public boolean callBack(com.elrivia.ysb.ui.setting.activity.AccountAndSecurityActivity target){
        // False marks the hooks this activity does not define, so the framework skips them.
        return false;
    }

    @Override
    public boolean callMount(com.elrivia.ysb.ui.setting.activity.AccountAndSecurityActivity target){
        return false;
    }

    @Override
    public boolean callPush(com.elrivia.ysb.ui.setting.activity.AccountAndSecurityActivity target){
        return false;
    }

    @Override
    public boolean callRender(com.elrivia.ysb.ui.setting.activity.AccountAndSecurityActivity target){
        return false;
    }

    @Override
    public boolean callUpdate(com.elrivia.ysb.ui.setting.activity.AccountAndSecurityActivity target){
        return false;
    }

    @Override
    public boolean callRefresh(com.elrivia.ysb.ui.setting.activity.AccountAndSecurityActivity target){
        // Runs the activity's refresh hook, then returns true to report that it exists.
        target.refresh();
        return true;
    }
}
