/*
 * Call bridge and metadata for CancelArticleLikeDispatcher. It invokes function() and answers by
 * method name with the remote code CANCEL_ARTICLE_LIKE and the intercept and ignore-error flags.
 * It has no paging and no remote-error routing.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class CancelArticleLikeDispatcher$project$component implements InjectDispatcherMethodConstraint<CancelArticleLikeDispatcher>,AopRemoteConstraint {
 @Override
public void callDispatcherMethod(CancelArticleLikeDispatcher target) {
   target.function();
  }
@Override
 public String getValue(String methodName) {
    // Unknown names return an empty string, and only "function" maps to CANCEL_ARTICLE_LIKE.
    switch (methodName) {
      case "function":
       return "CANCEL_ARTICLE_LIKE";
   }
    return "";
  }
@Override
 public boolean getIntercept(String methodName) {
   switch (methodName) {
     case "function":
       return true;
    }
   return false;
  }

  @Override
  public boolean getIgnoreError(String methodName) {
    switch (methodName) {
     case "function":
       return false;
    }
    return false;
  }
}
