/*
 * Wires DoctorApplyLiveActivity into the framework: it creates its view bundle, supplies its
 * layout, and routes lifecycle stages to it. There is no service step because the activity has no
 * injected operator. The only click wiring is the apply button. Constructor, mount and back reach
 * the activity and return true; update, push, refresh and render return false.
 */
package com.elrivia.ysb.ui.frameset.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.frameset.bundle.DoctorApplyLiveViewBunlde;

import java.util.ArrayList;
import java.util.List;

public class DoctorApplyLiveActivity$project$component implements InjectLayoutConstraint<DoctorApplyLiveActivity, View>,
        InjectCycleConstraint<DoctorApplyLiveActivity> {

  /**
   * Creates one DoctorApplyLiveViewBunlde and stores it on target.viewBundle. The returned list
   * holds that same bundle.
   */
  @Override public List fillViewBundle(DoctorApplyLiveActivity target) {
    List list = new ArrayList();
    DoctorApplyLiveViewBunlde bundle = new DoctorApplyLiveViewBunlde();
    target.viewBundle = new ViewBundle(bundle);
    list.add(bundle);
    return list;
  }

  /**
   * The apply view must exist in the layout, otherwise findViewById returns null and setting the
   * listener fails.
   */
  @Override public void fillViewEvent(final DoctorApplyLiveActivity target, View view) {
    View view1;
    view1 = view.findViewById(R.id.apply);
    view1.setOnClickListener(new OnCustomClickListener() {
      @Override public void onCustomClick(View view) {
        target.apply(view);
      }
    });
  }

  /**
   * Calls mount(), whose body is empty, yet still reports true.
   */
  @Override public boolean callMount(DoctorApplyLiveActivity target) {
    target.mount();
    return true;
  }

  @Override public boolean callUpdate(DoctorApplyLiveActivity target) {
    return false;
  }

  @Override public boolean callPush(DoctorApplyLiveActivity target) {
    return false;
  }

  @Override public boolean callRefresh(DoctorApplyLiveActivity target) {
    return false;
  }

  @Override public boolean callConstructor(DoctorApplyLiveActivity target) {
    target.constructor();
    return true;
  }

  @Override public boolean callRender(DoctorApplyLiveActivity target) {
    return false;
  }

  @Override public boolean callBack(DoctorApplyLiveActivity target) {
    target.back();
    return true;
  }

  @Override public int getLayoutResId() {
    return R.layout.activity_doctor_apply_live;
  }
}
