/*
 * Holds the views of the team follow-up list screen: a title bar, an avatar in a card, team name
 * and creator labels, two item labels each paired with a separator view, and two RecyclerViews.
 * Each field carries the layout id it is bound to, and
 * CMTeamFollowupListViewBundle$project$component assigns every one of them in its fillView.
 */
package com.elrivia.ysb.ysb.ui.work.CSFollowup.bundle;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class CMTeamFollowupListViewBundle {
    @InjectView(id = R.id.cardview_icon)
    public CardView cardview_icon;
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.im_avatar)
    public ImageView im_avatar;
    @InjectView(id = R.id.tv_team_name)
    public TextView tv_team_name;

    @InjectView(id = R.id.tv_team_creater)
    public TextView tv_team_creater;

    @InjectView(id = R.id.tv_patient_item)
    public TextView tv_patient_item;
    @InjectView(id =R.id.tv_followup_item)
    public TextView tv_followup_item;
    @InjectView(id =R.id.v_sep_patient_view)
    public View v_sep_patient_view;
    @InjectView(id =R.id.v_sep_followup_view)
    public View v_sep_followup_view;

    @InjectView(id = R.id.recycleview_patient)
    public RecyclerView recycleview_patient;
    @InjectView(id = R.id.recycleview_followup)
    public RecyclerView recycleview_followup;
}
