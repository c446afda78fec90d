/*
 * Wires up a SelectDutyAdapter row holder. fillView stores the radio button found under
 * R.id.rb_content in a row of R.layout.item_select_userinfo, the layout getLayoutResId returns.
 * The view bundle is always an empty list and fillViewEvent adds no listeners.
 */
package com.elrivia.ysb.ui.commonselect.adapter;

import android.view.View;
import android.widget.RadioButton;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class SelectDutyAdapter$project$component implements InjectLayoutConstraint<SelectDutyAdapter, View>, InjectViewConstraint<View> {

    public List fillViewBundle(SelectDutyAdapter adapter) {
        return new ArrayList();
    }

    public void fillView(Object object, Object component, View view) {
        ((SelectDutyAdapter) component).radioButton = view.findViewById(R.id.rb_content);
    }

    public void fillViewEvent(SelectDutyAdapter component, View layout) {
    }

    public int getLayoutResId() {
        return R.layout.item_select_userinfo;
    }
}
