/*
 * Shows a header with the user's spread index score above a recycler list of learning process
 * entries, and routes taps on the header, the more button and list items to other screens or an
 * award dialog. constructor inflates the header, render attaches it and SpreadManagementAdapter to
 * the recycler view, and mount is routed through DispatcherAspectWeave with the dispatchers named
 * in its annotation. Its body, mount_aroundBody0, reads operation data keyed
 * QUERY_LEARNING_PROCESS_LIST and QUERY_LEARNING_SCORE from state. queryAwardScoreInfoList takes
 * the same route, and clickAwardOne puts learningProcessId and awardType into state.data before
 * calling it.
 */
package com.elrivia.ysb.ui.learning.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.AwardTypeInfoVo;
import com.elrivia.ysb.model.vo.QueryLearningProcessListVo;
import com.elrivia.ysb.model.vo.QueryLearningScoreVo;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryAwardScoreInfoListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryLearningProcessListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryLearningScoreDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.article.activity.AdNativeDetailActivity;
import com.elrivia.ysb.ui.article.activity.ArticleDetailsActivity;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEduDetailActivity;
import com.elrivia.ysb.ui.frameset.activity.CommonDisplayWebActivity;
import com.elrivia.ysb.ui.learning.adapter.SpreadManagementAdapter;
import com.elrivia.ysb.ui.learning.bundle.SpreadManagementViewBundle;
import com.elrivia.ysb.view.dialog.AwardScoreDialog;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.Nullable;

/**
 * 传播指数
 */
@InjectLayout(R.layout.activity_spread_management)
public class SpreadManagementActivity extends BaseActivity {
    /**
     * Descriptors for mount and queryAwardScoreInfoList, built once in ajc$preClinit and passed to
     * Factory.makeJP on every call of those methods.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Set by the component's fillViewBundle; render and mount_aroundBody0 dereference it, so both
     * must run after that.
     */
    ViewBundle<SpreadManagementViewBundle> viewBundle;
    /**
     * Not assigned in this class, yet every click handler writes its post or data maps, so it must
     * be in place before the first tap.
     */
    State state;
    private TextView tvSpreadIndex;
    /**
     * Filled once in constructor and handed to the recycler setup in render, so the header must be
     * inflated first.
     */
    List<View> headerViews = new ArrayList<>();
    /**
     * Created on the first award query and reused for later ones.
     */
    private AwardScoreDialog dialog;

    static {
        ajc$preClinit();
    }

