/*
 * Shows the same unknown-sources prompt as a Dialog 87% of the screen wide, where every way out
 * calls ContextHandler.clearAll. The settings button first launches the unknown-app-sources
 * settings screen, the other button only clears, and the back key clears without closing the
 * dialog. Views are created in onCreate, which Dialog runs on the first show, so bindEvent can
 * wire buttons only then.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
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
 * 第三方 程序安装权限确认窗口
 */
public class RequestInstallPackagesTwoPopupWindow extends Dialog implements View.OnClickListener {
  /**
   * Static onClick description, built once, that each click turns into a join point for the
   * aspect.
   */
  private static JoinPoint.StaticPart onClickJoinPoint;
  private Activity activity;
  private View popupView;

  static {
    initJoinPoint();
  }

  private static void initJoinPoint() {
    Factory factory = new Factory("RequestInstallPackagesTwoPopupWindow.java", RequestInstallPackagesTwoPopupWindow.class);
    onClickJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick",
            "com.elrivia.ysb.view.popupwindow.RequestInstallPackagesTwoPopupWindow", "android.view.View", "v", "",
            "void"), 61);
  }

  /**
   * Only keeps the activity for string lookup; no views exist until onCreate runs on first show.
   */
  public RequestInstallPackagesTwoPopupWindow(Activity activity) {
    super(activity);
    this.activity = activity;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must come before setContentView, since Android rejects window feature requests once content
    // has been added.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Reuses the dialog_delete_prompt layout; bindEvent replaces its text and relabels tv_2.
    popupView = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_delete_prompt, null);
    setContentView(popupView);
    WindowManager.LayoutParams attributes = getWindow().getAttributes();
    // The cast truncates: a 1080 px wide screen gives 1080 * 0.87 = 939.6, so 939 px.
    attributes.width = (int) (DeviceUtil.getScreenWidth(this.getContext()) * 0.87);
    getWindow().setAttributes(attributes);
    bindEvent();
  }

  private void bindEvent() {
    if (popupView != null) {
      TextView tvContent = (TextView) popupView.findViewById(R.id.tv_content);
      tvContent.setText(activity.getResources().getString(R.string.str_request_install_packages));

      TextView button = (TextView) popupView.findViewById(R.id.tv_2);
      button.setText(activity.getResources().getString(R.string.str_go_setting));
      popupView.findViewById(R.id.tv_1).setOnClickListener(this);
      popupView.findViewById(R.id.tv_2).setOnClickListener(this);
    }
  }

  @Override
  public void onClick(View v) {
    // 点击前通知切面
    JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
    HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
    switch (v.getId()) {
      case R.id.tv_2:
        // No package data is attached, so the settings screen is not scoped to this app; request
        // code 1 reports back to the current activity.
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        ContextHandler.currentActivity().startActivityForResult(intent,1);
        // clearAll runs right after the settings screen is started, in the same click.
        ContextHandler.clearAll();
        break;
      case R.id.tv_1:
        ContextHandler.clearAll();
        break;
    }
    dismiss();
  }

  /**
   * 显示当前弹窗
   */
  public void showPopupWindow() {
    // The first call makes Dialog run onCreate, which inflates and binds the views.
    this.show();
  }
  /**
   * Back is consumed by returning true and only calls clearAll, so the dialog's own back handling,
   * including cancel, never runs; other keys fall through to Dialog.
   */
  @Override
  public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      ContextHandler.clearAll();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }
}
