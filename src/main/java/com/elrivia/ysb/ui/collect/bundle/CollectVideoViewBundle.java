/*
 * Holds the title bar, VideoView and source-date TextView of the video layout, each tagged with
 * the id that CollectVideoViewBundle$project$component uses.
 */
package com.elrivia.ysb.ui.collect.bundle;

import android.widget.TextView;
import android.widget.VideoView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class CollectVideoViewBundle {

    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.video_view)
    public VideoView player;
    @InjectView(id = R.id.tv_source_date)
    public TextView tvSourceDate;

}
