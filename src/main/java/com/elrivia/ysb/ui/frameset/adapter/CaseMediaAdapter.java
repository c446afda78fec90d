/*
 * Holds the views of one media-thumbnail row and fills them from a CaseFileVo. The companion
 * component class sets the fields from their @InjectView ids; bindView loads the thumbnail from
 * the item's file path and toggles the selection overlay from its select flag. The thumbnail takes
 * click and long click, the root long click, and both preview labels click.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.workstation.CaseFileVo;

public class CaseMediaAdapter {
    /**
     * Registered for both click and long click.
     */
    @InjectView(id = R.id.iv_photo_picture_thumb)
    @InjectAdapterClick
    @InjectAdapterLongClick
    public ImageView thumb;
    @InjectView(id = R.id.rootView_media)
    @InjectAdapterLongClick
    public RelativeLayout rootView_media;
    @InjectView(id = R.id.view_select_backgroud)
    public View view_select_backgroud;
    @InjectAdapterClick
    @InjectView(id = R.id.tv_preview_img)
    public TextView tv_preview_img;
    @InjectAdapterClick
    @InjectView(id = R.id.tv_preview_translate)
    public TextView tv_preview_translate;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<CaseFileVo> adapter) {
        // A null or empty getFileOss starts no load, so thumb keeps whatever it showed before.
        if (!TextUtils.isEmpty(adapter.vo().getFileOss())) {
            ImageLoader.loadPermImg(adapter.vo().getFileOss()).into(thumb);
        }
        // select true shows the overlay; INVISIBLE hides it while keeping its space in the layout.
        if (adapter.vo().select) {
            view_select_backgroud.setVisibility(View.VISIBLE);
        } else {
            view_select_backgroud.setVisibility(View.INVISIBLE);
        }


    }
}
