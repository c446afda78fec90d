/*
 * Settings screen controller that marks a pending upgrade, opens sub-screens from its rows and
 * confirms logout through a dialog. The component class fills viewBundle and calls constructor and
 * back. The quit dialog's confirm button calls logout, which builds an AspectJ join point and
 * passes a LogoutClosure to DispatcherAspectWeave, and that closure calls doLogout. standardDialog
 * is shared between the two: clickQuit creates it and doLogout dismisses and clears it.
 */
package com.elrivia.ysb.ui.setting.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.im.IMHandler;
import com.elrivia.framework.util.BadgeCountUtil;
import com.elrivia.framework.util.ManifestUtil;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.VersionVo;
import com.elrivia.ysb.service.dispatcher.data.register.LogoutDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.register.activity.RegisterActivity;
import com.elrivia.ysb.ui.setting.bundle.SettingViewBundle;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;
import com.elrivia.ysb.view.dialog.StandardDialog;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;
import com.elrivia.ysb.ysb.ui.my.activity.AboutUsActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(value = R.layout.activity_setting)
public class SettingActivity extends BaseActivity {

    private static JoinPoint.StaticPart logoutStaticPart;

    static {
        // Built once when the class loads. logout reuses this static part for every join point it
        // creates.
        Factory factory = new Factory("SettingActivity.java", SettingActivity.class);
        logoutStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "logout", "com.elrivia.ysb.ui.setting.activity.SettingActivity", "", "", "",
                        "void"), 140);
    }

    /**
     * Assigned by SettingActivity$project$component.fillViewBundle. constructor dereferences it,
     * so it must be filled before that hook runs.
     */
    ViewBundle<SettingViewBundle> viewBundle;
    State state;

    private VersionVo versionVo;
    private StandardDialog standardDialog;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        setStatusBarIconGray();
        // A missing content entry leaves versionVo null and the marker hidden. clickAboutUs
        // forwards the same value.
        versionVo = (VersionVo) state.data.get("content");
        // The marker shows only when an upgrade URL is set and the latest version differs from the
        // installed one. For example, lastVersionNo 2.1.0 against versionName 2.0.0 shows it,
        // while equal strings keep it hidden.
        if (versionVo != null
                && !TextUtils.isEmpty(versionVo.getUpgradeUrl())
                && !versionVo.getLastVersionNo().equals(ManifestUtil.getVersionName(ContextHandler.currentActivity()))) {
            viewBundle.getThis().tv_now_version.setVisibility(View.VISIBLE);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_account_and_security)
    void clickAccount(View v) {
        ContextHandler.goForward(AccountAndSecurityActivity.class);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_news_message_inform)
    void clickMessageInform(View v) {
        ContextHandler.goForward(NewMessagesInformActivity.class);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_common_use)
    void clickCommonUse(View v) {
        ContextHandler.goForward(CommonUseActivity.class);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_about_us)
    void clickAboutUs(View v) {
        // Reuses this screen's state to pass versionVo onward under the same content key that
        // constructor reads.
        state.post.put("content", versionVo);
        ContextHandler.goForward(AboutUsActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_quit_application)
    void clickQuit(View v) {
        View dialogView = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_exit, null);
        CenterAlertDialog cad = new CenterAlertDialog(ContextHandler.currentActivity(), dialogView);

        TextView tv_cancle = dialogView.findViewById(R.id.tv_dialog_cancle);
        TextView tv_next = dialogView.findViewById(R.id.tv_dialog_confirm);
        // The dialog is built on each click, so every tap on the quit row inflates a fresh layout
        // and new listeners.
        tv_cancle.setOnClickListener(v12 -> cad.dismiss());

        tv_next.setOnClickListener(v1 -> {
            cad.dismiss();
            // The float ball is shut down before the network check, so it stays off even when the
            // logout is abandoned for lack of network.
            FloatBallControlUtil.getInstance().shutdownFloatBall();
            if (!NetWorkUtil.isNetworkConnected(SettingActivity.this)) {
                ToastUtil.showToast(getString(R.string.str_no_network_please_later_on_request));
                return;
            }
            state.post.put("TYPE", "TYPE");
            // Created at most once until doLogout dismisses and nulls it, so repeated confirms
            // reuse one dialog.
            if (standardDialog == null) {
                standardDialog = new StandardDialog(ContextHandler.currentActivity(), ContextHandler.currentActivity().getResources().getString(R.string.str_exit_ing));
            }
            logout();
        });
    }

    /**
     * Runs the logout through the dispatcher aspect, which invokes {@link #doLogout} via {@link LogoutClosure}.
     */
    @AopDispatcher(LogoutDispatcher.class)
    void logout() {
        // The join point records this activity as both this and target. The closure then carries
        // the activity and the join point so the aspect can run doLogout.
        JoinPoint joinPoint = Factory.makeJP(logoutStaticPart, this, this);
        DispatcherAspectWeave.aspectOf()
                .aopMethodInvoke(new LogoutClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Static so the closure can call it with the activity passed in. It clears the stored
     * credentials and device keys, records the logout under FLAG_MEDCHAT and sets isLogInAgain to
     * true.
     */
    static final void doLogout(SettingActivity controllerActivity, JoinPoint joinPoint) {
        SharedPreferenceUtil.push("FLAG_MEDCHAT", "TYPE_LOGIN_OUT");
        SharedPreferenceUtil.remove("NEW_QUESTION");
        SharedPreferenceUtil.remove("loginPwd");
        SharedPreferenceUtil.remove("token");
        SharedPreferenceUtil.remove("mobile");
        SharedPreferenceUtil.remove("mac");

        IMHandler.logoutIM();
        if (controllerActivity.standardDialog != null) {
            controllerActivity.standardDialog.dismiss();
            controllerActivity.standardDialog = null;
        }
        BadgeCountUtil.setBadgeCount(ContextHandler.getApplication(), null, 0);
        SharedPreferenceUtil.push(FieldContent.isLogInAgain, true);
        // Runs last, after the preferences, IM session and badge have been cleared.
        ContextHandler.goForwardFinishAllGroup(RegisterActivity.class);
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // Every back press returns IS_CHANGE true to the caller through ContextHandler.response.
        state.post.put("IS_CHANGE", true);
        ContextHandler.response(state);
    }
}
