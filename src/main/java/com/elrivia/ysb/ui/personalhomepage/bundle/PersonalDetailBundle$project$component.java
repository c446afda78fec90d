/*
 * Fills a PersonalDetailBundle from an inflated view: fillView casts the bundle argument, then
 * runs one findViewById per field, casting each result to the field's declared type and storing
 * it. The lookups follow the order the fields are declared and use the ids from their @InjectView
 * annotations. Adding, renaming or retyping a field in PersonalDetailBundle therefore needs the
 * matching line here. Each lookup is independent, and none reads another field.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

/**
 * ext ：根据 PersonalDetailBundle 类中的@InjectView注解来查询的
 */
public class PersonalDetailBundle$project$component implements InjectViewConstraint<android.view.View> {

    @Override
    public void fillView(Object params, Object bundle, View view) {
        // Throws ClassCastException before any field is set if bundle is not a
        // PersonalDetailBundle.
        com.elrivia.ysb.ui.personalhomepage.bundle.PersonalDetailBundle personalDetailBundle = (com.elrivia.ysb.ui.personalhomepage.bundle.PersonalDetailBundle) bundle;
        // findViewById searches view and its descendants and returns null when no view carries the
        // id, so the field stays null with no error. A view of a different class makes the cast
        // throw, which leaves every later field in this method unset.
        personalDetailBundle.titleBar = (CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
        personalDetailBundle.pllRootView = (LinearLayout) view.findViewById(R.id.pll_personal_detail_root);
        personalDetailBundle.tvName = (TextView) view.findViewById(R.id.tv_detail_name);
        personalDetailBundle.ivHead = (ImageView) view.findViewById(R.id.iv_detail_head);
        personalDetailBundle.tvDesc = (TextView) view.findViewById(R.id.tv_detail_desc);
        personalDetailBundle.tvSubDesc = (TextView) view.findViewById(R.id.tv_detail_subDesc);
        personalDetailBundle.pllPartOne = (LinearLayout) view.findViewById(R.id.pll_part_one);
        personalDetailBundle.tvRelation = (TextView) view.findViewById(R.id.tv_detail_relation);
        // Divider lines are cast to plain View, so any widget class carrying these ids is
        // accepted.
        personalDetailBundle.viewRelationLine = (View) view.findViewById(R.id.view_relationship_line);
        personalDetailBundle.tvCommonFriend = (TextView) view.findViewById(R.id.tv_common_friend);
        personalDetailBundle.pllPhone = (LinearLayout) view.findViewById(R.id.pll_phone_number);
        personalDetailBundle.tvPhone = (TextView) view.findViewById(R.id.tv_detail_number);
        personalDetailBundle.tvAdamire = (TextView) view.findViewById(R.id.tv_admire);
        personalDetailBundle.tvAdamireCount = (TextView) view.findViewById(R.id.tv_admire_colleagues);
        personalDetailBundle.llLearn = (LinearLayout) view.findViewById(R.id.pll_learning_serli);
        personalDetailBundle.tvIndex = (TextView) view.findViewById(R.id.tv_detail_index);
        personalDetailBundle.learningLine = (View) view.findViewById(R.id.view_learning_line);
        personalDetailBundle.llSpreadIndex = (LinearLayout) view.findViewById(R.id.pll_spread_index);
        personalDetailBundle.tvSpreadIndex = (TextView) view.findViewById(R.id.tv_spread_index);
        personalDetailBundle.tvIntroducation = (TextView) view.findViewById(R.id.tv_introduction);
        personalDetailBundle.pllCareer = (LinearLayout) view.findViewById(R.id.pll_career_development);
        personalDetailBundle.careerLine = (View) view.findViewById(R.id.view_career_line);
        personalDetailBundle.pllTeam = (LinearLayout) view.findViewById(R.id.pll_detail_team);
        personalDetailBundle.tvTeamCount = (TextView) view.findViewById(R.id.tv_detail_team);
        personalDetailBundle.tvTeam = (TextView) view.findViewById(R.id.tv_team);
        personalDetailBundle.pllRostrum = (LinearLayout) view.findViewById(R.id.pll_rostrum_edu);
        personalDetailBundle.tvRostrum = (TextView) view.findViewById(R.id.tv_rostrum);
        // R.id.tv_rostrum_count is also read by HisRostrumViewBundle$project$component. Each
        // lookup is scoped to the view it is given, so the shared id resolves separately in each
        // layout.
        personalDetailBundle.tvRostrumCount = (TextView) view.findViewById(R.id.tv_rostrum_count);
        personalDetailBundle.rostrumLine = (View) view.findViewById(R.id.view_rostrum_line);
        personalDetailBundle.pllInteraftion = (LinearLayout) view.findViewById(R.id.pll_academic_interaction);
        personalDetailBundle.interactionLine = (View) view.findViewById(R.id.view_interaction_line);
        personalDetailBundle.tvInteracationCount = (TextView) view.findViewById(R.id.tv_interactionCount);
        personalDetailBundle.ivAcadeOne = (ImageView) view.findViewById(R.id.iv_academic_one);
        personalDetailBundle.ivAcadeTwo = (ImageView) view.findViewById(R.id.iv_academic_two);
        personalDetailBundle.ivAcadethree = (ImageView) view.findViewById(R.id.iv_academic_three);
        personalDetailBundle.questionIv = (ImageView) view.findViewById(R.id.questionIv);
        // btnSend and btnCall are cast to TextView, so the layout may use a Button or any other
        // TextView subclass for them.
        personalDetailBundle.btnSend = (TextView) view.findViewById(R.id.btn_detail_send);
        personalDetailBundle.btnCall = (TextView) view.findViewById(R.id.btn_detail_call);
        personalDetailBundle.ivDieFriend = (ImageView) view.findViewById(R.id.iv_die_friend);
        personalDetailBundle.ivAcademic = (ImageView) view.findViewById(R.id.iv_academic_space);
        personalDetailBundle.llUnit = (LinearLayout) view.findViewById(R.id.pll_unit_peer);
        // This is the last lookup. Once it returns, every field has been written, possibly with
        // null.
        personalDetailBundle.tvApplyReason = (TextView) view.findViewById(R.id.tv_apply_reason);
    }
  }
