/*
 * Binds the address-book contact row layout to a ContactsForTicketsAddressAdapter holder.
 * getLayoutResId names the layout to inflate. fillView looks up each child view in the inflated
 * row and stores it on the holder's fields, which the holder's bindView reads later. Only the name
 * label also gets the shared state and the "servName" attribute, and no bundle entries or event
 * wiring are added.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class ContactsForTicketsAddressAdapter$project$component implements InjectLayoutConstraint<ContactsForTicketsAddressAdapter, View>, InjectViewConstraint<View> {
  public int getLayoutResId() {
    return R.layout.item_contacts_for_tickets_address;
  }

  public List fillViewBundle(ContactsForTicketsAddressAdapter injectEntity) {
    return new ArrayList<>();
  }

  /**
   * This has to run before the holder's bindView, which uses these fields without null checks; an
   * id missing from the layout leaves its field null and fails there.
   */
  public void fillView(Object state, Object injectEntity, View contentView) {
    ContactsForTicketsAddressAdapter container = (ContactsForTicketsAddressAdapter) injectEntity;
    container.tv_address_book_hint = (android.widget.TextView) contentView.findViewById(R.id.tv_address_book_hint);
    container.view_divider = (android.view.View) contentView.findViewById(R.id.view_divider);
    container.tv_name = (com.elrivia.ysb.view.BundleTextView) contentView.findViewById(R.id.tv_name);
    FluxHandler.stateCopy(state, container.tv_name);
    container.tv_name.fillAttr("servName");
    container.tv_name.fillValidateType("");
    container.tv_mobile = (android.widget.TextView) contentView.findViewById(R.id.tv_mobile);
    container.iv_head = (com.elrivia.ysb.view.SpecialShapeImageView) contentView.findViewById(R.id.iv_head);
    container.ll_contacts_root = (android.widget.LinearLayout) contentView.findViewById(R.id.ll_contacts_root);
  }

  public void fillViewEvent(ContactsForTicketsAddressAdapter injectEntity, View contentView) {

  }
}
