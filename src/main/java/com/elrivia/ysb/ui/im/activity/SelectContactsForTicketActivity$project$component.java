/*
 * Binds SelectContactsForTicketActivity to the framework's injection contracts. It gives the
 * layout id, builds the view bundle and stores it on the activity, attaches the tap handler for
 * the no-permission notice, and creates the three view operators. The call* hooks run constructor,
 * mount and update on the activity and return true. Render, refresh, back and push return false
 * and call nothing. The remaining methods tie the getDataFromLocalAddress remote call to its
 * business id, its error flags and the activity's error handler.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.TransferCouponViewOper;
import com.elrivia.ysb.service.viewoper.im.ContactsSearchForLaunchGroupOper;
import com.elrivia.ysb.ui.im.bundle.ContactsForLaunchGroupViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SelectContactsForTicketActivity$project$component implements InjectLayoutConstraint<SelectContactsForTicketActivity, View>,
        InjectCycleConstraint<SelectContactsForTicketActivity>, InjectServiceConstraint<SelectContactsForTicketActivity>,
        InjectRemoteErrorConstraint<SelectContactsForTicketActivity>, AopRemoteConstraint {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_select_contacts_for_ticket;
    }

    @Override
    public List fillViewBundle(SelectContactsForTicketActivity target) {
        // The activity's constructor, mount and every view method read the views through
        // contactsViewBundle.getThis(), so this assignment must have happened before any of them
        // runs. The raw bundle is returned in the list, and the same object is wrapped on the
        // activity.
        List viewBundleList = new ArrayList();
        ContactsForLaunchGroupViewBundle viewBundle0 = new ContactsForLaunchGroupViewBundle();
        target.contactsViewBundle = new ViewBundle<ContactsForLaunchGroupViewBundle>(viewBundle0);
        viewBundleList.add(viewBundle0);
        return viewBundleList;
    }

    @Override
    public void fillViewEvent(SelectContactsForTicketActivity target, View rootView) {
        OnCustomClickListener listener0 = new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.setContactsPermission(view);
            }
        };
        // Tapping the no-permission notice runs setContactsPermission, which opens the app's
        // system settings page.
        rootView.findViewById(R.id.tv_no_permission).setOnClickListener(listener0);
    }

    @Override
    public boolean callConstructor(SelectContactsForTicketActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(SelectContactsForTicketActivity target) {
        return false;
    }

    @Override
    public boolean callMount(SelectContactsForTicketActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callUpdate(SelectContactsForTicketActivity target) {
        target.update();
        return true;
    }

    @Override
    public boolean callRefresh(SelectContactsForTicketActivity target) {
        return false;
    }

    @Override
    public boolean callBack(SelectContactsForTicketActivity target) {
        return false;
    }

    @Override
    public boolean callPush(SelectContactsForTicketActivity target) {
        return false;
    }

    @Override
    public void autowired(SelectContactsForTicketActivity target) {
        // The activity calls these operators directly (vertical, initContactSearch, showDialog),
        // so they stay null until autowired runs. Each one is passed to FluxHandler.stateCopy
        // together with the activity right after it is created.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.contactsSearchOper = new ContactsSearchForLaunchGroupOper();
        FluxHandler.stateCopy(target, target.contactsSearchOper);
        target.transferCouponViewOper = new TransferCouponViewOper();
        FluxHandler.stateCopy(target, target.transferCouponViewOper);
    }

    @Override
    public void callCustomRemoteErrorMethod(SelectContactsForTicketActivity target, String businessId, Object error) {
        // Only the address-book query id is handled, and any other id falls through silently. A
        // null businessId would throw NullPointerException in this string switch. The error must
        // be a BaseVo, or the cast throws.
        switch (businessId) {
            case "QUERY_ACADEMIC_CONFERENCE_TICKET_TEL_MOBILE_LIST":
                target.errorFromLocalAddress((BaseVo) error);
                break;
        }
    }

    @Override
    public String getValue(String key) {
        // Maps the method name to the same business id named in the activity's @AopRemote
        // annotation. Any other key yields an empty string.
        String value = "";
        switch (key) {
            case "getDataFromLocalAddress":
                value = "QUERY_ACADEMIC_CONFERENCE_TICKET_TEL_MOBILE_LIST";
                break;
        }
        return value;
    }

    @Override
    public boolean getIgnoreError(String key) {
        // Every key gives false here, including getDataFromLocalAddress, so the explicit case does
        // not change the result.
        boolean value = false;
        switch (key) {
            case "getDataFromLocalAddress":
                value = false;
                break;
        }
        return value;
    }

    @Override
    public boolean getIntercept(String key) {
        // Only getDataFromLocalAddress gives true. Every other key gives false.
        boolean value = false;
        switch (key) {
            case "getDataFromLocalAddress":
                value = true;
                break;
        }
        return value;
    }
}
