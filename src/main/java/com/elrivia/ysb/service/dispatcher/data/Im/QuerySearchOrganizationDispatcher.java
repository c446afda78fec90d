/*
 * Runs the paged remote query for organization search results and notifies listeners when it ends.
 * Calling function hands a closure to the remote aspect. On success, function_aroundBody0 sets
 * BLANK_PAGE when no rows came back. On failure, error sets BLANK_PAGE every time and shows a
 * toast if the device is offline. Both paths end with dispatcher.bubble. The state and dispatcher
 * fields are not assigned here and must be set before function is called.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.SearchResultVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QuerySearchOrganizationDispatcher {

   private static JoinPoint.StaticPart ajc$tjp_0 = null;

   State<SearchResultVo> state;

   Dispatcher dispatcher;

   static {
      ajc$preClinit();
   }

   private static void ajc$preClinit(){
      Factory factory = new Factory("QuerySearchOrganizationDispatcher.java", QuerySearchOrganizationDispatcher.class);
      // Builds the join point description for function once, when the class loads, and shares it
      // across calls.
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "function", "com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchOrganizationDispatcher", "", "", "", "void"), 36);
   }

   @InjectDispatcherMethod
   @InjectPaging
   @AopRemote("QUERY_ORGANIZATION_SEARCH_LIST")
   void function() {
      // The remote aspect performs the request, then runs function_aroundBody0 through the closure
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
      RemoteAspectWeave.aspectOf().aopMethodInvoke(new QuerySearchOrganizationDispatcher$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
   }

   static final void function_aroundBody0(QuerySearchOrganizationDispatcher target, JoinPoint joinPoint){
      // An empty row list sets BLANK_PAGE, the same key the order dispatcher uses. A later
      // non-empty result does not remove it.
      if(target.state.getOperationData("QUERY_ORGANIZATION_SEARCH_LIST").rows().size()<=0){
         target.state.data.put("BLANK_PAGE","BLANK_PAGE");
      }
      target.dispatcher.bubble();
   }

   @InjectRemoteError("QUERY_ORGANIZATION_SEARCH_LIST")
   void error(BaseVo baseVo){
      // The blank-page flag is set before the connectivity check, so every failure shows the blank
      // page.
      state.data.put("BLANK_PAGE","BLANK_PAGE");
      // The network toast appears only when the device reports no connection.
      if(!NetWorkUtil.isNetworkConnected(ContextHandler.getApplication())) {
         ToastUtil.showToast(ContextHandler.getApplication().getString(R.string.str_network_error_tip));
      }
      dispatcher.bubble();
   }
}
