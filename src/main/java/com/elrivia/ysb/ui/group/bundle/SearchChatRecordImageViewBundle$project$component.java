/*
 * Populates a SearchChatRecordImageViewBundle with nine views found under one root. These are a
 * title bar, a list, a bottom menu LinearLayout, three ImageButtons, a root view, a no-data view
 * and a tip TextView.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SearchChatRecordImageViewBundle$project$component implements InjectViewConstraint<View> {
    
    @Override
    public void fillView(Object state, Object obj,View view) { 
        // The lookups run in order and are independent. An id missing from the hierarchy leaves
        // only its own field null, but a view of another class at that id throws
        // ClassCastException.
        SearchChatRecordImageViewBundle t = (SearchChatRecordImageViewBundle)obj;
        
        t.titleBar = (CustomTitleBar)view.findViewById(R.id.title_bar);
        
        t.recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView);
        
        t.bottomMunuLL = (LinearLayout)view.findViewById(R.id.ll_bottom_menu);
        
        t.retransmissionIv = (ImageButton)view.findViewById(R.id.iv_retransmission);
        
        t.deleteIv = (ImageButton)view.findViewById(R.id.iv_delete);
        
        t.downloadIv = (ImageButton)view.findViewById(R.id.iv_download);
        
        t.rootView = (View)view.findViewById(R.id.rootView);
        
        t.noDataTv = (View)view.findViewById(R.id.tv_no_data);
        
        t.tipTextView = (TextView)view.findViewById(R.id.tip_text_view);
    }
    
}
