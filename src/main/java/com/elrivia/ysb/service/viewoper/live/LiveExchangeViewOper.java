/*
 * Drives the exchange tab of a live page: the pull-to-refresh and load-more handlers, the
 * scroll-to-end toggle arrow, joining and leaving the study-companion list, and the scrolling
 * scholarship notices. init stores the view bundle and fragment and starts a repeating task that
 * runs every TIME_INTERVAL. Each run of that task drives two counters, one for reloading the list
 * and one for re-querying scholarships. detailInfoVo is shared state: setDetailInfoVo or
 * querySpreadArr sets it, and the spread methods and the refresh counter read it. Methods marked
 * with a dispatcher annotation read their results from state under fixed keys.
 */
package com.elrivia.ysb.service.viewoper.live;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.jzvd.FastClickUtils;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.ArticleLikeVo;
import com.elrivia.ysb.model.vo.LiveDetailInfoVo;
import com.elrivia.ysb.model.vo.LiveScholarshipVo;
import com.elrivia.ysb.model.vo.LoginInfoVo;
import com.elrivia.ysb.service.dispatcher.data.education.CancelPlatformSpreadDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.CeduPlatformSpreadDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.EduScholarshipReceiveDispatcher;
import com.elrivia.ysb.service.dispatcher.data.live.QueryEduLiveScholarShipPackageServListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.live.QueryEduThirdPartyLiveInfoDispatcher;
import com.elrivia.ysb.ui.live.activity.LiveVideoDetailActivity;
import com.elrivia.ysb.ui.live.bundle.LiveExchangeViewBundle;
import com.elrivia.ysb.ui.live.fragment.LiveExchangeFragment;
import com.elrivia.ysb.ui.live.task.PollingTask;
import com.elrivia.ysb.ui.live.utils.LiveDataUtils;
import com.elrivia.ysb.view.popupwindow.EduCommentPopup;

import java.util.List;

public class LiveExchangeViewOper {
	private LiveExchangeViewBundle viewBundle;
	private LiveExchangeFragment fragment;
	private PollingTask pollingTask;
	/**
	 * The same runnable instance must be passed to endTask, so it is kept after startTimerTask.
	 */
	private TimerTaskRunnable runnable;
	private RecyclerView recyclerView;
	/**
	 * Tick counters for the two polling jobs. Each is reset to 0 whenever its job fires.
	 */
	private int refreshTime = 0;
	private int scholarshipTime = 0;
	/**
	 * Stays 0 until startFlipping has run, so no periodic scholarship query happens before then.
	 */
	private int scholarshipInternal;
	private LiveDetailInfoVo detailInfoVo;

	State state;

	private static long TIME_INTERVAL;
	
	static {
		TIME_INTERVAL = 1000;
	}

	public void setDetailInfoVo(LiveDetailInfoVo detailInfoVo) {
		this.detailInfoVo = detailInfoVo;
	}

	public void init(LiveExchangeViewBundle viewBundle, LiveExchangeFragment fragment) {
		this.viewBundle = viewBundle;
		this.fragment = fragment;
		this.recyclerView = viewBundle.recyclerView;

		startTimerTask();
	}

