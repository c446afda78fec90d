/*
 * Plain RecyclerView adapter for the award-score list. setScoreListVos swaps the backing list and
 * redraws, and onCreateViewHolder inflates item_adward_score_list into an AwardScoreHolder.
 * onBindViewHolder picks which of the article, voice and video panels to show from the row's
 * learnType. Each bind first hides every panel and the time line, then opens only what the type
 * needs, and writes the unit description and tag line for every row.
 */
package com.elrivia.ysb.ui.learning.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.util.FileUtils;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.QueryAwardScoreListVo;
import com.elrivia.ysb.model.vo.ScoreLearningInfoVo;

import java.util.List;

public class AwardScoreListAdapter extends RecyclerView.Adapter<AwardScoreListAdapter.AwardScoreHolder> {

    /**
     * Backing rows, kept by reference. The list is null until setScoreListVos is called, and
     * getItemCount treats null as empty.
     */
    private List<QueryAwardScoreListVo> scoreListVos;


    /**
     * Replaces the whole list and redraws every row, since there is no per-item change notice.
     */
    public void setScoreListVos(List<QueryAwardScoreListVo> scoreListVos) {
        this.scoreListVos = scoreListVos;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public AwardScoreListAdapter.AwardScoreHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view is inflated against the parent for layout params but not attached, as
        // RecyclerView attaches item views itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_adward_score_list, viewGroup, false);
        return new AwardScoreHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AwardScoreListAdapter.AwardScoreHolder baseViewHolder, int i) {
        QueryAwardScoreListVo vo = scoreListVos.get(i);
        ScoreLearningInfoVo infoVo = vo.learningInfo;
        // Reset all optional parts first so a reused holder never keeps another type's panel. An
        // unknown learnType leaves them all hidden.
        baseViewHolder.pllArticle.setVisibility(View.GONE);
        baseViewHolder.pllVoice.setVisibility(View.GONE);
        baseViewHolder.pllVideo.setVisibility(View.GONE);
        baseViewHolder.tvLineTime.setVisibility(View.GONE);
        // learnType must be non-null, since a switch on a null String throws NullPointerException.
        // Every typed branch also dereferences infoVo.
        switch (vo.learnType) {
            case "ARTICLE":
                baseViewHolder.pllArticle.setVisibility(View.VISIBLE);
                baseViewHolder.tvTitle.setText(vo.learningInfo.articleTitle);
                ImageLoader.loadPermImg(infoVo.coverUrl).placeHolder(R.drawable.img_journal_bg).error(R.drawable.img_journal_bg).size("style/160px_style").into(baseViewHolder.ivCover);
                break;
            case "EDU":
                // EDU rows carry a JSON message in infoVo.content. Its custom part is serialized
                // back to JSON and parsed again as a voice or a video payload, chosen by
                // infoVo.type. Any type other than VOICE is handled as video.
                IMMessageContentVo contentVo = GsonUtil.gsonToBean(infoVo.content, IMMessageContentVo.class);
                if ("VOICE".equals(infoVo.type)) {
                    baseViewHolder.pllVoice.setVisibility(View.VISIBLE);
                    MessageDetailsVoiceVo detailsVoiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsVoiceVo.class);
                    baseViewHolder.tvVoiceTitle.setText(detailsVoiceVo.getVoiceTitle());
                    if (!TextUtils.isEmpty(detailsVoiceVo.getVoiceTitle())) {
                        // A non-empty voice title replaces the raw title set just above with the
                        // FileUtils.voiceTitleFormat result.
                        baseViewHolder.tvVoiceTitle.setText(FileUtils.voiceTitleFormat(detailsVoiceVo.getVoiceTitle()));
                    } else {
                        baseViewHolder.tvVideoTitle.setText("");
                    }
                } else {
                    baseViewHolder.pllVideo.setVisibility(View.VISIBLE);
                    MessageDetailsVideoVo detailsVideoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom),
                            MessageDetailsVideoVo.class);
                    if (!TextUtils.isEmpty(detailsVideoVo.getText())) {
                        baseViewHolder.tvVideoTitle.setText(detailsVideoVo.getText());
                    } else {
                        baseViewHolder.tvVideoTitle.setText("");
                    }
                    // The video cover is loaded from the payload's cover key at the 250px style,
                    // and the icon is always the video play icon.
                    ImageLoader.loadPermImg(detailsVideoVo.getCoverObjkey()).size("style/250px_style").into(baseViewHolder.ivVideoCover);
                    baseViewHolder.ivVideoIcon.setImageResource(R.drawable.img_im_video_play);
                }
                break;
            // Advert rows reuse the video panel. advertType AUDIO picks the audio icon, and
            // anything else picks the video icon.
            case "ADVERT_EDU":
                baseViewHolder.pllVideo.setVisibility(View.VISIBLE);
                baseViewHolder.tvVideoTitle.setText(infoVo.advertTitle);
                ImageLoader.loadPermImg(infoVo.advertCover).size("style/250px_style").into(baseViewHolder.ivVideoCover);
                if ("AUDIO".equals(infoVo.advertType)) {
                    baseViewHolder.ivVideoIcon.setImageResource(R.drawable.img_im_audio_play);
                } else {
                    baseViewHolder.ivVideoIcon.setImageResource(R.drawable.img_im_video_play);
                }
                break;
            // Both live kinds share one branch: the video panel, the live title and cover, and the
            // video icon.
            case "EDU_VIDEO_LIVE":
            case "EDU_THIRD_PARTY_LIVE":
                baseViewHolder.pllVideo.setVisibility(View.VISIBLE);
                baseViewHolder.tvVideoTitle.setText(infoVo.liveTitle);
                ImageLoader.loadPermImg(infoVo.liveCover).size("style/250px_style").into(baseViewHolder.ivVideoCover);
                baseViewHolder.ivVideoIcon.setImageResource(R.drawable.img_im_video_play);
                break;

            // Same as the video live case but with the audio play icon.
            case "EDU_AUDIO_LIVE":
                baseViewHolder.pllVideo.setVisibility(View.VISIBLE);
                baseViewHolder.tvVideoTitle.setText(infoVo.liveTitle);
                ImageLoader.loadPermImg(infoVo.liveCover).size("style/250px_style").into(baseViewHolder.ivVideoCover);
                baseViewHolder.ivVideoIcon.setImageResource(R.drawable.img_im_audio_play);
                break;
            // LINE rows reuse the article panel with a fixed image and show the time line. Dashes
            // in each date become dots, so "a-b" and "c-d" give "a.b-c.d". Both dates must be
            // non-null.
            case "LINE":
                baseViewHolder.pllArticle.setVisibility(View.VISIBLE);
                baseViewHolder.tvLineTime.setVisibility(View.VISIBLE);
                baseViewHolder.tvTitle.setText(infoVo.meetingTitle);
                String lineTime = infoVo.startDate.replace("-", ".") + "-" + infoVo.endDate.replace("-", ".");
                baseViewHolder.tvLineTime.setText(lineTime);
                baseViewHolder.ivCover.setImageResource(R.drawable.img_ccme);
                break;
            default:
                break;
        }
        baseViewHolder.tvUnitDes.setText(vo.awardScoreUnitDesc);
        // The footer is shared by every type. The separator is added only before awardScoreDesc:
        // tag G and desc D give "G · D", but an empty tag with desc D gives " · D", and an empty
        // desc gives just "G".
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(vo.learningTag)) {
            sb.append(vo.learningTag);
        }
        if (!TextUtils.isEmpty(vo.awardScoreDesc)) {
            sb.append(" · ").append(vo.awardScoreDesc);
        }
        baseViewHolder.tvTag.setText(sb.toString());
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can be shown before data is set.
        return scoreListVos == null ? 0 : scoreListVos.size();
    }


    /**
     * Holds each row's child views, looked up once per inflated item so onBindViewHolder does not
     * search the view tree.
     */
    class AwardScoreHolder extends RecyclerView.ViewHolder {
        TextView tvUnitDes;
        TextView tvTitle;
        TextView tvTag;
        TextView tvLineTime;
        ImageView ivCover;
        LinearLayout pllVoice;
        LinearLayout pllArticle;
        TextView tvVoiceTitle;
        LinearLayout pllVideo;
        TextView tvVideoTitle;
        ImageView ivVideoCover;
        ImageView ivVideoIcon;


        public AwardScoreHolder(@NonNull View itemView) {
            super(itemView);
            tvUnitDes = itemView.findViewById(R.id.tv_awardScoreUnitDesc);
            tvTitle = itemView.findViewById(R.id.tv_article_title);
            tvTag = itemView.findViewById(R.id.tv_learningTag);
            tvLineTime = itemView.findViewById(R.id.tv_line_time);
            ivCover = itemView.findViewById(R.id.iv_article_cover);
            pllVoice = itemView.findViewById(R.id.pll_edu_voice);
            pllArticle = itemView.findViewById(R.id.pll_meeting_article);
            tvVoiceTitle = itemView.findViewById(R.id.tv_voice_title);
            pllVideo = itemView.findViewById(R.id.pll_edu_video);
            tvVideoTitle = itemView.findViewById(R.id.tv_video_title);
            ivVideoCover = itemView.findViewById(R.id.iv_video_cover);
            ivVideoIcon = itemView.findViewById(R.id.iv_video_icon);
        }
    }
}
