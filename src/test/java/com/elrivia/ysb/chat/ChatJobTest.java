package com.elrivia.ysb.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.elrivia.ysb.start.JobTest;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat job, from the home screen: a patient writes to the doctor over IM, the message shows
 * in the chat tab, the doctor opens the chat and answers; the answer reaches the patient's IM
 * account through the IM stand-in; the "+" panel's pictures entry opens the photo picker.
 */
public class ChatJobTest extends JobTest {
    static final String LOGIN_SCREEN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String HOME_SCREEN = "com.elrivia.ysb.ysb.ui.fragment.FramesetActivity";
    static final String CHAT_TAB = "com.elrivia.ysb.ysb.ui.fragment.CommunicationFragment";
    static final String CHAT_SCREEN = "com.elrivia.ysb.ui.im.activity.IMActivity";
    /** The sample doctor of the gateway stand-in and the IM account it logs in with. */
    static final String DOCTOR_MOBILE = "13800000001";
    static final String DOCTOR_PASSWORD = "abc12345";
    static final String DOCTOR_IM = "10000001";
    static final String DOCTOR_IM_PASSWORD = "im-10000001";
    static final String PATIENT_IM = "P0001";

    private void login() throws Exception {
        app.open(LOGIN_SCREEN);
        app.type("et_moblie", DOCTOR_MOBILE).type("login_edit_password", DOCTOR_PASSWORD);
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        assertEquals(HOME_SCREEN, app.topName());
    }

    /** The patient's IM account sends a text to the doctor. */
    private void patientWrites(String text) throws Exception {
        app.receive(PATIENT_IM, text);
    }

    /** What the IM stand-in holds for the patient: the patient's client logs in and listens. */
    private List<String> patientReceives() throws Exception {
        List<String> texts = new ArrayList<>();
        Observer<List<IMMessage>> observer = messages -> {
            for (IMMessage m : messages) texts.add(m.getFromAccount() + ": " + (m.getMsgType() == MsgTypeEnum.audio ? "(voice)" : m.getContent()));
        };
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(observer, true);
        NIMClient.getService(AuthService.class).login(new LoginInfo(PATIENT_IM, "im-" + PATIENT_IM));
        app.settle(1000);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(observer, false);
        return texts;
    }

    @Test
    public void aPatientsMessageShowsInTheChatTabAndTheDoctorAnswers() throws Exception {
        needs(LOGIN_SCREEN, HOME_SCREEN, CHAT_TAB, CHAT_SCREEN);
        login();
        patientWrites("My fever is back since last night");

        app.tap("prl_communication");
        assertTrue(app.texts().toString(), app.texts().contains("My fever is back since last night"));
        // the row names the sender as the IM server's profile of his account does (张伟, patient P0001)
        assertTrue(app.texts().toString(), app.texts().contains("张伟"));

        app.tap("ll_communication_item");
        assertEquals(CHAT_SCREEN, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("My fever is back since last night"));
        // his head opens his page: he is my patient
        app.tap("iv_medchat_avatar");
        assertEquals(PatientChatJobTest.PATIENT, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("张伟"));
        app.back();

        // blank input is not sent
        app.type("edit_medchat_bottom_input", "   ").tap("rl_medchat_bottom_send");
        app.type("edit_medchat_bottom_input", "Take one tablet every eight hours").tap("rl_medchat_bottom_send");
        assertTrue(app.texts().toString(), app.texts().contains("Take one tablet every eight hours"));
        assertEquals("", ((android.widget.TextView) app.find("edit_medchat_bottom_input")).getText().toString());
        // the doctor's own message carries no @TA / 开处方 (they act on the other one's message)
        View own = app.find("\"Take one tablet every eight hours\"");
        while (own.getId() != com.elrivia.ysb.R.id.item_view) own = (View) own.getParent();
        assertTrue(own.findViewById(com.elrivia.ysb.R.id.goto_im) == null);

        // the "+" panel's first entry (GALLERY) opens the photo picker
        app.tap("iv_medchat_bottom_addto_icon").tap("iv_picture");
        assertTrue(app.topName(), app.topName().startsWith("com.elrivia.ysb.ui.photo.activity."));

        List<String> received = patientReceives();
        assertEquals(received.toString(), 1, received.size());
        assertEquals(DOCTOR_IM + ": Take one tablet every eight hours", received.get(0));
        assertFalse(received.toString(), received.get(0).trim().endsWith(":"));
    }

