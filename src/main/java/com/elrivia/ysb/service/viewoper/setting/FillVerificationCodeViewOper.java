package com.elrivia.ysb.service.viewoper.setting;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.dispatcher.data.register.RegisterSendSMSCodeDispatcher;
import com.elrivia.ysb.ui.setting.activity.FillVerificationCodeActivity;
import com.elrivia.ysb.view.dialog.CommonDialog;

/**
 * 输入验证码viewOper: sends the SMS code to the mobile in the state (S01_SEND_SMS_CAPTCHA_CODE,
 * with the operationType the screen chose), counts 60 seconds down on "get again", and tells the
 * user when a code was refused.
 */
public class FillVerificationCodeViewOper {

    static final int COUNT_DOWN_SECONDS = 60;

    State state;
    private CountDownTimer countDownTimer;
    private boolean counting = false;

    /** 发送验证码 */
    @AopDispatcher(RegisterSendSMSCodeDispatcher.class)
    public void getSMSCode() {
        Boolean success = (Boolean) state.data.get("SEND_SMS_CODE");
        if (success != null && success) {
            ToastUtil.showToast(ContextHandler.getApplication().getString(R.string.str_verify_code_send_success));
            startCountDown();
        } else if (state.data.get("ERROR_MESSAGE") != null) {
            ToastUtil.showToast((String) state.data.get("ERROR_MESSAGE"));
        } else {
            ToastUtil.showToast(ContextHandler.getApplication().getString(R.string.error_code_999));
        }
    }

    /** 重新获取: asks before sending again; nothing happens while the countdown runs. */
    public void getSMSCodeDialog(FillVerificationCodeActivity activity) {
        if (counting) {
            return;
        }
        String mobile = state.data.get("mobile") == null ? "" : String.valueOf(state.data.get("mobile"));
        CommonDialog dialog = new CommonDialog(activity, activity.getString(R.string.str_get_code) + " " + mobile, new CommonDialog.DialogClickListener() {
            @Override
            public void confirmClick() {
                getSMSCode();
            }

            @Override
            public void cancelClick() {
            }
        });
        dialog.show();
    }

    /** The code was refused: says why, and empties the code field. */
    public void showDialog(FillVerificationCodeActivity activity) {
        String message = state.data.get("ERROR_MESSAGE") != null ? (String) state.data.get("ERROR_MESSAGE") : activity.getString(R.string.str_input_verification_code);
        CommonDialog dialog = new CommonDialog(activity, message, new CommonDialog.DialogClickListener() {
            @Override
            public void confirmClick() {
                clearCode(activity);
            }

            @Override
            public void cancelClick() {
                clearCode(activity);
            }
        });
        dialog.show();
    }

    private void clearCode(FillVerificationCodeActivity activity) {
        TextView code = activity.findViewById(R.id.et_verify_code);
        if (code != null) {
            code.setText("");
        }
    }

    private void startCountDown() {
        final TextView again = ContextHandler.currentActivity() == null ? null : ContextHandler.currentActivity().findViewById(R.id.tv_get_code_again);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        counting = true;
        countDownTimer = new CountDownTimer(COUNT_DOWN_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (again != null && again.getWindowToken() == null) {
                    cancel();
                    counting = false;
                    return;
                }
                if (again != null) {
                    again.setText((millisUntilFinished / 1000) + ContextHandler.getApplication().getString(R.string.str_second_2));
                }
            }

            @Override
            public void onFinish() {
                counting = false;
                if (again != null) {
                    again.setText(ContextHandler.getApplication().getString(R.string.str_get_code));
                }
            }
        };
        countDownTimer.start();
    }
}
