/*
 * Wires RegisterSetPasswordFragment into the framework. It creates the fragment's view bundle,
 * attaches click listeners for the complete button and the show-password checkbox, builds three
 * view-operation services and passes each through FluxHandler.stateCopy, and names the layout. The
 * constructor and mount hooks are called and return true. The render, back, push, refresh and
 * update hooks return false without calling the fragment.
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
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.service.viewoper.register.RegisterSetPasswordViewOper;
import com.elrivia.ysb.ui.register.bundle.RegisterSetPasswordViewBundle;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;

import java.util.ArrayList;
import java.util.List;

// auto generate dependency
public class RegisterSetPasswordFragment$project$component implements InjectLayoutConstraint<RegisterSetPasswordFragment,View>, InjectCycleConstraint<RegisterSetPasswordFragment>, InjectServiceConstraint<RegisterSetPasswordFragment> {
  @Override
  public List fillViewBundle(RegisterSetPasswordFragment target) {
    // The single bundle instance is both returned and wrapped in target.viewBundle, so the
    // framework and the fragment share one object.
    List viewBundleList = new ArrayList();
    RegisterSetPasswordViewBundle bundle_registerSetPasswordViewBundle = new RegisterSetPasswordViewBundle();
    target.viewBundle = new ViewBundle<>(bundle_registerSetPasswordViewBundle);
    viewBundleList.add(bundle_registerSetPasswordViewBundle);
    return viewBundleList;
  }

  @Override
  public void fillViewEvent(RegisterSetPasswordFragment target, View object) {
    // The layout must contain btn_complete and checkbox_password; a missing id makes findViewById
    // return null and this line throw.
    object.findViewById(R.id.btn_complete).setOnClickListener(new OnCustomClickListener() {

      @Override
              public void onCustomClick(View v) {
        target.clickComplete(v);
      }
    });
    // Attached as a click listener rather than a checked-change listener, so clickShowPassword
    // reads the checkbox state after the user's tap.
    object.findViewById(R.id.checkbox_password).setOnClickListener(new OnCustomClickListener() {

      @Override
              public void onCustomClick(View v) {
        target.clickShowPassword(v);
      }
    });
  }

  @Override
  public boolean callConstructor(RegisterSetPasswordFragment target) {
    // constructor() uses viewBundle, goForwardViewOper and viewOper, so fillViewBundle and
    // autowired must have run first.
    target.constructor();
    return true;
  }

  @Override
  public boolean callMount(RegisterSetPasswordFragment target) {
    // mount() resets the password field and may start the queryLoginInfo dispatch chain.
    target.mount();
    return true;
  }

  @Override
  public void autowired(RegisterSetPasswordFragment target) {
    // Each service is a fresh instance per fragment and goes through FluxHandler.stateCopy with
    // the fragment before the next one is created.
    target.goForwardViewOper = new GoForwardFragmentViewOper();
    FluxHandler.stateCopy(target, target.goForwardViewOper);
    target.viewOper = new RegisterSetPasswordViewOper();
    FluxHandler.stateCopy(target, target.viewOper);
    target.animationViewOper = new RegisterAnimationViewOper();
    FluxHandler.stateCopy(target, target.animationViewOper);
  }

  @Override
  public int getLayoutResId() {
    // Must match the fragment's @InjectLayout value, or the ids used in fillViewEvent may not
    // exist.
    return R.layout.fragment_register_set_password;
  }

  @Override
  public boolean callRender(RegisterSetPasswordFragment target) {
    return false;
  }

  @Override
  public boolean callBack(RegisterSetPasswordFragment target) {
    return false;
  }

  @Override
  public boolean callPush(RegisterSetPasswordFragment target) {
    return false;
  }

  @Override
  public boolean callRefresh(RegisterSetPasswordFragment target) {
    return false;
  }

  @Override
  public boolean callUpdate(RegisterSetPasswordFragment target) {
    return false;
  }
}
