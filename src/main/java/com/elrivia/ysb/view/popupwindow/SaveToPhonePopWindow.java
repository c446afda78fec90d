/*
 * Offers a single save-to-phone action for the logged-in user's picture. A click reports to the
 * aspect and requests write-storage permission. On grant it saves the user's servIcon through the
 * given CommonDownloadPictureViewOper, or the bundled img_head_portraits drawable decoded to a
 * Bitmap when servIcon is empty. On denial it shows a toast about SD card permission. The popup is
 * dismissed right after the request is made, not after the result.
 */
package com.elrivia.ysb.view.popupwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.service.viewoper.common.CommonDownloadPictureViewOper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 保存到手机
 */
public class SaveToPhonePopWindow extends BasePopupWindow implements View.OnClickListener {
  /**
   * Static onClick description, built once, that each click turns into a join point for the
   * aspect.
   */
  private static JoinPoint.StaticPart onClickJoinPoint;
  private CommonDownloadPictureViewOper viewOper;
  private View popupView;
  private Activity context;

  static {
    initJoinPoint();
  }

  private static void initJoinPoint() {
    Factory factory = new Factory("SaveToPhonePopWindow.java", SaveToPhonePopWindow.class);
    onClickJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.SaveToPhonePopWindow",
            "android.view.View", "v", "", "void"), 51);
  }

  /**
   * viewOper is kept so the permission callback can save the icon through it; it must be non-null
   * when servIcon is set.
   */
  public SaveToPhonePopWindow(Activity context, CommonDownloadPictureViewOper viewOper) {
    super(context);
    this.viewOper = viewOper;
    this.context = context;
    bindEvent();
  }

  /**
   * Only tv_save_to_phone gets a listener, and only if onCreatePopupView has already stored
   * popupView when the constructor calls this.
   */
  private void bindEvent() {
    if (popupView != null) {
      popupView.findViewById(R.id.tv_save_to_phone).setOnClickListener(this);
    }
  }

  @Override
  public void onClick(View v) {
    // 点击前通知切面
    JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
    HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
    switch (v.getId()) {
      case R.id.tv_save_to_phone:
        // The listener may run after the dismiss below, so it reads the login info from
        // ServShareData when the result arrives.
        PermissionUtil.requestPermission(context, Content.PermissionParam.writeStoragePermission, Content.PermissionParam.writeStoragPermissionName,
            new PermissionUtil.PermissionResultListener() {
          @Override
          public void permissionResult(boolean isGranted) {
            if (isGranted) {
              // TextUtils.isEmpty treats null and "" alike, so either one falls back to the
              // bundled drawable.
              if (!TextUtils.isEmpty(ServShareData.loginInfoVo().servIcon)){
                viewOper.savePicture("PERM",ServShareData.loginInfoVo().servIcon);
              }else{
                // Decodes with the current activity's resources and saves through the static
                // savePicture(Bitmap) overload rather than viewOper.
                Bitmap bitmap =  BitmapFactory.decodeResource(ContextHandler.currentActivity().getResources(), R.drawable.img_head_portraits);
                CommonDownloadPictureViewOper.savePicture(bitmap);
              }
            }else {
              ToastUtil.showToast(R.string.str_open_the_sd_card_read_and_write_permissions);
            }
          }
        });
        break;
    }
    // Runs for any click right after the permission request, before its result is known.
    dismiss();
  }

  @Override
  @SuppressLint("InflateParams")
  public View onCreatePopupView() {
    // Stored so bindEvent, initAnimView and getClickToDismissView can find popup_anim,
    // click_to_dismiss and the button inside this layout.
    popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_save_to_phone, null);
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
