/*
 * Runs one keyword across twelve searches and shows the results as up to eleven ordered sections
 * plus an article list, or an empty-state text when nothing matched. The constructor sets up
 * pull-to-refresh and load-more for the article list. If the keyword is not blank it calls
 * getOrder, which picks the section order, tags each section's views with its type, maps each type
 * to the state key its rows are read under, and starts every search. Each search sets its own flag
 * and posts a message to CustomHandler, which renders only once all twelve flags are true. update
 * clears the flags and reruns the searches against the same order, and taps open full category
 * searches or detail screens.
 */
package com.elrivia.ysb.ui.im.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.AcademicConferenceItemVo;
import com.elrivia.ysb.model.vo.ArticleSearchVo;
import com.elrivia.ysb.model.vo.ChatPublicArticleVo;
import com.elrivia.ysb.model.vo.ContinueEducationPlatformVo;
import com.elrivia.ysb.model.vo.EduInfoVo;
import com.elrivia.ysb.model.vo.QueryChatEditorialKeywordListVo;
import com.elrivia.ysb.model.vo.SearchColleagueVo;
import com.elrivia.ysb.model.vo.SearchJournalVo;
import com.elrivia.ysb.model.vo.SearchOrderVo;
import com.elrivia.ysb.model.vo.SearchResultVo;
import com.elrivia.ysb.model.vo.SearchZoneContentVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchAcademicCommonDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchAcademicConferenceDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchArticleDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchCEDUCommonDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchCeduContentCommonDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchColleagueCommonDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchEditorialCommonDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchInteractionCommonDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchJournalCommonDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchOrderDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchOrganizationCommonDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchPaperCommonDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchSubscriptionCommonDispatcher;
import com.elrivia.ysb.service.viewoper.ad.AdvertDetailUtils;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.AcademicConferenceBigSearchViewOper;
import com.elrivia.ysb.service.viewoper.search.AcademicSpaceSearchViewOper;
import com.elrivia.ysb.service.viewoper.search.EduAndContentBigSearchViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.article.activity.AdDetailsActivity;
import com.elrivia.ysb.ui.article.activity.AdNativeDetailActivity;
import com.elrivia.ysb.ui.article.activity.ArticleDetailsActivity;
import com.elrivia.ysb.ui.article.activity.JournalArticleInfoActivity;
import com.elrivia.ysb.ui.article.activity.ProductNoActivity;
import com.elrivia.ysb.ui.article.activity.QuestionnaireActivity;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEducationActivity;
import com.elrivia.ysb.ui.frameset.activity.search.ColleagueBigSearchActivity;
import com.elrivia.ysb.ui.frameset.activity.search.EditorialBigSearchActivity;
import com.elrivia.ysb.ui.frameset.activity.search.JournalBigSearchActivity;
import com.elrivia.ysb.ui.frameset.activity.search.PaperBigSearchActivity;
import com.elrivia.ysb.ui.frameset.activity.search.ServiceNumberBigSearchActivity;
import com.elrivia.ysb.ui.frameset.adapter.ArticleBigSearchCommonAdapter;
import com.elrivia.ysb.ui.frameset.adapter.ColleagueBigSearchAdapter;
import com.elrivia.ysb.ui.frameset.adapter.EditorialBigSearchAdapter;
import com.elrivia.ysb.ui.frameset.adapter.InteractiveBigSearchAdapter;
import com.elrivia.ysb.ui.frameset.adapter.JournalBigSearchAdapter;
import com.elrivia.ysb.ui.frameset.adapter.OrganizationBigSearchAdapter;
import com.elrivia.ysb.ui.frameset.adapter.PaperBigSearchAdapter;
import com.elrivia.ysb.ui.frameset.adapter.ServiceNumberBigSearchAdapter;
import com.elrivia.ysb.ui.im.adapter.AcademicConferenceBigSearchAdapter;
import com.elrivia.ysb.ui.im.adapter.AcademicSpaceSearchAdapter;
import com.elrivia.ysb.ui.im.adapter.EduBigSearchAdapter;
import com.elrivia.ysb.ui.im.adapter.EduContentBigSearchAdapter;
import com.elrivia.ysb.ui.im.bundle.BigSearchBundle;
import com.elrivia.ysb.ui.journal.activity.JournalActivity;
import com.elrivia.ysb.ui.live.activity.NativeAdvertVideoLiveActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ui.subjectnotice.activity.SubjectNoticeActivity;
import com.elrivia.ysb.ui.teamdetail.activity.EditorialOrTeamActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@InjectGroup("CHAT_GROUP_CLOSE")
@InjectLayout(R.layout.activity_big_search)
public class BigSearchActivity extends BaseActivity {

    /**
     * Gives access to the layout's views through getThis(). Each ordered section is a fixed group
     * of views: container ll_, title tv_title_, condition tv_condition_, more row rl_more_ and
     * list rcl_rclv_. The groups carry the suffixes 000, 00 and 0 to 8, and ll_9 with rcl_rclv_9
     * holds the article list.
     */
    ViewBundle<BigSearchBundle> viewBundle;
    /**
     * Binds a row list and an adapter class to a RecyclerView through vertical(...). It is used
     * for every section and for the article list.
     */
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Opens the detail screen for content rows whose item is a ContinueEducationPlatformVo.
     */
    @InjectService
    EduAndContentBigSearchViewOper viewOper;
    /**
     * Opens the detail screen for content rows whose item is a SearchZoneContentVo.
     */
    @InjectService
    AcademicSpaceSearchViewOper academicViewOper;
    /**
     * Only used once, in the constructor, to set up the search bar through initBigSearch.
     */
    @InjectService
    SearchViewOper searchViewOper;
    /**
     * Handles taps on academic conference rows through enterConference.
     */
    @InjectService
    AcademicConferenceBigSearchViewOper academicConferenceBigSearchViewOper;
    /**
     * Shared page state. data holds the keyword, the optional BLANK_PAGE marker and the result
     * rows read through getOperationData. post holds the values handed to the next screen by
     * goForward.
     */
    State state;
    /**
     * Sections in display order. Position i picks the view group: 0 is ll_00, 1 to 9 are ll_0 to
     * ll_8, and 10 is ll_000. The entry's searchOrderType picks the content, adapter and click
     * target. setTag reads positions 0 to 10, so the list must have at least eleven entries.
     */
    List<SearchOrderVo> searchOrderVos;
    /**
     * Maps a section type ("0" to "10") to the state key its rows are read under. The handler
     * skips any position whose type has no entry here.
     */
    Map<String, String> tagAndInterfaceMap;
    /**
     * There is one flag per search. Each search method sets only its own flag, update clears all
     * of them, and the handler renders only when all twelve are true.
     */
    boolean academicConferenceSearched = false;
    boolean colleagueSearched = false;
    boolean editorialSearched = false;
    boolean ceduSearched = false;
    boolean paperSearched = false;
    boolean ceduContentSearched = false;
    boolean academicSearched = false;
    boolean subscriptionSearched = false;
    boolean organizationSearched = false;
    boolean interactionSearched = false;
    boolean journalSearched = false;
    boolean articleSearched = false;
    /**
     * Starts true and turns false as soon as any section or the article list has rows. The handler
     * then shows refresh_Layout instead of tv_empty_content.
     */
    boolean notShowEmptyPage = true;
    /**
     * Every search posts message 0 here, so all rendering happens inside
     * CustomHandler.handleMessage on the handler's looper.
     */
    private Handler handler = new CustomHandler(this);

