/*
 * Shows the list of new peer records, paged from the QUERY_NEW_SERV_OPER_LOG_LIST operation, and
 * lets the user invite a contact, open a peer's details or delete a row. Requests go through
 * DispatcherAspectWeave: each wrapper method packs the activity and a join point into a closure,
 * and the matching static aroundBody method then reads the results from state. Loaded rows
 * accumulate in allList, with paging tracking the offset; mount clears the list and registers
 * refresh and load-more listeners, and render binds allList to the recycler. agreeFriend's body
 * marks a row as added and writes friend, application, conversation and message records through
 * the injected DAOs.
 */
package com.elrivia.ysb.ui.newpeer.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.InjectIdentification;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.FriendApplyDao;
import com.elrivia.ysb.dao.FriendDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.push.NewFriendApplyVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.InviteVo;
import com.elrivia.ysb.model.vo.QueryNewServVo;
import com.elrivia.ysb.service.dispatcher.data.colleague.DeleteNewServOperDispatcher;
import com.elrivia.ysb.service.dispatcher.data.colleague.FriendApplyAgreeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.colleague.QueryFriendInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.colleague.QueryNewServOperLogDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonInviteSendTipViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.authentication.activity.PhoneContractActivity;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.newpeer.adapter.NewPeerAdapter;
import com.elrivia.ysb.ui.newpeer.bundle.NewPeerViewBundle;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.view.popupwindow.AcademicNoticePopupWindow;
import com.elrivia.ysb.view.popupwindow.BasePopupWindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@InjectGroup("LAUNCH_GROUP_CHAT_FACE_TO_FACE")
@InjectLayout(R.layout.activity_new_peer)
public class NewPeerActivity extends BaseActivity {
    /**
     * Static join point descriptions, filled once by ajc$preClinit from the static initializer;
     * the wrapper methods and the popup click listener pass them to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * 好友申请数据库操作
     */
    @InjectService
    FriendApplyDao friendApplyDao;
    /**
     * 好友数据库操作
     */
    @InjectService
    FriendDao friendDao;
    /**
     * 会话列表数据库操作
     */
    @InjectService
    CommunicationDao communicationDao;

    @InjectService
    MedchatDao medchatDao;
    @InjectService
    CommonInviteSendTipViewOper sendTipViewOper;
    /**
     * Paging for the record list. It is taken from state in getData_aroundBody0, so it stays null
     * until the first load has run, which onResume checks.
     */
    PagingEntity paging;
    State state;
    /*触碰横*/
    private float touchX;
    /*触碰纵*/
    private float touchY;
    /**
     * Adapter of the row last clicked or long-clicked; inviteFriend and agreeFriend_aroundBody4
     * read the row and its clicked view through it.
     */
    private RecyclerViewAdapter<QueryNewServVo> adapter;
    private View clickView;
    ViewBundle<NewPeerViewBundle> viewBundle;
    /**
     * All rows loaded so far across pages; getData_aroundBody0 appends to it, and mount and a
     * pull-to-refresh clear it.
     */
    List<QueryNewServVo> allList = new ArrayList<>();
    private boolean isNeedShowEmpty = false;

    static {
        ajc$preClinit();
    }

