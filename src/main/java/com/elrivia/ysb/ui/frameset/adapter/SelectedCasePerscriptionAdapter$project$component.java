/*
 * Supplies the framework's layout and view-lookup hooks for the SelectedCasePerscriptionAdapter
 * holder: getLayoutResId names the item layout, and fillView finds four child views in an inflated
 * item and stores them on that holder.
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

public class SelectedCasePerscriptionAdapter$project$component implements InjectLayoutConstraint<SelectedCasePerscriptionAdapter , View>, InjectViewConstraint<View> {
    @Override
    public void fillView(Object viewHolder, Object context, View provide) {
        // The holder arrives as the second argument, context. The first argument, viewHolder, is
        // never read.
        SelectedCasePerscriptionAdapter myHolder = (SelectedCasePerscriptionAdapter)context;
        myHolder.thumb = (ImageView) provide.findViewById(R.id.iv_photo_picture_thumb);
        myHolder.add = (FrameLayout) provide.findViewById(R.id.fl_photo_picture_delete);
        // click is stored as a plain View without a cast, so any view type with this id is
        // accepted.
        myHolder.click = provide.findViewById(R.id.iv_photo_click);
        myHolder.pictureDelete = (ImageView) provide.findViewById(R.id.iv_photo_picture_delete);
    }
    @Override
    public void fillViewEvent(SelectedCasePerscriptionAdapter context, View viewHolder){
    }
    @Override
    public int getLayoutResId() {
        return R.layout.item__add_case__picture;
    }
    @Override
    public List<Integer> fillViewBundle(SelectedCasePerscriptionAdapter context){
        // A new empty list is returned on each call, so this holder declares no bundle entries.
        return new ArrayList<>();
    }
}
