/*
 * Binds AdvertStaffActivity to the framework's injection contracts. It builds the view bundle,
 * creates the list service, names the layout and forwards the constructor, render and mount hooks.
 * The activity's constructor dereferences viewBundle and its render dereferences
 * recyclerLayoutViewOper, and only fillViewBundle and autowired assign them here. So those two
 * must run before callConstructor and callRender.
 */
package com.elrivia.ysb.ui.article.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.article.viewbundle.ArticleDetailPraiseViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AdvertStaffActivity$project$component implements InjectLayoutConstraint<AdvertStaffActivity, View>, InjectCycleConstraint<AdvertStaffActivity>, InjectServiceConstraint<AdvertStaffActivity> {
   /**
    * Creates one ArticleDetailPraiseViewBundle, stores it on the activity wrapped in a ViewBundle,
    * and returns a one-element list holding the same bundle unwrapped.
    */
   public List fillViewBundle(AdvertStaffActivity activity) {
      ArrayList list = new ArrayList();

      ArticleDetailPraiseViewBundle bundle = new ArticleDetailPraiseViewBundle();
      activity.viewBundle = new ViewBundle<>(bundle);
      list.add(bundle);
      return list;
   }

   public boolean callConstructor(AdvertStaffActivity activity) {
      activity.constructor();
      return true;
   }

   public boolean callRender(AdvertStaffActivity activity) {
      activity.render();
      return true;
   }

   public boolean callMount(AdvertStaffActivity activity) {
      activity.mount();
      return true;
   }

   /**
    * Refresh, update, back and push all return false and call nothing on the activity. The three
    * hooks above always return true after forwarding.
    */
   public boolean callRefresh(AdvertStaffActivity activity) {
      return false;
   }

   public boolean callUpdate(AdvertStaffActivity activity) {
      return false;
   }

   public boolean callBack(AdvertStaffActivity activity) {
      boolean handled = false;
      return handled;
   }

   public boolean callPush(AdvertStaffActivity activity) {
      boolean handled = false;
      return handled;
   }

   public void autowired(AdvertStaffActivity activity) {
      // The new service and the activity are both passed to FluxHandler.stateCopy before render
      // can use the service.
      activity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
      FluxHandler.stateCopy(activity, activity.recyclerLayoutViewOper);
   }

   /**
    * Empty, so no view click listeners are attached for this screen.
    */
   public void fillViewEvent(AdvertStaffActivity activity, View view) {
   }

   public int getLayoutResId() {
      return R.layout.activity_advert_staff;
   }
}
