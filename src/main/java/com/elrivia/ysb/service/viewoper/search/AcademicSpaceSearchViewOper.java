/*
 * Runs the academic space search screen along the same lines as the conference search. init
 * restores the keyword and installs listeners, the activity's mount() performs the query, setData
 * weighs the QUERY_ZONE_CONTENT_SEARCH_LIST rows, and enterAcademicSpaceDetails opens a result.
 * The search keyword is kept in state.data under "keyword" and shared by all these paths. Unlike
 * the conference search, it opens the soft keyboard whenever the restored keyword is missing or
 * blank, so an empty screen starts ready for typing. The state field must be set before init.
 */
package com.elrivia.ysb.service.viewoper.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.SearchZoneContentVo;
import com.elrivia.ysb.ui.im.activity.AcademicSpaceSearchActivity;
import com.elrivia.ysb.ui.im.bundle.AcademicSpaceSearchViewBundle;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity;

import java.util.List;

/**
 * @描述：学术空间搜索
 **/

public class AcademicSpaceSearchViewOper {
    AcademicSpaceSearchActivity activity;
    AcademicSpaceSearchViewBundle viewBundle;
    State state;

    public void init(AcademicSpaceSearchActivity activity, AcademicSpaceSearchViewBundle viewBundle) {
        this.activity = activity;
        this.viewBundle = viewBundle;
        viewBundle.etSearch.setHint(activity.getString(R.string.str_search_learned_space));
        if (state.data.containsKey("keyword")) {
            String key = (String) state.data.get("keyword");
            key = key.trim();
            // A stored keyword that trims to empty, such as "   ", is treated like no keyword: the
            // keyboard opens instead of filling the box.
            if (!TextUtils.isEmpty(key)) {
                viewBundle.etSearch.setText(key);
                viewBundle.etSearch.setSelection(key.length());
            } else {
                InputMethodUtil.showKeyBoard(activity, viewBundle.etSearch);
            }
        } else {
            state.data.put("keyword", "");
            InputMethodUtil.showKeyBoard(activity, viewBundle.etSearch);
        }
        viewBundle.recycleView.setNestedScrollingEnabled(false);
        viewBundle.smart_refresh_Layout.setEnableRefresh(false);
        // Refresh is disabled, and load-more asks the adapter for the next page, then clears its
        // isAnimation flag.
        viewBundle.smart_refresh_Layout.setOnLoadmoreListener(refreshlayout -> {
            RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.recycleView.getAdapter();
            adapter.paging(refreshlayout);
            adapter.isAnimation = false;
        });
        viewBundle.title_bar.setOnSearchListener((text) -> {
            // Non-blank text is stored trimmed, paging is reset when an adapter exists, and
            // mount() reruns the query; blank text only shows a toast and keeps the old keyword.
            if (!text.trim().equals("")) {
                //这里存储搜索框数据
                state.data.put("keyword", text.trim());
                //如果是新的条件搜索，重置分页参数
                if (viewBundle.recycleView.getAdapter() != null) {
                    ((RecyclerViewAdapter) viewBundle.recycleView.getAdapter()).setRefreshState();
                }
                //调用查询
                activity.mount();
            } else {
                ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_hint_none_content));
            }
        });
        viewBundle.title_bar.setOnSearchTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Acts only once the field trims to empty, storing "" as the keyword, resetting
                // paging and querying again so the unfiltered list returns.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    //这里存储搜索框数据
                    state.data.put("keyword", s.toString().trim());
                    //清空状态和数据，然后调用查询
                    ((RecyclerViewAdapter) viewBundle.recycleView.getAdapter()).setRefreshState();
                    activity.mount();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void setData() {
        List dataList = state.getOperationData("QUERY_ZONE_CONTENT_SEARCH_LIST").rows();
        // Rows present shows the list; no rows with a keyword shows the no-data view; no rows with
        // an empty keyword hides both.
        if (dataList != null && dataList.size() > 0) {
            viewBundle.smart_refresh_Layout.setVisibility(View.VISIBLE);
            viewBundle.tv_no_data.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty((String) state.data.get("keyword"))) {
                viewBundle.smart_refresh_Layout.setVisibility(View.GONE);
                viewBundle.tv_no_data.setVisibility(View.VISIBLE);
            } else {
                viewBundle.smart_refresh_Layout.setVisibility(View.GONE);
                viewBundle.tv_no_data.setVisibility(View.GONE);
            }
        }
        viewBundle.scrollview.scrollTo(0, 0);
        state.update();
    }


    /**
     * 进入学术空间
     *
     * @param vo
     */
    public void enterAcademicSpaceDetails(SearchZoneContentVo vo) {
        //是否我的学术空间 false不是我的 true是我的
        if (ServShareData.loginInfoVo() == null || TextUtils.isEmpty(ServShareData.loginInfoVo().servId)) {
            // With no login, or a login without servId, the space is never marked as the user's
            // own.
            state.post.put(FieldContent.isMyAcademicSpace, false);
        } else {
            // Otherwise it counts as the user's own only when the login's servId equals the
            // result's servId, e.g. "a1" against "a1" gives true and "a1" against "b2" gives
            // false.
            state.post.put(FieldContent.isMyAcademicSpace, ServShareData.loginInfoVo().servId.equals(vo.getServId()));
        }
        // The chosen space's servZoneId is posted alongside the flag, then the details activity is
        // opened with the same state.
        state.post.put(FieldContent.servZoneId, vo.getServZoneId());
        ContextHandler.goForward(AcademicSpaceDetailsActivity.class, false, state);
    }

}
