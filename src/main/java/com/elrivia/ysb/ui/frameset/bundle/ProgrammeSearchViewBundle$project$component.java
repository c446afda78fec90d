/*
 * Fills a ProgrammeSearchViewBundle from an inflated view. fillView casts the bundle argument and
 * assigns each public field the view found under the id named by that field's @InjectView
 * annotation, so the two lists of ids must be kept in step.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ProgrammeSearchViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object inject, Object bundle, View view) {
        // The inject argument is never read. A bundle of any other type fails this cast with a
        // ClassCastException before any field is set.
        ProgrammeSearchViewBundle temp = (ProgrammeSearchViewBundle) bundle;
        temp.title_bar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        temp.etSearch = (EditText) view.findViewById(R.id.et_search);
        temp.rcl_rclv = (RecyclerView) view.findViewById(R.id.rcl_rclv);
        temp.ll_empty_content = (LinearLayout) view.findViewById(R.id.ll_empty_content);
        // findViewById searches the given view and its descendants and returns null when the id is
        // absent, so a missing layout entry leaves that field null instead of failing here.
        temp.ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
    }
}
