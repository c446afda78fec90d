/*
 * Drives the education tab of the group chat screen. init hands the joined list's pull-to-refresh
 * and load-more gestures to that list's adapter, switches pull refresh off, and then reads two
 * cached push payloads from shared preferences. One payload fills the new-message banner and shows
 * or hides the read dot in the current GroupChatActivity's title bar. The other becomes a list of
 * education ids in state.data. enterEducation puts the chosen item's id in state.post and opens
 * one of two education activities.
 */
package com.elrivia.ysb.service.viewoper.group;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.push.EduMessagePushVo;
import com.elrivia.ysb.model.push.InteractionMessagePushVo;
import com.elrivia.ysb.model.vo.EduServInfoVo;
import com.elrivia.ysb.model.vo.JoinedAndInterestedEduVo;
import com.elrivia.ysb.ui.education.activity.ContinueEducationActivity;
import com.elrivia.ysb.ui.education.activity.DepartmentEducationActivity;
import com.elrivia.ysb.ui.group.activity.GroupChatActivity;
import com.elrivia.ysb.ui.group.bundle.EducationViewBundle;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** 类描述:继续教育-view操作
 */
public class EducationViewOper {

	/**
	 * Shared flux state. data holds the new-message id list and post carries the eduId to the next
	 * activity. It must be set before init, because init reaches getNewMessageData, which writes
	 * to it.
	 */
	State state;
	private EducationViewBundle viewBundle;

	public void init(final EducationViewBundle viewBundle) {
		this.viewBundle = viewBundle;
		// Turns off nested scrolling so the joined list does not take scroll gestures on its own
		// inside the refresh layout.
		viewBundle.rv_joined.setNestedScrollingEnabled(false);
		viewBundle.smart_refresh_Layout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				// Uses whatever adapter is already attached to rv_joined, so an adapter must be
				// set before a gesture fires.
				RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.rv_joined.getAdapter();
				adapter.refresh(refreshLayout);
			}
		});
		viewBundle.smart_refresh_Layout.setOnLoadmoreListener(new OnLoadmoreListener() {
			@Override
			public void onLoadmore(RefreshLayout refreshLayout) {
				RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.rv_joined.getAdapter();
				adapter.paging(refreshLayout);
				adapter.isAnimation = false;
			}
		});
		// Runs after the refresh listener is registered: the listener stays attached, but
		// pull-to-refresh is disabled, so only load-more responds to gestures.
		viewBundle.smart_refresh_Layout.setEnableRefresh(false);
		// Both caches are read once at setup; the banner and the id list are refreshed again only
		// when these public methods are called.
		setTopNewMessage();
		getNewMessageData();
	}

	public void setTopNewMessage() {
		// A missing or empty value takes the else branch: the banner is hidden, the header resets
		// to the default image and the title bar's read dot is hidden.
		String newsJson = SharedPreferenceUtil.getValue("EDUCATION_MESSAGE_DATA_");
		if (!TextUtils.isEmpty(newsJson)) {
			InteractionMessagePushVo vo = new Gson().fromJson(newsJson, InteractionMessagePushVo.class);
			viewBundle.pll_news_background.setVisibility(View.VISIBLE);
			ImageLoader.loadHeader(vo.getServIcon()).into(viewBundle.iv_news_head);
			// The size is used both to pick the plural form and as the format argument, so a size
			// of 3 selects the "other" form with 3 filled in.
			viewBundle.tv_news_num.setText(ContextHandler.currentActivity().getResources().getQuantityString(R.plurals.str_new_message, vo.getSize(), vo.getSize()));
			((GroupChatActivity) ContextHandler.currentActivity()).groupChatViewBundle.getThis().title_bar.showReadRound();
		} else {
			viewBundle.pll_news_background.setVisibility(View.GONE);
			viewBundle.iv_news_head.setImageResource(R.drawable.def_head);
			((GroupChatActivity) ContextHandler.currentActivity()).groupChatViewBundle.getThis().title_bar.goneReadRound();
		}
	}

	public void enterEducation(RecyclerViewAdapter<JoinedAndInterestedEduVo> adapter) {
		// The id is placed in state before navigation because the same state object is handed to
		// the target activity.
		state.post.put(FieldContent.eduId, adapter.vo().getEduId());
		if ("D_EDU".equals(adapter.vo().getEduType())) {    //专科
			ContextHandler.goForward(DepartmentEducationActivity.class, false, state);
		} else {
			ContextHandler.goForward(ContinueEducationActivity.class, false, state);
		}
	}

	/**
	 * 获取缓存中的数据
	 */
	public String getNewMessageData() {
		// Returns the raw cached JSON, so callers can test whether an update payload exists.
		String updateJson = SharedPreferenceUtil.getValue("EDUCATION_UPDATE_MESSAGE_");
		if (!TextUtils.isEmpty(updateJson)) {
			EduMessagePushVo vo = GsonUtil.gsonToBean(updateJson, EduMessagePushVo.class);
			Map<String, EduServInfoVo> map = vo.getMap();
			List<String> idList = new ArrayList<>();
			// Only the map's keys are kept, for example a map with keys "a" and "b" gives ["a",
			// "b"] in the map's key order; the EduServInfoVo values are discarded.
			idList.addAll(map.keySet());
			state.data.put(FieldContent.eduNewMessageIdList, idList);
		} else {
			// Removed rather than left in place, so ids from an earlier payload do not outlive a
			// cleared cache.
			state.data.remove(FieldContent.eduNewMessageIdList);
		}
		return updateJson;
	}
}
