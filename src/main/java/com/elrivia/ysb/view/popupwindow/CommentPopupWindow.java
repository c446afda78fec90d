/*
 * A small action popup shown beside an anchor view, laid out from popup_comment, with a like (or
 * spread) item and a comment (or reply) item. The constructor looks up the item views, routes both
 * item clicks to this class and builds a pulse animation. Callers choose labels and icons with
 * setLike or setSpread, each of which re-measures the popup, and then call showPopupWindow. Clicks
 * go to an OnCommentPopupClickListener: a like click plays the pulse and closes the popup when the
 * pulse ends, while a comment click closes it at once. A touch interceptor also closes the popup
 * once a press drags more than 10 pixels.
 */
package com.elrivia.ysb.view.popupwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.R;

public class CommentPopupWindow extends BasePopupWindow implements View.OnClickListener, View.OnTouchListener {
    private OnCommentPopupClickListener mOnCommentPopupClickListener;
    private ImageView mLikeAnimView;
    private ImageView mCommentAnimView;
    private TextView mLikeText;
    private TextView mCommentText;
    /**
     * Scale-and-fade pulse played on the like icon; its end listener is what closes the popup
     * after a like click.
     */
    private AnimationSet mAnimationSet;
    private RelativeLayout mCommentClickLayout;
    private RelativeLayout mLikeClickLayout;
    private View line;
    /**
     * Activity used by both setLike overloads to read string resources.
     */
    private Activity context;

    @Override
    public void showPopupWindow(View anchorView) {
        // Both offsets come from the popup's current size, so the re-measure done by the setters
        // has to happen before this call. X moves left by the popup width plus 10 px, less the
        // anchor's left padding: a width of 300 with padding 20 gives -290.
        setOffsetX(-getWidth() - 10 + anchorView.getPaddingLeft());
        // Integer division: an anchor 40 px high and a popup 60 px high give -50, which is half
        // their combined height, upward.
        setOffsetY(-((anchorView.getHeight() + getHeight()) / 2));
        super.showPopupWindow(anchorView);
    }

