/*
 * Connects the delete-able image item layout to a MeetingImageAdapter. getLayoutResId supplies the
 * layout, and fillView looks up the two child views by id and stores them in the adapter's public
 * fields. fillViewBundle returns a fresh empty list and fillViewEvent wires nothing.
 */
package com.elrivia.ysb.ui.miniaturemeeting.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class MeetingImageAdapter$project$component implements InjectLayoutConstraint<MeetingImageAdapter, View>,
        InjectViewConstraint<View> {

    @Override
    public List fillViewBundle(MeetingImageAdapter adapter) {
        return new ArrayList<>();
    }

    @Override
    public void fillView(Object context, Object adapter, View view) {
        MeetingImageAdapter adapter_ = (MeetingImageAdapter) adapter;
        // MeetingImageAdapter.bind draws into itemCardImg, so this lookup has to happen before any
        // bind.
        adapter_.itemCardImg = view.findViewById(R.id.itemCardImg);
        adapter_.itemflDel = view.findViewById(R.id.fl_photo_picture_delete);
    }

    @Override
    public void fillViewEvent(MeetingImageAdapter adapter, View view) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_layout_doctordiscoverforstudy_img_del;
    }
}
