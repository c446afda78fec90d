/*
 * Holds a GroupPhotoEditableActivity, the remote photo URL and a join point as closure state; run
 * unpacks them in that order, calls addGroupPhotoBody and returns null.
 */
package com.elrivia.ysb.ui.teamdetail.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupPhotoEditableActivity$AddGroupPhotoClosure extends AroundClosure {
  public GroupPhotoEditableActivity$AddGroupPhotoClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    {
      GroupPhotoEditableActivity.addGroupPhotoBody((GroupPhotoEditableActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    }
    return null;
  }
}
