/*
 * Hooks AddPlusActivity into the framework's injection. It supplies the activity's layout, builds
 * its view bundle, binds two click listeners to the activity's handlers, forwards the constructor
 * and mount lifecycle steps, and creates its RecyclerLayoutViewOper service. Only callConstructor
 * and callMount call into the activity, and only they return true; the other lifecycle callbacks
 * do nothing and return false.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.frameset.bundle.PatientPlusViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AddPlusActivity$project$component implements InjectLayoutConstraint<AddPlusActivity, View>, InjectCycleConstraint<AddPlusActivity>, InjectServiceConstraint<AddPlusActivity> {

	@Override
	public List fillViewBundle(final AddPlusActivity target) {
        List list = new ArrayList();
        PatientPlusViewBundle vb = new PatientPlusViewBundle();
        // The activity's constructor() reads viewBundle.getThis() straight away, so this
        // assignment has to happen before callConstructor runs.
        target.viewBundle = new ViewBundle<PatientPlusViewBundle>(vb);
        list.add(vb);
        return list;
    }

    @Override
    public void fillViewEvent(final AddPlusActivity target, View view) {
        // Both ids must exist in activity_patient_plus. Otherwise findViewById returns null and
        // binding the listener throws.
        view.findViewById(R.id.tv_select_patient).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.tv_select_patient(v);
            }
        });
        view.findViewById(R.id.tv_select_docdate).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.tv_select_docdate(v);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_patient_plus;
    }

    @Override
    public boolean callConstructor(final AddPlusActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callPush(final AddPlusActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(final AddPlusActivity target) {
        return false;
    }

    @Override
    public boolean callRender(final AddPlusActivity target) {
        return false;
    }

    @Override
    public boolean callBack(final AddPlusActivity target) {
        return false;
    }

    @Override
    public boolean callMount(final AddPlusActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callUpdate(final AddPlusActivity target) {
        return false;
    }
	@Override
	public void autowired(final AddPlusActivity target) {
        // The date picker's callback in tv_select_docdate uses this service to fill the interval
        // list, so it must be set before a date is chosen.
        target. recyclerLayoutViewOper=new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target,target. recyclerLayoutViewOper);
    }
}
