/*
 * Base holder for the introduction list's rows. At construction it captures the current activity
 * and that activity's flux State, which subclasses use for dialogs, navigation and passing data
 * between screens.
 */
package com.elrivia.ysb.ui.live.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.activity.AbstractActivity;

public class BaseIntroductionViewHolder extends RecyclerView.ViewHolder {
    protected AbstractActivity activity = ContextHandler.currentActivity();
    protected State state = FluxHandler.getState(activity);

    public BaseIntroductionViewHolder(View itemView) {
        super(itemView);
    }
}
