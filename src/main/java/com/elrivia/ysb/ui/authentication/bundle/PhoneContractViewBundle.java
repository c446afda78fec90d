/*
 * Holds the views a phone-contact screen works with as public fields. Each field is tagged with
 * the layout id it maps to, and PhoneContractViewBundle$project$component assigns all nine fields
 * in fillView using those same ids.
 */
package com.elrivia.ysb.ui.authentication.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.ui.base.view.SearchEditText;
import com.elrivia.ysb.ui.base.view.SideBar;

public class PhoneContractViewBundle {

    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;//标题栏

    @InjectView(id = R.id.ctb_title_bar_search)
    public CustomTitleBar titleBarSearch;//标题栏

    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;//联系人列表

    @InjectView(id = R.id.sidebar_words)
    public SideBar sideBar;//右侧 边栏

    @InjectView(id = R.id.tv_center_word)
    public TextView tvWord;//右侧 中间图标显示文字


    @InjectView(id = R.id.pll_tips_top)
    public LinearLayout pllTipTop;//顶部开启权限提示

    @InjectView(id = R.id.tv_empty)
    public TextView tvEmpty;//隐藏区域的点击事件

    /**
     * The component class looks this id up inside titleBarSearch, not in the whole layout. The
     * et_search view must therefore be a descendant of that title bar.
     */
    @InjectView(id = R.id.et_search)
    public SearchEditText searchEditText;//搜索框

    @InjectView(id = R.id.tv_search_none)
    public TextView tvSearchNone;//搜索列表提示

}
