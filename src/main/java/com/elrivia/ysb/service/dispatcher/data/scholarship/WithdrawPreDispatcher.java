/*
 * Runs the SCHOLARSHIP_WITHDRAW_PRE remote call and handles one failure case with a dialog.
 * function() hands a closure to RemoteAspectWeave, and its body only bubbles through the
 * dispatcher. On a remote error the component passes a BaseVo to errorFunction. That method acts
 * only when errCode is "000000": it inflates a reminder layout in the current activity, puts
 * vo.message into it and makes the confirm button dismiss the dialog.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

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
import com.elrivia.ysb.model.vo.TradeNoVo;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WithdrawPreDispatcher {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    /**
     * Typed as TradeNoVo, but no method here writes to it.
     */
    State<TradeNoVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("WithdrawPreDispatcher.java", WithdrawPreDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.scholarship.WithdrawPreDispatcher", "", "", "", "void"), 40);
    }

    // Original body of function(), run by the remote aspect
    static final void function_aroundBody0(WithdrawPreDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("SCHOLARSHIP_WITHDRAW_PRE")
    @InjectDispatcherMethod
    void function(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new WithdrawPreDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("SCHOLARSHIP_WITHDRAW_PRE")
    void errorFunction(BaseVo vo) {
        // The constant comes first, so a null errCode just fails the test. Any other code leaves
        // errorFunction doing nothing, and it never calls dispatcher.bubble().
        if ("000000".equals(vo.errCode)){
            //撤销授权
            View dialogView = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_remind_repeal_auth, null, false);

            //设置文案
            TextView content = (TextView) dialogView.findViewById(R.id.tv_content);
            // vo.message is placed into the tv_content view of the inflated layout, so that layout
            // must contain this id, or content is null here.
            content.setText(vo.message);

            //dialog
           CenterAlertDialog centerAlertDialog = new CenterAlertDialog(ContextHandler.currentActivity(), dialogView);
            // The dialog cannot be closed by a touch outside it. The confirm listener below
            // dismisses it.
            centerAlertDialog.setCanceledOnTouchOutside(false);

            //confirm
            dialogView.findViewById(R.id.tv_dialog_confirm).setOnClickListener(v -> centerAlertDialog.dismiss());

        }
    }
}
