/*
 * Confirmation popup that shows a given message with two buttons and a dismiss area. The second
 * button calls the caller's OkApplyPermisiion callback if one was given, while the first button
 * and the dismiss area only close the window. Each click passes the HookAspectWeave hook and then
 * dismisses, so the window also closes after the callback.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PermissionAlertWindow extends BasePopupWindow implements View.OnClickListener {
    /**
     * Static join-point descriptor for onClick, built once at class initialization.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private Activity activity;
    private View popupView;
    private String content;
    private PermissionUtil.PermissionResultListener permissionResultListener;
    /**
     * Optional callback; null is allowed and only skips the call on the second button.
     */
    public OkApplyPermisiion okApplyPermisiion;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PermissionAlertWindow.java", PermissionAlertWindow.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.PermissionAlertWindow",
                "android.view.View", "v", "", "void"), 49);
    }

    public PermissionAlertWindow(Activity activity, String content,OkApplyPermisiion okApplyPermisiion) {
        super(activity);
        this.activity = activity;
        this.content = content;
        this.okApplyPermisiion = okApplyPermisiion;
        bindEvent();
    }

    private void bindEvent() {
        // Binds the text and listeners only if popupView is already set when the constructor
        // reaches this point.
        if (popupView != null) {
            ((TextView) (popupView.findViewById(R.id.tv_content))).setText(content);
            popupView.findViewById(R.id.tv_1).setOnClickListener(this);
            popupView.findViewById(R.id.tv_2).setOnClickListener(this);
            // The dismiss area gets this listener too, so a tap on it goes through onClick like
            // the buttons.
            popupView.findViewById(R.id.click_to_dismiss).setOnClickListener(this);
        }

    }

    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        switch (v.getId()) {
            case R.id.click_to_dismiss:
                dismiss();
                break;
            case R.id.tv_1:
                dismiss();
                break;
            case R.id.tv_2:
                // The callback runs before the dismiss below, while the window is still showing.
                if(okApplyPermisiion != null){
                    okApplyPermisiion.ok();
                }
                break;

        }
        dismiss();
    }

    @Override
    public View onCreatePopupView() {
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_empty_message, null);
        return popupView;
    }

    @Override
    public View initAnimView() {
        return popupView.findViewById(R.id.popup_anim);
    }

    @Override
    public View getClickToDismissView() {
        // The same view that bindEvent registers for clicks.
        return popupView.findViewById(R.id.click_to_dismiss);
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    public interface OkApplyPermisiion{
        void ok();
    }
}
