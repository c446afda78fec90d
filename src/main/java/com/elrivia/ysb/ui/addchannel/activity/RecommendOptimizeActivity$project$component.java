/*
 * Connects RecommendOptimizeActivity to the framework's layout, lifecycle and service injection
 * contracts. The framework takes the layout from getLayoutResId, builds the view bundle through
 * fillViewBundle, binds clicks through fillViewEvent and creates the view operator through
 * autowired. The call methods route lifecycle phases to the activity. Each returns true only when
 * it forwarded the phase to an activity method, so constructor, mount and back are handled while
 * push, refresh, update and render report false.
 */
package com.elrivia.ysb.ui.addchannel.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.addchannel.RecommendOptimizeViewOper;
import com.elrivia.ysb.ui.addchannel.bundle.RecommendOptimizeViewBundle;

import java.util.ArrayList;
import java.util.List;

public class RecommendOptimizeActivity$project$component implements InjectLayoutConstraint<RecommendOptimizeActivity, View>, InjectCycleConstraint<RecommendOptimizeActivity>, InjectServiceConstraint<RecommendOptimizeActivity> {
  @Override
  public List fillViewBundle(RecommendOptimizeActivity target) {
    // Only one bundle is created. The same object is stored on the activity, wrapped in a
    // ViewBundle, and returned in the list, so both sides reach it.
    List bundleList = new ArrayList();
    RecommendOptimizeViewBundle bundle1 = new RecommendOptimizeViewBundle();
    target.viewBundle = new ViewBundle<RecommendOptimizeViewBundle>(bundle1);
    bundleList.add(bundle1);
    return bundleList;
  }

  @Override
  public void fillViewEvent(RecommendOptimizeActivity target, View view) {
    // All three clickable views share clickMessage, which tells them apart by view id. If an id is
    // missing from the inflated layout, findViewById returns null and the setOnClickListener call
    // fails.
    view.findViewById(R.id.rl_specialty).setOnClickListener(new OnCustomClickListener() {
      @Override
      public void onCustomClick(View view) {
        target.clickMessage(view);
      }
    });

    view.findViewById(R.id.rl_organization).setOnClickListener(new OnCustomClickListener() {
      @Override
      public void onCustomClick(View view) {
        target.clickMessage(view);
      }
    });

    view.findViewById(R.id.tv_right).setOnClickListener(new OnCustomClickListener() {
      @Override
      public void onCustomClick(View view) {
        target.clickMessage(view);
      }
    });

  }

  @Override
  public boolean callConstructor(RecommendOptimizeActivity target) {
    target.construct();
    return true;
  }

  @Override
  public boolean callPush(RecommendOptimizeActivity target) {
    return false;
  }

  @Override
  public boolean callRefresh(RecommendOptimizeActivity target) {
    return false;
  }

  @Override
  public boolean callUpdate(RecommendOptimizeActivity target) {
    return false;
  }

  @Override
  public boolean callRender(RecommendOptimizeActivity target) {
    return false;
  }

  @Override
  public boolean callMount(RecommendOptimizeActivity target) {
    target.mount();
    return true;
  }

  @Override
  public boolean callBack(RecommendOptimizeActivity target) {
    target.back();
    return true;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.activity_recommend_optimize;
  }

  @Override
  public void autowired(RecommendOptimizeActivity target) {
    // construct calls viewOper.init, so this assignment has to happen before the constructor
    // phase. The new operator is passed with the activity to FluxHandler.stateCopy right after
    // creation.
    target.viewOper = new RecommendOptimizeViewOper();
    FluxHandler.stateCopy(target, target.viewOper);
  }
}
