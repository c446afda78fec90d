/*
 * Binds WithdrawScholarshipActivity to the injection framework. It supplies the layout resource
 * and group name, wires three click listeners to the activity's handler methods, builds the
 * activity's view bundle and creates its two view-operation services. It also passes the
 * constructor, mount and refresh lifecycle calls on to the activity. Each lifecycle method returns
 * true when it called into the activity and false when it did nothing.
 */
package com.elrivia.ysb.ui.scholarship.activity;

import android.view.View;

import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.FontFaceViewOper;
import com.elrivia.ysb.service.viewoper.common.PaymentViewOper;
import com.elrivia.ysb.ui.scholarship.bundle.WithdrawScholarViewBundle;

public class WithdrawScholarshipActivity$project$component implements InjectLayoutConstraint<WithdrawScholarshipActivity, View>, InjectGroupConstraint, InjectCycleConstraint<WithdrawScholarshipActivity>, InjectServiceConstraint<WithdrawScholarshipActivity> {
   @Override
   public boolean callMount(WithdrawScholarshipActivity target) {
      target.mount();
      return true;
   }
   @Override
   public int getLayoutResId() {
      return R.layout.activity_withdraw_scholarship;
   }

   @Override
   public boolean callRefresh(WithdrawScholarshipActivity target) {
      target.refresh();
      return true;
   }

   @Override
   public void fillViewEvent(WithdrawScholarshipActivity target, View content) {
      // Looks up each clickable view in the inflated content by id and routes its click to the
      // matching activity method. The withdraw-all label fills in the amount, the default-bank row
      // opens card selection, and the deposit button submits the withdrawal.
      android.view.View view0 = content.findViewById(R.id.tv_withdraw_all);
      view0.setOnClickListener(new OnCustomClickListener() {
         @Override
         public void onCustomClick(View view) {
            target.withdrawAll(view);
         }
      });
      android.view.View view1 = content.findViewById(R.id.rl_default_bank);
      view1.setOnClickListener(new OnCustomClickListener() {
         @Override
         public void onCustomClick(View view) {
            target.selectBankCard(view);
         }
      });
      android.view.View view2 = content.findViewById(R.id.tv_withdraw_deposit);
      view2.setOnClickListener(new OnCustomClickListener() {
         @Override
         public void onCustomClick(View view) {
            target.withdrawDeposit(view);
         }
      });
   }

   @Override
   public boolean callConstructor(WithdrawScholarshipActivity target) {
      target.constructor();
      return true;
   }

   @Override
   public boolean callBack(WithdrawScholarshipActivity target) {
      return false;
   }

   @Override
   public boolean callPush(WithdrawScholarshipActivity target) {
      return false;
   }

   @Override
   public String getGroup() {
      return "GROUP_WITHDRAW";
   }

   @Override
   public boolean callRender(WithdrawScholarshipActivity target) {
      return false;
   }

   @Override
   public java.util.List fillViewBundle(WithdrawScholarshipActivity target) {
      // Creates one WithdrawScholarViewBundle and wraps it in a ViewBundle. That wrapper is
      // assigned to the activity's viewBundle field, which the activity reads through getThis().
      // The raw bundle itself is returned as the single element of the list.
      java.util.List bundles = new java.util.ArrayList<>();
      WithdrawScholarViewBundle viewBundle0 = new WithdrawScholarViewBundle();
      target.viewBundle = new com.elrivia.framework.bundle.ViewBundle(viewBundle0);
      bundles.add(viewBundle0);
      return bundles;
   }

   @Override
   public boolean callUpdate(WithdrawScholarshipActivity target) {
      return false;
   }

   @Override
   public void autowired(WithdrawScholarshipActivity target) {
      // Fills both @InjectService fields of the activity with new instances. After each assignment
      // it calls FluxHandler.stateCopy, passing the activity and the new service.
      target.paymentViewOper = new PaymentViewOper();
      com.elrivia.framework.flux.FluxHandler.stateCopy(target, target.paymentViewOper);
      target.fontFaceViewOper = new FontFaceViewOper();
      com.elrivia.framework.flux.FluxHandler.stateCopy(target, target.fontFaceViewOper);
   }
}
