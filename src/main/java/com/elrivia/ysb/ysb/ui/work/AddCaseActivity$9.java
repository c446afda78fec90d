/*
 * When permission is granted, opens IMVideoRecordActivity for a single video capture. Unlike
 * AddCaseActivity$17, it sets isContinuousShooting to false and isOnlyVideo to true, and it adds
 * the ossType and partDirectory upload settings to the activity's state.post before goForward. The
 * bottom-in transition is applied right after the navigation call. Nothing happens if permission
 * is refused.
 */
package com.elrivia.ysb.ysb.ui.work;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.ui.im.activity.IMVideoRecordActivity;

class AddCaseActivity$9 implements PermissionUtil.PermissionResultListener {
    final AddCaseActivity this$0;

    AddCaseActivity$9(AddCaseActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void permissionResult(boolean result) {
        if (result) {
            this.this$0.state.post.put(FieldContent.isContinuousShooting, false);
            this.this$0.state.post.put("ossType", "PERM");
            this.this$0.state.post.put("partDirectory", "doctor/edu/channel/venue/image/");
            this.this$0.state.post.put(FieldContent.isOnlyVideo, true);
            ContextHandler.goForward(
                    IMVideoRecordActivity.class,
                    this.this$0.state
            );
            ContextHandler
                    .currentActivity().overridePendingTransition(
                    R.anim.activity_bottom_in, R.anim.activity_nomal);
        }
    }
}
