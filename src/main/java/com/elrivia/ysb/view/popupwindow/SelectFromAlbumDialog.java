/*
 * Offers to pick a picture from the album. Tapping the option fills a PhotoVo for one cropped
 * image, puts it into the State of the context the dialog was built with, opens PhotoActivity and
 * closes the dialog. The layout and the window width are set in onCreate, so they are applied when
 * the dialog is first shown.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.ui.photo.activity.PhotoActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SelectFromAlbumDialog extends Dialog implements View.OnClickListener {
    /**
     * Static join-point descriptor for onClick, handed to HookAspectWeave before each tap is
     * handled.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private View popupView;
    //传递参数
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("SelectFromAlbumDialog.java", SelectFromAlbumDialog.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.SelectFromAlbumDialog",
                "android.view.View", "v", "", "void"), 53);
    }

    public SelectFromAlbumDialog(@NonNull Context context) {
        super(context);
        // State tied to the constructor's context; onClick writes the photo request into its post
        // map.
        state = FluxHandler.getState(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_select_from_album, null);
        setContentView(popupView);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        double screenWidth = DeviceUtil.getScreenWidth(getContext());
        // Example: on a screen 1080 pixels wide, 1080 × 0.95 = 1026, and the cast drops any
        // fraction.
        params.width = (int) (screenWidth * 0.95);
        getWindow().setAttributes(params);

        // Only the album option gets a listener, so onClick handles just that tap.
        popupView.findViewById(R.id.tv_select_album).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        // Single image, cropped to a 360 by 203 output that matches the width and height of the
        // crop box.
        PhotoVo vo = new PhotoVo();
        vo.setMultiMode(false);//多选
        vo.setCrop(true);//是否裁剪x-y
        vo.setHeight(203);//高度
        vo.setWidth(360);//宽度
        vo.setOutPutX(360);
        vo.setOutPutY(203);
        vo.setGreyCropTitle(true);
        // Both keys go into post before goForward so they travel with the State to PhotoActivity.
        state.post.put("PHOTO_VO", vo);
        state.post.put("MEETING_PHOTO_KEY", true);
        ContextHandler.goForward(PhotoActivity.class, state);
        // Closed after navigation so the dialog does not stay over the previous screen.
        this.dismiss();
    }
}
