/*
 * Shows a refreshable list of the people who liked or spread an item, or who voted on a
 * questionnaire, for one of six item kinds chosen by the integer type in the incoming state.
 * constructor() reads that type, sets the title bar and status bar, and attaches the refresh and
 * load-more listeners. render() installs the matching adapter, and mount() calls the matching
 * query method. Each query method only calls state.update(), and its @AopDispatcher annotation
 * picks the dispatcher that does the work. queryLikeCount() rewrites the title with a total count
 * when the state holds one.
 */
package com.elrivia.ysb.ui.article.activity;

import android.text.TextUtils;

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
import com.elrivia.ysb.model.vo.ArticleInfoLikeCountVo;
import com.elrivia.ysb.model.vo.ArticleLikeVo;
import com.elrivia.ysb.service.dispatcher.data.education.CeduSpreadListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.ZoneInfoSpreadListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.questionnaire.QueryQuestionnaireVoteServListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.AcademicConferenceAlbumLikeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.AdInfoLikeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.ArticleInfoLikeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.QueryArticleInfoLikeCountDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.article.adapter.AdvertDetailPraiseAdapter;
import com.elrivia.ysb.ui.article.adapter.ArticleDetailPraiseAdapter;
import com.elrivia.ysb.ui.article.adapter.ConferenceAlbumPraiseAdapter;
import com.elrivia.ysb.ui.article.adapter.QuestionnaireVoteServsAdapter;
import com.elrivia.ysb.ui.article.viewbundle.ArticleDetailPraiseViewBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.CeduSpreadListAdapter;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ui.personalhomepage.adapter.AcademicDetailSpreadAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

@InjectLayout(value = R.layout.activity_article_detail_praise)
public class ArticleDetailPraiseActivity extends BaseActivity {
    /**
     * Filled by the component's autowired step, which runs it through FluxHandler.stateCopy with
     * this activity.
     */
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Values for type. render() and mount() send any value not listed here down the same path as
     * ADVERT_TYPE.
     */
    public static final int ARTICLE_TYPE = 0;       // 文献点赞类型
    public static final int ACADEMIC_TYPE = 1;      // 学术活动讲者传播类型
    public static final int ADVERT_TYPE = 2;        // 广告点赞类型
    public static final int CEDU_SPREAD_TYPE = 3;   // 教育活动传播类型
    public static final int QUESTIONNAIRE_VOTE_TYPE = 4;    // 问卷投票类型
    public static final int CONFERENCE_ALBUM = 5;           // 会议相册
    /**
     * Read from the state once in constructor(), then used to choose the title, the adapter, the
     * query and the count key.
     */
    public int type;
    State state;
    /**
     * Set by the component's fillViewBundle. getThis() gives access to the title bar, the
     * RecyclerView and the refresh layout.
     */
    ViewBundle<ArticleDetailPraiseViewBundle> viewBundle;

