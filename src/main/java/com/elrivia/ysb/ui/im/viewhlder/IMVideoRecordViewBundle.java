/*
 * Holds the video-recording camera view; the InjectView id names the view the matching component
 * looks up.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.im.view.ChatCameraView;

public class IMVideoRecordViewBundle {
    @InjectView(id = R.id.im_auto_video_record)
    public ChatCameraView autoViedoRecordView;
}
