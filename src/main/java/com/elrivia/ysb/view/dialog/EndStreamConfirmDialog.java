/*
 * Shows a two-button confirmation dialog whose layout is chosen by the current activity's
 * orientation. Tapping either button calls the matching DialogClickListener method, and the dialog
 * then dismisses. After construction, callers can change the message text and hide the cancel
 * button.
 */
package com.elrivia.ysb.view.dialog;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.ui.stream.utils.StreamUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 结束直播 确认对话框
 *
 */
public class EndStreamConfirmDialog extends BaseCenterDialog implements View.OnClickListener {

    /**
     * Static descriptor for onClick, filled by ajc$preClinit in the static block before any
     * instance exists.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private View rootView;
    private TextView contentTv;
    private TextView tv_1;
    private TextView tv_2;
    private DialogClickListener clickListener;

    static {
        ajc$preClinit();
    }

    // 织入点的静态信息
    private static void ajc$preClinit() {
        Factory factory = new Factory("EndStreamConfirmDialog.java", EndStreamConfirmDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.dialog.EndStreamConfirmDialog",
                "android.view.View", "v", "", "void"), 68);
    }

    /**
     * rootView is assigned only in getRootView, so initView works only if getRootView has already
     * run during super(context). clickListener must be non-null, because onClick calls it without
     * a check.
     */
    public EndStreamConfirmDialog(@NonNull Context context, DialogClickListener clickListener) {
        super(context);
        initView();
        this.clickListener = clickListener;
    }

    @Override
    public View getRootView(Context context) {
        rootView = View.inflate(context, getLayoutId(), null);
        return rootView;
    }

    @Override
    public int getLayoutId() {
        // The orientation is read from ContextHandler.currentActivity() on each call, not from the
        // dialog's own context.
        if (StreamUtils.isScreenOrientationPortrait(ContextHandler.currentActivity())) {
            return R.layout.dialog_end_stream_confirm;
        } else {
            return R.layout.dialog_end_stream_confirm_land;
        }
    }

    private void initView() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On Android 9 and later, lets the window draw into the display cutout on the short
            // edges and lays the content out full screen with stable insets.
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
        }
        contentTv = (TextView) rootView.findViewById(R.id.tv_content);
        tv_1 = (TextView) rootView.findViewById(R.id.tv_1);
        tv_2 = (TextView) rootView.findViewById(R.id.tv_2);
        // Only these two buttons use this listener, so every onClick comes from one of them.
        rootView.findViewById(R.id.tv_1).setOnClickListener(this);
        rootView.findViewById(R.id.tv_2).setOnClickListener(this);
    }

    /**
     * 点击监听接口
     */
    public interface DialogClickListener {
        /**
         * 取消点击事件
         */
        void cancelClick();
        /**
         * 确定点击事件
         */
        void confirmClick();
    }

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        // The hook receives the join point before the listener is called, for every click.
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        switch (view.getId()) {
            case R.id.tv_1://取消
                clickListener.cancelClick();
                break;
            case R.id.tv_2://确定
                clickListener.confirmClick();
                break;
        }
        // Dismisses after either button, so the listener callbacks run while the dialog is still
        // showing.
        dismiss();
    }

    /**
     * 设置显示的内容
     *
     * @param content 待显示的内容
     */
    public void setContentText(String content) {
        contentTv.setText(content);
    }

    /**
     * 设置 取消 显示与否
     * @param visibility 取消按钮的可见性
     */
    public void setCancelVisibility(int visibility) {
        // Takes a View visibility constant. GONE removes the cancel button from the layout, while
        // INVISIBLE keeps its space.
        tv_1.setVisibility(visibility);
    }

}
