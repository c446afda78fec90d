/*
 * Declares the views of the in-chat message search screen. Each field is tagged with @InjectView
 * and the layout id it is bound to; the $project$component class fills them by findViewById with
 * the same ids.
 */
package com.elrivia.ysb.service.viewoper.im;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class ChatSearchViewBundle {
    /**
     * ChatSearchViewOper shows this menu for single chats ("SERV") and the group menu below for
     * every other chat type.
     */
    @InjectView(id = R.id.pll_chat_search_menu)
    public PercentLinearLayout pllSingleChatSearchMecu;
    @InjectView(id = R.id.pll_group_chat_search_menu)
    public PercentLinearLayout pllGroupChatSearchMecu;
    @InjectView(id = R.id.emptyView)
    public View emptyView;
    @InjectView(id = R.id.tv_empty)
    public TextView emptyTv;
    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.searchView)
    public View searchView;
    //搜索框输入文字
    @InjectView(id = R.id.et_search)
    public EditText et_search;

}
