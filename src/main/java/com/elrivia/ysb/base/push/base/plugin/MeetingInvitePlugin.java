/*
 * Handles a meeting-invite push. operation stores the push, puts the meeting id into state.data,
 * and calls queryMeetingDetails. That call does not run its body directly. It builds a join point
 * and an AroundClosure and passes them to DispatcherAspectWeave, which is what eventually invokes
 * queryMeetingDetails_aroundBody0. The body reads the meeting info from state and, when someone
 * else created the meeting, shows a notification and opens the invite screen.
 */
package com.elrivia.ysb.base.push.base.plugin;

import android.content.Intent;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.base.push.base.PushOperationHandler;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.push.DoctorIMPushVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.meeting.MeetingInfo;
import com.elrivia.ysb.ui.miniaturemeeting.ReceiveMeetingInviteActivity;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryMeetingInfoDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @描述 会议邀请插件
 */
public class MeetingInvitePlugin implements IPushOperPlugin<DoctorIMPushVo> {
    /**
     * A static descriptor of the queryMeetingDetails execution join point. It is built once in the
     * static initializer, and every call reuses it when creating its JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State state;
    MessagePushVo pushVo;
    /**
     * A single Intent is kept per plugin instance, and the body reuses it on every push this
     * instance handles.
     */
    Intent intent = new Intent();
    MeetingInfo meetingInfo;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MeetingInvitePlugin.java", MeetingInvitePlugin.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryMeetingDetails",
                        "com.elrivia.ysb.base.push.base.plugin.MeetingInvitePlugin", "com.elrivia.ysb.model.push.DoctorIMPushVo",
                        "vo", "", "void"), 59);
    }

    @Override
    public Class getVoType() {
        return DoctorIMPushVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{ReceiveMeetingInviteActivity.class};
    }

    @Override
    public void operation(MessagePushVo<DoctorIMPushVo> pushVo) {
        this.pushVo = pushVo;
        // The meeting id is stored before the dispatched query is started, so it is already in
        // state when the dispatcher and the body run.
        state.data.put("meetingId", pushVo.pushParam().getRefId());
        queryMeetingDetails(pushVo.pushParam());
    }

    @AopDispatcher(QueryMeetingInfoDispatcher.class)
    void queryMeetingDetails(DoctorIMPushVo pushParam) {
        // 先由QueryMeetingInfoDispatcher查询会议信息, 再执行queryMeetingDetails_aroundBody0
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, pushParam);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order here (plugin, payload, join point) must match the indices that
        // MeetingInvitePlugin$AjcClosure1.run casts from.
        Object[] args = {this, pushParam, point};
        weave.aopMethodInvoke(new MeetingInvitePlugin$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void queryMeetingDetails_aroundBody0(MeetingInvitePlugin plugin, DoctorIMPushVo pushParam, JoinPoint point) {
        // Reads the MT04_MEETING_INFO entry that was put into state before this body ran.
        plugin.meetingInfo = (MeetingInfo) plugin.state.getOperationData("MT04_MEETING_INFO").object();
        // If the current doctor is the one who created the meeting, the method ends here and
        // neither a notification nor the invite screen is shown.
        if (!plugin.meetingInfo.getCreateServId().equals(ServShareData.doctorServInfo().getServId())) {
            plugin.pushVo.intentVo = plugin.intent;
            plugin.intent.putExtra("INTENT", plugin.state.post);
            plugin.pushVo.isNotification = true;
            plugin.pushVo.title = plugin.pushVo.content;
            plugin.pushVo.runClass = ReceiveMeetingInviteActivity.class;
            PushOperationHandler.launchNotification(plugin.pushVo, 0);
            // The meeting info is added to state.post under MEETING_PUSH_INVITE_VO_KEY before
            // goForward, so the invite activity receives it together with the state.
            plugin.state.post.put("MEETING_PUSH_INVITE_VO_KEY", plugin.meetingInfo);
            ContextHandler.goForward(ReceiveMeetingInviteActivity.class, plugin.state);
        }
    }
}
