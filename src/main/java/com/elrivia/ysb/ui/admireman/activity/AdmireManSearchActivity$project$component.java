/*
 * Connects AdmireManSearchActivity to the framework's layout, lifecycle and service contracts. It
 * supplies the activity_admire_search layout, creates an AdmireSearchViewBundle and stores it on
 * the activity, and creates RecyclerLayoutViewOper and SearchViewOper, running
 * FluxHandler.stateCopy on each. It forwards the constructor, render and mount hooks and returns
 * true for them. The activity's constructor reads viewBundle and searchViewOper, so the bundle and
 * autowired steps must already have run when callConstructor is used.
 */
package com.elrivia.ysb.ui.admireman.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.admireman.bundle.AdmireSearchViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AdmireManSearchActivity$project$component implements InjectLayoutConstraint<AdmireManSearchActivity, View>, InjectCycleConstraint<AdmireManSearchActivity>, InjectServiceConstraint<AdmireManSearchActivity> {
   public boolean callPush(AdmireManSearchActivity container) {
      return false;
   }

   public boolean callConstructor(final AdmireManSearchActivity target) {
      target.constructor();
      return true;
   }

   public List fillViewBundle(final AdmireManSearchActivity target) {
      List bundle = new ArrayList();
      AdmireSearchViewBundle vb = new AdmireSearchViewBundle();
      target.viewBundle = new ViewBundle(vb);
      bundle.add(vb);
      return bundle;
   }

   public boolean callRefresh(AdmireManSearchActivity container) {
      return false;
   }

   public boolean callUpdate(AdmireManSearchActivity container) {
      return false;
   }

   public boolean callBack(AdmireManSearchActivity container) {
      return false;
   }

   public void fillViewEvent(AdmireManSearchActivity target, View decorView) {
   }

   public boolean callRender(AdmireManSearchActivity target) {
      target.render();
      return true;
   }

   public boolean callMount(AdmireManSearchActivity target) {
      target.mount();
      return true;
   }

   public void autowired(AdmireManSearchActivity target) {
      // Each service is assigned to its field before it is passed to FluxHandler.stateCopy
      // together with the activity.
      target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
      FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
      target.searchViewOper = new SearchViewOper();
      FluxHandler.stateCopy(target, target.searchViewOper);
   }

   public int getLayoutResId() {
      return R.layout.activity_admire_search;
   }
}
