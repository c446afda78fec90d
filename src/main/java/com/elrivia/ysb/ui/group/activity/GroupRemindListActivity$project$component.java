/*
 * Connects GroupRemindListActivity to the framework: it supplies the layout and a
 * GroupNoticeListViewBundle, and it invokes the constructor, render and mount hooks. It also
 * creates the three services the activity uses. Through AopRemoteConstraint, it tells the
 * framework which remote key each function uses and how to treat it. Only mount has an entry, and
 * that entry pairs it with QUERY_CHAT_INFO, the same key mount reads from state.
 */
package com.elrivia.ysb.ui.group.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.group.GroupRemindViewOper;
import com.elrivia.ysb.service.viewoper.im.GroupChatOper;
import com.elrivia.ysb.ui.group.bundle.GroupNoticeListViewBundle;

import java.util.ArrayList;
import java.util.List;

public class GroupRemindListActivity$project$component
        implements
        InjectLayoutConstraint<GroupRemindListActivity, View>,
        InjectCycleConstraint<GroupRemindListActivity>,
        InjectServiceConstraint<GroupRemindListActivity>,
        AopRemoteConstraint {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_group_remind_list;
    }

    @Override
    public List fillViewBundle(GroupRemindListActivity target) {
        List bundleList = new ArrayList();
        GroupNoticeListViewBundle bundle = new GroupNoticeListViewBundle();
        // The activity's viewBundle comes only from here; constructor and render both read
        // viewBundle.getThis().
        target.viewBundle = new ViewBundle<>(bundle);
        bundleList.add(bundle);
        return bundleList;
    }

    @Override
    public void fillViewEvent(GroupRemindListActivity target, View view) {
    }

    @Override
    public boolean callConstructor(GroupRemindListActivity target) {

        target.constructor();
        return true;
    }

    /**
     * callConstructor, callRender and callMount are the only hooks that call into the activity and
     * return true; update, refresh, push and back return false.
     */
    @Override
    public boolean callRender(GroupRemindListActivity target) {

        target.render();
        return true;
    }

    @Override
    public boolean callMount(GroupRemindListActivity target) {

        target.mount();
        return true;
    }

    @Override
    public boolean callUpdate(GroupRemindListActivity target) {

        return false;
    }

    @Override
    public boolean callRefresh(GroupRemindListActivity target) {

        return false;
    }

    @Override
    public boolean callPush(GroupRemindListActivity target) {

        return false;
    }

    @Override
    public boolean callBack(GroupRemindListActivity target) {

        return false;
    }

    @Override
    public String getValue(String funcName) {
        switch (funcName) {
            case "mount":
                return "QUERY_CHAT_INFO";
        }
        return "";
    }

    @Override
    public boolean getIntercept(String funcName) {
        // Only mount reports true. Every other name, constructor and render included, gets false.
        switch (funcName) {
            case "mount":
                return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String funcName) {
        // Both paths return false, so the answer is false for every function name, mount included.
        switch (funcName) {
            case "mount":
                return false;
        }
        return false;
    }

    @Override
    public void autowired(GroupRemindListActivity target) {

        // Each service is created and then passed straight to FluxHandler.stateCopy with the
        // activity. constructor depends on viewOper being set, and render depends on
        // recyclerLayoutViewOper.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.viewOper = new GroupRemindViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
        target.groupChatOper = new GroupChatOper();
        FluxHandler.stateCopy(target, target.groupChatOper);
    }
}
