/*
 * Issues the QUERY_CEDU_PLATFORM_INFO_DETAIL remote call and reacts to two of its error codes.
 * function hands RemoteAspectWeave a closure over its body and a join point, and that body only
 * calls dispatcher.bubble(). When the remote call fails, the component routes the BaseVo to
 * functionError, which reads and writes the shared state. For one code it moves to
 * EduCheckGoForwardActivity; for the other it changes views stored in state.data.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ContinueEducationPlatformVo;
import com.elrivia.ysb.ui.education.activity.EduCheckGoForwardActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EduPlatformDetailInfoDispatcher {
    /**
     * Built by ajc$preClinit in the static block before function can run.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("EduPlatformDetailInfoDispatcher.java",
                EduPlatformDetailInfoDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.EduPlatformDetailInfoDispatcher", "", "", "", "void"),
                42);
    }

    State<ContinueEducationPlatformVo> state;

    // Original body of function(), run by the remote aspect
    static final void function_aroundBody0(EduPlatformDetailInfoDispatcher target, JoinPoint joinPoint) {
        // dispatcher is never assigned in this class, so it must be set from outside, or a
        // NullPointerException follows.
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_CEDU_PLATFORM_INFO_DETAIL")
    @InjectDispatcherMethod
    void function() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure reads the target from index 0 and the join point from index 1.
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new EduPlatformDetailInfoDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_CEDU_PLATFORM_INFO_DETAIL")
    void functionError(BaseVo baseVo) {
        // The constant is compared first, so a null subErrcode simply fails both tests and nothing
        // happens; a null baseVo throws a NullPointerException. Codes other than the two listed
        // leave state and views unchanged.
        if ("0X00A00001".equals(baseVo.subErrcode)) {
            state.post.put(FieldContent.isOpen, false);
            // Copies eduContentId from state.data into state.post. If the key is absent, the value
            // put is whatever get returns for it.
            state.post.put(FieldContent.eduContentId, state.data.get(FieldContent.eduContentId));
            // The two post entries are put before this call so that state already holds them when
            // it is passed to goForward.
            ContextHandler.goForward(EduCheckGoForwardActivity.class, state);
            // Sets the transition animations through Android's overridePendingTransition on the
            // activity that ContextHandler.currentActivity returns.
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        } else if ("0X00A00002".equals(baseVo.subErrcode)) {
            ((LinearLayout) state.data.get("VIEW")).setVisibility(View.VISIBLE);
            ((CustomTitleBar) state.data.get("title")).setRightIconVisibility(false);
            // The casts above require state.data to hold a LinearLayout under "VIEW" and a
            // CustomTitleBar under "title". A missing entry throws a NullPointerException and a
            // wrong type throws a ClassCastException, before these flags are written.
            state.post.put("IS_CHANGE_FOR_DIRECTORY", false);
            state.post.put(FieldContent.listDataChanged, true);
        }
    }

    /**
     * Not assigned in this class; function_aroundBody0 dereferences it.
     */
    Dispatcher dispatcher;
}
