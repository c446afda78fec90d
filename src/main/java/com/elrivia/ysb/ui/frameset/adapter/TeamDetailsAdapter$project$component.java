/*
 * Binds the doctor-team member item to its TeamDetailsAdapter holder. It names the item layout,
 * and fillView casts the holder object and fills its three view fields (root, head image and name)
 * from the inflated root by id. fillViewBundle returns a new empty list, and fillViewEvent does
 * nothing.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class TeamDetailsAdapter$project$component implements InjectLayoutConstraint<TeamDetailsAdapter,android.view.View>, InjectViewConstraint<android.view.View> {
  @java.lang.Override
  public int getLayoutResId() {
    return R.layout.item_doctor_team_details;
  }

  @java.lang.Override
  public java.util.List fillViewBundle(TeamDetailsAdapter injectObj) {
    java.util.List result = new java.util.ArrayList();
    return result;
  }

  @java.lang.Override
  public void fillView(java.lang.Object state, java.lang.Object injectObj, android.view.View rootView) {
    TeamDetailsAdapter injectApi=(TeamDetailsAdapter)injectObj;
    injectApi.rl_presidium_participants_root= rootView.findViewById(R.id.rl_presidium_participants_root);
    injectApi.iv_head= rootView.findViewById(R.id.iv_head);
    injectApi.tv_name= rootView.findViewById(R.id.tv_name);

  }

  @java.lang.Override
  public void fillViewEvent(TeamDetailsAdapter injectObj, android.view.View rootView) {
  }
}
