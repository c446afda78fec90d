/*
 * Drives the education recommendation screen. It wires pull-to-refresh and load-more on the
 * activity's lists, animates presses on the more-recommendation card, expands that card into a
 * full panel, and fills the card with up to four recommended items. init must run first, because
 * every other method reads the activity and view bundle it stores. A press on pll_more_recommend
 * shrinks the card to 0.95 scale, and releasing it opens the fl_more panel with showOpenAnim,
 * which grows from the card's on-screen position. showCloseAnim plays the reverse and then
 * restores the card. The lastAction field carries the touch state between events, and animatorSet
 * is replaced before each animation starts.
 */
package com.elrivia.ysb.service.viewoper.group;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.SmartRefreshLayoutUtils;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.JoinedAndInterestedEduVo;
import com.elrivia.ysb.ui.education.bundle.EduRecommendListViewBundle;
import com.elrivia.ysb.ui.group.activity.EduRecommendListActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class EduRecommendViewOper {
    EduRecommendListActivity activity;
    public EduRecommendListViewBundle viewBundle;
    State state;
    /**
     * Holds the last touch action handled on the card, with -1 meaning no touch yet. A DOWN is
     * ignored while the value is already DOWN, and an UP acts only after a DOWN or a CANCEL, which
     * is recorded as ACTION_MOVE.
     */
    private int lastAction = -1;
    private AnimatorSet animatorSet;
    /**
     * Holds the last list drawn into the card, which setMoreRecommend compares against to skip
     * redrawing unchanged data.
     */
    private List<JoinedAndInterestedEduVo> lastInterestedEduList;

    public void init(EduRecommendListActivity activity, EduRecommendListViewBundle viewBundle) {
        this.activity = activity;
        this.viewBundle = viewBundle;
        // A fresh set is created so animatorSet is not null before the first animation.
        animatorSet = new AnimatorSet();
        viewBundle.ctb_title_bar.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_f2f2f2));
        viewBundle.ctb_title_bar.setStatusBarBackgroundColor(ContextCompat.getColor(activity, R.color.color_f2f2f2));
        //设置上拉下拉样式
        SmartRefreshLayoutUtils.setRefreshAndLoadListener(viewBundle.smart_refresh_Layout_two, viewBundle.rv_more_recommend);
        SmartRefreshLayoutUtils.setRecycleNestedScrollingEnabled(viewBundle.rv_edu, false);
        SmartRefreshLayoutUtils.setRecycleNestedScrollingEnabled(viewBundle.rv_meeting, false);
        /*下拉刷新*/
        viewBundle.smart_refresh_Layout.setOnRefreshListener((refreshLayout) -> {
            //如果上拉加载被禁止了，就要重新打开
            viewBundle.smart_refresh_Layout.setEnableLoadmore(true);
            // Before activity.mount() reloads data, each list that already has an adapter is put
            // back into refresh state. Lists with no adapter yet are skipped.
            if (viewBundle.rv_edu.getAdapter() != null) {
                RecyclerViewAdapter viewAdapter = (RecyclerViewAdapter) viewBundle.rv_edu.getAdapter();
                viewAdapter.setRefreshState();
            }
            if (viewBundle.rv_more_recommend.getAdapter() != null) {
                RecyclerViewAdapter viewAdapter = (RecyclerViewAdapter) viewBundle.rv_more_recommend.getAdapter();
                viewAdapter.setRefreshState();
            }
            if (viewBundle.rv_meeting.getAdapter() != null) {
                RecyclerViewAdapter viewAdapter = (RecyclerViewAdapter) viewBundle.rv_meeting.getAdapter();
                viewAdapter.setRefreshState();
            }
            activity.mount();
        });
        /*上拉加载*/
        viewBundle.smart_refresh_Layout.setOnLoadmoreListener((refreshLayout) -> {
            // Only rv_meeting pages on load-more. Its adapter receives the refresh layout for
            // paging, and item animation is switched off for the appended rows.
            RecyclerViewAdapter viewAdapter = (RecyclerViewAdapter) viewBundle.rv_meeting.getAdapter();
            if (null != viewAdapter) {
                viewAdapter.paging(refreshLayout);
                viewAdapter.isAnimation = false;
            }
        });

        viewBundle.pll_more_recommend.setOnTouchListener(new View.OnTouchListener() {
            private float scrollY;
            private long downTime = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                LogUtil.testInfo("luanxu    event=" + event.getAction());
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // A repeated DOWN with no UP or CANCEL in between does nothing, so the
                        // shrink animation starts once per press.
                        if (lastAction != MotionEvent.ACTION_DOWN) {
                            lastAction = MotionEvent.ACTION_DOWN;
                            downTime = System.currentTimeMillis();
                            scrollY = viewBundle.scrollview.getScrollY();
                            //执行缩小动画
                            animatorSet = new AnimatorSet();
                            animatorSet.playTogether(
                                    ObjectAnimator.ofFloat(v, "scaleX", 1, 0.95f),
                                    ObjectAnimator.ofFloat(v, "scaleY", 1, 0.95f)
                            );
                            animatorSet.setDuration(100).start();
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        // A cancel after a press grows the card back to 1 from its current scale,
                        // which may be mid-animation. It records ACTION_MOVE so that a later UP is
                        // still accepted.
                        if (lastAction == MotionEvent.ACTION_DOWN) {
                            lastAction = MotionEvent.ACTION_MOVE;
                            // 执行动画
                            animatorSet = new AnimatorSet();
                            animatorSet.playTogether(
                                    ObjectAnimator.ofFloat(v, "scaleX", v.getScaleX(), 1),
                                    ObjectAnimator.ofFloat(v, "scaleY", v.getScaleX(), 1)
                            );
                            animatorSet.setDuration(100).start();
                        }

                        break;
                    case MotionEvent.ACTION_UP:
                        // UP does not rescale the card here, and a second UP without a new DOWN is
                        // ignored. The panel opens only when fl_more is hidden, so releasing while
                        // the panel is shown has no effect.
                        if (lastAction == MotionEvent.ACTION_DOWN || lastAction == MotionEvent.ACTION_MOVE) {
                            lastAction = MotionEvent.ACTION_UP;

                            if (viewBundle.fl_more.getVisibility() == View.GONE) {
                                //打开更多推荐
                                showOpenAnim();
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Returning true consumes every event, so the view's own touch handling, including
                // any click listener, does not run.
                return true;
            }
        });
    }

    /**
     * 立即恢复控件大小
     */
    public void setCurrentTouchViewRecover() {
        // Snaps both the activity's current touched view and the card back to scale 1 with no
        // animation. Each view is changed only when present and not already at 1.
        if (activity.currentTouchView != null) {
            if (activity.currentTouchView.getScaleX() != 1 || activity.currentTouchView.getScaleY() != 1) {
                activity.currentTouchView.setScaleY(1);
                activity.currentTouchView.setScaleX(1);
            }
        }
        if (viewBundle.pll_more_recommend != null) {
            if (viewBundle.pll_more_recommend.getScaleX() != 1 || viewBundle.pll_more_recommend.getScaleY() != 1) {
                viewBundle.pll_more_recommend.setScaleY(1);
                viewBundle.pll_more_recommend.setScaleX(1);
            }
        }
    }


    /**
     * 打开更多推荐动画
     */
    public void showOpenAnim() {
        // scX is the card width reduced by the 0.95 press factor, taken as a fraction of the
        // screen width. For example, a 1000 px card on a 1080 px screen gives 950/1080, about
        // 0.88, so the panel starts as narrow as the pressed card.
        int[] outLocation = new int[2];
        viewBundle.ll_more_recommend_content.getLocationOnScreen(outLocation);
        float scX = (float) ((viewBundle.ll_more_recommend_content.getWidth() * 0.95)) / (float) DeviceUtil.getScreenWidth(activity);
        animatorSet = new AnimatorSet();
        // Over 300 ms the panel grows from scX to full width and slides from 100 px above the
        // card's on-screen top (outLocation[1] - 100) down to its resting position.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(viewBundle.fl_more, "scaleX", scX, 1),
                ObjectAnimator.ofFloat(viewBundle.fl_more, "translationY", (outLocation[1] - 100), 0)
        );
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // While the animation runs, the panel is transparent and the close button is
                // hidden. The inner scroll view is reset to the top so each opening starts at the
                // first item.
                viewBundle.fl_more.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
                viewBundle.fl_more.setVisibility(View.VISIBLE);
                viewBundle.iv_close.setVisibility(View.GONE);
                viewBundle.scrollview_two.scrollTo(0, 0);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The white background and the close button appear only once the panel has fully
                // opened.
                viewBundle.fl_more.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_white));
                viewBundle.iv_close.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animatorSet.setDuration(300).start();

    }

    /**
     * 合上更多推荐动画
     */
    public void showCloseAnim() {
        int[] outLocation = new int[2];
        viewBundle.ll_more_recommend_content.getLocationOnScreen(outLocation);
        // Uses the same width ratio and vertical offset as showOpenAnim, run in reverse, so the
        // panel shrinks back toward the card.
        float scX = (float) ((viewBundle.ll_more_recommend_content.getWidth() * 0.95)) / (float) DeviceUtil.getScreenWidth(activity);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(viewBundle.fl_more, "scaleX", 1, scX),
                ObjectAnimator.ofFloat(viewBundle.fl_more, "translationY", 0, (outLocation[1] - 100))
        );
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                viewBundle.fl_more.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
                viewBundle.fl_more.setVisibility(View.VISIBLE);
                viewBundle.iv_close.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                viewBundle.fl_more.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_white));
                // After the panel is hidden, a second 100 ms animation returns the card from the
                // 0.95 pressed scale to 1, because the touch UP never restored it.
                viewBundle.fl_more.setVisibility(View.GONE);
                animatorSet = new AnimatorSet();
                animatorSet.playTogether(ObjectAnimator.ofFloat(viewBundle.pll_more_recommend, "scaleX", 0.95f, 1),
                        ObjectAnimator.ofFloat(viewBundle.pll_more_recommend, "scaleY", 0.95f, 1));
                animatorSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // If an isDelete flag is in the shared state, it is consumed once, and the
                        // card is redrawn from the rv_more_recommend adapter's current list.
                        if (state.data.containsKey(FieldContent.isDelete)) {
                            state.data.remove(FieldContent.isDelete);
                            setMoreRecommend(((RecyclerViewAdapter) viewBundle.rv_more_recommend.getAdapter()).getList());
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                });
                animatorSet.setDuration(100).start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animatorSet.setDuration(300).start();
    }

    public void setMoreRecommend(List<JoinedAndInterestedEduVo> interestedEduList) {
        // Nothing is redrawn when getDateIsChanged finds the same edu ids in the same order. The
        // list reference itself is stored, so a later call with that same list object compares it
        // with itself and is skipped even if its contents changed.
        if (getDateIsChanged(this.lastInterestedEduList, interestedEduList)) {
            this.lastInterestedEduList = interestedEduList;
            viewBundle.ll_more_recommend_list.removeAllViews();
            // At most four rows are built. A list of 6 shows its first 4, a list of 2 shows 2, and
            // an empty list only clears the card.
            for (int i = 0; i < (interestedEduList.size() <= 4 ? interestedEduList.size() : 4); i++) {
                View inflate = LayoutInflater.from(activity).inflate(R.layout.item_interest_edu_history, null);
                JoinedAndInterestedEduVo interestedEduVo = interestedEduList.get(i);
                RoundedImageView ivHead = inflate.findViewById(R.id.iv_edu_head);
                TextView tvTitle = inflate.findViewById(R.id.tv_edu_title);
                TextView tvEduName = inflate.findViewById(R.id.tv_edu_name);
                ImageView ivIcon = inflate.findViewById(R.id.iv_edu_icon);
                TextView tvRelationshipPersonNum = inflate.findViewById(R.id.tv_relationship_person_num);
                View viewLine = inflate.findViewById(R.id.view_line);
                // A null entry still adds a row, which keeps the layout's default content.
                if (interestedEduVo != null) {
                    // The divider is hidden on the first row only, so lines appear between rows
                    // but not above the first.
                    if (i == 0) {
                        viewLine.setVisibility(View.GONE);
                    } else {
                        viewLine.setVisibility(View.VISIBLE);
                    }
                    ImageLoader.loadPermImg(interestedEduVo.getEduIcon())
                            .size("style/250px_style")
                            .error(R.drawable.img_def_head_circular_bead)
                            .placeHolder(R.drawable.img_def_head_circular_bead)
                            .into(ivHead);
                    tvTitle.setText(interestedEduVo.getEduTitle());
                    tvEduName.setText(interestedEduVo.getEduName());
                    // Types other than SPEECH, SUB and COMM keep the layout's default icon, and a
                    // null type would make this String switch throw.
                    switch (interestedEduVo.getEduType()) {
                        case "SPEECH":
                            //讲课事件
                            ivIcon.setImageResource(R.drawable.ic_interest_edu_one);
                            break;
                        case "SUB":
                            //订阅事件
                            ivIcon.setImageResource(R.drawable.ic_interest_edu_two);
                            break;
                        case "COMM":
                            ivIcon.setImageResource(R.drawable.ic_interest_edu_three);
                            break;
                    }
                    String relationCount = interestedEduVo.getRelationCount();
                    // An empty or "0" count hides the label. Otherwise the string is parsed to
                    // choose the plural form and is also passed as the format argument, so a
                    // non-numeric count throws NumberFormatException.
                    if (TextUtils.isEmpty(relationCount) || "0".equals(relationCount)) {
                        tvRelationshipPersonNum.setVisibility(View.GONE);
                    } else {
                        tvRelationshipPersonNum.setVisibility(View.VISIBLE);
                        tvRelationshipPersonNum.setText(activity.getResources().getQuantityString(R.plurals.str_relation_person_count, Integer.parseInt(relationCount), relationCount));
                    }
                }
                viewBundle.ll_more_recommend_list.addView(inflate);
            }
        }
    }

    /**
     * 判断数据是否有变化
     */
    private boolean getDateIsChanged(List<JoinedAndInterestedEduVo> oldList, List<JoinedAndInterestedEduVo> newList) {
        // A missing list on either side, or a size difference, counts as a change. The first call,
        // with no previous list, therefore always redraws.
        if (oldList == null || newList == null || oldList.size() != newList.size()) {
            return true;
        }
        for (int i = 0; i < oldList.size(); i++) {
            // Lists of equal size are compared pairwise by edu id, so order matters. For example,
            // ids [a, b] against [b, a] count as changed, and only identical id sequences return
            // false.
            if (!oldList.get(i).getEduId().equals(newList.get(i).getEduId())) {
                return true;
            }
        }
        return false;
    }
}
