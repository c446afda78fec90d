/*
 * Binds the friend row layout to a ContactsForTicketsFriendAdapter holder. getLayoutResId names
 * the layout. fillView stores the divider, name label, avatar and root layout found in the
 * inflated row on the holder's fields, and it copies the state into the name label and tags the
 * label with "servName".
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class ContactsForTicketsFriendAdapter$project$component implements InjectLayoutConstraint<ContactsForTicketsFriendAdapter, View>, InjectViewConstraint<View> {
  public int getLayoutResId() {
    return R.layout.item_contacts_for_tickets_friend;
  }

  public List fillViewBundle(ContactsForTicketsFriendAdapter injectEntity) {
    return new ArrayList<>();
  }

  /**
   * The holder's bindView reads view_divider and iv_head without null checks, so this must run
   * before it.
   */
  public void fillView(Object state, Object injectEntity, View contentView) {
    ContactsForTicketsFriendAdapter container = (ContactsForTicketsFriendAdapter) injectEntity;
    container.view_divider = (android.view.View) contentView.findViewById(R.id.view_divider);
    container.tv_name = (com.elrivia.ysb.view.BundleTextView) contentView.findViewById(R.id.tv_name);
    FluxHandler.stateCopy(state, container.tv_name);
    container.tv_name.fillAttr("servName");
    container.tv_name.fillValidateType("");
    container.iv_head = (com.elrivia.ysb.view.SpecialShapeImageView) contentView.findViewById(R.id.iv_head);
    container.ll_contacts_root = (android.widget.LinearLayout) contentView.findViewById(R.id.ll_contacts_root);
  }

  public void fillViewEvent(ContactsForTicketsFriendAdapter injectEntity, View contentView) {

  }
}
