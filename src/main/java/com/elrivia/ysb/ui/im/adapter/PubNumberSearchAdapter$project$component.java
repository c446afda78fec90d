/*
 * Binds the item_pub_number_search row to a PubNumberSearchAdapter; this is the layout on that
 * adapter's @InjectLayout. fillView looks up each of the adapter's four @InjectView views by id
 * and stores it in the matching field for bindView. Unlike the participant components, it copies
 * no state into tv_name, whose @InjectView names no attr.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentRelativeLayout;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class PubNumberSearchAdapter$project$component implements InjectLayoutConstraint<PubNumberSearchAdapter, View>, InjectViewConstraint<View> {

    @Override
    public int getLayoutResId() {
        return R.layout.item_pub_number_search;
    }

    @Override
    public List fillViewBundle(PubNumberSearchAdapter target) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object state, Object target, View view) {
        PubNumberSearchAdapter viewTarget = (PubNumberSearchAdapter) target;
        viewTarget.tv_name = (TextView) view.findViewById(R.id.tv_name);
        viewTarget.nine_grid_image_view = (SpecialShapeImageView) view.findViewById(R.id.nine_grid_image_view);
        viewTarget.prl_communication = (PercentRelativeLayout) view.findViewById(R.id.prl_communication);
        // bindView casts this view's layout params to LinearLayout.LayoutParams, so its parent
        // must be a LinearLayout.
        viewTarget.view = view.findViewById(R.id.view);
    }

    @Override
    public void fillViewEvent(PubNumberSearchAdapter target, View view) {
    }
}
