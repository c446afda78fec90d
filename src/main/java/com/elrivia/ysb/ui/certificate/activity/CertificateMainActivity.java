/*
 * Certificate-number query screen. As the user types, validateCallBack stores the entered code and
 * enables the commit button only for a valid value. A commit click disables the button and calls
 * getData. An aspect runs the validate dispatcher first, then getData's body, which on a true TYPE
 * flag chains to getInfo and its query dispatcher. On query success the result is posted and the
 * progress screen opens. Otherwise the error text is shown and the button re-enabled. Other
 * handlers clear input, close the screen, hide the keyboard and open the agreement or privacy web
 * page.
 */
package com.elrivia.ysb.ui.certificate.activity;

import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.validate.IValidateCallback;
import com.elrivia.framework.core.validate.ValidateResult;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.utils.LanguageUtils;
import com.elrivia.ysb.model.vo.QueryScoreCertInfoVo;
import com.elrivia.ysb.service.dispatcher.data.certificate.QueryScoreCertInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.certificate.ScoreCertCodeValidateDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonSystemBarViewOper;
import com.elrivia.ysb.service.viewoper.common.SoftKeyboardStateHelper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.certificate.bundle.CertificateMainViewBundle;
import com.elrivia.ysb.ui.frameset.activity.CommonWhiteTitleWebActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 功能：证书号查询
 */
