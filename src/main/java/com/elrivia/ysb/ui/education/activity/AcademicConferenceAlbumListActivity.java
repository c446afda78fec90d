/*
 * Shows a conference's photo albums either as a grid or as a vertical list, along with a likes
 * bar, a like button, share, and a link to the conference detail. refreshData renders the result
 * of QueryAcademicConferenceAlbumListDispatcher. It branches on SUB_ERROR_CODE in state.data, then
 * sets visibility, the mode icon and bottom margins that depend on title length. The grid/list
 * choice is stored per content id: constructor() reads it from SharedPreferences and back() writes
 * it. Clicks go through clickView. Liking or unliking calls a dispatcher-annotated method that
 * re-renders through refreshData, and tapping an album item opens its content screen.
 */
package com.elrivia.ysb.ui.education.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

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
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.AcademicConferenceAlbumListInfo;
import com.elrivia.ysb.model.vo.AlbumVo;
import com.elrivia.ysb.service.dispatcher.data.education.AcademicConferenceCancelPraiseDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.AcademicConferencePraiseDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.QueryAcademicConferenceAlbumListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.reference.ReferenceArticalAdapterViewOper;
import com.elrivia.ysb.ui.article.activity.ArticleDetailPraiseActivity;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.RecyclerViewSpacesItemDecoration;
import com.elrivia.ysb.ui.education.bundle.AcademicConferenceAlbumListBundle;
import com.elrivia.ysb.ui.frameset.adapter.AcademicConferenceAlbumGridAdapter;
import com.elrivia.ysb.ui.frameset.adapter.AcademicConferenceAlbumListAdapter;
import com.elrivia.ysb.ui.group.view.AddLengthFilter;
import com.elrivia.ysb.ui.register.util.DensityUtils;
import com.elrivia.ysb.view.popupwindow.SlideBottomPopup;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.HashMap;

/**
 * @description 会议集锦
 */
@InjectGroup("EDU_DELETE_OR_EXIT")
@InjectLayout(R.layout.activity_academic_conference_album_list)
public class AcademicConferenceAlbumListActivity extends BaseActivity {
    /**
     * Assigned by the generated component's autowired, not by this class.
     */
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    ReferenceArticalAdapterViewOper adapterViewOper;
    /**
     * Set by the component's fillViewBundle before constructor() runs.
     */
    ViewBundle<AcademicConferenceAlbumListBundle> viewBundle;
    State state;
    /**
     * Holds the last loaded album info and stays null until refreshData reads it. While it is
     * null, clickView ignores every click and back() posts no learning count.
     */
    AcademicConferenceAlbumListInfo academicConferenceAlbumListInfo;
    /**
     * The true default is overwritten in constructor() from the stored preference. Each layout
     * toggle flips it, and back() persists it.
     */
    public boolean isGrid = true;
    /**
     * Key prefix for the stored layout mode. suffix is appended to it, giving one key per content
     * id.
     */
    public String isGridTag = "isGridTag";
    /**
     * Set true when a toggle starts and false again in the same call, right after isGrid flips. A
     * toggle that finds it already true is skipped.
     */
    public boolean togglingLayout = false;

