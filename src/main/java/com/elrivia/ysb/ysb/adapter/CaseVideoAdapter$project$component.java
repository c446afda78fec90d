/*
 * Connects a CaseVideoAdapter holder to the video item layout by looking up its four child views
 * by id and storing them in the holder's fields; the bundle and event hooks add nothing.
 */
package com.elrivia.ysb.ysb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class CaseVideoAdapter$project$component implements InjectLayoutConstraint<CaseVideoAdapter, View>, InjectViewConstraint<View> {

    @Override
    public int getLayoutResId() {
        return R.layout.item_case_video;
    }

    @Override
    public void fillView(Object selfView, Object object, View component) {
        CaseVideoAdapter owner = (CaseVideoAdapter) object;
        owner.thumb = (ImageView) component.findViewById(R.id.iv_photo_picture_thumb);
        owner.delete = (ImageView) component.findViewById(R.id.iv_video_delete_1);
        // preview is stored as a plain View, so it needs no cast; the other three casts throw
        // ClassCastException if the layout's view types differ.
        owner.preview = component.findViewById(R.id.iv_video_click);
        owner.tv_video_duration = (TextView) component.findViewById(R.id.tv_video_duration);
    }

    @Override
    public List fillViewBundle(CaseVideoAdapter object) {
        // A new empty list is returned each call, so this tile adds no bundles.
        List bundles = new ArrayList();
        return bundles;
    }

    @Override
    public void fillViewEvent(CaseVideoAdapter owner, View component) {
    }
}
