/*
 * Binds SelectContactsActivity into the framework. It names the layout, creates the
 * ContactsViewBundle that the activity reads its views from, routes taps on the right title button
 * to confirmBtn, and forwards the constructor, mount and update hooks to the matching activity
 * methods. The other hooks return false without touching the activity. autowired gives the
 * activity its three view operators, and each one is handed the activity's state through
 * FluxHandler.stateCopy. The activity's constructor and mount use the bundle and two of these
 * operators, so both must be filled before those hooks run.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.im.ContactsIndexOper;
import com.elrivia.ysb.service.viewoper.im.ContactsSearchOper;
import com.elrivia.ysb.ui.im.bundle.ContactsViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SelectContactsActivity$project$component implements InjectLayoutConstraint<SelectContactsActivity, View>, InjectGroupConstraint, InjectCycleConstraint<SelectContactsActivity>, InjectServiceConstraint<SelectContactsActivity> {
    @Override // com.elrivia.framework.constraint.InjectLayoutConstraint
    public int getLayoutResId() {
        return R.layout.activity_select_contacts;
    }

    @Override // com.elrivia.framework.constraint.InjectLayoutConstraint
    public List fillViewBundle(SelectContactsActivity activity) {
        List viewBundleList = new ArrayList();
        ContactsViewBundle viewBundle = new ContactsViewBundle();
        activity.contactsViewBundle = new ViewBundle<>(viewBundle);
        viewBundleList.add(viewBundle);
        return viewBundleList;
    }

    @Override // com.elrivia.framework.constraint.InjectLayoutConstraint
    public void fillViewEvent(SelectContactsActivity target, View view) {
        // A tap on btn_title_right calls confirmBtn, which stores the selected friends in state
        // and opens the forward dialog.
        view.findViewById(R.id.btn_title_right).setOnClickListener(new OnCustomClickListener() {
            @Override // com.elrivia.framework.core.listener.click.OnCustomClickListener
            public void onCustomClick(View v) {
                target.confirmBtn(v);
            }
        });
    }

    @Override // com.elrivia.framework.constraint.InjectGroupConstraint
    public String getGroup() {
        // This is the same comma-separated group string as the @InjectGroup annotation on the
        // activity.
        return "FORWARD_ARTICLE_CLOSE,LAUNCH_FAKE_GROUP";
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callConstructor(SelectContactsActivity target) {
        target.constructor();
        return true;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callMount(SelectContactsActivity target) {
        target.mount();
        return true;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callUpdate(SelectContactsActivity target) {
        target.update();
        return true;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callRender(SelectContactsActivity target) {
        // The render, refresh, back and push hooks call no activity method, and each one answers
        // false.
        return false;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callRefresh(SelectContactsActivity target) {
        return false;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callBack(SelectContactsActivity target) {
        return false;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callPush(SelectContactsActivity target) {
        return false;
    }

    @Override // com.elrivia.framework.constraint.InjectServiceConstraint
    public void autowired(SelectContactsActivity target) {
        // Each operator is created and then given the activity's state before the next operator is
        // made.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.contactsIndexOper = new ContactsIndexOper();
        FluxHandler.stateCopy(target, target.contactsIndexOper);
        target.contactsSearchOper = new ContactsSearchOper();
        FluxHandler.stateCopy(target, target.contactsSearchOper);
    }
}
