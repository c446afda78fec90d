/*
 * Holds the title bar and next button of one layout, tagged with the ids the matching component
 * reads.
 */
package com.elrivia.ysb.ui.subjectnotice.bundle;

import android.widget.Button;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SubjectNoticePreviewViewBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.btn_next)
    public Button         nextBtn;
}
