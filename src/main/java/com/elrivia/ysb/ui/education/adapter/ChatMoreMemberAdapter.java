package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.LinearLayout;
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

@InjectLayout(R.layout.item_chat_more_member)
public class ChatMoreMemberAdapter {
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

        // The cast assumes iv_head sits inside a RelativeLayout. Copying width into height squares
        // the image; a special width such as MATCH_PARENT (-1) is copied as-is.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_head.getLayoutParams();
        layoutParams.height = layoutParams.width;
        iv_head.setLayoutParams(layoutParams);

        // The literals sit on the left so a null servId falls through to the member branch instead
        // of throwing.
        if ("PLUS".equals(adapter.vo().servId) || "DEL".equals(adapter.vo().servId)) {
            iv_head.setRadius(0, 0, 0, 0);
            if ("PLUS".equals(adapter.vo().servId)) {
                iv_head.setImageResource(R.drawable.ic_img_add);
            } else if ("DEL".equals(adapter.vo().servId)) {
                iv_head.setImageResource(R.drawable.ic_img_del);
            }

            tv_name.setVisibility(View.GONE);
        } else {
            // A 4 dp radius, converted to pixels, rounds all four corners of member avatars, while
            // action tiles were set to 0 above.
            iv_head.setRadius(DensityUtil.dp2px(4), DensityUtil.dp2px(4), DensityUtil.dp2px(4), DensityUtil.dp2px(4));
            // The default head is set before any load, so a member with an empty servIcon never
            // keeps an image from an earlier bind.
            iv_head.setImageResource(R.drawable.def_head);
            if (!ImageLoader.isEmpty(adapter.vo().servIcon)) {
                ImageLoader.loadHeader(adapter.vo().servIcon)
                        .into(iv_head);
            }
            tv_name.setVisibility(View.VISIBLE);
            tv_name.setText(adapter.vo().getServName());
        }

        // The cast assumes the row root's parent is a LinearLayout.
        LinearLayout.LayoutParams layoutParamsRoot = (LinearLayout.LayoutParams) rl_presidium_participants_root.getLayoutParams();
        // Positions 0 to 4 get a top margin of 32 raw pixels (not converted from dp), and later
        // rows get 0. For example, position 4 gets 32 and position 5 gets 0. Both branches assign
        // a margin, so a rebound row never keeps a stale one.
        if (adapter.position < 5) {
            layoutParamsRoot.topMargin = 32;
        } else {
            layoutParamsRoot.topMargin = 0;
        }

        rl_presidium_participants_root.setLayoutParams(layoutParamsRoot);
    }

}
