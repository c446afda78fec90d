/*
 * Sends the QUERY_ZONE_CONTENT_SEARCH_LIST remote request and reports when it fails. Calling
 * function builds a join point and hands the RemoteAspectWeave aspect a closure; the closure's run
 * executes function_aroundBody0, which bubbles through the dispatcher. On error, errorFunction
 * shows a toast, stores the BaseVo in the shared state map under the remote key, and then bubbles.
 * The state and dispatcher fields must be set before either method runs, because both methods
 * dereference them.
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
import com.elrivia.ysb.model.vo.SearchZoneContentVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryZoneContentSearchListDispatcher {
    /**
     * Describes the execution of function; the static initializer fills it once, before any
     * instance can call function.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State<SearchZoneContentVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryZoneContentSearchListDispatcher.java", QueryZoneContentSearchListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "function", "com.elrivia.ysb.service.dispatcher.data.Im.QueryZoneContentSearchListDispatcher", "", "", "", "void"), 38);
    }

    @InjectRemoteError(value = "QUERY_ZONE_CONTENT_SEARCH_LIST")
    void errorFunction(BaseVo baseVo) {
        // errCode must be non-null. When it equals "000000" the server's message is shown;
        // otherwise the error_code_999 string from the current activity's resources is shown.
        ToastUtil.showToast(baseVo.errCode.equals("000000") ? baseVo.message : ContextHandler.currentActivity().getResources().getString(R.string.error_code_999));
        // Stored before bubbling, so anything that reads the state when bubble fires finds the
        // error under the same key.
        state.data.put("QUERY_ZONE_CONTENT_SEARCH_LIST", baseVo);
        dispatcher.bubble();
    }

    static final void function_aroundBody0(QueryZoneContentSearchListDispatcher target, JoinPoint joinPoint) {
        target.dispatcher.bubble();
    }

    @InjectPaging
    @InjectDispatcherMethod
    @AopRemote("QUERY_ZONE_CONTENT_SEARCH_LIST")
    void function() {
        // Passes this as both the this and the target of the join point; the body only runs if the
        // aspect calls the closure's run.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave.aspectOf().aopMethodInvoke(new QueryZoneContentSearchListDispatcher$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
