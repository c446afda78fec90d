/*
 * Lets the user withdraw a scholarship balance to a bank card. The constructor hook styles the
 * amount field, bounds its input, attaches a watcher that enables the withdraw button only for
 * acceptable amounts, and binds a custom keyboard. Mount reads the pre-withdrawal info result from
 * the shared state and shows the default card. Card selection and submission write the chosen card
 * id and the amount into state.data, and withdraw() then reads a trade number and starts payment,
 * moving to the result screen on success. Both click handlers check a static 2000 ms throttle
 * before acting.
 */
package com.elrivia.ysb.ui.scholarship.activity;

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
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.TradeNoVo;
import com.elrivia.ysb.model.vo.WithdrawPreInfoVo;
import com.elrivia.ysb.service.dispatcher.data.scholarship.QueryWithdrawPreInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.scholarship.WithdrawBankCardListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.scholarship.WithdrawPreDispatcher;
import com.elrivia.ysb.service.viewoper.common.FontFaceViewOper;
import com.elrivia.ysb.service.viewoper.common.PaymentViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.view.InputFilterMinMax;
import com.elrivia.ysb.ui.scholarship.bundle.WithdrawScholarViewBundle;
import com.elrivia.ysb.ui.scholarship.keyboard.CustomKeyboard;
import com.elrivia.ysb.ui.scholarship.keyboard.KeyboardUtils;
import com.elrivia.ysb.view.dialog.BankCardListDialog;

import java.util.List;

@InjectGroup("GROUP_WITHDRAW")
@InjectLayout(R.layout.activity_withdraw_scholarship)
public class WithdrawScholarshipActivity extends BaseActivity {
    /**
     * Stays null until mount runs. The amount watcher parses its balance on every non-empty edit,
     * and withdrawAll checks it for null before use.
     */
    private WithdrawPreInfoVo preInfoVo;

    @InjectService
    FontFaceViewOper fontFaceViewOper;

    @InjectService
    PaymentViewOper paymentViewOper;

    /**
     * Shared store for the screen. Dispatcher results are read from it by operation name, and
     * values needed later (bankCardId, withdrawAmount, tradeNo) are written into its data and post
     * maps.
     */
    State state;

