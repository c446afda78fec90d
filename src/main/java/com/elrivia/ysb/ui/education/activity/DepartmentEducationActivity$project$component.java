/*
 * Connects DepartmentEducationActivity to the injection framework. It builds the activity's view
 * bundle, binds nine clickable views to clickView, creates the activity's three services, forwards
 * lifecycle calls, and reports the layout and group. The activity's constructor method uses
 * viewBundle and viewOper, so fillViewBundle and autowired must have run before callConstructor.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.DepartmentEducationViewOper;
import com.elrivia.ysb.ui.education.bundle.DepartmentEducationViewBundle;

import java.util.ArrayList;
import java.util.List;

public class DepartmentEducationActivity$project$component implements InjectLayoutConstraint<DepartmentEducationActivity, View>, InjectGroupConstraint, InjectCycleConstraint<DepartmentEducationActivity>, InjectServiceConstraint<DepartmentEducationActivity> {
   /**
    * Creates one DepartmentEducationViewBundle, stores it on the activity wrapped in a ViewBundle,
    * and returns it as the only item in the list. Calling this again replaces the activity's
    * bundle with a new one.
    */
   public List fillViewBundle(final DepartmentEducationActivity target) {
      ArrayList viewBundleList = new ArrayList();
      DepartmentEducationViewBundle viewBundle = new DepartmentEducationViewBundle();
      target.viewBundle = new ViewBundle(viewBundle);
      viewBundleList.add(viewBundle);
      return viewBundleList;
   }

   @Override
   public void fillViewEvent(final DepartmentEducationActivity target, View contentView) {
      contentView.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
         public void onCustomClick(View view) {
            target.clickView(view);
         }
      });
      contentView.findViewById(R.id.pll_icon_two).setOnClickListener(new OnCustomClickListener() {
         public void onCustomClick(View view) {
            target.clickView(view);
         }
      });
      contentView.findViewById(R.id.iv_speechmaker).setOnClickListener(new OnCustomClickListener() {
         public void onCustomClick(View view) {
            target.clickView(view);
         }
      });
      contentView.findViewById(R.id.tv_speechmaker).setOnClickListener(new OnCustomClickListener() {
         public void onCustomClick(View view) {
            target.clickView(view);
         }
      });
      contentView.findViewById(R.id.iv_compere).setOnClickListener(new OnCustomClickListener() {
         public void onCustomClick(View view) {
            target.clickView(view);
         }
      });
      contentView.findViewById(R.id.tv_compere).setOnClickListener(new OnCustomClickListener() {
         public void onCustomClick(View view) {
            target.clickView(view);
         }
      });
      contentView.findViewById(R.id.pll_member).setOnClickListener(new OnCustomClickListener() {
         public void onCustomClick(View view) {
            target.clickView(view);
         }
      });
      contentView.findViewById(R.id.iv_record).setOnClickListener(new OnCustomClickListener() {
         public void onCustomClick(View view) {
            target.clickView(view);
         }
      });
      contentView.findViewById(R.id.tv_invite_sure).setOnClickListener(new OnCustomClickListener() {
         public void onCustomClick(View view) {
            target.clickView(view);
         }
      });
   }

   @Override
   public boolean callUpdate(DepartmentEducationActivity target) {
      return false;
   }

   @Override
   public boolean callConstructor(DepartmentEducationActivity target) {
      target.constructor();
      return true;
   }

   @Override
   public boolean callRender(DepartmentEducationActivity target) {
      target.render();
      return true;
   }

   @Override
   public boolean callMount(DepartmentEducationActivity target) {
      target.mount();
      return true;
   }

   @Override
   public boolean callRefresh(DepartmentEducationActivity target) {
      target.refresh();
      return true;
   }

   @Override
   public boolean callBack(DepartmentEducationActivity target) {
      target.back();
      return true;
   }

   @Override
   public boolean callPush(DepartmentEducationActivity target) {
      target.push();
      return true;
   }

   @Override
   public int getLayoutResId() {
      return R.layout.activity_department_education;
   }

   @Override
   public String getGroup() {
      return "EDU_DELETE_OR_EXIT";
   }

   @Override
   public void autowired(DepartmentEducationActivity target) {
      target.viewOper = new DepartmentEducationViewOper();
      FluxHandler.stateCopy(target, target.viewOper);
      target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
      FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
      target.communicationDao = new CommunicationDao();
      FluxHandler.stateCopy(target, target.communicationDao);
   }
}
