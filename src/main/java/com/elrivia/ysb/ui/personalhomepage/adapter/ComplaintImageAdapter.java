/*
 * Shows one complaint image per list row by loading the row's local path into ivNormal. The
 * fallback picture for a failed load depends on the row: the last row with an empty path gets the
 * "add" picture, and every other row gets the camera picture.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ImageItemVo;

@InjectLayout(R.layout.item_complaint_image)
public class ComplaintImageAdapter {
    @InjectView(id = R.id.iv_normal)
    @InjectAdapterClick
    ImageView ivNormal;

    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ImageItemVo> adapter) {
        // Both conditions must hold. With 3 items, position 2 and an empty path chooses
        // img_complain_add, while an empty path at position 0 still falls back to img_ic_camera.
        if (TextUtils.isEmpty(adapter.vo().path) && adapter.position == adapter.getItemCount() - 1) {
            ImageLoader.loadLocalImg(adapter.vo().path).error(R.drawable.img_complain_add).into(ivNormal);
        } else {
            ImageLoader.loadLocalImg(adapter.vo().path).error(R.drawable.img_ic_camera).into(ivNormal);
        }
    }
}
