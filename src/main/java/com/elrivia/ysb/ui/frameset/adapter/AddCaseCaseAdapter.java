/*
 * Shows one picture of a case. An item with an object key loads a remote image and hides the
 * delete control. An item without one loads from its local path and shows delete. The three views
 * come from the companion component's fillView. Clicks on all three views and long clicks on the
 * overlay are flagged for the adapter framework.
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
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.workstation.PatientCaseImgVo;

@InjectLayout(R.layout.item__add_case__picture)
public class AddCaseCaseAdapter {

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
        PatientCaseImgVo vo =adapter.vo();
        // The item must be non-null, because its path is read here before any check.
        LogUtil.testDebug("图片路径=="+adapter.vo().getPath());
        // TextUtils.isEmpty treats null and zero-length keys alike, so both take the local-path
        // branch.
        if(!TextUtils.isEmpty(vo.getObjectKey())){
            delete.setVisibility(View.GONE);
            // Both branches pass the same size string, so remote and local thumbnails are
            // requested alike.
            ImageLoader.loadPermImg(adapter.vo().getObjectKey()).size("image/resize,w_250").into(thumb);
        }else{
            delete.setVisibility(View.VISIBLE);
            ImageLoader.loadLocalImg(adapter.vo().getPath()).size("image/resize,w_250").into(thumb);
        }
    }
}
