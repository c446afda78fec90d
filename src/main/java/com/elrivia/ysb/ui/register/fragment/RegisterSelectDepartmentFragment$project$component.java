/*
 * Wires RegisterSelectDepartmentFragment into the framework. It creates the fragment's view
 * bundle, attaches click listeners for the department row and the confirm button, builds three
 * view-operation services and passes each through FluxHandler.stateCopy, and names the layout to
 * inflate. Only the constructor hook is called and reported as handled with true. The render,
 * back, mount, push, refresh and update hooks all return false without touching the fragment.
 */
package com.elrivia.ysb.ui.register.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.ui.register.bundle.RegisterSelectDepartmentViewBundle;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;

import java.util.ArrayList;
import java.util.List;

// auto generate dependency
public class RegisterSelectDepartmentFragment$project$component implements InjectLayoutConstraint<RegisterSelectDepartmentFragment,View>, InjectCycleConstraint<RegisterSelectDepartmentFragment>, InjectServiceConstraint<RegisterSelectDepartmentFragment> {
  @Override
  public List fillViewBundle(RegisterSelectDepartmentFragment target) {
    // The one bundle instance is both returned in the list and wrapped in target.viewBundle, so
    // the framework and the fragment hold the same object.
    List viewBundleList = new ArrayList();
    RegisterSelectDepartmentViewBundle bundle_registerSelectDepartmentViewBundle = new RegisterSelectDepartmentViewBundle();
    target.viewBundle = new ViewBundle<>(bundle_registerSelectDepartmentViewBundle);
    viewBundleList.add(bundle_registerSelectDepartmentViewBundle);
    return viewBundleList;
  }

  @Override
  public void fillViewEvent(RegisterSelectDepartmentFragment target, View object) {
    // The layout must contain ll_choose and btn_good: findViewById returns null otherwise, and
    // setting the listener throws NullPointerException.
    object.findViewById(R.id.ll_choose).setOnClickListener(new OnCustomClickListener() {

      @Override
              public void onCustomClick(View v) {
        target.clickChoose(v);
      }
    });
    object.findViewById(R.id.btn_good).setOnClickListener(new OnCustomClickListener() {

      @Override
              public void onCustomClick(View v) {
        target.clickGood(v);
      }
    });
  }

  @Override
  public boolean callConstructor(RegisterSelectDepartmentFragment target) {
    // constructor() reads viewBundle and goForwardViewOper, so fillViewBundle and autowired must
    // already have run on this target.
    target.constructor();
    return true;
  }

  @Override
  public void autowired(RegisterSelectDepartmentFragment target) {
    // Each service is a new instance per fragment and is handed to FluxHandler.stateCopy together
    // with the fragment straight after it is created.
    target.goForwardViewOper = new GoForwardFragmentViewOper();
    FluxHandler.stateCopy(target, target.goForwardViewOper);
    target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
    FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    target.animationViewOper = new RegisterAnimationViewOper();
    FluxHandler.stateCopy(target, target.animationViewOper);
  }

  @Override
  public int getLayoutResId() {
    // Must name the same layout as the fragment's @InjectLayout annotation, or the view ids used
    // above may not exist.
    return R.layout.fragment_register_select_department;
  }

  @Override
  public boolean callRender(RegisterSelectDepartmentFragment target) {
    return false;
  }

  @Override
  public boolean callBack(RegisterSelectDepartmentFragment target) {
    return false;
  }

  @Override
  public boolean callMount(RegisterSelectDepartmentFragment target) {
    return false;
  }

  @Override
  public boolean callPush(RegisterSelectDepartmentFragment target) {
    return false;
  }

  @Override
  public boolean callRefresh(RegisterSelectDepartmentFragment target) {
    return false;
  }

  @Override
  public boolean callUpdate(RegisterSelectDepartmentFragment target) {
    return false;
  }
}
