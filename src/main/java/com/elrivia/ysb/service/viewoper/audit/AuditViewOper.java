/*
 * Checks the fee amounts entered on an audit screen against a balance and two per-category limits,
 * and sets up the audit text box and button. init stores the context, next button and tip view,
 * and sets the wording for the screen type. initLimit loads the limits from decimal strings.
 * checkRule reads the public inputReadFee and inputFeeMap, recomputes inputAllMoney, and shows at
 * most one tip while disabling or enabling the next button.
 */
package com.elrivia.ysb.service.viewoper.audit;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.audit.viewbundle.AuditViewBundle;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.LinkedHashMap;
import java.util.Map;

public class AuditViewOper {
    Context context;
    State state;
    private View nextBtn;
    private TextView tipTv;
    /**
     * Until initLimit runs, the limits are zero, so any positive input fails the balance check.
     */
    private BigDecimal balance = new BigDecimal("0");//学术豆余额
    private BigDecimal maxReadFee = new BigDecimal("0");//最大审核阅读费
    private BigDecimal maxContributionFee = new BigDecimal("0");//最大审核贡献费
    public BigDecimal inputAllMoney = new BigDecimal("0");//输入总金额
    public BigDecimal inputReadFee = new BigDecimal("0");//输入阅读费
    public Map<String,BigDecimal> inputFeeMap = new LinkedHashMap<>();//输入贡献费

    public BigDecimal getBalance() {
        return balance;
    }

    public BigDecimal getMaxReadFee() {
        return maxReadFee;
    }

    public BigDecimal getMaxContributionFee() {
        return maxContributionFee;
    }

    public BigDecimal getInputAllMoney() {
        return inputAllMoney;
    }

    public BigDecimal getInputReadFee() {
        return inputReadFee;
    }

    public Map<String, BigDecimal> getInputFeeMap() {
        return inputFeeMap;
    }

    /**
     * Each argument must be a decimal string. The BigDecimal constructor throws
     * NumberFormatException on non-numeric text and NullPointerException on null.
     */
    public void initLimit(String balance,String maxReadFee,String maxContributionFee){
        this.balance = new BigDecimal(balance);
        this.maxReadFee = new BigDecimal(maxReadFee);
        this.maxContributionFee = new BigDecimal(maxContributionFee);
    }

    /**
     * Needs init first, because it uses tipTv, nextBtn and context. The first failing check wins,
     * in this order: total against balance, read fee, then contribution sum. Example: balance 100,
     * max read 30, max contribution 50, read 20, contributions 40 and 20 give subMax 60 and total
     * 80; only the third check fails.
     */
    public void checkRule() {
        BigDecimal subMax = new BigDecimal("0");
        for (BigDecimal val : inputFeeMap.values()) {
            subMax = subMax.add(val);
        }
        inputAllMoney = subMax.add(inputReadFee);
        // compareTo treats 1.0 and 1.00 as equal, and an amount exactly at a limit passes.
        if(inputAllMoney.compareTo(balance) > 0){
            tipTv.setText(R.string.str_all_audit_max_limit_tip);
            tipTv.setVisibility(View.VISIBLE);
            nextBtn.setEnabled(false);
            nextBtn.setAlpha(0.5f);
        }else if (inputReadFee.compareTo(maxReadFee) > 0) {
            tipTv.setText(context.getString(R.string.str_read_audit_max_limit_tip, maxReadFee.toString()));
            tipTv.setVisibility(View.VISIBLE);
            nextBtn.setEnabled(false);
            nextBtn.setAlpha(0.5f);
        } else {
            if (subMax.compareTo(maxContributionFee) > 0) {
                tipTv.setText(context.getString(R.string.str_contribution_audit_max_limit_tip, maxContributionFee.toString()));
                tipTv.setVisibility(View.VISIBLE);
                nextBtn.setEnabled(false);
                nextBtn.setAlpha(0.5f);
            } else {
                tipTv.setVisibility(View.GONE);
                nextBtn.setEnabled(true);
                nextBtn.setAlpha(1f);
            }
        }
    }

    /**
     * Type 0 sets the audit-pass wording. Type 1 sets the send-back wording, starts with the
     * button disabled and focuses the text box. Other types leave all texts unchanged.
     */
    public void init(Context context, AuditViewBundle viewBundle, int type,View nextBtn,TextView tipTv) {
        this.context = context;
        this.nextBtn = nextBtn;
        this.tipTv = tipTv;
        if (type == 0) {//审核时
            viewBundle.cusomt_titlebar.setTitle(context.getResources().getString(R.string.str_audit));
            viewBundle.et_content.setHint(context.getResources().getString(R.string.str_audit_text_hint));
            viewBundle.tv_button.setText(context.getResources().getString(R.string.str_audit_pass));
        } else if (type == 1) {//打回修改时
            viewBundle.cusomt_titlebar.setTitle(ContextHandler.currentActivity().getResources().getString(R.string.str_back_modify));
            viewBundle.et_content.setHint(context.getResources().getString(R.string.str_back_reason_hint));
            viewBundle.tv_button.setText(context.getResources().getString(R.string.str_back_modify));
            viewBundle.tv_button.setEnabled(false);
            viewBundle.tv_button.setAlpha(0.5f);
            viewBundle.et_content.setFocusable(true);
            viewBundle.et_content.setFocusableInTouchMode(true);
            viewBundle.et_content.requestFocus();
        }
        viewBundle.et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only type 1 ties the button to the text. It is enabled once the trimmed content
                // is non-empty, so whitespace alone keeps it disabled.
                if (type == 1) {
                    if (editable.toString().trim().length() > 0) {
                        viewBundle.tv_button.setEnabled(true);
                        viewBundle.tv_button.setAlpha(1f);
                    } else {
                        viewBundle.tv_button.setEnabled(false);
                        viewBundle.tv_button.setAlpha(0.5f);
                    }
                }
            }
        });
    }

    /**
     * Always gives two decimals; for example, 1.5 becomes "1.50".
     */
    public String doubleFormat2(Double v1) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(v1);
    }
}
