/*
 * Popup that shows a given message and lets the user either decline, which is reported as a false
 * permission result, or open this app's system settings page. Cancel and the dismiss area report
 * false to the PermissionResultListener. The settings button starts the settings screen for a
 * result under PermissionUtil.REQUEST_CODE and reports nothing to the listener. Every click passes
 * the HookAspectWeave hook and then dismisses.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PermissionPopupWindow extends BasePopupWindow implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private Activity activity;
    private View popupView;
    private String content;
    /**
     * Must be non-null whenever the cancel button or the dismiss area can be tapped, since both
     * call it without a check.
     */
    private PermissionUtil.PermissionResultListener permissionResultListener;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PermissionPopupWindow.java", PermissionPopupWindow.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.PermissionPopupWindow",
                "android.view.View", "v", "", "void"), 49);
    }

    /**
     * The activity is kept to build the settings intent and to start it for a result.
     */
    public PermissionPopupWindow(Activity activity, String content,PermissionUtil.PermissionResultListener permissionResultListener) {
        super(activity);
        this.activity = activity;
        this.content = content;
        this.permissionResultListener = permissionResultListener;
        bindEvent();
    }

    private void bindEvent() {
        if (popupView != null) {
            ((TextView) (popupView.findViewById(R.id.tv_content))).setText(content);
            popupView.findViewById(R.id.tv_1).setOnClickListener(this);
            popupView.findViewById(R.id.tv_2).setOnClickListener(this);
            popupView.findViewById(R.id.click_to_dismiss).setOnClickListener(this);
        }

    }

    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        switch (v.getId()) {
            case R.id.click_to_dismiss:
                // Tapping the dismiss area counts as declining, the same as the first button.
                permissionResultListener.permissionResult(false);
                break;
            case R.id.tv_1:
                permissionResultListener.permissionResult(false);
                break;
            case R.id.tv_2:
                Intent intent = new Intent();
                // ACTION_APPLICATION_DETAILS_SETTINGS with a package URI for this app's own
                // package name opens the app's details page in system settings.
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                // Started for a result with PermissionUtil.REQUEST_CODE so the activity's
                // onActivityResult can tell the return from settings apart; this branch sends no
                // result to the listener.
                activity.startActivityForResult(intent, PermissionUtil.REQUEST_CODE);
                break;

        }
        // Closes the popup after every branch, including the settings launch.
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
        return popupView.findViewById(R.id.click_to_dismiss);
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }
}
