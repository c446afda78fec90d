/*
 * Binds one participant cell from a FriendVo. A normal entry shows a rounded avatar with the name,
 * while an entry whose servId is "PLUS" or "DEL" shows a square add or delete icon with the name
 * hidden. The view fields are filled by the companion component before bindView runs, and the root
 * layout is marked for item clicks.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/*
会议参与人
 */
@InjectLayout(value = R.layout.item_common_participants)
public class MeetingParticipantsAdapter {
    @InjectView(id = R.id.iv_head)
    SpecialShapeImageView iv_head;

    @InjectView(id = R.id.tv_name)
    TextView tv_name;

    @InjectAdapterClick
    @InjectView(id = R.id.rl_presidium_participants_root)
    RelativeLayout rl_presidium_participants_root;

    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FriendVo> adapter) {
        // Copying the width into the height makes the avatar square; if width holds a constant
        // such as MATCH_PARENT, that same constant is copied. The cast requires the image's parent
        // to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv_head.getLayoutParams();
        params.height = params.width;
        iv_head.setLayoutParams(params);
        int radius = DensityUtil.dp2px(4f);
        if (!"PLUS".equals(adapter.vo().servId) && !"DEL".equals(adapter.vo().servId)) {
            iv_head.setRadius(radius, radius, radius, radius);
            ImageLoader.loadHeader(adapter.vo().servIcon).into(iv_head);
            // Visibility is set in both branches because a recycled cell may still carry GONE from
            // an earlier add or delete cell.
            tv_name.setVisibility(View.VISIBLE);
            tv_name.setText(adapter.vo().getServName());
        } else {
            // The radius is reset to zero so that a recycled view which last held a rounded avatar
            // draws the icon square.
            iv_head.setRadius(0, 0, 0, 0);
            if ("PLUS".equals(adapter.vo().servId)) {
                iv_head.setImageResource(R.drawable.ic_img_add);
            } else if ("DEL".equals(adapter.vo().servId)) {
                iv_head.setImageResource(R.drawable.ic_img_del);
            }
            tv_name.setVisibility(View.GONE);
        }

    }
}
