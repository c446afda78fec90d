/*
 * Binds GroupPhotoActivity to the framework's injection contracts. It supplies the photo layout,
 * creates the view bundle, wires the add-photo click, builds the two view operators and routes
 * lifecycle stages to the activity. The call* methods return true for constructor, render, mount
 * and refresh, which call the matching activity method. They return false for back, push and
 * update, which call nothing.
 */
package com.elrivia.ysb.ui.teamdetail.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.reference.GroupPhotoViewOper;
import com.elrivia.ysb.ui.teamdetail.bundle.GroupPhotoViewBundle;

import java.util.ArrayList;
import java.util.List;

public class GroupPhotoActivity$project$component implements InjectLayoutConstraint<GroupPhotoActivity, View>, InjectCycleConstraint<GroupPhotoActivity>, InjectServiceConstraint<GroupPhotoActivity> {
  @Override
  public List fillViewBundle(GroupPhotoActivity ins) {
    List viewBundles = new ArrayList();
    GroupPhotoViewBundle bundle = new GroupPhotoViewBundle();
    // The activity's viewBundle wraps the same bundle object that goes into the returned list, so
    // the activity and the caller share one instance.
    ins.viewBundle = new ViewBundle(bundle);
    viewBundles.add(bundle);
    return viewBundles;
  }

  @Override
  public void fillViewEvent(GroupPhotoActivity ins, View view) {
    // A tap on pll_icon_one is routed to ins.addPhoto, which opens the add-image dialog.
    view.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
      @Override
      public void onCustomClick(View v) {
        ins.addPhoto(v);
      }
    });
  }

  @Override
  public boolean callConstructor(GroupPhotoActivity ins) {
    ins.constructor();
    return true;
  }

  @Override
  public boolean callBack(GroupPhotoActivity ins) {
    return false;
  }

  @Override
  public boolean callRender(GroupPhotoActivity ins) {
    ins.render();
    return true;
  }

  @Override
  public boolean callMount(GroupPhotoActivity ins) {
    ins.mount();
    return true;
  }

  @Override
  public boolean callPush(GroupPhotoActivity ins) {
    return false;
  }

  @Override
  public boolean callRefresh(GroupPhotoActivity ins) {
    ins.refresh();
    return true;
  }

  @Override
  public boolean callUpdate(GroupPhotoActivity ins) {
    return false;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.activity_group_photo;
  }

  @Override
  public void autowired(GroupPhotoActivity ins) {
    // constructor() and render() dereference both operators, so they must be set here before those
    // stages run. Each operator is then passed with the activity to FluxHandler.stateCopy.
    ins.groupPhotoViewOper = new GroupPhotoViewOper();
    FluxHandler.stateCopy(ins, ins.groupPhotoViewOper);
    ins.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
    FluxHandler.stateCopy(ins, ins.recyclerLayoutViewOper);
  }
}
