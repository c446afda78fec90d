/*
 * Fills all thirteen fields of a TeamDetailsViewBundle from one view, with one findViewById per
 * field, using the same ids as the bundle's @InjectView annotations. The two lists, the team name
 * row and the logo area all come from this single root.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class TeamDetailsViewBundle$project$component implements InjectViewConstraint<View> {
  public void fillView(Object target, Object targetBundle, View view) {
    // The bundle argument must be a TeamDetailsViewBundle, or this cast throws ClassCastException
    // before any field is set.
    TeamDetailsViewBundle $ = (TeamDetailsViewBundle) targetBundle;
    $.recyclerView = view.findViewById(R.id.recycleview);
    $.teamName = view.findViewById(R.id.tv_team_name);
    $.teamAllDissolution = view.findViewById(R.id.rl_team_all_dissolution);
    $.relativeLayoutTeamName = view.findViewById(R.id.rl_team_name);
    $.tvTeamOut = view.findViewById(R.id.tv_team_out);
    $.tv_setting = view.findViewById(R.id.tv_setting);
    $.rlTeamQr = view.findViewById(R.id.rl_team_qr);
    $.rl_setting_assitance = view.findViewById(R.id.rl_setting_assitance);
    $.recycleview_assitance = view.findViewById(R.id.recycleview_assitance);
    $.rl_team_logo = view.findViewById(R.id.rl_team_logo);
    $.rlMask = view.findViewById(R.id.rlMask);
    $.ic_team_logo = view.findViewById(R.id.ic_team_logo);
    $.tv_official_desc = view.findViewById(R.id.tv_official_desc);
  }
}
