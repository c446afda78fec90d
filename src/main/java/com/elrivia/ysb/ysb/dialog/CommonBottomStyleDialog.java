/*
 * Wraps an AlertDialog built on the current activity to show a message with cancel and confirm
 * buttons at 85% of screen width. The constructor inflates the layout, shows the dialog, then
 * applies the width and fills texts and click handlers in init. Confirm dismisses first and then
 * calls iFinish if one is set; cancel only dismisses.
 */
package com.elrivia.ysb.ysb.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;

public class CommonBottomStyleDialog {
    private final AlertDialog dialog;
    private View dialogView;
    public IFinish iFinish;

    public CommonBottomStyleDialog(String cancelStr, String confirmStr, String content) {
        this.dialogView = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_common_layout, null);
        this.dialog = new AlertDialog.Builder(ContextHandler.currentActivity()).create();
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        this.dialog.setView(this.dialogView);
        // The dialog is shown before its width is applied, and the attributes are then written to
        // the already visible window, e.g. a 1080 px wide screen gives a 918 px dialog.
        this.dialog.show();
        WindowManager.LayoutParams params = this.dialog.getWindow().getAttributes();
        params.width = (int) (DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) * 0.85d);
        this.dialog.getWindow().setAttributes(params);
        // Back presses and outside touches do not close the dialog unless
        // setCanceledOnTouchOutside is later called with true.
        this.dialog.setCancelable(false);
        init(cancelStr, confirmStr, content);
    }

    /**
     * Hides the cancel button and its divider so only confirm remains; it works at any time after
     * construction because dialogView is set in the constructor.
     */
    public void hiddenCancleBtn() {
        TextView cancleBtn = (TextView) dialogView.findViewById(R.id.tv_dialog_cancle);
        cancleBtn.setVisibility(View.GONE);
        View lineView = dialogView.findViewById(R.id.line);
        lineView.setVisibility(View.GONE);
    }

    void init(String cancelStr, String confirmStr, String content) {
        TextView textView = (TextView) dialogView.findViewById(R.id.tv_dialog_title);
        textView.setText(content);
        TextView cancle = (TextView) dialogView.findViewById(R.id.tv_dialog_cancle);
        cancle.setText(cancelStr);
        CommonBottomStyleDialog dialog = this;
        cancle.setOnClickListener(item -> dialog.dismiss());
        TextView confirm = (TextView) dialogView.findViewById(R.id.tv_dialog_confirm);
        confirm.setText(confirmStr);
        // The dialog closes before iFinish runs; with no iFinish set, confirm simply closes it.
        confirm.setOnClickListener(item -> {
            dismiss();
            if (iFinish != null) {
                iFinish.isOk();
            }
        });
    }

    public void show() {
        // Only shows when not already visible, so repeated calls have no effect.
        if (this.dialog != null && !this.dialog.isShowing()) {
            this.dialog.show();
        }
    }

    public void dismiss() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        if (this.dialog != null) {
            this.dialog.setCanceledOnTouchOutside(cancel);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        if (this.dialog != null) {
            this.dialog.setOnDismissListener(listener);
        }
    }

    public void setiFinish(IFinish iFinish) {
        this.iFinish = iFinish;
    }

    public interface IFinish {
        void isOk();
    }
}
