/*
 * Declares five view references, each tagged with its layout id: a title bar, a list, a SideBar
 * and two TextViews. ColleagueTestViewBundle$project$component assigns them directly, so an id
 * changed here must be changed there too.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.ui.base.view.SideBar;

public class ColleagueTestViewBundle {

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.sidebar)
    public SideBar sideBar;
    @InjectView(id = R.id.tv_touch_word)
    public TextView touchWordTv;
    @InjectView(id = R.id.tv_loading)
    public TextView loadingTv;

}
