/*
 * Offers two ways to pick media in a centered dialog: recording a video with the camera after a
 * permission check, or choosing from the gallery. Both routes pass their settings to the next
 * screen through the flux State of the activity that was current when the dialog object was built,
 * then move forward with ContextHandler. The layout is inflated and wired in onCreate, so nothing
 * can be clicked until the dialog is shown. maxSelectSize sets both the gallery selection limit
 * and whether the hint text is visible, while partDirectory is forwarded only on the camera route.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.ui.im.activity.IMVideoRecordActivity;
import com.elrivia.ysb.ui.photo.activity.PhotoActivity;

public class PhotoAndAlbumDialog extends Dialog implements View.OnClickListener {

    private View bottomView;
    private int maxSelectSize;//最多选择文件数量
    private String partDirectory;
    /**
     * Captured once at construction, so if the current activity changes before a tap, the values
     * are posted into the earlier activity's state.
     */
    private State state = FluxHandler.getState(ContextHandler.currentActivity());

    public PhotoAndAlbumDialog(@NonNull Context context, int maxSelectSize, String partDirectory) {
        super(context);
        this.maxSelectSize = maxSelectSize;
        this.partDirectory = partDirectory;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_photo_album, null);
        //设置布局
        setContentView(bottomView);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The dialog is 87 percent of the screen width, truncated to whole pixels; a
        // 1080-pixel-wide screen gives 939.
        params.width = (int) (DeviceUtil.getScreenWidth(getContext()) * 0.87);
        getWindow().setAttributes(params);
        bindEvent();
        // Hidden with INVISIBLE rather than GONE, so the hint keeps its space and the layout does
        // not shift; with a limit of 9 or more it stays visible.
        if (maxSelectSize < 9) {
            TextView photoTip = bottomView.findViewById(R.id.photoTip);
            photoTip.setVisibility(View.INVISIBLE);
        }

    }

    private void bindEvent() {
        if (bottomView != null) {
            bottomView.findViewById(R.id.ll_photo).setOnClickListener(this);
            bottomView.findViewById(R.id.ll_album).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_photo:
                // The recording screen opens only if the camera and audio permission request
                // reports success. It receives the oss type "PERM", partDirectory and a video-only
                // flag, then slides in from the bottom.
                PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.CAMERA_AND_VIDEO_PERMISSION, Content.PermissionParam.cameraAndrecordAudioPermissionName, new PermissionUtil.PermissionResultListener() {
                    @Override
                    public void permissionResult(boolean result) {
                        if (result) {
                            state.post.put("ossType", "PERM");
                            state.post.put("partDirectory", partDirectory);
                            state.post.put(FieldContent.isOnlyVideo,true);
                            ContextHandler.goForward(IMVideoRecordActivity.class, state);
                            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                        }
                    }
                });
                break;

            case R.id.ll_album:
                // The gallery opens without cropping, multi mode or a camera entry, and is limited
                // to maxSelectSize items. Extra flags ask it to show videos and to allow only one
                // media type per selection.
                PhotoVo params=new PhotoVo();
                params.setCrop(false);
                params.setMultiMode(false);
                params.setShowCamera(false);
                params.setSelectLimit(maxSelectSize);
            state.post.put("PHOTO_VO", params);
            state.post.put("GalleryType","VIDEO");
            state.post.put("PHOTO_SHOW_VIDEO",true);
            state.post.put("PHOTO_ONLY_SELECT_ONE_TYPES",true);
            ContextHandler.goForward(PhotoActivity.class, state);

                break;
        }
        // Runs after either branch, so the dialog closes on every click it handles.
        dismiss();

    }
}
