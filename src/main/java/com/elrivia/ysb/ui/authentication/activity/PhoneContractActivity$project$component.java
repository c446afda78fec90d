/*
 * Connects PhoneContractActivity to the framework's injection hooks: it creates the activity's
 * view bundle and service objects, names its layout, binds the title bar search icon and forwards
 * lifecycle stages. The activity's constructor step reads viewBundle and the injected services, so
 * fillViewBundle and autowired must have run before callConstructor. Only the constructor and
 * mount stages reach the activity; every other stage hook returns false without calling it.
 */
package com.elrivia.ysb.ui.authentication.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.service.viewoper.authentication.PhoneContractViewOper;
import com.elrivia.ysb.service.viewoper.common.CommonInviteSendTipViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.authentication.bundle.PhoneContractViewBundle;

import java.util.ArrayList;
import java.util.List;

public class PhoneContractActivity$project$component implements
        InjectLayoutConstraint<PhoneContractActivity, View>,
        InjectCycleConstraint<PhoneContractActivity>,
        InjectServiceConstraint<PhoneContractActivity> {

    /**
     * Wraps one new PhoneContractViewBundle in the activity's viewBundle field and also returns it
     * as the only element of the list, so both refer to the same bundle instance.
     */
    public List fillViewBundle(PhoneContractActivity target) {

        List baseBundleList = new ArrayList();
        PhoneContractViewBundle bundle = new PhoneContractViewBundle();
        target.viewBundle = new ViewBundle(bundle);
        baseBundleList.add(bundle);

        return baseBundleList;
    }

    public int getLayoutResId() {
        return R.layout.activity_phone_contract;
    }

    /**
     * Only the view with id pll_icon_one gets a listener; a click on it opens the search box
     * through the activity's clickSearch.
     */
    public void fillViewEvent(final PhoneContractActivity target, View rootView) {
        rootView.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickSearch(view);
            }
        });

    }

    /**
     * Runs the activity's CONSTRUCTOR-stage method and reports true; callMount does the same for
     * the MOUNT stage.
     */
    public boolean callConstructor(PhoneContractActivity target) {
        target.constructor();
        return true;
    }

    public boolean callRender(PhoneContractActivity target) {
        return false;
    }

    public boolean callRefresh(PhoneContractActivity target) {
        return false;
    }

    public boolean callMount(PhoneContractActivity target) {
        target.mount();
        return true;
    }

    public boolean callUpdate(PhoneContractActivity target) {
        return false;
    }

    public boolean callBack(PhoneContractActivity target) {
        return false;
    }

    public boolean callPush(PhoneContractActivity target) {
        return false;
    }

    /**
     * Creates each of the five service and data-access objects with a plain constructor and passes
     * it, together with the activity, to FluxHandler.stateCopy right after assigning the field.
     */
    public void autowired(PhoneContractActivity target) {

        target.askFriendComeViewOper = new PhoneContractViewOper();
        FluxHandler.stateCopy(target, target.askFriendComeViewOper);
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.commonInviteSendTipViewOper = new CommonInviteSendTipViewOper();
        FluxHandler.stateCopy(target, target.commonInviteSendTipViewOper);
        target.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(target, target.medchatDao);
        target.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(target, target.communicationDao);
    }
}
