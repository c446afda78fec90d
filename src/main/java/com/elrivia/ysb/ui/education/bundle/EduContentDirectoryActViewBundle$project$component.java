/*
 * Binds one FrameLayout into an EduContentDirectoryActViewBundle by casting the Object argument
 * and looking up R.id.fl_edu_dir_content under rootView; a bundle of the wrong type throws
 * ClassCastException.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;
import android.widget.FrameLayout;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class EduContentDirectoryActViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object activity, Object viewBundle, View rootView) {
        EduContentDirectoryActViewBundle bundle = (EduContentDirectoryActViewBundle) viewBundle;
        bundle.fl_edu_dir_content = (FrameLayout) rootView.findViewById(R.id.fl_edu_dir_content);
    }
}
