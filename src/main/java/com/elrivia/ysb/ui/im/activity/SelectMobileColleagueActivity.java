/*
 * Lets the user pick phone contacts and then sends them an invitation or article share by SMS,
 * email or WeChat. On construction the device address book is compared with the
 * QUERY_SERV_BOOK_IDENTITY_LIST result, and the remaining contacts fill initAddressBookList. Work
 * done in @AopAsync methods reaches the UI through CustomHandler messages that carry a StatusBean.
 * Selections live in selectedFriendVoList, which feeds the horizontal head strip, is shared
 * through state and drives a two-press delete-key removal. Search results arrive in state and are
 * reconciled with the selection in update. confirmBtn collects the selected mobiles and calls
 * getContent, which picks the channel from state.
 */
package com.elrivia.ysb.ui.im.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.addressbook.ContactsDao;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.model.entity.SystemContactBean;
import com.elrivia.ysb.model.vo.ArticleInformationVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.BookIdentityListVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.InviteOperVo;
import com.elrivia.ysb.service.dispatcher.data.colleague.FriendInviteDispatcher;
import com.elrivia.ysb.service.share.WXShareUtils;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.im.ContactsSearchForMobileColleagueOper;
import com.elrivia.ysb.service.viewoper.im.GroupChatOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.adapter.ContactsForMobileColleagueAddressAdapter;
import com.elrivia.ysb.ui.im.adapter.ContactsImageAdapter;
import com.elrivia.ysb.ui.im.adapter.ContactsSearchForLaunchGroupAdapter;
import com.elrivia.ysb.ui.im.bundle.ContactsMobileColleagueBundle;
import com.elrivia.ysb.view.dialog.SelectContactsAlertDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Layout and group values repeat those returned by the component class; ContextHandler.finishGroup
 * with INVITE_SHARE_GROUP_MARK closes this activity with the rest of that group.
 */
@InjectLayout(value = R.layout.activity_select_mobile_colleague)
@InjectGroup("FORWARD_ARTICLE_CLOSE,LAUNCH_FAKE_GROUP,INVITE_SHARE_GROUP_MARK")
public class SelectMobileColleagueActivity extends BaseActivity {
    /**
     * Filled by the component's fillViewBundle before the constructor step; every view access goes
     * through getThis().
     */
    ViewBundle<ContactsMobileColleagueBundle> contactsViewBundle;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    public ContactsSearchForMobileColleagueOper contactsSearchOper;
    @InjectService
    public GroupChatOper groupChatOper;
    /**
     * Order matters: the last element is what the delete key acts on, and the same list instance
     * is put into state under CHAT_SELECTED_LIST_KEY.
     */
    public List<FriendVo> selectedFriendVoList = new ArrayList<>();
    /**
     * Contacts left after filtering. Each entry's refreshPosition equals its index here, which is
     * what handler row refreshes rely on.
     */
    private List<FriendVo> initAddressBookList = new ArrayList<FriendVo>();
    private List<FriendVo> searchFriendVoList = new ArrayList<>();
    private List<String> mobileArr = new ArrayList<>();
    /**
     * With 9 entries already selected, a tenth selection is refused, so at most 9 can be chosen.
     */
    private int maxMember = 9;
    List<View> headerViews = new ArrayList<>();
    /**
     * Created when the activity is instantiated, so its messages are handled on that thread; async
     * methods post here instead of touching views directly.
     */
    private Handler handler = new CustomHandler(this);
    /**
     * Head-strip width per selection count, measured once; cellSizeFlag records whether the
     * measurement has been taken.
     */
    private double cellSize;
    private boolean cellSizeFlag;
    private ArticleInformationVo informationVo;
    /**
     * Set on removal and cleared on addition; while set, dynamicRecyclerViewCount does not scroll
     * the head strip to its end.
     */
    private boolean isDelFlag;
    private int noItemType = 0;

