/*
 * Binds the views of one layout into a DepartmentEducationViewBundle: fillView takes the bundle as
 * a plain Object, casts it, and fills each public field with the view found under the matching id
 * inside rootView. Each lookup uses the same R.id as that field's @InjectView annotation, so a
 * change to one must be made in the other too.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.elrivia.ysb.view.WaveView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements InjectViewConstraint<View> with fillView alone and keeps no fields, so one instance
 * can fill any number of bundles.
 */
public class DepartmentEducationViewBundle$project$component implements InjectViewConstraint<View> {

    /**
     * Lookups are independent, so their order does not matter. If rootView's hierarchy lacks an
     * id, findViewById returns null, and casting null does not throw, so that field just stays
     * null.
     */
    @Override
    public void fillView(Object activity, Object viewBundle, View rootView) {
        // Passing a bundle of any other class throws ClassCastException here, before any field is
        // set.
        DepartmentEducationViewBundle bundle = (DepartmentEducationViewBundle) viewBundle;
        bundle.pll_content = (LinearLayout) rootView.findViewById(R.id.pll_content);
        bundle.ctb_title_bar = (CustomTitleBar) rootView.findViewById(R.id.ctb_title_bar);
        bundle.smart_refresh_Layout = (SmartRefreshLayout) rootView.findViewById(R.id.smart_refresh_Layout);
        bundle.scrollview = (NestedScrollView) rootView.findViewById(R.id.scrollview);
        bundle.pll_rostrum = (LinearLayout) rootView.findViewById(R.id.pll_rostrum);
        bundle.tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        bundle.space_one = (Space) rootView.findViewById(R.id.space_one);
        bundle.space_two = (Space) rootView.findViewById(R.id.space_two);
        bundle.space_three = (Space) rootView.findViewById(R.id.space_three);
        bundle.ll_speechmaker = (LinearLayout) rootView.findViewById(R.id.ll_speechmaker);
        // The view under this id must be a SpecialShapeImageView or a subclass, while iv_record
        // below only needs to be an ImageView; a view of the wrong type makes the cast throw at
        // bind time.
        bundle.iv_speechmaker = (SpecialShapeImageView) rootView.findViewById(R.id.iv_speechmaker);
        bundle.tv_speechmaker = (TextView) rootView.findViewById(R.id.tv_speechmaker);
        bundle.ll_compere = (LinearLayout) rootView.findViewById(R.id.ll_compere);
        bundle.iv_compere = (SpecialShapeImageView) rootView.findViewById(R.id.iv_compere);
        bundle.tv_compere = (TextView) rootView.findViewById(R.id.tv_compere);
        bundle.prl_record = (RelativeLayout) rootView.findViewById(R.id.prl_record);
        bundle.wave_view = (WaveView) rootView.findViewById(R.id.wave_view);
        bundle.iv_record = (ImageView) rootView.findViewById(R.id.iv_record);
        bundle.pll_member = (LinearLayout) rootView.findViewById(R.id.pll_member);
        bundle.tv_member_count = (TextView) rootView.findViewById(R.id.tv_member_count);
        bundle.tv_invite_sure = (TextView) rootView.findViewById(R.id.tv_invite_sure);
        bundle.rv_platform = (RecyclerView) rootView.findViewById(R.id.rv_platform);
        bundle.prl_no_data = (RelativeLayout) rootView.findViewById(R.id.prl_no_data);
    }
}
