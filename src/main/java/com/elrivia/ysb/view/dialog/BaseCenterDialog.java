/*
 * A full-width dialog that wraps its content and sits at the center of a transparent, fullscreen
 * window, closing on a tap outside. The constructor inflates the layout whose id getLayoutId
 * returns and then sets up the window, and anim_style can add the window animation for the
 * "default" type.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.elrivia.ysb.R;

public class BaseCenterDialog extends Dialog implements BaseDialog {

    public static String animType = "default";

    /**
     * Set in init after setContentView; anim_style uses it, so it only works once the constructor
     * has finished.
     */
    Window dialogWindow;

    public BaseCenterDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // getLayoutId is called from the constructor, so an override in a subclass runs before
        // that subclass's own fields are set and should return a constant resource id.
        setContentView(getRootView(context));
        dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        /*设置dialog的背景*/
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
				/*设置窗口的宽度*/
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        this.setCanceledOnTouchOutside(true);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    public View getRootView(Context context) {
       return LayoutInflater.from(context).inflate(getLayoutId(), null, false);
    }

    /**
     * Only the type "default" sets the anim_qr animation; any other value leaves the window
     * animation unchanged.
     */
    @Override
    public void anim_style(String animType) {
        if ("default".equals(animType)) {
            dialogWindow.setWindowAnimations(R.style.anim_qr);  //添加动画
        }
    }
}
