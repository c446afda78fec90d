/*
 * Lets the user pick people from three tabs (colleague friends, admire relations and the phone
 * address book), then uses the pick according to the CHAT_CONTACTS_TITLE mode in state.data: add
 * members to a group, open or create a chat, or forward content. Loading is a chain. The friend
 * list is read first, each stage posts a StatusBean through CustomHandler, and the handler starts
 * the next stage; the chain ends with ADDRESS_BOOK_INIT. Taps and backspace all go through shared
 * code that keeps selectedFriendVoList, each FriendVo's selected and transStatus flags, the head
 * strip and the confirm button in step. Confirm sorts the selection into servId and mobile lists
 * and hands them to GroupChatOper.
 */
package com.elrivia.ysb.ui.im.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elrivia.document.DocumentCatalog;
import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.addressbook.ContactsDao;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.local.IMContent;
import com.elrivia.ysb.base.percent.PercentFrameLayout;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.entity.SystemContactBean;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.BookIdentityListVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.QueryAdmireListVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryAdmireAtMeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryAdmireDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.im.ContactsSearchForLaunchGroupOper;
import com.elrivia.ysb.service.viewoper.im.GroupChatOper;
import com.elrivia.ysb.service.viewoper.im.GroupInfoOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.findpeer.activity.FaceToFaceInviteActivity;
import com.elrivia.ysb.ui.im.adapter.ContactsForLaunchGroupAddressAdapter;
import com.elrivia.ysb.ui.im.adapter.ContactsForLaunchGroupAdmireAdapter;
import com.elrivia.ysb.ui.im.adapter.ContactsForLaunchGroupAdmireAtMeAdapter;
import com.elrivia.ysb.ui.im.adapter.ContactsForLaunchGroupFriendAdapter;
import com.elrivia.ysb.ui.im.adapter.ContactsImageAdapter;
import com.elrivia.ysb.ui.im.adapter.ContactsSearchForLaunchGroupAdapter;
import com.elrivia.ysb.ui.im.bundle.ContactsForLaunchGroupViewBundle;
import com.elrivia.ysb.view.dialog.ForwardDialog;
import com.elrivia.ysb.view.dialog.SelectContactsAlertDialog;
import com.elrivia.ysb.view.dialog.SelectContactsErrorAlertDialog;
import com.elrivia.ysb.view.dialog.StandardDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * M02_01_02:选择联系人特殊页面
 */
@DocumentCatalog("M02_01_02")
@InjectGroup("FORWARD_ARTICLE_CLOSE,LAUNCH_FAKE_GROUP")
@InjectLayout(R.layout.activity_select_contacts_for_launch_group)
public class SelectContactsForLaunchGroupActivity extends BaseActivity {

    /**
     * Performs the actual group work on confirm (query config, add members, create a group). The
     * constructor also passes it to ServiceHandler.INSTANCE.autowired, and confirmBtn loads it
     * with the id lists and dialogs before calling it.
     */
    @InjectService
    public GroupChatOper groupChatOper;
    /**
     * Answers the questions that pick the layout and the adapters (isCedu, isDedu,
     * isHasPermissionForInvite), maps server relation types to local userType strings, and drives
     * the search panel.
     */
    @InjectService
    public ContactsSearchForLaunchGroupOper contactsSearchOper;

    /**
     * 已选择的朋友（已选择好友）
     */
    public List<FriendVo> selectedFriendVoList = new ArrayList<>();
    /**
     * 取消选中的加入群组的朋友
     */
    public List<FriendVo> singleDelFriendVoList = new ArrayList<>();
    /**
     * Holder for the inflated views. Every UI access in this class goes through getThis(),
     * including the accesses made from CustomHandler.
     */
    ViewBundle<ContactsForLaunchGroupViewBundle> contactsViewBundle;
    /**
     * Binds lists to RecyclerViews. vertical is called with or without a trailing false flag, and
     * horizontal is used for the selected-head strip.
     */
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Shared page state. data carries the launch parameters (mode, chat type, member ext, peer
     * bean). post is filled just before goForward to hand values to the next page.
     * getOperationData returns the rows of a named operation.
     */
    State state;

    /**
     * 所有类型用户的汇总列表
     */
    private List<FriendVo> initTotalUserList = new ArrayList<>();
    /**
     * 选择好友
     */
    private List<FriendVo> initFriendVoList = new ArrayList<>();
    /**
     * 仰慕我的人或我仰慕的人
     */
    private List<FriendVo> initAdmireMeList = new ArrayList<>();
    /**
     * 通讯录
     */
    private List<FriendVo> initAddressBookList = new ArrayList<>();
    /**
     * 搜索内容返回的好友列表
     */
    private List<FriendVo> searchFriendVoList = new ArrayList<>();
    /**
     * Filled only in SELECT_GROUP_MEMBERS confirm with the servIds to add. The launch-group
     * branches build a local list of the same name, but the calls to groupChatOper.setServIdArr in
     * those branches pass this field.
     */
    private List<String> servIdArr = new ArrayList<>();
    /**
     * Phone numbers of selected ADDRESS_BOOK entries. It is rebuilt on each SELECT_GROUP_MEMBERS
     * confirm, and the launch branches pass it to setMobileArr the same way as servIdArr.
     */
    private List<String> mobileArr = new ArrayList<>();
    /**
     * Single-chat peer read from CHAT_SELECT_PEER_BEAN when launching from a SERV chat. It stays
     * null in other modes, and every later use first checks for null and an empty servId.
     */
    private FriendVo friendVo;
    /**
     * 算dp用到的参数
     */
    private int screenWidth;
    /**
     * Highest upward shift, in pixels, of the list header area while scrolling. dealWithDivider
     * sets it from noItemType, and the scroll listener clamps the top margin to minus this value.
     */
    private int bottomValue;
    /**
     * True only when SELECT_MEMBER_EXT is CEDU_PRESIDIUM or CEDU_ROSTRUM. It decides whether the
     * participants-and-meetings row is shown, and with it the noItemType value.
     */
    private boolean hasPermissionOfParticipantAndMeetings;
    /**
     * Progress dialog that confirmBtn creates and hands to groupChatOper. The ADDRESS_BOOK_INIT
     * handler, the over-limit hint and onDestroy dismiss it when it is not null.
     */
    private StandardDialog standardDialog;
    /**
     * 当前是否为通讯录页
     */
    public boolean isAddressBook;
    /**
     * True after the last selection change was a removal. dynamicRecyclerViewCount reads it so
     * that the head strip scrolls to the newest head only after an addition.
     */
    private boolean isDelFlag;
    /**
     * Warning listing selected people flagged as deleted. Each singleDelErrorHint call creates a
     * new one, and the confirm callbacks dismiss it once the chosen add operation has been
     * started.
     */
    SelectContactsErrorAlertDialog selectContactsErrorAlertDialog;
    /**
     * loadSuccess becomes true only when ADDRESS_BOOK_INIT is handled, which is the end of the
     * load chain; until then the address tab shows a spinner and an empty hint. cellSizeFlag
     * records whether cellSize has been measured.
     */
    private boolean loadSuccess, cellSizeFlag;
    /**
     * Width in pixels of one head cell, taken when the selection first reaches two.
     * dynamicRecyclerViewCount multiplies it by the selection size to size the strip.
     */
    private double cellSize;
    /**
     * Most recent StatusBean built. Each post creates a new instance and stores it here before
     * sending; the handler reads the instance carried in msg.obj, not this field.
     */
    private StatusBean statusBean;
    /**
     * 编辑框退格健无法全部撤销的flag
     */
    public boolean searchBoxEmpty, passNextDelete;

    /**
     * Existing members of the target group, read as a List from CHAT_SELECT_PEER_BEAN during
     * ADDRESS_BOOK_INIT in SELECT_GROUP_MEMBERS mode. update() iterates it in that mode to mark
     * search hits as fixed ("2").
     */
    public List<FriendVo> groupMemberForAdmires;
    /**
     * Cap on selectedFriendVoList size, checked before each addition. It starts at 40; for rostrum
     * selection ADDRESS_BOOK_INIT lowers it to 5 minus the current members, never below 0.
     */
    private int maxMember = 40;

    /**
     * 需要在头部添加view
     **/
    List<View> headerViews = new ArrayList<>();
    /**
     * Last top margin applied to the header area while scrolling (zero or negative).
     * updateNoResult adds it so the empty-result text moves with the scrolled header.
     */
    private int scrollDistance;
    /**
     * Each load stage and selection change posts here instead of touching views directly. The
     * handler is created on the thread that builds the activity and holds the activity only
     * weakly.
     */
    private Handler handler = new CustomHandler(this);


