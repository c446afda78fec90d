/*
 * Wires the StreamingViewOper dependency of VideoStreamingActivity: autowired creates a fresh
 * instance, stores it in the activity's field, then passes the activity and that instance to
 * FluxHandler.stateCopy.
 */
package com.elrivia.ysb.ui.stream.activity;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.service.viewoper.live.StreamingViewOper;

public class VideoStreamingActivity$project$component implements InjectServiceConstraint<VideoStreamingActivity> {
    @Override
    public void autowired(VideoStreamingActivity activity) {
        activity.streamingViewOper = new StreamingViewOper();
        FluxHandler.stateCopy(activity,activity.streamingViewOper);
    }
}
