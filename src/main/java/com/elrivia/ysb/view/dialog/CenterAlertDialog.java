/*
 * Wraps a support AlertDialog that shows a view supplied by the caller on a transparent
 * background, sized to a fraction of the screen width. The constructors differ in whether they
 * show the dialog at once, in the width fraction and in cancelability. The remaining methods
 * forward to the dialog, each guarded by a null check.
 */
package com.elrivia.ysb.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;

import com.elrivia.framework.util.DeviceUtil;

public class CenterAlertDialog {
    private Context context;
    private final AlertDialog dialog;
    private View dialogView;

    /**
     * Shows the dialog immediately and then sets its width. On a 1080-pixel screen the width is
     * (int)(1080 * 0.84) = 907 px.
     */
    public CenterAlertDialog(Context context, View view) {
        dialog = new AlertDialog.Builder(context).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//将Dialog背景设置为透明
        dialog.setView(view);
        dialog.show();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = (int) (DeviceUtil.getScreenWidth(context) * 0.84);
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Uses the same sizing as the first constructor but never shows the dialog, so the caller must
     * call show().
     */
    public CenterAlertDialog(Context context, View view, String from) {
        dialog = new AlertDialog.Builder(context).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//将Dialog背景设置为透明
        dialog.setView(view);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = (int) (DeviceUtil.getScreenWidth(context) * 0.84);
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Shows the dialog immediately at 85% of the screen width and then applies cancelable; passing
     * false stops the back key from cancelling it.
     */
    public CenterAlertDialog(Context context, View view, boolean cancelable) {
        dialog = new AlertDialog.Builder(context).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//将Dialog背景设置为透明
        dialog.setView(view);
        dialog.show();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = (int) (DeviceUtil.getScreenWidth(context) * 0.85);
        dialog.getWindow().setAttributes(layoutParams);
        dialog.setCancelable(cancelable);
    }

    public void show(){
        // The isShowing check makes repeated calls do nothing while the dialog is visible.
        if(dialog!=null && !dialog.isShowing()){
            dialog.show();
        }
    }

    public void dismiss(){
        if(dialog!=null){
            dialog.dismiss();
        }
    }
    public void setCanceledOnTouchOutside(boolean b){
        if(dialog!=null){
            dialog.setCanceledOnTouchOutside(b);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        if(dialog!=null){
            dialog.setOnDismissListener(onDismissListener);
        }
    }
}
