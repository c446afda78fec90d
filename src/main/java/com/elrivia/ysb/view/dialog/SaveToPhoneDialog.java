/*
 * A one-action dialog whose single option saves an image to the phone, either from a drawable
 * bundled in the app or from remote storage given by a type and an object key. Its click handler
 * first reports the click to the app's hook aspect through a join point described once per class,
 * then saves and closes.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.service.viewoper.common.CommonDownloadPictureViewOper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SaveToPhoneDialog extends Dialog implements View.OnClickListener {

    /**
     * Static description of onClick's execution for the aspect, built in the static block before
     * any instance exists.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    private View           popupView;
    private ImageContentVo vo;
    /**
     * Storage type passed to the download helper when the image has no bundled resource.
     */
    String                 ossType;

    static {
        initJoinPoints();
    }

    // 点击切面的连接点描述
    private static void initJoinPoints() {
        Factory factory = new Factory("SaveToPhoneDialog.java", SaveToPhoneDialog.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.dialog.SaveToPhoneDialog",
                        "android.view.View", "v", "", "void"), 72);
    }

    public SaveToPhoneDialog(@NonNull Context context, ImageContentVo vo, String ossType) {
        super(context);
        this.vo = vo;
        this.ossType = ossType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_save_to_phone, null);
        setContentView(popupView);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The width is 95% of the screen, truncated to int; for example, 1080 px gives 1026.
        layoutParams.width = (int) (DeviceUtil.getScreenWidth(getContext()) * 0.95);
        getWindow().setAttributes(layoutParams);

        initView();
    }

    private void initView() {
        if (popupView != null) {
            popupView.findViewById(R.id.tv_1).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // The join point is built and the aspect's before-advice is called ahead of any saving, so
        // the hook sees every click on the option.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
        CommonDownloadPictureViewOper commonDownloadPictureViewOper = new CommonDownloadPictureViewOper();
        // A non-zero resource id means the image ships with the app, so it is decoded to a bitmap.
        // Zero falls back to the storage type and object key.
        if (vo.imageRes != 0) {
            commonDownloadPictureViewOper.savePicture(BitmapFactory.decodeResource(ContextHandler.currentActivity().getResources(),vo.imageRes));
        } else {
            commonDownloadPictureViewOper.savePicture(ossType,vo.imageObjKey);
        }
        dismiss();
    }
}
