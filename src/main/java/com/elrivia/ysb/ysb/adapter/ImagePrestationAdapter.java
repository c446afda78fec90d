/*
 * Binds one grid cell to an ImageItemVo once its view fields have been filled from the ids in
 * their annotations. bindView first makes the cell square, about a third of the screen width. It
 * then shows the item's local image with the delete view or, when the item has no path, only the
 * lt_photo layout.
 */
package com.elrivia.ysb.ysb.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.view.SpecialShapeImageView;

@InjectLayout(value = R.layout.item_image_prestation)
public class ImagePrestationAdapter {

    @InjectView(id = R.id.rl_root)
    @InjectAdapterClick
    RelativeLayout rl_root;

    @InjectView(id = R.id.iv_head)
    ImageView ivHead;

    @InjectView(id = R.id.iv_photo_picture_delete)
    @InjectAdapterClick
    SpecialShapeImageView iv_photo_delete;

    @InjectView(id = R.id.lt_photo)
    @InjectAdapterClick
    LinearLayout lt_photo;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ImageItemVo> recyclerViewAdapter) {
        // The params object read from ivHead is resized and then set on rl_root; the cast throws
        // ClassCastException if ivHead's parent is not a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivHead.getLayoutParams();
        // For example, a device width x of 1080 and a Dp2Px result of 150 give (1080 - 150) / 3 =
        // 310, with integer division dropping any remainder.
        params.width = (CommonUtil.getDeviceSize(ContextHandler.currentActivity()).x - CommonUtil.Dp2Px(ContextHandler.currentActivity(), 50)) / 3;
        // These margins are raw pixels, unlike the 50 that is passed through Dp2Px above.
        params.rightMargin = 8;
        params.bottomMargin = 8;
        params.height = params.width;
        rl_root.setLayoutParams(params);
        // TextUtils.isEmpty is true for both a null and an empty path, so either takes the else
        // branch; both branches set all three visibilities, so a reused cell keeps nothing from
        // its last item.
        if (!TextUtils.isEmpty(recyclerViewAdapter.vo().getPath())) {
            lt_photo.setVisibility(View.GONE);
            ivHead.setVisibility(View.VISIBLE);
            iv_photo_delete.setVisibility(View.VISIBLE);
            ImageLoader.loadLocalImg(recyclerViewAdapter.vo().getPath()).into(ivHead);
        } else {
            lt_photo.setVisibility(View.VISIBLE);
            ivHead.setVisibility(View.GONE);
            iv_photo_delete.setVisibility(View.GONE);
        }
    }


}