    /** A patient's message naming a price ($ and a digit) is stored as written and shows in his chat. */
    @Test
    public void aPatientsMessageWithAPriceShowsInHisChat() throws Exception {
        needs(LOGIN_SCREEN, HOME_SCREEN, CHAT_TAB, CHAT_SCREEN);
        login();
        patientWrites("The pharmacy asked $12 for it");
        app.tap("prl_communication").tap("ll_communication_item");
        assertEquals(CHAT_SCREEN, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("The pharmacy asked $12 for it"));
    }

    /** 刘洋's IM account (ysb_p0002) is not his patientId (P0002): his head still opens his page. */
    @Test
    public void aPatientsHeadOpensHisPageWhenHisImAccountIsNotHisPatientId() throws Exception {
        needs(LOGIN_SCREEN, HOME_SCREEN, CHAT_TAB, CHAT_SCREEN);
        login();
        app.receive("ysb_p0002", "医生您好");
        app.tap("prl_communication").tap("ll_communication_item").tap("iv_medchat_avatar");
        assertEquals(PatientChatJobTest.PATIENT, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("刘洋"));
    }

    /** A colleague's message (周敏, her servId her IM account) opens a chat in her name, which its search finds. */
    @Test
    public void aColleaguesMessageOpensHerChatAndItsSearch() throws Exception {
        needs(LOGIN_SCREEN, HOME_SCREEN, CHAT_TAB, CHAT_SCREEN);
        login();
        app.receive("10010010", "明天的会诊几点开始");
        app.tap("prl_communication");
        assertTrue(app.texts().toString(), app.texts().contains("周敏"));
        app.tap("ll_communication_item");
        assertEquals(CHAT_SCREEN, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("周敏"));
        // her head opens her page
        app.tap("iv_medchat_avatar");
        assertEquals("com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity", app.topName());
        assertEquals("10010010", text(sent("QUERY_SERV_INFO"), "servId"));
        app.back();

        app.go(".ui.im.activity.ChatSearchActivity?CHAT_ID=10010010&CHAT_TYPE=SERV");
        app.type("et_search", "会诊");
        assertTrue(app.texts().toString(), app.texts().contains("明天的会诊几点开始"));

        // a picture sent in the chat opens full screen
        app.back();
        app.tap("iv_medchat_bottom_addto_icon").tap("iv_picture").allow().pick("xray-knee.jpg");
        // it is marked sent, as a text is: its row shows no sending spinner
        View row = (View) app.find("bubble#2").getParent();
        assertEquals(View.GONE, row.findViewById(com.elrivia.ysb.R.id.pb_medchat_progress_bar).getVisibility());
        app.tap("bubble#2");
        assertEquals("com.elrivia.ysb.ui.group.activity.PreviewChatImageActivity", app.topName());
        // it was uploaded: the key its message got holds the picture at the OSS stand-in (the sender has
        // the original, so the preview offers no 查看原图)
        com.elrivia.ysb.model.vo.ImageContentVo sent = com.elrivia.ysb.ui.group.activity.PreviewChatImageActivity.previewImgList.get(0);
        assertTrue(sent.imageObjKey, sent.imageObjKey.startsWith("doctor/chat/image/"));
        try (java.io.InputStream in = new java.net.URL("http://oss.example:18090/ysb-standin-temp/" + sent.imageObjKey).openStream()) {
            org.junit.Assert.assertArrayEquals(java.nio.file.Files.readAllBytes(new java.io.File(sent.imagePath).toPath()), in.readAllBytes());
        }
        // her copy (its key and size, no file on her phone) offers 查看原图: the original comes into her chat's folder
        com.elrivia.ysb.model.vo.ImageContentVo hers = new com.elrivia.ysb.model.vo.ImageContentVo();
        hers.imageObjKey = sent.imageObjKey;
        hers.imageOrigSize = "60";
        com.elrivia.ysb.ui.group.activity.PreviewChatImageActivity.previewImgList = new ArrayList<>(List.of(hers));
        java.util.HashMap<String, Object> post = new java.util.HashMap<>();
        post.put("POSITION", 0);
        post.put("CHAT_ID", "10010010");
        RuntimeEnvironment.getApplication().startActivity(new android.content.Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.elrivia.ysb.ui.group.activity.PreviewChatImageActivity").putExtra("INTENT", post).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        app.tap("originalTv");
        String[] kept = new java.io.File(com.elrivia.ysb.base.utils.StoragePathUtil.getPath("10010010")).list();
        assertTrue(kept != null && kept.length == 1);
        // its 聊天图片 lists the chat's pictures
        app.tap("\"聊天图片\"");
        assertEquals("com.elrivia.ysb.ui.group.activity.SearchChatRecordImageActivity", app.topName());
        assertEquals(2, ((android.support.v7.widget.RecyclerView) app.find("recyclerView")).getAdapter().getItemCount()); // its month, the picture
        // a picture's 选择 (after the title's 选择) selects it, its thumbnail opens it
        app.tap("\"选择\"").tap("rl_image_button");
        assertTrue(app.texts().toString(), app.texts().contains("已选择1张"));
        app.tap("iv_photo_picture_thumb");
        assertEquals("com.elrivia.ysb.ui.group.activity.PreviewChatImageActivity", app.topName());
    }

    /** A call record (RTC) in a colleague's chat leaves the chat open, her text in it (IMViewTypeMessage:686). */
    @Test
    public void aCallRecordInAChatLeavesItOpen() throws Exception {
        needs(LOGIN_SCREEN, HOME_SCREEN, CHAT_TAB, CHAT_SCREEN);
        login();
        app.receive("10010010", "明天的会诊几点开始");
        // then a call record of hers (a cancelled call), kept as a chat's incoming messages are (IMMessageOperPlugin)
        com.elrivia.ysb.model.push.MessagePushVo<com.elrivia.ysb.model.im.MessageDetailsVo> push = new com.elrivia.ysb.model.push.MessagePushVo<>();
        push.pushType = "IM_MESSAGE";
        push.pushParam = new com.elrivia.ysb.model.im.MessageDetailsVo("SERV", "10010010", "10010010", "RTC",
                "{\"custom\":{\"rtcType\":1,\"rtcState\":\"M004\",\"duration\":0}}",
                String.valueOf(System.currentTimeMillis()), 3, 0);
        com.elrivia.ysb.base.push.base.PushOperationHandler.operation(push, 0);
        app.go(".ui.im.activity.IMActivity?CHAT_ID=10010010&CHAT_TYPE=SERV");
        assertEquals(CHAT_SCREEN, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("明天的会诊几点开始"));
    }

    /** A questionnaire in a colleague's chat shows its title and its kind (调研). */
    @Test
    public void aQuestionnaireInAChatShowsItsKind() throws Exception {
        needs(LOGIN_SCREEN, HOME_SCREEN, CHAT_TAB, CHAT_SCREEN);
        login();
        app.receive("10010010", "请填一下这份问卷");
        com.elrivia.ysb.model.push.MessagePushVo<com.elrivia.ysb.model.im.MessageDetailsVo> push = new com.elrivia.ysb.model.push.MessagePushVo<>();
        push.pushType = "IM_MESSAGE";
        push.pushParam = new com.elrivia.ysb.model.im.MessageDetailsVo("RECEIVE_MESSAGE", "SERV", "10010010", "10010010", "QUESTIONNAIRE",
                "{\"custom\":{\"title\":\"术后睡眠质量调查\",\"questionnaireId\":\"qn-1001\",\"questionnaireType\":\"SURVEY\",\"imageObjectKey\":\"questionnaire/qn-1001.png\"}}",
                String.valueOf(System.currentTimeMillis()), 3, 0);
        com.elrivia.ysb.base.push.base.PushOperationHandler.operation(push, 0);
        app.go(".ui.im.activity.IMActivity?CHAT_ID=10010010&CHAT_TYPE=SERV");
        assertTrue(app.texts().toString(), app.texts().contains("术后睡眠质量调查") && app.texts().contains("调研"));
    }

    /** A file message that carries no file (its content has no custom part) in a colleague's chat leaves the chat open, her text in it. */
    @Test
    public void aFileMessageWithoutItsFileLeavesTheChatOpen() throws Exception {
        needs(LOGIN_SCREEN, HOME_SCREEN, CHAT_TAB, CHAT_SCREEN);
        login();
        app.receive("10010010", "明天的会诊几点开始");
        com.elrivia.ysb.model.push.MessagePushVo<com.elrivia.ysb.model.im.MessageDetailsVo> push = new com.elrivia.ysb.model.push.MessagePushVo<>();
        push.pushType = "IM_MESSAGE";
        push.pushParam = new com.elrivia.ysb.model.im.MessageDetailsVo("SERV", "10010010", "10010010", "FILE", "{}",
                String.valueOf(System.currentTimeMillis()), 3, 0);
        com.elrivia.ysb.base.push.base.PushOperationHandler.operation(push, 0);
        app.go(".ui.im.activity.IMActivity?CHAT_ID=10010010&CHAT_TYPE=SERV");
        assertEquals(CHAT_SCREEN, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("明天的会诊几点开始"));
    }

    /** Holding one's own text opens its popup; tapping 撤回 closes it. */
    @Test
    public void theRevokePopupClosesAfterItsTap() throws Exception {
        needs(LOGIN_SCREEN, HOME_SCREEN, CHAT_TAB, CHAT_SCREEN);
        login();
        patientWrites("医生您好");
        app.tap("prl_communication").tap("ll_communication_item");
        app.type("edit_medchat_bottom_input", "发错了，这条请忽略").tap("rl_medchat_bottom_send");
        app.hold("\"发错了，这条请忽略\"");
        assertTrue(app.texts().toString(), app.popup() != null && app.texts().contains("撤回"));
        app.tap("\"撤回\"");
        assertTrue(app.texts().toString(), app.popup() == null);
        for (int i = 0; i < 20 && !app.texts().contains("撤回了一条消息"); i++) app.settle(500);
        assertTrue(app.texts().toString(), app.texts().contains("撤回了一条消息") && !app.texts().contains("发错了，这条请忽略"));
    }

    @Test
    public void aVoiceMessageHeldToSpeakReachesThePatient() throws Exception {
        needs(LOGIN_SCREEN, HOME_SCREEN, CHAT_TAB, CHAT_SCREEN);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        login();
        patientWrites("医生您好");
        app.tap("prl_communication").tap("ll_communication_item");
        app.tap("iv_medchat_bottom_voice_icon").hold("btn_medchat_bottom_hold_down_speak");
        assertEquals(java.util.Collections.singletonList(DOCTOR_IM + ": (voice)"), patientReceives());
    }

    /** The emoji panel: a default emoji's tile shows its picture and a tap types it; the 医脉表情 set (loaded on a language change) has its tab beside the first. */
    @Test
    public void theEmojiPanelDrawsItsTilesAndReachesTheSecondSet() throws Exception {
        needs(LOGIN_SCREEN, HOME_SCREEN, CHAT_TAB, CHAT_SCREEN);
        login();
        app.go(".ui.setting.activity.SetLanguageActivity").tap("\"简体中文\"").back();
        patientWrites("医生您好");
        app.tap("prl_communication").tap("ll_communication_item").tap("iv_medchat_bottom_experssion_icon");
        assertTrue(((android.widget.ImageView) app.find("iv_expression#3")).getDrawable() != null);
        app.tap("iv_expression#3");
        assertEquals("\uD83D\uDE02", ((android.widget.TextView) app.find("edit_medchat_bottom_input")).getText().toString());
        app.tap("item_background_check#2");
        assertTrue(app.texts().toString(), app.texts().contains("点赞"));
    }

    /** A text row that the list binds again to a message whose text it does not show (an empty text, a group notice) keeps nothing of the message before. */
    @Test
    public void aTextRowBoundAgainShowsNoEarlierText() throws Exception {
        needs(LOGIN_SCREEN, HOME_SCREEN);
        login();
        View row = android.view.LayoutInflater.from(app.top()).inflate(com.elrivia.ysb.R.layout.item_medchat_left_txt_message_view, null);
        com.elrivia.ysb.ui.im.viewhlder.MessageTextViewHolder holder = new com.elrivia.ysb.ui.im.viewhlder.MessageTextViewHolder(new com.elrivia.framework.flux.State<>(app.top()), row);
        com.elrivia.ysb.model.im.MessageDetailsVo text = new com.elrivia.ysb.model.im.MessageDetailsVo();
        text.messageType = "TEXT";
        text.content = "{\"text\":\"明天的会诊几点开始\"}";
        holder.bindHolder(text, 0, null);
        assertEquals("明天的会诊几点开始", holder.content.getText().toString());
        for (String[] next : new String[][] {{"TEXT", "{\"text\":\"\"}"}, {"GROUP_ANNOUNCEMENT", "{\"custom\":{\"text\":\"周五下午三点病例讨论\"}}"}}) {
            holder.bindHolder(text, 0, null);
            com.elrivia.ysb.model.im.MessageDetailsVo vo = new com.elrivia.ysb.model.im.MessageDetailsVo();
            vo.messageType = next[0];
            vo.content = next[1];
            holder.bindHolder(vo, 1, null);
            assertFalse(next[0], holder.content.getText().toString().contains("明天的会诊几点开始"));
        }
    }

    /** Several chat messages of a type the bundle cannot keep, made a favourite or a learning-zone bundle: an empty bundle, no failure. */
    @Test
    public void messagesOfAnUnknownTypeMakeAnEmptyBundle() throws Exception {
        for (String name : new String[]{"IMMessageFavortieManyDataDispatcher", "IMMessageLearningZoneManyDataDispatcher"}) {
            Object d = Class.forName("com.elrivia.ysb.service.dispatcher.data.Im." + name).getDeclaredConstructor().newInstance();
            com.elrivia.framework.flux.State<Object> state = new com.elrivia.framework.flux.State<>(d);
            com.elrivia.ysb.model.im.MessageDetailsVo vo = new com.elrivia.ysb.model.im.MessageDetailsVo();
            vo.messageType = "UNKNOWN";
            vo.createDateTime = "1700000000000";
            vo.content = "{}";
            state.data.put("IM_MESSAGE_MORE_MANY_ARR", new ArrayList<>(java.util.List.of(vo)));
            state.data.put("CHAT_TYPE", "OTHER");
            java.lang.reflect.Field f = d.getClass().getDeclaredField("state");
            f.setAccessible(true);
            f.set(d, state);
            java.lang.reflect.Method fun = d.getClass().getDeclaredMethod("fun");
            fun.setAccessible(true);
            fun.invoke(d);
            assertEquals(name, "LEARNING_SORT", state.data.get("type"));
        }
    }
}
