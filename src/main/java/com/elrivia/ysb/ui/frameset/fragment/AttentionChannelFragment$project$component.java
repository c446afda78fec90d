/*
 * Connects AttentionChannelFragment to the framework. It creates and returns the fragment's view
 * bundle, binds the news banner and find-colleague views to clickMessage, and forwards the
 * constructor, render, mount, refresh and push calls. It also creates the two services and
 * supplies the layout id and the refresh mark. Each forwarding method calls the fragment and
 * returns true, while back and update return false without calling anything.
 */
package com.elrivia.ysb.ui.frameset.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.MarkRefreshConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.reference.AttentionChannelViewOper;
import com.elrivia.ysb.ui.frameset.bundle.AttentionChannelViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AttentionChannelFragment$project$component implements MarkRefreshConstraint, InjectLayoutConstraint<AttentionChannelFragment, View>,InjectCycleConstraint<AttentionChannelFragment>, InjectServiceConstraint<AttentionChannelFragment>{
	@Override
	public List fillViewBundle(AttentionChannelFragment t) {
		List viewBundleArr = new ArrayList();
		AttentionChannelViewBundle viewBundle = new AttentionChannelViewBundle();
		// The fragment keeps a wrapper around the same bundle instance that the returned list
		// holds.
		t.viewBundle = new ViewBundle<>(viewBundle);
		viewBundleArr.add(viewBundle);
		return viewBundleArr;
	}
	@Override
	public void fillViewEvent(AttentionChannelFragment t, View v) {
		// Both views route to clickMessage, which tells them apart by view id.
		v.findViewById(R.id.pll_news).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View v) {
				t.clickMessage(v);
			}
		});
		v.findViewById(R.id.tv_find_colleague).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View v) {
				t.clickMessage(v);
			}
		});
	}
	@Override
	public boolean callConstructor(AttentionChannelFragment t) {
		t.constructor();
		return true;
	}
	@Override
	public boolean callRender(AttentionChannelFragment t) {
		t.render();
		return true;
	}
	@Override
	public boolean callMount(AttentionChannelFragment t) {
		t.mount();
		return true;
	}
	@Override
	public boolean callRefresh(AttentionChannelFragment t) {
		t.refresh();
		return true;
	}
	@Override
	public boolean callPush(AttentionChannelFragment t) {
		t.push();
		return true;
	}
	@Override
	public boolean callBack(AttentionChannelFragment t) {
		return false;
	}
	@Override
	public boolean callUpdate(AttentionChannelFragment t) {
		return false;
	}
	@Override
	public void autowired(AttentionChannelFragment t) {
		t.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
		// Each service gets FluxHandler.stateCopy from the fragment right after it is created and
		// assigned.
		FluxHandler.stateCopy(t,t.recyclerLayoutViewOper);
		t.viewOper = new AttentionChannelViewOper();
		FluxHandler.stateCopy(t,t.viewOper);
	}
	@Override
	public int getLayoutResId() {
		return R.layout.fragment_attention_channel;
	}
	@Override
	public boolean isMarkRefresh() {
		return true;
	}
}
