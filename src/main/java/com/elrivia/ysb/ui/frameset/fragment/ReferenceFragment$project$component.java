/*
 * Connects ReferenceFragment to the framework's injection contracts. It builds the fragment's view
 * bundle, binds click handlers on the root view, reports the layout resource, forwards lifecycle
 * calls to the fragment's annotated methods and injects the ReferenceViewOper service. Each call
 * method returns true when it invoked a fragment method and false for stages the fragment has no
 * handler for (update, back). isMarkRefresh returns true, matching the @MarkRefresh on the
 * fragment.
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
import com.elrivia.ysb.service.viewoper.reference.ReferenceViewOper;
import com.elrivia.ysb.ui.frameset.bundle.ReferenceViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ReferenceFragment$project$component implements MarkRefreshConstraint, InjectLayoutConstraint<ReferenceFragment,View>, InjectCycleConstraint<ReferenceFragment>, InjectServiceConstraint<ReferenceFragment>{
  /**
   * Creates a single ReferenceViewBundle and wraps it in a ViewBundle stored on
   * instance.viewBundle. It returns the unwrapped bundle in a one-element list, so the same object
   * is reachable through both the field and the list.
   */
  public List fillViewBundle(ReferenceFragment instance) {
    List list = new ArrayList();
    ReferenceViewBundle viewBundle_ReferenceViewBundle_VO = new ReferenceViewBundle();
    ViewBundle<ReferenceViewBundle> viewBundle = (ViewBundle<ReferenceViewBundle>) new ViewBundle(viewBundle_ReferenceViewBundle_VO);
    instance.viewBundle = viewBundle;
    list.add(viewBundle_ReferenceViewBundle_VO);
    return list;
  }

  /**
   * All four ids route to clickAddChannel, which branches on the view id. Every id must exist in
   * rootView, otherwise findViewById returns null and setOnClickListener throws a
   * NullPointerException.
   */
  public void fillViewEvent(final ReferenceFragment target, View rootView) {
    rootView.findViewById(R.id.ll_add_channel).setOnClickListener(new OnCustomClickListener() {
      @Override
      public void onCustomClick(View view) {
        target.clickAddChannel(view);
      }
    });
    rootView.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
      @Override
      public void onCustomClick(View view) {
        target.clickAddChannel(view);
      }
    });
    rootView.findViewById(R.id.pll_icon_two).setOnClickListener(new OnCustomClickListener() {
      @Override
      public void onCustomClick(View view) {
        target.clickAddChannel(view);
      }
    });
    rootView.findViewById(R.id.pll_no_network).setOnClickListener(new OnCustomClickListener() {
      @Override
      public void onCustomClick(View view) {
        target.clickAddChannel(view);
      }
    });
  }

  public int getLayoutResId() {
    return R.layout.fragment_reference;
  }

  public boolean callConstructor(ReferenceFragment instance) {
    instance.constructor();
    return true;
  }

  public boolean callRender(ReferenceFragment instance) {
    instance.render();
    return true;
  }

  public boolean callMount(ReferenceFragment instance) {
    instance.mount();
    return true;
  }

  public boolean callRefresh(ReferenceFragment instance) {
    instance.refresh();
    return true;
  }

  public boolean callPush(ReferenceFragment instance) {
    instance.push();
    return true;
  }

  /**
   * Gives each fragment its own new ReferenceViewOper. constructor() calls referenceViewOper.init,
   * so this injection has to run before callConstructor or that call fails on null.
   */
  public void autowired(ReferenceFragment object) {
    ReferenceViewOper referenceViewOper_ReferenceViewOper = new ReferenceViewOper();
    object.referenceViewOper = referenceViewOper_ReferenceViewOper;
    FluxHandler.stateCopy(object, referenceViewOper_ReferenceViewOper);
  }

  /**
   * Returns false because the fragment has no update or back handler to forward to.
   */
  public boolean callUpdate(ReferenceFragment instance) {
    return false;
  }

  public boolean callBack(ReferenceFragment instance) {
    return false;
  }

  public boolean isMarkRefresh() {
    return true;
  }
}
