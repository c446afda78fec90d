/*
 * Shows one image, given as a String, in a square cell sized so that three fit across the screen
 * after a 60dp allowance. The item container is marked for adapter clicks.
 */
package com.elrivia.ysb.ysb.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;

@InjectLayout(R.layout.item_case_image)
public class CaseImageAdapter {
    @InjectView(id = R.id.iv_head)
    ImageView ivHead;
    @InjectView(id = R.id.lt_item_image)
    @InjectAdapterClick
    LinearLayout itemView;

    @InjectAdapterBindView
    public void onBindViewHolder(RecyclerViewAdapter<String> recyclerViewAdapter) {
        ImageLoader.loadPermImg(recyclerViewAdapter.vo())
                .into(ivHead);
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivHead.getLayoutParams();
        // Width is (screen width in px minus 60dp in px) / 3 with integer division, so a 1080px
        // screen at density 3 gives (1080 - 180) / 3 = 300. The height copies the width, and the
        // right margin of 4 is in raw pixels, not dp.
        layoutParams.width = (CommonUtil.getDeviceSize(ContextHandler.currentActivity()).x - CommonUtil.Dp2Px(ContextHandler.currentActivity(), 60)) / 3;
        layoutParams.rightMargin = 4;
        layoutParams.height = layoutParams.width;
        itemView.setLayoutParams(layoutParams);
    }
}
