/*
 * Fills the activity's @InjectService field with a new StreamingViewOper, then passes both the
 * activity and that operator to FluxHandler.stateCopy.
 */
package com.elrivia.ysb.ui.stream.activity;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.service.viewoper.live.StreamingViewOper;

public class AudioStreamingActivity$project$component implements InjectServiceConstraint<AudioStreamingActivity>{
    @Override public void autowired(AudioStreamingActivity target) {
        target.streamingViewOper = new StreamingViewOper();
        FluxHandler.stateCopy(target,target.streamingViewOper);
    }
}
