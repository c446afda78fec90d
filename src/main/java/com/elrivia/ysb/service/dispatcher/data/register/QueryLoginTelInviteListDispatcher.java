/*
 * Filters the phone address book against a remote list of mobiles and publishes the result in
 * shared state. function does not run the body itself: it wraps it in a closure and hands that to
 * RemoteAspectWeave. The body reads the rows of the QUERY_LOGIN_TEL_SERV_LIST_NO_TOKEN operation
 * and the ADDRESS_BOOK entry, writes TEL_SERV_LIST, and bubbles the dispatcher. state and
 * dispatcher are never assigned in this class, so they must be set before function runs.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QueryLoginTelServListVo;
import com.elrivia.ysb.ui.phonecontracts.bundle.PhoneContractsWithIconBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryLoginTelInviteListDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<QueryLoginTelServListVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static join-point description that function reads into every join point; the
     * static block runs it when the class initialises, so ajc$tjp_0 is filled before any call.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryLoginTelInviteListDispatcher.java", QueryLoginTelInviteListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.register.QueryLoginTelInviteListDispatcher", "", "", "", "void"),
                36);
    }

    /**
     * Keeps the address book contacts whose mobile is not in the returned service list.
     */
    static final void function_aroundBody0(QueryLoginTelInviteListDispatcher target, JoinPoint point) {
        List<QueryLoginTelServListVo> list = target.state.getOperationData("QUERY_LOGIN_TEL_SERV_LIST_NO_TOKEN").rows();
        List<PhoneContractsWithIconBean> addressBook = (List<PhoneContractsWithIconBean>) target.state.data.get("ADDRESS_BOOK");
        List<PhoneContractsWithIconBean> telServList = new ArrayList<>();
        // Serves as a set of service mobiles: only whether a key is present matters, so duplicate
        // mobiles in the rows collapse to one entry.
        Map<String,String> map = new HashMap<String,String>();
        for(QueryLoginTelServListVo servListVo : list){
            map.put(servListVo.mobile,servListVo.mobile);
        }
        for(PhoneContractsWithIconBean addressBookVo : addressBook){
            // Example: rows with mobiles 111 and 222 and contacts 111, 333 and 333 give
            // TEL_SERV_LIST [333, 333], because duplicate contacts are each kept.
            if(map.get(addressBookVo.mobile) == null){
                telServList.add(addressBookVo);
            }
        }
        // The filtered list is written before bubble is called, so the state already holds it at
        // that point.
        target.state.data.put("TEL_SERV_LIST", telServList);
        target.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote("QUERY_LOGIN_TEL_SERV_LIST_NO_TOKEN")
    void function() {
        // The body is reached only through the closure's run, so whether and when it runs is left
        // to aopMethodInvoke.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryLoginTelInviteListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
