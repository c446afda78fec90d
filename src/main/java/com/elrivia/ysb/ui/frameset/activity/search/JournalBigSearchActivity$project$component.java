/*
 * Connects JournalBigSearchActivity to the injection lifecycle. It supplies the layout id and
 * stores one BigSearchDetailsViewBundle on activity.viewBundle. It creates RecyclerLayoutViewOper
 * and SearchViewOper, passing each to FluxHandler.stateCopy. It forwards only the constructor and
 * update cycles. Because the constructor uses viewBundle and searchViewOper, fillViewBundle and
 * autowired must run first.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.frameset.bundle.BigSearchDetailsViewBundle;

import java.util.ArrayList;
import java.util.List;

public class JournalBigSearchActivity$project$component implements InjectLayoutConstraint<JournalBigSearchActivity, View>, InjectCycleConstraint<JournalBigSearchActivity>, InjectServiceConstraint<JournalBigSearchActivity> {
   @Override
   public int getLayoutResId() {
       return R.layout.activity_journal_big_search;
   }

   @Override
   public List fillViewBundle(JournalBigSearchActivity activity) {
       List viewBundleList = new ArrayList();
       BigSearchDetailsViewBundle bigSearchViewBundle = new BigSearchDetailsViewBundle();
       // One instance is both wrapped for the activity and returned, so the framework and activity
       // share the same views.
       activity.viewBundle = new ViewBundle<>(bigSearchViewBundle);
       viewBundleList.add(bigSearchViewBundle);
       return viewBundleList;
   }

   @Override
   public void fillViewEvent(JournalBigSearchActivity activity, View holder) {
   }

   @Override
   public boolean callConstructor(JournalBigSearchActivity activity) {
       // Sets up the search bar and refresh listeners, then runs the first query when the keyword
       // is non-blank.
       activity.constructor();
       return true;
   }

   @Override
   public boolean callMount(JournalBigSearchActivity activity) {
       return false;
   }

   @Override
   public boolean callBack(JournalBigSearchActivity activity) {
       return false;
   }

   @Override
   public boolean callPush(JournalBigSearchActivity activity) {
       return false;
   }

   @Override
   public boolean callRefresh(JournalBigSearchActivity activity) {
       return false;
   }

   @Override
   public boolean callRender(JournalBigSearchActivity activity) {
       // Render is not forwarded; the list is bound from getDataBody instead.
       return false;
   }

   @Override
   public boolean callUpdate(JournalBigSearchActivity activity) {
       // Each update cycle repeats the non-blank keyword check and re-runs the query.
       activity.update();
       return true;
   }

   @Override
   public void autowired(JournalBigSearchActivity activity) {
       activity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
       FluxHandler.stateCopy(activity, activity.recyclerLayoutViewOper);
       activity.searchViewOper = new SearchViewOper();
       FluxHandler.stateCopy(activity, activity.searchViewOper);
   }
}
