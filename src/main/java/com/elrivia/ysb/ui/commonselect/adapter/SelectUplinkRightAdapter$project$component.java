/*
 * Assigns the radioButton view of an inflated item_select_uplink_right row to a
 * SelectUplinkRightAdapter. It uses the id radioButton rather than the rb_content id the other
 * radio rows use, so the lookup and the adapter's @InjectView must both keep that id.
 */
package com.elrivia.ysb.ui.commonselect.adapter;

import android.view.View;
import android.widget.RadioButton;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class SelectUplinkRightAdapter$project$component implements InjectLayoutConstraint<SelectUplinkRightAdapter, View>, InjectViewConstraint<View> {
    public int getLayoutResId() {
        return R.layout.item_select_uplink_right;
    }

    /**
     * Returns a fresh empty list per call, so there are no extra bundle entries for this row.
     */
    public List fillViewBundle(SelectUplinkRightAdapter container) {
        return new ArrayList();
    }

    public void fillView(Object proxy, Object container, View itemLayout) {
        ((SelectUplinkRightAdapter) container).radioButton = (RadioButton) itemLayout.findViewById(R.id.radioButton);
    }

    public void fillViewEvent(SelectUplinkRightAdapter container, View rootLayout) {
    }
}