    /**
     * Sets the title bar icons and colors and gives iv_one a 15dp margin on each side. The back
     * arrow is routed to back() so the layout mode gets saved. Finally it builds the preference
     * key and loads isGrid.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().ctb_title_bar.setIconOne(R.drawable.ic_conference_card);
        viewBundle.getThis().ctb_title_bar.setIconLeft(R.drawable.img_why_close);
        viewBundle.getThis().ctb_title_bar.setBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_white));
        viewBundle.getThis().ctb_title_bar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_white));
        // The cast requires iv_one's layout params to be LinearLayout.LayoutParams, otherwise it
        // throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBundle.getThis().ctb_title_bar.findViewById(R.id.iv_one).getLayoutParams();
        layoutParams.leftMargin = DensityUtils.dp2px(ContextHandler.getApplication(), 15);
        layoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.getApplication(), 15);
        viewBundle.getThis().ctb_title_bar.findViewById(R.id.iv_one).setLayoutParams(layoutParams);
        viewBundle.getThis().ctb_title_bar.setBackArrowClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        // With eduContentId "42" the key is "isGridTag42". With no content id the suffix is empty
        // and the key is just "isGridTag".
        suffix = state.data.get(FieldContent.eduContentId) != null ? (String) state.data.get(FieldContent.eduContentId) : "";
        isGrid = SharedPreferenceUtil.getValueBoolean(isGridTag + suffix);
    }

    /**
     * Makes sure the grid's spacing decoration is added only once, on the first grid render from
     * refreshData or from a toggle. Later renders would otherwise stack another decoration on the
     * grid.
     */
    private boolean isFirst = true;

