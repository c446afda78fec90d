package com.elrivia.ysb.ysb.ui.conference;

import android.view.View;

import com.elrivia.ysb.ysb.vo.CommentDataVo;

/**
 * Updates the comment-count badge from the LIVE08_MEETING_COMMENT_LIST result.
 */
class ConferenceDetailActivity$6 implements Runnable {
    final ConferenceDetailActivity this$0;

    ConferenceDetailActivity$6(ConferenceDetailActivity this$0) {
        this.this$0 = this$0;
    }

    public void run() {
        CommentDataVo commentDataVo = (CommentDataVo) this$0.state.getOperationData("LIVE08_MEETING_COMMENT_LIST").object();
        // The badge shows totalCount rather than the list size, and is hidden when the result is
        // null or its list is empty.
        if (commentDataVo != null && commentDataVo.commentList.size() > 0) {
            this$0.viewBundle.getThis().tv_leavemsg_count.setVisibility(View.VISIBLE);
            this$0.viewBundle.getThis().tv_leavemsg_count.setText(commentDataVo.totalCount + "");
        } else {
            this$0.viewBundle.getThis().tv_leavemsg_count.setVisibility(View.GONE);
        }
    }
}
