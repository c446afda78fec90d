/*
 * Wires an AttentionChannelItemAdapter instance. autowired gives it fresh service helpers, and
 * fillView looks up its many view fields in a given row view by resource id. The ids mirror the
 * @InjectView annotations on the adapter's fields, and several ids are assigned to more than one
 * field, so those fields point at the same view. fillView overwrites every field on each call, so
 * the adapter's bind code works with the views of the last source passed in. No paging entity is
 * supplied from here.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import cn.jzvd.AdvVideoPlayer;

import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.reference.ReferenceArticalAdapterViewOper;
import com.elrivia.ysb.view.LiveAnimView;
import com.elrivia.ysb.view.NineGridlayout;
import com.elrivia.ysb.view.PraiseTextView;

public class AttentionChannelItemAdapter$project$component implements InjectServiceConstraint<AttentionChannelItemAdapter>, InjectViewConstraint<View>, InjectPagingConstraint {
    /**
     * Creates a new RecyclerLayoutViewOper and ReferenceArticalAdapterViewOper on each call,
     * replacing any earlier instances. Each one is handed to FluxHandler.stateCopy together with
     * the target right after construction, before the adapter's comment and praise helpers use it.
     */
    @Override
    public void autowired(AttentionChannelItemAdapter target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        // The adapter calls these helpers from bindView and its comment helpers, so autowired has
        // to run before any binding or those calls hit null fields.
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);

        target.adapterViewOper = new ReferenceArticalAdapterViewOper();
        FluxHandler.stateCopy(target, target.adapterViewOper);
    }

    /**
     * Returns null for every position and ignores the argument; the adapter itself exposes paging
     * through its getPaging method.
     */
    @Override
    public PagingEntity getPagingEntity(String position) {
        return null;
    }

    /**
     * content is not read. target must be an AttentionChannelItemAdapter or the cast throws
     * ClassCastException, and source is the inflated row view. The row layout varies with the view
     * type, and findViewById returns null for any id absent from that layout, so many fields are
     * null for a given row; bindView's concern-type branches decide which of them are touched.
     */
    @Override
    public void fillView(Object content, Object target, View source) {
        AttentionChannelItemAdapter fillTarget = (AttentionChannelItemAdapter) target;
        // Each cast requires the found view to be of that class or a subclass; a null result
        // passes through the cast unchanged.
        fillTarget.pll_super_remark = (LinearLayout) source.findViewById(R.id.pll_super_remark);
        fillTarget.tv_super_remark = (TextView) source.findViewById(R.id.tv_super_remark);
        fillTarget.biv_head = (ImageView) source.findViewById(R.id.biv_head);
        fillTarget.tv_serv_name = (TextView) source.findViewById(R.id.tv_auditor_name);
        fillTarget.tv_exponent = (TextView) source.findViewById(R.id.tv_exponent);
        fillTarget.tv_comment = (TextView) source.findViewById(R.id.tv_article_comment);
        fillTarget.pll_article = (LinearLayout) source.findViewById(R.id.pll_artical);
        fillTarget.iv_cover = (ImageView) source.findViewById(R.id.iv_cover);
        fillTarget.tv_content = (TextView) source.findViewById(R.id.tv_content);
        fillTarget.tv_report = (TextView) source.findViewById(R.id.tv_report);
        fillTarget.tv_team_num = (TextView) source.findViewById(R.id.tv_team_num);
        fillTarget.tv_time = (TextView) source.findViewById(R.id.tv_time);
        fillTarget.iv_show_more = (ImageView) source.findViewById(R.id.iv_show_more);
        fillTarget.pll_praise_comment = (LinearLayout) source.findViewById(R.id.pll_praise_comment);
        fillTarget.ptv_praise = (PraiseTextView) source.findViewById(R.id.ptv_praise);
        fillTarget.rv_comment = (RecyclerView) source.findViewById(R.id.rv_comment);
        // v_line is kept as a plain View, so no cast is needed; the adapter only changes its
        // visibility.
        fillTarget.v_line = source.findViewById(R.id.v_line);
        fillTarget.pllItemQues = (LinearLayout) source.findViewById(R.id.pll_question_item);
        fillTarget.pllContent = (LinearLayout) source.findViewById(R.id.pll_question_content);
        fillTarget.tvText = (TextView) source.findViewById(R.id.tv_question_text);
        fillTarget.ivQuestionImage = (ImageView) source.findViewById(R.id.iv_image);
        fillTarget.nineGridlayout = (NineGridlayout) source.findViewById(R.id.ngl_image);
        fillTarget.flVideo = (FrameLayout) source.findViewById(R.id.fl_video);
        fillTarget.ivVideoCover = (ImageView) source.findViewById(R.id.iv_video_cover);
        fillTarget.ivSpread = (ImageView) source.findViewById(R.id.iv_spread);
        fillTarget.ptvSpread = (PraiseTextView) source.findViewById(R.id.ptv_praise_question);
        fillTarget.rv_comment_question = (RecyclerView) source.findViewById(R.id.rv_comment_question);
        // biv_head and tv_auditor_name are looked up a second time for the advert publisher
        // fields, so ivAdvHead is the same view as biv_head and tvAdvName the same view as
        // tv_serv_name.
        fillTarget.ivAdvHead = (ImageView) source.findViewById(R.id.biv_head);
        fillTarget.tvAdvName = (TextView) source.findViewById(R.id.tv_auditor_name);
        fillTarget.pllRecommend = (LinearLayout) source.findViewById(R.id.pll_recommend);
        fillTarget.tvSpreadPeople = (TextView) source.findViewById(R.id.tv_spread_people);
        // tvAdvTime shares R.id.tv_time with tv_time, so both fields refer to one view.
        fillTarget.tvAdvTime = (TextView) source.findViewById(R.id.tv_time);
        fillTarget.flGraphicItem = (LinearLayout) source.findViewById(R.id.pfl_article);
        // R.id.tv_content is assigned to four fields (tv_content, tvAdvTitle, tvAdvContent,
        // tvAdvBaseContent), so text set through any of them lands on the same view.
        fillTarget.tvAdvTitle = (TextView) source.findViewById(R.id.tv_content);
        fillTarget.ivAdvCover = (ImageView) source.findViewById(R.id.iv_article);
        fillTarget.tvAdvContent = (TextView) source.findViewById(R.id.tv_content);
        // The adapter calls setUp on fullPlayer and basePlayer and loads covers into their
        // thumbImageView, so both need the cn.jzvd player type.
        fillTarget.fullPlayer = (AdvVideoPlayer) source.findViewById(R.id.adv_full_player);
        fillTarget.ivFullImage = (ImageView) source.findViewById(R.id.adv_full_image);
        fillTarget.pllCard = (LinearLayout) source.findViewById(R.id.pll_card);
        fillTarget.basePlayer = (AdvVideoPlayer) source.findViewById(R.id.adv_base_player);
        fillTarget.ivBaseImage = (ImageView) source.findViewById(R.id.adv_base_image);
        fillTarget.tvAdvBaseTitle = (TextView) source.findViewById(R.id.tv_title);
        fillTarget.tvAdvBaseContent = (TextView) source.findViewById(R.id.tv_content);
        fillTarget.constraintLayoutNativeBase = (ConstraintLayout) source.findViewById(R.id.constraintLayout_native_base);
        fillTarget.nativeBaseCover = (ImageView) source.findViewById(R.id.iv_native_base_cover);
        fillTarget.nativeBaseIcon = (ImageView) source.findViewById(R.id.iv_native_base_icon);
        fillTarget.constraintLayoutNativeFull = (ConstraintLayout) source.findViewById(R.id.constraintLayout_native_full);
        fillTarget.nativeFullCover = (ImageView) source.findViewById(R.id.iv_native_full_cover);
        fillTarget.nativeFullIcon = (ImageView) source.findViewById(R.id.iv_native_full_icon);
        fillTarget.tvNativeTime = (TextView) source.findViewById(R.id.tv_native_time);
        fillTarget.tvCommonText = (TextView) source.findViewById(R.id.tv_common_text);
        fillTarget.ivCommonImage = (ImageView) source.findViewById(R.id.iv_common_image);
        // Spacer whose visibility the adapter toggles opposite to tvSpreadPeople, depending on
        // whether the advert has staff entries.
        fillTarget.spaceTimeMarginTop = (Space) source.findViewById(R.id.space_time_marginTop);
        fillTarget.pll_edu_item = (LinearLayout) source.findViewById(R.id.pll_edu_item);
        fillTarget.tvEduContent = (TextView) source.findViewById(R.id.tv_edu_content);
        fillTarget.ivEduImage = (ImageView) source.findViewById(R.id.iv_edu_image);
        fillTarget.nineGridlayoutEdu = (NineGridlayout) source.findViewById(R.id.ngl_edu_image);
        fillTarget.ivEduVideoCover = (ImageView) source.findViewById(R.id.iv_edu_video_cover);
        fillTarget.llEduVoice = (LinearLayout) source.findViewById(R.id.ll_edu_voice);
        fillTarget.tvVoiceTitle = (TextView) source.findViewById(R.id.tv_voice_title);
        fillTarget.tvVoiceLength = (TextView) source.findViewById(R.id.tv_voice_length);
        fillTarget.llEduFile = (LinearLayout) source.findViewById(R.id.ll_edu_file);
        fillTarget.tvFileName = (TextView) source.findViewById(R.id.tv_file_name);
        fillTarget.tvFileSize = (TextView) source.findViewById(R.id.tv_file_size);
        fillTarget.ivFileIcon = (ImageView) source.findViewById(R.id.iv_file_icon);
        fillTarget.tvEduTitle = (TextView) source.findViewById(R.id.tv_edu_title);
        fillTarget.ptvEduSpread = (PraiseTextView) source.findViewById(R.id.ptv_edu_spread);
        fillTarget.pllSurvey = (LinearLayout) source.findViewById(R.id.pll_survey);
        fillTarget.tvSurveyTitle = (TextView) source.findViewById(R.id.tv_survey_title);
        fillTarget.ivSurveyCover = (ImageView) source.findViewById(R.id.iv_survey_cover);
        fillTarget.pllQuestionnaire = (LinearLayout) source.findViewById(R.id.ll_edu_questionnaire);
        // The questionnaire title uses R.id.tv_question_title, which is a separate id from
        // tv_question_text used for question rows.
        fillTarget.tvQuestionnaireTitle = (TextView) source.findViewById(R.id.tv_question_title);
        fillTarget.ivQuestionnaireCover = (ImageView) source.findViewById(R.id.iv_question_cover);
        fillTarget.tvQuestionnaireType = (TextView) source.findViewById(R.id.tv_questionnaire_type);
        fillTarget.llThirdLive = (LinearLayout) source.findViewById(R.id.ll_third_live);
        fillTarget.ivLiveCover = (ImageView) source.findViewById(R.id.iv_live_cover);
        fillTarget.tvLiveTitle = (TextView) source.findViewById(R.id.tv_live_title);
        fillTarget.tvLiveDate = (TextView) source.findViewById(R.id.tv_live_date);
        fillTarget.llLiveState = (LinearLayout) source.findViewById(R.id.ll_live_state);
        fillTarget.tvLiveStatesDesc = (TextView) source.findViewById(R.id.tv_live_state_desc);
        fillTarget.ivLiveStateIcon = (ImageView) source.findViewById(R.id.iv_live_state);
        fillTarget.tvLiveDuration = (TextView) source.findViewById(R.id.tv_live_duration);
        // Start icon for standard live rows; the adapter swaps its image between audio and video
        // play drawables and shows it only for live state "0".
        fillTarget.ivStartLiveIcon = (ImageView) source.findViewById(R.id.start_live_icon);
        fillTarget.llThirdLiveFull = (LinearLayout) source.findViewById(R.id.rl_third_live_full);
        fillTarget.ivLiveCoverFull = (ImageView) source.findViewById(R.id.iv_live_cover_full);
        fillTarget.llLiveStatFull = (LinearLayout) source.findViewById(R.id.ll_live_state_full);
        fillTarget.tvLiveStatesDescFull = (TextView) source.findViewById(R.id.tv_live_state_desc_full);
        fillTarget.ivLiveStateIconFull = (ImageView) source.findViewById(R.id.iv_live_state_full);
        fillTarget.tvLiveDurationFull = (TextView) source.findViewById(R.id.tv_live_duration_full);
        fillTarget.ivStartLiveIconFull = (ImageView) source.findViewById(R.id.start_live_icon_full);
        // Animation views for the standard and full live layouts; bindView starts them only for
        // live state "2" and clears them on every live bind.
        fillTarget.liveAnimView = (LiveAnimView) source.findViewById(R.id.live_anim_view);
        fillTarget.liveAnimViewFull = (LiveAnimView) source.findViewById(R.id.live_anim_view_full);
        fillTarget.llAlbum = (LinearLayout) source.findViewById(R.id.ll_album);
        fillTarget.llPhoto = (LinearLayout) source.findViewById(R.id.ll_photo);
        fillTarget.ivAlbumCover = (ImageView) source.findViewById(R.id.iv_album_cover);
        // Album grid; bindView sets its width and gap from the screen width before loading covers.
        fillTarget.ngAlbum = (NineGridlayout) source.findViewById(R.id.ngl_album);
        fillTarget.llOtherLive = (LinearLayout) source.findViewById(R.id.ll_other_live);
    }
}
