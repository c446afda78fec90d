/*
 * Drives the phone-verification screen. init prepares the "next" button and the saved number, and
 * verifyPhoneNumber hands the request to the dispatcher aspect. showProgressDialog shows a dialog
 * whose bar a handler advances every 100 ms. The aspect's body only sets end; once progress is 90
 * and end is set, the handler closes the dialog. It then either forwards fields from state to the
 * code-entry screen or shows the message that state carries. The dialog's dismiss listener resets
 * progress and cancels pending ticks, so each dialog starts from zero.
 */
package com.elrivia.ysb.service.viewoper.setting;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.dispatcher.data.myself.ServMobileValidateDispatcher;
import com.elrivia.ysb.ui.setting.activity.FillVerificationCodeActivity;
import com.elrivia.ysb.ui.setting.bundle.VerifyPhoneNumberBundle;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;

import java.lang.ref.WeakReference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VerifyPhoneNumViewOper {
    /**
     * Static join-point description of verifyPhoneNumber's execution, built once when the class
     * loads and used by verifyPhoneNumber to make its join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("VerifyPhoneNumViewOper.java", VerifyPhoneNumViewOper.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "verifyPhoneNumber",
                        "com.elrivia.ysb.service.viewoper.setting.VerifyPhoneNumViewOper", "", "", "", "void"), 132);
    }

    /**
     * Read by the handler, which takes data from it and fills post, so it must be non-null by the
     * time a result is handled.
     */
    State state;

    public void init(Context context, VerifyPhoneNumberBundle viewBundle) {
        viewBundle.tvNext.setBackgroundResource(R.drawable.selector_item_click_background);
        viewBundle.titleBar.setRightText(context.getString(R.string.str_next));
        viewBundle.tvNext.setTextColor(context.getResources().getColorStateList(R.color.selector_title_white_bg_right_text));
        // Next stays disabled until the phone field first gains focus.
        viewBundle.tvNext.setEnabled(false);
        // A saved number is shown only when one is stored; an empty or missing value leaves the
        // text view unchanged.
        String phone = SharedPreferenceUtil.getValue("mobile");
        if (!TextUtils.isEmpty(phone)) {
            viewBundle.tvPhone.setText(phone);
        }
        // Only gaining focus is handled; losing focus neither disables the button nor hides the
        // delete icon again.
        viewBundle.etPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                viewBundle.tvNext.setEnabled(true);
                viewBundle.ivDelete.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * 标记验证请求已结束
     */
    static final void verifyPhoneNumber_aroundBody0(VerifyPhoneNumViewOper oper, JoinPoint point) {
        // The handler acts on this flag only once progress is 90, and clears it when it does.
        oper.end = true;
    }

    public
    @AopDispatcher(ServMobileValidateDispatcher.class)
    void verifyPhoneNumber() {
        // 交给调度切面执行, 方法体在 verifyPhoneNumber_aroundBody0 中
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        // The closure keeps this instance and the join point in this order; its run casts them
        // back in the same order.
        Object[] args = {this, point};
        // Control passes to the dispatcher aspect, which receives the closure and decides whether
        // and when the body that sets end runs.
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new VerifyPhoneNumViewOper$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Holds the viewer weakly so queued ticks do not keep it alive; once it is collected, messages
     * are ignored.
     */
    private static class CustomHandler extends Handler {
        private WeakReference<VerifyPhoneNumViewOper> operWeakReference;

        CustomHandler(VerifyPhoneNumViewOper oper) {
            this.operWeakReference = new WeakReference<>(oper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            VerifyPhoneNumViewOper oper = operWeakReference.get();
            if (oper != null) {
                if (msg.what == oper.IN_VERIFICATION) {
                    // One tick every 100 ms raises progress by 1 up to 90, where the bar holds
                    // while ticks keep being queued until the result is handled.
                    if (oper.progress < 91) {
                        oper.progress = Math.min(oper.progress + 1, 90);
                        oper.progressBar.setProgress(oper.progress);
                        // The next tick is queued before the result check; dismissing the dialog
                        // below fires its dismiss listener, which removes pending ticks and resets
                        // progress.
                        sendEmptyMessageDelayed(oper.IN_VERIFICATION, 100);
                        // The result is checked on every tick once progress is 90, about 9 s
                        // after the dialog is shown, so a late result is still handled.
                        if (oper.end && oper.progress == 90) {
                            // Cleared so the result is handled once; later ticks at 90 skip this
                            // block until end is set again.
                            oper.end = false;
                            if (oper.dialog != null) {
                                oper.dialog.dismiss();
                            }
                            // No "message" key counts as success. The mobile number, country code,
                            // its description and country id are copied from data into post and
                            // passed with state to the code-entry screen.
                            if (!oper.state.data.containsKey("message")) {
                                oper.state.post.put("mobile", oper.state.data.get("mobile"));
                                oper.state.post.put("countryCode", oper.state.data.get("countryCode"));
                                oper.state.post.put("countryCodeDesc", oper.state.data.get("countryCodeDesc"));
                                oper.state.post.put("countryId", oper.state.data.get("countryId"));
                                ContextHandler.goForward(FillVerificationCodeActivity.class, oper.state, false);
                            } else {
                                ToastUtil.showToast(String.valueOf(oper.state.data.get("message")));
                                // Removing the message lets a later response without one count as
                                // success.
                                oper.state.data.remove("message");
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * 上传手机号码状态表示
     */
    public final int IN_VERIFICATION = 0;
    /**
     * 上传手机号码状态表示
     */
    public boolean end = false;
    /**
     * 上传手机号码 progress
     */
    private int progress = 0;
    /**
     * 上传手机号码loading
     */
    private ProgressBar progressBar;
    /**
     * Kept so the handler can dismiss it; each showProgressDialog call replaces it.
     */
    private AlertDialog dialog;

    public VerifyPhoneNumViewOper() {
        // The handler refers back to this viewer only through a weak reference.
        handler = new CustomHandler(this);
    }

    Handler handler;

    /**
     * 显示 验证手机号码 弹窗
     */
    @SuppressWarnings("deprecation")
    public void showProgressDialog() {
        // Needs a current activity, and the layout must hold the progress bar that the handler
        // advances.
        View view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_open_phone, null);
        progressBar = view.findViewById(R.id.progress_validate_mobile);
        dialog = new AlertDialog.Builder(ContextHandler.currentActivity()).create();
        dialog.setView(view);
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The dialog width is 87% of the screen width, truncated: a 1080 px wide screen gives 939
        // px.
        params.width = (int) (0.87 * DeviceUtil.getScreenWidth(ContextHandler.currentActivity()));
        dialog.getWindow().setAttributes(params);
        // Starts the first tick; progressBar is already set above, since each tick writes to it.
        handler.sendEmptyMessageDelayed(IN_VERIFICATION, 100);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Resets so the next dialog starts from 0, and stops the ticks that would
                // otherwise keep running at 90.
                progress = 0;
                handler.removeMessages(IN_VERIFICATION);
            }
        });
    }

    /**
     * 显示错误对话框
     */

    public void showErrorDialog() {
        View view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_common_title_content, null);
        CenterAlertDialog dialog = new CenterAlertDialog(ContextHandler.currentActivity(), view);
        TextView tvTitlle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvTitlle.setText(R.string.str_mobile_phone_number_error);
        tvContent.setText(R.string.str_invalid_mobile_phone_number);
        // Only the confirm button is left, and it dismisses this dialog.
        view.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> dialog.dismiss());
    }
}
