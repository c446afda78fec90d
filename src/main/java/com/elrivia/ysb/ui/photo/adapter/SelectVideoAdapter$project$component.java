/*
 * Supplies the item_select_video layout to SelectVideoAdapter and assigns the five views found by
 * id in an inflated item to the adapter's public fields. Unlike the photo preview component, it
 * injects no service. fillViewBundle returns an empty list and fillViewEvent adds no listeners.
 */
package com.elrivia.ysb.ui.photo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class SelectVideoAdapter$project$component implements InjectLayoutConstraint<SelectVideoAdapter, View>, InjectViewConstraint<View> {

    @Override
    public List fillViewBundle(SelectVideoAdapter reference) {
        return new ArrayList<>();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_select_video;
    }

    @Override
    public void fillView(Object item, Object object, View viewBundle) {
        SelectVideoAdapter reference = (SelectVideoAdapter) object;
        reference.iv_photo = (ImageView) viewBundle.findViewById(R.id.iv_photo);
        reference.iv_photo_shade = (ImageView) viewBundle.findViewById(R.id.iv_photo_shade);
        reference.iv_checked = (ImageView) viewBundle.findViewById(R.id.iv_checked);
        reference.rl_root = (RelativeLayout) viewBundle.findViewById(R.id.rl_root);
        // The id tv_str_time goes into strTime, the one field here whose name does not match its
        // id.
        reference.strTime = (TextView) viewBundle.findViewById(R.id.tv_str_time);
    }

    @Override
    public void fillViewEvent(SelectVideoAdapter reference, View viewBundle) {
    }
}
