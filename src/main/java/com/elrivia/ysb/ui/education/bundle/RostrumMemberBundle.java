/*
 * Holds references to eight views of one layout, each field annotated with the resource id it
 * comes from. The ids and types must stay in step with the casts in the companion component class.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class RostrumMemberBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.cb_sort_by_name)
    public CheckBox cb_sort_by_name;
    /**
     * The id and the field are both spelled recycleview, unlike the recyclerview and recyclerView
     * ids used by other bundles.
     */
    @InjectView(id = R.id.recycleview)
    public RecyclerView recycleview;
    @InjectView(id = R.id.rl_hint_root)
    public RelativeLayout rl_hint_root;
    @InjectView(id = R.id.rl_sort_by_name)
    public RelativeLayout rl_sort_by_name;
    @InjectView(id = R.id.tv_no_rostrum_member_hint)
    public TextView tv_no_rostrum_member_hint;
    @InjectView(id = R.id.tv_rostrum_member_hint)
    public TextView tv_rostrum_member_hint;
    @InjectView(id = R.id.tv_rostrum_hint)
    public TextView tv_rostrum_hint;

}
