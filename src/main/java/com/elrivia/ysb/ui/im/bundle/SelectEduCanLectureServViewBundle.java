/*
 * Holds the title bar, EditText and list of one screen. Each is tagged with the id that
 * SelectEduCanLectureServViewBundle$project$component passes to findViewById for that field.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SelectEduCanLectureServViewBundle {
    @InjectView(id = R.id.titleBar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.searchEt)
    public EditText searchEt;
    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
}
