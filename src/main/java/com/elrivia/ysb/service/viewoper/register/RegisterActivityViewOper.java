/*
 * Drives a step-by-step register flow in which each step's fragment is hosted in its own
 * MotionFrameLayout, and those containers are stacked inside one shared content view. Forward and
 * back moves are animated so the current step sits at the bottom and the previous step is pushed
 * up until only a strip of it shows; the step before that slides fully off the top. The fragment
 * list is read from state.data under "FRAGEMNTS", and views and fragmentList are kept
 * index-aligned, with showPosition pointing at the visible step. init must run, and its layout
 * callback must see a non-zero height, before any animation, because windowHeight and maxHeight
 * come from it. The flags backType, nextAnimatorCompleteType, canBackType and type[0] block back
 * presses and repeated triggers while animations run.
 */
package com.elrivia.ysb.service.viewoper.register;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.elrivia.document.DocumentCatalog;
import com.elrivia.document.DocumentDescribe;
import com.elrivia.document.DocumentTitle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.CommonContent;
import com.elrivia.ysb.ui.im.util.KeyboardUtil;
import com.elrivia.ysb.ui.register.activity.RegisterActivity;
import com.elrivia.ysb.ui.register.bundle.RegisterViewBundle;
import com.elrivia.ysb.ui.register.util.DensityUtils;
import com.elrivia.ysb.ui.register.view.AnimationAbsFragment;
import com.elrivia.ysb.ui.register.view.MotionFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment动画逻辑viewOper
 * 需要实现功能：
 * 1.根据第几步获取，显示所需fragment，对应容器添加布局
 * 2.所有相关动画控制逻辑
 * 3.根据回调函数及状态值，实现对用户灵活操作行为的限制控制
 */
@DocumentCatalog("M01_03")
@DocumentDescribe(value = "注册动画逻辑及fragment栈逻辑")
public class RegisterActivityViewOper {
    private Context context = null;
    private FragmentManager fragmentManager = null;
    //内容View
    private ViewGroup contentView = null;
    //头像
    private View iconImageView = null;
    //底部图标
    private View bottomIconView = null;
    /**
     * Fallback id counter for step containers on devices below API 17, where View.generateViewId
     * is unavailable; it starts at 1 and is incremented once per container added.
     */
    int fragmentLayoutId = 0x01;
    //上一页露出高度
    private int PRE_VIEW_HEIGHT = 200;
    /**
     * Duration in milliseconds of the fade-out of the container that is leaving on a back step.
     */
    private int BEFORE_VIEW_TIME = 300;

    /**
     * The four keys of showViews name the visible step, the one above it, the one above that, and
     * the one after it; changeNextShowViewMap rebuilds them from showPosition.
     */
    private static final String KEY_NOW_VIEW = "NOW_VIEW";
    private static final String KEY_PRE_VIEW = "PRE_VIEW";
    private static final String KEY_NEXT_VIEW = "NEXT_VIEW";
    private static final String KEY_BEFORE_VIEW = "BEFORE_VIEW";
    /**
     * Replaced on every showNextFragment by the list stored in state.data, so it refers to the
     * same list object; removals done by backPreFragment therefore also change the list held in
     * state.
     */
    public List<AnimationAbsFragment> fragmentList = new ArrayList<>();
    /**
     * 视图列表,控制fragment所需视图
     */
    private List<View> views = new ArrayList<>();
    /**
     * 显示视图map,用于动画相关
     */
    private Map<String, View> showViews = new HashMap<>();
    /**
     * 显示位置,控制views及fragmentList位置
     */
    private int showPosition = -1;
    /**
     * 动画时间
     */
    private static final int ANIM_TIME = 800;
    //View上移动画判断值(防抖)
    private final boolean[] type = {false};
    //Back下一步判断值
    boolean backType = true;
    //下一步动画完成判断值
    boolean nextAnimatorCompleteType = true;
    /**
     * Must be true for backPre to go back; showNextFragment sets it to true again on every forward
     * step.
     */
    private boolean canBackType = true;
    //当前页面最大高度
    int maxHeight = 0;
    //当前View
    View nowView = null;
    /**
     * Time of the last back press on a single-step stack; it starts at 0, so the first press
     * always shows the toast instead of exiting.
     */
    private long mExitTime;
    //点击拦截框
    View clickInterceptView = null;
    private RegisterViewBundle viewBundle;

