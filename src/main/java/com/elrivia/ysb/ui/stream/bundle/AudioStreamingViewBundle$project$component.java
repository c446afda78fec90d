/*
 * Fills an AudioStreamingViewBundle by looking up each of its view ids in a given root view and
 * casting the result to the field's type. Every public field of the bundle is assigned here, so
 * these ids and the @InjectView ids on the fields must stay matched. A missing id leaves its field
 * null, and a widget of another type throws ClassCastException.
 */
package com.elrivia.ysb.ui.stream.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.stream.widget.AudioAnimView;

public class AudioStreamingViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object customObj, Object target, View view) {
        // customObj is ignored, and target must be the audio bundle or the cast throws.
        AudioStreamingViewBundle instance = (AudioStreamingViewBundle) target;
        instance.startBtn = (TextView) view.findViewById(R.id.tv_start);
        instance.streamTimeTv = (TextView) view.findViewById(R.id.tv_stream_time);
        instance.cameraSwitch = (ImageView) view.findViewById(R.id.iv_camera_switch);
        instance.closeIv = (ImageView) view.findViewById(R.id.iv_close);
        instance.watchNumTv = (TextView) view.findViewById(R.id.tv_watch_num);
        instance.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        instance.danmakuLL = (LinearLayout) view.findViewById(R.id.ll_danmaku);
        instance.audioAnimView = (AudioAnimView) view.findViewById(R.id.audioAnimView);
        instance.streamTimeLL = (LinearLayout) view.findViewById(R.id.ll_stream_time);
    }
}
