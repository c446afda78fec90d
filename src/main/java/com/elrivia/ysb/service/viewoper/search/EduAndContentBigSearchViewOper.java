/*
 * Runs a combined search screen that shows three result sections for one keyword: education
 * entries, academic conferences and education content. init fills the search box from state.data
 * "keyword", wires load-more paging to the content list and hooks the title bar so that a
 * submitted or cleared keyword is written back into state.data before the activity is mounted
 * again. setData then reads the three query results from the same State and decides which
 * sections, "more" links, dividers and empty message are visible. The enter methods copy an id or
 * the keyword into state.post and navigate, so the next screen gets them through the shared State.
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
import com.elrivia.ysb.model.vo.AcademicConferenceItemVo;
import com.elrivia.ysb.model.vo.ContinueEducationPlatformVo;
import com.elrivia.ysb.model.vo.EduInfoVo;
import com.elrivia.ysb.ui.education.activity.AcademicConferenceDetailActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEduDetailActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEducationActivity;
import com.elrivia.ysb.ui.im.activity.AcademicConferenceBigSearchActivity;
import com.elrivia.ysb.ui.im.activity.EduAndContentBigSearchActivity;
import com.elrivia.ysb.ui.im.activity.EduBigSearchActivity;
import com.elrivia.ysb.ui.im.bundle.EduAndContentBigSearchViewBundle;
import com.elrivia.ysb.ui.live.activity.LiveAudioDetailActivity;
import com.elrivia.ysb.ui.live.activity.LiveVideoDetailActivity;

import java.util.List;

public class EduAndContentBigSearchViewOper {
    EduAndContentBigSearchActivity activity;
    EduAndContentBigSearchViewBundle viewBundle;
    /**
     * Shared store for this screen: data holds the current keyword, query results are read from it
     * by operation name, and post carries values to the next screen.
     */
    State state;

    /**
     * Must run before setData, because it sets the activity and viewBundle fields that setData
     * uses, and it leaves state.data holding a "keyword" entry, empty if none was passed in.
     */
    public void init(EduAndContentBigSearchActivity activity, EduAndContentBigSearchViewBundle eduAndContentBigSearchViewBundle) {
        this.activity = activity;
        this.viewBundle = eduAndContentBigSearchViewBundle;
        eduAndContentBigSearchViewBundle.etSearch.setHint(activity.getString(R.string.str_search_rostrum));
        // A keyword handed in from an earlier screen is trimmed and shown, with the cursor after
        // its last character; for "  heart " the box shows "heart" with the selection at 5.
        if (this.state.data.containsKey("keyword")) {
            String trim = ((String) this.state.data.get("keyword")).trim();
            eduAndContentBigSearchViewBundle.etSearch.setText(trim);
            eduAndContentBigSearchViewBundle.etSearch.setSelection(trim.length());
        } else {
            this.state.data.put("keyword", "");
        }
        InputMethodUtil.showKeyBoard(this.activity,eduAndContentBigSearchViewBundle.etSearch);
        // Turns off nested scrolling on both result lists, so they do not run their own nested
        // scroll against the surrounding layout.
        eduAndContentBigSearchViewBundle.rv_edu.setNestedScrollingEnabled(false);
        eduAndContentBigSearchViewBundle.rv_edu_content.setNestedScrollingEnabled(false);
        // Pull-to-refresh is disabled and only load-more stays on. Only the content list is paged
        // from it, so the education and conference sections show whatever their adapters already
        // hold.
        eduAndContentBigSearchViewBundle.smart_refresh_Layout.setEnableRefresh(false);
        eduAndContentBigSearchViewBundle.smart_refresh_Layout.setOnLoadmoreListener(refreshLayout -> {
            // Assumes the content list already has a RecyclerViewAdapter; paging is handed the
            // refresh layout, and isAnimation is cleared once paging has started.
            RecyclerViewAdapter recyclerViewAdapter = (RecyclerViewAdapter) eduAndContentBigSearchViewBundle.rv_edu_content.getAdapter();
            recyclerViewAdapter.paging(refreshLayout);
            recyclerViewAdapter.isAnimation = false;
        });
        // A submitted keyword is trimmed. If anything remains, it replaces the stored keyword,
        // each adapter that exists is put into its refresh state, and the activity mounts again. A
        // blank entry such as "   " only shows a toast.
        eduAndContentBigSearchViewBundle.title_bar.setOnSearchListener(keyword -> {
            if (!keyword.trim().equals("")) {
                EduAndContentBigSearchViewOper.this.state.data.put("keyword", keyword.trim());
                if (eduAndContentBigSearchViewBundle.rv_edu.getAdapter() != null) {
                    ((RecyclerViewAdapter) eduAndContentBigSearchViewBundle.rv_edu.getAdapter()).setRefreshState();
                }
                if (eduAndContentBigSearchViewBundle.rv_edu_content.getAdapter() != null) {
                    ((RecyclerViewAdapter) eduAndContentBigSearchViewBundle.rv_edu_content.getAdapter()).setRefreshState();
                }
                // The activity is mounted only after the keyword and adapters are updated, so the
                // mount sees the new keyword; the return skips the toast below.
                activity.mount();
                return;
            }
            ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_hint_none_content));
        });
        eduAndContentBigSearchViewBundle.title_bar.setOnSearchTextChangeListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            // Reacts only when the text becomes blank after trimming, for example when the user
            // deletes every character: the stored keyword becomes "", adapters are reset and the
            // activity mounts again. Typing non-blank text does nothing until it is submitted.
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (TextUtils.isEmpty(charSequence.toString().trim())) {
                    EduAndContentBigSearchViewOper.this.state.data.put("keyword", charSequence.toString().trim());
                    if (eduAndContentBigSearchViewBundle.rv_edu.getAdapter() != null) {
                        ((RecyclerViewAdapter) eduAndContentBigSearchViewBundle.rv_edu.getAdapter()).setRefreshState();
                    }
                    if (eduAndContentBigSearchViewBundle.rv_edu_content.getAdapter() != null) {
                        ((RecyclerViewAdapter) eduAndContentBigSearchViewBundle.rv_edu_content.getAdapter()).setRefreshState();
                    }
                    activity.mount();
                }
            }

            public void afterTextChanged(Editable editable) {
            }
        });

    }

    /**
     * Expects init to have run. It reads the rows of the three search operations from State,
     * counts a null or empty list as no results, and calls state.update only after all visibility
     * changes are made.
     */
    public void setData() {
        List eduRows = this.state.getOperationData("QUERY_EDU_SEARCH_LIST").rows();
        List conferenceRows = this.state.getOperationData("QUERY_ACADEMIC_CONFERENCE_SEARCH_LIST").rows();
        List contentRows = this.state.getOperationData("QUERY_EDU_CONTENT_SEARCH_LIST").rows();
        // stays true while none of the three result lists has any rows
        boolean noData = true;
        // A section's "more" link appears only above five rows: 6 education rows show ll_more_edu,
        // while 5 rows or null hide it. The same threshold applies to conferences; the content
        // list has no such link because it pages in place.
        if (eduRows == null || eduRows.size() <= 5) {
            this.viewBundle.ll_more_edu.setVisibility(View.GONE);
        } else {
            this.viewBundle.ll_more_edu.setVisibility(View.VISIBLE);
        }
        if (conferenceRows == null || conferenceRows.size() <= 5) {
            this.viewBundle.ll_more_conference.setVisibility(View.GONE);
        } else {
            this.viewBundle.ll_more_conference.setVisibility(View.VISIBLE);
        }
        // Any non-empty section clears noData, so one row in any of the three lists is enough to
        // show the results layout.
        if (eduRows == null || eduRows.size() <= 0) {
            this.viewBundle.ll_edu.setVisibility(View.GONE);
            this.viewBundle.view_line.setVisibility(View.GONE);
        } else {
            this.viewBundle.ll_edu.setVisibility(View.VISIBLE);
            // The divider under education is shown only if education has rows and a later section
            // has rows too. With 3 education rows, 0 conferences and 2 content rows, view_line is
            // visible and view_line_two stays hidden along with the conference section.
            if ((conferenceRows == null || conferenceRows.size() <= 0) && (contentRows == null || contentRows.size() <= 0)) {
                this.viewBundle.view_line.setVisibility(View.GONE);
            } else {
                this.viewBundle.view_line.setVisibility(View.VISIBLE);
            }

            noData = false;
        }
        if (conferenceRows == null || conferenceRows.size() <= 0) {
            this.viewBundle.ll_conference.setVisibility(View.GONE);
            this.viewBundle.view_line_two.setVisibility(View.GONE);
        } else {
            this.viewBundle.ll_conference.setVisibility(View.VISIBLE);
            // view_line_two separates conferences from content, so it needs rows in both.
            if (contentRows == null || contentRows.size() <= 0) {
                this.viewBundle.view_line_two.setVisibility(View.GONE);
            } else {
                this.viewBundle.view_line_two.setVisibility(View.VISIBLE);
            }
            noData = false;
        }
        if (contentRows == null || contentRows.size() <= 0) {
            this.viewBundle.ll_edu_content.setVisibility(View.GONE);
        } else {
            this.viewBundle.ll_edu_content.setVisibility(View.VISIBLE);
            noData = false;
        }
        // With all three lists empty, a non-empty keyword means the search found nothing, so
        // tv_no_data shows. An empty keyword, as after clearing the box, hides both the results
        // and the message.
        if (noData) {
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
        // Returns the page to the top so new results do not appear at the old scroll offset.
        this.viewBundle.scrollview.scrollTo(0, 0);
        this.state.update();
    }

    /**
     * Passes the current keyword to the education-only search screen, whose init looks for a
     * "keyword" entry.
     */
    public void enterEduList() {
        this.state.post.put("keyword", this.state.data.get("keyword"));
        ContextHandler.goForward(EduBigSearchActivity.class, false, this.state);
    }

    /**
     * Same as enterEduList, but it opens the conference-only search.
     */
    public void enterConferenceList() {
        this.state.post.put("keyword", this.state.data.get("keyword"));
        ContextHandler.goForward(AcademicConferenceBigSearchActivity.class, false, this.state);
    }

    /**
     * Opens one education entry, keyed by FieldContent.eduId.
     */
    public void enterEdu(EduInfoVo eduInfoVo) {
        this.state.post.put(FieldContent.eduId, eduInfoVo.getEduId());
        ContextHandler.goForward(ContinueEducationActivity.class, false, this.state);
    }

    public void enterConference(AcademicConferenceItemVo academicConferenceItemVo) {
        this.state.post.put("academicConferenceId", academicConferenceItemVo.getAcademicConferenceId());
        // Unlike the other navigations here, this uses the goForward overload without the boolean
        // argument.
        ContextHandler.goForward(AcademicConferenceDetailActivity.class, this.state);
    }

    /**
     * Every content item gets its id and a SHOW_SOURCE flag, and its type then picks the screen.
     * EDU_THIRD_PARTY_LIVE and EDU_VIDEO_LIVE both open the video detail screen, while
     * EDU_AUDIO_LIVE opens the audio one, and those three use a bottom-in transition. Any other
     * type, null included, opens the plain detail screen.
     */
    public void enterEduDetails(ContinueEducationPlatformVo continueEducationPlatformVo) {
        this.state.post.put(FieldContent.eduContentId, continueEducationPlatformVo.getEduContentId());
        this.state.post.put("SHOW_SOURCE", true);
        if ("EDU_THIRD_PARTY_LIVE".equals(continueEducationPlatformVo.getType())) {
            ContextHandler.goForward(LiveVideoDetailActivity.class, false, this.state);
            // The transition is applied to whatever ContextHandler reports as current once
            // goForward returns.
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
