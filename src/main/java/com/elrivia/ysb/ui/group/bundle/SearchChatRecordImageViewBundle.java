/*
 * Holds the views of the chat image search screen, each tied by @InjectView to a layout id. The
 * companion component writes these public fields directly, so renaming or retyping a field means
 * changing both files.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SearchChatRecordImageViewBundle {
    
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;
    
    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
    
    @InjectView(id = R.id.ll_bottom_menu)
    public LinearLayout bottomMunuLL;
    
    @InjectView(id = R.id.iv_retransmission)
    public ImageButton retransmissionIv;
    
    @InjectView(id = R.id.iv_delete)
    public ImageButton deleteIv;
    
    @InjectView(id = R.id.iv_download)
    public ImageButton downloadIv;
    
    /**
     * Bound to R.id.rootView and looked up beneath the view handed to fillView, so it is either a
     * descendant of that view or the view itself.
     */
    @InjectView(id = R.id.rootView)
    public View rootView;
    
    @InjectView(id = R.id.tv_no_data)
    public View noDataTv;
    
    @InjectView(id = R.id.tip_text_view)
    public TextView tipTextView;
}
