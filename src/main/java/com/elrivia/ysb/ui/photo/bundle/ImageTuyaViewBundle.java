/*
 * Holds seven views of the ImageTuya screen: view_state_bar, a FrameLayout container, the root, a
 * PhotoView, close and save controls, and a RecyclerView. Each is bound to its id by InjectView.
 */
package com.elrivia.ysb.ui.photo.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

import uk.co.senab.photoview.PhotoView;

public class ImageTuyaViewBundle {
    @InjectView(id = R.id.view_state_bar)
    public View view_state_bar;

    @InjectView(id = R.id.container_advanced_doodle)
    public FrameLayout container_advanced_doodle;
    @InjectView(id = R.id.rootView)
    public View rootView;
    /**
     * Typed as PhotoView, the photoview library's ImageView subclass, so its zoom and pan methods
     * can be called without a cast.
     */
    @InjectView(id = R.id.image)
    public PhotoView photoView;

    @InjectView(id = R.id.closeIv)
    public View closeIv;

    @InjectView(id = R.id.ic_save)
    public View ic_save;

    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
}