    /**
     * Runs once when the page is built. It picks the close icon, works out which entry rows are
     * visible and the matching noItemType, wires the tab switches, and starts the load chain with
     * getDataFromLocalFriend.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    public void constructor() {
        // The same NEED_ANIMATION test appears in finish(). Without the flag the page uses the
        // close icon here and slides out to the bottom when it closes.
        if (state.data.get("NEED_ANIMATION") == null || !"NEED_ANIMATION".equals(state.data.get("NEED_ANIMATION"))) {

            contactsViewBundle.getThis().title_bar.setIconLeft(R.drawable.img_why_close);
        }
        ServiceHandler.INSTANCE.autowired(groupChatOper);
        // Screen width in pixels. Every margin, divider offset and head-strip width below is a
        // fraction of it, so the layout scales with the device.
        screenWidth = DeviceUtil.getScreenWidth(this);
        // CHAT_CONTACTS_TITLE must be a non-null String. A switch on a null String throws
        // NullPointerException, and render(), update(), confirmBtn and the handler repeat this
        // same switch.
        switch (((String) state.data.get("CHAT_CONTACTS_TITLE"))) {
            case "LAUNCH_GROUP_CHAT":
                /**发起群聊*/
                if ("SERV".equals(state.data.get("CHAT_TYPE"))) {
                    // A SERV launch hides the choose-group row, so no entry row sits above the
                    // list and noItemType becomes 1, the smallest empty-hint offset.
                    contactsViewBundle.getThis().pll_choose_one_group.setVisibility(View.GONE);
                    noItemType = 1;
                } else {
                    noItemType = 0;
                }
                contactsViewBundle.getThis().rb_choose_admire_me.setText(ContextHandler.getApplication().getString(R.string.str_admire_my));
                break;
            case "LAUNCH_GROUP_CHAT_AND_FORWARD":
                /**发起群聊并且转发*/
                noItemType = 0;
                break;
            case "SELECT_GROUP_MEMBERS":
                /**选择成员*/
                if (contactsSearchOper.isCedu() || contactsSearchOper.isDedu()) {
                    // The padding spaces widen the tab label in the education variants, where the
                    // tab lists admire relations and meeting members rather than only people who
                    // admire the user.
                    contactsViewBundle.getThis().rb_choose_admire_me.setText("  " + ContextHandler.getApplication().getString(R.string.str_admire_title) + "  ");
                }
                // Only the presidium and rostrum member pickers may also select from participants
                // and meetings. This flag picks between noItemType values 0/3 and 1/2 below.
                if ("CEDU_PRESIDIUM".equals(state.data.get("SELECT_MEMBER_EXT")) || "CEDU_ROSTRUM".equals(state.data.get("SELECT_MEMBER_EXT"))) {
                    hasPermissionOfParticipantAndMeetings = true;
                }
                //group
                if (contactsSearchOper.isHasPermissionForInvite()) {
                    // With invite permission the top row is relabelled face-to-face invite;
                    // chooseGroup then sends SELECT_GROUP_MEMBERS to FaceToFaceInviteActivity
                    // instead of group selection.
                    contactsViewBundle.getThis().tv_choose_one_group.setText(ContextHandler.getApplication().getResources().getString(R.string.str_face_to_face_invite));

                    if (hasPermissionOfParticipantAndMeetings) {
                        //participant
                        contactsViewBundle.getThis().pll_participant_meetings.setVisibility(View.VISIBLE);
                        // Both rows are visible here, so the extra divider separates them.
                        // noItemType 3 gives the largest offset, 55% of the width.
                        contactsViewBundle.getThis().divider_for_group_and_participants_meetings.setVisibility(View.VISIBLE);
                        noItemType = 3;
                    } else {
                        noItemType = 0;
                    }
                } else {
                    // Without invite permission the top row is hidden. The result is noItemType 2
                    // when only the participants row stays, or 1 when neither row does.
                    contactsViewBundle.getThis().pll_choose_one_group.setVisibility(View.GONE);
                    if (hasPermissionOfParticipantAndMeetings) {
                        contactsViewBundle.getThis().pll_participant_meetings.setVisibility(View.VISIBLE);
                        noItemType = 2;
                    } else {
                        noItemType = 1;
                    }
                }
                break;
            default:
                break;
        }

        // The address-book tab and its divider appear only with invite permission. The same
        // permission later decides whether ADDRESS_BOOK_INIT loads phone contacts at all.
        if (contactsSearchOper.isHasPermissionForInvite()) {
            contactsViewBundle.getThis().rb_choose_address.setVisibility(View.VISIBLE);
            contactsViewBundle.getThis().view_divider_admire_me_address.setVisibility(View.VISIBLE);
        }
        // isAddressBook is set before each switch call because the ADDRESS_BOOK_INIT handler
        // checks it to decide whether to rebind the address list once loading finishes.
        contactsViewBundle.getThis().rg_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_choose_colleague_friend:
                        isAddressBook = false;
                        switchColleagueFriend();
                        break;
                    case R.id.rb_choose_admire_me:
                        isAddressBook = false;
                        switchAdmireMe();
                        break;
                    case R.id.rb_choose_address:
                        isAddressBook = true;
                        switchAddressBook();
                        break;
                    default:
                        break;
                }
            }
        });
        // Starts the load chain: friends, then admire data, then the address book. Each step is
        // started by CustomHandler after the previous step posts its *_INIT status.
        getDataFromLocalFriend();
    }

    /**
     * 根据传进来的参数，动态设置无搜索结果页的位置，判断类型
     * 只有选择群聊或面对面邀请入口: noItemType = 0;
     * 无一起群获取和会议授课等权限: noItemType = 1;
     * 只有会议授课权限: noItemType = 2;
     * 一起群获取、会议授课权限都有: noItemType = 3;
     */
    private int noItemType = 0;

    /**
     * 从本地数据库加载同事朋友
     */
    @AopAsync
    void getDataFromLocalFriend() {
        // Stage one of loading. It reads all stored friends and resets each one to
        // COLLEAGUE_FRIEND, unselected, transStatus "0", with refreshPosition set to its index.
        // That index is what later notifyItemChanged calls use, after adding the header count.
        initFriendVoList = FriendShareData.findAll();
        for (int i = 0; i < initFriendVoList.size(); i++) {
            initFriendVoList.get(i).userType = "COLLEAGUE_FRIEND";
            initFriendVoList.get(i).refreshPosition = i;
            initFriendVoList.get(i).setSelected("0");
            initFriendVoList.get(i).setTransStatus("0");
        }
        initTotalUserList.addAll(initFriendVoList);

        // Only a launch from a single chat needs pre-marking. Both the user and the current peer
        // get selected "2", so they show as fixed members and cannot be toggled.
        switch (((String) state.data.get("CHAT_CONTACTS_TITLE"))) {
            case "LAUNCH_GROUP_CHAT":
                /**单聊*/
                if ("SERV".equals(state.data.get("CHAT_TYPE"))) {
                    // In this mode CHAT_SELECT_PEER_BEAN holds one FriendVo. In
                    // SELECT_GROUP_MEMBERS the same key holds a List of current members, which the
                    // ADDRESS_BOOK_INIT handler reads.
                    friendVo = (FriendVo) state.data.get("CHAT_SELECT_PEER_BEAN");
                    if (friendVo != null && !TextUtils.isEmpty(friendVo.getServId())) {
                        friendVo.setUserType("COLLEAGUE_FRIEND");
                        friendVo.setSelected("2");
                        // The flag becomes true when either the user or the peer is found in the
                        // list. The peer is therefore appended only when neither appears, at the
                        // last index so its refreshPosition points at the new row.
                        boolean isAddedSelf = false;
                        for (int i = 0; i < initFriendVoList.size(); i++) {
                            if (ServShareData.loginInfoVo().servId.equals(initFriendVoList.get(i).getServId())
                                    || initFriendVoList.get(i).getServId().equals(friendVo.getServId())) {
                                initFriendVoList.get(i).setSelected("2");
                                isAddedSelf = true;
                            }
                        }
                        if (!isAddedSelf) {
                            initFriendVoList.add(friendVo);
                            friendVo.refreshPosition = initFriendVoList.size() - 1;
                        }
                    }
                }
                break;
            default:
                break;
        }
        // Results go to the handler instead of binding views here. COLLEAGUE_FRIEND_INIT makes the
        // handler show the list or the empty text and then request admire data.
        Message msg = Message.obtain();
        statusBean = new StatusBean();
        msg.obj = statusBean;
        statusBean.userType = "COLLEAGUE_FRIEND_INIT";
        handler.sendMessage(msg);
    }

    /**
     * 解析仰慕我的人或我仰慕的人返回的数据
     */
    @AopDispatcher(QueryAdmireAtMeDispatcher.class)
    void getAdmireMeData() {
        // Reads the rows stored under QUERY_SELF_ADMIRED_LIST and converts them. The false
        // argument makes every entry ADMIRE_AT_ME.
        List<QueryAdmireListVo> queryAdmireListVos = state.getOperationData("QUERY_SELF_ADMIRED_LIST").rows();
        dealWithAdmireData(queryAdmireListVos, false);
    }

    /**
     * 解析仰慕人和本会议成员 返回的数据
     */
    @AopDispatcher(QueryAdmireDispatcher.class)
    void getAdmireData() {
        // Education variant. Rows under QUERY_ADMIRE_ADMIRED_LIST carry a relationType, which
        // formatServ2LocalType maps to a local userType for each entry.
        List<QueryAdmireListVo> queryAdmireListVos = state.getOperationData("QUERY_ADMIRE_ADMIRED_LIST").rows();
        dealWithAdmireData(queryAdmireListVos, true);
    }


    /**
     * Stage two of loading. It builds a fresh FriendVo with servId, name and icon for each row,
     * adds them all to the total list, replaces initAdmireMeList, and posts ADMIRE_AT_ME_INIT. It
     * sets no refreshPosition, so notify() finds admire rows by servId instead.
     */
    @AopAsync
    public void dealWithAdmireData(List<QueryAdmireListVo> queryAdmireListVos, boolean isEducation) {
        List<FriendVo> admireMeList = new ArrayList<>();
        for (QueryAdmireListVo queryAdmireListVo : queryAdmireListVos) {
            FriendVo friendVo = new FriendVo();
            friendVo.setServId(queryAdmireListVo.servId);
            friendVo.setServName(queryAdmireListVo.servName);
            friendVo.setServIcon(queryAdmireListVo.servIcon);
            if (isEducation) {
                //获取仰慕人或本会议成员的userType。
                friendVo.userType = contactsSearchOper.formatServ2LocalType(queryAdmireListVo.relationType);
            } else {
                friendVo.userType = "ADMIRE_AT_ME";
            }
            admireMeList.add(friendVo);
        }
        initTotalUserList.addAll(admireMeList);
        initAdmireMeList = admireMeList;
        Message msg = Message.obtain();
        statusBean = new StatusBean();
        msg.obj = statusBean;
        statusBean.userType = "ADMIRE_AT_ME_INIT";
        handler.sendMessage(msg);
    }

    @AopRemote("QUERY_SERV_BOOK_IDENTITY_LIST")
    void getDataFromLocalAddress() {
        dealWithAddress();
    }


    /**
     * Stage three of loading. It merges the phone's contacts with the server's identity rows for
     * those numbers and keeps only the contacts the user may still invite.
     */
    @AopAsync
    void dealWithAddress() {
        // Server rows keyed by mobile number. Each phone contact is compared against the whole
        // list, so the work grows with contacts times rows.
        List<BookIdentityListVo> curBookIdentityListVos = state.getOperationData("QUERY_SERV_BOOK_IDENTITY_LIST").rows();
        ContactsDao contactsDao = new ContactsDao(ContextHandler.currentActivity());
        List<SystemContactBean> phoneContactsList = contactsDao.getLocationLinkmanData();
        // When the phone contact list is null the address lists are left as they were, but
        // ADDRESS_BOOK_INIT is still posted so loading completes.
        if (phoneContactsList != null) {
            List<FriendVo> addressBookList = new ArrayList<>();
            // Counts only the contacts that are kept, so refreshPosition matches each entry's
            // index in initAddressBookList. For example, if contacts 0 and 2 are kept and 1 is
            // dropped, they get positions 0 and 1.
            int tempInt = 0;//通讯录列表中的位置
            for (int i = 0; i < phoneContactsList.size(); i++) {
                // Compares against the "mobile" value in shared preferences, so the user's own
                // number never appears in the address tab.
                if (!phoneContactsList.get(i).getNumber().equals(SharedPreferenceUtil.getValue("mobile"))) {//返回结果中除掉自己
                    boolean flag = false;
                    // Only the first row with a matching mobile counts, because of the break. A
                    // status in the listed set drops the contact; any other status keeps it and
                    // copies isRecord.
                    for (BookIdentityListVo listVo : curBookIdentityListVos) {
                        if (phoneContactsList.get(i).getNumber().equals(listVo.mobile)) {
                            if ("1".equals(listVo.status) || "3".equals(listVo.status) || "4".equals(listVo.status)
                                    || "5".equals(listVo.status) || "6".equals(listVo.status)) {
                                flag = true;
                            } else {//更新通讯录总表的isRecord字段以便随时显示通讯录Item的点击状态
                                phoneContactsList.get(i).isRecord = listVo.isRecord;
                            }
                            // Stops at the first matching row. Later duplicate rows for the same
                            // number are ignored.
                            break;
                        }
                    }
                    if (!flag) {
                        FriendVo friendVo = new FriendVo();
                        friendVo.setMobile(phoneContactsList.get(i).getNumber());
                        friendVo.setServName(phoneContactsList.get(i).getName());
                        friendVo.setUserType("ADDRESS_BOOK");//通讯录
                        friendVo.isRecord = phoneContactsList.get(i).isRecord;
                        // refreshPosition is set from tempInt before the increment, so the first
                        // kept contact is at 0.
                        friendVo.refreshPosition = tempInt;
                        addressBookList.add(friendVo);
                        tempInt++;
                    }
                }
            }
            initTotalUserList.addAll(addressBookList);
            initAddressBookList = addressBookList;
        }
        // Posted even when phoneContactsList was null, so the spinner is hidden and loadSuccess is
        // still set.
        Message msg = Message.obtain();
        statusBean = new StatusBean();
        msg.obj = statusBean;
        statusBean.userType = "ADDRESS_BOOK_INIT";
        handler.sendMessage(msg);
    }

    /**
     * Failure of the identity query ends loading with no address-book entries, so the tab shows
     * its empty hint instead of spinning.
     */
    @InjectRemoteError("QUERY_SERV_BOOK_IDENTITY_LIST")
    void errorFromLocalAddress(BaseVo error) {
        Message msg = Message.obtain();
        statusBean = new StatusBean();
        msg.obj = statusBean;
        statusBean.userType = "ADDRESS_BOOK_INIT";
        handler.sendMessage(msg);
    }

    /**
     * Sets the title for the two titled modes and starts the confirm button disabled. update() and
     * the selection code enable it again with a count once something is selected.
     */
    @InjectCycle(InjectCycle.CycleType.RENDER)
    public void render() {
        switch (((String) state.data.get("CHAT_CONTACTS_TITLE"))) {
            case "LAUNCH_GROUP_CHAT":
                /*发起群聊*/
                contactsViewBundle.getThis().title_bar.setTitle(ContextHandler.currentActivity().getString(R.string.str_launch_group_chat));
                break;
            case "SELECT_GROUP_MEMBERS":
                /*选择成员*/
                contactsViewBundle.getThis().title_bar.setTitle(ContextHandler.currentActivity().getString(R.string.str_forward_select_colleague));
                break;
            default:
                break;
        }
        contactsViewBundle.getThis().btn_title_right.setText(ContextHandler.currentActivity().getString(R.string.str_confirm));
        contactsViewBundle.getThis().btn_title_right.setEnabled(false);
    }

    /**
     * Pull-to-refresh and load-more start disabled. Only the admire tab turns load-more on, and
     * only when it has entries.
     */
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // Focusing the search box swaps the contact panel for the search panel. initContactSearch
        // receives friends and the address book but not the admire list.
        contactsViewBundle.getThis().et_search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    contactsViewBundle.getThis().pfl_contacts_search.setVisibility(View.VISIBLE);
                    contactsViewBundle.getThis().pfl_contacts.setVisibility(View.GONE);
                    contactsSearchOper.initContactSearch(contactsViewBundle.getThis(), initFriendVoList, initAddressBookList);
                    contactsViewBundle.getThis().view_divider.setVisibility(View.VISIBLE);
                }
            }
        });
        contactsViewBundle.getThis().smart_refresh_Layout.setEnableRefresh(false);
        contactsViewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(false);
    }

    /**
     * Shows the friend list from memory; no reload happens here. The empty text and its offset are
     * set only when there are no friends.
     */
    void switchColleagueFriend() {//选择同事朋友
        contactsViewBundle.getThis().pb_loading.setVisibility(View.GONE);
        contactsViewBundle.getThis().tv_no_permission.setVisibility(View.GONE);
        contactsViewBundle.getThis().smart_refresh_Layout.setEnableRefresh(false);
        contactsViewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(false);

        if (initFriendVoList.size() > 0) {
            contactsViewBundle.getThis().tv_no_friend.setVisibility(View.GONE);
        } else {
            contactsViewBundle.getThis().tv_no_friend.setVisibility(View.VISIBLE);
            contactsViewBundle.getThis().tv_no_friend.setText(ContextHandler.getApplication().getString(R.string.str_no_colleague_friend));
            //动态设置无搜索结果的位置
            updateNoResult();
        }
        // The list is rebound even when empty so the header views stay in place above the empty
        // text.
        recyclerLayoutViewOper.vertical(contactsViewBundle.getThis().recycle_contacts_view, ContactsForLaunchGroupFriendAdapter.class, initFriendVoList, headerViews,false);
    }

    /**
     * Binds initAdmireMeList with the adapter that fits the variant. When the list has entries it
     * also wires refresh and load-more through the adapter's own refresh and paging.
     */
    void switchAdmireMe() { //被仰慕人的切换
        contactsViewBundle.getThis().recycle_contacts_view.setVisibility(View.VISIBLE);
        contactsViewBundle.getThis().pb_loading.setVisibility(View.GONE);
        contactsViewBundle.getThis().tv_no_permission.setVisibility(View.GONE);
        if (initAdmireMeList.size() > 0) {
            contactsViewBundle.getThis().smart_refresh_Layout.setEnableRefresh(false);
            contactsViewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(true);
            contactsViewBundle.getThis().tv_no_friend.setVisibility(View.GONE);
            // On refresh the search keys are cleared and the adapter refreshes. Admire entries are
            // then dropped from the total list so the next load does not add them twice.
            contactsViewBundle.getThis().smart_refresh_Layout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    state.data.put("SEARCH_CONTENT", "");
                    state.data.put("keyword", "");
                    try {
                        ((RecyclerViewAdapter) contactsViewBundle.getThis().recycle_contacts_view.getAdapter()).refresh(refreshlayout);
                        // The loop walks backwards so that remove(i) does not shift entries that
                        // are still to be checked. Any exception in this block is ignored, and
                        // load-more is turned back on anyway.
                        for (int i = initTotalUserList.size() - 1; i >= 0; i--) {
                            if ("ADMIRE_AT_ME".equals(initTotalUserList.get(i).userType) ||
                                    "ADMIRE_OF_ME".equals(initTotalUserList.get(i).userType)) {
                                initTotalUserList.remove(i);
                            }
                        }
                    } catch (Exception e) {
                    }
                    contactsViewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(true);
                }
            });
            // Load-more clears the search keys and asks the adapter for the next page. Item
            // animation is then turned off for the appended rows.
            contactsViewBundle.getThis().smart_refresh_Layout.setOnLoadmoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout refreshlayout) {
                    state.data.put("SEARCH_CONTENT", "");
                    state.data.put("keyword", "");
                    RecyclerViewAdapter recyclerViewAdapter = (RecyclerViewAdapter) contactsViewBundle.getThis().recycle_contacts_view.getAdapter();
                    recyclerViewAdapter.paging(refreshlayout);
                    recyclerViewAdapter.isAnimation = false;
                }
            });
        } else {
            contactsViewBundle.getThis().smart_refresh_Layout.setEnableRefresh(false);
            contactsViewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(false);
            contactsViewBundle.getThis().tv_no_friend.setVisibility(View.VISIBLE);
            if (contactsSearchOper.isCedu() || contactsSearchOper.isDedu()) {
                contactsViewBundle.getThis().tv_no_friend.setText(ContextHandler.getApplication().getString(R.string.str_no_colleague_admire));
            } else {
                contactsViewBundle.getThis().tv_no_friend.setText(ContextHandler.getApplication().getString(R.string.str_no_colleague_admire1));
            }
            //动态设置无搜索结果的位置
            updateNoResult();
        }
        // Education variants use the admire adapter, which suits the mixed relation types. Other
        // variants use the ADMIRE_AT_ME adapter.
        if (((SelectContactsForLaunchGroupActivity) state.target).contactsSearchOper.isCedu() || ((SelectContactsForLaunchGroupActivity) state.target).contactsSearchOper.isDedu()) {
            recyclerLayoutViewOper.vertical(contactsViewBundle.getThis().recycle_contacts_view, ContactsForLaunchGroupAdmireAdapter.class, initAdmireMeList, headerViews,false);
        } else {
            recyclerLayoutViewOper.vertical(contactsViewBundle.getThis().recycle_contacts_view, ContactsForLaunchGroupAdmireAtMeAdapter.class, initAdmireMeList, headerViews,false);
        }
    }

    /**
     * The list is always bound, even without contact permission. The spinner stays up until
     * ADDRESS_BOOK_INIT sets loadSuccess.
     */
    void switchAddressBook() {
        contactsViewBundle.getThis().recycle_contacts_view.setVisibility(View.VISIBLE);
        if (!loadSuccess) {
            contactsViewBundle.getThis().pb_loading.setVisibility(View.VISIBLE);
        }
        contactsViewBundle.getThis().smart_refresh_Layout.setEnableRefresh(false);
        contactsViewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(false);

        // Checks the permission live on every switch, so a grant made in settings takes effect the
        // next time the tab is chosen.
        if (ActivityCompat.checkSelfPermission(ContextHandler.getApplication(), Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED) {
            if (initAddressBookList.size() > 0) {
                contactsViewBundle.getThis().tv_no_friend.setVisibility(View.GONE);
            } else {
                contactsViewBundle.getThis().tv_no_friend.setVisibility(View.VISIBLE);
                // Before loading ends the empty text is blank, so a spinner with no message is
                // shown instead of a premature "no contacts" hint.
                if (loadSuccess) {
                    contactsViewBundle.getThis().tv_no_friend.setText(ContextHandler.getApplication().getString(R.string.str_no_address_book_result));
                } else {
                    contactsViewBundle.getThis().tv_no_friend.setText("");
                }
                //动态设置无搜索结果的位置
                updateNoResult();
            }
        } else {
            // Without permission both the message and the retry view are shown. Tapping tv_retry
            // opens the app settings through setContactsPermission.
            contactsViewBundle.getThis().tv_no_friend.setVisibility(View.VISIBLE);
            contactsViewBundle.getThis().tv_no_permission.setVisibility(View.VISIBLE);
            contactsViewBundle.getThis().tv_no_friend.setText(ContextHandler.getApplication().getString(R.string.str_no_address_book_permission));
        }
        recyclerLayoutViewOper.vertical(contactsViewBundle.getThis().recycle_contacts_view, ContactsForLaunchGroupAddressAdapter.class, initAddressBookList, headerViews,false);
    }


    /**
     * Sets the empty-hint top margin and the header shift limit for the current noItemType, then
     * adds a scroll listener that slides the header area with the list. For example, at
     * screenWidth 720 with noItemType 0, bottomValue is 122 and the margin is 273.
     */
    public void dealWithDivider() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contactsViewBundle.getThis().tv_no_friend.getLayoutParams();
        // Types 0 and 2 have one row above the list. Type 1 has none, so its shift limit is 0 and
        // the header never moves. Type 3 has two rows, giving the largest values.
        if (noItemType == 0 || 2 == noItemType) {
            bottomValue = (int) (122.4 * screenWidth / 720);
            layoutParams.setMargins(0, (int) (screenWidth * 38.0 / 100), 0, 0);
        } else if (1 == noItemType) {
            bottomValue = 0;   //这里因为没有顶部的view，故默认为0
            layoutParams.setMargins(0, (int) (screenWidth * 21.0 / 100), 0, 0);
        } else if (3 == noItemType) {
            // At screenWidth 720 this is 246, about twice the one-row value of 122, matching the
            // two visible entry rows.
            bottomValue = (int) (246.8 * screenWidth / 720);
            layoutParams.setMargins(0, (int) (screenWidth * 55.0 / 100), 0, 0);
        }
        contactsViewBundle.getThis().tv_no_friend.setLayoutParams(layoutParams);

        // addOnScrollListener adds a new listener on each call, so each call of this method leaves
        // another listener on the list.
        contactsViewBundle.getThis().recycle_contacts_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The scrolled distance of the first visible item, worked out in
                // getScollYDistance, drives the header shift below.
                int distance = getScollYDistance(recyclerView);
                if (distance > 20) {
                    contactsViewBundle.getThis().view_divider.setVisibility(View.VISIBLE);
                } else {
                    contactsViewBundle.getThis().view_divider.setVisibility(View.VISIBLE);
                }
                //动态改变topMargin
                PercentFrameLayout.LayoutParams layoutParams = (PercentFrameLayout.LayoutParams) contactsViewBundle.getThis().pll_contacts_child.getLayoutParams();
                // Clamps the shift to bottomValue. With bottomValue 122, a distance of 50 gives a
                // top margin of -50, and a distance of 300 gives -122, so the header never moves
                // further up than its own height.
                distance = distance >= bottomValue ? -bottomValue : -distance;
                layoutParams.topMargin = distance;
                // Saved so updateNoResult can offset the empty text by the same shift when the tab
                // content changes.
                scrollDistance = layoutParams.topMargin;
                contactsViewBundle.getThis().pll_contacts_child.setLayoutParams(layoutParams);
            }

            // Only the idle state acts: once scrolling stops while the search panel is showing,
            // the divider is shown.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    //当recycleView滑动停止且搜索页可见时，显示view_divider
                    case android.support.v7.widget.RecyclerView.SCROLL_STATE_IDLE:
                        if (contactsViewBundle.getThis().pfl_contacts_search.getVisibility() == View.VISIBLE)
                            contactsViewBundle.getThis().view_divider.setVisibility(View.VISIBLE);
                        break;
                    case android.support.v7.widget.RecyclerView.SCROLL_STATE_DRAGGING:
                        break;
                    case android.support.v7.widget.RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 获取最顶部item偏移的距离
     */
    public int getScollYDistance(RecyclerView recyclerView) {
        // Assumes a LinearLayoutManager. The cast fails with ClassCastException for any other
        // layout manager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        //位置
        int position = layoutManager.findFirstVisibleItemPosition();
        //Item view
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        // Returns 0 when the first visible position has no laid-out view, for example before the
        // first layout pass.
        if (firstVisiableChildView == null) {
            return 0;
        }
        //Item 高度
        int itemHeight = firstVisiableChildView.getHeight();
        //偏移量
        int distance = (position) * itemHeight  - firstVisiableChildView.getTop();
        // Past position 0, the first row (the header area) is counted as a fixed fraction of the
        // width rather than itemHeight. With width 720, position 3, height 100 and top -40, this
        // gives 550, or 659 when the address tab is checked.
        if (position > 0) {
            if (contactsViewBundle.getThis().rb_choose_address.isChecked()) {
                distance = (int) (screenWidth * 58.3 / 100 + (position - 1) * itemHeight - firstVisiableChildView.getTop());
            } else {
                distance = (int) (screenWidth * 43.1 / 100 + (position - 1) * itemHeight - firstVisiableChildView.getTop());
            }
        }
        // At position 0 the result is simply -top, so a header scrolled up by 30 pixels gives 30.
        return distance;
    }

    /**
     * Uses the same base fractions as dealWithDivider plus the current scroll shift. For example,
     * noItemType 1 at width 720 with scrollDistance -50 gives a top margin of 101.
     */
    private void updateNoResult() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contactsViewBundle.getThis().tv_no_friend.getLayoutParams();
        if (noItemType == 0 || 2 == noItemType) {
            layoutParams.setMargins(0, (int) (screenWidth * 38.0 / 100) + scrollDistance, 0, 0);
        } else if (1 == noItemType) {
            layoutParams.setMargins(0, (int) (screenWidth * 21.0 / 100) + scrollDistance, 0, 0);
        } else if (3 == noItemType) {
            layoutParams.setMargins(0, (int) (screenWidth * 55.0 / 100) + scrollDistance, 0, 0);
        }
        contactsViewBundle.getThis().tv_no_friend.setLayoutParams(layoutParams);
    }

    /**
     * Runs when state changes, mainly after a search. It numbers the search hits, gives each a
     * selected state, rebinds the search list if it is visible, and refreshes the confirm button
     * and the head strip.
     */
    @InjectCycle(InjectCycle.CycleType.UPDATE)
    public void update() {
        // The search service leaves its results under this key. A null value skips the whole
        // update, including the button refresh.
        searchFriendVoList = (List<FriendVo>) state.data.get("CONTACTS_SEARCH_OPERATION_LIST");
        if (searchFriendVoList != null) {
            // searchRefreshPosition is the hit's index in the search list. notify() sends it as
            // searchPos so the search adapter can refresh that row.
            for (int i = 0; i < searchFriendVoList.size(); i++) {
                //保存搜索list中对应position，以便控制选中
                searchFriendVoList.get(i).searchRefreshPosition = i;

                boolean flag = false;
                /**处理已经选择过的*/
                for (FriendVo selectedFriendVo : selectedFriendVoList) {
                    // The && binds tighter than ||, so a hit matches when it is an address entry
                    // with the same mobile, or any entry with the same non-null servId. On a
                    // match, the selected entry takes the hit's search index.
                    if ("ADDRESS_BOOK".equals(selectedFriendVo.userType) && searchFriendVoList.get(i).getMobile() != null
                            && searchFriendVoList.get(i).getMobile().equals(selectedFriendVo.getMobile())
                            || searchFriendVoList.get(i).getServId() != null && searchFriendVoList.get(i).getServId().equals(selectedFriendVo.getServId())) {
                        flag = true;
                        selectedFriendVo.searchRefreshPosition = searchFriendVoList.get(i).searchRefreshPosition;
                        break;
                    }
                }
                // Fixed members ("2") win over selected ("1"), which wins over unselected ("0").
                // This mirrors the rules that were applied to the tab lists during loading.
                boolean already = false;
                /**群内已有成员及单聊对象不可再选择*/
                switch (((String) state.data.get("CHAT_CONTACTS_TITLE"))) {
                    case "SELECT_GROUP_MEMBERS":
                        // Requires groupMemberForAdmires, which is filled when ADDRESS_BOOK_INIT
                        // is handled. Any hit whose servId is already in the group becomes fixed.
                        for (FriendVo friendVo : groupMemberForAdmires) {
                            if (friendVo.getServId().equals(searchFriendVoList.get(i).servId)) {
                                already = true;
                            }
                        }
                        break;
                    case "LAUNCH_GROUP_CHAT":
                        // In single-chat launch both the user and the peer are fixed in search
                        // results too, matching the marks set in getDataFromLocalFriend.
                        if ("SERV".equals(state.data.get("CHAT_TYPE"))) {
                            if (friendVo != null && !TextUtils.isEmpty(friendVo.getServId())) {
                                if (ServShareData.loginInfoVo().servId.equals(searchFriendVoList.get(i).getServId())
                                        || friendVo.getServId().equals(searchFriendVoList.get(i).getServId())) {
                                    already = true;
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
                searchFriendVoList.get(i).setSelected(already ? "2" : flag ? "1" : "0");
            }
            // The search list is rebound only while visible. Hits are still re-marked otherwise,
            // so they are correct when the panel opens.
            if (contactsViewBundle.getThis().recycle_contacts_search.getVisibility() == View.VISIBLE) {
                recyclerLayoutViewOper.vertical(contactsViewBundle.getThis().recycle_contacts_search, ContactsSearchForLaunchGroupAdapter.class, searchFriendVoList);
            }
            if (selectedFriendVoList.size() > 0) {
                contactsViewBundle.getThis().btn_title_right.setEnabled(true);
                contactsViewBundle.getThis().btn_title_right.setText(ContextHandler.currentActivity().getString(R.string.str_confirm) + "(" + selectedFriendVoList.size() + ")");

            } else {
                contactsViewBundle.getThis().btn_title_right.setEnabled(false);
                contactsViewBundle.getThis().btn_title_right.setText(ContextHandler.currentActivity().getString(R.string.str_confirm));

            }
            // Keeps the head strip in step with the selection after search marks change.
            dynamicRecyclerViewCount();
        }
    }

    /**
     * Sends the user to the system app-details settings for this package so contact access can be
     * granted. The request code is PermissionUtil.REQUEST_CODE.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_retry)
    public void setContactsPermission(View view) {
        Intent localIntent = new Intent();
        localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivityForResult(localIntent, PermissionUtil.REQUEST_CODE);
        // ContextHandler.finish() is called right after starting the settings screen.
        ContextHandler.finish();
    }

    /**
     * The same row leads to different pages by mode. Member selection goes to face-to-face invite
     * with the edu and member context; the other modes go to choosing an existing group with the
     * forward context.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_choose_one_group)
    public void chooseGroup(View view) {
        // All values in the branch are copied from data into post so the next page gets the same
        // group, edu id, message content and object keys.
        if ("SELECT_GROUP_MEMBERS".equals(state.data.get("CHAT_CONTACTS_TITLE"))) {/**选择成员*/
            state.post.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
            state.post.put("chatTeamId", state.data.get("SELECT_GROUP_MEMBERS_TEAM_ID"));
            state.post.put("CHAT_TYPE", state.data.get("CHAT_TYPE"));
            state.post.put("SELECT_MEMBER_EXT", state.data.get("SELECT_MEMBER_EXT"));
            state.post.put("CHAT_CONTACTS_TITLE", state.data.get("CHAT_CONTACTS_TITLE"));
            state.post.put("IM_FORWARD_TYPE", state.data.get("IM_FORWARD_TYPE"));
            state.post.put(FieldContent.IMMessageContentVo, state.data.get(FieldContent.IMMessageContentVo));
            state.post.put(FieldContent.presidiumTitleId, state.data.get(FieldContent.presidiumTitleId));
            state.post.put("objectKeyArr",state.data.get("objectKeyArr"));
            // The slide-in-from-bottom transition is applied to the activity ContextHandler
            // reports as current after goForward.
            ContextHandler.goForward(FaceToFaceInviteActivity.class, state);
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        } else {
            // SelectOneGroupActivity receives LAUNCH_GROUP_CHAT unchanged. Every other mode,
            // including launch-and-forward, is sent as SELECT_CONTACTS.
            if ("LAUNCH_GROUP_CHAT".equals(state.data.get("CHAT_CONTACTS_TITLE"))) {
                state.post.put("CHAT_CONTACTS_TITLE", "LAUNCH_GROUP_CHAT");
            } else {
                state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
            }
            state.post.put("FORWARD_TYPE_MANY", state.data.get("FORWARD_TYPE_MANY"));
            state.post.put("FORWARD_CHAT_CONTENT_TITLE", state.data.get("FORWARD_CHAT_CONTENT_TITLE"));
            //状态
            state.post.put("FORWARD_ID", state.data.get("FORWARD_ID"));
            state.post.put("FORWARD_TYPE", state.data.get("FORWARD_TYPE"));
            state.post.put("FORWARD_TYPE_CARD_VO", state.data.get("FORWARD_TYPE_CARD_VO"));
            state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL"));
            state.post.put("FORWARD_TYPE_COLLECT", state.data.get("FORWARD_TYPE_COLLECT"));
            state.post.put("IM_FORWARD_TYPE", state.data.get("IM_FORWARD_TYPE"));
            state.post.put(FieldContent.IMMessageContentVo, state.data.get(FieldContent.IMMessageContentVo));
            state.post.put("objectKeyArr",state.data.get("objectKeyArr"));
            ContextHandler.goForward(SelectOneGroupActivity.class, state);
        }
    }

    /**
     * Passes on the member ext, the current peer or member bean, the edu id and the presidium
     * title so the participants page works on the same group.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_participant_meetings)
    public void selectParticipantAndMeetings(View view) {
        state.post.put("SELECT_MEMBER_EXT", state.data.get("SELECT_MEMBER_EXT"));
        state.post.put("CHAT_SELECT_PEER_BEAN", state.data.get("CHAT_SELECT_PEER_BEAN"));
        state.post.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
        state.post.put(FieldContent.presidiumTitleId, state.data.get(FieldContent.presidiumTitleId));


        ContextHandler.goForward(SelectParticipantsAndMeetingsActivity.class, state);
    }


    /**
     * Routes by CHAT_CONTACTS_TITLE. Each branch first checks the network and shows a toast when
     * it is offline; otherwise it splits the selection into servIds, mobiles and deleted friends
     * and passes them to groupChatOper.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = 2131296525)
    /**
     * 确定按钮点击事件
     * */
    public void confirmBtn(View view) {
        switch (((String) state.data.get("CHAT_CONTACTS_TITLE"))) {
            case "SELECT_GROUP_MEMBERS":/*选择成员*/
                // Member adding. ADDRESS_BOOK entries go by mobile. A colleague who is the user or
                // not deleted goes by servId, as do all admire entries. Everything else, such as a
                // deleted colleague or another mapped relation type, is listed as deleted.
                if (NetWorkUtil.isNetworkConnected(ContextHandler.currentActivity())) {
                    standardDialog = new StandardDialog(ContextHandler.currentActivity());
                    groupChatOper.setStandardDialog(standardDialog);
                    // The three lists are fields and are cleared first, so a second tap does not
                    // add entries twice.
                    singleDelFriendVoList.clear();
                    servIdArr.clear();
                    mobileArr.clear();
                    for (int i = 0; i < selectedFriendVoList.size(); i++) {
                        if ("ADDRESS_BOOK".equals(selectedFriendVoList.get(i).userType)) {
                            mobileArr.add(selectedFriendVoList.get(i).getMobile());
                        } else if ("COLLEAGUE_FRIEND".equals(selectedFriendVoList.get(i).userType) &&
                                (ServShareData.loginInfoVo().servId.equals(selectedFriendVoList.get(i).servId) ||
                                        !selectedFriendVoList.get(i).isDelete()) || "ADMIRE_AT_ME".equals(selectedFriendVoList.get(i).userType)
                                || "ADMIRE_OF_ME".equals(selectedFriendVoList.get(i).userType)) {
                            servIdArr.add(selectedFriendVoList.get(i).getServId());
                        } else {
                            singleDelFriendVoList.add(selectedFriendVoList.get(i));
                        }
                    }
                    // groupChatOper receives all lists before any branch chooses an operation,
                    // because the operation reads them from the service.
                    groupChatOper.setMobileArr(mobileArr);
                    groupChatOper.setServIdArr(servIdArr);
                    groupChatOper.setSelectedFriendVoList(selectedFriendVoList);
                    groupChatOper.setSingleDelFriendVoList(singleDelFriendVoList);
                    // Work happens only if at least one person can be added. If only deleted
                    // friends remain, the warning is built instead and the progress dialog is
                    // dismissed.
                    if (servIdArr.size() + mobileArr.size() > 0) {
                        // The server calls read the team id and the id lists from data under these
                        // keys, so they are set before choosing the operation.
                        state.data.put("chatTeamId", state.data.get("SELECT_GROUP_MEMBERS_TEAM_ID"));
                        state.data.put("servIdArr", servIdArr);
                        state.data.put("mobileArr", mobileArr);
                        // A plain CHAT group checks its config first. TEAM and EDITOR add
                        // directly. C_EDU and D_EDU choose the call by SELECT_MEMBER_EXT.
                        if ("CHAT".equals(state.data.get("CHAT_TYPE"))) {
                            //查询群配置
                            groupChatOper.queryGroupConfig();
                        } else if ("TEAM".equals(state.data.get("CHAT_TYPE")) || "EDITOR".equals(state.data.get("CHAT_TYPE"))) {
                            groupChatOper.addGroupChatMember();
                        } else if ("C_EDU".equals(state.data.get("CHAT_TYPE"))) {
                            // Puts eduId back under its own key.
                            state.data.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
                            // When deleted friends were picked, the add waits until the warning's
                            // button is tapped; the callback then starts the add and closes the
                            // dialog. Without deleted friends the add runs at once.
                            if (singleDelFriendVoList.size() > 0) {
                                // The hint text depends on the role being filled. A null hint
                                // makes singleDelErrorHint fall back to PROMPT_6.
                                String errorHint = null;
                                switch ((String) state.data.get("SELECT_MEMBER_EXT")) {
                                    case "CEDU_PRESIDIUM":
                                        errorHint = IMContent.Prompt.PROMPT_14;
                                        break;
                                    case "CEDU_ROSTRUM":
                                        errorHint = IMContent.Prompt.PROMPT_13;
                                        break;
                                    case "CEDU_MEETING":
                                        errorHint = IMContent.Prompt.PROMPT_16;
                                        break;
                                    default:
                                        break;
                                }
                                singleDelErrorHint(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        switch ((String) state.data.get("SELECT_MEMBER_EXT")) {
                                            case "CEDU_PRESIDIUM":
                                                groupChatOper.addCeduPresidiumMember();
                                                break;
                                            case "CEDU_ROSTRUM":
                                                groupChatOper.addCeduRostrumMember();
                                                break;
                                            case "CEDU_MEETING":
                                                groupChatOper.addCeduMeeting();
                                                break;
                                            default:
                                                break;
                                        }
                                        if (selectContactsErrorAlertDialog != null) {
                                            selectContactsErrorAlertDialog.dismiss();
                                        }
                                    }
                                }, errorHint);
                            } else {
                                // Same dispatch as in the dialog callback, run directly because
                                // there are no deleted friends to warn about.
                                switch ((String) state.data.get("SELECT_MEMBER_EXT")) {
                                    case "CEDU_PRESIDIUM":
                                        groupChatOper.addCeduPresidiumMember();
                                        break;
                                    case "CEDU_ROSTRUM":
                                        groupChatOper.addCeduRostrumMember();
                                        break;
                                    case "CEDU_MEETING":
                                        groupChatOper.addCeduMeeting();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        } else if ("D_EDU".equals(state.data.get("CHAT_TYPE"))) {
                            state.data.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
                            // Rostrum and guest have their own add calls and hint texts. Any other
                            // ext is stored as servTypeId and uses the ordinary member add.
                            switch ((String) state.data.get("SELECT_MEMBER_EXT")) {
                                case "DEDU_ROSTRUM":
                                    if (singleDelFriendVoList.size() > 0) {
                                        singleDelErrorHint(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                groupChatOper.addDeduRostrumMember();
                                                if (selectContactsErrorAlertDialog != null) {
                                                    selectContactsErrorAlertDialog.dismiss();
                                                }
                                            }
                                        }, IMContent.Prompt.PROMPT_13);
                                    } else {
                                        groupChatOper.addDeduRostrumMember();
                                    }
                                    break;
                                case "DEDU_GUEST":
                                    if (singleDelFriendVoList.size() > 0) {
                                        singleDelErrorHint(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                groupChatOper.addDeduGuestMember();
                                                if (selectContactsErrorAlertDialog != null) {
                                                    selectContactsErrorAlertDialog.dismiss();
                                                }
                                            }
                                        }, IMContent.Prompt.PROMPT_15);
                                    } else {
                                        groupChatOper.addDeduGuestMember();
                                    }
                                    break;
                                default:
                                    // servTypeId is set only on this default path, so the ordinary
                                    // add can carry the member type.
                                    state.data.put(FieldContent.servTypeId, state.data.get("SELECT_MEMBER_EXT"));
                                    //普通添加成员
                                    if (singleDelFriendVoList.size() > 0) {
                                        singleDelErrorHint(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                groupChatOper.addGroupChatMember();
                                                if (selectContactsErrorAlertDialog != null) {
                                                    selectContactsErrorAlertDialog.dismiss();
                                                }
                                            }
                                        }, null);
                                    } else {
                                        groupChatOper.addGroupChatMember();
                                    }
                                    break;
                            }
                        }
                    } else if (singleDelFriendVoList.size() > 0) {
                        // Nothing valid is left to add. The warning's button only closes it, and
                        // the progress dialog created above is dismissed because no request
                        // starts.
                        singleDelErrorHint(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (selectContactsErrorAlertDialog != null) {
                                    selectContactsErrorAlertDialog.dismiss();
                                }
                            }
                        }, null);
                        if (standardDialog != null) {
                            standardDialog.dismiss();
                        }
                    }

                } else {
                    ToastUtil.showToast(ContextHandler.getApplication().getString(R.string.str_network_error_tip));
                }
                break;
            // Launching a chat. flag stays true while every pick is a colleague (or an unlisted
            // type, which is skipped). Picking any admire or address-book entry makes a group
            // necessary.
            case "LAUNCH_GROUP_CHAT":/*发起群聊*/
                if (NetWorkUtil.isNetworkConnected(ContextHandler.currentActivity())) {
                    standardDialog = new StandardDialog(ContextHandler.currentActivity());
                    // Local lists hold this launch's ids. The LinkedList lets remove(Object) below
                    // drop deleted friends by servId.
                    List<String> servIdArr = new LinkedList<>();
                    List<String> mobileArr = new LinkedList<>();
                    // From a single chat the current peer is always part of the new conversation,
                    // so its servId goes in first.
                    if ("SERV".equals(state.data.get("CHAT_TYPE"))) {
                        /**单聊*/
                        if (friendVo != null && !TextUtils.isEmpty(friendVo.getServId())) {
                            servIdArr.add(friendVo.getServId());
                        }
                    }
                    boolean flag = true;
                    for (int i = 0; i < selectedFriendVoList.size(); i++) {
                        if (!"ADMIRE_AT_ME".equals(selectedFriendVoList.get(i).userType) && !"ADDRESS_BOOK".equals(selectedFriendVoList.get(i).userType)) {
                            if ("COLLEAGUE_FRIEND".equals(selectedFriendVoList.get(i).userType)) {
                                servIdArr.add(selectedFriendVoList.get(i).getServId());
                            }
                        } else {
                            if ("ADDRESS_BOOK".equals(selectedFriendVoList.get(i).userType)) {
                                mobileArr.add(selectedFriendVoList.get(i).getMobile());
                            } else if ("ADMIRE_AT_ME".equals(selectedFriendVoList.get(i).userType)) {
                                servIdArr.add(selectedFriendVoList.get(i).getServId());
                            }
                            flag = false;
                        }
                    }
                    // The user's own servId is added if missing, so the size tells how many
                    // distinct people are involved. For example, picking only A gives [A, self],
                    // size 2.
                    if (!servIdArr.contains(ServShareData.loginInfoVo().servId)) {
                        servIdArr.add(ServShareData.loginInfoVo().servId);
                    }
                    groupChatOper.setStandardDialog(standardDialog);
                    // With only colleagues and at most two ids, no group is made: size 1 opens the
                    // user's own chat, size 2 opens a single chat. Anything larger creates a
                    // group.
                    if (flag) {
                        switch (servIdArr.size()) {
                            case 1:
                                /**只有自己，进入自己的单聊*/
                                state.post.put("CHAT_ID", ServShareData.loginInfoVo().servId);
                                state.post.put("CHAT_TYPE", "SERV");
                                state.post.put("CHAT_NAME", ServShareData.loginInfoVo().servName);
                                state.post.put("CHAT_ICON", ServShareData.loginInfoVo().servIcon);
                                state.post.put("CHAT_DISTURB_MARK", ServShareData.loginInfoVo().isDisturb);
                                ContextHandler.goForward(IMActivity.class, state, true);
                                break;
                            // Two ids means one other person. If the selection holds just that
                            // person it is used directly; if it holds two entries, the one that is
                            // not the user is chosen.
                            case 2:
                                /**只有一个对方，进入单聊*/
                                if (selectedFriendVoList.size() == 1) {
                                    state.post.put("CHAT_ID", selectedFriendVoList.get(0).getServId());
                                    state.post.put("CHAT_TYPE", "SERV");
                                    state.post.put("CHAT_NAME", selectedFriendVoList.get(0).getServName());
                                    state.post.put("CHAT_ICON", selectedFriendVoList.get(0).getServIcon());
                                    state.post.put("CHAT_DISTURB_MARK", selectedFriendVoList.get(0).isDisturb());
                                    ContextHandler.goForward(IMActivity.class, state, true);
                                } else if (selectedFriendVoList.size() == 2) {
                                    for (FriendVo selectedFriendVo : selectedFriendVoList) {
                                        if (!ServShareData.loginInfoVo().servId.equals(selectedFriendVo.getServId())) {
                                            state.post.put("CHAT_ID", selectedFriendVo.getServId());
                                            state.post.put("CHAT_TYPE", "SERV");
                                            state.post.put("CHAT_NAME", selectedFriendVo.getServName());
                                            state.post.put("CHAT_ICON", selectedFriendVo.getServIcon());
                                            state.post.put("CHAT_DISTURB_MARK", selectedFriendVo.isDisturb());
                                            ContextHandler.goForward(IMActivity.class, state, true);
                                            break;
                                        }
                                    }
                                }
                                break;
                            // Group creation. The peer and any selected friends flagged as deleted
                            // are taken out of the id list and collected for the warning shown by
                            // the service.
                            default:
                                singleDelFriendVoList.clear();
                                if (friendVo != null && !TextUtils.isEmpty(friendVo.getServId())) {
                                    groupChatOper.setFriendVo(friendVo);
                                    if (friendVo.isDelete()) {
                                        singleDelFriendVoList.add(friendVo);
                                        servIdArr.remove(friendVo.getServId());
                                    }
                                }
                                for (FriendVo friendVo : selectedFriendVoList) {
                                    if (friendVo.isDelete()) {
                                        singleDelFriendVoList.add(friendVo);
                                        servIdArr.remove(friendVo.getServId());
                                    }
                                }
                                // data receives the local id list; the groupChatOper.setServIdArr
                                // call below passes the field of the same name.
                                state.data.put("servIdArr", servIdArr);
                                groupChatOper.setInitFriendVoList(initFriendVoList);
                                groupChatOper.setServIdArr(this.servIdArr);
                                groupChatOper.setSelectedFriendVoList(selectedFriendVoList);
                                groupChatOper.setSingleDelFriendVoList(singleDelFriendVoList);
                                groupChatOper.createOneGroup();
                                break;
                        }
                    } else {
                        // Mixed selection. Only colleagues can be flagged deleted here, so only
                        // they are removed from the id list, and the mobiles are added to data.
                        singleDelFriendVoList.clear();
                        if (friendVo != null && !TextUtils.isEmpty(friendVo.getServId())) {
                            groupChatOper.setFriendVo(friendVo);
                            if (friendVo.isDelete()) {
                                singleDelFriendVoList.add(friendVo);
                                servIdArr.remove(friendVo.getServId());
                            }
                        }
                        for (FriendVo friendVo : selectedFriendVoList) {
                            if ("COLLEAGUE_FRIEND".equals(friendVo.userType)) {
                                if (friendVo.isDelete()) {
                                    singleDelFriendVoList.add(friendVo);
                                    servIdArr.remove(friendVo.getServId());
                                }
                            }
                        }
                        state.data.put("mobileArr", mobileArr);
                        state.data.put("servIdArr", servIdArr);
                        groupChatOper.setInitFriendVoList(initFriendVoList);
                        groupChatOper.setMobileArr(this.mobileArr);
                        groupChatOper.setServIdArr(this.servIdArr);
                        groupChatOper.setSelectedFriendVoList(selectedFriendVoList);
                        groupChatOper.setSingleDelFriendVoList(singleDelFriendVoList);
                        groupChatOper.createOneGroup();
                    }
                } else {
                    ToastUtil.showToast(ContextHandler.getApplication().getString(R.string.str_network_error_tip));
                }

                break;
            // Launch-and-forward follows the same sorting as launch. One other person triggers a
            // direct forward dialog instead of opening a chat.
            case "LAUNCH_GROUP_CHAT_AND_FORWARD": /*发起群聊并且转发*/
                if (NetWorkUtil.isNetworkConnected(ContextHandler.currentActivity())) {
                    standardDialog = new StandardDialog(ContextHandler.currentActivity());
                    groupChatOper.setStandardDialog(standardDialog);
                    List<String> servIdArr = new LinkedList<>();
                    List<String> mobileArr = new LinkedList<>();
                    boolean flag = true;
                    for (int i = 0; i < selectedFriendVoList.size(); i++) {
                        if (!"ADMIRE_AT_ME".equals(selectedFriendVoList.get(i).userType) && !"ADDRESS_BOOK".equals(selectedFriendVoList.get(i).userType)) {
                            if ("COLLEAGUE_FRIEND".equals(selectedFriendVoList.get(i).userType)) {
                                servIdArr.add(selectedFriendVoList.get(i).getServId());
                            }
                        } else {
                            if ("ADDRESS_BOOK".equals(selectedFriendVoList.get(i).userType)) {
                                mobileArr.add(selectedFriendVoList.get(i).getMobile());
                            } else if ("ADMIRE_AT_ME".equals(selectedFriendVoList.get(i).userType)) {
                                servIdArr.add(selectedFriendVoList.get(i).getServId());
                            }
                            flag = false;
                        }
                    }
                    if (!servIdArr.contains(ServShareData.loginInfoVo().servId)) {
                        servIdArr.add(ServShareData.loginInfoVo().servId);
                    }
                    // With two ids at most there is one recipient, so a ForwardDialog is shown for
                    // that one person. Otherwise a group is created to forward into.
                    if (flag) {
                        if (servIdArr.size() == 1 || servIdArr.size() == 2) {
                            List<FriendVo> forwardBeanList = new ArrayList<>();
                            List<String> headUrlList = new ArrayList<>();
                            // The dialog reads the recipient list, chat type and head URLs from
                            // data, so those keys are set before it is shown.
                            if (selectedFriendVoList.size() == 1) {
                                forwardBeanList.add(selectedFriendVoList.get(0));
                                state.data.put("FORWARD_TO_IM_BEAN_KEY", forwardBeanList);
                                headUrlList.add(selectedFriendVoList.get(0).getServIcon());
                                state.data.put("FORWARD_CHAT_TYPE", "SERV");
                                state.data.put("FORWARD_TO_IM_HEAD_URL_KEY", headUrlList);//把头像传递给转发Dialog
                                new ForwardDialog(ContextHandler.currentActivity()).show();

                            } else if (selectedFriendVoList.size() == 2) {
                                for (FriendVo friendVo : selectedFriendVoList) {
                                    if (!ServShareData.loginInfoVo().servId.equals(friendVo.getServId())) {
                                        if (friendVo != null && !TextUtils.isEmpty(friendVo.getServId())) {
                                            forwardBeanList.add(friendVo);
                                            state.data.put("FORWARD_TO_IM_BEAN_KEY", forwardBeanList);
                                            headUrlList.add(friendVo.getServIcon());
                                            state.data.put("FORWARD_CHAT_TYPE", "SERV");
                                            state.data.put("FORWARD_TO_IM_HEAD_URL_KEY", headUrlList);//把头像传递给转发Dialog
                                            new ForwardDialog(ContextHandler.currentActivity()).show();
                                        }
                                        break;
                                    }
                                }
                            }
                            // No server call runs on the direct-forward path, so the progress
                            // dialog is dismissed here.
                            if (standardDialog != null) {
                                standardDialog.dismiss();
                            }
                        } else {
                            // Deleted friends are removed from the group id list and collected for
                            // the service's warning, as in the launch branch.
                            singleDelFriendVoList.clear();
                            for (FriendVo friendVo : selectedFriendVoList) {
                                if (friendVo.isDelete()) {
                                    singleDelFriendVoList.add(friendVo);
                                    servIdArr.remove(friendVo.getServId());
                                }
                            }
                            state.data.put("servIdArr", servIdArr);
                            groupChatOper.setInitFriendVoList(initFriendVoList);
                            groupChatOper.setMobileArr(this.mobileArr);
                            groupChatOper.setServIdArr(this.servIdArr);
                            groupChatOper.setSelectedFriendVoList(selectedFriendVoList);
                            groupChatOper.setSingleDelFriendVoList(singleDelFriendVoList);
                            groupChatOper.createOneGroup();
                        }
                    } else {
                        singleDelFriendVoList.clear();
                        for (FriendVo friendVo : selectedFriendVoList) {
                            if ("COLLEAGUE_FRIEND".equals(friendVo.userType) && friendVo.isDelete()) {
                                singleDelFriendVoList.add(friendVo);
                                servIdArr.remove(friendVo.getServId());
                            }
                        }
                        state.data.put("servIdArr", servIdArr);
                        state.data.put("mobileArr", mobileArr);
                        groupChatOper.setInitFriendVoList(initFriendVoList);
                        groupChatOper.setMobileArr(this.mobileArr);
                        groupChatOper.setServIdArr(this.servIdArr);
                        groupChatOper.setSelectedFriendVoList(selectedFriendVoList);
                        groupChatOper.setSingleDelFriendVoList(singleDelFriendVoList);
                        groupChatOper.createOneGroup();
                    }
                } else {
                    ToastUtil.showToast(ContextHandler.getApplication().getString(R.string.str_network_error_tip));
                }
                break;
            default:
                break;

        }
    }

    /**
     * Builds the warning text as PROMPT_5, then the joined names of singleDelFriendVoList, then
     * the hint. It attaches the button action. An empty or null hint uses PROMPT_6.
     */
    void singleDelErrorHint(View.OnClickListener onClickListener, String errorHint) {
        selectContactsErrorAlertDialog = new SelectContactsErrorAlertDialog(ContextHandler.currentActivity());
        if (TextUtils.isEmpty(errorHint)) {
            errorHint = IMContent.Prompt.PROMPT_6;
        }
        selectContactsErrorAlertDialog.setErrorHint(IMContent.Prompt.PROMPT_5 + GroupInfoOper.assembleSingleDelName(singleDelFriendVoList) + errorHint);
        selectContactsErrorAlertDialog.setOnClick(onClickListener);
    }

    /**
     * Tapping a head in the selected strip removes that person, because the selected flag is
     * forced to "1" before the shared toggle runs.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.iv_select_head, R.id.iv_select_head_record, R.id.iv_select_head_img})
    public void clkDelSelectedHead(RecyclerViewAdapter recyclerViewAdapter) {
        FriendVo friendVo = (FriendVo) recyclerViewAdapter.vo();
        friendVo.selected = "1";// 置为选中状态，以便在operatorSelectedFriend中取消选择
        operatorSelectedFriend(recyclerViewAdapter);
    }

    /**
     * A long press on a head behaves the same as a tap.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = {R.id.iv_select_head, R.id.iv_select_head_record, R.id.iv_select_head_img})
    public void longClkDelSelectedHead(RecyclerViewAdapter recyclerViewAdapter) {
        FriendVo friendVo = (FriendVo) recyclerViewAdapter.vo();
        friendVo.selected = "1";
        operatorSelectedFriend(recyclerViewAdapter);
    }

    /**
     * Row taps in any tab and in the search list share one toggle.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.img_cb, R.id.pll_item, R.id.ll_contacts_root, R.id.ll_search_contacts_root})
    public void clickItem(RecyclerViewAdapter recyclerViewAdapter) {
        operatorSelectedFriend(recyclerViewAdapter);
    }

    /**
     * 点击或长按头像，去掉选择状态，进行删除处理
     */
    void operatorSelectedFriend(RecyclerViewAdapter recyclerViewAdapter) {
        // Single toggle for every selection change. It ends by storing the list in
        // CHAT_SELECTED_LIST_KEY, resizing the head strip, updating the confirm label with the
        // count, and posting a row refresh through notify().
        FriendVo friendVo = (FriendVo) recyclerViewAdapter.vo();
        switch (friendVo.getSelected()) {
            case "2":
                /**群无限预留成员，不能做任何删除操作*/
                return;
            // Deselect. transStatus "2" marks the entry as removed. Admire entries are removed
            // from the selection by servId, so a different instance with the same servId is still
            // found; the other types are removed by equals.
            case "1":
                isDelFlag = true;
                /**取消选择*/
                friendVo.setSelected("0");
                friendVo.setTransStatus("2");
                // The loop walks backwards and breaks after the first match, so only one copy is
                // removed.
                if ("ADMIRE_AT_ME".equals(friendVo.userType) ||
                        "ADMIRE_OF_ME".equals(friendVo.userType)) {
                    for (int i = selectedFriendVoList.size() - 1; i >= 0; i--) {
                        if (friendVo.getServId().equals(selectedFriendVoList.get(i).getServId())) {
                            selectedFriendVoList.remove(i);
                            break;
                        }
                    }
                } else {
                    selectedFriendVoList.remove(friendVo);
                }
                break;
            case "0":
                // The limit is checked before adding. With maxMember 5 and five selected, the
                // sixth tap builds the hint dialog and returns without changing anything,
                // including the notify step.
                if (selectedFriendVoList.size() >= maxMember) {
                    /*超过最多可选择人数*/
                    View selectContactsHitLayout = LayoutInflater.from(this).inflate(R.layout.dialog_select_contacts_hint, null);
                    final SelectContactsAlertDialog selectContactsAlertDialog = new SelectContactsAlertDialog(this, selectContactsHitLayout);
                    TextView tvTitle = (TextView) selectContactsHitLayout.findViewById(R.id.tv_dialog_title);
                    // Rostrum pickers get their own limit text, because their cap comes from the
                    // 5-seat rule rather than the default of 40.
                    if ("CEDU_ROSTRUM".equals(state.data.get("SELECT_MEMBER_EXT")) ||
                            "DEDU_ROSTRUM".equals(state.data.get("SELECT_MEMBER_EXT"))) {
                        tvTitle.setText(ContextHandler.getApplication().getString(R.string.str_most_hint3));
                    } else {
                        tvTitle.setText(ContextHandler.getApplication().getString(R.string.str_most_hint1));
                    }
                    if (standardDialog != null) {
                        standardDialog.dismiss();
                    }
                    selectContactsHitLayout.findViewById(R.id.tv_dialog_delete).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectContactsAlertDialog.dismiss();
                        }
                    });
                    return;
                }
                // Selecting clears any pending-delete mark ("1") set by backspace on the current
                // heads, so only the new selection is highlighted.
                isDelFlag = false;
                /**正常选择状态*/
                friendVo.setSelected("1");
                /**防止出现同时出现删除状态，只出现选中状态*/
                for (FriendVo friendVo1 : selectedFriendVoList) {
                    friendVo1.setTransStatus("0");
                }
                selectedFriendVoList.add(friendVo);
                break;
            default:
                break;
        }
        // Publishes the live selection so other code reading data sees the same list object.
        state.data.put("CHAT_SELECTED_LIST_KEY", selectedFriendVoList);
        dynamicRecyclerViewCount();
        if (selectedFriendVoList.size() > 0) {
            contactsViewBundle.getThis().btn_title_right.setEnabled(true);
            contactsViewBundle.getThis().btn_title_right.setText(ContextHandler.currentActivity().getString(R.string.str_confirm) + "(" + selectedFriendVoList.size() + ")");

        } else {
            contactsViewBundle.getThis().btn_title_right.setEnabled(false);
            contactsViewBundle.getThis().btn_title_right.setText(ContextHandler.currentActivity().getString(R.string.str_confirm));

        }
        // Refreshes the changed row in the tab list and in the search list.
        notify(friendVo);
    }

    /**
     * Finds which rows to redraw and posts a StatusBean keyed by the user type. Admire rows are
     * found by servId in initAdmireMeList, because admire entries carry no refreshPosition; the
     * other types use their stored refreshPosition.
     */
    void notify(FriendVo friendVo) {
        statusBean = new StatusBean();
        Message msg = Message.obtain();

        // The match also copies the selected value into the admire list entry, so the tab shows
        // the change even when the tap came from another instance.
        if ("ADMIRE_AT_ME".equals(friendVo.userType) ||
                "ADMIRE_OF_ME".equals(friendVo.userType)) {
            for (int i = 0; i < initAdmireMeList.size(); i++) {
                if (friendVo.getServId().equals(initAdmireMeList.get(i).getServId())) {
                    initAdmireMeList.get(i).setSelected(friendVo.getSelected());
                    statusBean.pos = i;
                    break;
                }
            }
            // While the search panel is showing, the matching search entry gets both the selected
            // and transStatus values too.
            if (contactsViewBundle.getThis().pfl_contacts.getVisibility() != View.VISIBLE) {
                for (FriendVo friendVo1 : searchFriendVoList) {
                    if (friendVo1.getServId().equals(friendVo.getServId())) {
                        friendVo1.selected = friendVo.selected;
                        friendVo1.transStatus = friendVo.transStatus;
                        break;
                    }
                }
            }
        } else {
            // For colleague and address-book entries refreshPosition equals the index set at load.
            // The handler adds the header count before notifying.
            statusBean.pos = friendVo.refreshPosition;
        }
        // searchRefreshPosition is the entry's index from the last update(). If the entry was
        // never in a search, 0 from the field default is sent.
        statusBean.searchPos = friendVo.searchRefreshPosition;
        statusBean.userType = friendVo.userType;
        msg.obj = statusBean;
        handler.sendMessage(msg);
    }


    /**
     * Shows or hides the selected-head strip and sizes it. Below two heads it wraps its content.
     * From two heads onward its width is cellSize times the count, capped at three quarters of the
     * screen width.
     */
    private void dynamicRecyclerViewCount() {
        /**更新选择好友布局*/
        if (selectedFriendVoList.size() > 0) {
            contactsViewBundle.getThis().pll_recycle_head_root.setVisibility(View.VISIBLE);
            // Reads the strip's width as last laid out. Because the adapter is notified later in
            // this method, this is the width before this change is applied.
            int totalSize = contactsViewBundle.getThis().recycle_head_view.getWidth();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contactsViewBundle.getThis().recycle_head_view.getLayoutParams();
            // For example, at screen width 720 the cap is 540. With cellSize 90, four heads give
            // 360 and seven heads give 540.
            double maxSize = 0.75 * screenWidth;
            // cellSize is measured once, when the count reaches two, and stays fixed until the
            // selection empties and the flag is reset.
            if (!cellSizeFlag) {
                if (selectedFriendVoList.size() == 2) {
                    cellSizeFlag = true;
                    cellSize = totalSize;
                }
                layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            } else {
                if (cellSize * selectedFriendVoList.size() >= maxSize) {
                    layoutParams.width = (int) maxSize;
                } else {
                    layoutParams.width = (int) (cellSize * selectedFriendVoList.size());

                }
            }
            contactsViewBundle.getThis().recycle_head_view.setLayoutParams(layoutParams);
            /**新增选择时滚动到最后一个头像*/
            if (!isDelFlag) {
                // Scrolls to the last head so a newly added person is visible. After a removal the
                // strip is left where it is.
                contactsViewBundle.getThis().recycle_head_view.smoothScrollToPosition(selectedFriendVoList.size() - 1);
            }
            contactsViewBundle.getThis().iv_search_icon.setVisibility(View.GONE);
            // The adapter is created on first use with selectedFriendVoList itself, so later
            // changes to that list only need notifyDataSetChanged.
            if (contactsViewBundle.getThis().recycle_head_view.getAdapter() != null)
                contactsViewBundle.getThis().recycle_head_view.getAdapter().notifyDataSetChanged();
             else {
                /**尚未设置adapter时创建头像列表*/
                recyclerLayoutViewOper.horizontal(contactsViewBundle.getThis().recycle_head_view, ContactsImageAdapter.class, selectedFriendVoList);
            }
        } else {
            // With nothing selected the strip is hidden, the search icon returns, and cellSize
            // will be measured again when two heads are next selected.
            contactsViewBundle.getThis().pll_recycle_head_root.setVisibility(View.GONE);
            contactsViewBundle.getThis().iv_search_icon.setVisibility(View.VISIBLE);
            cellSizeFlag = false;
        }
    }

    /**
     * 编辑框为空时，退格键逐个撤销已选择的人
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Backspace with an empty search box works on the last head in two steps. The first press
        // marks it pending ("1"), the second removes it. With text in the box the key goes to the
        // system.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && selectedFriendVoList.size() > 0) {
            if (!TextUtils.isEmpty(contactsViewBundle.getThis().et_search.getText().toString())) {
                //无法撤销
                searchBoxEmpty = false;
            } else {
                // When passNextDelete is set (it is a public field), one backspace goes to the
                // system unchanged and the flag resets, so that press removes no head.
                searchBoxEmpty = true;
                //passNextDelete为true时本次退格交给系统处理
                if (passNextDelete) {
                    passNextDelete = false;
                    return super.onKeyDown(keyCode, event);
                }
            }
            if (searchBoxEmpty) {
                //点击退格，跟选择按钮一样
                if (selectedFriendVoList.size() > 0) {
                    // The entry is kept before the list changes so notify() can still refresh its
                    // row after it is removed.
                    FriendVo friendVo = selectedFriendVoList.get(selectedFriendVoList.size() - 1);
                    // transStatus "0" (plain) or "2" (just removed) become pending ("1"); a
                    // pending head is unselected and removed. For example, two presses on the last
                    // of three heads leave two selected.
                    switch (selectedFriendVoList.get(selectedFriendVoList.size() - 1).transStatus) {
                        case "0":
                            //如果之前的头像状态不是待删除状态，则变为待删除状态
                        case "2":
                            selectedFriendVoList.get(selectedFriendVoList.size() - 1).transStatus = "1";
                            break;
                        case "1":
                            //如果之前的头像状态为待删除状态，则删除
                            selectedFriendVoList.get(selectedFriendVoList.size() - 1).transStatus = "2";
                            selectedFriendVoList.get(selectedFriendVoList.size() - 1).selected = "0";
                            selectedFriendVoList.remove(selectedFriendVoList.get(selectedFriendVoList.size() - 1));
                            break;
                        default:
                            break;
                    }
                    // Redraw, row refresh and the button label run for both steps, because the
                    // pending mark also changes how the head is drawn.
                    dynamicRecyclerViewCount();
                    notify(friendVo);
                    if (selectedFriendVoList.size() > 0) {
                        contactsViewBundle.getThis().btn_title_right.setEnabled(true);
                        contactsViewBundle.getThis().btn_title_right.setText(ContextHandler.currentActivity().getString(R.string.str_confirm) + "(" + selectedFriendVoList.size() + ")");

                    } else {
                        contactsViewBundle.getThis().btn_title_right.setEnabled(false);
                        contactsViewBundle.getThis().btn_title_right.setText(ContextHandler.currentActivity().getString(R.string.str_confirm));
                    }
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The progress dialog is dismissed before the base teardown. Pending messages are dropped
     * after it, so no load stage touches views after destroy.
     */
    @Override
    protected void onDestroy() {
        if (standardDialog != null) {
            standardDialog.dismiss();
        }
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Exposes the layout variant chosen in the constructor (values 0 to 3).
     */
    public int getNoItemType() {
        return noItemType;
    }

    @Override
    public void finish() {
        super.finish();
        // Matches the constructor: when NEED_ANIMATION is not set, the page leaves with the
        // slide-down-to-bottom transition.
        if (state.data.get("NEED_ANIMATION") == null || !"NEED_ANIMATION".equals(state.data.get("NEED_ANIMATION"))) {
            overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
        }
    }

    /**
     * 选择人的类型
     */
    static class StatusBean {
        /**
         * 所属list position
         */
        public int pos = 0;
        /**
         * 搜索列表中的位置，以便做选择
         */
        public int searchPos = 0;
        /**
         * 所属 用户类别
         */
        public String userType;
    }

    /**
     * Runs the load chain and the row refreshes. Each message's StatusBean.userType chooses the
     * action, and a message whose activity has been collected or whose obj is null is ignored.
     */
    private static class CustomHandler extends Handler {
        /**
         * Weak, so messages still queued do not keep a finished activity in memory.
         */
        private WeakReference<SelectContactsForLaunchGroupActivity> activityWeakReference;

        CustomHandler(SelectContactsForLaunchGroupActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SelectContactsForLaunchGroupActivity activity = activityWeakReference.get();
            if (null != activity) {
                StatusBean status = (StatusBean) msg.obj;
                if (null != status) {
                    // Status types ending in _INIT move loading forward one stage. NO_RELATION
                    // refreshes a search row only, and the four user types refresh a row in both
                    // lists.
                    switch (status.userType) {
                        // After friends load, the friend list is bound or the empty text is shown,
                        // and then admire data is requested for the matching variant.
                        case "COLLEAGUE_FRIEND_INIT":
                            if (activity.initFriendVoList.size() > 0) {
                                activity.contactsViewBundle.getThis().recycle_contacts_view.setVisibility(View.VISIBLE);
                                activity.contactsViewBundle.getThis().tv_no_friend.setVisibility(View.GONE);
                                activity.recyclerLayoutViewOper.vertical(activity.contactsViewBundle.getThis().recycle_contacts_view, ContactsForLaunchGroupFriendAdapter.class, activity.initFriendVoList, activity.headerViews);
                            } else {
                                activity.contactsViewBundle.getThis().recycle_contacts_view.setVisibility(View.GONE);
                                activity.contactsViewBundle.getThis().tv_no_friend.setVisibility(View.VISIBLE);
                                activity.contactsViewBundle.getThis().tv_no_friend.setText(ContextHandler.getApplication().getString(R.string.str_no_colleague_friend));
                            }
                            /**教育场景查询仰慕人和会议成员，否则查询仰慕我的人*/
                            if (activity.contactsSearchOper.isCedu() || activity.contactsSearchOper.isDedu()) {
                                // Education variants fetch admire and meeting relations; the
                                // others fetch only people who admire the user.
                                activity.getAdmireData();
                            } else {
                                activity.getAdmireMeData();
                            }
                            break;
                        // The admire tab is rebound only if the user is on it right now. The next
                        // stage is then started.
                        case "ADMIRE_AT_ME_INIT":
                            if (activity.contactsViewBundle.getThis().rg_group.getCheckedRadioButtonId() == R.id.rb_choose_admire_me) {
                                activity.switchAdmireMe();
                            }
                            // With invite permission the address-book query runs with isActive
                            // set. Without it, ADDRESS_BOOK_INIT is posted at once so loading
                            // still completes.
                            if (activity.contactsSearchOper.isHasPermissionForInvite()) {
                                /**有邀请权限时加载通讯录*/
                                activity.state.data.put(FieldContent.isActive, true);
                                activity.getDataFromLocalAddress();
                            } else {
                                Message message = Message.obtain();
                                activity.statusBean = new StatusBean();
                                message.obj = activity.statusBean;
                                activity.statusBean.userType = "ADDRESS_BOOK_INIT";
                                sendMessage(message);
                            }
                            break;
                        // Last stage. In member selection it sets the member cap and marks
                        // existing members fixed. Then it hides the spinner, sets loadSuccess, and
                        // refreshes the address tab if it is showing.
                        case "ADDRESS_BOOK_INIT":
                            switch (((String) activity.state.data.get("CHAT_CONTACTS_TITLE"))) {
                                case "SELECT_GROUP_MEMBERS":
                                    /**选择成员*/
                                    activity.groupMemberForAdmires = (List<FriendVo>) activity.state.data.get("CHAT_SELECT_PEER_BEAN");
                                    // The rostrum cap is 5 minus the members already present,
                                    // never below 0. For example, 3 members leave 2 seats and 7
                                    // members leave 0.
                                    if ("CEDU_ROSTRUM".equals(activity.state.data.get("SELECT_MEMBER_EXT")) ||
                                            "DEDU_ROSTRUM".equals(activity.state.data.get("SELECT_MEMBER_EXT"))) {
                                        // 讲台成员最多5人，减去已有成员
                                        activity.maxMember = 5;
                                        if (activity.groupMemberForAdmires != null) {
                                            activity.maxMember = activity.maxMember - activity.groupMemberForAdmires.size();
                                            activity.maxMember = activity.maxMember >= 0 ? activity.maxMember : 0;
                                        }
                                    }
                                    // Existing members are marked "2" in every non-address list,
                                    // so they cannot be toggled from any tab. Address entries are
                                    // skipped because they are matched by mobile, not servId.
                                    if (activity.initTotalUserList != null && activity.initTotalUserList.size() > 0) {
                                        for (int i = 0; i < activity.initTotalUserList.size(); i++) {
                                            // This loop iterates groupMemberForAdmires, so the
                                            // List in CHAT_SELECT_PEER_BEAN must be non-null for a
                                            // non-empty total list.
                                            if (!"ADDRESS_BOOK".equals(activity.initTotalUserList.get(i).userType)) {
                                                for (FriendVo friendVo : activity.groupMemberForAdmires) {
                                                    if (activity.initTotalUserList.get(i).getServId().equals(friendVo.getServId())) {
                                                        /**群无限预留成员，不能做移出操作*/
                                                        activity.initTotalUserList.get(i).setSelected("2");
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        // The friend tab is rebound only if it is the current tab,
                                        // so the new fixed marks show at once.
                                        if (activity.initFriendVoList.size() > 0 && activity.contactsViewBundle.getThis().rb_choose_colleague_friend.isChecked())
                                            activity.recyclerLayoutViewOper.vertical(activity.contactsViewBundle.getThis().recycle_contacts_view, ContactsForLaunchGroupFriendAdapter.class, activity.initFriendVoList, activity.headerViews);
                                    }
                                    break;
                                default:
                                    break;
                            }
                            // The progress dialog is dismissed here, which is the end of the load
                            // chain.
                            if (activity.standardDialog != null) {
                                activity.standardDialog.dismiss();
                            }
                            activity.contactsViewBundle.getThis().pb_loading.setVisibility(View.GONE);
                            // From now on the address tab shows a real empty hint instead of a
                            // blank spinner state.
                            activity.loadSuccess = true;
                            // The address tab is updated only if it is the current tab. Otherwise
                            // switchAddressBook binds the loaded list when the user opens it.
                            if (activity.contactsSearchOper.isHasPermissionForInvite()) {
                                if (activity.initAddressBookList.size() <= 0) {
                                    if (activity.isAddressBook) {
                                        activity.contactsViewBundle.getThis().tv_no_friend.setVisibility(View.VISIBLE);
                                        activity.contactsViewBundle.getThis().tv_no_friend.setText(ContextHandler.getApplication().getString(R.string.str_no_address_book_result));
                                    }
                                } else {
                                    if (activity.isAddressBook) {
                                        activity.recyclerLayoutViewOper.vertical(activity.contactsViewBundle.getThis().recycle_contacts_view, ContactsForLaunchGroupAddressAdapter.class, activity.initAddressBookList, activity.headerViews,false);
                                    }
                                }
                            }
                            break;
                        // Used for search hits with no relation to the user; only the search row
                        // at searchPos is redrawn.
                        case "NO_RELATION":
                            if (activity.contactsViewBundle.getThis().recycle_contacts_search.getAdapter() != null)
                                activity.contactsViewBundle.getThis().recycle_contacts_search.getAdapter().notifyItemChanged(status.searchPos);
                            break;
                        // All four user types redraw the row at pos, plus the header count, in the
                        // tab list, and the row at searchPos in the search list if that list has
                        // an adapter.
                        case "COLLEAGUE_FRIEND":
                        case "ADMIRE_AT_ME":
                        case "ADMIRE_OF_ME":
                        case "ADDRESS_BOOK":
                            if (activity.contactsViewBundle.getThis().recycle_contacts_view.getAdapter() != null)
                                activity.contactsViewBundle.getThis().recycle_contacts_view.getAdapter().notifyItemChanged(status.pos + activity.headerViews.size());
                            if (activity.contactsViewBundle.getThis().recycle_contacts_search.getAdapter() != null)
                                activity.contactsViewBundle.getThis().recycle_contacts_search.getAdapter().notifyItemChanged(status.searchPos);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }
}
