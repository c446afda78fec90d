/*
 * Shows one tongue-coating picture. If the item has an object key, a remote image loads and the
 * delete control is hidden. Otherwise the image loads from the local path and delete is shown. The
 * companion component's fillView supplies the three views. Clicks on each view and long clicks on
 * the overlay are flagged for the adapter framework.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.workstation.PatientCaseImgVo;

@InjectLayout(R.layout.item__add_case__picture)
public class AddCaseCoatingTongueAdapter {

    @InjectAdapterClick
    @InjectAdapterLongClick
    @InjectView(id=R.id.iv_photo_click)
    public View click;

    @InjectAdapterClick
    @InjectView(id=R.id.iv_photo_picture_thumb)
    public ImageView thumb;

    @InjectAdapterClick
    @InjectView(id=R.id.fl_photo_picture_delete)
    public FrameLayout delete;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<PatientCaseImgVo> adapter) {
        // adapter.vo() is read in each branch and must be non-null. Null and zero-length keys both
        // count as empty and go to the local branch.
        if(!TextUtils.isEmpty(adapter.vo().getObjectKey())){
            delete.setVisibility(View.GONE);
            ImageLoader.loadPermImg(adapter.vo().getObjectKey()).size("image/resize,w_250").into(thumb);
        }else{
            delete.setVisibility(View.VISIBLE);
            ImageLoader.loadLocalImg(adapter.vo().getPath()).size("image/resize,w_250").into(thumb);
        }
    }
}
