/*
 * Holds the widgets of a detail screen: a title bar, name, head image and descriptions, then rows
 * for relation, phone, learning index, career, team, rostrum and academic interaction, followed by
 * send and call buttons. The rows are mostly a LinearLayout with TextViews and a divider View.
 * Each field carries its layout id in @InjectView, and
 * PersonalDetailBundle$project$component.fillView assigns all of them from those ids in one pass,
 * so the fields start null.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class PersonalDetailBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.pll_personal_detail_root)
    public LinearLayout pllRootView;
    @InjectView(id = R.id.tv_detail_name)
    public TextView tvName;
    @InjectView(id = R.id.iv_detail_head)
    public ImageView ivHead;
    @InjectView(id = R.id.tv_detail_desc)
    public TextView tvDesc;
    @InjectView(id = R.id.tv_detail_subDesc)
    public TextView tvSubDesc;
    @InjectView(id = R.id.pll_part_one)
    public LinearLayout pllPartOne;
    @InjectView(id = R.id.tv_detail_relation)
    public TextView tvRelation;
    /**
     * Divider fields are typed View, so fillView's cast accepts any widget class at these ids.
     */
    @InjectView(id = R.id.view_relationship_line)
    public View viewRelationLine;
    @InjectView(id = R.id.tv_common_friend)
    public TextView tvCommonFriend;
    @InjectView(id = R.id.pll_phone_number)
    public LinearLayout pllPhone;
    @InjectView(id = R.id.tv_detail_number)
    public TextView tvPhone;
    @InjectView(id = R.id.tv_admire)
    public TextView tvAdamire;
    @InjectView(id = R.id.tv_admire_colleagues)
    public TextView tvAdamireCount;
    @InjectView(id = R.id.pll_learning_serli)
    public LinearLayout llLearn;
    @InjectView(id = R.id.tv_detail_index)
    public TextView tvIndex;
    @InjectView(id = R.id.view_learning_line)
    public View learningLine;

    @InjectView(id = R.id.pll_spread_index)
    public LinearLayout llSpreadIndex;
    @InjectView(id = R.id.tv_spread_index)
    public TextView tvSpreadIndex;
    @InjectView(id = R.id.tv_introduction)
    public TextView tvIntroducation;
    @InjectView(id = R.id.pll_career_development)
    public LinearLayout pllCareer;
    @InjectView(id = R.id.view_career_line)
    public View careerLine;
    @InjectView(id = R.id.pll_detail_team)
    public LinearLayout pllTeam;
    @InjectView(id = R.id.tv_detail_team)
    public TextView tvTeamCount;
    @InjectView(id = R.id.tv_team)
    public TextView tvTeam;
    @InjectView(id = R.id.pll_rostrum_edu)
    public LinearLayout pllRostrum;
    @InjectView(id = R.id.tv_rostrum)
    public TextView tvRostrum;
    /**
     * Shares R.id.tv_rostrum_count with HisRostrumViewBundle.tvCount. Each resolves only inside
     * the view given to its own fillView.
     */
    @InjectView(id = R.id.tv_rostrum_count)
    public TextView tvRostrumCount;
    @InjectView(id = R.id.view_rostrum_line)
    public View rostrumLine;
    @InjectView(id = R.id.pll_academic_interaction)
    public LinearLayout pllInteraftion;

    @InjectView(id = R.id.view_interaction_line)
    public View interactionLine;
    @InjectView(id = R.id.tv_interactionCount)
    public TextView tvInteracationCount;
    @InjectView(id = R.id.iv_academic_one)
    public ImageView ivAcadeOne;
    @InjectView(id = R.id.iv_academic_two)
    public ImageView ivAcadeTwo;
    @InjectView(id = R.id.iv_academic_three)
    public ImageView ivAcadethree;
    @InjectView(id = R.id.questionIv)
    public ImageView questionIv;
    /**
     * Declared as TextView, so the layout may place a Button here. A declared type narrower than
     * the layout's widget would make fillView throw.
     */
    @InjectView(id = R.id.btn_detail_send)
    public TextView btnSend;
    @InjectView(id = R.id.btn_detail_call)
    public TextView btnCall;
    @InjectView(id = R.id.iv_die_friend)
    public ImageView ivDieFriend;
    @InjectView(id = R.id.iv_academic_space)
    public ImageView ivAcademic;
    @InjectView(id = R.id.pll_unit_peer)
    public LinearLayout llUnit;
    /**
     * fillView assigns this field last, so if any earlier cast throws, it stays null.
     */
    @InjectView(id = R.id.tv_apply_reason)
    public TextView tvApplyReason;
}
