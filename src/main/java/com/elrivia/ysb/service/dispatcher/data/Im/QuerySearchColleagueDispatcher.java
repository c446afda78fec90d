/*
 * Runs the QUERY_SERV_KEYWORD_LIST remote query with default paging and marks a blank colleague
 * page when nothing comes back. After the aspect runs function_aroundBody0, an empty row list puts
 * the BLANK_PAGE_COLLEAGUE marker in state before bubbling. On failure, error() sets the same
 * marker, shows a network tip when offline, and bubbles. The dispatcher and state fields must be
 * assigned before use, and state must already hold operation data for this key when the body runs.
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
import com.elrivia.ysb.model.vo.SearchColleagueVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QuerySearchColleagueDispatcher{

    /**
     * Static description of function's execution, built once by the static block before any
     * instance can call function().
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<SearchColleagueVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit(){
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QuerySearchColleagueDispatcher.java", QuerySearchColleagueDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchColleagueDispatcher", "", "", "", "void"), 36);
    }

    // Body of function(), run by the remote aspect after the request
    static final void function_aroundBody0(QuerySearchColleagueDispatcher dispatcher, JoinPoint point){
        // getOperationData and rows() must both return non-null here or this throws
        // NullPointerException; a search matching nothing gives size 0 and sets the marker.
        if(dispatcher.state.getOperationData("QUERY_SERV_KEYWORD_LIST").rows().size() <= 0){
            // The marker uses its own name as both key and value, and nothing in this class
            // removes it, so it stays in state once set.
            dispatcher.state.data.put("BLANK_PAGE_COLLEAGUE","BLANK_PAGE_COLLEAGUE");
        }
        dispatcher.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote("QUERY_SERV_KEYWORD_LIST")
    @InjectPaging
    void function(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QuerySearchColleagueDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError(value = "QUERY_SERV_KEYWORD_LIST")
    void error(BaseVo data){
        // Unlike the success path, a failure always sets the blank-page marker, whatever the data
        // held.
        state.data.put("BLANK_PAGE_COLLEAGUE","BLANK_PAGE_COLLEAGUE");
        // The toast shows only when there is no network connection; other failures bubble without
        // a message.
        if(!NetWorkUtil.isNetworkConnected(ContextHandler.getApplication())){
            ToastUtil.showToast(ContextHandler.getApplication().getString(R.string.str_network_error_tip));
        }
        // Bubbles in both branches so listeners see the marker on every failure.
        dispatcher.bubble();
    }
}
