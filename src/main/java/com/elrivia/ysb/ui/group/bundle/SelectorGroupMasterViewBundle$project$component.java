/*
 * Fills a SelectorGroupMasterViewBundle from the root view and also prepares its BundleEditText.
 * After finding et_search, it passes the state argument and the field to FluxHandler.stateCopy,
 * then sets an attribute and a validation type that mirror the field's annotation.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.ui.base.view.SideBar;
import com.elrivia.ysb.view.BundleEditText;

public class SelectorGroupMasterViewBundle$project$component implements InjectViewConstraint<View> {
    
    @Override
    public void fillView(Object state, Object obj,View view) { 
        SelectorGroupMasterViewBundle t = (SelectorGroupMasterViewBundle)obj;
        
        t.iv_search_icon = (ImageView)view.findViewById(R.id.iv_search_icon);
        
        t.recycle_contacts_view = (RecyclerView)view.findViewById(R.id.recycle_contacts_view);
        
        t.title_bar = (CustomTitleBar)view.findViewById(R.id.title_bar);
        
        t.sidebar = (SideBar)view.findViewById(R.id.sidebar_words);
        
        t.tv_touch_word = (TextView)view.findViewById(R.id.tv_touch_word);
        
        // The three calls below depend on this assignment. If et_search is missing from the
        // layout, the field is null and the fillAttr and fillValidateType calls throw
        // NullPointerException.
        t.et_search = (BundleEditText)view.findViewById(R.id.et_search);
        FluxHandler.stateCopy(state,t.et_search);
        t.et_search.fillAttr("");
        // This string matches validate = "non-null" in the bundle's annotation, so change both
        // together.
        t.et_search.fillValidateType("non-null");
        
        t.view_below_et_search = (View)view.findViewById(R.id.view_below_et_search);
        
        t.tv_no_data = (TextView)view.findViewById(R.id.tv_no_data);
        
        t.emptyTipTv = (TextView)view.findViewById(R.id.tv_empty_tip);
    }
    
}
