/*
 * Binds fourteen views of a ParticipantsAndMeetingsViewBundle from an inflated layout. fillView
 * casts struct to the bundle, then fills each public field with findViewById on source and a cast
 * to that field's type. The first eleven lookups match RegistrationViewBundle$project$component's
 * first eleven id for id and in the same order, and both classes also bind btn_title_right and
 * view_divider.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class ParticipantsAndMeetingsViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object target, Object struct, View source) {
        // struct must be a ParticipantsAndMeetingsViewBundle, or this cast throws
        // ClassCastException before any field is set.
        ParticipantsAndMeetingsViewBundle mTarget = (ParticipantsAndMeetingsViewBundle) struct;
        mTarget.iv_search_icon = (android.widget.ImageView) source.findViewById(R.id.iv_search_icon);
        mTarget.recycle_head_view = (android.support.v7.widget.RecyclerView) source.findViewById(R.id.recycle_head_view);
        mTarget.recycle_contacts_view = (android.support.v7.widget.RecyclerView) source.findViewById(R.id.recycle_contacts_view);
        mTarget.pll_recycle_head_root = (com.elrivia.ysb.base.percent.PercentLinearLayout) source.findViewById(R.id.pll_recycle_head_root);
        mTarget.title_bar = (com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) source.findViewById(R.id.title_bar);
        mTarget.et_search = (com.elrivia.ysb.ui.base.view.SearchEditText) source.findViewById(R.id.et_search);
        mTarget.pfl_contacts_search = (com.elrivia.ysb.base.percent.PercentFrameLayout) source.findViewById(R.id.pfl_contacts_search);
        mTarget.pfl_contacts = (com.elrivia.ysb.base.percent.PercentFrameLayout) source.findViewById(R.id.pfl_contacts);
        mTarget.recycle_contacts_search = (android.support.v7.widget.RecyclerView) source.findViewById(R.id.recycle_contacts_search);
        mTarget.tv_no_data = (android.widget.TextView) source.findViewById(R.id.tv_no_data);
        mTarget.tv_no_friend = (android.widget.TextView) source.findViewById(R.id.tv_no_friend);
        mTarget.btn_title_right = (android.widget.Button) source.findViewById(R.id.btn_title_right);
        // There is no cast here because view_divider is declared as a plain View, so any view
        // class found under this id fits.
        mTarget.view_divider = source.findViewById(R.id.view_divider);
        mTarget.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) source.findViewById(R.id.refreshLayout);
    }
}
