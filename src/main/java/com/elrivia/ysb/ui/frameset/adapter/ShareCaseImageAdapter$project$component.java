/*
 * Binds the share-case picture item to its ShareCaseImageAdapter holder. It names the item layout,
 * and fillView casts the holder object and fills its four view fields from the inflated root by
 * id. fillViewBundle returns a new empty list, and fillViewEvent does nothing.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class ShareCaseImageAdapter$project$component implements InjectLayoutConstraint<ShareCaseImageAdapter,android.view.View>, InjectViewConstraint<android.view.View> {
  @java.lang.Override
  public int getLayoutResId() {
    return R.layout.item_share_case_picture;
  }

  @java.lang.Override
  public java.util.List fillViewBundle(ShareCaseImageAdapter injectObj) {
    java.util.List result = new java.util.ArrayList();
    return result;
  }

  @java.lang.Override
  public void fillView(java.lang.Object state, java.lang.Object injectObj, android.view.View rootView) {
    ShareCaseImageAdapter injectApi=(ShareCaseImageAdapter)injectObj;
    injectApi.thumb= rootView.findViewById(R.id.iv_photo_picture_thumb);
    // The image with the delete id goes into the selection-state icon field, which is the field
    // whose background bindView swaps.
    injectApi.iv_photo_picture_selecte= rootView.findViewById(R.id.iv_photo_picture_delete);
    injectApi.select= rootView.findViewById(R.id.fl_photo_picture_delete);
    injectApi.click= rootView.findViewById(R.id.iv_photo_click);

  }

  @java.lang.Override
  public void fillViewEvent(ShareCaseImageAdapter injectObj, android.view.View rootView) {
  }
}
