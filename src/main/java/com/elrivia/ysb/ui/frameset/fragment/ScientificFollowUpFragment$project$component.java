/*
 * Connects ScientificFollowUpFragment to the framework's layout and lifecycle contracts, with no
 * view bundle entries and no click bindings. It reports fragment_scientfic_follow_up as the
 * layout. Only constructor, mount and push are forwarded, each returning true. Render, refresh,
 * update and back return false because the fragment has no handlers for them.
 */
package com.elrivia.ysb.ui.frameset.fragment;

import android.view.View;

import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class ScientificFollowUpFragment$project$component implements InjectLayoutConstraint<ScientificFollowUpFragment,View>, InjectCycleConstraint<ScientificFollowUpFragment>{
  /**
   * Returns a new empty list because the fragment declares no ViewBundle field to fill.
   */
  public List fillViewBundle(ScientificFollowUpFragment instance) {
    List list = new ArrayList();
    return list;
  }

  public void fillViewEvent(ScientificFollowUpFragment target, View rootView) {
  }

  public int getLayoutResId() {
    return R.layout.fragment_scientfic_follow_up;
  }

  public boolean callConstructor(ScientificFollowUpFragment instance) {
    instance.constructor();
    return true;
  }

  public boolean callRender(ScientificFollowUpFragment instance) {
    return false;
  }

  public boolean callMount(ScientificFollowUpFragment instance) {
    instance.mount();
    return true;
  }

  public boolean callRefresh(ScientificFollowUpFragment instance) {
    return false;
  }

  public boolean callPush(ScientificFollowUpFragment instance) {
    instance.push();
    return true;
  }

  public boolean callUpdate(ScientificFollowUpFragment instance) {
    return false;
  }

  public boolean callBack(ScientificFollowUpFragment instance) {
    return false;
  }
}