    /**
     * Runs as the framework's constructor step. The key map is created first because getOrder
     * fills it. The keyword in state.data must be a non-null String, since it is cast and trimmed.
     * When the keyword is blank after trimming, getOrder is not called, so no order is loaded and
     * no search is started.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        tagAndInterfaceMap = new HashMap<>();
        // Sets the hint from a string resource fetched through the application context, not
        // through this activity.
        viewBundle.getThis().etSearch.setHint(ContextHandler.getApplication().getString(R.string.str_search));
        // Passes the view bundle and this activity to the search view helper, which sets up the
        // search bar.
        searchViewOper.initBigSearch(viewBundle.getThis(), this);
        viewBundle.getThis().refresh_Layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh applies only to the article list in rcl_rclv_9. Any exception, such as
                // no adapter being set yet, is caught and the refresh is finished, so load-more is
                // still re-enabled below.
                try {
                    ((RecyclerViewAdapter) viewBundle.getThis().rcl_rclv_9.getAdapter()).refresh(refreshLayout);
                } catch (Exception e) {
                    refreshLayout.finishRefresh();
                }
                // Runs after every refresh, whether the adapter refresh succeeded or the catch
                // branch finished it, so load-more works again after each pull-to-refresh.
                viewBundle.getThis().refresh_Layout.setEnableLoadmore(true);
            }
        });
        // Load-more, like refresh, acts only on the article list in rcl_rclv_9, never on the
        // capped sections.
        viewBundle.getThis().refresh_Layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (viewBundle.getThis().rcl_rclv_9.getAdapter() != null) {
                    RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.getThis().rcl_rclv_9.getAdapter();
                    adapter.paging(refreshLayout);
                    adapter.isAnimation = false;
                } else {
                    // With no adapter there is nothing to page, so load-more is finished at once
                    // and the layout does not stay in its loading state.
                    viewBundle.getThis().refresh_Layout.finishLoadmore();
                }
            }
        });
        // getOrder reads the same keyword again and needs it to be non-blank before it will set
        // searchOrderVos.
        if (!TextUtils.isEmpty(((String) state.data.get("keyword")).trim())) {
            getOrder();
        }
    }

    @Override
    public boolean isHideKeyBoard() {
        return true;
    }

    /**
     * Loads the section order and then starts every search. A dispatcher annotation is attached to
     * this call, and the body only reads what is in state. In the shown code this method is called
     * only from the constructor, after the same non-blank keyword check, so one of the two
     * branches below sets searchOrderVos before setTag uses it.
     */
    @AopDispatcher(QuerySearchOrderDispatcher.class)
    void getOrder() {

        // Takes the local path only when state.data holds the exact string BLANK_PAGE under that
        // key. Any other value, or none, takes the server order path.
        if ("BLANK_PAGE".equals(state.data.get("BLANK_PAGE"))) {
            // The marker is removed so that it is used up by this call and does not stay in
            // state.data.
            state.data.remove("BLANK_PAGE");
            if (!TextUtils.isEmpty(((String) state.data.get("keyword")).trim())) {
                // Shows the results container and hides the empty text before any search has run.
                // The handler may reverse this after rendering if every section comes back empty.
                viewBundle.getThis().refresh_Layout.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_empty_content.setVisibility(View.GONE);
                initLocalOrder();
            }
        } else {
            if (!TextUtils.isEmpty(((String) state.data.get("keyword")).trim())) {
                viewBundle.getThis().refresh_Layout.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_empty_content.setVisibility(View.GONE);
                // The server decides the order: the rows of QUERY_SEARCH_ORDER_LIST become the
                // section list, and their positions choose the view groups.
                searchOrderVos = state.getOperationData("QUERY_SEARCH_ORDER_LIST").rows();
            }
        }
        // Order matters. setTag needs searchOrderVos, and the key map must be filled before the
        // searches run, because the handler looks up every position's key in it.
        setTag();
        initTagAndInterfaceMap();
        // All twelve searches start here. The handler renders only after each one has set its
        // flag, so every search method must be called for the page to render.
        searchColleague();
        searchEditorial();
        searchCEDU();
        searchPaper();
        searchCEDUContent();
        searchAcademic();
        searchSubscription();
        searchOrgation();
        searchInteraction();
        searchJournal();
        searchArticle();
        searchAcademicConference();
    }

    /**
     * Builds the fixed order used when BLANK_PAGE is set. It has eleven entries whose types "0" to
     * "10" match their positions, each titled from a string resource. With this order, position 0
     * (ll_00) shows colleagues with type "0", and position 10 (ll_000) shows academic conferences
     * with type "10".
     */
    private void initLocalOrder() {
        searchOrderVos = new ArrayList<>();
        searchOrderVos.add(new SearchOrderVo("0", ContextHandler.getApplication().getResources().getString(R.string.str_colleague)));
        searchOrderVos.add(new SearchOrderVo("1", ContextHandler.getApplication().getResources().getString(R.string.str_organizations)));
        searchOrderVos.add(new SearchOrderVo("2", ContextHandler.getApplication().getResources().getString(R.string.str_rostrum)));
        searchOrderVos.add(new SearchOrderVo("3", ContextHandler.getApplication().getResources().getString(R.string.str_reference)));
        searchOrderVos.add(new SearchOrderVo("4", ContextHandler.getApplication().getResources().getString(R.string.str_rostrum_content)));
        searchOrderVos.add(new SearchOrderVo("5", ContextHandler.getApplication().getResources().getString(R.string.str_learned_space)));
        searchOrderVos.add(new SearchOrderVo("6", ContextHandler.getApplication().getResources().getString(R.string.str_item_content_subscription_1)));
        searchOrderVos.add(new SearchOrderVo("7", ContextHandler.getApplication().getResources().getString(R.string.str_organization)));
        searchOrderVos.add(new SearchOrderVo("8", ContextHandler.getApplication().getResources().getString(R.string.str_prod_card)));
        searchOrderVos.add(new SearchOrderVo("9", ContextHandler.getApplication().getResources().getString(R.string.str_journal)));
        searchOrderVos.add(new SearchOrderVo("10", ContextHandler.getApplication().getResources().getString(R.string.str_academic_conference)));
    }

