/*
 * Connects SelectedCaseMemberImageDetailsActivity to the framework by returning its layout,
 * building its search view bundle, creating four service objects and forwarding lifecycle calls.
 * Constructor, mount and refresh are forwarded and return true. Render, update, back and push
 * return false and call nothing, so no handler on this activity runs for back. Each service field
 * is set first and then passed to FluxHandler.stateCopy together with the activity.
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
import com.elrivia.ysb.service.viewoper.im.ForwardSelectColleagueOper;
import com.elrivia.ysb.service.viewoper.search.CommunicationSearchViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.miniaturemeeting.viewbundle.SelectedCaseMemberImageViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SelectedCaseMemberImageDetailsActivity$project$component implements InjectLayoutConstraint<SelectedCaseMemberImageDetailsActivity, View>, InjectCycleConstraint<SelectedCaseMemberImageDetailsActivity>, InjectServiceConstraint<SelectedCaseMemberImageDetailsActivity> {
    public int getLayoutResId() {
        return R.layout.activity_selected_case_member;
    }

    /**
     * Builds a single SelectedCaseMemberImageViewBundle, exposes it as searchViewBundle and
     * returns it in a one-item list. The activity's constructor and mount read title_bar, etSearch
     * and recyclerView through this field, so they would throw NullPointerException if it were not
     * filled first.
     */
    public List fillViewBundle(SelectedCaseMemberImageDetailsActivity contract) {
        List beans = new ArrayList<>();
        SelectedCaseMemberImageViewBundle viewBundle0 = new SelectedCaseMemberImageViewBundle();
        contract.searchViewBundle = new ViewBundle<>(viewBundle0);
        beans.add(viewBundle0);
        return beans;
    }

    public void fillViewEvent(SelectedCaseMemberImageDetailsActivity contract, View rootView) {

    }

    public boolean callConstructor(SelectedCaseMemberImageDetailsActivity contract) {
        contract.constructor();
        return true;
    }

    public boolean callMount(SelectedCaseMemberImageDetailsActivity contract) {
        contract.mount();
        return true;
    }

    public boolean callRender(SelectedCaseMemberImageDetailsActivity contract) {
        return false;
    }

    public boolean callRefresh(SelectedCaseMemberImageDetailsActivity contract) {
        contract.refresh();
        return true;
    }

    public boolean callUpdate(SelectedCaseMemberImageDetailsActivity contract) {
        return false;   }

    public boolean callBack(SelectedCaseMemberImageDetailsActivity contract) {
        return false;
    }

    /**
     * Each oper is assigned to its field before its stateCopy call, so the copy works on the exact
     * instance the activity later uses.
     */
    public void autowired(SelectedCaseMemberImageDetailsActivity contract) {
        contract.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(contract, contract.recyclerLayoutViewOper);
        contract.forwardSelectColleagueOper = new ForwardSelectColleagueOper();
        FluxHandler.stateCopy(contract, contract.forwardSelectColleagueOper);
        contract.searchViewOper = new SearchViewOper();
        FluxHandler.stateCopy(contract, contract.searchViewOper);
        contract.communicationSearchViewOper = new CommunicationSearchViewOper();
        FluxHandler.stateCopy(contract, contract.communicationSearchViewOper);
    }

    @Override
    public boolean callPush(SelectedCaseMemberImageDetailsActivity contract) {
        return false;
    }
}
