/*
 * Prepares a single IM chat message for forwarding, favouriting or the reading space. before()
 * reads the message record and switches from the shared state.data map, then picks a branch by
 * message type. That branch decodes the JSON content into a typed view and attaches source info
 * built by handleSource and handleSourceType. It writes the module parameters back into the same
 * map: type, content, text, zoneType, refId, extInfo, objectKeyArr, the forward title and the
 * permission flags. fun() then only calls dispatcher.bubble(). The two helpers read CHAT_TYPE and
 * detailsVo, so they depend on before() having set detailsVo first.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import android.text.TextUtils;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethodBefore;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.BeanUtil;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.criteria.myself.ExtInfoCriteria;
import com.elrivia.ysb.model.im.CommonFavoriteContentVo;
import com.elrivia.ysb.model.im.CommonOperationContentVo;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageChatNoticeVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsNoteVo;
import com.elrivia.ysb.model.im.MessageDetailsQuestionnaireVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.im.MessageExtVo;
import com.elrivia.ysb.model.push.ChatRowChatJournalArticleListVo;
import com.elrivia.ysb.model.vo.LearningSortContentVo;
import com.elrivia.ysb.model.vo.LearningSortVo;
import com.elrivia.ysb.model.vo.LinkContentVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceAlbumVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceOrderVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceVo;
import com.elrivia.ysb.model.vo.MessageDetailsAdvertVo;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.model.vo.MessageDetailsEduThirdPartyLiveVo;
import com.elrivia.ysb.model.vo.MessageDetailsNativeAdvertVo;
import com.elrivia.ysb.model.vo.MessageDetailsProdCardVo;
import com.elrivia.ysb.model.vo.MessageDetailsSurveyVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.MessageNoticeInfoVo;
import com.elrivia.ysb.model.vo.MessageSignVo;
import com.elrivia.ysb.model.vo.MessageWebLocationVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 单项收藏处理
 */
public class IMMessageFavortieSingleDataDispatcher {

    /**
     * Used only by fun(), which bubbles through it. This class never assigns it, so it must
     * already be set on the instance when fun() runs.
     */
    Dispatcher dispatcher;
    /**
     * Shared key/value store that before() both reads (IM_MESSAGE_DB_VO, CHAT_TYPE, IM_TOP_TITLE
     * and more) and writes every result into. Both helper methods also read it, so it must be
     * non-null before any method here runs.
     */
    State state;

    /**
     * Recreated on each before() call. Only the PUBLISH_OVERVIEW branch fills it, and only that
     * branch hands it to BeanUtil.beanCopy together with the published LinkContentVo.
     */
    MessageExtVo messageExtVo;
    /**
     * Switch key for before(). It comes from the stored message's messageType on the IM path and
     * from IM_SEND_MESSAGE_TYPE otherwise. A null value makes the string switch throw
     * NullPointerException.
     */
    String messageType;
    /**
     * Collects storage object keys for IMAGE, FILE, VOICE and VIDEO, and is published as
     * objectKeyArr. It is created once with the instance, so a second before() call on the same
     * instance appends to the keys already there.
     */
    List objectArr = new ArrayList();
    List linkArr = new ArrayList();
    /**
     * Assigned only on the non-IM path, from COMMON_ENUM_BEAN.
     */
    Object object;
    //true 从IM进入
    boolean isIMInto = true;
    //重置要转发的数据模型
    CommonFavoriteContentVo favoriteContentVo;
    /**
     * Working copy of the message content for the current branch. Most branches decode it from
     * detailsVo.content, replace its custom, favourShowInfo and operationInfo, and publish that
     * same object under the content key.
     */
    IMMessageContentVo imMessageContentVo;
    /**
     * Message record taken from IM_MESSAGE_DB_VO on the IM path. Branches read its content,
     * senderInfo, servId and createDateTime, and handleSource/handleSourceType read its chatId and
     * teamInfo.
     */
    MessageDetailsVo detailsVo;

