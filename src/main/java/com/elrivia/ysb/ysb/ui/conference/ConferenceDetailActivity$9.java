/*
 * Runnable that shows a toast with a large hook icon confirming the notice was sent.
 */
package com.elrivia.ysb.ysb.ui.conference;

import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;

class ConferenceDetailActivity$9 implements Runnable {
    final ConferenceDetailActivity this$0;

    ConferenceDetailActivity$9(ConferenceDetailActivity this$0) {
        this.this$0 = this$0;
    }

    public void run() {
        ToastUtil.showToast("通知已发送", R.drawable.ic_hook_big_white);
    }
}
