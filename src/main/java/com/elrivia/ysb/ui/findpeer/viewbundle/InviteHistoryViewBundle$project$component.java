/*
 * Binds InviteHistoryViewBundle by hand. fillView finds the title bar, the SmartRefreshLayout, the
 * RecyclerView and the empty-tip TextView in contentView by the same ids the bundle annotates. It
 * casts each to its field type and stores it in the bundle. A missing id leaves that field null.
 */
package com.elrivia.ysb.ui.findpeer.viewbundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InviteHistoryViewBundle$project$component implements InjectViewConstraint<View> {
    
    /**
     * A view of the wrong type under any of the four ids throws ClassCastException at its cast.
     */
    @Override
    public  void fillView(Object state,Object viewBundle, View contentView) {
        ((InviteHistoryViewBundle)viewBundle).titleBar=(CustomTitleBar)contentView.findViewById(R.id.titleBar);
        ((InviteHistoryViewBundle)viewBundle).smartRefreshLayout=(SmartRefreshLayout)contentView.findViewById(R.id.smartRefreshLayout);
        ((InviteHistoryViewBundle)viewBundle).recycleView=(RecyclerView)contentView.findViewById(R.id.recycleView);
        ((InviteHistoryViewBundle)viewBundle).emptyTipTv=(TextView)contentView.findViewById(R.id.emptyTipTv);
    }
    
}