    /**
     * Tags each section's five views with the type of the entry at the matching position. Example:
     * if the server order puts type "9" at position 0, ll_00 gets tag "9", and tapping it opens
     * JournalBigSearchActivity. get(10) throws IndexOutOfBoundsException when the list has fewer
     * than eleven entries.
     */
    private void setTag() {
        // The ll_000 group belongs to position 10, the last entry, even though it is set first
        // here.
        viewBundle.getThis().ll_000.setTag(searchOrderVos.get(10).searchOrderType);
        viewBundle.getThis().tv_title_000.setTag(searchOrderVos.get(10).searchOrderType);
        viewBundle.getThis().tv_condition_000.setTag(searchOrderVos.get(10).searchOrderType);
        viewBundle.getThis().rl_more_000.setTag(searchOrderVos.get(10).searchOrderType);
        viewBundle.getThis().rcl_rclv_000.setTag(searchOrderVos.get(10).searchOrderType);
        // From here on, ll_00 takes position 0 and each ll_n takes position n + 1. The handler's
        // switch uses the same pairing, so the two places must change together.
        viewBundle.getThis().ll_00.setTag(searchOrderVos.get(0).searchOrderType);
        viewBundle.getThis().tv_title_00.setTag(searchOrderVos.get(0).searchOrderType);
        viewBundle.getThis().tv_condition_00.setTag(searchOrderVos.get(0).searchOrderType);
        viewBundle.getThis().rl_more_00.setTag(searchOrderVos.get(0).searchOrderType);
        viewBundle.getThis().rcl_rclv_00.setTag(searchOrderVos.get(0).searchOrderType);
        viewBundle.getThis().ll_0.setTag(searchOrderVos.get(1).searchOrderType);
        viewBundle.getThis().tv_title_0.setTag(searchOrderVos.get(1).searchOrderType);
        viewBundle.getThis().tv_condition_0.setTag(searchOrderVos.get(1).searchOrderType);
        viewBundle.getThis().rl_more_0.setTag(searchOrderVos.get(1).searchOrderType);
        viewBundle.getThis().rcl_rclv_0.setTag(searchOrderVos.get(1).searchOrderType);
        viewBundle.getThis().ll_1.setTag(searchOrderVos.get(2).searchOrderType);
        viewBundle.getThis().tv_title_1.setTag(searchOrderVos.get(2).searchOrderType);
        viewBundle.getThis().tv_condition_1.setTag(searchOrderVos.get(2).searchOrderType);
        viewBundle.getThis().rl_more_1.setTag(searchOrderVos.get(2).searchOrderType);
        viewBundle.getThis().rcl_rclv_1.setTag(searchOrderVos.get(2).searchOrderType);
        viewBundle.getThis().ll_2.setTag(searchOrderVos.get(3).searchOrderType);
        viewBundle.getThis().tv_title_2.setTag(searchOrderVos.get(3).searchOrderType);
        viewBundle.getThis().tv_condition_2.setTag(searchOrderVos.get(3).searchOrderType);
        viewBundle.getThis().rl_more_2.setTag(searchOrderVos.get(3).searchOrderType);
        viewBundle.getThis().rcl_rclv_2.setTag(searchOrderVos.get(3).searchOrderType);
        viewBundle.getThis().ll_3.setTag(searchOrderVos.get(4).searchOrderType);
        viewBundle.getThis().tv_title_3.setTag(searchOrderVos.get(4).searchOrderType);
        viewBundle.getThis().tv_condition_3.setTag(searchOrderVos.get(4).searchOrderType);
        viewBundle.getThis().rl_more_3.setTag(searchOrderVos.get(4).searchOrderType);
        viewBundle.getThis().rcl_rclv_3.setTag(searchOrderVos.get(4).searchOrderType);
        viewBundle.getThis().ll_4.setTag(searchOrderVos.get(5).searchOrderType);
        viewBundle.getThis().tv_title_4.setTag(searchOrderVos.get(5).searchOrderType);
        viewBundle.getThis().tv_condition_4.setTag(searchOrderVos.get(5).searchOrderType);
        viewBundle.getThis().rl_more_4.setTag(searchOrderVos.get(5).searchOrderType);
        viewBundle.getThis().rcl_rclv_4.setTag(searchOrderVos.get(5).searchOrderType);
        viewBundle.getThis().ll_5.setTag(searchOrderVos.get(6).searchOrderType);
        viewBundle.getThis().tv_title_5.setTag(searchOrderVos.get(6).searchOrderType);
        viewBundle.getThis().tv_condition_5.setTag(searchOrderVos.get(6).searchOrderType);
        viewBundle.getThis().rl_more_5.setTag(searchOrderVos.get(6).searchOrderType);
        viewBundle.getThis().rcl_rclv_5.setTag(searchOrderVos.get(6).searchOrderType);
        viewBundle.getThis().ll_6.setTag(searchOrderVos.get(7).searchOrderType);
        viewBundle.getThis().tv_title_6.setTag(searchOrderVos.get(7).searchOrderType);
        viewBundle.getThis().tv_condition_6.setTag(searchOrderVos.get(7).searchOrderType);
        viewBundle.getThis().rl_more_6.setTag(searchOrderVos.get(7).searchOrderType);
        viewBundle.getThis().rcl_rclv_6.setTag(searchOrderVos.get(7).searchOrderType);
        viewBundle.getThis().ll_7.setTag(searchOrderVos.get(8).searchOrderType);
        viewBundle.getThis().tv_title_7.setTag(searchOrderVos.get(8).searchOrderType);
        viewBundle.getThis().tv_condition_7.setTag(searchOrderVos.get(8).searchOrderType);
        viewBundle.getThis().rl_more_7.setTag(searchOrderVos.get(8).searchOrderType);
        viewBundle.getThis().rcl_rclv_7.setTag(searchOrderVos.get(8).searchOrderType);
        viewBundle.getThis().ll_8.setTag(searchOrderVos.get(9).searchOrderType);
        viewBundle.getThis().tv_title_8.setTag(searchOrderVos.get(9).searchOrderType);
        viewBundle.getThis().tv_condition_8.setTag(searchOrderVos.get(9).searchOrderType);
        viewBundle.getThis().rl_more_8.setTag(searchOrderVos.get(9).searchOrderType);
        viewBundle.getThis().rcl_rclv_8.setTag(searchOrderVos.get(9).searchOrderType);
    }

