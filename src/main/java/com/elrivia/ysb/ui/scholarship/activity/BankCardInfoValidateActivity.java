/*
 * Screen where the user types a bank card number on an in-app KeyboardView instead of the system
 * soft keyboard, then submits it for an account lookup. constructor() prepares the field and
 * installs the keyboard and text listeners, and the text watcher keeps the clear icon and next
 * button in step with the entered digits. On submit the digits go into state.data and validate()
 * reads the QUERY_BANK_CARD_ACCOUNT_INFO operation data. It either forwards to
 * BankCardBindingActivity or shows an error and re-enables the button. viewBundle and state are
 * shared by every method.
 */
package com.elrivia.ysb.ui.scholarship.activity;

import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.BankCardAccountInfoVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.dispatcher.data.myself.BankCardAccountInfoDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.scholarship.bundle.BankCardValidateViewBundle;
import com.elrivia.ysb.view.KeyboardView;
import com.elrivia.ysb.view.dialog.CommonShowTitleDialog;

/**
 * 说明：验证信息
 */

@InjectGroup("BANK_CARD_BINDING")
@InjectLayout(R.layout.activity_bank_card_validate)
public class BankCardInfoValidateActivity extends BaseActivity {

    /**
     * Assigned by the companion component's fillViewBundle; each method reaches the views through
     * getThis().
     */
    ViewBundle<BankCardValidateViewBundle> viewBundle;
    /**
     * state.data holds incoming values and the entered card number; entries put in state.post
     * travel with the state handed to ContextHandler.goForward.
     */
    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().title_bar.setLineVisibility(View.GONE);
        // Passes an incoming type through to the next screen. The check avoids putting a null
        // entry when no type arrived.
        if (state.data.containsKey(FieldContent.type)) {
            state.post.put(FieldContent.type, state.data.get(FieldContent.type));
        }
        // On API 21 and later the soft keyboard is suppressed while the field stays focusable, and
        // older versions get TYPE_NULL. Either way, text reaches the field through the
        // KeyboardView listener installed below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            viewBundle.getThis().et_card_number.setShowSoftInputOnFocus(false);
        } else {
            viewBundle.getThis().et_card_number.setInputType(InputType.TYPE_NULL);
        }
        viewBundle.getThis().et_card_number.setFocusable(true);
        viewBundle.getThis().et_card_number.requestFocus();
        viewBundle.getThis().tv_name.setText(ServShareData.loginInfoVo().servName);
        // Calls the no-argument overload, which only installs listeners; it is unrelated to the
        // click handler clickView(View).
        clickView();
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // Spaces are stripped before testing, as everywhere the number is read. Any non-empty
        // digit string enables the button here, and nothing in this method disables it.
        if (!TextUtils.isEmpty(viewBundle.getThis().et_card_number.getText().toString().replaceAll(" ", ""))) {
            viewBundle.getThis().btn_next.setEnabled(true);
        }
    }

    public void clickView() {

        viewBundle.getThis().keyboard.setKeyBoardClickListener(new KeyboardView.KeyBoardClickListener() {
            @Override
            public void clickNumberView(View v, String number) {
                // setEditTextAdd's returned string goes straight to formatMessage, and both calls
                // receive the same limit of 19.
                String s = viewBundle.getThis().keyboard.setEditTextAdd(viewBundle.getThis().et_card_number, number, 19);
                viewBundle.getThis().keyboard.formatMessage(viewBundle.getThis().et_card_number, s, 19);
            }

            @Override
            public void clickBottomLeftView(View v, String value) {
                // The bottom-left key takes the same append-then-format path as digit keys, with
                // its value string in place of a digit.
                String s = viewBundle.getThis().keyboard.setEditTextAdd(viewBundle.getThis().et_card_number, value, 19);
                viewBundle.getThis().keyboard.formatMessage(viewBundle.getThis().et_card_number, s, 19);
            }

            @Override
            public void clickDelete(View v) {
                // On an empty field the delete call is skipped.
                if (!TextUtils.isEmpty(viewBundle.getThis().et_card_number.getText().toString())) {
                    viewBundle.getThis().keyboard.setEditTextDelete(viewBundle.getThis().et_card_number);
                }
            }
        });

        viewBundle.getThis().et_card_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reformats when several characters arrive at once, such as before 0 and count 3,
                // or when the change starts past position 0. A single character typed at position
                // 0 is left unformatted.
                if ((before == 0 && count > 1) || start > 0) {
                    viewBundle.getThis().keyboard.formatMessage(viewBundle.getThis().et_card_number, s.toString(), 19);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String money = s.toString();
                if (!TextUtils.isEmpty(money)) {
                    viewBundle.getThis().iv_clear_code.setVisibility(View.VISIBLE);
                    // For example "6222 0212 3456 7" has 13 digits once spaces are removed, so the
                    // button turns on. The clear icon shows for any non-empty text.
                    if (money.replaceAll(" ", "").length() >= 13) {
                        viewBundle.getThis().btn_next.setEnabled(true);
                    } else {
                        viewBundle.getThis().btn_next.setEnabled(false);
                    }
                } else {
                    viewBundle.getThis().btn_next.setEnabled(false);
                    viewBundle.getThis().iv_clear_code.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.iv_explain, R.id.btn_next, R.id.iv_clear_code})
    void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_code:
                // setText fires afterTextChanged, which hides this icon and disables the next
                // button.
                viewBundle.getThis().et_card_number.setText("");
                break;
            case R.id.btn_next:
                String accountNum = viewBundle.getThis().et_card_number.getText().toString().replaceAll(" ", "");
                // Fewer than 14 digits gives an error dialog and leaves the button enabled.
                // Otherwise the button is disabled first, so further taps do nothing while
                // validate() runs.
                if (accountNum.length() < 14) {
                    showDialog(getResources().getString(R.string.str_hint), getResources().getString(R.string.str_card_number_error));

                } else {
                    viewBundle.getThis().btn_next.setEnabled(false);
                    // Must be stored before validate(), which copies it from state.data into
                    // state.post.
                    state.data.put(FieldContent.bankCardAccount, accountNum);
                    validate();
                }
                break;
            case R.id.iv_explain:
                showDialog(getResources().getString(R.string.str_cardholder_prompt), getResources().getString(R.string.str_only_write_your_bank_card));
                break;
            default:
                break;
        }
    }

    @AopDispatcher(BankCardAccountInfoDispatcher.class)
    public void validate() {
        // When operation data is present, it is forwarded along with the card number and whatever
        // certNum state.data holds, which may be null.
        BankCardAccountInfoVo bankCardAccountInfoVo = (BankCardAccountInfoVo) state.getOperationData("QUERY_BANK_CARD_ACCOUNT_INFO").object();
        if (bankCardAccountInfoVo != null) {
            state.post.put(FieldContent.data, bankCardAccountInfoVo);
            state.post.put(FieldContent.bankCardAccount, state.data.get(FieldContent.bankCardAccount));
            state.post.put("certNum", state.data.get("certNum"));
            ContextHandler.goForward(BankCardBindingActivity.class, state);
        } else {
            // With no operation data, the raw entry under the same key in state.data chooses the
            // message. A BaseVo whose errCode is "000000" shows its own message in a dialog;
            // anything else, including null, gives a generic toast.
            BaseVo baseVo = (BaseVo) state.data.get("QUERY_BANK_CARD_ACCOUNT_INFO");
            if (baseVo != null && baseVo.errCode.equals("000000")) {
                showDialog(getResources().getString(R.string.str_hint), baseVo.message);
            } else {
                ToastUtil.showToast(R.string.error_code_999);
            }
            // Re-enabled only on failure; on success the screen moves on with the button still
            // disabled.
            viewBundle.getThis().btn_next.setEnabled(true);
        }
    }

    /**
     * 提示弹出框
     */
    CommonShowTitleDialog commonDialog;

    public void showDialog(String title, String content) {
        // A new dialog is built only when none exists or the previous one is no longer showing. A
        // call made while a dialog is open is dropped, not queued. Both callbacks are empty, the
        // second button label is set to an empty string, and touches outside do not cancel it.
        if (commonDialog == null || !commonDialog.isShowing()) {
            commonDialog = new CommonShowTitleDialog(this,
                    title, content,
                    new CommonShowTitleDialog.DialogClickListener() {
                        @Override
                        public void confirmClick() {
                        }

                        @Override
                        public void cancelClick() {
                        }
                    });
            commonDialog.setButtonContent(getResources().getString(R.string.str_know), "");
            commonDialog.setCanceledOnTouchOutside(false);
            commonDialog.show();
        }
    }
}
