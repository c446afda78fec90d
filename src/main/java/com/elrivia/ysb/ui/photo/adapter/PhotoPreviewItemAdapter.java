/*
 * Binds one image item of a preview strip. bindView loads the item's local image into the
 * thumbnail, then shows a focus overlay and a checked badge from the item's flags and a shared
 * State map. The annotated fields are filled from the item layout before binding, and state must
 * already hold the keys PHOTO_PREVIEW_INDEX and PHOTO_PREVIEW_CHECKED.
 */
package com.elrivia.ysb.ui.photo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.GlideUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.service.viewoper.photo.GrideItemViewOper;

@InjectLayout(R.layout.item_photo_preview_image)
public class PhotoPreviewItemAdapter {
    @InjectView(id = R.id.iv_photo_picture_thumb)
    ImageView ivPhotoPictureThumb;
    @InjectView(id = R.id.rl_photo_preview_focused)
    RelativeLayout rlPhotoPreviewFocused;
    @InjectView(id = R.id.rl_photo_preview_checked)
    RelativeLayout rlPhotoPreviewChecked;
    /**
     * The only field here marked with InjectAdapterClick, so the item root is the one view
     * registered for adapter clicks.
     */
    @InjectView(id = R.id.rl_photo_preview_root)
    @InjectAdapterClick
    RelativeLayout rlPhotoPreviewRoot;
    @InjectService
    GrideItemViewOper itemViewOper;
    /**
     * Must be set before bindView runs. Its data map must hold an Integer at PHOTO_PREVIEW_INDEX
     * and a Boolean at PHOTO_PREVIEW_CHECKED, because the casts unbox and throw if a value is
     * missing or of another type.
     */
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ImageItemVo> recyclerViewAdapter) {
        ImageItemVo vo = recyclerViewAdapter.vo();
        GlideUtil.displayLocalImg(vo.path, ivPhotoPictureThumb, 0, 0, "");
        //设置焦点状态
        if (((int) state.data.get("PHOTO_PREVIEW_INDEX") == recyclerViewAdapter.position) && (vo.itemCheck == (boolean) state.data.get("PHOTO_PREVIEW_CHECKED"))) {
            // Reached only when this row's position equals the stored index and its itemCheck
            // equals the stored checked flag. For example, a stored index of 2 and a stored true
            // focus row 2 only if that item's itemCheck is also true.
            rlPhotoPreviewFocused.setVisibility(View.VISIBLE);
            // The checked badge follows itemPreveiwCheck alone, the same way in both branches, so
            // only the focus overlay depends on the shared state.
            if (vo.itemPreveiwCheck) rlPhotoPreviewChecked.setVisibility(View.VISIBLE);
            else rlPhotoPreviewChecked.setVisibility(View.GONE);
        } else {
            rlPhotoPreviewFocused.setVisibility(View.GONE);
            if (vo.itemPreveiwCheck) rlPhotoPreviewChecked.setVisibility(View.VISIBLE);
            else rlPhotoPreviewChecked.setVisibility(View.GONE);
        }
    }


}
