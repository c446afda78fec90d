/*
 * Shows one image thumbnail per row next to a delete frame, and both views are marked for adapter
 * click handling. The bind hook picks the image source: an item with no object key loads from its
 * local path, otherwise from its key.
 */
package com.elrivia.ysb.ui.miniaturemeeting.adapter;

import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ImageItemVo;

@InjectLayout(R.layout.item_layout_doctordiscoverforstudy_img_del)
public class MeetingImageAdapter {

    @InjectView(id = R.id.itemCardImg)
    @InjectAdapterClick
    public ImageView itemCardImg;

    @InjectView(id = R.id.fl_photo_picture_delete)
    @InjectAdapterClick
    public FrameLayout itemflDel;

    @InjectAdapterBindView
    void bind(RecyclerViewAdapter<ImageItemVo> adapter) {
        // TextUtils.isEmpty treats null and "" alike, so an item with either kind of key goes to
        // the local path loader.
        if (TextUtils.isEmpty(adapter.vo().getImageObjectKey())){
            ImageLoader.loadLocalImg(adapter.vo().path).into(itemCardImg);
        } else {
            ImageLoader.loadPermImg(adapter.vo().imageObjectKey).into(itemCardImg);
        }

    }
}
