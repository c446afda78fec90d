/*
 * Asks the user to confirm a coupon transfer to a named doctor and, on confirm, runs the transfer
 * through the dispatcher aspect. showDialog builds the confirm/cancel dialog, and confirm runs the
 * click hook, dismisses the dialog and calls transferEdu. transferEdu hands a closure to the
 * dispatcher, which performs the request and then calls transferEduBody. A successful result sets
 * IS_CHANGE in state.post and responds with the state.
 */
package com.elrivia.ysb.service.viewoper.education;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.dispatcher.data.education.CouponTransferDispatcher;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TransferCouponViewOper {

    /**
     * Join-point description for transferEdu, built once in the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Must be assigned from outside before the user confirms; the body reads the transfer result
     * from its data and writes IS_CHANGE to its post map.
     */
    State state;

    static {
        ajc$preClinit();
    }

    // 为调度切面准备连接点信息
    private static void ajc$preClinit() {
        Factory factory = new Factory("TransferCouponViewOper.java", TransferCouponViewOper.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "transferEdu",
                "com.elrivia.ysb.service.viewoper.education.TransferCouponViewOper", "", "", "", "void"), 55);
    }

    /**
     * The message is the transfer string resource, a space, the name and a question mark; for a
     * name "<name>" it reads "<transfer text> <name>?". The title view is hidden, so only this
     * message shows.
     */
    public void showDialog(String doctorName) {

        View transferDialogView = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_common_title_content, null);

        CenterAlertDialog doctorChoiceDialog = new CenterAlertDialog(ContextHandler.currentActivity(), transferDialogView);
        TextView tvConfirm = transferDialogView.findViewById(R.id.tv_confirm);
        TextView tvCancel = transferDialogView.findViewById(R.id.tv_cancel);
        TextView tvTitle = transferDialogView.findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.GONE);
        TextView tvContent = transferDialogView.findViewById(R.id.tv_content);

        String transfer = ContextHandler.currentActivity().getResources().getString(R.string.str_transfer_coupon);
        tvContent.setText(transfer+" "+doctorName+"?");
        tvContent.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_191919));
        // Cancel only dismisses the dialog; no transfer call is made.
        tvCancel.setOnClickListener((v) -> doctorChoiceDialog.dismiss());

        // The listener carries its own join-point description so the click hook gets the onClick
        // signature with the clicked view as its argument.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            // 点击切面所需的连接点信息
            private final Factory factory = new Factory("TransferCouponViewOper.java", getClass());
            private final JoinPoint.StaticPart ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.elrivia.ysb.service.viewoper.education.TransferCouponViewOper$1", "android.view.View", "v",
                    "", "void"), 44);

            @Override
            public void onClick(View v) {
                JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
                // The hook runs before anything else, ahead of the dismiss and the transfer call.
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                // The dialog is dismissed before the transfer starts, so it is already gone while
                // the request runs.
                doctorChoiceDialog.dismiss();
                //转增接口 发起操作
                transferEdu();
            }
        });
    }

    /**
     * Only a non-null result with operFlag true marks the change and responds; any other outcome
     * leaves the state untouched.
     */
    static final void transferEduBody(TransferCouponViewOper oper, JoinPoint point){
        BaseVo operationData = (BaseVo) oper.state.data.get("ACADEMIC_CONFERENCE_TICKET_TRANSFER");
        if (operationData != null && operationData.operFlag) {
            oper.state.post.put("IS_CHANGE", true);
            ContextHandler.response(oper.state, true);
        }
    }

    /**
     * Package-private so the anonymous click listener can call it; the aspect runs the request and
     * then transferEduBody.
     */
    @AopDispatcher(CouponTransferDispatcher.class)
    void transferEdu(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // 由调度切面请求数据后再执行方法体
        weave.aopMethodInvoke(new TransferCouponViewOper$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
