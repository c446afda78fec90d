/*
 * Holds eight widgets as public fields, each tagged with the resource id that
 * DoctorWorkstationAddTeamViewBundle$project$component reads into it.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;

public class DoctorWorkstationAddTeamViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;//标题栏
    /**
     * editText is read from et_addteam, and titleBar from ctb_title_bar rather than the title_bar
     * or title_bat ids other bundles use.
     */
    @InjectView(id = R.id.et_addteam)
    public EditText editText;
    @InjectView(id = R.id.tv_create_team)
    public TextView tv_create_team;
    @InjectView(id = R.id.tv_official_name)
    public TextView tv_official_name;
    @InjectView(id = R.id.tv_time)
    public TextView tv_time;
    @InjectView(id = R.id.rl_team_logo)
    public RelativeLayout rl_team_logo;
    @InjectView(id = R.id.ic_team_logo)
    public SpecialShapeImageView ic_team_logo;
    @InjectView(id = R.id.iv_head)
    public SpecialShapeImageView iv_head;
}
