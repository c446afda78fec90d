/*
 * Fills one offline meeting row from an OfflineMeetingVo: the cover image with a default fallback,
 * the title, grant badge, location and date. On the last row it also hides the divider. When the
 * vo is null the content fields are skipped, but the divider is still set.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.OfflineMeetingVo;
import com.makeramen.roundedimageview.RoundedImageView;

@InjectLayout(R.layout.item_offline_meeting)
public class AllOfflineMeetingItemAdapter {
    @InjectAdapterClick
    @InjectView(id = R.id.ll_content)
    LinearLayout ll_content;
    @InjectView(id = R.id.iv_head)
    RoundedImageView iv_head;//图片
    @InjectView(id = R.id.iv_grant)
    ImageView iv_grant;//是否发证的标识
    @InjectView(id = R.id.tv_title)
    TextView tv_title;//标题
    @InjectView(id = R.id.tv_time)
    TextView tv_time;//时间
    @InjectView(id = R.id.tv_location)
    TextView tv_location;//地址
    @InjectView(id = R.id.view_line)
    View view_line;
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<OfflineMeetingVo> adapter){
        OfflineMeetingVo vo = adapter.vo();
        // With a null vo, a reused view keeps its earlier row's texts and image; only the divider
        // is updated.
        if (vo != null) {
            // A non-empty cover is loaded at the 1000w style and falls back to the default photo
            // on error. An empty or null cover shows the default directly.
            if(!TextUtils.isEmpty(vo.getEduOfflineMeetingCover())){
                ImageLoader.loadPermImg(vo.getEduOfflineMeetingCover()).size("style/1000w_style").error(R.drawable.img_def_meeting_photo).into(iv_head);
            }else{
                iv_head.setImageResource(R.drawable.img_def_meeting_photo);
            }
            tv_title.setText(vo.getEduOfflineMeetingTitle());
            // Both outcomes are set explicitly, so a recycled row does not keep an earlier row's
            // badge.
            iv_grant.setVisibility(vo.isShowGrantLogo()? View.VISIBLE:View.GONE);
            tv_location.setText(vo.getLocationName());
            // An empty date description clears tv_time, so a reused view does not keep an
            // earlier row's time.
            if (!TextUtils.isEmpty(vo.getEduOfflineMeetingDateDesc())) {
                tv_time.setText(vo.getEduOfflineMeetingDateDesc());
            } else {
                tv_time.setText("");
            }
        }
        // Only the final item hides the divider. With 3 items, position 2 hides it and positions 0
        // and 1 show it. Both branches set visibility, so recycling never carries over the wrong
        // state.
        if(adapter.position == adapter.getItemCount()-1){
            view_line.setVisibility(View.GONE);
        }else{
            view_line.setVisibility(View.VISIBLE);
        }


    }


}
