/*
 * Renders one drug row in two ways. When the bound DrugsVo has a name, the row shows name, weight
 * and unit as left-aligned wrap-size text with a delete icon. Otherwise it turns into a centered,
 * fixed-size add button with a fixed label and the icon hidden. bindView relies on the fields
 * already filled from the item view, and popup_view is registered for adapter click handling.
 */
package com.elrivia.ysb.ysb.adapter;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.doctormyself.DrugsVo;
import com.elrivia.ysb.service.viewoper.search.SearchUtilsViewOper;

@InjectLayout(R.layout.item_pill_prestation)
public class PilAdapter {
    @InjectAdapterClick
    @InjectView(id = R.id.popup_view)
    public LinearLayout popup_view;

    @InjectView(id = R.id.tv_pill)
    TextView tv_pill;

    @InjectView(id = R.id.iv_del)
    ImageView iv_del;

    /**
     * Both branches set every property the other one changes: icon visibility, text, size, color,
     * background, gravity and layout size. This keeps a reused row from carrying over its previous
     * item's look. Context.getDrawable(int) needs API 21, which the annotation reflects.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<DrugsVo> recyclerViewAdapter) {
        // The check reads the drugsName field directly, while the label below uses the getters. A
        // null or empty name selects the add-button branch.
        if (!TextUtils.isEmpty(recyclerViewAdapter.vo().drugsName)) {
            iv_del.setVisibility(View.VISIBLE);
            // The parts are joined with no separators, so name "X", weight "5" and unit "mg" give
            // "X5mg".
            String drugsName = recyclerViewAdapter.vo().getDrugsName() + recyclerViewAdapter.vo().getDrugsWeight() + recyclerViewAdapter.vo().getDrugsUnitDesc();
            tv_pill.setText(SearchUtilsViewOper.mastBlue(drugsName, recyclerViewAdapter.vo().getDrugsWeight()));
            tv_pill.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_191919));
            tv_pill.setBackground(null);
            popup_view.setGravity(Gravity.LEFT);
            tv_pill.setTextSize(15);
            tv_pill.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            // The cast assumes tv_pill sits in a LinearLayout. Resetting to WRAP_CONTENT drops the
            // fixed size the other branch sets when the row is reused.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_pill.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            tv_pill.setLayoutParams(layoutParams);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the row's width does not
            // shift.
            iv_del.setVisibility(View.INVISIBLE);
            tv_pill.setText("添加药品");
            tv_pill.setTextSize(12);
            popup_view.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            tv_pill.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_005a80));
            tv_pill.setBackground(ContextHandler.currentActivity().getDrawable(R.drawable.shape_meeting_invite));
            tv_pill.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_pill.getLayoutParams();
            // getDimension returns pixels as a float, and the int cast truncates, so 100.7 px
            // becomes 100.
            layoutParams.width = (int) ContextHandler.currentActivity().getResources().getDimension(R.dimen.qr_code_size_100);
            layoutParams.height = (int) ContextHandler.currentActivity().getResources().getDimension(R.dimen.qr_code_size_33);
            tv_pill.setLayoutParams(layoutParams);
        }
    }
}
