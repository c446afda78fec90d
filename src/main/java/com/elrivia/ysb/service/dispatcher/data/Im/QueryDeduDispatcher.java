/*
 * Triggers the QUERY_DEDU_DEPARTMENT_SERV_LIST remote request and notifies listeners. function()
 * builds a join point from the static part created at class load. It then hands an AjcClosure1 to
 * the remote aspect, which may resume function_aroundBody0 to call dispatcher.bubble(). On a
 * remote error, errorFunction also only bubbles and stores nothing in state.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryDeduDispatcher {

  /**
   * Describes the execution of function(). It is filled once by the static initializer and reused
   * on every call, so it is set before function() can run.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;

  State state;

  /**
   * Must be non-null before function or errorFunction runs, since both call bubble on it.
   */
  Dispatcher dispatcher;

  static {
    ajc$preClinit();
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("QueryDeduDispatcher.java", QueryDeduDispatcher.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "function", "com.elrivia.ysb.service.dispatcher.data.Im.QueryDeduDispatcher", "", "", "", "void"), 27);
  }

  // Body of function(), run by the remote aspect's around advice
  static final void function_aroundBody0(QueryDeduDispatcher dispatcher, JoinPoint point) {

    dispatcher.dispatcher.bubble();
  }

  @AopRemote("QUERY_DEDU_DEPARTMENT_SERV_LIST")
  @InjectDispatcherMethod
  void function() {
    JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
    RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
    // The order matters: the closure casts index 0 to the dispatcher and index 1 to the join
    // point.
    Object[] os = {this, point};
    weave.aopMethodInvoke(new QueryDeduDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
  }

  @InjectRemoteError("QUERY_DEDU_DEPARTMENT_SERV_LIST")
  void errorFunction(BaseVo baseVo) {

    // Unlike the search dispatchers, the error result is neither shown nor kept in state;
    // listeners are only notified.
    dispatcher.bubble();
  }
}
