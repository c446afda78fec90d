/*
 * Fulfils the layout, lifecycle and service injection contracts for PhoneContractSearchActivity.
 * It supplies the search layout and creates one PhoneSearchBundle for the activity. The
 * constructor, render and mount callbacks are forwarded to the activity's own methods and report
 * true. The update, refresh, push and back callbacks call nothing and report false. autowired
 * creates every service field the activity marks with @InjectService.
 */
package com.elrivia.ysb.ui.phonecontracts.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.service.viewoper.colleague.ColleagueListViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.phonecontracts.bundle.PhoneSearchBundle;

import java.util.ArrayList;
import java.util.List;

public class PhoneContractSearchActivity$project$component implements InjectLayoutConstraint<PhoneContractSearchActivity,View>,InjectCycleConstraint<PhoneContractSearchActivity>,InjectServiceConstraint<PhoneContractSearchActivity> {
    @Override
    public List fillViewBundle(PhoneContractSearchActivity target) {
        // The same PhoneSearchBundle instance is wrapped into target.viewBundle and returned in
        // the list, so the activity and the caller work on one shared bundle object.
        List bundles = new ArrayList<>();
        PhoneSearchBundle phoneSearchBundle=new PhoneSearchBundle();
        target.viewBundle = new ViewBundle<>(phoneSearchBundle);
        bundles.add(phoneSearchBundle);
        return bundles;
    }
    @Override
    public boolean callConstructor(PhoneContractSearchActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(PhoneContractSearchActivity target) {
        target.render();
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_phone_contract_search;
    }

    @Override
    public boolean callMount(PhoneContractSearchActivity target) {
        target.mount();
        return true;
    }

    @Override
    public void fillViewEvent(PhoneContractSearchActivity target, View view) {

    }

    /**
     * Update, refresh, push and back have no handler in the activity, so these four hooks invoke
     * nothing and return false, unlike constructor, render and mount.
     */
    @Override
    public boolean callUpdate(PhoneContractSearchActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(PhoneContractSearchActivity target) {
        return false;
    }

    @Override
    public boolean callPush(PhoneContractSearchActivity target) {
        return false;
    }

    @Override
    public boolean callBack(PhoneContractSearchActivity target) {
        return false;
    }
   @Override
    public void autowired(PhoneContractSearchActivity target) {
       // Each of the five services is assigned to its field first and then passed with the
       // activity to FluxHandler.stateCopy, so stateCopy always receives the instance the activity
       // will actually use.
       target.recyclerLayoutViewOper =new RecyclerLayoutViewOper();
       FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
       target.colleagueListViewOper =new ColleagueListViewOper();
       FluxHandler.stateCopy(target,target.colleagueListViewOper);
       target.searchViewOper =new SearchViewOper();
       FluxHandler.stateCopy(target,target.searchViewOper);
       target.medchatDao =new MedchatDao();
       FluxHandler.stateCopy(target,target.medchatDao);
       target.communicationDao =new CommunicationDao();
       FluxHandler.stateCopy(target,target.communicationDao);
   }
}
