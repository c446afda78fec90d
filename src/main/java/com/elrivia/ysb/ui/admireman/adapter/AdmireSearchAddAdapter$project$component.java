/*
 * Wires a row of item_admire to an AdmireSearchAddAdapter: fillView finds four views by id and
 * stores them in the adapter's fields, with no state copying or attribute binding because all four
 * are plain widgets. fillViewEvent does nothing and fillViewBundle returns a new empty list.
 */
package com.elrivia.ysb.ui.admireman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AdmireSearchAddAdapter$project$component implements InjectLayoutConstraint<AdmireSearchAddAdapter, View>, InjectViewConstraint<View> {
  public int getLayoutResId() {
    return R.layout.item_admire;
  }

  public void fillViewEvent(AdmireSearchAddAdapter compat, View view) {
    

  }

  public List fillViewBundle(AdmireSearchAddAdapter compat) {
    List viewBundles = new ArrayList();
    
    return viewBundles;
  }

  /**
   * compat must be an AdmireSearchAddAdapter or the cast throws ClassCastException; an id absent
   * from the inflated row leaves the matching field null.
   */
  public void fillView(Object listener, Object compat, View view) {
    AdmireSearchAddAdapter copat = (AdmireSearchAddAdapter) compat;
    
         copat.pll_item = (PercentLinearLayout) view.findViewById(R.id.pll_item);
    
         copat.iv_head = (ImageView) view.findViewById(R.id.iv_head);
     
         copat.tv_name = (TextView) view.findViewById(R.id.tv_name);
     
         copat.tv_time = (TextView) view.findViewById(R.id.tv_time);
     
  }
}
