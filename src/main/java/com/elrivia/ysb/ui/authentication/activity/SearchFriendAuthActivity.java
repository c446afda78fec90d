/*
 * Filters QueryServHelpIdentityLogListVo entries, taken from state under LIST, by the text typed
 * into a search field and shows the matches in a vertical recycler. Tapping an entry's accept
 * button or row records its position, posts its servId and helpId with isIdentityAuth false, and
 * opens IdentityConfirmInfoActivity. On refresh, a status left in state is written back onto that
 * recorded row.
 */
package com.elrivia.ysb.ui.authentication.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryServHelpIdentityLogListVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.authentication.adapter.PeerHelpAuthAdapter;
import com.elrivia.ysb.ui.authentication.bundle.SearchFriendAuthViewBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

@InjectLayout(R.layout.activity_search_friend_auth)
public class SearchFriendAuthActivity extends BaseActivity {
    State state;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    ViewBundle<SearchFriendAuthViewBundle> viewBundle;
    /**
     * A single reused result list; every search clears and refills it, and the same instance is
     * handed to the recycler.
     */
    List<QueryServHelpIdentityLogListVo> searchLogList = new ArrayList<>();
    /**
     * The row tapped last, set in clickConfirmInfo and read in refresh; it stays 0 until a tap.
     */
    private int clickPosition;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Read once here; the watcher keeps this reference, so filtering always runs over the list
        // present at construction.
        List<QueryServHelpIdentityLogListVo> logListVos = (List<QueryServHelpIdentityLogListVo>) state.data.get("LIST");
        viewBundle.getThis().etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field hides the no-data label and resets the recycler with a null
                // list instead of searching.
                if (s.length() > 0) {
                    search(logListVos, s.toString());
                } else {
                    viewBundle.getThis().tvNoData.setVisibility(View.GONE);
                    recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, PeerHelpAuthAdapter.class, null);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        InputMethodUtil.showKeyBoard(this, viewBundle.getThis().etSearch);
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // The row update assumes the adapter still holds the order seen at the tap, so
        // clickPosition points at the same entry.
        if (state.data.containsKey("status")) {
            RecyclerViewAdapter mAdapter = (RecyclerViewAdapter) viewBundle.getThis().recyclerView.getAdapter();
            List mList = mAdapter.getList();
            ((QueryServHelpIdentityLogListVo) mList.get(clickPosition)).status = String.valueOf(state.data.get("status"));
            mAdapter.notifyItemChanged(mList, clickPosition);
        }
    }

    /**
     * description  搜索
     */
    void search(List<QueryServHelpIdentityLogListVo> logListVos, String key) {
        // A null or empty source returns without touching the recycler or the no-data label.
        if (logListVos != null && !logListVos.isEmpty()) {
            searchLogList.clear();
            for (QueryServHelpIdentityLogListVo vo : logListVos) {
                // Case-sensitive substring match on servName; entries with a null or empty name
                // never match. For key "ab", "cab" matches but "Ab" does not.
                if (!TextUtils.isEmpty(vo.servName) && vo.servName.contains(key)) {
                    searchLogList.add(vo);
                }
            }
            viewBundle.getThis().tvNoData.setVisibility(searchLogList.isEmpty() ? View.VISIBLE : View.GONE);
            recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, PeerHelpAuthAdapter.class, searchLogList);
        }

    }

    /**
     * description  点击确认信息
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.btn_accept, R.id.pll_peer_item})
    void clickConfirmInfo(RecyclerViewAdapter adapter) {
        // Saved before navigating so refresh can update this row when a status comes back.
        clickPosition = adapter.position;
        QueryServHelpIdentityLogListVo vo = (QueryServHelpIdentityLogListVo) adapter.vo();
        state.post.put("servId", vo.servId);
        state.post.put("isIdentityAuth", false);
        state.post.put("helpId", vo.helpId);
        ContextHandler.goForward(IdentityConfirmInfoActivity.class, state);
    }

    @Override
    public boolean isHideKeyBoard() {
        return true;
    }
}
