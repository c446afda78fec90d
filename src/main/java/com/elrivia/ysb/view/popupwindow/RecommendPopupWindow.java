/*
 * A small anchored popup offering "not interested" and "recommend" for an advert in a list or
 * page. Three constructors fix one advert source each: article or education list items, the
 * adapter's own list with its current position, or a single advert view. All three chain to the
 * (Activity, int, int) constructor, which binds the clicks and builds the animation. A "not
 * interested" click puts the advert's id into state.data and calls clearAdvert. clearAdvert
 * carries an AopDispatcher annotation naming AdvertClearDispatcher and reads the ADVERT_CLEAR
 * result from state.data. On success it removes or hides the advert in its source and releases
 * video playback.
 */
package com.elrivia.ysb.view.popupwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.AdvertInfoVo;
import com.elrivia.ysb.model.vo.ArticleListVo;
import com.elrivia.ysb.model.vo.AttentionListVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ContinueEducationPlatformVo;
import com.elrivia.ysb.service.dispatcher.data.advert.AdvertClearDispatcher;

import java.util.List;

public class RecommendPopupWindow extends BasePopupWindow implements View.OnClickListener, View.OnTouchListener {
    /**
     * Used to read the screen width when positioning the popup.
     */
    private Activity context;

    private RecyclerViewAdapter adapter;

    private State state;

    /**
     * articleAdvertInfoVo and advertView together form single-advert mode, where a successful
     * clear only hides advertView.
     */
    private AdvertInfoVo articleAdvertInfoVo;

    private View advertView;

    private AnimationSet mAnimationSet;

    /**
     * ARTICLE_TYPE and EDU_TYPE choose which list field the first constructor fills. Any other
     * listType, including CONCERT_TYPE, leaves both lists null.
     */
    public static final int ARTICLE_TYPE = 0;
    public static final int EDU_TYPE = 1;
    public static final int CONCERT_TYPE = 2;

    private List<ArticleListVo> articleList;

    private List<ContinueEducationPlatformVo> eduList;

    private TextView tv_not_interest;

    private List<AttentionListVo> attentionListVos;

    /**
     * articlePosition indexes the item in the adapter list. advertPosition indexes the advert
     * inside that item's advert array, and is not used in the list-from-adapter mode.
     */
    private int articlePosition, advertPosition;

