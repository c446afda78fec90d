/*
 * Binds one row of the editorial board list. fillView casts the holder the framework supplies to
 * EditorialBoardListAdapter and fills its view fields from the row's itemView. The text view also
 * receives the list target and its attribute name, while this component supplies no view bundles.
 */
package com.elrivia.ysb.ui.editorialboard.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.BundleTextView;

import java.util.ArrayList;
import java.util.List;

public class EditorialBoardListAdapter$project$component implements InjectLayoutConstraint<EditorialBoardListAdapter, View>, InjectViewConstraint<View> {

    @Override
    public void fillViewEvent(EditorialBoardListAdapter target, final View current) {
        
    }

    @Override
    public List fillViewBundle(EditorialBoardListAdapter target) {
        List viewBundleList = new ArrayList();
        return viewBundleList;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_editorial_board;
    }

    @Override
    public void fillView(Object target, Object viewHolder, View itemView) {
        // The cast throws ClassCastException if the holder is of any other type, so the framework
        // must pass this adapter class here.
        final EditorialBoardListAdapter adapter =(EditorialBoardListAdapter)viewHolder;
        adapter.tvEditorialBoard= (BundleTextView) itemView.findViewById(R.id.tv_editorial_board);
        // The list target reaches the text view through FluxHandler.stateCopy before its attribute
        // and validate type are set.
        FluxHandler.stateCopy(target, adapter.tvEditorialBoard);
        // This name must match the attr on tvEditorialBoard's @InjectView, so the text view reads
        // chatTeamName from each item.
        adapter.tvEditorialBoard.fillAttr("chatTeamName");
        adapter.tvEditorialBoard.fillValidateType("");
        adapter.vLineS= itemView.findViewById(R.id.v_line_s);
        adapter.vLineL= itemView.findViewById(R.id.v_line_l);
        adapter.pllContent= (PercentLinearLayout) itemView.findViewById(R.id.pll_content);
    }

}
