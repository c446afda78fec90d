/*
 * Call bridge and metadata for ArticleScoreInfoCommentServDispatcher. It lets the framework invoke
 * the package-private function() and, keyed by method name, supply its remote code, its intercept
 * and ignore-error flags, and a PagingEntity. This dispatcher has no remote-error routing.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class ArticleScoreInfoCommentServDispatcher$project$component implements InjectDispatcherMethodConstraint<ArticleScoreInfoCommentServDispatcher>,InjectPagingConstraint,AopRemoteConstraint {
 @Override
public void callDispatcherMethod(ArticleScoreInfoCommentServDispatcher target) {
   target.function();
  }
@Override
public PagingEntity getPagingEntity(String methodName) {
    // For "function", builds a new PagingEntity on each call, carrying the same code string that
    // getValue returns. Any other name yields null, so callers must check for null.
    switch (methodName) {
      case "function":
       return new PagingEntity("QUERY_ARTICLE_SCORE_INFO_COMMENT_SERV_LIST",0,20);
    }
    return null;
  }
@Override
 public String getValue(String methodName) {
    // Must stay equal to the @AopRemote value on function(). Unknown names return an empty string.
    switch (methodName) {
      case "function":
       return "QUERY_ARTICLE_SCORE_INFO_COMMENT_SERV_LIST";
   }
    return "";
  }
@Override
 public boolean getIntercept(String methodName) {
   // Only "function" is intercepted.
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
