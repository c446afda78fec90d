/*
 * Connects InviteShareActivity to the framework by naming its layout, creating the view bundle and
 * attaching click listeners. Four ids share one handler, changeData, which tells the clicks apart
 * by view id. Of the lifecycle stages only constructor and back map to activity methods and return
 * true; the rest return false. There is no mount hook, because the activity fills its views and
 * starts QR generation in constructor.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ui.my.bundle.InviteShareViewBundle;

public class InviteShareActivity$project$component implements InjectLayoutConstraint<InviteShareActivity, android.view.View>, InjectCycleConstraint<InviteShareActivity> {

  @Override
  public int getLayoutResId() {
    return R.layout.activity_invite_share;
  }

  @Override
  public java.util.List fillViewBundle(InviteShareActivity target) {
    java.util.List viewBundles = new java.util.ArrayList();
    InviteShareViewBundle temp0 = new InviteShareViewBundle();
    // target.viewBundle must be set here before callConstructor, since the activity's constructor
    // reads it straight away.
    target.viewBundle = new com.elrivia.framework.bundle.ViewBundle(temp0);
    viewBundles.add(temp0);
    return viewBundles;
  }

  @Override
  public void fillViewEvent(final InviteShareActivity target, android.view.View view) {
    // WeChat friend share, moments share, link copy and the title-bar history link all go to
    // changeData, so a new share target needs both an id here and a case in its switch.
    view.findViewById(R.id.lt_weixin).setOnClickListener(new com.elrivia.framework.core.listener.click.OnCustomClickListener() {
      @Override
      public void onCustomClick(android.view.View view) {
        target.changeData(view);
      }
    });
    view.findViewById(R.id.lt_circle).setOnClickListener(new com.elrivia.framework.core.listener.click.OnCustomClickListener() {
      @Override
      public void onCustomClick(android.view.View view) {
        target.changeData(view);
      }
    });
    view.findViewById(R.id.lt_clip).setOnClickListener(new com.elrivia.framework.core.listener.click.OnCustomClickListener() {
      @Override
      public void onCustomClick(android.view.View view) {
        target.changeData(view);
      }
    });
    // tv_right sits inside the title bar's content view, but it is looked up from the root view
    // passed in here.
    view.findViewById(R.id.tv_right).setOnClickListener(new com.elrivia.framework.core.listener.click.OnCustomClickListener() {
      @Override
      public void onCustomClick(android.view.View view) {
        target.changeData(view);
      }
    });
  }

  @Override
  public boolean callConstructor(InviteShareActivity target) {
    target.constructor();
    return true;
  }

  @Override
  public boolean callMount(InviteShareActivity target) {
    return false;
  }

  @Override
  public boolean callRender(InviteShareActivity target) {
    return false;
  }

  @Override
  public boolean callRefresh(InviteShareActivity target) {
    return false;
  }

  @Override
  public boolean callPush(InviteShareActivity target) {
    return false;
  }

  @Override
  public boolean callBack(InviteShareActivity target) {
    // Back only finishes the screen; there is no cleanup of the QR task or the saved images.
    target.back();
    return true;
  }

  @Override
  public boolean callUpdate(InviteShareActivity target) {
    return false;
  }
}