    /**
     * Three outcomes depending on SUB_ERROR_CODE: forward to another screen, show the ll_content
     * panel, or render the album data.
     */
    @AopDispatcher(QueryAcademicConferenceAlbumListDispatcher.class)
    void refreshData() {
        // On this code it opens EduCheckGoForwardActivity with isOpen false and the current
        // content id, using a bottom-in animation. The views are left as they are.
        if ("0X00A00001".equals(state.data.get("SUB_ERROR_CODE"))) {
            state.post.put(FieldContent.isOpen, false);
            state.post.put(FieldContent.eduContentId, state.data.get(FieldContent.eduContentId));
            ContextHandler.goForward(EduCheckGoForwardActivity.class, state);
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        } else if ("0X00A00002".equals(state.data.get("SUB_ERROR_CODE"))) {
            viewBundle.getThis().ll_content.setVisibility(View.VISIBLE);
            viewBundle.getThis().scrollview.setVisibility(View.GONE);
            viewBundle.getThis().ctb_title_bar.findViewById(R.id.pll_icon_one).setVisibility(View.GONE);
            state.data.remove("SUB_ERROR_CODE");
        } else {
            // The normal path shows the scroll view and toggle and reads the info from the
            // operation data. If object() yields null, nothing further is rendered.
            viewBundle.getThis().scrollview.setVisibility(View.VISIBLE);
            viewBundle.getThis().ll_content.setVisibility(View.GONE);
            viewBundle.getThis().ctb_title_bar.findViewById(R.id.pll_icon_one).setVisibility(View.VISIBLE);
            academicConferenceAlbumListInfo = (AcademicConferenceAlbumListInfo) state.getOperationData("QUERY_EDU_ACADEMIC_CONFERENCE_ALBUM_INFO").object();
            if (academicConferenceAlbumListInfo != null) {
                // Copies the content id into the info, which is later passed whole to the share
                // popup.
                academicConferenceAlbumListInfo.eduContentId = (String) state.data.get(FieldContent.eduContentId);
                ImageLoader.loadPermImg(academicConferenceAlbumListInfo.academicConferenceLogo).into(viewBundle.getThis().iv_album_logo);
                // A non-empty album list renders the content. A null or empty list shows tv_empty
                // and hides both the content and the mode toggle.
                if (academicConferenceAlbumListInfo.getAlbumArr() != null && academicConferenceAlbumListInfo.getAlbumArr().size() > 0) {
                    viewBundle.getThis().ll_content_root.setVisibility(View.VISIBLE);
                    viewBundle.getThis().tv_empty.setVisibility(View.GONE);
                    viewBundle.getThis().ctb_title_bar.findViewById(R.id.pll_icon_one).setVisibility(View.VISIBLE);
                    // The toggle icon shows the mode you would switch to: the list icon while in
                    // grid mode, the card icon while in list mode.
                    if (isGrid) {
                        viewBundle.getThis().ctb_title_bar.setIconOne(R.drawable.ic_conference_list);
                        viewBundle.getThis().rv_conference_album_grid.setVisibility(View.VISIBLE);
                        viewBundle.getThis().rv_conference_album_list.setVisibility(View.GONE);
                        if (isFirst) {
                            isFirst = false;
                            init(viewBundle.getThis().rv_conference_album_grid);
                        }
                        // Grid mode uses AcademicConferenceAlbumGridAdapter with 2 as the last
                        // argument. List mode uses AcademicConferenceAlbumListAdapter on the other
                        // RecyclerView.
                        recyclerLayoutViewOper.grid(viewBundle.getThis().rv_conference_album_grid, AcademicConferenceAlbumGridAdapter.class, academicConferenceAlbumListInfo.albumArr, 2);
                    } else {
                        viewBundle.getThis().ctb_title_bar.setIconOne(R.drawable.ic_conference_card);
                        viewBundle.getThis().rv_conference_album_grid.setVisibility(View.GONE);
                        viewBundle.getThis().rv_conference_album_list.setVisibility(View.VISIBLE);
                        recyclerLayoutViewOper.vertical(viewBundle.getThis().rv_conference_album_list, AcademicConferenceAlbumListAdapter.class, academicConferenceAlbumListInfo.albumArr);
                    }
                    // When likes exist, the praise bar is shown and the bottom margins are the
                    // list's 40dp or the grid's 19dp or 39.5dp. With no likes the bar is hidden
                    // and the margins grow to 80dp, or 49dp or 78.5dp for the grid.
                    if (academicConferenceAlbumListInfo.getLikeArr() != null && academicConferenceAlbumListInfo.getLikeArr().size() > 0) {
                        viewBundle.getThis().pll_praise.setVisibility(View.VISIBLE);
                        viewBundle.getThis().ptv_praise.setEllipsis(true);
                        adapterViewOper.setPraiseData(viewBundle.getThis().ptv_praise, academicConferenceAlbumListInfo.getLikeArr());
                        // The branch reads the visibility that was just set above, so it matches
                        // the current mode without checking isGrid again.
                        if (viewBundle.getThis().rv_conference_album_list.getVisibility() == View.VISIBLE) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBundle.getThis().rv_conference_album_list.getLayoutParams();
                            layoutParams.bottomMargin = DensityUtils.dp2px(ContextHandler.getApplication(), 40);
                            viewBundle.getThis().rv_conference_album_list.setLayoutParams(layoutParams);
                        } else {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBundle.getThis().rv_conference_album_grid.getLayoutParams();
                            // Extra margin if one of the last two album titles is longer than 16 characters
                            int longTitleFound = 0;
                            int itemsFromEnd = 0;
                            // Only the last two items can match (itemsFromEnd <= 2). For titles counted
                            // as [20, 5, 18], the last one has 18 > 16, so the margin is 39.5dp.
                            // For [20, 5, 10], the 20 is third from the end and is ignored, so the
                            // margin is 19dp.
                            for (int i = academicConferenceAlbumListInfo.albumArr.size() - 1; i >= 0; i--) {
                                itemsFromEnd++;
                                if (AddLengthFilter.getCharacterNum(academicConferenceAlbumListInfo.albumArr.get(i).getAlbumTitle()) > 16 && itemsFromEnd <= 2) {
                                    longTitleFound = 1;
                                    break;
                                }
                            }
                            if (longTitleFound == 0) {
                                layoutParams.bottomMargin = DensityUtils.dp2px(ContextHandler.getApplication(), 19);
                            } else {
                                layoutParams.bottomMargin = DensityUtils.dp2px(ContextHandler.getApplication(), 40 - 0.5f);
                            }
                            viewBundle.getThis().rv_conference_album_grid.setLayoutParams(layoutParams);
                        }
                    } else {
                        // Same title rule as in the likes branch, with larger margins. Titles
                        // counted as [20, 5, 18] give 78.5dp and [20, 5, 10] give 49dp.
                        viewBundle.getThis().pll_praise.setVisibility(View.GONE);
                        if (viewBundle.getThis().rv_conference_album_list.getVisibility() == View.VISIBLE) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBundle.getThis().rv_conference_album_list.getLayoutParams();
                            layoutParams.bottomMargin = DensityUtils.dp2px(ContextHandler.getApplication(), 80);
                            viewBundle.getThis().rv_conference_album_list.setLayoutParams(layoutParams);
                        } else {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBundle.getThis().rv_conference_album_grid.getLayoutParams();
                            int longTitleFound = 0;
                            int itemsFromEnd = 0;
                            for (int i = academicConferenceAlbumListInfo.albumArr.size() - 1; i >= 0; i--) {
                                itemsFromEnd++;
                                if (AddLengthFilter.getCharacterNum(academicConferenceAlbumListInfo.albumArr.get(i).getAlbumTitle()) > 16 && itemsFromEnd <= 2) {
                                    longTitleFound = 1;
                                    break;
                                }
                            }
                            if (longTitleFound == 0) {
                                layoutParams.bottomMargin = DensityUtils.dp2px(ContextHandler.getApplication(), 49);
                            } else {
                                layoutParams.bottomMargin = DensityUtils.dp2px(ContextHandler.getApplication(), 78.5f);
                            }
                            viewBundle.getThis().rv_conference_album_grid.setLayoutParams(layoutParams);
                        }
                    }
                    // The like button is shown only when isCanLike is set; otherwise its
                    // visibility is left as it is. isLike picks the highlighted or plain text
                    // color and the matching icon.
                    if (academicConferenceAlbumListInfo.isCanLike) {
                        viewBundle.getThis().rl_praise_bottom.setVisibility(View.VISIBLE);
                        if (academicConferenceAlbumListInfo.isLike) {
                            viewBundle.getThis().tv_praise_bottom.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_ea6e5a));
                            viewBundle.getThis().iv_praise_icon_bottom.setImageResource(R.drawable.ic_praise_y);
                        } else {
                            viewBundle.getThis().tv_praise_bottom.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_546a96));
                            viewBundle.getThis().iv_praise_icon_bottom.setImageResource(R.drawable.ic_praise_n);
                        }
                    }
                } else {
                    viewBundle.getThis().ctb_title_bar.findViewById(R.id.pll_icon_one).setVisibility(View.GONE);
                    viewBundle.getThis().ll_content_root.setVisibility(View.GONE);
                    viewBundle.getThis().tv_empty.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        refreshData();
    }

    /**
     * Re-renders only when IS_CHANGE is true, and clears the flag so a later refresh with no new
     * change skips. A non-Boolean value under that key makes the cast throw.
     */
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        if (state.data.get("IS_CHANGE") != null && (boolean) state.data.get("IS_CHANGE")) {
            state.data.remove("IS_CHANGE");
            refreshData();
        }
    }

    /**
     * These ids must match the listeners set in the component's fillViewEvent.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.pll_icon_one, R.id.rl_praise_bottom,
            R.id.rl_share, R.id.rl_album_logo_root, R.id.tv_more_praise})
    void clickView(View view) {
        // Every click is ignored until refreshData has loaded the info.
        if (academicConferenceAlbumListInfo != null) {
            switch (view.getId()) {
                case R.id.pll_icon_one:
                    // Shows the mode opposite to the current isGrid and only then flips the flag,
                    // so the icon and visible RecyclerView change together.
                    if (!togglingLayout) {
                        togglingLayout = true;
                        if (!isGrid) {
                            viewBundle.getThis().ctb_title_bar.setIconOne(R.drawable.ic_conference_list);
                            viewBundle.getThis().rv_conference_album_grid.setVisibility(View.VISIBLE);
                            viewBundle.getThis().rv_conference_album_list.setVisibility(View.GONE);
                            if (isFirst) {
                                isFirst = false;
                                init(viewBundle.getThis().rv_conference_album_grid);
                            }
                            recyclerLayoutViewOper.grid(viewBundle.getThis().rv_conference_album_grid, AcademicConferenceAlbumGridAdapter.class, academicConferenceAlbumListInfo.albumArr, 2);
                        } else {
                            viewBundle.getThis().ctb_title_bar.setIconOne(R.drawable.ic_conference_card);
                            viewBundle.getThis().rv_conference_album_grid.setVisibility(View.GONE);
                            viewBundle.getThis().rv_conference_album_list.setVisibility(View.VISIBLE);
                            recyclerLayoutViewOper.vertical(viewBundle.getThis().rv_conference_album_list, AcademicConferenceAlbumListAdapter.class, academicConferenceAlbumListInfo.albumArr);
                        }
                        isGrid = !isGrid;
                        togglingLayout = false;
                        // Recomputes the bottom margins with the same rules as refreshData,
                        // because the RecyclerView that is visible has just changed.
                        if (academicConferenceAlbumListInfo.getLikeArr() != null && academicConferenceAlbumListInfo.getLikeArr().size() > 0) {
                            if (viewBundle.getThis().rv_conference_album_list.getVisibility() == View.VISIBLE) {
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBundle.getThis().rv_conference_album_list.getLayoutParams();
                                layoutParams.bottomMargin = DensityUtils.dp2px(ContextHandler.getApplication(), 40);
                                viewBundle.getThis().rv_conference_album_list.setLayoutParams(layoutParams);
                            } else {
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBundle.getThis().rv_conference_album_grid.getLayoutParams();
                                int longTitleFound = 0;
                                int itemsFromEnd = 0;
                                for (int i = academicConferenceAlbumListInfo.albumArr.size() - 1; i >= 0; i--) {
                                    itemsFromEnd++;
                                    if (AddLengthFilter.getCharacterNum(academicConferenceAlbumListInfo.albumArr.get(i).getAlbumTitle()) > 16 && itemsFromEnd <= 2) {
                                        longTitleFound = 1;
                                        break;
                                    }
                                }
                                if (longTitleFound == 0) {
                                    layoutParams.bottomMargin = DensityUtils.dp2px(ContextHandler.getApplication(), 19);
                                } else {
                                    layoutParams.bottomMargin = DensityUtils.dp2px(ContextHandler.getApplication(), 40 - 0.5f);
                                }
                                viewBundle.getThis().rv_conference_album_grid.setLayoutParams(layoutParams);
                            }
                        } else {
                            viewBundle.getThis().pll_praise.setVisibility(View.GONE);
                            if (viewBundle.getThis().rv_conference_album_list.getVisibility() == View.VISIBLE) {
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBundle.getThis().rv_conference_album_list.getLayoutParams();
                                layoutParams.bottomMargin = DensityUtils.dp2px(ContextHandler.getApplication(), 80);
                                viewBundle.getThis().rv_conference_album_list.setLayoutParams(layoutParams);
                            } else {
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBundle.getThis().rv_conference_album_grid.getLayoutParams();
                                int longTitleFound = 0;
                                int itemsFromEnd = 0;
                                for (int i = academicConferenceAlbumListInfo.albumArr.size() - 1; i >= 0; i--) {
                                    itemsFromEnd++;
                                    if (AddLengthFilter.getCharacterNum(academicConferenceAlbumListInfo.albumArr.get(i).getAlbumTitle()) > 16 && itemsFromEnd <= 2) {
                                        longTitleFound = 1;
                                        break;
                                    }
                                }
                                if (longTitleFound == 0) {
                                    layoutParams.bottomMargin = DensityUtils.dp2px(ContextHandler.getApplication(), 49);
                                } else {
                                    layoutParams.bottomMargin = DensityUtils.dp2px(ContextHandler.getApplication(), 78.5f);
                                }
                                viewBundle.getThis().rv_conference_album_grid.setLayoutParams(layoutParams);
                            }
                        }
                    }
                    break;
                // Opens the likes list with the content id and type 5, passing false as the third
                // argument to goForward.
                case R.id.tv_more_praise:
                    state.post.put(FieldContent.eduContentId, state.data.get(FieldContent.eduContentId));
                    state.post.put(FieldContent.type, 5);
                    ContextHandler.goForward(ArticleDetailPraiseActivity.class, state, false);
                    break;
                // The popup receives the whole info, including the eduContentId that refreshData
                // copied into it.
                case R.id.rl_share:
                    new SlideBottomPopup(ContextHandler.currentActivity(), academicConferenceAlbumListInfo).showPopupWindow();
                    break;
                // Each tap takes the like action opposite to the current isLike value.
                case R.id.rl_praise_bottom:
                    if (academicConferenceAlbumListInfo.isLike) {
                        cancelLike();
                    } else {
                        setLike();
                    }
                    break;
                // Opens the conference detail screen and passes academicConferenceId.
                case R.id.rl_album_logo_root:
                    state.post.put("academicConferenceId", academicConferenceAlbumListInfo.academicConferenceId);
                    ContextHandler.goForward(AcademicConferenceDetailActivity.class, state);
                    break;
            }
        }
    }

    /**
     * Runs under AcademicConferencePraiseDispatcher. It sets isLike and the icon right away, then
     * calls refreshData to re-run the full render from the current state.
     */
    @AopDispatcher(AcademicConferencePraiseDispatcher.class)
    public void setLike() {
        academicConferenceAlbumListInfo.isLike = true;
        viewBundle.getThis().iv_praise_icon_bottom.setImageResource(R.drawable.ic_praise_y);
        refreshData();
    }

    /**
     * The reverse of setLike, run under AcademicConferenceCancelPraiseDispatcher.
     */
    @AopDispatcher(AcademicConferenceCancelPraiseDispatcher.class)
    public void cancelLike() {
        academicConferenceAlbumListInfo.isLike = false;
        viewBundle.getThis().iv_praise_icon_bottom.setImageResource(R.drawable.ic_praise_n);
        refreshData();
    }

    /**
     * Plays the bottom-out exit animation instead of the default one.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }

    /**
     * Set in constructor() and used again in back(), so the mode is read and saved under the same
     * key.
     */
    String suffix = "";

    /**
     * Reached from the framework's back hook and from the title bar arrow. It saves isGrid under
     * the per-content key, posts learningCount as awardScoreCount once the info has loaded, then
     * hands state back through ContextHandler.response.
     */
    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        SharedPreferenceUtil.push(isGridTag + suffix, isGrid);
        if (academicConferenceAlbumListInfo != null) {
            state.post.put(FieldContent.awardScoreCount, academicConferenceAlbumListInfo.learningCount);
        }
        ContextHandler.response(state);
    }

    /**
     * Handles item clicks from the album adapters. The tapped album's title, photo count (as a
     * String), album id and the current content id are passed to the content screen.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {2131299164, 2131299087})
    void clickContent(RecyclerViewAdapter<AlbumVo> adapter) {
        state.post.put("title", adapter.vo().albumTitle);
        state.post.put(FieldContent.count, String.valueOf(adapter.vo().albumPhotoCount));
        state.post.put(FieldContent.albumId, adapter.vo().getAlbumId());
        state.post.put(FieldContent.eduContentId, state.data.get(FieldContent.eduContentId));
        ContextHandler.goForward(AcademicConferenceAlbumContentActivity.class, state);
    }

    /**
     * Adds spacing of 7.5dp on the left and right and 0 on the top and bottom to each item. It is
     * called once for the grid, guarded by isFirst.
     */
    public void init(RecyclerView mRecyclerView) {
        HashMap<String, Integer> hashMap = new HashMap<>();
        int position_a = DensityUtil.dp2px(7.5f);
        int position_b = DensityUtil.dp2px(0);
        hashMap.put("top_decoration", position_b);
        hashMap.put("bottom_decoration", position_b);
        hashMap.put("left_decoration", position_a);
        hashMap.put("right_decoration", position_a);
        mRecyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(hashMap));
    }
}
