/*
 * Connects IAdmireFragment to the framework's layout, view-binding, lifecycle and
 * service-injection contracts by delegating to the fragment directly. fillViewBundle builds the
 * view holder and stores it on the fragment. fillViewEvent wires the empty-state history button,
 * and autowired creates the three view-operation helpers. The lifecycle callers report true only
 * for the four stages the fragment implements.
 */
package com.elrivia.ysb.ui.admireman.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.MarkRefreshConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.PlaceHolderViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.common.RefreshHeadViewOper;
import com.elrivia.ysb.ui.admireman.bundle.AdmireFragmentViewBundle;

public class IAdmireFragment$project$component implements MarkRefreshConstraint, InjectLayoutConstraint<IAdmireFragment,View>, InjectCycleConstraint<IAdmireFragment>, InjectServiceConstraint<IAdmireFragment> {
  /**
   * Creates one AdmireFragmentViewBundle, wraps it in a ViewBundle on target.viewBundle and
   * returns it as the single list element.
   */
  @Override
  public java.util.List fillViewBundle(IAdmireFragment target) {
    java.util.List fieldAndValues = new java.util.ArrayList();
    AdmireFragmentViewBundle AdmireFragmentViewBundle;
    AdmireFragmentViewBundle = new AdmireFragmentViewBundle();
    // Every viewBundle.getThis() call in the fragment reads this instance, so this assignment must
    // come before any fragment lifecycle method touches views.
    target.viewBundle =new ViewBundle(AdmireFragmentViewBundle);
    fieldAndValues.add(AdmireFragmentViewBundle);
    return fieldAndValues;
  }
  @Override
  public void fillViewEvent(final IAdmireFragment target, View contentView) {
    // Uses OnCustomClickListener and forwards taps on tv_history_none to clickBottom.
    contentView.findViewById(R.id.tv_history_none).setOnClickListener(new OnCustomClickListener() {
      @Override
      public void onCustomClick(View view) {
        target.clickBottom(view);
      }
    });
  }
  @Override
  public int getLayoutResId() {
    return R.layout.fragment_admire;
  }
  @Override
  public boolean isMarkRefresh() {
    return true;
  }
  @Override
  public boolean callConstructor(IAdmireFragment target) {
    target.constructor();
    return true;
  }
  @Override
  public boolean callRender(IAdmireFragment target) {
    target.render();
    return true;
  }
  @Override
  public boolean callMount(IAdmireFragment target) {
    target.mount();
    return true;
  }
  @Override
  public boolean callRefresh(IAdmireFragment target) {
    target.refresh();
    return true;
  }
  /**
   * Back, push and update have no fragment method, so these return false without calling the
   * target.
   */
  @Override
  public boolean callBack(IAdmireFragment target) {
    return false;
  }
  @Override
  public boolean callPush(IAdmireFragment target) {
    return false;
  }
  @Override
  public boolean callUpdate(IAdmireFragment target) {
    return false;
  }
  @Override
  public void autowired(IAdmireFragment target) {
    target.recyclerLayoutViewOper=new RecyclerLayoutViewOper();
    FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
    target.refreshHeadViewOper=new RefreshHeadViewOper();
    FluxHandler.stateCopy(target,target.refreshHeadViewOper);
    target.placeHolderViewOper=new PlaceHolderViewOper();
    FluxHandler.stateCopy(target,target.placeHolderViewOper);
  }
}
