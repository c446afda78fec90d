/*
 * Connects SelectInterestedChannelActivity to the framework's layout, lifecycle and service
 * injection contracts. It supplies the layout id, builds and stores the single view bundle, binds
 * the close and confirm clicks to clickView, and creates two view operators in autowired. Of the
 * lifecycle hooks, only constructor, render and back are forwarded and return true; push, refresh,
 * update and mount return false.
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
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.GridViewDragViewOper;
import com.elrivia.ysb.ui.addchannel.bundle.SelectInterstedChannelViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SelectInterestedChannelActivity$project$component implements InjectLayoutConstraint<SelectInterestedChannelActivity, View>, InjectCycleConstraint<SelectInterestedChannelActivity>, InjectServiceConstraint<SelectInterestedChannelActivity> {
  @Override
  public List fillViewBundle(SelectInterestedChannelActivity target) {
    List bundleList = new ArrayList();
    SelectInterstedChannelViewBundle bundle1 = new SelectInterstedChannelViewBundle();
    target.viewBundle = new ViewBundle<SelectInterstedChannelViewBundle>(bundle1);
    bundleList.add(bundle1);
    return bundleList;
  }

  @Override
  public void fillViewEvent(SelectInterestedChannelActivity target, View view) {
    // Close and confirm both go to clickView, which branches on the view id.
    view.findViewById(R.id.iv_close).setOnClickListener(new OnCustomClickListener() {
      @Override
      public void onCustomClick(View view) {
        target.clickView(view);
      }
    });

    view.findViewById(R.id.tv_confirm).setOnClickListener(new OnCustomClickListener() {
      @Override
      public void onCustomClick(View view) {
        target.clickView(view);
      }
    });

  }

  @Override
  public boolean callConstructor(SelectInterestedChannelActivity target) {
    target.constructor();
    return true;
  }

  @Override
  public boolean callPush(SelectInterestedChannelActivity target) {
    return false;
  }

  @Override
  public boolean callRefresh(SelectInterestedChannelActivity target) {
    return false;
  }

  @Override
  public boolean callUpdate(SelectInterestedChannelActivity target) {
    return false;
  }

  @Override
  public boolean callRender(SelectInterestedChannelActivity target) {
    // render reads channelVoList, which constructor creates. If render ran first, that list would
    // still be null.
    target.render();
    return true;
  }

  @Override
  public boolean callMount(SelectInterestedChannelActivity target) {
    return false;
  }

  @Override
  public boolean callBack(SelectInterestedChannelActivity target) {
    target.back();
    return true;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.activity_select_interested_channel;
  }

  @Override
  public void autowired(SelectInterestedChannelActivity target) {
    // Each operator is created and then passed with the activity to FluxHandler.stateCopy.
    // constructor and render use both operators, so both must be set before those phases.
    target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
    FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    target.gridViewDragViewOper = new GridViewDragViewOper();
    FluxHandler.stateCopy(target, target.gridViewDragViewOper);
  }
}
