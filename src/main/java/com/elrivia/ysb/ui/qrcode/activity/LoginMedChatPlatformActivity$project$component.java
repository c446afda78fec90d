/*
 * Binds LoginMedChatPlatformActivity to the injection framework: it names the layout and the
 * activity group, creates the view bundle and stores it on the activity, wires the two buttons to
 * loginIn and cancelLogin, and reports which lifecycle hooks the activity has. Each callX method
 * returns true only when it invoked a hook on the target. Only the constructor hook exists here,
 * so every other callX returns false without touching the activity.
 */
package com.elrivia.ysb.ui.qrcode.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.qrcode.bundle.LoginMedChatPlatformViewBundle;

import java.util.ArrayList;
import java.util.List;

public class LoginMedChatPlatformActivity$project$component implements InjectLayoutConstraint<LoginMedChatPlatformActivity, View>,
        InjectGroupConstraint, InjectCycleConstraint<LoginMedChatPlatformActivity> {
    
    
    @Override
    public List fillViewBundle(LoginMedChatPlatformActivity target) {
        // The list and target.viewBundle share one bundle instance, so the activity reads the same
        // object that is handed back to the caller.
        List list = new ArrayList();
        LoginMedChatPlatformViewBundle loginMedChatPlatformViewBundle = new LoginMedChatPlatformViewBundle();
        target.viewBundle = new ViewBundle<>(loginMedChatPlatformViewBundle);
        list.add(loginMedChatPlatformViewBundle);
        
        return list;
    }
    
    @Override
    public void fillViewEvent(LoginMedChatPlatformActivity target, View layout) {
        
        
        layout.findViewById(R.id.tv_login_in).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.loginIn(v);
            }
        });
        
        layout.findViewById(R.id.tv_cancel_login).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.cancelLogin(v);
            }
        });
        
        
        
    }
    
    
    @Override
    public boolean callConstructor(LoginMedChatPlatformActivity target) {
        // constructor dereferences target.viewBundle, so fillViewBundle must have run before this
        // call.
        target.constructor();
    
        return true;
    }
    
    @Override
    public boolean callRender(LoginMedChatPlatformActivity target) {
        
        return false;
    }
    
    @Override
    public boolean callMount(LoginMedChatPlatformActivity target) {
        
        return false;
    }
    
    @Override
    public boolean callUpdate(LoginMedChatPlatformActivity target) {
        
        return false;
    }

    @Override
    public boolean callPush(LoginMedChatPlatformActivity target) {

        return false;
    }

    @Override
    public boolean callRefresh(LoginMedChatPlatformActivity target) {

        return false;
    }
    
    @Override
    public boolean callBack(LoginMedChatPlatformActivity target) {
        
        return false;
    }
    
    @Override
    public int getLayoutResId() {
        return R.layout.activity_login_medchat_platform;
    }
    
    @Override
    public String getGroup() {
        // Must stay equal to the @InjectGroup value on the activity and to the group name that
        // finishGroup is given in the activity.
        return "GROUP_LOGIN_MEDCHAT";
    }
}
