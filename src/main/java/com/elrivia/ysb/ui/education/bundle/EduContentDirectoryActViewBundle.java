/*
 * One public FrameLayout, filled by EduContentDirectoryActViewBundle$project$component and null
 * until then.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.widget.FrameLayout;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

/**
 * 目录视图
 */
public class EduContentDirectoryActViewBundle {
    @InjectView(id = R.id.fl_edu_dir_content)
    public FrameLayout fl_edu_dir_content;
}
