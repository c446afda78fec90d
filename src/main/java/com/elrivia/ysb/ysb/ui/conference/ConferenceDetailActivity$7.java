/*
 * Runs once live streaming has started: toasts, switches the control to its end state, and sets
 * liveFlag "Y", the value ConferenceDetailActivity$3 reads.
 */
package com.elrivia.ysb.ysb.ui.conference;

import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;

class ConferenceDetailActivity$7 implements Runnable {
    final ConferenceDetailActivity this$0;

    ConferenceDetailActivity$7(ConferenceDetailActivity this$0) {
        this.this$0 = this$0;
    }

    public void run() {
        ToastUtil.showCenterToast("直播已开始");
        this$0.viewBundle.getThis().tv_live_end_start.setText("结束直播");
        this$0.viewBundle.getThis().rl_live_end_start.setBackgroundResource(R.drawable.shape_radius_end_live);
        ConferenceDetailActivity.meetingInfo.liveFlag = "Y";
    }
}
