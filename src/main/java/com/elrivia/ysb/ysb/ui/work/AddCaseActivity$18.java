/*
 * On granted permission, opens PhotoActivity as an image picker: a PhotoVo with the camera hidden
 * and the picker options are written into the activity's state.post, which is then passed to
 * goForward. A refusal leaves the state untouched and opens nothing.
 */
package com.elrivia.ysb.ysb.ui.work;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.ui.photo.activity.PhotoActivity;

class AddCaseActivity$18 implements PermissionUtil.PermissionResultListener {
    final AddCaseActivity this$0;

    AddCaseActivity$18(AddCaseActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void permissionResult(boolean result) {
        if (result) {
            PhotoVo photoVo = new PhotoVo();
            photoVo.setShowCamera(false);
            this.this$0.state.post
                    .put("PHOTO_VO", photoVo);
            this.this$0.state.post.put("NEED_ANIMATION", true);
            this.this$0.state.post.put("GalleryType",
                    "IMAGE");
            this.this$0.state.post.put("PHOTO_ONLY_SELECT_ONE_TYPES", false);
            this.this$0.state.post
                    .put("OSS_TYPE", "PERM");
            ContextHandler.goForward(
                    PhotoActivity.class,
                    this.this$0.state);
            // Called right after goForward so the bottom-in animation pairs with that navigation;
            // it is applied to whatever ContextHandler reports as the current activity.
            ContextHandler.currentActivity().overridePendingTransition(
                    R.anim.activity_bottom_in, R.anim.activity_nomal);
        }
    }
}