    /**
     * 动画时View用到的总高度,用于View缩放
     */
    private int windowHeight;
    /**
     * Shared flux state that is never assigned here, so the caller must set it before the init
     * layout callback runs. Keys read or written here are "HEIGHT", "FRAGEMNTS" and "pull_type".
     */
    State state;

    /**
     * Stores the views from the bundle, then waits for the first global layout, because
     * contentView has no height before it is measured; only then can the window height and the
     * per-step height limit be computed.
     */
    @DocumentDescribe(value = "初始化views,获取屏幕及布局高度")
    @DocumentTitle(value = "数据view初始化")
    public void init(RegisterViewBundle viewBundle, Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.contentView = viewBundle.contentView;
        this.iconImageView = viewBundle.icImage;
        this.bottomIconView = viewBundle.bottomIconLL;
        this.viewBundle = viewBundle;
        this.clickInterceptView = viewBundle.clickInterceptView;
        ViewTreeObserver observer = contentView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 防止回调多次调用
                int height = contentView.getHeight();
                // When the callback fires with height 0, nothing is stored, but the listener is
                // still removed below, so windowHeight and maxHeight stay 0.
                if (height > 0) {
                    windowHeight = height;
                    state.data.put("HEIGHT", windowHeight);
                    // The visible strip of the previous step becomes 80dp in pixels, replacing the
                    // initial 200; at density 3 it is 240px.
                    PRE_VIEW_HEIGHT = DensityUtils.dp2px(context, 80);
                    // Tallest a step container may appear without scaling. Example: a window of
                    // 1920, a strip of 240 and a bottom icon row of 200 give 1480.
                    maxHeight = windowHeight - PRE_VIEW_HEIGHT - bottomIconView.getHeight();
                }
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Advances one step: it bumps showPosition, checks it against the fragment list from state,
     * builds and attaches the new container, then animates using the neighbour map that
     * addFragmentStack has just rebuilt.
     */
    @DocumentDescribe(value = "注册展示下一步,进行fragment堆栈及动画操作")
    @DocumentTitle(value = "下一步")
    public void showNextFragment() {
        setCanBackType(true);
        //展示位置
        showPosition++;
        // Read again on every call, so fragments appended to the state list after earlier steps
        // become reachable.
        fragmentList = (List<AnimationAbsFragment>) state.data.get("FRAGEMNTS");
        //显示位置小于0不进行展示,显示位置超出list不进行展示
        if (showPosition < 0 || fragmentList.size() <= showPosition) {
            showPosition--;
            return;
        }
        //先把当前fragment的isUserVisible设置为false
        fragmentList.get(showPosition).setUserVisibleHint(false);
        //添加fragment
        addFragmentStack();
        //进行动画展示
        showNextAnimator(showViews.get(KEY_NOW_VIEW), showViews.get(KEY_PRE_VIEW), showViews.get(KEY_BEFORE_VIEW));
    }

    /**
     * With one fragment left, a back press goes to the double-press exit. Otherwise it goes back
     * only when no forward or back animation is running and the activity's static content-scale
     * flag reports its animation as complete.
     */
    @DocumentDescribe(value = "拦截上一步事件,判断是否进行上一步或者退出app")
    @DocumentTitle(value = "上一步拦截")
    public void backPre() {
        if (fragmentList.size() == 1) {
            exit();
        } else if (canBackType && backType && nextAnimatorCompleteType&&RegisterActivity.contentScaleAnimCompleteType) {
            backPreFragment();
        }
    }

    @DocumentDescribe(value = "2s内再按一次退出")
    @DocumentTitle(value = "再按一次退出")
    private void exit() {
        // Example: a press at time t shows the toast; a second press at t+1500 exits, while one at
        // t+2500 shows the toast again and restarts the 2 second window.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ToastUtil.showToast(ContextHandler.currentActivity().getResources().getString(R.string.str_exit_app));
            mExitTime = System.currentTimeMillis();
        } else {
            // Finishes the current activity and then ends the whole process.
            ContextHandler.finish();
            System.exit(0);
        }
    }

