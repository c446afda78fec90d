/*
 * Fills a DoctorSelectBankViewBundle by casting the bundle and storing the SearchEditText found at
 * et_search and the RecyclerView found at recycleview.
 */
package com.elrivia.ysb.ysb.ui.my.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.view.SearchEditText;

public class DoctorSelectBankViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object flux, Object bundle, View rootView) {
        DoctorSelectBankViewBundle autoBundle = (DoctorSelectBankViewBundle) bundle;
        // The found view is cast to SearchEditText, so the layout must declare that type at
        // et_search or the cast throws.
        autoBundle.searchEditText = (SearchEditText) rootView.findViewById(R.id.et_search);
        autoBundle.recyclerView = (RecyclerView) rootView.findViewById(R.id.recycleview);

    }
}
