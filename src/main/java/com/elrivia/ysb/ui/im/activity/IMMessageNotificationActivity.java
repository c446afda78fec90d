/*
 * Shows one chat's notification-reminder messages as a paged list, driven by framework lifecycle
 * hooks. constructor reads CHAT_ID and CHAT_TYPE from the shared State and installs the pull-down
 * handler. mount turns the queried database rows into display items, push appends the next page,
 * and render and refresh show the do-not-disturb mark. Each woven method builds an AspectJ
 * JoinPoint from its static part and hands the dispatcher or remote aspect a closure whose run
 * calls the matching static Body method. A tap opens a detail screen chosen by message type, a
 * long press deletes an item, and the remind view toggles the reminder setting.
 */
package com.elrivia.ysb.ui.im.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.NotificationMessageDao;
import com.elrivia.ysb.model.im.NotificationMessageDBVo;
import com.elrivia.ysb.model.vo.ChangeRemindConfigVo;
import com.elrivia.ysb.model.vo.MessageRemindVo;
import com.elrivia.ysb.model.vo.NotificationMessageVo;
import com.elrivia.ysb.service.dispatcher.data.Im.IMConversationMsgCountDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.IMCreateTopTitleDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.NotificationMessageConstructorDataDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.NotificationMessageInitDataDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.NotificationResetCommunicationLastMessage;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.im.IMTopMenuViewOper;
import com.elrivia.ysb.ui.article.activity.ArticleDetailsActivity;
import com.elrivia.ysb.ui.audit.activity.ArticleAuditActivity;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.activity.ConferenceOrderInfoActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEduDetailActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEduGrantActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEducationActivity;
import com.elrivia.ysb.ui.frameset.activity.ArticleGrantActivity;
import com.elrivia.ysb.ui.group.activity.TeamApplyDetailActivity;
import com.elrivia.ysb.ui.im.adapter.NotificaitonMessageAdapter;
import com.elrivia.ysb.ui.im.bundle.MessageNotificationViewBundle;
import com.elrivia.ysb.ui.im.control.NotificationMessageControl;
import com.elrivia.ysb.ui.scholarship.activity.ScholarshipActivity;
import com.elrivia.ysb.view.dialog.BottomMenuDialog;
import com.elrivia.ysb.view.popupwindow.NotificationItemPopupWindow;
import com.elrivia.ysb.view.popupwindow.PromptAuthPopup;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @业务：会话消息-弹窗消息
 */
@InjectLayout(R.layout.activity_notification_message)
public class IMMessageNotificationActivity extends BaseActivity {

    /**
     * One JoinPoint static part per woven method; the woven method pairs it with the current
     * instance, and for queryRemindConfig its argument, via Factory.makeJP.
     */
    private static JoinPoint.StaticPart constructorStaticPart;
    private static JoinPoint.StaticPart mountStaticPart;
    private static JoinPoint.StaticPart renderStaticPart;
    private static JoinPoint.StaticPart queryRemindConfigStaticPart;
    private static JoinPoint.StaticPart changeRemindConfigStaticPart;
    private static JoinPoint.StaticPart updateCommLastMsgStaticPart;

    static {
        // Runs at class load, so every static part exists before any woven method calls
        // Factory.makeJP with it.
        initStaticParts();
    }

