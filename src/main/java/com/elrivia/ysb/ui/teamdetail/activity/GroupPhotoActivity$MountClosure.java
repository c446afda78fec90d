/*
 * Packs a GroupPhotoActivity and its join point as closure state, so that when the dispatcher
 * aspect runs the closure, run unpacks them and calls mountBody.
 */
package com.elrivia.ysb.ui.teamdetail.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupPhotoActivity$MountClosure extends AroundClosure {
  public GroupPhotoActivity$MountClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    {
      GroupPhotoActivity.mountBody((GroupPhotoActivity) state[0], (JoinPoint) state[1]);
    }
    return null;
  }
}
