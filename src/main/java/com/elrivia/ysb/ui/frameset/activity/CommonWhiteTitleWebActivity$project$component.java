/*
 * Wires CommonWhiteTitleWebActivity into the framework: it creates the activity's view bundle,
 * supplies its layout id, creates its view operator, and routes lifecycle stages to the activity.
 * Each call method returns true when it invoked a hook on the activity and false when the activity
 * has no hook for that stage. Only the constructor and back stages reach the activity.
 */
package com.elrivia.ysb.ui.frameset.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonWhiteTitleWebViewOper;
import com.elrivia.ysb.ui.frameset.bundle.CommonWhiteTitleWebViewBundle;

import java.util.ArrayList;
import java.util.List;

public class CommonWhiteTitleWebActivity$project$component
    implements InjectLayoutConstraint<CommonWhiteTitleWebActivity, View>,
    InjectCycleConstraint<CommonWhiteTitleWebActivity>,
    InjectServiceConstraint<CommonWhiteTitleWebActivity> {

  /**
   * Creates one CommonWhiteTitleWebViewBundle and stores it on target.viewBundle. It also returns
   * the same bundle in a single-element list.
   */
  @Override public List fillViewBundle(CommonWhiteTitleWebActivity target) {
    List list = new ArrayList();
    CommonWhiteTitleWebViewBundle bundle = new CommonWhiteTitleWebViewBundle();
    target.viewBundle = new ViewBundle(bundle);
    list.add(bundle);
    return list;
  }

  @Override public void fillViewEvent(CommonWhiteTitleWebActivity target, View view) {
  }

  @Override public boolean callMount(CommonWhiteTitleWebActivity target) {
    return false;
  }

  @Override public boolean callUpdate(CommonWhiteTitleWebActivity target) {
    return false;
  }

  @Override public boolean callPush(CommonWhiteTitleWebActivity target) {
    return false;
  }

  @Override public boolean callRefresh(CommonWhiteTitleWebActivity target) {
    return false;
  }

  /**
   * Runs the activity's constructor hook, which reads viewBundle and viewOper, so both must
   * already be filled.
   */
  @Override public boolean callConstructor(CommonWhiteTitleWebActivity target) {
    target.constructor();
    return true;
  }

  @Override public boolean callRender(CommonWhiteTitleWebActivity target) {
    return false;
  }

  /**
   * Back is handled by the activity's close(), which gives the web view's navigation handling
   * first say.
   */
  @Override public boolean callBack(CommonWhiteTitleWebActivity target) {
    target.close();
    return true;
  }

  /**
   * Creates a new view operator for each target, then passes the target and operator to
   * FluxHandler.stateCopy.
   */
  @Override public void autowired(CommonWhiteTitleWebActivity target) {
    target.viewOper = new CommonWhiteTitleWebViewOper();
    FluxHandler.stateCopy(target, target.viewOper);
  }

  @Override public int getLayoutResId() {
    return R.layout.activity_web_common_white_title;
  }
}
