/*
 * Connects ColleagueRebuildFragment to the framework's constraint interfaces. It reports the
 * fragment_colleague_test layout and builds the view bundle. It routes clicks on pll_icon_one and
 * pll_icon_two to clickBarOne and clickBarTwo, and forwards each lifecycle hook to the matching
 * fragment method. Every call* method returns true when it invoked a fragment method. The two
 * hooks with no fragment method, update and back, return false.
 */
package com.elrivia.ysb.ui.frameset.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.MarkRefreshConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.colleague.ColleagueTestViewOper;
import com.elrivia.ysb.ui.frameset.bundle.ColleagueTestViewBundle;

import java.util.List;

public class ColleagueRebuildFragment$project$component implements MarkRefreshConstraint, InjectLayoutConstraint<ColleagueRebuildFragment, View>, InjectCycleConstraint<ColleagueRebuildFragment>, InjectServiceConstraint<ColleagueRebuildFragment> {

  @Override
  public boolean isMarkRefresh() {
    return true;
  }

  @Override
  public List fillViewBundle(final ColleagueRebuildFragment component) {
    // The single bundle instance is both stored on the fragment as viewBundle and returned as the
    // only list element, so both refer to the same object.
    List list = new java.util.ArrayList();
    ColleagueTestViewBundle com_elrivia_ysb_ui_frameset_bundle_ColleagueTestViewBundle = new ColleagueTestViewBundle();
    component.viewBundle = new ViewBundle<ColleagueTestViewBundle>(com_elrivia_ysb_ui_frameset_bundle_ColleagueTestViewBundle);
    list.add(com_elrivia_ysb_ui_frameset_bundle_ColleagueTestViewBundle);
    return list;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.fragment_colleague_test;
  }

  @Override
  public void fillViewEvent(final ColleagueRebuildFragment component, View rootView) {
    // Both ids must exist in rootView; findViewById otherwise returns null and setOnClickListener
    // throws.
    rootView.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener(){

      @Override
      public void onCustomClick(View v) {
        component.clickBarOne(v);
      }
    });
    rootView.findViewById(R.id.pll_icon_two).setOnClickListener(new OnCustomClickListener(){

      @Override
      public void onCustomClick(View v) {
        component.clickBarTwo(v);
      }
    });
  }

  /**
   * Each call* hook below returns true once it has delegated and false when there is nothing to
   * run.
   */
  @Override
  public boolean callConstructor(ColleagueRebuildFragment component) {
    component.constructor();
    return true;
  }

  @Override
  public boolean callRender(ColleagueRebuildFragment component) {
    component.render();
    return true;
  }

  @Override
  public boolean callUpdate(ColleagueRebuildFragment component) {
    return false;
  }

  @Override
  public boolean callMount(ColleagueRebuildFragment component) {
    component.mount();
    return true;
  }

  @Override
  public boolean callRefresh(ColleagueRebuildFragment component) {
    component.refresh();
    return true;
  }

  @Override
  public boolean callPush(ColleagueRebuildFragment component) {
    component.push();
    return true;
  }

  @Override
  public boolean callBack(ColleagueRebuildFragment component) {
    return false;
  }

  @Override
  public void autowired(ColleagueRebuildFragment component) {
    // viewOper is assigned before stateCopy so that the copy has a target.
    component.viewOper = new ColleagueTestViewOper();
    FluxHandler.stateCopy(component, component.viewOper);
  }
}
