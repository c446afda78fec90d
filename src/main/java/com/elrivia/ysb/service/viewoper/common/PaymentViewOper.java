/*
 * Drives the payment of a trade number. pay checks that the logged-in user has a payment password.
 * On a successful pre-payment query, getPrePaymentInfo shows a PayFragment, and the entered
 * password leads to payment; the outcome goes to the optional Callback. Both intercepted methods
 * pass this, the trade number and a JoinPoint to DispatcherAspectWeave through an around-closure.
 * The closure's run calls a static _aroundBody method, which reads SUCCESS and the value objects
 * from the shared state. state must be set before pay is called for a user with a password.
 */
package com.elrivia.ysb.service.viewoper.common;

import android.os.Bundle;
import android.support.annotation.StringRes;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.utils.PaymentEncryptUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.PaymentVo;
import com.elrivia.ysb.model.vo.QueryPrePaymentInfoVo;
import com.elrivia.ysb.service.dispatcher.data.pay.PaymentDispatcher;
import com.elrivia.ysb.service.dispatcher.data.pay.QueryPrePaymentInfoDispatcher;
import com.elrivia.ysb.ui.scholarship.activity.RealNameValidateActivity;
import com.elrivia.ysb.ui.scholarship.activity.SetPaymentPasswordActivity;
import com.elrivia.ysb.ui.scholarship.payui.PayFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PaymentViewOper {

    /**
     * Static join-point descriptors for getPrePaymentInfo and payment, built once in ajc$preClinit
     * and reused to make a JoinPoint on every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    private CommonDialogViewOper dialogViewOper = new CommonDialogViewOper();

    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PaymentViewOper.java", PaymentViewOper.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getPrePaymentInfo",
                        "com.elrivia.ysb.service.viewoper.common.PaymentViewOper", "java.lang.String", "tradeNo", "", "void"),
                83);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "payment", "com.elrivia.ysb.service.viewoper.common.PaymentViewOper",
                        "java.lang.String", "tradeNo", "", "void"), 127);
    }

    public void pay(String tradeNo, @StringRes int tradeTypeName){
        // A tradeTypeName of 0 falls back to R.string.str_no_pay_the_password as the dialog
        // message; any other resource id is shown as passed.
        tradeTypeName = tradeTypeName == 0 ? R.string.str_no_pay_the_password : tradeTypeName;
        if (ServShareData.loginInfoVo().isHavePaymentPassword){
            state.data.put(FieldContent.tradeNo,tradeNo);
            getPrePaymentInfo(tradeNo);
        }else {
            // The callback hears the failure before the dialog appears, with empty code and
            // message because no request was made.
            if (callback != null)
                callback.payError("","");
            dialogViewOper.showTip(tradeTypeName,R.string.str_setting,R.string.str_cancel);
            dialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
                @Override
                public void clickConfirm() {
                    ContextHandler.goForward(SetPaymentPasswordActivity.class);
                }

                @Override
                public void clickCancel() {
                }
            });
        }
    }

    @AopDispatcher(QueryPrePaymentInfoDispatcher.class)
    final void getPrePaymentInfo(String tradeNo){
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, tradeNo);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order this, tradeNo, joinPoint must match the slots PaymentViewOper$AjcClosure1.run
        // reads back.
        Object[] closureState = {this, tradeNo, joinPoint};
        weave.aopMethodInvoke(new PaymentViewOper$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Body of getPrePaymentInfo, reached through the closure; it expects the query outcome in
     * state, with the SUCCESS entry as a Boolean.
     */
    static final void getPrePaymentInfo_aroundBody0(PaymentViewOper oper, String tradeNo, JoinPoint joinPoint) {
        if ((Boolean) oper.state.data.get("SUCCESS")) {
            QueryPrePaymentInfoVo vo = (QueryPrePaymentInfoVo) oper.state.getOperationData("QUERY_PRE_PAYMENT_INFO").object();
            PayFragment fragment = new PayFragment();
            Bundle bundle = new Bundle();
            bundle.putString(FieldContent.tradeTypeName, vo.tradeTypeName);
            bundle.putString(FieldContent.fee, vo.fee);
            bundle.putString(FieldContent.feeDesc, vo.feeDesc);
            // Channel icon and name are only put in the bundle when the query returned a default
            // channel.
            if(vo.defaultChannelInfo != null) {
                bundle.putString(FieldContent.channelIcon, vo.defaultChannelInfo.channelIcon);
                bundle.putString(FieldContent.channelName, vo.defaultChannelInfo.channelName);
            }
            fragment.setArguments(bundle);
            fragment.setCallback(new PayFragment.Callback() {
                @Override
                public void inputPasswordComplete(String password) {
                    oper.state.data.put(FieldContent.tradeNo, tradeNo);
                    // Only the MD5 of the password salted with the user's paymentSalt goes into
                    // state data, never the plain password.
                    oper.state.data.put(FieldContent.paymentPassword, PaymentEncryptUtil.MD5(password, ServShareData.loginInfoVo().paymentSalt));
                    if(vo.defaultChannelInfo != null)
                        oper.state.data.put("channelId", vo.defaultChannelInfo.channelId);

                    // The state entries above are written first, so they are already present when
                    // the payment join point runs; the fragment is dismissed after that call
                    // returns.
                    oper.payment(tradeNo);
                    fragment.dismiss();
                }

                @Override
                public void unComplete() {
                    if (oper.callback != null)
                        oper.callback.payError("","");
                }
            });
            // Shown on the current activity's support fragment manager, so an activity must be in
            // front.
            fragment.show(ContextHandler.currentActivity().getSupportFragmentManager());
        } else if (oper.callback != null)
            oper.callback.payError("","");
    }

    @AopDispatcher(PaymentDispatcher.class)
    final void payment(String tradeNo){
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, tradeNo);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, tradeNo, joinPoint};
        weave.aopMethodInvoke(new PaymentViewOper$AjcClosure3(closureState).linkClosureAndJoinPoint(69648));
    }

    static final void payment_aroundBody2(PaymentViewOper oper, String tradeNo, JoinPoint joinPoint) {
        if ((Boolean) oper.state.data.get("SUCCESS")) {
            PaymentVo vo = (PaymentVo) oper.state.getOperationData("PAYMENT").object();
            // Comparing from the literal keeps a null validCode out of the success path; it then
            // counts as an error and ends in the generic toast.
            if ("SUCCESS".equals(vo.validCode)) {
                if (oper.callback != null)
                    oper.callback.paySuccess();
            } else {
                if (oper.callback != null)
                    oper.callback.payError(vo.validCode, vo.validMessage);
                if ("WRONG_PWD".equals(vo.validCode)) {
                    // For WRONG_PWD, confirm reruns getPrePaymentInfo, which queries again and
                    // reopens the PayFragment. Cancel puts type 1 into the state's post map and
                    // opens RealNameValidateActivity with that state.
                    oper.dialogViewOper.showTip(R.string.str_payment_password_error, R.string.str_input_again, R.string.str_button_forget_password);
                    oper.dialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
                        @Override
                        public void clickConfirm() {
                            oper.getPrePaymentInfo(tradeNo);
                        }

                        @Override
                        public void clickCancel() {
                            oper.state.post.put(FieldContent.type,1);
                            ContextHandler.goForward(RealNameValidateActivity.class, oper.state);
                        }
                    });
                } else  {
                    ToastUtil.showToast(R.string.error_code_999);
                }
            }
        } else if (oper.callback != null)
            oper.callback.payError("","");
    }


    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Optional listener; every use is null-checked, so leaving it unset only silences the
     * notifications.
     */
    Callback callback;

    /**
     * payError gets empty strings when there is no server code (no password set, entry cancelled,
     * request not successful) and the server's validCode and validMessage otherwise.
     */
    public interface Callback {
        void paySuccess();

        void payError(String errorCode, String errorMsg);
    }
}
