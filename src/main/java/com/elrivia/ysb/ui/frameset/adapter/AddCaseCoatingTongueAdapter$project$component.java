/*
 * Connects AddCaseCoatingTongueAdapter to the same picture item layout. getLayoutResId returns it.
 * fillView looks up the thumbnail, delete frame and click overlay by id and writes them onto the
 * adapter, whose bindView depends on them. fillViewBundle hands back a fresh empty list and
 * fillViewEvent is empty.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class AddCaseCoatingTongueAdapter$project$component implements InjectLayoutConstraint<AddCaseCoatingTongueAdapter, View>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(AddCaseCoatingTongueAdapter instance) {
        List inject_temporary = new ArrayList<>();
        return inject_temporary;
    }

    @Override
    public void fillView(Object view, Object adapter, View injectview) {
        // A non-matching adapter object fails this cast with a ClassCastException.
        AddCaseCoatingTongueAdapter inject_adapter = (AddCaseCoatingTongueAdapter)adapter;
        inject_adapter.thumb = (android.widget.ImageView) injectview.findViewById(R.id.iv_photo_picture_thumb);
        inject_adapter.delete = (android.widget.FrameLayout) injectview.findViewById(R.id.fl_photo_picture_delete);
        inject_adapter.click = injectview.findViewById(R.id.iv_photo_click);
    }

    @Override
    public void fillViewEvent(AddCaseCoatingTongueAdapter adapter, View injectview) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item__add_case__picture;
    }
}
