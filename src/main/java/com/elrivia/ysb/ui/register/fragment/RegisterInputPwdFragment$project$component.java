/*
 * Supplies the wiring for the password-entry fragment: the layout id, its view bundle, click
 * listeners for three controls, the two injected view operators, and the constructor lifecycle
 * hook. The fragment's constructor() reads target.viewBundle and target.goForwardViewOper. So
 * fillViewBundle and autowired must have run on the same target before callConstructor.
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
import com.elrivia.ysb.ui.register.bundle.RegisterInputPwdViewBundle;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;

import java.util.ArrayList;
import java.util.List;

public class RegisterInputPwdFragment$project$component implements
    InjectLayoutConstraint<RegisterInputPwdFragment, View>, InjectCycleConstraint<RegisterInputPwdFragment>,
    InjectServiceConstraint<RegisterInputPwdFragment> {

  @Override
  public List fillViewBundle(RegisterInputPwdFragment target) {
    List bundles = new ArrayList<>();
    RegisterInputPwdViewBundle viewBundle = new RegisterInputPwdViewBundle();
    // Wraps the new bundle in a ViewBundle on the fragment, so fragment code reaches the views
    // through getThis(). The same unwrapped bundle is also returned in the list.
    target.viewBundle = new ViewBundle<>(viewBundle);
    bundles.add(viewBundle);
    return bundles;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.fragment_register_input_pwd;
  }

  @Override
  public void fillViewEvent(final RegisterInputPwdFragment target, View parent) {
    // Each listener only forwards the clicked view to the matching package-private fragment
    // method. If an id is absent from the parent, findViewById returns null and setting the
    // listener throws.
    parent.findViewById(R.id.btn_complete).setOnClickListener(new OnCustomClickListener() {
      @Override
      public void onCustomClick(View v) {
        target.clickComplete(v);
      }
    });
    parent.findViewById(R.id.btn_forget_pwd).setOnClickListener(new OnCustomClickListener() {
      @Override
      public void onCustomClick(View v) {
        target.clickForgetPwd(v);
      }
    });
    parent.findViewById(R.id.checkbox_password).setOnClickListener(new OnCustomClickListener() {
      @Override
      public void onCustomClick(View v) {
        target.clickShowPassword(v);
      }
    });
  }

  @Override
  public boolean callConstructor(RegisterInputPwdFragment target) {
    // Runs the fragment's CONSTRUCTOR-cycle method and reports true. The fragment declares no
    // other cycle methods, so the remaining hooks below return false without calling anything.
    target.constructor();
    return true;
  }

  @Override
  public boolean callMount(RegisterInputPwdFragment target) {
    return false;
  }

  @Override
  public boolean callRender(RegisterInputPwdFragment target) {
    return false;
  }

  @Override
  public boolean callRefresh(RegisterInputPwdFragment target) {
    return false;
  }

  @Override
  public boolean callUpdate(RegisterInputPwdFragment target) {
    return false;
  }

  @Override
  public boolean callPush(RegisterInputPwdFragment target) {
    return false;
  }

  @Override
  public boolean callBack(RegisterInputPwdFragment target) {
    return false;
  }

  @Override
  public void autowired(RegisterInputPwdFragment target) {
    target.goForwardViewOper = new GoForwardFragmentViewOper();
    // Each operator is created fresh and handed to FluxHandler.stateCopy together with the
    // fragment before the fragment's constructor() can use it.
    FluxHandler.stateCopy(target, target.goForwardViewOper);
    target.animationViewOper = new RegisterAnimationViewOper();
    FluxHandler.stateCopy(target, target.animationViewOper);
  }
}
