/*
 * Shows the notification reminders stored for one chat as a recycled list, with a layout chosen
 * per message type. refresh reads the chat id and the OFFSET paging entity from the shared state,
 * queries the dao, turns each row's JSON content into a NotificationMessageVo through
 * NotificationMessageControl, and puts the list back into the state, where getItem reads it.
 * getItemViewType returns a layout resource id, which the create-view-holder method inflates
 * directly. bindView then fills the texts, a time header, and one inflated key/value row per
 * detail entry. The companion component fills the view fields for each item.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterCreateViewHolder;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterPaging;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterViewType;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentRelativeLayout;
import com.elrivia.ysb.dao.NotificationMessageDao;
import com.elrivia.ysb.model.im.InteractiveAssistantVo;
import com.elrivia.ysb.model.im.NotificationMessageDBVo;
import com.elrivia.ysb.model.vo.MessageNotificationReminVo;
import com.elrivia.ysb.model.vo.MessageRemindVo;
import com.elrivia.ysb.model.vo.NotificationMessageVo;
import com.elrivia.ysb.ui.im.control.NotificationMessageControl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NotificaitonMessageAdapter {
    /**
     * The time header row and its text; bindView shows them only for the first item or when an
     * item is not close in time to the one above it.
     */
    @InjectView(id = R.id.rl_medchat_time_message)
    public PercentRelativeLayout timeMessageRl;
    @InjectView(id = R.id.tv_medchat_time_message)
    public TextView timeMessageTv;

    /**
     * The bubble is marked for both click and long-click handling.
     */
    @InjectAdapterClick
    @InjectAdapterLongClick
    @InjectView(id = R.id.bubble)
    public PercentRelativeLayout bubble;

    @InjectView(id = R.id.message_logo)
    public ImageView messageLogo;
    @InjectView(id = R.id.message_title)
    public TextView messageTitle;
    /**
     * Bound to the message_amount view, but it shows the message content text.
     */
    @InjectView(id = R.id.message_amount)
    public TextView messageContent;
    @InjectView(id = R.id.message_type_desc)
    public TextView messagetypeDesc;
    @InjectView(id = R.id.message_details)
    public RelativeLayout messageDetails;

    @InjectView(id = R.id.message_linearlayout)
    public LinearLayout messageLinearlayout;

    /**
     * These detail-row views carry no annotations; bindView reassigns them for each row it
     * inflates, so after binding they point at the last row only.
     */
    TextView notificationReminKey;
    TextView notificationReminKeyHint;
    View notificationReminViewLeft;
    View notificationReminViewRight;
    TextView notificationReminValue;
    /**
     * Marked for click handling; the companion fills it from message_remind_click.
     */
    @InjectAdapterClick
    @InjectView(id = R.id.message_remind_click)
    RelativeLayout remindClick;

    /**************************************业务用**************************************/
    State state;
    /**
     * Filled by the companion's autowired method with a new dao.
     */
    @InjectService
    NotificationMessageDao notificationMessageDao;
    /**
     * Rows from the latest query, replaced on each refresh.
     */
    List<NotificationMessageDBVo> messageDBVos;

    /**
     * One list is reused for every refresh: it is cleared and refilled, and the same instance is
     * put into the state each time.
     */
    List<NotificationMessageVo> list = new ArrayList<>();

    /**
     * Returns the list that refresh stored; the key must match the one written there character for
     * character.
     */
    @InjectAdapterItem
    List getItem() {
        return (List) state.data.get("NOFTIFICATION_MESSAGE_PAGING_DATA");
    }

    /**
     * The same OFFSET entity supplies the offset and limit that refresh queries with.
     */
    @InjectAdapterPaging
    PagingEntity getPaging() {
        return (PagingEntity) state.paging.get("OFFSET");
    }

    @InjectAdapterRefresh
    @InjectPaging
    public void refresh(RecyclerViewAdapter adapter) {
        // Clearing first means the state holds only the rows from this query, not those of earlier
        // refreshes.
        list.clear();

        // The query asks for rows of the fixed type NOTIFICATION_REMIND in the chat whose id is
        // stored under CHAT_ID, windowed by the offset and limit of the OFFSET entity.
        NotificationMessageDBVo notificationMessageDBVo = new NotificationMessageDBVo((String) state.data.get("CHAT_ID"), "NOTIFICATION_REMIND", ((PagingEntity) state.paging.get("OFFSET")).getOffset(), ((PagingEntity) state.paging.get("OFFSET")).getLimit());
        notificationMessageDao.query(notificationMessageDBVo);

        // The rows are read from the state under NOTIFICATION_MESSAGE_QUERY, not from a return
        // value, so this depends on the query having stored its result there.
        messageDBVos = state.getOperationData("NOTIFICATION_MESSAGE_QUERY").rows();

        // With null or no rows the list stays empty, yet it is still stored and the adapter is
        // still notified.
        if (messageDBVos != null && messageDBVos.size() > 0) {
            for (int i = 0; i < messageDBVos.size(); i++) {
                // Each row's content is parsed from JSON into a MessageRemindVo and then
                // converted; the row's createDateTime is copied onto the result because bindView
                // parses it for the time header.
                MessageRemindVo messageRemindVo = GsonUtil.gsonToBean(messageDBVos.get(i).content, MessageRemindVo.class);
                NotificationMessageVo vo = NotificationMessageControl.getInstance().handleMessage(messageRemindVo);
                vo.createDateTime = messageDBVos.get(i).createDateTime;
                list.add(vo);
            }
        }
        state.data.put("NOFTIFICATION_MESSAGE_PAGING_DATA", list);
        // A head refresh uses the IM notify call; any other refresh uses the plain one.
        if (adapter.isHeadRefresh)
            adapter.notifyDataChangeIM();
        else
            adapter.notifyDataChange();
    }


    /**
     * viewType here is the layout resource id returned by getItemViewType, so it is inflated as
     * is, without attaching to the parent.
     */
    @InjectAdapterCreateViewHolder
    public RecyclerViewAdapter.CustomViewHolder getItemViewType(RecyclerViewAdapter<InteractiveAssistantVo> adapter, ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return adapter.new CustomViewHolder(convertView);
    }

    /**
     * Maps a message type to its item layout: fourteen types use the plain remind layout, seven
     * others use the left layout, the meeting type uses the left_line layout, and any other type
     * uses the chat error layout. A null item or an empty type yields 0.
     */
    @InjectAdapterViewType
    public int getItemViewType(RecyclerViewAdapter<NotificationMessageVo> adapter) {
        NotificationMessageVo vo = adapter.vo();

        int resId = 0;

        if (vo != null && !TextUtils.isEmpty(vo.messageType)) {

            switch (vo.messageType) {

                case "MESSAGE_SCHOLARSHIP_WITHDRAW_APPLY_SUCCESS": // 帮手-提现申请提交成功
                case "MESSAGE_SCHOLARSHIP_WITHDRAW_APPLY_FAIL": //帮手-提现申请失败
                case "MESSAGE_SCHOLARSHIP_WITHDRAW_ARRIVAL_FAIL"://帮手-提现回款失败
                case "MESSAGE_SCHOLARSHIP_PACKAGE_OVERTIME_BACK"://帮手-学术峰会过期退款
                case "MESSAGE_SCHOLARSHIP_ARTICLE_AUDIT_PAID_ARRIVAL"://帮手-文章审核费用回款成功
                case "MESSAGE_SCHOLARSHIP_ARTICLE_REPORT_PAID_ARRIVAL"://帮手-文章审核报告付费回款成功
                case "MESSAGE_SCHOLARSHIP_EDU_LECTURE_PAID_ARRIVAL"://帮手-学习班回款成功
                case "MESSAGE_GRANT_EDU_ARRIVAL"://医助-学习班回款成功
                case "MESSAGE_GRANT_TEAM_ARRIVAL"://医助-学术峰会回款成功
                case "MESSAGE_GRANT_EDU_PACKAGE_OVERTIME_BACK"://医助-学习班过期退款
                case "MESSAGE_GRANT_EDU_LECTURE_PAID_OVERTIME_BACK"://医助-学习班讲座过期退款
                case "MESSAGE_GRANT_TEAM_PACKAGE_OVERTIME_BACK"://医助-学术峰会过期退款
                case "MESSAGE_SCHOLARSHIP_PACKAGE_ZONE_OVERTIME_BACK"://帮手-学术专区过期退款
                case "MESSAGE_SCHOLARSHIP_PACKAGE_QUESTIONNAIRE_OVERTIME_BACK"://帮手-问卷过期退款
                    resId = R.layout.item_im_notfication_remind;
                    break;

                //左边
                case "MESSAGE_TEAM_APPLY_JOIN"://申请入团
                case "MESSAGE_TEAM_ARTICLE_AUDIT_REJECT"://文章审核被拒
                case "MESSAGE_SP_STAFF_INVITE"://邀请入团
                case "MESSAGE_EDU_TRANSFER"://邀请转药
                case "MESSAGE_TEAM_ARTICLE_AUDIT_SUCCESS"://文章审核成功
                case "MESSAGE_EDU_THIRD_PARTY_LIVE_BEGIN"://直播间开播
                case "MESSAGE_ACADEMIC_CONFERENCE_ORDER_PAY_RESULT"://支付结果
                    
                    resId = R.layout.item_im_notfication_remind_left;
                    break;
                //左边
                case "MESSAGE_EDU_MEETING_RELATION":// 会议日程
                    
                    resId = R.layout.item_im_notfication_remind_left_line;
                    break;
                default:
                    resId = R.layout.item_chat_error;
                    break;
            }
        }
        return resId;
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<NotificationMessageVo> adapter) {
        // Detail rows are appended below, so rows left from the item this holder showed before
        // must be removed first.
        messageLinearlayout.removeAllViews();
        NotificationMessageVo vo = adapter.vo();

        // The logo is loaded for every item, whatever its type.
        ImageLoader.loadPermImg(vo.messageInfo.messageLogo).into(messageLogo);
        if (vo != null && !TextUtils.isEmpty(vo.messageType)) {
            // The case groups match those in getItemViewType, except that the meeting type, which
            // has its own layout there, shares the second group's binding. Empty values are set to
            // an empty string so a recycled view does not keep the previous item's text.
            switch (vo.messageType) {
                case "MESSAGE_SCHOLARSHIP_WITHDRAW_APPLY_SUCCESS": // 帮手-提现申请提交成功
                case "MESSAGE_SCHOLARSHIP_WITHDRAW_APPLY_FAIL": //帮手-提现申请失败
                case "MESSAGE_SCHOLARSHIP_WITHDRAW_ARRIVAL_FAIL"://帮手-提现回款失败
                case "MESSAGE_SCHOLARSHIP_PACKAGE_OVERTIME_BACK"://帮手-学术峰会过期退款
                case "MESSAGE_SCHOLARSHIP_ARTICLE_AUDIT_PAID_ARRIVAL"://帮手-文章审核费用回款成功
                case "MESSAGE_SCHOLARSHIP_ARTICLE_REPORT_PAID_ARRIVAL"://帮手-文章审核报告付费回款成功
                case "MESSAGE_SCHOLARSHIP_EDU_LECTURE_PAID_ARRIVAL"://帮手-学习班回款成功
                case "MESSAGE_GRANT_EDU_ARRIVAL"://医助-学习班回款成功
                case "MESSAGE_GRANT_TEAM_ARRIVAL"://医助-学术峰会回款成功
                case "MESSAGE_GRANT_EDU_PACKAGE_OVERTIME_BACK"://医助-学习班过期退款
                case "MESSAGE_GRANT_EDU_LECTURE_PAID_OVERTIME_BACK"://医助-学习班讲座过期退款
                case "MESSAGE_GRANT_TEAM_PACKAGE_OVERTIME_BACK"://医助-学术峰会过期退款
                case "MESSAGE_SCHOLARSHIP_PACKAGE_ZONE_OVERTIME_BACK"://帮手-学术专区过期退款
                case "MESSAGE_SCHOLARSHIP_PACKAGE_QUESTIONNAIRE_OVERTIME_BACK"://帮手-问卷过期退款

                    // Only this group sets the title.
                    if (!TextUtils.isEmpty(vo.messageInfo.messageTitle)) {
                        messageTitle.setText(vo.messageInfo.messageTitle);
                    } else {
                        messageTitle.setText("");
                    }

                    if (!TextUtils.isEmpty(vo.messageInfo.messageTypeDesc)) {
                        messagetypeDesc.setText(vo.messageInfo.messageTypeDesc);
                    } else {
                        messagetypeDesc.setText("");
                    }
                    if (!TextUtils.isEmpty(vo.messageContent)) {
                        messageContent.setText(vo.messageContent);
                    } else {
                        messageContent.setText("");
                    }

                    break;

                case "MESSAGE_TEAM_APPLY_JOIN"://申请入团
                case "MESSAGE_TEAM_ARTICLE_AUDIT_REJECT"://文章审核被拒
                case "MESSAGE_SP_STAFF_INVITE"://邀请入团
                case "MESSAGE_EDU_TRANSFER"://邀请转药
                case "MESSAGE_TEAM_ARTICLE_AUDIT_SUCCESS"://文章审核成功
                case "MESSAGE_EDU_MEETING_RELATION"://会议日程
                case "MESSAGE_EDU_THIRD_PARTY_LIVE_BEGIN"://直播间开播
                case "MESSAGE_ACADEMIC_CONFERENCE_ORDER_PAY_RESULT"://支付结果
                    if (!TextUtils.isEmpty(vo.messageInfo.messageTypeDesc)) {
                        messagetypeDesc.setText(vo.messageInfo.messageTypeDesc);
                    } else {
                        messagetypeDesc.setText("");
                    }
                    if (!TextUtils.isEmpty(vo.messageContent)) {
                        messageContent.setText(vo.messageContent);
                    } else {
                        messageContent.setText("");
                    }
                    break;
                // Other types get no text set here.
                default:
                    break;
            }
        }

        // The header is handled only when the inflated layout contains it.
        if (this.timeMessageRl != null) {
            // The first item always shows its time.
            if (adapter.position == 0) {
                // createDateTime must be a decimal string; it is parsed as epoch milliseconds.
                this.timeMessageTv.setText(DateUtil.getTimestampString(new Date(Long.parseLong(vo.createDateTime))));
                this.timeMessageRl.setVisibility(View.VISIBLE);
                this.timeMessageTv.setVisibility(View.VISIBLE);
            } else {
                // Later items compare their time with the item just above; when
                // DateUtil.isCloseEnough says the two are close, the header is hidden, so a run of
                // close messages shows one header.
                NotificationMessageVo lastMsg = (NotificationMessageVo) adapter.getList().get(adapter.position - 1);
                if (lastMsg != null && DateUtil.isCloseEnough(Long.parseLong(vo.createDateTime), Long.parseLong(lastMsg.createDateTime))) {
                    this.timeMessageRl.setVisibility(View.GONE);
                    this.timeMessageTv.setVisibility(View.GONE);
                } else {
                    this.timeMessageTv.setText(DateUtil.getTimestampString(new Date(Long.parseLong(vo.createDateTime))));
                    this.timeMessageRl.setVisibility(View.VISIBLE);
                    this.timeMessageTv.setVisibility(View.VISIBLE);
                }
            }
        }

        // Details render as key/value rows in messageLinearlayout; with none, the container is
        // hidden.
        if (vo.list != null && vo.list.size() > 0) {
            messageLinearlayout.setVisibility(View.VISIBLE);
            String key = "";

            // Finds the longest key; on ties the first one wins because the comparison is strict.
            // For keys Name and Amount, the result is Amount.
            for (MessageNotificationReminVo messageNotificationReminVo : vo.list) {
                if (messageNotificationReminVo.key.length() > key.length()) {
                    key = messageNotificationReminVo.key;
                }
            }

            for (int i = 0; i < vo.list.size(); i++) {
                // Each row is inflated from the current activity without a parent, then added to
                // the container.
                View mainView = View.inflate(ContextHandler.currentActivity(), R.layout.custom_notification_remin_details_list_item, null);
                notificationReminKey = (TextView) mainView.findViewById(R.id.notification_remin_key);
                notificationReminKeyHint = (TextView) mainView.findViewById(R.id.notification_remin_key_hint);
                notificationReminValue = (TextView) mainView.findViewById(R.id.notification_remin_value);
                notificationReminViewLeft = mainView.findViewById(R.id.notification_remin_view);
                notificationReminKey.setText(vo.list.get(i).key);
                // Every row's hint view gets that longest key, so all rows hold the same text
                // there.
                notificationReminKeyHint.setText(key);
                notificationReminValue.setText(vo.list.get(i).value);
                // A positive showLine caps the value's lines, e.g. 3 gives at most three lines;
                // zero or less sets 10000.
                if (vo.list.get(i).showLine >= 1) {
                    notificationReminValue.setMaxLines(vo.list.get(i).showLine);
                } else {
                    notificationReminValue.setMaxLines(10000);
                }
                // The divider is hidden only on the last row.
                if (i == vo.list.size() - 1) {
                    notificationReminViewLeft.setVisibility(View.GONE);
                } else {
                    notificationReminViewLeft.setVisibility(View.VISIBLE);
                }
                messageLinearlayout.addView(mainView);
            }
        } else {
            messageLinearlayout.setVisibility(View.GONE);
        }
    }
}
