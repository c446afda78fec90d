/*
 * Shows one image, given as a String, in a square cell like CaseImageAdapter's, but with a 34dp
 * allowance and 2dp right and bottom margins, so cells come out slightly wider. The container
 * takes adapter clicks.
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
public class CaseImageShowAdapter {
    @InjectView(id = R.id.iv_head)
    ImageView ivHead;
    @InjectView(id = R.id.lt_item_image)
    @InjectAdapterClick
    LinearLayout itemView;

    @InjectAdapterBindView
    public void onBindViewHolder(RecyclerViewAdapter<String> recyclerViewAdapter) {
        ImageLoader.loadPermImg(recyclerViewAdapter.vo())
                .into(ivHead);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivHead.getLayoutParams();
        // On a 1080px screen at density 3, 34dp is 102px and the width is (1080 - 102) / 3 = 326
        // after integer division, with each margin 6px. The cast needs ivHead's params to be
        // LinearLayout.LayoutParams.
        layoutParams.width = (CommonUtil.getDeviceSize(ContextHandler.currentActivity()).x - CommonUtil.Dp2Px(ContextHandler.currentActivity(), 34)) / 3;
        layoutParams.rightMargin = CommonUtil.Dp2Px(ContextHandler.currentActivity(), 2);
        layoutParams.bottomMargin = CommonUtil.Dp2Px(ContextHandler.currentActivity(), 2);
        layoutParams.height = layoutParams.width;
        itemView.setLayoutParams(layoutParams);
    }
}
