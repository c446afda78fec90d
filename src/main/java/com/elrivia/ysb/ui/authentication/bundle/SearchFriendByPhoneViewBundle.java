/*
 * Public view fields for a phone search result, filled by
 * SearchFriendByPhoneViewBundle$project$component using the ids in each @InjectView annotation.
 */
package com.elrivia.ysb.ui.authentication.bundle;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.ui.base.view.SearchEditText;

public class SearchFriendByPhoneViewBundle {

    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;//标题栏

    @InjectView(id = R.id.et_search)
    public SearchEditText editText;

    @InjectView(id = R.id.rl_item)
    public RelativeLayout rlItem;

    @InjectView(id = R.id.iv_head)
    public ImageView ivHead;

    @InjectView(id = R.id.tv_name)
    public TextView tvName;

    /**
     * The field name differs from its id, tv_no_data, and fillView assigns it from that id.
     */
    @InjectView(id = R.id.tv_no_data)
    public TextView noData;

}
