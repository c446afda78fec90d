/*
 * Screen that shows three recommendation sections: interested courses, interest history items and
 * recommended academic conferences. mountBody reads the rows of the three queries named in
 * @AopDispatcher from the shared state and picks which sections, panels and load-more settings are
 * visible. mount itself hands its body to the dispatcher aspect through a closure. Item taps put
 * an id into state.post and open a detail screen after a short delay. That delay comes from the
 * fields duration and isUp, which the touch listener from setOnTouchListener sets while it shrinks
 * and restores the pressed view.
 */
package com.elrivia.ysb.ui.group.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.AcademicConferenceItemVo;
import com.elrivia.ysb.model.vo.JoinedAndInterestedEduVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryAcademicConferenceRecommendListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.QueryInterestedEduHisListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.QueryInterestedEduListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.group.EduRecommendViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.activity.AcademicConferenceDetailActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEducationActivity;
import com.elrivia.ysb.ui.education.bundle.EduRecommendListViewBundle;
import com.elrivia.ysb.ui.group.adapter.EduMoreRecommendListAdapter;
import com.elrivia.ysb.ui.group.adapter.InterestEduAdapter;
import com.elrivia.ysb.ui.group.adapter.RecommendEduConferenceAdapter;
import com.elrivia.ysb.view.popupwindow.DeleteInterestedEduAndConferencePopup;
import com.elrivia.ysb.view.popupwindow.DeleteInterestedEduPopupWindow;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description: 继教推荐
 */