    ViewBundle<WithdrawScholarViewBundle> viewBundle;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        statusBarGray = true;
        // The bundle views are read through viewBundle.getThis() throughout this class.
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(Color.WHITE);
        //输入框最小最大值设置
        viewBundle.getThis().inputBalance.setFilters(new InputFilter[]{new InputFilterMinMax(0d, 9999999.99)});
        //特殊字体
        fontFaceViewOper.specialNumberFont(viewBundle.getThis().inputBalance);
        viewBundle.getThis().inputBalance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit and decides the button state and which message to show. The
                // branches are checked in order. With balance "100": "150" shows the
                // exceeds-balance error, "1.5" shows the at-least-2 error, "50" enables the
                // button, and "0" disables it without an error.
                if (s.length() > 0) {
                    Double scholarship = Double.parseDouble(s.toString());
                    Double balance = Double.parseDouble(preInfoVo.balance);
                    // The exceeds-balance check comes before the minimum check. So with balance
                    // "1", an input of "1.5" reports exceeding the balance rather than the 2
                    // minimum.
                    if (scholarship == 0) {
                        //不可提现
                        viewBundle.getThis().tvWithdraw.setEnabled(false);
                        //显示余额以及提现可能产生的费用
                        viewBundle.getThis().llBalanceCharge.setVisibility(View.VISIBLE);
                        //错误信息隐藏
                        viewBundle.getThis().tvErrorMessage.setVisibility(View.GONE);
                    } else if (scholarship > balance) {
                        //不可提现
                        viewBundle.getThis().tvWithdraw.setEnabled(false);
                        //余额以及提现可能产生的费隐藏
                        viewBundle.getThis().llBalanceCharge.setVisibility(View.GONE);
                        //错误信息显示
                        viewBundle.getThis().tvErrorMessage.setVisibility(View.VISIBLE);
                        viewBundle.getThis().tvErrorMessage.setText(getString(R.string.str_amount_exceeds_balance));
                    } else if (scholarship < 2) {
                        //不可提现
                        viewBundle.getThis().tvWithdraw.setEnabled(false);
                        //余额以及提现可能产生的费隐藏
                        viewBundle.getThis().llBalanceCharge.setVisibility(View.GONE);
                        //错误信息显示
                        viewBundle.getThis().tvErrorMessage.setVisibility(View.VISIBLE);
                        viewBundle.getThis().tvErrorMessage.setText(getString(R.string.str_withdrawal_amount_not_less_than_2_yuan));
                    } else {
                        //可提现
                        viewBundle.getThis().tvWithdraw.setEnabled(true);
                        //显示余额和提现可能产生的费
                        viewBundle.getThis().llBalanceCharge.setVisibility(View.VISIBLE);
                        //错误信息隐藏
                        viewBundle.getThis().tvErrorMessage.setVisibility(View.GONE);
                    }

                } else {
                    //不可提现
                    viewBundle.getThis().tvWithdraw.setEnabled(false);
                    //显示余额以及提现可能产生的费用
                    viewBundle.getThis().llBalanceCharge.setVisibility(View.VISIBLE);
                    //错误信息隐藏
                    viewBundle.getThis().tvErrorMessage.setVisibility(View.GONE);
                }
            }
        });

        //初始化数字键盘
        CustomKeyboard.insert()
                .setShowKeyboard(true)
                .bind(viewBundle.getThis().inputBalance);
    }

    /**
     * Reads the WithdrawPreInfoVo stored under QUERY_SCHOLARSHIP_WITHDRAW_PRE_INFO and fills in
     * the bank name with the card account in brackets, the logo, the bank rule text and the
     * service-charge text. It also records the card's id as the default bankCardId for submission.
     */
    @AopDispatcher(QueryWithdrawPreInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        preInfoVo = (WithdrawPreInfoVo) state.getOperationData("QUERY_SCHOLARSHIP_WITHDRAW_PRE_INFO").object();
        viewBundle.getThis().tvBankName.setText(preInfoVo.bankName + " (" + preInfoVo.bankCardAccount + ")");
        ImageLoader.loadPermImg(preInfoVo.bankLogo).into(viewBundle.getThis().ivBanckIcon);
        viewBundle.getThis().tvAccountDate.setText(preInfoVo.bankRuleDesc);
        viewBundle.getThis().tvCharge.setText(preInfoVo.serviceChargeRuleDesc);
        //用于后续提交的银行卡id
        state.data.put(FieldContent.bankCardId, preInfoVo.bankCardId);
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // Runs only when newAddBankCardId is present. It copies that id into bankCardId, calls
        // mount again, and then removes the key so later refreshes skip this branch.
        if (state.data.containsKey(FieldContent.newAddBankCardId)) {
            state.data.put(FieldContent.bankCardId, state.data.get(FieldContent.newAddBankCardId));
            mount();
            state.data.remove(FieldContent.newAddBankCardId);
        }
    }

    /**
     * 全部提现
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_withdraw_all)
    void withdrawAll(View view) {
        // Does nothing when mount has not set preInfoVo or the balance string is empty.
        if (null != preInfoVo && !TextUtils.isEmpty(preInfoVo.balance)) {
            // A balance above the input cap, for example "12345678.00", is replaced by
            // "9999999.99". The cursor is then placed at 10, which is the length of that string.
            if (Double.valueOf(Double.parseDouble(preInfoVo.balance)) > 9999999.99)
            {
                //超过输入上限时填入上限值
                viewBundle.getThis().inputBalance.setText("9999999.99");
                viewBundle.getThis().inputBalance.setSelection(10);
            }
            else
            {
                //输入框填入全部提现余额
                viewBundle.getThis().inputBalance.setText(preInfoVo.balance);
                //输入框光标移到末尾
                viewBundle.getThis().inputBalance.setSelection(preInfoVo.balance.length());
            }
        }
    }


    /**
     * 选择银行卡
     */
    @AopDispatcher(WithdrawBankCardListDispatcher.class)
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rl_default_bank)
    void selectBankCard(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Opens the dialog only when at least MIN_CLICK_DELAY_TIME has passed since lastClickTime.
        // This method reads lastClickTime but does not update it; only withdrawDeposit does.
        if (currentTimeMillis - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            // The card list comes from rows() of the QUERY_SCHOLARSHIP_WITHDRAW_BANK_CARD_LIST
            // result.
            List bankCardVoList = state.getOperationData("QUERY_SCHOLARSHIP_WITHDRAW_BANK_CARD_LIST").rows();
            BankCardListDialog bankCardListDialog = new BankCardListDialog(this, bankCardVoList);
            bankCardListDialog.show();
            // On selection the listener closes the dialog, stores the chosen card id as bankCardId
            // for submission, and updates the name, logo and rule text. The service-charge text
            // set by mount is left as it was.
            bankCardListDialog.setOnSelectBankCardListener(vo -> {
                bankCardListDialog.dismiss();
                this.state.data.put(FieldContent.bankCardId, vo.bankCardId);
                viewBundle.getThis().tvBankName.setText(vo.bankName + " (" + vo.bankCardAccount + ")");
                ImageLoader.loadPermImg(vo.bankLogo).into(viewBundle.getThis().ivBanckIcon);
                viewBundle.getThis().tvAccountDate.setText(vo.bankRuleDesc);
            });
        }
    }

    /**
     * 提现
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_withdraw_deposit)
    void withdrawDeposit(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Throttles submissions. For example, with a click accepted at 0 ms, a click at 1500 ms is
        // ignored and one at 2100 ms is accepted. Because lastClickTime is static, the window is
        // shared by every instance of this activity.
        if (currentTimeMillis - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            KeyboardUtils.hideKeyBoard(this);
            lastClickTime = currentTimeMillis;
            // 后续提交的提现金额
            this.state.data.put(FieldContent.withdrawAmount, viewBundle.getThis().inputBalance.getText().toString().trim());
            withdraw();
        }
    }

    @AopDispatcher(WithdrawPreDispatcher.class)
    void withdraw() {
        // Reads the TradeNoVo stored under SCHOLARSHIP_WITHDRAW_PRE. If it is null or has an empty
        // trade number, the method returns without starting payment.
        TradeNoVo vo = (TradeNoVo) state.getOperationData("SCHOLARSHIP_WITHDRAW_PRE").object();
        if (null != vo && !TextUtils.isEmpty(vo.tradeNo)) {

            paymentViewOper.setCallback(new PaymentViewOper.Callback() {
                @Override
                public void paySuccess() {
                    //交易码，查询提现结果
                    state.post.put(FieldContent.tradeNo, vo.tradeNo);
                    ContextHandler.goForward(WithdrawResultActivity.class, state);
                }

                @Override
                public void payError(String resultCode, String resultMsg) {
                    // A payment error is only logged; the screen stays as it is.
                    LogUtil.testInfo(resultMsg);
                }
            });
            paymentViewOper.pay(vo.tradeNo, -1);
        }
    }

    /**
     * A time interval in milliseconds, compared against differences of System.currentTimeMillis().
     */
    private static final int MIN_CLICK_DELAY_TIME = 2000;
    /**
     * Static, so it is shared by all instances. It starts at 0, which means the first click always
     * passes the throttle.
     */
    private static long lastClickTime;
}
