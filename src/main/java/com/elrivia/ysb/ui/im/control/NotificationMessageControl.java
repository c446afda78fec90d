/*
 * Turns one reminder message from the message API into a single NotificationMessageVo that the
 * message UI can show. The class is a stateless singleton reached through getInstance().
 * handleMessage switches on the message type string, parses the JSON in vo.messageContent with
 * GsonUtil into a payload class chosen for that type, and copies the payload's messageInfo and
 * senderInfo into the result. It then picks an amount or a title as the main text, sets an id (and
 * sometimes an extra value), and builds an ordered list of labelled rows, adding each row only
 * when its value is non-empty. Row labels are read from string resources through
 * ContextHandler.currentActivity(), so the call needs a current activity.
 */
package com.elrivia.ysb.ui.im.control;

import android.text.TextUtils;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.EduMeetingRelationVo;
import com.elrivia.ysb.model.vo.EduMessageVo;
import com.elrivia.ysb.model.vo.EduThirdPareyLiveVo;
import com.elrivia.ysb.model.vo.EduTransferVo;
import com.elrivia.ysb.model.vo.MessageAcademicConferenceOrderPayResultVo;
import com.elrivia.ysb.model.vo.MessageNotificationReminVo;
import com.elrivia.ysb.model.vo.MessageRemindVo;
import com.elrivia.ysb.model.vo.NotificationMessageVo;
import com.elrivia.ysb.model.vo.ScholarshipArticleVo;
import com.elrivia.ysb.model.vo.ScholarshipQuestionVo;
import com.elrivia.ysb.model.vo.ScholarshipWithdrawVo;
import com.elrivia.ysb.model.vo.ScholarshipZoneVo;
import com.elrivia.ysb.model.vo.SpStaffVo;
import com.elrivia.ysb.model.vo.TeamApplyJoinVo;
import com.elrivia.ysb.model.vo.TeamAritcleAuditRejectVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields, so one shared instance can serve every caller; each call to handleMessage
 * builds fresh result and list objects.
 */
public class NotificationMessageControl {
    /**
     * Private so that instances come only from the holder below through getInstance().
     */
    private NotificationMessageControl() {
    }

    /**
     * Initialization-on-demand holder: the JVM initializes this nested class only when getInstance
     * first reads INSTANCE, and class initialization runs once, so the instance is created lazily
     * and only once without explicit locking.
     */
    private static class messageControl {
        private static final NotificationMessageControl INSTANCE = new NotificationMessageControl();
    }

    /**
     * Returns the instance held by messageControl; the first call triggers that holder's
     * initialization.
     */
    public static final NotificationMessageControl getInstance() {
        return messageControl.INSTANCE;
    }

