/*
 * Answers the framework's per-method lookups for BookIdentityListListDispatcher, where the name
 * "function" resolves to request code QUERY_SERV_BOOK_IDENTITY_LIST, a paging entry, interception
 * on and errors not ignored. callDispatcherMethod and callCustomRemoteErrorMethod route calls back
 * into the dispatcher. Any other name falls to the defaults ("" or false, or null for paging). A
 * null name throws NullPointerException from the String switch.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class BookIdentityListListDispatcher$project$component implements InjectDispatcherMethodConstraint<BookIdentityListListDispatcher>, InjectRemoteErrorConstraint<BookIdentityListListDispatcher>, InjectPagingConstraint, AopRemoteConstraint {
   @Override
  public void callDispatcherMethod( BookIdentityListListDispatcher instance) {
    instance.function();
  }

  @Override
  public void callCustomRemoteErrorMethod( BookIdentityListListDispatcher instance, String requestCode, Object vo) {
    switch (requestCode) {
      // Only this request code reaches functionError, and other codes do nothing; vo must be a
      // BaseVo or the cast throws ClassCastException.
      case "QUERY_SERV_BOOK_IDENTITY_LIST": instance.functionError((BaseVo) vo);
    }
  }
  @Override
  public PagingEntity getPagingEntity( String methodValue){
    switch (methodValue) {
      case  "function": return new PagingEntity( "QUERY_SERV_BOOK_IDENTITY_LIST", 0, 20);
    }
    return null;
  }
  @Override
  public String getValue(String value) {
    switch (value) {
      case "function" : return  "QUERY_SERV_BOOK_IDENTITY_LIST";
    }
    return "";
  }
  @Override
  public boolean getIntercept(String value) {
    switch (value) {
      case "function" : return  true;
    }
    return false;
  }
  @Override
  public boolean getIgnoreError(String value) {
    switch (value) {
      case "function" : return  false;
    }
    return false;
  }
}
