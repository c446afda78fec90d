/*
 * Holds the views of the team details screen: two RecyclerViews, several RelativeLayout rows, text
 * views and a SpecialShapeImageView for the logo. TeamDetailsViewBundle$project$component sets
 * every field, and each field stays null until then.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;

public class TeamDetailsViewBundle {

    /**
     * Bound to id recycleview; the second list, recycleview_assitance, has its own field below.
     */
    @InjectView(id = R.id.recycleview)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.tv_team_name)
    public TextView teamName;
    @InjectView(id = R.id.rl_team_all_dissolution)
    public RelativeLayout teamAllDissolution;
    @InjectView(id = R.id.rl_team_name)
    public RelativeLayout relativeLayoutTeamName;
    @InjectView(id = R.id.tv_team_out)
    public TextView tvTeamOut;
    @InjectView(id = R.id.tv_setting)
    public TextView tv_setting;
    @InjectView(id = R.id.rl_team_qr)
    public RelativeLayout rlTeamQr;
    @InjectView(id = R.id.rl_setting_assitance)
    public RelativeLayout rl_setting_assitance;
    @InjectView(id = R.id.recycleview_assitance)
    public RecyclerView recycleview_assitance;
    @InjectView(id = R.id.rl_team_logo)
    public RelativeLayout rl_team_logo;
    @InjectView(id = R.id.rlMask)
    public RelativeLayout rlMask;
    /**
     * Typed SpecialShapeImageView, so the layout's ic_team_logo view must be that class or a
     * subclass for the assignment in fillView to succeed.
     */
    @InjectView(id = R.id.ic_team_logo)
    public SpecialShapeImageView ic_team_logo;
    @InjectView(id = R.id.tv_official_desc)
    public TextView tv_official_desc;
}
