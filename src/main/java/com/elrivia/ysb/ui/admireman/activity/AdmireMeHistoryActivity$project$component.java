/*
 * Connects AdmireMeHistoryActivity to the framework's layout, lifecycle and service contracts. It
 * supplies the activity_admire_me_history layout, creates an AdmireHistoryViewBundle and stores it
 * on the activity, and creates the refresh-head, recycler and placeholder view-opers, running
 * FluxHandler.stateCopy on each. It forwards the constructor, render and mount hooks and returns
 * true for them. The activity's constructor and render both use viewBundle and these services, so
 * the bundle and autowired steps have to precede those hooks.
 */
package com.elrivia.ysb.ui.admireman.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.PlaceHolderViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.common.RefreshHeadViewOper;
import com.elrivia.ysb.ui.admireman.bundle.AdmireHistoryViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AdmireMeHistoryActivity$project$component implements InjectLayoutConstraint<AdmireMeHistoryActivity, View>, InjectCycleConstraint<AdmireMeHistoryActivity>, InjectServiceConstraint<AdmireMeHistoryActivity> {
   public boolean callPush(AdmireMeHistoryActivity container) {
      return false;
   }

   public boolean callConstructor(final AdmireMeHistoryActivity target) {
      target.constructor();
      return true;
   }

   public List fillViewBundle(final AdmireMeHistoryActivity target) {
      List bundle = new ArrayList();
      AdmireHistoryViewBundle vb = new AdmireHistoryViewBundle();
      target.viewBundle = new ViewBundle(vb);
      bundle.add(vb);
      return bundle;
   }

   public boolean callRefresh(AdmireMeHistoryActivity container) {
      return false;
   }

   public boolean callUpdate(AdmireMeHistoryActivity container) {
      return false;
   }

   public boolean callBack(AdmireMeHistoryActivity container) {
      return false;
   }

   public void fillViewEvent(AdmireMeHistoryActivity target, View decorView) {
   }

   /**
    * The activity's render does not draw directly: it hands its body to DispatcherAspectWeave, so
    * the true returned here only means the hook was called.
    */
   public boolean callRender(AdmireMeHistoryActivity target) {
      target.render();
      return true;
   }

   public boolean callMount(AdmireMeHistoryActivity target) {
      target.mount();
      return true;
   }

   public void autowired(AdmireMeHistoryActivity target) {
      // Each of the three services is assigned to its field before it is passed to
      // FluxHandler.stateCopy together with the activity.
      target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
      FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
      target.refreshHeadViewOper = new RefreshHeadViewOper();
      FluxHandler.stateCopy(target, target.refreshHeadViewOper);
      target.placeHolderViewOper = new PlaceHolderViewOper();
      FluxHandler.stateCopy(target, target.placeHolderViewOper);
   }

   public int getLayoutResId() {
      return R.layout.activity_admire_me_history;
   }
}
