/*
 * Searches the phone's address book, enriched with server data, and acts on each matching contact.
 * constructor clears the shared search string and sets up the search view, with the permission
 * check and mobile list query attached as dispatchers. render merges address book entries with
 * server rows by mobile number, sorts them by initial, filters them by the search text and binds
 * the result to the list. Tapping a row opens the contact's detail page. Tapping its button
 * invites, applies to or accepts the contact, depending on status. A successful friend application
 * also stores the new friend, a conversation entry and a system message locally.
 */
package com.elrivia.ysb.ui.phonecontracts.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.lifecycle.LifecycleHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.PinYinUtils;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.InjectIdentification;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.FriendDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.FriendApplyVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.QueryTelMobileListVo;
import com.elrivia.ysb.service.dispatcher.data.colleague.FriendApplyAcceptDispatcher;
import com.elrivia.ysb.service.dispatcher.data.colleague.FriendApplyDispatcher;
import com.elrivia.ysb.service.dispatcher.data.colleague.FriendInviteDispatcher;
import com.elrivia.ysb.service.dispatcher.data.colleague.QueryFriendInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.colleague.QueryTelMobileListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.common.CheckMobileBookPermissionDispatcher;
import com.elrivia.ysb.service.viewoper.colleague.ColleagueListViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ui.phonecontracts.adapter.PhoneContractSearchAdapter;
import com.elrivia.ysb.ui.phonecontracts.bundle.PhoneContractsWithIconBean;
import com.elrivia.ysb.ui.phonecontracts.bundle.PhoneSearchBundle;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 手机联系人搜索页面
 */
@InjectLayout(R.layout.activity_phone_contract_search)
public class PhoneContractSearchActivity extends BaseActivity {

    /**
     * Filled by fillViewBundle in the component class. Every view access in render and the search
     * setup goes through getThis().
     */
    ViewBundle<PhoneSearchBundle> viewBundle;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    ColleagueListViewOper colleagueListViewOper;
    @InjectService
    SearchViewOper searchViewOper;
    @InjectService
    MedchatDao medchatDao;
    @InjectService
    CommunicationDao communicationDao;
    State state;
    private RecyclerViewAdapter<QueryTelMobileListVo> adapter;

