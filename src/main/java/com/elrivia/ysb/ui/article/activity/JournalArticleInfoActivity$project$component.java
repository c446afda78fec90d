/*
 * Wires JournalArticleInfoActivity into the injection framework. It creates the WebViewBundle and
 * stores it in the activity's viewBundle, and binds the title icon click to clickView. It also
 * supplies the web layout and runs only the constructor lifecycle step.
 */
package com.elrivia.ysb.ui.article.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.exponent.bundle.WebViewBundle;

import java.util.ArrayList;
import java.util.List;

public class JournalArticleInfoActivity$project$component implements InjectLayoutConstraint<JournalArticleInfoActivity, View>,
InjectCycleConstraint<JournalArticleInfoActivity> {
 @Override
 public List fillViewBundle(JournalArticleInfoActivity target) {
List list = new ArrayList<>();
WebViewBundle webViewBundle = new WebViewBundle();
 target.viewBundle = new ViewBundle<>(webViewBundle);
list.add(webViewBundle);
return list;
 }

 @Override
 public void fillViewEvent(JournalArticleInfoActivity target,View _target){
 _target.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener(){
  @Override
  public void onCustomClick(View v){
   target.clickView(v);
  }
 });}

 @Override
 public int getLayoutResId() {return R.layout.activity_web;}

 @Override
 public boolean callConstructor(JournalArticleInfoActivity target) {
 target.constructor();
 return true;}

 @Override
 public boolean callMount(JournalArticleInfoActivity target) {
  return false;}

 @Override
 public boolean callBack(JournalArticleInfoActivity target) {
  return false;}

 @Override
 public boolean callRefresh(JournalArticleInfoActivity target) {
  return false;}

 @Override
 public boolean callUpdate(JournalArticleInfoActivity target) {
  return false;}

 @Override
 public boolean callRender(JournalArticleInfoActivity target) {
  return false;}

 @Override
 public boolean callPush(JournalArticleInfoActivity target) {
  return false;}


}
