/*
 * Single-option popup on the current activity that starts picking a new academic background image.
 * Tapping tv_1 fills the activity's State post map with picker settings and navigates to
 * PhotoActivity with that State. The popup closes after any click, and click_to_dismiss serves as
 * the tap-to-close area.
 */
package com.elrivia.ysb.view.popupwindow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.ui.photo.activity.PhotoActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 更换学术背景弹出窗
 */

public class ChangeAcademicBgPopupWindow extends BasePopupWindow implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private View popupView;
    private State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChangeAcademicBgPopupWindow.java", ChangeAcademicBgPopupWindow.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.ChangeAcademicBgPopupWindow",
                        "android.view.View", "v", "", "void"), 45);
    }

    public ChangeAcademicBgPopupWindow() {
        super(ContextHandler.currentActivity());
        // The popup and the State both come from the activity that is current at construction, so
        // build this while the target activity is in front.
        state = FluxHandler.getState(ContextHandler.currentActivity());
        bindEvent();
    }

    private void bindEvent() {
        // The listener attaches only if the layout is already inflated when bindEvent runs.
        if (popupView != null) {
            ((TextView) popupView.findViewById(R.id.tv_1)).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
        switch (v.getId()) {
            case R.id.tv_1: {
                // One image at a time, cropped, with the camera offered. PhotoActivity receives
                // these settings through state.post, together with flags for images only, no video
                // and a single type.
                PhotoVo photoVo = new PhotoVo();
                photoVo.setMultiMode(false);
                photoVo.setCrop(true);
                photoVo.setShowCamera(true);
                state.post.put("PHOTO_VO", photoVo);
                state.post.put("PHOTO_SHOW_VIDEO", false);
                state.post.put("GalleryType", "IMAGE");
                state.post.put("PHOTO_ONLY_SELECT_ONE_TYPES", true);
                ContextHandler.goForward(PhotoActivity.class, state);
            }
            break;
        }
        // Reached for every view id, so the popup closes once navigation starts.
        dismiss();
    }

    @Override
    public View getClickToDismissView() {
        return popupView.findViewById(R.id.click_to_dismiss);
    }

    @Override
    public View onCreatePopupView() {
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_change_academic_bg, null);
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

}
