/*
 * Shows either learning records or awarded points for an education item in a vertical recycler
 * view, and opens a person's detail page when a row is tapped. The constructor and mount hooks
 * copy the content id from the host activity's state, and mount uses the activity's IS_LEARN flag
 * to choose the list. Each list method hands a closure to the DispatcherAspectWeave aspect; the
 * static body then reads that list's operation data from state and fills the recycler view. Both
 * row-click handlers put the row's servId into the post map and go forward with the same state.
 */
package com.elrivia.ysb.ui.education.fragment;

import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.EduLearningListVo;
import com.elrivia.ysb.model.vo.EduPlatformAwardScoreListVo;
import com.elrivia.ysb.service.dispatcher.data.education.EduLearningListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.EduPlatformAwardScoreListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.education.adapter.CeduLearnAdapter;
import com.elrivia.ysb.ui.education.adapter.EduGrantPointsAdapter;
import com.elrivia.ysb.ui.education.bundle.EduGrantPointsViewBundle;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description: 颁发积分
 */
@InjectLayout(R.layout.fragment_edu_grant_points)
public class EduGrantPointsFragment extends BaseFragment {

    /**
     * Calls through viewBundle, so the component's fillViewBundle must have set that field first.
     */
    public EduGrantPointsViewBundle getViewBundle() {
        return this.viewBundle.getThis();
    }

    /**
     * Static join point descriptors for awardScoreList (0) and learnList (1), filled once by
     * ajc$preClinit in the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    State state;

    ViewBundle<EduGrantPointsViewBundle> viewBundle;

    static {
        ajc$preClinit();
    }

    // join point descriptors for the dispatcher-wrapped methods
    private static void ajc$preClinit() {
        Factory factory = new Factory("EduGrantPointsFragment.java", EduGrantPointsFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "awardScoreList",
                "com.elrivia.ysb.ui.education.fragment.EduGrantPointsFragment", "", "", "", "void"), 80);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "learnList", "com.elrivia.ysb.ui.education.fragment.EduGrantPointsFragment",
                "", "", "", "void"), 90);
    }

    //region 生命周期

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor(){
        // Copies the content id into this fragment's state. The hint is hidden only when the
        // logged-in user's servId equals the servId held in the activity state.
        state.data.put(FieldContent.eduContentId, FluxHandler.getState(getActivity()).data.get(FieldContent.eduContentId));
        if (ServShareData.loginInfoVo().servId.equals(FluxHandler.getState(getActivity()).data.get("servId"))){
            viewBundle.getThis().tvHint.setVisibility(View.GONE);
        }
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        state.data.put(FieldContent.eduContentId, FluxHandler.getState(getActivity()).data.get(FieldContent.eduContentId));
        // IS_LEARN must be present in the activity state because the Boolean is unboxed, so a
        // missing entry throws instead of falling back to the award list. True loads learning
        // records; false loads award scores.
        boolean is_learn = (Boolean) FluxHandler.getState(getActivity()).data.get("IS_LEARN");
        if (is_learn) {
            learnList();
        }else {
            awardScoreList();
        }
    }

    //endregion

    //region 着点

    //学习记录
    @AopDispatcher(EduLearningListDispatcher.class)
    void learnList() {
        // Builds the join point, then passes the aspect a closure over this fragment and that
        // point; the aspect decides when learnList_aroundBody2 runs.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new EduGrantPointsFragment$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    // runs after the dispatcher has loaded the learning list
    static final void learnList_aroundBody2(EduGrantPointsFragment fragment, JoinPoint point) {
        // Skips rendering when the view bundle is unset. Otherwise it lists the rows of the
        // QUERY_CEDU_PLATFORM_INFO_LEARNING_LIST operation data with CeduLearnAdapter.
        if (fragment.viewBundle!=null) {
            fragment.recyclerLayoutViewOper.vertical(fragment.viewBundle.getThis().recyclerView, CeduLearnAdapter.class,
                    fragment.state.getOperationData("QUERY_CEDU_PLATFORM_INFO_LEARNING_LIST").rows());
        }
    }


    //积分记录
    @AopDispatcher(EduPlatformAwardScoreListDispatcher.class)
    void awardScoreList() {
        // Same hand-off as learnList, but with the award score descriptor and a closure that runs
        // awardScoreList_aroundBody0.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new EduGrantPointsFragment$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    // runs after the dispatcher has loaded the award score list
    static final void awardScoreList_aroundBody0(EduGrantPointsFragment fragment, JoinPoint point) {
        State state = fragment.state;
        // Renders only when state, the QUERY_CEDU_PLATFORM_INFO_AWARD_SCORE_LIST result and the
        // view bundle are all present. If any of them is missing, the recycler view is left as it
        // was.
        if (state != null) {
            if (state.getOperationData("QUERY_CEDU_PLATFORM_INFO_AWARD_SCORE_LIST") != null) {
                if (fragment.viewBundle!=null) {
                    fragment.recyclerLayoutViewOper.vertical(fragment.viewBundle.getThis().recyclerView, EduGrantPointsAdapter.class, fragment.state.getOperationData("QUERY_CEDU_PLATFORM_INFO_AWARD_SCORE_LIST").rows());
                }
            }
        }
    }

    //endregion

    //region   RecycleView条目点击方法
    // 点击跳转个人名片页
    @InjectDispatcher(
            event = InjectDispatcher.EventType.ADAPTER_CLICK,
            id = 2131298655
    )
    void onItemClickListener(RecyclerViewAdapter<EduPlatformAwardScoreListVo> adapter) {
        // A tapped award score row stores its servId under post and forwards the whole state to
        // PersonalDetailActivity.
        state.post.put("servId",adapter.vo().servId);
        ContextHandler.goForward(PersonalDetailActivity.class,state);
    }
    // 点击跳转个人名片页
    @InjectDispatcher(
            event = InjectDispatcher.EventType.ADAPTER_CLICK,
            id = 2131298653
    )
    void onItemLearnClickListener(RecyclerViewAdapter<EduLearningListVo> adapter) {
        // Same navigation for a learning record row, with servId taken from its EduLearningListVo.
        state.post.put("servId",adapter.vo().servId);
        ContextHandler.goForward(PersonalDetailActivity.class,state);
    }
    //endregion
}
