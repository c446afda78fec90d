/*
 * Row holder for a list of ServInfoVo items that shows only each item's icon in a circular head
 * image; iv_head must already be injected when bindView runs.
 */
package com.elrivia.ysb.ui.education.adapter;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ServInfoVo;
import com.elrivia.ysb.view.CircleImageView;

@InjectLayout(R.layout.item_edu_serv)
public class EduServAdapter {
    @InjectView(id = R.id.iv_head)
    public CircleImageView iv_head;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ServInfoVo> adapter) {
        // Loads servIcon through the header loader on each bind; a null vo from the adapter throws
        // here.
        ImageLoader.loadHeader(adapter.vo().servIcon).into(iv_head);
    }
}
