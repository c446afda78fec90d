/*
 * Connects ChatLogSearchAdapter to the framework. It supplies the row layout id, copies each view
 * found by id into the adapter's matching field, and creates the ShowContentOper that the adapter
 * uses to build prefix and body text. bindView depends on every one of these being set before it
 * runs.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentRelativeLayout;
import com.elrivia.ysb.service.viewoper.search.ShowContentOper;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class ChatLogSearchAdapter$project$component implements InjectLayoutConstraint<ChatLogSearchAdapter, View>, InjectServiceConstraint<ChatLogSearchAdapter>, InjectViewConstraint<View> {


    @Override
    public List<String> fillViewBundle(ChatLogSearchAdapter target) {
        // The bundle list is always new and empty.
        return new ArrayList<>();
    }

    @Override
    public void autowired(ChatLogSearchAdapter target) {
        target.showContentOper = new ShowContentOper();
        // This must follow the assignment, because stateCopy is handed the service that was just
        // created.
        FluxHandler.stateCopy(target, target.showContentOper);
    }

    @Override
    public void fillView(Object parent, Object target, View view) {
        // Any target that is not a ChatLogSearchAdapter makes this cast throw ClassCastException.
        ChatLogSearchAdapter targetCasted = (ChatLogSearchAdapter) target;
        // The ids mirror the @InjectView annotations. An id absent from the row leaves its field
        // null, and bindView's catch then swallows the resulting failure.
        targetCasted.tv_name = (TextView) view.findViewById(R.id.tv_name);
        targetCasted.tv_prefix = (TextView) view.findViewById(R.id.tv_prefix);
        targetCasted.tv_info = (TextView) view.findViewById(R.id.tv_info);
        targetCasted.nine_grid_image_view = (SpecialShapeImageView) view.findViewById(R.id.nine_grid_image_view);
        targetCasted.prl_communication = (PercentRelativeLayout) view.findViewById(R.id.prl_communication);
        targetCasted.view = (View) view.findViewById(R.id.view);
    }

    @Override
    public void fillViewEvent(ChatLogSearchAdapter target, View view) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_chat_log_search;
    }
}
