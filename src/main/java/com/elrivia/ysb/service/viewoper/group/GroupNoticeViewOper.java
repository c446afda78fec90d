/*
 * Drives the group-notice dialogs and navigation on top of a shared State, reading its data map
 * and writing results into its post map. The methods marked with @AopDispatcher do not run their
 * logic directly. Each one builds a JoinPoint, wraps its body in a closure and hands that closure
 * to DispatcherAspectWeave, so the body only runs when the advice calls the closure's run method.
 * The issue dialog's confirm button disables itself and calls changeNotice. That body re-enables
 * the button and may call send before it responds with the state. Every dialog button first
 * reports its click to HookAspectWeave and only then does its own work.
 */
package com.elrivia.ysb.service.viewoper.group;

import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.vo.QueryTeamConfigInfoVo;
import com.elrivia.ysb.service.dispatcher.data.Im.IMCreateMessageDataDispatcher;
import com.elrivia.ysb.service.dispatcher.data.group.ChangeTeamNoticeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.group.QueryTeamConfigInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.group.QueryTeamNoticeInfoDispatcher;
import com.elrivia.ysb.ui.group.activity.GroupNoticeActivity;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GroupNoticeViewOper {

    /**
     * These static join-point descriptors are filled once by the static initializer before any
     * instance method runs. They are reused for every call to build per-call JoinPoints.
     */
    private static JoinPoint.StaticPart changeNoticeJoinPoint = null;
    private static JoinPoint.StaticPart sendJoinPoint = null;
    private static JoinPoint.StaticPart goGroupNoticeJoinPoint = null;

    /**
     * Shared flux State: data carries values between methods and dispatchers, such as
     * chatTeamNotice and RESULT, and post carries results back to the caller or to the next
     * screen.
     */
    State state;

    /**
     * Holds the most recent issue-dialog confirm button so that changeNotice_aroundBody0 can
     * re-enable it. It stays null until showIssueTip has run, which is why that body checks it for
     * null.
     */
    private View confirmTv = null;

    static {
        initJoinPoints();
    }

    /**
     * Each method signature records its modifiers, name, declaring type, parameter types and
     * parameter names, which the aspects can read from the join point.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("GroupNoticeViewOper.java", GroupNoticeViewOper.class);
        changeNoticeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "changeNotice", "com.elrivia.ysb.service.viewoper.group.GroupNoticeViewOper",
                "", "", "", "void"), 110);
        sendJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "send", "com.elrivia.ysb.service.viewoper.group.GroupNoticeViewOper", "", "",
                "", "void"), 133);
        goGroupNoticeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "goGroupNotice", "com.elrivia.ysb.service.viewoper.group.GroupNoticeViewOper",
                "java.lang.String:java.lang.String:boolean", "chatId:chatType:isTop", "", "void"), 183);
    }

    // Join point describing onClick of the given listener class, reported to the click hook
    private static JoinPoint.StaticPart onClickJoinPoint(Class<?> listenerClass, int line) {
        Factory factory = new Factory("GroupNoticeViewOper.java", listenerClass);
        return factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", listenerClass.getName(), "android.view.View", "v", "",
                "void"), line);
    }

    /**
     * Builds the publish-confirmation dialog. Cancel only dismisses it, while confirm disables
     * itself and starts changeNotice, so the button stays disabled until changeNotice_aroundBody0
     * runs.
     */
    public void showIssueTip() {

        final View layout = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_common_tip, null);
        final CenterAlertDialog dialog = new CenterAlertDialog(ContextHandler.currentActivity(), layout);
        TextView confirmTv = (TextView) layout.findViewById(R.id.tv_dialog_confirm);
        TextView cancleTv = (TextView) layout.findViewById(R.id.tv_dialog_cancle);
        TextView titileTv = (TextView) layout.findViewById(R.id.tv_dialog_title);
        cancleTv.setText(ContextHandler.currentActivity().getString(R.string.str_cancel));
        // Only an empty string selects the clear wording. A null notice falls to the issue
        // wording, yet changeNotice then sends no message because it skips null notices.
        if ("".equals(state.data.get("chatTeamNotice"))) {
            confirmTv.setText(ContextHandler.currentActivity().getString(R.string.str_complete));
            titileTv.setText(ContextHandler.currentActivity().getString(R.string.str_group_notice_clear_tip));
        } else {
            confirmTv.setText(ContextHandler.currentActivity().getString(R.string.str_issue));
            titileTv.setText(ContextHandler.currentActivity().getString(R.string.str_group_notice_issue_tip));

        }

        cancleTv.setOnClickListener(new View.OnClickListener() {
            private final JoinPoint.StaticPart clickJoinPoint = onClickJoinPoint(getClass(), 63);

            @Override
            public void onClick(View v) {
                JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                dialog.dismiss();
            }
        });

        // Stored so the confirm button can be re-enabled after changeNotice, because the local
        // variable is out of reach there.
        this.confirmTv = confirmTv;
        confirmTv.setOnClickListener(new View.OnClickListener() {
            private final JoinPoint.StaticPart clickJoinPoint = onClickJoinPoint(getClass(), 72);

            @Override
            public void onClick(View v) {
                JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                // Disabling the button before the dispatch blocks repeated taps from starting a
                // second changeNotice while the first is pending.
                confirmTv.setClickable(false);
                changeNotice();
            }
        });

    }

    /**
     * Builds the leave-confirmation dialog. Its cancel button is labelled as leaving and closes
     * the screen, and its confirm button is labelled as continuing and only dismisses the dialog.
     */
    public void showBackTip() {

        final View layout = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_common_tip, null);
        final CenterAlertDialog dialog = new CenterAlertDialog(ContextHandler.currentActivity(), layout);
        TextView confirmTv = (TextView) layout.findViewById(R.id.tv_dialog_confirm);
        TextView cancleTv = (TextView) layout.findViewById(R.id.tv_dialog_cancle);
        TextView titileTv = (TextView) layout.findViewById(R.id.tv_dialog_title);
        cancleTv.setText(ContextHandler.currentActivity().getString(R.string.str_log_out));
        confirmTv.setText(ContextHandler.currentActivity().getString(R.string.str_continue_issue));
        titileTv.setText(ContextHandler.currentActivity().getString(R.string.str_group_notice_back_tip));
        cancleTv.setOnClickListener(new View.OnClickListener() {
            private final JoinPoint.StaticPart clickJoinPoint = onClickJoinPoint(getClass(), 91);

            @Override
            public void onClick(View v) {
                JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                // IS_CHANGE is set on leave, just as in changeNotice, so the caller receives the
                // flag whether or not the notice was published.
                state.post.put("IS_CHANGE", true);
                ContextHandler.finish();
            }
        });

        confirmTv.setOnClickListener(new View.OnClickListener() {
            private final JoinPoint.StaticPart clickJoinPoint = onClickJoinPoint(getClass(), 99);

            @Override
            public void onClick(View v) {
                JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                dialog.dismiss();
            }
        });

    }

    /**
     * Re-enables the confirm button, then stops if a RESULT is present. Otherwise it flags the
     * change, turns a non-empty notice into a group-announcement message, sends it, and finally
     * responds with the state.
     */
    static final void changeNotice_aroundBody0(GroupNoticeViewOper oper, JoinPoint point) {
        View confirmTv = oper.confirmTv;
        if (confirmTv != null) {
            confirmTv.setClickable(true);
        }
        // A non-null RESULT skips the IS_CHANGE flag, the message and the response alike, so the
        // caller gets nothing from this pass.
        if (oper.state.data.get("RESULT") != null) {
            return;
        }
        oper.state.post.put("IS_CHANGE", true);
        // For example, a chatTeamNotice of "hello" fills IM_MESSAGE_ITEM_VO,
        // IM_SEND_MESSAGE_CONTENT and IM_SEND_MESSAGE_TYPE and then calls send, while null or ""
        // skips straight to the response.
        if (oper.state.data.get("chatTeamNotice") != null && !"".equals(oper.state.data.get("chatTeamNotice"))) {
            oper.state.data.put("IM_MESSAGE_ITEM_VO", new MessageDetailsTxtVo(oper.state.data.get("chatTeamNotice").toString()));
            oper.state.data.put("IM_SEND_MESSAGE_CONTENT", oper.state.data.get("chatTeamNotice").toString());
            oper.state.data.put("IM_SEND_MESSAGE_TYPE", "GROUP_ANNOUNCEMENT");
            oper.send();
        }
        // The response goes out after send has returned, so any state changes made during send are
        // already in place.
        ContextHandler.response(oper.state);
    }

    /**
     * ChangeTeamNoticeDispatcher is attached to this method through the annotation, and the body
     * only runs if the advice invokes the closure.
     */
    @AopDispatcher(ChangeTeamNoticeDispatcher.class)
    void changeNotice() {
        JoinPoint point = Factory.makeJP(changeNoticeJoinPoint, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // 69648 are the closure flags expected by the around advice
        weave.aopMethodInvoke(new GroupNoticeViewOper$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Only refreshes the state. The message fields placed in data by changeNotice are left for the
     * IM dispatcher named on send.
     */
    static final void send_aroundBody2(GroupNoticeViewOper oper, JoinPoint point) {
        oper.state.update();
    }

    @AopDispatcher(IMCreateMessageDataDispatcher.class)
    void send() {
        JoinPoint point = Factory.makeJP(sendJoinPoint, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new GroupNoticeViewOper$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Builds a single-button information dialog with the title taken from the given string
     * resource, and both buttons only dismiss it.
     */
    public void showNoMasterTip(@StringRes int id) {
        final View layout = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_common_tip, null);
        final CenterAlertDialog dialog = new CenterAlertDialog(ContextHandler.currentActivity(), layout);
        TextView confirmTv = (TextView) layout.findViewById(R.id.tv_dialog_confirm);
        TextView cancleTv = (TextView) layout.findViewById(R.id.tv_dialog_cancle);
        // The cancel button is made invisible but keeps its text and listener, so the layout keeps
        // its space and confirm is the only visible action.
        cancleTv.setVisibility(View.INVISIBLE);
        TextView titileTv = (TextView) layout.findViewById(R.id.tv_dialog_title);
        cancleTv.setText(ContextHandler.currentActivity().getString(R.string.str_cancel));
        confirmTv.setText(ContextHandler.currentActivity().getString(R.string.str_know));
        titileTv.setText(ContextHandler.currentActivity().getString(id));
        cancleTv.setOnClickListener(new View.OnClickListener() {
            private final JoinPoint.StaticPart clickJoinPoint = onClickJoinPoint(getClass(), 154);

            @Override
            public void onClick(View v) {
                JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                dialog.dismiss();
            }
        });

        confirmTv.setOnClickListener(new View.OnClickListener() {
            private final JoinPoint.StaticPart clickJoinPoint = onClickJoinPoint(getClass(), 161);

            @Override
            public void onClick(View v) {
                JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                dialog.dismiss();
            }
        });

    }

    /**
     * chatTeamTeamId is stored in data before dispatch so the query dispatchers can read it.
     */
    public void clickGroupNotice(String chatId, String chatType, boolean isTop) {
        state.data.put("chatTeamId", chatId);
        // 传要判断的群id去判断是否是群管理员
        goGroupNotice(chatId, chatType, isTop);
    }

    /**
     * Chooses between a tip and navigation. Take a non-master user: with a null or empty notice
     * they get the tip, and with a notice of "hi" they are forwarded with IS_MASTER false. A
     * master is always forwarded.
     */
    static final void goGroupNotice_aroundBody4(GroupNoticeViewOper oper, String chatId, String chatType, boolean isTop,
            JoinPoint point) {
        // The result is cast and dereferenced without a null check, so QUERY_TEAM_CONFIG_INFO must
        // be filled before this body runs.
        QueryTeamConfigInfoVo queryTeamConfigInfoVo = (QueryTeamConfigInfoVo) oper.state.getOperationData("QUERY_TEAM_CONFIG_INFO").object();
        if (!queryTeamConfigInfoVo.isMaster && (oper.state.data.get("chatTeamNotice") == null || "".equals(oper.state.data.get("chatTeamNotice")))) {
            oper.showNoMasterTip(R.string.str_group_notice_change_notice);
        } else {
            // 成功后跳转页面
            oper.state.post.put("chatTeamId", chatId);
            oper.state.post.put("CHAT_ID", chatId);
            oper.state.post.put("IS_MASTER", queryTeamConfigInfoVo.isMaster);
            oper.state.post.put("CHAT_TYPE", chatType);
            oper.state.post.put("CHAT_IS_TOP", isTop);
            ContextHandler.goForward(GroupNoticeActivity.class, oper.state);
            // The transition is applied after goForward so that the new screen slides in from the
            // bottom.
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        }
    }

    /**
     * Both query dispatchers are attached through the annotation, and the body depends on the
     * config data that they supply.
     */
    @AopDispatcher({QueryTeamConfigInfoDispatcher.class, QueryTeamNoticeInfoDispatcher.class})
    public void goGroupNotice(String chatId, String chatType, boolean isTop) {
        JoinPoint point = Factory.makeJP(goGroupNoticeJoinPoint, this, this, new Object[]{chatId, chatType, Conversions.booleanObject(isTop)});
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, chatId, chatType, Conversions.booleanObject(isTop), point};
        weave.aopMethodInvoke(new GroupNoticeViewOper$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

}
