/*
 * Permission callback that, when granted, fills the activity's state with gallery options before
 * opening PhotoActivity. The options are a PhotoVo with the camera hidden, animation on, gallery
 * type IMAGE, PHOTO_ONLY_SELECT_ONE_TYPES set to false and OSS type PERM. A bottom-in transition
 * is applied; denial does nothing.
 */
package com.elrivia.ysb.ysb.ui.work;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.ui.photo.activity.PhotoActivity;

class UpdateCaseActivity$25 implements PermissionUtil.PermissionResultListener {
    final /* synthetic */ UpdateCaseActivity this$0;

    UpdateCaseActivity$25(UpdateCaseActivity this$0) {
        this.this$0 = this$0;
    }

    public void permissionResult(boolean state) {
        if (state) {
            PhotoVo photoVo = new PhotoVo();
            photoVo.setShowCamera(false);
            // All keys are written to the same state object passed to goForward below, so they
            // must be set before that call.
            this.this$0.state.post.put("PHOTO_VO", photoVo);
            this.this$0.state.post.put("NEED_ANIMATION", Boolean.valueOf(true));
            this.this$0.state.post.put("GalleryType", "IMAGE");
            this.this$0.state.post.put("PHOTO_ONLY_SELECT_ONE_TYPES", Boolean.valueOf(false));
            this.this$0.state.post.put("OSS_TYPE", "PERM");
            ContextHandler.goForward(PhotoActivity.class, this.this$0.state);
            // Called after goForward, on whatever activity ContextHandler reports as current at
            // that moment.
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        }
    }
}
