/*
 * Fills the view fields of a CollectAdapter from an inflated item view. fillView looks up each id
 * in that view and writes the result into the matching package-private field of the CollectAdapter
 * it is given. The id-to-field pairs follow the @InjectView annotations on CollectAdapter, so
 * adding or renaming a field there needs a matching line here. bindView reads these fields, so
 * they must be filled for an item's view before that item is bound. getPagingEntity answers paging
 * lookups by dispatcher name.
 */
package com.elrivia.ysb.ui.collect.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;

public class CollectAdapter$project$component implements InjectViewConstraint<View>, InjectPagingConstraint {
    @Override
    public void fillView(Object object, Object targetViewAndRule,View view) {
        // targetViewAndRule must be the CollectAdapter to fill; anything else fails this cast with
        // ClassCastException. The object argument is never read.
        CollectAdapter adapter = (CollectAdapter) targetViewAndRule;
        // findViewById returns null when the inflated view has no such id, so any field whose id
        // is absent from this layout is set to null. Each call overwrites every field, so they
        // refer to the last view filled. bindView uses pllItem, tvSourceDesc and ivCheck for every
        // type except BOTTOM, so every other item layout must contain those ids.
        adapter.pllItem =  view.findViewById(R.id.pll_collect_item);
        adapter.tvSourceDesc =  view.findViewById(R.id.tv_collect_name);
        adapter.tvDate =  view.findViewById(R.id.tv_collect_date);
        adapter.ivCheck =  view.findViewById(R.id.iv_collect_check);
        adapter.tvContent =  view.findViewById(R.id.tv_collect_content);
        adapter.imageView =  view.findViewById(R.id.iv_collect_image);
        adapter.ivVideo =  view.findViewById(R.id.iv_video_cover);
        adapter.ivBigVideo =  view.findViewById(R.id.iv_big_video_cover);
        adapter.tvBigVideoTitle =  view.findViewById(R.id.tv_big_video_title);
        adapter.tvBigVideoTime =  view.findViewById(R.id.tv_big_video_time);
        adapter.ivVoiceIcon =  view.findViewById(R.id.iv_voice_icon);
        adapter.llVoiceEduItem =  view.findViewById(R.id.ll_edu_item);
        adapter.tvVoiceLength =  view.findViewById(R.id.tv_voice_length);
        adapter.tvVoiceTitle =  view.findViewById(R.id.tv_voice_title);
        adapter.tvVoiceEduLength =  view.findViewById(R.id.tv_edu_voice_length);
        adapter.tvLocalMain =  view.findViewById(R.id.tv_location_main_desc);
        adapter.tvLocalDetail =  view.findViewById(R.id.tv_location_detail);
        adapter.tvArticleTitle =  view.findViewById(R.id.tv_article_title);
        adapter.ivArticleCover =  view.findViewById(R.id.iv_article_cover);
        adapter.tvReporter =  view.findViewById(R.id.tv_article_reporter);
        adapter.tvIndexScore =  view.findViewById(R.id.tv_index_score);
        adapter.tvIndexTitle =  view.findViewById(R.id.tv_index_title);
        adapter.tvPublishTitle =  view.findViewById(R.id.tv_publish_title);
        // commonLinkImg and commonLinkTitle are shared by LINK and PROD_CARD rows, which use the
        // same layout.
        adapter.commonLinkImg =  view.findViewById(R.id.iv_common_link_image);
        adapter.commonLinkTitle =  view.findViewById(R.id.tv_common_link_title);
        adapter.ivFileIcon =  view.findViewById(R.id.iv_file_cover);
        adapter.tvFileName =  view.findViewById(R.id.tv_file_title);
        adapter.tvFileSize =  view.findViewById(R.id.tv_file_size);
        adapter.tvAdName =  view.findViewById(R.id.tv_advertise_name);
        adapter.ivAdCover =  view.findViewById(R.id.iv_advertise_cover);
        adapter.ivPlayIcon =  view.findViewById(R.id.iv_play_icon);
        adapter.flSortImage =  view.findViewById(R.id.fl_sort_image);
        adapter.ivSortImage =  view.findViewById(R.id.iv_sort_image);
        adapter.ivVideoIcon =  view.findViewById(R.id.iv_video_icon);
        adapter.tvFromOne =  view.findViewById(R.id.tv_sort_from_one);
        adapter.tvContentOne =  view.findViewById(R.id.tv_sort_content_one);
        adapter.tvFromTwo =  view.findViewById(R.id.tv_sort_from_two);
        adapter.tvContentTwo =  view.findViewById(R.id.tv_sort_content_two);
        adapter.ivIcon =  view.findViewById(R.id.iv_collect_cover);
        adapter.flNoteImage =  view.findViewById(R.id.fl_note_image);
        adapter.tvNoteTitle =  view.findViewById(R.id.tv_note_title);
        adapter.tvNoteContent =  view.findViewById(R.id.tv_note_content);
        adapter.ivNoteImage =  view.findViewById(R.id.iv_note_image);
        adapter.ivNoteVideo =  view.findViewById(R.id.iv_note_video);
        adapter.ivNativeAdvCover =  view.findViewById(R.id.iv_native_advert_cover);
        adapter.ivNativeAdvIcon =  view.findViewById(R.id.iv_native_advert_icon);
        adapter.tvNativeAdvTitle =  view.findViewById(R.id.tv_native_advert_title);
        adapter.tvNativeAdvTime =  view.findViewById(R.id.tv_native_advert_time);
        adapter.tvQuestionnaireTitle =  view.findViewById(R.id.tv_questionnaire_title);
        adapter.ivQuestionnaireImage =  view.findViewById(R.id.iv_questionnaire_image);
        adapter.tvConferenceTitle =  view.findViewById(R.id.tv_conference_title);
        adapter.ivConferenceImage =  view.findViewById(R.id.iv_conference_image);
        adapter.tvLiveTitle =  view.findViewById(R.id.tv_live_title);
        adapter.ivLiveCover =  view.findViewById(R.id.iv_live_cover);
        adapter.tvOrderTitle =  view.findViewById(R.id.tv_order_title);
        adapter.ivOrderLogo =  view.findViewById(R.id.iv_order_logo);
        adapter.ivLivePlayIcon =  view.findViewById(R.id.iv_live_play_icon);
    }

    @Override
    public PagingEntity getPagingEntity(String dispatcherName) {
        // The switch has only a default branch, so every name gets null. A null name throws
        // NullPointerException, as any switch on a String does. CollectAdapter.getPaging
        // separately reads the state's paging for QUERY_FAVORITE_LIST.
        switch (dispatcherName){
            default:
                return null;
        }
    }



}
