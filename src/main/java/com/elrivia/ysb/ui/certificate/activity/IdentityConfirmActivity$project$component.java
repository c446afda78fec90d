/*
 * Connects IdentityConfirmActivity to the framework's injection hooks. The lifecycle callers
 * forward the constructor, mount, refresh and render stages to the activity and return true, while
 * back, push and update return false, so the boolean reports which stages this screen handles.
 * autowired builds the three view operators. fillViewBundle creates the view holder the activity
 * reads through viewBundle, and fillViewEvent routes clicks found under the root view to the
 * activity's handlers. The group and layout values repeat the activity's @InjectGroup and
 * @InjectLayout annotations.
 */
package com.elrivia.ysb.ui.certificate.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonButtonEnableViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.common.SelectHospitalViewOper;
import com.elrivia.ysb.ui.article.viewbundle.IdentityConfirmViewBundle;

import java.util.ArrayList;
import java.util.List;

public class IdentityConfirmActivity$project$component implements InjectLayoutConstraint<IdentityConfirmActivity, View>, InjectGroupConstraint, InjectCycleConstraint<IdentityConfirmActivity>, InjectServiceConstraint<IdentityConfirmActivity> {
   public boolean callBack(IdentityConfirmActivity activity) {
      return false;
   }

   public boolean callConstructor(IdentityConfirmActivity activity) {
      activity.constructor();
      return true;
   }

   public boolean callMount(IdentityConfirmActivity activity) {
      activity.mount();
      return true;
   }

   public boolean callPush(IdentityConfirmActivity activity) {
      return false;
   }

   public boolean callRefresh(IdentityConfirmActivity activity) {
      activity.refresh();
      return true;
   }

   public boolean callRender(IdentityConfirmActivity activity) {
      activity.render();
      return true;
   }

   public boolean callUpdate(IdentityConfirmActivity activity) {
      return false;
   }

   public void autowired(IdentityConfirmActivity activity) {
      // Each operator is created and passed to FluxHandler.stateCopy with the activity before the
      // next one is built. The activity's constructor() calls methods on all three, so they have
      // to be set before that stage runs.
      activity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
      FluxHandler.stateCopy(activity, activity.recyclerLayoutViewOper);
      activity.commonButtonEnableViewOper = new CommonButtonEnableViewOper();
      FluxHandler.stateCopy(activity, activity.commonButtonEnableViewOper);
      activity.hospitalViewOper = new SelectHospitalViewOper();
      FluxHandler.stateCopy(activity, activity.hospitalViewOper);
   }

   public List fillViewBundle(IdentityConfirmActivity activity) {
      // The same IdentityConfirmViewBundle instance goes into the activity's ViewBundle wrapper
      // and into the returned list, so both refer to one holder.
      ArrayList list = new ArrayList();
      IdentityConfirmViewBundle bundle = new IdentityConfirmViewBundle();
      activity.viewBundle = new ViewBundle<>(bundle);
      list.add(bundle);
      return list;
   }

   public void fillViewEvent(IdentityConfirmActivity target, View root) {
      // Each listener calls back into the activity by method name. The four selector text views
      // share clickTextView, which tells them apart by view id, so a new selector needs both a
      // binding here and a case there.
      root.findViewById(R.id.btn_sure).setOnClickListener(new OnCustomClickListener() {
         public void onCustomClick(View view) {
            target.clickSure(view);
         }
      });
      root.findViewById(R.id.feedbackTv).setOnClickListener(new OnCustomClickListener() {
         public void onCustomClick(View view) {
            target.clickFeedback(view);
         }
      });
      root.findViewById(R.id.tv_duty).setOnClickListener(new OnCustomClickListener() {
         public void onCustomClick(View view) {
            target.clickTextView(view);
         }
      });
      root.findViewById(R.id.tv_professional_title).setOnClickListener(new OnCustomClickListener() {
         public void onCustomClick(View view) {
            target.clickTextView(view);
         }
      });
      root.findViewById(R.id.subjectTv).setOnClickListener(new OnCustomClickListener() {
         public void onCustomClick(View view) {
            target.clickTextView(view);
         }
      });
      root.findViewById(R.id.identityTv).setOnClickListener(new OnCustomClickListener() {
         public void onCustomClick(View view) {
            target.clickTextView(view);
         }
      });
   }

   public String getGroup() {
      return "SCORE_CERT_GROUP";
   }

   public int getLayoutResId() {
      return R.layout.activity_identity_confirm;
   }
}
