/*
 * Wires NewMessagesInformActivity into the injection framework. It builds the activity's view
 * bundle, creates its view operator, gives the layout id and forwards lifecycle steps. Only the
 * constructor and render steps reach the activity, calling constructor() and mount(). The other
 * callbacks return false without touching the target, and no click listeners are attached.
 * constructor() and mount() read viewBundle and newMsgInformViewOper, so fillViewBundle and
 * autowired have to run before either of them.
 */
package com.elrivia.ysb.ui.setting.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class NewMessagesInformActivity$project$component implements InjectLayoutConstraint<NewMessagesInformActivity, View>, InjectCycleConstraint<NewMessagesInformActivity>, InjectServiceConstraint<NewMessagesInformActivity> {

    /**
     * Builds one NewMsgInformBundle, stores it on the target wrapped in a ViewBundle, and returns
     * the unwrapped bundle as the only element of the list.
     */
    public List fillViewBundle(NewMessagesInformActivity target) {
        List list = new ArrayList<>();
        {
            com.elrivia.ysb.ui.setting.bundle.NewMsgInformBundle bundle = new com.elrivia.ysb.ui.setting.bundle.NewMsgInformBundle();
            target.viewBundle = new ViewBundle<com.elrivia.ysb.ui.setting.bundle.NewMsgInformBundle>(bundle);
            list.add(bundle);
        }
        return list;
    }

    /**
     * Runs the activity's constructor hook and returns true; the callbacks below that return false
     * run nothing on the target.
     */
    public boolean callConstructor(NewMessagesInformActivity target) {
        target.constructor();
        return true;
    }

    /**
     * Creates a new view operator on each call and passes it, with the activity, to
     * FluxHandler.stateCopy; both activity hooks dereference this field.
     */
    public void autowired(NewMessagesInformActivity target) {
        target.newMsgInformViewOper = new com.elrivia.ysb.service.viewoper.setting.NewMsgInformViewOper();
        com.elrivia.framework.flux.FluxHandler.stateCopy(target, target.newMsgInformViewOper);
    }

    public int getLayoutResId() {
        return R.layout.activity_new_messages_inform;
    }

    public boolean callBack(NewMessagesInformActivity target) {
        return false;
    }

    public boolean callMount(NewMessagesInformActivity target) {
        return false;
    }

    public boolean callPush(NewMessagesInformActivity target) {
        return false;
    }

    public boolean callRefresh(NewMessagesInformActivity target) {
        return false;
    }

    /**
     * The render step, not the mount step, is routed to mount(), matching the RENDER annotation
     * that method carries.
     */
    public boolean callRender(NewMessagesInformActivity target) {
        target.mount();
        return true;
    }

    public boolean callUpdate(NewMessagesInformActivity target) {
        return false;
    }

    /**
     * 事件加载
     */
    public void fillViewEvent(NewMessagesInformActivity target, View view) {

    }
}
