/*
 * Around-closure through which the dispatcher aspect runs the real body of
 * DeletePopup.deleteFindPeer when it proceeds.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteFindPeerClosure extends AroundClosure {
         public DeleteFindPeerClosure(Object[] args) {
                 super(args);
             }

         @Override
         public Object run(Object[] args) {
                 // state is the {popup, joinPoint} array built in deleteFindPeer; run ignores its
                 // own args and returns null.
                 Object[] state = ((Object[]) this.state);
                 DeletePopup that = (DeletePopup) state[0];
                 JoinPoint joinPoint = (JoinPoint) state[1];
                 that.deleteFindPeerImpl(joinPoint);
                 return null;
             }
     }
