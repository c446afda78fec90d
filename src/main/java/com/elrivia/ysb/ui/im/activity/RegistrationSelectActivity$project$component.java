/*
 * Connects RegistrationSelectActivity to the framework's layout, lifecycle, service and
 * remote-method contracts. fillViewBundle creates the view bundle that the activity reads all its
 * views through, fillViewEvent routes four clicks to confirmBtn, and autowired creates the three
 * view operators. Each callX hook returns true exactly when it invoked a method on the target:
 * constructor, update and refresh are forwarded, while mount, render, push and callBack report
 * false. getValue, getIntercept and getIgnoreError answer per-method settings for remote calls,
 * and only ticketParticipantsVerify has an entry.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.im.GroupChatOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.im.bundle.RegistrationViewBundle;

import java.util.ArrayList;
import java.util.List;

public class RegistrationSelectActivity$project$component implements InjectLayoutConstraint<RegistrationSelectActivity,View>, InjectCycleConstraint<RegistrationSelectActivity>, InjectServiceConstraint<RegistrationSelectActivity>, AopRemoteConstraint {


    @Override
    public List fillViewBundle(RegistrationSelectActivity target) {
        List viewBundleList = new ArrayList();
        RegistrationViewBundle t = new RegistrationViewBundle();
        target.contactsViewBundle = new ViewBundle<RegistrationViewBundle>(t);
        viewBundleList.add(t);
        return viewBundleList;
    }

    @Override
    public void fillViewEvent(RegistrationSelectActivity target, View contentView) {
        contentView.findViewById(R.id.btn_title_right).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.confirmBtn(v);
            }
        });
        contentView.findViewById(R.id.rl_name_root).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.confirmBtn(v);
            }
        });
        contentView.findViewById(R.id.rl_mobile_root).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.confirmBtn(v);
            }
        });
        contentView.findViewById(R.id.rl_unit_root).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.confirmBtn(v);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_registration_select;
    }

    @Override
    public boolean callConstructor(RegistrationSelectActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(RegistrationSelectActivity target) {
        return false;
    }

    @Override
    public boolean callRender(RegistrationSelectActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(RegistrationSelectActivity target) {
        target.update();
        return true;
    }

    @Override
    public boolean callPush(RegistrationSelectActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(RegistrationSelectActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public void autowired(RegistrationSelectActivity target) {

        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);

        target.groupChatOper = new GroupChatOper();
        FluxHandler.stateCopy(target,target.groupChatOper);

        target.searchViewOper = new SearchViewOper();
        FluxHandler.stateCopy(target,target.searchViewOper);

    }

    @Override
    public String getValue(String methodName) {
        switch (methodName){
            case "ticketParticipantsVerify":
                return "ACADEMIC_CONFERENCE_TICKET_PARTICIPANTS_VERIFY";
        }
        return "";
    }

    @Override
    public boolean getIntercept(String methodName) {
        switch (methodName){
            case "ticketParticipantsVerify":
                return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        switch (methodName){
            case "ticketParticipantsVerify":
                return false;
        }
        return false;
    }

    @Override
    public boolean callBack(RegistrationSelectActivity target) {
        return false;
    }
}
