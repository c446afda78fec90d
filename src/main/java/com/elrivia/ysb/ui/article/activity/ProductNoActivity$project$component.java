/*
 * Wires ProductNoActivity into the injection framework. It creates the ProductNoViewBundle for
 * viewBundle and binds the title icon click to clickTitleIcon. It also supplies the product
 * layout, injects a RecyclerLayoutViewOper, and runs the constructor and mount lifecycle steps.
 */
package com.elrivia.ysb.ui.article.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.article.viewbundle.ProductNoViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ProductNoActivity$project$component implements InjectLayoutConstraint<ProductNoActivity, View>,
InjectCycleConstraint<ProductNoActivity>, InjectServiceConstraint<ProductNoActivity> {
 @Override
 public List fillViewBundle(ProductNoActivity target) {
List list = new ArrayList<>();
ProductNoViewBundle productNoViewBundle = new ProductNoViewBundle();
 target.viewBundle = new ViewBundle<>(productNoViewBundle);
list.add(productNoViewBundle);
return list;
 }

 @Override
 public void fillViewEvent(ProductNoActivity target,View _target){
 _target.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener(){
  @Override
  public void onCustomClick(View v){
   target.clickTitleIcon(v);
  }
 });}

 @Override
 public int getLayoutResId() {return R.layout.activity_product_no;}

 @Override
 public boolean callConstructor(ProductNoActivity target) {
 target.constructor();
 return true;}

 @Override
 public boolean callMount(ProductNoActivity target) {
 // mount reads recyclerLayoutViewOper and viewBundle, so it relies on autowired and fillViewBundle
 // having run first.
 target.mount();
 return true;}

 
 @Override
 public void autowired(ProductNoActivity target) {
 // Creates a fresh service for each target and passes the activity and the service to
 // FluxHandler.stateCopy before mount uses it.
 target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
 FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);}

 @Override
 public boolean callBack(ProductNoActivity target) {
  return false;}

 @Override
 public boolean callRefresh(ProductNoActivity target) {
  return false;}

 @Override
 public boolean callUpdate(ProductNoActivity target) {
  return false;}

 @Override
 public boolean callRender(ProductNoActivity target) {
  return false;}

 @Override
 public boolean callPush(ProductNoActivity target) {
  return false;}


}
