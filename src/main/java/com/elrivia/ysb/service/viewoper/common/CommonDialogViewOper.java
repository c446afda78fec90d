/*
 * Builds centered dialogs from layouts, using the current activity. The showTip overloads give a
 * title with confirm and cancel buttons, showAlertTips adds an alert line, and showSignDialog
 * shows a signature pad. Each show method inflates a new view and replaces the dialog and
 * dialogView fields. Button clicks go to the listener set through setOnClickListener or
 * setSignListener, and the dialog is then dismissed. setConfirmText, showAlertView and getConfirm
 * work on whatever view the last show call built, so one of the show methods must run first.
 */
package com.elrivia.ysb.service.viewoper.common;

import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.CustomClickListener;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;
import com.elrivia.ysb.ysb.view.SignatureView;

/**
 * 通用弹窗,左右按钮，中间标题
 */
public class CommonDialogViewOper {
    private CenterAlertDialog dialog = null;
    private IOnClickListener listener;
    private SignOnClickListener signListener;
    View dialogView;
    TextView confirmTv;
    TextView cancelTv;
    TextView titleTv;
    TextView alertTv;

    /**
     * 按字符串资源id显示弹窗，按钮id为0时隐藏该按钮
     */
    public void showTip(@StringRes int titleId, @StringRes int confirmId, @StringRes int cancelId) {

        // A resource id of 0 maps to null, which hides that button. The title id has no such
        // check.
        String confirm = confirmId == 0 ? null : ContextHandler.currentActivity().getString(confirmId);
        String cancel = cancelId == 0 ? null : ContextHandler.currentActivity().getString(cancelId);
        String title = ContextHandler.currentActivity().getString(titleId);

        showTip(title, confirm, cancel);
    }

    /**
     * Returns this, so calls can be chained after showAlertTips.
     */
    public CommonDialogViewOper setConfirmText(String tip) {
        confirmTv.setText(tip);
        return this;
    }

    /**
     * Looks up the alert line in the view inflated by the most recent show call.
     */
    public void showAlertView(String tip) {
        alertTv = dialogView.findViewById(R.id.tv_alert);
        alertTv.setText(tip);
        alertTv.setVisibility(View.VISIBLE);
    }

    public CommonDialogViewOper showAlertTips(String title,
                                              @Nullable String confirm, @Nullable String cancel) {
        dialogView = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_common_tip, null);
        dialog = new CenterAlertDialog(ContextHandler.currentActivity(), dialogView);
        // The click handlers capture this local, so each one dismisses its own dialog even if a
        // later show call replaces the dialog field.
        final CenterAlertDialog shownDialog = dialog;
        dialog.setCanceledOnTouchOutside(false);

        confirmTv = dialogView.findViewById(R.id.tv_dialog_confirm);
        cancelTv = dialogView.findViewById(R.id.tv_dialog_cancle);
        titleTv = dialogView.findViewById(R.id.tv_dialog_title);
        alertTv = dialogView.findViewById(R.id.tv_alert);
        alertTv.setVisibility(View.VISIBLE);
        if (confirm != null) {
            confirmTv.setText(confirm);
        } else {
            // GONE frees the button's layout space, unlike showTip, which uses INVISIBLE and keeps
            // the space.
            confirmTv.setVisibility(View.GONE);
        }


        if (cancel != null) {
            cancelTv.setText(cancel);
        } else {
            cancelTv.setVisibility(View.GONE);
        }
        titleTv.setText(title);

        // The listener is read at click time, so a listener set after showing still gets the
        // click.
        cancelTv.setOnClickListener(view -> {
            if (listener != null) {
                listener.clickCancel();
            }
            shownDialog.dismiss();
        });
        // Only single clicks act; onFastClick is empty, so rapid repeat taps do nothing.
        confirmTv.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                if (listener != null) {
                    listener.clickConfirm();
                }
                shownDialog.dismiss();
            }

            @Override
            protected void onFastClick() {

            }
        });


        return this;
    }

    public void showTip(String title, @Nullable String confirm, @Nullable String cancel) {
        dialogView = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_common_tip, null);
        dialog = new CenterAlertDialog(ContextHandler.currentActivity(), dialogView);
        dialog.setCanceledOnTouchOutside(false);
        final CenterAlertDialog shownDialog = dialog;

        confirmTv = dialogView.findViewById(R.id.tv_dialog_confirm);
        // These are locals, so this method leaves the cancelTv and titleTv fields unchanged; only
        // confirmTv is updated.
        TextView cancelTv = dialogView.findViewById(R.id.tv_dialog_cancle);
        TextView titleTv = dialogView.findViewById(R.id.tv_dialog_title);
        if (confirm != null) {
            confirmTv.setText(confirm);
        } else {
            confirmTv.setVisibility(View.INVISIBLE);
        }


        if (cancel != null) {
            cancelTv.setText(cancel);
        } else {
            cancelTv.setVisibility(View.INVISIBLE);
        }
        titleTv.setText(title);

        cancelTv.setOnClickListener(view -> {
            if (listener != null) {
                listener.clickCancel();
            }
            shownDialog.dismiss();
        });
        confirmTv.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                if (listener != null) {
                    listener.clickConfirm();
                }
                shownDialog.dismiss();
            }

            @Override
            protected void onFastClick() {

            }
        });
    }

    public void showSignDialog(@Nullable String title, @Nullable String confirm) {
        dialogView = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_sign, null);
        dialog = new CenterAlertDialog(ContextHandler.currentActivity(), dialogView);
        // Unlike the tip dialogs, a touch outside closes this dialog.
        dialog.setCanceledOnTouchOutside(true);
        final CenterAlertDialog shownDialog = dialog;
        confirmTv = dialogView.findViewById(R.id.tv_dialog_confirm);
        TextView cancelTv = dialogView.findViewById(R.id.tv_dialog_cancle);
        SignatureView signatureView = dialogView.findViewById(R.id.iv_sign_name);

        // Cancel clears the drawn signature and keeps the dialog open.
        cancelTv.setOnClickListener(view -> signatureView.clear());
        confirmTv.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                if (signListener != null) {
                    // The signature view goes to the listener before dismissal, so the listener
                    // can read the drawing.
                    signListener.clickSave(signatureView);
                }
                shownDialog.dismiss();
            }

            @Override
            protected void onFastClick() {

            }
        });
    }

    public void setOnClickListener(IOnClickListener clickListener) {
        listener = clickListener;
    }

    public void setSignListener(SignOnClickListener signOnClickListener) {
        signListener = signOnClickListener;
    }

    public TextView getConfirm() {
        return confirmTv;
    }

    public interface IOnClickListener {
        void clickConfirm();

        void clickCancel();
    }

    public interface SignOnClickListener {
        void clickSave(SignatureView view);
    }

    public void dismiss() {
        // The null check makes dismiss() harmless when it is called before any show method.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