	public void setSmartRefreshLayoutListener() {
		viewBundle.refreshLayout.setOnRefreshListener(refreshLayout -> {
			RecyclerViewAdapter recyclerViewAdapter = (RecyclerViewAdapter) recyclerView.getAdapter();
			recyclerViewAdapter.refresh(refreshLayout);
			// A manual refresh restarts the auto-refresh countdown, so an automatic reload does
			// not follow right after it.
			refreshTime = 0;
			querySpreadArr();
		});
		viewBundle.refreshLayout.setOnLoadmoreListener(refreshLayout -> {
			RecyclerViewAdapter recyclerViewAdapter = (RecyclerViewAdapter) recyclerView.getAdapter();
			recyclerViewAdapter.paging(refreshLayout, -1);
			recyclerViewAdapter.isAnimation = false;
		});
		// The ivRoll tag records the next jump: 1 means scroll to the bottom, 0 means scroll to
		// the top. setExpanded reads it and the scroll listener keeps it in step.
		viewBundle.ivRoll.setTag(1);
		viewBundle.ivRoll.setImageResource(R.drawable.ic_up_down_arrows_bottom);
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				if (recyclerView.canScrollVertically(1)) {
					Log.i("onScrolled", "direction 1: " + "true");
				} else {
					Log.i("onScrolled: ", "滑动到底部");
					viewBundle.ivRoll.setTag(0);
					viewBundle.ivRoll.setImageResource(R.drawable.ic_up_down_arrows_top);
				}
				// The top check runs after the bottom check. When the list fits on screen, both
				// ends match and the tag ends at 1.
				if (recyclerView.canScrollVertically(-1)) {
					Log.i("onScrolled", "direction -1: " + "true");
				} else {
					Log.i("onScrolled: ", "滑动到顶部");
					viewBundle.ivRoll.setTag(1);
					viewBundle.ivRoll.setImageResource(R.drawable.ic_up_down_arrows_bottom);
				}
			}
		});
	}
	//伴学平台交互
	public void setSpread() {
		// With no detail loaded yet, taps are ignored. Rapid repeat taps are filtered by
		// isFastClick.
		if (detailInfoVo == null) {
			return;
		}
		if (!FastClickUtils.isFastClick()) {
			if (detailInfoVo.isSpread) {
				cancelCeduPlatformSpread();
			} else {
				ceduPlatformSpread();
			}
		}
	}

	@AopDispatcher(CeduPlatformSpreadDispatcher.class)
	void ceduPlatformSpread() {
		LoginInfoVo loginInfoVo = ServShareData.loginInfoVo();
		ArticleLikeVo likeVo = new ArticleLikeVo();
		// Adds the logged-in user to the local companion list right away and updates the icon.
		likeVo.setServId(loginInfoVo.servId);
		likeVo.setServName(loginInfoVo.servName);
		likeVo.setServIcon(loginInfoVo.servIcon);
		likeVo.setRelationType("4");
		detailInfoVo.spreadArr.add(likeVo);
		detailInfoVo.setSpread(true);

		viewBundle.ivSpread.setImageResource(R.drawable.img_btn_spread_academic_detail_one);
		fragment.setCeduPlatformSpread(detailInfoVo.spreadArr);
		queryEduScholarshipReceive();
	}

	@AopDispatcher(EduScholarshipReceiveDispatcher.class)
	void queryEduScholarshipReceive() {

	}


	@AopDispatcher(CancelPlatformSpreadDispatcher.class)
	void cancelCeduPlatformSpread() {
		List<ArticleLikeVo> spreadArr = detailInfoVo.spreadArr;

		// Removes only the first entry whose servId matches the logged-in user. The break stops
		// the loop before the removal shifts later indices. If no entry matches, the flag and icon
		// are still reset.
		for (int i = 0; i < spreadArr.size(); i++) {
			ArticleLikeVo articleLikeVo = spreadArr.get(i);

			if (ServShareData.loginInfoVo().servId.equals(articleLikeVo.getServId())) {
				detailInfoVo.spreadArr.remove(i);
				break;
			}
		}

		detailInfoVo.setSpread(false);
		viewBundle.ivSpread.setImageResource(R.drawable.img_btn_spread_academic_detail_two);
		// spreadArr is the same list object as detailInfoVo.spreadArr, so the fragment receives
		// the list after the removal.
		fragment.setCeduPlatformSpread(spreadArr);
	}

	public void setExpanded() {
		int tag = (int) viewBundle.ivRoll.getTag();
		if (tag == 1) {
			// On an empty adapter the count is 0, so this scrolls to position -1.
			int count = recyclerView.getAdapter().getItemCount();

			recyclerView.scrollToPosition(count - 1);
			viewBundle.ivRoll.setTag(0);
			viewBundle.ivRoll.setImageResource(R.drawable.ic_up_down_arrows_top);
		} else if (tag == 0) {
			recyclerView.scrollToPosition(0);
			viewBundle.ivRoll.setTag(1);
			viewBundle.ivRoll.setImageResource(R.drawable.ic_up_down_arrows_bottom);
			// Going back to the top also starts a refresh of the list.
			LiveDataUtils.autoRefresh(viewBundle.refreshLayout);
		}
	}

	public void showCeduDialog(RecyclerViewAdapter recyclerViewAdapter, RecyclerView recyclerView, int adapterPosition) {
		// Assumes the current activity is a LiveVideoDetailActivity. The popup opens at the last
		// touch point that activity recorded.
		LiveVideoDetailActivity activity = (LiveVideoDetailActivity) ContextHandler.currentActivity();
		EduCommentPopup commentPopup = new EduCommentPopup(ContextHandler.currentActivity(), state, recyclerViewAdapter, recyclerView, adapterPosition, recyclerViewAdapter.position);
		commentPopup.showPopWindowForTouchLocation(activity.touchX, activity.touchY);
	}

	//启动定时刷新及奖学金查询任务
	public void startTimerTask() {
		// The Handler is built on the calling thread's looper, so this must be called from a
		// thread that has one, such as the UI thread.
		pollingTask = new PollingTask(new Handler());
		runnable = new TimerTaskRunnable();
		pollingTask.startTask(runnable, TIME_INTERVAL, true);
	}
	//终止定时刷新及奖学金查询任务
	public void endTimerTask() {
		if (pollingTask != null && runnable != null) {
			pollingTask.endTask(runnable);
		}
	}

	private class TimerTaskRunnable implements Runnable {
		@Override
		public void run() {
			onRefreshTask();
			queryScholarshipTask();
		}
	}

	//刷新数据
	private void onRefreshTask() {
		if (detailInfoVo != null && detailInfoVo.refreshInterval > 0) {
			// Post-increment compares the old value. With refreshInterval 3 the counter reads 0, 1
			// and 2 on the first three ticks, then 3 on the fourth, so the list reloads every
			// interval+1 ticks.
			if (refreshTime++ >= detailInfoVo.refreshInterval) {
				RecyclerViewAdapter recyclerViewAdapter = (RecyclerViewAdapter) recyclerView.getAdapter();

				recyclerViewAdapter.refresh(viewBundle.refreshLayout);
				refreshTime = 0;
			}
		}
	}

	private void queryScholarshipTask() {
		if (scholarshipInternal > 0) {
			// Works like the refresh counter. With scholarshipInternal 10, a query runs on every
			// 11th tick.
			if (scholarshipTime++ >= scholarshipInternal) {
				queryLiveScholarShipNotice();
				scholarshipTime = 0;
			}
		}
	}

	//伴学平台刷新
	@AopDispatcher(QueryEduThirdPartyLiveInfoDispatcher.class)
	void querySpreadArr() {
		// Replaces the shared detail with the result stored under this key. Later spread toggles
		// act on the new object.
		detailInfoVo = (LiveDetailInfoVo) state.getOperationData("QUERY_EDU_THIRD_PARTY_LIVE_INFO").object();

		fragment.setCeduPlatformSpread(detailInfoVo.spreadArr);
	}

	/**
	 获取奖学金公告
	 */
	@AopDispatcher(QueryEduLiveScholarShipPackageServListDispatcher.class)
	public void queryLiveScholarShipNotice() {
		List<LiveScholarshipVo> scholarshipVos = state.getOperationData("QUERY_EDU_LIVE_SCHOLARSHIP_PACKAGE_SERV_LIST").rows();

		// When the list is empty, the current notices keep showing and the polling period is left
		// unchanged.
		if (!scholarshipVos.isEmpty()) {
			startFlipping(ContextHandler.currentActivity(), viewBundle.vfNoticeScoll, scholarshipVos);//展示滚动公告
		}
	}

	/**
	 * 启动公告信息滚动
	 */
	public void startFlipping(Context context, ViewFlipper viewFlipper, List<LiveScholarshipVo> data) {
		// Clearing first keeps repeated calls from stacking old notices.
		viewFlipper.removeAllViews();

		int num = data.size();

		for (int x = 0; x < num; x++) {
			LiveScholarshipVo scholarshipVo = data.get(x);
			// The context is cast to Activity to reach its layout inflater, so a non-Activity
			// context fails here.
			View view = ((Activity) context).getLayoutInflater().inflate(R.layout.layout_scholarship_notice_item, null);

			TextView tvServName = (TextView) view.findViewById(R.id.tv_serv_name);
			tvServName.setText(scholarshipVo.getServName());

			TextView tvFee = (TextView) view.findViewById(R.id.tv_fee);
			tvFee.setText(scholarshipVo.getFee());

			viewFlipper.addView(view);// 把布局添加进来
		}
		viewFlipper.startFlipping();

		// The query period is the larger of 10 ticks and the notice count. For example, 4 notices
		// give 10 ticks and 15 notices give 15 ticks.
		int mQueryScholarshipInternal = 10;

		if (num >= mQueryScholarshipInternal) {
			mQueryScholarshipInternal = num;
		}
		scholarshipInternal = mQueryScholarshipInternal;
	}
}
