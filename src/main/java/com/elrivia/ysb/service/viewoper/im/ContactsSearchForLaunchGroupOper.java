/*
 * Drives the in-page search of a contact picker used to start a group chat. initContactSearch
 * stores the friend and address lists, merges them into one list and attaches a text watcher. Each
 * non-empty query is recorded in the shared state map and passed to search, which picks one of
 * three result readers from the education flags in state. Each reader turns its rows into FriendVo
 * entries, splices them into the merged list and posts a message. The handler then filters that
 * list by name and either publishes the matches to state or shows a no-result view. The state
 * field must be assigned before any text change or result arrives, because every path reads it.
 */
package com.elrivia.ysb.service.viewoper.im;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.lifecycle.LifecycleHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.QueryAdmireListVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryAdmireAtMeSearchDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryCeduAddedServDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryDeduAddedServDispatcher;
import com.elrivia.ysb.ui.im.activity.SelectContactsForLaunchGroupActivity;
import com.elrivia.ysb.ui.im.bundle.ContactsForLaunchGroupViewBundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 类介绍：界面输入内容搜索
 * 1.监听手机键盘输入
 * 2.搜索服务
 */
public class ContactsSearchForLaunchGroupOper {
    ContactsForLaunchGroupViewBundle contactsViewBundle;
    /**
     * Holds the current matches; the handler puts this same list instance into state, so clearing
     * it also empties what state refers to.
     */
    List<FriendVo> searchServInfos;
    /**
     * Built with the no-argument Handler constructor, so filtering runs on the looper of the
     * thread that creates this object.
     */
    Handler handler = new ContactsSearchForLaunchGroupOper.CustomHandler(this);
    /**
     * The current query text; an empty value means no search is active, and later steps check it
     * to drop results that arrive after the box was cleared.
     */
    private String titleCotent = "";
    List<FriendVo> initFriends;
    List<FriendVo> initAddressList;
    List<FriendVo> initAdmireList;
    /**
     * Friends followed by address-list entries; dealWithAdmireData rebuilds it from those two
     * lists for each result.
     */
    List<FriendVo> initTotalUserList;
    State state;

