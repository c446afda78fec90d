/*
 * Wires CreateChannelMonographActivity into the framework by naming its layout, building and
 * attaching its view bundle, creating its single view operator and forwarding lifecycle calls.
 * Only the constructor step is forwarded and returns true. Every other call method returns false,
 * because the activity declares no render, mount, push, update, refresh or back handler. Unlike
 * the channel list component, this one implements no group constraint.
 */
package com.elrivia.ysb.ui.teamdetail.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.teamdetail.CreateChannelMonographViewOper;
import com.elrivia.ysb.ui.teamdetail.bundle.CreateChannelMonographViewBundle;

import java.util.ArrayList;
import java.util.List;

public class CreateChannelMonographActivity$project$component implements InjectLayoutConstraint<CreateChannelMonographActivity, View>, InjectCycleConstraint<CreateChannelMonographActivity>, InjectServiceConstraint<CreateChannelMonographActivity> {

    public int getLayoutResId() {
        return R.layout.activity_create_channel_monograph;
    }

    /**
     * The returned list's only element is the same bundle that is wrapped into the activity's
     * viewBundle field, so filling it fills the views the constructor reads.
     */
    public List fillViewBundle(CreateChannelMonographActivity createChannelMonographActivity) {
        List arrayList = new ArrayList();
        CreateChannelMonographViewBundle createChannelMonographViewBundle = new CreateChannelMonographViewBundle();
        createChannelMonographActivity.viewBundle = new ViewBundle(createChannelMonographViewBundle);
        arrayList.add(createChannelMonographViewBundle);
        return arrayList;
    }

    public void fillViewEvent(CreateChannelMonographActivity createChannelMonographActivity, View view) {
    }

    /**
     * The constructor reads viewBundle and viewOper, so fillViewBundle and autowired must have run
     * first or it throws NullPointerException.
     */
    public boolean callConstructor(CreateChannelMonographActivity createChannelMonographActivity) {
        createChannelMonographActivity.constructor();
        return true;
    }

    public boolean callRender(CreateChannelMonographActivity createChannelMonographActivity) {
        return false;
    }

    public boolean callMount(CreateChannelMonographActivity createChannelMonographActivity) {
        return false;
    }

    public boolean callPush(CreateChannelMonographActivity createChannelMonographActivity) {
        return false;
    }

    public boolean callUpdate(CreateChannelMonographActivity createChannelMonographActivity) {
        return false;
    }

    public boolean callRefresh(CreateChannelMonographActivity createChannelMonographActivity) {
        return false;
    }

    public boolean callBack(CreateChannelMonographActivity createChannelMonographActivity) {
        return false;
    }

    /**
     * The operator is stored on the activity before stateCopy is given it, so the copy targets the
     * instance used later.
     */
    public void autowired(CreateChannelMonographActivity createChannelMonographActivity) {
        createChannelMonographActivity.viewOper = new CreateChannelMonographViewOper();
        FluxHandler.stateCopy(createChannelMonographActivity, createChannelMonographActivity.viewOper);
    }
}
