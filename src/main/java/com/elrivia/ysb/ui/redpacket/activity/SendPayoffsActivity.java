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
import com.elrivia.ysb.service.dispatcher.data.myself.CreateEduTaskLecturePaidDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.EduCrantInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryEduLecturePaidRuleDispatcher;
import com.elrivia.ysb.service.viewoper.common.PaymentViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.activity.RealNameAuthenticationConfirmActivity;
import com.elrivia.ysb.ui.redpacket.viewbundle.SendPayoffsViewBundle;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Locale;

/**
 * Pays a lecturer's fee (讲课费) from the continuing education's grant account: for a lecture task
 * (CREATE_EDU_TASK_LECTURE_PAID with the task id) or for a published content of the education
 * (CREATE_EDU_LECTURE_PAID with the content id, its title and an optional closing date). The fee
 * must lie within the education's rule (QUERY_EDU_LECTURE_PAID_RULE) and not exceed the account's
 * balance (QUERY_EDU_GRANT_INFO); the order made is then paid with the payment password.
 */
@InjectLayout(R.layout.activity_send_payoffs)
public class SendPayoffsActivity extends BaseActivity {

    @InjectService
    PaymentViewOper paymentViewOper;
    State state;
    ViewBundle<SendPayoffsViewBundle> viewBundle;

    private BigDecimal minFee;
    private BigDecimal maxFee;
    private BigDecimal balance;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setTitle(getString(R.string.str_payoffs_title));
        viewBundle.getThis().nameTv.setText((String) state.data.get("SERV_NAME"));
        viewBundle.getThis().inputTitleTv.setText((String) state.data.get("TITLE"));
        viewBundle.getThis().inputUnitTv.setText(R.string.str_rmb);
        // A lecture task has its own closing date; only a content's fee asks for one.
        viewBundle.getThis().dateTv.setVisibility(isTask() ? View.GONE : View.VISIBLE);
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

    /** Enables send only for a fee above 0, within the rule and the balance; says what is wrong. */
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
        viewBundle.getThis().sendTv.setEnabled(error == null && fee != null && fee.signum() > 0);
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
        if (isTask()) {
            createTaskPaid();
        } else {
            state.data.put("title", state.data.get("TITLE"));
            createLecturePaid();
        }
    }

    @AopDispatcher(CreateEduTaskLecturePaidDispatcher.class)
    void createTaskPaid() {
        orderCreated("CREATE_EDU_TASK_LECTURE_PAID");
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

    private boolean isTask() {
        return !TextUtils.isEmpty((String) state.data.get("lectureTaskId"));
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

    /**
     * Opens the screen for a real-name user; anyone else is asked to authenticate first.
     * eduContentId or lectureTaskId says what is paid for (the other is null).
     */
    public static void goForward(State state, String eduId, String servName, String eduContentId, String title, String lectureTaskId) {
        if (ServShareData.loginInfoVo().isRealName) {
            state.post.put(FieldContent.eduId, eduId);
            state.post.put("SERV_NAME", servName);
            state.post.put("TITLE", title);
            if (eduContentId != null)
                state.post.put(FieldContent.eduContentId, eduContentId);
            else
                state.post.remove(FieldContent.eduContentId);
            if (lectureTaskId != null)
                state.post.put("lectureTaskId", lectureTaskId);
            else
                state.post.remove("lectureTaskId");
            ContextHandler.goForward(SendPayoffsActivity.class, state);
        } else {
            ContextHandler.goForward(RealNameAuthenticationConfirmActivity.class, state);
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
        }
    }
}
