/*
 * Builds the payload for forwarding a batch of chat messages. fun() walks the
 * IM_MESSAGE_MORE_MANY_ARR list and parses each message's JSON content. It records one
 * keep-or-drop flag per message, collects storage object keys for media, and turns voice and call
 * messages into text placeholders where allowed. Kept messages are sorted by creation time and
 * posted with the object keys, the forward type markers and a count-based title. state.data gets
 * IM_MESSAGE_IS_SINGLE_FORWARD, which is true only when no message was dropped. The method
 * finishes by bubbling the dispatch.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import android.text.TextUtils;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.BeanUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.im.MessageDetailsZoneVo;
import com.elrivia.ysb.model.vo.LearningSortVo;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.model.vo.MessageDetailsCardVo;
import com.elrivia.ysb.model.vo.MessageDetailsIndexVo;
import com.elrivia.ysb.model.vo.MessageDetailsRTCVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.MessageWebLocationVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * <pre>
 *     desc   : 处理多条转发逻辑
 * </pre>
 */

public class IMMessageForwardSingleDataDispatcher {

    State state;

    Dispatcher dispatcher;
    /**
     * Storage object keys of media in the batch, in walk order. A video adds its cover key and
     * then its video key, and a voice adds its key even when that voice is later dropped.
     */
    private List objectKeyArr;
    /**
     * Messages kept for forwarding (flag 0), each being either the original item or its
     * text-converted copy; the list is sorted before being posted.
     */
    private List<MessageDetailsVo> learningSrotArr = new ArrayList<>();
    private List<MessageDetailsVo> detailsVos;
    private IMMessageContentVo contentVo;


    /**
     * One entry per message, aligned by index with detailsVos: 0 keeps the message, while 1 drops
     * it and marks the batch as not a single forward. Every switch branch adds exactly one entry,
     * and the get(i) check relies on this.
     */
    List<Integer> flagList = new ArrayList<>();

