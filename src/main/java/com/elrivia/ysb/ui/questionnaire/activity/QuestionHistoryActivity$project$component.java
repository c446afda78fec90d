/*
 * Connects QuestionHistoryActivity to the injection framework. fillViewBundle creates and stores
 * the view holder. fillViewEvent binds click listeners on the inflated layout to the activity's
 * click methods. autowired creates both view operators, and the cycle hooks invoke the activity's
 * constructor, render, mount and refresh methods. The group and layout id returned here match the
 * activity's annotations.
 */
package com.elrivia.ysb.ui.questionnaire.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchQuestionViewOper;
import com.elrivia.ysb.ui.questionnaire.bundle.QuestionnaireHistoryViewBundle;

import java.util.ArrayList;
import java.util.List;

public class QuestionHistoryActivity$project$component implements InjectLayoutConstraint<QuestionHistoryActivity, View>, InjectGroupConstraint, InjectCycleConstraint<QuestionHistoryActivity>, InjectServiceConstraint<QuestionHistoryActivity> {
  /**
   * The holder is wrapped in a ViewBundle on target.viewBundle, and the unwrapped holder is
   * returned as the list's only element.
   */
  public List fillViewBundle(QuestionHistoryActivity target) {
    List viewRefs = new ArrayList();
    QuestionnaireHistoryViewBundle refView_viewBundle;
    refView_viewBundle = new QuestionnaireHistoryViewBundle();
    target.viewBundle = new ViewBundle<QuestionnaireHistoryViewBundle>(refView_viewBundle);
    viewRefs.add(refView_viewBundle);
    return viewRefs;
  }

  /**
   * Binds the three CLICK-type ids declared by the activity's dispatchers. Each uses
   * OnCustomClickListener, so the activity methods receive the clicked view.
   */
  public void fillViewEvent(QuestionHistoryActivity target, View view) {
    //-----------------------------------布局表中注入视图-------------------------------------
    view.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
      public void onCustomClick(View v) {
            target.clickSearch(v);
      }
    });
    // Both the title bar's second icon and the createQuestionTv text go to clickAdd. The
    // empty-state button and the toolbar icon therefore open the same publish screen.
    view.findViewById(R.id.pll_icon_two).setOnClickListener(new OnCustomClickListener() {
      public void onCustomClick(View v) {
            target.clickAdd(v);
      }
    });
    view.findViewById(R.id.createQuestionTv).setOnClickListener(new OnCustomClickListener() {
      public void onCustomClick(View v) {
            target.clickAdd(v);
      }
    });
  }

  /**
   * The constructor, render, mount and refresh hooks call the activity and return true. push, back
   * and update return false because the activity has no methods for those cycles.
   */
  public boolean callConstructor(QuestionHistoryActivity target) {
    target.constructor();
    return true;
  }

  public boolean callRender(QuestionHistoryActivity target) {
    target.render();
    return true;
  }

  public boolean callMount(QuestionHistoryActivity target) {
    target.mount();
    return true;
  }

  public boolean callRefresh(QuestionHistoryActivity target) {
    target.refresh();
    return true;
  }

  /**
   * Each operator is assigned to the activity field and then passed with the activity to
   * FluxHandler.stateCopy, one after the other. Both are set before mount and the click handlers
   * use them.
   */
  public void autowired(QuestionHistoryActivity target) {
    target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
    FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    target.searchQuestionViewOper = new SearchQuestionViewOper();
    FluxHandler.stateCopy(target, target.searchQuestionViewOper);
  }

  public boolean callPush(QuestionHistoryActivity target) {
    return false;
  }

  public boolean callBack(QuestionHistoryActivity target) {
    return false;
  }

  public boolean callUpdate(QuestionHistoryActivity target) {
    return false;
  }

  /**
   * Matches the group of PublishQuestionnaireActivity, so both screens belong to the
   * CREATE_QUESTIONNAIRE group.
   */
  public String getGroup() {
      return "CREATE_QUESTIONNAIRE";
  }

  public int getLayoutResId() {
      return R.layout.activity_question_history;
  }
}
