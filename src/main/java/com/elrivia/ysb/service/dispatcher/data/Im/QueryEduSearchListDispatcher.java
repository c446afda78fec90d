/*
 * Drives the QUERY_EDU_SEARCH_LIST remote search, holding results in a State typed to EduInfoVo.
 * function() checks state.data: with an "enableLoadmore" key it calls requestData (limit 20),
 * otherwise onlyRequestSixData (limit 6). Each request method gives its own static join point and
 * closure, AjcClosure1 or AjcClosure3, to the remote aspect. Each resumed body only bubbles. Both
 * requests share one error method, which toasts a message, stores the error under the API name and
 * bubbles.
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
import com.elrivia.ysb.model.vo.EduInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/** 
 * 功能描述:搜索学术列表
 */
public class QueryEduSearchListDispatcher {

  /**
   * Describes onlyRequestSixData; ajc$tjp_1 describes requestData. Each is passed alongside its
   * matching closure, so the two must stay paired.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;

  private static JoinPoint.StaticPart ajc$tjp_1 = null;

  /**
   * Must be set before function() runs, since it reads state.data.
   */
  State<EduInfoVo> state;

  Dispatcher dispatcher;

  static {
    ajc$preClinit();
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("QueryEduSearchListDispatcher.java", QueryEduSearchListDispatcher.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "onlyRequestSixData", "com.elrivia.ysb.service.dispatcher.data.Im.QueryEduSearchListDispatcher", "", "", "", "void"), 50);
    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "requestData", "com.elrivia.ysb.service.dispatcher.data.Im.QueryEduSearchListDispatcher", "", "", "", "void"), 59);
  }

  @InjectDispatcherMethod
  void function() {
    // Only the key's presence counts, not its value: a stored false or null still selects
    // requestData.
    if (state.data.containsKey("enableLoadmore")) {
      requestData();
    } else {
      // Without the key, only six results are requested.
      onlyRequestSixData();
    }
  }

  // Body of onlyRequestSixData(), run by the remote aspect's around advice
  static final void onlyRequestSixData_aroundBody0(QueryEduSearchListDispatcher dispatcher, JoinPoint point) {
    dispatcher.dispatcher.bubble();
  }

  @AopRemote("QUERY_EDU_SEARCH_LIST")
  @InjectPaging(limit = 6)
  void onlyRequestSixData() {
    JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
    RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
    Object[] os = {this, point};
    // AjcClosure1 resumes onlyRequestSixData_aroundBody0.
    weave.aopMethodInvoke(new QueryEduSearchListDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
  }

  // Body of requestData(), run by the remote aspect's around advice
  static final void requestData_aroundBody2(QueryEduSearchListDispatcher dispatcher, JoinPoint point) {
    dispatcher.dispatcher.bubble();
  }

  @AopRemote("QUERY_EDU_SEARCH_LIST")
  @InjectPaging
  void requestData() {
    JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
    RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
    Object[] os = {this, point};
    // Paired with ajc$tjp_1; AjcClosure3 resumes requestData_aroundBody2.
    weave.aopMethodInvoke(new QueryEduSearchListDispatcher$AjcClosure3(os).linkClosureAndJoinPoint(69648));
  }

  @InjectRemoteError("QUERY_EDU_SEARCH_LIST")
  void errorFunction(BaseVo baseVo) {
    // If errCode is "000000", the server's message is shown; otherwise the error_code_999 resource
    // string is used. errCode must be non-null, and an activity must be current for the fallback.
    ToastUtil.showToast(baseVo.errCode.equals("000000") ? baseVo.message : ContextHandler.currentActivity().getResources().getString(R.string.error_code_999));
    // Both request methods share this key, so an error from either overwrites the last entry
    // before listeners are told.
    state.data.put("QUERY_EDU_SEARCH_LIST", baseVo);
    // Bubbling comes last so listeners see the stored error.
    dispatcher.bubble();
  }

}
