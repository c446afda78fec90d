/*
 * Binds the admire-list row layout to a ContactsForTicketsAdmireAtMeAdapter holder. getLayoutResId
 * names the layout, and fillView stores each child view it finds on the holder's fields for
 * bindView to use. It also copies the state into the name label and tags the label with
 * "servName". The class also answers paging lookups for the holder, though getPagingEntity has no
 * cases.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class ContactsForTicketsAdmireAtMeAdapter$project$component implements InjectLayoutConstraint<ContactsForTicketsAdmireAtMeAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {
  public int getLayoutResId() {
    return R.layout.item_contacts_for_tickets_admire;
  }

  public List fillViewBundle(ContactsForTicketsAdmireAtMeAdapter injectEntity) {
    return new ArrayList<>();
  }

  /**
   * The holder's bindView dereferences view_divider, tv_name and iv_head directly, so these
   * assignments must come first.
   */
  public void fillView(Object state, Object injectEntity, View contentView) {
    ContactsForTicketsAdmireAtMeAdapter container = (ContactsForTicketsAdmireAtMeAdapter) injectEntity;
    container.view_divider = (android.view.View) contentView.findViewById(R.id.view_divider);
    container.tv_name = (com.elrivia.ysb.view.BundleTextView) contentView.findViewById(R.id.tv_name);
    FluxHandler.stateCopy(state, container.tv_name);
    container.tv_name.fillAttr("servName");
    container.tv_name.fillValidateType("");
    container.iv_head = (com.elrivia.ysb.view.SpecialShapeImageView) contentView.findViewById(R.id.iv_head);
    container.ll_contacts_root = (android.widget.LinearLayout) contentView.findViewById(R.id.ll_contacts_root);
  }

  /**
   * With no case labels, every key falls through to a null result. A null key throws
   * NullPointerException, because a switch on a String calls hashCode.
   */
  public PagingEntity getPagingEntity(String paginzationKey) {
    PagingEntity pagingEntity = null;
    switch (paginzationKey) {
    }
    return pagingEntity;
  }

    public void fillViewEvent(ContactsForTicketsAdmireAtMeAdapter injectEntity, View contentView) {

    }
}
