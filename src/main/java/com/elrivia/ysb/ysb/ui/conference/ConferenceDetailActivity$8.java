/*
 * Runs once live push has ended: toasts, switches the control to its start state, and sets
 * liveFlag "N" so ConferenceDetailActivity$3 shows start.
 */
package com.elrivia.ysb.ysb.ui.conference;

import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;

class ConferenceDetailActivity$8 implements Runnable {
    final ConferenceDetailActivity this$0;

    ConferenceDetailActivity$8(ConferenceDetailActivity this$0) {
        this.this$0 = this$0;
    }

    public void run() {
        ToastUtil.showCenterToast("直播推流已结束");
        this$0.viewBundle.getThis().tv_live_end_start.setText("开始直播");
        this$0.viewBundle.getThis().rl_live_end_start.setBackgroundResource(R.drawable.shape_radius_start_live);
        ConferenceDetailActivity.meetingInfo.liveFlag = "N";
    }
}
