/*
 * Fills one row of the conference live list from an AcademicConferenceLiveInfoVo. It loads the
 * cover and title, picks which status widgets show from the live state, and swaps the bottom
 * divider on the last row. The view fields are set by the companion component's fillView before
 * bindView runs.
 */
package com.elrivia.ysb.ui.frameset.adapter;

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
import com.elrivia.ysb.model.vo.AcademicConferenceLiveInfoVo;
import com.elrivia.ysb.view.LiveAnimView;

@InjectLayout(value= R.layout.item_conference_live_list_child)
public class ConferenceLiveListChildAdapter{

    State state;

    @InjectAdapterClick
    @InjectView(id=R.id.ll_live_content)
    LinearLayout ll_live_content;
    @InjectView(id=R.id.iv_live_cover)
    ImageView iv_live_cover;

    @InjectView(id=R.id.ll_live_duration)
    LinearLayout ll_live_duration;
    @InjectView(id=R.id.tv_live_duration)
    TextView tv_live_duration;

    @InjectView(id=R.id.tv_live_title)
    TextView tv_live_title;

    @InjectView(id=R.id.ll_live_status)
    LinearLayout ll_live_status;
    @InjectView(id=R.id.iv_live_status)
    ImageView iv_live_status;
    @InjectView(id=R.id.live_anim_view_full)
    LiveAnimView live_anim_view_full;
    @InjectView(id=R.id.tv_live_status_desc)
    TextView tv_live_status_desc;

    @InjectView(id=R.id.view_line_one)
    View view_line_one;
    @InjectView(id=R.id.view_line_two)
    View view_line_two;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<AcademicConferenceLiveInfoVo> adapter){
        ImageLoader.loadPermImg(adapter.vo().getLiveCover()).size("style/500w_style").into(iv_live_cover);
        tv_live_title.setText(adapter.vo().getLiveTitle());
        tv_live_title.setMaxLines(1);

        ll_live_duration.setVisibility(View.GONE);
        ll_live_status.setVisibility(View.VISIBLE);
        iv_live_status.setVisibility(View.VISIBLE);
        live_anim_view_full.setVisibility(View.GONE);
        live_anim_view_full.clearAnimation();

        // The state is compared as a string, so a null state throws NullPointerException, and a
        // value other than 0 to 4 keeps the defaults set above.
        switch (adapter.vo().getLiveState()){
            case "0":
                // State 0 replaces the status row with the duration row, which leaves room for the
                // title to take two lines instead of one.
                tv_live_title.setMaxLines(2);

                ll_live_status.setVisibility(View.GONE);
                ll_live_duration.setVisibility(View.VISIBLE);
                tv_live_duration.setText(adapter.vo().getLiveStateDesc());
                break;
            case "1":
            // States 1 and 4 share the forecast icon.
            case "4":
                iv_live_status.setBackgroundResource(R.drawable.ic_live_forecast);
                tv_live_status_desc.setText(adapter.vo().getLiveStateDesc());
                break;
            case "2"://直播
                iv_live_status.setVisibility(View.GONE);
                live_anim_view_full.setVisibility(View.VISIBLE);
                live_anim_view_full.startAnim();

                tv_live_status_desc.setText(adapter.vo().getLiveStateDesc());
                break;
            case "3"://已结束
                iv_live_status.setBackgroundResource(R.drawable.ic_live_end);
                tv_live_status_desc.setText(adapter.vo().getLiveStateDesc());
                break;
        }

        // The last row shows the second divider instead of the first. With 5 items, position 4 is
        // the last, so 4 == 5 - 1 takes this branch.
        if(adapter.position==adapter.getItemCount()-1){
            view_line_one.setVisibility(View.GONE);
            view_line_two.setVisibility(View.VISIBLE);
        }else{
            view_line_one.setVisibility(View.VISIBLE);
            view_line_two.setVisibility(View.GONE);
        }
    }
}
