/*
 * Binds a member row from a ServInfoVo, showing its service name and header icon. It switches
 * between two divider views so that the last row looks different from the others.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ServInfoVo;

@InjectLayout(R.layout.item_edu_member)
public class EduMemberListAdapter {
    @InjectAdapterClick
    @InjectView(id = R.id.pll_member_item)
    public LinearLayout llItem;

    @InjectView(id = R.id.iv_head)
    ImageView ivHead;
    @InjectView(id = R.id.tv_name)
    public TextView tvName;
    @InjectView(id = R.id.view_line)
    public View view_line;
    @InjectView(id = R.id.view_bottom_line)
    public View view_bottom_line;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ServInfoVo> adapter) {
        // adapter.vo() is read twice without a null check, so each row must be non-null.
        tvName.setText(adapter.vo().servName);
        ImageLoader.loadHeader(adapter.vo().servIcon)
                .size("style/100px_style")
                .into(ivHead);
        // Only the last row hides view_line and shows view_bottom_line, and every other row does
        // the reverse, which also resets a reused row. With 3 items, positions 0 and 1 show
        // view_line and position 2 shows view_bottom_line.
        if (adapter.position == adapter.getItemCount() - 1) {
            view_line.setVisibility(View.GONE);
            view_bottom_line.setVisibility(View.VISIBLE);
        } else {
            view_line.setVisibility(View.VISIBLE);
            view_bottom_line.setVisibility(View.GONE);
        }
    }
}
