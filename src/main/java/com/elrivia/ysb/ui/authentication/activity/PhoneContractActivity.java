/*
 * Shows the phone's contacts matched with identity data in a list, lets the user filter them by
 * name or number, and acts on each row's button. Mount checks the contacts permission and either
 * loads the list or asks for it; the constructor stage has already set up the title bar and search
 * listener. A row in status "2" or "7" opens an invite tip, status "3" sends a friend request
 * whose result is read from state, and a successful request loads the new friend's info and stores
 * the friend, a conversation and a first message locally. Every status change is copied back into
 * the full list by mobile number.
 */
package com.elrivia.ysb.ui.authentication.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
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
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.FriendDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.BookIdentityListVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.FriendApplyVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.InviteVo;
import com.elrivia.ysb.service.dispatcher.data.colleague.FriendApplyDispatcher;
import com.elrivia.ysb.service.dispatcher.data.colleague.QueryFriendInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.BookIdentityListListDispatcher;
import com.elrivia.ysb.service.viewoper.authentication.PhoneContractViewOper;
import com.elrivia.ysb.service.viewoper.common.CommonInviteSendTipViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.authentication.adapter.PhoneContractAdapter;
import com.elrivia.ysb.ui.authentication.bundle.PhoneContractViewBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;
import com.elrivia.ysb.view.dialog.StandardDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

@InjectLayout(R.layout.activity_phone_contract)
public class PhoneContractActivity extends BaseActivity {

    @InjectService
    PhoneContractViewOper askFriendComeViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    CommonInviteSendTipViewOper commonInviteSendTipViewOper;
    @InjectService
    MedchatDao medchatDao;
    @InjectService
    CommunicationDao communicationDao;
    /**
     * Full contact list from matchData; searches filter it and an empty query redisplays it.
     */
    private List<BookIdentityListVo> bookList;
    /**
     * Holds the matches of the current search query only.
     */
    private List<BookIdentityListVo> newList;
    /**
     * Created right before the list is loaded and dismissed at the end of getPhoneContractList.
     */
    private StandardDialog dialog;

    ViewBundle<PhoneContractViewBundle> viewBundle;
    /**
     * Shared key-value store read for "TYPE" and the FRIEND_APPLY and QUERY_FRIEND_INFO results,
     * and written with the clicked row's servId, mobile and request fields.
     */
    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        commonInviteSendTipViewOper.changeTip(R.string.str_message_send_tip_phone);
        // Any non-null "TYPE" entry switches the title to the invite-peer text; otherwise the
        // layout's title stays.
        if (state.data.get("TYPE") != null) {
            viewBundle.getThis().titleBar.setTitle(getString(R.string.str_invite_peer));
        }
        viewBundle.getThis().titleBar.setIconOne(R.drawable.img_search_black);
        askFriendComeViewOper.init(viewBundle.getThis());

