package com.elrivia.ysb.ui.frameset.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs requestConference_aroundBody0 with the fragment and join point stored at construction.
 */
public class ConferenceChannelFragment$AjcClosure1 extends AroundClosure {
   public ConferenceChannelFragment$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] closureState = this.state;
      ConferenceChannelFragment.requestConference_aroundBody0((ConferenceChannelFragment)closureState[0], (JoinPoint)closureState[1]);
      return null;
   }
}
