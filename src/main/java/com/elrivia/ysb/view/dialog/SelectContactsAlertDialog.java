/*
 * Wraps an AlertDialog around a caller-supplied view. It is shown as soon as it is constructed,
 * cannot be cancelled by back or outside taps, and is sized to 87% of the screen width, so callers
 * close it through dismiss().
 */
package com.elrivia.ysb.view.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;

import com.elrivia.framework.util.DeviceUtil;

public class SelectContactsAlertDialog {

    private Context         context;
    private final AlertDialog dialog;
    private View            dialogView;

    public SelectContactsAlertDialog(Context context, View dialogView) {

        dialog = new AlertDialog.Builder(context).create();
        dialog.setView(dialogView);

        // 设置对话框是不可取消的
        dialog.setCancelable(false);
        dialog.show();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // For example, a 1080 px screen gives 939 px after truncation.
        layoutParams.width = (int) (DeviceUtil.getScreenWidth(context) * 0.87);
        dialog.getWindow().setAttributes(layoutParams);

    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
