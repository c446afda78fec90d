/*
 * Binds GroupPhotoEditableActivity to the framework's layout and lifecycle contracts. It supplies
 * the editable layout, creates the view bundle and wires two click targets to the same handler.
 * Only the constructor stage is forwarded to the activity; every other call* method returns false
 * without calling it. There is no autowired step, because this screen has no injected operators.
 */
package com.elrivia.ysb.ui.teamdetail.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.teamdetail.bundle.GroupPhotoEditableViewBundle;

import java.util.ArrayList;
import java.util.List;

public class GroupPhotoEditableActivity$project$component implements InjectLayoutConstraint<GroupPhotoEditableActivity, View>, InjectCycleConstraint<GroupPhotoEditableActivity> {
  @Override
  public List fillViewBundle(GroupPhotoEditableActivity ins) {
    List viewBundles = new ArrayList();
    GroupPhotoEditableViewBundle bundle = new GroupPhotoEditableViewBundle();
    // The activity's viewBundle wraps the same bundle object that is returned, so both sides share
    // one instance.
    ins.viewBundle = new ViewBundle(bundle);
    viewBundles.add(bundle);
    return viewBundles;
  }

  @Override
  public void fillViewEvent(GroupPhotoEditableActivity ins, View view) {
    // tv_right and iv_photo both go to ins.clickView, which switches on the view id: tv_right
    // starts the upload and iv_photo opens the preview.
    view.findViewById(R.id.tv_right).setOnClickListener(new OnCustomClickListener() {
      @Override
      public void onCustomClick(View v) {
        ins.clickView(v);
      }
    });
    view.findViewById(R.id.iv_photo).setOnClickListener(new OnCustomClickListener() {
      @Override
      public void onCustomClick(View v) {
        ins.clickView(v);
      }
    });
  }

  @Override
  public boolean callConstructor(GroupPhotoEditableActivity ins) {
    // constructor() needs chatTeamId and momentPhotoUrl already in state.data, because it reads
    // them here to set up the title bar, the image and the title watcher.
    ins.constructor();
    return true;
  }

  @Override
  public boolean callBack(GroupPhotoEditableActivity ins) {
    return false;
  }

  @Override
  public boolean callRender(GroupPhotoEditableActivity ins) {
    return false;
  }

  @Override
  public boolean callMount(GroupPhotoEditableActivity ins) {
    return false;
  }

  @Override
  public boolean callPush(GroupPhotoEditableActivity ins) {
    return false;
  }

  @Override
  public boolean callRefresh(GroupPhotoEditableActivity ins) {
    return false;
  }

  @Override
  public boolean callUpdate(GroupPhotoEditableActivity ins) {
    return false;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.activity_group_photo_editable;
  }
}
