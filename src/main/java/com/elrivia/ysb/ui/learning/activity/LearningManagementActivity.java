/*
 * Runs the learning management screen, with two tabs (credit records and learning works), a
 * certificate entry and a more menu. Construction initialises the injected view operator and
 * queries the learning score. Each refresh queries it again, and also remounts the tab fragments
 * when state.data carries IS_CHANGE. queryLearningInfo goes through DispatcherAspectWeave with
 * QueryLearningScoreDispatcher, and its body stores the result in scoreVo and toggles a red point.
 * clickCreditCertificate relies on scoreVo to decide whether a certificate application may
 * proceed.
 */
package com.elrivia.ysb.ui.learning.activity;

import android.text.TextUtils;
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
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.QueryLearningScoreVo;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryLearningScoreDispatcher;
import com.elrivia.ysb.service.viewoper.learning.LearningManageViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.activity.CommonDisplayWebActivity;
import com.elrivia.ysb.ui.learning.bundle.LearningManagementBundle;
import com.elrivia.ysb.ui.register.util.DensityUtils;
import com.elrivia.ysb.view.dialog.UnableApplyCertificateDialog;
import com.elrivia.ysb.view.popupwindow.PromptAuthPopup;
import com.elrivia.ysb.view.popupwindow.SimpleTitlePopWindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * describe:学习管理
 */
@InjectLayout(R.layout.activity_learning_mangement)
public class LearningManagementActivity extends BaseActivity {
    /**
     * Static join point for the queryLearningInfo execution, filled once by ajc$preClinit when the
     * class loads.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Created and assigned by the component class's autowired method instead of by this class.
     */
    @InjectService
    LearningManageViewOper viewOper;

    public ViewBundle<LearningManagementBundle> viewBundle;

    State state;

