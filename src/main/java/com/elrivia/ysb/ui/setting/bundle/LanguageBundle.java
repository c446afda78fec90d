/*
 * Holds a CustomTitleBar and a RecyclerView, tagged with the ids LanguageBundle$project$component
 * passes to findViewById when it fills this object.
 */
package com.elrivia.ysb.ui.setting.bundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class LanguageBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
}
