/*
 * Normalizes an outgoing IM item before it is forwarded. beFore reads the message type and the
 * item from the shared state, serializes the item to JSON, and re-parses it into the VO class for
 * that type. If the parsed item's operating type is ZONE (or, for article-like types, ZONE or
 * C_EDU), it is repackaged as a MessageDetailsZoneVo and the state's type becomes ZONE. Otherwise
 * the typed item is written back under its original type. function only bubbles the dispatcher, so
 * all of the rewriting lives in beFore.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import android.text.TextUtils;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethodBefore;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsLearningSort;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.im.MessageDetailsZoneVo;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.model.vo.MessageDetailsCardVo;
import com.elrivia.ysb.model.vo.MessageWebLocationVo;

import java.util.ArrayList;
import java.util.List;

public class IMMessageZoneForwardDataDispatcher {
    /**
     * Holds the JSON form of the stored item, which every case in beFore parses into its own
     * class.
     */
    private String content;
    private String messageType;
    private Object object;
    private MessageDetailsTxtVo detailsTxtVo;
    private MessageDetailsImageVo detailsImageeVo;
    private MessageDetailsVoiceVo detailsVoiceVo;
    /**
     * Prepared before the switch and stored in the state only by the branches that choose the zone
     * form.
     */
    private MessageDetailsZoneVo zoneVo;
    private MessageWebLocationVo webLocationVo;
    private boolean isZone;

    State state;
    Dispatcher dispatcher;

    @InjectDispatcherMethodBefore
    void beFore() {
        messageType = (String) state.data.get("IM_SEND_MESSAGE_TYPE");
        object = state.data.get("IM_MESSAGE_ITEM_VO");
        // Round-tripping through JSON lets each case turn the stored object into its own VO class,
        // whatever runtime type was put in the state.
        content = GsonUtil.gsonString(object);
        zoneVo = new MessageDetailsZoneVo();
        zoneVo.setContent(content);
        // The zone VO keeps the original type, for example IMAGE, even though the state key later
        // becomes ZONE. Its content carries the full JSON of the source item.
        zoneVo.setMessageType(messageType);
        zoneVo.setOperatingType("ZONE");
        // Switching on a null type throws NullPointerException. A type that matches no case leaves
        // both state entries exactly as they were.
        switch (messageType) {
            case "TEXT"://文本类
                MessageDetailsTxtVo detailsTxtVo = GsonUtil.gsonToBean(content, MessageDetailsTxtVo.class);
                // Comparing from the literal sends a null operating type to the else path instead
                // of throwing. The image, voice, location, file and learning-sort branches use the
                // same guard.
                if ("ZONE".equals(detailsTxtVo.getOperatingType())) {
                    zoneVo.setZoneTitle(detailsTxtVo.getText());
                    zoneVo.setMessageType("TEXT");
                    zoneVo.operatingId = detailsTxtVo.getOperatingId();
                    zoneVo.setZoneTypeDesc(detailsTxtVo.getZoneTypeDesc());
                    zoneVo.setSourceServId(detailsTxtVo.getSourceServId());
                    // From here on, readers of the state see the type ZONE and the zone VO in
                    // place of the text item.
                    state.data.put("IM_SEND_MESSAGE_TYPE", "ZONE");
                    state.data.put("IM_MESSAGE_ITEM_VO", zoneVo);
                } else {
                    state.data.put("IM_SEND_MESSAGE_TYPE", messageType);
                    state.data.put("IM_MESSAGE_ITEM_VO", detailsTxtVo);
                }
                break;
            case "IMAGE"://图片
                MessageDetailsImageVo detailsImageeVo = GsonUtil.gsonToBean(content, MessageDetailsImageVo.class);
                if ("ZONE".equals(detailsImageeVo.getOperatingType())) {
                    // The title is a localized placeholder string, and the zone's key list holds
                    // exactly the one image key.
                    zoneVo.setZoneTitle(ResourcesUtil.getString(R.string.str_item_content_image));
                    List<String> imageList = new ArrayList<>();
                    imageList.add(detailsImageeVo.getImageObjkey());
                    zoneVo.setObjectKeyArr(imageList);
                    zoneVo.operatingId = detailsImageeVo.getOperatingId();
                    zoneVo.setZoneTypeDesc(detailsImageeVo.getZoneTypeDesc());
                    zoneVo.setSourceServId(detailsImageeVo.getSourceServId());
                    state.data.put("IM_SEND_MESSAGE_TYPE", "ZONE");
                    state.data.put("IM_MESSAGE_ITEM_VO", zoneVo);
                } else {
                    state.data.put("IM_SEND_MESSAGE_TYPE", messageType);
                    state.data.put("IM_MESSAGE_ITEM_VO", detailsImageeVo);
                }
                break;
            case "VOICE"://语音
                MessageDetailsVoiceVo detailsVoiceVo = GsonUtil.gsonToBean(content, MessageDetailsVoiceVo.class);
                if ("ZONE".equals(detailsVoiceVo.getOperatingType())) {
                    // A voice title that is null or empty falls back to the localized voice
                    // placeholder.
                    if (!TextUtils.isEmpty(detailsVoiceVo.getVoiceTitle())) {
                        zoneVo.setZoneTitle(detailsVoiceVo.getVoiceTitle());
                    } else {
                        zoneVo.setZoneTitle(ResourcesUtil.getString(R.string.str_item_content_voice));
                    }
                    zoneVo.operatingId = detailsVoiceVo.getOperatingId();
                    zoneVo.setSourceServId(detailsVoiceVo.getSourceServId());
                    zoneVo.setZoneTypeDesc(detailsVoiceVo.getZoneTypeDesc());
                    state.data.put("IM_SEND_MESSAGE_TYPE", "ZONE");
                    state.data.put("IM_MESSAGE_ITEM_VO", zoneVo);
                } else {
                    state.data.put("IM_SEND_MESSAGE_TYPE", messageType);
                    state.data.put("IM_MESSAGE_ITEM_VO", detailsVoiceVo);
                }
                break;
            case "CARD":
                // Cards are never repackaged; they are always written back under CARD as the
                // parsed card VO.
                MessageDetailsCardVo cardVo = GsonUtil.gsonToBean(content, MessageDetailsCardVo.class);
                state.data.put("IM_SEND_MESSAGE_TYPE", messageType);
                state.data.put("IM_MESSAGE_ITEM_VO", cardVo);
                break;
            case "ZONE"://圈子类型
                // The parsed zone VO replaces the one prepared above, so the content, message type
                // and operating type set there do not apply in this case.
                zoneVo = GsonUtil.gsonToBean(content, MessageDetailsZoneVo.class);
                state.data.put("IM_SEND_MESSAGE_TYPE", "ZONE");
                state.data.put("IM_MESSAGE_ITEM_VO", zoneVo);
                break;
            case "LOCATION":
                MessageWebLocationVo webLocationVo = GsonUtil.gsonToBean(content, MessageWebLocationVo.class);
                if ("ZONE".equals(webLocationVo.getOperatingType())) {
                    zoneVo.setZoneTitle(ResourcesUtil.getString(R.string.str_item_content_location));
                    zoneVo.operatingId = webLocationVo.getOperatingId();
                    zoneVo.setZoneTypeDesc(webLocationVo.getZoneTypeDesc());
                    zoneVo.setSourceServId(webLocationVo.getSourceServId());
                    state.data.put("IM_SEND_MESSAGE_TYPE", "ZONE");
                    state.data.put("IM_MESSAGE_ITEM_VO", zoneVo);
                } else {
                    state.data.put("IM_SEND_MESSAGE_TYPE", messageType);
                    state.data.put("IM_MESSAGE_ITEM_VO", webLocationVo);
                }
                break;
            case "FILE": //文件
                MessageDetailsFileVo fileVo = GsonUtil.gsonToBean(content, MessageDetailsFileVo.class);
                if ("ZONE".equals(fileVo.getOperatingType())) {
                    zoneVo.setZoneTitle(fileVo.getFileName());
                    zoneVo.operatingId = fileVo.getOperatingId();
                    zoneVo.setZoneTypeDesc(fileVo.getZoneTypeDesc());
                    zoneVo.setSourceServId(fileVo.getSourceServId());
                    state.data.put("IM_SEND_MESSAGE_TYPE", "ZONE");
                    state.data.put("IM_MESSAGE_ITEM_VO", zoneVo);
                } else {
                    state.data.put("IM_SEND_MESSAGE_TYPE", messageType);
                    state.data.put("IM_MESSAGE_ITEM_VO", fileVo);
                }
                break;
            case "ARTICLE": //文章
            case "JOURNAL":
            case "ARTICLE_INDEX":
            case "PUBLISH_OVERVIEW":
            case "ANNOUNCEMENT":
            case "SUBSCRIPTION":
            case "GENERAL_SITUATION":
            case "CMCC_FILE":
            case "CMCC_VOICE":
                // All nine article-like types share one VO class and one nested decision on its
                // operating type.
                MessageDetailsArticleVo articleVo = GsonUtil.gsonToBean(content, MessageDetailsArticleVo.class);
                // String.valueOf turns a null operating type into the string "null". That value
                // reaches default rather than making the inner switch throw.
                switch (String.valueOf(articleVo.getOperatingType())) {
                    case "ZONE":
                        // Needs a non-null zoneInfo. The article's zone title becomes the zone
                        // title, and its link title becomes the zone content.
                        zoneVo.zoneTitle =  articleVo.zoneInfo.zoneTitle;
                        zoneVo.zoneContent =  articleVo.linkTitle;
                        List<String> objectKeyLists = new ArrayList<>();
                        // A missing or empty link image leaves an empty key list rather than a
                        // list holding an empty entry.
                        if (!TextUtils.isEmpty(articleVo.linkImageUrl))
                            objectKeyLists.add(articleVo.linkImageUrl);
                        zoneVo.operatingId = articleVo.getOperatingId();
                        zoneVo.setObjectKeyArr(objectKeyLists);
                        zoneVo.setZoneTypeDesc(articleVo.getZoneTypeDesc());
                        zoneVo.setSourceServId(articleVo.getSourceServId());
                        state.data.put("IM_SEND_MESSAGE_TYPE", "ZONE");
                        state.data.put("IM_MESSAGE_ITEM_VO", zoneVo);
                        break;
                    // C_EDU differs from ZONE only in using the link title as the zone title and
                    // setting no zone content. It is still sent as ZONE.
                    case "C_EDU":
                        zoneVo.setZoneTitle(articleVo.linkTitle);
                        List<String> objectKeyList = new ArrayList<>();
                        if (!TextUtils.isEmpty(articleVo.linkImageUrl))
                            objectKeyList.add(articleVo.linkImageUrl);
                        zoneVo.operatingId = articleVo.getOperatingId();
                        zoneVo.setObjectKeyArr(objectKeyList);
                        zoneVo.setZoneTypeDesc(articleVo.getZoneTypeDesc());
                        zoneVo.setSourceServId(articleVo.getSourceServId());
                        state.data.put("IM_SEND_MESSAGE_TYPE", "ZONE");
                        state.data.put("IM_MESSAGE_ITEM_VO", zoneVo);
                        break;
                    // Any other operating type, including null, forwards the article unchanged
                    // under its original type.
                    default:
                        state.data.put("IM_SEND_MESSAGE_TYPE", messageType);
                        state.data.put("IM_MESSAGE_ITEM_VO", articleVo);
                        break;
                }
                break;
            case "LEARNING_SORT":
                MessageDetailsLearningSort learningSort = GsonUtil.gsonToBean(content, MessageDetailsLearningSort.class);
                if ("ZONE".equals(learningSort.getOperatingType())) {
                    // forwardId is copied onto the zone VO only in this branch.
                    zoneVo.forwardId = learningSort.forwardId;
                    // The title is built from the first content entry only, which must exist. For
                    // example, servName A and content B give the title A, a colon, a newline, then
                    // B.
                    String title = learningSort.getContentArr().get(0).getServName() + ":\n" + learningSort.getContentArr().get(0).getContent();
                    zoneVo.setZoneTitle(title);
                    zoneVo.operatingId = learningSort.getOperatingId();
                    // Without an image key the zone VO's key list is not set at all, unlike the
                    // article branches, which set an empty list.
                    if (!TextUtils.isEmpty(learningSort.getImageObjectKey())) {
                        List<String> zoneImage = new ArrayList<>();
                        zoneImage.add(learningSort.getImageObjectKey());
                        zoneVo.setObjectKeyArr(zoneImage);
                    }
                    zoneVo.setZoneTypeDesc(learningSort.getZoneTypeDesc());
                    zoneVo.setSourceServId(learningSort.getSourceServId());
                    state.data.put("IM_SEND_MESSAGE_TYPE", "ZONE");
                    state.data.put("IM_MESSAGE_ITEM_VO", zoneVo);
                } else {
                    state.data.put("IM_SEND_MESSAGE_TYPE", messageType);
                    state.data.put("IM_MESSAGE_ITEM_VO", learningSort);
                }
                break;
        }
    }

    @InjectDispatcherMethod
    void function() {
        dispatcher.bubble();
    }

}
