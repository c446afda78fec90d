/*
 * Wires AcademicSpaceActivity into the framework. It creates the view bundle, attaches click
 * listeners that route to the activity's handlers, creates the view operators and links them to
 * the activity's state, and forwards lifecycle calls. Each stage method says through its boolean
 * whether the activity handles that stage: update and back return false and call nothing. The
 * layout id it reports is the same as the one in the activity's @InjectLayout. The listener ids
 * are the same as the ids in the activity's @InjectDispatcher click annotations.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.MarkDuplicateConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.personalhomepage.AcademicSpaceViewOper;
import com.elrivia.ysb.ui.personalhomepage.bundle.AcademicSpaceViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AcademicSpaceActivity$project$component implements InjectLayoutConstraint<AcademicSpaceActivity,View>,InjectCycleConstraint<AcademicSpaceActivity>,InjectServiceConstraint<AcademicSpaceActivity>,MarkDuplicateConstraint {
  /**
   * Creates one AcademicSpaceViewBundle, stores it on the activity wrapped in a ViewBundle, and
   * returns it as a one-element list.
   */
  @Override
  public List fillViewBundle(AcademicSpaceActivity target) {
    List list = new ArrayList();
    AcademicSpaceViewBundle bundle = new AcademicSpaceViewBundle();
    target.viewBundle = new ViewBundle<>(bundle);
    list.add(bundle);
    return list;
  }

  /**
   * The three ids named in clickView's annotation are routed to clickView, and the four named in
   * clickViewShowPrompt's annotation are routed to clickViewShowPrompt. If an id is not found in
   * the inflated view, findViewById returns null and setting the listener throws.
   */
  @Override
  public void fillViewEvent(AcademicSpaceActivity target, View view) {
    view.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
      @Override
      public void onCustomClick(View v) {
        target.clickView(v);
      }
    });
    view.findViewById(R.id.ll_news_message).setOnClickListener(new OnCustomClickListener() {
      @Override
      public void onCustomClick(View v) {
        target.clickView(v);
      }
    });
    view.findViewById(R.id.rl_back_arrow).setOnClickListener(new OnCustomClickListener() {
      @Override
      public void onCustomClick(View v) {
        target.clickView(v);
      }
    });
    view.findViewById(R.id.pll_send_academikc_space).setOnClickListener(new OnCustomClickListener() {
      @Override
      public void onCustomClick(View v) {
        target.clickViewShowPrompt(v);
      }
    });
    view.findViewById(R.id.biv_head).setOnClickListener(new OnCustomClickListener() {
      @Override
      public void onCustomClick(View v) {
        target.clickViewShowPrompt(v);
      }
    });
    view.findViewById(R.id.iv_head_two).setOnClickListener(new OnCustomClickListener() {
      @Override
      public void onCustomClick(View v) {
        target.clickViewShowPrompt(v);
      }
    });
    view.findViewById(R.id.tv_change_cover_hint).setOnClickListener(new OnCustomClickListener() {
      @Override
      public void onCustomClick(View v) {
        target.clickViewShowPrompt(v);
      }
    });
  }

  @Override
  public boolean callConstructor(AcademicSpaceActivity target) {
    target.constructor();
    return true;
  }

  @Override
  public boolean callRender(AcademicSpaceActivity target) {
    target.render();
    return true;
  }

  @Override
  public boolean callMount(AcademicSpaceActivity target) {
    target.mount();
    return true;
  }

  /**
   * Returns false without calling the activity, unlike the handled stages, which call their method
   * and return true.
   */
  @Override
  public boolean callUpdate(AcademicSpaceActivity target) {
    return false;
  }

  @Override
  public boolean callRefresh(AcademicSpaceActivity target) {
    target.refresh();
    return true;
  }

  @Override
  public boolean callPush(AcademicSpaceActivity target) {
    target.push();
    return true;
  }

  @Override
  public boolean callBack(AcademicSpaceActivity target) {
    return false;
  }

  /**
   * Each operator gets a new instance, and FluxHandler.stateCopy links the activity's state into
   * it. constructor() calls viewOper.init, so this must have run before callConstructor.
   */
  @Override
  public void autowired(AcademicSpaceActivity target) {
    target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
    FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
    target.viewOper = new AcademicSpaceViewOper();
    FluxHandler.stateCopy(target,target.viewOper);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.activity_academic_space;
  }

  @Override
  public boolean isMarkDuplicate() {
    return true;
  }
}
