/*
 * Fills a SubjectNoticeTemplateViewBundle's title bar and RecyclerView from one inflated view. The
 * ids match the class's annotations, and a missing id leaves its field null.
 */
package com.elrivia.ysb.ui.subjectnotice.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SubjectNoticeTemplateViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object injectTarget, Object bundle, View view) {
        SubjectNoticeTemplateViewBundle viewBundle = (SubjectNoticeTemplateViewBundle) bundle;
        viewBundle.titleBar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        viewBundle.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
    }
}
