/*
 * Routes function through the remote aspect under QUERY_EDU_THIRD_PARTY_LIVE_INFO and handles
 * failures for that key in functionError. A request goes out as a closure carrying this object and
 * a join point, and the body bubbles the shared Dispatcher only when the aspect runs it. On
 * failure, functionError uses the shared State maps to either open EduCheckGoForwardActivity or
 * show a view held in state.data. Both methods depend on the state and dispatcher fields being set
 * by the time they run.
 */
package com.elrivia.ysb.service.dispatcher.data.live;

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
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.ui.education.activity.EduCheckGoForwardActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/***
 * 请求直播间地址接口
 */

public class QueryEduThirdPartyLiveInfoDispatcher {
    /**
     * Set once by the static initializer before function can run; makeJP needs it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * functionError reads state.data and writes state.post, and passes the whole state on to
     * goForward.
     */
    State state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QueryEduThirdPartyLiveInfoDispatcher.java",
                QueryEduThirdPartyLiveInfoDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.live.QueryEduThirdPartyLiveInfoDispatcher", "", "", "", "void"),
                39);
    }

    @InjectDispatcherMethod
    @AopRemote("QUERY_EDU_THIRD_PARTY_LIVE_INFO")
    void function() {
        // the body runs through the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure reads slot 0 as the dispatcher and slot 1 as the join point.
        Object[] os = {this, point};
        // Bubbling happens only if the aspect runs the closure.
        weave.aopMethodInvoke(new QueryEduThirdPartyLiveInfoDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    static final void function_aroundBody0(QueryEduThirdPartyLiveInfoDispatcher dispatcher, JoinPoint point) {
        // Does the real work of function: it bubbles the instance's Dispatcher.
        dispatcher.dispatcher.bubble();
    }


    /**
     * 直播间信息请求失败的处理
     */
    @InjectRemoteError("QUERY_EDU_THIRD_PARTY_LIVE_INFO")
    void functionError(BaseVo baseVo) {
        // The constant comes first in the comparison, so a null subErrcode matches neither branch.
        // Any unmatched code leaves the state and the screen unchanged.
        if ("0X00A00001".equals(baseVo.subErrcode)) {
            state.post.put(FieldContent.isOpen, false);
            // Copies the content id from the data map into the post map so that it travels with
            // the state handed to goForward.
            state.post.put(FieldContent.eduContentId, state.data.get(FieldContent.eduContentId));
            ContextHandler.goForward(EduCheckGoForwardActivity.class, state);
            // Must come after goForward, because Android applies a pending transition to the
            // activity start that has just been requested.
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        } else if ("0X00A00002".equals(baseVo.subErrcode)) {
            // Expects a LinearLayout stored under the key DELETE_VIEW in state.data. Any other
            // type fails the cast.
            LinearLayout hint_layout = (LinearLayout) state.data.get("DELETE_VIEW");
            hint_layout.setVisibility(View.VISIBLE);
            // Sets both post flags after the view is shown, with IS_CHANGE_FOR_DIRECTORY false and
            // listDataChanged true.
            state.post.put("IS_CHANGE_FOR_DIRECTORY", false);
            state.post.put(FieldContent.listDataChanged, true);
        }
    }

}
