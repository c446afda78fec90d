/*
 * Holds the views of the voice layout: a title bar, a CheckBox cbPlay, a TextView for the voice
 * length, the source-date line and a ProgressBar.
 */
package com.elrivia.ysb.ui.collect.bundle;

import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class CollectVoiceViewBundle {

    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.cb_voice_play)
    public CheckBox cbPlay;
    @InjectView(id = R.id.tv_voice_length)
    public TextView tvTime;
    @InjectView(id = R.id.tv_source_date)
    public TextView tvSourceDate;
    /**
     * This is a plain ProgressBar, while the progressBar in FilePreviewViewBundle is a
     * CirclePercentView.
     */
    @InjectView(id = R.id.progress_collect_voice)
    public ProgressBar progressBar;
}