    /**
     * Returns to the previous step. The index is decremented first so that the neighbour map puts
     * the leaving container under NEXT and the step being revealed under NOW.
     */
    @DocumentDescribe(value = "注册展示上一步,进行fragment堆栈及动画操作")
    @DocumentTitle(value = "上一步")
    public void backPreFragment() {
        //首个页面时移到后台
        if (showPosition >= 0 && fragmentList.get(showPosition).getClass().getSimpleName().equals("RegisterHelloFragment")) {
            // On the step whose fragment class is named RegisterHelloFragment, the task goes to
            // the background and the stack is left unchanged.
            ContextHandler.currentActivity().moveTaskToBack(true);
            return;
        }
        //改变排序
        showPosition--;
        // The animations are set up inside a layout callback before the leaving container is
        // detached, and the list entries are removed last so that views and fragmentList stay
        // aligned with showPosition.
        changeNextShowViewMap();
        //进行动画展示
        showPreAnimator(showViews.get(KEY_NEXT_VIEW), showViews.get(KEY_NOW_VIEW), showViews.get(KEY_PRE_VIEW));
        //移除视图
        contentView.removeView(views.get(showPosition + 1));
        //移除fragment
        fragmentManager.beginTransaction().remove(fragmentList.get(showPosition + 1)).commit();
        //移除堆栈
        removeFragmentStack(showPosition + 1);
    }

