/*
 * Timer task that, each time it fires, switches to the UI thread and sends an in-progress
 * recording notice, but only while the activity's statusRecord equals 1.
 */
package com.elrivia.ysb.ui.education.activity;

import java.util.TimerTask;

class RecordingNoticeTask extends TimerTask {

    final RecordEduNewActivity activity;

    RecordingNoticeTask(RecordEduNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            if (activity.statusRecord == 1) {
                activity.state.data.put("recordState", "1");
                activity.recordingNotice();
            }
        });
    }
}