    /**
     * The type entry must be present: casting a missing (null) value to int throws a
     * NullPointerException during unboxing.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        //type 1.表示同行讲者传播类型  0.表示文章点赞类型
        type = (int) state.data.get(FieldContent.type);
        //传播类型和问卷投票类型将状态栏图标变成深色
        if (type == ACADEMIC_TYPE) {
            // Only the academic, education-spread and questionnaire types switch to dark status
            // bar icons and title bar style 16. Article, advert, album and unknown types keep the
            // defaults.
            setStatusBarIconGray();
            viewBundle.getThis().title_bar.setType(16);
            viewBundle.getThis().title_bar.setTitle(getResources().getString(R.string.str_colleague_spread));
        } else if (type == CEDU_SPREAD_TYPE) {
            setStatusBarIconGray();
            viewBundle.getThis().title_bar.setType(16);
            viewBundle.getThis().title_bar.setTitle(getResources().getString(R.string.str_colleague_spread));
        } else if (type == QUESTIONNAIRE_VOTE_TYPE) {
            setStatusBarIconGray();
            viewBundle.getThis().title_bar.setType(16);
            // The constant goes first in equals, so a missing flag gives false and the "more
            // colleagues" title is used. queryLikeCount checks the same flag again later.
            if ("QUESTIONNAIRE_OPTION".equals(state.data.get("QUESTIONNAIRE_OPTION"))) {
                viewBundle.getThis().title_bar.setTitle(getResources().getString(R.string.str_details));
            } else {
                viewBundle.getThis().title_bar.setTitle(getResources().getString(R.string.str_more_colleague));
            }
        } else {
            // Covers ARTICLE_TYPE, ADVERT_TYPE, CONFERENCE_ALBUM and any unlisted value.
            viewBundle.getThis().title_bar.setTitle(getResources().getString(R.string.str_colleague_praise));
        }
        // Written into the shared state data before queryLikeCount below and before the mount-time
        // query.
        state.data.put(FieldContent.isCreateDatetimeAsc, false);
        viewBundle.getThis().recycleView.setNestedScrollingEnabled(false);
        viewBundle.getThis().smart_refresh_Layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The adapter is only attached in render(). Any exception from the cast or the
                // refresh is swallowed, so load-more is still turned back on below.
                try {
                    ((RecyclerViewAdapter) viewBundle.getThis().recycleView.getAdapter()).refresh(refreshlayout);
                } catch (Exception e) {

                }
                // Turns load-more back on after every pull-to-refresh.
                viewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(true);
            }
        });
        viewBundle.getThis().smart_refresh_Layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Unlike the refresh listener, this one is not wrapped in try/catch: it assumes
                // render() has already attached a RecyclerViewAdapter.
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.getThis().recycleView.getAdapter();
                adapter.paging(refreshlayout);
                adapter.isAnimation = false;
            }
        });
        // Runs at the end of constructor(), so the title set above is replaced only if a count is
        // already in the state.
        queryLikeCount();
    }

    /**
     * Uses the same branch order as mount(), so each adapter is paired with the query that feeds
     * it. For example, type 3 gives CeduSpreadListAdapter here and
     * queryCeduPlatformInfoSpreadList() in mount().
     */
    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        if (type == ACADEMIC_TYPE) {
            recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleView, AcademicDetailSpreadAdapter.class, null);//同行讲者传播
        } else if (type == ARTICLE_TYPE) {
            recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleView, ArticleDetailPraiseAdapter.class, null);//文章点赞
        } else if (type == CEDU_SPREAD_TYPE) {
            recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleView, CeduSpreadListAdapter.class, null);//教育活动传播
        } else if (type == QUESTIONNAIRE_VOTE_TYPE) {
            recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleView, QuestionnaireVoteServsAdapter.class, null);//问卷投票
        } else if (type == CONFERENCE_ALBUM) {
            recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleView, ConferenceAlbumPraiseAdapter.class, null);//会议相册点赞
        } else {
            recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleView, AdvertDetailPraiseAdapter.class, null);//广告点赞
        }
    }

    /**
     * The final else covers ADVERT_TYPE and any unlisted value, matching the adapter chosen in
     * render().
     */
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        if (type == ACADEMIC_TYPE) {
            queryZoneInfoSpreadList();
        } else if (type == ARTICLE_TYPE) {
            queryArticleInfoLike();
        } else if (type == CEDU_SPREAD_TYPE) {
            queryCeduPlatformInfoSpreadList();
        } else if (type == QUESTIONNAIRE_VOTE_TYPE) {
            queryQuestionnaireVoteServs();
        } else if (type == CONFERENCE_ALBUM) {
            queryConferenceAlbum();
        } else {
            queryAdvertInfoLike();
        }
    }

    /**
     * Each query method below only calls state.update(). The dispatcher named in its annotation
     * decides what is fetched.
     */
    @AopDispatcher(AcademicConferenceAlbumLikeDispatcher.class)
    public void queryConferenceAlbum() {
        state.update();
    }

    @AopDispatcher(AdInfoLikeDispatcher.class)
    public void queryAdvertInfoLike() {
        state.update();
    }

    @AopDispatcher(ArticleInfoLikeDispatcher.class)
    public void queryArticleInfoLike() {
        state.update();
    }

    @AopDispatcher(ZoneInfoSpreadListDispatcher.class)
    public void queryZoneInfoSpreadList() {
        state.update();
    }

    @AopDispatcher(CeduSpreadListDispatcher.class)
    public void queryCeduPlatformInfoSpreadList() {
        state.update();
    }

    @AopDispatcher(QueryQuestionnaireVoteServListDispatcher.class)
    public void queryQuestionnaireVoteServs() {
        state.update();
    }

    /**
     * Each type reads its total from its own operation-data key, and the title changes only when
     * that value is non-null with a non-empty count string. For example, an article with count
     * "12" gets str_colleague_praise_contain_count formatted with "12". With no count, the title
     * from constructor() stays.
     */
    @AopDispatcher(QueryArticleInfoLikeCountDispatcher.class)
    public void queryLikeCount() {
        if (type == ACADEMIC_TYPE) {
            ArticleInfoLikeCountVo count = (ArticleInfoLikeCountVo) state.getOperationData("QUERY_ZONE_INFO_SPREAD_COUNT").object();
            if (count != null && !TextUtils.isEmpty(count.getCount())) {
                viewBundle.getThis().title_bar.setTitle(String.format(getResources().getString(R.string.str_colleague_spread_contain_count), count.getCount()));
            }
        } else if (type == ARTICLE_TYPE) {
            ArticleInfoLikeCountVo count = (ArticleInfoLikeCountVo) state.getOperationData("QUERY_ARTICLE_INFO_LIKE_COUNT").object();
            if (count != null && !TextUtils.isEmpty(count.getCount())) {
                viewBundle.getThis().title_bar.setTitle(String.format(getResources().getString(R.string.str_colleague_praise_contain_count), count.getCount()));
            }
        } else if (type == CEDU_SPREAD_TYPE) {
            ArticleInfoLikeCountVo count = (ArticleInfoLikeCountVo) state.getOperationData("QUERY_CEDU_PLATFORM_INFO_SPREAD_COUNT").object();
            if (count != null && !TextUtils.isEmpty(count.getCount())) {
                viewBundle.getThis().title_bar.setTitle(String.format(getResources().getString(R.string.str_colleague_spread_contain_count), count.getCount()));
            }
        } else if (type == QUESTIONNAIRE_VOTE_TYPE) {
            ArticleInfoLikeCountVo count = (ArticleInfoLikeCountVo) state.getOperationData("QUERY_QUESTIONNAIRE_VOTE_SERV_COUNT").object();
            if (count != null && !TextUtils.isEmpty(count.getCount())) {
                if ("QUESTIONNAIRE_OPTION".equals(state.data.get("QUESTIONNAIRE_OPTION"))) {
                    // The flag is removed once it has been used with a count, so any later call
                    // for a questionnaire falls through to the str_colleague_more title.
                    state.data.remove("QUESTIONNAIRE_OPTION");
                    viewBundle.getThis().title_bar.setTitle(String.format(getResources().getString(R.string.str_details),
                            count.getCount()));
                } else {
                    viewBundle.getThis().title_bar.setTitle(String.format(getResources().getString(R.string.str_colleague_more), count.getCount()));
                }
            }
        } else if (type == CONFERENCE_ALBUM) {
            // CONFERENCE_ALBUM reads this key and the same praise-count title format used for
            // articles and adverts.
            ArticleInfoLikeCountVo count = (ArticleInfoLikeCountVo) state.getOperationData("QUERY_CEDU_PLATFORM_INFO_LIKE_COUNT").object();
            if (count != null && !TextUtils.isEmpty(count.getCount())) {
                viewBundle.getThis().title_bar.setTitle(String.format(getResources().getString(R.string.str_colleague_praise_contain_count), count.getCount()));
            }
        } else {
            // Covers ADVERT_TYPE and any unlisted value, matching the else branches in render()
            // and mount().
            ArticleInfoLikeCountVo count = (ArticleInfoLikeCountVo) state.getOperationData("QUERY_ADVERT_INFO_LIKE_COUNT").object();
            if (count != null && !TextUtils.isEmpty(count.getCount())) {
                viewBundle.getThis().title_bar.setTitle(String.format(getResources().getString(R.string.str_colleague_praise_contain_count), count.getCount()));
            }
        }
    }

    /**
     * Clicking a liker's row opens that person's page. The clicked item's servId and a
     * sourceType of "1" are carried in the forwarded state.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.pll_content)
    void clickItem(RecyclerViewAdapter<ArticleLikeVo> holder) {
        state.post.put("servId", holder.vo().getServId());
        state.post.put("sourceType", "1");
        ContextHandler.goForward(PersonalDetailActivity.class, false, state);
    }

}
