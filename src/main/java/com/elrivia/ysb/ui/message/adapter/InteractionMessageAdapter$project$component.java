/*
 * Wires InteractionMessageAdapter to its row layout. getLayoutResId names the layout, and fillView
 * looks up each view by id in the given root and assigns it to the adapter field of the same name.
 * The other hooks return empty results. bindView and setRightContent dereference these fields, so
 * fillView must run on a root built from item_interaction_message before any row is bound.
 */
package com.elrivia.ysb.ui.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.bundle.IBundleView;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentFrameLayout;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class InteractionMessageAdapter$project$component implements InjectLayoutConstraint<InteractionMessageAdapter,View>, InjectViewConstraint<View>, InjectPagingConstraint {
    @Override
            public List fillViewBundle(InteractionMessageAdapter target) {
                return new ArrayList();
            }
    @Override
            public int getLayoutResId() {
                return R.layout.item_interaction_message;
            }
    @Override
            public void fillView(Object state, Object target, View root) {
                InteractionMessageAdapter t=(InteractionMessageAdapter)target;
                final View view = root;
                t.pll_message = (PercentLinearLayout) view.findViewById(R.id.pll_message);
                t.biv_head = (RoundedImageView) view.findViewById(R.id.biv_head);
                t.tv_name = (TextView) view.findViewById(R.id.tv_name);
                // Only tv_name gets the state copied onto it and is bound to the servName
                // attribute with an empty validation type, which matches the attr on its
                // @InjectView annotation. Both casts require the view at R.id.tv_name to implement
                // IBundleView; otherwise a ClassCastException is thrown.
                FluxHandler.stateCopy(state, t.tv_name);
                  ((IBundleView)t.tv_name).fillAttr("servName");
                  ((IBundleView)t.tv_name).fillValidateType("");
                t.tv_identity = (TextView) view.findViewById(R.id.tv_identity);
                t.pfl_content = (PercentFrameLayout) view.findViewById(R.id.pfl_content);
                t.tv_content = (TextView) view.findViewById(R.id.tv_content);
                t.pll_source_content = (PercentLinearLayout) view.findViewById(R.id.pll_source_content);
                t.tv_source_name = (TextView) view.findViewById(R.id.tv_source_name);
                t.iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
                t.tv_is_delete = (TextView) view.findViewById(R.id.tv_is_delete);
                t.iv_message_type = (ImageView) view.findViewById(R.id.iv_message_type);
                t.tv_time = (TextView) view.findViewById(R.id.tv_time);
                t.pfl_right_content = (PercentFrameLayout) view.findViewById(R.id.pfl_right_content);
                t.tv_artical_content = (TextView) view.findViewById(R.id.tv_artical_content);
                t.iv_artical_cover = (ImageView) view.findViewById(R.id.iv_artical_cover);
                t.pll_exponent = (PercentLinearLayout) view.findViewById(R.id.pll_exponent);
                t.tv_exponent = (TextView) view.findViewById(R.id.tv_exponent);
                t.iv_photo = (ImageView) view.findViewById(R.id.iv_photo);
                t.iv_video_pic = (ImageView) view.findViewById(R.id.iv_video_pic);
                t.pll_sort = (PercentLinearLayout) view.findViewById(R.id.pll_sort);
                t.tv_sort_name = (TextView) view.findViewById(R.id.tv_sort_name);
                t.tv_sort_content = (TextView) view.findViewById(R.id.tv_sort_content);
            }
    @Override
            public void fillViewEvent(InteractionMessageAdapter target, View root) {
                
            }
    @Override
            public PagingEntity getPagingEntity(String operation) {
                // The switch has no cases, so every non-null operation returns null. A null
                // operation throws NullPointerException, because Java switches on Strings reject
                // null.
                switch (operation) {
                }
                return null;
            }
}
