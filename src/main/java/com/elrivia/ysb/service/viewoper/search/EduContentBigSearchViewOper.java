/*
 * Runs the content-only search screen, a one-list form of the combined search's content section.
 * init shows the stored keyword with its own hint and turns on load-more paging for the content
 * list. It also hooks the title bar so that a submitted keyword, or a box cleared to blank,
 * updates state.data "keyword", resets the content adapter and mounts the activity again. setData
 * reads the QUERY_EDU_CONTENT_SEARCH_LIST rows to pick between results, a no-data message and a
 * blank screen, and enterEduDetails routes an item to a video, audio or plain detail screen by its
 * type.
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
import com.elrivia.ysb.model.vo.ContinueEducationPlatformVo;
import com.elrivia.ysb.ui.education.activity.ContinueEduDetailActivity;
import com.elrivia.ysb.ui.im.activity.EduContentBigSearchActivity;
import com.elrivia.ysb.ui.im.bundle.EduContentBigSearchViewBundle;
import com.elrivia.ysb.ui.live.activity.LiveAudioDetailActivity;
import com.elrivia.ysb.ui.live.activity.LiveVideoDetailActivity;

import java.util.List;

public class EduContentBigSearchViewOper {
    EduContentBigSearchActivity activity;
    EduContentBigSearchViewBundle viewBundle;
    State state;

    /**
     * Sets the activity and viewBundle fields used by setData, so it has to run first.
     */
    public void init(EduContentBigSearchActivity eduContentBigSearchActivity, EduContentBigSearchViewBundle eduContentBigSearchViewBundle) {
        this.activity = eduContentBigSearchActivity;
        this.viewBundle = eduContentBigSearchViewBundle;
        // Uses the content search hint rather than the one used by the other two search screens.
        eduContentBigSearchViewBundle.etSearch.setHint(eduContentBigSearchActivity.getString(R.string.str_search_rostrum_content));
        // A passed-in keyword is trimmed, shown and selected to its end; without one, "" is stored
        // so the key exists.
        if (this.state.data.containsKey("keyword")) {
            String trim = ((String) this.state.data.get("keyword")).trim();
            eduContentBigSearchViewBundle.etSearch.setText(trim);
            eduContentBigSearchViewBundle.etSearch.setSelection(trim.length());
        } else {
            this.state.data.put("keyword", "");
        }
        eduContentBigSearchViewBundle.rv_edu_content.setNestedScrollingEnabled(false);
        eduContentBigSearchViewBundle.smart_refresh_Layout.setEnableRefresh(false);
        // Load-more pages the content list's adapter and then clears isAnimation; the adapter must
        // be set before the user reaches the bottom.
        eduContentBigSearchViewBundle.smart_refresh_Layout.setOnLoadmoreListener(refreshLayout -> {
            RecyclerViewAdapter recyclerViewAdapter = (RecyclerViewAdapter) eduContentBigSearchViewBundle.rv_edu_content.getAdapter();
            recyclerViewAdapter.paging(refreshLayout);
            recyclerViewAdapter.isAnimation = false;
        });
        // Non-blank submissions store the trimmed keyword and reset the content adapter if present
        // before remounting; blank ones only show a toast.
        eduContentBigSearchViewBundle.title_bar.setOnSearchListener(keyword -> {
            if (!keyword.trim().equals("")) {
                EduContentBigSearchViewOper.this.state.data.put("keyword", keyword.trim());
                if (eduContentBigSearchViewBundle.rv_edu_content.getAdapter() != null) {
                    ((RecyclerViewAdapter) eduContentBigSearchViewBundle.rv_edu_content.getAdapter()).setRefreshState();
                }
                eduContentBigSearchActivity.mount();
                return;
            }
            ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_hint_none_content));
        });
        eduContentBigSearchViewBundle.title_bar.setOnSearchTextChangeListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            // Fires only when the trimmed text is empty, such as after the box is cleared: the
            // keyword becomes "", the content adapter goes to its refresh state, and the activity
            // mounts again.
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (TextUtils.isEmpty(charSequence.toString().trim())) {
                    EduContentBigSearchViewOper.this.state.data.put("keyword", charSequence.toString().trim());
                    ((RecyclerViewAdapter) eduContentBigSearchViewBundle.rv_edu_content.getAdapter()).setRefreshState();
                    eduContentBigSearchActivity.mount();
                }
            }

            public void afterTextChanged(Editable editable) {
            }
        });

    }

    /**
     * A null or empty row list with a keyword shows tv_no_data. With an empty keyword, both the
     * results and the message hide. Results, if any, show the list. The view then scrolls to the
     * top and state.update runs.
     */
    public void setData() {
        List rows = this.state.getOperationData("QUERY_EDU_CONTENT_SEARCH_LIST").rows();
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
     * Stores the content id and SHOW_SOURCE, then routes by type. EDU_THIRD_PARTY_LIVE and
     * EDU_VIDEO_LIVE open the video detail screen, EDU_AUDIO_LIVE opens the audio one, and these
     * three slide in from the bottom. Any other type, including null, goes to the plain detail
     * screen with the default transition.
     */
    public void enterEduDetails(ContinueEducationPlatformVo continueEducationPlatformVo) {
        this.state.post.put(FieldContent.eduContentId, continueEducationPlatformVo.getEduContentId());
        this.state.post.put("SHOW_SOURCE", true);
        if ("EDU_THIRD_PARTY_LIVE".equals(continueEducationPlatformVo.getType())) {
            ContextHandler.goForward(LiveVideoDetailActivity.class, false, this.state);
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        } else if ("EDU_VIDEO_LIVE".equals(continueEducationPlatformVo.getType())) {
            ContextHandler.goForward(LiveVideoDetailActivity.class, false, this.state);
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        } else if ("EDU_AUDIO_LIVE".equals(continueEducationPlatformVo.getType())) {
            ContextHandler.goForward(LiveAudioDetailActivity.class, false, this.state);
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        } else {
            ContextHandler.goForward(ContinueEduDetailActivity.class, false, this.state);
        }
    }

}
