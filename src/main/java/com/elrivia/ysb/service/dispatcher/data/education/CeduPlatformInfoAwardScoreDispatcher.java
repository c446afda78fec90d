package com.elrivia.ysb.service.dispatcher.data.education;

import android.text.TextUtils;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.TradeNoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Title: CeduPlatformInfoAwardScoreDispatcher<br>
 * Description: 学习平台数据获取学分<br>
 */
public class CeduPlatformInfoAwardScoreDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Read only by queryEduPackageInfo when it builds its join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    State<TradeNoVo> state;

    /**
     * Not assigned in this class; function_aroundBody0 calls bubble on it unconditionally, so it
     * must be set before function runs.
     */
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CeduPlatformInfoAwardScoreDispatcher.java",
                CeduPlatformInfoAwardScoreDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.CeduPlatformInfoAwardScoreDispatcher", "", "", "",
                "void"), 35);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryEduPackageInfo",
                "com.elrivia.ysb.service.dispatcher.data.education.CeduPlatformInfoAwardScoreDispatcher", "", "", "",
                "void"), 48);
    }

    // Body of function(): stores the trade number and queries the package info when one is returned
    static final void function_aroundBody0(CeduPlatformInfoAwardScoreDispatcher dispatcher, JoinPoint point) {
        // The cast applies to whatever object is stored under the key, so a non-TradeNoVo value
        // throws ClassCastException.
        TradeNoVo platformVo = (TradeNoVo) dispatcher.state.getOperationData("CEDU_PLATFORM_INFO_AWARD_SCORE").object();
        // TextUtils.isEmpty is true for both null and "". So tradeNo "" or null skips the store
        // and the query, while "T1" puts "T1" in the map and runs the query.
        if (null != platformVo && !TextUtils.isEmpty(platformVo.tradeNo)) {
            // The store comes before the query call, so the trade number is already in state.data
            // when queryEduPackageInfo is invoked.
            dispatcher.state.data.put(FieldContent.tradeNo, platformVo.tradeNo);
            dispatcher.queryEduPackageInfo();
        }
        // Reached on both paths, so bubble happens whether or not a trade number came back.
        dispatcher.dispatcher.bubble();
    }

    @AopRemote(value ="CEDU_PLATFORM_INFO_AWARD_SCORE")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new CeduPlatformInfoAwardScoreDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Like function, this method hands closure 3 to the weave, so its body runs only if the weave
     * invokes the closure.
     */
    @AopDispatcher(QueryEduPackageInfoDispatcher.class)
    void queryEduPackageInfo() {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new CeduPlatformInfoAwardScoreDispatcher$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Closure 3 calls this with the instance and join point. Its body does nothing, so a call
     * through queryEduPackageInfo has no effect here beyond what
     * DispatcherAspectWeave.aopMethodInvoke does.
     */
    static final void queryEduPackageInfo_aroundBody2(CeduPlatformInfoAwardScoreDispatcher dispatcher, JoinPoint point) {
    }
}
