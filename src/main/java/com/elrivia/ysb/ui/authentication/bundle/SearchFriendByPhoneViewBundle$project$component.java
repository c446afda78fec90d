/*
 * Fills the six view fields of a SearchFriendByPhoneViewBundle from an inflated layout, looking
 * each one up by the id on its annotation. No lookup depends on another, so the order of the
 * assignments does not matter. The bridge argument is not used.
 */
package com.elrivia.ysb.ui.authentication.bundle;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.ui.base.view.SearchEditText;

/**
 * 注入到桥
 * /////////////////////////////////////////////////////////////////////////////////////////////////////////////
 */
public class SearchFriendByPhoneViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object bridge, Object bundle, View view) {
        // A bundle of any other type fails here with ClassCastException.
        SearchFriendByPhoneViewBundle cast = (SearchFriendByPhoneViewBundle) bundle;
        cast.titleBar = (com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
        // The et_search view in this layout must be a SearchEditText, because a plain EditText
        // would fail this cast.
        cast.editText = (SearchEditText) view.findViewById(R.id.et_search);
        cast.rlItem = (android.widget.RelativeLayout) view.findViewById(R.id.rl_item);
        cast.ivHead = (android.widget.ImageView) view.findViewById(R.id.iv_head);
        cast.tvName = (android.widget.TextView) view.findViewById(R.id.tv_name);
        cast.noData = (android.widget.TextView) view.findViewById(R.id.tv_no_data);
    }
}
