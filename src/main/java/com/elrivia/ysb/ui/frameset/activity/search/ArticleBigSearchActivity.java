/*
 * Shows article search results for the keyword held in state.data. The constructor sets up the
 * search bar, the hint and the pull-to-refresh and load-more listeners, then calls getData once
 * the keyword is not blank; render repeats that guard. getData carries the
 * QuerySearchArticleDispatcher advice. It either consumes a one-shot BLANK_PAGE_ARTICLE flag to
 * show the empty layout, or binds the QUERY_CHAT_PUBLIC_ARTICLE_SEARCH_LIST rows to the recycler.
 * A row tap picks the next screen from the row's chatPublicArticleType and passes its id through
 * state.post.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.ChatPublicArticleVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchArticleDispatcher;
import com.elrivia.ysb.service.viewoper.ad.AdvertDetailUtils;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.article.activity.AdDetailsActivity;
import com.elrivia.ysb.ui.article.activity.AdNativeDetailActivity;
import com.elrivia.ysb.ui.article.activity.JournalArticleInfoActivity;
import com.elrivia.ysb.ui.article.activity.QuestionnaireActivity;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.adapter.ArticleBigSearchAdapter;
import com.elrivia.ysb.ui.frameset.bundle.BigSearchDetailsViewBundle;
import com.elrivia.ysb.ui.subjectnotice.activity.SubjectNoticeActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 大搜索详情页
 */
@InjectLayout(R.layout.activity_article_big_search)
public class ArticleBigSearchActivity extends BaseActivity {

	@InjectService
	RecyclerLayoutViewOper recyclerLayoutViewOper;
	@InjectService
	SearchViewOper searchViewOper;

	/**
	 * data holds keyword and BLANK_PAGE_ARTICLE, post carries ids to the next screen, and
	 * getOperationData supplies the result rows.
	 */
	State state;

	ViewBundle<BigSearchDetailsViewBundle> viewBundle;

	@InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
	void constructor() {
		searchViewOper.initBigSearch(viewBundle.getThis(), this);
		viewBundle.getThis().etSearch.setHint(ContextHandler.getApplication().getString(R.string.str_search_article_1));
		viewBundle.getThis().refresh_Layout.setOnRefreshListener(new OnRefreshListener() {//下啦刷新
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				// If the recycler has no adapter, refresh() throws on null; the catch ends the
				// refresh so the indicator stops. Either way, load-more is switched back on
				// afterwards.
				try {
					RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.getThis().rcl_rclv.getAdapter();
					adapter.refresh(refreshLayout);
				} catch (Exception e) {
					e.printStackTrace();
					refreshLayout.finishRefresh();
				}
				viewBundle.getThis().refresh_Layout.setEnableLoadmore(true);//设置上拉加载可用
			}
		});
		viewBundle.getThis().refresh_Layout.setOnLoadmoreListener(new OnLoadmoreListener() {//加载更多
			@Override
			public void onLoadmore(RefreshLayout refreshLayout) {
				RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.getThis().rcl_rclv.getAdapter();
				// With no adapter yet there is nothing to page, so load-more ends at once.
				if (adapter == null) {
					refreshLayout.finishLoadmore();
					return;
				}
				adapter.paging(refreshLayout);
				adapter.isAnimation=false;             //设置关闭加载更多动画
			}
		});
		// keyword must be a non-null String in state.data; a value like "  " trims to empty and
		// skips getData.
		if (!TextUtils.isEmpty(((String) state.data.get("keyword")).trim()))
			getData();
	}

	@AopDispatcher(QuerySearchArticleDispatcher.class)
	void getData() {
		// The literal is on the left, so a missing flag simply fails the test. Removing the flag
		// makes it one-shot: the next getData call takes the else branch.
		if ("BLANK_PAGE_ARTICLE".equals(state.data.get("BLANK_PAGE_ARTICLE"))) {
			state.data.remove("BLANK_PAGE_ARTICLE");
			// With a blank keyword neither layout's visibility changes here.
			if (!TextUtils.isEmpty(((String) state.data.get("keyword")).trim())) {
				viewBundle.getThis().ll_empty_content.setVisibility(View.VISIBLE);
				viewBundle.getThis().ll_content.setVisibility(View.GONE);
			}
		} else {
			if (!TextUtils.isEmpty(((String) state.data.get("keyword")).trim())) {
				viewBundle.getThis().ll_content.setVisibility(View.VISIBLE);
				viewBundle.getThis().ll_empty_content.setVisibility(View.GONE);
			} else {
				viewBundle.getThis().ll_content.setVisibility(View.GONE);
				viewBundle.getThis().ll_empty_content.setVisibility(View.VISIBLE);
			}
			// Rows are bound even when a blank keyword has just shown the empty layout.
			recyclerLayoutViewOper.vertical(viewBundle.getThis().rcl_rclv, ArticleBigSearchAdapter.class, state.getOperationData("QUERY_CHAT_PUBLIC_ARTICLE_SEARCH_LIST").rows());
		}
	}

	@InjectCycle(InjectCycle.CycleType.RENDER)
	void render() {
		if (!TextUtils.isEmpty(((String) state.data.get("keyword")).trim()))
			getData();
	}

	@InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.rl_article)
	void clickSearchItem(RecyclerViewAdapter<ChatPublicArticleVo> adapter) {
		// An empty or unmatched type does nothing, so a tap on such a row has no effect.
		if (!TextUtils.isEmpty(adapter.vo().chatPublicArticleType)) {
			switch (adapter.vo().chatPublicArticleType) {
				// "0" and "1" both open the article screen with the row id as chatArticleId.
				case "0":
				case "1"://文章
					state.post.put(FieldContent.chatArticleId, adapter.vo().chatPublicArticleId);
					ContextHandler.goForward(JournalArticleInfoActivity.class, false, state);
					break;
				case "2"://通知
					state.post.put(FieldContent.noticeId, adapter.vo().chatPublicArticleId);
					ContextHandler.goForward(SubjectNoticeActivity.class, false, state);
					break;
				// "3" and "5" both reuse the "advertId" key but open different screens.
				case "3"://广告
					state.post.put("advertId", adapter.vo().chatPublicArticleId);
					AdvertDetailUtils.goForwardAdvertDetails(AdDetailsActivity.class, false, state);
					break;
				case "4":
					// The only branch that ignores state.post; it passes the row's ext content and
					// id straight to the native ad screen.
					AdNativeDetailActivity.goForward(this, adapter.vo().getExtContent(), adapter.vo().chatPublicArticleId, false);
					break;
				case "5":
					state.post.put("advertId", adapter.vo().chatPublicArticleId);
					ContextHandler.goForward(QuestionnaireActivity.class, false, state);
			        // Applied to whichever activity is current once goForward has returned.
			        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
					break;
			}
		}

	}

	@Override
	public boolean isHideKeyBoard(){
		return true;
	}
}