    /**
     * Creates a container for fragmentList[showPosition], attaches it to contentView and puts the
     * fragment inside it. This relies on views.size() equalling showPosition beforehand, so the
     * appended container lands exactly at that index.
     */
    @DocumentDescribe(value = "栈及视图增加Fragment")
    @DocumentTitle(value = "栈及视图增加Fragment")
    private void addFragmentStack() {
        //添加容器view
        MotionFrameLayout view = new MotionFrameLayout(context);
        // The container spans the full width but only wraps its content in height;
        // showNextAnimator reads that wrapped height to place and scale it.
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        //显示view均存在一个不同的Id
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // The fragment transaction below looks the container up by id, so each container needs
            // its own id.
            view.setId(fragmentLayoutId++);
        } else {
            view.setId(View.generateViewId());
        }
        // Touches pass through to the new step until an animation starts intercepting them.
        view.setInterceptTouchEvent(false);
        views.add(view);
        // The same index is used as the views.add just before because the two lists grow in step.
        contentView.addView(views.get(showPosition));
        // A fragment that is still attached from an earlier step is only shown again; adding it
        // twice would fail.
        if (fragmentList.get(showPosition).isAdded()) {
            fragmentManager.beginTransaction().show(fragmentList.get(showPosition)).commit();
        } else {
            // The new fragment is placed inside the container just created, using that container's
            // id.
            fragmentManager.beginTransaction().add(views.get(showPosition).getId(), fragmentList.get(showPosition)).commit();
        }
        // This pairs with the false set in showNextFragment, so the fragment receives a
        // hidden-to-visible change after the transaction is queued.
        fragmentList.get(showPosition).setUserVisibleHint(true);
        //跟换map动画使用view的关系,为接下来的next动画使用
        changeNextShowViewMap();
    }

    /**
     * Drops the same index from both lists, which keeps them aligned.
     */
    @DocumentDescribe(value = "栈及视图移除Fragment")
    @DocumentTitle(value = "栈及视图移除Fragment")
    private void removeFragmentStack(int position) {
        views.remove(position);
        fragmentList.remove(position);
    }

    /**
     * Fills showViews from showPosition, and each slot is null when its index is out of range.
     * Example: after going back to showPosition 1 with 3 containers, NOW is views[1], PRE is
     * views[0], BEFORE is null and NEXT is views[2]. At showPosition 0 with 1 container, only NOW
     * is set.
     */
    @DocumentDescribe(value = "根据第几步生成相应显示Map(最近操作四步)")
    @DocumentTitle(value = "最近四步Fragment维护")
    private void changeNextShowViewMap() {
        //现在页面
        View nowView = null == (showPosition >= 0 ? views.get(showPosition) : null) ? null : views.get(showPosition);
        //上一页面
        View preView = null == (showPosition <= 0 ? null : views.get(showPosition - 1)) ? null : views.get(showPosition - 1);
        //前前页面
        View beforePreView = null == (showPosition <= (1) ? null : views.get(showPosition - 2)) ? null : views.get(showPosition - 2);
        //下一步页面
        View nextView = null == (views.size() <= (showPosition + 1) ? null : views.get(showPosition + 1)) ? null : views.get(showPosition + 1);

        // Every key is rewritten on each call, so stale neighbours from an earlier position never
        // remain.
        showViews.put(KEY_NOW_VIEW, nowView);
        showViews.put(KEY_PRE_VIEW, preView);
        showViews.put(KEY_BEFORE_VIEW, beforePreView);
        showViews.put(KEY_NEXT_VIEW, nextView);
    }

    /**
     * Waits for the new container to be laid out so its real height is known. It then places the
     * container at the bottom above the icon row and starts the entrance animations, or, on later
     * steps, hands them to animatorUp.
     */
    @DocumentDescribe(value = "下一步展示动画")
    @DocumentTitle(value = "下一步展示动画")
    private void showNextAnimator(View nowView, @Nullable View preView, @Nullable View beforeView) {
        // Kept in the field so animatorAdjust can replay the entrance on the same container later.
        this.nowView = nowView;
        ViewTreeObserver observer = nowView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = nowView.getHeight();
                		 // A container taller than maxHeight is scaled down about its top centre.
                		 // Example: maxHeight 1480 and height 1850 give a scale of 0.8, and 1480
                		 // is used as the height from then on.
                		 if(height>maxHeight) {
                			 nowView.setPivotX(nowView.getWidth()/2);
                			 nowView.setPivotY(0);
                			 nowView.invalidate();
                			 LogUtil.testInfo("-----" +maxHeight+"---"+height+"---"+maxHeight*1.00/height);
                			 nowView.setScaleX((float)(maxHeight*1.00/height));
                			 nowView.setScaleY((float)(maxHeight*1.00/height));
                			 height=maxHeight;
                		 }
                if (height > 0) {
                    // Bottom-aligns the container: a window of 1920 with a height of 1480 gives Y
                    // 440. It starts invisible and is faded in afterwards.
                    nowView.setY(windowHeight - height);
                    nowView.setAlpha(0);
                    //头像展示动画
                    int icViewSet = windowHeight - height - iconImageView.getHeight();
                    ObjectAnimator.ofFloat(iconImageView, "Y", icViewSet).setDuration(ANIM_TIME).start();
                    //进行View上移动画,再进行fragment展示动画
                    if (preView != null) {
                        animatorUp(beforeView, preView, nowView, icViewSet);
                        if (beforeView != null) {
                            // The step two back leaves over 200ms to 100px beyond its own height
                            // above the top, so none of it stays visible.
                            ObjectAnimator.ofFloat(beforeView, "Y", -(beforeView.getHeight() + 100)).setDuration((long)200).start();
                        }
                    } else {
                        // On the first step there is nothing to push away, so the container simply
                        // fades in while touches are blocked.
                        ObjectAnimator alpha = ObjectAnimator.ofFloat(nowView, "Alpha", 0, 1);
                        alpha.setDuration(ANIM_TIME);
                        alpha.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                // Holds off backPre for the length of the fade-in.
                                nextAnimatorCompleteType = false;
                                ((MotionFrameLayout) nowView).setInterceptTouchEvent(true);
                                if(RegisterActivityViewOper.this.clickInterceptView!=null){
                                    RegisterActivityViewOper.this.clickInterceptView.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                nextAnimatorCompleteType = true;
                                ((MotionFrameLayout) nowView).setInterceptTouchEvent(false);
                                if(RegisterActivityViewOper.this.clickInterceptView!=null){
                                    RegisterActivityViewOper.this.clickInterceptView.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                                if(RegisterActivityViewOper.this.clickInterceptView!=null){
                                    RegisterActivityViewOper.this.clickInterceptView.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                        alpha.start();
                    }
                    // The listener is removed only after a non-zero height is seen, so a
                    // zero-height layout pass simply waits for the next one.
                    nowView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    /**
     * Replays the bottom placement, icon move and fade-in for the last container shown, without
     * scaling and without touching the back-blocking flags. It needs showNextAnimator to have run
     * first so that nowView is set.
     */
    public void animatorAdjust(){
        ViewTreeObserver observer = nowView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = nowView.getHeight();
                if (height > 0) {
                    nowView.setY(windowHeight - height);
                    nowView.setAlpha(0);
                    //头像展示动画
                    int icViewSet = windowHeight - height - iconImageView.getHeight();
                    ObjectAnimator.ofFloat(iconImageView, "Y", icViewSet).setDuration(ANIM_TIME).start();

                    ObjectAnimator alpha = ObjectAnimator.ofFloat(nowView, "Alpha", 0, 1);
                    alpha.setDuration(ANIM_TIME);
                    alpha.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            ((MotionFrameLayout) nowView).setInterceptTouchEvent(true);
                        }
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            ((MotionFrameLayout) nowView).setInterceptTouchEvent(false);
                        }
                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }
                        @Override
                        public void onAnimationRepeat(Animator animation) { }
                    });
                    alpha.start();
                    nowView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    /**
     * Pushes the previous step up until only PRE_VIEW_HEIGHT of it remains visible, turns that
     * strip into a tap target for going back, and fades in the new step partway through.
     * bothHeight is the icon's new Y.
     */
    @DocumentDescribe(value = "View上移动画")
    @DocumentTitle(value = "View上移动画")
    private void animatorUp(View beforeView, View preView, View nowView, int bothHeight) {
        // The height is clamped to maxHeight to match the scaled height showNextAnimator gave the
        // container.
        int height = preView.getHeight();
        if (height > maxHeight) {
            height = maxHeight;
        }
        // Nothing is animated when the previous view has no height yet or is the same object as
        // the new one.
        if (height > 0 && preView.hashCode() != nowView.hashCode()) {
            // Example: a clamped height of 1480 with a 240 strip moves Y to -1240, leaving the
            // bottom 240 pixels visible.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(preView, "Y", -(height - PRE_VIEW_HEIGHT));
            objectAnimator.setInterpolator(new DecelerateInterpolator());
            objectAnimator.setDuration(ANIM_TIME);
            objectAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Arms the one-time fade-in in the update listener and blocks back presses and
                    // touches on every involved view until the move ends.
                    type[0] = true;
                    nextAnimatorCompleteType = false;
                    ((MotionFrameLayout) preView).setViewClickable(false);
                    ((MotionFrameLayout) nowView).setInterceptTouchEvent(true);
                    if (null != beforeView) {
                        ((MotionFrameLayout) beforeView).setViewClickable(false);
                    }
                    if (viewBundle.motionFrameLayout != null) {
                        viewBundle.motionFrameLayout.setInterceptTouchEvent(true);
                    }
                    if(RegisterActivityViewOper.this.clickInterceptView!=null){
                        RegisterActivityViewOper.this.clickInterceptView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    type[0] = false;
                    nextAnimatorCompleteType = true;
                    ((MotionFrameLayout) nowView).setInterceptTouchEvent(false);
                    if (null != beforeView) {
                        ((MotionFrameLayout) beforeView).setViewClickable(true);
                    }
                    if (viewBundle.motionFrameLayout != null) {
                        viewBundle.motionFrameLayout.setInterceptTouchEvent(false);
                    }
                    ((MotionFrameLayout) preView).setInterceptTouchEvent(true);
                    ((MotionFrameLayout) preView).setViewClickable(true);
                    ((MotionFrameLayout) preView).setOnViewClickListener(new MotionFrameLayout.IViewClickListener() {
                        @Override
                        public void onClickListener(View v) {
                            if (showPosition != 0)
                                backPre();
                        }
                    });
                    //进行展示页面回调
                    if (showPosition == 1) {
                        fragmentList.get(0).onFragmentUpAnimEnd();
                    }
                    //进行展示页面回调
                    fragmentList.get(showPosition).onFragmentAllAnimEnd();
                    if(RegisterActivityViewOper.this.clickInterceptView!=null){
                        RegisterActivityViewOper.this.clickInterceptView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    type[0] = false;
                    ((MotionFrameLayout) preView).setViewClickable(true);
                    if(RegisterActivityViewOper.this.clickInterceptView!=null){
                        RegisterActivityViewOper.this.clickInterceptView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            // On each frame it checks where the previous view's bottom edge is. Example: with
            // bothHeight 290 and a clamped height of 1480, the fade-in starts once Y reaches
            // -1190, which is near the end of the move to -1240. type[0] makes it fire only once.
            objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float f = (float) objectAnimator.getAnimatedValue();
                    if ((f + Math.min(preView.getHeight(), maxHeight) <= bothHeight) && type[0]) {
                        nowView.setAlpha(0);
                        type[0] = false;
                        //进行展示页面回调
                        fragmentList.get(showPosition).onFragmentShow();
                        ObjectAnimator alpha = ObjectAnimator.ofFloat(nowView, "Alpha", 0, 1);
                        alpha.setDuration(ANIM_TIME).start();
                    }
                }
            });
            objectAnimator.start();
        }
    }

    /**
     * Runs after showPosition has been decremented. It slides the returning step from its strip
     * back down to the bottom, fades out the leaving step, moves the icon, and returns the step
     * above to strip position.
     */
    @DocumentDescribe(value = "视图返回展示动画")
    @DocumentTitle(value = "视图返回展示动画")
    private void showPreAnimator(View nextView, View nowView, @Nullable View preView) {
        // The returning fragment is notified before layout and any animation; onFragmentReturnShow
        // follows when the slide ends.
        fragmentList.get(showPosition).onFragmentReturn();
        ViewTreeObserver observer = nowView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = nowView.getHeight();
                if (height > maxHeight) {
                    height = maxHeight;
                }
                if (height > 0) {
                    // The leaving container fades out in BEFORE_VIEW_TIME, faster than the 800ms
                    // slide, before backPreFragment detaches it.
                    ObjectAnimator beforeObjectAnimator =ObjectAnimator.ofFloat(nextView, "Alpha", 1, 0).setDuration(BEFORE_VIEW_TIME);
                    beforeObjectAnimator.start();
                   ObjectAnimator iconAnimator = ObjectAnimator.ofFloat(iconImageView, "Y", windowHeight - height - iconImageView.getHeight()).setDuration(ANIM_TIME);
                    iconAnimator.start();
                    // The target is the same bottom alignment used on the forward step, so the
                    // returning step ends exactly where it first appeared.
                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(nowView, "Y", windowHeight - height);
                    objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    objectAnimator.setDuration(ANIM_TIME);
                    objectAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            // Clearing backType stops backPre from starting another return until
                            // this slide ends or is cancelled.
                            backType = false;
                            //防止连点,展示区域不可点击
                            type[0] = true;
                            ((MotionFrameLayout) nowView).setViewClickable(false);
                            if(RegisterActivityViewOper.this.clickInterceptView!=null){
                                RegisterActivityViewOper.this.clickInterceptView.setVisibility(View.VISIBLE);
                            }
                        }
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            //防止连点,展示区域可点击
                            type[0] = false;
                            ((MotionFrameLayout) nowView).setViewClickable(true);
                            ((MotionFrameLayout) nowView).setInterceptTouchEvent(false);
                            // "pull_type" must be present in state as a Boolean, because it is
                            // unboxed here; it restores the certificate pull-down for the step
                            // being returned to.
                            showLine(viewBundle,(boolean)RegisterActivityViewOper.this.state.data.get("pull_type"));
                            //进行展示页面回调
                            fragmentList.get(showPosition).onFragmentReturnShow();
                            backType = true;
                            if(RegisterActivityViewOper.this.clickInterceptView!=null){
                                RegisterActivityViewOper.this.clickInterceptView.setVisibility(View.GONE);
                            }
                        }
                        @Override
                        public void onAnimationCancel(Animator animation) {
                            //防止连点,展示区域可点击
                            type[0] = false;
                            ((MotionFrameLayout) nowView).setViewClickable(true);
                            ((MotionFrameLayout) nowView).setInterceptTouchEvent(false);
                            if(RegisterActivityViewOper.this.clickInterceptView!=null){
                                RegisterActivityViewOper.this.clickInterceptView.setVisibility(View.GONE);
                            }
                        }
                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
                    objectAnimator.start();
                    // The step above had been pushed fully off the top on the forward step; here
                    // it comes back down to strip position over 1000ms.
                    if (preView != null) {
                        int preViewHeight = preView.getHeight();
                        if (preViewHeight > maxHeight) {
                            preViewHeight = maxHeight;
                        }
                        ObjectAnimator.ofFloat(preView, "Y", -(preViewHeight - PRE_VIEW_HEIGHT)).setDuration(1000).start();
                    }
                }
                // Unlike showNextAnimator, the listener is removed even when the height was 0, so
                // no animation runs in that case.
                nowView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }
    /**
     * Uses the static CommonContent.Register.IS_PULL to animate only on a change. true slides the
     * panel back to translationY 0 over 600ms; false slides it from 0 up past its own height plus
     * 10 over 900ms, so a panel 300 high ends at -310.
     */
    @DocumentDescribe(value = "学分证书下拉是否展示操作")
    @DocumentTitle(value = "学分证书下拉是否展示操作")
    public void showLine(RegisterViewBundle viewBundle,boolean is_pull) {
        if(is_pull){
            if (!CommonContent.Register.IS_PULL) {
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(viewBundle.motionFrameLayout, "translationY", 0);
                objectAnimator.setDuration(600);
                objectAnimator.start();
                CommonContent.Register.IS_PULL = true;
            }
        }else {
            if (CommonContent.Register.IS_PULL) {
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(viewBundle.motionFrameLayout, "translationY", 0, -(viewBundle.motionFrameLayout.getHeight()+10));
                objectAnimator.setDuration(900);
                objectAnimator.start();
                CommonContent.Register.IS_PULL = false;
            }
        }
    }

    /**
     * Lets callers stop or allow back navigation from backPre; the next forward step allows it
     * again.
     */
    public void setCanBackType(boolean canBackType) {
        this.canBackType = canBackType;
    }

    /**
     * Taps on the root view hide the soft keyboard. This replaces any click listener already set
     * on that view.
     */
    public void keyBoardListener(View rootView) {
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(rootView);
            }
        });
    }

}
