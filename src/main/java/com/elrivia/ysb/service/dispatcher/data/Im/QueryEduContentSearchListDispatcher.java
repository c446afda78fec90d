/*
 * Drives the paged QUERY_EDU_CONTENT_SEARCH_LIST remote request, holding results in a State typed
 * to ContinueEducationPlatformVo. function() wraps itself in an AjcClosure1 and passes it to the
 * remote aspect, which may resume function_aroundBody0 to bubble a change. When the request fails,
 * errorFunction shows a toast, stores the error object in state.data under the API name, and then
 * bubbles. As a result, state.data already holds the failure when listeners are notified.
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
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ContinueEducationPlatformVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryEduContentSearchListDispatcher {

  /**
   * Static description of function(), created once at class load and reused for every call.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;

  /**
   * errorFunction writes into state.data keyed by API name, so state must be set before an error
   * arrives.
   */
  State<ContinueEducationPlatformVo> state;

  Dispatcher dispatcher;

  static {
    ajc$preClinit();
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("QueryEduContentSearchListDispatcher.java", QueryEduContentSearchListDispatcher.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "function", "com.elrivia.ysb.service.dispatcher.data.Im.QueryEduContentSearchListDispatcher", "", "", "", "void"), 38);
  }

  // Body of function(), run by the remote aspect's around advice
  static final void function_aroundBody0(QueryEduContentSearchListDispatcher dispatcher, JoinPoint point) {

    dispatcher.dispatcher.bubble();
  }

  @AopRemote("QUERY_EDU_CONTENT_SEARCH_LIST")
  @InjectDispatcherMethod
  @InjectPaging
  void function() {
    JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
    RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
    Object[] os = {this, point};
    // The closure receives {this, point}, and the remote aspect decides whether to proceed into
    // function_aroundBody0.
    weave.aopMethodInvoke(new QueryEduContentSearchListDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
  }

  @InjectRemoteError("QUERY_EDU_CONTENT_SEARCH_LIST")
  void errorFunction(BaseVo baseVo) {
    // If errCode is "000000", the server's message is shown; any other code shows the
    // error_code_999 string from the current activity's resources. errCode must be non-null, and
    // an activity must be current for the fallback.
    ToastUtil.showToast(baseVo.errCode.equals("000000") ? baseVo.message : ContextHandler.currentActivity().getResources().getString(R.string.error_code_999));
    // This is stored before bubbling, so listeners reading state.data see the error object and
    // replace any earlier value under this key.
    state.data.put("QUERY_EDU_CONTENT_SEARCH_LIST", baseVo);
    dispatcher.bubble();
  }

}
