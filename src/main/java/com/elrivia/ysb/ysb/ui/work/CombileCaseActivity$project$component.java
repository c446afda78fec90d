/*
 * Connects CombileCaseActivity to the framework through its layout, cycle and service constraint
 * interfaces. It supplies the layout id, builds the view bundle and routes the screen's click
 * events. It also fills the injected service field and runs the activity's constructor cycle.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.frameset.bundle.CombileCaseViewBundle;

import java.util.ArrayList;
import java.util.List;

public class CombileCaseActivity$project$component implements InjectLayoutConstraint<CombileCaseActivity,View>, InjectCycleConstraint<CombileCaseActivity>, InjectServiceConstraint<CombileCaseActivity> {
  @Override
  public List fillViewBundle(CombileCaseActivity target) {
    List bundles = new ArrayList();
    CombileCaseViewBundle bundle = new CombileCaseViewBundle();
    target.viewBundle = new ViewBundle(bundle);
    bundles.add(bundle);
    return bundles;
  }

  public void fillViewEvent(final CombileCaseActivity target, View view) {
    view.findViewById(R.id.tv_name_same).setOnClickListener(new OnCustomClickListener() {
      @Override
      public void onCustomClick(View v) {
        target.clickSearch(v);
      }
    });
    view.findViewById(R.id.tv_mobile_same).setOnClickListener(new OnCustomClickListener() {
      @Override
      public void onCustomClick(View v) {
        target.clickSearch(v);
      }
    });
    view.findViewById(R.id.tv_no_same).setOnClickListener(new OnCustomClickListener() {
      @Override
      public void onCustomClick(View v) {
        target.clickSearch(v);
      }
    });
    view.findViewById(R.id.tv_sex_male).setOnClickListener(new OnCustomClickListener() {
      @Override
      public void onCustomClick(View v) {
        target.clickSearch(v);
      }
    });
    view.findViewById(R.id.tv_sex_female).setOnClickListener(new OnCustomClickListener() {
      @Override
      public void onCustomClick(View v) {
        target.clickSearch(v);
      }
    });
    view.findViewById(R.id.btnSearch).setOnClickListener(new OnCustomClickListener() {
      @Override
      public void onCustomClick(View v) {
        target.clickSearch(v);
      }
    });
    view.findViewById(R.id.btnClear).setOnClickListener(new OnCustomClickListener() {
      @Override
      public void onCustomClick(View v) {
        target.clickSearch(v);
      }
    });
    view.findViewById(R.id.btnCombileCase).setOnClickListener(new OnCustomClickListener() {
      @Override
      public void onCustomClick(View v) {
        target.clickSearch(v);
      }
    });
  }

  /**
   * Runs the activity's constructor cycle method and returns true. The other cycle hooks below
   * return false without touching the target.
   */
  public boolean callConstructor(CombileCaseActivity target) {
    target.constructor();
    return true;
  }

  public void autowired(CombileCaseActivity target) {
    target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
    FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
  }

  public boolean callBack(CombileCaseActivity target) {
    return false;
  }

  public boolean callMount(CombileCaseActivity target) {
    return false;
  }

  public boolean callPush(CombileCaseActivity target) {
    return false;
  }

  public boolean callRefresh(CombileCaseActivity target) {
    return false;
  }

  public boolean callRender(CombileCaseActivity target) {
    return false;
  }

  public boolean callUpdate(CombileCaseActivity target) {
    return false;
  }

  public int getLayoutResId() {
    return R.layout.activity_combile_case_layout;
  }
}
