/*
 * Shows a picker for choosing a person to receive a conference ticket or coupon, with three radio
 * tabs: colleague friends, people who liked the user, and an address-book list. Loading is a chain
 * driven by CustomHandler messages. The friend list loads through the async weave and posts
 * COLLEAGUE_FRIEND_INIT, which starts the liked-me dispatcher. Its ADMIRE_AT_ME_INIT either starts
 * the remote address-book query or, without login authority, posts ADDRESS_BOOK_INIT at once. Each
 * loader also adds its entries, tagged by userType, to initTotalUserList. Tapping a row writes the
 * person's mobile, id, name and country into state and opens the coupon-transfer dialog.
 */
package com.elrivia.ysb.ui.im.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.async.AsyncAspectWeave;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.local.IMContent;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.QueryAdmireListVo;
import com.elrivia.ysb.model.vo.TicketTelMobileVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryAdmireAtMeDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.TransferCouponViewOper;
import com.elrivia.ysb.service.viewoper.im.ContactsSearchForLaunchGroupOper;
import com.elrivia.ysb.service.viewoper.im.GroupInfoOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.adapter.ContactsForTicketsAddressAdapter;
import com.elrivia.ysb.ui.im.adapter.ContactsForTicketsAdmireAtMeAdapter;
import com.elrivia.ysb.ui.im.adapter.ContactsForTicketsFriendAdapter;
import com.elrivia.ysb.ui.im.adapter.ContactsSearchForTicketsAdapter;
import com.elrivia.ysb.ui.im.bundle.ContactsForLaunchGroupViewBundle;
import com.elrivia.ysb.view.dialog.SelectContactsErrorAlertDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @描述: 发会议活动邀请价选择通讯录
 */
@InjectLayout(R.layout.activity_select_contacts_for_ticket)
public class SelectContactsForTicketActivity extends BaseActivity {
    //切面织入所用的连接点
    private static JoinPoint.StaticPart getDataFromLocalFriendPart;
    private static JoinPoint.StaticPart getAdmireMeDataPart;
    private static JoinPoint.StaticPart dealWithAdmireDataPart;
    private static JoinPoint.StaticPart getDataFromLocalAddressPart;
    private static JoinPoint.StaticPart dealWithAddressPart;

