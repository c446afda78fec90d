/*
 * Binds one video entry of the live introduction list and decides whether it may be played.
 * bindViewHolder fills the title, cover and duration, then finds the entry's position in the
 * detail's video list. It uses that index, together with the watched flag of the video two rows
 * back, to show a lock. It also compares the index with the hosting activity's playing position to
 * show and run the play animation. A click repeats the lock test: unlocked entries go to the
 * activity's onLiveIntroItemClick and locked ones show a toast.
 */
package com.elrivia.ysb.ui.live.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.FastClickUtils;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.LiveDetailInfoVo;
import com.elrivia.ysb.model.vo.LiveIntroInfoVo;
import com.elrivia.ysb.model.vo.LiveVideoVo;
import com.elrivia.ysb.ui.live.activity.BaseLiveActivity;
import com.elrivia.ysb.ui.live.adapter.LiveIntroductionAdapter;
import com.elrivia.ysb.view.LiveAnimTwoView;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class IntroVideoItemViewHolder extends BaseIntroductionViewHolder {

    LinearLayout itemView;
    TextView tvVideoTitle;
    TextView tvDuration;
    ImageView ivVideoCover;
    ImageView ivLock;
    LiveAnimTwoView playAnim;

    BaseLiveActivity activity;

    public IntroVideoItemViewHolder(View itemView) {
        super(itemView);
        this.itemView = (LinearLayout) itemView.findViewById(R.id.itemView);
        tvVideoTitle = (TextView) itemView.findViewById(R.id.tv_video_title);
        tvDuration = (TextView) itemView.findViewById(R.id.tv_duration);
        ivVideoCover = (ImageView) itemView.findViewById(R.id.iv_video_cover);
        ivLock = (ImageView) itemView.findViewById(R.id.iv_lock);
        playAnim = (LiveAnimTwoView) itemView.findViewById(R.id.play_anim);
        // The activity is captured once, when the holder is built, and stays null if the
        // foreground activity is not a BaseLiveActivity. Every later use checks for null.
        if (ContextHandler.currentActivity() instanceof BaseLiveActivity) {
            this.activity = (BaseLiveActivity) ContextHandler.currentActivity();
        }
    }

    public void bindViewHolder(final LiveIntroInfoVo introInfoVo, final LiveDetailInfoVo detailInfoVo, final List<LiveIntroInfoVo> introInfoVos, final int position, final LiveIntroductionAdapter adapter) {
        tvVideoTitle.setText(introInfoVo.getVideoTitle());
        ImageLoader.loadPermImg(introInfoVo.getVideoCover()).into(ivVideoCover);
        // The duration is held as a string of seconds, and multiplying by 1000 gives the
        // milliseconds passed to stringForTime, e.g. "90" becomes 90000. A non-numeric string
        // makes parseInt throw NumberFormatException.
        tvDuration.setText(CommonUtil.stringForTime(Integer.parseInt(introInfoVo.getVideoDuration()) * 1000));
        final int index = getVideoIndex(introInfoVo, detailInfoVo.getLiveVideoInfoArr());
        // In award-score mode, the first video is open, and any later one is open only when
        // isWatched finds a watched VIDEO entry two positions back. Outside that mode no entry is
        // locked.
        if (detailInfoVo.isAwardScore()) {
            if (index == 0 || isWatched(introInfoVos, position)) {
                ivLock.setVisibility(View.GONE);
            } else {
                ivLock.setVisibility(View.VISIBLE);
            }
        } else {
            ivLock.setVisibility(View.GONE);
        }
        //列表item播放动画
        if (activity != null && activity.getPlayingPosition() == index) {//当前item为正在播放的item
            ivLock.setVisibility(View.GONE);
            playAnim.setVisibility(View.VISIBLE);
            if (activity.getCurrentState() != 2 && activity.getCurrentState() != 1) {
                playAnim.endAnim();
            } else {
                playAnim.startAnim();
            }
        } else {
            playAnim.setVisibility(View.GONE);
        }
        //子item点击事件
        itemView.setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(@Nullable View v) {
                if (detailInfoVo.isAwardScore()) {
                    if (index == 0 || isWatched(introInfoVos, position)) {
                        if (activity != null) {
                            activity.onLiveIntroItemClick(introInfoVo, index);
                        }
                    } else {
                        // The fast-click guard applies only to the locked branch, which limits
                        // repeated toasts. Clicks on unlocked entries are not throttled.
                        if (FastClickUtils.isFastClick()) {
                            return;
                        }
                        // Only the audio live type gets the listen wording, and every other type
                        // gets the watch wording.
                        if ("EDU_AUDIO_LIVE".equals(detailInfoVo.getType())) {
                            ToastUtil.showToast(ResourcesUtil.getString(R.string.str_award_order_listen));
                        } else {
                            ToastUtil.showToast(ResourcesUtil.getString(R.string.str_award_order_watch));

                        }
                    }
                } else {
                    if (activity != null) {
                        activity.onLiveIntroItemClick(introInfoVo, index);
                    }
                }
            }
        });
    }

    /**
     * Searches linearly by video sequence number. When nothing matches, index stays 0, the same
     * result as a match on the first entry, so such an entry is handled like the first video.
     */
    private int getVideoIndex(LiveIntroInfoVo introInfoVo, List<LiveVideoVo> liveVideoVos) {
        int index = 0;
        for (int i = 0; i < liveVideoVos.size(); i++) {
            if (introInfoVo.getVideoSeqNbr().equals(liveVideoVos.get(i).getVideoSeqNbr())) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Looks two adapter positions back, e.g. position 5 checks entry 3. Positions 0 and 1 have no
     * such entry and return false. The earlier entry must be of type VIDEO and marked watched.
     */
    private boolean isWatched(List<LiveIntroInfoVo> introInfoVos, int position) {
        int previous = position - 2;
        if (previous >= 0) {
            LiveIntroInfoVo prevIntro = introInfoVos.get(previous);
            if ("VIDEO".equals(prevIntro.getType()) && prevIntro.isWatched()) {
                return true;
            }
        }
        return false;
    }
}
