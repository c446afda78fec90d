/*
 * Connects CommonChatActivity to the framework: it builds the view bundle, wires the search icon,
 * names the group, supplies the layout and creates the services. Constructor, mount and back count
 * as handled: each is called and returns true. Refresh, push, update and render return false
 * without calling the activity. It also implements InjectGroupConstraint, which the admire
 * screen's component does not.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.ChatTeamMemberDao;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.personalhomepage.bundle.CommonChatBundle;

import java.util.ArrayList;
import java.util.List;

public class CommonChatActivity$project$component implements InjectGroupConstraint, InjectLayoutConstraint<CommonChatActivity, View>, InjectCycleConstraint<CommonChatActivity>, InjectServiceConstraint<CommonChatActivity> {
    /**
     * Returns a one-element list, and the same bundle is wrapped into
     * commonChatActivity.viewBundle for later stages.
     */
    public List fillViewBundle(CommonChatActivity commonChatActivity) {
        List vBundles = new ArrayList();
        CommonChatBundle commonChatBundle = new CommonChatBundle();
        commonChatActivity.viewBundle = new ViewBundle(commonChatBundle);
        vBundles.add(commonChatBundle);
        return vBundles;
    }

    public void fillViewEvent(CommonChatActivity target, View currentView) {
        final CommonChatActivity commonChatActivity = target;
        // A click on pll_icon_one is forwarded to clickSearchIcon, which shows the search bar.
        currentView.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                commonChatActivity.clickSearchIcon(view);
            }
        });
    }

    public String getGroup() {
        return "CHAT_GROUP_CLOSE";
    }

    public int getLayoutResId() {
        return R.layout.activity_common_chat;
    }

    public boolean callConstructor(CommonChatActivity target) {
        target.constructor();
        return true;
    }

    public boolean callMount(CommonChatActivity target) {
        target.mount();
        return true;
    }

    /**
     * Back is handled: the activity posts its RESULT before responding.
     */
    public boolean callBack(CommonChatActivity target) {
        target.back();
        return true;
    }

    public boolean callRefresh(CommonChatActivity target) {
        return false;
    }

    public boolean callPush(CommonChatActivity target) {
        return false;
    }

    public boolean callUpdate(CommonChatActivity target) {
        return false;
    }

    /**
     * Render is not handled, so the list is first laid out in mount rather than in a render stage.
     */
    public boolean callRender(CommonChatActivity target) {
        return false;
    }

    /**
     * Each service is created and then given the activity's state through stateCopy right away.
     * mount and the search listener dereference recyclerLayoutViewOper, so this must run before
     * them.
     */
    public void autowired(CommonChatActivity target) {
        CommonChatActivity commonChatActivity = target;
        commonChatActivity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        commonChatActivity.chatTeamDao = new ChatTeamDao();
        FluxHandler.stateCopy(target, target.chatTeamDao);
        commonChatActivity.chatTeamMemberDao = new ChatTeamMemberDao();
        FluxHandler.stateCopy(target, target.chatTeamMemberDao);
    }
}
