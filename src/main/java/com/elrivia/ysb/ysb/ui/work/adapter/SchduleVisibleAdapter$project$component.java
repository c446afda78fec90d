/*
 * Supplies SchduleVisibleAdapter's row layout, item_official_visible, and assigns its four views
 * to the adapter's fields by id in fillView. fillViewBundle returns a new empty list each call,
 * and fillViewEvent does nothing.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class SchduleVisibleAdapter$project$component implements InjectLayoutConstraint<SchduleVisibleAdapter, View>, InjectViewConstraint<View> {


    @Override
    public int getLayoutResId() {
        return R.layout.item_official_visible;
    }

    @Override
    public List fillViewBundle(SchduleVisibleAdapter obj) {
        return new ArrayList();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void fillView(Object inject, Object targetObj, View view) {
        SchduleVisibleAdapter adapter = (SchduleVisibleAdapter) targetObj;
        adapter. iv_avatar = (SpecialShapeImageView)view.findViewById(R.id.iv_avatar);
        // The field tv_source_officia is looked up under R.id.tv_name, and root_view under
        // R.id.root_view_official. These are the same ids named in the adapter's @InjectView
        // annotations, so the two must be changed together.
        adapter. tv_source_officia = (TextView)view.findViewById(R.id.tv_name);
        adapter. tb_scan_case = (ToggleButton)view.findViewById(R.id.tb_scan_case);
        adapter. root_view = (LinearLayout)view.findViewById(R.id.root_view_official);
    }

    @Override
    public void fillViewEvent(SchduleVisibleAdapter adapter, View view) {
    }
}
