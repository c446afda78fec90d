/*
 * Binds one row of the chat-record management list from a ClearItemVo: the chat's avatar, name and
 * size description, a checkbox tied to the item's isChecked flag, and a divider chosen by
 * position. bindView reads both the item and its position from the framework's
 * RecyclerViewAdapter.
 */
package com.elrivia.ysb.ui.clear.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ClearItemVo;

/**
 * 功能描述：聊天记录管理列表中每条数据的适配器
 */
@InjectLayout(value = R.layout.item_storage_show)
public class ManageChatRecordAdapter {
    @InjectView(id = R.id.rootView)
    @InjectAdapterClick
    ImageView rootView;
    @InjectView(id = R.id.iconTv)
    ImageView iconTv;
    @InjectView(id = R.id.nameTv)
    TextView nameTv;
    @InjectView(id = R.id.sizeTv)
    TextView sizeTv;
    @InjectView(id = R.id.partLine)
    View partLine;
    @InjectView(id = R.id.allLine)
    View allLine;
    @InjectView(id = R.id.checkbox)
    @InjectAdapterClick
    CheckBox checkbox;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ClearItemVo>  rvAdapter) {
        final ClearItemVo clearItemVo = rvAdapter.vo();
        ImageLoader.loadHeader(clearItemVo.chatIcon).into(iconTv);
        nameTv.setText(clearItemVo.chatName);
        sizeTv.setText(clearItemVo.sizeDesc);
        // Removing the old listener before setChecked keeps this state load from firing the
        // listener of the item this view showed before, which would overwrite that item's flag.
        checkbox.setOnCheckedChangeListener(null);
        checkbox.setChecked(clearItemVo.isChecked);
        // Later taps write straight into the bound ClearItemVo, so the flag survives scrolling and
        // rebinds.
        checkbox.setOnCheckedChangeListener((compoundButton, b) -> clearItemVo.isChecked=b);
        // Only the last row shows allLine and hides partLine. With 5 items, position 4 gets
        // allLine and positions 0 to 3 get partLine.
        if (rvAdapter.getItemCount()-1 == rvAdapter.position) {
            allLine.setVisibility(View.VISIBLE);
            partLine.setVisibility(View.GONE);
        } else {
            allLine.setVisibility(View.GONE);
            partLine.setVisibility(View.VISIBLE);
        }
    }
}
