/*
 * Wires SelectSchoolActivity into the framework. It builds the SelectHospitalBundle view bundle,
 * names activity_select_school as the layout and installs the recycler service. Of the lifecycle
 * phases only constructor is forwarded, and tv_tell_us is bound to clickFeedback. Render and mount
 * return false because the school list is filled from text edits and the dispatcher result, not
 * from lifecycle hooks.
 */
package com.elrivia.ysb.ui.commonselect.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.commonselect.bundle.SelectHospitalBundle;

import java.util.ArrayList;
import java.util.List;

public class SelectSchoolActivity$project$component implements InjectLayoutConstraint<SelectSchoolActivity, View>,InjectCycleConstraint<SelectSchoolActivity>,InjectServiceConstraint<SelectSchoolActivity>{


    /**
     * The school screen reuses SelectHospitalBundle. The activity reads its etHospitalName, tipLL,
     * llInputTip and recyclerView fields.
     */
    @Override
    public List fillViewBundle(SelectSchoolActivity target){
        List resultList = new ArrayList();
        SelectHospitalBundle _SelectHospitalBundle = new SelectHospitalBundle();
        target.viewBundle = new ViewBundle<>(_SelectHospitalBundle);
        resultList.add(_SelectHospitalBundle);
        return resultList;
    }

    

    @Override
    public boolean callConstructor(SelectSchoolActivity target){
        target.constructor();
        return true;
    }
    @Override
    public boolean callUpdate(SelectSchoolActivity target){
        return false;
    }
    /**
     * There is no render hook; the recycler view is filled only from the text watcher and
     * getSchoolData_aroundBody0.
     */
    @Override
    public boolean callRender(SelectSchoolActivity target){
        return false;
    }
    @Override
    public boolean callMount(SelectSchoolActivity target){
        return false;
    }
    @Override
    public boolean callPush(SelectSchoolActivity target){
        return false;
    }
    @Override
    public boolean callRefresh(SelectSchoolActivity target){
        return false;
    }

    @Override
    public int getLayoutResId(){
        return R.layout.activity_select_school;
    }

    
    @Override
    public boolean callBack(SelectSchoolActivity target){
    return false;
    }
    
    @Override
    public void fillViewEvent(SelectSchoolActivity target,View rootView){

        // Realizes the CLICK dispatcher on clickFeedback. The tv_content row click is an adapter
        // event and is not bound here.
        rootView.findViewById(R.id.tv_tell_us).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(final View v) {
                target.clickFeedback(v);
            }
        });
    }
    /**
     * Installs a new RecyclerLayoutViewOper on the activity, then passes the activity and that
     * object to FluxHandler.stateCopy.
     */
    @Override
    public void autowired(SelectSchoolActivity target){
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }

}
