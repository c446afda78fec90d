/*
 * Row holder for a list of FriendVo participants. bindView makes the head image square, loads the
 * participant's icon into it and shows the name. The row root is marked for click handling through
 * its annotation. All three views must already be injected when bindView runs.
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

@InjectLayout(R.layout.item_common_participants)
public class HostParticipantsAdapter {
    @InjectAdapterClick
    @InjectView(id = R.id.rl_presidium_participants_root)
    RelativeLayout rl_presidium_participants_root;
    @InjectView(id = R.id.iv_head)
    SpecialShapeImageView iv_head;
    @InjectView(id = R.id.tv_name)
    TextView tv_name;
    /**
     * Declared but never read in this class.
     */
    State state;


    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FriendVo> adapter) {
        // The cast requires iv_head's parent to be a RelativeLayout; any other parent type throws
        // ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_head.getLayoutParams();
        // Copies the params width into the height to keep the head square, so a width of 48 gives
        // a height of 48. A width of match_parent or wrap_content copies that constant rather than
        // a pixel size.
        layoutParams.height = layoutParams.width;
        iv_head.setLayoutParams(layoutParams);
        // Loads servIcon through the header loader; a null vo from the adapter throws here.
        ImageLoader.loadHeader(adapter.vo().servIcon).into(iv_head);
        // Made visible on every bind, whatever visibility the layout set.
        tv_name.setVisibility(View.VISIBLE);
        tv_name.setText(adapter.vo().getServName());
    }
}
