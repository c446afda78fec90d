/*
 * Assigns the tv_name TextView of an inflated item_select_uplink_left row to a
 * SelectUplinkLeftAdapter. SelectProviceLeftAdapter uses the same layout and id, so a change to
 * that row affects both lists.
 */
package com.elrivia.ysb.ui.commonselect.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class SelectUplinkLeftAdapter$project$component implements InjectLayoutConstraint<SelectUplinkLeftAdapter, View>, InjectViewConstraint<View> {
    public int getLayoutResId() {
        return R.layout.item_select_uplink_left;
    }

    public List fillViewBundle(SelectUplinkLeftAdapter container) {
        return new ArrayList();
    }

    /**
     * Only this one field is set, and fillViewEvent below adds nothing.
     */
    public void fillView(Object proxy, Object container, View itemLayout) {
        ((SelectUplinkLeftAdapter) container).tvName = (TextView) itemLayout.findViewById(R.id.tv_name);
    }

    public void fillViewEvent(SelectUplinkLeftAdapter container, View rootLayout) {
    }
}
