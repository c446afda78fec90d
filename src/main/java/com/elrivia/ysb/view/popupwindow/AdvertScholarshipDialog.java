/*
 * Shows a full-screen, transparent, non-cancellable popup with a message, a yuan amount and a logo
 * image, then closes it two seconds after the content is built. The constructor only stores the
 * three strings. onCreate styles the window and then calls bindEvent, which inflates the layout,
 * fills the views and schedules the timed dismiss.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;

/**
 * 广告获得的奖学金
 */
public class AdvertScholarshipDialog extends Dialog {

    String msg1;
    String msg2;
    String logo;
    private View popupView;

    /**
     * Takes whichever activity ContextHandler reports as current when the dialog is constructed,
     * so the popup belongs to that activity's window.
     */
    public AdvertScholarshipDialog(String msg1, String msg2, String logo) {
        super(ContextHandler.currentActivity(), R.style.MyDialog);
        this.msg1 = msg1;
        this.msg2 = msg2;
        this.logo = logo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        w.setAttributes(lp);
        w.setBackgroundDrawableResource(android.R.color.transparent);
        w.setWindowAnimations(R.style.anim_view);
        // With both flags off, neither Back nor an outside tap closes the popup, so the delayed
        // dismiss scheduled in bindEvent is what closes it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        bindEvent();
    }


    private void bindEvent() {
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.toast_contains_image1, null);
        setContentView(popupView);
        if (popupView != null) {
            TextView tv_msg = popupView.findViewById(R.id.toast_content);
            tv_msg.setText(msg1);
            TextView tv_money = popupView.findViewById(R.id.toast_content_money);
            // msg2 is shown as an amount after a yuan sign, e.g. "5.00" becomes ¥5.00.
            tv_money.setText("¥" + msg2);
            ImageView imgAvatar = popupView.findViewById(R.id.iv);
            // The logo is loaded as an object key, and the scholarship drawable is shown while
            // loading and also if loading fails.
            ImageLoader.loadObjectKeyImg(logo).ossType("PERM").placeHolder(R.drawable.img_sholarship).error(R.drawable.img_sholarship).into(imgAvatar);
            try {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The isShowing check skips dismiss when the popup was already closed
                        // before the two seconds ran out.
                        if (AdvertScholarshipDialog.this != null && AdvertScholarshipDialog.this.isShowing()) {
                            AdvertScholarshipDialog.this.dismiss();
                        }
                    }
                }, 2000);    //延迟2s关闭
            } catch (Exception e) {
            }
        }
    }
}