    /**
     * Message payload: userType picks the handler branch, pos is the row in the contact list and
     * searchPos the row in the search list.
     */
    static class StatusBean {
        public int pos = 0;
        public int searchPos = 0;
        public String userType;
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    public void constructor() {
        setStatusBarIconGray();
        informationVo = (ArticleInformationVo) state.data.get("CONTENT");
        // The close icon and background colour are applied unless state holds the string
        // NEED_ANIMATION under that key; finish uses the same test to choose the exit animation.
        if (!(state.data.get("NEED_ANIMATION") != null && "NEED_ANIMATION".equals(state.data.get("NEED_ANIMATION")))) {
            contactsViewBundle.getThis().title_bar.setIconLeft(R.drawable.img_why_close);
            contactsViewBundle.getThis().title_bar.setStatusBarBackgroundColor(getResources().getColor(R.color.color_fafafa));
        }
        ServiceHandler.INSTANCE.autowired(groupChatOper);
        // Cached for the scroll-distance estimate and the head-strip width cap.
        screenWidth = DeviceUtil.getScreenWidth(this);
        contactsViewBundle.getThis().title_bar.setTitle(getString(R.string.str_forward_select_colleague));
        contactsViewBundle.getThis().title_bar.setBackgroundColor(getResources().getColor(R.color.color_fafafa));
        contactsViewBundle.getThis().title_bar.setRightText(getResources().getString(R.string.str_continue));
        contactsViewBundle.getThis().title_bar.setInVisible(R.id.view_right_line);
        state.data.put(FieldContent.isActive, true);
        // Goes through the remote aspect under QUERY_SERV_BOOK_IDENTITY_LIST; a failure is routed
        // to errorFromLocalAddress.
        getDataFromLocalAddress();
    }

    @AopRemote("QUERY_SERV_BOOK_IDENTITY_LIST")
    void getDataFromLocalAddress() {
        dealWithAddress();
    }

    /**
     * 获取本地通讯录
     */
    @AopAsync
    void dealWithAddress() {
        // Expects the identity-list result for this key to be in state already, since this method
        // is only reached through getDataFromLocalAddress.
        List<BookIdentityListVo> rows = state.getOperationData("QUERY_SERV_BOOK_IDENTITY_LIST").rows();
        List<SystemContactBean> locationLinkmanData = new ContactsDao(ContextHandler.currentActivity()).getLocationLinkmanData();
        if (locationLinkmanData != null) {
            int j = 0;
            for (int i = 0; i < locationLinkmanData.size(); i++) {
                // Skips the user's own number, as stored in shared preferences under "mobile".
                if (locationLinkmanData.get(i).getNumber().equals(SharedPreferenceUtil.getValue("mobile"))) {
                    continue;
                }
                boolean isRegister = false;
                // Only the first row with the same mobile counts. Statuses "1","3","4","5","6"
                // drop the contact; any other status keeps it and copies the row's isRecord.
                for (BookIdentityListVo row : rows) {
                    if (locationLinkmanData.get(i).getNumber().equals(row.mobile)) {
                        if ("1".equals(row.status) || "3".equals(row.status) || "4".equals(row.status) || "5".equals(row.status) || "6".equals(row.status)) {
                            isRegister = true;
                        } else {
                            locationLinkmanData.get(i).isRecord = row.isRecord;
                        }
                        break;
                    }
                }
                if (!isRegister) {
                    FriendVo friendVo = new FriendVo();
                    friendVo.mobile = locationLinkmanData.get(i).getNumber();
                    friendVo.servName = locationLinkmanData.get(i).getName();
                    friendVo.userType = "ADDRESS_BOOK";
                    friendVo.isRecord = locationLinkmanData.get(i).isRecord;
                    // j counts only contacts that were added. For example, if the user's own
                    // number is first, an excluded contact second and contact C third, C gets
                    // refreshPosition 0.
                    friendVo.refreshPosition = j;
                    initAddressBookList.add(friendVo);
                    j++;
                }
            }
        }
        // The list is built in a method marked @AopAsync, so the adapter is attached by the
        // handler's ADDRESS_BOOK_INIT branch instead.
        Message message = Message.obtain();
        statusBean = new StatusBean();
        message.obj = statusBean;
        statusBean.userType = "ADDRESS_BOOK_INIT";
        handler.sendMessage(message);
    }