    // Join point metadata for the dispatcher-woven methods
    private static void ajc$preClinit() {
        Factory factory = new Factory("SpreadManagementActivity.java", SpreadManagementActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "mount", "com.elrivia.ysb.ui.learning.activity.SpreadManagementActivity", "",
                "", "", "void"), 101);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryAwardScoreInfoList",
                "com.elrivia.ysb.ui.learning.activity.SpreadManagementActivity", "", "", "", "void"), 189);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Inflated with no parent; the view lives only in headerViews until render hands it to the
        // recycler setup.
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_spread_management_head, null, false);
        tvSpreadIndex = headerView.findViewById(R.id.tv_spread_index);
        // Does the same as clickSpreadIndex: the page URL ends with the logged-in servId, the
        // title is servName and sourceType is SPREAD_EXPONENT.
        tvSpreadIndex.setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(@Nullable View v) {
                state.post.put("WEB_COMMON_DISPLAY_URL", "http://portal.example/spreadExponent?servId=" + ServShareData.loginInfoVo().servId);
                state.post.put("title", ServShareData.loginInfoVo().servName);
                state.post.put("sourceType", "SPREAD_EXPONENT");
                ContextHandler.goForward(CommonDisplayWebActivity.class, state);
            }
        });
        headerViews.add(headerView);
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // Sets up a vertical list on the refresh layout's recycler view with
        // SpreadManagementAdapter, null for the third argument and headerViews as the headers.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().customRefreshLayout.recyclerView,
                SpreadManagementAdapter.class, null, headerViews);
    }

    static final void mount_aroundBody0(SpreadManagementActivity activity, JoinPoint point) {
        // Hides the empty view when the list query returned rows, e.g. 3 rows gives GONE, and
        // shows it for 0 rows.
        activity.viewBundle.getThis().llEmpty.setVisibility(activity.state.getOperationData("QUERY_LEARNING_PROCESS_LIST").rows().size() > 0 ? View.GONE : View.VISIBLE);
        // Cast without a check, so QUERY_LEARNING_SCORE must hold a non-null QueryLearningScoreVo
        // or the next line throws.
        QueryLearningScoreVo vo = (QueryLearningScoreVo) activity.state.getOperationData("QUERY_LEARNING_SCORE").object();
        activity.tvSpreadIndex.setText(vo.indexScore);
        // Called last, after both views have been updated from state.
        activity.state.update();
    }

    @AopDispatcher({QueryLearningProcessListDispatcher.class, QueryLearningScoreDispatcher.class})
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // Builds the join point for this call and hands a closure holding the activity and join
        // point to aopMethodInvoke; in this class mount_aroundBody0 is reached only through that
        // closure's run.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new SpreadManagementActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * 学习历程more
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_icon_one)
    void clickMore(View view) {
        ContextHandler.goForward(ProcessSearchActivity.class);
    }

    /**
     * 传播指数
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_spread_index)
    void clickSpreadIndex(View view) {
        // The servId of the logged-in user is appended as the servId query value, e.g. servId 42
        // ends the URL with servId=42.
        state.post.put("WEB_COMMON_DISPLAY_URL", "http://portal.example/spreadExponent?servId=" + ServShareData.loginInfoVo().servId);
        state.post.put("title", ServShareData.loginInfoVo().servName);
        state.post.put("sourceType", "SPREAD_EXPONENT");
        ContextHandler.goForward(CommonDisplayWebActivity.class, state);
    }

    /**
     * 跳转学术关系
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.tv_co_relationship)
    void clickCoRelationship(RecyclerViewAdapter<QueryLearningProcessListVo> adapter) {
        // adapter.vo() is the tapped row's value object; only its learningProcessId is passed on.
        state.post.put("learningProcessId", adapter.vo().learningProcessId);
        ContextHandler.goForward(CoRelationshipActivity.class, state, false);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.ll_portfolios_content)
    void clickGoForwardArticle(RecyclerViewAdapter<QueryLearningProcessListVo> adapter) {
        // learnType picks the destination, and any other value does nothing. A null learnType
        // throws at this first equals call before the ADVERT_EDU and LINE checks are reached.
        if (adapter.vo().learnType.equals("ARTICLE")) {
            state.post.put("articleId", adapter.vo().learningInfo.articleId);
            ContextHandler.goForward(ArticleDetailsActivity.class, state, false);
        } else if (adapter.vo().learnType.equals("EDU")) {
            state.post.put(FieldContent.eduContentId, adapter.vo().learningInfo.eduPlatformInfoId);
            state.post.put("SHOW_SOURCE", true);
            ContextHandler.goForward(ContinueEduDetailActivity.class, state, false);
        } else if ("ADVERT_EDU".equals(adapter.vo().learnType)) {
            // Opens the ad detail through its own static goForward with learningInfo.json and
            // advertId rather than through state.
            AdNativeDetailActivity.goForward(this, adapter.vo().learningInfo.json, adapter.vo().learningInfo.advertId, true);
        } else if ("LINE".equals(adapter.vo().learnType)) {
            state.post.put("scoreCertCode", adapter.vo().learningInfo.scoreCertCode);
            ContextHandler.goForward(CreditCertificateDetailsActivity.class, state, false);
            // Applies the bottom-in animation to whichever activity is current once the
            // certificate screen has been started.
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        }
    }

    /**
     * 查看奖励弹框
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.tv_label_one, R.id.tv_label_two})
    void clickAwardOne(RecyclerViewAdapter<QueryLearningProcessListVo> adapter) {
        // Stored before the empty check, so it stays in state.data even when no query follows.
        state.data.put("learningProcessId", adapter.vo().learningProcessId);
        List<AwardTypeInfoVo> list = adapter.vo().awardTypeInfoArr;
        // A row with no award types opens no dialog and sends no query.
        if (list == null || list.isEmpty()) {
            return;
        }
        // Label one uses entry 0; label two uses entry 1 only when there are at least two entries.
        // Otherwise awardType keeps its earlier value and the query still runs, e.g. a one-entry
        // list tapped on label two queries with whatever awardType was stored before.
        switch (adapter.clickView.getId()) {
            case R.id.tv_label_one:
                state.data.put(FieldContent.awardType, adapter.vo().awardTypeInfoArr.get(0).awardType);
                break;
            case R.id.tv_label_two:
                if (list.size() > 1) {
                    state.data.put(FieldContent.awardType, adapter.vo().awardTypeInfoArr.get(1).awardType);
                }
                break;
            default:
                break;
        }
        // Goes through the dispatcher route; the dialog is shown in its body.
        queryAwardScoreInfoList();
    }

    static final void queryAwardScoreInfoList_aroundBody2(SpreadManagementActivity activity, JoinPoint point) {
        // The rows stored under QUERY_AWARD_SCORE_INFO_LIST feed the dialog, and each query
        // replaces the reused dialog's list and shows it again.
        List recordAchieveList = activity.state.getOperationData("QUERY_AWARD_SCORE_INFO_LIST").rows();
        if (activity.dialog == null) {
            activity.dialog = new AwardScoreDialog(activity);
        }
        activity.dialog.setAwardScoreListInfo(recordAchieveList);
        activity.dialog.show();
    }

    @AopDispatcher(QueryAwardScoreInfoListDispatcher.class)
    void queryAwardScoreInfoList() {
        // Same route as mount, using the second descriptor and AjcClosure3, which runs
        // queryAwardScoreInfoList_aroundBody2.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new SpreadManagementActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }
}
