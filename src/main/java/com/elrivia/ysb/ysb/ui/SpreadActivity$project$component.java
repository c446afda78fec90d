/*
 * Connects SpreadActivity to the framework's layout and lifecycle hooks. It supplies the
 * spread_activity layout, builds a SpreadViewBundle and stores it on the activity, sends the mount
 * step to constructor() and the back step to back(). The back and mount hooks return true after
 * forwarding their step; the other five call hooks do nothing and return false.
 */
package com.elrivia.ysb.ysb.ui;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ViewBundle.SpreadViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SpreadActivity$project$component implements InjectLayoutConstraint<SpreadActivity, View>, InjectCycleConstraint<SpreadActivity> {
  public boolean callBack(SpreadActivity root) {
    root.back();
    return true;
  }

  public boolean callConstructor(SpreadActivity root) {
    return false;
  }

  public boolean callMount(SpreadActivity root) {
    root.constructor();
    return true;
  }

  public boolean callPush(SpreadActivity root) {
    return false;
  }

  public boolean callRefresh(SpreadActivity root) {
    return false;
  }

  public boolean callRender(SpreadActivity root) {
    return false;
  }

  public boolean callUpdate(SpreadActivity root) {
    return false;
  }

  public void fillViewEvent(SpreadActivity root, View view) {
  }

  public List fillViewBundle(SpreadActivity root) {
    List list = new ArrayList() ;
    SpreadViewBundle spreadViewBundle = new SpreadViewBundle();
    // constructor() reads root.viewBundle.getThis(), so it depends on this assignment having run
    // before the mount step.
    root.viewBundle = new ViewBundle(spreadViewBundle);
    list.add(spreadViewBundle);
    return list;
  }

  public int getLayoutResId() {
    return R.layout.spread_activity;
  }
}
