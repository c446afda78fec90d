/*
 * Wires up a SelectCountryAdapter row holder for R.layout.item_select_country. fillView finds the
 * row container and the two country-code text views in the inflated row and stores them on the
 * holder, which bindView fills later. The view bundle is an empty list and fillViewEvent is empty.
 */
package com.elrivia.ysb.ui.commonselect.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class SelectCountryAdapter$project$component implements InjectLayoutConstraint<SelectCountryAdapter, View>, InjectViewConstraint<View> {

    public List fillViewBundle(SelectCountryAdapter adapter) {
        return new ArrayList();
    }

    public void fillView(Object object, Object component, View view) {
        ((SelectCountryAdapter) component).item = view.findViewById(R.id.ll_country_item);
        ((SelectCountryAdapter) component).tvCountryCode = view.findViewById(R.id.tv_countryCode);
        ((SelectCountryAdapter) component).tvCountryCodeDesc = view.findViewById(R.id.tv_countryCodeDesc);
    }

    public void fillViewEvent(SelectCountryAdapter component, View layout) {
    }

    public int getLayoutResId() {
        // Every id used in fillView must exist in this layout. Otherwise findViewById returns null
        // and bindView cannot set text on that field.
        return R.layout.item_select_country;
    }
}
