/*
 * Connects SelectedCaseMember to the framework by supplying its layout resource, building and
 * attaching its view bundle, creating its service and forwarding lifecycle calls. Each call method
 * returns true only when it invoked a handler on the activity. Constructor, mount and back are
 * forwarded; render, refresh, update and push return false and call nothing.
 */
package com.elrivia.ysb.ui.miniaturemeeting;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.miniaturemeeting.viewbundle.MinatureMeetingSearchMemberViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SelectedCaseMember$project$component implements InjectLayoutConstraint<SelectedCaseMember, View>, InjectCycleConstraint<SelectedCaseMember>, InjectServiceConstraint<SelectedCaseMember> {
    public int getLayoutResId() {
        return R.layout.activity_select_case_member;
    }

    /**
     * Creates one MinatureMeetingSearchMemberViewBundle, stores it on the activity wrapped in a
     * ViewBundle, and returns a one-item list holding that same raw bundle.
     */
    public List fillViewBundle(SelectedCaseMember contract) {
        List beans = new ArrayList<>();
        MinatureMeetingSearchMemberViewBundle viewBundle0 = new MinatureMeetingSearchMemberViewBundle();
        contract.viewBundle = new ViewBundle<>(viewBundle0);
        beans.add(viewBundle0);
        return beans;
    }

    public void fillViewEvent(SelectedCaseMember contract, View rootView) {

    }

    public boolean callConstructor(SelectedCaseMember contract) {
        contract.constructor();
        return true;
    }

    public boolean callMount(SelectedCaseMember contract) {
        contract.mount();
        return true;
    }

    public boolean callRender(SelectedCaseMember contract) {
        return false;
    }

    public boolean callRefresh(SelectedCaseMember contract) {
        return false;
    }

    public boolean callUpdate(SelectedCaseMember contract) {
        return false;   }

    public boolean callBack(SelectedCaseMember contract) {
        contract.back();
        return true;
    }

    /**
     * The field is assigned before FluxHandler.stateCopy so that the copy gets the same oper
     * instance the activity will use.
     */
    public void autowired(SelectedCaseMember contract) {
        contract.viewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(contract, contract.viewOper);
    }

    @Override
    public boolean callPush(SelectedCaseMember contract) {
        return false;
    }
}
