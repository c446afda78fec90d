/*
 * Runs the paged QUERY_CEDU_MEETINGPLACE_MORE_SERV_LIST query through the remote aspect. When the
 * aspect proceeds through the closure, function_aroundBody0 reads the rows stored under that key
 * and decides from their count whether another page may exist. It sets the refresh view's
 * load-more switch and the IS_LOAD_MORE flag to match, then calls bubble.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.FriendVo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 查询更多服务类型的列表
 */
public class MeetingPlaceMoreServListDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher  dispatcher;
    State<FriendVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MeetingPlaceMoreServListDispatcher.java", MeetingPlaceMoreServListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.MeetingPlaceMoreServListDispatcher", "", "", "",
                "void"), 38);
    }

    static final void function_aroundBody0(MeetingPlaceMoreServListDispatcher dispatcherIns, JoinPoint joinPoint) {
        // Reads the rows stored under the same key used in @AopRemote and the paging entity. The
        // unchecked cast assumes they are FriendVo items.
        List<FriendVo> friendVoList = (List<FriendVo>) dispatcherIns.state.getOperationData("QUERY_CEDU_MEETINGPLACE_MORE_SERV_LIST").rows();

        //是否可以加载更多
        if(dispatcherIns.state.data.containsKey("VIEW")){
            ((SmartRefreshLayout)dispatcherIns.state.data.get("VIEW")).setEnableLoadmore(friendVoList.size() >= 20);
            // Same test as the view switch: with 20 rows the flag is true and with 13 it is false.
            // Without a VIEW entry neither is set, so IS_LOAD_MORE keeps any earlier value.
            dispatcherIns.state.data.put("IS_LOAD_MORE",friendVoList.size() >= 20);
        }

        // Runs whether or not VIEW was present, after the load-more state is settled.
        dispatcherIns.dispatcher.bubble();
    }

    // Runs the body through the remote aspect
    @AopRemote("QUERY_CEDU_MEETINGPLACE_MORE_SERV_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order is fixed: the closure's run casts element 0 to
        // MeetingPlaceMoreServListDispatcher and element 1 to JoinPoint.
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new MeetingPlaceMoreServListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
