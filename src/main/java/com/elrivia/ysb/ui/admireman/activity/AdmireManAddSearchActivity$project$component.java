/*
 * Connects AdmireManAddSearchActivity to the framework's layout, lifecycle and service contracts.
 * It returns the layout id, creates the view bundle and stores it on the activity, creates both
 * view-oper services and runs FluxHandler.stateCopy on each, binds the search-item click, and
 * forwards the constructor and render hooks. Those hooks use viewBundle and the service fields, so
 * the bundle and autowired steps have to run first. The remaining hooks return false without
 * touching the activity.
 */
package com.elrivia.ysb.ui.admireman.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchAddAdmireManViewOper;
import com.elrivia.ysb.ui.group.bundle.AdmireAddSearchViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AdmireManAddSearchActivity$project$component implements InjectLayoutConstraint<AdmireManAddSearchActivity, View>, InjectCycleConstraint<AdmireManAddSearchActivity>, InjectServiceConstraint<AdmireManAddSearchActivity> {
   /**
    * A false result marks a hook that this activity does not implement, while callConstructor and
    * callRender return true after forwarding.
    */
   public boolean callPush(AdmireManAddSearchActivity container) {
      return false;
   }

   public boolean callConstructor(final AdmireManAddSearchActivity target) {
      target.constructor();
      return true;
   }

   public List fillViewBundle(final AdmireManAddSearchActivity target) {
      // The same AdmireAddSearchViewBundle instance is wrapped into the activity's viewBundle
      // field and is also returned as the list's only element.
      List bundle = new ArrayList();
      AdmireAddSearchViewBundle vb = new AdmireAddSearchViewBundle();
      target.viewBundle = new ViewBundle(vb);
      bundle.add(vb);
      return bundle;
   }

   public boolean callRefresh(AdmireManAddSearchActivity container) {
      return false;
   }

   public boolean callUpdate(AdmireManAddSearchActivity container) {
      return false;
   }

   public boolean callBack(AdmireManAddSearchActivity container) {
      return false;
   }

   public boolean callMount(AdmireManAddSearchActivity container) {
      return false;
   }

   public void fillViewEvent(final AdmireManAddSearchActivity target, View decorView) {
      // Binds the click that the activity declares with @InjectDispatcher CLICK on
      // pll_search_item, and passes the tapped view to searchAdmire.
      decorView.findViewById(R.id.pll_search_item).setOnClickListener(new OnCustomClickListener() {
         public void onCustomClick(View v) {
            target.searchAdmire(v);
         }
      });
   }

   public boolean callRender(AdmireManAddSearchActivity target) {
      target.render();
      return true;
   }

   public void autowired(AdmireManAddSearchActivity target) {
      target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
      FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
      target.searchAddAdmireManViewOper = new SearchAddAdmireManViewOper();
      FluxHandler.stateCopy(target, target.searchAddAdmireManViewOper);
   }

   public int getLayoutResId() {
      return R.layout.activity_admire_add_search;
   }
}
