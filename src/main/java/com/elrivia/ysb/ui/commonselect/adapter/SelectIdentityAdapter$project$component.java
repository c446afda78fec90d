/*
 * Wires up a SelectIdentityAdapter row holder to R.layout.item_select_userinfo. fillView finds the
 * radio button and the divider view lineView in the inflated row and stores both on the holder.
 * The view bundle is an empty list and fillViewEvent does nothing.
 */
package com.elrivia.ysb.ui.commonselect.adapter;

import android.view.View;
import android.widget.RadioButton;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class SelectIdentityAdapter$project$component implements InjectLayoutConstraint<SelectIdentityAdapter, View>, InjectViewConstraint<View> {

    public List fillViewBundle(SelectIdentityAdapter adapter) {
        return new ArrayList();
    }

    public void fillView(Object object, Object component, View view) {
        ((SelectIdentityAdapter) component).radioButton = view.findViewById(R.id.rb_content);
        ((SelectIdentityAdapter) component).lineView = view.findViewById(R.id.lineView);
    }

    public void fillViewEvent(SelectIdentityAdapter component, View layout) {
    }

    public int getLayoutResId() {
        return R.layout.item_select_userinfo;
    }
}
