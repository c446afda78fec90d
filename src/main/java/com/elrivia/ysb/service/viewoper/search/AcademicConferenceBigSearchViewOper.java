/*
 * Drives the academic conference search screen. init binds the activity and view bundle, restores
 * the keyword, and installs load-more, search and text-change listeners. The activity's mount()
 * runs the query, and setData then reads the QUERY_ACADEMIC_CONFERENCE_SEARCH_LIST rows to choose
 * what to show. The keyword lives in state.data under "keyword", which keeps the listeners and
 * setData in step. The state field has to be set before init, which writes to it at once.
 */
package com.elrivia.ysb.service.viewoper.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.AcademicConferenceItemVo;
import com.elrivia.ysb.ui.education.activity.AcademicConferenceDetailActivity;
import com.elrivia.ysb.ui.im.activity.AcademicConferenceBigSearchActivity;
import com.elrivia.ysb.ui.im.bundle.AcademicConferenceBigSearchViewBundle;

import java.util.List;

public class AcademicConferenceBigSearchViewOper {
    AcademicConferenceBigSearchActivity activity;
    AcademicConferenceBigSearchViewBundle viewBundle;
    State state;

    public void init(AcademicConferenceBigSearchActivity activity, AcademicConferenceBigSearchViewBundle viewBundle) {
        this.activity = activity;
        this.viewBundle = viewBundle;
        // Flags load-more as enabled in the shared state before any page is loaded.
        state.data.put("enableLoadmore", true);
        viewBundle.etSearch.setHint(activity.getString(R.string.str_search_rostrum));
        if (state.data.containsKey("keyword")) {
            String key = (String) state.data.get("keyword");
            // A restored keyword is trimmed before it is shown and the cursor is put at its end,
            // e.g. " ai " shows as "ai" with the selection at 2.
            key = key.trim();
            viewBundle.etSearch.setText(key);
            viewBundle.etSearch.setSelection(key.length());
        } else {
            state.data.put("keyword", "");
        }
        viewBundle.rv_conference.setNestedScrollingEnabled(false);
        viewBundle.smart_refresh_Layout.setEnableRefresh(false);
        // Pull-to-refresh is off, so paging only moves forward through load-more; each load-more
        // asks the adapter for the next page and turns its isAnimation flag off.
        viewBundle.smart_refresh_Layout.setOnLoadmoreListener(refreshlayout -> {
            RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.rv_conference.getAdapter();
            adapter.paging(refreshlayout);
            adapter.isAnimation = false;
        });
        viewBundle.title_bar.setOnSearchListener((text) -> {
            // Blank input (only spaces) keeps the previous keyword and just shows a toast;
            // non-blank input is saved trimmed, paging is reset when an adapter exists, and the
            // query reruns.
            if (!text.trim().equals("")) {
                //这里存储搜索框数据
                state.data.put("keyword", text.trim());
                //如果是新的条件搜索，重置分页参数
                if (viewBundle.rv_conference.getAdapter() != null) {
                    ((RecyclerViewAdapter) viewBundle.rv_conference.getAdapter()).setRefreshState();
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
                // Acts only when the field becomes blank, so clearing the box stores an empty
                // keyword and reloads the unfiltered list without pressing search.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    //这里存储搜索框数据
                    state.data.put("keyword", s.toString().trim());
                    //清空状态和数据，然后调用查询
                    if (viewBundle.rv_conference.getAdapter() != null) {
                        ((RecyclerViewAdapter) viewBundle.rv_conference.getAdapter()).setRefreshState();
                    }
                    activity.mount();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    public void setData() {
        List dataList = state.getOperationData("QUERY_ACADEMIC_CONFERENCE_SEARCH_LIST").rows();
        // Three outcomes: rows present shows the list; no rows with a keyword shows the no-data
        // view; no rows and no keyword hides both, leaving an empty page.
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

    public void enterConference(AcademicConferenceItemVo vo) {
        // Passes the chosen conference's id through state.post to
        // AcademicConferenceDetailActivity, carrying the same state forward.
        state.post.put("academicConferenceId", vo.getAcademicConferenceId());
        ContextHandler.goForward(AcademicConferenceDetailActivity.class, state);
    }
}
