/*
 * Binds the seven views of an OrganizationlConfigInfoViewBundle from source. fillView casts struct
 * to the bundle and sets each field in turn from findViewById, cast to the declared widget type.
 * The assignments are independent of one another, so their order carries no meaning.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class OrganizationlConfigInfoViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object target, Object struct, View source) {
        // Each cast below is checked at runtime. An id that points at a view of another class
        // throws ClassCastException, and the fields assigned before it keep their values.
        OrganizationlConfigInfoViewBundle mTarget = (OrganizationlConfigInfoViewBundle) struct;
        mTarget.titleBar = (com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) source.findViewById(R.id.ctb_title_bar);
        mTarget.tvJournalTitle = (android.widget.TextView) source.findViewById(R.id.tv_journal_title);
        mTarget.ivCover = (android.widget.ImageView) source.findViewById(R.id.iv_journal_cover);
        mTarget.tvJouranlIntro = (android.widget.TextView) source.findViewById(R.id.tv_journal_introduction);
        mTarget.acceptMsg = (android.widget.ToggleButton) source.findViewById(R.id.sv_accept_msg);
        mTarget.topJournal = (android.widget.ToggleButton) source.findViewById(R.id.sv_top_journal);
        mTarget.pllRootView = (com.elrivia.ysb.base.percent.PercentLinearLayout) source.findViewById(R.id.pll_root_view);
    }
}
