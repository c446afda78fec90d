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

/**
 * Binds one FriendVo per participant cell. A cell shows either a rounded avatar with the
 * participant's name, or, for the "PLUS" and "DEL" markers, a square add or delete icon with no
 * name. The view fields are filled before binding through the companion wiring class, and only the
 * root layout is click-marked.
 */
@InjectLayout(R.layout.item_common_participants)
public class CommonParticipantsAdapter {
    @InjectView(id = R.id.rl_presidium_participants_root)
    @InjectAdapterClick
    RelativeLayout rl_presidium_participants_root;
    @InjectView(id = R.id.iv_head)
    SpecialShapeImageView iv_head;
    @InjectView(id = R.id.tv_name)
    TextView tv_name;

    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FriendVo> adapter) {

        // The cast assumes iv_head's parent is a RelativeLayout. Setting height to width keeps the
        // avatar square; a special width such as MATCH_PARENT (-1) is copied unchanged.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_head.getLayoutParams();
        layoutParams.height = layoutParams.width;
        iv_head.setLayoutParams(layoutParams);

        // Literal-first equals keeps a null servId on the participant branch rather than throwing.
        if ("PLUS".equals(adapter.vo().servId) || "DEL".equals(adapter.vo().servId)) {
            iv_head.setRadius(0, 0, 0, 0);
            if ("PLUS".equals(adapter.vo().servId)) {
                iv_head.setImageResource(R.drawable.ic_img_add);
            } else if ("DEL".equals(adapter.vo().servId)) {
                iv_head.setImageResource(R.drawable.ic_img_del);
            }

            tv_name.setVisibility(View.GONE);
        } else {
            // All four corners get a 4 dp radius in pixels, while marker tiles were reset to 0
            // above.
            iv_head.setRadius(DensityUtil.dp2px(4), DensityUtil.dp2px(4), DensityUtil.dp2px(4), DensityUtil.dp2px(4));
            // servIcon goes straight to ImageLoader.loadHeader with no placeholder set here, so
            // what an empty icon shows depends on that loader.
            ImageLoader.loadHeader(adapter.vo().servIcon)
                    .into(iv_head);
            tv_name.setVisibility(View.VISIBLE);
            tv_name.setText(adapter.vo().getServName());
        }
    }
}
