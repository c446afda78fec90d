/*
 * Lets the user enter a reward amount no larger than the package fee and then pay it. The
 * constructor reads the package from state and checks each edit: Next is enabled only for a
 * non-zero amount within the fee. next debounces clicks, writes the trade number and a two-decimal
 * fee into state.data, and calls preThankFeePay. That method passes a closure to
 * DispatcherAspectWeave, and the closure later runs preThankFeePayBody. The body starts the
 * payment with the trade number held in the "PRE_THANK_FEE_PAY" operation data, and on success it
 * forwards to ThankShareResultActivity.
 */
package com.elrivia.ysb.ui.education.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.EduGrantPackageInfoVo;
import com.elrivia.ysb.model.vo.TradeNoVo;
import com.elrivia.ysb.service.dispatcher.data.education.PreThankFeePayDispatcher;
import com.elrivia.ysb.service.viewoper.common.PaymentViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.bundle.MoreScholarshipViewBundle;
import com.elrivia.ysb.ui.group.view.InputFilterMinMax;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * desc: 多出赏金弹框
 */
@InjectLayout(R.layout.activity_more_scholarship)
@InjectGroup("GROUP_THANK")
public class MoreScholarshipActivity extends BaseActivity {

    /**
     * Built once in the static initializer and reused by every preThankFeePay call to create its
     * join point.
     */
    private static JoinPoint.StaticPart preThankFeePayStaticPart = null;

    static {
        initStaticParts();
    }

    // Builds the AspectJ join point descriptor for preThankFeePay
    private static void initStaticParts() {
        Factory factory = new Factory("MoreScholarshipActivity.java", MoreScholarshipActivity.class);
        // Describes a void, parameterless method-execution of preThankFeePay on this class.
        preThankFeePayStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "preThankFeePay",
                "com.elrivia.ysb.ui.education.activity.MoreScholarshipActivity", "", "", "", "void"), 155);
    }

    /**
     * Blocks a second payment start while one is in progress. next sets it, and preThankFeePayBody
     * clears it on every path.
     */
    private boolean payRequest;
    private EduGrantPackageInfoVo packageInfoVo;
    @InjectService
    PaymentViewOper paymentViewOper;
    /**
     * Never assigned here. It must already hold "TYPE" and the package trade number before
     * constructor and next run.
     */
    State state;
    ViewBundle<MoreScholarshipViewBundle> viewBundle;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        statusBarGray = true;
        viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_why_close);
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(Color.WHITE);

        // The package arrives under "TYPE". Its fee string sets the upper bound, so a fee of
        // "12.50" gives a limit of 12.5.
        packageInfoVo = (EduGrantPackageInfoVo) state.data.get("TYPE");
        Double fee = Double.parseDouble(packageInfoVo.fee);
        viewBundle.getThis().tvScholar.setText(String.format(getString(R.string.str_get_scholarship), packageInfoVo.fee));

        // Sets the field's input bounds to 0.0 and 9999999.99, independent of the package fee
        // checked below.
        viewBundle.getThis().etFee.setFilters(new InputFilter[]{new InputFilterMinMax(0.0, 9999999.99)});
        InputMethodUtil.showInputMethod(viewBundle.getThis().etFee, 500);
        viewBundle.getThis().etFee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text and a zero amount both keep the fee row visible and Next disabled.
                // With a fee of 10, "12" shows the error and disables Next, while "5.5" enables
                // it.
                if (editable.length() > 0) {
                    Double menuFee = Double.parseDouble(editable.toString());
                    if (menuFee == 0) {
                        viewBundle.getThis().llFee.setVisibility(View.VISIBLE);
                        viewBundle.getThis().tvError.setVisibility(View.GONE);
                        viewBundle.getThis().tvNext.setEnabled(false);
                    } else if (menuFee > fee) {
                        viewBundle.getThis().llFee.setVisibility(View.GONE);
                        viewBundle.getThis().tvError.setVisibility(View.VISIBLE);
                        viewBundle.getThis().tvNext.setEnabled(false);
                    } else {
                        viewBundle.getThis().llFee.setVisibility(View.VISIBLE);
                        viewBundle.getThis().tvError.setVisibility(View.GONE);
                        viewBundle.getThis().tvNext.setEnabled(true);
                    }
                } else {
                    viewBundle.getThis().llFee.setVisibility(View.VISIBLE);
                    viewBundle.getThis().tvError.setVisibility(View.GONE);
                    viewBundle.getThis().tvNext.setEnabled(false);
                }
            }
        });
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_thank_all)
    void withdrawAll(View view) {
        // Writes the full fee into the field and moves the cursor to its end. The text watcher
        // then fires, so Next is enabled whenever the fee is above zero.
        if (packageInfoVo != null && !TextUtils.isEmpty(packageInfoVo.fee)) {
            viewBundle.getThis().etFee.setText(packageInfoVo.fee);
            viewBundle.getThis().etFee.setSelection(packageInfoVo.fee.length());
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_next)
    void next(View view) {
        long currentTime = System.currentTimeMillis();
        // lastClickTime is static and shared by all instances. A click at 10000 ms is accepted,
        // one at 11500 ms is ignored, and one at 12000 ms passes if payRequest is false.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME && !payRequest) {
            lastClickTime = currentTime;
            payRequest = true;
            // The package trade number is copied to the tradeNo key.
            state.data.put(FieldContent.tradeNo, state.data.get(FieldContent.packageTradeNo));
            // The amount is rounded HALF_UP to two decimals, so "3.456" is stored as "3.46" and
            // "5" as "5.00".
            BigDecimal totalFee = new BigDecimal(viewBundle.getThis().etFee.getText().toString().trim()).setScale(2, RoundingMode.HALF_UP);
            state.data.put(FieldContent.fee, totalFee.toString());
            preThankFeePay();
        }
    }


    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 2000;

    @AopDispatcher(PreThankFeePayDispatcher.class)
    void preThankFeePay() {
        JoinPoint joinPoint = Factory.makeJP(preThankFeePayStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new MoreScholarshipActivity$PreThankFeePayClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void preThankFeePayBody(MoreScholarshipActivity activity, JoinPoint joinPoint) {
        // Payment starts only when the operation data yields a TradeNoVo with a non-empty trade
        // number.
        TradeNoVo vo = (TradeNoVo) activity.state.getOperationData("PRE_THANK_FEE_PAY").object();
        if (vo != null && !TextUtils.isEmpty(vo.tradeNo)) {
            activity.paymentViewOper.setCallback(new PaymentViewOper.Callback() {
                @Override
                public void paySuccess() {
                    // On success, the trade number and the type taken from state.data are placed
                    // in state.post before moving to the result screen. A failure is only logged.
                    activity.state.post.put(FieldContent.tradeNo, vo.tradeNo);
                    activity.state.post.put(FieldContent.type, activity.state.data.get(FieldContent.type));
                    ContextHandler.goForward(ThankShareResultActivity.class, activity.state);
                }

                @Override
                public void payError(String payChannel, String errorMessage) {
                    LogUtil.testInfo(errorMessage);
                }
            });
            activity.paymentViewOper.pay(vo.tradeNo, R.string.str_thank_share_need_psw);
        }
        // Cleared immediately after pay is called, or when no trade number was found, so Next can
        // be pressed again.
        activity.payRequest = false;
    }
}