    /**
     * Server rows from the QUERY_TEL_MOBILE_LIST operation. They are reassigned on every render.
     */
    List<QueryTelMobileListVo> list;
    List<PhoneContractsWithIconBean> addressList;
    /**
     * The filtered, sorted contacts currently shown. render replaces this list each time it runs,
     * rather than appending to it.
     */
    List searchList = new ArrayList<>();

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        state.update();
    }

    @AopDispatcher({CheckMobileBookPermissionDispatcher.class, QueryTelMobileListDispatcher.class})
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // searchString is static on SearchViewOper, so it is shared across instances. Resetting it
        // to "" makes the first render show every contact, because any String contains "".
        SearchViewOper.searchString = "";
        searchViewOper.initPhoneContractsSearch(viewBundle.getThis());
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // Keyed by mobile number, so an address book with two entries for the same number keeps
        // only the later one, and each number is listed once.
        Map<String, QueryTelMobileListVo> voMap = new HashMap<>();
        list = this.state.getOperationData("QUERY_TEL_MOBILE_LIST").rows();
        addressList = (List) state.data.get("ADDRESS_BOOK");

        for (PhoneContractsWithIconBean bean : addressList) {
            QueryTelMobileListVo addressListVo = new QueryTelMobileListVo("", bean.bookName, bean.mobile, PinYinUtils.getFirstPinyin(bean.bookName), "2");
            voMap.put(addressListVo.mobile, addressListVo);
        }

        // Server rows only enrich entries whose mobile already came from the address book. For
        // example, a server row for a number absent from the book is ignored and never shown.
        for (QueryTelMobileListVo vo : list) {
            if (voMap.get(vo.mobile) != null) {
                voMap.get(vo.mobile).servId = vo.servId;
                voMap.get(vo.mobile).servName = vo.servName;
                voMap.get(vo.mobile).servIcon = vo.servIcon;
                voMap.get(vo.mobile).status = vo.status;
                voMap.get(vo.mobile).statusDesc = vo.statusDesc;
            }
        }

        // HashMap values come out in no defined order, so the list is sorted afterwards. "#"
        // initials go after all others, and the rest use String order. For example, initials #, B,
        // A sort to A, B, #.
        List<QueryTelMobileListVo> voList = new ArrayList<>(voMap.values());
        Collections.sort(voList, (o1, o2) -> {
            if (o1.initial.equals("#")) {
                return o2.initial.equals("#") ? 0 : 1;
            } else if (o2.initial.equals("#")) {
                return -1;
            } else {
                return o1.initial.compareTo(o2.initial);
            }
        });
        //根据输入的内容更新获取的通讯录list
        LogUtil.testInfo("渲染");
        searchList = new ArrayList();
        // The match is a case-sensitive substring test on servName, then on bookName. For example,
        // the search text "Li" keeps a contact whose bookName is "Li Wei" even when its servName
        // does not match.
        for (int i = 0; i < voList.size(); i++) {
            QueryTelMobileListVo vo = voList.get(i);
            if (vo.servName.contains(SearchViewOper.searchString)) {
                searchList.add(vo);
            } else if (vo.bookName.contains(SearchViewOper.searchString)) {
                searchList.add(vo);
            }
        }
        // With no match, the empty hint tvNone replaces the scroll view. Otherwise the scroll view
        // is shown again and redrawn.
        if (searchList.size() == 0) {
            viewBundle.getThis().tvNone.setVisibility(View.VISIBLE);
            viewBundle.getThis().scrollview.setVisibility(View.GONE);
        } else {
            viewBundle.getThis().tvNone.setVisibility(View.GONE);
            viewBundle.getThis().scrollview.setVisibility(View.VISIBLE);
            viewBundle.getThis().scrollview.invalidate();
        }
        // Rebinds the vertical recycler to the fresh searchList on every render, so the adapter
        // always reflects the latest filter.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, PhoneContractSearchAdapter.class, searchList);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.pll_item)
    void rightAdapterClickHandler0(RecyclerViewAdapter<QueryTelMobileListVo> adapter) {
        if (!TextUtils.isEmpty(adapter.vo().servId)) {
            state.post.put("servId", adapter.vo().servId);
            ContextHandler.goForward(PersonalDetailActivity.class, state, false);
        } else {
            ToastUtil.showToast("未认证用户");
        }
    }

    @InjectIdentification
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.btv_desc)
    void rightAdapterClickHandler(RecyclerViewAdapter<QueryTelMobileListVo> adapter) {
        // Keeps the clicked adapter in a field, because applyFriend later reads its clickView and
        // vo once the application result arrives.
        state.data.put("servId", adapter.vo().servId + "");
        this.adapter = adapter;
        switch (adapter.clickView.getId()) {
            case R.id.pll_item:
                if (!TextUtils.isEmpty(adapter.vo().servId)) {
                    state.post.put("servId", adapter.vo().servId);
                    state.post.put("sourceType","2");
                    ContextHandler.goForward(PersonalDetailActivity.class, state, true);
                } else {
                    ToastUtil.showToast("未认证用户");
                }
                break;
            case R.id.btv_desc:
                // The button's action depends on the row's status. "2" sends an invite and
                // relabels the button as invited. "3" applies to add the contact, and applyFriend
                // styles the button afterwards. "5" accepts a request and relabels it as added.
                // Any other status changes nothing, but state.update still runs.
                switch (adapter.vo().status) {
                    case "2":
                        state.data.put("mobile", adapter.vo().mobile + "");
                        inviteFriendPre();
                        adapter.clickView.setBackgroundResource(R.color.color_ffffff);
                        ((TextView) adapter.clickView).setTextColor(Color.parseColor("#1aad19"));
                        ((TextView) adapter.clickView).setText(getString(R.string.str_invited));
                        break;
                    case "3":
                        applyFriendPre();
                        break;
                    case "5":
                        applyFriendAcceptPre();
                        adapter.clickView.setBackgroundResource(R.color.color_ffffff);
                        ((TextView) adapter.clickView).setTextColor(Color.parseColor("#1aad19"));
                        ((TextView) adapter.clickView).setText(getString(R.string.str_has_added));
                        break;
                }
                break;
        }
        state.update();
    }

    @InjectIdentification
    void inviteFriendPre() {
        // Places the operation type and channel into state.data before inviteFriend, which carries
        // the FriendInviteDispatcher annotation, is called.
        state.data.put(FieldContent.operType, "MAIL_LIST");
        state.data.put(FieldContent.operChannel, "SYS_MESSAGE");
        inviteFriend();
    }

    @AopDispatcher(FriendInviteDispatcher.class)
    void inviteFriend() {
        ToastUtil.showToast(getString(R.string.str_invite_has_send));
    }

    @InjectIdentification
    void applyFriendPre() {
        applyFriend();
    }

    @AopDispatcher(FriendApplyDispatcher.class)
    void applyFriend() {
        // Requires this.adapter to be set by the button click handler, since the result is written
        // to that clicked view. On success it triggers a refresh, loads the friend's info and
        // labels the button added. Otherwise it shows a toast and labels the button as waiting for
        // verification.
        boolean isSuccess = ((FriendApplyVo) state.getOperationData("FRIEND_APPLY").object()).isSuccess;
        if (isSuccess) {
            LifecycleHandler.processRefresh(state.target);
            getFriendInfo();
            ((TextView) adapter.clickView).setText(getString(R.string.str_has_added));
        } else {
            ToastUtil.showToast(getString(R.string.str_apply_has_send));
            ((TextView) adapter.clickView).setText(getString(R.string.str_wait_verify));
        }
        state.data.put("servId", adapter.vo().servId);
        adapter.clickView.setBackgroundResource(R.color.color_ffffff);
        ((TextView) adapter.clickView).setTextColor(Color.parseColor("#1aad19"));
    }

    @AopDispatcher(QueryFriendInfoDispatcher.class)
    public void getFriendInfo() {
        // Takes the friend from the QUERY_FRIEND_INFO result, updates the shared friend data, then
        // persists it locally.
        FriendVo vo = (FriendVo) state.getOperationData("QUERY_FRIEND_INFO").object();
        FriendShareData.refreshFriend(vo, true);
        insertLocalFriendData(vo);
    }

    @AopAsync
    public void insertLocalFriendData(FriendVo vo) {
        // The resource string is a format pattern filled with the friend's servName by
        // String.format. The same text is used for both the conversation preview and the message
        // body.
        String message = ContextHandler.currentActivity().getResources().getString(R.string.str_add_friend);
        new FriendDao().insertOrUpdate(vo);

        // Creates the friend's conversation entry with the current time, one unread message and
        // both the disturb and long-click flags off.
        CommunicationVo communicationVo = new CommunicationVo();
        communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        communicationVo.chatId = vo.servId;
        communicationVo.chatName = vo.servName;
        communicationVo.chatType = "SERV";
        communicationVo.chatLastMsg = String.format(message, vo.servName);
        communicationVo.chatUnreadMsgCount = 1;
        communicationVo.isDisturb = false;
        communicationVo.isLongClick = false;
        communicationDao.refreshOneConversation(communicationVo, true);

        // disableHtmlEscaping keeps characters such as < and & literal in the JSON stored as the
        // message content, instead of turning them into unicode escapes.
        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
        MessageDetailsTxtVo messageTxtVo = new MessageDetailsTxtVo();
        messageTxtVo.setTxt(String.format(message, vo.servName));
        // The stored message is tied to the friend through both chatId and servId, and its content
        // holds the serialized text object.
        MessageDetailsVo messageDetailsVo = new MessageDetailsVo();
        messageDetailsVo.chatId = vo.servId;
        messageDetailsVo.createDateTime = DateUtil.getCurrentTimeStr();
        messageDetailsVo.sendState = -1;
        messageDetailsVo.messageType = "MEDCHAT_INFORMATION";
        messageDetailsVo.receiveState = 0;
        messageDetailsVo.content = gson.toJson(messageTxtVo);
        messageDetailsVo.servId = vo.servId;
        medchatDao.operateMedchatDataTable(messageDetailsVo);
    }

    @InjectIdentification
    void applyFriendAcceptPre() {
        applyFriendAccept();
    }

    @AopDispatcher(FriendApplyAcceptDispatcher.class)
    void applyFriendAccept() {
        ToastUtil.showToast(getString(R.string.str_add_success));
    }

}
