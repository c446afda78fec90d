/*
 * Connects InviteRegisterHistoryActivity to the framework's injection hooks by naming its layout,
 * building the view bundle the activity reads and wiring the bind button. It also maps lifecycle
 * stages to activity methods. Each callX method either calls the matching activity method and
 * returns true, or returns false for a stage the activity has no method for: render, refresh, push
 * and update. autowired supplies the list service that queryInviteRegisterBody uses for the
 * invited-doctor list.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ysb.ui.my.bundle.InviteRegisterHistoryViewBundle;

public class InviteRegisterHistoryActivity$project$component implements InjectLayoutConstraint<InviteRegisterHistoryActivity, android.view.View>, InjectCycleConstraint<InviteRegisterHistoryActivity>, InjectServiceConstraint<InviteRegisterHistoryActivity> {

  @Override
  public int getLayoutResId() {
    return R.layout.activity_invite_register_history;
  }

  @Override
  public java.util.List fillViewBundle(InviteRegisterHistoryActivity target) {
    java.util.List viewBundles = new java.util.ArrayList();
    InviteRegisterHistoryViewBundle temp0 = new InviteRegisterHistoryViewBundle();
    // The same bundle goes into target.viewBundle, which every getThis() call in the activity
    // reads, and into the returned list.
    target.viewBundle = new com.elrivia.framework.bundle.ViewBundle(temp0);
    viewBundles.add(temp0);
    return viewBundles;
  }

  @Override
  public void fillViewEvent(final InviteRegisterHistoryActivity target, android.view.View view) {
    // Only btn_bind_code gets a listener here; a click goes to bindRegisterCode, which checks the
    // typed code before any bind request.
    view.findViewById(R.id.btn_bind_code).setOnClickListener(new com.elrivia.framework.core.listener.click.OnCustomClickListener() {
      @Override
      public void onCustomClick(android.view.View view) {
        target.bindRegisterCode(view);
      }
    });
  }

  @Override
  public boolean callConstructor(InviteRegisterHistoryActivity target) {
    // constructor dereferences viewBundle, so fillViewBundle must already have run on this target.
    target.constructor();
    return true;
  }

  @Override
  public boolean callMount(InviteRegisterHistoryActivity target) {
    target.mount();
    return true;
  }

  @Override
  public boolean callRender(InviteRegisterHistoryActivity target) {
    return false;
  }

  @Override
  public boolean callRefresh(InviteRegisterHistoryActivity target) {
    return false;
  }

  @Override
  public boolean callPush(InviteRegisterHistoryActivity target) {
    return false;
  }

  @Override
  public boolean callBack(InviteRegisterHistoryActivity target) {
    target.back();
    return true;
  }

  @Override
  public boolean callUpdate(InviteRegisterHistoryActivity target) {
    return false;
  }

  @Override
  public void autowired(InviteRegisterHistoryActivity target) {
    // The service is created here rather than inside the activity and is then passed to
    // FluxHandler.stateCopy along with the activity; it must be set before queryInviteRegisterBody
    // renders a non-empty list.
    target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
    FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
  }
}
