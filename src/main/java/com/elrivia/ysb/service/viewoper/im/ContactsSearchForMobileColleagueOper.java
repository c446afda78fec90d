/*
 * Filters a preloaded list of colleagues by the text typed into the search box and switches the
 * screen between a result list and an empty or no-result label. A text watcher records the query
 * in titleCotent and in state.data, then posts a message to CustomHandler. CustomHandler filters
 * initAddressList into searchServInfos on the handler's looper and publishes the matches through
 * LifecycleHandler.processUpdate. initContactSearch must run first, and state must be assigned
 * before the first text change because the watcher locks on it. The label's click listener is set
 * again on each empty or no-result path; a tap clears the query, closes the keyboard and resets
 * the last selected entry.
 */
package com.elrivia.ysb.service.viewoper.im;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.lifecycle.LifecycleHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.ui.im.activity.SelectMobileColleagueActivity;
import com.elrivia.ysb.ui.im.bundle.ContactsMobileColleagueBundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ContactsSearchForMobileColleagueOper {

    /**
     * Views this class drives, kept here so CustomHandler, which only holds this object, can reach
     * them.
     */
    ContactsMobileColleagueBundle contactsViewBundle;
    /**
     * Matches of the latest query. The same list object is put into state under
     * CONTACTS_SEARCH_OPERATION_LIST, so clearing it also empties what state holds.
     */
    List<FriendVo>                searchServInfos;
    /**
     * The full list searched on every message. It is supplied by initContactSearch and not
     * modified in this class.
     */
    List<FriendVo>                initAddressList;
    State                         state;
    /**
     * Built with the no-argument Handler constructor on the thread that creates this object, so
     * filtering runs later on that thread's looper.
     */
    Handler                       handler = new CustomHandler(this);
    /**
     * The latest query text. CustomHandler reads it when a message is handled, so several quick
     * keystrokes that queue several messages all filter with the newest text.
     */
    private String titleCotent = "";

    public void initContactSearch(ContactsMobileColleagueBundle bundle, List<FriendVo> initServiceInfos) {
        searchServInfos = new ArrayList<>();
        this.initAddressList = initServiceInfos;
        contactsViewBundle = bundle;
        bundle.et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                List<FriendVo> friendVoList;
                // With selected entries, a non-empty query sets each one's transStatus to "0" and
                // clears passNextDelete, while an empty query sets passNextDelete back to true.
                // With no selection, neither changes. state.target must be a
                // SelectMobileColleagueActivity or the cast fails.
                synchronized (state) {
                    //判断是否选中联系人,选中则禁用所有联系人
                    friendVoList = (List<FriendVo>) state.data.get("CHAT_SELECTED_LIST_KEY");
                    if (friendVoList != null && friendVoList.size() > 0) {
                        if (!TextUtils.isEmpty(s.toString())) {
                            for (FriendVo friend : friendVoList) {
                                friend.setTransStatus("0");
                            }
                            ((SelectMobileColleagueActivity) state.target).passNextDelete = false;
                        } else {
                            ((SelectMobileColleagueActivity) state.target).passNextDelete = true;
                        }
                    }

                    // Cleared here, so the list held in state stays empty until the posted message
                    // refills it.
                    searchServInfos.clear();
                    titleCotent = s.toString();
                    if (!TextUtils.isEmpty(s.toString())) {
                    state.data.put("SEARCH_CONTENT", s);
                    state.data.put("keyword", s);
                    // the filtering itself runs in CustomHandler
                    handler.sendEmptyMessage(0);
                }
                else {
                    state.data.put("SEARCH_CONTENT", "");
                    state.data.put("keyword", "");

                    // Empty query: the results are hidden and a blank label is shown without
                    // posting any message.
                    bundle.recycle_contacts_search.setVisibility(View.GONE);
                    bundle.tv_no_data.setVisibility(View.VISIBLE);
                    bundle.tv_no_data.setText("");
                    registerListener(bundle);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        registerListener(bundle);
    }

    /**
     * Tapping tv_no_data leaves search mode. et_search.setText("") fires onTextChanged again with
     * empty text, which sets passNextDelete back to true before the last selected entry is changed
     * below.
     */
    private void registerListener(ContactsMobileColleagueBundle bundle) {
        bundle.tv_no_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bundle.pfl_contacts_search.setVisibility(View.GONE);
                bundle.pfl_contacts.setVisibility(View.VISIBLE);
                bundle.tv_no_data.setText("");
                bundle.et_search.setText("");
                bundle.et_search.clearFocus();
                InputMethodUtil.closeKeybord(bundle.et_search, ContextHandler.getApplication());
                //取消选中状态
                List<FriendVo> friendVoList = (List<FriendVo>) state.data.get("CHAT_SELECTED_LIST_KEY");
                if (friendVoList != null && friendVoList.size() > 0) {
                    friendVoList.get(friendVoList.size() - 1).transStatus = "2";
                    bundle.recycle_head_view.getAdapter().notifyItemChanged(friendVoList.size() - 1);
                }
            }
        });
    }




    private static class CustomHandler extends Handler{
        /**
         * Held weakly, so a pending message does not keep the outer object strongly reachable.
         */
        private WeakReference<ContactsSearchForMobileColleagueOper> operWeakReference;
        CustomHandler(ContactsSearchForMobileColleagueOper operation){
            operWeakReference = new WeakReference(operation);
        }
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ContactsSearchForMobileColleagueOper operation = operWeakReference.get();
            // The query is checked again because it may have become empty after the message was
            // posted.
            if (!"".equals(operation.titleCotent)) {
                operation.searchServInfos.clear();
                // This is a case-sensitive substring match on getServName, and list order is kept.
                // For example, with names "Li Wei" and "Wang Li", the query "Li" matches both and
                // "li" matches neither.
                for (int i = 0; i < operation.initAddressList.size(); i++) {
                    if (operation.initAddressList.get(i).getServName().contains(operation.titleCotent)) {
                        operation.searchServInfos.add(operation.initAddressList.get(i));
                    }
                }
                if (operation.searchServInfos.size() > 0) {

                    operation.contactsViewBundle.tv_no_data.setVisibility(View.GONE);
                    operation.contactsViewBundle.recycle_contacts_search.setVisibility(View.VISIBLE);
                    operation.state.data.put("CONTACTS_SEARCH_OPERATION_LIST", operation.searchServInfos);
                    LifecycleHandler.processUpdate(operation.state.target);
                } else {
                    operation.contactsViewBundle.tv_no_data.setVisibility(View.VISIBLE);
                    operation.contactsViewBundle.recycle_contacts_search.setVisibility(View.GONE);
                    // No matches: the label shows str_no_result_hint from the current activity's
                    // resources and gets its tap listener again.
                    operation.contactsViewBundle.tv_no_data.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_no_result_hint));
                    operation.registerListener(operation.contactsViewBundle);
                }
            } else {
                operation.contactsViewBundle.tv_no_data.setVisibility(View.VISIBLE);
                operation.contactsViewBundle.recycle_contacts_search.setVisibility(View.GONE);
                operation.contactsViewBundle.tv_no_data.setText("");
                operation.registerListener(operation.contactsViewBundle);
            }
        }
    }
}
