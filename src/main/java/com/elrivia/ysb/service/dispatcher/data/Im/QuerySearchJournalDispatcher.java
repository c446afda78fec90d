/*
 * Runs the paged remote query for journal search results and notifies listeners once the request
 * succeeds or fails. Calling function hands a closure to the remote aspect. On success,
 * function_aroundBody0 flags a blank page when no rows came back. On failure, error sets the same
 * flag every time and may show a network toast. Both paths end with dispatcher.bubble and write to
 * the shared state map. Neither state nor dispatcher is assigned here, so both must be set before
 * function runs.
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
import com.elrivia.ysb.model.vo.SearchJournalVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QuerySearchJournalDispatcher {

   private static JoinPoint.StaticPart ajc$tjp_0 = null;

   State<SearchJournalVo> state;

   Dispatcher dispatcher;

   static {
      ajc$preClinit();
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("QuerySearchJournalDispatcher.java", QuerySearchJournalDispatcher.class);
      // Builds the static description of function's execution join point once, at class load, for
      // reuse on every call.
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "function", "com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchJournalDispatcher", "", "", "", "void"), 36);
   }

   @InjectDispatcherMethod
   @InjectPaging
   @AopRemote("QUERY_JOURNAL_SEARCH_LIST")
   void function() {
      // The remote aspect performs the request, then runs function_aroundBody0 through the closure
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
      RemoteAspectWeave.aspectOf().aopMethodInvoke(new QuerySearchJournalDispatcher$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
   }

   static final void function_aroundBody0(QuerySearchJournalDispatcher target, JoinPoint joinPoint) {
      // An empty row list sets BLANK_PAGE_JOURNAL. A non-empty list leaves any flag from an
      // earlier call in place, because nothing removes it.
      if (target.state.getOperationData("QUERY_JOURNAL_SEARCH_LIST").rows().size() <= 0) {
         target.state.data.put("BLANK_PAGE_JOURNAL", "BLANK_PAGE_JOURNAL");
      }
      target.dispatcher.bubble();
   }

   @InjectRemoteError("QUERY_JOURNAL_SEARCH_LIST")
   void error(BaseVo baseVo) {
      // The flag is set before the network check, so a failure always marks the blank journal
      // page, with or without a toast.
      state.data.put("BLANK_PAGE_JOURNAL", "BLANK_PAGE_JOURNAL");
      // The toast appears only when the device reports no connection. Other failures show no
      // message.
      if (!NetWorkUtil.isNetworkConnected(ContextHandler.getApplication())) {
         ToastUtil.showToast(ContextHandler.getApplication().getString(R.string.str_network_error_tip));
      }
      dispatcher.bubble();
   }
}
