/*
 * Connects MoreConfereeSearchActivity to the framework. It builds the SearchCommonChatViewBundle
 * that the activity reads its views from and reports activity_search_common_chat as the layout. It
 * forwards the constructor, refresh, render and back stages to the activity. The mount stage is
 * not handled, so the list is set up during render, and no click listeners are attached here.
 * autowired creates the RecyclerLayoutViewOper and the MoreConfereeSearchViewOper and passes each
 * to FluxHandler.stateCopy.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.MoreConfereeSearchViewOper;
import com.elrivia.ysb.ui.personalhomepage.bundle.SearchCommonChatViewBundle;

import java.util.ArrayList;
import java.util.List;

public class MoreConfereeSearchActivity$project$component implements InjectLayoutConstraint<MoreConfereeSearchActivity, View>, InjectCycleConstraint<MoreConfereeSearchActivity>, InjectServiceConstraint<MoreConfereeSearchActivity> { 
  /**
   * Builds one bundle, wraps it into target.viewBundle and returns it as the only list entry.
   */
  public List fillViewBundle(MoreConfereeSearchActivity target) {
    List viewBundles=new ArrayList<>();
     SearchCommonChatViewBundle SearchCommonChatViewBundle = new SearchCommonChatViewBundle();
    target.viewBundle=new ViewBundle<SearchCommonChatViewBundle>( SearchCommonChatViewBundle);
    viewBundles.add( SearchCommonChatViewBundle);
    return viewBundles;
   }
   /**
    * Left empty because the activity declares no plain CLICK dispatchers, only adapter click and
    * long-click ones.
    */
   public void fillViewEvent(MoreConfereeSearchActivity target, View view) {
   }
   public int getLayoutResId() {
       return R.layout.activity_search_common_chat;
   }
   @Override
   public boolean callConstructor(MoreConfereeSearchActivity target) {
       target.constructor();
       return true;
   } 
   @Override
   public boolean callMount(MoreConfereeSearchActivity target) {
       return false;
   }
   @Override
   public boolean callRefresh(MoreConfereeSearchActivity target) {
       target.refresh();
       return true;
   }
   @Override
   public boolean callRender(MoreConfereeSearchActivity target) {
       target.render();
       return true;
   }
   @Override
   public boolean callUpdate(MoreConfereeSearchActivity target) {
       return false;
   }
   @Override
   public boolean callPush(MoreConfereeSearchActivity target) {
       return false;
   }
   @Override
   public boolean callBack(MoreConfereeSearchActivity target) {
       target.back();
       return true;
   }
   /**
    * constructor calls viewOper.init, so these assignments have to happen before callConstructor.
    */
   @Override
   public void autowired(MoreConfereeSearchActivity target) {
     target.recyclerLayoutViewOper=new RecyclerLayoutViewOper();
     FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
     target.viewOper=new MoreConfereeSearchViewOper();
     FluxHandler.stateCopy(target,target.viewOper);
   }}
