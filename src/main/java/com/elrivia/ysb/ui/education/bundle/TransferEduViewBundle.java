/*
 * Holds the views of a contact-list screen with a search field, a first-letter side bar and
 * empty-state texts. TransferEduViewBundle$project$component fills every field and also configures
 * et_search.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentFrameLayout;
import com.elrivia.ysb.base.percent.PercentRelativeLayout;
import com.elrivia.ysb.ui.base.view.SideBar;
import com.elrivia.ysb.view.BundleEditText;

public class TransferEduViewBundle {

    @InjectView(id = R.id.pll_content)
    public PercentRelativeLayout pll_content;

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;

    @InjectView(id = R.id.sidebar_words)
    public SideBar sidebar; //首字母字典

    @InjectView(id = R.id.tv_touch_word)
    public TextView tv_touch_word;

    /**
     * Among these bundles, validate = "non-null" appears only here. The binder applies it by
     * calling fillValidateType with the same string.
     */
    @InjectView(id = R.id.et_search,validate = "non-null")
    public BundleEditText et_search; //搜索内容

    @InjectView(id = R.id.iv_search_icon)
    public ImageView iv_search_icon; //搜索图标

    @InjectView(id = R.id.recycle_contacts_view)
    public RecyclerView recycle_contacts_view; //通讯录列表

    @InjectView(id = R.id.pfl_contacts)
    public PercentFrameLayout pfl_contacts;

    @InjectView(id = R.id.view_below_et_search)
    public View view_below_et_search;  //下拉搜索时候的占位view

    /**
     * Three empty-state text views are kept: tv_search_no_data, tv_empty_tip and tv_no_data. Only
     * the tv_empty_tip field, emptyTipTv, does not repeat its id as its name.
     */
    @InjectView(id = R.id.tv_search_no_data)
    public TextView tv_search_no_data;

    @InjectView(id = R.id.tv_empty_tip)
    public TextView emptyTipTv;

    @InjectView(id = R.id.tv_no_data)
    public TextView tv_no_data;
}
