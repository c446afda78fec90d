/*
 * Shows the live start/end control only when the logged-in doctor's servId matches the meeting
 * creator's, ignoring case. When shown, liveFlag "Y" gives the end label and background; any other
 * value, null included, gives the start label.
 */
package com.elrivia.ysb.ysb.ui.conference;

import android.view.View;

import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;

class ConferenceDetailActivity$3 implements Runnable {
    final ConferenceDetailActivity this$0;

    ConferenceDetailActivity$3(ConferenceDetailActivity this$0) {
        this.this$0 = this$0;
    }

    public void run() {
        if (ConferenceDetailActivity.meetingInfo.getCreateServId().equalsIgnoreCase(ServShareData.doctorLoginInfoVo().servId)) {
            this$0.viewBundle.getThis().ll_live_st_end.setVisibility(View.VISIBLE);
            if ("Y".equals(ConferenceDetailActivity.meetingInfo.liveFlag)) {
                this$0.viewBundle.getThis().tv_live_end_start.setText("结束直播");
                this$0.viewBundle.getThis().rl_live_end_start.setBackgroundResource(R.drawable.shape_radius_end_live);
            } else {
                this$0.viewBundle.getThis().tv_live_end_start.setText("开始直播");
                this$0.viewBundle.getThis().rl_live_end_start.setBackgroundResource(R.drawable.shape_radius_start_live);
            }
        } else {
            this$0.viewBundle.getThis().ll_live_st_end.setVisibility(View.GONE);
        }
    }
}
