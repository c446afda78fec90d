/*
 * Connects PublishQuestionnaireActivity to the injection framework through the constraint
 * interfaces it implements. fillViewBundle creates the view holder, autowired creates the view
 * operator and passes the activity and operator to FluxHandler.stateCopy, and the lifecycle hooks
 * forward to the activity's constructor, refresh and back methods. getGroup and getLayoutResId
 * return the same group and layout as the annotations on the activity.
 */
package com.elrivia.ysb.ui.questionnaire.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.questionnaire.PublishQuestionnaireViewOper;
import com.elrivia.ysb.ui.questionnaire.bundle.PublishQuestionnaireViewBundle;

import java.util.ArrayList;
import java.util.List;

public class PublishQuestionnaireActivity$project$component implements InjectLayoutConstraint<PublishQuestionnaireActivity, View>, InjectGroupConstraint, InjectCycleConstraint<PublishQuestionnaireActivity>, InjectServiceConstraint<PublishQuestionnaireActivity> {
  /**
   * Stores the new holder on target.viewBundle, wrapped in a ViewBundle, and also returns the
   * unwrapped holder as the list's single element.
   */
  public List fillViewBundle(PublishQuestionnaireActivity target) {
    List viewRefs = new ArrayList();
    PublishQuestionnaireViewBundle refView_viewBundle;
    refView_viewBundle = new PublishQuestionnaireViewBundle();
    target.viewBundle = new ViewBundle<PublishQuestionnaireViewBundle>(refView_viewBundle);
    viewRefs.add(refView_viewBundle);
    return viewRefs;
  }

  /**
   * Left empty because the activity declares no click dispatchers for this class to bind.
   */
  public void fillViewEvent(PublishQuestionnaireActivity target, View view) {
  }

  public boolean callConstructor(PublishQuestionnaireActivity target) {
    target.constructor();
    return true;
  }

  /**
   * Each hook returns true only after calling the matching activity method; render, mount, push
   * and update return false without calling anything, because the activity has no methods for
   * those cycles.
   */
  public boolean callRender(PublishQuestionnaireActivity target) {
    return false;
  }

  public boolean callMount(PublishQuestionnaireActivity target) {
    return false;
  }

  public boolean callRefresh(PublishQuestionnaireActivity target) {
    target.refresh();
    return true;
  }

  public void autowired(PublishQuestionnaireActivity target) {
    // The operator is assigned before FluxHandler.stateCopy receives both objects, so the copy
    // step gets the live instance that the constructor later uses.
    target.viewOper = new PublishQuestionnaireViewOper();
    FluxHandler.stateCopy(target, target.viewOper);
  }

  public boolean callPush(PublishQuestionnaireActivity target) {
    return false;
  }

  /**
   * The back hook shows the activity's finish dialog rather than closing the screen directly.
   */
  public boolean callBack(PublishQuestionnaireActivity target) {
    target.back();
    return true;
  }

  public boolean callUpdate(PublishQuestionnaireActivity target) {
    return false;
  }

  public String getGroup() {
      return "CREATE_QUESTIONNAIRE";
  }

  public int getLayoutResId() {
      return R.layout.activity_publish_questionnaire;
  }
}