    /**
     * Remains null until queryLearningInfo_aroundBody0 first runs. It is replaced on every query,
     * including each refresh.
     */
    public QueryLearningScoreVo scoreVo;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("LearningManagementActivity.java", LearningManagementActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryLearningInfo",
                        "com.elrivia.ysb.ui.learning.activity.LearningManagementActivity", "", "", "", "void"), 160);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // The view operator is initialised before the first query, so the tabs are set up whatever
        // the query returns.
        viewOper.init(this, viewBundle.getThis());
        queryLearningInfo();
        // The NEW_SCORE_MESSAGE preference is set to false on open and again in onStop.
        SharedPreferenceUtil.push("NEW_SCORE_MESSAGE", false);
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // IS_CHANGE is a one-shot marker. Both fragments remount and the key is removed, so a
        // later refresh does not remount them again. A tab never shown yet has no view bundle: it
        // mounts on its first show.
        if (state.data.containsKey("IS_CHANGE")) {
            viewOper.grantRecordFragment.mount();
            if (viewOper.portfoliosFragment.getViewBundle() != null) {
                viewOper.portfoliosFragment.mount();
            }
            state.data.remove("IS_CHANGE");
        }
        // Runs on every refresh whether or not IS_CHANGE was present, so scoreVo and the red point
        // follow the latest score.
        queryLearningInfo();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.tv_learning_portfolios, R.id.tv_grants_record})
    void clickTitle(View view) {
        switch (view.getId()) {
            //学习作品
            case R.id.tv_learning_portfolios:
                // The learning-works tab calls selectedRight, and the credit-records tab calls
                // selectedLeft.
                viewOper.selectedRight(viewBundle.getThis());
                break;
            //学分记录
            case R.id.tv_grants_record:
                viewOper.selectedLeft(viewBundle.getThis());
                break;
            default:
                break;
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.cv_certificate, R.id.cv_apply_certificate})
    void clickCreditCertificate(View view) {
        // The cv_certificate card only shows the operator's dialog. Every other id runs the
        // application checks below in order, stopping at the first that fails.
        if (view.getId() == R.id.cv_certificate)
            viewOper.showDialog(this);
        else {
            // An unauthenticated user is sent to the authentication prompt before any score check.
            if (!ServShareData.isAuth()) {
                new PromptAuthPopup(ContextHandler.currentActivity()).showPopupWindow();
                return;
            }
            // A user who has already applied gets a toast and goes no further.
            if (ServShareData.loginInfoVo().isCertApply) {
                ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_have_apply));
                return;
            }
            // With no score yet, the tap is ignored while the device is online. Only when offline
            // does the network-anomaly toast appear.
            if (scoreVo == null) {
                if (NetWorkUtil.isNetworkConnected(ContextHandler.currentActivity()))
                    return;
                ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_network_anomalies_please_later_on_request));
                return;
            }
            // The application needs an awardScore of at least 5. For example, "4.5" shows
            // UnableApplyCertificateDialog, while "5" or "12.0" passes on to the web page.
            if (TextUtils.isEmpty(scoreVo.awardScore) || Double.parseDouble(scoreVo.awardScore) < 5) {
                new UnableApplyCertificateDialog(this).show();
                return;
            }
            // The URL and title go into state.post before goForward passes that state to
            // CommonDisplayWebActivity.
            state.post.put("WEB_COMMON_DISPLAY_URL", "https://app.example/creditCertificate?fromPage=applyCreditCertificate");
            state.post.put("title", getString(R.string.str_application_credit));
            ContextHandler.goForward(CommonDisplayWebActivity.class, state);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rl_back_arrow)
    void clickBack(View view) {
        ContextHandler.finish();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_icon_one)
    void clickMore(View view) {
        // On the tab at position 1 the more icon opens ProcessSearchActivity. On any other tab it
        // shows a popup aligned to the right edge.
        if (viewOper.currPosition == 1) {
            ContextHandler.goForward(ProcessSearchActivity.class);
        } else {
            SimpleTitlePopWindow window = new SimpleTitlePopWindow(this);
            // The popup's right edge is placed 10dp from the screen's right edge. For example, a
            // 1080px screen, a 300px popup and 10dp at 3x density (30px) give 1080-300-30 = 750.
            window.setOffsetX(DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) - window.getWidth() - DensityUtils.dp2px(this, 10.0F));
            // The popup sits 6dp above the bottom of the title bar. For example, a 150px bar at 3x
            // density gives 150-18 = 132.
            window.setOffsetY(viewBundle.getThis().titleBar.getHeight() - DensityUtils.dp2px(this, 6.0F));
            window.showPopupWindow();
        }
    }

    // Body of queryLearningInfo(), run by the dispatcher aspect once the score has been queried
    static final void queryLearningInfo_aroundBody0(LearningManagementActivity activity, JoinPoint point) {
        // Takes the result stored under "QUERY_LEARNING_SCORE" and keeps it for
        // clickCreditCertificate.
        activity.scoreVo = (QueryLearningScoreVo) activity.state.getOperationData("QUERY_LEARNING_SCORE").object();
        // The red point shows only when the user has not applied yet and awardScore parses to 5 or
        // more, the same threshold clickCreditCertificate enforces. For example, "7.5" with no
        // application shows it, and "3" hides it.
        if (ServShareData.loginInfoVo().isCertApply || TextUtils.isEmpty(activity.scoreVo.awardScore) || !(Double.parseDouble(activity.scoreVo.awardScore) >= 5)) {
            activity.viewBundle.getThis().tvPoint.setVisibility(View.GONE);
        } else {
            activity.viewBundle.getThis().tvPoint.setVisibility(View.VISIBLE);
        }
    }

    @AopDispatcher(QueryLearningScoreDispatcher.class)
    void queryLearningInfo() {
        // queryLearningInfo does no work itself. It packs this activity and a fresh join point
        // into a closure, and the aspect calls queryLearningInfo_aroundBody0 through the closure's
        // run.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new LearningManagementActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The NEW_SCORE_MESSAGE flag is cleared again each time the screen stops, not only when it
        // is created.
        SharedPreferenceUtil.push("NEW_SCORE_MESSAGE", false);
    }
}
