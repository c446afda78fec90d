/*
 * Holds the activity and its join point in the state array; when run, it passes both to
 * queryNoteInfo_aroundBody0 and returns null, because that body returns nothing.
 */
package com.elrivia.ysb.ui.note.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NotePublishActivity$AjcClosure1 extends AroundClosure {
  public NotePublishActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    NotePublishActivity.queryNoteInfo_aroundBody0((NotePublishActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
