/*
 * Binds AlumnusViewBundle by hand: it finds rcl_find_peer in contentView and stores it, cast to
 * RecyclerView, in the bundle's recyclerView field.
 */
package com.elrivia.ysb.ui.findpeer.viewbundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class AlumnusViewBundle$project$component implements InjectViewConstraint<View> {
    
    @Override
    public  void fillView(Object state,Object viewBundle, View contentView) {
        ((AlumnusViewBundle)viewBundle).recyclerView=(RecyclerView)contentView.findViewById(R.id.rcl_find_peer);
    }
    
}
