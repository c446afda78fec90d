package com.elrivia.ysb.ui.redpacket.activity;

import android.app.DatePickerDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.KeyBoardUtils;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.EduGrantInfoVo;
import com.elrivia.ysb.model.vo.LecturePaidVo;
import com.elrivia.ysb.model.vo.TradeNoVo;
import com.elrivia.ysb.service.dispatcher.data.myself.CreateEduLecturePaidDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.EduCrantInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryEduLecturePaidRuleDispatcher;
import com.elrivia.ysb.service.viewoper.common.PaymentViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.activity.RealNameAuthenticationConfirmActivity;
import com.elrivia.ysb.ui.im.activity.SelectEduCanLectureServActivity;
import com.elrivia.ysb.ui.redpacket.viewbundle.SendPrePayoffsViewBundle;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Locale;

/**
 * Pays a lecture's fee in advance from the continuing education's grant account: the payer picks
 * the lecturer (SelectEduCanLectureServActivity), names the lecture, sets the fee and a closing
 * date (CREATE_EDU_LECTURE_PAID). The fee must lie within the education's rule and not exceed the
 * balance; the order made is then paid with the payment password.
 */
@InjectLayout(R.layout.activity_send_pre_payoffs)
public class SendPrePayoffsActivity extends BaseActivity {

    @InjectService
    PaymentViewOper paymentViewOper;
    State state;
    ViewBundle<SendPrePayoffsViewBundle> viewBundle;

    private BigDecimal minFee;
    private BigDecimal maxFee;
    private BigDecimal balance;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setTitle(getString(R.string.str_pre_payoffs_title));
        viewBundle.getThis().inputUnitTv.setText(R.string.str_rmb);
        viewBundle.getThis().noteEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkFee();
            }
        });
        viewBundle.getThis().sendTv.setEnabled(false);
        viewBundle.getThis().inputMoneyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkFee();
            }
        });
    }

    @AopDispatcher({EduCrantInfoDispatcher.class, QueryEduLecturePaidRuleDispatcher.class})
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        EduGrantInfoVo grantInfoVo = (EduGrantInfoVo) state.getOperationData("QUERY_EDU_GRANT_INFO").object();
        LecturePaidVo ruleVo = (LecturePaidVo) state.getOperationData("QUERY_EDU_LECTURE_PAID_RULE").object();
        balance = grantInfoVo == null ? null : decimal(grantInfoVo.balance);
        if (ruleVo != null) {
            minFee = decimal(ruleVo.minFee);
            maxFee = decimal(ruleVo.maxFee);
        }
        if (balance != null)
            viewBundle.getThis().balanceTv.setText(getString(R.string.str_rmb_three, balance.setScale(2, BigDecimal.ROUND_DOWN).toPlainString()));
        checkFee();
    }

    /** The lecturer picked in SelectEduCanLectureServActivity. */
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        if (state.data.get("servName") != null)
            viewBundle.getThis().nameTv.setText((String) state.data.get("servName"));
        checkFee();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.teacherTv)
    void clickTeacher(View view) {
        SelectEduCanLectureServActivity.goForward(state, (String) state.data.get(FieldContent.eduId));
    }

    /**
     * Enables send only with a lecturer, a title and a fee above 0 that lies within the rule and
     * the balance; says what is wrong with the fee.
     */
    void checkFee() {
        BigDecimal fee = decimal(viewBundle.getThis().inputMoneyEt.getText().toString().trim());
        String error = null;
        if (fee != null && fee.signum() > 0) {
            if ((minFee != null && fee.compareTo(minFee) < 0) || (maxFee != null && fee.compareTo(maxFee) > 0)) {
                error = getString(R.string.str_payoffs_fee_range,
                        minFee == null ? "0" : minFee.toPlainString(), maxFee == null ? "-" : maxFee.toPlainString());
            } else if (balance != null && fee.compareTo(balance) > 0) {
                error = getString(R.string.str_payoffs_balance_short);
            }
        }
        viewBundle.getThis().errorTipTv.setText(error);
        viewBundle.getThis().errorTipTv.setVisibility(error == null ? View.GONE : View.VISIBLE);
        viewBundle.getThis().sendTv.setEnabled(error == null && fee != null && fee.signum() > 0
                && !TextUtils.isEmpty((String) state.data.get("servId"))
                && !TextUtils.isEmpty(viewBundle.getThis().noteEt.getText().toString().trim()));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.dateTv)
    void clickDate(View view) {
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, (picker, year, month, day) -> {
            String date = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
            state.data.put("closingDate", date);
            viewBundle.getThis().dateTv.setText(getString(R.string.str_payoffs_closing_date, date));
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(today.getTimeInMillis());
        dialog.show();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.sendTv)
    void clickSend(View view) {
        // Off until the order is refused or the payment fails, so a second tap makes no second order.
        viewBundle.getThis().sendTv.setEnabled(false);
        state.data.put(FieldContent.fee, decimal(viewBundle.getThis().inputMoneyEt.getText().toString().trim()).toPlainString());
        state.data.put("title", viewBundle.getThis().noteEt.getText().toString().trim());
        createLecturePaid();
    }

    @AopDispatcher(CreateEduLecturePaidDispatcher.class)
    void createLecturePaid() {
        orderCreated("CREATE_EDU_LECTURE_PAID");
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rootView)
    void clickRootView(View view) {
        KeyBoardUtils.hideSoftInput(this, viewBundle.getThis().titleBar);
    }

    /** The order is paid by its trade number; the caller hears isSendSuccess once it is paid. */
    private void orderCreated(String api) {
        TradeNoVo vo = (TradeNoVo) state.getOperationData(api).object();
        if (state.data.remove("ERROR_MESSAGE") != null || vo == null || TextUtils.isEmpty(vo.tradeNo)) {
            viewBundle.getThis().sendTv.setEnabled(true);
            return;
        }
        paymentViewOper.setCallback(new PaymentViewOper.Callback() {
            @Override
            public void paySuccess() {
                state.post.put(FieldContent.isSendSuccess, true);
                ContextHandler.response(state);
            }

            @Override
            public void payError(String errorCode, String errorMsg) {
                viewBundle.getThis().sendTv.setEnabled(true);
            }
        });
        paymentViewOper.pay(vo.tradeNo, R.string.str_payoffs_pay);
    }

    private static BigDecimal decimal(String text) {
        if (TextUtils.isEmpty(text))
            return null;
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Opens the screen for a real-name user; anyone else is asked to authenticate first. */
    public static void goForward(State state, String eduId) {
        if (ServShareData.loginInfoVo().isRealName) {
            state.post.put(FieldContent.eduId, eduId);
            state.post.remove("servId");
            state.post.remove("servName");
            ContextHandler.goForward(SendPrePayoffsActivity.class, state);
        } else {
            ContextHandler.goForward(RealNameAuthenticationConfirmActivity.class, state);
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
        }
    }
}
