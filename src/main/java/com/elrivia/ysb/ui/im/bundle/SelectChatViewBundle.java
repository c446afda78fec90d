/*
 * Holds the title bar, three texts (check, next and no-data) and the list of one screen. Every
 * @InjectView id matches the lookup SelectChatViewBundle$project$component makes for that field.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SelectChatViewBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.tv_check)
    public TextView tv_check;
    @InjectView(id = R.id.tv_next)
    public TextView tv_next;
    @InjectView(id = R.id.tv_no_data)
    public TextView tv_no_data;
    @InjectView(id = R.id.rv_select_chat)
    public RecyclerView rv_select_chat;
}
