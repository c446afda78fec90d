/*
 * Fills an EvaluatorViewBundle's title bar and refresh layout from an inflated root by view id,
 * matching the ids declared on that class. The state argument is not used.
 */
package com.elrivia.ysb.ui.exponent.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.ui.view.layout.CustomRefreshLayout;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class EvaluatorViewBundle$project$component implements InjectViewConstraint<View> {

        @Override
        public void fillView(Object state, Object bundle, View rootView) {
        // The cast is unchecked, so passing any other bundle type throws ClassCastException.
        EvaluatorViewBundle viewBundle = (EvaluatorViewBundle) bundle;
        viewBundle.title_bar = (CustomTitleBar) rootView.findViewById(R.id.title_bar);
        viewBundle.refresh_layout = (CustomRefreshLayout) rootView.findViewById(R.id.refresh_layout);
        }

}