    /**
     * 处理从消息接口获取的信息封装成统一的界面支持的数据类型队列
     */
    public NotificationMessageVo handleMessage(MessageRemindVo vo) {
        // Type and title are copied before the switch, so they are set on the result even when the
        // type matches no case and nothing is parsed.
        NotificationMessageVo result = new NotificationMessageVo();
        result.messageType = vo.type;
        result.title = vo.title;
        // Each case appends rows here in the order of its if-blocks, and that order is the order
        // the rows appear in. Because the list is created up front and assigned after the switch,
        // result.list is an empty list rather than null when no row qualifies or the type is
        // unknown.
        List<MessageNotificationReminVo> list = new ArrayList<>();
        // A Java switch on a String calls hashCode on it, so a null vo.type throws
        // NullPointerException here. Matching is exact and case-sensitive; any string not listed
        // falls to default.
        switch (vo.type) {//根据类型分情况处理数据
            case "MESSAGE_SCHOLARSHIP_WITHDRAW_APPLY_SUCCESS":
            case "MESSAGE_SCHOLARSHIP_WITHDRAW_APPLY_FAIL":
            case "MESSAGE_SCHOLARSHIP_WITHDRAW_ARRIVAL_FAIL": {//共用一个界面有不同的提示信息可能为空
                // The three withdraw types share ScholarshipWithdrawVo, and they differ on screen
                // only in which optional fields the server filled, since every row below is
                // skipped when its field is empty.
                ScholarshipWithdrawVo detailVo = GsonUtil.gsonToBean(vo.messageContent, ScholarshipWithdrawVo.class);
                result.messageInfo = detailVo.messageInfo;
                result.sendInfo = detailVo.senderInfo;
                // Concatenating with an empty string turns the amount into text, whatever its
                // declared type; a null reference would become the four characters "null" instead
                // of failing.
                result.messageContent = detailVo.withdrawAmount + "";
                // The bank row needs both the bank name and the card account; if either is empty
                // the whole row is left out rather than showing half a value.
                if (!TextUtils.isEmpty(detailVo.bankCardAccount) && !TextUtils.isEmpty(detailVo.bankName)) {//为空就不显示这条信息
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    // currentActivity() is called once for each label lookup, and again for each
                    // value lookup, so an activity must stay current for the whole call.
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_the_card_into_account);
                    // Value is built as bank name, then the localized end-number text, then the
                    // account, for example bankName "X" and account "1234" give "X" + label +
                    // "1234" with no separators added here.
                    reminderVo.value = detailVo.bankName + ContextHandler.currentActivity().getString(R.string.str_bank_end_number) + detailVo.bankCardAccount;
                    list.add(reminderVo);
                }
                if (!TextUtils.isEmpty(detailVo.serviceCharge)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_service_fee);
                    // Fee rows put a single space between the amount and the localized currency
                    // text, for example serviceCharge "2.00" becomes "2.00 " followed by that
                    // text.
                    reminderVo.value = detailVo.serviceCharge + " " + ContextHandler.currentActivity().getString(R.string.str_dollar);
                    list.add(reminderVo);
                }
                if (!TextUtils.isEmpty(detailVo.serviceTax)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_labor_income_tax);
                    reminderVo.value = detailVo.serviceTax + " " + ContextHandler.currentActivity().getString(R.string.str_dollar);
                    list.add(reminderVo);
                }
                // The arrival description and the note are the last two withdraw rows, so when
                // present they always follow the card and fee rows.
                if (!TextUtils.isEmpty(detailVo.arrivalDesc)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_arrival_desc);
                    reminderVo.value = detailVo.arrivalDesc;
                    list.add(reminderVo);
                }
                if (!TextUtils.isEmpty(detailVo.note)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_note);
                    reminderVo.value = detailVo.note;
                    list.add(reminderVo);
                }
            }
            break;
            // Overdue-refund payloads fill messageContent with the fee, messageId with the trade
            // number, and messageExt with the package type, which is the only place besides the
            // zone and questionnaire cases where messageExt is set.
            case "MESSAGE_SCHOLARSHIP_PACKAGE_OVERTIME_BACK": {//赏元红包逾期退款
                ScholarshipWithdrawVo detailVo = GsonUtil.gsonToBean(vo.messageContent, ScholarshipWithdrawVo.class);
                result.messageInfo = detailVo.messageInfo;
                result.sendInfo = detailVo.senderInfo;
                // fee is rendered as text the same way as the withdraw amount above.
                result.messageContent = detailVo.fee + "";
                result.messageId = detailVo.tradeNo;
                result.messageExt = detailVo.scholarshipPackageType;
                if (!TextUtils.isEmpty(detailVo.note)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_note);
                    reminderVo.value = detailVo.note;
                    list.add(reminderVo);
                }
            }
            break;
            case "MESSAGE_SCHOLARSHIP_ARTICLE_AUDIT_PAID_ARRIVAL":
            // Audit and report payouts for articles share ScholarshipArticleVo; the article id
            // becomes messageId and the paid fee the main text.
            case "MESSAGE_SCHOLARSHIP_ARTICLE_REPORT_PAID_ARRIVAL": {//一个界面有多个显示信息可能为空
                ScholarshipArticleVo detailVo = GsonUtil.gsonToBean(vo.messageContent, ScholarshipArticleVo.class);
                result.messageInfo = detailVo.messageInfo;
                result.sendInfo = detailVo.senderInfo;
                result.messageContent = detailVo.paidFee + "";
                result.messageId = detailVo.articleId;
                if (!TextUtils.isEmpty(detailVo.showTypeDesc)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_show_type_desc);
                    reminderVo.value = detailVo.showTypeDesc;
                    list.add(reminderVo);
                }
                if (!TextUtils.isEmpty(detailVo.showReason)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_show_reason);
                    reminderVo.value = detailVo.showReason;
                    list.add(reminderVo);
                }
                // The article title goes under the note label, not a title label, and is the only
                // row in this case with showLine set.
                if (!TextUtils.isEmpty(detailVo.articleTitle)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_note);
                    reminderVo.value = detailVo.articleTitle;
                    // showLine is assigned only on some rows in this method (2 here and on several
                    // title rows, 3 on refund notes); rows that do not set it keep whatever
                    // default MessageNotificationReminVo gives.
                    reminderVo.showLine = 2;
                    list.add(reminderVo);
                }
            }
            break;
            // Lecture payouts parse EduMessageVo and use eduContentId as messageId; the rows match
            // the article case except that the content title has no showLine.
            case "MESSAGE_SCHOLARSHIP_EDU_LECTURE_PAID_ARRIVAL": {
                EduMessageVo detailVo = GsonUtil.gsonToBean(vo.messageContent, EduMessageVo.class);
                result.messageInfo = detailVo.messageInfo;
                result.sendInfo = detailVo.senderInfo;
                result.messageContent = detailVo.paidFee + "";
                result.messageId = detailVo.eduContentId;
                if (!TextUtils.isEmpty(detailVo.showTypeDesc)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_show_type_desc);
                    reminderVo.value = detailVo.showTypeDesc;
                    list.add(reminderVo);
                }
                if (!TextUtils.isEmpty(detailVo.showReason)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_show_reason);
                    reminderVo.value = detailVo.showReason;
                    list.add(reminderVo);
                }
                if (!TextUtils.isEmpty(detailVo.eduContentTitle)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_note);
                    reminderVo.value = detailVo.eduContentTitle;
                    list.add(reminderVo);
                }
            }
            break;
            // Grant payouts for an edu item read the id from the nested eduInfo. Up to five rows
            // are built, and three of them (content title, edu title, chat team name) all use the
            // note label, so a payload filling all three shows three note rows.
            case "MESSAGE_GRANT_EDU_ARRIVAL":{
                EduMessageVo detailVo = GsonUtil.gsonToBean(vo.messageContent, EduMessageVo.class);
                result.messageInfo = detailVo.messageInfo;
                result.sendInfo = detailVo.senderInfo;
                result.messageContent = detailVo.amount + "";
                result.messageId = detailVo.eduInfo.eduId;
                if (!TextUtils.isEmpty(detailVo.showTypeDesc)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_show_type_desc);
                    reminderVo.value = detailVo.showTypeDesc;
                    list.add(reminderVo);
                }
                if (!TextUtils.isEmpty(detailVo.showReason)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_show_reason);
                    reminderVo.value = detailVo.showReason;
                    list.add(reminderVo);
                }
                if (!TextUtils.isEmpty(detailVo.eduContentTitle)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_note);
                    reminderVo.value = detailVo.eduContentTitle;
                    list.add(reminderVo);
                }
                // Each nested object is checked for null before its field is read, so a payload
                // without eduInfo or chatTeamInfo just omits that row.
                if (detailVo.eduInfo != null&&!TextUtils.isEmpty(detailVo.eduInfo.eduTitle)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_note);
                    reminderVo.value = detailVo.eduInfo.eduTitle;
                    list.add(reminderVo);
                }
                if (detailVo.chatTeamInfo != null&&!TextUtils.isEmpty(detailVo.chatTeamInfo.chatTeamName)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_note);
                    reminderVo.value = detailVo.chatTeamInfo.chatTeamName;
                    list.add(reminderVo);
                }

            }
                break;
            // Same rows and order as the edu grant case above; only messageId differs, taken from
            // chatTeamInfo.chatTeamId.
            case "MESSAGE_GRANT_TEAM_ARRIVAL":{
                EduMessageVo detailVo = GsonUtil.gsonToBean(vo.messageContent, EduMessageVo.class);
                result.messageInfo = detailVo.messageInfo;
                result.sendInfo = detailVo.senderInfo;
                result.messageContent = detailVo.amount + "";
                result.messageId = detailVo.chatTeamInfo.chatTeamId;
                if (!TextUtils.isEmpty(detailVo.showTypeDesc)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_show_type_desc);
                    reminderVo.value = detailVo.showTypeDesc;
                    list.add(reminderVo);
                }
                if (!TextUtils.isEmpty(detailVo.showReason)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_show_reason);
                    reminderVo.value = detailVo.showReason;
                    list.add(reminderVo);
                }
                if (!TextUtils.isEmpty(detailVo.eduContentTitle)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_note);
                    reminderVo.value = detailVo.eduContentTitle;
                    list.add(reminderVo);
                }
                if (detailVo.eduInfo != null&&!TextUtils.isEmpty(detailVo.eduInfo.eduTitle)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_note);
                    reminderVo.value = detailVo.eduInfo.eduTitle;
                    list.add(reminderVo);
                }
                if (detailVo.chatTeamInfo != null&&!TextUtils.isEmpty(detailVo.chatTeamInfo.chatTeamName)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_note);
                    reminderVo.value = detailVo.chatTeamInfo.chatTeamName;
                    list.add(reminderVo);
                }
            }
            break;
            // Both edu refund types share this block. The edu title is placed under the
            // show-type-description label rather than a note label, and the note row is given
            // showLine 3.
            case "MESSAGE_GRANT_EDU_PACKAGE_OVERTIME_BACK":
            case "MESSAGE_GRANT_EDU_LECTURE_PAID_OVERTIME_BACK": {
                EduMessageVo detailVo = GsonUtil.gsonToBean(vo.messageContent, EduMessageVo.class);
                result.messageInfo = detailVo.messageInfo;
                result.sendInfo = detailVo.senderInfo;
                result.messageContent = detailVo.amount + "";
                result.messageId = detailVo.eduInfo.eduId;
                if (detailVo.eduInfo != null&&!TextUtils.isEmpty(detailVo.eduInfo.eduTitle)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_show_type_desc);
                    reminderVo.value = detailVo.eduInfo.eduTitle;
                    list.add(reminderVo);
                }
                if (!TextUtils.isEmpty(detailVo.showReason)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_show_reason);
                    reminderVo.value = detailVo.showReason;
                    list.add(reminderVo);
                }

                if (!TextUtils.isEmpty(detailVo.note)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_note);
                    reminderVo.value = detailVo.note;
                    // 3 is the largest showLine value assigned anywhere in this method, used only
                    // on the refund note rows.
                    reminderVo.showLine = 3;
                    list.add(reminderVo);

                }

            }
            break;
            // Team refund mirrors the edu refund case, but the chat team name fills the
            // show-type-description row and messageId comes from chatTeamInfo.
            case "MESSAGE_GRANT_TEAM_PACKAGE_OVERTIME_BACK":{
                EduMessageVo detailVo = GsonUtil.gsonToBean(vo.messageContent, EduMessageVo.class);
                result.messageInfo = detailVo.messageInfo;
                result.sendInfo = detailVo.senderInfo;
                result.messageContent = detailVo.amount + "";
                result.messageId = detailVo.chatTeamInfo.chatTeamId;
                if (detailVo.chatTeamInfo != null&&!TextUtils.isEmpty(detailVo.chatTeamInfo.chatTeamName)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_show_type_desc);
                    reminderVo.value = detailVo.chatTeamInfo.chatTeamName;
                    list.add(reminderVo);
                }
                if (!TextUtils.isEmpty(detailVo.showReason)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_show_reason);
                    reminderVo.value = detailVo.showReason;
                    list.add(reminderVo);
                }

                if (!TextUtils.isEmpty(detailVo.note)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_note);
                    reminderVo.value = detailVo.note;
                    reminderVo.showLine = 3;
                    list.add(reminderVo);

                }
            }
            break;
            // Zone package refund has the same shape as the scholarship package refund case but
            // parses ScholarshipZoneVo.
            case "MESSAGE_SCHOLARSHIP_PACKAGE_ZONE_OVERTIME_BACK": {//赏元红包逾期退款
                ScholarshipZoneVo detailVo = GsonUtil.gsonToBean(vo.messageContent, ScholarshipZoneVo.class);
                result.messageInfo = detailVo.messageInfo;
                result.sendInfo = detailVo.senderInfo;
                result.messageContent = detailVo.fee + "";
                result.messageId = detailVo.tradeNo;
                result.messageExt = detailVo.scholarshipPackageType;
                if (!TextUtils.isEmpty(detailVo.note)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_note);
                    reminderVo.value = detailVo.note;
                    list.add(reminderVo);
                }
            }
            break;
            // Questionnaire package refund repeats that shape with ScholarshipQuestionVo as the
            // payload class.
            case "MESSAGE_SCHOLARSHIP_PACKAGE_QUESTIONNAIRE_OVERTIME_BACK": {//赏元红包逾期退款
                ScholarshipQuestionVo detailVo = GsonUtil.gsonToBean(vo.messageContent, ScholarshipQuestionVo.class);
                result.messageInfo = detailVo.messageInfo;
                result.sendInfo = detailVo.senderInfo;
                result.messageContent = detailVo.fee + "";
                result.messageId = detailVo.tradeNo;
                result.messageExt = detailVo.scholarshipPackageType;
                if (!TextUtils.isEmpty(detailVo.note)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_note);
                    reminderVo.value = detailVo.note;
                    list.add(reminderVo);
                }
            }
            break;
            // From here on the main text is the message title from messageInfo rather than an
            // amount, so messageInfo must be present in these payloads.
            case "MESSAGE_TEAM_APPLY_JOIN": {//更详细的申请人信息
                TeamApplyJoinVo detailVo = GsonUtil.gsonToBean(vo.messageContent, TeamApplyJoinVo.class);
                result.messageInfo = detailVo.messageInfo;
                result.sendInfo = detailVo.senderInfo;
                result.messageContent = detailVo.messageInfo.messageTitle;
                result.messageId = detailVo.applyId;

                // The applicant's name is shown under the full-name label and the hospital under
                // the company label.
                if (!TextUtils.isEmpty(detailVo.servName)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_full_name);
                    reminderVo.value = detailVo.servName;
                    list.add(reminderVo);
                }
                if (!TextUtils.isEmpty(detailVo.hospitalName)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_show_company);
                    reminderVo.value = detailVo.hospitalName;
                    list.add(reminderVo);
                }
            }
            break;
            // Article rejection: the article title row gets showLine 2 and the recommendation text
            // uses the recommendation label.
            case "MESSAGE_TEAM_ARTICLE_AUDIT_REJECT": {
                TeamAritcleAuditRejectVo detailVo = GsonUtil.gsonToBean(vo.messageContent, TeamAritcleAuditRejectVo.class);
                result.messageInfo = detailVo.messageInfo;
                result.sendInfo = detailVo.senderInfo;
                result.messageContent = detailVo.messageInfo.messageTitle;
                result.messageId = detailVo.articleId;
                if (!TextUtils.isEmpty(detailVo.articleTitle)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_show_title);
                    reminderVo.value = detailVo.articleTitle;
                    reminderVo.showLine = 2;
                    list.add(reminderVo);
                }
                if (!TextUtils.isEmpty(detailVo.recommendation)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_show_recommendation);
                    reminderVo.value = detailVo.recommendation;
                    list.add(reminderVo);
                }

            }
            break;
            // Staff invitation: messageId is the invite log id, and the only optional row is the
            // partner name with showLine 2.
            case "MESSAGE_SP_STAFF_INVITE": {//代表邀约
                SpStaffVo detailVo = GsonUtil.gsonToBean(vo.messageContent, SpStaffVo.class);
                result.messageInfo = detailVo.messageInfo;
                result.sendInfo = detailVo.senderInfo;
                result.messageContent = detailVo.messageInfo.messageTitle;
                result.messageId = detailVo.spInviteLogId;

                if (!TextUtils.isEmpty(detailVo.spName)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_partner_name);
                    reminderVo.value = detailVo.spName;
                    reminderVo.showLine = 2;
                    list.add(reminderVo);
                }


            }
            break;
            // Transfer notices use transferId as messageId and show the edu title and the transfer
            // target's name, both with showLine 2.
            case "MESSAGE_EDU_TRANSFER": {
                EduTransferVo detailVo = GsonUtil.gsonToBean(vo.messageContent, EduTransferVo.class);
                result.messageInfo = detailVo.messageInfo;
                result.sendInfo = detailVo.senderInfo;
                result.messageContent = detailVo.messageInfo.messageTitle;
                result.messageId = detailVo.transferId;

                // Unlike the grant cases, this reads eduInfo.eduTitle without a null check on
                // eduInfo first.
                if (!TextUtils.isEmpty(detailVo.eduInfo.eduTitle)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_rostrum);
                    reminderVo.value = detailVo.eduInfo.eduTitle;
                    reminderVo.showLine = 2;
                    list.add(reminderVo);
                }
                if (!TextUtils.isEmpty(detailVo.transferServName)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_show_edu_transfer);
                    reminderVo.value = detailVo.transferServName;
                    reminderVo.showLine = 2;
                    list.add(reminderVo);
                }

            }
            break;
            // Audit success parses the same TeamAritcleAuditRejectVo class as the rejection case;
            // it differs only in that the title row keeps the default showLine and the
            // recommendation field appears under the remark label.
            case "MESSAGE_TEAM_ARTICLE_AUDIT_SUCCESS": {
                TeamAritcleAuditRejectVo detailVo = GsonUtil.gsonToBean(vo.messageContent, TeamAritcleAuditRejectVo.class);
                result.messageInfo = detailVo.messageInfo;
                result.sendInfo = detailVo.senderInfo;
                result.messageContent = detailVo.messageInfo.messageTitle;
                result.messageId = detailVo.articleId;
                if (!TextUtils.isEmpty(detailVo.articleTitle)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_show_title);
                    reminderVo.value = detailVo.articleTitle;
                    list.add(reminderVo);
                }
                if (!TextUtils.isEmpty(detailVo.recommendation)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_remark);
                    reminderVo.value = detailVo.recommendation;
                    list.add(reminderVo);
                }
            }
            break;
            // Meeting relation notices use eduMeetingRelationId as messageId; rows are meeting
            // name, edu title under the rostrum label, then partner name.
            case "MESSAGE_EDU_MEETING_RELATION": {

                EduMeetingRelationVo detailVo = GsonUtil.gsonToBean(vo.messageContent, EduMeetingRelationVo.class);
                result.messageInfo = detailVo.messageInfo;
                result.sendInfo = detailVo.senderInfo;
                result.messageContent = detailVo.messageInfo.messageTitle;
                result.messageId = detailVo.eduMeetingRelationId;
                if (!TextUtils.isEmpty(detailVo.meetingName)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_meetingName);
                    reminderVo.value = detailVo.meetingName;
                    list.add(reminderVo);
                }
                if (!TextUtils.isEmpty(detailVo.eduInfo.eduTitle)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_rostrum);
                    reminderVo.value = detailVo.eduInfo.eduTitle;
                    list.add(reminderVo);
                }
                if (!TextUtils.isEmpty(detailVo.partnerName)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_partner_name);
                    reminderVo.value = detailVo.partnerName;
                    list.add(reminderVo);
                }
            }
            break;

            // Third-party live start: messageId is the edu id, the live title row gets showLine 2,
            // and the live time string is shown as received, with no formatting here.
            case "MESSAGE_EDU_THIRD_PARTY_LIVE_BEGIN": {
                EduThirdPareyLiveVo detailVo = GsonUtil.gsonToBean(vo.messageContent, EduThirdPareyLiveVo.class);
                result.messageInfo = detailVo.messageInfo;
                result.sendInfo = detailVo.senderInfo;
                result.messageContent = detailVo.messageInfo.messageTitle;
                result.messageId = detailVo.eduInfo.eduId;
                if (!TextUtils.isEmpty(detailVo.liveTitle)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_live);
                    reminderVo.value = detailVo.liveTitle;
                    reminderVo.showLine = 2;
                    list.add(reminderVo);
                }
                if (!TextUtils.isEmpty(detailVo.liveDatetime)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_time);
                    reminderVo.value = detailVo.liveDatetime;
                    list.add(reminderVo);
                }
            }
            break;
            // Conference order payment result: messageId is the order id; the audit reason is
            // shown under the recommendation label and the conference title under the note label.
            case "MESSAGE_ACADEMIC_CONFERENCE_ORDER_PAY_RESULT": {
                MessageAcademicConferenceOrderPayResultVo detailVo = GsonUtil.gsonToBean(vo.messageContent, MessageAcademicConferenceOrderPayResultVo.class);
                result.messageInfo = detailVo.messageInfo;
                result.sendInfo = detailVo.senderInfo;
                result.messageContent = detailVo.messageInfo.messageTitle;
                result.messageId = detailVo.orderId;

                if (!TextUtils.isEmpty(detailVo.auditReason)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_show_recommendation);
                    reminderVo.value = detailVo.auditReason;
                    list.add(reminderVo);
                }
                if (!TextUtils.isEmpty(detailVo.academicConferenceTitle)) {
                    MessageNotificationReminVo reminderVo = new MessageNotificationReminVo();
                    reminderVo.key = ContextHandler.currentActivity().getString(R.string.str_note);
                    reminderVo.value = detailVo.academicConferenceTitle;
                    list.add(reminderVo);
                }

            }
            break;
            // Unknown types leave messageInfo, sendInfo, messageContent and messageId as the new
            // object left them and produce no rows.
            default:
                break;
        }
        // Assigned after the switch so every path, including default, ends with a non-null list on
        // the result.
        result.list = list;
        return result;
    }
}
