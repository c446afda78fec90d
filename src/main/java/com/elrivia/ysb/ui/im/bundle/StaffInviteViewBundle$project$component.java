/*
 * Fills a StaffInviteViewBundle from an inflated layout. fillView casts container to the bundle
 * and sets its five view fields with findViewById on rootView, using the ids from the bundle's
 * InjectView annotations.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class StaffInviteViewBundle$project$component implements InjectViewConstraint<View> {
  @Override
  public void fillView(Object customFragment, Object container, View rootView) {
    // customFragment is unused, and passing any container other than a StaffInviteViewBundle
    // throws ClassCastException.
    com.elrivia.ysb.ui.im.bundle.StaffInviteViewBundle t = (com.elrivia.ysb.ui.im.bundle.StaffInviteViewBundle) container;
    View view;
    // view is set back to rootView before each lookup, so every id is searched from the root.
    view = rootView;
    t.customTitleBar = (com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) view.findViewById(R.id.custom_titlebar);
    view = rootView;
    t.staffInviteIcon = (android.widget.ImageView) view.findViewById(R.id.staff_invite_detail_icon);
    view = rootView;
    t.staffInviteConfirm = (android.widget.TextView) view.findViewById(R.id.staff_invite_detail_confirm);
    view = rootView;
    t.staffInviteICancel = (android.widget.TextView) view.findViewById(R.id.staff_invite_detail_cancel);
    view = rootView;
    t.staffInviteTitle = (android.widget.TextView) view.findViewById(R.id.staff_invite_detail_title);
  }
}
