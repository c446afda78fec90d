/*
 * Holds the views of the audio streaming screen as public fields, filled by
 * AudioStreamingViewBundle$project$component from the same ids named in each @InjectView. Unlike
 * the video bundle, it carries an AudioAnimView and no camera preview.
 */
package com.elrivia.ysb.ui.stream.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.stream.widget.AudioAnimView;

public class AudioStreamingViewBundle {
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
    /**
     * This is the only view found in this bundle and not in the video bundle; its id must name an
     * AudioAnimView in the layout.
     */
    @InjectView(id = R.id.audioAnimView)
    public AudioAnimView audioAnimView;
}
