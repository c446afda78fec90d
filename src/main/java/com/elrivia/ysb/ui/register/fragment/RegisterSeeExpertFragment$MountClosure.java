/*
 * Holds the fragment and the join point captured by mount, and runs mountBody with them when the
 * dispatcher aspect proceeds.
 */
package com.elrivia.ysb.ui.register.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* Aspect generated code*/
public class RegisterSeeExpertFragment$MountClosure extends AroundClosure
{
 public RegisterSeeExpertFragment$MountClosure ( java.lang.Object[] args)
 {
  super (args);
 }
 public java.lang.Object run(java.lang.Object[] args)
 {
  Object[] state = this.state;
  // There are only two slots, fragment then join point, in the order mount builds them.
  RegisterSeeExpertFragment.mountBody ((com.elrivia.ysb.ui.register.fragment.RegisterSeeExpertFragment) state[0],(JoinPoint)state[1]);
  return null;
 }
}
