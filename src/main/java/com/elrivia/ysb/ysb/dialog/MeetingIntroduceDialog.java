/*
 * Shows a bottom sheet with one meeting's title, creator, type, start time, live share link, push
 * address and push secret, and a second meeting link, and lets the user copy or share them.
 * Constructing the dialog configures its window, inflates and fills the layout, and shows it at
 * once. Tapping either link, or the icon beside it, records which link is meant in shareType and
 * opens a WXShareDialog with this dialog as its listener. That dialog then calls back weChat,
 * wechatMoments or copyLink, which read shareType to pick the link and text, act on it, and close
 * this dialog.
 */
package com.elrivia.ysb.ysb.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.meeting.MeetingInfo;
import com.elrivia.ysb.service.share.WXShareUtils;
import com.elrivia.ysb.ui.frameset.widget.WXShareDialog;

import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

public class MeetingIntroduceDialog extends Dialog implements WXShareDialog.StudyShowDialogListener{
    Context context;
    View rootView;
    MeetingInfo meetingInfo;
    WXShareDialog dialog;

    /**
     * Set by the link click listeners just before the share dialog opens, and read by the three
     * share callbacks; 0 selects getLiveShareUrl, any other value selects webUrl.
     */
    int shareType=0;//0 分享直播链接 1 分享会议链接


    /**
     * The constructor shows the dialog, so callers must not call show() again.
     */
    public MeetingIntroduceDialog(@NonNull Context context, MeetingInfo meetingInfo) {
        super(context);
        this.context=context;
        this.meetingInfo = meetingInfo;
        init(context);
    }

    public void initView(Context context){
        rootView = View.inflate(context,R.layout.dialog_show_meeting_introduce_share, null);
        setContentView(rootView);
    }

    public void init(Context mContext) {
        //调整dialog背景大小
        Window dialogWindow=getWindow();
        // Zero decor padding with MATCH_PARENT width below lets the sheet span the full screen
        // width.
        dialogWindow.getDecorView().setPadding(0,0,0,0);
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        //点击外部区域关闭
        this.setCanceledOnTouchOutside(true);
        //设置宽度
        WindowManager.LayoutParams windowManager = dialogWindow.getAttributes();
        windowManager.width=WindowManager.LayoutParams.MATCH_PARENT;
        windowManager.height= WindowManager.LayoutParams.WRAP_CONTENT;
        windowManager.gravity= Gravity.BOTTOM;
        dialogWindow.setAttributes(windowManager);
        dialogWindow.setWindowAnimations(R.style.BottomPopupWindow);
        initView(mContext);
        // Must run after initView(mContext): the no-argument version does nothing while rootView
        // is still null.
        initView();
        show();
    }

