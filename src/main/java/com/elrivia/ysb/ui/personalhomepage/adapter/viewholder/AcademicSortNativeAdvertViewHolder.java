/*
 * Binds one feed item of the native-advert kind. The message content JSON is parsed, custom is
 * converted into MessageDetailsNativeAdvertVo, and its title and cover image are shown after the
 * shared header goes to initBaseData. The overlay icon shows a video-play drawable for the VIDEO
 * type and an audio-play drawable for anything else. A tap opens the advert detail screen from the
 * current activity with the advert's json and id, and operationInfo plays no part.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter.viewholder;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.MessageDetailsNativeAdvertVo;
import com.elrivia.ysb.ui.article.activity.AdNativeDetailActivity;

/**
 * description: 原生广告 viewHolder
 */
public class AcademicSortNativeAdvertViewHolder extends AcademicSortViewHolder {
    private LinearLayout pllItem;
    private TextView tvTitle;
    private TextView tvTime;
    private ImageView ivCover;
    private ImageView ivIcon;

    public AcademicSortNativeAdvertViewHolder(View itemView) {
        super(itemView);
        pllItem = itemView.findViewById(R.id.ll_native_advert);
        tvTitle = itemView.findViewById(R.id.tv_native_advert_title);
        tvTime = itemView.findViewById(R.id.tv_native_advert_time);
        ivIcon = itemView.findViewById(R.id.iv_native_advert_icon);
        ivCover = itemView.findViewById(R.id.iv_native_advert_cover);
    }

    @Override
    public void bindViewHolder(MessageDetailsVo mv, int position, SparseArray<String> sparseArray) {
        super.bindViewHolder(mv, position, sparseArray);
        IMMessageContentVo contentVo = GsonUtil.gsonToBean(mv.content, IMMessageContentVo.class);
        MessageDetailsNativeAdvertVo nativeAdvertVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsNativeAdvertVo.class);
        initBaseData(contentVo.favourShowInfo.getServIcon(), contentVo.favourShowInfo.getServId(), contentVo.favourShowInfo.getServName(), String.valueOf(contentVo.favourShowInfo.getCreateDateTime()));
        tvTitle.setText(nativeAdvertVo.advertTitle);
        // The cover is requested at the 250px style size. Unlike the note and link holders, it
        // gets no placeholder or error drawable here.
        ImageLoader.loadPermImg(nativeAdvertVo.advertCover).size("style/250px_style").into(ivCover);
        // Any advertType other than VIDEO, null included, gets the audio icon, because the
        // constant is the receiver of equals.
        if ("VIDEO".equals(nativeAdvertVo.advertType)) {  //视频
            ivIcon.setImageResource(R.drawable.img_im_video_play);
        } else { //音频
            ivIcon.setImageResource(R.drawable.img_im_audio_play);
        }

        pllItem.setOnClickListener(v -> AdNativeDetailActivity.goForward(ContextHandler.currentActivity(), nativeAdvertVo.json, nativeAdvertVo.advertId, true));
    }
}
