/*
 * Wires the patient add-number screen into the framework. It builds the activity's view bundle,
 * binds two button clicks to activity methods, supplies the layout id and injects the list helper.
 * The lifecycle hooks return true only where they forward to an activity method (constructor,
 * mount, refresh) and false where nothing is called. fillViewBundle must run before
 * callConstructor, because constructor dereferences the viewBundle field and only fillViewBundle
 * assigns it here.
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
import com.elrivia.ysb.ui.frameset.bundle.AddCaseNumberViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AddCaseNumberActivity$project$component implements InjectCycleConstraint<AddCaseNumberActivity>, InjectLayoutConstraint<AddCaseNumberActivity, View>, InjectServiceConstraint<AddCaseNumberActivity> {
    @Override
    public List fillViewBundle(AddCaseNumberActivity target) {
        // Returns the single bundle bean in a list and also stores it, wrapped, on the activity,
        // so later code reaches its views through viewBundle.getThis().
        List beanList = new ArrayList();
        AddCaseNumberViewBundle viewReflect = new AddCaseNumberViewBundle();
        target.viewBundle = new ViewBundle<>(viewReflect);
        beanList.add(viewReflect);
        return beanList;
    }

    @Override
    public void fillViewEvent(AddCaseNumberActivity target, View contentView) {
        // Both listeners keep the target and forward the clicked view; selectPatient has an empty
        // body, so only the appoint button does any work.
        contentView.findViewById(R.id.tv_select_patient).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.selectPatient(v);
            }
        });
        contentView.findViewById(R.id.btn_appoint).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.appointPatient(v);
            }
        });
    }

    @Override
    public boolean callRender(AddCaseNumberActivity target) {
        return false;
    }

    @Override
    public boolean callPush(AddCaseNumberActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(AddCaseNumberActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callUpdate(AddCaseNumberActivity target) {
        return false;
    }

    @Override
    public boolean callBack(AddCaseNumberActivity target) {
        return false;
    }

    @Override
    public boolean callMount(AddCaseNumberActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callConstructor(AddCaseNumberActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public void autowired(AddCaseNumberActivity target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        // A new helper is created on each call and then passed, together with the activity, to
        // FluxHandler.stateCopy.
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_addcase_number;
    }
}