    void initView(){
        if(null !=  rootView) {
            TextView tv_title = rootView.findViewById(R.id.title);
            TextView tv_creater = rootView.findViewById(R.id.creater);
            AtomicReference<TextView> tv_type = new AtomicReference<>(rootView.findViewById(R.id.type));
            TextView tv_date = rootView.findViewById(R.id.date);
            TextView tv_share_link = rootView.findViewById(R.id.liveLink);
            ImageView iv_share_link = rootView.findViewById(R.id.liveLinkShare);

            TextView tv_push_service = rootView.findViewById(R.id.push_service);
            TextView tv_push_secret = rootView.findViewById(R.id.push_scret);

            TextView tv_share_password_link = rootView.findViewById(R.id.invitePcLink);
            ImageView iv_share_password_link = rootView.findViewById(R.id.inviteShareLink);

            tv_title.setText(meetingInfo.getMeetingTitle());
            tv_creater.setText(meetingInfo.getCreaterInfo().servName + "  " + meetingInfo.getCreaterInfo().hospitalName);
            // liveType "B" in any letter case gets the first label; every other value, null
            // included, gets the second.
            tv_type.get().setText("B".equalsIgnoreCase(meetingInfo.liveType) ? "患教直播" : "学术会议");
            // The start time is shown as the raw stored string, with no parsing or reformatting.
            tv_date.setText(meetingInfo.startDatetime );
            tv_share_link.setText(meetingInfo.getLiveShareUrl());
            tv_push_service.setText(meetingInfo.getPushUrl());
            tv_push_secret.setText(meetingInfo.getLivePushSecret());
            // Both copy listeners read meetingInfo again when tapped, so they copy its current
            // values rather than the text captured on screen.
            tv_push_service.setOnClickListener(v->{
                ClipboardManager clipboard =(ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(meetingInfo.getPushUrl());
                ToastUtil.showToast("复制成功");
            });
            tv_push_secret.setOnClickListener(v->{
                ClipboardManager clipboard =(ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(meetingInfo.getLivePushSecret());
                ToastUtil.showToast("复制成功");
            });

            tv_share_link.setOnClickListener(v->{
                shareType=0;
                // The context passed to the constructor must be an Activity, or this cast throws
                // ClassCastException when the link is tapped.
                dialog = com.elrivia.ysb.ui.frameset.widget.WXShareDialog.Companion.getInstance().init((Activity) context, MeetingIntroduceDialog.this);
                dialog.show();
            });
            iv_share_link.setOnClickListener(v->{
                shareType=0;
                dialog = com.elrivia.ysb.ui.frameset.widget.WXShareDialog.Companion.getInstance().init((Activity) context, MeetingIntroduceDialog.this);
                dialog.show();
            });

            tv_share_password_link.setText(meetingInfo.webUrl);
            tv_share_password_link.setOnClickListener(v->{
                shareType=1;
                dialog = com.elrivia.ysb.ui.frameset.widget.WXShareDialog.Companion.getInstance().init((Activity) context, MeetingIntroduceDialog.this);
                dialog.show();
            });
            iv_share_password_link.setOnClickListener(v->{
                shareType=1;
                dialog = com.elrivia.ysb.ui.frameset.widget.WXShareDialog.Companion.getInstance().init((Activity) context, MeetingIntroduceDialog.this);
                dialog.show();
            });
        }
    }

    /**
     * Tries the value as epoch milliseconds first; a value with any non-digit, such as one with
     * slashes and a colon, makes Long.parseLong fail and falls through to the "yyyy/MM/dd HH:mm"
     * parse.
     */
    private Date parseTypeAStart(String value) {
        try {
            return new Date(Long.parseLong(value));
        } catch (NumberFormatException e) {
            return DateUtil.formatString2Date(value, "yyyy/MM/dd HH:mm");
        }
    }

    @Override
    public void weChat() {
        StringBuffer stringBuffer = new StringBuffer();
        // Meeting type "A" keeps a single start time (epoch milliseconds or "yyyy/MM/dd HH:mm"),
        // emitted with the "yyyy/MM/dd HH:mm" pattern. Other types show "start至end" from
        // "yyyy-MM-dd HH:mm:ss" strings.
        if("A".equals(meetingInfo.meetingType)){
            stringBuffer.append(DateUtil.formatDate2String(parseTypeAStart(meetingInfo.startDatetime), "yyyy/MM/dd HH:mm"));
        }else{
            Date startDate = DateUtil.formatString2Date(meetingInfo.startDatetime, "yyyy-MM-dd HH:mm:ss");
            Date endDate = DateUtil.formatString2Date(meetingInfo.endDatetime, "yyyy-MM-dd HH:mm:ss");
            stringBuffer.append( DateUtil.formatDate2String(startDate, "MM月dd日 HH:mm")).append("至").append(DateUtil.formatDate2String(endDate, "MM月dd日 HH:mm"));
        }
        // The fifth argument is 0 here and 1 in wechatMoments; apart from that, the two methods
        // differ only in the type "A" date pattern and the text for the meeting link.
        if(shareType==0) {
            WXShareUtils.shareLink(meetingInfo.getMeetingTitle(), "邀您观看直播\n会议时间：" + stringBuffer.toString(), null, meetingInfo.getLiveShareUrl(), 0, false);
        }else{
            WXShareUtils.shareLink(meetingInfo.getMeetingTitle(), "会议链接（PC端浏览器打开）\n会议时间：" + stringBuffer.toString(), null, meetingInfo.webUrl, 0, false);
        }
        // Closes this introduce dialog once the share has been handed to WXShareUtils.
        dismiss();
    }

    @Override
    public void wechatMoments() {
        StringBuffer stringBuffer = new StringBuffer();
        // Unlike weChat, the type "A" time here carries Chinese year, month and day markers
        // instead of slashes.
        if("A".equals(meetingInfo.meetingType)){
            // A type "A" startDatetime may be epoch milliseconds or "yyyy/MM/dd HH:mm".
            stringBuffer.append(DateUtil.formatDate2String(parseTypeAStart(meetingInfo.startDatetime), "yyyy年MM月dd日 HH:mm"));
        }else {
            // Start and end must both be "yyyy-MM-dd HH:mm:ss" strings; the output drops the year,
            // so only month, day and time remain.
            Date startDate = DateUtil.formatString2Date(meetingInfo.startDatetime, "yyyy-MM-dd HH:mm:ss");
            Date endDate = DateUtil.formatString2Date(meetingInfo.endDatetime, "yyyy-MM-dd HH:mm:ss");
            stringBuffer.append(DateUtil.formatDate2String(startDate, "MM月dd日 HH:mm")).append("至").append(DateUtil.formatDate2String(endDate, "MM月dd日 HH:mm"));
        }
        if(shareType==0) {
            WXShareUtils.shareLink(meetingInfo.getMeetingTitle(),"邀您观看直播\n会议时间：" + stringBuffer.toString(), null, meetingInfo.getLiveShareUrl(), 1, false);
        }else{
            WXShareUtils.shareLink(meetingInfo.getMeetingTitle(),"讲课邀请链接（PC端浏览器打开）\n会议时间：" + stringBuffer.toString(), null, meetingInfo.webUrl, 1, false);
        }
        dismiss();
    }

    @Override
    public void copyLink() {
        // The live link is copied as it is, while the meeting link is expanded into a multi-line
        // invitation below.
        if(shareType==0) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
            clipboard.setText(meetingInfo.getLiveShareUrl());
            ToastUtil.showToast("复制成功");
        }else{
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
            // Lines are separated by "\n\r"; the start time is copied as the raw string with a
            // fixed China Standard Time suffix.
            clipboard.setText(new StringBuffer()
                    .append("尊敬的各位参会嘉宾，您好,会议信息如下：\n\r")
                    .append("会议主题：" + meetingInfo.getMeetingTitle() + "\n\r")
                    .append("会议时间：" + meetingInfo.startDatetime + " (GMT+08:00) 中国标准时间 - 北京" + "\n\r")
                    .append("会议链接：" + meetingInfo.webUrl.split("\\?")[0] + "\n\r")
                    .append("#会议号：" + meetingInfo.webUrl.split("=")[1] + "\n\r")
                    .toString());
            ToastUtil.showToast("复制成功");
        }
        dismiss();
    }
}
