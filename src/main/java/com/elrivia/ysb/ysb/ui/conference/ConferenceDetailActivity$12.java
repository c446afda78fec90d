/*
 * Runnable that shows a sent toast when the LIVE05_LIVE_COMMENT operation result is flagged
 * successful; a false flag shows nothing.
 */
package com.elrivia.ysb.ysb.ui.conference;

import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;

class ConferenceDetailActivity$12 implements Runnable {
    final ConferenceDetailActivity this$0;

    ConferenceDetailActivity$12(ConferenceDetailActivity this$0) {
        this.this$0 = this$0;
    }

    public void run() {
        if (((BaseVo) this$0.state.getOperationData("LIVE05_LIVE_COMMENT")).operFlag) {
            ToastUtil.showToast("发送成功");
        }
    }
}
