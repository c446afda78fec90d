/*
 * Wires up a SelectCityRightAdapter row holder. fillView finds the radio button in a row inflated
 * from R.layout.item_select_uplink_right, the layout that getLayoutResId supplies. The view bundle
 * is an empty list and fillViewEvent adds nothing.
 */
package com.elrivia.ysb.ui.commonselect.adapter;

import android.view.View;
import android.widget.RadioButton;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class SelectCityRightAdapter$project$component implements InjectLayoutConstraint<SelectCityRightAdapter, View>, InjectViewConstraint<View> {

    public List fillViewBundle(SelectCityRightAdapter adapter) {
        return new ArrayList();
    }

    /**
     * Both Object parameters are used as they come, and component is cast to
     * SelectCityRightAdapter, so any other holder type throws ClassCastException.
     */
    public void fillView(Object object, Object component, View view) {
        ((SelectCityRightAdapter) component).radioButton = view.findViewById(R.id.radioButton);
    }

    public void fillViewEvent(SelectCityRightAdapter component, View layout) {
    }

    public int getLayoutResId() {
        return R.layout.item_select_uplink_right;
    }
}
