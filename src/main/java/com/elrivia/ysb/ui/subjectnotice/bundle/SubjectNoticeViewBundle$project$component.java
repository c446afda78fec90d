/*
 * Fills the four fields of a SubjectNoticeViewBundle from one inflated view, using the ids its
 * annotations declare. A missing id leaves its field null.
 */
package com.elrivia.ysb.ui.subjectnotice.bundle;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SubjectNoticeViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object injectTarget, Object bundle, View view) {
        SubjectNoticeViewBundle viewBundle = (SubjectNoticeViewBundle) bundle;
        viewBundle.readNumTv = (TextView) view.findViewById(R.id.tv_read_num);
        viewBundle.titleBar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        viewBundle.scrollView = (ScrollView) view.findViewById(R.id.scroll_view);
        // deleteTip is a plain View, so it is assigned without a cast and cannot throw.
        viewBundle.deleteTip = view.findViewById(R.id.ll_delete_tip);
    }
}
