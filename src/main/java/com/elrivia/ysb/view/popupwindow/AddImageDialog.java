/*
 * Offers two ways to get an image: the first button asks for camera permission and, if it is
 * granted, has the ImagePicker take a picture for the current activity; the second opens
 * PhotoActivity in single-select, no-crop mode. The only shared state is the current activity's
 * Flux State, which receives the photo options before navigation. Every click runs the click hook
 * first and dismisses the dialog afterwards.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.PhotoContent;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.ui.photo.activity.PhotoActivity;
import com.elrivia.ysb.ui.photo.util.ImagePicker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AddImageDialog extends Dialog implements View.OnClickListener {
    /**
     * 点击
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    /**
     * 初始化切入点
     */
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AddImageDialog.java", AddImageDialog.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.AddImageDialog", "android.view.View", "v", "", "void"), 65);
    }

    /**
     * 视图View
     */
    private View dialogView;

    /**
     * ImagePicker
     */
    private ImagePicker imagePicker;

    /**
     * bindEvent finds dialogView still null here because onCreate has not run yet, so it binds
     * nothing; the listeners are attached by the call in onCreate.
     */
    public AddImageDialog(Activity context, ImagePicker imagePicker) {
        super(context);
        this.imagePicker = imagePicker;
        bindEvent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.popup_take_photo, null);
        setContentView(dialogView);
        // 设置显示宽度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width is 87% of the screen, truncated: 1080 px gives 939 px.
        lp.width = (int) (DeviceUtil.getScreenWidth(getContext()) * 0.87);
        getWindow().setAttributes(lp);
        bindEvent();
    }

    /**
     * 绑定点击事件
     */
    private void bindEvent() {
        if (null != dialogView) {
            ((TextView) dialogView.findViewById(R.id.tv_1)).setOnClickListener(this);
            ((TextView) dialogView.findViewById(R.id.tv_2)).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
        // The hook runs before either branch, with this dialog and the clicked view in the join
        // point.
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        int id = v.getId();
        if (id == R.id.tv_1) {
            // dismiss() runs right after the request is issued, not after the result arrives; the
            // callback uses only imagePicker and the current activity, never this dialog's views,
            // and a denied permission does nothing.
            PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.CAMERA_PERMISSION, Content.PermissionParam.CAMERA_PERMISSION_NAME, new PermissionUtil.PermissionResultListener() {
                @Override
                public void permissionResult(boolean isPermission) {
                    if (isPermission) {
                        try {
                            // Any exception is printed and dropped, so no picture is taken.
                            imagePicker.takePicture(ContextHandler.currentActivity(), PhotoContent.RequestCode.REQUEST_CODE_TAKE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else if (id == R.id.tv_2) {
            // The options are single selection with no crop, and they go into state.post under
            // PHOTO_VO before goForward hands the state to PhotoActivity.
            PhotoVo imagePickerData = new PhotoVo();
            imagePickerData.setMultiMode(false);
            imagePickerData.setCrop(false);
            FluxHandler.getState(ContextHandler.currentActivity()).post.put("PHOTO_VO", imagePickerData);
            ContextHandler.goForward(PhotoActivity.class, FluxHandler.getState(ContextHandler.currentActivity()));
        }
        // Reached on every click, including ids other than tv_1 and tv_2.
        dismiss();
    }
}
