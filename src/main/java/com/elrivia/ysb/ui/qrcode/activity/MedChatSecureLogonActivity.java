/*
 * Secure-logon confirmation screen. The constructor hook styles the status bar, and the mount hook
 * runs through QrCodeQueryInfoDispatcher, with a body that shows the queried title. The bind
 * button runs through QrCodeBindingDispatcher before closing the screen. Both wrapped methods
 * build an AspectJ join point from a static descriptor and hand a closure to
 * DispatcherAspectWeave, which decides when the static body runs. Cancel closes the screen
 * directly, and finish adds a bottom slide-out animation.
 */
package com.elrivia.ysb.ui.qrcode.activity;

import android.graphics.Color;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QrCodeInfoVo;
import com.elrivia.ysb.service.dispatcher.data.qrcode.QrCodeBindingDispatcher;
import com.elrivia.ysb.service.dispatcher.data.qrcode.QrCodeQueryInfoDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.qrcode.bundle.SecureLogonViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_med_chat_secure_logon)
public class MedChatSecureLogonActivity extends BaseActivity {
    /**
     * Built once by the static initializer, which runs on class load, so these are set before
     * mount or binding can read them.
     */
    private static JoinPoint.StaticPart mountPart = null;
    private static JoinPoint.StaticPart bindingPart = null;

    ViewBundle<SecureLogonViewBundle> viewBundle;
    State state;

    static {
        initJoinPoints();
    }

    // Join point descriptors handed to the dispatcher aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("MedChatSecureLogonActivity.java", MedChatSecureLogonActivity.class);
        mountPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.qrcode.activity.MedChatSecureLogonActivity", "",
                "", "", "void"), 49);
        // The binding signature lists a View parameter named v, matching binding(View v) and the
        // extra argument that binding passes to makeJP.
        bindingPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "binding", "com.elrivia.ysb.ui.qrcode.activity.MedChatSecureLogonActivity",
                "android.view.View", "v", "", "void"), 62);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        statusBarGray = true;
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(Color.WHITE);
    }

    // Body of mount, run by the dispatcher aspect
    static final void mountBody(MedChatSecureLogonActivity activity, JoinPoint point) {
        // The cast assumes the data stored under QR_CODE_QUERY_INFO is a QrCodeInfoVo; any other
        // type throws ClassCastException here.
        QrCodeInfoVo qrCodeInfoVo = (QrCodeInfoVo) activity.state.getOperationData("QR_CODE_QUERY_INFO").object();
        // Overwrites whatever text tvDesc had from the layout with the title field.
        activity.viewBundle.getThis().tvDesc.setText(qrCodeInfoVo.title);
    }

    @AopDispatcher(QrCodeQueryInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        JoinPoint point = Factory.makeJP(mountPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // AjcClosure1.run reads this array by index as {activity, point}, so the order here must
        // stay in step with it.
        weave.aopMethodInvoke(new MedChatSecureLogonActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    // Body of binding, run by the dispatcher aspect
    static final void bindingBody(MedChatSecureLogonActivity activity, View v, JoinPoint point) {
        // Ignores v and point; its only step is ContextHandler.finish, the same call that cancel
        // makes.
        ContextHandler.finish();
    }

    @AopDispatcher(QrCodeBindingDispatcher.class)
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_binding)
    void binding(View v) {
        // The clicked View goes into the join point's arguments as well as into the closure, so
        // the join point records which view triggered binding.
        JoinPoint point = Factory.makeJP(bindingPart, this, this, v);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order {this, v, point} matches the indexes that AjcClosure3.run casts.
        Object[] args = {this, v, point};
        weave.aopMethodInvoke(new MedChatSecureLogonActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_cancel)
    void cancel(View v) {
        // Calls ContextHandler.finish directly, skipping the binding dispatcher.
        ContextHandler.finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Same bottom-out exit animation as the login confirmation screen; it must follow
        // super.finish.
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }
}
