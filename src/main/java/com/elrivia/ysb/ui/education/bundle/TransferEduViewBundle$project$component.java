/*
 * Binds TransferEduViewBundle's views from root and also sets up its search field. After the plain
 * id lookups, et_search is found inside pll_content and receives state through
 * FluxHandler.stateCopy. It is then given an attribute string and the validation type "non-null",
 * which matches the validate value on the field's @InjectView annotation.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentFrameLayout;
import com.elrivia.ysb.base.percent.PercentRelativeLayout;
import com.elrivia.ysb.ui.base.view.SideBar;
import com.elrivia.ysb.view.BundleEditText;

public class TransferEduViewBundle$project$component implements InjectViewConstraint<View>  {
    @Override
    public void fillView(Object state, Object viewBundle, View root) {
        TransferEduViewBundle vb = (TransferEduViewBundle) viewBundle;

        // pll_content must be assigned before et_search, because et_search is searched for inside
        // it. If pll_content is null, that lookup throws NullPointerException.
        vb.pll_content=(PercentRelativeLayout)root.findViewById(R.id.pll_content);
        vb.iv_search_icon=(ImageView)root.findViewById(R.id.iv_search_icon);
        vb.recycle_contacts_view=(RecyclerView)root.findViewById(R.id.recycle_contacts_view);
        vb.title_bar=(CustomTitleBar)root.findViewById(R.id.title_bar);
        vb.sidebar=(SideBar)root.findViewById(R.id.sidebar_words);
        vb.tv_touch_word=(TextView)root.findViewById(R.id.tv_touch_word);
        // Unlike the other fields, et_search is looked up in pll_content's subtree rather than
        // root's, so an et_search placed outside pll_content is not found.
        vb.et_search=(BundleEditText)vb.pll_content.findViewById(R.id.et_search);
        // This must run after et_search is assigned, since it receives that view. If pll_content lacks
        // et_search, the fillAttr call below throws NullPointerException.
        FluxHandler.stateCopy(state, vb.et_search);
        vb.et_search.fillAttr("");
        vb.et_search.fillValidateType("non-null");
        vb.pfl_contacts=(PercentFrameLayout)root.findViewById(R.id.pfl_contacts);
        vb.view_below_et_search=(View)root.findViewById(R.id.view_below_et_search);
        vb.tv_search_no_data=(TextView)root.findViewById(R.id.tv_search_no_data);
        vb.emptyTipTv  = (TextView)root.findViewById(R.id.tv_empty_tip);
        vb.tv_no_data  = (TextView)root.findViewById(R.id.tv_no_data);
    }
}
