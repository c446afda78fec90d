/*
 * Holds the fragment, the view and the join point captured by checkPermission, and runs
 * checkPermissionBody with them when the dispatcher aspect proceeds.
 */
package com.elrivia.ysb.ui.register.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* Aspect generated code*/
public class RegisterSeeExpertFragment$CheckPermissionClosure extends AroundClosure
{
 public RegisterSeeExpertFragment$CheckPermissionClosure ( java.lang.Object[] args)
 {
  super (args);
 }
 public java.lang.Object run(java.lang.Object[] args)
 {
  Object[] state = this.state;
  // The args parameter of run is ignored; slots 0 to 2 must keep the order in which
  // checkPermission fills them.
  RegisterSeeExpertFragment.checkPermissionBody ((com.elrivia.ysb.ui.register.fragment.RegisterSeeExpertFragment) state[0],(View)state[1],(JoinPoint)state[2]);
  return null;
 }
}