        viewBundle.getThis().titleBarSearch.setOnSearchTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A non-empty query filters; clearing the text hides the no-result label and shows
                // the whole bookList again.
                if (!TextUtils.isEmpty(s.toString())) {
                    searchData(s.toString());
                } else {
                    viewBundle.getThis().tvSearchNone.setVisibility(View.GONE);
                    recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, PhoneContractAdapter.class, bookList);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Without READ_CONTACTS the permission dialog is built and nothing is loaded; with it the
        // list loads at once.
        if (!com.elrivia.framework.util.PermissionUtil.getPermissionState(PhoneContractActivity.this, android.Manifest.permission.READ_CONTACTS)) {
            showPhonePermissionDialog();
        } else {
            dialog = new StandardDialog(PhoneContractActivity.this);
            getPhoneContractList();
        }
    }

    private void requestPermission() {
        com.elrivia.framework.util.PermissionUtil.requestPermission(this, Content.PermissionParam.readPhoneStatepermission, Content.PermissionParam.readPhoneStatepermissionName, new com.elrivia.framework.util.PermissionUtil.PermissionResultListener() {
            @Override
            public void permissionResult(boolean isAllGranted) {
                // Loads the list only when every requested permission is granted; a refusal leaves
                // the list unloaded.
                if (isAllGranted) {
                    dialog = new StandardDialog(PhoneContractActivity.this);
                    getPhoneContractList();
                }
            }
        });
    }

    @AopDispatcher(BookIdentityListListDispatcher.class)
    public void getPhoneContractList() {
        bookList = askFriendComeViewOper.matchData();
        // tvEmpty is only ever made visible here, never hidden again by this class.
        if (bookList.isEmpty()) {
            viewBundle.getThis().tvEmpty.setVisibility(View.VISIBLE);
        }
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, PhoneContractAdapter.class, bookList);
        dialog.dismiss();
    }

    /**
     * Does nothing until bookList is loaded. newList is reused and cleared on every keystroke, so
     * it only holds the current query's matches.
     */
    private void searchData(String input) {
        if (newList == null) {
            newList = new ArrayList<>();
        }
        newList.clear();
        if (bookList == null) {
            return;
        }
        for (BookIdentityListVo vo : bookList) {
            // A contact matches if either its name or its mobile contains the input, and a null or
            // empty field is skipped; for example input "138" matches a contact with mobile
            // "13800001111" whatever its name is. The match is case-sensitive.
            if (((!TextUtils.isEmpty(vo.bookName)) && (vo.bookName.contains(input))) || ((!TextUtils.isEmpty(vo.mobile)) && (vo.mobile.contains(input)))) {
                newList.add(vo);
            }
        }
        // The no-result label follows the match count, so it hides again as soon as one contact
        // matches.
        viewBundle.getThis().tvSearchNone.setVisibility(newList.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, PhoneContractAdapter.class, newList);
    }

    /**
     * Reveals the title bar search field, focuses its edit text and opens the keyboard for it.
     */
    @InjectDispatcher(id = R.id.pll_icon_one, event = InjectDispatcher.EventType.CLICK)
    void clickSearch(View view) {
        viewBundle.getThis().titleBarSearch.setVisibility(View.VISIBLE);
        viewBundle.getThis().searchEditText.requestFocus();
        InputMethodUtil.openKeyboard(viewBundle.getThis().searchEditText, this);
    }

    @InjectDispatcher(id = R.id.button, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void clickInvite(final RecyclerViewAdapter<BookIdentityListVo> adapter) {
        // servId and mobile are stored for every click, including statuses that lead to no action.
        state.data.put("servId", adapter.vo().servId);
        state.data.put("mobile", adapter.vo().mobile);
        switch (adapter.vo().status) {
            // Statuses "2" and "7" open the invite tip; the row changes only after the
            // inviteSuccess callback fires, not when the dialog opens.
            case "2":
            case "7":
                commonInviteSendTipViewOper.showTipDialog(this, new InviteVo(adapter.vo().bookName, adapter.vo().mobile,null,"MAIL_LIST", null,ServShareData.loginInfoVo().servName + getResources().getString(R.string.str_invite_wechat_title_N),getResources().getString(R.string.str_invite_wechat_content)), new CommonInviteSendTipViewOper.IInviteSuccessListener() {
                    @Override
                    public void inviteSuccess() {
                        changeState(adapter);
                    }
                });
                break;
            // Status "3" stores sourceType "5" and the add-friend message in state, then runs the
            // friend request through applyFriend.
            case "3":
                state.data.put("sourceType", "5");
                state.data.put("message", getString(R.string.str_add_phone_friend));
                state.data.put("message", getString(R.string.str_add_phone_friend));
                applyFriend(adapter);
                break;
            default:
                break;
        }
    }

    /**
     * Marks the invited row "8" (waiting for auth) when the logged-in user has auth, else "0"
     * (invited), redraws that row and copies the status into bookList.
     */
    void changeState(RecyclerViewAdapter<BookIdentityListVo> adapter) {
        if (ServShareData.loginInfoVo().isHaveAuth){
            adapter.vo().status = "8";
            adapter.vo().statusDesc = getString(R.string.str_wait_auth);
        }else{
            adapter.vo().status = "0";
            adapter.vo().statusDesc = getString(R.string.str_invited);
        }
        adapter.notifyItemChanged(adapter.getList(), adapter.position);
        assignmentPoneState(adapter.vo());
    }

    /**
     * Reads the FRIEND_APPLY result from state and casts it to FriendApplyVo. Success marks the
     * row "1" (added) and fetches the new friend's info; failure marks it "4" (waiting for
     * verification). Either way the row is redrawn and its status copied into bookList.
     */
    @AopDispatcher(FriendApplyDispatcher.class)
    void applyFriend(RecyclerViewAdapter<BookIdentityListVo> adapter) {
        if (((FriendApplyVo) state.getOperationData("FRIEND_APPLY").object()).isSuccess) {
            adapter.vo().status = "1";
            adapter.vo().statusDesc = getString(R.string.str_has_added);
            getFriendInfo();
        } else {
            adapter.vo().status = "4";
            adapter.vo().statusDesc = getString(R.string.str_wait_verify);
        }
        adapter.notifyItemChanged(adapter.getList(), adapter.position);
        assignmentPoneState(adapter.vo());
    }


    @AopDispatcher(QueryFriendInfoDispatcher.class)
    public void getFriendInfo() {
        // The QUERY_FRIEND_INFO result must be a FriendVo; it refreshes the shared friend data and
        // is then stored locally.
        FriendVo vo = (FriendVo) state.getOperationData("QUERY_FRIEND_INFO").object();
        FriendShareData.refreshFriend(vo, true);
        insertLocalFriendData(vo);
    }

    @AopAsync
    public void insertLocalFriendData(FriendVo vo) {
        String content = ContextHandler.currentActivity().getResources().getString(R.string.str_add_friend);
        FriendDao dao = new FriendDao();
        // Saves the friend first, then a conversation entry and a first message that both use the
        // friend's servId as chatId.
        dao.insertOrUpdate(vo);

        CommunicationVo communicationVo = new CommunicationVo();
        communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        communicationVo.chatId = vo.servId;
        communicationVo.chatName = vo.servName;
        communicationVo.chatType = "SERV";
        // The add-friend string is formatted with the friend's name; the same text is the
        // conversation preview and, below, the message body.
        communicationVo.chatLastMsg = String.format(content, vo.servName);
        // The new conversation starts with one unread message, the one inserted below.
        communicationVo.chatUnreadMsgCount = 1;
        communicationVo.isDisturb = false;
        communicationVo.isLongClick = false;
        communicationDao.refreshOneConversation(communicationVo, true);

        // HTML escaping is off so characters in the friend's name are stored as they are in the
        // JSON content.
        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
        MessageDetailsTxtVo msg = new MessageDetailsTxtVo();
        msg.setTxt(String.format(content, vo.servName));

        MessageDetailsVo detailsVo = new MessageDetailsVo();
        detailsVo.chatId = vo.servId;
        detailsVo.createDateTime = DateUtil.getCurrentTimeStr();
        detailsVo.sendState = -1;
        detailsVo.messageType = "MEDCHAT_INFORMATION";
        detailsVo.receiveState = 0;
        detailsVo.content = gson.toJson(msg);
        detailsVo.servId = vo.servId;
        medchatDao.operateMedchatDataTable(detailsVo);
    }

    /**
     * Copies only the status, not statusDesc, to every bookList entry with the same mobile, so a
     * number listed twice changes in both rows. This keeps the full list current when the row came
     * from a filtered newList.
     */
    private void assignmentPoneState(BookIdentityListVo vo) {
        for (BookIdentityListVo bookIdentityListVo : bookList) {
            if (bookIdentityListVo.mobile.equals(vo.mobile)) {
                bookIdentityListVo.status = vo.status;
            }
        }
    }

    /**
     * Cancel dismisses the dialog and finishes the activity; confirm dismisses it and starts the
     * permission request.
     */
    private void showPhonePermissionDialog() {
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_phone_permission, null, false);
        CenterAlertDialog builder = new CenterAlertDialog(this, v);
        TextView tvConfirm = (TextView) v.findViewById(R.id.tv_dialog_confirm);
        TextView tvCancle = (TextView) v.findViewById(R.id.tv_dialog_cancle);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
                ContextHandler.finish();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
                requestPermission();
            }
        });
    }
}
