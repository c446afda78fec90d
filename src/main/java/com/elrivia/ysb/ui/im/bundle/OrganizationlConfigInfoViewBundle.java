/*
 * Holds the title bar, two texts, cover image, two toggles and root layout of one screen. Every
 * @InjectView id matches the one OrganizationlConfigInfoViewBundle$project$component looks up for
 * the same field.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class OrganizationlConfigInfoViewBundle {

    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.tv_journal_title)
    public TextView tvJournalTitle;

    @InjectView(id = R.id.iv_journal_cover)
    public ImageView ivCover;

    @InjectView(id = R.id.tv_journal_introduction)
    public TextView tvJouranlIntro;

    /**
     * MedchatConfigViewBundle binds its acceptMsg toggle under this same id, sv_accept_msg.
     */
    @InjectView(id = R.id.sv_accept_msg)
    public ToggleButton acceptMsg;

    @InjectView(id = R.id.sv_top_journal)
    public ToggleButton topJournal;

    @InjectView(id = R.id.pll_root_view)
    public PercentLinearLayout pllRootView;

}
