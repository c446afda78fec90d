/*
 * Turns stored chat message records into search-result rows and picks the placeholder text a row
 * shows for non-text content. transition2ShowData builds ResultMessageSearchVo objects from
 * MessageDetailsVo records. It handles image, video, voice and animated-expression chat messages
 * itself and passes every other message through one shared QueryIndexHandle. searchContent maps a
 * row's searchType and searchSubType to a localized label, and reads the row's showJson only for
 * questionnaires. Most labels are resolved through getString, which uses the application from
 * ContextHandler, so that application must be available before either method runs.
 */
package com.elrivia.ysb.service.viewoper.group;

import android.text.TextUtils;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.BeanUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.database.QueryIndexHandle;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.ResultMessageSearchVo;
import com.elrivia.ysb.model.vo.ShowJsonVo;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：该类用于特殊转换显示消息的数据，如果碰到特殊类型，直接使用该类转换数据
 */
public class ChatRecordShowChangeViewOper {
    State state;

    /**
     * @description 转换消息展示数据
     */
    public List<ResultMessageSearchVo> transition2ShowData(List<MessageDetailsVo> messageDetailsVos) {
        // Rows are collected here. A message whose conversion leaves searchType or searchSubType
        // empty is dropped, so the result can be shorter than the input, and an empty input gives
        // an empty list.
        List<ResultMessageSearchVo> resultMessageSearchVoList = new ArrayList<>();
        // One handle serves the whole loop. Each generic path calls init with the current message
        // before transformationBean, so the copied bean describes that message and not the
        // previous one.
        QueryIndexHandle queryIndexHandle = new QueryIndexHandle();
        for (MessageDetailsVo messageDetailsVo : messageDetailsVos) {
            ResultMessageSearchVo messageSearchVo = new ResultMessageSearchVo();
            // The message content is parsed from JSON only to ask the handle for its search type.
            // The fixed media cases below apply only when that answer is CHAT; any other answer
            // sends the message through the handle's generic conversion.
            if ("CHAT".equals(queryIndexHandle.getSearchType(GsonUtil.gsonToBean(messageDetailsVo.content, IMMessageContentVo.class)))) {
                //查询分支
                switch (messageDetailsVo.messageType) {
                    // IMAGE, VIDEO and VOICE get a fixed CHAT type with a matching subtype and no
                    // searchContent, without touching the handle. A null messageType would make
                    // this String switch throw NullPointerException.
                    case "IMAGE":
                        messageSearchVo.searchType = "CHAT";
                        messageSearchVo.searchSubType = "IMAGE";
                        break;
                    case "VIDEO":
                        messageSearchVo.searchType = "CHAT";
                        messageSearchVo.searchSubType = "VIDEO";
                        break;
                    case "VOICE":
                        messageSearchVo.searchType = "CHAT";
                        messageSearchVo.searchSubType = "VOICE";
                        break;
                    case "EXPRESSION":
                        messageSearchVo.searchType = "CHAT";
                        messageSearchVo.searchSubType = "EXPRESSION";
                        // Animated expressions carry no searchable text, so the row's content is
                        // set to a fixed localized label instead.
                        messageSearchVo.searchContent = getString(R.string.str_anim_expression);
                        break;
                    default:
                        // Any other CHAT message type falls back to the handle, which is the same
                        // path non-CHAT messages take.
                        queryIndexHandle.init(messageDetailsVo);
                        //参数转换
                        BeanUtil.beanCopy(queryIndexHandle.transformationBean(), messageSearchVo);
                        break;
                }
            } else {
                // init must come before transformationBean so the bean describes this message.
                // BeanUtil.beanCopy then fills messageSearchVo from it.
                queryIndexHandle.init(messageDetailsVo);
                //参数转换
                BeanUtil.beanCopy(queryIndexHandle.transformationBean(), messageSearchVo);
            }
            // These four fields come straight from the source record on every path, overwriting
            // whatever beanCopy may have set for them.
            messageSearchVo.servIcon = messageDetailsVo.servIcon;
            messageSearchVo.servId = messageDetailsVo.servId;
            messageSearchVo.seqNbr = messageDetailsVo.seqNbr;
            messageSearchVo.createDateTime = messageDetailsVo.createDateTime;
            // For example, an IMAGE chat message gets CHAT/IMAGE and is kept, while a message
            // whose handle conversion leaves searchSubType null or empty is skipped.
            if (!TextUtils.isEmpty(messageSearchVo.searchType) && !TextUtils.isEmpty(messageSearchVo.searchSubType)) {
                resultMessageSearchVoList.add(messageSearchVo);
            }
        }
        return resultMessageSearchVoList;

    }

