/*
 * Bottom sheet offering a video call, a voice call and cancel. Every constructor ends in init,
 * which keeps the activity and sets the window to full width, bottom-aligned, transparent and
 * animated. initView then inflates the layout and wires the three rows. Video and audio taps
 * request RTC permission through PermissionUtil and call the registered OnItemClickListener only
 * when it is granted. show() refuses to display over a missing, destroyed or finishing activity.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.ysb.R;

/**
 * 底部弹窗
 */

public class IMVideoCallBottomMenuDialog extends Dialog {
    private View bottomView;
    private Activity activity;

    public IMVideoCallBottomMenuDialog(@NonNull Activity context) {
        super(context);
        init(context);
    }

    public IMVideoCallBottomMenuDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected IMVideoCallBottomMenuDialog(@NonNull Activity context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    public void init(Activity context){
        this.activity = context;
        Window dialogWindow = getWindow();
        // Zero decor padding lets the MATCH_PARENT width set below reach the screen edges.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        // The keyboard stays hidden when the sheet opens, and the window pans rather than resizes
        // if input appears.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN|WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.BottomPopupWindow);
        initView(context);
    }

    public void initView(Context context){
        bottomView = View.inflate(context, R.layout.popup_bottom_im_video_call,null);
        //点击空白区域关闭
        setCanceledOnTouchOutside(true);
        setContentView(bottomView);
        final LinearLayout audioLayout = bottomView.findViewById(R.id.pll_audio_view);
        final LinearLayout videoLayout = bottomView.findViewById(R.id.pll_video_view);
        final LinearLayout cancelLayout = bottomView.findViewById(R.id.pll_cancel_view);
        cancelLayout.setOnClickListener(view -> {
            IMVideoCallBottomMenuDialog.this.dismiss();
        });
        videoLayout.setOnClickListener(view -> {
            // With no listener set, video and audio taps do nothing, not even dismiss.
            if(listener!=null){
                // Permission is requested against the current activity rather than the stored one,
                // and the dialog is dismissed right after the request without waiting, so
                // permissionResult may arrive after the sheet is gone.
                PermissionUtil.requestPermission( ContextHandler.currentActivity(), Content.PermissionParam.RTC_PERMISSION, Content.PermissionParam.rtcPermissionName, new PermissionUtil.PermissionResultListener() {
                    @Override
                    public void permissionResult(boolean isHasPermission) {
                        if(isHasPermission){
                            listener.onVideoItemClick();
                        }
                    }
                });
                IMVideoCallBottomMenuDialog.this.dismiss();
            }
        });
        // Same flow as the video row, but it ends in onVoiceItemClick.
        audioLayout.setOnClickListener(view -> {
            if(listener!=null){
                PermissionUtil.requestPermission( ContextHandler.currentActivity(), Content.PermissionParam.RTC_PERMISSION, Content.PermissionParam.rtcPermissionName, new PermissionUtil.PermissionResultListener() {
                    @Override
                    public void permissionResult(boolean isHasPermission) {
                        if(isHasPermission){
                            listener.onVoiceItemClick();
                        }
                    }
                });
                IMVideoCallBottomMenuDialog.this.dismiss();
            }
        });
    }
    /**
     * 内部点击事件接口
     */
    public interface  OnItemClickListener{
        /**
         * 视频点击
         */
        void onVideoItemClick();


        /**
         * 音频点击
         */
        void onVoiceItemClick();

    }
    /**
     * Read at tap time, so it may be set any time after construction; it stays null until
     * setOnItemClickListener is called.
     */
    OnItemClickListener listener;


    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public void show() {
        // Activity.isDestroyed exists only from API 17, so below that level the sheet is shown
        // without the activity check.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity==null||activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        super.show();
    }
    private void setWindowHeight(int height){
        // Same bottom, full-width layout as init, but with a fixed height in pixels instead of
        // WRAP_CONTENT.
        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = height;
        lp.gravity = Gravity.BOTTOM;
        w.setAttributes(lp);
    }
}
