/*
 * Assigns the rb_content RadioButton of an inflated item_select_userinfo row to a
 * SelectServIdentityAdapter. Other adapters in this package use the same layout and find the same
 * rb_content id.
 */
package com.elrivia.ysb.ui.commonselect.adapter;

import android.view.View;
import android.widget.RadioButton;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class SelectServIdentityAdapter$project$component implements InjectLayoutConstraint<SelectServIdentityAdapter, View>, InjectViewConstraint<View> {
    public int getLayoutResId() {
        return R.layout.item_select_userinfo;
    }

    public List fillViewBundle(SelectServIdentityAdapter container) {
        return new ArrayList();
    }

    /**
     * If rb_content is missing from the row, radioButton becomes null and the later bind fails at
     * setText.
     */
    public void fillView(Object proxy, Object container, View itemLayout) {
        ((SelectServIdentityAdapter) container).radioButton = (RadioButton) itemLayout.findViewById(R.id.rb_content);
    }

    public void fillViewEvent(SelectServIdentityAdapter container, View rootLayout) {
    }
}
