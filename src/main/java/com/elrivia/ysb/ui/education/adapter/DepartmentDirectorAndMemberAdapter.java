/*
 * Binds one member item from a FriendVo. Most items show a rounded avatar loaded by ImageLoader,
 * along with the name. Items whose servId is PLUS or DEL instead show square add or delete icons
 * and hide the name.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterTouch;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * description: 科室主任 科室下所有成员 适配器
 */
@InjectLayout(R.layout.item_department_director_and_member)
public class DepartmentDirectorAndMemberAdapter {

    @InjectAdapterClick
    @InjectAdapterTouch
    @InjectView(id = R.id.rl_presidium_participants_root)
    RelativeLayout rl_presidium_participants_root;

    @InjectView(id = R.id.iv_head)
    SpecialShapeImageView iv_head;

    @InjectView(id = R.id.tv_name)
    TextView tv_name;

    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FriendVo> adapter) {
        // The cast requires iv_head's parent to be a RelativeLayout. Copying width into height
        // makes the image square: a width of 120 gives a height of 120, and a width constant such
        // as MATCH_PARENT (-1) is copied as-is.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.iv_head.getLayoutParams();
        layoutParams.height = layoutParams.width;
        this.iv_head.setLayoutParams(layoutParams);
        // 添加ICON
        if ("PLUS".equals(adapter.vo().servId) || "DEL".equals(adapter.vo().servId)) {
            // Marker items get no corner rounding. adapter.vo() must be non-null, since servId is
            // read above without a check.
            iv_head.setRadius(0.0F,0.0F,0.0F,0.0F);
            if ("PLUS".equals(adapter.vo().servId)) {
                this.iv_head.setImageResource(R.drawable.ic_img_add);
            } else if ("DEL".equals(adapter.vo().servId)){
                this.iv_head.setImageResource(R.drawable.ic_img_del);
            }
            // Hiding the name here and showing it in the other branch keeps each row's visibility
            // right whichever kind of item it showed before.
            tv_name.setVisibility(View.GONE);
        } else {
            // Each corner gets a 4 dp radius converted to pixels by DensityUtil.dp2px, which is
            // about 8 px on a screen with density 2.
            iv_head.setRadius(DensityUtil.dp2px(4.0F),DensityUtil.dp2px(4.0F),DensityUtil.dp2px(4.0F),DensityUtil.dp2px(4.0F));
            ImageLoader.loadHeader(adapter.vo().servIcon).into(this.iv_head);
            tv_name.setVisibility(View.VISIBLE);
            tv_name.setText(adapter.vo().getServName());
        }
    }
}
