/*
 * Declares the group master selector screen's views: a search icon and a search field, a title
 * bar, a contact list, a SideBar with a companion text view, a view below the search field, and
 * two empty-state texts.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.ui.base.view.SideBar;
import com.elrivia.ysb.view.BundleEditText;

public class SelectorGroupMasterViewBundle {
    
    @InjectView(id = R.id.iv_search_icon)
    public ImageView iv_search_icon;
    
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    
    @InjectView(id = R.id.recycle_contacts_view)
    public RecyclerView recycle_contacts_view;
    
    @InjectView(id = R.id.sidebar_words)
    public SideBar sidebar;
    
    @InjectView(id = R.id.tv_touch_word)
    public TextView tv_touch_word;
    
    /**
     * This is the only field here with a validate value. The companion component applies the same
     * string by calling fillValidateType after the lookup.
     */
    @InjectView(id = R.id.et_search,validate = "non-null")
    public BundleEditText et_search;
    
    @InjectView(id = R.id.view_below_et_search)
    public View view_below_et_search;
    
    @InjectView(id = R.id.tv_no_data)
    public TextView tv_no_data;
    
    @InjectView(id = R.id.tv_empty_tip)
    public TextView emptyTipTv;
}
