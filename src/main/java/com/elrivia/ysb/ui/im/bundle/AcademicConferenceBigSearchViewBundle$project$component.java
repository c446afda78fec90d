/*
 * Looks up the six views of a conference search screen by id in the given root view and stores
 * each in the matching field of an AcademicConferenceBigSearchViewBundle.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class AcademicConferenceBigSearchViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object obj, Object mView, View view) {
        // obj is unused. mView must be an AcademicConferenceBigSearchViewBundle or the cast
        // throws, and any id missing from view leaves its field null.
        AcademicConferenceBigSearchViewBundle viewBundle = (AcademicConferenceBigSearchViewBundle) mView;
        viewBundle.title_bar = view.findViewById(R.id.title_bar);
        viewBundle.smart_refresh_Layout = view.findViewById(R.id.smart_refresh_Layout);
        viewBundle.scrollview = view.findViewById(R.id.scrollview);
        viewBundle.rv_conference = view.findViewById(R.id.rv_conference);
        viewBundle.tv_no_data = view.findViewById(R.id.tv_no_data);
        viewBundle.etSearch = view.findViewById(R.id.et_search);

    }
}
