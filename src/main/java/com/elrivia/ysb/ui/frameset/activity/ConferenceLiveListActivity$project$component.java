/*
 * Wires ConferenceLiveListActivity into the framework: it creates its view bundle and layout,
 * creates a RecyclerLayoutViewOper for it, and puts it in the group "EDU_DELETE_OR_EXIT". Click
 * listeners on the title and logo go to the activity's clickView. Constructor, mount, render and
 * back reach activity hooks and return true. Update, push and refresh return false because the
 * activity defines no hook for them.
 */
package com.elrivia.ysb.ui.frameset.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.frameset.bundle.ConferenceLiveListViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ConferenceLiveListActivity$project$component
        implements InjectLayoutConstraint<ConferenceLiveListActivity, View>,
        InjectGroupConstraint,
        InjectCycleConstraint<ConferenceLiveListActivity>,
        InjectServiceConstraint<ConferenceLiveListActivity> {

  /**
   * Creates a single ConferenceLiveListViewBundle, stores it on target.viewBundle, and returns it
   * in a one-element list.
   */
  @Override public List fillViewBundle(ConferenceLiveListActivity target) {
    List list = new ArrayList();
    ConferenceLiveListViewBundle bundle = new ConferenceLiveListViewBundle();
    target.viewBundle = new ViewBundle(bundle);
    list.add(bundle);
    return list;
  }

  /**
   * The same handler serves both views, so tapping either the title or the logo opens the
   * conference detail. A layout without either id would make findViewById return null here.
   */
  @Override public void fillViewEvent(final ConferenceLiveListActivity target, View view) {
    View view1;
    view1 = view.findViewById(R.id.tv_title);
    view1.setOnClickListener(new OnCustomClickListener() {
      @Override public void onCustomClick(View view) {
        target.clickView(view);
      }
    });
    view1 = view.findViewById(R.id.iv_logo);
    view1.setOnClickListener(new OnCustomClickListener() {
      @Override public void onCustomClick(View view) {
        target.clickView(view);
      }
    });
  }

  /**
   * Calls the activity's mount(), which runs through the aspect weave and not directly.
   */
  @Override public boolean callMount(ConferenceLiveListActivity target) {
    target.mount();
    return true;
  }

  @Override public boolean callUpdate(ConferenceLiveListActivity target) {
    return false;
  }

  @Override public boolean callPush(ConferenceLiveListActivity target) {
    return false;
  }

  @Override public boolean callRefresh(ConferenceLiveListActivity target) {
    return false;
  }

  @Override public boolean callConstructor(ConferenceLiveListActivity target) {
    target.constructor();
    return true;
  }

  /**
   * Render builds the live list's RecyclerView through the injected operator, so autowired must
   * have run first.
   */
  @Override public boolean callRender(ConferenceLiveListActivity target) {
    target.render();
    return true;
  }

  @Override public boolean callBack(ConferenceLiveListActivity target) {
    target.back();
    return true;
  }

  /**
   * A new operator is made for each target and handed, with the target, to FluxHandler.stateCopy.
   */
  @Override public void autowired(ConferenceLiveListActivity target) {
    target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
    FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
  }

  @Override public int getLayoutResId() {
    return R.layout.activity_conference_live_list;
  }

  @Override public String getGroup() {
    return "EDU_DELETE_OR_EXIT";
  }
}
