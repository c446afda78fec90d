/*
 * Runs the education-only search screen, which the combined search opens with its keyword. init
 * shows the stored keyword, turns on load-more paging for the single education list, and hooks the
 * title bar so that a submitted keyword, or a box cleared to blank, is saved in state.data before
 * the activity mounts again. setData reads the QUERY_EDU_SEARCH_LIST rows and switches between the
 * result list, a no-data message and a blank screen, and enterEdu opens one entry by its id.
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
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.EduInfoVo;
import com.elrivia.ysb.ui.education.activity.ContinueEducationActivity;
import com.elrivia.ysb.ui.im.activity.EduBigSearchActivity;
import com.elrivia.ysb.ui.im.bundle.EduBigSearchViewBundle;

import java.util.List;

public class EduBigSearchViewOper {
    EduBigSearchActivity activity;
    EduBigSearchViewBundle viewBundle;
    State state;

    public void init(EduBigSearchActivity eduBigSearchActivity, EduBigSearchViewBundle eduBigSearchViewBundle) {
        this.activity = eduBigSearchActivity;
        this.viewBundle = eduBigSearchViewBundle;
        // Puts an enableLoadmore flag into state.data before anything else; of the three search
        // screens, only this one sets it.
        state.data.put("enableLoadmore", true);
        eduBigSearchViewBundle.etSearch.setHint(eduBigSearchActivity.getString(R.string.str_search_rostrum));
        // A passed-in keyword is trimmed, shown and selected to its end; with none, an empty
        // keyword is stored instead.
        if (this.state.data.containsKey("keyword")) {
            String trim = ((String) state.data.get("keyword")).trim();
            eduBigSearchViewBundle.etSearch.setText(trim);
            eduBigSearchViewBundle.etSearch.setSelection(trim.length());
        } else {
            this.state.data.put("keyword", "");
        }
        eduBigSearchViewBundle.rv_edu.setNestedScrollingEnabled(false);
        eduBigSearchViewBundle.smart_refresh_Layout.setEnableRefresh(false);
        // Paging works on the education list's adapter, which must already exist when load-more
        // fires.
        eduBigSearchViewBundle.smart_refresh_Layout.setOnLoadmoreListener(refreshLayout -> {
            RecyclerViewAdapter recyclerViewAdapter = (RecyclerViewAdapter) eduBigSearchViewBundle.rv_edu.getAdapter();
            recyclerViewAdapter.paging(refreshLayout);
            recyclerViewAdapter.isAnimation = false;
        });
        // A non-blank submission replaces the trimmed keyword, resets the education adapter if
        // there is one, and then remounts. A blank one only shows a toast.
        eduBigSearchViewBundle.title_bar.setOnSearchListener(keyword -> {
            if (!keyword.trim().equals("")) {
                EduBigSearchViewOper.this.state.data.put("keyword", keyword.trim());
                if (eduBigSearchViewBundle.rv_edu.getAdapter() != null) {
                    ((RecyclerViewAdapter) eduBigSearchViewBundle.rv_edu.getAdapter()).setRefreshState();
                }
                eduBigSearchActivity.mount();
                return;
            }
            ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_hint_none_content));
        });
        eduBigSearchViewBundle.title_bar.setOnSearchTextChangeListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            // Only a change that leaves the box blank does any work: it clears the keyword and
            // remounts. Non-blank typing waits for submit.
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (TextUtils.isEmpty(charSequence.toString().trim())) {
                    EduBigSearchViewOper.this.state.data.put("keyword", charSequence.toString().trim());
                    if (eduBigSearchViewBundle.rv_edu.getAdapter() != null) {
                        ((RecyclerViewAdapter) eduBigSearchViewBundle.rv_edu.getAdapter()).setRefreshState();
                    }
                    eduBigSearchActivity.mount();
                }
            }

            public void afterTextChanged(Editable editable) {
            }
        });

    }

    /**
     * Null or empty rows with a keyword mean nothing matched, so tv_no_data shows; with no
     * keyword, both views hide. The scroll reset and state.update run in every case.
     */
    public void setData() {
        List rows = this.state.getOperationData("QUERY_EDU_SEARCH_LIST").rows();
        if (rows == null || rows.size() <= 0) {
            if (!TextUtils.isEmpty((String) this.state.data.get("keyword"))) {
                this.viewBundle.smart_refresh_Layout.setVisibility(View.GONE);
                this.viewBundle.tv_no_data.setVisibility(View.VISIBLE);
            } else {
                this.viewBundle.smart_refresh_Layout.setVisibility(View.GONE);
                this.viewBundle.tv_no_data.setVisibility(View.GONE);
            }
        } else {
            this.viewBundle.smart_refresh_Layout.setVisibility(View.VISIBLE);
            this.viewBundle.tv_no_data.setVisibility(View.GONE);
        }
        this.viewBundle.scrollview.scrollTo(0, 0);
        this.state.update();
    }

    /**
     * Sends the entry's id under FieldContent.eduId to the education screen, the same as the
     * combined search's enterEdu.
     */
    public void enterEdu(EduInfoVo eduInfoVo) {
        this.state.post.put(FieldContent.eduId, eduInfoVo.getEduId());
        ContextHandler.goForward(ContinueEducationActivity.class, false, this.state);
    }


}
