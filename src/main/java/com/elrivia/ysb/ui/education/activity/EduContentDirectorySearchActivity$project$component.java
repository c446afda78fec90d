/*
 * Connects EduContentDirectorySearchActivity to the framework. It provides the layout resource and
 * the group name, and it builds the view bundle, assigning it to the activity. It creates the
 * activity's two view-operation services. Only the constructor and refresh cycles call into the
 * activity and return true; mount, push, render, update and back return false, and no view events
 * are bound. In autowired, each new service is passed together with the activity to
 * FluxHandler.stateCopy right after it is created, before the next service is made.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.EduContentDirectoryViewOper;
import com.elrivia.ysb.ui.education.bundle.EduContentDirectorySearchViewBundle;

import java.util.ArrayList;
import java.util.List;

public class EduContentDirectorySearchActivity$project$component implements InjectLayoutConstraint<EduContentDirectorySearchActivity,View>, InjectGroupConstraint, InjectCycleConstraint<EduContentDirectorySearchActivity> , InjectServiceConstraint<EduContentDirectorySearchActivity> {
@Override
    public boolean callMount(EduContentDirectorySearchActivity activity) {
    return false;
    }


@Override
    public boolean callPush(EduContentDirectorySearchActivity activity) {
    return false;
    }

@Override
    public boolean callRender(EduContentDirectorySearchActivity activity) {
    return false;
    }

@Override
    public boolean callUpdate(EduContentDirectorySearchActivity activity) {
    return false;
    }

@Override
    public void fillViewEvent(EduContentDirectorySearchActivity activity, View view){
    }

@Override
    public List fillViewBundle(EduContentDirectorySearchActivity activity){
    List list = new ArrayList<>();
    EduContentDirectorySearchViewBundle basebundle =  new EduContentDirectorySearchViewBundle();
    // As in the other component, one bundle instance is both stored on the activity and returned.
    activity.viewBundle = new ViewBundle<>(basebundle);
    list.add(basebundle);
    return list;
    }

@Override
    public int getLayoutResId() {
    return R.layout.activity_edu_content_directory_search;
    }

@Override
    public String getGroup() {
    // Same string as the activity's @InjectGroup annotation.
    return "EDU_PLATFORM_CONTENT_SELECT";
    }

@Override
    public boolean callConstructor(EduContentDirectorySearchActivity activity) {
             activity.constructor();
             return true;
             }

@Override
    public boolean callRefresh(EduContentDirectorySearchActivity activity) {
             // A refresh request reloads the list through the adapter already set on recyclerView.
             activity.onRefresh();
             return true;
             }

@Override
    public void autowired(EduContentDirectorySearchActivity bean) {
             // Each field is assigned before stateCopy so the call receives the new instance; the
             // activity's @InjectService fields are filled only here.
             bean.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
             FluxHandler.stateCopy(bean, bean.recyclerLayoutViewOper);
             bean.viewOper = new EduContentDirectoryViewOper();
             FluxHandler.stateCopy(bean, bean.viewOper);
    }

@Override
    public boolean callBack(EduContentDirectorySearchActivity activity) {
    // Back is not routed to the activity.
    return false;
    }

}
