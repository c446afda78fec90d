/*
 * Shows the details of a booked meeting and lets the user share them. initData() checks the
 * meetingId in the shared state and calls getMeetingInfo(), which hands a closure to the
 * dispatcher aspect. The closure's run method reaches getMeetingInfoBody(), which reads the loaded
 * MeetingInfo from the state, fills the views and makes lt_pc open a WXShareDialog. The dialog's
 * callbacks weChat(), wechatMoments() and copyLink() build their text from meetingInfo, so they
 * depend on the body having run first.
 */
package com.elrivia.ysb.ysb.ui.conference;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.meeting.MeetingInfo;
import com.elrivia.ysb.service.share.WXShareUtils;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.widget.WXShareDialog;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryMeetingInfoDispatcher;
import com.elrivia.ysb.ysb.ViewBundle.CreateMicroMeetingBundle;

import java.util.concurrent.atomic.AtomicReference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MeetingSuccessInfoActivity extends BaseActivity implements WXShareDialog.StudyShowDialogListener {

    /**
     * Built once in the static block and reused by every getMeetingInfo() call to make a fresh
     * join point.
     */
    private static JoinPoint.StaticPart getMeetingInfoStaticPart;

    ViewBundle<CreateMicroMeetingBundle> viewBundle;
    State state;
    WXShareDialog dialog;
    MeetingInfo meetingInfo;

    // Join point metadata for the dispatcher aspect around getMeetingInfo()
    static {
        Factory factory = new Factory("MeetingSuccessInfoActivity.java", MeetingSuccessInfoActivity.class);
        getMeetingInfoStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getMeetingInfo",
                        "com.elrivia.ysb.ysb.ui.conference.MeetingSuccessInfoActivity", "", "", "", "void"), 120);
    }

    void initData() {
        viewBundle.getThis().titleBar.setBackgroundColor(getResources().getColor(R.color.color_f2f2f2));
        viewBundle.getThis().titleBar.setTitle("预约会议详情");
        TextView viewById = viewBundle.getThis().titleBar.getContentView().findViewById(R.id.tv_right);
        viewById.setVisibility(View.INVISIBLE);
        // A null or empty id is removed and not put back. A valid id is put back, so the query
        // that follows can read it from state.data.
        String meetingId =(String) state.data.get("meetingId");
        state.data.remove("meetingId");
        if (!TextUtils.isEmpty(meetingId)){
            state.data.put("meetingId", meetingId);
            getMeetingInfo();
        }else{
            ToastUtil.showToast("会议信息错误");
            // Without an id there is nothing to load, so the user sees an error toast and the
            // screen closes.
            ContextHandler.finish();
        }
    }

    // Runs once the dispatcher has loaded the meeting info into the state
    static final void getMeetingInfoBody(MeetingSuccessInfoActivity activity, JoinPoint joinPoint) {
        // Expects the dispatcher to have stored the result under "MT04_MEETING_INFO". This field
        // is what the share callbacks later read.
        activity.meetingInfo = (MeetingInfo) activity.state.getOperationData("MT04_MEETING_INFO").object();
        TextView title=activity.findViewById(R.id.title);
        TextView creater=activity.findViewById(R.id.creater);
        // The reference only holds the TextView, and its text is set through get().
        AtomicReference<TextView> type=new AtomicReference<>(activity.findViewById(R.id.type));
        TextView date=activity.findViewById(R.id.date);
        TextView invite_pc_link=activity.findViewById(R.id.invitePcLink);
        invite_pc_link.setText(activity.meetingInfo.webUrl);
        title.setText(activity.meetingInfo.getMeetingTitle());
        // Shows the creator's name and hospital, separated by two spaces.
        creater.setText(activity.meetingInfo.getCreaterInfo().servName+"  "+activity.meetingInfo.getCreaterInfo().hospitalName);
        // The check ignores case, so "b" or "B" gives the 患教直播 label; any other value, including
        // null, gives 学术会议.
        type.get().setText("B".equalsIgnoreCase(activity.meetingInfo.liveType)?"患教直播":"学术会议");
        date.setText(activity.meetingInfo.startDatetime);
        LinearLayout lt_pc=activity.findViewById(R.id.lt_pc);
        lt_pc.setOnClickListener(v -> {
            // A dialog is created on every click, with this activity as its listener, so its
            // callbacks land in weChat, wechatMoments or copyLink.
            activity.dialog=WXShareDialog.Companion.getInstance().init((Activity)activity.context,activity);
            activity.dialog.show();
        });

    }

    @AopDispatcher(QueryMeetingInfoDispatcher.class)
    void getMeetingInfo (){
        // The join point uses this activity as both this and target, and has no arguments.
        JoinPoint joinPoint = Factory.makeJP(getMeetingInfoStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, joinPoint};
        // The closure state holds the activity and the join point, matching the state[0] and
        // state[1] casts in the closure's run method.
        weave.aopMethodInvoke(new MeetingSuccessInfoActivity$GetMeetingInfoClosure(closureState).linkClosureAndJoinPoint(69648));
    }

    @Override
    public void weChat() {
        // The link keeps the part of webUrl before the first '?' and appends the text between the
        // first and second '='. For example, "a/b?id=42" becomes "a/b42". webUrl must contain '=',
        // or indexing [1] throws.
        String textShare = new StringBuffer()
                .append("尊敬的与会讲者嘉宾，您好,会议信息如下：\n\r")
                .append("会议主题："+meetingInfo.getMeetingTitle()+"\n\r")
                .append("会议时间："+meetingInfo.startDatetime+" (GMT+08:00) 中国标准时间 - 北京\n\r")
                .append("会议链接："+"\n"+meetingInfo.webUrl.split("\\?")[0]+meetingInfo.webUrl.split("=")[1]+"\n\r")
                .append("提醒：复制会议链接在电脑端谷歌浏览器输入会议链接").toString();
        WXShareUtils.shareText(textShare, 0);
    }

    @Override
    public void wechatMoments() {
        String textShare = new StringBuffer()
                .append("尊敬的与会讲者嘉宾，您好,会议信息如下：\n\r")
                .append("会议主题："+meetingInfo.getMeetingTitle()+"\n\r")
                .append("会议时间："+meetingInfo.startDatetime+" (GMT+08:00) 中国标准时间 - 北京\n\r")
                .append("会议链接："+"\n"+meetingInfo.webUrl.split("\\?")[0]+meetingInfo.webUrl.split("=")[1]+"\n\r")
                .append("提醒：复制会议链接在电脑端谷歌浏览器输入会议链接").toString();
        // The text is identical to weChat(); only the second argument passed to shareText differs
        // (1 instead of 0).
        WXShareUtils.shareText(textShare, 1);
    }

    @Override
    public void copyLink() {
        String textShare = new StringBuffer()
                .append("尊敬的与会讲者嘉宾，您好,会议信息如下：\n\r")
                .append("会议主题："+meetingInfo.getMeetingTitle()+"\n\r")
                .append("会议时间："+meetingInfo.startDatetime+" (GMT+08:00) 中国标准时间 - 北京\n\r")
                .append("会议链接："+"\n"+meetingInfo.webUrl.split("\\?")[0]+meetingInfo.webUrl.split("=")[1]+"\n\r")
                .append("提醒：复制会议链接在电脑端谷歌浏览器输入会议链接").toString();
        // Builds the same text as the share callbacks but puts it on the clipboard, then confirms
        // with a toast.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(textShare);
        ToastUtil.showToast("复制成功");
    }
}
