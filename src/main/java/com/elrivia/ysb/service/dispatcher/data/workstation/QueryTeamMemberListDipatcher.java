/*
 * Starts the remote request I08_QUERY_TEAM_MEMBER_LIST. function packs this object and a join
 * point into an around closure for RemoteAspectWeave, whose run ends in function_aroundBody0
 * bubbling the dispatcher. The join-point static part is made once at class load and reused on
 * every call.
 */
package com.elrivia.ysb.service.dispatcher.data.workstation;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryTeamMemberListDipatcher {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        Dispatcher dispatcher;
        State state;

        static {
                ajc$preClinit();
        }

        private static void ajc$preClinit() {
                Factory factory;
                // Describes function as a no-argument void method execution of this class.
                ajc$tjp_0 = (factory = new Factory("QueryTeamMemberListDipatcher.java", QueryTeamMemberListDipatcher.class))
                        .makeSJP("method-execution",
                        factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.workstation.QueryTeamMemberListDipatcher", "", "", "", "void"),
                        22);
        }

        /**
         * Reached only through the closure; the dispatcher field must be non-null by then.
         */
        static final void function_aroundBody0(QueryTeamMemberListDipatcher dipatcher, JoinPoint point) {
                dipatcher.dispatcher.bubble();
        }

        @InjectDispatcherMethod
        @AopRemote("I08_QUERY_TEAM_MEMBER_LIST")
        void function(){
                // the body runs inside the remote aspect through the closure
                JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
                RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
                // The closure reads index 0 as this and index 1 as the join point, so this order
                // must hold.
                Object[] os = {this, point};
                weave.aopMethodInvoke(new QueryTeamMemberListDipatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        }
	}
