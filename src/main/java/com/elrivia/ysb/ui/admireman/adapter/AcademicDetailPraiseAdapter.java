/*
 * Praise row whose only view, biv_head, is clickable and is set up by the component with the
 * servIcon attribute. bindView is empty, so this class adds nothing beyond that setup.
 */
package com.elrivia.ysb.ui.admireman.adapter;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ArticleLikeVo;
import com.elrivia.ysb.view.BundleImageView;

@InjectLayout(R.layout.item_praise_head)
public class AcademicDetailPraiseAdapter {
    State state;
    @InjectAdapterClick
    @InjectView(id = R.id.biv_head, attr = "servIcon")
    BundleImageView biv_head;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ArticleLikeVo> adapter) {

    }
}