    /**
     * @description 根据类型转换显示内容
     */
    public String searchContent(String searchType, String searchSubType, ResultMessageSearchVo resultMessageSearchVo) {
        // The result stays empty when nothing matches. That covers unknown types, TEXT and
        // EXPRESSION chats, and questionnaire types other than ANSWER, VOTE or SURVEY. searchType
        // and searchSubType must not be null, since equals and the String switch would throw.
        String content = "";
        if (searchType.equals("CHAT")) {
            /*跟人聊天*/
            switch (searchSubType) {
                case "TEXT":
                    break;
                case "IMAGE":
                    content = getString(R.string.str_item_content_image);
                    break;
                case "VIDEO":
                    content = getString(R.string.str_item_content_video);
                    break;
                case "VOICE":
                    content = getString(R.string.str_item_content_voice);
                    break;
                case "FILE":
                    content = getString(R.string.str_item_content_file);
                    break;
                case "CARD":
                    content = getString(R.string.str_item_content_card);
                    break;
                case "QUESTIONNAIRE":
                    // Only questionnaires read showJson. It is parsed into ShowJsonVo to choose
                    // between the generic questionnaire label and the question-and-answer, vote or
                    // survey label.
                    ShowJsonVo showJsonVo = GsonUtil.gsonToBean(resultMessageSearchVo.showJson, ShowJsonVo.class);
                    // With no questionnaireType the generic label is used, and break leaves the
                    // outer switch at once.
                    if (showJsonVo.questionnaireType == null) {
                        content = getString(R.string.str_item_content_question);
                        break;
                    }
                    switch (showJsonVo.questionnaireType) {
                        case "ANSWER":
                            content = getString(R.string.str_questionnaire_type_q_a_1);
                            break;
                        case "VOTE":
                            content = getString(R.string.str_questionnaire_type_vote_1);
                            break;
                        case "SURVEY":
                            content = getString(R.string.str_questionnaire_type_research_1);
                            break;
                        default:
                            break;
                    }
                    break;
                case "ANNOUNCEMENT":
                    content = getString(R.string.str_item_content_announcement);
                    break;
                case "ARTICLE":
                    content = getString(R.string.str_item_content_article);
                    break;
                case "NOTE":
                    content = getString(R.string.str_item_content_note);
                    break;
                case "ADVERT":
                    content = getString(R.string.str_item_content_recommend);
                    break;
                case "SUBSCRIPTION":
                    content = getString(R.string.str_item_content_subscription);
                    break;
                case "ARTICLE_INDEX":
                    content = getString(R.string.str_item_content_CMI1);
                    break;
                case "PROD_CARD":
                    content = getString(R.string.str_item_content_prod_card);
                    break;
                case "ORGANIZATION":
                    content = getString(R.string.str_item_content_organization);
                    break;
                case "JOURNAL":
                    content = getString(R.string.str_item_content_journal);
                    break;
                case "LEARNING_SORT":
                    content = getString(R.string.str_item_content_learning_sort);
                    break;
                case "LOCATION":
                    content = getString(R.string.str_item_content_location);
                    break;
                case "EDU_AUDIO_LIVE":
                    // Live audio and video labels wrap the resource text in square brackets, so a
                    // resource text X is shown as "[X]".
                    content = "[" + ResourcesUtil.getString(R.string.str_live_voice) + "]";
                    break;
                case "EDU_VIDEO_LIVE":
                    content = "[" + ResourcesUtil.getString(R.string.str_live_video) + "]";
                    break;
                case "EXPRESSION":
                    break;
                case "SCHOLARSHIP_PACKAGE":
                    content = getString(R.string.str_item_content_scholarship);
                    break;
                case "ACADEMIC_CONFERENCE":
                    content = getString(R.string.str_item_content_academic_conference);
                    break;
                case "EDU_THIRD_PARTY_LIVE":
                    content = getString(R.string.str_item_content_third_live);
                    break;
                case "ACADEMIC_CONFERENCE_ORDER_SHARE":
                    content = ResourcesUtil.getString(R.string.str_item_content_orders);
                    break;
                case "ACADEMIC_CONFERENCE_ALBUM":
                    content = ResourcesUtil.getString(R.string.str_item_content_album);
                    break;
                default:
                    break;
            }
        }

        // The three searchType checks are separate ifs, but a value can equal only one of the
        // literals, so at most one block sets content.
        if (searchType.equals("EDU")) {
            switch (searchSubType) {
                case "IMAGE_TEXT":
                    content = getString(R.string.str_item_content_edu);
                    break;
                case "FILE":
                    content = getString(R.string.str_item_content_edu_file);
                    break;
                case "VIDEO":
                    content = getString(R.string.str_item_content_edu_video);
                    break;
                case "VOICE":
                    content = getString(R.string.str_item_content_edu_voice);
                    break;
                case "QUESTIONNAIRE":
                    // Questionnaires are handled as in the CHAT branch, and an unknown
                    // questionnaireType leaves content empty.
                    ShowJsonVo showJsonVo = GsonUtil.gsonToBean(resultMessageSearchVo.showJson, ShowJsonVo.class);
                    if (showJsonVo.questionnaireType == null) {
                        content = getString(R.string.str_item_content_question);
                        break;
                    }
                    switch (showJsonVo.questionnaireType) {
                        case "ANSWER":
                            content = getString(R.string.str_questionnaire_type_q_a_1);
                            break;
                        case "VOTE":
                            content = getString(R.string.str_questionnaire_type_vote_1);
                            break;
                        case "SURVEY":
                            content = getString(R.string.str_questionnaire_type_research_1);
                            break;
                    }
                    break;
                case "ADVERT":
                    content = getString(R.string.str_item_content_recommend);
                    break;
                default:
                    break;
            }
        }
        // Every ZONE row shows the same label, whatever its subtype.
        if (searchType.equals("ZONE")) {
            content = getString(R.string.str_item_content_zone);
        }
        return content;
    }

    /**
     * Resolves a string resource through the application returned by ContextHandler, so it needs
     * no activity but does need that application to be non-null.
     */
    public String getString(int id) {
        return ContextHandler.getApplication().getString(id);
    }

}
