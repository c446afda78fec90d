/*
 * Holds the views of the common chat screen, each field tagged with the layout id that fills it;
 * the companion fillView looks up these same ids by hand, so an id changed here must be changed
 * there too.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.ui.base.view.SearchEditText;

public class CommonChatBundle {
    //标题
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    //搜索框标题
    @InjectView(id = R.id.ctb_title_bar_search)
    public CustomTitleBar titleBarSearch;
    //列表
    @InjectView(id = R.id.rv_common_chat)
    public RecyclerView recyclerView;
    //群聊数量
    @InjectView(id = R.id.tv_common_chat_count)
    public TextView tvCount;
    //搜索编辑框
    @InjectView(id = R.id.et_search)
    public SearchEditText searchEditText;

}
