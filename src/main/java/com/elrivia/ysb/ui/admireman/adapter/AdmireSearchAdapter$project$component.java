/*
 * Wires one row of item_admire_i_me_list to an AdmireSearchAdapter instance. fillView looks up
 * each child view by id and stores it in the matching adapter field. For the bundle image view and
 * the three bundle text views it first copies state from the listener through
 * FluxHandler.stateCopy, then sets a data attribute name and an empty validate type. fillViewEvent
 * does nothing and fillViewBundle returns a new empty list. The attribute names here match the
 * attr values in the adapter's InjectView annotations.
 */
package com.elrivia.ysb.ui.admireman.adapter;

import android.view.View;
import android.widget.ImageView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.BundleImageView;
import com.elrivia.ysb.view.BundleTextView;

import java.util.ArrayList;
import java.util.List;

public class AdmireSearchAdapter$project$component implements InjectLayoutConstraint<AdmireSearchAdapter, View>, InjectViewConstraint<View> {
  public int getLayoutResId() {
    return R.layout.item_admire_i_me_list;
  }

  public void fillViewEvent(AdmireSearchAdapter compat, View view) {
    

  }

  public List fillViewBundle(AdmireSearchAdapter compat) {
    List viewBundles = new ArrayList();
    
    return viewBundles;
  }

  /**
   * compat must be an AdmireSearchAdapter or the cast throws ClassCastException; view must be the
   * inflated row, since a missing id leaves its field null and the following fillAttr call on that
   * field throws NullPointerException.
   */
  public void fillView(Object listener, Object compat, View view) {
    AdmireSearchAdapter copat = (AdmireSearchAdapter) compat;
    
         copat.pll_item = (PercentLinearLayout) view.findViewById(R.id.pll_item);
    
         copat.iv_head = (BundleImageView) view.findViewById(R.id.iv_head);
     
         // Each bundle view gets the same three steps in this order: state copied from the
         // listener, the attribute name, then an empty validate type.
         FluxHandler.stateCopy(listener, copat.iv_head);
         copat.iv_head.fillAttr("servIcon");
     
         copat.iv_head.fillValidateType("");
     
         copat.tv_name = (BundleTextView) view.findViewById(R.id.tv_name);
     
         FluxHandler.stateCopy(listener, copat.tv_name);
         copat.tv_name.fillAttr("servName");
     
         copat.tv_name.fillValidateType("");
     
         copat.tv_time = (BundleTextView) view.findViewById(R.id.tv_time);
     
         FluxHandler.stateCopy(listener, copat.tv_time);
         copat.tv_time.fillAttr("createDatetimeDesc");
     
         copat.tv_time.fillValidateType("");
     
         // The dividers, like icon and bottom bar get no state or attribute; the adapter's
         // bindView sets their visibility on each row.
         copat.vLine = (View) view.findViewById(R.id.v_line);
     
         copat.vLineL = (View) view.findViewById(R.id.v_line_l);
     
         copat.btvTypeDesc = (BundleTextView) view.findViewById(R.id.btv_type_desc);
     
         FluxHandler.stateCopy(listener, copat.btvTypeDesc);
         copat.btvTypeDesc.fillAttr("sourceTypeDesc");
     
         copat.btvTypeDesc.fillValidateType("");
     
         copat.ivLike = (ImageView) view.findViewById(R.id.iv_like);
     
         copat.bottomView = (View) view.findViewById(R.id.ll_bottom);
     
  }
}
