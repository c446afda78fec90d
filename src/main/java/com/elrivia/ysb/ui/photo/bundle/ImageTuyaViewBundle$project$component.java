/*
 * Fills an ImageTuyaViewBundle from an inflated screen by looking up seven ids. Only the
 * FrameLayout, PhotoView and RecyclerView results are cast; the other four are stored as plain
 * View. The item argument is unused.
 */
package com.elrivia.ysb.ui.photo.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import uk.co.senab.photoview.PhotoView;

public class ImageTuyaViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object item, Object object, View viewBundle) {
        ImageTuyaViewBundle reference = (ImageTuyaViewBundle) object;
        reference.view_state_bar = viewBundle.findViewById(R.id.view_state_bar);
        reference.container_advanced_doodle = (FrameLayout) viewBundle.findViewById(R.id.container_advanced_doodle);
        reference.rootView = viewBundle.findViewById(R.id.rootView);
        // The view with id image is cast to PhotoView from the uk.co.senab photoview library, so
        // the layout must declare that class there.
        reference.photoView = (PhotoView) viewBundle.findViewById(R.id.image);
        reference.closeIv = viewBundle.findViewById(R.id.closeIv);
        reference.ic_save = viewBundle.findViewById(R.id.ic_save);
        reference.recyclerView = (RecyclerView) viewBundle.findViewById(R.id.recyclerView);
    }
}
