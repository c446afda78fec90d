/*
 * Connects GroupSearchDetailsActivity to the framework's injection lifecycle. It supplies the
 * layout id and creates the one SearchDetailsViewBundle, which it stores on the activity. It
 * forwards only the constructor and render cycles. It also builds the three view-oper services,
 * passing each with the activity to FluxHandler.stateCopy. The activity's constructor dereferences
 * searchViewBundle and searchViewOper, so fillViewBundle and autowired must both run before
 * callConstructor.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.CommunicationSearchViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.frameset.bundle.SearchDetailsViewBundle;

import java.util.ArrayList;
import java.util.List;

public class GroupSearchDetailsActivity$project$component implements InjectLayoutConstraint<GroupSearchDetailsActivity, View>, InjectCycleConstraint<GroupSearchDetailsActivity>, InjectServiceConstraint<GroupSearchDetailsActivity> {
   @Override
   public int getLayoutResId() {
       // Same layout as the @InjectLayout annotation on the activity.
       return R.layout.activity_group_details;
   }

   @Override
   public List fillViewBundle(GroupSearchDetailsActivity activity) {
       List viewBundleList = new ArrayList();
       SearchDetailsViewBundle searchViewBundle = new SearchDetailsViewBundle();
       // The same bundle instance is wrapped for the activity and returned in the list, so the
       // framework and the activity's constructor and render work on one set of views.
       activity.searchViewBundle = new ViewBundle<>(searchViewBundle);
       viewBundleList.add(searchViewBundle);
       return viewBundleList;
   }

   @Override
   public void fillViewEvent(GroupSearchDetailsActivity activity, View holder) {
   }

   @Override
   public boolean callConstructor(GroupSearchDetailsActivity activity) {
       // The constructor reads searchViewBundle and the injected opers, so it relies on the bundle
       // and services already being set.
       activity.constructor();
       return true;
   }

   @Override
   public boolean callMount(GroupSearchDetailsActivity activity) {
       // False is returned for every cycle the activity has no @InjectCycle method for; only
       // constructor and render return true.
       return false;
   }

   @Override
   public boolean callBack(GroupSearchDetailsActivity activity) {
       return false;
   }

   @Override
   public boolean callPush(GroupSearchDetailsActivity activity) {
       return false;
   }

   @Override
   public boolean callRefresh(GroupSearchDetailsActivity activity) {
       return false;
   }

   @Override
   public boolean callRender(GroupSearchDetailsActivity activity) {
       // Render rebuilds the filtered group list and rebinds the recycler each time it is
       // forwarded.
       activity.render();
       return true;
   }

   @Override
   public boolean callUpdate(GroupSearchDetailsActivity activity) {
       return false;
   }

   @Override
   public void autowired(GroupSearchDetailsActivity activity) {
       // Each oper is created fresh for this activity, and stateCopy is called right after
       // creation, before the next oper is built.
       activity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
       FluxHandler.stateCopy(activity, activity.recyclerLayoutViewOper);
       activity.searchViewOper = new SearchViewOper();
       FluxHandler.stateCopy(activity, activity.searchViewOper);
       activity.communicationSearchViewOper = new CommunicationSearchViewOper();
       FluxHandler.stateCopy(activity, activity.communicationSearchViewOper);
       // Its own services (chatTeamMemberDao, groupChatOper) are filled by its component.
       ServiceHandler.INSTANCE.autowired(activity.communicationSearchViewOper);
   }
}
