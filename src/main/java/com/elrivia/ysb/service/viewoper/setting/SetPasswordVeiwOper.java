/*
 * Drives the change-login-password screen: a confirmation dialog that opens
 * FillVerificationCodeActivity or VerifyPhoneNumberActivity, the field styling, and the submit
 * chain. complete starts that chain. On the old-password path it stores the old password in
 * state.data and calls the annotated validatePassword, which reads its outcome from state.data
 * under LOGIN_PASSWORD. On success, checkPsw validates the new password and calls the annotated
 * modifyPassword, which reads MODIFY_PASSWORD. Errors show up as toasts or through
 * showErrorTipsDialog.
 */
package com.elrivia.ysb.service.viewoper.setting;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.validate.ValidatePlugin;
import com.elrivia.ysb.service.dispatcher.data.myself.ModifyServLoginPasswordDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.ServLoginPasswordValidateDispatcher;
import com.elrivia.ysb.ui.setting.activity.FillVerificationCodeActivity;
import com.elrivia.ysb.ui.setting.activity.VerifyPhoneNumberActivity;
import com.elrivia.ysb.ui.setting.bundle.SetPasswordBundle;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;

public class SetPasswordVeiwOper {
    /**
     * Shared state: post carries extras for the next screen, and data carries the loginPwd value
     * plus the LOGIN_PASSWORD and MODIFY_PASSWORD flags the annotated methods read.
     */
    State state;

