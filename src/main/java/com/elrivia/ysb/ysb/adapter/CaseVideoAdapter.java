/*
 * Binds one video tile. It first normalises the item's duration string in place and turns it into
 * rounded whole seconds for the duration label. It then picks the thumbnail source: an item with a
 * video object key loads its cover by key and hides the delete button, and any other item loads
 * from its local path and shows delete.
 */
package com.elrivia.ysb.ysb.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;

@InjectLayout(value = R.layout.item_case_video)
public class CaseVideoAdapter {

    @InjectView(id = R.id.iv_photo_picture_thumb)
    @InjectAdapterClick
    public ImageView thumb;

    @InjectView(id = R.id.iv_video_delete_1)
    @InjectAdapterClick
    public ImageView delete;

    @InjectView(id = R.id.iv_video_click)
    @InjectAdapterClick
    @InjectAdapterLongClick
    public View preview;

    @InjectView(id = R.id.tv_video_duration)
    public TextView tv_video_duration;


    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<MessageDetailsVideoVo> vo) {
        MessageDetailsVideoVo data = vo.vo();
        // An empty or null duration falls back to "20000", which the steps below show as 20
        // seconds.
        if (TextUtils.isEmpty(data.getDuration())) {
            data.setDuration("20000");
        }
        // Going through Double drops any fraction, and the result is written back to the item, so
        // "12345.6" becomes "12345". A re-bind then repeats the same result. Text that is not a
        // number throws NumberFormatException.
        data.setDuration("" + Double.valueOf(data.getDuration()).intValue());
//        毫秒换算为秒
        int part = Integer.parseInt(data.getDuration());
        if (part < 1000) {//小于1000视为秒
            part = part * 1000;
        }
        // Worked example: 12345 gives 12 with a remainder of 345, which stays 12; 12600 gives 12
        // with a remainder of 600, which rounds up to 13; the value 15 was already scaled to
        // 15000, which gives 15.
        int second = part / 1000;
        if (part % 1000 >= 500) {//四舍五入
            second = second + 1;
        }
        tv_video_duration.setText(DateUtil.second2Time(second, false));
        // A non-empty video object key sends the tile down the remote-cover path; without one the
        // tile is treated as a local file.
        if (!TextUtils.isEmpty(data.getVideoObjkey())) {
            delete.setVisibility(View.GONE);
            ImageLoader.loadPermImg(vo.vo().getCoverObjkey()).size("image/resize,w_250").into(thumb);
        } else {
            delete.setVisibility(View.VISIBLE);
            ImageLoader.loadLocalImg(vo.vo().getPath()).into(thumb);
        }
    }


}
