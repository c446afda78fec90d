/*
 * Runs one of two remote list queries, chosen by the isMyAcademicSpace flag in the shared state.
 * function is the entry point. Each query method builds a join point and hands its body to
 * RemoteAspectWeave through a closure, using the remote key given in @AopRemote. The body only
 * sets isNetWork to true and calls bubble, so the loaded list is not handled in these methods. On
 * a remote failure, the matching error handler records whether the network is up, shows a toast,
 * and also calls bubble.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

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
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.AcademicSpaceListVo;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @描述: 学术空间列表
 */
public class AcademicSpaceDispatcher {
    /**
     * Static join-point descriptions for the two query methods, filled once by ajc$preClinit from
     * the static initializer before any query can build a join point from them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    /**
     * Shared state whose data map supplies the isMyAcademicSpace flag and receives the isNetWork
     * flag.
     */
    State<AcademicSpaceListVo> state;

    /**
     * bubble is called on this at the end of every success and error path in this class.
     */
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AcademicSpaceDispatcher.java", AcademicSpaceDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "QuerySelfZoneList",
                "com.elrivia.ysb.service.dispatcher.data.myself.AcademicSpaceDispatcher", "", "", "", "void"), 49);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "QueryOtherZoneList",
                "com.elrivia.ysb.service.dispatcher.data.myself.AcademicSpaceDispatcher", "", "", "", "void"), 56);
    }

    @InjectDispatcherMethod
    void function() {
        // The cast unboxes the stored flag; a missing key unboxes null and throws
        // NullPointerException, and a non-Boolean value throws ClassCastException.
        if ((Boolean) state.data.get(FieldContent.isMyAcademicSpace))
            QuerySelfZoneList();
        else QueryOtherZoneList();
    }

    /**
     * Runs only when the aspect proceeds through AjcClosure1; it marks the network as reachable
     * before calling bubble.
     */
    static final void QuerySelfZoneList_aroundBody0(AcademicSpaceDispatcher dispatcher, JoinPoint point) {
        dispatcher.state.data.put("isNetWork", true);
        dispatcher.dispatcher.bubble();
    }

    @InjectPaging(limit = 10)
    @AopRemote(value = "QUERY_SELF_ZONE_LIST")
    void QuerySelfZoneList() {
        // The join point records this as both the this object and the target object.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Order matters: AjcClosure1.run reads index 0 as the dispatcher and index 1 as the join
        // point.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new AcademicSpaceDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Same body as the self query, reached through AjcClosure3 for the other list.
     */
    static final void QueryOtherZoneList_aroundBody2(AcademicSpaceDispatcher dispatcher, JoinPoint point) {
        dispatcher.state.data.put("isNetWork", true);
        dispatcher.dispatcher.bubble();
    }

    @InjectPaging(limit = 10)
    @AopRemote(value = "QUERY_OTHER_ZONE_LIST")
    void QueryOtherZoneList() {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new AcademicSpaceDispatcher$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_SELF_ZONE_LIST")
    void errorQuerySelf(BaseVo vo) {
        // When offline, it shows the server message and sets isNetWork to false. When online, it
        // sets isNetWork to true and shows vo.message only if errCode is "000000", otherwise the
        // error_code_999 string resource.
        if (!NetWorkUtil.isNetworkConnected(ContextHandler.currentActivity())) {
            ToastUtil.showToast(vo.message);
            state.data.put("isNetWork", false);
        } else {
            state.data.put("isNetWork", true);
            if ("000000".equals(vo.errCode)) {
                ToastUtil.showToast(vo.message);
            } else {
                ToastUtil.showToast(R.string.error_code_999);
            }
        }
        // Called on every branch, so the updated isNetWork flag is passed on after an error as
        // well.
        dispatcher.bubble();
    }

    @InjectRemoteError("QUERY_OTHER_ZONE_LIST")
    void errorQueryOther(BaseVo vo) {
        // Same handling as errorQuerySelf, for the QUERY_OTHER_ZONE_LIST key.
        if (!NetWorkUtil.isNetworkConnected(ContextHandler.currentActivity())) {
            ToastUtil.showToast(vo.message);
            state.data.put("isNetWork", false);
        } else {
            state.data.put("isNetWork", true);
            if ("000000".equals(vo.errCode)) {
                ToastUtil.showToast(vo.message);
            } else {
                ToastUtil.showToast(R.string.error_code_999);
            }
        }
        dispatcher.bubble();
    }
}