    /**
     * 通讯录身份列表查询失败时处理
     */
    @InjectRemoteError("QUERY_SERV_BOOK_IDENTITY_LIST")
    void errorFromLocalAddress(BaseVo error) {
        // Sends the same init message as the success path, so the screen still shows either the
        // list or the no-result text.
        Message message = Message.obtain();
        statusBean = new StatusBean();
        message.obj = statusBean;
        statusBean.userType = "ADDRESS_BOOK_INIT";
        handler.sendMessage(message);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        contactsViewBundle.getThis().et_search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus switches from the contact panel to the search panel and seeds the
                // search with the full filtered address book.
                if (hasFocus) {
                    contactsViewBundle.getThis().view_below_et_search.setBackgroundColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_179b16));
                    contactsViewBundle.getThis().pfl_contacts_search.setVisibility(View.VISIBLE);
                    contactsViewBundle.getThis().pfl_contacts.setVisibility(View.GONE);
                    contactsSearchOper.initContactSearch(contactsViewBundle.getThis(), initAddressBookList);
                    contactsViewBundle.getThis().view_divider.setVisibility(View.INVISIBLE);
                } else {
                    contactsViewBundle.getThis().view_below_et_search.setBackgroundColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_bcbcbc));
                }
            }
        });
        dealWithDivider();
    }

    public void dealWithDivider() {
        contactsViewBundle.getThis().recycle_contacts_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The divider appears once the estimated scroll offset passes 20 pixels.
                if (getScollYDistance(recyclerView) > 20) {
                    contactsViewBundle.getThis().view_divider.setVisibility(View.VISIBLE);
                } else {
                    contactsViewBundle.getThis().view_divider.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops while the search panel is showing, the divider is forced
                // hidden.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (contactsViewBundle.getThis().pfl_contacts_search.getVisibility() == View.VISIBLE) {
                        contactsViewBundle.getThis().view_divider.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Estimates the vertical scroll offset from the first visible row. Item 0 is counted as
     * screenWidth*58.3/100 tall and later rows as the first visible row's height. Example:
     * screenWidth 1080, position 3, itemHeight 150, top -40 gives 629.64+300+40 = 969.64,
     * truncated to 969; at position 0 with top -15 it gives 15.
     */
    public int getScollYDistance(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        // With no laid-out view at that position, the offset is treated as 0.
        if (firstVisiableChildView == null) {
            return 0;
        }
        int itemHeight = firstVisiableChildView.getHeight();
        if (position > 0) {
            return (int)(screenWidth*58.3/100+itemHeight * (position-1)- firstVisiableChildView.getTop());
        }
        return (itemHeight * position - firstVisiableChildView.getTop());
    }

    private int screenWidth;
    State state;
    public boolean searchBoxEmpty;
    public boolean passNextDelete;
    private StatusBean statusBean;

    @InjectCycle(InjectCycle.CycleType.UPDATE)
    public void update() {
        // The search oper leaves its result in state. The same list is kept as searchFriendVoList,
        // and null skips all work.
        List<FriendVo> currentFriendVoList = (List<FriendVo>) state.data.get("CONTACTS_SEARCH_OPERATION_LIST");
        searchFriendVoList = currentFriendVoList;
        if (currentFriendVoList != null) {
            for (int searchRefreshPosition = 0; searchRefreshPosition < currentFriendVoList.size(); searchRefreshPosition++) {
                // Each result gets its index in the search list, and that index is copied onto the
                // matching selected entry so notify can refresh the right search row.
                currentFriendVoList.get(searchRefreshPosition).searchRefreshPosition = searchRefreshPosition;
                boolean isContains = false;
                for (FriendVo selectedFlag : selectedFriendVoList) {
                    // Only ADDRESS_BOOK selections are matched, and only by mobile; results
                    // without a mobile stay unselected.
                    if ("ADDRESS_BOOK".equals(selectedFlag.userType) && currentFriendVoList.get(searchRefreshPosition).getMobile() != null) {
                        if (currentFriendVoList.get(searchRefreshPosition).getMobile().equals(selectedFlag.getMobile())) {
                            selectedFlag.searchRefreshPosition = currentFriendVoList.get(searchRefreshPosition).searchRefreshPosition;
                            isContains = true;
                            break;
                        }
                    }
                }
                currentFriendVoList.get(searchRefreshPosition).setSelected(isContains ? "1" : "0");
            }
            // The search adapter is rebound only while the search list is visible.
            if (contactsViewBundle.getThis().recycle_contacts_search.getVisibility() == View.VISIBLE) {
                recyclerLayoutViewOper.vertical(contactsViewBundle.getThis().recycle_contacts_search, ContactsSearchForLaunchGroupAdapter.class, currentFriendVoList);
            }
            dynamicRecyclerViewCount();
        }

    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_right)
    public void confirmBtn(View v) {
        // Cleared first so repeated taps don't add the same numbers twice; selections with an
        // empty mobile are skipped.
        mobileArr.clear();
        for (int i = 0; i < selectedFriendVoList.size(); i++) {
            if (!TextUtils.isEmpty(selectedFriendVoList.get(i).mobile)) {
                mobileArr.add(selectedFriendVoList.get(i).mobile);
            }
        }
        // State is filled before getContent, which runs under FriendInviteDispatcher and reads the
        // channel and invite content from state.
        state.data.put(FieldContent.operType, "ARTICLE");
        state.data.put("mobileArr", mobileArr);
        state.data.put("extId", informationVo.articleId);
        getContent();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.iv_select_head, R.id.iv_select_head_record, R.id.iv_select_head_img})
    public void clkDelSelectedHead(RecyclerViewAdapter adapter) {
        // Forcing "1" makes operatorSelectedFriend take the removal branch whatever the head's
        // current flag is.
        FriendVo friendVo = (FriendVo) adapter.vo();
        friendVo.selected = "1";
        operatorSelectedFriend(adapter);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = {R.id.iv_select_head, R.id.iv_select_head_record, R.id.iv_select_head_img})
    public void longClkDelSelectedHead(RecyclerViewAdapter adapter) {
        FriendVo friendVo = (FriendVo) adapter.vo();
        friendVo.selected = "1";
        operatorSelectedFriend(adapter);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.ll_contacts_root, R.id.ll_search_contacts_root})
    public void clickItem(RecyclerViewAdapter adapter) {
        operatorSelectedFriend(adapter);
    }

    void operatorSelectedFriend(RecyclerViewAdapter adapter) {
        FriendVo friendVo = (FriendVo) adapter.vo();
        // Selected flag values: "2" is ignored, "1" removes the contact and "0" adds it.
        switch (friendVo.getSelected()) {
            case "2":
                return;
            case "1":
                isDelFlag = true;
                friendVo.setSelected("0");
                friendVo.setTransStatus("2");//删除
                // These user types are removed by servId, scanning from the end and stopping at
                // the first match; all others are removed by list equality with this instance.
                if ("ADMIRE_AT_ME".equals(friendVo.userType) || "ADMIRE_OF_ME".equals(friendVo.userType)) {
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
                // At the limit, the addition is refused and the method returns before state, the
                // head strip or rows change.
                if (selectedFriendVoList.size() >= maxMember) {
                    final View maxMemberView = LayoutInflater.from(this).inflate(R.layout.dialog_select_contacts_hint, null);
                    final SelectContactsAlertDialog dialog = new SelectContactsAlertDialog(this, maxMemberView);
                    TextView dialogTitleTv = maxMemberView.findViewById(R.id.tv_dialog_title);
                    dialogTitleTv.setText(ContextHandler.getApplication().getString(R.string.str_most_hint0));
                    maxMemberView.findViewById(R.id.tv_dialog_delete).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    return;
                }
                isDelFlag = false;
                friendVo.setSelected("1");
                // Resets every existing selection's transStatus to "0", which clears a pending
                // first delete-key press.
                for (FriendVo f : selectedFriendVoList) {
                    f.setTransStatus("0");//添加
                }
                selectedFriendVoList.add(friendVo);
                break;
        }
        // Runs after both add and remove so state, the head strip and the changed row stay in
        // step.
        state.data.put("CHAT_SELECTED_LIST_KEY", selectedFriendVoList);
        dynamicRecyclerViewCount();
        notify(friendVo);
    }

    @AopAsync
    void notify(FriendVo friendVo) {
        statusBean = new StatusBean();
        Message message = Message.obtain();
        statusBean.pos = friendVo.refreshPosition;
        statusBean.searchPos = friendVo.searchRefreshPosition;
        statusBean.userType = friendVo.userType;
        message.obj = statusBean;
        handler.sendMessage(message);
    }

    /**
     * Sizes the head strip. Until cellSize is measured it uses WRAP_CONTENT; the strip width is
     * read when exactly two are selected. After that the width is min(cellSize*count,
     * 0.75*screenWidth): with cellSize 120 and screenWidth 1080, five selections give 600 and
     * seven give 810.
     */
    private void dynamicRecyclerViewCount() {
        if (selectedFriendVoList.size() > 0) {
            contactsViewBundle.getThis().pll_recycle_head_root.setVisibility(View.VISIBLE);
            RecyclerView recyclerView = contactsViewBundle.getThis().recycle_head_view;
            int spanWidth = contactsViewBundle.getThis().recycle_head_view.getWidth();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contactsViewBundle.getThis().recycle_head_view.getLayoutParams();
            double maxSize = screenWidth * 0.75;
            if (!cellSizeFlag) {
                if (!cellSizeFlag && selectedFriendVoList.size() == 2) {
                    cellSize = spanWidth;
                    cellSizeFlag = true;
                }
                layoutParams.width = RecyclerView.LayoutParams.WRAP_CONTENT;
            } else {
                if (cellSize * selectedFriendVoList.size() >= maxSize) {
                    layoutParams.width = (int) maxSize;
                } else {
                    layoutParams.width = (int) (cellSize * selectedFriendVoList.size());
                }
            }
            contactsViewBundle.getThis().recycle_head_view.setLayoutParams(layoutParams);
            if (!isDelFlag) {
                // Scrolls to the newest head only after an addition.
                recyclerView.smoothScrollToPosition(selectedFriendVoList.size() - 1);
            }
            contactsViewBundle.getThis().iv_search_icon.setVisibility(View.GONE);
            // The adapter is created once over selectedFriendVoList and later just notified, which
            // relies on the list instance never being replaced.
            if (recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().notifyDataSetChanged();
            } else {
                recyclerLayoutViewOper.horizontal(recyclerView, ContactsImageAdapter.class, selectedFriendVoList);
            }
        } else {
            contactsViewBundle.getThis().pll_recycle_head_root.setVisibility(View.GONE);
            contactsViewBundle.getThis().iv_search_icon.setVisibility(View.VISIBLE);
            // Resetting the flag makes the next two-selection state measure cellSize again.
            cellSizeFlag = false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With an empty search box, delete works in two presses. The first press marks the last
        // selection with transStatus "1"; the second unselects and removes it. Example: with [A,B]
        // selected, one press marks B, the next removes B.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {//判断是否按下了删除键
            if (selectedFriendVoList.size() > 0) {
                if (TextUtils.isEmpty(contactsViewBundle.getThis().et_search.getText().toString())) {
                    searchBoxEmpty = true;
                    // When passNextDelete is set, one delete press goes to default handling, and
                    // the flag is cleared so the next press acts on the selection again.
                    if (passNextDelete) {
                        passNextDelete = false;
                        return super.onKeyDown(keyCode, event);
                    }
                } else {
                    searchBoxEmpty = false;
                }
                if (searchBoxEmpty) {
                    if (selectedFriendVoList.size() > 0) {
                        FriendVo friendVo = selectedFriendVoList.get(selectedFriendVoList.size() - 1);
                        switch (selectedFriendVoList.get(selectedFriendVoList.size() - 1).transStatus) {
                            case "0":
                            case "2":
                                selectedFriendVoList.get(selectedFriendVoList.size() - 1).transStatus = "1";
                                break;
                            case "1":
                                selectedFriendVoList.get(selectedFriendVoList.size() - 1).transStatus = "2";
                                selectedFriendVoList.get(selectedFriendVoList.size() - 1).selected = "0";
                                selectedFriendVoList.remove(selectedFriendVoList.get(selectedFriendVoList.size() - 1));//取消选中 并移除最后一个联系人
                                break;
                        }
                        dynamicRecyclerViewCount();
                        notify(friendVo);
                        return true;
                    }
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending StatusBean messages so none run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    public int getNoItemType() {
        return noItemType;
    }

    /**
     * Holds the activity weakly; messages that arrive after it has been collected are ignored.
     */
    private static class CustomHandler extends Handler {
        private WeakReference<SelectMobileColleagueActivity> activityWeakReference;

        CustomHandler(SelectMobileColleagueActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SelectMobileColleagueActivity activity = activityWeakReference.get();
            if (activity != null) {
                StatusBean bean = (StatusBean) msg.obj;
                if (bean != null) {
                    switch (bean.userType) {
                        case "ADDRESS_BOOK_INIT":
                            // An empty filtered list shows the no-result text instead of attaching
                            // an adapter.
                            if (activity.initAddressBookList.size() > 0) {
                                activity.recyclerLayoutViewOper.vertical(activity.contactsViewBundle.getThis().recycle_contacts_view, ContactsForMobileColleagueAddressAdapter.class, activity.initAddressBookList, activity.headerViews, false);
                            } else {
                                activity.contactsViewBundle.getThis().tv_no_friend.setText(ContextHandler.getApplication().getString(R.string.str_no_address_book_result));
                            }
                            break;
                        // Refreshes the changed row in both lists when their adapters exist, using
                        // the stored pos and searchPos.
                        case "ADDRESS_BOOK":
                            if (activity.contactsViewBundle.getThis().recycle_contacts_view.getAdapter() != null) {
                                activity.contactsViewBundle.getThis().recycle_contacts_view.getAdapter().notifyItemChanged(bean.pos);
                            }
                            if (activity.contactsViewBundle.getThis().recycle_contacts_search.getAdapter() != null) {
                                activity.contactsViewBundle.getThis().recycle_contacts_search.getAdapter().notifyItemChanged(bean.searchPos);
                            }
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (!(state.data.get("NEED_ANIMATION") != null && "NEED_ANIMATION".equals(state.data.get("NEED_ANIMATION")))) {
            overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);//转发界面选择同事退出动画资源id
        }
    }

    @AopDispatcher(FriendInviteDispatcher.class)
    private void getContent() {
        // Reads the INVITE_OPER result from state; the channel comes from the operChannel entry.
        InviteOperVo vo = (InviteOperVo) state.getOperationData("INVITE_OPER").object();
        switch (state.data.get(FieldContent.operChannel).toString()) {
            case "MOBILE_MESSAGE":
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SENDTO);
                // 接收者手机号列表，分号分隔
                StringBuilder allNumber = new StringBuilder();
                // Joins numbers with semicolons and then drops the trailing one, so ["111","222"]
                // becomes "111;222"; an empty list gives a bare "smsto:".
                for (int i = 0; i < mobileArr.size(); i++) {
                    allNumber.append(mobileArr.get(i));
                    allNumber.append(";");
                }
                if (allNumber.length() > 0) {
                    allNumber.deleteCharAt(allNumber.length() - 1);
                }
                intent.setData(Uri.parse("smsto:" + allNumber.toString()));
                // 短信内容
                intent.putExtra("sms_body", vo.content);
                startActivity(intent);
                // After handing off to the external app, closes every activity in the invite-share
                // group, this one included.
                ContextHandler.finishGroup("INVITE_SHARE_GROUP_MARK");
                break;

            case "EMAIL":
                Intent data = new Intent(Intent.ACTION_SENDTO);
                // No recipient and an empty subject; only the body carries the invite content.
                data.setData(Uri.parse("mailto:"));
                data.putExtra(Intent.EXTRA_SUBJECT, "");
                data.putExtra(Intent.EXTRA_TEXT, vo.content);
                startActivity(data);
                ContextHandler.finishGroup("INVITE_SHARE_GROUP_MARK");
                break;
            case "WECHAT":
                // Sharing needs the article passed in as CONTENT. Both callbacks share and close
                // the group, the failure one without a cover image, so an OSS failure does not
                // block the share.
                if (informationVo != null) {
                    String articleTitle = informationVo.getArticleTitle();
                    String articleDes = ContextHandler.currentActivity().getResources().getString(R.string.str_article_share_content);
                    //从OSS获取文章封面图后分享，获取失败则不带图片分享
                    OssHandler.getObjFromOss(informationVo.getCoverUrl(), true, new OssHandler.Callback() {
                        @Override
                        public void success(String url, String objPath) {
                            WXShareUtils.share(vo.content, objPath, articleTitle, articleDes, 1, 0);
                            ContextHandler.finishGroup("INVITE_SHARE_GROUP_MARK");
                        }

                        @Override
                        public void failure(String url, String errorMsg) {
                            WXShareUtils.share(vo.content, "", articleTitle, articleDes, 1, 0);
                            ContextHandler.finishGroup("INVITE_SHARE_GROUP_MARK");
                        }

                        @Override
                        public void process(String url, int progress) {

                        }
                    });
                }
                break;
            default:
                break;
        }

    }

}
