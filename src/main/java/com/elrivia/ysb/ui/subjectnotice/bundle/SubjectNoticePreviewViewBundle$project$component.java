/*
 * Fills the two fields of a SubjectNoticePreviewViewBundle from one inflated view, casting each to
 * its field type. An id missing from the layout leaves that field null.
 */
package com.elrivia.ysb.ui.subjectnotice.bundle;

import android.view.View;
import android.widget.Button;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SubjectNoticePreviewViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object injectTarget, Object bundle, View view) {
        SubjectNoticePreviewViewBundle viewBundle = (SubjectNoticePreviewViewBundle) bundle;
        viewBundle.nextBtn = (Button) view.findViewById(R.id.btn_next);
        viewBundle.titleBar = (CustomTitleBar) view.findViewById(R.id.title_bar);
    }
}
