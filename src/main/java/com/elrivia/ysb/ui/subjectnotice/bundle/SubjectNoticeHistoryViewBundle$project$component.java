/*
 * Fills a SubjectNoticeHistoryViewBundle's three fields from one inflated view, using the ids its
 * annotations declare. A missing id leaves its field null.
 */
package com.elrivia.ysb.ui.subjectnotice.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SubjectNoticeHistoryViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object injectTarget, Object bundle, View view) {
        // A bundle of any other class makes this cast throw.
        SubjectNoticeHistoryViewBundle viewBundle = (SubjectNoticeHistoryViewBundle) bundle;
        viewBundle.titleBar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        viewBundle.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        viewBundle.emptyTipView = view.findViewById(R.id.tv_empty_tip);
    }
}
