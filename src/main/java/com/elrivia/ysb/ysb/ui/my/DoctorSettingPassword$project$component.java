/*
 * Connects DoctorSettingPassword to the framework's layout and lifecycle contracts. fillViewBundle
 * creates a DoctorWorkstationAddTeamViewBundle, stores it wrapped in a ViewBundle on the activity,
 * and returns it in a one-element list. fillViewEvent sends clicks on btn_password_setting to
 * onClick. The constructor, mount and back hooks call the matching activity method and return
 * true, while push, refresh, render and update return false; the activity has no methods for those
 * four. getLayoutResId returns activity_myself_setting_password, the same layout named by the
 * activity's InjectLayout.
 */
package com.elrivia.ysb.ysb.ui.my;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.frameset.bundle.DoctorWorkstationAddTeamViewBundle;

import java.util.ArrayList;
import java.util.List;

public class DoctorSettingPassword$project$component implements InjectLayoutConstraint<DoctorSettingPassword,View>,
                                                                InjectCycleConstraint<DoctorSettingPassword> {
                                                                    
    @Override
    public List fillViewBundle(DoctorSettingPassword t) {
        List viewBundles = new ArrayList(); 
        DoctorWorkstationAddTeamViewBundle viewBundle_$=new DoctorWorkstationAddTeamViewBundle(); 
        // constructor() dereferences viewBundle, so the field is null until this line runs. The
        // returned list holds the raw bundle, not the ViewBundle wrapper.
        t.viewBundle =new ViewBundle<DoctorWorkstationAddTeamViewBundle>(viewBundle_$); 
        viewBundles.add(viewBundle_$); 
        return viewBundles; 
    }
    
    @Override
    public void fillViewEvent(DoctorSettingPassword t, View view) {
        // If the layout has no btn_password_setting, findViewById returns null and
        // setOnClickListener throws NullPointerException.
        view.findViewById(R.id.btn_password_setting).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                t.onClick(v); 
            }
        }); 
                                                                        
    }
    
    @Override
    public boolean callPush(DoctorSettingPassword t) {
        return false; 
    }
    
    @Override
    public boolean callRefresh(DoctorSettingPassword t) {
        return false; 
    }
    
    @Override
    public boolean callConstructor(DoctorSettingPassword t) {
        t.constructor(); 
        return true; 
    }
    
    @Override
    public boolean callRender(DoctorSettingPassword t) {
        return false; 
    }
    
    @Override
    public boolean callUpdate(DoctorSettingPassword t) {
        return false; 
    }
    
    @Override
    public boolean callMount(DoctorSettingPassword t) {
        t.mount(); 
        return true; 
    }
    
    @Override
    public boolean callBack(DoctorSettingPassword t) {
        t.back(); 
        return true; 
    }
    
    @Override
    public int getLayoutResId() {
        return R.layout.activity_myself_setting_password; 
    }
}
