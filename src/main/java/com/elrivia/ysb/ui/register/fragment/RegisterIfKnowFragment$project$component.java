/*
 * Wires RegisterIfKnowFragment to the framework. It names the layout to inflate and creates the
 * fragment's single view bundle. It binds the two buttons to the fragment's click handlers and
 * fills both service fields. The handlers use viewBundle and both services, so all of them must be
 * set before a click arrives.
 */
package com.elrivia.ysb.ui.register.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.ui.register.bundle.RegisterIfKnowViewBundle;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;

import java.util.ArrayList;
import java.util.List;

public class RegisterIfKnowFragment$project$component
    implements InjectLayoutConstraint<RegisterIfKnowFragment,View>, InjectServiceConstraint<RegisterIfKnowFragment> {
  @Override
  public int getLayoutResId() {
    return R.layout.fragment_register_ifknow;
  }

  @Override
  public List fillViewBundle(RegisterIfKnowFragment target) {
    List viewBundles = new ArrayList<>();

    RegisterIfKnowViewBundle registerIfKnowViewBundle = new RegisterIfKnowViewBundle();

    // The same bundle instance is wrapped into the fragment's field and returned in the list, so
    // both refer to one object.
    target.viewBundle = new ViewBundle<RegisterIfKnowViewBundle>(registerIfKnowViewBundle);

    viewBundles.add(registerIfKnowViewBundle);

    return viewBundles;
  }




  @Override
  public void fillViewEvent(RegisterIfKnowFragment target, View view) {
    // Both listeners call package-private fragment methods directly, which works because this
    // class is in the fragment's package.
    view.findViewById(R.id.btn_know).setOnClickListener(new OnCustomClickListener(){
      @Override
      public void onCustomClick(View view) {
        target.clickKnow(view);
      }
    });
    view.findViewById(R.id.btn_first_know).setOnClickListener(new OnCustomClickListener(){
      @Override
      public void onCustomClick(View view) {
        target.clickFirstKnow(view);
      }
    });
  }

  @Override
  public void autowired(RegisterIfKnowFragment target) {

    // Each service is assigned and then passed, together with the fragment, to
    // FluxHandler.stateCopy before the next one is created.
    target.goForwardViewOper = new GoForwardFragmentViewOper();
    FluxHandler.stateCopy(target, target.goForwardViewOper);

    target.animationViewOper = new RegisterAnimationViewOper();
    FluxHandler.stateCopy(target, target.animationViewOper);
  }
}
