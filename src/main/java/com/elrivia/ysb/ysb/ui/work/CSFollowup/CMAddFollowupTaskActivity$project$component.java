/*
 * Wires CMAddFollowupTaskActivity into the framework's injection hooks. It names the layout to
 * inflate, creates the screen's view bundle and stores its wrapper on the activity, and runs the
 * activity's constructor() as the only lifecycle step. It also gives the activity a fresh
 * RecyclerLayoutViewOper. The other lifecycle hooks return false without touching the controller,
 * and no view events are bound here.
 */
package com.elrivia.ysb.ysb.ui.work.CSFollowup;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ysb.ui.work.CSFollowup.bundle.CMAddFollowupTaskViewBundle;

import java.util.ArrayList;
import java.util.List;

public class CMAddFollowupTaskActivity$project$component implements InjectLayoutConstraint<CMAddFollowupTaskActivity, View>, InjectCycleConstraint<CMAddFollowupTaskActivity>, InjectServiceConstraint<CMAddFollowupTaskActivity> {

 @Override
 public int getLayoutResId() {
  return R.layout.activity_add_followup_task;
 }

 @Override
 public List fillViewBundle(CMAddFollowupTaskActivity controller) {

  List viewBundleList = new ArrayList<ViewBundle>();
  CMAddFollowupTaskViewBundle bundle = new CMAddFollowupTaskViewBundle();
  // constructor() reads viewBundle.getThis() for every listener it sets, so this wrapper must be
  // assigned before callConstructor runs.
  controller.viewBundle = new ViewBundle<CMAddFollowupTaskViewBundle>(bundle);
  viewBundleList.add(bundle);
  return viewBundleList;
 }

 @Override
 public boolean callConstructor(CMAddFollowupTaskActivity controller) {
  controller.constructor();
  return true;
 }

 @Override
 public boolean callMount(CMAddFollowupTaskActivity controller) {
  return false;
 }

 @Override
 public boolean callRender(CMAddFollowupTaskActivity controller) {
  return false;
 }

 @Override
 public boolean callUpdate(CMAddFollowupTaskActivity controller) {
  return false;
 }

 @Override
 public boolean callPush(CMAddFollowupTaskActivity controller) {
  return false;
 }

 @Override
 public boolean callRefresh(CMAddFollowupTaskActivity controller) {
  return false;
 }

 @Override
 public boolean callBack(CMAddFollowupTaskActivity controller) {
  return false;
 }

 @Override
 public void fillViewEvent(CMAddFollowupTaskActivity controller, View view) {

 }
 
 @Override
 public void autowired(CMAddFollowupTaskActivity controller) {
  controller.recyclerLayoutViewOper=new RecyclerLayoutViewOper();
  // Runs after the helper is assigned, so stateCopy receives the new instance rather than null.
  FluxHandler.stateCopy(controller,controller.recyclerLayoutViewOper);
 }

}
