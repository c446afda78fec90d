/*
 * Connects InviteNoticeDetailActivity to the framework: it supplies the layout, creates the view
 * bundle, binds the history click, creates the injected service, runs the constructor and mount
 * hooks and answers remote-aspect lookups by method name. The activity's constructor dereferences
 * both fields assigned here, so fillViewBundle and autowired have to run before callConstructor.
 * Only "mount" is intercepted, and it maps to the QUERY_EDU_INVITE_CONFIG_INFO operation that
 * performMount reads from state.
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
import com.elrivia.ysb.service.viewoper.education.EduChatSwitchViewOper;
import com.elrivia.ysb.ui.im.bundle.InviteNoticeDetailViewBundle;

import java.util.ArrayList;
import java.util.List;

public class InviteNoticeDetailActivity$project$component implements InjectLayoutConstraint<InviteNoticeDetailActivity, View>, InjectCycleConstraint<InviteNoticeDetailActivity>, InjectServiceConstraint<InviteNoticeDetailActivity>, AopRemoteConstraint {
    /**
     * Stores the wrapped bundle on the activity and returns a one-element list holding the
     * unwrapped bundle.
     */
    public List fillViewBundle(InviteNoticeDetailActivity actor) {
        List results = new ArrayList();
        InviteNoticeDetailViewBundle _InviteNoticeDetailViewBundle = new InviteNoticeDetailViewBundle();
        actor.viewBundle = new ViewBundle<>(_InviteNoticeDetailViewBundle);
        results.add(_InviteNoticeDetailViewBundle);
        return results;
    }

    public void fillViewEvent(InviteNoticeDetailActivity target, View rootView) {
        rootView.findViewById(2131298634/*pll_history*/).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
    }

    public int getLayoutResId() {
        return R.layout.activity_invite_notice_detail;
    }

    /**
     * Returns true only for the hooks the activity implements (constructor and mount), after
     * calling them; the other call methods do nothing and report false.
     */
    public boolean callConstructor(InviteNoticeDetailActivity actor) {
        actor.constructor();
        return true;
    }

    public boolean callBack(InviteNoticeDetailActivity actor) {
        return false;
    }

    public boolean callUpdate(InviteNoticeDetailActivity actor) {
        return false;
    }

    public boolean callMount(InviteNoticeDetailActivity actor) {
        actor.mount();
        return true;
    }

    public boolean callRefresh(InviteNoticeDetailActivity actor) {
        return false;
    }

    public boolean callPush(InviteNoticeDetailActivity actor) {
        return false;
    }

    public boolean callRender(InviteNoticeDetailActivity actor) {
        return false;
    }

    /**
     * Creates a new EduChatSwitchViewOper for the activity and passes both to
     * FluxHandler.stateCopy; the constructor later hands the same instance to
     * ServiceHandler.INSTANCE.autowired.
     */
    public void autowired(InviteNoticeDetailActivity actor) {
        actor.eduChatSwitchViewOper = new EduChatSwitchViewOper();
        FluxHandler.stateCopy(actor, actor.eduChatSwitchViewOper);
    }

    /**
     * Returns false for every name, "mount" included; like the other two lookups, a null name
     * throws NullPointerException from the string switch.
     */
    public boolean getIgnoreError(String value) {
        switch (value) {
            case "mount":
                break;
        }
        return false;
    }

    public boolean getIntercept(String value) {
        switch (value) {
            case "mount":
                return true;
        }
        return false;
    }

    public String getValue(String value) {
        switch (value) {
            case "mount":
                return "QUERY_EDU_INVITE_CONFIG_INFO";
        }
        return "";
    }
}
