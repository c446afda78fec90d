/*
 * Drives search on two member screens, with the overload chosen by the bundle type. For a delete
 * screen it filters the QUERY_FRIEND_LIST entry of state locally; for an add screen it only stores
 * the query and calls LifecycleHandler.processUpdate. Each text change first swaps the visible
 * panel between pfl_contacts_search and pfl_contacts, then runs the matching search. state must be
 * assigned before the first text change, since both watchers lock on it.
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
import com.elrivia.framework.util.ShaderUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.ui.im.bundle.AddMemberViewBundle;
import com.elrivia.ysb.ui.im.bundle.DeleteMemberViewBundle;

import java.util.ArrayList;
import java.util.List;

public class DeleteMemberOper {

    /**
     * Matches for the delete screen. The list is put by reference into state under
     * CONTACTS_SEARCH_OPERATION_LIST, so the clear on the next keystroke empties that entry as
     * well.
     */
    List<FriendVo> searchContacts;
    State state;

    /**
     * Creates searchContacts; the add-screen path never uses that list.
     */
    public void initContactSearch(DeleteMemberViewBundle bundle) {
        searchContacts = new ArrayList<>();
        bundle.et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                synchronized (state) {
                    // Cleared before filtering so that results from the previous query are not
                    // carried over.
                    searchContacts.clear();
                    setSearchState(bundle, s.toString());
                    search(bundle, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Add screen: no local list is kept here, so searchContacts is neither created nor cleared.
     */
    public void initAddContactSearch(AddMemberViewBundle bundle) {
        bundle.et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                synchronized (state) {
                    setSearchState(bundle, s.toString());
                    search(bundle, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setSearchState(DeleteMemberViewBundle bundle, String s) {
        // Any non-empty text, even a single space, shows the search panel. TextUtils.isEmpty in
        // search treats it the same way.
        if (s.length() > 0) {
            bundle.pfl_contacts_search.setVisibility(View.VISIBLE);
            bundle.pfl_contacts.setVisibility(View.GONE);
        } else {
            bundle.pfl_contacts_search.setVisibility(View.GONE);
            bundle.pfl_contacts.setVisibility(View.VISIBLE);
        }
    }

    private void setSearchState(AddMemberViewBundle bundle, String s) {
        if (s.length() > 0) {
            bundle.pfl_contacts_search.setVisibility(View.VISIBLE);
            bundle.pfl_contacts.setVisibility(View.GONE);
        } else {
            bundle.pfl_contacts_search.setVisibility(View.GONE);
            bundle.pfl_contacts.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does no filtering. A non-empty query is stored under SEARCH_CONTENT and keyword and the
     * target is refreshed through processUpdate; an empty one hides both the result list and the
     * label.
     */
    private void search(AddMemberViewBundle bundle, String searchName) {
        if (!TextUtils.isEmpty(searchName)) {
            state.data.put("SEARCH_CONTENT", searchName);
            state.data.put("keyword", searchName);
            LifecycleHandler.processUpdate(state.target);
        } else {
            bundle.recycle_contacts_search.setVisibility(View.GONE);
            bundle.tv_no_data.setVisibility(View.GONE);
            registerListener(bundle);
        }
    }

    private void search(DeleteMemberViewBundle bundle, String searchName) {
        // Read on every keystroke: the members the caller handed to the screen.
        List<FriendVo> tempFriends = (List<FriendVo>) state.data.get("QUERY_FRIEND_LIST");
        if (!TextUtils.isEmpty(searchName)) {
            state.data.put("SEARCH_CONTENT", searchName);
            // A non-empty query with a missing or empty member list only records SEARCH_CONTENT
            // and leaves the views unchanged.
            if (tempFriends != null && tempFriends.size() > 0) {
                for (int i = 0; i < tempFriends.size(); i++) {
                    // This is a case-sensitive substring match on getServName, and matches keep
                    // list order. For example, "Zhao Min" matches "Min" but not "min".
                    if (tempFriends.get(i).getServName().contains(searchName)) {
                        searchContacts.add(tempFriends.get(i));
                    }
                }
                if (searchContacts.size() > 0) {
                    bundle.tv_no_data.setVisibility(View.GONE);
                    bundle.recycle_contacts_search.setVisibility(View.VISIBLE);
                    state.data.put("CONTACTS_SEARCH_OPERATION_LIST", searchContacts);
                    LifecycleHandler.processUpdate(state.target);
                } else {
                    searchContacts.clear();
                    bundle.tv_no_data.setVisibility(View.VISIBLE);
                    bundle.recycle_contacts_search.setVisibility(View.GONE);
                    // The message is str_no_find, then the quoted query, then str_relate_result,
                    // run through ShaderUtil.ignoreCaseReplaceGreen and Html.fromHtml.
                    bundle.tv_no_data.setText(Html.fromHtml(ShaderUtil.ignoreCaseReplaceGreen(ContextHandler.currentActivity().getResources().getString(R.string.str_no_find) + "\"" + searchName + "\"" + ContextHandler.currentActivity().getResources().getString(R.string.str_relate_result), searchName)));
                    registerListener(bundle);
                }
            }
        } else {
            // Unlike the no-match case, an empty query hides the label too, so it takes no taps
            // until it is shown again.
            bundle.recycle_contacts_search.setVisibility(View.GONE);
            bundle.tv_no_data.setVisibility(View.GONE);
            registerListener(bundle);
        }
    }

    private void registerListener(AddMemberViewBundle bundle) {
        bundle.tv_no_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bundle.pfl_contacts_search.setVisibility(View.GONE);
                bundle.pfl_contacts.setVisibility(View.VISIBLE);
                bundle.tv_no_data.setText("");
                // Clearing the text fires the add watcher again with an empty query, which swaps
                // the panels back and hides the result list and label.
                bundle.et_search.setText("");
                bundle.et_search.clearFocus();
            }
        });
    }

    private void registerListener(DeleteMemberViewBundle bundle) {
        bundle.tv_no_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bundle.pfl_contacts_search.setVisibility(View.GONE);
                bundle.pfl_contacts.setVisibility(View.VISIBLE);
                bundle.tv_no_data.setText("");
                // The keyboard is not closed and no selection is changed here. Resetting the text
                // re-runs the delete watcher, which clears searchContacts.
                bundle.et_search.setText("");
                bundle.et_search.clearFocus();
            }
        });
    }
}