@InjectGroup("SCORE_CERT_GROUP")
@InjectLayout(R.layout.activity_certificate_main)
public class CertificateMainActivity extends BaseActivity implements IValidateCallback {
    /**
     * Static join-point descriptors for getData and getInfo, built once in the static initializer
     * before any instance runs.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    ViewBundle<CertificateMainViewBundle> viewBundle;
    State state;
    @InjectService
    CommonSystemBarViewOper systemBarViewOper;

    static {
        ajc$preClinit();
    }

    // 切面织入所需的连接点静态信息
    private static void ajc$preClinit() {
        // Each descriptor names a no-argument void method of this class for the dispatcher aspect.
        Factory factory = new Factory("CertificateMainActivity.java", CertificateMainActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getData", "com.elrivia.ysb.ui.certificate.activity.CertificateMainActivity",
                "", "", "", "void"), 125);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getInfo", "com.elrivia.ysb.ui.certificate.activity.CertificateMainActivity",
                "", "", "", "void"), 139);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        systemBarViewOper.hintSystemBar();
        // Anti-aliasing is set on the agreement label's paint so its text renders smoothly.
        viewBundle.getThis().agreementTv.getPaint().setAntiAlias(true);
        // android 9.0 起允许内容延伸到刘海屏区域
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        Display display = getWindowManager().getDefaultDisplay();
        Point screenPoint = new Point();
        display.getSize(screenPoint);
        // The variable names are swapped: the divisor is the screen's x size and the dividend its
        // y size. A zero x becomes 1, so the division cannot divide by zero.
        double devicesHeight = screenPoint.x == 0 ? 1 : screenPoint.x;
        double devicesWidth = screenPoint.y;
        double devicesTotal = devicesWidth / devicesHeight;
        // A 1080x1920 screen gives 1920/1080≈1.78, so bottomView2 is hidden; 1080x2340 gives 2.17,
        // so it is shown. A ratio of 0 (y of 0) also shows it.
        if (devicesTotal > 0.0 && devicesTotal < 1.8) {
            this.viewBundle.getThis().bottomView2.setVisibility(View.GONE);
        } else {
            this.viewBundle.getThis().bottomView2.setVisibility(View.VISIBLE);
        }
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Only an exact "en" default language shows the English policy label; any other value,
        // including null, shows the localized one.
        if ("en".equals(LanguageUtils.getDefaultLanguage(ContextHandler.getApplication()))) {
            this.viewBundle.getThis().policyTv.setVisibility(View.GONE);
            this.viewBundle.getThis().enPolicyTv.setVisibility(View.VISIBLE);
        } else {
            this.viewBundle.getThis().policyTv.setVisibility(View.VISIBLE);
            this.viewBundle.getThis().enPolicyTv.setVisibility(View.GONE);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_commit)
    void clickCommit(View view) {
        // Disabled here and re-enabled only in getData's failure branch or at the start of
        // getInfo's body, which blocks repeat submissions while a request is in flight.
        this.viewBundle.getThis().commitBtn.setEnabled(false);
        this.getData();
    }

    static final void getData_aroundBody0(CertificateMainActivity activity, JoinPoint joinPoint) {
        // Reads the Boolean under TYPE from the shared state. True chains straight into the query,
        // and any other value keeps the user on this screen.
        if ((Boolean) activity.state.data.get("TYPE")) {
            activity.getInfo();
        } else {
            activity.viewBundle.getThis().commitBtn.setEnabled(true);
            // Concatenating with "" turns whatever object sits under RESULT into display text.
            activity.viewBundle.getThis().errorTipTv.setText(activity.state.data.get("RESULT") + "");
            activity.viewBundle.getThis().errorTipTv.setVisibility(View.VISIBLE);
        }
    }

    // 由切面先执行调度器，再回调方法体
    @AopDispatcher(ScoreCertCodeValidateDispatcher.class)
    void getData() {
        // The built join point and the activity go into the closure's state, and the closure calls
        // getData_aroundBody0 when the aspect proceeds.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new CertificateMainActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void getInfo_aroundBody2(CertificateMainActivity activity, JoinPoint joinPoint) {
        // The button is re-enabled before the success check, so it is usable again whether or not
        // the query succeeded.
        activity.viewBundle.getThis().commitBtn.setEnabled(true);
        if ((Boolean) activity.state.data.get("QUERY_SCORE_CERT_INFO_SUCCESS")) {
            // The query result is taken from the QUERY_SCORE_CERT_INFO operation data and
            // re-posted under the same key, so the next screen receives it through state.post.
            QueryScoreCertInfoVo vo = (QueryScoreCertInfoVo) activity.state.getOperationData("QUERY_SCORE_CERT_INFO").object();
            activity.state.post.put("QUERY_SCORE_CERT_INFO", vo);
            ContextHandler.goForward(CertificateInfoProgressActivity.class, activity.state);
        }
    }

    @AopDispatcher(QueryScoreCertInfoDispatcher.class)
    void getInfo() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new CertificateMainActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.iv_delete)
    void clickDelete(View view) {
        // Clearing the field with an empty value should also trigger validation, and
        // validateCallBack then hides the delete icon because the length is 0.
        this.viewBundle.getThis().certificateEt.fillValue("");
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_close)
    void clickClose(View view) {
        ContextHandler.finish();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.ll_close_keyboard1, R.id.ll_close_keyboard2,
            R.id.ll_close_keyboard3, R.id.ll_close_keyboard4, R.id.rootView})
    void clickCloseKeyboard(View view) {
        SoftKeyboardStateHelper.hideSoftInput(ContextHandler.currentActivity(), view);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_user_agreement)
    void clickAgreement(View view) {
        // title and WEB_COMMON_DISPLAY_URL are the keys the shared web activity reads from the
        // posted state. clickProlicy fills the same two keys.
        this.state.post.put("title", getString(R.string.str_user_agreement_about));
        this.state.post.put("WEB_COMMON_DISPLAY_URL", "http://agreement.example/userAgreement");
        ContextHandler.goForward(CommonWhiteTitleWebActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.policyTv, R.id.enPolicyTv})
    void clickProlicy(View view) {
        this.state.post.put("title", getString(R.string.str_privacy_policy));
        this.state.post.put("WEB_COMMON_DISPLAY_URL", "http://privacy.example:93/privacyNotice.html");
        ContextHandler.goForward(CommonWhiteTitleWebActivity.class, state);
    }

    @Override
    public void validateCallBack(ValidateResult result) {
        // The button mirrors the validation result, so an invalid code keeps commit disabled.
        this.viewBundle.getThis().commitBtn.setEnabled(result.isSuccess);
        if (result.isSuccess) {
            // The valid code is kept in data for the dispatchers on this screen and in post for
            // the screens opened next.
            this.state.data.put("scoreCertCode", result.value);
            this.state.post.put("scoreCertCode", result.value);
        }
        this.viewBundle.getThis().errorTipTv.setVisibility(View.GONE);
        // The delete icon shows only while the field holds text, whether or not that text passed
        // validation.
        this.viewBundle.getThis().deleteIv.setVisibility(result.value.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
