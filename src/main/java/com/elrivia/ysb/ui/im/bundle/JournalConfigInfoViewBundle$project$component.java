/*
 * Fills the sixteen view fields of a JournalConfigInfoViewBundle from an inflated View tree. These
 * are the title bar, the journal title, the cover, the introduction and editorial texts, the phone
 * and email texts, two switches, the introduction, phone and email rows, three divider views and
 * the content root. Each line is one findViewById, followed by a cast wherever the field type
 * needs one. A target of another class throws ClassCastException, and an id absent from the layout
 * leaves its field null.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class JournalConfigInfoViewBundle$project$component implements InjectViewConstraint<View> {
    public void fillView(Object inject, Object target,View view) {
        JournalConfigInfoViewBundle inJournalConfigInfoViewBundle = (JournalConfigInfoViewBundle) target;
         inJournalConfigInfoViewBundle.titleBar= (CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
         inJournalConfigInfoViewBundle.tvJournalTitle= (TextView) view.findViewById(R.id.tv_journal_title);
         inJournalConfigInfoViewBundle.ivCover= (ImageView) view.findViewById(R.id.iv_journal_cover);
         inJournalConfigInfoViewBundle.tvJouranlIntro= (TextView) view.findViewById(R.id.tv_journal_introduction);
         inJournalConfigInfoViewBundle.tvEditDesc= (TextView) view.findViewById(R.id.tv_editorial_desc);
         inJournalConfigInfoViewBundle.tvMobile= (TextView) view.findViewById(R.id.tv_mobile);
         inJournalConfigInfoViewBundle.tvEmail= (TextView) view.findViewById(R.id.tv_email);
         inJournalConfigInfoViewBundle.acceptMsg= (ToggleButton) view.findViewById(R.id.sv_accept_msg);
         inJournalConfigInfoViewBundle.topJournal= (ToggleButton) view.findViewById(R.id.sv_top_journal);
         inJournalConfigInfoViewBundle.pll_journal_introduce= (PercentLinearLayout) view.findViewById(R.id.pll_journal_introduce);
         inJournalConfigInfoViewBundle.pll_mobile_phone= (PercentLinearLayout) view.findViewById(R.id.pll_mobile_phone);
         inJournalConfigInfoViewBundle.pll_email= (PercentLinearLayout) view.findViewById(R.id.pll_email);
         // No cast here: the three divider fields are typed as plain View, so any widget class the
         // layout uses under these ids is accepted.
         inJournalConfigInfoViewBundle.view_relationship_line=  view.findViewById(R.id.view_relationship_line);
         inJournalConfigInfoViewBundle.view_divide_mobile_email=  view.findViewById(R.id.view_divide_mobile_email);
         inJournalConfigInfoViewBundle.view_below_email=  view.findViewById(R.id.view_below_email);
         // PercentLinearLayout is the app's own class, so pll_root_view and the three row ids
         // above must be declared as it or a subclass of it.
         inJournalConfigInfoViewBundle.pllRootView= (PercentLinearLayout) view.findViewById(R.id.pll_root_view);

    }
}
