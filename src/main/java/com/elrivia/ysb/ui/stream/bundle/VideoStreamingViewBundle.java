/*
 * Holds the views of the video streaming screen as public fields, filled by
 * VideoStreamingViewBundle$project$component from the ids named in each @InjectView. It mirrors
 * the audio bundle but carries a camera preview in place of the audio animation.
 */
package com.elrivia.ysb.ui.stream.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.stream.widget.CameraPreviewFrameView;

public class VideoStreamingViewBundle {
    /**
     * This is the only view found in this bundle and not in the audio bundle; its field type
     * decides the cast done by the component.
     */
    @InjectView(id = R.id.cameraPreview_surfaceView)
    public CameraPreviewFrameView cameraPreviewFrameView;
    @InjectView(id = R.id.tv_start)
    public TextView startBtn;
    @InjectView(id = R.id.tv_stream_time)
    public TextView streamTimeTv;
    @InjectView(id = R.id.ll_stream_time)
    public LinearLayout streamTimeLL;
    @InjectView(id = R.id.iv_camera_switch)
    public ImageView cameraSwitch;
    @InjectView(id = R.id.iv_close)
    public ImageView closeIv;
    @InjectView(id = R.id.tv_watch_num)
    public TextView watchNumTv;
    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.ll_danmaku)
    public LinearLayout danmakuLL;
}
