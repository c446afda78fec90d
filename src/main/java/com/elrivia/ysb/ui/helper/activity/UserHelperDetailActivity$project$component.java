/*
 * Connects UserHelperDetailActivity to the framework lifecycle. It gives the layout id, builds the
 * view bundle and stores it on the activity, and binds both arrow images to clickArrow. It
 * forwards the back, constructor and mount phases and returns true for them, while returning false
 * for push, refresh, render and update. It provides no service injection.
 */
package com.elrivia.ysb.ui.helper.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.helper.bundle.UserHelperDetailViewBundle;

import java.util.ArrayList;
import java.util.List;

public class UserHelperDetailActivity$project$component implements InjectLayoutConstraint<UserHelperDetailActivity, View>, InjectCycleConstraint<UserHelperDetailActivity> {
   @Override
   public int getLayoutResId() {
      return R.layout.activity_user_helper_detail;
   }

   @Override
   public List fillViewBundle(UserHelperDetailActivity activity) {
      List list = new ArrayList<>();
      UserHelperDetailViewBundle bundle = new UserHelperDetailViewBundle();
      // The bundle is kept on the activity and also returned in the list, so both refer to the
      // same instance.
      activity.viewBundle = new ViewBundle<>(bundle);
      list.add(bundle);
      return list;
   }

   @Override
   public void fillViewEvent(final UserHelperDetailActivity target, View view) {
      // The left and right arrows share clickArrow, which tells them apart by view id.
      view.findViewById(R.id.iv_arrow_left).setOnClickListener(new OnCustomClickListener() {
         @Override
         public void onCustomClick(View clicked) {
            target.clickArrow(clicked);
         }
      });
      view.findViewById(R.id.iv_arrow_right).setOnClickListener(new OnCustomClickListener() {
         @Override
         public void onCustomClick(View clicked) {
            target.clickArrow(clicked);
         }
      });
   }

   @Override
   public boolean callBack(UserHelperDetailActivity activity) {
      // Back is forwarded so the activity can let the video player take the press before the
      // screen finishes.
      activity.back();
      return true;
   }

   @Override
   public boolean callConstructor(UserHelperDetailActivity activity) {
      activity.constructor();
      return true;
   }

   @Override
   public boolean callMount(UserHelperDetailActivity activity) {
      activity.mount();
      return true;
   }

   @Override
   public boolean callPush(UserHelperDetailActivity activity) {
      return false;
   }

   @Override
   public boolean callRefresh(UserHelperDetailActivity activity) {
      return false;
   }

   @Override
   public boolean callRender(UserHelperDetailActivity activity) {
      return false;
   }

   @Override
   public boolean callUpdate(UserHelperDetailActivity activity) {
      return false;
   }
}
