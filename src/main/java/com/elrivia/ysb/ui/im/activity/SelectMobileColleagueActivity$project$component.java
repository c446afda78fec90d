/*
 * Ties SelectMobileColleagueActivity into the framework by answering its constraint interfaces:
 * layout id, group names, view bundle, click wiring, lifecycle dispatch, service injection and
 * remote-operation metadata. fillViewBundle creates the ContactsMobileColleagueBundle and stores
 * it on the activity, and autowired creates the three view opers and copies the activity's state
 * into each. The activity's lifecycle methods read both of these, so they must be filled before
 * callConstructor runs. Remote calls are keyed by name: getDataFromLocalAddress maps to
 * QUERY_SERV_BOOK_IDENTITY_LIST, and a failure under that key is routed to errorFromLocalAddress.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.im.ContactsSearchForMobileColleagueOper;
import com.elrivia.ysb.service.viewoper.im.GroupChatOper;
import com.elrivia.ysb.ui.im.bundle.ContactsMobileColleagueBundle;

import java.util.ArrayList;
import java.util.List;

public class SelectMobileColleagueActivity$project$component implements InjectLayoutConstraint<SelectMobileColleagueActivity, View>, InjectGroupConstraint, InjectCycleConstraint<SelectMobileColleagueActivity>
        ,InjectServiceConstraint<SelectMobileColleagueActivity>, InjectRemoteErrorConstraint<SelectMobileColleagueActivity>, AopRemoteConstraint {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_select_mobile_colleague;
    }

    @Override
    public String getGroup() {
        // Comma-separated group names, identical to the activity's @InjectGroup; the activity
        // later closes the INVITE_SHARE_GROUP_MARK group by name.
        return "FORWARD_ARTICLE_CLOSE,LAUNCH_FAKE_GROUP,INVITE_SHARE_GROUP_MARK";
    }

    @SuppressWarnings(value = { "unchecked", "deprecation" })
    @Override
    public List fillViewBundle(SelectMobileColleagueActivity target) {
        List viewBundles = new ArrayList();
        /** ContactsMobileColleagueBundle start **/
        ContactsMobileColleagueBundle contactsMobileColleagueBundle = new ContactsMobileColleagueBundle();
        // The activity reads contactsViewBundle.getThis() from its first lifecycle step, so this
        // assignment has to happen before callConstructor.
        target.contactsViewBundle = new ViewBundle<ContactsMobileColleagueBundle>(contactsMobileColleagueBundle);
        viewBundles.add(contactsMobileColleagueBundle);
        /** ContactsMobileColleagueBundle end **/
        return viewBundles;
    }

    @SuppressWarnings(value = { "unchecked", "deprecation" })
    @Override
    public void fillViewEvent(final SelectMobileColleagueActivity target, View activityView) {
        // Mirrors the @InjectDispatcher CLICK binding on confirmBtn for R.id.tv_right.
        activityView.findViewById(R.id.tv_right).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.confirmBtn(view);
            }
        });
    }

    /**
     * Stages return true only when the activity has a matching lifecycle method (constructor,
     * mount, update); the other stages return false and call nothing.
     */
    @Override
    public boolean callConstructor(SelectMobileColleagueActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(SelectMobileColleagueActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRefresh(SelectMobileColleagueActivity target) {
        return false;
    }

    @Override
    public boolean callPush(SelectMobileColleagueActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(SelectMobileColleagueActivity target) {
        target.update();
        return true;
    }

    @Override
    public boolean callRender(SelectMobileColleagueActivity target) {
        return false;
    }

    @Override
    public boolean callBack(SelectMobileColleagueActivity target) {
        return false;
    }

    /**
     * 生命周期自动装载方法
     */
    @Override
    public void autowired(SelectMobileColleagueActivity target){
        // Each oper is created and then has the activity's state copied into it. The activity's
        // constructor uses groupChatOper, so this must run before callConstructor.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.contactsSearchOper = new ContactsSearchForMobileColleagueOper();
        FluxHandler.stateCopy(target, target.contactsSearchOper);
        target.groupChatOper = new GroupChatOper();
        FluxHandler.stateCopy(target, target.groupChatOper);
    }

    @Override
    public void callCustomRemoteErrorMethod(SelectMobileColleagueActivity target, String errorItemName, Object message) {
        // Only QUERY_SERV_BOOK_IDENTITY_LIST has a handler, and the message is cast to BaseVo for
        // it. Errors under any other name are dropped.
        switch (errorItemName){
            case "QUERY_SERV_BOOK_IDENTITY_LIST":
                target.errorFromLocalAddress((BaseVo)message);
                break;
        }
    }

    @Override
    public String getValue(String methodName) {
        // Returns the remote operation key for a method, matching its @AopRemote value. Any other
        // name gets an empty string.
        switch (methodName) {
            case "getDataFromLocalAddress":
                return "QUERY_SERV_BOOK_IDENTITY_LIST";
        }
        return "";
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        switch (methodName) {
            case "getDataFromLocalAddress":
                return false;
        }
        return false;
    }

    @Override
    public boolean getIntercept(String methodName) {
        // Only getDataFromLocalAddress is intercepted; every other method name returns false.
        switch (methodName) {
            case "getDataFromLocalAddress":
                return true;
        }
        return false;
    }
}
