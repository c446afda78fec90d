/*
 * Dispatcher for the SCORE_CERT_APPLY remote call. function() wraps the real body in a closure and
 * hands it to the remote aspect; when the aspect proceeds, function_aroundBody0 only bubbles the
 * dispatcher and writes nothing to state. On a remote error, errorFunction builds a tip dialog
 * from the current activity if the error code is "000000" and does nothing for any other code. The
 * dispatcher field is read but never assigned in this class, so it must be set before the body
 * runs.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScoreCertApplyDispatcher {
    /**
     * Static description of function's execution, built once by the static initializer and reused
     * by every call to function to make its join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;
    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit(){
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("ScoreCertApplyDispatcher.java", ScoreCertApplyDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.ScoreCertApplyDispatcher", "", "", "", "void"), 38);
    }

    /**
     * Success path: listeners are notified through bubble with state left as it was.
     */
    static final void function_aroundBody0(ScoreCertApplyDispatcher dispatcher, JoinPoint point){
        dispatcher.dispatcher.bubble();
    }

    // The body runs through the remote aspect, which performs the request first
    @AopRemote("SCORE_CERT_APPLY")
    @InjectDispatcherMethod
    void function(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Order matters: the closure casts element 0 to this dispatcher and element 1 to the join
        // point.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ScoreCertApplyDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("SCORE_CERT_APPLY")
    void errorFunction(BaseVo vo){
        // Any other error code returns at once without touching the UI or state.
        if ("000000".equals(vo.errCode)){
            CenterAlertDialog dialog;
            View view;
            // Inflated with a null parent, so the view gets no layout params from a container; the
            // dialog then wraps this same view, which is why the text views are looked up on it.
            view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_common_tip, null);
            dialog = new CenterAlertDialog(ContextHandler.currentActivity(), view);
            TextView tvConfirm = view.findViewById(R.id.tv_dialog_confirm);
            TextView tvCancel = view.findViewById(R.id.tv_dialog_cancle);
            TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
            // Only the confirm button is left visible.
            tvCancel.setVisibility(View.GONE);
            tvTitle.setText(vo.message);
            tvConfirm.setText(ContextHandler.currentActivity().getString(R.string.str_confirm));
            tvTitle.setText(ContextHandler.currentActivity().getString(R.string.str_credit_apply_tip));
            // Confirm only dismisses the dialog; it changes no state and does not bubble.
            tvConfirm.setOnClickListener(v -> {
                dialog.dismiss();
            });
        }
    }
}
