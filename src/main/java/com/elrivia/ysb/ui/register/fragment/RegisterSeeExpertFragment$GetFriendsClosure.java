/*
 * Holds the fragment, the view and the join point captured by getFriends, and runs getFriendsBody
 * with them when the dispatcher aspect proceeds.
 */
package com.elrivia.ysb.ui.register.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* Aspect generated code*/
public class RegisterSeeExpertFragment$GetFriendsClosure extends AroundClosure
{
 public RegisterSeeExpertFragment$GetFriendsClosure ( java.lang.Object[] args)
 {
  super (args);
 }
 public java.lang.Object run(java.lang.Object[] args)
 {
  Object[] state = this.state;
  // The args parameter is ignored; slots 0 to 2 must keep the order in which getFriends fills
  // them.
  RegisterSeeExpertFragment.getFriendsBody ((com.elrivia.ysb.ui.register.fragment.RegisterSeeExpertFragment) state[0],(View)state[1],(JoinPoint)state[2]);
  return null;
 }
}
