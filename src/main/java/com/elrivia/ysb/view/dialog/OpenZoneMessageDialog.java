/*
 * Shows a bottom sheet built from dialog_open_zone_message with two text buttons that both close
 * it, and only tv_close reports back to the caller. The constructor runs init, which sets up the
 * window first and then calls initView to inflate and attach the content, so the window settings
 * are in place before any view is shown. The caller passes an OpenZoneMessageClickListener, and
 * its single onClick fires on the confirming tap.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.elrivia.ysb.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class OpenZoneMessageDialog extends Dialog implements View.OnClickListener {

    private View bottomView;

    public Gson gson = new GsonBuilder().disableHtmlEscaping()
            .setPrettyPrinting().create();
    private OpenZoneMessageClickListener clickListener;

    public OpenZoneMessageDialog(Activity context, OpenZoneMessageClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
        // 初始化布局
        init(context);
    }

    public void init(Context context) {
        // 设置全屏 ,避免Dialog高度顶不满全屏
        Window dialogWindow = getWindow();
        // Clearing the decor view padding lets the MATCH_PARENT width set below reach both screen
        // edges instead of keeping the default inset.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        // 设置全屏
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //设置透明背景
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        // Keeps the keyboard hidden when the sheet opens, and pans rather than resizes the window
        // if the keyboard appears later.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // 设置窗口宽度为充满全屏
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 窗口置于底部
        lp.gravity = Gravity.BOTTOM;
        // 将属性设置给窗口
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.BottomPopupWindow);

        initView(context);
    }


    public void initView(Context activity) {

        bottomView = View.inflate(activity, R.layout.dialog_open_zone_message, null);
        // Tapping the dimmed area outside the sheet closes it without calling the listener.
        setCanceledOnTouchOutside(true);
        setContentView(bottomView);

        if (bottomView != null) {
            bottomView.findViewById(R.id.tv_close).setOnClickListener(this);
            bottomView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // tv_close calls the listener and then reaches dismiss; tv_cancel and any other id only
        // dismiss, so the sheet closes on every click routed here.
        switch (v.getId()) {
            case R.id.tv_close:
                clickListener.onClick();
                break;
            case R.id.tv_cancel:
                break;
            default:

        }
        dismiss();
    }

    public interface OpenZoneMessageClickListener {
        void onClick();
    }
}
