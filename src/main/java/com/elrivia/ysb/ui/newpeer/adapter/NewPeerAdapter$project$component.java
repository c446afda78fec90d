/*
 * Wires the views of the item_new_friend row onto a NewPeerAdapter instance so its bindView can
 * use them. fillView casts the pojo and stores each view found by id in the holder view into its
 * matching field. Only btvName gets the state copied in and the "servName" attribute key. bivIcon
 * is taken as a plain ImageView whose picture bindView loads itself. getLayoutResId gives the
 * layout those ids belong to, fillViewBundle returns an empty list and fillViewEvent adds no
 * listeners.
 */
package com.elrivia.ysb.ui.newpeer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleTextView;

import java.util.ArrayList;
import java.util.List;

public class NewPeerAdapter$project$component implements InjectLayoutConstraint<NewPeerAdapter, View>, InjectViewConstraint<View> {
  @Override
    public List fillViewBundle(NewPeerAdapter compent) {
        List bean = new ArrayList<>();
          return bean;
  }
      @Override
    public void fillView(Object state, Object pojo, View holderView) {
      NewPeerAdapter compent = (NewPeerAdapter)pojo;
       // Unlike the add-friend row, the icon gets no state copy or attribute here; its image is
       // set by ImageLoader in bindView.
       compent.bivIcon=(ImageView)holderView.findViewById(R.id.biv_icon);
			compent.btvName=(BundleTextView)holderView.findViewById(R.id.btv_name);
			FluxHandler.stateCopy(state,compent.btvName);
			compent.btvName.fillAttr("servName");
			compent.btvName.fillValidateType("");
			// The views below are only looked up by id; none receive state or attributes.
			compent.btvDesc=(TextView)holderView.findViewById(R.id.btv_desc);
			compent.tvExMobile=(TextView)holderView.findViewById(R.id.tv_extra_mobile);
			compent.pllView=(View)holderView.findViewById(R.id.pll_view);
			// The field named lineM holds the v_line_s divider, while lineL holds v_line_l;
			// bindView shows exactly one of them per row.
			compent.lineM=(View)holderView.findViewById(R.id.v_line_s);
			compent.lineL=(View)holderView.findViewById(R.id.v_line_l);
			compent.faceInviteView=(View)holderView.findViewById(R.id.ll_face_invite);
			compent.tvPhoneNumber=(TextView)holderView.findViewById(R.id.tv_phone_number);
			compent.headLL=(View)holderView.findViewById(R.id.headLL);
			// faceInviteClickView is the pfl_face_invite view, separate from faceInviteView
			// (ll_face_invite), whose visibility bindView sets.
			compent.faceInviteClickView=(View)holderView.findViewById(R.id.pfl_face_invite);
			compent.pfl_invite=(View)holderView.findViewById(R.id.pfl_invite);
			compent.questionIv=(View)holderView.findViewById(R.id.questionIv);
  }
  @Override
    public void fillViewEvent(NewPeerAdapter compent, View holderView) {
  }

    @Override
    public int getLayoutResId() {
      // Must match the @InjectLayout value on NewPeerAdapter, since the ids looked up in fillView
      // come from this layout.
      return R.layout.item_new_friend;
  }
  }
