/*
 * Assigns the rb_content RadioButton of an inflated item_select_userinfo row to a
 * SelectSubjectAdapter. This is the same layout and id the adapter declares through @InjectLayout
 * and @InjectView.
 */
package com.elrivia.ysb.ui.commonselect.adapter;

import android.view.View;
import android.widget.RadioButton;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class SelectSubjectAdapter$project$component implements InjectLayoutConstraint<SelectSubjectAdapter, View>, InjectViewConstraint<View> {
    public int getLayoutResId() {
        return R.layout.item_select_userinfo;
    }

    public List fillViewBundle(SelectSubjectAdapter container) {
        // Returns a new empty list each time, so nothing extra is bundled for this row.
        return new ArrayList();
    }

    public void fillView(Object proxy, Object container, View itemLayout) {
        ((SelectSubjectAdapter) container).radioButton = (RadioButton) itemLayout.findViewById(R.id.rb_content);
    }

    public void fillViewEvent(SelectSubjectAdapter container, View rootLayout) {
    }
}
