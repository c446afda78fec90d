/*
 * Packages the body of DepartmentEducationPlatformAdapter.refresh as an AroundClosure, so the
 * dispatcher aspect decides when it runs and run replays it from captured state.
 */
package com.elrivia.ysb.ui.education.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DepartmentEducationPlatformAdapter$AjcClosure1 extends AroundClosure {

   public DepartmentEducationPlatformAdapter$AjcClosure1(Object[] args) {
       super(args);
   }

   @Override
   public Object run(Object[] args) {
       Object[] closureState = this.state;
       // Indices must match the order in which refresh builds its array: target, adapter, join
       // point. run ignores its own args parameter and returns null.
       DepartmentEducationPlatformAdapter target = (DepartmentEducationPlatformAdapter) closureState[0];
       RecyclerViewAdapter adapter = (RecyclerViewAdapter) closureState[1];
       JoinPoint joinPoint = (JoinPoint) closureState[2];
       DepartmentEducationPlatformAdapter.refresh_aroundBody0(target, adapter, joinPoint);
       return null;
   }
}