@InjectLayout(R.layout.activity_edu_recommend)
public class EduRecommendListActivity extends BaseActivity {
    /**
     * Describes mount as a method-execution join point. It is built once in the static initializer
     * and reused on every mount call.
     */
    private static JoinPoint.StaticPart mountStaticPart;
    public ViewBundle<EduRecommendListViewBundle> viewBundle;
    @InjectService
    EduRecommendViewOper viewOper;
    /**
     * Last view that got a touch event through a listener installed by setOnTouchListener. It is
     * overwritten on every event.
     */
    public View currentTouchView;
    /**
     * Shared state that holds the query results read by mountBody, the VIEW entry set in
     * constructor, and the post values handed to the next screen.
     */
    State state;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Milliseconds of the 100 ms press-down animation still left when the finger lifted, never
     * negative. Click handlers wait this long before navigating. Example: a release 30 ms after
     * the press gives 70.
     */
    private long duration = 0;
    /**
     * Cleared at the end of every mountBody run, on both the data branch and the empty branch.
     */
    private boolean isFirst = true;
    /**
     * True from a release that came before the shrink finished until the shrink's end handler
     * springs the view back. The click handlers use duration as their delay only while this is
     * true.
     */
    private boolean isUp = false;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        // Builds the static part for mount once, so that each mount call only has to create the
        // dynamic join point.
        Factory factory = new Factory("EduRecommendListActivity.java", EduRecommendListActivity.class);
        mountStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "mount", "com.elrivia.ysb.ui.group.activity.EduRecommendListActivity", "", "",
                        "", "void"), 91);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        setStatusBarIconGray();
        viewOper.init(this, viewBundle.getThis());
        state.data.put("VIEW", viewBundle.getThis());
        SharedPreferenceUtil.remove("ACADEMIC_CONFERENCE_MESSAGE_JSON_DETAIL");
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // Sets up only the interest list here. The meeting and more-recommend lists are configured
        // in mountBody, and only when their queries returned rows.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().rv_edu, InterestEduAdapter.class, null);
    }

    /**
     * Chooses the layout from the three query results. If every list is null or empty, the refresh
     * layout is hidden and the no-data panel shown. Otherwise each section is shown only when its
     * own list has rows. Load-more stays as it was only when conferences returned 10 or more rows.
     * In all cases mountBody clears isFirst and finishes the refresh, so the refresh indicator
     * stops even when there is no data.
     */
    static final void mountBody(EduRecommendListActivity activity, JoinPoint point) {
        List<JoinedAndInterestedEduVo> interestedEduVoList = activity.state.getOperationData("QUERY_INTERESTED_EDU_LIST").rows();
        List<AcademicConferenceItemVo> conferenceVoList = activity.state.getOperationData("QUERY_ACADEMIC_CONFERENCE_RECOMMEND_LIST").rows();
        List interestedEduHisVoList = activity.state.getOperationData("QUERY_INTERESTED_EDU_HIS_LIST").rows();
        if ((interestedEduVoList != null && interestedEduVoList.size() > 0) || (interestedEduHisVoList != null && interestedEduHisVoList.size() > 0) || (conferenceVoList != null && conferenceVoList.size() > 0)) {
            activity.viewBundle.getThis().smart_refresh_Layout.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().pll_no_data.setVisibility(View.GONE);
            if (interestedEduVoList != null && interestedEduVoList.size() > 0) {
                activity.viewBundle.getThis().rl_edu.setVisibility(View.VISIBLE);
            } else {
                activity.viewBundle.getThis().rl_edu.setVisibility(View.GONE);
            }
            if(conferenceVoList != null && conferenceVoList.size() > 0){
                activity.viewBundle.getThis().rl_meeting.setVisibility(View.VISIBLE);
                activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().rv_meeting, RecommendEduConferenceAdapter.class, null);
                // Fewer than 10 conference rows turns load-more off. For example, 7 rows disables
                // it, while 10 or more leave the current setting alone.
                if (conferenceVoList.size() < 10) {
                    activity.viewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(false);
                }
            }else{
                activity.viewBundle.getThis().rl_meeting.setVisibility(View.GONE);
                // With no conferences at all, load-more is turned off as well.
                activity.viewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(false);
            }
            if(interestedEduHisVoList != null && interestedEduHisVoList.size() > 0){
                // The history rows are passed to viewOper before the adapter is attached to
                // rv_more_recommend.
                activity.viewOper.setMoreRecommend(interestedEduHisVoList);
                activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().rv_more_recommend, EduMoreRecommendListAdapter.class, null);
                // With 10 or more conferences the more-recommend panel stays hidden even though
                // its list was filled. With fewer conferences, or none, the panel is shown.
                if(conferenceVoList != null && conferenceVoList.size() >= 10){
                    activity.viewBundle.getThis().pll_more_recommend.setVisibility(View.GONE);
                }else{
                    activity.viewBundle.getThis().pll_more_recommend.setVisibility(View.VISIBLE);
                }
            }else{
                activity.viewBundle.getThis().pll_more_recommend.setVisibility(View.GONE);
            }
            // Runs only on the data branch, after every visibility choice is made.
            activity.state.update();
        } else {
            activity.viewBundle.getThis().smart_refresh_Layout.setVisibility(View.GONE);
            activity.viewBundle.getThis().pll_no_data.setVisibility(View.VISIBLE);
        }
        activity.isFirst = false;
        activity.viewBundle.getThis().smart_refresh_Layout.finishRefresh();
    }

    @AopDispatcher({QueryInterestedEduListDispatcher.class, QueryInterestedEduHisListDispatcher.class, QueryAcademicConferenceRecommendListDispatcher.class})
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // the body runs through the dispatcher aspect
        JoinPoint point = Factory.makeJP(mountStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order matters because the closure reads slot 0 as the activity and slot 1 as the
        // join point when it calls mountBody.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new EduRecommendListActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Handles taps on interest items. Content taps store the item's eduId in state.post and then
     * open ContinueEducationActivity after the delay. Delete taps open a delete popup tagged
     * INTERESTED_EDU.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.pll_interested_content_his, R.id.iv_delete, R.id.pll_content})
    void clickItemView(RecyclerViewAdapter<JoinedAndInterestedEduVo> adapter) {
        switch (adapter.clickView.getId()) {
            case R.id.pll_interested_content_his:
            case R.id.pll_content:
                state.post.put(FieldContent.eduId, adapter.vo().getEduId());
                LogUtil.testInfo("tester   6666   duration111=" + duration);
                // The delay equals duration only when isUp is true and duration is positive;
                // otherwise it is 0. For example, isUp true with duration 70 waits 70 ms so the
                // shrink can end first. The current-activity check skips navigation if another
                // screen came to the front during the wait.
                new Handler().postDelayed(() -> {
                    if (ContextHandler.currentActivity().getClass().equals(EduRecommendListActivity.class)) {
                        ContextHandler.goForward(ContinueEducationActivity.class, false, state);
                        overridePendingTransition(R.anim.slide_right_in_quick, R.anim.activity_nomal);
                    }
                }, isUp == true ? (duration > 0 ? duration : 0) : 0);
                break;
            case R.id.iv_delete:
                DeleteInterestedEduAndConferencePopup deletePopup = new DeleteInterestedEduAndConferencePopup(state, viewBundle.getThis(), adapter, "INTERESTED_EDU");
                deletePopup.showPopupWindow();
                break;
        }
    }

    /**
     * Uses the same delayed navigation as clickItemView, but for conference items. It is keyed by
     * academicConferenceId and opens AcademicConferenceDetailActivity, and its delete popup is
     * tagged INTERESTED_CONFERENCE.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.ll_conference_content, R.id.iv_conference_delete})
    void enterAcademicConferenceDetail(RecyclerViewAdapter<AcademicConferenceItemVo> adapter) {
        switch (adapter.clickView.getId()) {
            case R.id.ll_conference_content:
                state.post.put("academicConferenceId", adapter.vo().getAcademicConferenceId());
                LogUtil.testInfo("tester   6666   duration2222=" + duration);
                new Handler().postDelayed(() -> {
                    if (ContextHandler.currentActivity().getClass().equals(EduRecommendListActivity.class)) {
                        ContextHandler.goForward(AcademicConferenceDetailActivity.class, state);
                        overridePendingTransition(R.anim.slide_right_in_quick, R.anim.activity_nomal);
                    }
                }, isUp == true ? (duration > 0 ? duration : 0) : 0);
                break;
            case R.id.iv_conference_delete:
                DeleteInterestedEduAndConferencePopup deletePopup = new DeleteInterestedEduAndConferencePopup(state, viewBundle.getThis(), adapter, "INTERESTED_CONFERENCE");
                deletePopup.showPopupWindow();
                break;
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = {R.id.pll_interested_content_his})
    void longClickItemView(RecyclerViewAdapter<JoinedAndInterestedEduVo> adapter) {
        // A long press on a history item shows the delete popup at the touchX and touchY position.
        DeleteInterestedEduPopupWindow popupWindow = new DeleteInterestedEduPopupWindow(state, adapter);
        popupWindow.showPopWindowForTouchLocation(touchX, touchY);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.iv_close)
    void clickView(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                viewOper.showCloseAnim();
                break;
        }
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        if (viewBundle.getThis().fl_more.getVisibility() == View.VISIBLE) {
            viewOper.showCloseAnim();
        } else {
            ContextHandler.finish();
        }
    }

    // shrinks the view while pressed and springs it back on release, cancel or scroll
    public void setOnTouchListener(View view) {
        // animatorSetOne is reused for every press on this view, while each spring-back builds its
        // own animatorSetTwo. animatorSetOne scales down to 0.95
        // and animatorSetTwo restores 1.0.
        AnimatorSet animatorSetOne = new AnimatorSet();
        // The listener's fields belong to this one view. lastAction holds the last handled step,
        // isBack marks that this press has already sprung back, downTime is the press start, and
        // scrollY is the scroll offset when the press began.
        view.setOnTouchListener(new View.OnTouchListener() {
            private int lastAction = -1;
            private boolean isBack = false;
            private long downTime = 0;
            private float scrollY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Set for every action, before the switch decides whether the event is used.
                currentTouchView = v;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Repeated DOWN events without an UP or cancel in between are ignored, so
                        // the shrink starts once per press and downTime is not moved.
                        if (lastAction != MotionEvent.ACTION_DOWN) {
                            downTime = System.currentTimeMillis();
                            LogUtil.testInfo("tester     按下downTime=" + downTime);
                            isUp = false;
                            lastAction = MotionEvent.ACTION_DOWN;
                            isBack = false;
                            duration = 0;
                            // If the scroll offset differs when the shrink ends, the press is
                            // treated as a scroll and the view springs back.
                            scrollY = viewBundle.getThis().scrollview.getScrollY();

                            // The two scale animators are added only on the first press, so later
                            // presses replay the same pair and do not stack extra children.
                            if (animatorSetOne.getChildAnimations().isEmpty()) {
                                animatorSetOne.playTogether(
                                        ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.95f),
                                        ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.95f)
                                );
                            }
                            animatorSetOne.setDuration(100).start();
                            // Replacing the listeners keeps one end handler on the reused set.
                            // Because it is added after start, only its empty onAnimationStart can
                            // be missed.
                            animatorSetOne.removeAllListeners();
                            animatorSetOne.addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // The release came before the shrink ended. The handler resets
                                    // the press state and, 1000 ms later, restores the scale
                                    // starting from 0.97. Example: a release at 40 ms sets isUp
                                    // with duration 60, and this branch runs when the shrink ends
                                    // at 100 ms.
                                    if (isUp && !isBack) {
                                        LogUtil.testInfo("tester   1111111");
                                        isUp = false;
                                        duration = 0;
                                        isBack = true;
                                        lastAction = MotionEvent.ACTION_UP;
                                        view.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                AnimatorSet animatorSetTwo = new AnimatorSet();
                                                animatorSetTwo.playTogether(
                                                        ObjectAnimator.ofFloat(view, "scaleX", 0.97f, 1.0f),
                                                        ObjectAnimator.ofFloat(view, "scaleY", 0.97f, 1.0f)
                                                );
                                                animatorSetTwo.setDuration(100).start();
                                            }
                                        }, 1000);
                                    } else if (viewBundle.getThis().scrollview.getScrollY() != scrollY && !isBack) {
                                        // The finger is still down but the scroll offset changed.
                                        // The shrink is cancelled and the view restores from its
                                        // current scale right away.
                                        LogUtil.testInfo("tester   33333");
                                        lastAction = MotionEvent.ACTION_UP;
                                        isBack = true;
                                        isUp = false;
                                        duration = 0;
                                        animatorSetOne.cancel();
                                        AnimatorSet animatorSetTwo = new AnimatorSet();
                                        animatorSetTwo.playTogether(
                                                ObjectAnimator.ofFloat(view, "scaleX", view.getScaleX(), 1.0f),
                                                ObjectAnimator.ofFloat(view, "scaleY", view.getScaleY(), 1.0f)
                                        );
                                        animatorSetTwo.setDuration(100).start();
                                    }
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            });
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        LogUtil.testInfo("tester     抬起 time=" + System.currentTimeMillis());
                        // 2 marks a press that was cancelled
                        if (!isBack && !((lastAction == MotionEvent.ACTION_DOWN || lastAction == 2) && view.getScaleX() == 0.95f)) {
                            // Release while the shrink is still running, or after any other last
                            // step. duration is the rest of the 100 ms shrink, clamped at 0. For
                            // example, a release 30 ms after the press gives 70, and a release at
                            // 150 ms gives -50, which becomes 0.
                            lastAction = MotionEvent.ACTION_UP;
                            duration = 100 - (System.currentTimeMillis() - downTime);
                            LogUtil.testInfo("tester   5555   duration=" + duration);
                            if (duration < 0) {
                                duration = 0;
                            }
                            isUp = true;
                        } else if (!isBack) {
                            // The shrink had already reached 0.95, so the release springs the view
                            // back from 0.97 after 1000 ms. duration stays 0, which means a tap
                            // navigates with no wait.
                            downTime = 0;
                            LogUtil.testInfo("tester   4444");
                            isBack = true;
                            lastAction = MotionEvent.ACTION_UP;
                            isBack = true;
                            view.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    AnimatorSet animatorSetTwo = new AnimatorSet();
                                    animatorSetTwo.playTogether(
                                            ObjectAnimator.ofFloat(view, "scaleX", 0.97f, 1.0f),
                                            ObjectAnimator.ofFloat(view, "scaleY", 0.97f, 1.0f)
                                    );
                                    animatorSetTwo.setDuration(100).start();
                                }
                            }, 1000);
                            duration = 0;
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        // Acts only on a press still in DOWN that has not sprung back. It stops
                        // the shrink and restores the view from its current scale over 100 ms.
                        if (lastAction == MotionEvent.ACTION_DOWN && !isBack) {
                            LogUtil.testInfo("tester   2222222");
                            lastAction = 2;
                            isBack = true;
                            isUp = false;
                            duration = 0;
                            animatorSetOne.cancel();
                            AnimatorSet animatorSetTwo = new AnimatorSet();
                            animatorSetTwo.playTogether(
                                    ObjectAnimator.ofFloat(view, "scaleX", view.getScaleX(), 1.0f),
                                    ObjectAnimator.ofFloat(view, "scaleY", view.getScaleY(), 1.0f)
                            );
                            animatorSetTwo.setDuration(100).start();
                        }
                        break;
                }
                // Returning false leaves every event unconsumed, so the view's own click and
                // long-click handling still run.
                return false;
            }
        });
    }
}
