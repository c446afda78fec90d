/*
 * Holds the widgets of a screen with a title bar, two label-and-view pairs, a view pager and a
 * search box. Each field is tagged with the layout id its filler class uses to find it.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class GroupChatViewBundle {
    /**
     * Fields stay null until the filler runs. A field also stays null afterwards if its id is
     * absent from the inflated layout, because findViewById then returns null.
     */
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.tv_con_edu)
    public TextView tv_con_edu;
    @InjectView(id = R.id.v_con_edu)
    public View v_con_edu;
    @InjectView(id = R.id.tv_group_chat)
    public TextView tv_group_chat;
    @InjectView(id = R.id.v_group_chat)
    public View v_group_chat;
    @InjectView(id = R.id.viewpager)
    public ViewPager viewpager;
    @InjectView(id = R.id.pll_search_root)
    public PercentLinearLayout pll_search_root;
    @InjectView(id = R.id.tv_title_name)
    public TextView tv_title_name;
    @InjectView(id = R.id.et_search)
    public EditText et_search;
}
