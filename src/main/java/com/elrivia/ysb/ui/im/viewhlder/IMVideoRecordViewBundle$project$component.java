/*
 * Fills IMVideoRecordViewBundle's camera view field by looking up R.id.im_auto_video_record inside
 * the target view; the activity argument is not used.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.im.view.ChatCameraView;

public class IMVideoRecordViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object activity, Object bundle, View target) {
        ((IMVideoRecordViewBundle) bundle).autoViedoRecordView = (ChatCameraView) target.findViewById(R.id.im_auto_video_record);
    }
}