    /**
     * Maps each type in the order to the state key its result rows are read under. Types outside
     * "0" to "10" get no entry and are skipped by the handler. A repeated type writes the same
     * value again, and a rerun keeps earlier entries because the map is never cleared.
     * searchOrderType must not be null, because a switch on a null String throws
     * NullPointerException.
     */
    private void initTagAndInterfaceMap() {
        for (int i = 0; i < searchOrderVos.size(); i++) {
            switch (searchOrderVos.get(i).searchOrderType) {
                case "0":
                    // Type "0" is colleagues. The keys for the other types follow in the same
                    // order as the type-to-adapter switch in showAdapterByType.
                    tagAndInterfaceMap.put(searchOrderVos.get(i).searchOrderType, "QUERY_SERV_KEYWORD_LIST");
                    break;
                case "1":
                    tagAndInterfaceMap.put(searchOrderVos.get(i).searchOrderType, "QUERY_CHAT_EDITORIAL_KEYWORD_LIST");
                    break;
                case "2":
                    tagAndInterfaceMap.put(searchOrderVos.get(i).searchOrderType, "QUERY_EDU_SEARCH_LIST");
                    break;
                case "3":
                    tagAndInterfaceMap.put(searchOrderVos.get(i).searchOrderType, "QUERY_ARTICLE_SEARCH_LIST");
                    break;
                case "4":
                    tagAndInterfaceMap.put(searchOrderVos.get(i).searchOrderType, "QUERY_EDU_CONTENT_SEARCH_LIST");
                    break;
                case "5":
                    tagAndInterfaceMap.put(searchOrderVos.get(i).searchOrderType, "QUERY_ZONE_CONTENT_SEARCH_LIST");
                    break;
                case "6":
                    tagAndInterfaceMap.put(searchOrderVos.get(i).searchOrderType, "QUERY_SUBSCRIBE_SEARCH_LIST");
                    break;
                case "7":
                    tagAndInterfaceMap.put(searchOrderVos.get(i).searchOrderType, "QUERY_ORGANIZATION_SEARCH_LIST");
                    break;
                case "8":
                    tagAndInterfaceMap.put(searchOrderVos.get(i).searchOrderType, "QUERY_INTERACTION_SEARCH_LIST");
                    break;
                case "9":
                    tagAndInterfaceMap.put(searchOrderVos.get(i).searchOrderType, "QUERY_JOURNAL_SEARCH_LIST");
                    break;
                case "10":
                    tagAndInterfaceMap.put(searchOrderVos.get(i).searchOrderType, "QUERY_ACADEMIC_CONFERENCE_SEARCH_LIST");
                    break;
            }
        }
    }

    /**
     * Each of the twelve search methods is routed through its own dispatcher annotation. The body
     * only records that this search has run and posts message 0, so the handler checks again
     * whether all twelve are done.
     */
    @AopDispatcher(QuerySearchAcademicConferenceDispatcher.class)
    void searchAcademicConference() {
        // The flag is set before the message is posted, so the check in handleMessage already
        // counts this search as done.
        academicConferenceSearched = true;
        handler.sendEmptyMessage(0);
    }

    @AopDispatcher(QuerySearchColleagueCommonDispatcher.class)
    void searchColleague() {
        colleagueSearched = true;
        handler.sendEmptyMessage(0);
    }

    @AopDispatcher(QuerySearchEditorialCommonDispatcher.class)
    void searchEditorial() {
        editorialSearched = true;
        handler.sendEmptyMessage(0);
    }

    @AopDispatcher(QuerySearchCEDUCommonDispatcher.class)
    void searchCEDU() {
        ceduSearched = true;
        handler.sendEmptyMessage(0);
    }

    @AopDispatcher(QuerySearchPaperCommonDispatcher.class)
    void searchPaper() {
        paperSearched = true;
        handler.sendEmptyMessage(0);
    }

    @AopDispatcher(QuerySearchCeduContentCommonDispatcher.class)
    void searchCEDUContent() {
        ceduContentSearched = true;
        handler.sendEmptyMessage(0);
    }

    @AopDispatcher(QuerySearchAcademicCommonDispatcher.class)
    void searchAcademic() {
        academicSearched = true;
        handler.sendEmptyMessage(0);
    }

    @AopDispatcher(QuerySearchSubscriptionCommonDispatcher.class)
    void searchSubscription() {
        subscriptionSearched = true;
        handler.sendEmptyMessage(0);
    }

    @AopDispatcher(QuerySearchOrganizationCommonDispatcher.class)
    void searchOrgation() {
        organizationSearched = true;
        handler.sendEmptyMessage(0);
    }

    @AopDispatcher(QuerySearchInteractionCommonDispatcher.class)
    void searchInteraction() {
        interactionSearched = true;
        handler.sendEmptyMessage(0);
    }

    @AopDispatcher(QuerySearchJournalCommonDispatcher.class)
    void searchJournal() {
        journalSearched = true;
        handler.sendEmptyMessage(0);
    }

    /**
     * The article search is one of the twelve gated searches. Its rows fill the separate article
     * list, not one of the ordered sections.
     */
    @AopDispatcher(QuerySearchArticleDispatcher.class)
    void searchArticle() {
        articleSearched = true;
        handler.sendEmptyMessage(0);
    }

    /**
     * Runs on the framework's update cycle. It clears every flag and the empty-page flag, then
     * reruns all twelve searches. The order, view tags and key map from getOrder are reused, so
     * each section keeps its view group and only the rows change.
     */
    @InjectCycle(InjectCycle.CycleType.UPDATE)
    void update() {
        // The flags are cleared before any search restarts, so the handler waits for all twelve
        // new searches instead of rendering with results from the last round.
        academicConferenceSearched = false;
        colleagueSearched = false;
        editorialSearched = false;
        ceduSearched = false;
        paperSearched = false;
        ceduContentSearched = false;
        academicSearched = false;
        subscriptionSearched = false;
        organizationSearched = false;
        interactionSearched = false;
        journalSearched = false;
        articleSearched = false;
        // Reset so that a new round with no rows at all shows the empty text again.
        notShowEmptyPage = true;
        // These are the same twelve calls as in getOrder. Leaving one out would keep its flag
        // false, and the page would never render.
        searchColleague();
        searchEditorial();
        searchCEDU();
        searchPaper();
        searchCEDUContent();
        searchAcademic();
        searchSubscription();
        searchOrgation();
        searchInteraction();
        searchJournal();
        searchArticle();
        searchAcademicConference();
    }

    // Renders the result sections once every search has finished
    private static class CustomHandler extends Handler {
        /**
         * Only a weak reference is held, so a pending message does not keep the activity alive. A
         * message that arrives after the activity has been collected is dropped.
         */
        private WeakReference<BigSearchActivity> activityWeakReference;

        CustomHandler(BigSearchActivity bigSearchActivity) {
            activityWeakReference = new WeakReference<>(bigSearchActivity);
        }

