/*
 * A floating preview of a screenshot whose local path is read from state.data under
 * "SCREENSHOT_URL". Tapping the preview or the share button opens the share screen with that path
 * when the user is logged in, and the dialog closes in either case. Dragging a finger across the
 * preview dismisses it instead. Placement follows the screen orientation, and each click is first
 * reported to the hook aspect through a join point described once per class.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.activity.AbstractActivity;
import com.elrivia.framework.util.FileUtils;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.ui.frameset.activity.ShareActivity;
import com.elrivia.ysb.view.SpecialShapeImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScreenshotDialog extends Dialog implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickStaticPart = null;

    Window                 window;
    /**
     * The constructor casts the context, so it must be an AbstractActivity.
     */
    AbstractActivity       activity;
    State                  state;

    /**
     * Last touch position and the per-step offsets used by the drag-to-dismiss listener.
     */
    private float          startX   = 0;
    private float          startY   = 0;
    private float          movedX   = 0;
    private float          movedY   = 0;
    private float          offsetX  = 0;
    private float          offsetY  = 0;

    static {
        initJoinPoints();
    }

    // 点击切面的连接点描述
    private static void initJoinPoints() {
        Factory factory = new Factory("ScreenshotDialog.java", ScreenshotDialog.class);
        // Static description of onClick for the aspect, filled before any instance is created.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.dialog.ScreenshotDialog",
                        "android.view.View", "v", "", "void"), 131);
    }

    public ScreenshotDialog(@NonNull Context context, State state) {
        super(context);
        activity = (AbstractActivity) context;
        this.state = state;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_screenshot_item, null);
        LinearLayout ll_root = popupView.findViewById(R.id.ll_root);
        ll_root.setOnClickListener(this);
        popupView.findViewById(R.id.tv_share).setOnClickListener(this);
        SpecialShapeImageView specialShapeImageView = popupView.findViewById(R.id.iv_screenshot);
        // The stored path must be a String; it is loaded as a local image into the preview.
        ImageLoader.loadLocalImg((String) state.data.get("SCREENSHOT_URL")).into(specialShapeImageView);
        window = getWindow();
        window.setBackgroundDrawableResource(R.drawable.shape_bg_screenshot_dialog);
        // 设置动画
        window.setWindowAnimations(R.style.dialogWindowAnim);

        setContentView(popupView);

        WindowManager.LayoutParams lp = getWindow().getAttributes();

        Resources mResources = ContextHandler.getApplication().getResources();
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. In landscape the preview sits
        // bottom-right, 40 px from the right edge and 10 px up. Otherwise it is right-aligned with
        // no vertical offset.
        if (2 == mResources.getConfiguration().orientation) {
            lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            lp.x = 40;
            lp.y = 10;
        }
        else {
            lp.gravity = Gravity.RIGHT;
            lp.x = 40;
            lp.y = 0;
        }
        getWindow().setAttributes(lp);

        // The start point moves to each new position, so the 10 px threshold applies to a single
        // move step, not the whole drag. A step from y=200 to y=215 gives an offset of -15 and
        // dismisses, while steps of 6 px each never do.
        ll_root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = motionEvent.getRawX();
                        startY = motionEvent.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        movedX = motionEvent.getRawX();
                        movedY = motionEvent.getRawY();

                        offsetX = startX - movedX;
                        offsetY = startY - movedY;

                        if (Math.abs(offsetX) > 10 || Math.abs(offsetY) > 10) {
                            dismiss();
                        }
                        startX = movedX;
                        startY = movedY;
                        break;
                }
                // Returning false leaves the event unconsumed, so the root's click listener still
                // receives taps.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The aspect's before-advice runs with this click's join point before the share logic.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
        switch (v.getId()) {
            case R.id.ll_root:
            case R.id.tv_share:
                // Without a login or a screenshot path, a tap only closes the preview.
                if (ServShareData.isLogin() && (state.data.get("SCREENSHOT_URL") != null)) {
                    // The path is normalised by FileUtils and passed under FieldContent.path to
                    // the share screen, which opens over a bottom-in transition.
                    state.post.put(FieldContent.path, FileUtils.dealWithSpecialPath((String) state.data.get("SCREENSHOT_URL")));
                    ContextHandler.goForward(ShareActivity.class, state);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                }
                dismiss();
                break;
            default:
                break;
        }
    }
}
