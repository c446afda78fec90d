/*
 * Assigns the rb_content RadioButton of an inflated item_choose_department_list row to a
 * SelectNationalityAdapter, matching that adapter's @InjectLayout and @InjectView ids. Each call
 * to fillViewBundle returns a fresh empty list, and fillViewEvent changes nothing.
 */
package com.elrivia.ysb.ui.commonselect.adapter;

import android.view.View;
import android.widget.RadioButton;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class SelectNationalityAdapter$project$component implements InjectLayoutConstraint<SelectNationalityAdapter, View>, InjectViewConstraint<View> {
    public int getLayoutResId() {
        return R.layout.item_choose_department_list;
    }

    public List fillViewBundle(SelectNationalityAdapter container) {
        return new ArrayList();
    }

    /**
     * The cast throws ClassCastException if container is any other adapter type.
     */
    public void fillView(Object proxy, Object container, View itemLayout) {
        ((SelectNationalityAdapter) container).content = (RadioButton) itemLayout.findViewById(R.id.rb_content);
    }

    public void fillViewEvent(SelectNationalityAdapter container, View rootLayout) {
    }
}
