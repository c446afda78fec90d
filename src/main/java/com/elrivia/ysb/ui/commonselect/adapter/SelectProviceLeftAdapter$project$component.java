/*
 * Assigns the tv_name TextView of an inflated item_select_uplink_left row to a
 * SelectProviceLeftAdapter. The layout id here must stay equal to the adapter's @InjectLayout.
 */
package com.elrivia.ysb.ui.commonselect.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class SelectProviceLeftAdapter$project$component implements InjectLayoutConstraint<SelectProviceLeftAdapter, View>, InjectViewConstraint<View> {
    public int getLayoutResId() {
        return R.layout.item_select_uplink_left;
    }

    /**
     * A new empty list is returned on each call, so callers get no extra bundle entries for this
     * row.
     */
    public List fillViewBundle(SelectProviceLeftAdapter container) {
        return new ArrayList();
    }

    public void fillView(Object proxy, Object container, View itemLayout) {
        ((SelectProviceLeftAdapter) container).tvName = (TextView) itemLayout.findViewById(R.id.tv_name);
    }

    public void fillViewEvent(SelectProviceLeftAdapter container, View rootLayout) {
    }
}
