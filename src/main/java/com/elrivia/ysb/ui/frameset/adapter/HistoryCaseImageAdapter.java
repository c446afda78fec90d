/*
 * Shows one history-case image per row. The row item is a plain String, loaded as a permanent
 * image into thumb, and thumb is also registered for item clicks.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;

@InjectLayout(value = R.layout.item_history_case_type)
public class HistoryCaseImageAdapter {

    @InjectAdapterClick
    @InjectView(id = R.id.iv_photo_picture_history)
    public ImageView thumb;

    @InjectView(id = R.id.rootViewImage)
    public RelativeLayout rootView;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<String> adapter) {
        // adapter.vo() is the String for the current row. It is passed as-is to loadPermImg with
        // the size option image/resize,w_250.
        ImageLoader.loadPermImg(adapter.vo()).size("image/resize,w_250").into(thumb);
    }
}
