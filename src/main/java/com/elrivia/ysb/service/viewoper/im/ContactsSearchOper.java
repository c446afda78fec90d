/*
 * Filters a given friend list by the search box text, synchronously on each change, and shows
 * either the matches or a label. The text watcher first adjusts the selected entries and
 * SelectContactsActivity.passNextDelete. Then search fills searchServInfos, puts it into state and
 * calls LifecycleHandler.processUpdate; with no match, the label shows a message naming the query.
 * Tapping the label clears the query, closes the keyboard and sets the last selected entry's
 * transStatus to "2". state must be assigned before the first text change, since the watcher locks
 * on it.
 */
package com.elrivia.ysb.service.viewoper.im;

import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.lifecycle.LifecycleHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.framework.util.ShaderUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.ui.im.activity.SelectContactsActivity;
import com.elrivia.ysb.ui.im.bundle.ContactsViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ContactsSearchOper {

    /**
     * This is the same list object stored under CONTACTS_SEARCH_OPERATION_LIST, so the clear
     * before each search also empties that stored entry.
     */
    List<FriendVo> searchServInfos;
    List<FriendVo> initFriends;
    State          state;

    public void initContactSearch(ContactsViewBundle bundle, List<FriendVo> initFriends) {
        searchServInfos = new ArrayList<>();
        this.initFriends = initFriends;
        bundle.et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                List<FriendVo> friendVoList;
                synchronized (state) {
                    //判断是否选中联系人,选中则禁用所有联系人
                    friendVoList = (List<FriendVo>) state.data.get("CHAT_SELECTED_LIST_KEY");
                    if (friendVoList != null && friendVoList.size() > 0) {
                        if (!TextUtils.isEmpty(s.toString())) {
                            for (FriendVo friend : friendVoList) {
                                friend.setTransStatus("0");
                            }
                            // Refreshes the target right after the selected entries change, before
                            // any search result is published.
                            LifecycleHandler.processUpdate(state.target);
                            ((SelectContactsActivity) state.target).passNextDelete = false;
                        } else {
                            ((SelectContactsActivity) state.target).passNextDelete = true;
                        }
                    }

                    searchServInfos.clear();
                    // search reads the initFriends reference directly, so changes made to that
                    // list show on the next keystroke.
                    search(bundle, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        registerListener(bundle);
    }

    /**
     * 按名称过滤联系人,显示匹配结果或无结果提示
     *
     * @param bundle
     */
    private void search(ContactsViewBundle bundle, String searchName) {
        // A non-empty query with a null or empty initFriends only records SEARCH_CONTENT and
        // leaves the views as they were.
        if (!TextUtils.isEmpty(searchName)) {
            state.data.put("SEARCH_CONTENT", searchName);
            if (initFriends != null && initFriends.size() > 0) {
                for (int i = 0; i < initFriends.size(); i++) {
                    // This is a case-sensitive substring test. For example, names "Ann Lee" and
                    // "Lee Ann" both match "Lee", and neither matches "lee".
                    if (initFriends.get(i).getServName().contains(searchName)) {
                        searchServInfos.add(initFriends.get(i));

                    }
                }
                if (searchServInfos.size() > 0) {

                    bundle.tv_no_data.setVisibility(View.GONE);
                    bundle.recycle_contacts_search.setVisibility(View.VISIBLE);
                    state.data.put("CONTACTS_SEARCH_OPERATION_LIST", searchServInfos);
                    LifecycleHandler.processUpdate(state.target);
                } else {
                    searchServInfos.clear();
                    bundle.tv_no_data.setVisibility(View.VISIBLE);
                    bundle.recycle_contacts_search.setVisibility(View.GONE);
                    // The message is str_no_find, then the query in double quotes, then
                    // str_relate_result. It is passed with the query through
                    // ShaderUtil.ignoreCaseReplaceGreen and rendered with Html.fromHtml.
                    bundle.tv_no_data.setText(Html.fromHtml(ShaderUtil.ignoreCaseReplaceGreen(ContextHandler.currentActivity().getResources().getString(R.string.str_no_find) + "\"" + searchName + "\"" + ContextHandler.currentActivity().getResources().getString(R.string.str_relate_result), searchName)));
                    registerListener(bundle);
                }
            }

        } else {
            // Empty query: the stored SEARCH_CONTENT is left unchanged, the result list is hidden
            // and a blank label is shown.
            bundle.recycle_contacts_search.setVisibility(View.GONE);
            bundle.tv_no_data.setVisibility(View.VISIBLE);
            bundle.tv_no_data.setText("");
            registerListener(bundle);
        }
    }

    private void registerListener(ContactsViewBundle bundle) {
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
                    // Only the last entry is changed, and the adapter is told to refresh the item
                    // at that same index.
                    friendVoList.get(friendVoList.size() - 1).transStatus = "2";
                    bundle.recycle_head_view.getAdapter().notifyItemChanged(friendVoList.size() - 1);
                }
            }
        });
    }
}
