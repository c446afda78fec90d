/*
 * Drives the meeting screen's timed and reconnect work through the activity's static handler,
 * keyed on msg.what. Message 1 ticks a meeting clock, 2 re-sorts participants and redraws, 3 polls
 * the network after a drop and rejoins the NERtc channel, and 4 resets the title. Messages 1 and 3
 * repost themselves, and a successful rejoin in 3 hands off to 4. Every counter, list and view
 * touched belongs to the activity.
 */
package com.elrivia.ysb.ysb.ui.conference;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;
import com.netease.lava.nertc.sdk.NERtcEx;

class ConferenceDetailActivity$1 extends Handler {
    final ConferenceDetailActivity this$0;

    ConferenceDetailActivity$1(ConferenceDetailActivity this$0) {
        this.this$0 = this$0;
    }

    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            // Counts whole seconds: 59 becomes 60, and timeParse then receives 60000 ms.
            this$0.handlerDurtion = this$0.handlerDurtion + 1;
            this$0.meetingTime.setText(CommonUtil.timeParse(this$0.handlerDurtion * 1000));
            // Reposting after 1000 ms is what keeps the clock running; removing what 1 from the
            // handler stops it.
            ConferenceDetailActivity.handler.sendEmptyMessageDelayed(1, 1000);
        } else if (msg.what == 2) {
            LogUtil.testDebug("handler 排序前==:" + this$0.meetingUsers.size());
            // sortUser returns the list that replaces meetingUsers, so the dialog and page below
            // see the sorted order.
            this$0.meetingUsers = RTCCommon.sortUser(this$0.meetingUsers, ConferenceDetailActivity.meetingInfo);
            LogUtil.testDebug("handler 排序后==:" + this$0.meetingUsers.size());
            if (this$0.partipateManagerDialog != null) {
                this$0.partipateManagerDialog.refreshData(ConferenceDetailActivity.meetingInfo, this$0.meetingUsers);
            }
            this$0.refreshPage();
        } else if (msg.what == 3) {
            if (NetWorkUtil.isNetworkConnected(this$0)) {
                ToastUtil.showCenterToast("网络已连接");
                try {
                    // The uid comes from parsing imUser as a long; a non-numeric value throws here
                    // and lands in the catch.
                    NERtcEx.getInstance().joinChannel(ConferenceDetailActivity.meetingInfo.getImToken(), ConferenceDetailActivity.meetingInfo.getChannelName(), Long.parseLong(ServShareData.doctorLoginInfoVo().imUser));
                    // Drops any queued poll so the reconnect loop ends once the channel is
                    // rejoined.
                    ConferenceDetailActivity.handler.removeMessages(3);
                    ConferenceDetailActivity.handler.sendEmptyMessage(4);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.testDebug(ConferenceDetailActivity.TAG + e.getMessage());
                    // On failure nothing reposts message 3, so polling stops; the dialog's only
                    // button dismisses it and passes the activity state to
                    // ContextHandler.response.
                    View view = LayoutInflater.from(this$0).inflate(R.layout.dialog_exit, null);
                    CenterAlertDialog dialog = new CenterAlertDialog(this$0, view);
                    ((TextView) view.findViewById(R.id.tv_dialog_title)).setText("断网重连失败，检查网络后，重新进入会议");
                    ((TextView) view.findViewById(R.id.tv_dialog_cancle)).setVisibility(View.GONE);
                    view.findViewById(R.id.line).setVisibility(View.GONE);
                    TextView confirm = (TextView) view.findViewById(R.id.tv_dialog_confirm);
                    confirm.setText("知道了");
                    confirm.setOnClickListener(view1 -> {
                        dialog.dismiss();
                        ContextHandler.response(this$0.state);
                    });
                }
            } else {
                StringBuffer sb = new StringBuffer();
                sb.append("网络中断,连接中");
                // Pads the dots to three characters so the text length stays fixed; for example
                // count 4 gives 4 % 3 = 1 and ".  ".
                if (this$0.count % 3 == 0) {
                    sb.append("...");
                } else if (this$0.count % 3 == 1) {
                    sb.append(".  ");
                } else if (this$0.count % 3 == 2) {
                    sb.append(".. ");
                }
                this$0.title.setText(sb.toString());
                this$0.count++;
                // Polls again every 300 ms while offline, advancing the dot pattern each time.
                if (ConferenceDetailActivity.handler != null) {
                    ConferenceDetailActivity.handler.sendEmptyMessageDelayed(3, 300);
                }
            }
        } else if (msg.what == 4) {
            TextView titleName = (TextView) this$0.viewBundle.getThis().titleBar.getContentView().findViewById(R.id.tv_meeting_title);
            // liveType "A", in any case, picks the first label; every other value, including null,
            // picks the second.
            titleName.setText("A".equalsIgnoreCase(ConferenceDetailActivity.meetingInfo.liveType) ?
                    "学术会议" : "患教直播");
        }
    }
}
