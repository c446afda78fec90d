/*
 * Shows a prompt asking the user to allow installs from unknown sources, with a button that opens
 * that system setting for this app. bindEvent wires the views only if popupView has already been
 * stored by onCreatePopupView when the constructor calls it. Every click notifies the aspect and
 * then closes the popup.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 第三方 程序安装权限确认窗口
 */
public class RequestInstallPackagesPopupWindow extends BasePopupWindow implements View.OnClickListener{
    /**
     * Static onClick description, built once, from which each click's join point is made for the
     * aspect.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;
    private View popupView;
    private Activity activity;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("RequestInstallPackagesPopupWindow.java", RequestInstallPackagesPopupWindow.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.elrivia.ysb.view.popupwindow.RequestInstallPackagesPopupWindow", "android.view.View", "v", "",
                        "void"), 46);
    }

    public RequestInstallPackagesPopupWindow(Activity context) {
        super(context);
        this.activity = context;
        bindEvent();
    }

    /**
     * Fills the generic popup_empty_message layout with the install-permission text and relabels
     * tv_2 as the settings button. tv_1, tv_2 and the click_to_dismiss area all route to onClick.
     */
    private void bindEvent() {
        if (popupView != null) {
            TextView tvContent = (TextView) popupView.findViewById(R.id.tv_content);
            tvContent.setText(activity.getResources().getString(R.string.str_request_install_packages));

            TextView button = (TextView) popupView.findViewById(R.id.tv_2);
            button.setText(activity.getResources().getString(R.string.str_go_setting));
            popupView.findViewById(R.id.tv_1).setOnClickListener(this);
            popupView.findViewById(R.id.tv_2).setOnClickListener(this);
            popupView.findViewById(R.id.click_to_dismiss).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // 点击前通知切面
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
        switch (v.getId()) {
            case R.id.tv_2:
                // "package:" followed by this app's package name scopes the unknown-sources
                // settings screen to this app. The result, with request code 1, goes to whichever
                // activity ContextHandler reports as current, which need not be the stored
                // activity.
                Uri packageURI = Uri.parse("package:" + activity.getPackageName());
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,packageURI);
                ContextHandler.currentActivity().startActivityForResult(intent,1);
                break;
        }
        // Reached for tv_1, tv_2 and the dismiss area alike, so any of them closes the prompt.
        dismiss();
    }

    @Override
    public View onCreatePopupView() {
        // Keeping the inflated view lets bindEvent, initAnimView and getClickToDismissView look up
        // children inside this layout.
        popupView=LayoutInflater.from(getContext()).inflate(R.layout.popup_empty_message, null);
        return popupView;
    }

    @Override
    public View initAnimView() {
        return popupView.findViewById(R.id.popup_anim);
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    public View getClickToDismissView() {
        return popupView.findViewById(R.id.click_to_dismiss);
    }
}
