/*
 * Shows a learning-process list in a vertical recycler view and routes taps on its rows.
 * constructor captures the host LearningManagementActivity and render attaches
 * LearningProcessAdapter. mount and queryAwardScoreInfoList each hand a closure to
 * DispatcherAspectWeave under their dispatcher annotation, and their static body methods run only
 * when the weave invokes that closure. Those bodies read query results from the shared State by
 * operation key. Row clicks write arguments into state.post before navigating, or into state.data
 * before the award query, and setCanScroll ties the activity's app bar and the nested scroll view
 * to whether the list has items.
 */
package com.elrivia.ysb.ui.learning.fragment;

import android.text.TextUtils;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.cycle.fragment.FragmentSetUserVisibleHintAspectWeave;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.AwardTypeInfoVo;
import com.elrivia.ysb.model.vo.QueryLearningProcessListVo;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryAwardScoreInfoListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryLearningProcessListDispatcher;
import com.elrivia.ysb.service.viewoper.common.PlaceHolderViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.AppBarScrollViewOper;
import com.elrivia.ysb.ui.article.activity.AdNativeDetailActivity;
import com.elrivia.ysb.ui.article.activity.ArticleDetailsActivity;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.education.activity.ContinueEduDetailActivity;
import com.elrivia.ysb.ui.learning.activity.CoRelationshipActivity;
import com.elrivia.ysb.ui.learning.activity.CreditCertificateDetailsActivity;
import com.elrivia.ysb.ui.learning.activity.LearningManagementActivity;
import com.elrivia.ysb.ui.learning.adapter.LearningProcessAdapter;
import com.elrivia.ysb.ui.learning.bundle.LearnPortfoliosBundle;
import com.elrivia.ysb.ui.live.activity.LiveAudioDetailActivity;
import com.elrivia.ysb.ui.live.activity.LiveVideoDetailActivity;
import com.elrivia.ysb.view.dialog.AwardScoreDialog;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.fragment_learning_portfolios)
public class LearningProcessFragment extends BaseFragment {
    /**
     * Static AspectJ join-point descriptors, built once in initJoinPoints, for
     * setUserVisibleHint(boolean), mount() and queryAwardScoreInfoList(); each call pairs its
     * descriptor with this instance to make the JoinPoint that reaches the aspect.
     */
    private static JoinPoint.StaticPart setUserVisibleHintPart;
    private static JoinPoint.StaticPart mountPart;
    private static JoinPoint.StaticPart queryAwardScoreInfoListPart;
    /**
     * Set by the component's fillViewBundle; getThis() yields the bundle whose recyclerView,
     * noData, tvExponent and nestedScrollView are used below.
     */
    ViewBundle<LearnPortfoliosBundle> viewBundle;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    PlaceHolderViewOper placeHolderViewOper;
    @InjectService
    AppBarScrollViewOper appBarScrollViewOper;
    /**
     * Cast in constructor, so a host of any other type throws ClassCastException; mountBody reads
     * its scoreVo and setCanScroll reads its app bar.
     */
    private LearningManagementActivity activity;
    /**
     * Shared flux state: post carries navigation arguments, data carries award-query parameters,
     * and getOperationData returns results by operation key.
     */
    State state;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("LearningProcessFragment.java", LearningProcessFragment.class);
        setUserVisibleHintPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserVisibleHint",
                "com.elrivia.ysb.ui.learning.fragment.LearningProcessFragment", "boolean", "isVisibleToUser", "", "void"),
                86);
        mountPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "mount", "com.elrivia.ysb.ui.learning.fragment.LearningProcessFragment", "",
                "", "", "void"), 98);
        queryAwardScoreInfoListPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryAwardScoreInfoList",
                "com.elrivia.ysb.ui.learning.fragment.LearningProcessFragment", "", "", "", "void"), 182);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        activity = (LearningManagementActivity) getActivity();
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // Needs both viewBundle and recyclerLayoutViewOper to be set first, so it relies on
        // fillViewBundle and autowired having already run.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, LearningProcessAdapter.class, null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // afterAopMethod sits in finally, so the aspect's after hook runs even when the body
        // throws.
        JoinPoint point = Factory.makeJP(setUserVisibleHintPart, this, this, Conversions.booleanObject(isVisibleToUser));
        try {
            FragmentSetUserVisibleHintAspectWeave.aspectOf().beforeAopMethod(point);
            // The app bar belongs to the activity, so each time this page becomes visible it
            // reapplies the scroll setting for its own item count.
            if (isVisibleToUser) {
                this.setCanScroll();
            }
            super.setUserVisibleHint(isVisibleToUser);
        } finally {
            FragmentSetUserVisibleHintAspectWeave.aspectOf().afterAopMethod(point);
        }
    }

    /**
     * Body of mount, reached only through MountClosure.run. tvExponent changes only when scoreVo
     * exists and indexScore is non-empty; otherwise its text stays as it was. The row count under
     * QUERY_LEARNING_PROCESS_LIST, for example 0 or 5, goes to addPlaceHolder together with
     * recyclerView and noData. setCanScroll comes last, so it reads the adapter's count after
     * state.update().
     */
    static void mountBody(LearningProcessFragment fragment, JoinPoint point) {
        if (fragment.activity.scoreVo != null && !TextUtils.isEmpty(fragment.activity.scoreVo.indexScore)) {
            fragment.viewBundle.getThis().tvExponent.setText(fragment.getText(R.string.str_edu_index) + " " + fragment.activity.scoreVo.indexScore);
        }
        int size = fragment.state.getOperationData("QUERY_LEARNING_PROCESS_LIST").rows().size();
        fragment.placeHolderViewOper.addPlaceHolder(size, fragment.viewBundle.getThis().recyclerView, fragment.viewBundle.getThis().noData);
        fragment.state.update();
        fragment.setCanScroll();
    }

    @AopDispatcher(QueryLearningProcessListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // mount does no work itself: it packs this and the join point into a MountClosure, and
        // mountBody runs only if the weave invokes that closure.
        JoinPoint point = Factory.makeJP(mountPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new MountClosure(args).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.tv_co_relationship)
    void clickCoRelationship(RecyclerViewAdapter<QueryLearningProcessListVo> adapter) {
        state.post.put("learningProcessId", adapter.vo().learningProcessId);
        ContextHandler.goForward(CoRelationshipActivity.class, state, false);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.ll_portfolios_content)
    void clickGoForwardArticle(RecyclerViewAdapter<QueryLearningProcessListVo> adapter) {
        if (adapter.vo().learnType.equals("ARTICLE")) {
            state.post.put("articleId", adapter.vo().learningInfo.articleId);
            ContextHandler.goForward(ArticleDetailsActivity.class, state, false);
        } else if (adapter.vo().learnType.equals("EDU")) {
            state.post.put(FieldContent.eduContentId, adapter.vo().learningInfo.eduPlatformInfoId);
            state.post.put("SHOW_SOURCE", true);
            ContextHandler.goForward(ContinueEduDetailActivity.class, state, false);
        } else if ("ADVERT_EDU".equals(adapter.vo().learnType)) {
            // Advert rows bypass state and pass the host activity, the raw json and advertId to
            // AdNativeDetailActivity's own goForward.
            AdNativeDetailActivity.goForward(activity, adapter.vo().learningInfo.json, adapter.vo().learningInfo.advertId, true);
        } else if ("LINE".equals(adapter.vo().learnType)) {
            state.post.put("scoreCertCode", adapter.vo().learningInfo.scoreCertCode);
            ContextHandler.goForward(CreditCertificateDetailsActivity.class, state, false);
            // Line rows and the three live types override the pending transition with
            // activity_bottom_in on currentActivity() right after navigating.
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        } else if ("EDU_THIRD_PARTY_LIVE".equals(adapter.vo().learnType)) {
            state.post.put(FieldContent.eduContentId, adapter.vo().learningInfo.eduContentId);
            // Third-party live and video live rows both open LiveVideoDetailActivity with
            // eduContentId, and audio live opens the audio screen.
            ContextHandler.goForward(LiveVideoDetailActivity.class, state, false);
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        } else if ("EDU_VIDEO_LIVE".equals(adapter.vo().learnType)) {
            state.post.put(FieldContent.eduContentId, adapter.vo().learningInfo.eduContentId);
            ContextHandler.goForward(LiveVideoDetailActivity.class, state, false);
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        } else if ("EDU_AUDIO_LIVE".equals(adapter.vo().learnType)) {
            state.post.put(FieldContent.eduContentId, adapter.vo().learningInfo.eduContentId);
            ContextHandler.goForward(LiveAudioDetailActivity.class, state, false);
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.tv_label_one, R.id.tv_label_two})
    void clickAwardOne(RecyclerViewAdapter<QueryLearningProcessListVo> adapter) {
        state.data.put("learningProcessId", adapter.vo().learningProcessId);
        List<AwardTypeInfoVo> awardTypeInfoArr = adapter.vo().awardTypeInfoArr;
        if (awardTypeInfoArr == null || awardTypeInfoArr.isEmpty()){
            return;
        }
        switch (adapter.clickView.getId()) {
            case R.id.tv_label_one:
                state.data.put(FieldContent.awardType, adapter.vo().awardTypeInfoArr.get(0).awardType);
                break;
            case R.id.tv_label_two:
                if (awardTypeInfoArr.size() > 1) {
                state.data.put(FieldContent.awardType, adapter.vo().awardTypeInfoArr.get(1).awardType);
            }
            break;
        }
        queryAwardScoreInfoList();
    }

    /**
     * Created on the first award query and reused afterwards, so later queries only replace its
     * list before showing it again.
     */
    private AwardScoreDialog dialog;

    /**
     * Body of queryAwardScoreInfoList, reached only through QueryAwardScoreInfoListClosure.run; it
     * shows the rows stored under QUERY_AWARD_SCORE_INFO_LIST.
     */
    static void queryAwardScoreInfoListBody(LearningProcessFragment fragment, JoinPoint point) {
        List list = fragment.state.getOperationData("QUERY_AWARD_SCORE_INFO_LIST").rows();
        if (fragment.dialog == null){
            fragment.dialog = new AwardScoreDialog(fragment.getActivity());
        }
        fragment.dialog.setAwardScoreListInfo(list);
        fragment.dialog.show();
    }

    @AopDispatcher(QueryAwardScoreInfoListDispatcher.class)
    void queryAwardScoreInfoList() {
        // Same route as mount: the body runs only if the weave invokes the closure.
        JoinPoint point = Factory.makeJP(queryAwardScoreInfoListPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryAwardScoreInfoListClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Returns null until fillViewBundle has set viewBundle, so callers must check the result.
     */
    public LearnPortfoliosBundle getViewBundle() {
        if (viewBundle != null)
            return viewBundle.getThis();
        return null;
    }

    public void setCanScroll() {
        // Does nothing while viewBundle or the adapter is missing, which covers setUserVisibleHint
        // firing before render has attached the adapter.
        if (viewBundle != null && viewBundle.getThis().recyclerView.getAdapter() != null) {
            // isNoDate is true when the adapter has items. With 3 items, app bar scrolling is not
            // forbidden and nested scrolling is enabled; with 0 items, app bar scrolling is
            // forbidden and nested scrolling is disabled.
            boolean isNoDate = viewBundle.getThis().recyclerView.getAdapter().getItemCount() > 0 ? true : false;
            appBarScrollViewOper.forbidAppBarScroll(!isNoDate, activity.viewBundle.getThis().appBarLayout);
            viewBundle.getThis().nestedScrollView.setNestedScrollingEnabled(isNoDate);
        }
    }
}
