/*
 * Runs the remote query for order search results and notifies listeners when it ends. Calling
 * function hands a closure to the remote aspect. On success, function_aroundBody0 sets BLANK_PAGE
 * when the list is empty. On failure, error sets BLANK_PAGE every time. Both paths then call
 * dispatcher.bubble. The state and dispatcher fields are not assigned here and must be filled in
 * before function is called.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.SearchOrderVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QuerySearchOrderDispatcher {

   private static JoinPoint.StaticPart ajc$tjp_0 = null;

   State<SearchOrderVo> state;

   Dispatcher dispatcher;

   static {
      ajc$preClinit();
   }

   private static void ajc$preClinit(){
      Factory factory = new Factory("QuerySearchOrderDispatcher.java", QuerySearchOrderDispatcher.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "function", "com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchOrderDispatcher", "", "", "", "void"), 30);
   }

   @InjectDispatcherMethod
   @AopRemote("QUERY_SEARCH_ORDER_LIST")
   void function() {
      // The remote aspect performs the request, then runs function_aroundBody0 through the closure
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
      RemoteAspectWeave.aspectOf().aopMethodInvoke(new QuerySearchOrderDispatcher$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
   }

   static final void function_aroundBody0(QuerySearchOrderDispatcher target, JoinPoint joinPoint){
      // With zero rows the page is flagged blank. A non-empty result does not clear a flag left by
      // an earlier call.
      if(target.state.getOperationData("QUERY_SEARCH_ORDER_LIST").rows().size()<=0){
         target.state.data.put("BLANK_PAGE","BLANK_PAGE");
      }
      target.dispatcher.bubble();
   }

   @InjectRemoteError("QUERY_SEARCH_ORDER_LIST")
   void error(BaseVo baseVo){
      // A failure marks the page blank without checking the network or showing any message, unlike
      // the journal and organization dispatchers.
      state.data.put("BLANK_PAGE","BLANK_PAGE");
      dispatcher.bubble();
   }
}
