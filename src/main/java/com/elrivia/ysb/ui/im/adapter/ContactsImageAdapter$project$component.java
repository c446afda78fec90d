/*
 * Binds the selected-contact head layout to a ContactsImageAdapter holder. getLayoutResId names
 * the layout, and fillView stores the two text heads and the image head on the holder's fields.
 * Unlike the other row components it copies no state and sets no attributes, since none of these
 * views declares an attr.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class ContactsImageAdapter$project$component implements InjectLayoutConstraint<ContactsImageAdapter, View>, InjectViewConstraint<View> {
  public int getLayoutResId() {
    return R.layout.item_contacts_heads;
  }

  public List fillViewBundle(ContactsImageAdapter injectEntity) {
    return new ArrayList<>();
  }

  /**
   * bindView sets the visibility of each of these three views, so all three ids must exist in the
   * layout.
   */
  public void fillView(Object state, Object injectEntity, View contentView) {
    ContactsImageAdapter container = (ContactsImageAdapter) injectEntity;
    container.iv_select_head = (com.elrivia.ysb.view.BorderTextView) contentView.findViewById(R.id.iv_select_head);
    container.iv_select_head_record = (com.elrivia.ysb.view.BorderTextView) contentView.findViewById(R.id.iv_select_head_record);
    container.iv_select_head_img = (com.elrivia.ysb.view.SpecialShapeImageView) contentView.findViewById(R.id.iv_select_head_img);
  }

  public void fillViewEvent(ContactsImageAdapter injectEntity, View contentView) {

  }
}