    public void showDialog(Activity context, SetPasswordBundle viewBundle) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View inflaterView = inflater.inflate(
                R.layout.dialog_change_psw, null);
        CenterAlertDialog dialog = new CenterAlertDialog(context, inflaterView);
        TextView confirmBtn = inflaterView
                .findViewById(R.id.tv_dialog_confirm);
        TextView cancelBtn = inflaterView.findViewById(R.id.tv_dialog_cancel);
        TextView number = inflaterView.findViewById(R.id.tv_dialog_number);
        TextView changeNumber = inflaterView.findViewById(R.id.tv_change_mobile);
        // The stored mobile number is shown only when present; otherwise the layout's text stays.
        String phoneNumber = SharedPreferenceUtil.getValue("mobile");
        if (!TextUtils.isEmpty(phoneNumber)) {
            number.setText(phoneNumber);
        }
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm marks the next screen as a password change and passes the mobile number,
                // read again from preferences rather than from the displayed text.
                state.post.put("MODIFY_PASSWORD", true);
                state.post.put("mobile", SharedPreferenceUtil.getValue("mobile"));
                ContextHandler.goForward(FillVerificationCodeActivity.class, state, false);
                dialog.dismiss();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        changeNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changing the number forwards the same state without putting MODIFY_PASSWORD into
                // post.
                ContextHandler.goForward(VerifyPhoneNumberActivity.class, state, false);
                dialog.dismiss();
            }
        });

    }

    public void setPhoneNumber(SetPasswordBundle viewBundle) {
        String phoneNumber = SharedPreferenceUtil.getValue("mobile");
        if (!TextUtils.isEmpty(phoneNumber)) {
            viewBundle.tvPhone.setText(phoneNumber);
        }
    }

    /**
     * 修改登陆密码
     */
    public void complete(Context context, SetPasswordBundle viewBundle, boolean isNewPwd) {
        // The old password is read and trimmed even when isNewPwd is true, but only the
        // old-password path uses it. The new-password path skips that check and goes straight to
        // checkPsw.
        String oldPwd = viewBundle.etOldPsw.getText().toString().trim();
        if (!isNewPwd) {
            if (TextUtils.isEmpty(oldPwd)) {
                ToastUtil.showToast(context.getString(R.string.str_fill_old_password));
                return;
            }
        } else {
            checkPsw(context, viewBundle);
            return;
        }

        // loginPwd holds the old password at this point; checkPsw later overwrites the same key
        // with the new one.
        state.data.put("loginPwd", oldPwd);
        validatePassword(viewBundle);


    }

    public void checkPsw(Context context, SetPasswordBundle viewBundle) {
        String newPsw = viewBundle.etNewPsw.getText().toString().trim();
        String confirmPsw = viewBundle.etConfirmPsw.getText().toString().trim();

        if (TextUtils.isEmpty(newPsw)) {
            ToastUtil.showToast(context.getString(R.string.str_fill_new_password));
            return;
        } else if
                (!ValidatePlugin.isLetterAndNumbericUnite(newPsw) || newPsw.length() < 8) {
            showErrorTipsDialog(context, context.getString(R.string.str_set_password_tips));
            return;
        }

        // An empty confirmation gets a toast, and a non-empty one must equal the new password
        // exactly. Both are trimmed, so " abc12345" and "abc12345" count as equal.
        if (TextUtils.isEmpty(confirmPsw)) {

            ToastUtil.showToast(context.getString(R.string.str_confirm_password));
            return;
        } else {
            if (!confirmPsw.equals(newPsw)) {
                showErrorTipsDialog(context, context.getString(R.string.str_inconsistency_input));
                return;
            }
        }

        state.data.put("loginPwd", newPsw);

        modifyPassword(newPsw);

    }

    @AopDispatcher(ServLoginPasswordValidateDispatcher.class)
    void validatePassword(SetPasswordBundle viewBundle) {
        // The cast unboxes the LOGIN_PASSWORD entry, so it must hold a Boolean when this body
        // runs. On true it continues to the new-password checks, using the current activity as
        // context.
        if ((boolean) state.data.get("LOGIN_PASSWORD")) {
            checkPsw(ContextHandler.currentActivity(), viewBundle);
        } else {
            ToastUtil.showToast(R.string.str_original_password_is_not_correct);
        }

    }

    @AopDispatcher(ModifyServLoginPasswordDispatcher.class)
    void modifyPassword(String newPsw) {
        // The same unboxing rule applies to MODIFY_PASSWORD in state.data. On true, the new
        // password is saved under loginPwd in preferences before the success toast and
        // ContextHandler.finish().
        if (!(boolean) state.data.get("MODIFY_PASSWORD")) {
            ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_modify_psw_error));
            return;
        }
        SharedPreferenceUtil.push("loginPwd", newPsw);
        ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_modify_psw_success));
        ContextHandler.finish();
    }

    //失败dialog
    public void showErrorTipsDialog(Context context, String message) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View inflaterView = inflater.inflate(
                R.layout.dialog_set_password_error, null);
        CenterAlertDialog dialog = new CenterAlertDialog(context, inflaterView);
        TextView confirmBtn = inflaterView
                .findViewById(R.id.tv_dialog_confirm);
        TextView content = inflaterView.findViewById(R.id.tv_tips_content);
        content.setText(message);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public void initEditText(Activity context, SetPasswordBundle viewBundle) {
        // While focused, each field's underline switches to the color_45C01A resource, and it goes
        // back to color_d9d9d9 when focus leaves.
        viewBundle.etOldPsw.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    viewBundle.oldLine.setBackgroundColor(ContextCompat.getColor(context, R.color.color_45C01A));
                } else {
                    viewBundle.oldLine.setBackgroundColor(ContextCompat.getColor(context, R.color.color_d9d9d9));
                }
            }
        });
        viewBundle.etNewPsw.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    viewBundle.newLine.setBackgroundColor(ContextCompat.getColor(context, R.color.color_45C01A));
                } else {
                    viewBundle.newLine.setBackgroundColor(ContextCompat.getColor(context, R.color.color_d9d9d9));
                }
            }
        });
        viewBundle.etConfirmPsw.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    viewBundle.confirmLine.setBackgroundColor(ContextCompat.getColor(context, R.color.color_45C01A));
                } else {
                    viewBundle.confirmLine.setBackgroundColor(ContextCompat.getColor(context, R.color.color_d9d9d9));
                }
            }
        });

        viewBundle.etConfirmPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The title bar's right button is enabled only while the confirm field holds at
                // least one character; the old and new fields do not affect it.
                if (s.length() < 1) {
                    viewBundle.titleBar.getRightButton().setEnabled(false);
                } else {
                    viewBundle.titleBar.getRightButton().setEnabled(true);
                }
            }
        });
    }

}
