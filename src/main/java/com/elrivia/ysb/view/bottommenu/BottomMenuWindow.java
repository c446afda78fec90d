/*
 * Wraps an Android Dialog that shows an inflated layout as a full-width menu with the
 * BottomMenuWindowStyle animations and closes on an outside touch. Subclasses call setContentView
 * once, then reach the inflated views through getContentView and open or close the dialog with
 * show and dismiss.
 */
package com.elrivia.ysb.view.bottommenu;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;

/**
 * description:底部的Menu,封装Dialog从底部显示
 */

public class BottomMenuWindow {
    private Activity activity = null;
    private Dialog dialog = null;
    private View contentView = null;

    public BottomMenuWindow(Activity activity, int layout) {
        // Delegates first so the dialog exists before setContentView uses it.
        this(activity);
        setContentView(layout);
    }

    public BottomMenuWindow(Activity activity) {
        this.activity = activity;
        this.dialog = new Dialog(activity);
    }

    public void setContentView(int layout) {
        if (dialog == null) return;
        // Inflated without a parent; width and height come from the params passed on the next
        // line.
        contentView = this.activity.getLayoutInflater().inflate(layout, null);

        dialog.setContentView(contentView, new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        //设置Dialog显示在底部
        Window window = dialog.getWindow();
        // Zero decor padding and an empty BitmapDrawable background let the content reach the
        // window edges without the default dialog frame.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.BottomMenuWindowStyle);
        window.setBackgroundDrawable(new BitmapDrawable());
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.x = 0;
        // y is the full screen height and width the full screen width, both from DeviceUtil;
        // onWindowAttributesChanged then applies these values to the window.
        lp.y = DeviceUtil.getScreenHeight(activity);
        lp.width = DeviceUtil.getScreenWidth(activity);
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
    }

    public View getContentView() {
        return contentView;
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

    public Dialog getDialog(){
        return dialog;
    }

}
