/*
 * Around-closure through which the dispatcher aspect runs the real body of
 * DeletePopup.deleteNewDiscoveryServ when it proceeds.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteNewDiscoveryServClosure extends AroundClosure {
         public DeleteNewDiscoveryServClosure(Object[] args) {
                 super(args);
             }

         @Override
         public Object run(Object[] args) {
                 // state is the {popup, joinPoint} array built in deleteNewDiscoveryServ; run
                 // ignores its own args and returns null.
                 Object[] state = ((Object[]) this.state);
                 DeletePopup that = (DeletePopup) state[0];
                 JoinPoint joinPoint = (JoinPoint) state[1];
                 that.deleteNewDiscoveryServImpl(joinPoint);
                 return null;
             }
     }
