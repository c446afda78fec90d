/*
 * Confirmation screen for a scanned login: the constructor hook picks the prompt text from the
 * analysisType in state.data, the login button routes to one of two dispatcher-wrapped uploads,
 * and cancel closes the whole login group. Each wrapped method builds an AspectJ join point from a
 * static descriptor and passes a closure to DispatcherAspectWeave, which decides when the matching
 * static body runs. For PORTAL_CHAT the chat-list body calls the wrapped upLoadQrCode, so both
 * dispatchers are chained; any other type goes straight to the QR-code upload, whose body finishes
 * the GROUP_LOGIN_MEDCHAT group. finish adds a bottom slide-out animation.
 */
package com.elrivia.ysb.ui.qrcode.activity;

import android.graphics.Color;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.service.dispatcher.data.common.UploadChatListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.qrcode.QrCodeUploadDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.qrcode.bundle.LoginMedChatPlatformViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 登录医脉聊平台确认
 */
@InjectGroup(value = "GROUP_LOGIN_MEDCHAT")
@InjectLayout(value = R.layout.activity_login_medchat_platform)
public class LoginMedChatPlatformActivity extends BaseActivity {
    /**
     * Static descriptors for the two wrapped methods, filled once by the static initializer;
     * upLoadQrCode and upLoadChatArr read them to build each join point.
     */
    private static JoinPoint.StaticPart upLoadQrCodePart = null;
    private static JoinPoint.StaticPart upLoadChatArrPart = null;

    ViewBundle<LoginMedChatPlatformViewBundle> viewBundle;
    /**
     * Supplies analysisType through state.data; both constructor and loginIn compare it against
     * fixed strings.
     */
    State state;

    static {
        initJoinPoints();
    }

    // Join point descriptors handed to the dispatcher aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("LoginMedChatPlatformActivity.java", LoginMedChatPlatformActivity.class);
        // The method names and void return type in these signatures must match upLoadQrCode and
        // upLoadChatArr, because each join point carries this signature to the aspect.
        upLoadQrCodePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "upLoadQrCode",
                "com.elrivia.ysb.ui.qrcode.activity.LoginMedChatPlatformActivity", "", "", "", "void"), 92);
        upLoadChatArrPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "upLoadChatArr",
                "com.elrivia.ysb.ui.qrcode.activity.LoginMedChatPlatformActivity", "", "", "", "void"), 101);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        statusBarGray = true;
        // Any analysisType other than the two checked below leaves tvLoginName with the layout's
        // own text.
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(Color.WHITE);
        //如果等于PORTAL_CHAT则表示为医脉聊平台扫码，其余为微商扫码
        if ("PORTAL_CHAT".equals(state.data.get(FieldContent.analysisType))) {
            // Example: analysisType "PORTAL_CHAT" shows the web-platform prompt and "SALE_LOGIN"
            // shows the service-provider prompt; putting the constant first means a null value
            // matches neither branch instead of throwing.
            viewBundle.getThis().tvLoginName.setText(getString(R.string.str_login_medchat_web_platform_confirm));
        } else if ("SALE_LOGIN".equals(state.data.get(FieldContent.analysisType))) {
            // The setText overload that takes a resource id resolves the string itself, so this
            // branch behaves like the getString call above.
            viewBundle.getThis().tvLoginName.setText(R.string.str_login_medchat_service_provider_confirm);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_login_in)
    void loginIn(View v) {
        // Only PORTAL_CHAT takes the chat-list path; SALE_LOGIN, null and any other value fall
        // through to upLoadQrCode, whereas constructor leaves unknown types with the layout text.
        if ("PORTAL_CHAT".equals(state.data.get(FieldContent.analysisType))) {
            upLoadChatArr();
        } else {
            upLoadQrCode();
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_cancel_login)
    void cancelLogin(View v) {
        // Closes by group name rather than calling finish, which is the same call that
        // upLoadQrCodeBody makes.
        ContextHandler.finishGroup("GROUP_LOGIN_MEDCHAT");
    }

    @Override
    public void finish() {
        // overridePendingTransition has to come right after super.finish so that the bottom-out
        // animation applies to this exit.
        super.finish();
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }

    // Body of upLoadQrCode, run by the dispatcher aspect
    static final void upLoadQrCodeBody(LoginMedChatPlatformActivity activity, JoinPoint point) {
        // Ignores both parameters; its only effect is closing the login group.
        ContextHandler.finishGroup("GROUP_LOGIN_MEDCHAT");
    }

    @AopDispatcher(QrCodeUploadDispatcher.class)
    void upLoadQrCode() {
        // Builds the runtime join point from the static descriptor, with this as both the
        // executing and the target object and with no arguments.
        JoinPoint point = Factory.makeJP(upLoadQrCodePart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The closure carries {this, point} so that its run method can call upLoadQrCodeBody;
        // whether and when that body runs is up to aopMethodInvoke.
        weave.aopMethodInvoke(new LoginMedChatPlatformActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    // Body of upLoadChatArr, run by the dispatcher aspect
    static final void upLoadChatArrBody(LoginMedChatPlatformActivity activity, JoinPoint point) {
        // Calls the wrapped upLoadQrCode rather than its body, so the QrCodeUploadDispatcher path
        // also passes through the aspect after the chat-list step.
        activity.upLoadQrCode();
    }

    @AopDispatcher(UploadChatListDispatcher.class)
    void upLoadChatArr() {
        JoinPoint point = Factory.makeJP(upLoadChatArrPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // Same pattern as upLoadQrCode, but with the chat-list descriptor and AjcClosure3, whose
        // run calls upLoadChatArrBody.
        weave.aopMethodInvoke(new LoginMedChatPlatformActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }
}
