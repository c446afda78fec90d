/*
 * Holds public references to the widgets of a search screen, one field per widget, each tagged
 * with the layout id it is bound to. The fields have no initializers, so they are null until
 * CommunicationSearchNewViewBundle$project$component.fillView assigns them; callers must run that
 * first. The names form sets of a pll container, a pllMore container and a rclv list per category:
 * chat record, colleague, editorial, team, group with flock, and cedu chat.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.ui.base.view.SearchEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunicationSearchNewViewBundle {
    /**
     * 标题
     */
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    /**
     * recycleView
     */
    @InjectView(id = R.id.rclv_chat_record)
    public RecyclerView rclvChatRecord;
    /**
     * Declaration order here differs from the assignment order in fillView. Only the id on each
     * field ties the two files together, not position.
     */
    @InjectView(id = R.id.rclv_cedu_chat)
    public RecyclerView rclv_cedu_chat;
    @InjectView(id = R.id.rclv_colleague)
    public RecyclerView rclvColleague;
    @InjectView(id = R.id.rclv_flock)
    public RecyclerView rclvFlock;
    @InjectView(id = R.id.rclv_team)
    public RecyclerView rclvTeam;
    /**
     * Each ll_*_search row has a matching tv_*_search TextView declared elsewhere in the class,
     * for colleague, editorial, cedu, academic and essay.
     */
    @InjectView(id = R.id.ll_editorial_search)
    public LinearLayout ll_editorial_search;
    @InjectView(id = R.id.rclv_editorial)
    public RecyclerView rclvEditorial;
    @InjectView(id = R.id.pll_group)
    public LinearLayout pllGroup;
    @InjectView(id = R.id.pll_cedu_chat)
    public LinearLayout pll_cedu_chat;
    @InjectView(id = R.id.tv_colleague_search)
    public TextView tv_colleague_search;
    @InjectView(id = R.id.ll_colleague_search)
    public LinearLayout ll_colleague_search;
    @InjectView(id = R.id.ll_academic_search)
    public LinearLayout ll_academic_search;
    @InjectView(id = R.id.ll_essay_search)
    public LinearLayout ll_essay_search;
    @InjectView(id = R.id.ll_cedu_search)
    public LinearLayout ll_cedu_search;

    /**
     * 聊天记录更多布局
     */
    @InjectView(id = R.id.pll_more_chat_record)
    public LinearLayout pllMoreChatRecord;
    @InjectView(id = R.id.pll_more_colleague)
    public LinearLayout pllMoreColleague;
    @InjectView(id = R.id.pll_more_cedu_chat)
    public LinearLayout pll_more_cedu_chat;
    @InjectView(id = R.id.pll_more_group)
    public LinearLayout pllMoreGroup;
    @InjectView(id = R.id.pll_more_team)
    public LinearLayout pllMoreTeam;
    /**
     * The id keeps the spelling editorail, unlike rclv_editorial; both this annotation and
     * fillView use that exact name.
     */
    @InjectView(id = R.id.pll_more_editorail)
    public LinearLayout pllMoreEdi;
    /**
     * 搜索编辑框
     */
    @InjectView(id = R.id.et_search)
    public SearchEditText etSearch;
    @InjectView(id = R.id.pll_chat_record)
    public LinearLayout pllChatRecord;
    @InjectView(id = R.id.pll_colleague)
    public LinearLayout pllColleague;
    @InjectView(id = R.id.pll_edi)
    public LinearLayout pllEdi;
    @InjectView(id = R.id.pll_team)
    public LinearLayout pllTeam;

    /**
     * Typed as SmartRefreshLayout, so the layout element with this id must be that class or a
     * subclass, or the cast in fillView throws.
     */
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smartRefreshLayout;
    @InjectView(id = R.id.ll_hint_show_root)
    public LinearLayout ll_hint_show_root;
    @InjectView(id = R.id.pll_search_more)
    public LinearLayout pll_search_more;
    @InjectView(id = R.id.tv_editorial_search)
    public TextView tv_editorial_search;
    @InjectView(id = R.id.tv_search_content)
    public TextView tv_search_content;
    @InjectView(id = R.id.tv_cedu_search)
    public TextView tv_cedu_search;

    @InjectView(id = R.id.tv_essay_search)
    public TextView tv_essay_search;

    @InjectView(id = R.id.tv_academic_search)
    public TextView tv_academic_search;
}
