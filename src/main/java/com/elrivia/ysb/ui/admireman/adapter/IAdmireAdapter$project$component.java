/*
 * Wires a row of item_admire_other to an IAdmireAdapter. fillView looks up each child by id and
 * stores it in the matching adapter field, with the pll_item root going to rootView and v_line_l
 * to vLineLong. Only tv_name is a bundle view: it receives the listener's state through
 * FluxHandler.stateCopy, the servName attribute and an empty validate type. fillViewEvent does
 * nothing and fillViewBundle returns a new empty list.
 */
package com.elrivia.ysb.ui.admireman.adapter;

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

public class IAdmireAdapter$project$component implements InjectLayoutConstraint<IAdmireAdapter, View>, InjectViewConstraint<View> {
  public int getLayoutResId() {
    return R.layout.item_admire_other;
  }

  public void fillViewEvent(IAdmireAdapter compat, View view) {
    

  }

  public List fillViewBundle(IAdmireAdapter compat) {
    List viewBundles = new ArrayList();
    
    return viewBundles;
  }

  /**
   * compat must be an IAdmireAdapter; if the row lacks the tv_name id the field is null and the
   * fillAttr call throws NullPointerException.
   */
  public void fillView(Object listener, Object compat, View view) {
    IAdmireAdapter copat = (IAdmireAdapter) compat;
    
         copat.rootView = (View) view.findViewById(R.id.pll_item);
    
         copat.headIv = (ImageView) view.findViewById(R.id.iv_icon);
     
         copat.tv_name = (BundleTextView) view.findViewById(R.id.tv_name);
     
         FluxHandler.stateCopy(listener, copat.tv_name);
         copat.tv_name.fillAttr("servName");
     
         copat.tv_name.fillValidateType("");
     
         copat.tv_time = (TextView) view.findViewById(R.id.tv_time);
     
         copat.vLine = (View) view.findViewById(R.id.v_line);
     
         copat.vLineLong = (View) view.findViewById(R.id.v_line_l);
     
         copat.btvTypeDesc = (TextView) view.findViewById(R.id.btv_type_desc);
     
         // questionIv and redPointView are the two tip markers that the adapter's showTip switches
         // between.
         copat.questionIv = (ImageView) view.findViewById(R.id.questionIv);
     
         copat.redPointView = (View) view.findViewById(R.id.iv_tip_icon_red);
     
         copat.bottomView = (View) view.findViewById(R.id.ll_bottom);
     
         copat.tvNum = (TextView) view.findViewById(R.id.tv_num);
    
         copat.tvHistory = (TextView) view.findViewById(R.id.tv_history);
     
  }
}
