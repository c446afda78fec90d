/*
 * Holds one screen's title bar and list as public fields, each tagged with the layout id that the
 * matching fillView looks up.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class AIquestionViewBundle {

    @InjectView(id = R.id.cusomt_titlebar)
    public CustomTitleBar customTitleBar;

    @InjectView(id = R.id.recycleview)
    public RecyclerView recyclerView;
}
