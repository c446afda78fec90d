/*
 * Holds the one RecyclerView bound from R.id.rcl_find_peer, the same id its companion component
 * looks up.
 */
package com.elrivia.ysb.ui.findpeer.viewbundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class AlumnusViewBundle {

    @InjectView(id = R.id.rcl_find_peer)
    public RecyclerView recyclerView;
}
