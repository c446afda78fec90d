/*
 * Wires the views of the item_address_book row onto an AddFriendAdapter instance so its bindView
 * can use them. fillView casts the pojo, finds each view by id in the holder view and stores it in
 * the matching field. For the two bundle views it also copies the state object in and sets their
 * attribute key and an empty validate type. getLayoutResId gives the layout those ids belong to,
 * fillViewBundle returns an empty list and fillViewEvent adds no listeners.
 */
package com.elrivia.ysb.ui.newpeer.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.BundleImageView;
import com.elrivia.ysb.view.BundleTextView;

import java.util.ArrayList;
import java.util.List;

public class AddFriendAdapter$project$component implements InjectLayoutConstraint<AddFriendAdapter, View>, InjectViewConstraint<View> {
  @Override
    public List fillViewBundle(AddFriendAdapter compent) {
        // A new empty list is returned on every call, so this component contributes no bundle
        // entries.
        List bean = new ArrayList<>();
          return bean;
  }
      @Override
    public void fillView(Object state, Object pojo, View holderView) {
      // The pojo must be an AddFriendAdapter, otherwise the cast throws ClassCastException before
      // any field is set.
      AddFriendAdapter compent = (AddFriendAdapter)pojo;
       compent.bivIcon=(BundleImageView)holderView.findViewById(R.id.biv_icon);
			// Only the two bundle views get the state copied in and an attribute key; the plain
			// views further down are just looked up.
			FluxHandler.stateCopy(state,compent.bivIcon);
			compent.bivIcon.fillAttr("servIcon");
			compent.bivIcon.fillValidateType("");
			compent.btvName=(BundleTextView)holderView.findViewById(R.id.btv_name);
			FluxHandler.stateCopy(state,compent.btvName);
			compent.btvName.fillAttr("servName");
			compent.btvName.fillValidateType("");
			compent.btvDesc=(TextView)holderView.findViewById(R.id.btv_desc);
			compent.tvExMobile=(TextView)holderView.findViewById(R.id.tv_extra_mobile);
			compent.pllView=(PercentLinearLayout)holderView.findViewById(R.id.pll_view);
			compent.vLineS=(View)holderView.findViewById(R.id.v_line_s);
  }
  @Override
    public void fillViewEvent(AddFriendAdapter compent, View holderView) {
  }

    @Override
    public int getLayoutResId() {
      // Must match the @InjectLayout value on AddFriendAdapter, since the ids looked up in
      // fillView come from this layout.
      return R.layout.item_address_book;
  }
  }
