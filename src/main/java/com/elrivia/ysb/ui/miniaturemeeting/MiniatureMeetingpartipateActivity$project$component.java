/*
 * Connects MiniatureMeetingpartipateActivity to the framework's layout, lifecycle and service
 * contracts. It supplies the layout id, builds the view bundle and creates the
 * RecyclerLayoutViewOper. It also forwards the constructor, mount and back stages to the
 * activity's methods, returning true only when it forwarded the call. The activity's constructor
 * dereferences viewBundle and its mount uses recyclerLayoutViewOper, so fillViewBundle and
 * autowired must run before callConstructor and callMount.
 */
package com.elrivia.ysb.ui.miniaturemeeting;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.miniaturemeeting.viewbundle.MinatureMeetingSearchMemberViewBundle;

import java.util.ArrayList;
import java.util.List;

public class MiniatureMeetingpartipateActivity$project$component implements InjectLayoutConstraint<MiniatureMeetingpartipateActivity, View>, InjectCycleConstraint<MiniatureMeetingpartipateActivity>, InjectServiceConstraint<MiniatureMeetingpartipateActivity> {
    @Override
    public List fillViewBundle(MiniatureMeetingpartipateActivity t) {
        // The bundle is stored on the activity wrapped in a ViewBundle and is also returned,
        // unwrapped, as the list's only element.
        List list = new ArrayList<>();
        MinatureMeetingSearchMemberViewBundle minatureMeetingSearchMemberViewBundle;
        minatureMeetingSearchMemberViewBundle = new MinatureMeetingSearchMemberViewBundle();
        t.viewBundle = new ViewBundle<>(minatureMeetingSearchMemberViewBundle);
        list.add(minatureMeetingSearchMemberViewBundle);
        return list;
    }

    @Override
    public void fillViewEvent(MiniatureMeetingpartipateActivity t, View view) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_miniature_meeting_search_member;
    }

    @Override
    public boolean callConstructor(MiniatureMeetingpartipateActivity t) {
        t.constructor();
        return true;
    }

    @Override
    public boolean callMount(MiniatureMeetingpartipateActivity t) {
        t.mount();
        return true;
    }

    @Override
    public boolean callUpdate(MiniatureMeetingpartipateActivity t) {
        return false;
    }

    @Override
    public boolean callPush(MiniatureMeetingpartipateActivity t) {
        return false;
    }

    @Override
    public boolean callBack(MiniatureMeetingpartipateActivity t) {
        t.back();
        return true;
    }

    @Override
    public boolean callRender(MiniatureMeetingpartipateActivity t) {
        return false;
    }

    @Override
    public boolean callRefresh(MiniatureMeetingpartipateActivity t) {
        return false;
    }

    @Override
    public void autowired(MiniatureMeetingpartipateActivity t) {
        t.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(t, t.recyclerLayoutViewOper);
    }
}
