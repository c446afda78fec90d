/*
 * Draws one row of the selected-acupoint list. bindView writes a one-based number and the name,
 * hides the separator on the last row, and wires the delete button to a listener supplied by the
 * owner. The views come from AcupointSelectListAdapter$project$component.fillView. Unlike the
 * other row classes, this one extends RecyclerViewAdapter.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.vo.AcupointVo;

@InjectLayout(R.layout.item_sel_pic_acupoint_info)
public class AcupointSelectListAdapter extends RecyclerViewAdapter {
    @InjectView(id = R.id.textview_sel_acupoint_name)
    @InjectAdapterClick
    RelativeLayout bgView;
    @InjectView(id = R.id.textview_sel_acupoint_name)
    TextView selAcupointName;
    @InjectView(id = R.id.button_acupoint_del)
    Button acupointDelButton;
    @InjectView(id = R.id.view_sel_acupoint_info_sep)
    View sepView;

    /**
     * The callback that receives delete clicks. It is read only when the button is clicked, so it
     * must be set before then.
     */
    private AcupointSelectAdapterLinstener adapterLinstener;

    public void setAcupointSelectAdapterLinstener(AcupointSelectAdapterLinstener adapterLinstener) {
        this.adapterLinstener = adapterLinstener;
    }


    /**
     * Implemented by the owner of the list to learn which AcupointVo the user asked to delete.
     */
    public interface AcupointSelectAdapterLinstener {
        void deleteAcupointButtonClick(AcupointVo acupointVo);

    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<AcupointVo> viewAdapter) {
        LogUtil.testDebug(viewAdapter.vo().toString());

        // position is zero-based and the text uses no space after the dot, so position 0 shows
        // "1.name".
        int showIndex = viewAdapter.position + 1;
        selAcupointName.setText(showIndex + "." + viewAdapter.vo().acupointName);
        selAcupointName.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);

        // With 3 items, position 2 equals 3 - 1, so the last row has no separator below it.
        // Positions 0 and 1 set it VISIBLE again, because a recycled view may have been a last row
        // before.
        if (viewAdapter.position == viewAdapter.getItemCount() - 1) {
            sepView.setVisibility(View.GONE);
        } else {
            sepView.setVisibility(View.VISIBLE);
        }

        // Each bind installs a new listener, replacing the one from the view's previous item.
        acupointDelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // viewAdapter.vo() is read at click time rather than at bind time. The listener
                // passes that vo on without changing the list itself.
                adapterLinstener.deleteAcupointButtonClick(viewAdapter.vo());
            }
        });
    }
}
