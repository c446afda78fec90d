/*
 * Builds the tabbed pager of a live page and relays detail and status updates to its fragments.
 * initViewPager always adds the introduction tab and the exchange tab, adds guest and schedule
 * tabs only when the detail has them, and puts the exchange tab last. The other methods forward
 * data to the fragments kept by the last initViewPager call, so that call must come first.
 */
package com.elrivia.ysb.service.viewoper.live;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.LiveDetailInfoVo;
import com.elrivia.ysb.model.vo.LiveStatusVo;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.base.view.NoScrollViewPager;
import com.elrivia.ysb.ui.live.adapter.LiveIntroductionAdapter;
import com.elrivia.ysb.ui.live.fragment.LiveExchangeFragment;
import com.elrivia.ysb.ui.live.fragment.LiveIntroductionFragment;
import com.elrivia.ysb.ui.live.view.LiveIndicator;

import java.util.ArrayList;
import java.util.List;

public class LiveViewOper {

	BaseActivity activity;
	List<BaseFragment> fragments;
	List<String> titles;

	private LiveExchangeFragment exchangeFragment;
	private LiveIntroductionFragment introFragment;
	private LiveIntroductionFragment guestFragment;
	private LiveIntroductionFragment scheduleFragment;

	public LiveViewOper() {
		// Captures whatever activity is current at construction and assumes it is a BaseActivity.
		activity = (BaseActivity) ContextHandler.currentActivity();
		fragments = new ArrayList<>();
		titles = new ArrayList<>();
	}

	public void initStatusBarView(View statusBarView) {
		activity.setStatusBarIconWhite();
		int statusBarHeight = DeviceUtil.getStatusBarHeight2(activity);
		ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
		layoutParams.height = statusBarHeight;
		statusBarView.setLayoutParams(layoutParams);
	}

	public void initViewPager(LiveIndicator tab, NoScrollViewPager viewPager, LiveDetailInfoVo detailInfoVo) {
		//如果没有嘉宾信息则不显示嘉宾页面
		int limit = 1;

		// Resetting the lists and the optional fragments lets a repeat call drop the tabs a new
		// detail no longer has.
		titles.clear();
		fragments.clear();
		guestFragment = null;
		scheduleFragment = null;

		//简介页面
		titles.add(activity.getString(R.string.str_introduction));
		introFragment = LiveIntroductionFragment.getInstance(LiveIntroductionFragment.INTRODUCTION);
		fragments.add(introFragment);
		if (detailInfoVo.isHaveGuest()) {
			//预加载页面数需要加1
			limit++;
			titles.add(activity.getString(R.string.str_guest));
			guestFragment = LiveIntroductionFragment.getInstance(LiveIntroductionFragment.GUEST);
			fragments.add(guestFragment);
		}

		//添加日程表
		if (detailInfoVo.isHaveSchedule()) {
			//预加载页面数需要加1
			limit++;
			titles.add(activity.getString(R.string.str_schedule));
			scheduleFragment = LiveIntroductionFragment.getInstance(LiveIntroductionFragment.SCHEDULE);
			fragments.add(scheduleFragment);
		}

		titles.add(activity.getString(R.string.str_exchange));
		// The exchange tab is always added last, after any optional tabs.
		exchangeFragment = LiveExchangeFragment.getInstance(detailInfoVo);
		fragments.add(exchangeFragment);

		viewPager.setAdapter(new FragmentStatePagerAdapter(activity.getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				// The adapter reads the fragments list directly, so it uses the list as it stands
				// after this method.
				return fragments.get(position);
			}

			@Override
			public int getCount() {
				return fragments.size();
			}
		});
		// limit is the page count minus one, so every tab stays loaded. For example, with guest
		// and schedule there are 4 pages and a limit of 3.
		viewPager.setOffscreenPageLimit(limit);
		viewPager.setNoScroll(true);
		tab.setTitles(titles);
		tab.setViewPager(viewPager);
	}

	public void setDetailInfoVo(LiveDetailInfoVo detailInfoVo) {
		// The guest and schedule fragments are null when their tabs were not created, so they are
		// checked before use.
		introFragment.setIntroductionInfo(detailInfoVo);
		if (guestFragment != null) {
			guestFragment.setIntroductionInfo(detailInfoVo);
		}

		if (scheduleFragment != null) {
			scheduleFragment.setIntroductionInfo(detailInfoVo);
		}
	}

	public void refreshLiveState(LiveStatusVo statusVo) {
		introFragment.refreshLiveState(statusVo);
	}

	public void refreshPlayState() {
		introFragment.refreshPlayState();
	}

	public LiveIntroductionAdapter getLiveIntroductionAdapter() {
		return introFragment.getLiveIntroductionAdapter();
	}
}
