/*
 * Connects LiveAudioDetailActivity to the framework's injection lifecycle. It supplies the layout
 * id and creates the view bundle that the activity holds. It builds the LiveViewOper service and
 * copies state into it. Mount, refresh and back are forwarded to the activity's own methods. Each
 * callX returns true only when it made such a call; the rest return false without touching the
 * target, and fillViewEvent binds nothing.
 */
package com.elrivia.ysb.ui.live.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.live.LiveViewOper;
import com.elrivia.ysb.ui.live.bundle.LiveAudioDetailViewBundle;

import java.util.ArrayList;
import java.util.List;

public class LiveAudioDetailActivity$project$component implements InjectLayoutConstraint<LiveAudioDetailActivity, View>,
        InjectCycleConstraint<LiveAudioDetailActivity>,
        InjectServiceConstraint<LiveAudioDetailActivity> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_live_audio_detail;
    }

    @Override
	public List fillViewBundle(LiveAudioDetailActivity target) {
        List list = new ArrayList<>();
        LiveAudioDetailViewBundle vb = new LiveAudioDetailViewBundle();
        // The same LiveAudioDetailViewBundle instance goes into target.viewBundle and into the
        // returned list.
        target.viewBundle = new ViewBundle<>(vb);
        list.add(vb);
        return list;
	}

    @Override
	public void autowired(LiveAudioDetailActivity target) {
        target.liveViewOper = new LiveViewOper();
        // Runs after the assignment above, so stateCopy always receives the newly built service
        // rather than a previous one.
        FluxHandler.stateCopy(target, target.liveViewOper);
    }

    @Override
	public void fillViewEvent(LiveAudioDetailActivity target, View view) {
	}

    @Override
	public boolean callConstructor(LiveAudioDetailActivity target) {
		return false; 
	}

    @Override
	public boolean callMount(LiveAudioDetailActivity target) {
        target.mount();
		return true; 
	}

    @Override
	public boolean callRefresh(LiveAudioDetailActivity target) {
        target.refresh();
		return true; 
	}

    @Override
	public boolean callBack(LiveAudioDetailActivity target) {
        target.back();
		return true; 
	}

    @Override
	public boolean callPush(LiveAudioDetailActivity target) {
		return false; 
	}

    @Override
	public boolean callRender(LiveAudioDetailActivity target) {
		return false; 
	}

    @Override
	public boolean callUpdate(LiveAudioDetailActivity target) {
		return false; 
	}
}
