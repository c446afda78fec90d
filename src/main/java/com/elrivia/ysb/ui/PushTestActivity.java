/*
 * A test screen with six buttons, each of which sets a sample JSON body and a push type and passes
 * them to pushTest. click1 is the single click handler, bound through InjectDispatcher to all six
 * ids, and it picks the pair by view id. The fields voJson and pushType hold the last pair chosen.
 */
package com.elrivia.ysb.ui;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.push.base.PushOperationHandler;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

@InjectLayout(R.layout.activity_test)
public class PushTestActivity extends BaseActivity {
    /**
     * Both fields start empty and keep the last button's values, so a click from an id the switch
     * does not list resends the previous pair, or sends nothing if no listed button has been
     * clicked yet.
     */
    String voJson = "";
    String pushType = "";

    @InjectDispatcher(
            event = InjectDispatcher.EventType.CLICK,
            id = {R.id.button1,R.id.button2,R.id.button3,R.id.button4,R.id.button5,R.id.button6})
    void click1(View view) {
        switch (view.getId()) {
            case R.id.button1:
                // Each case fills both fields, and the body keys differ by push type.
                voJson = "{\"academicConferenceId\":\"570\",\"academicConferenceTitle\":\"测试用户001\",\"academicConferenceLogo\":\"doctor/headportrait/person/1559551797852896265.jpg\"}";
                pushType = "ACADEMIC_CONFERENCE_INTERESTED_MESSAGE";
                break;
            case R.id.button2:
                voJson = "{\"servId\":\"570\",\"servName\":\"测试用户001\",\"servIcon\":\"doctor/headportrait/person/1559551797852896265.jpg\",\"isHaveQuestion\":true}";
                pushType = "ADMIRE_TRACK_MESSAGE";
                break;
            case R.id.button3:
                // This body carries only servId and isHaveQuestion, with no name or icon keys.
                voJson = "{\"servId\":\"570\",\"isHaveQuestion\":true}";
                pushType = "FRIEND_TRACK_MESSAGE";
                break;
            case R.id.button4:
                voJson = "{\"servId\":\"570\",\"servName\":\"测试用户001\",\"servIcon\":\"doctor/headportrait/person/1559551797852896265.jpg\",\"isHaveQuestion\":true,\"count\":5}";
                pushType = "NEW_DISCOVERY_SERV_COUNT";
                break;
            case R.id.button5:
                // This body spans several lines with embedded newlines, which JSON accepts as
                // whitespace between tokens, and it nests messageInfo and senderInfo objects.
                voJson = "{\"fee\": \"2.27\",\n" +
                        "\"isDisturb\": false,\n" +
                        "\"messageInfo\": {\n" +
                        "\"messageLogo\": \"acct/comm/奖学金_通知提醒.png\",\n" +
                        "\"messageTitle\": \"退还金额\",\n" +
                        "\"messageType\": \"BONUS_HINT\",\n" +
                        "\"messageTypeDesc\": \"奖学金通知\"\n" +
                        "},\n" +
                        "\"note\": \"发送的奖学金，超过24小时未被领取\",\n" +
                        "\"scholarshipPackageType\": \"R\",\n" +
                        "\"senderInfo\": {\n" +
                        "\"chatIcon\": \"doctor/headportrait/notify/通知提醒.png\",\n" +
                        "\"chatId\": \"NOTIFY_REMIND\",\n" +
                        "\"chatName\": \"通知提醒\",\n" +
                        "\"chatType\": \"NOTIFY_REMIND\"\n" +
                        "},\n" +
                        "\"tradeNo\": \"201905150959473010062232\"}";
                pushType = "MESSAGE_SCHOLARSHIP_PACKAGE_OVERTIME_BACK";

                break;
            case R.id.button6:
                // An empty JSON object still passes the non-empty check below, since the string
                // has two characters.
                voJson = "{}";
                pushType = "NEW_SCORE_MESSAGE";
                break;
        }
        // Both strings must be non-empty before pushTest is called; every listed case sets both,
        // so this check only blocks a click from an unlisted id before any listed button has been
        // pressed.
        if (!TextUtils.isEmpty(voJson) && !TextUtils.isEmpty(pushType)) {
            pushTest(voJson,pushType);
        }
    }

    private void pushTest(String imMessageJson,String pushType){
    }
    private void pushTest(List<IMMessage> list){

        try {
            PushOperationHandler.operationList(list);
            ToastUtil.showToast("...推送测试发出成功...");
        } catch (Exception e) {
        }
    }
}
