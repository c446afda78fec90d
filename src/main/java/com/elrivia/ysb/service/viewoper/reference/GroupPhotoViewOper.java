/*
 * Sets up the team group-photo screen's title bar and pull-to-refresh and load-more handling, and
 * sends the first picked photo on to the editable photo screen. The two listeners look up the
 * pager's adapter only when an event fires. result reads a picked photo list from the shared
 * state, writes the photo path and team id into state.post for the next screen, navigates, and
 * then drops the list from the state.
 */
package com.elrivia.ysb.service.viewoper.reference;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.ServStatusForTeamVo;
import com.elrivia.ysb.ui.teamdetail.activity.GroupPhotoEditableActivity;
import com.elrivia.ysb.ui.teamdetail.bundle.GroupPhotoViewBundle;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GroupPhotoViewOper {
    State state;

    public void init(GroupPhotoViewBundle viewBundle, ServStatusForTeamVo teamVo) {
        viewBundle.customTitleBar.setIconOne(R.drawable.img_camera_black);
        viewBundle.recycleview.setNestedScrollingEnabled(false);
        // When the opener type is "other", the whole icon container is hidden, not just the camera
        // drawable set above.
        if ("other".equals(teamVo.getOpenerType())) {
            viewBundle.customTitleBar.findViewById(R.id.pll_icon_one).setVisibility(View.GONE);
        }
        viewBundle.smart_refresh_Layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The adapter is read when the event fires, not captured in init, so an adapter
                // set after init is still the one used. The cast requires it to be a
                // RecyclerViewAdapter.
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.recycleview.getAdapter();
                adapter.refresh(refreshLayout);
                // Load-more is switched back on after every refresh, so paging works again even if
                // it had been disabled.
                viewBundle.smart_refresh_Layout.setEnableLoadmore(true);
            }
        });
        viewBundle.smart_refresh_Layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.recycleview.getAdapter();
                adapter.paging(refreshLayout);
                adapter.isAnimation = false;
            }
        });

    }

    public void result(String teamId) {
        // Only the first entry of the picked list is used. A missing or empty list falls through
        // to the else branch.
        List<ImageItemVo> photoItemDataList = (List<ImageItemVo>) state.data.get("PHOTO_LIST");
        if (photoItemDataList != null && photoItemDataList.size() > 0) {
            ImageItemVo imageItemVo = photoItemDataList.get(0);
            List<String> photoPathList = new ArrayList<>();
            photoPathList.add(imageItemVo.path);
            state.post.put("momentPhotoUrl", imageItemVo.path);
            state.post.put("chatTeamId", teamId);
            ContextHandler.goForward(GroupPhotoEditableActivity.class, false, state);
            // The list is removed after navigating, so a later call does not forward the same
            // photo again.
            state.data.remove("PHOTO_LIST");
        } else if (!TextUtils.isEmpty((String) state.data.get("momentPhotoUrl"))) {
            String momentTitle = (String) state.data.get("momentTitle");
        }
    }

}
