/*
 * Connects RegisterInputCodeFragment to the framework. It returns the layout id, builds and stores
 * the fragment's view bundle, and binds the complete button and the timer text to click handlers.
 * It also fills three service fields and answers the lifecycle hooks. Of those hooks only
 * callConstructor does any work; refresh, render, update, push, back and mount all return false
 * without calling the fragment.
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
import com.elrivia.ysb.service.viewoper.register.RegisterInputCodeViewOper;
import com.elrivia.ysb.ui.register.bundle.RegisterInputCodeViewBundle;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;

import java.util.ArrayList;
import java.util.List;

public class RegisterInputCodeFragment$project$component
    implements InjectLayoutConstraint<RegisterInputCodeFragment,View>,
    InjectCycleConstraint<RegisterInputCodeFragment>,
    InjectServiceConstraint<RegisterInputCodeFragment> {
  @Override
  public int getLayoutResId() {
    return R.layout.fragment_register_input_code;
  }

  @Override
  public boolean callConstructor(RegisterInputCodeFragment target) {

    // Only this hook calls into the fragment, and it reports true afterwards; constructor() has
    // package access, so the call works from here.
    target.constructor();

    return true;
  }

  /**
   * This hook and the five after it call nothing and return false, unlike callConstructor.
   */
  @Override
  public boolean callRefresh(RegisterInputCodeFragment target) {

    return false;
  }

  @Override
  public boolean callRender(RegisterInputCodeFragment target) {

    return false;
  }

  @Override
  public boolean callUpdate(RegisterInputCodeFragment target) {

    return false;
  }

  @Override
  public boolean callPush(RegisterInputCodeFragment target) {

    return false;
  }

  @Override
  public boolean callBack(RegisterInputCodeFragment target) {

    return false;
  }

  @Override
  public boolean callMount(RegisterInputCodeFragment target) {

    return false;
  }

  @Override
  public List fillViewBundle(RegisterInputCodeFragment target) {
    List viewBundles = new ArrayList<>();

    RegisterInputCodeViewBundle registerInputCodeViewBundle = new RegisterInputCodeViewBundle();

    // The same bundle instance is wrapped into the fragment's field and returned in the list, so
    // both refer to one object.
    target.viewBundle = new ViewBundle<RegisterInputCodeViewBundle>(registerInputCodeViewBundle);

    viewBundles.add(registerInputCodeViewBundle);

    return viewBundles;
  }



  @Override
  public void fillViewEvent(RegisterInputCodeFragment target, View view) {
    view.findViewById(R.id.btn_complete_code).setOnClickListener(new OnCustomClickListener(){
      @Override
      public void onCustomClick(View view) {
        target.clickComplete(view);
      }
    });
    // Tapping the timer text calls clickgetCode with the tapped view; the fragment also calls that
    // method itself with null from onFragmentAllAnimEnd.
    view.findViewById(R.id.tv_time).setOnClickListener(new OnCustomClickListener(){
      @Override
      public void onCustomClick(View view) {
        target.clickgetCode(view);
      }
    });
  }

  @Override
  public void autowired(RegisterInputCodeFragment target) {

    // The fragment's constructor() uses goForwardViewOper and viewOper, so these fields must be
    // filled before callConstructor runs; each service is passed with the fragment to
    // FluxHandler.stateCopy right after assignment.
    target.goForwardViewOper = new GoForwardFragmentViewOper();
    FluxHandler.stateCopy(target, target.goForwardViewOper);

    target.viewOper = new RegisterInputCodeViewOper();
    FluxHandler.stateCopy(target, target.viewOper);

    target.animationViewOper = new RegisterAnimationViewOper();
    FluxHandler.stateCopy(target, target.animationViewOper);
  }
}