    public CommentPopupWindow(Activity context) {
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public CommentPopupWindow(Activity context, int width, int height) {
        super(context, width, height);
        this.context = context;
        mLikeAnimView = (ImageView) findViewById(R.id.iv_like);
        mCommentAnimView = (ImageView) findViewById(R.id.iv_comment);
        mLikeText = (TextView) findViewById(R.id.tv_like);
        mCommentText = (TextView) findViewById(R.id.tv_comment);
        line = (View) findViewById(R.id.v_line);

        mLikeClickLayout = (RelativeLayout) findViewById(R.id.item_like);
        mCommentClickLayout = (RelativeLayout) findViewById(R.id.item_comment);

        mLikeClickLayout.setOnClickListener(this);
        mCommentClickLayout.setOnClickListener(this);

        buildAnim();

        // 按下后移动超过10像素时关闭弹窗
        final float[] xy = {0, 0};
        PopupWindow popupWindow = getPopupWindow();
        popupWindow.setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                xy[0] = event.getRawX();
                xy[1] = event.getRawY();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Either axis alone past 10 raw pixels is enough: a drag 11 px to the right with
                // no vertical movement still dismisses.
                if (Math.abs(xy[0] - event.getRawX()) > 10 || Math.abs(xy[1] - event.getRawY()) > 10) {
                    dismiss();
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                xy[0] = 0;
                xy[1] = 0;
            }
            // Returning false leaves each event to normal handling, so taps on the items still
            // reach their click listeners.
            return false;
        });

    }

    private void buildAnim() {
        // Doubles the icon's size around its own centre.
        ScaleAnimation animation1 = new ScaleAnimation(1f, 2.0f, 1f, 2.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation1.setDuration(200);
        animation1.setInterpolator(new AccelerateDecelerateInterpolator());
        animation1.setFillAfter(false);

        AlphaAnimation animation2 = new AlphaAnimation(1.0f, 0.2f);
        animation2.setDuration(400);
        animation2.setInterpolator(new AccelerateDecelerateInterpolator());
        animation2.setFillAfter(false);

        // With false, each child keeps its own interpolator. AnimationSet pushes its 100 ms
        // duration down to both children, so the whole pulse runs for 100 ms.
        mAnimationSet = new AnimationSet(false);
        mAnimationSet.setDuration(100);
        mAnimationSet.addAnimation(animation1);
        mAnimationSet.addAnimation(animation2);

        mAnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The popup closes only when the pulse ends, not at the moment the like item is
                // clicked.
                CommentPopupWindow.this.callSuperDismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    protected Animation initShowAnimation() {
        // Arguments are in the same order as the ScaleAnimation in buildAnim: X goes from 0 to 1
        // while Y stays at 1, with the pivot at the right edge and the top.
        return getScaleAnimation(0.0f, 1f, 1.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
    }


    @Override
    public Animation initExitAnimation() {
        // Reverse of the show animation: X shrinks from 1 to 0 about the same right-edge, top
        // pivot.
        return getScaleAnimation(1.0f, 0f, 1.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreatePopupView() {
        // Inflating with a null parent drops the root's XML layout params; the lint warning about
        // this is suppressed.
        return LayoutInflater.from(getContext()).inflate(R.layout.popup_comment, null);
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public View initAnimView() {
        return getPopupWindowView().findViewById(R.id.comment_popup_contianer);
    }

    public interface OnCommentPopupClickListener {
        /**
         * Gets the like text view so the handler can change its label. v is the like layout, whose
         * tag is 1 when liked and 0 otherwise.
         */
        void onLikeClick(View v, TextView like);

        void onCommentClick(View v);
    }

    public CommentPopupWindow.OnCommentPopupClickListener getOnCommentPopupClickListener() {
        return mOnCommentPopupClickListener;
    }

    public void setOnCommentPopupClickListener(CommentPopupWindow.OnCommentPopupClickListener onCommentPopupClickListener) {
        this.mOnCommentPopupClickListener = onCommentPopupClickListener;
    }

    @Override
    public void onClick(View v) {
        // If no listener is set, neither item does anything and the popup stays open.
        switch (v.getId()) {
            case R.id.item_like:
                if (mOnCommentPopupClickListener != null) {
                    mOnCommentPopupClickListener.onLikeClick(v, mLikeText);
                    // Clearing first restarts the pulse when a previous one is still running.
                    mLikeAnimView.clearAnimation();
                    mLikeAnimView.startAnimation(mAnimationSet);
                }
                break;
            case R.id.item_comment:
                if (mOnCommentPopupClickListener != null) {
                    mOnCommentPopupClickListener.onCommentClick(v);
                    // Closes at once, with no pulse.
                    callSuperDismiss();
                }
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Any touch routed here closes the popup and is not consumed.
        callSuperDismiss();
        return false;
    }

    /**
     * Tag 1 marks the liked state and shows the cancel label; tag 0 shows the praise label. The
     * popup is re-measured because the label text changed.
     */
    public void setLike(boolean like) {
        if (like) {
            mLikeClickLayout.setTag(1);
            mLikeText.setText(context.getResources().getString(R.string.str_cancel));
        } else {
            mLikeClickLayout.setTag(0);
            mLikeText.setText(context.getResources().getString(R.string.str_praise));
        }
        preMeasurePopupView(0, 0);
    }
    /**
     * Works like setLike(boolean), but pin also shows or hides the comment item together with its
     * divider.
     */
    public void setLike(boolean like,boolean pin) {
        if(pin){
            mCommentClickLayout.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }else{
            mCommentClickLayout.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        if (like) {
            mLikeClickLayout.setTag(1);
            mLikeText.setText(context.getResources().getString(R.string.str_cancel));
        } else {
            mLikeClickLayout.setTag(0);
            mLikeText.setText(context.getResources().getString(R.string.str_praise));
        }
        preMeasurePopupView(0, 0);
    }
    /**
     * Switches to the spread style, with a reply label and spread and answer icons. hide can only
     * hide the like item and divider; passing false leaves them as they were, so a reused popup
     * keeps them hidden. Resources here come from ContextHandler's current activity, not from the
     * stored context.
     */
    public void setSpread(boolean like,boolean hide) {
        mCommentText.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_response));
        mLikeAnimView.setImageResource(R.drawable.img_btn_spread_academic_two);
        mCommentAnimView.setImageResource(R.drawable.img_btn_answer_academic);
        if (hide){
            mLikeClickLayout.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        if (like) {
            mLikeClickLayout.setTag(1);
            mLikeText.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_cancel));
        } else {
            mLikeClickLayout.setTag(0);
            mLikeText.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_spread));
        }
        preMeasurePopupView(0, 0);
    }
    /**
     * Works like setSpread(boolean, boolean), but only swaps the like icon and label. The comment
     * item's text and icon are left untouched.
     */
    public void setSpread(boolean like) {
        mLikeAnimView.setImageResource(R.drawable.img_btn_spread_academic_two);
        if (like) {
            mLikeClickLayout.setTag(1);
            mLikeText.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_cancel));
        } else {
            mLikeClickLayout.setTag(0);
            mLikeText.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_spread));
        }
        preMeasurePopupView(0, 0);
    }
}
