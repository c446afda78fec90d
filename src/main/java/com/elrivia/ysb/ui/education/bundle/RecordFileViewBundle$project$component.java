/*
 * Fills a RecordFileViewBundle from a root view. The title bar, the file list RecyclerView and the
 * ll_no_record_file container are found by id and cast to their field types.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class RecordFileViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object caller, Object target, View view) {
        RecordFileViewBundle bundle = (RecordFileViewBundle) target;
        bundle.ctb_title_bar = (CustomTitleBar) (view.findViewById(R.id.ctb_title_bar));
        bundle.rv_file_list = (RecyclerView) (view.findViewById(R.id.rv_file_list));
        // A lookup that finds nothing returns null, so a layout without this container leaves the
        // field null instead of failing here.
        bundle.ll_no_record_file = (LinearLayout) (view.findViewById(R.id.ll_no_record_file));
    }
}
