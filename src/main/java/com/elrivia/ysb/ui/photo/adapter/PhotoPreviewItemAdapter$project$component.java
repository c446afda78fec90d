/*
 * Wires a PhotoPreviewItemAdapter to its item layout. It supplies the layout resource, creates the
 * GrideItemViewOper service and attaches it, and copies each view found by id in an inflated item
 * into the adapter's fields. fillView has to run before the adapter's bindView, which reads those
 * fields without a null check. fillViewBundle returns an empty list and fillViewEvent does
 * nothing, so no nested bundles or listeners are set up here.
 */
package com.elrivia.ysb.ui.photo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.photo.GrideItemViewOper;

import java.util.ArrayList;
import java.util.List;

public class PhotoPreviewItemAdapter$project$component implements InjectLayoutConstraint<PhotoPreviewItemAdapter, View>, InjectServiceConstraint<PhotoPreviewItemAdapter>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(PhotoPreviewItemAdapter reference) {
        return new ArrayList<>();
    }

    @Override
    public void autowired(PhotoPreviewItemAdapter reference) {
        // Each call creates a new service and replaces any earlier value of the field.
        reference.itemViewOper = new GrideItemViewOper();
        // Runs after the assignment so FluxHandler.stateCopy gets the new service rather than a
        // null field.
        FluxHandler.stateCopy(reference, reference.itemViewOper);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_photo_preview_image;
    }

    @Override
    public void fillView(Object item, Object object, View viewBundle) {
        PhotoPreviewItemAdapter reference = (PhotoPreviewItemAdapter) object;
        // The cast checks the view type here: a different class at this id throws
        // ClassCastException now, not later in bindView, and an id absent from viewBundle leaves
        // the field null.
        reference.rlPhotoPreviewFocused = (RelativeLayout) viewBundle.findViewById(R.id.rl_photo_preview_focused);
        reference.ivPhotoPictureThumb = (ImageView) viewBundle.findViewById(R.id.iv_photo_picture_thumb);
        reference.rlPhotoPreviewRoot = (RelativeLayout) viewBundle.findViewById(R.id.rl_photo_preview_root);
        reference.rlPhotoPreviewChecked = (RelativeLayout) viewBundle.findViewById(R.id.rl_photo_preview_checked);
    }

    @Override
    public void fillViewEvent(PhotoPreviewItemAdapter reference, View viewBundle) {
    }
}