    // Join point descriptions for the methods routed through the aspects
    private static void ajc$preClinit() {
        Factory factory = new Factory("NewPeerActivity.java", NewPeerActivity.class);
        // ajc$tjp_0 to ajc$tjp_3 describe the four dispatcher-wrapped methods getData,
        // clickDelete, agreeFriend and queryServInfo.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getData", "com.elrivia.ysb.ui.newpeer.activity.NewPeerActivity", "", "", "",
                "void"), 207);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "clickDelete", "com.elrivia.ysb.ui.newpeer.activity.NewPeerActivity",
                "int:com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "position:adapter", "", "void"), 407);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "agreeFriend", "com.elrivia.ysb.ui.newpeer.activity.NewPeerActivity", "", "",
                "", "void"), 419);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryServInfo", "com.elrivia.ysb.ui.newpeer.activity.NewPeerActivity", "",
                "", "", "void"), 496);
        // ajc$tjp_4 describes onClick of the popup listener created in longClick, so the hook
        // aspect gets a join point for that click.
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.ui.newpeer.activity.NewPeerActivity$4",
                "android.view.View", "v", "", "void"), 388);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Hides the empty frames and the list first; the later steps only adjust preferences, the
        // title bar and the send tip.
        initViews();
        // Resets the stored NEW_FRIEND_APPLY count to 0 and QUESTION_NEW_FRIEND to false each time
        // this constructor hook runs.
        SharedPreferenceUtil.push("NEW_FRIEND_APPLY", 0);
        SharedPreferenceUtil.push("QUESTION_NEW_FRIEND", false);
        viewBundle.getThis().titleBar.setIconTwo(R.drawable.img_history_list);
        // Authenticated users keep the second title-bar icon and get RECORD_SERV_NOTICE cleared;
        // others have that icon hidden.
        if (ServShareData.isAuth()) {
            SharedPreferenceUtil.push("RECORD_SERV_NOTICE", "");
        } else {
            viewBundle.getThis().titleBar.findViewById(R.id.pll_icon_two).setVisibility(View.GONE);
        }
        sendTipViewOper.changeTip(R.string.str_message_send_tip_s);
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // Every render starts from everything hidden. The refresh layout is shown again only when
        // allList has at least one row, and then the whole list is bound vertically through
        // NewPeerAdapter.
        initViews();
        if (allList != null && allList.size() > 0) {
            viewBundle.getThis().smartRefreshLayout.setVisibility(View.VISIBLE);
            recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, NewPeerAdapter.class, allList);
        } else if (isNeedShowEmpty) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page when QUERY_NEW_SERV_OPER_LOG_LIST has been left in
        // preferences and a first load has already set paging. The key is removed first, so one
        // flag causes one reload.
        if (SharedPreferenceUtil.getValue("QUERY_NEW_SERV_OPER_LOG_LIST") != null && paging != null) {
            SharedPreferenceUtil.remove("QUERY_NEW_SERV_OPER_LOG_LIST");
            paging.setOffset(0);
            mount();
        }
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Starts from an empty list; the listeners set below use paging, which getData_aroundBody0
        // assigns.
        allList.clear();
        viewBundle.getThis().smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Moves to the next page, e.g. offset 0 with limit 20 becomes 20; the new rows are
                // then appended to allList.
                paging.setOffset(paging.getOffset() + paging.getLimit());
                getData();
            }
        });
        viewBundle.getThis().smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to offset 0 and an empty list, so the reload replaces rather than extends
                // the rows.
                paging.setOffset(0);
                allList.clear();
                getData();
            }
        });
        // Only authenticated users request data; others just get the hidden views.
        if (ServShareData.isAuth()) {
            getData();
        } else {
            initViews();
        }
    }

    // The dispatcher aspect runs the request, then the body in getData_aroundBody0
    @AopDispatcher(QueryNewServOperLogDispatcher.class)
    private void getData() {
        // The array order, activity then join point, is the order NewPeerActivity$AjcClosure1
        // reads back from its state.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new NewPeerActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    static final void getData_aroundBody0(NewPeerActivity activity, JoinPoint point) {
        // Takes the paging and rows the operation stored under QUERY_NEW_SERV_OPER_LOG_LIST and
        // appends the rows to allList.
        activity.paging = (PagingEntity) activity.state.paging.get("QUERY_NEW_SERV_OPER_LOG_LIST");
        List<QueryNewServVo> list = activity.state.getOperationData("QUERY_NEW_SERV_OPER_LOG_LIST").rows();
        activity.allList.addAll(list);
        // Both animations are finished because either the load-more or the refresh listener may
        // have started this request.
        activity.viewBundle.getThis().smartRefreshLayout.finishLoadmore(0);
        activity.viewBundle.getThis().smartRefreshLayout.finishRefresh(0);
        // Load more stays on only for a full page: with limit 20, a page of 20 rows keeps it on
        // and a page of 7 rows turns it off.
        activity.viewBundle.getThis().smartRefreshLayout.setEnableLoadmore(list.size() == activity.paging.getLimit());
        activity.isNeedShowEmpty = true;
        activity.state.update();
    }

    @InjectCycle(InjectCycle.CycleType.PUSH)
    void push() {
        // A push is handled as a full mount: clear the list, set the listeners, reload.
        mount();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131298498)
    void clickInviteAdapter(RecyclerViewAdapter<QueryNewServVo> adapter) {
        // Marks the forward with TYPE true in state.post before opening PhoneContractActivity.
        state.post.put("TYPE", true);
        ContextHandler.goForward(PhoneContractActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {2131296533, R.id.pll_view})
    void rightAdapterClickHandler(RecyclerViewAdapter<QueryNewServVo> adapter) {
        this.adapter = adapter;
        // servId and a blank sourceType and message are put into state.data for every click,
        // whichever branch follows.
        state.data.put("servId", adapter.vo().servId);
        state.data.put("sourceType", "");
        state.data.put("message", "");
        // On the row view, status 2 opens PersonalDetailActivity with FROM_APPLY, status 3 opens
        // it without, and status 1 sends an invitation; other statuses do nothing.
        if (adapter.clickView.getId() == R.id.pll_view) {
            switch (adapter.vo().status) {
                case "2":
                    state.post.put("FROM_APPLY", true);
                    state.post.put("servId", adapter.vo().servId);
                    ContextHandler.goForward(PersonalDetailActivity.class, state, false);
                    break;
                case "3":
                    state.post.put("servId", adapter.vo().servId);
                    ContextHandler.goForward(PersonalDetailActivity.class, state, false);
                    break;
                case "1"://邀请联系人
                    inviteFriend(adapter.position);
                    break;
                default:
                    break;
            }
        }
        // On the description view only statuses 2 and 1 act; status 3 does nothing here.
        if (adapter.clickView.getId() == R.id.btv_desc) {
            switch (adapter.vo().status) {
                case "2":
                    state.post.put("FROM_APPLY",true);
                    state.post.put("servId", adapter.vo().servId);
                    ContextHandler.goForward(PersonalDetailActivity.class,state,false);
                    break;
                case "1":
                    inviteFriend(adapter.position);
                    break;
                default:
                    break;
            }
        }
    }

    private void inviteFriend(final int position) {
        // Builds the invitation from this.adapter, so the caller must have stored the clicked
        // adapter first; the title is prefixed with the logged-in user's servName.
        InviteVo vo = new InviteVo(adapter.vo().servName, adapter.vo().mobile, adapter.vo().servId, "NEW_PEERS", "",
                ServShareData.loginInfoVo().servName + getResources().getString(R.string.str_invite_wechat_title_N),
                getResources().getString(R.string.str_invite_wechat_content));
        sendTipViewOper.showTipDialog(NewPeerActivity.this, vo, new CommonInviteSendTipViewOper.IInviteSuccessListener() {
            @Override
            public void inviteSuccess() {
                // After a successful invite the row becomes status 4 in both allList and the
                // adapter's list, and only that item is redrawn.
                allList.get(position).status = "4";
                adapter.getList().get(position).status = "4";
                adapter.notifyItemChanged(position);
            }
        });
    }

    @InjectIdentification
    private void agreeFriendPre() {
        agreeFriend();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = R.id.pll_view)
    void longClick(final RecyclerViewAdapter<QueryNewServVo> adapter) {
        this.adapter = adapter;
        // Position and logId are captured now because the delete runs later from the popup click,
        // after other clicks may have replaced this.adapter.
        final int position = adapter.position;
        state.data.put(FieldContent.logId, adapter.vo().logId);
        AcademicNoticePopupWindow popupWindow = new AcademicNoticePopupWindow(adapter.clickView, viewBundle.getThis().recyclerView, true);
        popupWindow.setShowContent(R.string.str_delete, R.string.str_delete, 0, 0);
        // Shows the popup at the raw touch point recorded by dispatchTouchEvent.
        popupWindow.showPopWindowForTouchLocation(touchX, touchY);
        popupWindow.onClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, v);
                // The hook aspect's before-click advice runs with a join point for this listener,
                // and then the row is deleted.
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                clickDelete(position, adapter);
            }
        });
        final ImageView imageView = (ImageView) adapter.clickItemView.findViewById(R.id.questionIv);
        popupWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On dismiss, whether or not delete was chosen, the row background and question
                // icon are restored.
                adapter.clickView.setBackgroundResource(R.drawable.selector_item_colleague_background);
                imageView.setImageResource(R.drawable.selector_question_tip);
            }
        });
    }

    @AopDispatcher(DeleteNewServOperDispatcher.class)
    private void clickDelete(final int position, final RecyclerViewAdapter adapter) {
        // The position is boxed with Conversions.intObject for the join point and the closure
        // array; NewPeerActivity$AjcClosure3 unboxes it from the same slot.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(position), adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, Conversions.intObject(position), adapter, point};
        weave.aopMethodInvoke(new NewPeerActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    static final void clickDelete_aroundBody2(NewPeerActivity activity, int position, RecyclerViewAdapter adapter,
            JoinPoint point) {
        // Removes by index, since position is an int, and animates only that removal. state.update
        // runs only when the last row is gone, e.g. deleting index 0 of a one-row list.
        activity.allList.remove(position);
        adapter.notifyItemRemoved(position);
        if (activity.allList.size() == 0) {
            activity.state.update();
        }
    }

    static final void agreeFriend_aroundBody4(NewPeerActivity activity, JoinPoint point) {
        // Puts servId into state.data and re-enables clicks on the button before checking for
        // errors; when ERROR_MESSAGE is present the row keeps its status and look.
        activity.state.data.put("servId", activity.adapter.vo().servId);
        activity.adapter.clickView.setClickable(true);
        if (activity.state.data.containsKey("ERROR_MESSAGE")) {
            return;
        }
        ToastUtil.showToast(R.string.str_add_success);
        // On success the row becomes status 3, and its clicked view, cast to TextView, is restyled
        // as already added.
        activity.adapter.vo().status = "3";
        activity.adapter.clickView.setBackgroundResource(R.color.transparent);
        ((TextView) activity.adapter.clickView).setTextColor(activity.getResources().getColor(R.color.color_b3b3b3));
        ((TextView) activity.adapter.clickView).setText(R.string.str_has_added);
        activity.adapter.clickView.setEnabled(true);
        activity.initFriendData(activity.adapter.vo());
    }

    @AopDispatcher(value = FriendApplyAgreeDispatcher.class)
    void agreeFriend() {
        // Same packing as getData; NewPeerActivity$AjcClosure5 reads the activity and join point
        // back from indexes 0 and 1.
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new NewPeerActivity$AjcClosure5(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * 初始化好友数据
     *
     * @param vo 同行信息
     */
    private void initFriendData(QueryNewServVo vo) {
        // Refreshes the shared friend data through QUERY_FRIEND_INFO before the local records are
        // written.
        queryServInfo();
        FriendVo friendVo = new FriendVo();
        NewFriendApplyVo newFriendApplyVo = new NewFriendApplyVo();
        friendVo.servId = vo.servId;
        friendVo.servName = vo.servName;
        friendVo.servIcon = vo.servIcon;
        friendVo.isDelete = false;
        // The application record repeats the row's identity with status 3, the same status the row
        // was just given, and stores the row's mobile in applyNote.
        newFriendApplyVo.servId = vo.servId;
        newFriendApplyVo.servName = vo.servName;
        newFriendApplyVo.servIcon = vo.servIcon;
        newFriendApplyVo.applyNote = vo.mobile;
        newFriendApplyVo.status = "3";

        // Application and friend records are written before the conversation and message records.
        friendApplyDao.insertOrUpdate(newFriendApplyVo);
        friendDao.insertOrUpdate(friendVo);
        instertMedchatTable(newFriendApplyVo);
    }

    /**
     * 添加医聊表数据
     *
     * @param vo 好友申请信息
     */
    private void instertMedchatTable(NewFriendApplyVo vo) {
        // The string resource is a format that takes servName; the same text becomes both the
        // conversation's last message and the message body.
        String content = ContextHandler.currentActivity().getResources().getString(R.string.str_add_friend);
        CommunicationVo communicationVo = new CommunicationVo();
        communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        communicationVo.chatId = vo.servId;
        communicationVo.chatName = vo.servName;
        communicationVo.chatType = "SERV";
        communicationVo.chatLastMsg = String.format(content, vo.servName);
        // The conversation is stored as a SERV chat keyed by servId with one unread message.
        communicationVo.chatUnreadMsgCount = 1;
        communicationVo.isDisturb = false;
        communicationVo.isLongClick = false;
        communicationDao.refreshOneConversation(communicationVo, true);
        MessageDetailsTxtVo messageDetailsTxtVo = new MessageDetailsTxtVo();
        messageDetailsTxtVo.setTxt(String.format(content, vo.servName));
        MessageDetailsVo details = new MessageDetailsVo();
        details.chatId = vo.servId;
        details.createDateTime = DateUtil.getCurrentTimeStr();
        details.sendState = -1;
        details.messageType = "MEDCHAT_INFORMATION";
        details.receiveState = 0;
        // The message content is the text object serialized to JSON with GsonUtil.
        details.content = GsonUtil.gsonString(messageDetailsTxtVo);
        details.servId = vo.servId;
        medchatDao.operateMedchatDataTable(details);
    }

    static final void queryServInfo_aroundBody6(NewPeerActivity activity, JoinPoint point) {
        // Reads the friend object the QUERY_FRIEND_INFO operation left in state and passes it to
        // FriendShareData.refreshFriend.
        FriendVo vo = (FriendVo) activity.state.getOperationData("QUERY_FRIEND_INFO").object();
        FriendShareData.refreshFriend(vo, true);
    }

    @AopDispatcher(QueryFriendInfoDispatcher.class)
    void queryServInfo() {
        // Same packing as getData; NewPeerActivity$AjcClosure7 reads the activity and join point
        // back from indexes 0 and 1.
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new NewPeerActivity$AjcClosure7(os).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131298495)
    void clickFaceInviteAdapter(RecyclerViewAdapter<QueryNewServVo> adapter) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Records raw screen coordinates on ACTION_DOWN only, so a long-click popup opens where
        // the finger first landed; every event is still passed on.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchX = event.getRawX();
            touchY = event.getRawY();
        }
        return super.dispatchTouchEvent(event);
    }

    private void initViews() {
        // Hides the two empty frames and the refresh layout; constructor, render and the
        // unauthenticated mount path all start from this state.
        viewBundle.getThis().noIdFrameView.setVisibility(View.GONE);
        viewBundle.getThis().pllNoneFrame.setVisibility(View.GONE);
        viewBundle.getThis().smartRefreshLayout.setVisibility(View.GONE);
    }
}