    /**
     * Runs the whole preparation in a fixed order: reset flags, resolve the type, clear extInfo,
     * then run one type branch. Inside a branch a later put on the same key wins. That is how the
     * ZONE blocks override a forward title set a few lines earlier.
     */
    @InjectDispatcherMethodBefore
    void before() {
        //默认允许收藏和阅读空间
        state.data.put("IM_MESSAGE_IS_COLLECTION", true);
        // Reading space and collection start enabled and forwarding to the reading space starts
        // disabled. CARD, VOICE and default switch reading space off, and the ZONE-style cases
        // switch forwarding to the reading space on.
        state.data.put("IM_MESSAGE_IS_LEARNING_ZONE", true);
        state.data.put("IM_MESSAGE_IS_FORWARD_LEARNING_ZONE", false);
        // isIm 进入转发或收藏
        if (state.data.containsKey("IM_MESSAGE_IS_IM_INTO"))
            isIMInto = (Boolean) state.data.get("IM_MESSAGE_IS_IM_INTO");
        // When IM_MESSAGE_IS_IM_INTO is absent the field keeps its default of true, so the IM path
        // is the default. On that path the type comes from the stored message itself rather than
        // from a separate key.
        if (isIMInto) {
            detailsVo = (MessageDetailsVo) state.data.get("IM_MESSAGE_DB_VO");
            messageType = detailsVo.messageType;
        } else {
            //message类型
            messageType = (String) state.data.get("IM_SEND_MESSAGE_TYPE");
            // Only this path assigns object. detailsVo is not read from state here.
            object = state.data.get("COMMON_ENUM_BEAN");
        }

        // Cleared before the switch so that a branch which sets no extInfo (TEXT, CARD, IMAGE and
        // others) does not publish one left in the shared map by an earlier message.
        state.data.put(FieldContent.extInfo, null);
        // A fresh instance on every call, so values filled for one PUBLISH_OVERVIEW message never
        // carry into the next.
        messageExtVo = new MessageExtVo();
        // One case per message type. Each builds the content object and the module parameters for
        // that type. An unmatched type falls to default, which only switches collection, reading
        // space and forwarding off.
        switch (messageType) {
            // TEXT and GROUP_ANNOUNCEMENT share this branch, and both are published with type
            // TEXT.
            case "TEXT":
            case "GROUP_ANNOUNCEMENT":
                //转发：组装item数据，设置模块相关参数，每个case单独处理（转发，收藏、阅读空间）
                imMessageContentVo = GsonUtil.gsonToBean(detailsVo.content, IMMessageContentVo.class);
                // custom is serialised back to JSON and parsed as MessageDetailsTxtVo. This gives
                // a typed view of it whatever object the first parse produced, and most later
                // branches use the same round trip.
                MessageDetailsTxtVo txtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsTxtVo.class);
                //去掉聊天文字首尾的空白符
                txtVo.setTxt(txtVo.getText().trim());
                // The typed VO replaces the decoded custom, so the published content carries this
                // object rather than the generic one.
                imMessageContentVo.setCustom(txtVo);
                //组装相关聊天源(转发、收藏、阅读空间)
                favoriteContentVo = new CommonFavoriteContentVo();
                // Branches from TEXT through LINK show the message sender (senderInfo) as the
                // source. The branches from SINGLE_JOURNAL_ARTICLE on use the logged-in account's
                // icon, id and name instead.
                favoriteContentVo.setServIcon(detailsVo.senderInfo.chatIcon);
                favoriteContentVo.setServId(detailsVo.senderInfo.chatId);
                favoriteContentVo.setServName(detailsVo.senderInfo.chatName);
                //收藏、阅读空间 来源处理
                favoriteContentVo.setSourceDesc(handleSource());
                // Both helpers switch on CHAT_TYPE and read detailsVo, so CHAT_TYPE must be
                // present in state.data here or the switch throws.
                favoriteContentVo.setSourceDescType(handleSourceType());
                //赋值内容源
                imMessageContentVo.favourShowInfo = favoriteContentVo;
                //设置模块参数
                state.data.put(FieldContent.type, "TEXT");
                // content is the object the downstream modules use. For text messages the plain
                // text is also published under text and as the forward title.
                state.data.put("content", imMessageContentVo);
                state.data.put(FieldContent.text, txtVo.getText());
                // ARRANGE is the zoneType used by plain chat items such as text, images, files and
                // locations without a special operation.
                state.data.put(FieldContent.zoneType, "ARRANGE");
                //转发聊天主框架标题
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", txtVo.getText());
                break;
            // Nothing is decoded for a card. A new content object carries only the source info and
            // a placeholder text from str_item_content_card.
            case "CARD":
                //转发：组装item数据，设置模块相关参数，每个case单独处理（转发，收藏、阅读空间）
                imMessageContentVo = new IMMessageContentVo();

                favoriteContentVo = new CommonFavoriteContentVo();
                //组装相关聊天源(转发、收藏、阅读空间)
                favoriteContentVo.setServIcon(detailsVo.senderInfo.chatIcon);
                favoriteContentVo.setServId(detailsVo.senderInfo.chatId);
                favoriteContentVo.setServName(detailsVo.senderInfo.chatName);
                //收藏、阅读空间 来源处理
                favoriteContentVo.setSourceDesc(handleSource());
                favoriteContentVo.setSourceDescType(handleSourceType());
                //赋值内容源
                imMessageContentVo.favourShowInfo = favoriteContentVo;

                MessageDetailsTxtVo cardTxtVo = new MessageDetailsTxtVo();
                // The placeholder string doubles as the forward title set at the end of this
                // branch.
                cardTxtVo.setTxt(ResourcesUtil.getString(R.string.str_item_content_card));
                imMessageContentVo.setCustom(cardTxtVo);

                //设置模块参数
                state.data.put(FieldContent.type, "TEXT");
                state.data.put("content", imMessageContentVo);

                state.data.put(FieldContent.zoneType, "ARRANGE");
                // Overrides the defaults from the top of before(), leaving only forwarding
                // available for cards.
                state.data.put("IM_MESSAGE_IS_LEARNING_ZONE", false);
                state.data.put("IM_MESSAGE_IS_COLLECTION", false);
                //转发聊天主框架标题
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_card));
                break;
            // Image: decoded the same way as text, and it contributes one storage key.
            case "IMAGE":
                //转发：组装item数据，设置模块相关参数，每个case单独处理（转发，收藏、阅读空间）
                imMessageContentVo = GsonUtil.gsonToBean(detailsVo.content, IMMessageContentVo.class);
                MessageDetailsImageVo imageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsImageVo.class);
                // Sets ossType to PERM on the copy that is published. IMAGE, FILE, VOICE and VIDEO
                // all do the same.
                imageVo.setOssType("PERM");
                //组装相关聊天源(转发、收藏、阅读空间)
                favoriteContentVo = new CommonFavoriteContentVo();
                favoriteContentVo.setServIcon(detailsVo.senderInfo.chatIcon);
                favoriteContentVo.setServId(detailsVo.senderInfo.chatId);
                favoriteContentVo.setServName(detailsVo.senderInfo.chatName);
                //收藏、阅读空间 来源处理
                favoriteContentVo.setSourceDesc(handleSource());
                favoriteContentVo.setSourceDescType(handleSourceType());
                //赋值内容源
                imMessageContentVo.favourShowInfo = favoriteContentVo;
                //赋值要展示的custom
                imMessageContentVo.setCustom(imageVo);
                //objectKeyArr处理
                objectArr.add(imageVo.getImageObjkey());
                //设置模块参数
                state.data.put(FieldContent.type, "IMAGE");
                // The image is published with type IMAGE and the decoded content object.
                state.data.put("content", imMessageContentVo);

                state.data.put(FieldContent.zoneType, "ARRANGE");
                // Holds the single image key added just above, e.g. [imageKey].
                state.data.put("objectKeyArr", objectArr);
                //转发聊天主框架标题
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_image));

                break;
            // File: text becomes the file name, and zoneType and title depend on the operation
            // type.
            case "FILE":
                //转发：组装item数据，设置模块相关参数，每个case单独处理（转发，收藏、阅读空间）
                imMessageContentVo = GsonUtil.gsonToBean(detailsVo.content, IMMessageContentVo.class);
                //处理file相关数据
                MessageDetailsFileVo fileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsFileVo.class);
                fileVo.setOssType("PERM");
                //组装相关聊天源(转发、收藏、阅读空间)
                favoriteContentVo = new CommonFavoriteContentVo();
                favoriteContentVo.setServIcon(detailsVo.senderInfo.chatIcon);
                favoriteContentVo.setServId(detailsVo.senderInfo.chatId);
                favoriteContentVo.setServName(detailsVo.senderInfo.chatName);
                //收藏、阅读空间 来源处理
                favoriteContentVo.setSourceDesc(handleSource());
                favoriteContentVo.setSourceDescType(handleSourceType());
                //赋值内容源
                imMessageContentVo.favourShowInfo = favoriteContentVo;
                //赋值要展示的custom
                imMessageContentVo.setCustom(fileVo);
                //objectKeyArr处理
                objectArr.add(fileVo.getObjectKey());
                // text is set only when a file name exists. Otherwise FieldContent.text keeps
                // whatever value the map already held.
                if (!TextUtils.isEmpty(fileVo.getFileName())) {
                    state.data.put(FieldContent.text, fileVo.getFileName());
                }
                //设置模块参数
                state.data.put(FieldContent.type, "FILE");
                state.data.put("content", imMessageContentVo);

                // Holds the single file key added just above.
                state.data.put("objectKeyArr", objectArr);
                //针对EDU收藏
                if (imMessageContentVo.getOperationInfo() != null) {
                    // EDU content gets zoneType CEDU and the EDU file title. Any other operation
                    // type, or no operationInfo, falls back to ARRANGE with the plain file title.
                    if (imMessageContentVo.getOperationInfo().getOperationType().equals("EDU")) {
                        state.data.put(FieldContent.zoneType, "CEDU");
                        //转发聊天主框架标题
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_edu_file));
                    } else {
                        state.data.put(FieldContent.zoneType, "ARRANGE");
                        //转发聊天主框架标题
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_file));
                    }
                } else {
                    state.data.put(FieldContent.zoneType, "ARRANGE");
                    state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_file));
                }
                // Second pass over the operation type. ZONE marks forwarding to the reading space,
                // publishes servZoneId from operationId and overrides the title set above. Other
                // types change nothing here.
                if (imMessageContentVo.operationInfo != null && !TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType())) {
                    switch (imMessageContentVo.operationInfo.getOperationType()) {
                        //阅读空间的文章
                        case "ZONE":
                            state.data.put("IM_MESSAGE_IS_FORWARD_LEARNING_ZONE", true);
                            state.data.put(FieldContent.servZoneId, imMessageContentVo.operationInfo.getOperationId());
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                            break;
                    }
                }
                break;
            // Voice: decoded like the other media types, but reading space is always switched off.
            case "VOICE":
                //转发：组装item数据，设置模块相关参数，每个case单独处理（转发，收藏、阅读空间）
                imMessageContentVo = GsonUtil.gsonToBean(detailsVo.content, IMMessageContentVo.class);
                MessageDetailsVoiceVo voiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsVoiceVo.class);
                voiceVo.setOssType("PERM");
                //组装相关聊天源(转发、收藏、阅读空间)
                favoriteContentVo = new CommonFavoriteContentVo();
                favoriteContentVo.setServIcon(detailsVo.senderInfo.chatIcon);
                favoriteContentVo.setServId(detailsVo.senderInfo.chatId);
                favoriteContentVo.setServName(detailsVo.senderInfo.chatName);
                //收藏、阅读空间 来源处理
                favoriteContentVo.setSourceDesc(handleSource());
                favoriteContentVo.setSourceDescType(handleSourceType());
                //赋值内容源
                imMessageContentVo.favourShowInfo = favoriteContentVo;
                //赋值要展示的custom
                imMessageContentVo.setCustom(voiceVo);
                // text is set only when the voice has a title.
                if (!TextUtils.isEmpty(voiceVo.getVoiceTitle())) {
                    state.data.put(FieldContent.text, voiceVo.getVoiceTitle());
                }
                // The single voice key is added after text, just before objectKeyArr is published.
                objectArr.add(voiceVo.getVoiceObjectKey());
                //设置模块参数
                state.data.put(FieldContent.type, "VOICE");
                state.data.put("content", imMessageContentVo);
                state.data.put("objectKeyArr", objectArr);
                // Overrides the reading-space default for every voice message, whatever its
                // operation type.
                state.data.put("IM_MESSAGE_IS_LEARNING_ZONE", false);
                //需要单独处理tite
                if (imMessageContentVo.operationInfo != null && "EDU".equals(imMessageContentVo.getOperationInfo().getOperationType())) {
                    state.data.put(FieldContent.zoneType, "CEDU");
                    state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_edu_video));
                } else {
                    state.data.put(FieldContent.zoneType, "ARRANGE");
                    state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_video));
                }
                // The same ZONE override as in FILE. It runs after the EDU choice, so a ZONE voice
                // keeps zoneType ARRANGE but gets the zone title.
                if (imMessageContentVo.operationInfo != null && !TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType())) {
                    switch (imMessageContentVo.operationInfo.getOperationType()) {
                        //阅读空间的文章
                        case "ZONE":
                            state.data.put("IM_MESSAGE_IS_FORWARD_LEARNING_ZONE", true);
                            state.data.put(FieldContent.servZoneId, imMessageContentVo.operationInfo.getOperationId());
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                            break;
                    }
                }
                break;
            // Video: contributes two storage keys and handles all operation types in one switch.
            case "VIDEO":
                //转发：组装item数据，设置模块相关参数，每个case单独处理（转发，收藏、阅读空间）
                imMessageContentVo = GsonUtil.gsonToBean(detailsVo.content, IMMessageContentVo.class);
                MessageDetailsVideoVo videoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsVideoVo.class);
                videoVo.setOssType("PERM");
                //组装相关聊天源(转发、收藏、阅读空间)
                favoriteContentVo = new CommonFavoriteContentVo();
                favoriteContentVo.setServIcon(detailsVo.senderInfo.chatIcon);
                favoriteContentVo.setServId(detailsVo.senderInfo.chatId);
                favoriteContentVo.setServName(detailsVo.senderInfo.chatName);
                //收藏、阅读空间 来源处理
                favoriteContentVo.setSourceDesc(handleSource());
                favoriteContentVo.setSourceDescType(handleSourceType());
                //赋值内容源
                imMessageContentVo.favourShowInfo = favoriteContentVo;
                //赋值要展示的custom
                imMessageContentVo.setCustom(videoVo);
                //objectKeyArr 先视频后封面
                objectArr.add(videoVo.getVideoObjkey());
                // Order matters: the video key is added before the cover key, so objectKeyArr
                // becomes [videoKey, coverKey].
                objectArr.add(videoVo.getCoverObjkey());
                // text is set only when the video carries non-empty text.
                if (!TextUtils.isEmpty(videoVo.getText())) {
                    state.data.put(FieldContent.text, videoVo.getText());
                }
                //设置模块参数
                state.data.put(FieldContent.type, "VIDEO");
                state.data.put("content", imMessageContentVo);
                state.data.put("objectKeyArr", objectArr);
                //需要单独处理tite
                if (imMessageContentVo.operationInfo != null && !TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType())) {
                    // EDU gives CEDU. ZONE and ZONE_QUESTION enable forwarding to the reading
                    // space with servZoneId and put no zoneType. Any other non-empty type falls
                    // back to ARRANGE with the video title.
                    switch (imMessageContentVo.operationInfo.getOperationType()) {
                        case "EDU":
                            state.data.put(FieldContent.zoneType, "CEDU");
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_edu_video));
                            break;
                        //阅读空间的文章
                        case "ZONE":
                            state.data.put("IM_MESSAGE_IS_FORWARD_LEARNING_ZONE", true);
                            state.data.put(FieldContent.servZoneId, imMessageContentVo.operationInfo.getOperationId());
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                            break;
                        case "ZONE_QUESTION":
                            state.data.put("IM_MESSAGE_IS_FORWARD_LEARNING_ZONE", true);
                            state.data.put(FieldContent.servZoneId, imMessageContentVo.operationInfo.getOperationId());
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                            break;
                        default:
                            state.data.put(FieldContent.zoneType, "ARRANGE");
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_video));
                            break;
                    }
                } else {
                    // No operationInfo, or an empty type, is treated like the default case above.
                    state.data.put(FieldContent.zoneType, "ARRANGE");
                    state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_video));
                }
                break;
            // Location: text is built from the address, and a ZONE operation can override the
            // title.
            case "LOCATION":
                //转发：组装item数据，设置模块相关参数，每个case单独处理（转发，收藏、阅读空间）
                imMessageContentVo = GsonUtil.gsonToBean(detailsVo.content, IMMessageContentVo.class);
                // Reads the custom field directly, where other branches use getCustom(), before
                // the same JSON round trip.
                MessageWebLocationVo locationVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageWebLocationVo.class);
                //组装相关聊天源(转发、收藏、阅读空间)
                favoriteContentVo = new CommonFavoriteContentVo();
                favoriteContentVo.setServIcon(detailsVo.senderInfo.chatIcon);
                favoriteContentVo.setServId(detailsVo.senderInfo.chatId);
                favoriteContentVo.setServName(detailsVo.senderInfo.chatName);
                //收藏、阅读空间 来源处理
                favoriteContentVo.setSourceDesc(handleSource());
                favoriteContentVo.setSourceDescType(handleSourceType());
                //赋值内容源
                imMessageContentVo.favourShowInfo = favoriteContentVo;
                //设置模块相关参数
                if (!TextUtils.isEmpty(locationVo.getLocationInfo().poiaddress)) {
                    // Address and name are joined with no separator, e.g. poiaddress "A Rd 1" and
                    // poiname "Cafe" give "A Rd 1Cafe". This happens only when poiaddress is
                    // non-empty, so a name alone is never published.
                    state.data.put(FieldContent.text, locationVo.getLocationInfo().poiaddress + locationVo.getLocationInfo().poiname);
                }
                //设置模块参数
                state.data.put(FieldContent.type, "LOCATION");
                state.data.put("content", imMessageContentVo);

                // Always ARRANGE here. The ZONE block below changes only the title and the
                // reading-space flags, not zoneType.
                state.data.put(FieldContent.zoneType, "ARRANGE");
                //转发聊天主框架标题
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_location));
                if (imMessageContentVo.operationInfo != null && !TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType())) {
                    switch (imMessageContentVo.operationInfo.getOperationType()) {
                        //阅读空间的文章
                        case "ZONE":
                            state.data.put("IM_MESSAGE_IS_FORWARD_LEARNING_ZONE", true);
                            state.data.put(FieldContent.servZoneId, imMessageContentVo.operationInfo.getOperationId());
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                            break;
                    }
                }
                break;
            // Article index: both type and zoneType are ARTICLE_INDEX, and the custom is parsed
            // only to get the title.
            case "ARTICLE_INDEX":
                //转发：组装item数据，设置模块相关参数，每个case单独处理（转发，收藏、阅读空间）
                imMessageContentVo = GsonUtil.gsonToBean(detailsVo.content, IMMessageContentVo.class);
                //组装相关聊天源(转发、收藏、阅读空间)
                favoriteContentVo = new CommonFavoriteContentVo();
                favoriteContentVo.setServIcon(detailsVo.senderInfo.chatIcon);
                favoriteContentVo.setServId(detailsVo.senderInfo.chatId);
                favoriteContentVo.setServName(detailsVo.senderInfo.chatName);
                //收藏、阅读空间 来源处理
                favoriteContentVo.setSourceDesc(handleSource());
                favoriteContentVo.setSourceDescType(handleSourceType());
                //赋值内容源
                imMessageContentVo.favourShowInfo = favoriteContentVo;
                //设置模块参数
                state.data.put(FieldContent.type, "ARTICLE_INDEX");
                state.data.put("content", imMessageContentVo);
                // Set before custom is parsed, so zoneType is already ARTICLE_INDEX whatever the
                // title turns out to be.
                state.data.put(FieldContent.zoneType, "ARTICLE_INDEX");
                //解析customVo
                MessageDetailsArticleVo indexArticleVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsArticleVo.class);
                //转发聊天主框架标题
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_CMI1) + indexArticleVo.getLinkTitle());
                // text is set only for a non-empty linkTitle. The forward title above is built
                // unconditionally.
                if (!TextUtils.isEmpty(indexArticleVo.linkTitle)) {
                    state.data.put(FieldContent.text, indexArticleVo.linkTitle);
                }
                // The ZONE override here replaces the prefixed article title with the plain zone
                // title.
                if (imMessageContentVo.operationInfo != null && !TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType())) {
                    switch (imMessageContentVo.operationInfo.getOperationType()) {
                        //阅读空间的文章
                        case "ZONE":
                            state.data.put("IM_MESSAGE_IS_FORWARD_LEARNING_ZONE", true);
                            state.data.put(FieldContent.servZoneId, imMessageContentVo.operationInfo.getOperationId());
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                            break;
                    }
                }
                break;
            // Link: the operation type picks zoneType, refId and the title prefix, with extInfo
            // built from the same operation.
            case "LINK":
                //转发：组装item数据，设置模块相关参数，每个case单独处理（转发，收藏、阅读空间）
                imMessageContentVo = GsonUtil.gsonToBean(detailsVo.content, IMMessageContentVo.class);
                //解析customVo
                List linkArr = new ArrayList<>();
                MessageDetailsArticleVo articleVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsArticleVo.class);
                linkArr.add(articleVo.getLinkImageUrl());
                //组装相关聊天源(转发、收藏、阅读空间)
                favoriteContentVo = new CommonFavoriteContentVo();
                favoriteContentVo.setServIcon(detailsVo.senderInfo.chatIcon);
                favoriteContentVo.setServId(detailsVo.senderInfo.chatId);
                favoriteContentVo.setServName(detailsVo.senderInfo.chatName);
                //收藏、阅读空间 来源处理
                favoriteContentVo.setSourceDesc(handleSource());
                favoriteContentVo.setSourceDescType(handleSourceType());
                //赋值内容源
                imMessageContentVo.favourShowInfo = favoriteContentVo;
                //extInfo处理
                ExtInfoCriteria extInfoCriteria = new ExtInfoCriteria(imMessageContentVo.getOperationInfo().getOperationId(), imMessageContentVo.getOperationInfo().getOperationType());
                state.data.put(FieldContent.extInfo, extInfoCriteria);
                //设置模块参数
                state.data.put(FieldContent.type, "LINK");
                state.data.put("content", imMessageContentVo);
                state.data.put("objectKeyArr", linkArr);
                //每个case单独处理
                switch (imMessageContentVo.getOperationInfo().getOperationType()) {
                    case "SUBSCRIPTION":
                        state.data.put(FieldContent.zoneType, "SUBSCRIPTION");
                        // For SUBSCRIPTION, refId is the operation id, and the same id feeds
                        // extInfo.
                        state.data.put(FieldContent.refId, imMessageContentVo.getOperationInfo().getOperationId());
                        //转发聊天主框架标题
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_subscription) + articleVo.getLinkTitle());
                        if (!TextUtils.isEmpty(articleVo.linkTitle)) {
                            state.data.put(FieldContent.text, articleVo.linkTitle);
                        }
                        break;
                    case "ARTICLE":
                        if (!TextUtils.isEmpty(articleVo.linkTitle)) {
                            state.data.put(FieldContent.text, articleVo.linkTitle);
                        }
                        //判断是否为自己号的推文
                        if (!imMessageContentVo.getOperationInfo().getOperationId().equals(ServShareData.loginInfoVo().servId) &&
                                !imMessageContentVo.getOperationInfo().getSourceAuditorServId().equals(ServShareData.loginInfoVo().servId)) {
                            // Reached only when the operation id and the source auditor id both
                            // differ from the logged-in servId.
                            state.data.put(FieldContent.zoneType, "ARTICLE_RARE");
                        } else {
                            // Reached when either the operation id or the source auditor id equals
                            // the logged-in servId.
                            state.data.put(FieldContent.zoneType, "THESIS");
                        }
                        // The article's refId is the operation id in both outcomes above.
                        state.data.put(FieldContent.refId, imMessageContentVo.getOperationInfo().getOperationId());
                        //转发聊天主框架标题
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_article) + articleVo.getLinkTitle());
                        break;
                    // PROD is routed like a reading-space item: the forward-to-zone flag is set
                    // and servZoneId is the operation id, with zoneType PROD_CARD.
                    case "PROD":
                        state.data.put(FieldContent.servZoneId, imMessageContentVo.operationInfo.getOperationId());
                        state.data.put("IM_MESSAGE_IS_FORWARD_LEARNING_ZONE", true);
                        state.data.put(FieldContent.zoneType, "PROD_CARD");
                        //转发聊天主框架标题
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_prod_card) + articleVo.getLinkTitle());
                        if (!TextUtils.isEmpty(articleVo.linkTitle)) {
                            state.data.put(FieldContent.text, articleVo.linkTitle);
                        }
                        break;
                    case "JOURNAL":
                        // The subtitle is cleared on the parsed VO, which is then installed as
                        // custom, so the published content shows no subtitle. JOURNAL sets no
                        // refId.
                        articleVo.setLinkSubTitle("");
                        imMessageContentVo.setCustom(articleVo);
                        state.data.put(FieldContent.zoneType, "JOURNAL");
                        //转发聊天主框架标题
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_journal) + articleVo.getLinkTitle());
                        if (!TextUtils.isEmpty(articleVo.linkTitle)) {
                            state.data.put(FieldContent.text, articleVo.linkTitle);
                        }
                        break;
                    case "EDU":
                        state.data.put(FieldContent.zoneType, "CEDU");
                        // An empty link title gives the EDU prefix alone instead of the prefix
                        // followed by the title.
                        if (TextUtils.isEmpty(articleVo.getLinkTitle())) {
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_edu));
                        } else {
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_edu) + articleVo.getLinkTitle());
                        }
                        if (!TextUtils.isEmpty(articleVo.linkTitle)) {
                            state.data.put(FieldContent.text, articleVo.linkTitle);
                        }
                        break;
                    case "ANNOUNCEMENT":
                        // Mutates the extInfo object already published above and puts it again, so
                        // extInfo ends up as (operationId, NOTICE) for announcements.
                        extInfoCriteria.extType = "NOTICE";
                        state.data.put(FieldContent.extInfo, extInfoCriteria);
                        state.data.put(FieldContent.zoneType, "NOTICE");
                        state.data.put(FieldContent.refId, imMessageContentVo.getOperationInfo().getOperationId());
                        //转发聊天主框架标题
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_announcement) + articleVo.getLinkTitle());
                        if (!TextUtils.isEmpty(articleVo.linkTitle)) {
                            state.data.put(FieldContent.text, articleVo.linkTitle);
                        }
                        break;
                    case "ORGANIZATION":
                        state.data.put(FieldContent.zoneType, "ORGANIZATION");
                        state.data.put(FieldContent.refId, imMessageContentVo.getOperationInfo().getOperationId());
                        //转发聊天主框架标题
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_organization) + articleVo.getLinkTitle());
                        if (!TextUtils.isEmpty(articleVo.linkTitle)) {
                            state.data.put(FieldContent.text, articleVo.linkTitle);
                        }
                        break;
                    case "ADVERT":
                        // ADVERT links are also routed like reading-space items, with servZoneId
                        // from the operation id and zoneType ADVERT.
                        state.data.put("IM_MESSAGE_IS_FORWARD_LEARNING_ZONE", true);
                        state.data.put(FieldContent.servZoneId, imMessageContentVo.operationInfo.getOperationId());
                        state.data.put(FieldContent.zoneType, "ADVERT");
                        //转发聊天主框架标题
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_recommend) + articleVo.getLinkTitle());
                        if (!TextUtils.isEmpty(articleVo.linkTitle)) {
                            state.data.put(FieldContent.text, articleVo.linkTitle);
                        }
                        break;
                    case "ZONE":
                        // ZONE and ZONE_QUESTION set the forward-to-zone flag and servZoneId but
                        // put no zoneType or refId.
                        state.data.put("IM_MESSAGE_IS_FORWARD_LEARNING_ZONE", true);
                        state.data.put(FieldContent.servZoneId, imMessageContentVo.operationInfo.getOperationId());
                        //转发聊天主框架标题
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                        if (!TextUtils.isEmpty(articleVo.linkTitle)) {
                            state.data.put(FieldContent.text, articleVo.linkTitle);
                        }
                        break;
                    case "ZONE_QUESTION":
                        state.data.put("IM_MESSAGE_IS_FORWARD_LEARNING_ZONE", true);
                        state.data.put(FieldContent.servZoneId, imMessageContentVo.operationInfo.getOperationId());
                        //转发聊天主框架标题
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                        if (!TextUtils.isEmpty(articleVo.linkTitle)) {
                            state.data.put(FieldContent.text, articleVo.linkTitle);
                        }
                        break;
                    case "NOTE":
                        // Link notes share zoneType ARTICLE_RARE with other users' articles, with
                        // refId set to the operation id.
                        state.data.put(FieldContent.zoneType, "ARTICLE_RARE");
                        state.data.put(FieldContent.refId, imMessageContentVo.getOperationInfo().getOperationId());
                        //转发聊天主框架标题
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_note) + articleVo.getLinkTitle());
                        if (!TextUtils.isEmpty(articleVo.linkTitle)) {
                            state.data.put(FieldContent.text, articleVo.linkTitle);
                        }
                        break;
                    default:
                        // Unlisted operation types get only zoneType ARRANGE. text, refId and the
                        // forward title are not put by this branch.
                        state.data.put(FieldContent.zoneType, "ARRANGE");
                        break;
                }
                break;

            // The content is decoded straight from detailsVo.content as MessageSignVo, not through
            // IMMessageContentVo. The published content is a LinkContentVo built from its URL and
            // title.
            case "PUBLISH_OVERVIEW":
                MessageSignVo signVoEntity = GsonUtil.gsonToBean(detailsVo.content, MessageSignVo.class);
                LinkContentVo linkContentVoEntity = new LinkContentVo();
                linkContentVoEntity.setLinkUrl(signVoEntity.articleSurveyUrl);
                linkContentVoEntity.setLinkTitle(signVoEntity.linkTitle);
                //组装相关聊天源(转发、收藏、阅读空间)
                messageExtVo.setServName(ServShareData.loginInfoVo().servName);
                messageExtVo.setServIcon(ServShareData.loginInfoVo().servIcon);
                messageExtVo.setServId(detailsVo.servId);
                //阅读空间 来源处理
                messageExtVo.setSource(handleSource());
                // This favoriteContentVo receives only a source type and is not attached to the
                // published LinkContentVo.
                favoriteContentVo = new CommonFavoriteContentVo();
                favoriteContentVo.setSourceDescType(handleSourceType());
                // createDateTime must be a numeric string, or Long.parseLong throws
                // NumberFormatException before formatting to yyyy-MM-dd HH:mm:ss.
                messageExtVo.setMessageDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                // Called only after every messageExtVo field is filled, so the copy between the
                // two objects uses the finished values.
                BeanUtil.beanCopy(messageExtVo, linkContentVoEntity);
                //设置模块参数
                state.data.put(FieldContent.type, "PUBLISH_OVERVIEW");
                // Only this branch publishes a LinkContentVo instead of an IMMessageContentVo as
                // content.
                state.data.put("content", linkContentVoEntity);
                state.data.put(FieldContent.zoneType, "ARRANGE");
                //转发聊天主框架标题
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_link));
                break;
            // Single journal card: rebuilt as a LINK item from the first article of the card.
            case "SINGLE_JOURNAL_ARTICLE"://单张卡片
                //转发：组装item数据，设置模块相关参数，每个case单独处理（转发，收藏、阅读空间）
                imMessageContentVo = GsonUtil.gsonToBean(detailsVo.content, IMMessageContentVo.class);
                //解析customVo
                ChatRowChatJournalArticleListVo rowChatJournalArticleListVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), ChatRowChatJournalArticleListVo.class);
                MessageDetailsArticleVo journalArticleVo = new MessageDetailsArticleVo();
                // Only element 0 of articleInfoArr is used. An empty list makes get(0) throw
                // IndexOutOfBoundsException.
                journalArticleVo.setLinkTitle(rowChatJournalArticleListVo.articleInfoArr.get(0).chatArticleTitle);
                journalArticleVo.setLinkSubTitle(rowChatJournalArticleListVo.chatName);
                journalArticleVo.setLinkImageUrl(rowChatJournalArticleListVo.articleInfoArr.get(0).coverUrl);
                // The card is shown as a common link, with the chat name as subtitle and the first
                // article's cover as image.
                journalArticleVo.setLinkType("COMMON_LINK");

                CommonOperationContentVo commonOperationContentVo = new CommonOperationContentVo();
                // The first article's id becomes the operation id, and later also extInfo's id and
                // refId.
                commonOperationContentVo.setOperationId(rowChatJournalArticleListVo.articleInfoArr.get(0).chatArticleId);

                // Only SUBSCRIPTION and ORGANIZATION chat types set an operation type and a
                // forward title. Any other chatType leaves the operation type unset and puts no
                // title.
                switch (rowChatJournalArticleListVo.chatType) {
                    case "SUBSCRIPTION":
                        commonOperationContentVo.setOperationType("SUBSCRIPTION");
                        //转发聊天主框架标题
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_subscription) + journalArticleVo.getLinkTitle());
                        break;
                    case "ORGANIZATION":
                        commonOperationContentVo.setOperationType("ORGANIZATION");
                        //转发聊天主框架标题
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_organization) + journalArticleVo.getLinkTitle());
                        break;
                }
                //组装相关聊天源(转发、收藏、阅读空间)
                favoriteContentVo = new CommonFavoriteContentVo();
                favoriteContentVo.setServIcon(ServShareData.loginInfoVo().servIcon);
                favoriteContentVo.setServId(ServShareData.loginInfoVo().servId);
                favoriteContentVo.setServName(ServShareData.loginInfoVo().servName);
                //收藏、阅读空间 来源处理
                favoriteContentVo.setSourceDesc(handleSource());
                favoriteContentVo.setSourceDescType(handleSourceType());
                //赋值内容源
                imMessageContentVo.favourShowInfo = favoriteContentVo;
                // The operationInfo built here replaces the decoded one, so everything below
                // refers to the first article's id.
                imMessageContentVo.operationInfo = commonOperationContentVo;
                //赋值要展示的custom
                imMessageContentVo.setCustom(journalArticleVo);
                //extInfo处理
                ExtInfoCriteria extInfoCriteriaEntity;
                // zoneType and extInfo type follow state's CHAT_TYPE, not the card's own chatType
                // used for the title above, so the two can differ.
                if ("ORGANIZATION".equals(state.data.get("CHAT_TYPE"))) {
                    extInfoCriteriaEntity = new ExtInfoCriteria(imMessageContentVo.getOperationInfo().getOperationId(), "ORGANIZATION");
                    state.data.put(FieldContent.zoneType, "ORGANIZATION");
                } else {
                    extInfoCriteriaEntity = new ExtInfoCriteria(imMessageContentVo.getOperationInfo().getOperationId(), "SUBSCRIPTION");
                    state.data.put(FieldContent.zoneType, "SUBSCRIPTION");
                }
                if (!TextUtils.isEmpty(journalArticleVo.linkTitle)) {
                    state.data.put(FieldContent.text, journalArticleVo.linkTitle);
                }
                // Published with type LINK rather than the message type, so downstream treats it
                // like a LINK message.
                state.data.put(FieldContent.type, "LINK");
                state.data.put("content", imMessageContentVo);
                state.data.put(FieldContent.extInfo, extInfoCriteriaEntity);
                state.data.put(FieldContent.refId, imMessageContentVo.getOperationInfo().getOperationId());

                break;
            // Multi-card journal message: the custom is read as a single article VO, and the
            // decoded operationInfo supplies the id.
            case "MANY_JOURNAL_ARTICLE": //多卡片
                //转发：组装item数据，设置模块相关参数，每个case单独处理（转发，收藏、阅读空间）
                imMessageContentVo = GsonUtil.gsonToBean(detailsVo.content, IMMessageContentVo.class);
                //解析customVo
                MessageDetailsArticleVo articleVoEntity = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsArticleVo.class);
                //组装相关聊天源(转发、收藏、阅读空间)
                favoriteContentVo = new CommonFavoriteContentVo();
                favoriteContentVo.setServIcon(ServShareData.loginInfoVo().servIcon);
                favoriteContentVo.setServId(ServShareData.loginInfoVo().servId);
                favoriteContentVo.setServName(ServShareData.loginInfoVo().servName);
                //收藏、阅读空间 来源处理
                favoriteContentVo.setSourceDesc(handleSource());
                favoriteContentVo.setSourceDescType(handleSourceType());
                //赋值内容源
                imMessageContentVo.favourShowInfo = favoriteContentVo;
                //extInfo处理
                ExtInfoCriteria extInfoCriteria1;
                // CHAT_TYPE ORGANIZATION selects the organization zone, extInfo type and title
                // prefix. Every other chat type, including a missing key, uses SUBSCRIPTION.
                if ("ORGANIZATION".equals(state.data.get("CHAT_TYPE"))) {
                    extInfoCriteria1 = new ExtInfoCriteria(imMessageContentVo.getOperationInfo().getOperationId(), "ORGANIZATION");
                    state.data.put(FieldContent.zoneType, "ORGANIZATION");
                    //转发聊天主框架标题
                    state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_organization) + articleVoEntity.getLinkTitle());
                } else {
                    state.data.put(FieldContent.zoneType, "SUBSCRIPTION");
                    extInfoCriteria1 = new ExtInfoCriteria(imMessageContentVo.getOperationInfo().getOperationId(), "SUBSCRIPTION");
                    //转发聊天主框架标题
                    state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_subscription) + articleVoEntity.getLinkTitle());
                }
                // text is set only for a non-empty link title. The forward title above is set
                // regardless.
                if (!TextUtils.isEmpty(articleVoEntity.linkTitle)) {
                    state.data.put(FieldContent.text, articleVoEntity.linkTitle);
                }
                state.data.put(FieldContent.extInfo, extInfoCriteria1);
                state.data.put(FieldContent.type, "LINK");
                state.data.put("content", imMessageContentVo);
                state.data.put(FieldContent.extInfo, extInfoCriteria1);
                // refId comes from the decoded operationInfo, which must be present for this
                // branch.
                state.data.put(FieldContent.refId, imMessageContentVo.getOperationInfo().getOperationId());
                break;
            // Notice: converted into a LINK item with an ANNOUNCEMENT operation and NOTICE zone.
            case "NOTICE": //公告
                //转发：组装item数据，设置模块相关参数，每个case单独处理（转发，收藏、阅读空间）
                imMessageContentVo = GsonUtil.gsonToBean(detailsVo.content, IMMessageContentVo.class);
                MessageChatNoticeVo chatNoticeVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageChatNoticeVo.class);

                // The notice is reshaped into a link card (title and preview image), plus a
                // MessageNoticeInfoVo that keeps the chat name and notice title.
                MessageDetailsArticleVo articleVo1 = new MessageDetailsArticleVo();
                MessageNoticeInfoVo messageNoticeInfoVo = new MessageNoticeInfoVo();

                articleVo1.setLinkTitle(chatNoticeVo.noticeTitle);
                articleVo1.setLinkImageUrl(chatNoticeVo.templatePreviewUrl);
                articleVo1.setLinkType("COMMON_LINK");

                messageNoticeInfoVo.setNoticeName(chatNoticeVo.chatName);
                messageNoticeInfoVo.setNoticeTitle(chatNoticeVo.noticeTitle);

                CommonOperationContentVo commonOperationContentVo1 = new CommonOperationContentVo();
                commonOperationContentVo1.setOperationId(chatNoticeVo.noticeId);
                // The operation is ANNOUNCEMENT with the notice id, so refId below and extInfo's
                // id hold the same value.
                commonOperationContentVo1.setOperationType("ANNOUNCEMENT");

                //组装相关聊天源(转发、收藏、阅读空间)
                favoriteContentVo = new CommonFavoriteContentVo();
                favoriteContentVo.setServIcon(ServShareData.loginInfoVo().servIcon);
                favoriteContentVo.setServId(ServShareData.loginInfoVo().servId);
                favoriteContentVo.setServName(ServShareData.loginInfoVo().servName);
                //收藏、阅读空间 来源处理
                favoriteContentVo.setSourceDesc(handleSource());
                favoriteContentVo.setSourceDescType(handleSourceType());
                //赋值内容源
                imMessageContentVo.favourShowInfo = favoriteContentVo;
                imMessageContentVo.operationInfo = commonOperationContentVo1;
                // All three rebuilt parts replace whatever the decoded content held before it is
                // published.
                imMessageContentVo.noticeInfo = messageNoticeInfoVo;
                //赋值要展示的custom
                imMessageContentVo.setCustom(articleVo1);
                //extInfo处理
                ExtInfoCriteria extInfoCriteria2 = new ExtInfoCriteria(imMessageContentVo.getOperationInfo().getOperationId(), "NOTICE");

                if (!TextUtils.isEmpty(articleVo1.linkTitle)) {
                    state.data.put(FieldContent.text, articleVo1.linkTitle);
                }
                // extInfo for notices pairs the notice id with NOTICE, the same pair the LINK
                // ANNOUNCEMENT case ends up with.
                state.data.put(FieldContent.extInfo, extInfoCriteria2);
                state.data.put(FieldContent.type, "LINK");
                state.data.put("content", imMessageContentVo);
                state.data.put(FieldContent.refId, chatNoticeVo.getNoticeId());
                state.data.put(FieldContent.zoneType, "NOTICE");
                //转发聊天主框架标题
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_announcement) + articleVo1.getLinkTitle());
                break;
            // Learning sort: text lists every entry, and the storage keys come from the sort
            // itself.
            case "LEARNING_SORT": //分类
                imMessageContentVo = GsonUtil.gsonToBean(detailsVo.content, IMMessageContentVo.class);
                //解析customVo
                LearningSortVo sortVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), LearningSortVo.class);
                //组装相关聊天源(转发、收藏、阅读空间)
                favoriteContentVo = new CommonFavoriteContentVo();
                favoriteContentVo.setServIcon(ServShareData.loginInfoVo().servIcon);
                favoriteContentVo.setServId(ServShareData.loginInfoVo().servId);
                favoriteContentVo.setServName(ServShareData.loginInfoVo().servName);
                //收藏、阅读空间 来源处理
                favoriteContentVo.setSourceDesc(handleSource());
                favoriteContentVo.setSourceDescType(handleSourceType());
                //赋值内容源
                imMessageContentVo.setFavourShowInfo(favoriteContentVo);
                StringBuilder sb = new StringBuilder();
                // Produces one line per entry as "servName: content", joined by newlines with none
                // at the end. For example, entries (A, x) and (B, y) give "A: x\nB: y". A single
                // entry gives just "A: x".
                for (int i = 0; i < sortVo.getContentArr().size(); i++) {
                    LearningSortContentVo learningSortContentVo = sortVo.getContentArr().get(i);
                    sb.append(learningSortContentVo.getServName()).append(": ")
                            .append(learningSortContentVo.getContent());
                    if ((i+1) != sortVo.contentArr.size()){
                        sb.append("\n");
                    }
                }
                // An empty contentArr leaves sb empty, so text is not put. When it is put, the
                // StringBuilder itself is stored, not a String.
                if (!TextUtils.isEmpty(sb)) {
                    state.data.put(FieldContent.text, sb);
                }

                // Published exactly as decoded, so a message without objectKeyArr puts null under
                // this key.
                state.data.put("objectKeyArr", sortVo.objectKeyArr);
                //设置模块参数
                state.data.put(FieldContent.type, "LEARNING_SORT");
                state.data.put("content", imMessageContentVo);

                state.data.put(FieldContent.zoneType, "ARRANGE");
                //转发聊天主框架标题
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_learning_sort));
                // The ZONE override replaces the learning-sort title with the zone title and
                // enables forwarding to the reading space.
                if (imMessageContentVo.operationInfo != null && !TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType())) {
                    switch (imMessageContentVo.operationInfo.getOperationType()) {
                        //阅读空间的文章
                        case "ZONE":
                            state.data.put("IM_MESSAGE_IS_FORWARD_LEARNING_ZONE", true);
                            state.data.put(FieldContent.servZoneId, imMessageContentVo.operationInfo.getOperationId());
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                            break;
                    }
                }
                break;
            // Product card: a PROD operation is built from the card's chatId.
            case "PROD_CARD"://产品
                //转发：组装item数据，设置模块相关参数，每个case单独处理（转发，收藏、阅读空间）
                imMessageContentVo = GsonUtil.gsonToBean(detailsVo.content, IMMessageContentVo.class);
                MessageDetailsProdCardVo prodCardVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsProdCardVo.class);

                //组装相关聊天源(转发、收藏、阅读空间)
                favoriteContentVo = new CommonFavoriteContentVo();
                favoriteContentVo.setServIcon(ServShareData.loginInfoVo().servIcon);
                favoriteContentVo.setServId(ServShareData.loginInfoVo().servId);
                favoriteContentVo.setServName(ServShareData.loginInfoVo().servName);
                //收藏、阅读空间 来源处理
                favoriteContentVo.setSourceDesc(handleSource());
                favoriteContentVo.setSourceDescType(handleSourceType());


                CommonOperationContentVo commonOperationContentVo2 = new CommonOperationContentVo();
                // prodCardVo.chatId becomes the operation id, which extInfo then uses with type
                // PROD_CARD.
                commonOperationContentVo2.setOperationId(prodCardVo.chatId);
                commonOperationContentVo2.setOperationType("PROD");

                //赋值内容源
                imMessageContentVo.setFavourShowInfo(favoriteContentVo);
                imMessageContentVo.setOperationInfo(commonOperationContentVo2);

                // text is the card's chatName when non-empty. The forward title appends chatName
                // unconditionally.
                if (!TextUtils.isEmpty(prodCardVo.chatName)) {
                    state.data.put(FieldContent.text, prodCardVo.chatName);
                }
                //extInfo处理
                ExtInfoCriteria extInfoCriteria3 = new ExtInfoCriteria(imMessageContentVo.getOperationInfo().getOperationId(), "PROD_CARD");
                state.data.put(FieldContent.extInfo, extInfoCriteria3);
                //设置模块参数
                state.data.put(FieldContent.type, "PROD_CARD");
                state.data.put("content", imMessageContentVo);
                state.data.put(FieldContent.zoneType, "PROD_CARD");
                //转发聊天主框架标题
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_prod_card) + prodCardVo.chatName);
                break;
            // Advert: the decoded operation id is kept and the operation type is forced to ADVERT.
            case "ADVERT"://推荐
                //转发：组装item数据，设置模块相关参数，每个case单独处理（转发，收藏、阅读空间）
                imMessageContentVo = GsonUtil.gsonToBean(detailsVo.content, IMMessageContentVo.class);
                MessageDetailsAdvertVo advertVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsAdvertVo.class);
                //组装相关聊天源(转发、收藏、阅读空间)
                favoriteContentVo = new CommonFavoriteContentVo();
                favoriteContentVo.setServIcon(ServShareData.loginInfoVo().servIcon);
                favoriteContentVo.setServId(ServShareData.loginInfoVo().servId);
                favoriteContentVo.setServName(ServShareData.loginInfoVo().servName);
                //收藏、阅读空间 来源处理
                favoriteContentVo.setSourceDesc(handleSource());
                favoriteContentVo.setSourceDescType(handleSourceType());
                //赋值内容源
                imMessageContentVo.setFavourShowInfo(favoriteContentVo);
                CommonOperationContentVo commonOperationContentVo3 = new CommonOperationContentVo();
                // The decoded operationInfo is read before it is replaced, so the incoming content
                // must carry one. The conference, order, album, native advert and survey branches
                // follow the same pattern.
                commonOperationContentVo3.setOperationId(imMessageContentVo.getOperationInfo().getOperationId());
                commonOperationContentVo3.setOperationType("ADVERT");

                if (!TextUtils.isEmpty(advertVo.getTitle())) {
                    state.data.put(FieldContent.text, advertVo.getTitle());
                }
                imMessageContentVo.setFavourShowInfo(favoriteContentVo);
                imMessageContentVo.setOperationInfo(commonOperationContentVo3);
                //extInfo处理
                ExtInfoCriteria extInfoCriteria5 = new ExtInfoCriteria(imMessageContentVo.getOperationInfo().getOperationId(), "ADVERT");
                state.data.put(FieldContent.extInfo, extInfoCriteria5);
                //设置模块参数
                state.data.put(FieldContent.type, "ADVERT");
                state.data.put("content", imMessageContentVo);
                state.data.put(FieldContent.zoneType, "ADVERT");
                //转发聊天主框架标题
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_recommend) + advertVo.getTitle());
                break;

            // Conference: the operation type is forced to ACADEMIC_CONFERENCE, while extInfo and
            // zoneType use MEETING.
            case "ACADEMIC_CONFERENCE"://会议
                //转发：组装item数据,设置模块相关参数,每个case单独处理(转发，收藏、阅读空间)
                imMessageContentVo = GsonUtil.gsonToBean(detailsVo.content, IMMessageContentVo.class);
                MessageDetailsAcademicConferenceVo conferenceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsAcademicConferenceVo.class);
                //组装相关聊天源(转发、收藏、阅读空间)
                favoriteContentVo = new CommonFavoriteContentVo();
                favoriteContentVo.setServIcon(ServShareData.loginInfoVo().servIcon);
                favoriteContentVo.setServId(ServShareData.loginInfoVo().servId);
                favoriteContentVo.setServName(ServShareData.loginInfoVo().servName);
                //收藏、阅读空间 来源处理
                favoriteContentVo.setSourceDesc(handleSource());
                favoriteContentVo.setSourceDescType(handleSourceType());
                //赋值内容源
                imMessageContentVo.setFavourShowInfo(favoriteContentVo);
                CommonOperationContentVo commonOperationContentVo4 = new CommonOperationContentVo();
                commonOperationContentVo4.setOperationId(imMessageContentVo.getOperationInfo().getOperationId());
                commonOperationContentVo4.setOperationType("ACADEMIC_CONFERENCE");

                if (!TextUtils.isEmpty(conferenceVo.getTitle())) {
                    state.data.put(FieldContent.text, conferenceVo.getTitle());
                }
                imMessageContentVo.setFavourShowInfo(favoriteContentVo);
                imMessageContentVo.setOperationInfo(commonOperationContentVo4);
                //extInfo处理
                ExtInfoCriteria extInfoCriteria6 = new ExtInfoCriteria(imMessageContentVo.getOperationInfo().getOperationId(), "MEETING");
                state.data.put(FieldContent.extInfo, extInfoCriteria6);
                //设置模块参数
                state.data.put(FieldContent.type, "ACADEMIC_CONFERENCE");
                state.data.put("content", imMessageContentVo);
                state.data.put(FieldContent.zoneType, "MEETING");
                state.data.put(FieldContent.refId, imMessageContentVo.getOperationInfo().getOperationId());
                //转发聊天主框架标题
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", "[" + conferenceVo.getAcademicConferenceTypeDesc() + "]" + conferenceVo.getTitle());
                break;
            // Conference ticket: the decoded operation id is kept with type
            // ACADEMIC_CONFERENCE_ORDER_SHARE, and extInfo and zoneType use MEETING_ORDER_SHARE.
            case "ACADEMIC_CONFERENCE_ORDER_SHARE": //票据
                //转发：组装item数据,设置模块相关参数,每个case单独处理(转发，收藏、阅读空间)
                imMessageContentVo = GsonUtil.gsonToBean(detailsVo.content, IMMessageContentVo.class);
                MessageDetailsAcademicConferenceOrderVo orderVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsAcademicConferenceOrderVo.class);
                //组装相关聊天源(转发、收藏、阅读空间)
                favoriteContentVo = new CommonFavoriteContentVo();
                favoriteContentVo.setServIcon(ServShareData.loginInfoVo().servIcon);
                favoriteContentVo.setServId(ServShareData.loginInfoVo().servId);
                favoriteContentVo.setServName(ServShareData.loginInfoVo().servName);
                //收藏、阅读空间 来源处理
                favoriteContentVo.setSourceDesc(handleSource());
                favoriteContentVo.setSourceDescType(handleSourceType());
                //赋值内容源
                imMessageContentVo.setFavourShowInfo(favoriteContentVo);
                CommonOperationContentVo commonOperationContentVo5 = new CommonOperationContentVo();
                commonOperationContentVo5.setOperationId(imMessageContentVo.getOperationInfo().getOperationId());
                commonOperationContentVo5.setOperationType("ACADEMIC_CONFERENCE_ORDER_SHARE");

                if (!TextUtils.isEmpty(orderVo.getTitle())) {
                    state.data.put(FieldContent.text, orderVo.getTitle());
                }
                imMessageContentVo.setFavourShowInfo(favoriteContentVo);
                imMessageContentVo.setOperationInfo(commonOperationContentVo5);
                //extInfo处理
                ExtInfoCriteria extInfoCriteria7 = new ExtInfoCriteria(imMessageContentVo.getOperationInfo().getOperationId(), "MEETING_ORDER_SHARE");
                state.data.put(FieldContent.extInfo, extInfoCriteria7);
                //设置模块参数
                state.data.put(FieldContent.type, "ACADEMIC_CONFERENCE_ORDER_SHARE");
                state.data.put("content", imMessageContentVo);
                state.data.put(FieldContent.zoneType, "MEETING_ORDER_SHARE");
                state.data.put(FieldContent.refId, imMessageContentVo.getOperationInfo().getOperationId());
                //转发聊天主框架标题
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_orders) + ContextHandler.currentActivity().getString(R.string.str_invites_you_to_collect_tickets, orderVo.title));
                break;
            // Conference album: type, extInfo type and zoneType all use ACADEMIC_CONFERENCE_ALBUM.
            case "ACADEMIC_CONFERENCE_ALBUM": //会议相册
                //转发：组装item数据,设置模块相关参数,每个case单独处理(转发，收藏、阅读空间)
                imMessageContentVo = GsonUtil.gsonToBean(detailsVo.content, IMMessageContentVo.class);
                MessageDetailsAcademicConferenceAlbumVo albumVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsAcademicConferenceAlbumVo.class);
                //组装相关聊天源(转发、收藏、阅读空间)
                favoriteContentVo = new CommonFavoriteContentVo();
                favoriteContentVo.setServIcon(ServShareData.loginInfoVo().servIcon);
                favoriteContentVo.setServId(ServShareData.loginInfoVo().servId);
                favoriteContentVo.setServName(ServShareData.loginInfoVo().servName);
                //收藏、阅读空间 来源处理
                favoriteContentVo.setSourceDesc(handleSource());
                favoriteContentVo.setSourceDescType(handleSourceType());
                //赋值内容源
                imMessageContentVo.setFavourShowInfo(favoriteContentVo);
                CommonOperationContentVo commonOperationContentVo6 = new CommonOperationContentVo();
                commonOperationContentVo6.setOperationId(imMessageContentVo.getOperationInfo().getOperationId());
                commonOperationContentVo6.setOperationType("ACADEMIC_CONFERENCE_ALBUM");

                if (!TextUtils.isEmpty(albumVo.getTitle())) {
                    state.data.put(FieldContent.text, albumVo.getTitle());
                }
                imMessageContentVo.setFavourShowInfo(favoriteContentVo);
                imMessageContentVo.setOperationInfo(commonOperationContentVo6);
                //extInfo处理
                ExtInfoCriteria extInfoCriteria8 = new ExtInfoCriteria(imMessageContentVo.getOperationInfo().getOperationId(), "ACADEMIC_CONFERENCE_ALBUM");
                state.data.put(FieldContent.extInfo, extInfoCriteria8);
                //设置模块参数
                state.data.put(FieldContent.type, "ACADEMIC_CONFERENCE_ALBUM");
                state.data.put("content", imMessageContentVo);
                state.data.put(FieldContent.zoneType, "ACADEMIC_CONFERENCE_ALBUM");
                state.data.put(FieldContent.refId, imMessageContentVo.getOperationInfo().getOperationId());
                //转发聊天主框架标题
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_academic_conference_album) + albumVo.getTitle());
                break;

            // The three live types share one branch, and each is published with its own message
            // type.
            case "EDU_THIRD_PARTY_LIVE":
            case "EDU_VIDEO_LIVE":
            case "EDU_AUDIO_LIVE":
                //转发：组装item数据，设置模块相关参数，每个case单独处理（转发，收藏、阅读空间）
                imMessageContentVo = GsonUtil.gsonToBean(detailsVo.content, IMMessageContentVo.class);
                MessageDetailsEduThirdPartyLiveVo eduThirdPartyLiveVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsEduThirdPartyLiveVo.class);
                //组装相关聊天源(转发、收藏、阅读空间)
                favoriteContentVo = new CommonFavoriteContentVo();
                favoriteContentVo.setServIcon(ServShareData.loginInfoVo().servIcon);
                favoriteContentVo.setServId(ServShareData.loginInfoVo().servId);
                favoriteContentVo.setServName(ServShareData.loginInfoVo().servName);
                //收藏、阅读空间 来源处理
                favoriteContentVo.setSourceDesc(handleSource());
                favoriteContentVo.setSourceDescType(handleSourceType());
                //赋值内容源
                imMessageContentVo.setFavourShowInfo(favoriteContentVo);
                // A replacement is built only when operationInfo is missing or has an empty type.
                // It keeps any existing id and uses the message type, e.g. EDU_VIDEO_LIVE with no
                // operationInfo gets (null id, EDU_VIDEO_LIVE).
                if (imMessageContentVo.operationInfo == null || TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType())) {
                    CommonOperationContentVo commonOperationContentVo7 = new CommonOperationContentVo();
                    commonOperationContentVo7.setOperationId(imMessageContentVo.getOperationInfo() != null ? imMessageContentVo.getOperationInfo().getOperationId() : null);
                    commonOperationContentVo7.setOperationType(messageType);
                    imMessageContentVo.setOperationInfo(commonOperationContentVo7);
                }

                if (!TextUtils.isEmpty(eduThirdPartyLiveVo.getLiveTitle())) {
                    state.data.put(FieldContent.text, eduThirdPartyLiveVo.getLiveTitle());
                }
                imMessageContentVo.setFavourShowInfo(favoriteContentVo);
                //extInfo处理
                ExtInfoCriteria extInfoCriteria9 = new ExtInfoCriteria(imMessageContentVo.getOperationInfo().getOperationId(), "LIVE");
                state.data.put(FieldContent.extInfo, extInfoCriteria9);
                //设置模块参数
                state.data.put(FieldContent.type, messageType);
                state.data.put("content", imMessageContentVo);
                state.data.put(FieldContent.refId, imMessageContentVo.getOperationInfo().getOperationId());
                state.data.put(FieldContent.zoneType, "LIVE");
                //转发聊天主框架标题
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_live) + eduThirdPartyLiveVo.getLiveTitle());
                //需要单独处理tite
                if (imMessageContentVo.operationInfo != null && !TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType())) {
                    switch (imMessageContentVo.operationInfo.getOperationType()) {
                        //阅读空间的文章
                        case "ZONE":
                            state.data.put("IM_MESSAGE_IS_FORWARD_LEARNING_ZONE", true);
                            state.data.put(FieldContent.servZoneId, imMessageContentVo.operationInfo.getOperationId());
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                            break;
                    }
                }
                break;
            // Native advert: the operation type is forced to NATIVE_ADVERT, but extInfo and
            // zoneType use ADVERT as plain adverts do.
            case "NATIVE_ADVERT":
                //转发：组装item数据，设置模块相关参数，每个case单独处理（转发，收藏、阅读空间）
                imMessageContentVo = GsonUtil.gsonToBean(detailsVo.content, IMMessageContentVo.class);
                MessageDetailsNativeAdvertVo nativeAdvertVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsNativeAdvertVo.class);
                //组装相关聊天源(转发、收藏、阅读空间)
                favoriteContentVo = new CommonFavoriteContentVo();
                favoriteContentVo.setServIcon(ServShareData.loginInfoVo().servIcon);
                favoriteContentVo.setServId(ServShareData.loginInfoVo().servId);
                favoriteContentVo.setServName(ServShareData.loginInfoVo().servName);
                //收藏、阅读空间 来源处理
                favoriteContentVo.setSourceDesc(handleSource());
                favoriteContentVo.setSourceDescType(handleSourceType());
                //赋值内容源
                imMessageContentVo.setFavourShowInfo(favoriteContentVo);
                CommonOperationContentVo commonOperationContentVo9 = new CommonOperationContentVo();
                commonOperationContentVo9.setOperationId(imMessageContentVo.getOperationInfo().getOperationId());
                commonOperationContentVo9.setOperationType("NATIVE_ADVERT");
                imMessageContentVo.setFavourShowInfo(favoriteContentVo);
                imMessageContentVo.setOperationInfo(commonOperationContentVo9);

                // The advert title becomes text when non-empty. The forward title below uses the
                // getter unconditionally.
                if (!TextUtils.isEmpty(nativeAdvertVo.advertTitle)) {
                    state.data.put(FieldContent.text, nativeAdvertVo.advertTitle);
                }
                //extInfo处理
                ExtInfoCriteria extInfoCriteria10 = new ExtInfoCriteria(imMessageContentVo.getOperationInfo().getOperationId(), "ADVERT");
                state.data.put(FieldContent.extInfo, extInfoCriteria10);
                //设置模块参数
                state.data.put(FieldContent.type, "NATIVE_ADVERT");
                state.data.put("content", imMessageContentVo);
                state.data.put(FieldContent.zoneType, "ADVERT");
                //转发聊天主框架标题
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_recommend) + nativeAdvertVo.getAdvertTitle());
                break;
            // Questionnaire: the ids come from questionnaireId rather than from the operation.
            case "QUESTIONNAIRE":
                //转发：组装item数据,设置模块相关参数,每个case单独处理(转发，收藏、阅读空间)
                imMessageContentVo = GsonUtil.gsonToBean(detailsVo.content, IMMessageContentVo.class);
                MessageDetailsQuestionnaireVo questionnaireVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsQuestionnaireVo.class);
                //组装相关聊天源(转发、收藏、阅读空间)
                favoriteContentVo = new CommonFavoriteContentVo();
                favoriteContentVo.setServIcon(ServShareData.loginInfoVo().servIcon);
                favoriteContentVo.setServId(ServShareData.loginInfoVo().servId);
                favoriteContentVo.setServName(ServShareData.loginInfoVo().servName);
                //收藏、阅读空间 来源处理
                favoriteContentVo.setSourceDesc(handleSource());
                favoriteContentVo.setSourceDescType(handleSourceType());
                //赋值内容源
                imMessageContentVo.setFavourShowInfo(favoriteContentVo);
                CommonOperationContentVo commonOperationContentVo8 = new CommonOperationContentVo();
                // operationInfo is replaced only when it is absent or its id is empty. A present
                // id keeps the original operationInfo, including its type.
                if (imMessageContentVo.getOperationInfo() == null || TextUtils.isEmpty(imMessageContentVo.getOperationInfo().getOperationId())) {
                    commonOperationContentVo8.setOperationId(questionnaireVo.questionnaireId);
                    commonOperationContentVo8.setOperationType("QUESTIONNAIRE");
                    imMessageContentVo.setOperationInfo(commonOperationContentVo8);
                }

                String questionnaireZoneType;
                // EDU gives CEDU_QUESTIONNAIRE, and everything else gives CHAT_QUESTIONNAIRE. For
                // example, an operationInfo replaced above has type QUESTIONNAIRE and so gets
                // CHAT_QUESTIONNAIRE.
                if (imMessageContentVo.operationInfo != null && !TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType())) {
                    switch (imMessageContentVo.operationInfo.getOperationType()) {
                        case "EDU":
                            questionnaireZoneType = "CEDU_QUESTIONNAIRE";
                            break;
                        default:
                            questionnaireZoneType = "CHAT_QUESTIONNAIRE";
                            break;
                    }
                } else {
                    questionnaireZoneType = "CHAT_QUESTIONNAIRE";
                }
                if (!TextUtils.isEmpty(questionnaireVo.getTitle())) {
                    state.data.put(FieldContent.text, questionnaireVo.getTitle());
                }
                //extInfo处理
                ExtInfoCriteria extInfoCriteria11 = new ExtInfoCriteria(questionnaireVo.questionnaireId, "QUESTIONNAIRE");
                state.data.put(FieldContent.extInfo, extInfoCriteria11);
                //设置模块参数
                state.data.put(FieldContent.type, "QUESTIONNAIRE");
                state.data.put("content", imMessageContentVo);
                state.data.put(FieldContent.zoneType, questionnaireZoneType);
                state.data.put(FieldContent.refId, questionnaireVo.questionnaireId);
                //转发聊天主框架标题
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", "[" + questionnaireVo.getQuestionnaireTypeDesc() + "]" + questionnaireVo.title);
                break;
            // Survey: handled like an advert, with type SURVEY but extInfo and zoneType ADVERT and
            // the advertTitle field as text.
            case "SURVEY":
                //转发：组装item数据,设置模块相关参数,每个case单独处理(转发，收藏、阅读空间)
                imMessageContentVo = GsonUtil.gsonToBean(detailsVo.content, IMMessageContentVo.class);
                MessageDetailsSurveyVo detailsSurveyVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsSurveyVo.class);
                //组装相关聊天源(转发、收藏、阅读空间)
                favoriteContentVo = new CommonFavoriteContentVo();
                favoriteContentVo.setServIcon(ServShareData.loginInfoVo().servIcon);
                favoriteContentVo.setServId(ServShareData.loginInfoVo().servId);
                favoriteContentVo.setServName(ServShareData.loginInfoVo().servName);
                //收藏、阅读空间 来源处理
                favoriteContentVo.setSourceDesc(handleSource());
                favoriteContentVo.setSourceDescType(handleSourceType());
                //赋值内容源
                imMessageContentVo.setFavourShowInfo(favoriteContentVo);
                CommonOperationContentVo commonOperationContentVo10 = new CommonOperationContentVo();
                commonOperationContentVo10.setOperationId(imMessageContentVo.getOperationInfo().getOperationId());
                commonOperationContentVo10.setOperationType("SURVEY");
                imMessageContentVo.setFavourShowInfo(favoriteContentVo);
                imMessageContentVo.setOperationInfo(commonOperationContentVo10);

                if (!TextUtils.isEmpty(detailsSurveyVo.advertTitle)) {
                    state.data.put(FieldContent.text, detailsSurveyVo.advertTitle);
                }
                //extInfo处理
                ExtInfoCriteria extInfoCriteria12 = new ExtInfoCriteria(imMessageContentVo.getOperationInfo().getOperationId(), "ADVERT");
                state.data.put(FieldContent.extInfo, extInfoCriteria12);
                //设置模块参数
                state.data.put(FieldContent.type, "SURVEY");
                state.data.put("content", imMessageContentVo);
                state.data.put(FieldContent.zoneType, "ADVERT");
                //转发聊天主框架标题
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_recommend) + detailsSurveyVo.getAdvertTitle());
                break;

            // Note: refId comes from the operation's sourceServId, and the storage keys come from
            // the note.
            case "NOTE"://笔记
                //转发：组装item数据,设置模块相关参数,每个case单独处理(阅读空间)
                imMessageContentVo = GsonUtil.gsonToBean(detailsVo.content, IMMessageContentVo.class);
                MessageDetailsNoteVo detailsNoteVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsNoteVo.class);
                //组装相关聊天源(转发、收藏、阅读空间)
                favoriteContentVo = new CommonFavoriteContentVo();
                favoriteContentVo.setServIcon(ServShareData.loginInfoVo().servIcon);
                favoriteContentVo.setServId(ServShareData.loginInfoVo().servId);
                favoriteContentVo.setServName(ServShareData.loginInfoVo().servName);
                //收藏、阅读空间 来源处理
                favoriteContentVo.setSourceDesc(handleSource());
                favoriteContentVo.setSourceDescType(handleSourceType());
                //赋值内容源
                imMessageContentVo.setFavourShowInfo(favoriteContentVo);
                imMessageContentVo.favourShowInfo = favoriteContentVo;

                if (!TextUtils.isEmpty(detailsNoteVo.title)) {
                    state.data.put(FieldContent.text, detailsNoteVo.title);
                }
                //设置模块参数
                state.data.put(FieldContent.type, "NOTE");
                state.data.put("content", imMessageContentVo);
                // Storage keys are published only when the note has at least one. Otherwise
                // objectKeyArr keeps whatever value the map already held.
                if (detailsNoteVo.objectKeyArr != null &&detailsNoteVo.objectKeyArr.size()>0){
                    state.data.put("objectKeyArr", detailsNoteVo.objectKeyArr);
                }
                state.data.put(FieldContent.zoneType, "NOTE");
                // refId is the operation's source serv id rather than its operation id, so this
                // branch needs operationInfo.
                state.data.put(FieldContent.refId, imMessageContentVo.getOperationInfo().getSourceServId());
                //转发聊天主框架标题
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_note) + detailsNoteVo.getTitle());


                // The ZONE override replaces the note title with the zone title and enables
                // forwarding to the reading space.
                if (imMessageContentVo.operationInfo != null && !TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType())) {
                    switch (imMessageContentVo.operationInfo.getOperationType()) {
                        //阅读空间的文章
                        case "ZONE":
                            state.data.put("IM_MESSAGE_IS_FORWARD_LEARNING_ZONE", true);
                            state.data.put(FieldContent.servZoneId, imMessageContentVo.operationInfo.getOperationId());
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                            break;
                    }
                }
                break;
            // Unknown types disable all three actions, and nothing else is published for them.
            default:
                //设置模块参数
                state.data.put("IM_MESSAGE_IS_COLLECTION", false);
                state.data.put("IM_MESSAGE_IS_LEARNING_ZONE", false);
                // This is the only place in this file that writes IM_MESSAGE_IS_FORWARD.
                state.data.put("IM_MESSAGE_IS_FORWARD", false);
                break;
        }
    }

    /**
     * Does no work of its own. Everything the next stage needs was written into state.data by
     * before().
     */
    @InjectDispatcherMethod
    void fun() {
        dispatcher.bubble();
    }

    // 获取消息源
    public String handleSource() {
        // Returns the name of the chat the message came from, chosen by CHAT_TYPE. SERV looks up
        // the friend by detailsVo.chatId. The group-like types use the team name or a localised
        // default-group label, and any other type uses IM_TOP_TITLE.
        String sourceName = "";
        // A missing CHAT_TYPE makes this switch throw NullPointerException, so callers need the
        // key set.
        switch ((String) state.data.get("CHAT_TYPE")) {
            case "SERV":
                // findFriend must return a record for detailsVo.chatId, because its servName is
                // read directly.
                sourceName = FriendShareData.findFriend(detailsVo.chatId).servName;
                break;
            case "CHAT":
            case "TEAM":
            case "EDITOR":
            case "C_EDU":
            case "D_EDU":
                // A team still using its default name shows the localised self-built-group label.
                // Otherwise the team's own chatName is used.
                if (detailsVo.teamInfo.isChatDefaultName) {
                    sourceName = ContextHandler.currentActivity().getResources()
                            .getString(R.string.str_self_built_group);
                } else {
                    sourceName = detailsVo.teamInfo.chatName;
                }
                break;
            default:
                // For any other chat type the source is the screen's top title, which may be null
                // if the key is absent.
                sourceName = (String) state.data.get("IM_TOP_TITLE");
                break;
        }
        return sourceName;
    }

    // 获取消息源类型 GROUP 或 COMMON
    public String handleSourceType() {
        // Pairs with handleSource: it returns GROUP exactly when that method returns the
        // self-built-group label (a group-like chat with a default name), and COMMON in every
        // other case.
        String sourceType = "";
        switch ((String) state.data.get("CHAT_TYPE")) {
            case "SERV":
                sourceType = "COMMON";
                break;
            case "CHAT":
            case "TEAM":
            case "EDITOR":
            case "C_EDU":
            case "D_EDU":
                // A default-named team is marked GROUP, so the label shown by handleSource is read
                // as a group name rather than a real chat name.
                if (detailsVo.teamInfo.isChatDefaultName) {
                    sourceType = "GROUP";
                } else {
                    sourceType = "COMMON";
                }
                break;
            default:
                sourceType = "COMMON";
                break;
        }
        return sourceType;
    }

}
