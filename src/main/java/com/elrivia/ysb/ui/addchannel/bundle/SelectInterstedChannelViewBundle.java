/*
 * Holds the status bar view, close icon, confirm text view and list, each bound by InjectView to
 * the layout id that its companion component looks up.
 */
package com.elrivia.ysb.ui.addchannel.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class SelectInterstedChannelViewBundle {
    @InjectView(id = R.id.status_bar)
    public View status_bar;
    @InjectView(id = R.id.iv_close)
    public ImageView iv_close;
    @InjectView(id = R.id.tv_confirm)
    public TextView tv_confirm;
    @InjectView(id = R.id.recycleview)
    public RecyclerView recycleview;

}
