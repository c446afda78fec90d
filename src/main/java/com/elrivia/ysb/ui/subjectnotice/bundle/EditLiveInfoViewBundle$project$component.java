/*
 * Fills an EditLiveInfoViewBundle's seven view fields by looking up each id in the given inflated
 * view, using the same ids that class's @InjectView annotations declare. An id missing from the
 * layout leaves its field null, and a view of an unrelated class makes its cast throw
 * ClassCastException.
 */
package com.elrivia.ysb.ui.subjectnotice.bundle;

import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.ObservableScrollView;

public class EditLiveInfoViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object injectTarget, Object bundle, View view) {
        // The bundle argument must be an EditLiveInfoViewBundle; any other object makes this cast
        // throw before any field is set.
        EditLiveInfoViewBundle viewBundle = (EditLiveInfoViewBundle) bundle;
        viewBundle.rootView = view.findViewById(R.id.rootView);
        viewBundle.titleBar = (CustomTitleBar) view.findViewById(R.id.titleBar);
        viewBundle.contentLL = (LinearLayout) view.findViewById(R.id.contentLL);
        viewBundle.focusView = view.findViewById(R.id.focusView);
        viewBundle.bottomMenuView = view.findViewById(R.id.bottomMenuLL);
        viewBundle.photoView = view.findViewById(R.id.photoIv);
        viewBundle.scrollView = (ObservableScrollView) view.findViewById(R.id.scrollview);
    }
}
