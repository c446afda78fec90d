/*
 * Shows a list of offline meetings in a recycler view inside a pull-to-refresh layout, and updates
 * single rows after other screens return results. init has to run first: it keeps the view bundle
 * and hooks pull-down refresh and load-more to the adapter's refresh and paging. Each result
 * method reads a "position" index, and sometimes a payload, from state.data. It then changes the
 * list item at that index and redraws only that row.
 */
package com.elrivia.ysb.service.viewoper.education;

import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.OfflineMeetingVo;
import com.elrivia.ysb.ui.education.bundle.OfflineMeetingViewBundle;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class OfflineMeetingViewOper {

    /**
     * Holds the data map that carries "position" and the result payloads. It has to be assigned
     * before any result method runs.
     */
    State state;
    private OfflineMeetingViewBundle viewBundle;

    public void init(final OfflineMeetingViewBundle viewBundle) {
        this.viewBundle=viewBundle;
        viewBundle.recycleView.setNestedScrollingEnabled(false);
        viewBundle.smart_refresh_Layout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.recycleView.getAdapter();
                adapter.refresh(refreshlayout);
                viewBundle.smart_refresh_Layout.setEnableLoadmore(true);
            }
        });
        viewBundle.smart_refresh_Layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.recycleView.getAdapter();
                adapter.paging(refreshlayout);
                adapter.isAnimation=false;
            }
        });
    }

    /**
     * Marks the meeting at position as granted. It shows the grant logo and turns off further
     * granting and deleting for that item.
     */
    public void sendGrantResult(){
        // The value is cast to int and unboxed, so a missing "position" entry throws a
        // NullPointerException.
        int position=(int)state.data.get("position");
        RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.recycleView.getAdapter();
        List list =adapter.getList();
        ((OfflineMeetingVo)list.get(position)).setShowGrantLogo(true);
        ((OfflineMeetingVo)list.get(position)).setCanGrant(false);
        ((OfflineMeetingVo)list.get(position)).setCanDelete(false);
        adapter.notifyItemChanged(list,position);
    }

    public void detailResult(){
        // The sign-in count is removed once read, so a later call cannot reuse it; "position"
        // stays in the map.
        String signInCount= (String) state.data.get(FieldContent.signInCount);
        state.data.remove(FieldContent.signInCount);
        int position=(int)state.data.get("position");
        RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.recycleView.getAdapter();
        List list =adapter.getList();
        ((OfflineMeetingVo)list.get(position)).setSignInCount(signInCount);
        adapter.notifyItemChanged(list,position);
    }

    /**
     * Puts the updated object from state in place of the whole item instead of changing fields on
     * the old one.
     */
    public void updatedResult(){
        OfflineMeetingVo meetingVo= (OfflineMeetingVo) state.data.get(FieldContent.updatedDate);
        state.data.remove(FieldContent.updatedDate);
        int position=(int)state.data.get("position");
        RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.recycleView.getAdapter();
        List list =adapter.getList();
        list.set(position,meetingVo);
        adapter.notifyItemChanged(list,position);
    }

}
