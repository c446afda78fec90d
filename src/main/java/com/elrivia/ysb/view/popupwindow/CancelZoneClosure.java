/*
 * Around-closure through which the dispatcher aspect runs the real body of
 * DeletePromptPopup.cancelZone when it proceeds.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelZoneClosure extends AroundClosure {
         public CancelZoneClosure(Object[] args) {
                 super(args);
             }

         @Override
         public Object run(Object[] args) {
                 // state is the {popup, joinPoint} array built in cancelZone; run ignores its own
                 // args and returns null.
                 Object[] state = ((Object[]) this.state);
                 DeletePromptPopup that = (DeletePromptPopup) state[0];
                 JoinPoint joinPoint = (JoinPoint) state[1];
                 that.cancelZoneImpl(joinPoint);
                 return null;
             }
     }
