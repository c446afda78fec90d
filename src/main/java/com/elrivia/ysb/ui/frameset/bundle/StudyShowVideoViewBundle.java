/*
 * Holds two PerfectVideoControl views, videoView and videoClose, which are set by the matching
 * $project$component class.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.frameset.video.PerfectVideoControl;

public class StudyShowVideoViewBundle {

    @InjectView(id = R.id.videoView)
    public PerfectVideoControl videoView;
    @InjectView(id = R.id.videoClose)
    public PerfectVideoControl videoClose;
}
