/*
 * Connects GroupChatActivity to the framework's injection lifecycle. It creates the activity's
 * view bundle, binds click listeners on three views of the inflated layout, supplies the layout
 * resource and creates the view operator. It also reports which lifecycle hooks the activity has.
 * callConstructor and callRender call the activity's method and return true, while the back,
 * update, mount, refresh and push hooks call nothing and return false.
 */
package com.elrivia.ysb.ui.group.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.group.GroupChatViewOper;
import com.elrivia.ysb.ui.group.bundle.GroupChatViewBundle;

import java.util.ArrayList;
import java.util.List;

public class GroupChatActivity$project$component implements InjectLayoutConstraint<GroupChatActivity, View>,
                                                   InjectCycleConstraint<GroupChatActivity>,
                                                   InjectServiceConstraint<GroupChatActivity> {

    @Override
    public List fillViewBundle(GroupChatActivity target) {
        // The activity gets the bundle wrapped in a ViewBundle, and the list returns the unwrapped
        // bundle.
        List viewBundleList = new ArrayList();
        GroupChatViewBundle bundle = new GroupChatViewBundle();
        target.groupChatViewBundle = new ViewBundle(bundle);
        viewBundleList.add(bundle);

        return viewBundleList;
    }

    @Override
    public void fillViewEvent(GroupChatActivity target, View layout) {
        ((View) layout.findViewById(R.id.tv_con_edu)).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.footMenuClickHandler(v);
            }
        });
        ((View) layout.findViewById(R.id.tv_group_chat)).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.footMenuClickHandler(v);
            }
        });
        ((View) layout.findViewById(R.id.pll_icon_one)).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickMore(v);
            }
        });
    }

    @Override
    public boolean callConstructor(GroupChatActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(GroupChatActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callBack(GroupChatActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(GroupChatActivity target) {
        return false;
    }

    @Override
    public boolean callMount(GroupChatActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(GroupChatActivity target) {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_group_chat;
    }
    @Override
    public boolean callPush(GroupChatActivity target) {
        return false;
    }
    @Override
    public void autowired(GroupChatActivity target) {
        // constructor, render, clickMore and onPause all dereference groupChatViewOper, so this
        // must run before any of them. The new operator is then handed with the activity to
        // FluxHandler.stateCopy.
        target.groupChatViewOper = new GroupChatViewOper();
        FluxHandler.stateCopy(target,target.groupChatViewOper);
    }

}
