/*
 * Two public view fields, a title bar and a scroll view, each annotated with the resource id its
 * companion component uses to fill it.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v4.widget.NestedScrollView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class PresidiumParticipantsBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.scrollview)
    public NestedScrollView scrollView;
}
