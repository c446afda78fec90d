/*
 * Renders one row of a list of live-session speakers. A row shows either a speaker (avatar, name,
 * main description) or an add-speaker placeholder. It turns read-only while the session's live
 * state is "0" or "3", and takes rounded corners and a divider from its list position. bindView
 * reads the row's LiveSpeakerVo from the RecyclerViewAdapter and the session info from State under
 * QUERY_EDU_THIRD_PARTY_LIVE_INFO. The injected views and state must therefore be in place before
 * binding.
 */
package com.elrivia.ysb.ui.live.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.LiveDetailInfoVo;
import com.elrivia.ysb.model.vo.LiveSpeakerVo;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.elrivia.ysb.view.SwipeMenuLayout;

@InjectLayout(R.layout.item_third_party_live_serv)
public class ThirdPartyLiveServAdapter {
    @InjectView(id = R.id.sml_serv)
    SwipeMenuLayout sml_serv;
    @InjectView(id = R.id.ll_serv)
    @InjectAdapterClick
    LinearLayout ll_serv;
    @InjectView(id = R.id.ll_serv_content)
    LinearLayout ll_serv_content;
    @InjectView(id = R.id.tv_delete_serv)
    @InjectAdapterClick
    TextView tv_delete_serv;
    @InjectView(id = R.id.iv_delete_serv)
    @InjectAdapterClick
    ImageView iv_delete_serv;
    @InjectView(id = R.id.ll_serv_info)
    LinearLayout ll_serv_info;
    @InjectView(id = R.id.iv_serv_cover)
    SpecialShapeImageView iv_serv_cover;
    @InjectView(id = R.id.tv_serv_name)
    TextView tv_serv_name;
    @InjectView(id = R.id.tv_serv_desc)
    TextView tv_serv_desc;
    @InjectView(id = R.id.ll_add_serv)
    LinearLayout ll_add_serv;
    @InjectView(id = R.id.iv_add_serv)
    ImageView iv_add_serv;
    @InjectView(id = R.id.tv_add_serv_text)
    TextView tv_add_serv_text;
    @InjectView(id = R.id.ll_serv_line_bottom)
    LinearLayout ll_serv_line_bottom;

    /**
     * Left unannotated here but read unconditionally in bindView; assign it before the first bind.
     */
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<LiveSpeakerVo> servRecyclerViewAdapter){
        LiveSpeakerVo liveSpeakerVo = servRecyclerViewAdapter.vo();
        // Only a non-empty servId makes the row a speaker; a name or icon without it still yields
        // the add-speaker slot with swipe disabled.
        if(liveSpeakerVo != null && !TextUtils.isEmpty(liveSpeakerVo.getServId())){
            ll_serv_content.setVisibility(View.VISIBLE);
            ll_add_serv.setVisibility(View.GONE);
            sml_serv.setSwipeEnable(true);
            // Only this branch writes the avatar and texts; in the add slot they are just hidden
            // with their container.
            ImageLoader.loadHeader(liveSpeakerVo.getServIcon()).into(iv_serv_cover);
            tv_serv_name.setText(liveSpeakerVo.getServName());
            tv_serv_desc.setText(liveSpeakerVo.getMainDesc());
        }else {
            ll_serv_content.setVisibility(View.GONE);
            ll_add_serv.setVisibility(View.VISIBLE);
            sml_serv.setSwipeEnable(false);
        }
        // The operation data for this key must be present or this line throws; a null wrapped
        // object simply skips the lock-down.
        LiveDetailInfoVo liveDetailInfoVo = (LiveDetailInfoVo) state.getOperationData("QUERY_EDU_THIRD_PARTY_LIVE_INFO").object();
        // In live states "0" and "3" the delete icon is greyed and disabled, the add icon and
        // label are greyed, and swiping is turned off, overriding the enable above. The row
        // remains clickable only for a real speaker.
        if (liveDetailInfoVo != null && ("0".equals(liveDetailInfoVo.getLiveState()) || "3".equals(liveDetailInfoVo.getLiveState()))) {

            if(liveSpeakerVo != null && !TextUtils.isEmpty(liveSpeakerVo.getServId())){
                ll_serv.setEnabled(true);
            }else {
                ll_serv.setEnabled(false);
            }
            iv_delete_serv.setImageResource(R.drawable.img_delete_gray);
            iv_delete_serv.setEnabled(false);
            iv_add_serv.setImageResource(R.drawable.img_add_gray);
            tv_add_serv_text.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(),R.color.color_999999));
            sml_serv.setSwipeEnable(false);
        }
        // With 4 items, position 0 gets top corners and a divider, 1 and 2 are square with
        // dividers, and 3 gets bottom corners without one. A single item is fully rounded with no
        // divider.
        if(servRecyclerViewAdapter.getItemCount() == 1){
            ll_serv.setBackgroundResource(R.drawable.select_bg_radius_24px_ffffff);
            // The delete background takes the same right-side rounding as the row so the revealed
            // menu fits its corners.
            tv_delete_serv.setBackgroundResource(R.drawable.shape_bg_right_radius_24px_ff303b);
            ll_serv_line_bottom.setVisibility(View.GONE);
        }else if(servRecyclerViewAdapter.position == 0){
            ll_serv.setBackgroundResource(R.drawable.select_bg_top_radius_24px_ffffff);
            tv_delete_serv.setBackgroundResource(R.drawable.shape_bg_top_right_radius_24px_ff303b);
            ll_serv_line_bottom.setVisibility(View.VISIBLE);
        }else if(servRecyclerViewAdapter.position == servRecyclerViewAdapter.getItemCount()-1){
            ll_serv.setBackgroundResource(R.drawable.select_bg_bottom_radius_24px_ffffff);
            tv_delete_serv.setBackgroundResource(R.drawable.shape_bg_bottom_right_radius_24px_ff303b);
            ll_serv_line_bottom.setVisibility(View.GONE);
        }else {
            ll_serv.setBackgroundResource(R.drawable.selector_item_click_background_white_gray);
            tv_delete_serv.setBackgroundColor(ContextCompat.getColor(ContextHandler.currentActivity(),R.color.color_ff303b));
            ll_serv_line_bottom.setVisibility(View.VISIBLE);
        }
    }

}
