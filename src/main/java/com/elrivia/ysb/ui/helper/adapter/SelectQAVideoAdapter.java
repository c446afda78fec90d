/*
 * Fills one row of a question-and-answer list from that row's QueryQAListVo. The annotated views
 * are injected first, and bindView then sets the title, switches between image and video display
 * by qaType, and loads the cover image. The item container is marked for adapter click handling.
 */
package com.elrivia.ysb.ui.helper.adapter;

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
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryQAListVo;

@InjectLayout(R.layout.item_select_qavideo)
public class SelectQAVideoAdapter {
    State state;

    @InjectView(id = R.id.tv_video_title)
    TextView tvVideoTitle;

    @InjectView(id = R.id.tv_time)
    TextView tvTime;

    @InjectView(id = R.id.iv_video_pic)
    ImageView ivVideoPic;

    @InjectAdapterClick
    @InjectView(id = R.id.pll_item)
    LinearLayout pllItem;

    @InjectView(id = R.id.iv_play_tip)
    View playTip;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryQAListVo> adapter) {
        // An empty title clears whatever text the view already holds.
        if (!TextUtils.isEmpty(adapter.vo().qaVideoTitle)) {
            tvVideoTitle.setText(adapter.vo().qaVideoTitle);
        } else {
            tvVideoTitle.setText("");
        }
        String time;
        // Only the exact string IMG counts as an image row; any other qaType, including null,
        // takes the video branch.
        if ("IMG".equals(adapter.vo().qaType)){
            // INVISIBLE rather than GONE keeps the play tip's space in the row layout.
            playTip.setVisibility(View.INVISIBLE);
            time = adapter.vo().qaVideoDesc;
            tvTime.setText(time);
        }else {
            playTip.setVisibility(View.VISIBLE);
            // qaVideoLength must parse as an integer, for example "90", or parseInt throws
            // NumberFormatException. The false flag is passed to second2Time unchanged.
            time = DateUtil.second2Time(Integer.parseInt(adapter.vo().qaVideoLength),false);
            tvTime.setText(time);
        }

        // The cover is loaded for both image and video rows.
        ImageLoader.loadPermImg(adapter.vo().qaVideoCover)
                .into(ivVideoPic);
    }
}
