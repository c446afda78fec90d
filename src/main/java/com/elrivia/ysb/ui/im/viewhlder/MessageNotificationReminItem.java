/*
 * Binds one IM reminder message to a card view. bindHolder parses the message JSON into a
 * MessageRemindVo, then uses its type string to parse messageContent into a type-specific value
 * object. From that object it fills the logo, title, amount and type description, and collects
 * key/value rows that a vertical RecyclerView shows through NotificationReminDetailsAdapter.
 * onItemClick parses the same content again by type and opens a detail screen, passing ids through
 * state.post. The remind area starts a two-step remote flow: queryRemindConfig reaches its body
 * through RemoteAspectWeave and a closure, and the body shows a bottom menu whose first item
 * stores a flipped config value in state.data and calls changeRemindConfig the same way. The click
 * listener and the menu callback both read messageInfo and senderInfo, which only bindHolder sets.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.ChangeRemindConfigVo;
import com.elrivia.ysb.model.vo.EduMessageVo;
import com.elrivia.ysb.model.vo.MessageInfo;
import com.elrivia.ysb.model.vo.MessageNotificationReminVo;
import com.elrivia.ysb.model.vo.MessageRemindVo;
import com.elrivia.ysb.model.vo.ScholarshipArticleVo;
import com.elrivia.ysb.model.vo.ScholarshipWithdrawVo;
import com.elrivia.ysb.model.vo.ScholarshipZoneVo;
import com.elrivia.ysb.model.vo.SenderInfo;
import com.elrivia.ysb.model.vo.SpStaffVo;
import com.elrivia.ysb.model.vo.TeamApplyJoinVo;
import com.elrivia.ysb.model.vo.TeamAritcleAuditRejectVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.article.activity.ArticleDetailsActivity;
import com.elrivia.ysb.ui.audit.activity.ArticleAuditActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEduDetailActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEduGrantActivity;
import com.elrivia.ysb.ui.frameset.activity.ArticleGrantActivity;
import com.elrivia.ysb.ui.group.activity.TeamApplyDetailActivity;
import com.elrivia.ysb.ui.im.activity.IMScholarshipDetailsActivity;
import com.elrivia.ysb.ui.im.activity.ScholarshipZoneDetailsActivity;
import com.elrivia.ysb.ui.im.activity.StaffInviteActivity;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;
import com.elrivia.ysb.ui.im.adapter.NotificationReminDetailsAdapter;
import com.elrivia.ysb.ui.scholarship.activity.ScholarshipActivity;
import com.elrivia.ysb.view.dialog.BottomMenuDialog;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MessageNotificationReminItem extends BaseViewHolder {
    /**
     * Join-point descriptions are built once in the static block; each remote method pairs its
     * part with this through Factory.makeJP on every call.
     */
    private static final JoinPoint.StaticPart QUERY_REMIND_CONFIG_PART;
    private static final JoinPoint.StaticPart CHANGE_REMIND_CONFIG_PART;
    /**
     * The constructor sets this, but every bindHolder call replaces it with a new State. The
     * remind listener, onItemClick and queryRemindConfigBody all work on that replacement, so
     * entries put before a rebind do not carry over.
     */
    State state;
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    ImageView messagelogo;
    TextView messageTypeDesc;
    RecyclerView messageRecycle;
    RelativeLayout messageDetails;
    TextView messageAmount;
    TextView messageTitle;
    RelativeLayout remindClick;
    /**
     * Parsed outer message of the last bind. onItemClick switches on its type without a null
     * check, so bindHolder must run before any click.
     */
    MessageRemindVo messageRemindVo;
    /**
     * messageInfo and senderInfo are assigned only inside a matched case of bindHolder. For any
     * other type they are cleared, and the remind area gets no listener.
     */
    MessageInfo messageInfo;
    SenderInfo senderInfo;

    static {
        // AOP 连接点静态信息
        Factory factory = new Factory("MessageNotificationReminItem.java", MessageNotificationReminItem.class);
        // The method names given here match the keys in
        // MessageNotificationReminItem$project$component and the methods queryRemindConfig and
        // changeRemindConfig; renaming a method means changing all three places together.
        QUERY_REMIND_CONFIG_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryRemindConfig",
                        "com.elrivia.ysb.ui.im.viewhlder.MessageNotificationReminItem", "", "", "", "void"), 483);
        CHANGE_REMIND_CONFIG_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "changeRemindConfig",
                        "com.elrivia.ysb.ui.im.viewhlder.MessageNotificationReminItem", "", "", "", "void"), 518);
    }

    /**
     * The state passed in is kept only until the first bindHolder, which swaps in its own.
     */
    public MessageNotificationReminItem(State state, View itemView) {
        super(state, itemView);
        this.state = state;

    }

    @Override
    public void bindHolder(MessageDetailsVo message, int position, IMAdapter adapter) {
        // Child views are looked up again on every bind, before any of them is touched; every
        // setText and load below depends on this having run.
        initView();
        // A fresh State per bind, so the data and post maps start empty for each bound message.
        state = new State(ContextHandler.current());
        recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        // message.content is JSON whose type decides how messageContent, a second JSON string
        // inside it, is parsed below.
        messageRemindVo = GsonUtil.gsonToBean(message.content, MessageRemindVo.class);
        // Rows are shown in the order they are added, and a row is added only when its source
        // value is non-empty, so a payload with no such values shows an empty detail list.
        List<MessageNotificationReminVo> info = new ArrayList<>();
        // The inner list opts out of nested scrolling, so scroll gestures on it are not passed
        // along to a scrolling parent.
        messageRecycle.setNestedScrollingEnabled(false);
        // 消息内容
        switch (messageRemindVo.type) {
            // The three withdraw types share one layout: a centred amount from withdrawAmount and
            // up to five rows for card, service fee, income tax, arrival description and note.
            case "MESSAGE_SCHOLARSHIP_WITHDRAW_APPLY_SUCCESS":
            case "MESSAGE_SCHOLARSHIP_WITHDRAW_APPLY_FAIL":
            case "MESSAGE_SCHOLARSHIP_WITHDRAW_ARRIVAL_FAIL":
                // 荣誉中心提现失败、成功、到账失败
                ScholarshipWithdrawVo scholarshipWithdrawVo = GsonUtil.gsonToBean(messageRemindVo.messageContent,
                        ScholarshipWithdrawVo.class);
                messageInfo = scholarshipWithdrawVo.messageInfo;
                senderInfo = scholarshipWithdrawVo.senderInfo;
                ImageLoader.loadPermImg(scholarshipWithdrawVo.messageInfo.messageLogo).into(messagelogo);
                messageTitle.setText(scholarshipWithdrawVo.messageInfo.messageTitle);
                showcneter();
                messageTypeDesc.setText(scholarshipWithdrawVo.messageInfo.messageTypeDesc);
                // The amount text is the str_rmb resource, a space, then withdrawAmount as sent; a
                // withdrawAmount of "88.50" shows that resource followed by " 88.50".
                messageAmount.setText(ContextHandler.currentActivity().getString(R.string.str_rmb) + " " + scholarshipWithdrawVo.withdrawAmount);
                // The card row needs both bankName and bankCardAccount. Its value joins bankName,
                // the str_bank_end_number text and the account, in that order.
                if (!TextUtils.isEmpty(scholarshipWithdrawVo.bankCardAccount) && !TextUtils.isEmpty(scholarshipWithdrawVo.bankName)) {
                    MessageNotificationReminVo messageNotificationReminVo1 = new MessageNotificationReminVo();
                    messageNotificationReminVo1.key = ContextHandler.currentActivity().getString(R.string.str_the_card_into_account);
                    messageNotificationReminVo1.value =
                            scholarshipWithdrawVo.bankName + ContextHandler.currentActivity().getString(R.string.str_bank_end_number) + scholarshipWithdrawVo.bankCardAccount;
                    info.add(messageNotificationReminVo1);
                }
                if (!TextUtils.isEmpty(scholarshipWithdrawVo.serviceCharge)) {
                    MessageNotificationReminVo messageNotificationReminVo2 = new MessageNotificationReminVo();
                    messageNotificationReminVo2.key = ContextHandler.currentActivity().getString(R.string.str_service_fee);
                    messageNotificationReminVo2.value = scholarshipWithdrawVo.serviceCharge;
                    info.add(messageNotificationReminVo2);
                }
                if (!TextUtils.isEmpty(scholarshipWithdrawVo.serviceTax)) {
                    MessageNotificationReminVo messageNotificationReminVo3 = new MessageNotificationReminVo();
                    messageNotificationReminVo3.key = ContextHandler.currentActivity().getString(R.string.str_labor_income_tax);
                    messageNotificationReminVo3.value = scholarshipWithdrawVo.serviceTax;
                    info.add(messageNotificationReminVo3);
                }
                if (!TextUtils.isEmpty(scholarshipWithdrawVo.arrivalDesc)) {
                    MessageNotificationReminVo messageNotificationReminVo4 = new MessageNotificationReminVo();
                    messageNotificationReminVo4.key = ContextHandler.currentActivity().getString(R.string.str_arrival_desc);
                    messageNotificationReminVo4.value = scholarshipWithdrawVo.arrivalDesc;
                    info.add(messageNotificationReminVo4);
                }
                if (!TextUtils.isEmpty(scholarshipWithdrawVo.note)) {
                    MessageNotificationReminVo messageNotificationReminVo5 = new MessageNotificationReminVo();
                    messageNotificationReminVo5.key = ContextHandler.currentActivity().getString(R.string.str_note);
                    messageNotificationReminVo5.value = scholarshipWithdrawVo.note;
                    info.add(messageNotificationReminVo5);
                }
                break;
            // A package refund takes its amount from fee, with a literal "￥ " prefix, and can add
            // only a note row.
            case "MESSAGE_SCHOLARSHIP_PACKAGE_OVERTIME_BACK":
                // 荣誉礼包过期返还
                ScholarshipWithdrawVo scholarshipWithdrawVo1 = GsonUtil.gsonToBean(messageRemindVo.messageContent,
                        ScholarshipWithdrawVo.class);
                messageInfo = scholarshipWithdrawVo1.messageInfo;
                senderInfo = scholarshipWithdrawVo1.senderInfo;
                ImageLoader.loadPermImg(scholarshipWithdrawVo1.messageInfo.messageLogo).into(messagelogo);
                messageTitle.setText(scholarshipWithdrawVo1.messageInfo.messageTitle);
                showcneter();
                messageTypeDesc.setText(scholarshipWithdrawVo1.messageInfo.messageTypeDesc);
                messageAmount.setText("￥ " + scholarshipWithdrawVo1.fee);
                if (!TextUtils.isEmpty(scholarshipWithdrawVo1.note)) {
                    MessageNotificationReminVo messageNotificationReminVo5 = new MessageNotificationReminVo();
                    messageNotificationReminVo5.key = ContextHandler.currentActivity().getString(R.string.str_note);
                    messageNotificationReminVo5.value = scholarshipWithdrawVo1.note;
                    info.add(messageNotificationReminVo5);
                }
                break;
            // Audit and report payouts take their amount from paidFee. They add up to three rows,
            // and the article title goes under the note label.
            case "MESSAGE_SCHOLARSHIP_ARTICLE_AUDIT_PAID_ARRIVAL":
            case "MESSAGE_SCHOLARSHIP_ARTICLE_REPORT_PAID_ARRIVAL":
                ScholarshipArticleVo scholarshipArticleVo = GsonUtil.gsonToBean(messageRemindVo.messageContent,
                        ScholarshipArticleVo.class);
                // 审核到账  举报到账
                messageInfo = scholarshipArticleVo.messageInfo;
                senderInfo = scholarshipArticleVo.senderInfo;
                ImageLoader.loadPermImg(scholarshipArticleVo.messageInfo.messageLogo).into(messagelogo);
                messageTitle.setText(scholarshipArticleVo.messageInfo.messageTitle);
                showcneter();
                messageTypeDesc.setText(scholarshipArticleVo.messageInfo.messageTypeDesc);
                messageAmount.setText(ContextHandler.currentActivity().getString(R.string.str_rmb) + " " + scholarshipArticleVo.paidFee);
                if (!TextUtils.isEmpty(scholarshipArticleVo.showTypeDesc)) {
                    MessageNotificationReminVo messageNotificationReminVo5 = new MessageNotificationReminVo();
                    messageNotificationReminVo5.key = ContextHandler.currentActivity().getString(R.string.str_show_type_desc);
                    messageNotificationReminVo5.value = scholarshipArticleVo.showTypeDesc;
                    info.add(messageNotificationReminVo5);
                }
                if (!TextUtils.isEmpty(scholarshipArticleVo.showReason)) {
                    MessageNotificationReminVo messageNotificationReminVo5 = new MessageNotificationReminVo();
                    messageNotificationReminVo5.key = ContextHandler.currentActivity().getString(R.string.str_show_reason);
                    messageNotificationReminVo5.value = scholarshipArticleVo.showReason;
                    info.add(messageNotificationReminVo5);
                }
                if (!TextUtils.isEmpty(scholarshipArticleVo.articleTitle)) {
                    MessageNotificationReminVo messageNotificationReminVo5 = new MessageNotificationReminVo();
                    messageNotificationReminVo5.key = ContextHandler.currentActivity().getString(R.string.str_note);
                    messageNotificationReminVo5.value = scholarshipArticleVo.articleTitle;
                    info.add(messageNotificationReminVo5);
                }
                break;
            // A micro-lecture payout takes its amount from paidFee. It adds the same three kinds
            // of row as the article case, with eduContentTitle under the note label.
            case "MESSAGE_SCHOLARSHIP_EDU_LECTURE_PAID_ARRIVAL":
                EduMessageVo eduMessageVo = GsonUtil.gsonToBean(messageRemindVo.messageContent,
                        EduMessageVo.class);
                // 微课到账
                messageInfo = eduMessageVo.messageInfo;
                senderInfo = eduMessageVo.senderInfo;
                ImageLoader.loadPermImg(eduMessageVo.messageInfo.messageLogo).into(messagelogo);
                messageTitle.setText(eduMessageVo.messageInfo.messageTitle);
                showcneter();
                messageAmount.setText("￥ " + eduMessageVo.paidFee);
                messageTypeDesc.setText(eduMessageVo.messageInfo.messageTypeDesc);
                if (!TextUtils.isEmpty(eduMessageVo.showTypeDesc)) {
                    MessageNotificationReminVo messageNotificationReminVo5 = new MessageNotificationReminVo();
                    messageNotificationReminVo5.key = ContextHandler.currentActivity().getString(R.string.str_show_type_desc);
                    messageNotificationReminVo5.value = eduMessageVo.showTypeDesc;
                    info.add(messageNotificationReminVo5);
                }
                if (!TextUtils.isEmpty(eduMessageVo.showReason)) {
                    MessageNotificationReminVo messageNotificationReminVo5 = new MessageNotificationReminVo();
                    messageNotificationReminVo5.key = ContextHandler.currentActivity().getString(R.string.str_show_reason);
                    messageNotificationReminVo5.value = eduMessageVo.showReason;
                    info.add(messageNotificationReminVo5);
                }
                if (!TextUtils.isEmpty(eduMessageVo.eduContentTitle)) {
                    MessageNotificationReminVo messageNotificationReminVo5 = new MessageNotificationReminVo();
                    messageNotificationReminVo5.key = ContextHandler.currentActivity().getString(R.string.str_note);
                    messageNotificationReminVo5.value = eduMessageVo.eduContentTitle;
                    info.add(messageNotificationReminVo5);
                }
                break;
            // Both grant arrivals take their amount from amount and can add up to five rows. The
            // edu name and the chat team name each also appear under the note label, so a payload
            // with a content title and an edu name shows two note rows.
            case "MESSAGE_GRANT_EDU_ARRIVAL": //继教到账
            case "MESSAGE_GRANT_TEAM_ARRIVAL"://团队文章到账
                EduMessageVo eduMessageVo2 = GsonUtil.gsonToBean(messageRemindVo.messageContent,
                        EduMessageVo.class);
                messageInfo = eduMessageVo2.messageInfo;
                senderInfo = eduMessageVo2.senderInfo;
                ImageLoader.loadPermImg(eduMessageVo2.messageInfo.messageLogo).into(messagelogo);
                messageTitle.setText(eduMessageVo2.messageInfo.messageTitle);
                showcneter();
                messageAmount.setText("￥ " + eduMessageVo2.amount);
                messageTypeDesc.setText(eduMessageVo2.messageInfo.messageTypeDesc);
                if (!TextUtils.isEmpty(eduMessageVo2.showTypeDesc)) {
                    MessageNotificationReminVo messageNotificationReminVo5 = new MessageNotificationReminVo();
                    messageNotificationReminVo5.key = ContextHandler.currentActivity().getString(R.string.str_show_type_desc);
                    messageNotificationReminVo5.value = eduMessageVo2.showTypeDesc;
                    info.add(messageNotificationReminVo5);
                }
                if (!TextUtils.isEmpty(eduMessageVo2.showReason)) {
                    MessageNotificationReminVo messageNotificationReminVo5 = new MessageNotificationReminVo();
                    messageNotificationReminVo5.key = ContextHandler.currentActivity().getString(R.string.str_show_reason);
                    messageNotificationReminVo5.value = eduMessageVo2.showReason;
                    info.add(messageNotificationReminVo5);
                }
                if (!TextUtils.isEmpty(eduMessageVo2.eduContentTitle)) {
                    MessageNotificationReminVo messageNotificationReminVo5 = new MessageNotificationReminVo();
                    messageNotificationReminVo5.key = ContextHandler.currentActivity().getString(R.string.str_note);
                    messageNotificationReminVo5.value = eduMessageVo2.eduContentTitle;
                    info.add(messageNotificationReminVo5);
                }
                // eduInfo and chatTeamInfo are optional objects in the payload; each is
                // null-checked before its name is read.
                if (eduMessageVo2.eduInfo != null && !TextUtils.isEmpty(eduMessageVo2.eduInfo.eduName)) {
                    MessageNotificationReminVo messageNotificationReminVo5 = new MessageNotificationReminVo();
                    messageNotificationReminVo5.key = ContextHandler.currentActivity().getString(R.string.str_note);
                    messageNotificationReminVo5.value = eduMessageVo2.eduInfo.eduName;
                    info.add(messageNotificationReminVo5);
                }
                if (eduMessageVo2.chatTeamInfo != null && !TextUtils.isEmpty(eduMessageVo2.chatTeamInfo.chatTeamName)) {
                    MessageNotificationReminVo messageNotificationReminVo5 = new MessageNotificationReminVo();
                    messageNotificationReminVo5.key = ContextHandler.currentActivity().getString(R.string.str_note);
                    messageNotificationReminVo5.value = eduMessageVo2.chatTeamInfo.chatTeamName;
                    info.add(messageNotificationReminVo5);
                }
                break;
            // Edu refunds use amount and show an edu row, a reason row and a note row. The first
            // row is skipped whenever eduInfo is null.
            case "MESSAGE_GRANT_EDU_LECTURE_PAID_OVERTIME_BACK": //继教超时返还
            case "MESSAGE_GRANT_EDU_PACKAGE_OVERTIME_BACK": //继教超时返还
                EduMessageVo projectReminVo = GsonUtil.gsonToBean(messageRemindVo.messageContent,
                        EduMessageVo.class);
                messageInfo = projectReminVo.messageInfo;
                senderInfo = projectReminVo.senderInfo;
                ImageLoader.loadPermImg(projectReminVo.messageInfo.messageLogo).into(messagelogo);
                messageTitle.setText(projectReminVo.messageInfo.messageTitle);
                showcneter();
                messageAmount.setText("￥ " + projectReminVo.amount);
                messageTypeDesc.setText(projectReminVo.messageInfo.messageTypeDesc);
                if (projectReminVo.eduInfo != null && !TextUtils.isEmpty(projectReminVo.eduInfo.eduName)) {
                    MessageNotificationReminVo messageNotificationReminVo5 = new MessageNotificationReminVo();
                    messageNotificationReminVo5.key = ContextHandler.currentActivity().getString(R.string.str_show_type_desc);
                    messageNotificationReminVo5.value = projectReminVo.eduInfo.eduTitle;
                    info.add(messageNotificationReminVo5);
                }
                if (!TextUtils.isEmpty(projectReminVo.showReason)) {
                    MessageNotificationReminVo messageNotificationReminVo5 = new MessageNotificationReminVo();
                    messageNotificationReminVo5.key = ContextHandler.currentActivity().getString(R.string.str_show_reason);
                    messageNotificationReminVo5.value = projectReminVo.showReason;
                    info.add(messageNotificationReminVo5);
                }
                if (!TextUtils.isEmpty(projectReminVo.note)) {
                    MessageNotificationReminVo messageNotificationReminVo5 = new MessageNotificationReminVo();
                    messageNotificationReminVo5.key = ContextHandler.currentActivity().getString(R.string.str_note);
                    messageNotificationReminVo5.value = projectReminVo.note;
                    info.add(messageNotificationReminVo5);
                }
                break;
            // A team package refund shows the chat team name under the type-description label,
            // then reason and note rows.
            case "MESSAGE_GRANT_TEAM_PACKAGE_OVERTIME_BACK"://团队礼包超时返还
                EduMessageVo eduMessageVo3 = GsonUtil.gsonToBean(messageRemindVo.messageContent,
                        EduMessageVo.class);
                messageInfo = eduMessageVo3.messageInfo;
                senderInfo = eduMessageVo3.senderInfo;
                ImageLoader.loadPermImg(eduMessageVo3.messageInfo.messageLogo).into(messagelogo);
                messageTitle.setText(eduMessageVo3.messageInfo.messageTitle);
                showcneter();
                messageAmount.setText("￥ " + eduMessageVo3.amount);
                messageTypeDesc.setText(eduMessageVo3.messageInfo.messageTypeDesc);
                // chatTeamInfo may be absent; without it the team row is skipped.
                if (eduMessageVo3.chatTeamInfo != null && !TextUtils.isEmpty(eduMessageVo3.chatTeamInfo.chatTeamName)) {
                    MessageNotificationReminVo messageNotificationReminVo5 = new MessageNotificationReminVo();
                    messageNotificationReminVo5.key = ContextHandler.currentActivity().getString(R.string.str_show_type_desc);
                    messageNotificationReminVo5.value = eduMessageVo3.chatTeamInfo.chatTeamName;
                    info.add(messageNotificationReminVo5);
                }
                if (!TextUtils.isEmpty(eduMessageVo3.showReason)) {
                    MessageNotificationReminVo messageNotificationReminVo5 = new MessageNotificationReminVo();
                    messageNotificationReminVo5.key = ContextHandler.currentActivity().getString(R.string.str_show_reason);
                    messageNotificationReminVo5.value = eduMessageVo3.showReason;
                    info.add(messageNotificationReminVo5);
                }
                if (!TextUtils.isEmpty(eduMessageVo3.note)) {
                    MessageNotificationReminVo messageNotificationReminVo5 = new MessageNotificationReminVo();
                    messageNotificationReminVo5.key = ContextHandler.currentActivity().getString(R.string.str_note);
                    messageNotificationReminVo5.value = eduMessageVo3.note;
                    info.add(messageNotificationReminVo5);
                }
                break;
            // Setting the amount before showcneter is fine here, because showcneter changes only
            // the visibility, layout params and text size, never the text.
            case "MESSAGE_SCHOLARSHIP_PACKAGE_ZONE_OVERTIME_BACK": //荣誉超时返还
                ScholarshipZoneVo scholarshipZoneVo = GsonUtil.gsonToBean(messageRemindVo.messageContent,
                        ScholarshipZoneVo.class);
                messageInfo = scholarshipZoneVo.messageInfo;
                senderInfo = scholarshipZoneVo.senderInfo;
                ImageLoader.loadPermImg(scholarshipZoneVo.messageInfo.messageLogo).into(messagelogo);
                messageTitle.setText(scholarshipZoneVo.messageInfo.messageTitle);
                messageAmount.setText(ContextHandler.currentActivity().getString(R.string.str_rmb) + " " + scholarshipZoneVo.fee);
                showcneter();
                messageTypeDesc.setText(scholarshipZoneVo.messageInfo.messageTypeDesc);
                if (!TextUtils.isEmpty(scholarshipZoneVo.note)) {
                    MessageNotificationReminVo messageNotificationReminVo5 = new MessageNotificationReminVo();
                    messageNotificationReminVo5.key = ContextHandler.currentActivity().getString(R.string.str_note);
                    messageNotificationReminVo5.value = scholarshipZoneVo.note;
                    info.add(messageNotificationReminVo5);
                }
                break;
            // Join requests use the left layout: the title view is hidden and messageAmount shows
            // messageInfo.messageTitle in the smaller text size. Rows list the applicant's name
            // and company.
            case "MESSAGE_TEAM_APPLY_JOIN"://团队申请加入
                TeamApplyJoinVo scholarshipCenterVo = GsonUtil.gsonToBean(messageRemindVo.messageContent,
                        TeamApplyJoinVo.class);
                messageInfo = scholarshipCenterVo.messageInfo;
                senderInfo = scholarshipCenterVo.senderInfo;
                ImageLoader.loadPermImg(scholarshipCenterVo.messageInfo.messageLogo).into(messagelogo);
                messageTypeDesc.setText(scholarshipCenterVo.messageInfo.messageTypeDesc);
                showleft();
                messageAmount.setText(messageInfo.messageTitle);
                if (!TextUtils.isEmpty(scholarshipCenterVo.servName)) {
                    MessageNotificationReminVo messageNotificationReminVo = new MessageNotificationReminVo();
                    messageNotificationReminVo.key = ContextHandler.currentActivity().getString(R.string.str_full_name);
                    messageNotificationReminVo.value = scholarshipCenterVo.servName;
                    info.add(messageNotificationReminVo);
                }
                if (!TextUtils.isEmpty(scholarshipCenterVo.hospitalName)) {
                    MessageNotificationReminVo messageNotificationReminVo6 = new MessageNotificationReminVo();
                    messageNotificationReminVo6.key = ContextHandler.currentActivity().getString(R.string.str_show_company);
                    messageNotificationReminVo6.value = scholarshipCenterVo.hospitalName;
                    info.add(messageNotificationReminVo6);
                }
                break;
            // A rejected team article uses the left layout. Its title row sets showLine to 2,
            // while the recommendation row keeps the default.
            case "MESSAGE_TEAM_ARTICLE_AUDIT_REJECT"://团队文章审核驳回
                TeamAritcleAuditRejectVo teamAritcleAuditRejectVo = GsonUtil.gsonToBean(messageRemindVo.messageContent,
                        TeamAritcleAuditRejectVo.class);
                messageInfo = teamAritcleAuditRejectVo.messageInfo;
                senderInfo = teamAritcleAuditRejectVo.senderInfo;
                ImageLoader.loadPermImg(teamAritcleAuditRejectVo.messageInfo.messageLogo).into(messagelogo);
                messageTypeDesc.setText(teamAritcleAuditRejectVo.messageInfo.messageTypeDesc);
                showleft();
                messageAmount.setText(messageInfo.messageTitle);
                if (!TextUtils.isEmpty(teamAritcleAuditRejectVo.articleTitle)) {
                    MessageNotificationReminVo messageNotificationReminVo = new MessageNotificationReminVo();
                    messageNotificationReminVo.key = ContextHandler.currentActivity().getString(R.string.str_show_title);
                    messageNotificationReminVo.value = teamAritcleAuditRejectVo.articleTitle;
                    messageNotificationReminVo.showLine = 2;
                    info.add(messageNotificationReminVo);
                }
                if (!TextUtils.isEmpty(teamAritcleAuditRejectVo.recommendation)) {
                    MessageNotificationReminVo messageNotificationReminVo6 = new MessageNotificationReminVo();
                    messageNotificationReminVo6.key = ContextHandler.currentActivity().getString(R.string.str_show_recommendation);
                    messageNotificationReminVo6.value = teamAritcleAuditRejectVo.recommendation;
                    info.add(messageNotificationReminVo6);
                }
                break;
            // A partner staff invite uses the left layout with one partner-name row, and that row
            // sets showLine to 2.
            case "MESSAGE_SP_STAFF_INVITE"://合作方员工邀请
                SpStaffVo spStaffVo = GsonUtil.gsonToBean(messageRemindVo.messageContent,
                        SpStaffVo.class);
                messageInfo = spStaffVo.messageInfo;
                senderInfo = spStaffVo.senderInfo;
                ImageLoader.loadPermImg(spStaffVo.messageInfo.messageLogo).into(messagelogo);
                messageTypeDesc.setText(spStaffVo.messageInfo.messageTypeDesc);
                showleft();
                messageAmount.setText(messageInfo.messageTitle);
                if (!TextUtils.isEmpty(spStaffVo.spName)) {
                    MessageNotificationReminVo messageNotificationReminVo = new MessageNotificationReminVo();
                    messageNotificationReminVo.key = ContextHandler.currentActivity().getString(R.string.str_partner_name);
                    messageNotificationReminVo.value = spStaffVo.spName;
                    messageNotificationReminVo.showLine = 2;
                    info.add(messageNotificationReminVo);
                }
                break;
            // No header view is set here, so the logo and texts keep whatever an earlier bind put
            // there.
            default:
                messageInfo = null;
                senderInfo = null;
                break;
        }
        // The lambda reads the senderInfo and messageInfo fields when it is clicked, not when it
        // is created, so it always uses the latest bind. chatId and configKey are put into
        // state.data before queryRemindConfig is called. A null listener removes any listener left
        // by an earlier bind.
        remindClick.setOnClickListener(messageInfo == null ? null : v -> {
            state.data.put("chatId", senderInfo.chatId);
            state.data.put("configKey", messageInfo.messageType);
            queryRemindConfig();
        });
        // The per-bind state is handed to the oper before vertical builds the list from info.
        recyclerLayoutViewOper.setState(state);
        recyclerLayoutViewOper.vertical(messageRecycle, NotificationReminDetailsAdapter.class, info);
    }

    /**
     * Centred layout for amount-style messages: the title is visible, and the amount sits centred
     * with a 32-pixel bottom margin and the larger item_amount_text size.
     */
    public void showcneter() {
        messageTitle.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams paramswit = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                , LinearLayout.LayoutParams.WRAP_CONTENT);
        paramswit.setMargins(0, 0, 0, 32);
        paramswit.gravity = Gravity.CENTER;
        // getDimensionPixelSize already returns pixels. The unit is given as pixels so the size is
        // not scaled a second time as the default sp unit would.
        messageAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ContextHandler.currentActivity().getResources().getDimensionPixelSize(R.dimen.item_amount_text));
        // A new params object replaces the old one on every call, so a recycled holder that
        // switches between showcneter and showleft gets its gravity and margins fully reset.
        // LinearLayout.LayoutParams assumes messageAmount sits directly in a LinearLayout.
        messageAmount.setLayoutParams(paramswit);
    }

    /**
     * Left layout for text-style messages: the title view is gone, and the amount view holds the
     * title text, left-aligned with a 34-pixel left margin, a 32-pixel bottom margin and the
     * smaller item_text size.
     */
    public void showleft() {
        messageTitle.setVisibility(View.GONE);
        LinearLayout.LayoutParams paramswit = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                , LinearLayout.LayoutParams.WRAP_CONTENT);
        paramswit.gravity = Gravity.LEFT;
        paramswit.setMargins(34, 0, 0, 32);
        messageAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ContextHandler.currentActivity().getResources().getDimensionPixelSize(R.dimen.item_text));
        messageAmount.setLayoutParams(paramswit);
    }

    /**
     * Looks up each child view by id and stores it in a field; bindHolder calls this at the start
     * of every bind.
     */
    void initView() {
        messagelogo = (ImageView) findViewById(R.id.message_logo);
        messageTypeDesc = (TextView) findViewById(R.id.message_type_desc);
        messageTitle = (TextView) findViewById(R.id.message_title);
        messageRecycle = (RecyclerView) findViewById(R.id.message_recyclerview);
        messageDetails = (RelativeLayout) findViewById(R.id.message_details);
        messageAmount = (TextView) findViewById(R.id.message_amount);
        remindClick = (RelativeLayout) findViewById(R.id.message_remind_click);
    }

    /**
     * Each case parses messageContent again into the same value class bindHolder used, puts that
     * type's ids into state.post and opens its screen. A type without a case does nothing.
     */
    @Override
    protected void onItemClick() {
        switch (messageRemindVo.type) {
            // Withdraw messages open the scholarship screen without passing state.
            case "MESSAGE_SCHOLARSHIP_WITHDRAW_APPLY_SUCCESS":
            case "MESSAGE_SCHOLARSHIP_WITHDRAW_APPLY_FAIL":
            case "MESSAGE_SCHOLARSHIP_WITHDRAW_ARRIVAL_FAIL":
                ContextHandler.goForward(ScholarshipActivity.class);
                break;
            // The package type and trade number go to the detail screen under their keys.
            case "MESSAGE_SCHOLARSHIP_PACKAGE_OVERTIME_BACK":
                ScholarshipWithdrawVo scholarshipWithdrawVo1 = GsonUtil.gsonToBean(messageRemindVo.messageContent,
                        ScholarshipWithdrawVo.class);
                state.post.put("IM_SCHOLARSHIP_RECEIVETYPE", scholarshipWithdrawVo1.scholarshipPackageType);
                state.post.put(FieldContent.tradeNo, scholarshipWithdrawVo1.tradeNo);
                ContextHandler.goForward(IMScholarshipDetailsActivity.class, state);
                break;
            case "MESSAGE_SCHOLARSHIP_ARTICLE_AUDIT_PAID_ARRIVAL":
            case "MESSAGE_SCHOLARSHIP_ARTICLE_REPORT_PAID_ARRIVAL":
                ScholarshipArticleVo scholarshipArticleVo = GsonUtil.gsonToBean(messageRemindVo.messageContent,
                        ScholarshipArticleVo.class);
                state.post.put("articleId", scholarshipArticleVo.articleId);
                ContextHandler.goForward(ArticleDetailsActivity.class, state);
                break;
            // The micro-lecture screen receives the content id.
            case "MESSAGE_SCHOLARSHIP_EDU_LECTURE_PAID_ARRIVAL": //微课到账
                EduMessageVo scholarshipEduVo = GsonUtil.gsonToBean(messageRemindVo.messageContent,
                        EduMessageVo.class);
                state.post.put(FieldContent.eduContentId, scholarshipEduVo.eduContentId);
                ContextHandler.goForward(ContinueEduDetailActivity.class, state);
                break;
            // The grouping differs from bindHolder. MESSAGE_GRANT_EDU_ARRIVAL goes with the edu
            // refunds here because all three open the edu grant screen with eduInfo.eduId.
            case "MESSAGE_GRANT_EDU_ARRIVAL": //继教到账
            case "MESSAGE_GRANT_EDU_PACKAGE_OVERTIME_BACK": //继教超时返还
            case "MESSAGE_GRANT_EDU_LECTURE_PAID_OVERTIME_BACK": //继教超时返还
                EduMessageVo grantEduVo = GsonUtil.gsonToBean(messageRemindVo.messageContent,
                        EduMessageVo.class);
                state.post.put(FieldContent.eduId, grantEduVo.eduInfo.eduId);
                ContextHandler.goForward(ContinueEduGrantActivity.class, state);
                break;
            // The team arrival and team package refund both open the article grant screen with
            // chatTeamInfo.chatTeamId.
            case "MESSAGE_GRANT_TEAM_ARRIVAL"://团队文章到账
            case "MESSAGE_GRANT_TEAM_PACKAGE_OVERTIME_BACK"://团队礼包超时返还
                EduMessageVo grantFastArticleVo = GsonUtil.gsonToBean(messageRemindVo.messageContent,
                        EduMessageVo.class);
                state.post.put("chatTeamId", grantFastArticleVo.chatTeamInfo.chatTeamId);
                ContextHandler.goForward(ArticleGrantActivity.class, state);
                break;
            // The zone detail screen receives the trade number and the package type.
            case "MESSAGE_SCHOLARSHIP_PACKAGE_ZONE_OVERTIME_BACK": //荣誉超时返还
                ScholarshipZoneVo scholarshipZoneVo = GsonUtil.gsonToBean(messageRemindVo.messageContent,
                        ScholarshipZoneVo.class);
                state.post.put(FieldContent.tradeNo, scholarshipZoneVo.tradeNo);
                state.post.put("IM_SCHOLARSHIP_RECEIVETYPE", scholarshipZoneVo.scholarshipPackageType);
                ContextHandler.goForward(ScholarshipZoneDetailsActivity.class, state);
                break;
            // The audit screen receives the rejected article's id.
            case "MESSAGE_TEAM_ARTICLE_AUDIT_REJECT"://团队文章审核驳回
                TeamAritcleAuditRejectVo teamAritcleAuditRejectVo = GsonUtil.gsonToBean(messageRemindVo.messageContent,
                        TeamAritcleAuditRejectVo.class);
                state.post.put("articleId", teamAritcleAuditRejectVo.articleId);
                ContextHandler.goForward(ArticleAuditActivity.class, state);
                break;
            // The team apply detail screen receives the apply id.
            case "MESSAGE_TEAM_APPLY_JOIN"://团队申请加入
                TeamApplyJoinVo teamApplyJoinVo = GsonUtil.gsonToBean(messageRemindVo.messageContent,
                        TeamApplyJoinVo.class);
                state.post.put(FieldContent.applyId, teamApplyJoinVo.applyId);
                ContextHandler.goForward(TeamApplyDetailActivity.class, state);
                break;
            // The staff invite screen receives the invite log id.
            case "MESSAGE_SP_STAFF_INVITE":
                SpStaffVo spStaffVo = GsonUtil.gsonToBean(messageRemindVo.messageContent,
                        SpStaffVo.class);
                state.post.put("spInviteLogId", spStaffVo.spInviteLogId);
                ContextHandler.goForward(StaffInviteActivity.class, state);
                break;
        }
    }

    @Override
    protected void itemStatus() {

    }

    /**
     * Picks one of two notice backgrounds for bubbleLayout from the isLong flag of the bound
     * message.
     */
    @Override
    public void isLong() {
        if (message.message.isLong) {
            bubbleLayout.setBackgroundResource(R.drawable.shape_im_notice_bg_e9);
        } else {
            bubbleLayout.setBackgroundResource(R.drawable.shape_im_notice_bg);
        }
    }

    /**
     * Does not run its work directly. It builds a JoinPoint from its static part, wraps this item
     * and the point in AjcClosure1, and passes them to RemoteAspectWeave. queryRemindConfigBody
     * runs only when the aspect runs that closure. The annotation value matches the getValue
     * result for this method name.
     */
    @AopRemote(value = "QUERY_CHAT_REMIND_CONFIG")
    public void queryRemindConfig() {
        //多渠道提醒设置
        JoinPoint point = Factory.makeJP(QUERY_REMIND_CONFIG_PART, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new MessageNotificationReminItem$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Reads the ChangeRemindConfigVo stored under the QUERY_CHAT_REMIND_CONFIG operation in the
     * per-bind state. If there is none, no menu is shown.
     */
    void queryRemindConfigBody() {
        //多渠道提醒设置
        List<String> list = new ArrayList<>();
        ChangeRemindConfigVo changeRemindConfigVo = (ChangeRemindConfigVo) state.getOperationData("QUERY_CHAT_REMIND_CONFIG").object();
        String configValue = "";
        //通知提醒是否开启
        if (changeRemindConfigVo != null) {
            // Only an exact "Y" counts as on. For "Y", the first menu item uses
            // str_open_notification_remind and the value to send is "N". Any other value, null
            // included, uses str_close_notification_remind and sends "Y".
            if ("Y".equals(changeRemindConfigVo.configValue)) {
                list.add(ContextHandler.currentActivity().getString(R.string.str_open_notification_remind));
                configValue = "N";
            } else {
                list.add(ContextHandler.currentActivity().getString(R.string.str_close_notification_remind));
                configValue = "Y";
            }
            // The menu always has two items: the toggle at position 0 and cancel at position 1.
            list.add(ContextHandler.currentActivity().getString(R.string.str_cancel));
            BottomMenuDialog bottomMenuDialog = new BottomMenuDialog(ContextHandler.currentActivity());
            bottomMenuDialog.setItemTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_ff303b), 0);
            bottomMenuDialog.setItemData(list);
            // The listener lambda can capture only effectively final locals, and configValue is
            // reassigned above, so it is copied into a final variable first.
            String finalConfigValue = configValue;
            bottomMenuDialog.setOnItemClickListener(position -> {
                // Only position 0 sends a change; any other position dismisses the menu.
                if (position == 0) {
                    // chatId and configKey are put again from the fields at click time, together
                    // with the chosen configValue, before changeRemindConfig is called.
                    state.data.put("chatId", senderInfo.chatId);
                    state.data.put("configKey", messageInfo.messageType);
                    state.data.put("configValue", finalConfigValue);
                    changeRemindConfig();
                } else {
                    bottomMenuDialog.dismiss();
                }
            });
            bottomMenuDialog.show();
        }
    }

    /**
     * Same wrapping as queryRemindConfig: the CHANGE_REMIND_CONFIG part and AjcClosure3 route the
     * call through RemoteAspectWeave to changeRemindConfigBody. The annotation value matches the
     * getValue result for this method name.
     */
    @AopRemote(value = "CHANGE_CHAT_REMIND_CONFIG")
    public void changeRemindConfig() {
        //多渠道提醒修改
        JoinPoint point = Factory.makeJP(CHANGE_REMIND_CONFIG_PART, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new MessageNotificationReminItem$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    void changeRemindConfigBody() {
        //多渠道提醒修改
    }


}