    /**
     * Must be called once with both lists before typing starts; they are only copied by reference,
     * so later changes to them show up when results are merged.
     */
    public void initContactSearch(ContactsForLaunchGroupViewBundle contactsViewBundle, List<FriendVo> initFriends, List<FriendVo> initAddressList) {
        searchServInfos = new ArrayList<>();
        this.initFriends = initFriends;
        this.initAddressList = initAddressList;
        initAdmireList = new ArrayList<>();
        initTotalUserList = new ArrayList<>();
        this.contactsViewBundle = contactsViewBundle;
        initTotalUserList.addAll(initFriends);
        initTotalUserList.addAll(initAddressList);
        contactsViewBundle.et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Locks on the state object, which fails if state is still unassigned; the lock
                // orders this update against other code that also synchronizes on state.
                synchronized (state) {

                    List<FriendVo> selectedList = (List<FriendVo>) state.data.get("CHAT_SELECTED_LIST_KEY");
                    // Typing with chips selected resets every chip's transStatus to "0"; clearing
                    // the text only sets passNextDelete back.
                    if (selectedList != null && selectedList.size() > 0) {
                        if(!TextUtils.isEmpty(s.toString())){
                            for (FriendVo vo : selectedList) {
                                vo.setTransStatus("0");
                            }
                            ((SelectContactsForLaunchGroupActivity)state.target).passNextDelete = false;
                        }else{
                            ((SelectContactsForLaunchGroupActivity)state.target).passNextDelete = true;
                        }
                    }
                    // Old matches are dropped before the new query is handled, so an empty query
                    // leaves no stale results.
                    searchServInfos.clear();
                    titleCotent = s.toString();
                    if (!TextUtils.isEmpty(s.toString())) {
                        // Stores the raw CharSequence; search immediately overwrites both keys
                        // with the String form.
                        state.data.put("SEARCH_CONTENT", s);
                        state.data.put("keyword", s);
                        //查询远程点赞服务
                        search(contactsViewBundle, titleCotent);
                    } else {
                        // Clearing the box hides the result list and shows an empty no-data view,
                        // which a tap turns back into the full contact list.
                        state.data.put("SEARCH_CONTENT", "");
                        state.data.put("keyword", "");
                        contactsViewBundle.recycle_contacts_search.setVisibility(View.GONE);
                        contactsViewBundle.tv_no_data.setVisibility(View.VISIBLE);
                        contactsViewBundle.tv_no_data.setText("");
                        registerListener(contactsViewBundle);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Registers the tap handler at once, so the no-data view works even before anything is
        // typed.
        registerListener(contactsViewBundle);
    }

    /**
     * An empty query takes the same hide-and-reset path as clearing the box. Otherwise C_EDU is
     * checked before the D_EDU rule, and any other case falls back to the admire-me search.
     */
    public void search(ContactsForLaunchGroupViewBundle contactsViewBundle, String searchContent){
        if (!TextUtils.isEmpty(searchContent)) {
            state.data.put("SEARCH_CONTENT", searchContent);
            state.data.put("keyword", searchContent);
            //查询远程点赞服务
            if(isCedu()){
                searchCeduAddedServ();
            } else if(isDedu()){
                searchDeduAddedServ();
            }else {
                searchRemoteAdmireMe();
            }
        } else {
            contactsViewBundle.recycle_contacts_search.setVisibility(View.GONE);
            contactsViewBundle.tv_no_data.setVisibility(View.VISIBLE);
            contactsViewBundle.tv_no_data.setText("");
            registerListener(contactsViewBundle);
        }
    }

    /**
     * Each call replaces the view's earlier click listener instead of adding one more. The
     * setText("") in onClick fires onTextChanged with empty text, which registers the listener
     * again.
     */
    private void registerListener(ContactsForLaunchGroupViewBundle contactsViewBundle) {
        contactsViewBundle.tv_no_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contactsViewBundle.pfl_contacts_search.setVisibility(View.GONE);
                contactsViewBundle.pfl_contacts.setVisibility(View.VISIBLE);
                contactsViewBundle.tv_no_data.setText("");
                contactsViewBundle.et_search.setText("");
                contactsViewBundle.et_search.clearFocus();//失去焦点和光标
                InputMethodUtil.closeKeybord(contactsViewBundle.et_search, ContextHandler.getApplication());
                List<FriendVo> chatSelectedList = (List<FriendVo>) state.data.get("CHAT_SELECTED_LIST_KEY");
                if (chatSelectedList != null && chatSelectedList.size() > 0) {
                    // Only the last selected chip is marked with status "2", and only that adapter
                    // row is refreshed.
                    chatSelectedList.get(chatSelectedList.size() - 1).setTransStatus("2");
                    contactsViewBundle.recycle_head_view.getAdapter().notifyItemChanged(chatSelectedList.size() - 1);
                }
            }
        });

    }

    /**
     * 查询点赞我的服务
     */
    @AopDispatcher(QueryAdmireAtMeSearchDispatcher.class)
    public void searchRemoteAdmireMe() {
        // Only reads the rows already stored in state under this key; nothing in this method
        // fetches them. The admire-me entries are tagged with a fixed type and not mapped.
        dealWithAdmireData(state.getOperationData("QUERY_SELF_ADMIRED_LIST").rows(),false);
    }

    /**
     * 查询C端教育已添加的服务
     */
    @AopDispatcher(QueryCeduAddedServDispatcher.class)
    public void searchCeduAddedServ() {
        // Rows are mapped through formatServ2LocalType, so each entry takes its type from the
        // row's relation code.
        dealWithAdmireData(state.getOperationData("QUERY_CEDU_ADDED_SERV_LIST").rows(),true);
    }

    @AopDispatcher(QueryDeduAddedServDispatcher.class)
    public void searchDeduAddedServ() {
        dealWithAdmireData(state.getOperationData("QUERY_DEDU_ADDED_SERV_LIST").rows(),true);
    }

    /**
     * A query cleared before the rows arrive leads to the empty no-data view, and the rows are
     * ignored.
     */
    void dealWithAdmireData(List<QueryAdmireListVo> admireList,boolean isNeedMapping) {
        if (!"".equals(titleCotent)) {
            initAdmireList.clear();
            for (QueryAdmireListVo vo : admireList) {
                FriendVo userListVo = new FriendVo();
                userListVo.setServId(vo.servId);
                userListVo.setServName(vo.servName);
                userListVo.setServIcon(vo.servIcon);
                if(isNeedMapping){
                    userListVo.userType = formatServ2LocalType(vo.relationType);
                }else{
                    userListVo.userType = "ADMIRE_AT_ME";
                }
                initAdmireList.add(userListVo);
            }
            initTotalUserList.clear();
            initTotalUserList.addAll(initFriends);
            initTotalUserList.addAll(initAddressList);
            // With no rows, the merged list stays friends plus address list unchanged. Example:
            // friends [A colleague, B, C] and address [D] give index 2. C and B are removed, A
            // stops the loop, and two admire rows are inserted at positions 1 and 2, giving [A,
            // r1, r2, D].
            if (admireList.size() > 0) {//插入点赞服务数据数据
                boolean isAdmireMe = false;
                // 从好友部分末尾向前移除非同事条目，找到最后一个同事后插入
                int index = initTotalUserList.size() - initAddressList.size() - 1;
                for (; index >= 0; index--) {
                    if (!("COLLEAGUE_FRIEND".equals(initTotalUserList.get(index).userType))) {
                        initTotalUserList.remove(index);
                    } else {
                        isAdmireMe = true;
                        break;
                    }
                }
                if (isAdmireMe) {
                    for(int i = 0;i < initAdmireList.size();i++){
                        initTotalUserList.add(index+1+i,initAdmireList.get(i));
                    }
                } else {
                    initTotalUserList.addAll(initAdmireList);
                }
            }
            // Filtering and view updates are posted to the handler instead of running here; the
            // message number is never read.
            handler.sendEmptyMessage(0);
        } else {
            contactsViewBundle.recycle_contacts_search.setVisibility(View.GONE);
            contactsViewBundle.tv_no_data.setVisibility(View.VISIBLE);
            contactsViewBundle.tv_no_data.setText("");
            registerListener(contactsViewBundle);
        }
    }
    //判断教育服务是否C端
    public boolean isCedu(){
        return "C_EDU".equals(state.data.get("EDUCATION_KEY"));
    }
    //判断教育服务是否D端
    public boolean isDedu(){
        // Needs both the D_EDU key and a select-member extension of DEDU_ROSTRUM or DEDU_GUEST;
        // D_EDU alone falls through to the admire-me search.
        return "D_EDU".equals(state.data.get("EDUCATION_KEY"))&&
                ("DEDU_ROSTRUM".equals(state.data.get("SELECT_MEMBER_EXT"))||
                        "DEDU_GUEST".equals(state.data.get("SELECT_MEMBER_EXT")));
    }
    public boolean isHasPermissionForInvite(){
        // Because && binds tighter than ||, this returns true whenever the login has isHaveAuth.
        // Without it, the result is true only for C_EDU with IS_MEETING true, or for D_EDU with
        // IS_ADMIN or IS_ASSISTANT_SELECT true. The null checks come before each Boolean cast.
        return ("C_EDU".equals(state.data.get("EDUCATION_KEY"))&&(state.data.get("IS_MEETING")!=null&&((Boolean) state.data.get("IS_MEETING"))||ServShareData.loginInfoVo().isHaveAuth)) ||
                ("D_EDU").equals(state.data.get("EDUCATION_KEY"))&&(state.data.get("IS_ADMIN")!=null&&((Boolean) state.data.get("IS_ADMIN"))||
                        state.data.get("IS_ASSISTANT_SELECT")!=null&&((Boolean) state.data.get("IS_ASSISTANT_SELECT"))||
                        ServShareData.loginInfoVo().isHaveAuth)||
                ServShareData.loginInfoVo().isHaveAuth;
    }

    /**
     * Maps relation code "2", "3" or "0" to a local type; any other code, including null, returns
     * an empty string.
     */
    public String formatServ2LocalType(String serveRelationType){
        String localRelationType= "";
        if("2".equals(serveRelationType)){
            localRelationType = "ADMIRE_OF_ME";
        }else if("3".equals(serveRelationType)){
            localRelationType = "ADMIRE_AT_ME";
        } else if("0".equals(serveRelationType)){
            localRelationType = "NO_RELATION";
        }
        return localRelationType;
    }

    private static class CustomHandler extends Handler {
        /**
         * A weak reference, so pending messages do not keep the search object alive.
         */
        private WeakReference<ContactsSearchForLaunchGroupOper> operWeakReference;

        CustomHandler(ContactsSearchForLaunchGroupOper oper) {
            this.operWeakReference = new WeakReference<>(oper);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ContactsSearchForLaunchGroupOper oper = operWeakReference.get();
            // Checks the query again on the looper, because the box may have been cleared after
            // the message was posted.
            if (!"".equals(oper.titleCotent)) {
                oper.searchServInfos.clear();
                if (!"".equals(oper.titleCotent)) {
                    for (int i = 0; i < oper.initTotalUserList.size(); i++) {
                        // The match is a case-sensitive substring test on the service name.
                        // Example: the query "an" matches "Zhang" but not "AN".
                        if (oper.initTotalUserList.get(i).getServName().contains(oper.titleCotent)) {
                            oper.searchServInfos.add(oper.initTotalUserList.get(i));
                        }
                    }
                    if (oper.searchServInfos.size() > 0) {
                        oper.contactsViewBundle.tv_no_data.setVisibility(View.GONE);
                        oper.contactsViewBundle.recycle_contacts_search.setVisibility(View.VISIBLE);

                        // Publishes the matches under a fixed key, then processUpdate asks the
                        // target to redraw from state.
                        oper.state.data.put("CONTACTS_SEARCH_OPERATION_LIST", oper.searchServInfos);
                        LifecycleHandler.processUpdate(oper.state.target);
                    } else {
                        oper.contactsViewBundle.tv_no_data.setVisibility(View.VISIBLE);
                        oper.contactsViewBundle.recycle_contacts_search.setVisibility(View.GONE);
                        // Shows the no-result hint from resources and re-registers the tap
                        // handler, so tapping it restores the contact list.
                        oper.contactsViewBundle.tv_no_data.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_no_result_hint));
                        oper.registerListener(oper.contactsViewBundle);
                    }
                }
            } else {
                // An empty query at this point leads to the same blank no-data view as clearing
                // the box.
                oper.contactsViewBundle.tv_no_data.setVisibility(View.VISIBLE);
                oper.contactsViewBundle.recycle_contacts_search.setVisibility(View.GONE);
                oper.contactsViewBundle.tv_no_data.setText("");
                oper.registerListener(oper.contactsViewBundle);
            }
        }
    }

}
