/*
 * Small popup with a like button and a read button, shown next to an anchor view. The constructor
 * looks up the item views, wires their clicks, builds the tap animation and adds a touch
 * interceptor that dismisses the popup on a drag. Callers set the mode with setLike, setRead or
 * setSpread, which relabel the items and tag them 1 or 0. Clicks are forwarded to
 * OnLikeAndReadPopupClickListener. A like tap plays a scale-and-fade animation and dismisses when
 * it ends, while a read tap dismisses at once.
 */
package com.elrivia.ysb.view.popupwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * info:统使用一封装 赞和已阅按钮popupWindow
 */

public class LikeAndReadPopupWindow extends BasePopupWindow implements View.OnClickListener {
    /**
     * Used in onClick to build the JoinPoint passed to the click hook.
     */
    private static final JoinPoint.StaticPart onClickStaticPart;

    static {
        Factory factory = new Factory("LikeAndReadPopupWindow.java", LikeAndReadPopupWindow.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.LikeAndReadPopupWindow",
                "android.view.View", "v", "", "void"), 166);
    }

    private RelativeLayout item_like;
    private RelativeLayout item_read;
    private ImageView iv_like;
    private TextView tv_like;
    private View v_line;
    private TextView tv_read;



    /**
     * 点击回调
     */
    private OnLikeAndReadPopupClickListener onLikeAndReadPopupClickListener;

    public LikeAndReadPopupWindow(Activity context) {
        this(context, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Only item_like and item_read get this class as their click listener. The other views are
     * only relabelled or hidden later by the set methods.
     */
    public LikeAndReadPopupWindow(Activity context, int width, int height) {
        super(context, width, height);
        item_like = findViewById(R.id.item_like);
        item_like.setOnClickListener(this);
        iv_like = findViewById(R.id.iv_like);
        tv_like = findViewById(R.id.tv_like);
        v_line = findViewById(R.id.v_line);
        item_read = findViewById(R.id.item_read);
        item_read.setOnClickListener(this);
        tv_read = findViewById(R.id.tv_read);

        //建造动画
        buildAnim();
        // An array, so the lambda can update the touch-down point while the local variable stays
        // effectively final.
        float [] touchStart = {0,0};

        getPopupWindow().setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                touchStart[0]= event.getRawX();
                touchStart[1] = event.getRawY();

            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Any move of more than 10 px on either axis dismisses the popup. Down at (100,
                // 200) then a move to (105, 212) gives dy 12, so the popup closes.
                if (Math.abs(touchStart[0]-event.getRawX()) > 10
                        || Math.abs(touchStart[1]- event.getRawY()) > 10) {
                    dismiss();
                }
            } else if (event.getAction()== MotionEvent.ACTION_UP) {
                // Cleared on lift, so the next gesture measures from its own down point.
                touchStart[0]= 0;
                touchStart[1]= 0;
            }
            // Returning false lets every event continue to the popup's normal touch handling.
            return false;
        });
    }

    /**
     * Built once and restarted on each like click.
     */
    private AnimationSet mAnimationSet;

    private void buildAnim() {
        // Doubles the icon about its centre while the alpha animation fades it to 0.2.
        // setFillAfter(false) returns it to normal size and opacity afterwards.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 2.0f, 1.0f, 2.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(200);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        //设置不保持动画最后的状态
        scaleAnimation.setFillAfter(false);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.2f);
        alphaAnimation.setDuration(400);
        alphaAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        //设置不保持动画最后的状态
        alphaAnimation.setFillAfter(false);

        // Passing false gives each child its own interpolator instead of a shared one.
        mAnimationSet = new AnimationSet(false);
        mAnimationSet.setDuration(100);
        mAnimationSet.addAnimation(scaleAnimation);
        mAnimationSet.addAnimation(alphaAnimation);

        mAnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // Ties dismissal to the end of the like animation, so a like tap closes the popup
                // only when the animation finishes.
                callSuperDismiss();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    @Override
    public void showPopupWindow(View v){
        // Integer offsets from the anchor. A popup width of 300 and anchor padding of 20 give X
        // -290. An anchor height of 40 and popup height of 60 give Y -50. Integer division drops
        // halves, so heights 41 and 60 also give -50.
        setOffsetX(-getWidth()-10+v.getPaddingLeft());
        setOffsetY(-(v.getHeight()+getHeight())/2);

        super.showPopupWindow(v);
    }

    @Override
    protected Animation initShowAnimation() {
        // Reverse of the exit animation, with the first pair running 0 to 1 instead of 1 to 0. The
        // pivot values are the same, so both animations run about the same point.
        return getScaleAnimation(0, 1f, 1f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
    }

    @Override
    public Animation initExitAnimation() {
        return getScaleAnimation(1f, 0f, 1f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreatePopupView() {
        // Inflated with no parent, so the layout has no root to attach to.
        return LayoutInflater.from(getContext()).inflate(R.layout.popup_like_read, null);
    }

    @Override
    public View initAnimView() {
        return getPopupWindowView().findViewById(R.id.ll_like_read);
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    public LikeAndReadPopupWindow.OnLikeAndReadPopupClickListener getOnLikeAndReadPopupClickListener() {
        return onLikeAndReadPopupClickListener;
    }

    public void setOnLikeAndReadPopupClickListener(OnLikeAndReadPopupClickListener onLikeAndReadPopupClickListener) {
        this.onLikeAndReadPopupClickListener = onLikeAndReadPopupClickListener;
    }

    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
        // The hook runs before the switch, even when no listener is set.
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        switch (v.getId()) {
            // The listener receives the label so it can update it. clearAnimation lets repeated
            // taps restart the animation, whose end dismisses the popup.
            case R.id.item_like:
                if (null != onLikeAndReadPopupClickListener) {
                    onLikeAndReadPopupClickListener.onLikeClick(v,tv_like);
                    iv_like.clearAnimation();
                    iv_like.startAnimation(mAnimationSet);
                }
                break;
            case R.id.item_read:
                // The listener is called first, then the popup dismisses immediately. With no
                // listener set, neither button does anything and the popup stays open.
                if (null != onLikeAndReadPopupClickListener) {
                    onLikeAndReadPopupClickListener.onReadClick(v,tv_read);
                    callSuperDismiss();
                }
                break;
        }
    }

    public interface OnLikeAndReadPopupClickListener {
        void onLikeClick(View view, TextView textView);
        void onReadClick(View view, TextView textView);
    }

    /**
     * Tag 1 marks liked and 0 not liked. Liked hides the read item and the divider; the false
     * branch does not show them again.
     */
    public void setLike(boolean isLiked) {
        if (isLiked) {
            item_like.setTag(1);
            tv_like.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_cancel));

            //隐藏已阅按钮与分隔线
            item_read.setVisibility(View.GONE);
            v_line.setVisibility(View.GONE);
        } else {
            item_like.setTag(0);
            tv_like.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_praise));

        }
        // Runs in both branches, after the text and visibility changes.
        preMeasurePopupView(0,0);
    }

    /**
     * Mirror of setLike: read hides the like item and the divider, and false leaves visibility
     * unchanged.
     */
    public void setRead(boolean isRead) {
        if (isRead){
            item_read.setTag(1);
            tv_read.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_cancel));

            //隐藏点赞按钮与分隔线
            item_like.setVisibility(View.GONE);
            v_line.setVisibility(View.GONE);
        }else{
            item_read.setTag(0);
            tv_read.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_read));
        }

        preMeasurePopupView(0,0);
    }

    /**
     * Repurposes both items. The read item becomes a response button with an icon left of its
     * text. The like item becomes spread, tagged 1 with the cancel label when already recommended.
     */
    public void setSpread(boolean isRecommend) {

        tv_read.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_response));
        iv_like.setImageDrawable(ContextCompat.getDrawable(ContextHandler.currentActivity(),R.drawable.img_btn_spread_academic_two));

        Drawable drawable = ContextCompat.getDrawable(ContextHandler.currentActivity(),R.drawable.img_btn_answer_academic);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // minimum size first. Without bounds it would draw nothing.
        drawable.setBounds(0, 0,
                drawable.getMinimumWidth(), drawable.getMinimumHeight());

        //设置图片在文字的左边
        tv_read.setCompoundDrawables(drawable,null,null,null);
        if (isRecommend) {
            item_like.setTag(1);
            tv_like.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_cancel));
        } else {

            item_like.setTag(0);
            tv_like.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_spread));

        }
        preMeasurePopupView(0,0);
    }
}
