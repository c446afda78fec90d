/*
 * Holds the activity and its join point in the state array; when run, it passes both to
 * cancelCollect_aroundBody2, which closes the screen, and then returns null.
 */
package com.elrivia.ysb.ui.note.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NotePublishActivity$AjcClosure3 extends AroundClosure {
  public NotePublishActivity$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    NotePublishActivity.cancelCollect_aroundBody2((NotePublishActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
