/*
 * Handles the QUERY_SERV_INFO remote key in a flux-style chain. function() hands a closure holding
 * this object and a new join point to the remote aspect's around advice. When the advice proceeds,
 * the closure reaches runFunction. runFunction reads the operation data stored under that key in
 * state, copies it into ServShareData if it is a DoctorServInfoVo, and then calls
 * dispatcher.bubble(). The static block sets the join point's static part once, at class load.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.workstation.DoctorServInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryServInfoDispatcher {

    /**
     * Set once by the static block; function() passes it to makeJP.
     */
    private static JoinPoint.StaticPart functionStaticPart = null;

    Dispatcher dispatcher;

    State<DoctorServInfoVo> state;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("QueryServInfoDispatcher.java", QueryServInfoDispatcher.class);
        functionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.myself.QueryServInfoDispatcher", "", "", "", "void"),
                30);
    }

    static final void runFunction(QueryServInfoDispatcher target, JoinPoint point) {
        // The key must match the @AopRemote value. Data of another type under this key makes the
        // cast throw ClassCastException.
        // QUERY_SERV_INFO answers a QueryServInfoVo (any doctor's card): only a DoctorServInfoVo is kept.
        Object doctorServInfo = target.state.getOperationData("QUERY_SERV_INFO").object();
        // A null object fails instanceof as well, so in that case, or for any other type, nothing
        // is filled and only bubble runs.
        if(doctorServInfo instanceof DoctorServInfoVo){
            ServShareData.fillServInfo((DoctorServInfoVo) doctorServInfo);
        }
        // Runs on every path and always after the fill, so whatever bubble sets off sees the
        // shared data already updated. A dispatcher that was never set throws NullPointerException
        // here.
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_SERV_INFO")
    @InjectDispatcherMethod
    void function() {
        // The body runs inside the remote aspect's around advice
        JoinPoint point = Factory.makeJP(functionStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryServInfoDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}
