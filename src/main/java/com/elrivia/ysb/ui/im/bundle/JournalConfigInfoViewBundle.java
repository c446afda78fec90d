/*
 * Holds the journal configuration screen's views: the journal's title, cover and descriptive text,
 * the phone and email, two switches, the layouts around those entries, three divider lines and the
 * content root. JournalConfigInfoViewBundle$project$component looks up each field by the id in its
 * annotation.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class JournalConfigInfoViewBundle {
    /**
     * ctb_title_bar is the same id used by the audit detail and assistant settings bundles. Each
     * screen's layout resolves it within its own tree, so the ids do not clash.
     */
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.tv_journal_title)
    public TextView tvJournalTitle;

    @InjectView(id = R.id.iv_journal_cover)
    public ImageView ivCover;

    @InjectView(id = R.id.tv_journal_introduction)
    public TextView tvJouranlIntro;

    @InjectView(id = R.id.tv_editorial_desc)
    public TextView tvEditDesc;

    @InjectView(id = R.id.tv_mobile)
    public TextView tvMobile;

    @InjectView(id = R.id.tv_email)
    public TextView tvEmail;

    /**
     * acceptMsg and topJournal are both ToggleButtons looked up by sv_ ids, as in
     * InviteNoticeDetailViewBundle, so the layout must declare ToggleButtons there.
     */
    @InjectView(id = R.id.sv_accept_msg)
    public ToggleButton acceptMsg;

    @InjectView(id = R.id.sv_top_journal)
    public ToggleButton topJournal;

    /**
     * 期刊简介
     */
    @InjectView(id = R.id.pll_journal_introduce)
    public PercentLinearLayout pll_journal_introduce;
    /**
     * 编辑部电话
     */
    @InjectView(id = R.id.pll_mobile_phone)
    public PercentLinearLayout pll_mobile_phone;
    /**
     * 编辑部邮箱
     */
    @InjectView(id = R.id.pll_email)
    public PercentLinearLayout pll_email;
    /**
     * 编辑部联系电话提示线
     */
    @InjectView(id = R.id.view_relationship_line)
    public View view_relationship_line;
    /**
     * 联系电话邮箱之间的提示线
     */
    @InjectView(id = R.id.view_divide_mobile_email)
    public View view_divide_mobile_email;
    /**
     * 编辑部邮箱下方的提示线
     */
    @InjectView(id = R.id.view_below_email)
    public View view_below_email;
    /**
     * 内容根布局
     */
    @InjectView(id = R.id.pll_root_view)
    public PercentLinearLayout pllRootView;



}
