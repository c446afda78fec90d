/*
 * Shows a confirmation dialog over the current activity for the chat-forwarding flow, with a
 * cancel button and a confirm button. onCreate inflates the layout, sizes the window and wires
 * both buttons to onClick. onClick first reports the click through HookAspectWeave, then either
 * just dismisses or also finishes the chat-selection screens and the current activity. The static
 * join point descriptor is built once when the class loads and reused on every click.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 转发聊天对话框
 */

public class ChatTransferDialog extends Dialog implements View.OnClickListener {

    /**
     * Static join point descriptor for onClick, set by ajc$preClinit in the static initializer, so
     * it is non-null before any instance exists.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Inflated content view; it is null until onCreate runs, which is why bindEvent checks it.
     */
    View popupView;

    static {
        ajc$preClinit();
    }

    // join point descriptor used by the click hook
    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatTransferDialog.java", ChatTransferDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.ChatTransferDialog",
                "android.view.View", "v", "", "void"), 54);
    }

    public ChatTransferDialog() {
        super(ContextHandler.currentActivity());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call must come before setContentView, because Android rejects window feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_chat_transfer, null);
        setContentView(popupView);
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // The width is 87% of the screen width, truncated by the cast: on a 1080-pixel-wide screen
        // 1080 × 0.87 = 939.6, giving 939.
        attrs.width = (int) ( DeviceUtil.getScreenWidth(getContext())*0.87);
        getWindow().setAttributes(attrs);
        bindEvent();
    }

    private void bindEvent() {
        if (popupView != null) {
            ((TextView) popupView.findViewById(R.id.tv_1)).setOnClickListener(this);
            ((TextView) popupView.findViewById(R.id.tv_2)).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // The hook sees every click, including ids that match neither case, before the switch acts
        // on it.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        switch (v.getId()) {
            case R.id.tv_1:
                // 点击取消
                dismiss();
                break;
            case R.id.tv_2:
                // 点击确定
                dismiss();
                // Confirm dismisses the dialog, then closes the activities in the SELECT_CHAT_LIST
                // group, then the current one.
                ContextHandler.finishGroup("SELECT_CHAT_LIST");
                ContextHandler.finish();
                break;
        }
    }

    public void showPopupWindow() {
        show();
    }
}
