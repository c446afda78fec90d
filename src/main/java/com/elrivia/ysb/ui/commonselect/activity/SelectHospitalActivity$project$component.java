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
import com.elrivia.ysb.service.viewoper.common.SelectHospitalViewOper;
import com.elrivia.ysb.ui.commonselect.bundle.SelectHospitalBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Connects SelectHospitalActivity to the framework: the hospital bundle, constructor and render
 * hooks, the feedback click and the two view-opers.
 */
public class SelectHospitalActivity$project$component implements InjectLayoutConstraint<SelectHospitalActivity, View>, InjectCycleConstraint<SelectHospitalActivity>, InjectServiceConstraint<SelectHospitalActivity> {

    @Override
    public List fillViewBundle(SelectHospitalActivity target) {
        List resultList = new ArrayList();
        SelectHospitalBundle bundle = new SelectHospitalBundle();
        target.viewBundle = new ViewBundle<>(bundle);
        resultList.add(bundle);
        return resultList;
    }

    @Override
    public boolean callConstructor(SelectHospitalActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callUpdate(SelectHospitalActivity target) {
        return false;
    }

    @Override
    public boolean callRender(SelectHospitalActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callMount(SelectHospitalActivity target) {
        return false;
    }

    @Override
    public boolean callPush(SelectHospitalActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(SelectHospitalActivity target) {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_select_hospital;
    }

    @Override
    public boolean callBack(SelectHospitalActivity target) {
        return false;
    }

    @Override
    public void fillViewEvent(SelectHospitalActivity target, View rootView) {
        rootView.findViewById(R.id.tv_tell_us).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(final View v) {
                target.clickFeedback(v);
            }
        });
    }

    @Override
    public void autowired(SelectHospitalActivity target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.hospitalViewOper = new SelectHospitalViewOper();
        FluxHandler.stateCopy(target, target.hospitalViewOper);
    }
}