    //织入方法的连接点描述
    private static void initStaticParts() {
        // The first makeMethodSig argument is the java.lang.reflect.Modifier bit string: "0" for
        // the package-private lifecycle hooks and "1" for the public methods. Only
        // queryRemindConfig gives a parameter type and name.
        Factory factory = new Factory("IMMessageNotificationActivity.java", IMMessageNotificationActivity.class);
        constructorStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "constructor", "com.elrivia.ysb.ui.im.activity.IMMessageNotificationActivity",
                "", "", "", "void"), 106);
        mountStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.im.activity.IMMessageNotificationActivity", "",
                "", "", "void"), 139);
        renderStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "render", "com.elrivia.ysb.ui.im.activity.IMMessageNotificationActivity", "",
                "", "", "void"), 156);
        queryRemindConfigStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryRemindConfig",
                "com.elrivia.ysb.ui.im.activity.IMMessageNotificationActivity",
                "com.elrivia.ysb.model.vo.NotificationMessageVo", "messageVo", "", "void"), 308);
        changeRemindConfigStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "changeRemindConfig",
                "com.elrivia.ysb.ui.im.activity.IMMessageNotificationActivity", "", "", "", "void"), 348);
        updateCommLastMsgStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateCommLastMsg",
                "com.elrivia.ysb.ui.im.activity.IMMessageNotificationActivity", "", "", "", "void"), 400);
    }

    /**
     * Wraps the bundle created by the component's fillViewBundle; getThis() returns the view
     * holder used by every handler.
     */
    ViewBundle<MessageNotificationViewBundle> viewBundle;
    /**
     * Display items, where item i comes from messageDBVos row i; passed to the adapter in
     * mountBody and edited in place by the delete handler.
     */
    List<NotificationMessageVo> list = new ArrayList<>();
    @InjectService
    NotificationMessageDao messageDao;
    /**
     * A new popup is created on every long press, and the delete listener dismisses the latest
     * one.
     */
    NotificationItemPopupWindow messageItemPopupWindow;
    @InjectService
    MedchatDao medchatDao;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Raw database rows behind the items, kept in the items' order as pull-down and push load more.
     * The delete handler looks up the row to remove by the adapter position.
     */
    List<NotificationMessageDBVo> messageDBVos;
    String voJson = "";
    String pushType = "";
    /**
     * Read from State in constructorBody and used as the key for the pull-down count query.
     */
    String chatId;
    String chatType;
    @InjectService
    CommonDialogViewOper commonDialogViewOper;
    @InjectService
    IMTopMenuViewOper imTopMenuViewOper;
    /**
     * Taken from State.paging under "OFFSET"; the pull-down handler rewrites its offset and limit,
     * and push resets the limit to 10.
     */
    PagingEntity pagingEntity;
    /**
     * data holds values that the handlers read and write, post holds arguments sent with
     * ContextHandler.goForward, and getOperationData returns result objects or rows by operation
     * key.
     */
    State state;

    static final void constructorBody(IMMessageNotificationActivity activity, JoinPoint point){
        activity.chatId=(String)activity.state.data.get("CHAT_ID");
        activity.chatType=(String)activity.state.data.get("CHAT_TYPE");
        activity.viewBundle.getThis().customTitleBar.setTitle(activity.getString(R.string.str_notification_remind));
        // A change duration of zero turns off the item-change animation.
        activity.viewBundle.getThis().recyclerView.getItemAnimator().setChangeDuration(0);

        // The pull-down handler and push mutate this same object, so offset and limit carry over
        // between loads.
        activity.pagingEntity = (PagingEntity) activity.state.paging.get("OFFSET");
        //下拉刷新
        activity.viewBundle.getThis().smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Counts this chat's NOTIFICATION_REMIND rows. The total is read back from state on
            // the next line, so the query must have stored it by then.
            activity.messageDao.queryCount(new NotificationMessageDBVo(activity.chatId,"NOTIFICATION_REMIND"));
            NotificationMessageDBVo vo = (NotificationMessageDBVo)activity.state.getOperationData("NOTIFICATION_MESSAGE_COUNT").object();
            activity.viewBundle.getThis().smartRefreshLayout.finishRefresh();
            RecyclerViewAdapter adapter = (RecyclerViewAdapter) activity.viewBundle.getThis().recyclerView.getAdapter();
            //处理分页
            adapter.isHeadRefresh=true;
            // Targets the block of rows just before those already shown. Example: count 25, 10
            // shown and limit 10 give offset 5, i.e. rows 5 to 14. With count 15 the offset is -5,
            // so the block below trims the limit to 5 and sets offset 0, loading only rows 0 to 4.
            activity.pagingEntity.setOffset(vo.count - adapter.getItemCount()-activity.pagingEntity.getLimit());
            if (activity.pagingEntity.getOffset()<0){
                activity.pagingEntity.setLimit(activity.pagingEntity.getLimit()+activity.pagingEntity.getOffset());
                activity.pagingEntity.setOffset(0);
            }
            adapter.refresh(activity.viewBundle.getThis().smartRefreshLayout);
            // Inserted at index 0 because these rows come before every row already held.
            activity.messageDBVos.addAll(0, activity.state.getOperationData("NOTIFICATION_MESSAGE_QUERY").rows());
            adapter.isAnimation = false;
            activity.viewBundle.getThis().smartRefreshLayout.finishRefresh(0);
            activity.viewBundle.getThis().recyclerView.smoothScrollBy(0, -80);
            });
    }

    /**
     * Woven entry point: builds a JoinPoint with this as both this and target, wraps it with the
     * activity in ConstructorClosure, and hands the closure to the dispatcher aspect; the work
     * itself is in constructorBody.
     */
    @AopDispatcher({NotificationMessageConstructorDataDispatcher.class, IMCreateTopTitleDispatcher.class})
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor(){
        JoinPoint point = Factory.makeJP(constructorStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new IMMessageNotificationActivity$ConstructorClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Each row's JSON content is parsed into a MessageRemindVo, converted by
     * NotificationMessageControl and stamped with the row's createDateTime, so item i is built
     * from row i.
     */
    static final void mountBody(IMMessageNotificationActivity activity, JoinPoint point){
        //展示界面
        activity.messageDBVos = activity.state.getOperationData("NOTIFICATION_MESSAGE_QUERY").rows();
        // With null or no rows the loop is skipped and the adapter is built on the list as it
        // stands.
        if (activity.messageDBVos != null && activity.messageDBVos.size() > 0){
            for (int i = 0;i < activity.messageDBVos.size(); i++){
                MessageRemindVo remindVo = GsonUtil.gsonToBean(activity.messageDBVos.get(i).content, MessageRemindVo.class);
                NotificationMessageVo messageVo = NotificationMessageControl.getInstance().handleMessage(remindVo);
                messageVo.createDateTime = activity.messageDBVos.get(i).createDateTime;
                LogUtil.testInfo("------------------------------------" + activity.messageDBVos.get(i).createDateTime);
                activity.list.add(messageVo);
            }
        }
        // Binds list with a vertical NotificaitonMessageAdapter; the next line then scrolls to the
        // last item, so the list opens at its end.
        activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recyclerView, NotificaitonMessageAdapter.class, activity.list);
        activity.viewBundle.getThis().recyclerView.scrollToPosition(activity.viewBundle.getThis().recyclerView.getAdapter().getItemCount() - 1);
    }

    /**
     * Same weaving pattern as constructor, with MountClosure and
     * NotificationMessageInitDataDispatcher.
     */
    @AopDispatcher(NotificationMessageInitDataDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount(){
        JoinPoint point = Factory.makeJP(mountStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new IMMessageNotificationActivity$MountClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Shows the do-not-disturb mark on every render, whereas refresh shows it only when the state
     * flag is true.
     */
    static final void renderBody(IMMessageNotificationActivity activity, JoinPoint point){
        activity.imTopMenuViewOper.showTopTitleDisturbMark(activity.viewBundle.getThis().ivTitleDistrub);
    }

    /**
     * Same weaving pattern as constructor, with RenderClosure and
     * IMConversationMsgCountDispatcher.
     */
    @AopDispatcher(IMConversationMsgCountDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render(){
        JoinPoint point = Factory.makeJP(renderStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new IMMessageNotificationActivity$RenderClosure(args).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.PUSH)
    void push() {
        // Resetting the limit to 10 undoes any trimming by the pull-down handler, e.g. a limit of
        // 5 becomes 10 again. The new rows are appended to messageDBVos so their indices match the
        // appended items.
        pagingEntity.setLimit(10);
        RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.getThis().recyclerView.getAdapter();
        adapter.isAnimation=false;
        adapter.isHeadRefresh=false;
        adapter.paging(viewBundle.getThis().smartRefreshLayout);
        messageDBVos.addAll(state.getOperationData("NOTIFICATION_MESSAGE_QUERY").rows());
        viewBundle.getThis().recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // When the stored flag is false, the mark is left as it is.
        Boolean isDisturbMark = (Boolean) state.data.get("IM_TOP_TITLE_IS_DISTURB_MARK");
        if (isDisturbMark)
            imTopMenuViewOper.showTopTitleDisturbMark(viewBundle.getThis().ivTitleDistrub);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_icon_one)
    void clickTopMenu(View v) {
        switch (v.getId()) {
            //提醒详情
            case R.id.pll_icon_one:
                // Passes the value from state.data "CHAT_ID", not the chatId field, under
                // "chatId".
                state.post.put("chatId", state.data.get("CHAT_ID"));
                ContextHandler.goForward(NotificationReminderDetailActivity.class, state);
                break;

            default:
                break;
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.bubble, R.id.message_remind_click})
    void adapterClick(RecyclerViewAdapter adapter) {
        // adapter.vo() is the tapped item. The bubble opens a detail screen, while
        // message_remind_click queries the reminder setting.
        int viewId = adapter.clickView.getId();
        NotificationMessageVo vo = (NotificationMessageVo) adapter.vo();
        switch (viewId) {
            //处理点击弹框
            case R.id.bubble:
                // Most cases put messageId into state.post under a per-type key and then go
                // forward. A type not listed here does nothing.
                switch (vo.messageType) {
                    //跳转入群申请详情
                    case "MESSAGE_TEAM_APPLY_JOIN":
                        state.post.put(FieldContent.applyId, vo.messageId);
                        ContextHandler.goForward(TeamApplyDetailActivity.class, state);
                        break;
                    //跳转邀请详情
                    case "MESSAGE_SP_STAFF_INVITE":
                        state.post.put("spInviteLogId", vo.messageId);
                        ContextHandler.goForward(StaffInviteActivity.class, state);
                        break;
                    //我的文章
                    case "MESSAGE_TEAM_ARTICLE_AUDIT_SUCCESS":
                        state.post.put("articleId", vo.messageId);
                        ContextHandler.goForward(ArticleDetailsActivity.class, state);
                        break;
                    case "MESSAGE_TEAM_ARTICLE_AUDIT_REJECT"://文章至审核未通过
                        state.post.put("articleId", vo.messageId);
                        ContextHandler.goForward(ArticleAuditActivity.class, state);
                        break;
                    case "MESSAGE_EDU_TRANSFER"://医学之声转会
                        // When ServShareData.isAuth() is false, PromptAuthPopup is shown and
                        // nothing is posted.
                        if (ServShareData.isAuth()) {
                            state.post.put("transferId", vo.messageId);
                            ContextHandler.goForward(EduTransferActivity.class, state);
                        } else {
                            new PromptAuthPopup(this).showPopupWindow();
                        }
                        break;
                    case "MESSAGE_EDU_MEETING_RELATION"://医学之声学术会议关联
                        state.post.put("eduMeetingRelationId", vo.messageId);
                        ContextHandler.goForward(EduMeetingRelationActivity.class, state);
                        break;
                    case "MESSAGE_EDU_THIRD_PARTY_LIVE_BEGIN"://教育教育第三方直播开始
                        state.post.put(FieldContent.eduId, vo.messageId);
                        ContextHandler.goForward(ContinueEducationActivity.class, state);
                        break;
                    case "MESSAGE_SCHOLARSHIP_WITHDRAW_APPLY_SUCCESS"://提现-申请支付成功
                    case "MESSAGE_SCHOLARSHIP_WITHDRAW_APPLY_FAIL"://提现-申请支付失败
                    case "MESSAGE_SCHOLARSHIP_WITHDRAW_ARRIVAL_FAIL"://提现-打款失败
                        // All three withdrawal types open ScholarshipActivity with no state.
                        ContextHandler.goForward(ScholarshipActivity.class);
                        break;
                    case "MESSAGE_SCHOLARSHIP_ARTICLE_AUDIT_PAID_ARRIVAL"://文章审核-打赏成功
                    case "MESSAGE_SCHOLARSHIP_ARTICLE_REPORT_PAID_ARRIVAL"://文章举报-处理结束
                        state.post.put("articleId", vo.messageId);
                        ContextHandler.goForward(ArticleDetailsActivity.class, state);
                        break;
                    case "MESSAGE_SCHOLARSHIP_EDU_LECTURE_PAID_ARRIVAL"://直播打赏-直播结束
                        state.post.put(FieldContent.eduContentId, vo.messageId);
                        ContextHandler.goForward(ContinueEduDetailActivity.class, state);
                        break;
                    case "MESSAGE_SCHOLARSHIP_PACKAGE_QUESTIONNAIRE_OVERTIME_BACK"://转发问卷-过期打赏退回
                        // All three package-overtime types also pass messageExt as
                        // IM_SCHOLARSHIP_RECEIVETYPE, and each opens a different detail screen.
                        state.post.put(FieldContent.tradeNo, vo.messageId);
                        state.post.put("IM_SCHOLARSHIP_RECEIVETYPE", vo.messageExt);
                        ContextHandler.goForward(ScholarshipQuestionDetailsActivity.class, state);
                        break;
                    case "MESSAGE_SCHOLARSHIP_PACKAGE_ZONE_OVERTIME_BACK"://转发专区-过期打赏退回
                        state.post.put(FieldContent.tradeNo, vo.messageId);
                        state.post.put("IM_SCHOLARSHIP_RECEIVETYPE", vo.messageExt);
                        ContextHandler.goForward(ScholarshipZoneDetailsActivity.class, state);
                        break;
                    case "MESSAGE_SCHOLARSHIP_PACKAGE_OVERTIME_BACK"://通用打赏单包-过期打赏退回
                        state.post.put("IM_SCHOLARSHIP_RECEIVETYPE", vo.messageExt);
                        state.post.put(FieldContent.tradeNo, vo.messageId);
                        ContextHandler.goForward(IMScholarshipDetailsActivity.class, state);
                        break;
                    case "MESSAGE_GRANT_TEAM_ARRIVAL":
                    case "MESSAGE_GRANT_TEAM_PACKAGE_OVERTIME_BACK"://集团发文-过期退回
                        state.post.put("chatTeamId", vo.messageId);
                        ContextHandler.goForward(ArticleGrantActivity.class, state);
                        break;
                    case "MESSAGE_GRANT_EDU_ARRIVAL"://教育发文,医学之声到账提醒
                    case "MESSAGE_GRANT_EDU_PACKAGE_OVERTIME_BACK"://教育发文-过期退回
                    case "MESSAGE_GRANT_EDU_LECTURE_PAID_OVERTIME_BACK"://学习之声到账-过期退回
                        state.post.put(FieldContent.eduId, vo.messageId);
                        ContextHandler.goForward(ContinueEduGrantActivity.class, state);
                        break;
                    case "MESSAGE_ACADEMIC_CONFERENCE_ORDER_PAY_RESULT"://学术会议订单支付结果
                        state.post.put("orderId", vo.messageId);
                        ContextHandler.goForward(ConferenceOrderInfoActivity.class, state);
                        break;
                }
                break;
            //推送免打扰,查询
            case R.id.message_remind_click:
                // Stores chatId and configKey before queryRemindConfig, whose remote operation
                // QUERY_CHAT_REMIND_CONFIG is marked for interception by the component; the body
                // then reads the result under that key.
                state.data.put("chatId", vo.sendInfo.chatId);
                state.data.put("configKey", vo.messageInfo.messageType);
                queryRemindConfig(vo);
                break;

            default:
                break;
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = R.id.bubble)
    void adapterLongClick(RecyclerViewAdapter adapter) {
        // adapter.position comes back as the position argument of messageItemOnListener.
        messageItemPopupWindow = new NotificationItemPopupWindow(ContextHandler.currentActivity(), adapter.position, messageItemOnListener);
        messageItemPopupWindow.showPopWindowForTouchLocation(touchX, touchY);
    }

    //点击事件监听
    NotificationItemPopupWindow.MessageItemOnListener messageItemOnListener = position -> {
        // Asks for confirmation first, and nothing changes on cancel. The popup is dismissed at
        // once, before the user answers the dialog.
        commonDialogViewOper.showTip(getString(R.string.str_item_del_title), getString(R.string.str_confirm), getString(R.string.str_cancel));
        commonDialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
            @Override
            public void clickConfirm() {
                //重置上一条消息
                if (position <= 0) {
                    // This check runs before removal, so position - 1 is still the previous item,
                    // e.g. position 3 stores item 2. Removing the first item stores null.
                    state.data.put("NOFTIFICATION_MESSAGE_VO",null);
                } else {
                    state.data.put("NOFTIFICATION_MESSAGE_VO",list.get(position - 1));
                }
                // Removes the item, notifies the adapter and deletes the row at the same position,
                // which relies on list and messageDBVos sharing indices; messageDBVos.remove
                // returns the row that is passed to delete.
                list.remove(position);
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.getThis().recyclerView.getAdapter();
                adapter.notifyItemRemoved(position);
                messageDao.delete(messageDBVos.remove(position));
                // Called last, after NOFTIFICATION_MESSAGE_VO is set and the row is deleted.
                updateCommLastMsg();
            }

            @Override
            public void clickCancel() {

            }

        });

        // Dismisses the item popup while the confirm dialog stays open.
        messageItemPopupWindow.dismiss();
    };


    /**
     * Builds a two-item bottom menu from the QUERY_CHAT_REMIND_CONFIG result, where item 0 toggles
     * the setting and item 1 cancels. Nothing is shown when the result is null.
     */
    static final void queryRemindConfigBody(IMMessageNotificationActivity activity, NotificationMessageVo vo, JoinPoint point) {
        List<String> list = new ArrayList<>();
        ChangeRemindConfigVo configVo = (ChangeRemindConfigVo) activity.state.getOperationData("QUERY_CHAT_REMIND_CONFIG").object();
        if (configVo != null) {
            String configValue = "";
            int textColor = R.color.color_ff303b;

            // Example: a stored "Y" shows str_open_notification_remind in color_09bb07 and will
            // send "N". Any other value, null included, shows str_close_notification_remind in
            // color_ff303b and will send "Y".
            if ("Y".equals(configVo.configValue)) {
                list.add(ContextHandler.currentActivity().getString(R.string.str_open_notification_remind));
                configValue = "N";
                textColor = R.color.color_09bb07;
            } else {
                list.add(ContextHandler.currentActivity().getString(R.string.str_close_notification_remind));
                configValue = "Y";
                textColor = R.color.color_ff303b;
            }
            list.add(ContextHandler.currentActivity().getString(R.string.str_cancel));
            // Copied to a local that is never reassigned, because the lambda below can only
            // capture effectively final variables.
            String finalConfigValue = configValue;
            BottomMenuDialog dialog = new BottomMenuDialog(ContextHandler.currentActivity());
            // The chosen color is passed with index 0, the position of the toggle item.
            dialog.setItemTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), textColor), 0);
            dialog.setItemData(list);
            dialog.setOnItemClickListener(position -> {
                // Position 0 writes chatId, configKey and the toggled value into state.data and
                // calls changeRemindConfig, whose remote operation is CHANGE_CHAT_REMIND_CONFIG.
                // Any other position only dismisses the dialog.
                if (position == 0) {
                    activity.state.data.put("chatId", vo.sendInfo.chatId);
                    activity.state.data.put("configKey", vo.messageInfo.messageType);
                    activity.state.data.put("configValue", finalConfigValue);
                    activity.changeRemindConfig();
                } else {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    //chatId,configKey查询
    @AopRemote("QUERY_CHAT_REMIND_CONFIG")
    public void queryRemindConfig(NotificationMessageVo vo) {
        // The JoinPoint also carries vo as its argument, and the closure keeps vo in slot 1, so
        // queryRemindConfigBody receives the tapped item. The remote aspect receives the closure.
        JoinPoint point = Factory.makeJP(queryRemindConfigStaticPart, this, this, vo);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, vo, point};
        weave.aopMethodInvoke(new IMMessageNotificationActivity$QueryRemindConfigClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Reached from the bottom menu once chatId, configKey and configValue are in state.data, and
     * woven through the remote aspect.
     */
    @AopRemote("CHANGE_CHAT_REMIND_CONFIG")
    public void changeRemindConfig() {
        JoinPoint point = Factory.makeJP(changeRemindConfigStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new IMMessageNotificationActivity$ChangeRemindConfigClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Woven through the dispatcher aspect with NotificationResetCommunicationLastMessage; the
     * delete handler calls it after storing NOFTIFICATION_MESSAGE_VO.
     */
    @AopDispatcher(NotificationResetCommunicationLastMessage.class)
    public void updateCommLastMsg() {
        JoinPoint point = Factory.makeJP(updateCommLastMsgStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new IMMessageNotificationActivity$UpdateCommLastMsgClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void changeRemindConfigBody(IMMessageNotificationActivity activity, JoinPoint point) { }

    static final void updateCommLastMsgBody(IMMessageNotificationActivity activity, JoinPoint point) { }
}
