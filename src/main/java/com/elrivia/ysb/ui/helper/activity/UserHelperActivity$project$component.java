/*
 * Wires UserHelperActivity into the framework's injection lifecycle: it supplies the layout id,
 * creates the view bundle and stores it on the activity, attaches click handlers, and maps
 * lifecycle phases to activity methods. Each callX returns true when it invoked an activity method
 * and false when the activity has nothing for that phase, so constructor, mount and render run
 * while back, push, refresh and update do not. autowired creates the list helper service and hands
 * both the activity and the service to FluxHandler.stateCopy.
 */
package com.elrivia.ysb.ui.helper.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.helper.bundle.UserHelperViewBundle;

import java.util.ArrayList;
import java.util.List;

public class UserHelperActivity$project$component implements InjectLayoutConstraint<UserHelperActivity, View>, InjectCycleConstraint<UserHelperActivity>, InjectServiceConstraint<UserHelperActivity> {
   @Override
   public int getLayoutResId() {
      return R.layout.activity_user_helper;
   }

   @Override
   public List fillViewBundle(UserHelperActivity activity) {
      List list = new ArrayList<>();
      UserHelperViewBundle bundle = new UserHelperViewBundle();
      // The same bundle instance is wrapped on the activity, which reads it through
      // viewBundle.getThis(), and is returned in the list, so the framework and the activity share
      // one object.
      activity.viewBundle = new ViewBundle<>(bundle);
      list.add(bundle);
      return list;
   }

   @Override
   public void fillViewEvent(final UserHelperActivity target, View view) {
      // The title-bar icon and the need-more-help text both route to clickFeedBack, matching the
      // two ids listed on its @InjectDispatcher.
      view.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
         @Override
         public void onCustomClick(View clicked) {
            target.clickFeedBack(clicked);
         }
      });
      view.findViewById(R.id.tv_need_more_help).setOnClickListener(new OnCustomClickListener() {
         @Override
         public void onCustomClick(View clicked) {
            target.clickFeedBack(clicked);
         }
      });
   }

   @Override
   public boolean callBack(UserHelperActivity activity) {
      return false;
   }

   @Override
   public boolean callConstructor(UserHelperActivity activity) {
      activity.constructor();
      return true;
   }

   @Override
   public boolean callMount(UserHelperActivity activity) {
      activity.mount();
      return true;
   }

   @Override
   public boolean callPush(UserHelperActivity activity) {
      return false;
   }

   @Override
   public boolean callRefresh(UserHelperActivity activity) {
      return false;
   }

   @Override
   public boolean callRender(UserHelperActivity activity) {
      activity.render();
      return true;
   }

   @Override
   public boolean callUpdate(UserHelperActivity activity) {
      return false;
   }

   @Override
   public void autowired(UserHelperActivity activity) {
      // render calls recyclerLayoutViewOper.vertical, so this field has to be assigned before the
      // render phase runs or render would throw a NullPointerException.
      activity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
      FluxHandler.stateCopy(activity, activity.recyclerLayoutViewOper);
   }
}