    static {
        // Running in the static initializer means every StaticPart is set before any instance
        // method builds a join point from it with Factory.makeJP.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Each signature lists, in order, modifiers, method name, declaring type, parameter types,
        // parameter names, exception types and return type. The modifier string is 1 (public) for
        // dealWithAdmireData and 0 for the package-private methods, matching their declarations.
        Factory factory = new Factory("SelectContactsForTicketActivity.java", SelectContactsForTicketActivity.class);
        getDataFromLocalFriendPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getDataFromLocalFriend",
                "com.elrivia.ysb.ui.im.activity.SelectContactsForTicketActivity", "", "", "", "void"), 215);
        getAdmireMeDataPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getAdmireMeData",
                "com.elrivia.ysb.ui.im.activity.SelectContactsForTicketActivity", "", "", "", "void"), 235);
        // This is the only signature with a parameter, the List queryAdmireListVos, so its join
        // point is built with that argument in dealWithAdmireData.
        dealWithAdmireDataPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "dealWithAdmireData",
                "com.elrivia.ysb.ui.im.activity.SelectContactsForTicketActivity", "java.util.List", "queryAdmireListVos",
                "", "void"), 241);
        getDataFromLocalAddressPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getDataFromLocalAddress",
                "com.elrivia.ysb.ui.im.activity.SelectContactsForTicketActivity", "", "", "", "void"), 264);
        dealWithAddressPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "dealWithAddress",
                "com.elrivia.ysb.ui.im.activity.SelectContactsForTicketActivity", "", "", "", "void"), 269);
    }

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    public ContactsSearchForLaunchGroupOper contactsSearchOper;
    @InjectService
    TransferCouponViewOper transferCouponViewOper;//转发优惠券
    /**
     * Assigned by the component's fillViewBundle. getThis() returns the bundle that holds every
     * view used here.
     */
    ViewBundle<ContactsForLaunchGroupViewBundle> contactsViewBundle;

    /**
     * Read by singleDelErrorHint to build the names in the error text.
     */
    public List<FriendVo> singleDelFriendVoList = new ArrayList<>();
    SelectContactsErrorAlertDialog selectContactsErrorAlertDialog;
    public boolean isAddressBook;//是否是通讯录tab

    /**
     * Stays false until the first ADDRESS_BOOK_INIT message is handled. switchAddressBook uses it
     * to choose between showing the spinner with blank text and showing the no-result text.
     */
    private boolean loadSuccess;

    /**
     * Shared with the view operators. The code reads its data map and the rows of completed
     * queries from it, and clickItem writes the chosen contact into it.
     */
    State state;
    /**
     * Replaced by a new StatusBean before each stage message is posted.
     */
    private StatusBean statusBean;
    /**
     * Collects the entries from all three sources. The liked-me refresh listener removes only the
     * entries tagged ADMIRE_AT_ME.
     */
    private List<FriendVo> initTotalUserList = new ArrayList<>(); // 初始所有列表
    private List<FriendVo> initFriendVoList = new ArrayList<>();// 同事好友
    private List<FriendVo> initAdmireMeList = new ArrayList<>();//赞过我的
    private List<FriendVo> initAddressBookList = new ArrayList<>();//通讯录
    /**
     * Replaced on every update with whatever list state holds under
     * CONTACTS_SEARCH_OPERATION_LIST.
     */
    private List<FriendVo> searchFriendVoList = new ArrayList<>();//搜索结果列表

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    public void constructor() {
        // Sets up the title bar with a close icon and hides the right button. It then registers
        // the tab listener and starts the loading chain.
        contactsViewBundle.getThis().title_bar.setIconLeft(R.drawable.img_why_close);
        contactsViewBundle.getThis().title_bar.setTitle(ContextHandler.currentActivity().getString(R.string.str_forward_select_colleague));
        contactsViewBundle.getThis().btn_title_right.setEnabled(false);
        contactsViewBundle.getThis().btn_title_right.setVisibility(View.GONE);

        //判断是否有权限，更新UI
        if (ServShareData.loginInfoVo().isHaveAuth) {
            contactsViewBundle.getThis().rb_choose_address.setVisibility(View.VISIBLE);
            contactsViewBundle.getThis().view_divider_admire_me_address.setVisibility(View.VISIBLE);
        }
        // isAddressBook is set before each switch because the ADDRESS_BOOK_INIT handler draws the
        // address list, or its empty text, only while it is true.
        contactsViewBundle.getThis().rg_group.setOnCheckedChangeListener((group, checkedId) -> {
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
                    //初始化通讯录
                    switchAddressBook();
                    break;
            }
        });
        // Starts the chain. Each later stage begins only from the previous stage's handler
        // message.
        getDataFromLocalFriend();
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // Gaining focus swaps the main list for the search panel. Losing focus changes nothing.
        // The friend and address list objects current at focus time are passed to the search
        // operator. The loaders assign new list objects rather than filling these, so a focus
        // before loading finishes hands over the earlier, possibly empty, lists.
        contactsViewBundle.getThis().et_search.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                contactsViewBundle.getThis().pfl_contacts_search.setVisibility(View.VISIBLE);
                contactsViewBundle.getThis().pfl_contacts.setVisibility(View.GONE);
                contactsSearchOper.initContactSearch(contactsViewBundle.getThis(), initFriendVoList, initAddressBookList);
                contactsViewBundle.getThis().view_divider.setVisibility(View.VISIBLE);
            }
        });
        contactsViewBundle.getThis().smart_refresh_Layout.setEnableRefresh(false);//禁止下拉刷新
        contactsViewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(false);//禁止上拉加载
    }

    /**
     * 切换到同事好友
     */
    void switchColleagueFriend() {
        // Hides the spinner and the permission notice and turns off paging. It shows the empty
        // text only when no friends loaded, then rebinds the recycler to the friend adapter with
        // the current list.
        contactsViewBundle.getThis().pb_loading.setVisibility(View.GONE);
        contactsViewBundle.getThis().tv_no_permission.setVisibility(View.GONE);//隐藏通讯录无权限提示
        contactsViewBundle.getThis().smart_refresh_Layout.setEnableRefresh(false);//禁止下拉刷新
        contactsViewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(false);//禁止上拉加载
        if (initFriendVoList.size() > 0) {

            contactsViewBundle.getThis().tv_no_friend.setVisibility(View.GONE);

        } else {

            contactsViewBundle.getThis().tv_no_friend.setVisibility(View.VISIBLE);
            contactsViewBundle.getThis().tv_no_friend.setText(ContextHandler.getApplication().getString(R.string.str_no_colleague_friend));
        }

        recyclerLayoutViewOper.vertical(contactsViewBundle.getThis().recycle_contacts_view, ContactsForTicketsFriendAdapter.class, initFriendVoList, null, false);

    }

    /**
     * 切换到赞过我的
     */
    void switchAdmireMe() {
        contactsViewBundle.getThis().recycle_contacts_view.setVisibility(View.VISIBLE);
        contactsViewBundle.getThis().pb_loading.setVisibility(View.GONE);
        contactsViewBundle.getThis().tv_no_permission.setVisibility(View.GONE);//隐藏通讯录无权限提示
        // Paging listeners are installed only when liked-me entries exist. An empty list disables
        // load-more and shows the empty text instead. Both listeners clear SEARCH_CONTENT and
        // keyword in state before asking the adapter to reload or page.
        if (initAdmireMeList.size() > 0) {

            contactsViewBundle.getThis().smart_refresh_Layout.setEnableRefresh(false);
            contactsViewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(true);//允许上拉加载
            contactsViewBundle.getThis().tv_no_friend.setVisibility(View.GONE);
            contactsViewBundle.getThis().smart_refresh_Layout.setOnRefreshListener(refreshLayout -> {
                state.data.put("SEARCH_CONTENT", "");
                state.data.put("keyword", "");
                try {
                    RecyclerViewAdapter adapter = (RecyclerViewAdapter) contactsViewBundle.getThis().recycle_contacts_view.getAdapter();
                    adapter.refresh(refreshLayout);//刷新
                    //原始数据也要更新
                    //倒序按下标删除，避免遍历时删除元素出错
                    for (int i = initTotalUserList.size() - 1; i >= 0; i--) {
                        // Only liked-me entries are removed from the combined list. Colleague and
                        // address-book entries stay in it.
                        if ("ADMIRE_AT_ME".equals(initTotalUserList.get(i).userType)) {
                            initTotalUserList.remove(i);
                        }
                    }
                } catch (Exception e) {

                }
                contactsViewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(true);
            });
            contactsViewBundle.getThis().smart_refresh_Layout.setOnLoadmoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout refreshLayout) {
                    state.data.put("SEARCH_CONTENT", "");
                    state.data.put("keyword", "");
                    RecyclerViewAdapter adapter = (RecyclerViewAdapter) contactsViewBundle.getThis().recycle_contacts_view.getAdapter();
                    adapter.paging(refreshLayout);//分页
                    adapter.isAnimation = false;
                }
            });
        } else {
            contactsViewBundle.getThis().smart_refresh_Layout.setEnableRefresh(false);//禁止下拉刷新
            contactsViewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(false);//禁止上拉加载
            contactsViewBundle.getThis().tv_no_friend.setVisibility(View.VISIBLE);
            contactsViewBundle.getThis().tv_no_friend.setText(ContextHandler.getApplication().getString(R.string.str_no_colleague_admire1));
        }
        // The recycler is rebound whether or not the list is empty.
        recyclerLayoutViewOper.vertical(contactsViewBundle.getThis().recycle_contacts_view, ContactsForTicketsAdmireAtMeAdapter.class, initAdmireMeList, null, false);

    }


    /**
     * 切换到通讯录
     */
    void switchAddressBook() {
        contactsViewBundle.getThis().recycle_contacts_view.setVisibility(View.VISIBLE);
        //第一次加载
        if (!loadSuccess) {
            contactsViewBundle.getThis().pb_loading.setVisibility(View.VISIBLE);
        }
        contactsViewBundle.getThis().smart_refresh_Layout.setEnableRefresh(false);//禁止下拉刷新
        contactsViewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(false);//禁止上拉加载
        //判断是否有读取通讯录权限
        if (ActivityCompat.checkSelfPermission(ContextHandler.getApplication(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {//已经有读取通讯录权限
            if (initAddressBookList.size() > 0) {

                contactsViewBundle.getThis().tv_no_friend.setVisibility(View.GONE);

            } else {

                contactsViewBundle.getThis().tv_no_friend.setVisibility(View.VISIBLE);

                if (loadSuccess) {
                    //通讯录搜索无结果
                    contactsViewBundle.getThis().tv_no_friend.setText(ContextHandler.getApplication().getString(R.string.str_no_address_book_result));
                } else {
                    // Before the first load the empty text stays blank, so only the spinner is
                    // seen.
                    contactsViewBundle.getThis().tv_no_friend.setText("");
                }
            }

        } else {//没权限

            // Without the permission, both the no-permission text and the tappable notice are
            // shown. The notice leads to setContactsPermission.
            contactsViewBundle.getThis().tv_no_friend.setVisibility(View.VISIBLE);
            contactsViewBundle.getThis().tv_no_permission.setVisibility(View.VISIBLE);
            contactsViewBundle.getThis().tv_no_friend.setText(ContextHandler.getApplication().getString(R.string.str_no_address_book_permission));
        }
        recyclerLayoutViewOper.vertical(contactsViewBundle.getThis().recycle_contacts_view, ContactsForTicketsAddressAdapter.class, initAddressBookList, null, false);

    }

    @InjectCycle(InjectCycle.CycleType.UPDATE)
    public void update() {
        //取搜索结果列表
        searchFriendVoList = (List<FriendVo>) state.data.get("CONTACTS_SEARCH_OPERATION_LIST");
        // Search results are rebound only while the search list is visible. Otherwise the update
        // only refreshes searchFriendVoList.
        if (contactsViewBundle.getThis().recycle_contacts_search.getVisibility() == View.VISIBLE) {
            recyclerLayoutViewOper.vertical(contactsViewBundle.getThis().recycle_contacts_search, ContactsSearchForTicketsAdapter.class, searchFriendVoList);
        }
    }

    /**
     * 打开权限
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_no_permission)
    public void setContactsPermission(View view) {
        //进入系统设置界面
        Intent intent = new Intent();
        // Opens the system details page for this app's package, where contacts permission can be
        // granted.
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivityForResult(intent, PermissionUtil.REQUEST_CODE);
        ContextHandler.finish();
    }


    /**
     * 同事好友
     */
    static final void getDataFromLocalFriendBody(SelectContactsForTicketActivity activity, JoinPoint point) {
        // Takes all friends except the user, tags each one COLLEAGUE_FRIEND and appends them to
        // the combined list. It then posts COLLEAGUE_FRIEND_INIT so that the view work and the
        // next stage run in CustomHandler.
        activity.initFriendVoList = FriendShareData.findAllExceptMySelf();
        for (int i = 0; i < activity.initFriendVoList.size(); i++) {
            activity.initFriendVoList.get(i).userType = "COLLEAGUE_FRIEND";
        }
        activity.initTotalUserList.addAll(activity.initFriendVoList);
        Message message = Message.obtain();
        activity.statusBean = new StatusBean();
        message.obj = activity.statusBean;
        activity.statusBean.userType = "COLLEAGUE_FRIEND_INIT";
        activity.handler.sendMessage(message);
    }

    @AopAsync
    void getDataFromLocalFriend() {
        // The method body is not here. A join point and closure are built, and AsyncAspectWeave
        // receives the closure that runs getDataFromLocalFriendBody.
        JoinPoint point = Factory.makeJP(getDataFromLocalFriendPart, this, this);
        AsyncAspectWeave weave = AsyncAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new SelectContactsForTicketActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * 赞过我的
     */
    static final void getAdmireMeDataBody(SelectContactsForTicketActivity activity, JoinPoint point) {
        // Passes the rows stored in state under QUERY_SELF_ADMIRED_LIST to dealWithAdmireData,
        // which converts them through the async weave.
        activity.dealWithAdmireData(activity.state.getOperationData("QUERY_SELF_ADMIRED_LIST").rows());

    }

    @AopDispatcher(QueryAdmireAtMeDispatcher.class)
    void getAdmireMeData() {
        // The body runs through the closure handed to DispatcherAspectWeave, with
        // QueryAdmireAtMeDispatcher named on the annotation.
        JoinPoint point = Factory.makeJP(getAdmireMeDataPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new SelectContactsForTicketActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * 处理赞过我的数据
     */
    static final void dealWithAdmireDataBody(SelectContactsForTicketActivity activity, List<QueryAdmireListVo> queryAdmireListVos, JoinPoint point) {
        // Copies only servId, servName and servIcon from each row and tags the entry ADMIRE_AT_ME.
        // For example, 3 rows give 3 entries, and the combined list grows by 3. An empty row list
        // still posts ADMIRE_AT_ME_INIT, so the chain continues to the address-book stage. A null
        // list throws in the loop.
        List<FriendVo> admireMeList = new ArrayList<>();
        for (QueryAdmireListVo queryAdmireListVo : queryAdmireListVos) {
            FriendVo friendVo = new FriendVo();
            friendVo.setServId(queryAdmireListVo.servId);
            friendVo.setServName(queryAdmireListVo.servName);
            friendVo.setServIcon(queryAdmireListVo.servIcon);
            friendVo.userType = "ADMIRE_AT_ME";
            admireMeList.add(friendVo);
        }
        activity.initTotalUserList.addAll(admireMeList);
        activity.initAdmireMeList = admireMeList;
        Message message = Message.obtain();
        activity.statusBean = new StatusBean();
        activity.statusBean.userType = "ADMIRE_AT_ME_INIT";
        message.obj = activity.statusBean;
        activity.handler.sendMessage(message);
    }

    @AopAsync
    public void dealWithAdmireData(List<QueryAdmireListVo> queryAdmireListVos) {
        // The row list is passed both into the join point and as the second closure argument,
        // matching the order that closure's run unpacks.
        JoinPoint point = Factory.makeJP(dealWithAdmireDataPart, this, this, queryAdmireListVos);
        AsyncAspectWeave weave = AsyncAspectWeave.aspectOf();
        Object[] args = {this, queryAdmireListVos, point};
        weave.aopMethodInvoke(new SelectContactsForTicketActivity$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * 通讯录
     */
    static final void getDataFromLocalAddressBody(SelectContactsForTicketActivity activity, JoinPoint point) {
        // This remote-annotated body only hands off to dealWithAddress. That method reads the
        // query rows from state and converts them through the async weave.
        activity.dealWithAddress();
    }

    @AopRemote("QUERY_ACADEMIC_CONFERENCE_TICKET_TEL_MOBILE_LIST")
    void getDataFromLocalAddress() {
        // The remote weave runs the closure for this method. The component maps its name to the
        // query id and routes errors to errorFromLocalAddress.
        JoinPoint point = Factory.makeJP(getDataFromLocalAddressPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new SelectContactsForTicketActivity$AjcClosure7(args).linkClosureAndJoinPoint(69648));
    }

    static final void dealWithAddressBody(SelectContactsForTicketActivity activity, JoinPoint point) {
        List<TicketTelMobileVo> ticketTelMobileVos = activity.state.getOperationData("QUERY_ACADEMIC_CONFERENCE_TICKET_TEL_MOBILE_LIST").rows();
        List<FriendVo> addressBookList = new ArrayList<>();
        //排除自己的手机号
        for (int i = 0; i < ticketTelMobileVos.size(); i++) {
            // Rows whose mobile equals the stored mobile preference are skipped. A row with a null
            // mobile would throw here.
            if (!ticketTelMobileVos.get(i).mobile.equals(SharedPreferenceUtil.getValue("mobile"))) {
                FriendVo friendVo = new FriendVo();
                friendVo.mobile = ticketTelMobileVos.get(i).mobile;
                friendVo.servName = ticketTelMobileVos.get(i).servName;
                friendVo.servId = ticketTelMobileVos.get(i).servId;
                friendVo.servId = ticketTelMobileVos.get(i).servId;
                friendVo.countryId = ticketTelMobileVos.get(i).countryId;
                friendVo.status = ticketTelMobileVos.get(i).status;
                friendVo.isRecord = ticketTelMobileVos.get(i).isRecord;
                friendVo.userType = "ADDRESS_BOOK";
                // refreshPosition is the row index in the raw query list, not in the filtered
                // list. For example, with rows [A, self, B], B is stored at index 1 of
                // addressBookList but gets refreshPosition 2.
                friendVo.refreshPosition = i;
                addressBookList.add(friendVo);
                activity.initTotalUserList.add(friendVo);
            }
        }
        // The address list is assigned only after every row is processed, and each kept entry was
        // also added to the combined list.
        activity.initAddressBookList = addressBookList;
        Message message = Message.obtain();
        activity.statusBean = new StatusBean();
        message.obj = activity.statusBean;
        activity.statusBean.userType = "ADDRESS_BOOK_INIT";
        activity.handler.sendMessage(message);
    }

    @AopAsync
    void dealWithAddress() {
        JoinPoint point = Factory.makeJP(dealWithAddressPart, this, this);
        AsyncAspectWeave weave = AsyncAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new SelectContactsForTicketActivity$AjcClosure9(args).linkClosureAndJoinPoint(69648));
    }

    private static class CustomHandler extends Handler {
        /**
         * Holds the activity only weakly. A message arriving after the activity has been collected
         * is ignored.
         */
        private WeakReference<SelectContactsForTicketActivity> activityWeakReference;

        CustomHandler(SelectContactsForTicketActivity activity) {
            activityWeakReference = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SelectContactsForTicketActivity activity = activityWeakReference.get();
            if (activity != null) {
                StatusBean statusBeans = (StatusBean) msg.obj;
                if (statusBeans != null) {

                    // Each stage name leads to the next step. An unknown name does nothing, and a
                    // null userType would throw in this string switch.
                    switch (statusBeans.userType) {
                        case "COLLEAGUE_FRIEND_INIT":
                            //同事好友
                            if (activity.initFriendVoList.size() > 0) {
                                // Shows the friend list or the no-friend text, then always starts
                                // the liked-me query, whatever the friend count.
                                activity.contactsViewBundle.getThis().recycle_contacts_view.setVisibility(View.VISIBLE);
                                activity.contactsViewBundle.getThis().tv_no_friend.setVisibility(View.GONE);
                                activity.recyclerLayoutViewOper.vertical(activity.contactsViewBundle.getThis().recycle_contacts_view, ContactsForTicketsFriendAdapter.class, activity.initFriendVoList);
                            } else {
                                //没有同事好友
                                activity.contactsViewBundle.getThis().recycle_contacts_view.setVisibility(View.GONE);
                                activity.contactsViewBundle.getThis().tv_no_friend.setVisibility(View.VISIBLE);
                                activity.contactsViewBundle.getThis().tv_no_friend.setText(ContextHandler.getApplication().getString(R.string.str_no_colleague_friend));
                            }
                            //获取赞过我的数据
                            activity.getAdmireMeData();
                            break;
                        case "ADMIRE_AT_ME_INIT":
                            //赞过我
                            if (activity.contactsViewBundle.getThis().rg_group.getCheckedRadioButtonId() == R.id.rb_choose_admire_me) {
                                activity.switchAdmireMe();
                            }
                            if (ServShareData.loginInfoVo().isHaveAuth) {
                                //获取通讯录数据
                                activity.state.data.put(FieldContent.isActive, true);
                                activity.getDataFromLocalAddress();
                            } else {
                                // Without login authority no query is made. Posting
                                // ADDRESS_BOOK_INIT on this handler still ends the chain, hiding
                                // the spinner and setting loadSuccess.
                                Message message = Message.obtain();
                                activity.statusBean = new StatusBean();
                                message.obj = activity.statusBean;
                                activity.statusBean.userType = "ADDRESS_BOOK_INIT";
                                sendMessage(message);
                            }


                            break;
                        case "ADDRESS_BOOK_INIT":
                            //通讯录列表
                            activity.contactsViewBundle.getThis().pb_loading.setVisibility(View.GONE);
                            activity. loadSuccess = true;
                            if (ServShareData.loginInfoVo().isHaveAuth) {
                                if (activity.initAddressBookList.size() > 0) {
                                    //是否是点击通讯录
                                    if (activity.isAddressBook) {
                                        activity.recyclerLayoutViewOper.vertical(activity.contactsViewBundle.getThis().recycle_contacts_view, ContactsForTicketsAddressAdapter.class, activity.initAddressBookList, null, false);
                                    }
                                } else {
                                    if (activity.isAddressBook) {
                                        //无通讯录
                                        activity.contactsViewBundle.getThis().tv_no_friend.setVisibility(View.VISIBLE);
                                        //通讯录搜索无结果
                                        activity.contactsViewBundle.getThis().tv_no_friend.setText(ContextHandler.getApplication().getString(R.string.str_no_address_book_result));
                                    }
                                }
                            }


                            break;

                    }
                }
            }
        }
    }

    @InjectRemoteError("QUERY_ACADEMIC_CONFERENCE_TICKET_TEL_MOBILE_LIST")
    void errorFromLocalAddress(BaseVo baseVo) {
        // On a query error this posts the same ADDRESS_BOOK_INIT as success, so the spinner is
        // hidden and loadSuccess set with the address list left empty.
        Message message = Message.obtain();
        statusBean = new StatusBean();
        message.obj = statusBean;
        statusBean.userType = "ADDRESS_BOOK_INIT";
        handler.sendMessage(message);
    }

    /**
     * Built when the activity object is constructed, so it exists before constructor() starts the
     * loading chain. With no Looper given, the Handler is tied to the constructing thread's
     * looper.
     */
    private Handler handler = new CustomHandler(this);


    static class StatusBean {
        /**
         * Holds the stage name that CustomHandler switches on.
         */
        public String userType;
    }

    /**
     * 单删好友错误提示
     *
     * @param onClickListener
     * @param content         错误提示
     */
    void singleDelErrorHint(View.OnClickListener onClickListener, String content) {
        selectContactsErrorAlertDialog = new SelectContactsErrorAlertDialog(ContextHandler.currentActivity());
        // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to
        // PROMPT_6. The final text is PROMPT_5, then the assembled names from
        // singleDelFriendVoList, then the content.
        if (TextUtils.isEmpty(content)) {
            content = IMContent.Prompt.PROMPT_6;
        }
        selectContactsErrorAlertDialog.setErrorHint(IMContent.Prompt.PROMPT_5 + GroupInfoOper.assembleSingleDelName(singleDelFriendVoList) + content);
        selectContactsErrorAlertDialog.setOnClick(onClickListener);
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.ll_contacts_root, R.id.ll_search_contacts_root})
    public void clickItem(RecyclerViewAdapter<FriendVo> recyclerViewAdapter) {
        // Rows in both the main list and the search results lead here. The chosen contact's
        // mobile, servId, servName and countryId are written into state before the transfer dialog
        // is shown with the name.
        state.data.put("mobile", recyclerViewAdapter.vo().mobile);
        state.data.put("servId", recyclerViewAdapter.vo().servId);
        state.data.put("servName", recyclerViewAdapter.vo().servName);
        state.data.put("countryId", recyclerViewAdapter.vo().countryId);
        transferCouponViewOper.showDialog(recyclerViewAdapter.vo().servName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every pending stage message so no handler step touches views after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, including the one started from the settings shortcut, uses the bottom-out
        // exit animation.
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }
}
