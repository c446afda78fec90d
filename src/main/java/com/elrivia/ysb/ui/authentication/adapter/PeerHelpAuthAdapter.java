/*
 * Binds rows of a help-identity log list: each row shows a name, a prefixed mobile number, a head
 * image and an accept button whose text, color and enabled state follow the record's status. Items
 * and paging are both read from the shared State under one operation key. refresh goes through
 * AspectJ: it builds a join point, wraps its real body in PeerHelpAuthAdapter$AjcClosure1 and
 * passes it to DispatcherAspectWeave. Only that closure's run reaches refresh_aroundBody0, which
 * tells the adapter its data changed.
 */
package com.elrivia.ysb.ui.authentication.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterPaging;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryServHelpIdentityLogListVo;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryServHelpIdentityLogListDispatcher;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_peer_anthentication)
public class PeerHelpAuthAdapter {

	/**
	 * Set once by the static initializer, before any refresh call builds a join point from it.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;

	@InjectView(id = R.id.iv_peer_head)
	ImageView ivHead;
	@InjectView(id = R.id.tv_peer_name)
	TextView tvName;
	@InjectView(id = R.id.tv_peer_mobile)
	TextView tvMobile;
	@InjectAdapterClick
	@InjectView(id = R.id.btn_accept)
	public TextView btnAccept;

	/**
	 * getItem and getPaging dereference this, so it must be set before either is called.
	 */
	State state;

	@InjectAdapterClick
	@InjectView(id = R.id.pll_peer_item)
	public LinearLayout pllItem;
	@InjectView(id = R.id.view_bottom_line_match)
	public View viewLineMatch;
	@InjectView(id = R.id.view_bottom_line)
	public View viewLine;

	static {
		ajc$preClinit();
	}

	// Join point metadata for the woven refresh() method
	private static void ajc$preClinit() {
		Factory factory = new Factory("PeerHelpAuthAdapter.java", PeerHelpAuthAdapter.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.authentication.adapter.PeerHelpAuthAdapter",
						"com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 82);
	}

	/**
	 * Reached only through the closure's run; it asks the adapter to redraw from its current data.
	 */
	static final void refresh_aroundBody0(PeerHelpAuthAdapter self, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
		adapter.notifyDataChange();
	}

	@AopDispatcher(QueryServHelpIdentityLogListDispatcher.class)
	@InjectAdapterRefresh
	@InjectPaging
	void refresh(RecyclerViewAdapter adapter) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
		DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
		Object[] args = {this, adapter, joinPoint};
		// Closure state must stay in the order instance, adapter, join point to match the casts in
		// PeerHelpAuthAdapter$AjcClosure1.run, or that cast fails.
		weave.aopMethodInvoke(new PeerHelpAuthAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
	}

	@InjectAdapterBindView
	void bindView(RecyclerViewAdapter<QueryServHelpIdentityLogListVo> adapter) {
		QueryServHelpIdentityLogListVo vo = adapter.vo();
		// A null record returns early and leaves every view as an earlier bind left it.
		if (vo == null) {
			return;
		}
		// An empty name or mobile clears the text the view already holds.
		if (!TextUtils.isEmpty(vo.servName)) {
			tvName.setText(vo.servName);
		} else {
			tvName.setText("");
		}
		if (!TextUtils.isEmpty(vo.mobile)) {
			// The prefix text comes from the current activity, so an activity must be current when
			// rows bind.
			tvMobile.setText(ContextHandler.currentActivity().getString(R.string.str_cell_phone_number_title) + vo.mobile);
		} else {
			tvMobile.setText("");
		}
		ImageLoader.loadHeader(vo.servIcon).size("style/100px_style").into(ivHead);
		String status = vo.status;

		// An empty status, or one outside the five cases, leaves the button's enabled state, text
		// and color as they were.
		if(!TextUtils.isEmpty(status)){
			switch (status){
				case "WAIT":
					// Only WAIT keeps the button enabled, with white text; the other four statuses
					// disable it and grey the text.
					btnAccept.setEnabled(true);
					btnAccept.setText(ContextHandler.currentActivity().getString(R.string.str_verify));
					btnAccept.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_ffffff));

					break;
				case "FINISH":
					btnAccept.setEnabled(false);
					btnAccept.setText(ContextHandler.currentActivity().getString(R.string.str_already_complete));
					btnAccept.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_999999));
					break;
				case "EXP":
					btnAccept.setEnabled(false);
					btnAccept.setText(ContextHandler.currentActivity().getString(R.string.str_already_cancel));
					btnAccept.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_999999));
					break;
				case "ACCEPT":
					btnAccept.setEnabled(false);
					btnAccept.setText(ContextHandler.currentActivity().getString(R.string.str_confirmed));
					btnAccept.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_999999));
					break;
				case "REFUSE":
					btnAccept.setEnabled(false);
					btnAccept.setText(ContextHandler.currentActivity().getString(R.string.str_information_false));
					btnAccept.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_999999));
					break;
				default:
					break;
			}
		}

		// Example: with 5 items, position 4 shows the full-width line and positions 0 to 3 show
		// the short one. Both views are set each time, so neither keeps an old visibility.
		if (adapter.position == (adapter.getItemCount() - 1)) {
			viewLineMatch.setVisibility(View.VISIBLE);
			viewLine.setVisibility(View.GONE);
		} else {
			viewLineMatch.setVisibility(View.GONE);
			viewLine.setVisibility(View.VISIBLE);
		}
	}

	@InjectAdapterItem
	List getItem() {
		return state.getOperationData("QUERY_SERV_HELP_IDENTITY_LOG_LIST").rows();
	}

	@InjectAdapterPaging
	PagingEntity getPaging() {
		// Uses the same key as getItem, so the paging info belongs to the same query as the rows.
		return state.getPaging("QUERY_SERV_HELP_IDENTITY_LOG_LIST");
	}
}
