/*
 * Holds the views of a team application screen, one public field per view. Each field is paired by
 * annotation with the layout id that the companion fillView looks up.
 */
package com.elrivia.ysb.ysb.ui.my.bundle;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class DoctorApplyTeamViewBunlde {
    @InjectView(id = R.id.custom_titlebar)
    public CustomTitleBar customTitleBar;
    /**
     * Bound from R.id.avatar, while the field is named ivAvatar.
     */
    @InjectView(id = R.id.avatar)
    public ImageView  ivAvatar;
    @InjectView(id = R.id.tv_team_name)
    public TextView tvTeamName;
    @InjectView(id = R.id.tv_group_name)
    public TextView tvGroupName;
    @InjectView(id = R.id.tv_team_count)
    public TextView tvCount;
    /**
     * The only button in the bundle; it stays null until fillView runs.
     */
    @InjectView(id = R.id.btn_apply)
    public  Button btnApply;

}
