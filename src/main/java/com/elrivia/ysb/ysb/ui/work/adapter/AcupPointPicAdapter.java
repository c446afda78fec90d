/*
 * Shows one picture per row. The list holds image location strings, and bindView hands each one to
 * ImageLoader with the row's PhotoView as the target, so the image can be zoomed.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;

import uk.co.senab.photoview.PhotoView;

@InjectLayout(R.layout.item_acupoint_picture)
public class AcupPointPicAdapter {
    @InjectView(id = R.id.iv_acuppoint_pic)
    PhotoView iv_acuppoint_pic;
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<String> viewAdapter){
        // Calling toString on the vo throws NullPointerException if the list holds a null entry,
        // and that happens before any load is attempted.
        LogUtil.testDebug(viewAdapter.vo().toString());
        ImageLoader.loadHeaderNotSize(viewAdapter.vo()).into(iv_acuppoint_pic);
    }
}
