/*
 * Wires ChannelEditorialActivity into the framework by supplying its layout and group name,
 * building its view bundle, creating its two view operators and forwarding lifecycle calls. Each
 * call method runs the matching activity method and returns true, or returns false where the
 * activity has no such method. The activity's constructor step uses both viewBundle and viewOper,
 * so fillViewBundle and autowired must run before callConstructor.
 */
package com.elrivia.ysb.ui.teamdetail.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.teamdetail.ChannelEditorialViewOper;
import com.elrivia.ysb.ui.teamdetail.bundle.ChannelEditorialViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ChannelEditorialActivity$project$component implements InjectLayoutConstraint<ChannelEditorialActivity, View>, InjectGroupConstraint, InjectCycleConstraint<ChannelEditorialActivity>, InjectServiceConstraint<ChannelEditorialActivity> {

    public int getLayoutResId() {
        return R.layout.activity_channel_editorial;
    }

    public String getGroup() {
        return "CHAT_GROUP_CLOSE";
    }

    /**
     * The list holds the same bundle instance that is wrapped and stored on the activity, so
     * filling the list's elements fills the views the activity reads.
     */
    public List fillViewBundle(ChannelEditorialActivity channelEditorialActivity) {
        List arrayList = new ArrayList();
        ChannelEditorialViewBundle channelEditorialViewBundle = new ChannelEditorialViewBundle();
        channelEditorialActivity.viewBundle = new ViewBundle(channelEditorialViewBundle);
        arrayList.add(channelEditorialViewBundle);
        return arrayList;
    }

    /**
     * No view events are bound here, because the activity declares its item click with an
     * annotation instead.
     */
    public void fillViewEvent(ChannelEditorialActivity channelEditorialActivity, View view) {
    }

    public boolean callConstructor(ChannelEditorialActivity channelEditorialActivity) {
        channelEditorialActivity.constructor();
        return true;
    }

    public boolean callRender(ChannelEditorialActivity channelEditorialActivity) {
        channelEditorialActivity.render();
        return true;
    }

    public boolean callMount(ChannelEditorialActivity channelEditorialActivity) {
        channelEditorialActivity.mount();
        return true;
    }

    /**
     * False tells the caller that this activity has no push, update or refresh handler.
     */
    public boolean callPush(ChannelEditorialActivity channelEditorialActivity) {
        return false;
    }

    public boolean callUpdate(ChannelEditorialActivity channelEditorialActivity) {
        return false;
    }

    public boolean callRefresh(ChannelEditorialActivity channelEditorialActivity) {
        return false;
    }

    public boolean callBack(ChannelEditorialActivity channelEditorialActivity) {
        channelEditorialActivity.back();
        return true;
    }

    /**
     * Each operator is assigned to its field before stateCopy is called with it, so the copy
     * targets the instance the activity will actually use.
     */
    public void autowired(ChannelEditorialActivity channelEditorialActivity) {
        channelEditorialActivity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(channelEditorialActivity, channelEditorialActivity.recyclerLayoutViewOper);
        channelEditorialActivity.viewOper = new ChannelEditorialViewOper();
        FluxHandler.stateCopy(channelEditorialActivity, channelEditorialActivity.viewOper);
    }
}
