/*
 * Binds BindPhoneNumberActivity to the injection framework. fillViewBundle creates the activity's
 * view bundle, and fillViewEvent routes the check-directory and change-number buttons to the
 * activity's click methods. Of the lifecycle hooks, only the constructor is present, so
 * callConstructor returns true and every other call method returns false. The framework uses
 * getLayoutResId to inflate the screen.
 */
package com.elrivia.ysb.ui.setting.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.setting.bundle.BindPhoneNumberBundle;

import java.util.ArrayList;
import java.util.List;

/**
 *
 *    InjectLayoutConfigure生成类
 *    用于提取类已知信息，供框架的其他功能调用
 *
 */
public class BindPhoneNumberActivity$project$component  implements InjectLayoutConstraint<com.elrivia.ysb.ui.setting.activity.BindPhoneNumberActivity,android.view.View>, InjectCycleConstraint<com.elrivia.ysb.ui.setting.activity.BindPhoneNumberActivity>{

    /**
     * Sets target.viewBundle before the constructor hook reads it, and returns a list holding the
     * one bundle item.
     */
    public List fillViewBundle(com.elrivia.ysb.ui.setting.activity.BindPhoneNumberActivity target){
        List collect=new ArrayList();

        BindPhoneNumberBundle item= new BindPhoneNumberBundle();
        target.viewBundle=new ViewBundle(item);
        collect.add(item);

        return collect;
    }

    /**
     * rootView must contain both button ids, or findViewById returns null and the listener call
     * fails.
     */
    public void fillViewEvent(com.elrivia.ysb.ui.setting.activity.BindPhoneNumberActivity target,android.view.View rootView){
        rootView.findViewById(R.id.btn_check_directory).setOnClickListener(new OnCustomClickListener(){

            @Override
            public void onCustomClick(View view){
                target.clickCheckDirectory(view);
            }
        });
        rootView.findViewById(R.id.btn_change_cell_number).setOnClickListener(new OnCustomClickListener(){

            @Override
            public void onCustomClick(View view){
                target.clickChangeNumber(view);
            }
        });
    }

    @Override
    public int getLayoutResId(){
        return R.layout.activity_bind_phone_number;
    }

    @Override
    public boolean callConstructor(com.elrivia.ysb.ui.setting.activity.BindPhoneNumberActivity target){
        // Runs the activity's constructor hook and reports it as present.
        target.constructor();
        return true;
    }

    @Override
    public boolean callBack(com.elrivia.ysb.ui.setting.activity.BindPhoneNumberActivity target){
        // False marks the hooks this activity does not define.
        return false;
    }

    @Override
    public boolean callMount(com.elrivia.ysb.ui.setting.activity.BindPhoneNumberActivity target){
        return false;
    }

    @Override
    public boolean callPush(com.elrivia.ysb.ui.setting.activity.BindPhoneNumberActivity target){
        return false;
    }

    @Override
    public boolean callRefresh(com.elrivia.ysb.ui.setting.activity.BindPhoneNumberActivity target){
        // No refresh hook here, so the displayed number is set only once, at construction.
        return false;
    }

    @Override
    public boolean callRender(com.elrivia.ysb.ui.setting.activity.BindPhoneNumberActivity target){
        return false;
    }

    @Override
    public boolean callUpdate(com.elrivia.ysb.ui.setting.activity.BindPhoneNumberActivity target){
        return false;
    }
}
