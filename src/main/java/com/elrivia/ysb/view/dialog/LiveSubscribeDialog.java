/*
 * Bottom sheet that lets the user turn a reminder for one live on or off. It takes flux state from
 * the current activity, styles its window, inflates the layout and labels the button from the
 * detail's subscribe flag. A click re-reads that flag, calls subscribe or cancelSubscribe, then
 * dismisses. Each of those hands an AspectJ closure to DispatcherAspectWeave, and the matching
 * static body sets the flag on the caller's LiveDetailInfoVo to the new value.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.LiveDetailInfoVo;
import com.elrivia.ysb.service.dispatcher.data.live.EduThirdPartyLiveSubscribeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.live.EduThirdPartyLiveUnSubscribeDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LiveSubscribeDialog extends Dialog{
    /**
     * Descriptors for subscribe and cancelSubscribe, set once by ajc$preClinit during class
     * loading.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    /**
     * Initialised after the Dialog constructor returns and before the constructor body, so it
     * reflects the activity current at creation.
     */
    State state = FluxHandler.getState(ContextHandler.currentActivity());

    private View rootView;
    private LiveDetailInfoVo detailInfoVo;

    static {
        ajc$preClinit();
    }

    // join point descriptors for the woven dispatcher methods
    private static void ajc$preClinit() {
        Factory factory = new Factory("LiveSubscribeDialog.java", LiveSubscribeDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "subscribe", "com.elrivia.ysb.view.dialog.LiveSubscribeDialog", "", "", "",
                "void"), 101);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "cancelSubscribe", "com.elrivia.ysb.view.dialog.LiveSubscribeDialog", "", "",
                "", "void"), 109);
    }

    public LiveSubscribeDialog(@NonNull Context context, LiveDetailInfoVo detailInfoVo) {
        super(context);
        this.detailInfoVo = detailInfoVo;
        init(context);
    }

    public void init(Context context) {
        Window window = this.getWindow();
        //去掉默认的padding
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //背景
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //外部是否可取消
        setCanceledOnTouchOutside(true);
        // Full width, content height and bottom gravity place the window along the bottom edge.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.BottomPopupWindow);
        // Order matters: bindEvent returns without wiring anything while rootView is null.
        initView(context);
        bindEvent();
    }

    public void initView(Context context) {
        rootView = View.inflate(context, R.layout.dialog_live_subscribe, null);
        LiveSubscribeDialog.this.setContentView(rootView);
    }

    private void bindEvent() {
        if (null == rootView) {
            return;
        }
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            LiveSubscribeDialog.this.dismiss();
        });
        TextView tvSubscribe = rootView.findViewById(R.id.tv_subscribe);
        // The label reflects the flag only at bind time and is not refreshed later.
        if (detailInfoVo.isSubscribe()){
            tvSubscribe.setText(R.string.str_cancel_remind);
        }else {
            tvSubscribe.setText(R.string.str_remind);
        }
        tvSubscribe.setOnClickListener(v -> {
            // The flag is read again at click time, so the action follows its current value even
            // if it changed after the label was set.
            if (detailInfoVo.isSubscribe()){
                cancelSubscribe();
            }else {
                subscribe();
            }
            // Dismisses after whichever call ran has returned.
            LiveSubscribeDialog.this.dismiss();
        });
    }

    /**
     * Body of subscribe, run by closure 1: sets the flag on the same LiveDetailInfoVo object the
     * caller passed to the constructor, so the caller sees the change.
     */
    static final void subscribe_aroundBody0(LiveSubscribeDialog dialog, JoinPoint point) {
        dialog.detailInfoVo.setSubscribe(true);
    }

    // the dispatcher aspect runs the request, then the body through the closure
    @AopDispatcher(EduThirdPartyLiveSubscribeDispatcher.class)
    void subscribe(){
        // Slot order {this, point} must match the casts in LiveSubscribeDialog$AjcClosure1.run.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new LiveSubscribeDialog$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Body of cancelSubscribe, run by closure 3: clears the flag on the caller's detail object.
     */
    static final void cancelSubscribe_aroundBody2(LiveSubscribeDialog dialog, JoinPoint point) {
        dialog.detailInfoVo.setSubscribe(false);
    }

    @AopDispatcher(EduThirdPartyLiveUnSubscribeDispatcher.class)
    void cancelSubscribe(){
        // Slot order {this, point} must match the casts in LiveSubscribeDialog$AjcClosure3.run.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new LiveSubscribeDialog$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }
}
