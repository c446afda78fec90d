/*
 * Search screen over directory contents. The IME search action stores the trimmed keyword in
 * state.data and runs queryEduDirectorItemList through QueryEduDirectorItemListDispatcher. Its
 * result rows are shown in a vertical list with EduContentDirectorySearchAdapter. tv_search_none
 * reflects the last result and is hidden again when the input is cleared. Tapping a row opens a
 * detail screen chosen by content type when dirType is "2", or a directory screen otherwise,
 * passing values through state.post; tapping the operation icon hands the row to
 * viewOper.clickItem.
 */
package com.elrivia.ysb.ui.education.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.EduDirectoryItemVo;
import com.elrivia.ysb.model.vo.EduParentDirectoryVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduDirectorItemListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.EduContentDirectoryViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.EduContentDirectorySearchAdapter;
import com.elrivia.ysb.ui.education.bundle.EduContentDirectorySearchViewBundle;
import com.elrivia.ysb.ui.live.activity.LiveAudioDetailActivity;
import com.elrivia.ysb.ui.live.activity.LiveVideoDetailActivity;

import java.util.List;

/**
 * 两级目录文件列表-搜索界面
 */
@InjectLayout(R.layout.activity_edu_content_directory_search)
@InjectGroup("EDU_PLATFORM_CONTENT_SELECT")
public class EduContentDirectorySearchActivity extends BaseActivity {

    @InjectService
    EduContentDirectoryViewOper viewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    /**
     * state.data supplies FieldContent.eduId and the optional "ONLY_SEARCH" flag, and receives
     * "keyword".
     */
    State state;
    ViewBundle<EduContentDirectorySearchViewBundle> viewBundle;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().searchEditText.requestFocus();
        viewBundle.getThis().searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action runs a query and is consumed; other actions return false so
            // the editor's default handling continues.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });

        viewBundle.getThis().searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The label is hidden only when the text becomes empty; editing to other text
                // leaves the previous result label until the next search.
                if (TextUtils.isEmpty(s)) {
                    viewBundle.getThis().tv_search_none.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        viewBundle.getThis().smartRefreshLayout.setOnLoadmoreListener(refreshLayout -> {
            // Paging needs an adapter on recyclerView. Before any search there is none, so the
            // load-more is just finished.
            RecyclerViewAdapter adp = (RecyclerViewAdapter) viewBundle.getThis().recyclerView.getAdapter();
            if (adp == null) {
                refreshLayout.finishLoadmore();
                return;
            }
            adp.paging(refreshLayout);
            adp.isAnimation = false;
        });

    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void onRefresh() {
        ((RecyclerViewAdapter) viewBundle.getThis().recyclerView.getAdapter()).refresh(viewBundle.getThis().smartRefreshLayout);
    }

    private void search() {
        // The keyword comes from the title bar's edit text, trimmed, so "  abc " becomes "abc" and
        // input of only spaces runs no search.
        String keyword = viewBundle.getThis().titleBar.getEditTextContent().trim();
        if (!TextUtils.isEmpty(keyword)) {
            // The keyword is put into state.data before the query call, so it is already there
            // when queryEduDirectorItemList runs.
            state.data.put("keyword", keyword);
            queryEduDirectorItemList();
            InputMethodUtil.closeKeybord(viewBundle.getThis().searchEditText, this);
        }
    }

    /**
     * The body reads the rows of the operation result stored in state under
     * QUERY_EDU_CONTENT_DIRECTORY_ITEM_LIST.
     */
    @AopDispatcher(QueryEduDirectorItemListDispatcher.class)
    void queryEduDirectorItemList() {
        List vos = state.getOperationData("QUERY_EDU_CONTENT_DIRECTORY_ITEM_LIST").rows();
        if (vos.isEmpty()) {
            viewBundle.getThis().tv_search_none.setVisibility(View.VISIBLE);
        } else {
            viewBundle.getThis().tv_search_none.setVisibility(View.GONE);
        }
        // Called for empty results too, so a search with no match still replaces the list with an
        // empty one.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, EduContentDirectorySearchAdapter.class, vos);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.file_item)
    void onItemClickListener(RecyclerViewAdapter<EduDirectoryItemVo> adp) {
        // The clicked view is disabled only while this method runs; it is re-enabled at the end,
        // after each navigation call has returned.
        adp.clickView.setEnabled(false);
        EduDirectoryItemVo vo = adp.vo();
        // Only dirType "2" is content; any other value, null included, is handled as a directory.
        if("2".equals(vo.dirType)){//普通内容详情
            // Every content branch posts the content id, which requires eduContentInfo to be
            // non-null.
            state.post.put(FieldContent.eduContentId, vo.eduContentInfo.eduContentId);
            if ("EDU_THIRD_PARTY_LIVE".equals(vo.eduContentInfo.type)) {//第三方直播跳转详情
                // "fromEduHome" is posted only for the three live types, not for albums or other
                // content.
                state.post.put("fromEduHome", true);
                ContextHandler.goForward(LiveVideoDetailActivity.class,state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
            } else if ("EDU_VIDEO_LIVE".equals(adp.vo().getEduContentInfo().getType())) {//视频直播跳转详情
                state.post.put("fromEduHome", true);
                // Video and audio live use the goForward overload with an extra false, unlike the
                // third-party live branch.
                ContextHandler.goForward(LiveVideoDetailActivity.class, false,state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
            } else if ("EDU_AUDIO_LIVE".equals(adp.vo().getEduContentInfo().getType())) {//语音直播跳转详情
                state.post.put("fromEduHome", true);
                ContextHandler.goForward(LiveAudioDetailActivity.class, false,state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
            }else if("ACADEMIC_CONFERENCE_ALBUM".equals(vo.eduContentInfo.type)){//学术会议专辑跳转列表
                ContextHandler.goForward(AcademicConferenceAlbumListActivity.class,state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
            }else {
                // All other content types open the general detail screen, without the bottom-in
                // transition.
                ContextHandler.goForward(ContinueEduDetailActivity.class, state);
            }
        } else {//目录
            // The education id is copied from this screen's data into post so the next screen
            // receives it.
            state.post.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
            // containsKey guards the cast; if the key is absent the normal directory screen opens.
            if (state.data.containsKey("ONLY_SEARCH") && (boolean) state.data.get("ONLY_SEARCH")){
                // In search-only mode the next screen gets an EduParentDirectoryVo built from the
                // row's dir and name, plus "closeDir" set to the same dir.
                state.post.put("dirData",new EduParentDirectoryVo(vo.getDir(), vo.getDirName()));
                state.post.put("closeDir",vo.getDir());
                ContextHandler.goForward(EduPlatformContentSelectActivity.class, state);
            }else {
                // EduContentDirectoryActivity casts "dirData" back to EduDirectoryItemVo, so the
                // row object itself is posted.
                state.post.put("dirData",vo);
                ContextHandler.goForward(EduContentDirectoryActivity.class, state);
            }
        }
        adp.clickView.setEnabled(true);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.iv_operation)
    void onItemMoreOpeartion(RecyclerViewAdapter<EduDirectoryItemVo> adp) {
        adp.clickView.setEnabled(false);
        // The last argument is passed as null; the view is disabled only for the duration of this
        // call.
        viewOper.clickItem(this, adp.vo(), adp, null);
        adp.clickView.setEnabled(true);
    }

}
