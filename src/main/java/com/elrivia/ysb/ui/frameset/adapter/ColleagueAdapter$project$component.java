/*
 * Wires the colleague row's views into ColleagueAdapter and supplies its layout. For the two
 * data-bound views, fillView passes o and the view to FluxHandler.stateCopy, then sets the
 * attribute the view displays (servIcon, servName) with an empty validate type, matching the attr
 * values in the @InjectView annotations. The other views are plain lookups, and no bundles or
 * events are added.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.BundleImageView;
import com.elrivia.ysb.view.BundleTextView;

import java.util.ArrayList;
import java.util.List;

public class ColleagueAdapter$project$component implements InjectLayoutConstraint<ColleagueAdapter, View>, InjectViewConstraint<View>{


     @Override
     public List<Object> fillViewBundle(ColleagueAdapter component) {
         return new ArrayList<>();
     }

    @Override
    public void fillView(Object o, Object component, View view) {
        ColleagueAdapter javaViewBundle = (ColleagueAdapter) component;
    javaViewBundle.pll_colleague=(PercentLinearLayout) view.findViewById(R.id.pll_colleague);
    javaViewBundle.pllLetter=(PercentLinearLayout) view.findViewById(R.id.pll_letter);
    javaViewBundle.tvLetter=(TextView) view.findViewById(R.id.tv_letter);
    javaViewBundle.ivHead=(BundleImageView) view.findViewById(R.id.iv_head);
    // stateCopy runs before fillAttr, so the attribute is set on a view that has already received
    // o's state.
    FluxHandler.stateCopy(o, javaViewBundle.ivHead);
        javaViewBundle.ivHead.fillAttr("servIcon");
        javaViewBundle.ivHead.fillValidateType("");
    javaViewBundle.tvName=(BundleTextView) view.findViewById(R.id.tv_name);
    FluxHandler.stateCopy(o, javaViewBundle.tvName);
        javaViewBundle.tvName.fillAttr("servName");
        javaViewBundle.tvName.fillValidateType("");
    // vLine and vLineT are kept as plain Views with no cast, so any view type works for these ids.
    javaViewBundle.vLine=view.findViewById(R.id.v_line);
    javaViewBundle.vLineT=view.findViewById(R.id.v_line_t);
    }

    @Override
    public void fillViewEvent(ColleagueAdapter component, View view) {

    }


    @Override
    public int getLayoutResId() {
        return R.layout.item_colleague;
    }
}
