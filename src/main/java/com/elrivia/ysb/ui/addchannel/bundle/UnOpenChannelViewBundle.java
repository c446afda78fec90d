/*
 * Holds the un-open-channel list and the next control, typed as TextView, each bound by InjectView
 * to its layout id.
 */
package com.elrivia.ysb.ui.addchannel.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class UnOpenChannelViewBundle {
    @InjectView(id = R.id.recycleview)
    public RecyclerView recycleview;
    @InjectView(id = R.id.btn_next)
    public TextView btn_next;
}