        /**
         * Every message is treated the same, and msg.what is not read. Example: five colleague
         * rows at position 0 make ll_00 visible, set the title to the entry's title plus the
         * separator, show the keyword, show rl_more_00 (5 is at least 4) and bind the first three
         * rows to rcl_rclv_00.
         */
        @Override
        public void handleMessage(Message msg) {
            // Returns null once the activity has been collected, and then nothing is rendered.
            BigSearchActivity bigSearchActivity = activityWeakReference.get();
            if (bigSearchActivity != null) {
                // Rendering waits until all twelve searches have set their flags. Any earlier
                // message passes through without effect.
                if (bigSearchActivity.academicConferenceSearched == true && bigSearchActivity.colleagueSearched == true && bigSearchActivity.editorialSearched == true && bigSearchActivity.ceduSearched == true && bigSearchActivity.paperSearched == true && bigSearchActivity.ceduContentSearched == true && bigSearchActivity.academicSearched == true && bigSearchActivity.subscriptionSearched == true && bigSearchActivity.organizationSearched == true && bigSearchActivity.interactionSearched == true && bigSearchActivity.journalSearched == true && bigSearchActivity.articleSearched == true) {
                    List<Object> rows;
                    // Walks the sections in display order, so position i, not the type, selects
                    // the view group below.
                    for (int i = 0; i < bigSearchActivity.searchOrderVos.size(); i++) {
                        // A type with no key in tagAndInterfaceMap has nothing to read, so that
                        // position is skipped entirely, including the article block after the
                        // switch.
                        if (bigSearchActivity.tagAndInterfaceMap.get(bigSearchActivity.searchOrderVos.get(i).searchOrderType) != null) {
                            // Positions 0 to 10 each have a case. A position past 10 matches none,
                            // so its section is not drawn, but the article block still runs for
                            // it.
                            switch (i) {
                                case 0:
                                    // The rows for this position's type are read from state under
                                    // the key from tagAndInterfaceMap.
                                    rows = bigSearchActivity.state.getOperationData(bigSearchActivity.tagAndInterfaceMap.get(bigSearchActivity.searchOrderVos.get(i).searchOrderType)).rows();
                                    // An empty section hides its whole group: header, more row and
                                    // list.
                                    if (rows.size() <= 0) {
                                        bigSearchActivity.viewBundle.getThis().ll_00.setVisibility(View.GONE);
                                    } else {
                                        bigSearchActivity.viewBundle.getThis().ll_00.setVisibility(View.VISIBLE);
                                        // One section with rows is enough to keep the results
                                        // container visible at the end of the render.
                                        bigSearchActivity.notShowEmptyPage = false;
                                        // The title is followed by a separator, and the keyword
                                        // comes right after it in the condition view.
                                        bigSearchActivity.viewBundle.getThis().tv_title_00.setText(bigSearchActivity.searchOrderVos.get(i).searchOrderTitle + "  -  ");
                                        bigSearchActivity.viewBundle.getThis().tv_condition_00.setText((String) bigSearchActivity.state.data.get("keyword"));
                                        // The more row is decided on the full row count, before
                                        // showAdapterByType cuts the list to three rows.
                                        bigSearchActivity.dealWithCEDU(rows, bigSearchActivity.viewBundle.getThis().rl_more_00);
                                        // The adapter is chosen by type, not by position, so the
                                        // content always matches the header's tag.
                                        bigSearchActivity.showAdapterByType(bigSearchActivity.searchOrderVos.get(i).searchOrderType, bigSearchActivity.viewBundle.getThis().rcl_rclv_00, rows);
                                    }
                                    break;
                                case 1:
                                    rows = bigSearchActivity.state.getOperationData(bigSearchActivity.tagAndInterfaceMap.get(bigSearchActivity.searchOrderVos.get(i).searchOrderType)).rows();
                                    if (rows.size() <= 0) {
                                        bigSearchActivity.viewBundle.getThis().ll_0.setVisibility(View.GONE);
                                    } else {
                                        bigSearchActivity.viewBundle.getThis().ll_0.setVisibility(View.VISIBLE);
                                        bigSearchActivity.notShowEmptyPage = false;
                                        bigSearchActivity.viewBundle.getThis().tv_title_0.setText(bigSearchActivity.searchOrderVos.get(i).searchOrderTitle + "  -  ");
                                        bigSearchActivity.viewBundle.getThis().tv_condition_0.setText((String) bigSearchActivity.state.data.get("keyword"));
                                        bigSearchActivity.dealWithCEDU(rows, bigSearchActivity.viewBundle.getThis().rl_more_0);
                                        bigSearchActivity.showAdapterByType(bigSearchActivity.searchOrderVos.get(i).searchOrderType, bigSearchActivity.viewBundle.getThis().rcl_rclv_0, rows);
                                    }
                                    break;
                                case 2:
                                    rows = bigSearchActivity.state.getOperationData(bigSearchActivity.tagAndInterfaceMap.get(bigSearchActivity.searchOrderVos.get(i).searchOrderType)).rows();
                                    if (rows.size() <= 0) {
                                        bigSearchActivity.viewBundle.getThis().ll_1.setVisibility(View.GONE);
                                    } else {
                                        bigSearchActivity.viewBundle.getThis().ll_1.setVisibility(View.VISIBLE);
                                        bigSearchActivity.notShowEmptyPage = false;
                                        bigSearchActivity.viewBundle.getThis().tv_title_1.setText(bigSearchActivity.searchOrderVos.get(i).searchOrderTitle + "  -  ");
                                        bigSearchActivity.viewBundle.getThis().tv_condition_1.setText((String) bigSearchActivity.state.data.get("keyword"));
                                        bigSearchActivity.dealWithCEDU(rows, bigSearchActivity.viewBundle.getThis().rl_more_1);
                                        bigSearchActivity.showAdapterByType(bigSearchActivity.searchOrderVos.get(i).searchOrderType, bigSearchActivity.viewBundle.getThis().rcl_rclv_1, rows);
                                    }
                                    break;
                                case 3:
                                    rows = bigSearchActivity.state.getOperationData(bigSearchActivity.tagAndInterfaceMap.get(bigSearchActivity.searchOrderVos.get(i).searchOrderType)).rows();
                                    if (rows.size() <= 0) {
                                        bigSearchActivity.viewBundle.getThis().ll_2.setVisibility(View.GONE);
                                    } else {
                                        bigSearchActivity.viewBundle.getThis().ll_2.setVisibility(View.VISIBLE);
                                        bigSearchActivity.notShowEmptyPage = false;
                                        bigSearchActivity.viewBundle.getThis().tv_title_2.setText(bigSearchActivity.searchOrderVos.get(i).searchOrderTitle + "  -  ");
                                        bigSearchActivity.viewBundle.getThis().tv_condition_2.setText((String) bigSearchActivity.state.data.get("keyword"));
                                        bigSearchActivity.dealWithCEDU(rows, bigSearchActivity.viewBundle.getThis().rl_more_2);
                                        bigSearchActivity.showAdapterByType(bigSearchActivity.searchOrderVos.get(i).searchOrderType, bigSearchActivity.viewBundle.getThis().rcl_rclv_2, rows);
                                    }
                                    break;
                                case 4:
                                    rows = bigSearchActivity.state.getOperationData(bigSearchActivity.tagAndInterfaceMap.get(bigSearchActivity.searchOrderVos.get(i).searchOrderType)).rows();
                                    if (rows.size() <= 0) {
                                        bigSearchActivity.viewBundle.getThis().ll_3.setVisibility(View.GONE);
                                    } else {
                                        bigSearchActivity.viewBundle.getThis().ll_3.setVisibility(View.VISIBLE);
                                        bigSearchActivity.notShowEmptyPage = false;
                                        bigSearchActivity.viewBundle.getThis().tv_title_3.setText(bigSearchActivity.searchOrderVos.get(i).searchOrderTitle + "  -  ");
                                        bigSearchActivity.viewBundle.getThis().tv_condition_3.setText((String) bigSearchActivity.state.data.get("keyword"));
                                        bigSearchActivity.dealWithCEDU(rows, bigSearchActivity.viewBundle.getThis().rl_more_3);
                                        bigSearchActivity.showAdapterByType(bigSearchActivity.searchOrderVos.get(i).searchOrderType, bigSearchActivity.viewBundle.getThis().rcl_rclv_3, rows);
                                    }
                                    break;
                                case 5:
                                    rows = bigSearchActivity.state.getOperationData(bigSearchActivity.tagAndInterfaceMap.get(bigSearchActivity.searchOrderVos.get(i).searchOrderType)).rows();
                                    if (rows.size() <= 0) {
                                        bigSearchActivity.viewBundle.getThis().ll_4.setVisibility(View.GONE);
                                    } else {
                                        bigSearchActivity.viewBundle.getThis().ll_4.setVisibility(View.VISIBLE);
                                        bigSearchActivity.notShowEmptyPage = false;
                                        bigSearchActivity.viewBundle.getThis().tv_title_4.setText(bigSearchActivity.searchOrderVos.get(i).searchOrderTitle + "  -  ");
                                        bigSearchActivity.viewBundle.getThis().tv_condition_4.setText((String) bigSearchActivity.state.data.get("keyword"));
                                        bigSearchActivity.dealWithCEDU(rows, bigSearchActivity.viewBundle.getThis().rl_more_4);
                                        bigSearchActivity.showAdapterByType(bigSearchActivity.searchOrderVos.get(i).searchOrderType, bigSearchActivity.viewBundle.getThis().rcl_rclv_4, rows);
                                    }
                                    break;
                                case 6:
                                    rows = bigSearchActivity.state.getOperationData(bigSearchActivity.tagAndInterfaceMap.get(bigSearchActivity.searchOrderVos.get(i).searchOrderType)).rows();
                                    if (rows.size() <= 0) {
                                        bigSearchActivity.viewBundle.getThis().ll_5.setVisibility(View.GONE);
                                    } else {
                                        bigSearchActivity.viewBundle.getThis().ll_5.setVisibility(View.VISIBLE);
                                        bigSearchActivity.notShowEmptyPage = false;
                                        bigSearchActivity.viewBundle.getThis().tv_title_5.setText(bigSearchActivity.searchOrderVos.get(i).searchOrderTitle + "  -  ");
                                        bigSearchActivity.viewBundle.getThis().tv_condition_5.setText((String) bigSearchActivity.state.data.get("keyword"));
                                        bigSearchActivity.dealWithCEDU(rows, bigSearchActivity.viewBundle.getThis().rl_more_5);
                                        bigSearchActivity.showAdapterByType(bigSearchActivity.searchOrderVos.get(i).searchOrderType, bigSearchActivity.viewBundle.getThis().rcl_rclv_5, rows);
                                    }
                                    break;
                                case 7:
                                    rows = bigSearchActivity.state.getOperationData(bigSearchActivity.tagAndInterfaceMap.get(bigSearchActivity.searchOrderVos.get(i).searchOrderType)).rows();
                                    if (rows.size() <= 0) {
                                        bigSearchActivity.viewBundle.getThis().ll_6.setVisibility(View.GONE);
                                    } else {
                                        bigSearchActivity.viewBundle.getThis().ll_6.setVisibility(View.VISIBLE);
                                        bigSearchActivity.notShowEmptyPage = false;
                                        bigSearchActivity.viewBundle.getThis().tv_title_6.setText(bigSearchActivity.searchOrderVos.get(i).searchOrderTitle + "  -  ");
                                        bigSearchActivity.viewBundle.getThis().tv_condition_6.setText((String) bigSearchActivity.state.data.get("keyword"));
                                        bigSearchActivity.dealWithCEDU(rows, bigSearchActivity.viewBundle.getThis().rl_more_6);
                                        bigSearchActivity.showAdapterByType(bigSearchActivity.searchOrderVos.get(i).searchOrderType, bigSearchActivity.viewBundle.getThis().rcl_rclv_6, rows);
                                    }
                                    break;
                                case 8:
                                    rows = bigSearchActivity.state.getOperationData(bigSearchActivity.tagAndInterfaceMap.get(bigSearchActivity.searchOrderVos.get(i).searchOrderType)).rows();
                                    if (rows.size() <= 0) {
                                        bigSearchActivity.viewBundle.getThis().ll_7.setVisibility(View.GONE);
                                    } else {
                                        bigSearchActivity.viewBundle.getThis().ll_7.setVisibility(View.VISIBLE);
                                        bigSearchActivity.notShowEmptyPage = false;
                                        bigSearchActivity.viewBundle.getThis().tv_title_7.setText(bigSearchActivity.searchOrderVos.get(i).searchOrderTitle + "  -  ");
                                        bigSearchActivity.viewBundle.getThis().tv_condition_7.setText((String) bigSearchActivity.state.data.get("keyword"));
                                        bigSearchActivity.dealWithCEDU(rows, bigSearchActivity.viewBundle.getThis().rl_more_7);
                                        bigSearchActivity.showAdapterByType(bigSearchActivity.searchOrderVos.get(i).searchOrderType, bigSearchActivity.viewBundle.getThis().rcl_rclv_7, rows);
                                    }
                                    break;
                                case 9:
                                    rows = bigSearchActivity.state.getOperationData(bigSearchActivity.tagAndInterfaceMap.get(bigSearchActivity.searchOrderVos.get(i).searchOrderType)).rows();
                                    if (rows.size() <= 0) {
                                        bigSearchActivity.viewBundle.getThis().ll_8.setVisibility(View.GONE);
                                    } else {
                                        bigSearchActivity.viewBundle.getThis().ll_8.setVisibility(View.VISIBLE);
                                        bigSearchActivity.notShowEmptyPage = false;
                                        bigSearchActivity.viewBundle.getThis().tv_title_8.setText(bigSearchActivity.searchOrderVos.get(i).searchOrderTitle + "  -  ");
                                        bigSearchActivity.viewBundle.getThis().tv_condition_8.setText((String) bigSearchActivity.state.data.get("keyword"));
                                        bigSearchActivity.dealWithCEDU(rows, bigSearchActivity.viewBundle.getThis().rl_more_8);
                                        bigSearchActivity.showAdapterByType(bigSearchActivity.searchOrderVos.get(i).searchOrderType, bigSearchActivity.viewBundle.getThis().rcl_rclv_8, rows);
                                    }
                                    break;
                                case 10:
                                    // Position 10 is drawn in the ll_000 group, which setTag also
                                    // paired with position 10.
                                    rows = bigSearchActivity.state.getOperationData(bigSearchActivity.tagAndInterfaceMap.get(bigSearchActivity.searchOrderVos.get(i).searchOrderType)).rows();
                                    if (rows.size() <= 0) {
                                        bigSearchActivity.viewBundle.getThis().ll_000.setVisibility(View.GONE);
                                    } else {
                                        bigSearchActivity.viewBundle.getThis().ll_000.setVisibility(View.VISIBLE);
                                        bigSearchActivity.notShowEmptyPage = false;
                                        bigSearchActivity.viewBundle.getThis().tv_title_000.setText(bigSearchActivity.searchOrderVos.get(i).searchOrderTitle + "  -  ");
                                        bigSearchActivity.viewBundle.getThis().tv_condition_000.setText((String) bigSearchActivity.state.data.get("keyword"));
                                        bigSearchActivity.dealWithCEDU(rows, bigSearchActivity.viewBundle.getThis().rl_more_000);
                                        bigSearchActivity.showAdapterByType(bigSearchActivity.searchOrderVos.get(i).searchOrderType, bigSearchActivity.viewBundle.getThis().rcl_rclv_000, rows);
                                    }
                                    break;
                            }
                            // The article list comes from its own key and sits outside the ordered
                            // sections. This block and the empty check below run inside the loop,
                            // once after each mapped position, and each run gives the same result.
                            // If no position is mapped, they never run, and the visibility set in
                            // getOrder stays as it was.
                            rows = bigSearchActivity.state.getOperationData("QUERY_CHAT_PUBLIC_ARTICLE_SEARCH_LIST").rows();
                            if (rows.size() <= 0) {
                                bigSearchActivity.viewBundle.getThis().ll_9.setVisibility(View.GONE);
                            } else {
                                bigSearchActivity.viewBundle.getThis().ll_9.setVisibility(View.VISIBLE);
                                bigSearchActivity.notShowEmptyPage = false;
                                // Unlike the sections, the article list gets all of its rows with
                                // no three-row cap. This adapter is the one that refresh and
                                // load-more act on.
                                bigSearchActivity.recyclerLayoutViewOper.vertical(bigSearchActivity.viewBundle.getThis().rcl_rclv_9, ArticleBigSearchCommonAdapter.class, rows);
                            }
                            // notShowEmptyPage is false once any section or the article list has
                            // rows. Only then does the results container replace the empty text.
                            if (!bigSearchActivity.notShowEmptyPage) {
                                bigSearchActivity.viewBundle.getThis().refresh_Layout.setVisibility(View.VISIBLE);
                                bigSearchActivity.viewBundle.getThis().tv_empty_content.setVisibility(View.GONE);
                            } else {
                                bigSearchActivity.viewBundle.getThis().refresh_Layout.setVisibility(View.GONE);
                                bigSearchActivity.viewBundle.getThis().tv_empty_content.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Passing null to removeCallbacksAndMessages drops every pending message and callback, so no
     * search result reaches the views after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Handles taps on section headers. The tag set by setTag is the section type, not the
     * position, so the target follows the content. The keyword is copied into state.post first. A
     * view with no tag does nothing. A tag outside "0" to "10" still copies the keyword but opens
     * nothing.
     */
    @InjectDispatcher(id = {R.id.ll_00, R.id.ll_0, R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4, R.id.ll_5, R.id.ll_6, R.id.ll_7, R.id.ll_8, R.id.ll_000}, event = InjectDispatcher.EventType.CLICK)
    public void click(View v) {
        if (v.getTag() != null) {
            state.post.put("keyword", state.data.get("keyword"));
            switch ((String) v.getTag()) {
                case "0":
                    // Type "0" (colleagues) opens the full colleague search with the same keyword.
                    ContextHandler.goForward(ColleagueBigSearchActivity.class, state);
                    break;
                case "6":
                case "7":
                case "8":
                    // Types 6, 7 and 8 share one screen, and the type passed as PAGE_TYPE_KEY
                    // tells that screen which list it shows.
                    state.post.put("PAGE_TYPE_KEY", v.getTag());
                    ContextHandler.goForward(ServiceNumberBigSearchActivity.class, state);
                    break;
                case "1":
                    ContextHandler.goForward(EditorialBigSearchActivity.class, state);
                    break;
                case "2":
                    // Types 2, 4, 5 and 10 open screens in this same package, so no import is
                    // needed for them.
                    ContextHandler.goForward(EduBigSearchActivity.class, state);
                    break;
                case "3":
                    ContextHandler.goForward(PaperBigSearchActivity.class, state);
                    break;
                case "4":
                    ContextHandler.goForward(EduContentBigSearchActivity.class, state);
                    break;
                case "5":
                    ContextHandler.goForward(AcademicSpaceSearchActivity.class, state);
                    break;
                case "9":
                    ContextHandler.goForward(JournalBigSearchActivity.class, state);
                    break;
                case "10":
                    ContextHandler.goForward(AcademicConferenceBigSearchActivity.class, state);
                    break;
            }
        }
    }

    /**
     * Taps on academic conference rows. adapter.vo() is the tapped row's item, and it is passed on
     * unchanged to enterConference.
     */
    @InjectDispatcher(id = {R.id.ll_conference_content}, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    public void clickConferenceItemView(RecyclerViewAdapter<AcademicConferenceItemVo> adapter) {
        academicConferenceBigSearchViewOper.enterConference(adapter.vo());
    }

    /**
     * Taps on colleague rows. The person's servId is handed to the personal detail screen.
     */
    @InjectDispatcher(id = R.id.ll_colleague, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void clickColleagueItem(RecyclerViewAdapter<SearchColleagueVo> adapter) {
        state.post.put("servId", adapter.vo().servId);
        ContextHandler.goForward(PersonalDetailActivity.class, state, false);
    }

    @InjectDispatcher(id = R.id.ll_editorial, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void clickEditorialItem(RecyclerViewAdapter<QueryChatEditorialKeywordListVo> adapter) {
        // Editorial rows pass their chatTeamId, and CHAT_TYPE is set to EDITOR for the team detail
        // screen they open.
        state.post.put("chatTeamId", adapter.vo().chatTeamId);
        state.post.put("CHAT_TYPE", "EDITOR");
        ContextHandler.goForward(EditorialOrTeamActivity.class, false, state);
    }

    @InjectDispatcher(id = R.id.ll_edu, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void clickEduItem(RecyclerViewAdapter<EduInfoVo> adapter) {
        // Continuing-education rows pass their id under the FieldContent.eduId key.
        state.post.put(FieldContent.eduId, adapter.vo().getEduId());
        ContextHandler.goForward(ContinueEducationActivity.class, false, state);
    }

    /**
     * Paper rows open the article detail screen, and the row's articleId is passed under the
     * articleId key.
     */
    @InjectDispatcher(id = R.id.rl_paper, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void clickPaperItem(RecyclerViewAdapter<ArticleSearchVo> adapter) {
        state.post.put("articleId", adapter.vo().articleId);
        ContextHandler.goForward(ArticleDetailsActivity.class, false, state);
    }

    /**
     * The edu content and academic space lists both report taps on ll_content. The class of the
     * tapped item picks the handler, and items of any other class are ignored.
     */
    @InjectDispatcher(id = R.id.ll_content, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    public void clickEduAndAcademicContentItem(RecyclerViewAdapter adapter) {
        if (adapter.vo() instanceof ContinueEducationPlatformVo) {
            viewOper.enterEduDetails((ContinueEducationPlatformVo) adapter.vo());
        } else if (adapter.vo() instanceof SearchZoneContentVo) {
            academicViewOper.enterAcademicSpaceDetails((SearchZoneContentVo) adapter.vo());
        }
    }

    /**
     * Journal rows put the journalId under the key TYPE, and that key is what JournalActivity
     * receives.
     */
    @InjectDispatcher(id = R.id.rl_journal, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void clickJournalItem(RecyclerViewAdapter<SearchJournalVo> adapter) {
        state.post.put("TYPE", adapter.vo().journalId);
        ContextHandler.goForward(JournalActivity.class, false, state);
    }

    /**
     * Each row listener takes the id its adapter reports the tap on (@InjectAdapterClick):
     * subscription rows rl_service, organisation rows rl_organization, product cards rl_interactive.
     */
    @InjectDispatcher(id = {R.id.rl_service}, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void clickSubscriptionItem(RecyclerViewAdapter<SearchResultVo> adapter) {
        // Subscription rows pass the row's chatName as the contacts title together with its
        // chatId.
        state.post.put("CHAT_CONTACTS_TITLE", adapter.vo().chatName);
        state.post.put("chatId", adapter.vo().chatId);
        ContextHandler.goForward(JournalConfigInfoActivity.class, state);
    }

    /**
     * Organisation rows pass the same two values as subscription rows but open the organisation
     * config screen.
     */
    @InjectDispatcher(id = {R.id.rl_organization}, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void clickOrganizationItem(RecyclerViewAdapter<SearchResultVo> adapter) {
        state.post.put("CHAT_CONTACTS_TITLE", adapter.vo().chatName);
        state.post.put("chatId", adapter.vo().chatId);
        ContextHandler.goForward(OrganizationConfigInfoActivity.class, state);
    }

    /**
     * Product card rows pass only chatId, with no title, to ProductNoActivity.
     */
    @InjectDispatcher(id = {R.id.rl_interactive}, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void clickInteractiveItem(RecyclerViewAdapter<SearchResultVo> adapter) {
        state.post.put("chatId", adapter.vo().chatId);
        ContextHandler.goForward(ProductNoActivity.class, false, state);
    }

    /**
     * Taps on article list rows, routed by chatPublicArticleType. A blank type, or any type other
     * than "0" to "6", does nothing. Every branch passes the row's chatPublicArticleId, and each
     * branch uses its own key or call for it.
     */
    @InjectDispatcher(id = R.id.rl_article, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void clickSearchItem(RecyclerViewAdapter<ChatPublicArticleVo> adapter) {
        if (!TextUtils.isEmpty(adapter.vo().chatPublicArticleType)) {
            switch (adapter.vo().chatPublicArticleType) {
                case "4":
                    // Type "4" calls the native ad screen directly with the row's extended content
                    // and id, and does not use state.post.
                    AdNativeDetailActivity.goForward(this, adapter.vo().getExtContent(), adapter.vo().chatPublicArticleId, false);
                    break;
                case "0":
                // Types "0" and "1" both open the article info screen under
                // FieldContent.chatArticleId.
                case "1":
                    state.post.put(FieldContent.chatArticleId, adapter.vo().chatPublicArticleId);
                    ContextHandler.goForward(JournalArticleInfoActivity.class, false, state);
                    break;
                case "2":
                    // Type "2" opens the notice screen with the id under FieldContent.noticeId.
                    state.post.put(FieldContent.noticeId, adapter.vo().chatPublicArticleId);
                    ContextHandler.goForward(SubjectNoticeActivity.class, false, state);
                    break;
                case "3":
                    state.post.put("advertId", adapter.vo().chatPublicArticleId);
                    // Type "3" passes the id as advertId and starts the ad details screen through
                    // AdvertDetailUtils instead of through ContextHandler.
                    AdvertDetailUtils.goForwardAdvertDetails(AdDetailsActivity.class, false, state);
                    break;
                case "6":
                    state.post.put("advertId", adapter.vo().chatPublicArticleId);
                    // Type "6" also passes the view that was tapped, which it takes from
                    // adapter.clickView.
                    NativeAdvertVideoLiveActivity.goForward(this, state, adapter.clickView);
                    break;
                case "5":
                    state.post.put("advertId", adapter.vo().chatPublicArticleId);
                    ContextHandler.goForward(QuestionnaireActivity.class, false, state);
                    // Type "5" sets a bottom-in transition through
                    // ContextHandler.currentActivity() right after the questionnaire screen is
                    // started.
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                    break;
            }
        }
    }

    /**
     * Binds a section's rows to its RecyclerView, showing at most three. subList returns a view
     * over the given list, not a copy. Example: seven rows show the first three, and dealWithCEDU
     * has already shown the more row because 7 is at least 4. An unknown type binds nothing, so
     * the list keeps any earlier adapter.
     */
    public void showAdapterByType(String type, RecyclerView recyclerView, List list) {
        if (list.size() > 3) {
            list = list.subList(0, 3);
        }
        // The switch runs on the type, so a type's adapter and the list ids it reports taps on
        // must match the click handlers below.
        switch (type) {
            case "0":
                recyclerLayoutViewOper.vertical(recyclerView, ColleagueBigSearchAdapter.class, list);
                break;
            case "1":
                recyclerLayoutViewOper.vertical(recyclerView, EditorialBigSearchAdapter.class, list);
                break;
            case "2":
                recyclerLayoutViewOper.vertical(recyclerView, EduBigSearchAdapter.class, list);
                break;
            case "3":
                recyclerLayoutViewOper.vertical(recyclerView, PaperBigSearchAdapter.class, list);
                break;
            case "4":
                recyclerLayoutViewOper.vertical(recyclerView, EduContentBigSearchAdapter.class, list);
                break;
            case "5":
                recyclerLayoutViewOper.vertical(recyclerView, AcademicSpaceSearchAdapter.class, list);
                break;
            case "6":
                // Types 6, 7 and 8 write PAGE_TYPE_KEY into state.data, not state.post, just
                // before binding. Because the key is shared, after a full render it holds the type
                // of the last of these sections drawn.
                state.data.put("PAGE_TYPE_KEY", type);
                recyclerLayoutViewOper.vertical(recyclerView, ServiceNumberBigSearchAdapter.class, list);
                break;
            case "7":
                state.data.put("PAGE_TYPE_KEY", type);
                recyclerLayoutViewOper.vertical(recyclerView, OrganizationBigSearchAdapter.class, list);
                break;
            case "8":
                state.data.put("PAGE_TYPE_KEY", type);
                recyclerLayoutViewOper.vertical(recyclerView, InteractiveBigSearchAdapter.class, list);
                break;
            case "9":
                recyclerLayoutViewOper.vertical(recyclerView, JournalBigSearchAdapter.class, list);
                break;
            case "10":
                recyclerLayoutViewOper.vertical(recyclerView, AcademicConferenceBigSearchAdapter.class, list);
                break;
        }
    }

    /**
     * Used for every section, not only one type. It shows the more row only when the section has
     * more rows than the three that showAdapterByType displays. Example: three rows hide it, and
     * four rows show it.
     */
    public void dealWithCEDU(List list, RelativeLayout relativeLayout) {
        if (list.size() >= 4) {
            relativeLayout.setVisibility(View.VISIBLE);
        } else {
            relativeLayout.setVisibility(View.GONE);
        }
    }
}
