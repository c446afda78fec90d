/*
 * Call bridge and metadata for ArticleSearchDispatcher. It invokes function() for the framework
 * and, by method name, gives the remote code QUERY_ARTICLE_SEARCH_LIST, the intercept flag, the
 * ignore-error flag and a paging entity. Any name other than "function" gets the defaults: null,
 * an empty string or false.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class ArticleSearchDispatcher$project$component implements InjectDispatcherMethodConstraint<ArticleSearchDispatcher>,InjectPagingConstraint,AopRemoteConstraint {
 @Override
public void callDispatcherMethod(ArticleSearchDispatcher target) {
   target.function();
  }
@Override
public PagingEntity getPagingEntity(String methodName) {
    // Returns a new PagingEntity for each call, tied to the same code as getValue. For other names
    // it returns null.
    switch (methodName) {
      case "function":
       return new PagingEntity("QUERY_ARTICLE_SEARCH_LIST",0,20);
    }
    return null;
  }
@Override
 public String getValue(String methodName) {
    switch (methodName) {
      case "function":
       return "QUERY_ARTICLE_SEARCH_LIST";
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
