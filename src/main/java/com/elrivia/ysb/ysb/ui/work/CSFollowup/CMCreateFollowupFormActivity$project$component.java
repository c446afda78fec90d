/*
 * Wires CMCreateFollowupFormActivity into the framework hooks. It names the layout, creates the
 * view bundle and stores its wrapper on the activity, and runs constructor() and mount() through
 * their hooks. The other lifecycle hooks return false without calling the activity, and unlike the
 * add-task component it injects no services.
 */
package com.elrivia.ysb.ysb.ui.work.CSFollowup;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ui.work.CSFollowup.bundle.CMCreateFollowupFormViewBundle;

import java.util.ArrayList;
import java.util.List;

public class CMCreateFollowupFormActivity$project$component implements InjectLayoutConstraint<CMCreateFollowupFormActivity, View>, InjectCycleConstraint<CMCreateFollowupFormActivity> {

 @Override
 public int getLayoutResId() {
  return R.layout.activity_create_followup_form_view;
 }

 @Override
 public List fillViewBundle(CMCreateFollowupFormActivity controller) {

  List viewBundleList = new ArrayList<ViewBundle>();
  CMCreateFollowupFormViewBundle bundle = new CMCreateFollowupFormViewBundle();
  // The activity's constructor() dereferences viewBundle.getThis() to bind its listeners, so this
  // must be assigned before callConstructor.
  controller.viewBundle = new ViewBundle<CMCreateFollowupFormViewBundle>(bundle);
  viewBundleList.add(bundle);
  return viewBundleList;
 }

 @Override
 public boolean callConstructor(CMCreateFollowupFormActivity controller) {
  controller.constructor();
  return true;
 }

 @Override
 public boolean callMount(CMCreateFollowupFormActivity controller) {
  // mount() has an empty body, so this hook only reports true.
  controller.mount();
  return true;
 }

 @Override
 public boolean callRender(CMCreateFollowupFormActivity controller) {
  return false;
 }

 @Override
 public boolean callUpdate(CMCreateFollowupFormActivity controller) {
  return false;
 }

 @Override
 public boolean callPush(CMCreateFollowupFormActivity controller) {
  return false;
 }

 @Override
 public boolean callRefresh(CMCreateFollowupFormActivity controller) {
  return false;
 }

 @Override
 public boolean callBack(CMCreateFollowupFormActivity controller) {
  return false;
 }

 @Override
 public void fillViewEvent(CMCreateFollowupFormActivity controller, View view) {

 }
}
