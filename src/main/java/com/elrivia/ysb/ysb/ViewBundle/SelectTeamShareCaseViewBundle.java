/*
 * Declares the two widgets of the team share-case selection screen, a list and a title bar, each
 * bound through its @InjectView id.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SelectTeamShareCaseViewBundle {
    @InjectView(id = R.id.recycleview)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.cusomt_titlebar)
    public CustomTitleBar cusomt_titlebar;
}
