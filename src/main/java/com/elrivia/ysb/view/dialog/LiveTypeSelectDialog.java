/*
 * Bottom sheet for choosing a live-stream type, which then opens the creation screen. The
 * constructor runs init, which styles the window and calls initView before bindEvent, because
 * bindEvent finds its rows inside the inflated rootView. bindEvent hides each type whose
 * valueAddedService flag is off. onClick records the choice in the shared Flux state, starts
 * CreateEduThirdPartyLiveActivity with it and closes the sheet.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.utils.BinaryUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.ui.live.activity.CreateEduThirdPartyLiveActivity;

/**
 * 直播类型选择dialog
 */
public class LiveTypeSelectDialog extends Dialog implements View.OnClickListener {
    private View rootView;
    /**
     * Field initializers run after super(context) and before init, so this holds the state of the
     * activity that is current when the dialog is built, not when a row is tapped.
     */
    State state = FluxHandler.getState(ContextHandler.currentActivity());

    public LiveTypeSelectDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    public void init(Context context) {

        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(true);
        // Full width, content height and bottom gravity make a sheet that slides up with
        // BottomPopupWindow, over a transparent background.
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.BottomPopupWindow);

        initView(context);
        bindEvent();

    }

    public void initView(Context context) {
        rootView = View.inflate(context, R.layout.dialog_live_type_select, null);
        setContentView(rootView);
    }

    private void bindEvent() {
        if (rootView != null) {
            rootView.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
            rootView.findViewById(R.id.ll_video_live).setOnClickListener(this);
            rootView.findViewById(R.id.ll_voice_live).setOnClickListener(this);
            rootView.findViewById(R.id.ll_third_party_live).setOnClickListener(this);


            // Position 3 gates video, 4 gates voice and 2 gates third-party live; a row whose flag
            // is off is set GONE and takes no space.
            if (!BinaryUtil.INSTANCE.getPositionValue(ServShareData.loginInfoVo().valueAddedService, 3)) {
                rootView.findViewById(R.id.ll_video_live).setVisibility(View.GONE);
            }

            if (!BinaryUtil.INSTANCE.getPositionValue(ServShareData.loginInfoVo().valueAddedService, 4)) {
                rootView.findViewById(R.id.ll_voice_live).setVisibility(View.GONE);
            }
            if (!BinaryUtil.INSTANCE.getPositionValue(ServShareData.loginInfoVo().valueAddedService, 2)) {
                rootView.findViewById(R.id.ll_third_party_live).setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Every row leads to the same screen and only the type string differs. The close button
        // has its own lambda, so default is not reached from the views bound here.
        switch (v.getId()) {
            case R.id.ll_video_live:
                state.post.put(FieldContent.type, "EDU_VIDEO_LIVE");
                break;
            case R.id.ll_voice_live:
                state.post.put(FieldContent.type, "EDU_AUDIO_LIVE");
                break;
            case R.id.ll_third_party_live:
                state.post.put(FieldContent.type, "EDU_THIRD_PARTY_LIVE");
                break;
            default:
                break;
        }
        // Removing eduContentId keeps a value left from an earlier use of state.post from reaching
        // the next screen, which receives eduId copied over from state.data.
        state.post.remove(FieldContent.eduContentId);
        state.post.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
        ContextHandler.goForward(CreateEduThirdPartyLiveActivity.class, state);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        dismiss();
    }
}
