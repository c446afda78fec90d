/*
 * Runs the send-red-packet form. The money and count fields feed inputMoney and inputCount, and
 * each edit re-runs checkRule. checkRule recomputes the displayed total, shows at most one error
 * message, highlights the field at fault and enables or greys out the send button. In luck mode
 * the money field holds the total to split; otherwise it holds each packet's amount, and the total
 * is that amount times the count. initViews must run first, since it binds the views, stores the
 * context and picks the message set. editListener then attaches the watchers, and initRule and
 * setBalance replace the default limits and balance.
 */
package com.elrivia.ysb.service.viewoper.redpacket;

import android.content.Context;
import android.os.Build;
import android.support.annotation.StringRes;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.BeanUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ScholarshipPackageRuleVo;
import com.elrivia.ysb.service.viewoper.common.FontFaceViewOper;
import com.elrivia.ysb.ui.group.view.InputFilterMinMax;
import com.elrivia.ysb.ui.redpacket.viewbundle.SendCommonRedPacketViewBundle;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class SendRedPacketViewOper {

    Context context;

    SendCommonRedPacketViewBundle viewBundle = new SendCommonRedPacketViewBundle();

    State state;

    /**
     * These defaults apply until setBalance and initRule supply other values. All amounts stay
     * BigDecimal, so sums and splits do not pick up binary rounding.
     */
    private BigDecimal balance = new BigDecimal("90000.0"); // 钱包余额
    private boolean isLuckMode = true;        //拼手气，平分 Luck-true Exclusive-false
    private BigDecimal inputCount = new BigDecimal("1"); //个数输入框
    private BigDecimal inputMoney = new BigDecimal("0");//金额输入框
    private BigDecimal inputAllMoney = new BigDecimal("0");//最终合计
    private BigDecimal maxCount = new BigDecimal("100");//最多个数
    private BigDecimal minFee = new BigDecimal("0.01");//红包最小金额
    private BigDecimal maxFee = new BigDecimal("200");//红包最大金额
    private BigDecimal maxAllFee = new BigDecimal("20000");//红包最大总金额

    /**
     * These message ids stay 0 until isGrants runs, and getString would fail on id 0, so checkRule
     * must not run before initViews or isGrants.
     */
    @StringRes
    private int moneyLackStrRes;
    @StringRes
    private int maxCountTip;
    @StringRes
    private int simpleMaxLimit;
    @StringRes
    private int simpleMinLimit;
    @StringRes
    private int changeTypeRes;
    @StringRes
    private int changeLuckTypeRes;

    public void initViews(Context context, Object bundle, boolean isGrants) {
        this.context = context;
        BeanUtil.beanCopy(bundle, viewBundle);

        // setFilters replaces any existing filters on the money field with InputFilterMinMax
        // bounded by 0.0 and 999999.99; the count field gets no filter here.
        viewBundle.inputMoneyEt.setFilters(new InputFilter[]{new InputFilterMinMax(0.0, 999999.99)});
        FontFaceViewOper fontFaceViewOper = new FontFaceViewOper();
        // 特殊数字字体
        fontFaceViewOper.specialNumberFont(viewBundle.moneyShowTv);

        isGrants(isGrants);
    }

    /**
     * Chooses the grants or the scholar wording for all six messages at once; a later call affects
     * only messages shown after it.
     */
    public void isGrants(boolean isGrants) {
        moneyLackStrRes = isGrants ? R.string.str_grants_money_lack : R.string.str_scholar_money_lack;
        maxCountTip = isGrants ? R.string.str_grants_max_count_tip : R.string.str_scholar_max_count_tip;
        simpleMaxLimit = isGrants ? R.string.str_grants_simple_max_limit_tip : R.string.str_scholar_simple_max_limit_tip;
        simpleMinLimit = isGrants ? R.string.str_grants_simple_min_limit_tip : R.string.str_scholar_simple_min_limit_tip;
        changeTypeRes = isGrants ? R.string.str_change_grants_type_true : R.string.str_change_scholar_type_true;
        changeLuckTypeRes = isGrants ? R.string.str_change_grants_type : R.string.str_change_scholar_type;
    }

    /**
     * 规则判断
     */
    private void checkRule() {
        // inputAllMoney is recomputed first because the final branch enables sending from it. The
        // branches below are tried in order and only the first match shows its message, so a
        // balance shortfall hides every limit error.
        showInputCountMoney();

        // 所有的颜色变化 以及错误提示变化
        // 复原状态
        if (inputMoney.compareTo(balance) > 0 || (!isLuckMode && inputMoney.multiply(inputCount).compareTo(balance) > 0)) {
            // 余额不足
            showErrorTip(context.getString(moneyLackStrRes));
            // In the balance branch, luck mode compares the entered total; otherwise count ×
            // amount is compared too, e.g. 60.00 each × 2 = 120 fails against a balance of 100
            // although 60 alone fits.
            inputErrorState(true);
        } else if (inputCount.compareTo(maxCount) > 0) {
            //个数超过最大量
            showErrorTip(context.getString(maxCountTip, maxCount.intValue()));
            // When the count exceeds maxCount, only the count message is shown. The money field is
            // still highlighted if the per-packet maximum is also exceeded, using the same test as
            // the maxFee branch below.
            countErrorState(true);
            if (inputMoney.compareTo(BigDecimal.ZERO) != 0 && ((isLuckMode && inputCount.compareTo(BigDecimal.ZERO) != 0 && bigDecimalDiv(inputMoney, inputCount).compareTo(maxFee) > 0) || (!isLuckMode && inputMoney.compareTo(maxFee) > 0))) {
                // 口令红包最大为 maxFee
                inputErrorState(true);
            } else {
                inputErrorState(false);
            }
        } else if (viewBundle.groupViews.getVisibility() == View.VISIBLE && ((!isLuckMode && inputMoney.multiply(inputCount).compareTo(maxAllFee) > 0)
                || (isLuckMode && inputMoney.compareTo(maxAllFee) > 0))) {
            // 总金额超过限制
            showErrorTip(context.getString(R.string.str_scholar_max_limit_tip, maxAllFee.intValue()));
            // This check applies only while groupViews is visible, which changeMode sets for any
            // type other than 0. With the default limit, a total of 20000.01 trips it.
            inputErrorState(true);
        } else if (inputMoney.compareTo(BigDecimal.ZERO) != 0 && ((isLuckMode && inputCount.compareTo(BigDecimal.ZERO) != 0 && bigDecimalDiv(inputMoney, inputCount).compareTo(maxFee) > 0) || (!isLuckMode && inputMoney.compareTo(maxFee) > 0))) {
            //口令红包最大为 maxFee
            showErrorTip(context.getString(simpleMaxLimit, maxFee.intValue()));
            // For the per-packet maximum, luck mode splits the total by the count, rounded half up
            // to 2 places, e.g. 1001 / 5 = 200.20 > 200; otherwise the entered amount is compared
            // directly. A zero amount, or a zero count in luck mode, skips the test and so never
            // divides by zero.
            inputErrorState(true);
            // The count is highlighted only in luck mode, where a larger count lowers each
            // packet's share.
            countErrorState(isLuckMode);
        } else if (inputMoney.compareTo(BigDecimal.ZERO) != 0 && inputCount.compareTo(BigDecimal.ZERO) != 0 && ((isLuckMode && bigDecimalDivRoundDown(inputMoney, inputCount).compareTo(minFee) < 0) || (!isLuckMode && inputMoney.compareTo(minFee) < 0))) {
            //口令红包最小为 minFee
            showErrorTip(context.getString(simpleMinLimit, doubleFormat2(minFee.doubleValue())));
            // For the per-packet minimum the split is rounded down, so 0.05 / 6 = 0.0083 becomes
            // 0.00 and fails against 0.01; half-up rounding would give 0.01 and pass. Both fields
            // are highlighted in either mode.
            inputErrorState(true);
            countErrorState(true);
        } else { //输入正确时 所有都变为默认颜色
            // inputErrorState and countErrorState each grey out the send button, so the
            // sendBtnState call must stay last to re-enable it. Sending needs a positive total and
            // a positive count.
            inputErrorState(false);
            countErrorState(false);
            viewBundle.errorTipTv.setVisibility(View.GONE);
            sendBtnState((inputAllMoney.compareTo(BigDecimal.ZERO) > 0 && inputCount.compareTo(BigDecimal.ZERO) > 0));
        }
    }

    public void changeMode(int type) {
        // Type 0 fixes the count at 1 and hides the group views, so the amount is a single packet.
        // Any other type shows them, switches to luck mode and clears the count to 0. Neither path
        // touches the text fields or runs checkRule.
        if (type == 0) { // 口令
            viewBundle.groupViews.setVisibility(View.GONE);
            viewBundle.luckTipIv.setVisibility(View.GONE);
            isLuckMode = false;
            inputCount = BigDecimal.valueOf(1);
        } else { // 奖赏
            viewBundle.groupViews.setVisibility(View.VISIBLE);
            viewBundle.luckTipIv.setVisibility(View.VISIBLE);
            viewBundle.inputTitleTv.setText(R.string.str_all_money_title);
            isLuckMode = true;
            inputCount = BigDecimal.valueOf(0);
        }
    }

    public void clickChangeMode() {
        // After flipping the mode, inputMoney is converted so the total is kept. Entering luck
        // mode multiplies the per-packet amount by the count; leaving it divides the total,
        // rounded half up, e.g. 10.00 over 3 gives 3.33, and switching back gives 9.99. With a
        // count of 0 the amount stays as it is.
        isLuckMode = !isLuckMode;

        // 金额换算
        if (inputCount.compareTo(BigDecimal.ZERO) != 0) {
            if (isLuckMode) {
                inputMoney = inputMoney.multiply(inputCount);
            } else {
                inputMoney = bigDecimalDiv(inputMoney, inputCount);
            }
        }

        if (inputMoney.compareTo(BigDecimal.ZERO) == 0) {
            // Setting the text fires the money watcher once editListener has attached it, which
            // re-parses the field into inputMoney. A zero amount shows an empty field rather than
            // 0.00.
            viewBundle.inputMoneyEt.setText("");
        } else {
            viewBundle.inputMoneyEt.setText(doubleFormat2(inputMoney.doubleValue()));
            // Moves the cursor to the end of the reformatted text so further typing appends.
            viewBundle.inputMoneyEt.setSelection(viewBundle.inputMoneyEt.getText().length());
        }

        viewBundle.luckTipIv.setVisibility(isLuckMode ? View.VISIBLE : View.GONE);
        // Luck mode shows changeTypeRes and the other mode shows changeLuckTypeRes; isGrants
        // picked both.
        viewBundle.changeTv.setText(isLuckMode ? changeTypeRes : changeLuckTypeRes);
        viewBundle.inputTitleTv.setText(isLuckMode ? R.string.str_all_money_title : R.string.str_simple_money);
        checkRule();
    }

    /**
     * The selected state of the money field, its title and its unit marks the error. Whatever the
     * argument, the send button is greyed out, and only checkRule's valid-input branch re-enables
     * it afterwards.
     */
    private void inputErrorState(boolean isError) {
        viewBundle.inputMoneyEt.setSelected(isError);
        viewBundle.inputTitleTv.setSelected(isError);
        viewBundle.inputUnitTv.setSelected(isError);

        // 发送按钮置灰
        sendBtnState(false);
    }

    /**
     * Same as inputErrorState, applied to the count field, title and unit; it also greys out the
     * send button.
     */
    private void countErrorState(boolean isError) {
        viewBundle.countEt.setSelected(isError);
        viewBundle.countTitleTv.setSelected(isError);
        viewBundle.countUnitTv.setSelected(isError);

        // 发送按钮置灰
        sendBtnState(false);
    }

    private void showErrorTip(String tip) {
        viewBundle.errorTipTv.setText(tip);
        viewBundle.errorTipTv.setVisibility(View.VISIBLE);
    }

    public void editListener() {
        viewBundle.inputMoneyEt.setLongClickable(false);
        // The custom insertion action mode callback exists from API 23 onward. Refusing to create
        // the mode stops the insertion popup, which offers paste, from opening.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            viewBundle.inputMoneyEt.setCustomInsertionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                }
            });
        }
        viewBundle.inputMoneyEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field counts as zero. Text that BigDecimal cannot parse, such as a lone
                // '.' or '-', throws NumberFormatException from this callback.
                inputMoney = s.toString().length() > 0 ? new BigDecimal(s.toString()) : BigDecimal.ZERO;
                checkRule();
            }
        });
        viewBundle.countEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is parsed the same way; a fractional entry such as 2.5 is kept and
                // used as a multiplier or divisor.
                inputCount = s.toString().length() > 0 ? new BigDecimal(s.toString()) : BigDecimal.ZERO;
                checkRule();
            }
        });
    }

    private void showInputCountMoney() {
        if (isLuckMode) {
            // In luck mode the entered amount is the total; otherwise the total is count × amount,
            // e.g. 3 × 2.50 shows as 7.50.
            inputAllMoney = inputMoney;
        } else {
            inputAllMoney = inputCount.multiply(inputMoney);
        }
        viewBundle.moneyShowTv.setText(doubleFormat2(inputAllMoney.doubleValue()));
    }

    /**
     * 控制发送按钮是否能点
     *
     * @param isValid True-可用 False-将按钮置灰
     */
    public void sendBtnState(boolean isValid) {
        viewBundle.sendTv.setEnabled(isValid);
        // A disabled button is also drawn at half opacity.
        viewBundle.sendTv.setAlpha(isValid ? 1.0f : 0.5f);
    }

    public String doubleFormat2(Double d) {
        // US symbols keep '.' as the decimal separator on any device locale. The pattern always
        // gives two decimals with no grouping, e.g. 5 → 5.00 and 1234.5 → 1234.50.
        return new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(d);
    }

    public Double doubleFormat2Double(Double d) {
        // new BigDecimal(double) takes the exact binary value, so 1.005, stored as 1.00499999…,
        // rounds half up to 1.0, not 1.01.
        return new BigDecimal(d).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public BigDecimal bigDecimalDiv(BigDecimal decimal1, BigDecimal decimal2) {
        // Divides to scale 2, rounding half up. A zero divisor throws ArithmeticException, which
        // the callers here rule out by checking the count first.
        return decimal1.divide(decimal2, 2, BigDecimal.ROUND_HALF_UP);
    }

    public BigDecimal bigDecimalDivRoundDown(BigDecimal decimal1, BigDecimal decimal2){
        // Same as bigDecimalDiv but truncates toward zero, e.g. 0.019 → 0.01.
        return decimal1.divide(decimal2, 2, BigDecimal.ROUND_DOWN);
    }

    public void initRule(ScholarshipPackageRuleVo vo) {
        // Replaces the default limits without re-running checkRule, so current input is judged
        // against the new limits at the next edit or mode toggle.
        maxCount = new BigDecimal(vo.maxCount);
        minFee = new BigDecimal(vo.minFee);
        maxFee = new BigDecimal(vo.maxFee);
        maxAllFee = new BigDecimal(vo.maxAllFee);
    }

    public void setBalance(String balance) {
        // Throws NumberFormatException on text that BigDecimal cannot parse, leaving the old
        // balance. Like initRule, it does not re-run checkRule.
        this.balance = new BigDecimal(balance);
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public boolean isLuckMode() {
        return isLuckMode;
    }

    public String getInputMoney() {
        // Uses BigDecimal.toString, which keeps the parsed scale, e.g. 12.50 stays 12.50. Very
        // small values can come out in exponent form, such as 1E-7.
        return inputMoney + "";
    }

    public String getInputCount() {
        return inputCount + "";
    }

    public String getInputAllMoney() {
        return inputAllMoney + "";
    }
}
