/*
 * Connects EduContentDirectoryActivity to the framework's layout and lifecycle hooks. It supplies
 * the layout resource and builds the view bundle, storing it on the activity. It forwards the
 * constructor and back cycles to the activity's own methods. Only those two cycles call into the
 * activity and return true; mount, refresh, push, render and update do nothing and return false,
 * and no view events are bound.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.education.bundle.EduContentDirectoryActViewBundle;

import java.util.ArrayList;
import java.util.List;

public class EduContentDirectoryActivity$project$component implements InjectLayoutConstraint<EduContentDirectoryActivity,View>, InjectCycleConstraint<EduContentDirectoryActivity> {
@Override
    public boolean callMount(EduContentDirectoryActivity activity) {
    return false;
    }

@Override
    public boolean callRefresh(EduContentDirectoryActivity activity) {
    return false;
    }

@Override
    public boolean callPush(EduContentDirectoryActivity activity) {
    return false;
    }

@Override
    public boolean callRender(EduContentDirectoryActivity activity) {
    return false;
    }

@Override
    public boolean callUpdate(EduContentDirectoryActivity activity) {
    return false;
    }

@Override
    public void fillViewEvent(EduContentDirectoryActivity activity, View view){
    }

@Override
    public List fillViewBundle(EduContentDirectoryActivity activity){
    List list = new ArrayList<>();
    EduContentDirectoryActViewBundle basebundle =  new EduContentDirectoryActViewBundle();
    // The same bundle instance is wrapped into activity.viewBundle and also returned in the list,
    // so the framework and the activity refer to one object.
    activity.viewBundle = new ViewBundle<>(basebundle);
    list.add(basebundle);
    return list;
    }

@Override
    public int getLayoutResId() {
    // Matches the value given in the activity's @InjectLayout annotation.
    return R.layout.activity_edu_content_directory;
    }

@Override
    public boolean callConstructor(EduContentDirectoryActivity activity) {
             activity.constructor();
             return true;
             }


@Override
    public boolean callBack(EduContentDirectoryActivity activity) {
             // True is returned whether or not back() actually finishes the activity.
             activity.back();
             return true;
             }

}
