/*
 * Dispatcher that submits a questionnaire vote through RemoteAspectWeave and turns error replies
 * into entries in the shared state map. The success body, run by the AspectJ closure, only bubbles
 * the dispatcher. error() branches on subErrcode. Two codes build a dialog whose click sets
 * REFRESH, and for one of them also a blank-page flag and the message. One code shows a toast,
 * sets REFRESH and clears the blank-page flag. Any other code stores the message. Every branch
 * ends in dispatcher.bubble(), but the dialog branch bubbles only when its click handler runs.
 */
package com.elrivia.ysb.service.dispatcher.data.questionnaire;

import android.view.View;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.QuestionnaireVoteVo;
import com.elrivia.ysb.view.dialog.SelectContactsErrorAlertDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QuestionnaireVoteDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;

    State<QuestionnaireVoteVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        // Static join point for function(), built once when the class initializes.
        ajc$tjp_0 = (factory = new Factory("QuestionnaireVoteDispatcher.java", QuestionnaireVoteDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.questionnaire.QuestionnaireVoteDispatcher", "", "", "", "void"),
                37);
    }

    /**
     * Reached through QuestionnaireVoteDispatcher$AjcClosure1.run; point is not read.
     */
    static final void function_aroundBody0(QuestionnaireVoteDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    // 实际执行经 RemoteAspectWeave 织入远程调用
    @AopRemote(value = "QUESTIONNAIRE_VOTE")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure reads this order back, state[0] as the instance and state[1] as the join
        // point.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QuestionnaireVoteDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * This value must equal the case label in the component's callCustomRemoteErrorMethod.
     */
    @InjectRemoteError("QUESTIONNAIRE_VOTE")
    void error(BaseVo baseVo) {
        // 这两种错误码弹窗提示，点击后刷新
        if ("0X00D00002".equals(baseVo.subErrcode) || "0X00D00003".equals(baseVo.subErrcode)) {
            // The dialog is bound to whatever ContextHandler.currentActivity() returns when the
            // error arrives.
            SelectContactsErrorAlertDialog dialog = new SelectContactsErrorAlertDialog(ContextHandler.currentActivity());
            // If ImageLoader.isEmpty reports the message as empty, the hint is set to an empty
            // string instead.
            dialog.setErrorHint(!ImageLoader.isEmpty(baseVo.message) ? baseVo.message : "");
            dialog.setOnClick(new View.OnClickListener() {
                // 匿名类中无法声明静态成员，点击连接点信息按实例创建
                private final Factory factory = new Factory("QuestionnaireVoteDispatcher.java", getClass());
                // The signature lists one View parameter named v, matching the single argument
                // passed to makeJP in onClick.
                private final JoinPoint.StaticPart onClickStaticPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick",
                        "com.elrivia.ysb.service.dispatcher.data.questionnaire.QuestionnaireVoteDispatcher$1",
                        "android.view.View", "v", "", "void"), 50);

                @Override
                public void onClick(View v) {
                    // The join point is rebuilt on each click, with v as its only argument.
                    JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
                    // HookAspectWeave's before-click hook runs first, ahead of dismissing the
                    // dialog and changing state.
                    HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                    dialog.dismiss();
                    // REFRESH is set for both dialog codes. For example, with subErrcode
                    // 0X00D00002 only REFRESH is added before the bubble.
                    state.data.put("REFRESH", "REFRESH");
                    // For 0X00D00003 with message m, the click leaves REFRESH,
                    // QUESTIONNAIRE_BLANK_PAGE and ERROR_MESSAGE = m in the map, then bubbles.
                    if ("0X00D00003".equals(baseVo.subErrcode)) {
                        state.data.put("QUESTIONNAIRE_BLANK_PAGE", "QUESTIONNAIRE_BLANK_PAGE");
                        state.data.put("ERROR_MESSAGE", baseVo.message);
                    }
                    dispatcher.bubble();
                }
            });
        } else if ("0X00D00004".equals(baseVo.subErrcode)) {
            // This branch bubbles immediately and has no dialog or user action.
            ToastUtil.showToast(baseVo.message);
            state.data.put("REFRESH", "REFRESH");
            // Clears a QUESTIONNAIRE_BLANK_PAGE entry that an earlier 0X00D00003 click may have
            // left in the same state map.
            state.data.remove("QUESTIONNAIRE_BLANK_PAGE");
            dispatcher.bubble();
        } else {
            // Any other code, including a null subErrcode, since the literal-first equals returns
            // false for null, just records the message and bubbles.
            state.data.put("ERROR_MESSAGE", baseVo.message);
            dispatcher.bubble();
        }
    }
}