    String chatName;
    /**
     * Throws NullPointerException if IM_MESSAGE_MORE_MANY_ARR is absent. An empty list posts an
     * empty collection and never sets IM_MESSAGE_IS_SINGLE_FORWARD.
     */
    @InjectDispatcherMethod
    void fun() {
        chatName = (String) state.data.get("IM_LEARING_SORT_CHATNAME");
        detailsVos = (List<MessageDetailsVo>) state.data.get("IM_MESSAGE_MORE_MANY_ARR");
        contentVo = new IMMessageContentVo();
        // 待组装
        objectKeyArr = new ArrayList();
        for (int i = 0; i < detailsVos.size(); i++) {
            // Non-null only when this message is replaced by a text copy; it is declared inside
            // the loop, so each message starts with none.
            MessageDetailsVo detailsVo1 = null;
            // contentVo is overwritten for each message, so after the loop it holds the last
            // message's content.
            contentVo = GsonUtil.gsonToBean(detailsVos.get(i).content,IMMessageContentVo.class);
            switch (detailsVos.get(i).messageType) {
                case "GROUP_ANNOUNCEMENT":
                case "TEXT":
                    //文本消息
                    flagList.add(0);
                    break;
                case "IMAGE":
                    //图片消息
                    MessageDetailsImageVo imageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsImageVo.class);
                    objectKeyArr.add(imageVo.getImageObjkey());
                    contentVo.custom = imageVo;
                    detailsVos.get(i).content = GsonUtil.gsonString(contentVo);
                    flagList.add(0);
                    break;
                case "VIDEO":
                    //视频消息
                    MessageDetailsVideoVo videoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsVideoVo.class);
                    // The cover key is added before the video key, so each video contributes two
                    // consecutive entries.
                    objectKeyArr.add(videoVo.getCoverObjkey());
                    objectKeyArr.add(videoVo.getVideoObjkey());
                    contentVo.custom = videoVo;
                    detailsVos.get(i).content = GsonUtil.gsonString(contentVo);
                    flagList.add(0);
                    break;
                case "FILE":
                    //文件
                    MessageDetailsFileVo fileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsFileVo.class);
                    objectKeyArr.add(fileVo.getObjectKey());
                    contentVo.custom = fileVo;
                    detailsVos.get(i).content = GsonUtil.gsonString(contentVo);
                    flagList.add(0);
                    break;
                case "VOICE":
                    //语音
                    MessageDetailsVoiceVo voiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsVoiceVo.class);
                    // Placeholder text, used only when the voice is turned into a text message
                    // below.
                    MessageDetailsTxtVo detailsTxtVo = new MessageDetailsTxtVo(ResourcesUtil.getString(R.string.str_item_content_voice));
                    objectKeyArr.add(voiceVo.getVoiceObjectKey());
                    // With an operation type, ZONE and EDU voices are kept as they are, while
                    // VOICE and any other type are dropped (flag 1).
                    if (contentVo.operationInfo != null && !TextUtils.isEmpty(contentVo.operationInfo.getOperationType())) {
                        operationSwitch:
                        switch (contentVo.operationInfo.getOperationType()) {
                            case "ZONE":
                                flagList.add(0);
                                contentVo.custom = voiceVo;
                                break operationSwitch;
                            case "EDU":
                                flagList.add(0);
                                contentVo.custom = voiceVo;
                                break operationSwitch;
                            case "VOICE":
                                flagList.add(1);
                                contentVo.custom = voiceVo;
                                break operationSwitch;
                            default:
                                flagList.add(1);
                                break;
                        }
                    } else {
                        // Without an operation type, a voice message that is alone in the batch is
                        // dropped, and this break leaves the outer switch. In a batch of two or
                        // more, the voice is kept as text instead.
                        if (detailsVos.size() == 1) {
                            flagList.add(1);
                            break;
                        }
                        // 多条转发时语音转为文本消息
                        flagList.add(0);
                        // The copy is changed, not the original: it gets the placeholder as custom
                        // content and the type TEXT, and the keep step below adds it in place of
                        // the original.
                        detailsVo1 = new MessageDetailsVo();
                        BeanUtil.beanCopy(detailsVos.get(i), detailsVo1);
                        IMMessageContentVo contentVo1 = GsonUtil.gsonToBean(detailsVo1.content, IMMessageContentVo.class);
                        contentVo1.custom = detailsTxtVo;
                        detailsVo1.content = GsonUtil.gsonString(contentVo1);
                        detailsVo1.messageType = "TEXT";
                    }
                    break;
                case "ARTICLE_INDEX"://资讯
                    MessageDetailsIndexVo detailsIndexVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsIndexVo.class);
                    flagList.add(0);
                    break;
                case "IMAGE_TEXT"://图文
                    MessageDetailsZoneVo detailsZoneVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsZoneVo.class);
                    flagList.add(0);
                    break;
                case "PROD_CARD"://产品卡片
                    flagList.add(0);
                    break;
                case "LINK":
                    //文章
                    MessageDetailsArticleVo articleVos = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsArticleVo.class);
                    flagList.add(0);
                    break;
                case "CARD":
                    //名片
                    MessageDetailsCardVo detailsCardVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsCardVo.class);
                    flagList.add(0);
                    break;
                case "LOCATION":
                    // 自定义地址
                    MessageWebLocationVo locationVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageWebLocationVo.class);
                    flagList.add(0);
                    break;
                case "LEARNING_SORT"://学习动向
                    LearningSortVo sortVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), LearningSortVo.class);
                    flagList.add(0);
                    break;
                case "EDU_AUDIO_LIVE":
                case "EDU_THIRD_PARTY_LIVE":
                case "EDU_VIDEO_LIVE":
                   // 学院直播
                    flagList.add(0);
                    break;
                case "ACADEMIC_CONFERENCE_ORDER_SHARE":
                    flagList.add(0);
                    break;
                case "SURVEY":
                case "QUESTIONNAIRE":
                case "NATIVE_ADVERT":
                case "NOTE":
                case "ADVERT": // 广告
                case "ACADEMIC_CONFERENCE":
                    flagList.add(0);
                    break;
                case "EXPRESSION"://表情
                    flagList.add(0);
                    break;
                case "ACADEMIC_CONFERENCE_ALBUM"://会议相册
                    flagList.add(0);
                    break;
                // 自定义
                case "RTC": {
                    MessageDetailsRTCVo rtcVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsRTCVo.class);
                    // Call messages are replaced with a fixed call placeholder text.
                    MessageDetailsTxtVo detailsTxtVo2 = new MessageDetailsTxtVo(ResourcesUtil.getString(R.string.str_item_rtc_call));
                    // An operation type of RTC, or no operation type at all, turns the call into a
                    // TEXT copy that is kept; any other operation type drops it.
                    if (contentVo.operationInfo != null && !TextUtils.isEmpty(contentVo.operationInfo.getOperationType())) {
                        operationSwitch:
                        switch (contentVo.operationInfo.getOperationType()) {
                            case "RTC":
                                flagList.add(0);
                                detailsVo1 = new MessageDetailsVo();
                                BeanUtil.beanCopy(detailsVos.get(i), detailsVo1);
                                IMMessageContentVo contentVo1 = GsonUtil.gsonToBean(detailsVo1.content, IMMessageContentVo.class);
                                contentVo1.custom = detailsTxtVo2;
                                detailsVo1.content = GsonUtil.gsonString(contentVo1);
                                detailsVo1.messageType = "TEXT";
                                break operationSwitch;
                            default:
                                flagList.add(1);
                                break;
                        }
                    } else {
                        flagList.add(0);
                        detailsVo1 = new MessageDetailsVo();
                        BeanUtil.beanCopy(detailsVos.get(i), detailsVo1);
                        IMMessageContentVo contentVo1 = GsonUtil.gsonToBean(detailsVo1.content, IMMessageContentVo.class);
                        contentVo1.custom = detailsTxtVo2;
                        detailsVo1.content = GsonUtil.gsonString(contentVo1);
                        detailsVo1.messageType = "TEXT";
                        break;
                    }
                    break;
                }
                // Unlisted message types are dropped and mark the batch as not a single forward.
                default:
                    flagList.add(1);
                    break;
            }
            // Example: for TEXT, an untagged VOICE in that batch of three, and an unknown type,
            // the flags are 0, 0, 1. The kept list is then the text message plus the voice's text
            // copy.
            if (flagList.get(i) == 0) {
                if (detailsVo1 != null) {
                    learningSrotArr.add(detailsVo1);
                } else {
                    learningSrotArr.add(detailsVos.get(i));
                }
            }
        }
        // Sorts kept messages in ascending order of createDateTime read as a long, so 150 comes
        // before 200. A null or non-numeric value throws NumberFormatException.
        Collections.sort(learningSrotArr, new Comparator<MessageDetailsVo>() {
            @Override
            public int compare(MessageDetailsVo o1, MessageDetailsVo o2) {
                IMMessageContentVo vo = GsonUtil.gsonToBean(o1.content, IMMessageContentVo.class);
                IMMessageContentVo vo2 = GsonUtil.gsonToBean(o2.content, IMMessageContentVo.class);
                return Long.compare(Long.parseLong(o1.createDateTime), Long.parseLong(o2.createDateTime));
            }
        });
        // Puts true for each leading 0 flag, then puts false at the first 1 and stops. The final
        // value is therefore true only when every flag is 0; for example, flags 0, 1, 0 write true
        // and then false.
        for (int i = 0; i < flagList.size(); i++) {
            if (flagList.get(i) > 0) {
                state.data.put("IM_MESSAGE_IS_SINGLE_FORWARD", false);
                break;
            }else {
                state.data.put("IM_MESSAGE_IS_SINGLE_FORWARD",true);
            }
        }
        // Results go to state.post, while the single-forward flag went to state.data.
        state.post.put("objectKeyArr", objectKeyArr);
        state.post.put("FORWARD_TYPE_COLLECT", learningSrotArr);
        state.post.put("FORWARD_TYPE", "IM_FORWARD");
        state.post.put("FORWARD_TYPE_MANY", "IM_FORWARD");
        state.post.put("IM_FORWARD_TYPE", "IM_FORWARD");
        // The title is hint1 + kept count + hint2; with three kept messages, the number 3 sits
        // between the two resource strings.
        state.post.put("FORWARD_CHAT_CONTENT_TITLE",ResourcesUtil.getString(R.string.str_forward_batch_hint1) + learningSrotArr.size() + ResourcesUtil.getString(R.string.str_forward_batch_hint2));
        dispatcher.bubble();
    }
}
