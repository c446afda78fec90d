/*
 * View holder for the journal screen: title bar, pull-to-refresh layout, cover image, name, read
 * and collect counts, and the list. The fields are filled by JournalViewBundle$project$component
 * using the ids in their annotations.
 */
package com.elrivia.ysb.ui.journal.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.BundleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JournalViewBundle {

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;

    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smart_refresh_Layout;

    /**
     * The attr value is passed to the image view through fillAttr in the component class. Change
     * both places together.
     */
    @InjectView(id = R.id.biv_cover, attr = "coverUrl")
    public BundleImageView biv_cover;

    @InjectView(id = R.id.tv_name)
    public TextView tv_name;

    @InjectView(id = R.id.tv_read_num)
    public TextView tv_read_num;

    @InjectView(id = R.id.tv_collect_num)
    public TextView tv_collect_num;

    /**
     * The id is spelled recycleview, and the layout and the component lookup must use the same
     * spelling.
     */
    @InjectView(id = R.id.recycleview)
    public RecyclerView recycleview;

}
