/*
 * Shows a centered message dialog with cancel and confirm buttons, built on an AlertDialog that
 * init shows at the end of construction. One constructor uses the current activity for inflating
 * and building and the application context for the width; the other uses the given context for all
 * three. Cancel calls icancle and confirm calls iFinish, each after dismissing. dismiss also drops
 * the AlertDialog reference, so afterwards show, dismiss and the setters that need the AlertDialog
 * do nothing.
 */
package com.elrivia.ysb.ysb.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.application.BaseApplication;

public class CommonCenterDialog {
    private View dialogView;
    private AlertDialog dialog;
    public IFinish iFinish;
    public Icancle icancle;


    public CommonCenterDialog(String cancelStr, String confirmStr, String content) {
        this.dialogView = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_common_layout, null);
        this.dialog = new AlertDialog.Builder(ContextHandler.currentActivity()).create();
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        this.dialog.setView(this.dialogView);
        WindowManager.LayoutParams params = this.dialog.getWindow().getAttributes();
        // Width is 85% of the screen, read through the application context, and height wraps the
        // content.
        params.width = (int) (DeviceUtil.getScreenWidth(BaseApplication.context) * 0.85d);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.dialog.getWindow().setAttributes(params);
        this.dialog.setCancelable(false);
        init(cancelStr, confirmStr, content);
    }

    /**
     * 非fragment dialog 需要拿到activity的context调用
     *
     * @param cancelStr
     * @param confirmStr
     * @param content
     * @param activity
     */
    public CommonCenterDialog(String cancelStr, String confirmStr, String content, Context activity) {
        this.dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_common_layout, null);
        this.dialog = new AlertDialog.Builder(activity).create();
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        this.dialog.setView(this.dialogView);
        WindowManager.LayoutParams params = this.dialog.getWindow().getAttributes();
        // Unlike the other constructor, the height here is left at the window's own value.
        params.width = (int) (DeviceUtil.getScreenWidth(activity) * 0.85d);
        this.dialog.getWindow().setAttributes(params);
        this.dialog.setCancelable(false);
        init(cancelStr, confirmStr, content);
    }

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
        // The local refers to this wrapper, so the cancel handler calls the wrapper's dismiss,
        // which also clears the field.
        CommonCenterDialog dialog = this;
        cancle.setOnClickListener(item -> {
            dialog.dismiss();
            if (icancle != null) {
                icancle.isOk();
            }
        });
        TextView confirm = (TextView) dialogView.findViewById(R.id.tv_dialog_confirm);
        confirm.setText(confirmStr);
        confirm.setOnClickListener(item -> {
            // After this dismiss the AlertDialog reference is null, so this instance cannot be
            // shown again; a new CommonCenterDialog is needed.
            dismiss();
            if (iFinish != null) {
                iFinish.isOk();
            }
        });
        // The dialog is already visible when the constructor returns; handlers set later through
        // setIcancle or setiFinish still apply because the click listeners read the fields when a
        // button is pressed.
        show();
    }

    public void show() {
        if (this.dialog != null && !this.dialog.isShowing()) {
            this.dialog.show();
        }
    }

    public void dismiss() {
        if (this.dialog != null) {
            this.dialog.dismiss();
            // Clearing the reference turns every null-guarded method below into a no-op after the
            // first dismiss.
            dialog = null;
        }
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        if (this.dialog != null) {
            this.dialog.setCanceledOnTouchOutside(cancel);
        }
    }

    /**
     * The listener must be set before dismiss; after it the call is ignored because the
     * AlertDialog reference is gone.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        if (this.dialog != null) {
            this.dialog.setOnDismissListener(listener);
        }
    }

    public void setIcancle(Icancle icancle) {
        this.icancle = icancle;
    }

    public void setiFinish(IFinish iFinish) {
        this.iFinish = iFinish;
    }

    public interface IFinish {
        void isOk();
    }

    public interface Icancle {
        void isOk();
    }
}