    public RecommendPopupWindow(Activity context, State state, RecyclerViewAdapter adapter, int articlePosition, int advertPosition, int listType) {
        this(context, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.context = context;
        this.state = state;
        this.adapter = adapter;
        this.articlePosition = articlePosition;
        this.advertPosition = advertPosition;
        // The list returned by adapter.getList() is the one clearAdvert later removes from and
        // passes back to the adapter when it refreshes the row.
        if (listType == ARTICLE_TYPE)
            this.articleList = adapter.getList();
        else if (listType == EDU_TYPE)
            this.eduList = adapter.getList();
    }

    public RecommendPopupWindow(Activity context, State state, View advertView, AdvertInfoVo articleAdvertInfoVo) {
        this(context, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.context = context;
        this.state = state;
        this.advertView = advertView;
        this.articleAdvertInfoVo = articleAdvertInfoVo;
    }

    public RecommendPopupWindow(RecyclerViewAdapter adapter) {
        this(ContextHandler.currentActivity(), LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The state comes from ContextHandler.current(), and the position is adapter.position read
        // at construction time, so later changes to it are not seen.
        state = FluxHandler.getState(ContextHandler.current());
        this.adapter = adapter;
        this.articlePosition = adapter.position;
        this.attentionListVos = adapter.getList();
    }

    /**
     * Every other constructor chains here first, so the click listeners and the animation set
     * exist before the mode fields are assigned.
     */
    public RecommendPopupWindow(Activity context, int width, int height) {
        super(context, width, height);
        this.context = context;
        tv_not_interest = (TextView) findViewById(R.id.tv_not_interest);
        tv_not_interest.setOnClickListener(this);
        findViewById(R.id.tv_recommend).setOnClickListener(this);
        buildAnim();
    }


    private void buildAnim() {
        ScaleAnimation mScaleAnimation = new ScaleAnimation(1.0f, 2.0f, 1.0f, 2.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mScaleAnimation.setDuration(200);
        mScaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        mScaleAnimation.setFillAfter(false);

        AlphaAnimation mAlphaAnimation = new AlphaAnimation(1f, 0.2f);
        mAlphaAnimation.setDuration(400);
        mAlphaAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        mAlphaAnimation.setFillAfter(false);

        mAnimationSet = new AnimationSet(false);
        // A duration set on an AnimationSet is applied to its children, so the 200 ms scale and
        // 400 ms fade above both run for 100 ms.
        mAnimationSet.setDuration(100);
        mAnimationSet.addAnimation(mScaleAnimation);
        mAnimationSet.addAnimation(mAlphaAnimation);
        mAnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When the set ends, the popup is dismissed.
                callSuperDismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void showPopupWindow(View v) {
        // With integer math on a 1080 px screen and a 90 px anchor: 1080*330/720 = 495, so offsetX
        // = -(495 - 90) = -405, and offsetY = 1080*20/720 = 30. Offsets scale with the screen,
        // based on a 720 px reference.
        setOffsetX(-(DeviceUtil.getScreenWidth(context) * 330 / 720 - v.getWidth()));
        setOffsetY(DeviceUtil.getScreenWidth(context) * 20 / 720);
        super.showPopupWindow(v);
    }

    //缩放的动画
    @Override
    protected Animation initShowAnimation() {
        return getScaleAnimation(1f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
    }

    @Override
    public Animation initExitAnimation() {
        return getScaleAnimation(1f, 1f, 1f, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreatePopupView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.popup_recommend, null);
    }

    @Override
    public View initAnimView() {
        // The show and exit animations run on ll_content inside the inflated popup_recommend
        // layout.
        return getPopupWindowView().findViewById(R.id.ll_content);
    }

    @Override
    public void onClick(View v) {
        // Only tv_not_interest has a case. tv_recommend and any other view fall straight through
        // to the dismiss at the end.
        switch (v.getId()) {
            case R.id.tv_not_interest:
                // The sources are checked in a fixed order, and the first non-null one supplies
                // advertId. If none is set, no id is written, but clearAdvert still runs.
                if (articleList != null)
                    state.data.put("advertId", articleList.get(articlePosition).getAdvertInfoArr().get(advertPosition).getAdvertId());
                else if (eduList != null)
                    state.data.put("advertId", eduList.get(articlePosition).getAdvertInfoArr().get(advertPosition).getAdvertId());
                else if(attentionListVos!=null){
                    state.data.put("advertId", attentionListVos.get(articlePosition).advertInfo.getAdvertId());
                }else if (articleAdvertInfoVo != null) {
                    state.data.put("advertId", articleAdvertInfoVo.getAdvertId());
                }
                clearAdvert();
                break;
            default:
                break;
        }
        // Every click, whichever view it came from, ends by dismissing the popup.
        callSuperDismiss();
    }


    @AopDispatcher(AdvertClearDispatcher.class)
    public void clearAdvert() {
        // A missing ADVERT_CLEAR entry or an operFlag of false leaves every source untouched.
        BaseVo data = (BaseVo) state.data.get("ADVERT_CLEAR");
        if (data != null && data.operFlag) {
            AdvertInfoVo advertInfoVo = null;
            if (articleList != null) {
                advertInfoVo = articleList.get(articlePosition).getAdvertInfoArr().get(advertPosition);
                // Only the advert is removed; the list item stays. For example, articlePosition 3
                // with advertPosition 0 drops the first advert of item 3 and refreshes row 3.
                articleList.get(articlePosition).getAdvertInfoArr().remove(advertPosition);
                adapter.notifyItemChanged(articleList, articlePosition);
            } else if (eduList != null) {
                advertInfoVo = eduList.get(articlePosition).getAdvertInfoArr().get(advertPosition);
                eduList.get(articlePosition).getAdvertInfoArr().remove(advertPosition);
                adapter.notifyItemChanged(eduList, articlePosition);
            } else if (attentionListVos != null) {
                advertInfoVo = attentionListVos.get(articlePosition).advertInfo;
                // In this mode the whole list item is removed, so the adapter is told about a
                // removal rather than a change.
                attentionListVos.remove(articlePosition);
                adapter.notifyItemRemoved(attentionListVos,articlePosition);
            } else if (articleAdvertInfoVo != null) {
                advertInfoVo = articleAdvertInfoVo;
                // Single-advert mode has no list, so the advert is only hidden.
                advertView.setVisibility(View.GONE);
            }
            if (advertInfoVo != null) {
                // If the removed advert was a BASE_VIDEO or FULL_VIDEO type and a player is
                // current, all videos are released so playback does not go on for an advert that
                // has gone.
                if (("BASE_VIDEO".equals(advertInfoVo.advertShowType) || "FULL_VIDEO".equals(advertInfoVo.advertShowType)) && JzvdMgr.getCurrentJzvd() != null) {
                    Jzvd.releaseAllVideos();
                }
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Any touch dismisses the popup. Returning false leaves the event unconsumed for other
        // handlers.
        callSuperDismiss();
        return false;
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }
}
