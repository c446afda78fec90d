/*
 * Shows one hospital per row with the state's keyword highlighted in green, and hides the soft
 * keyboard when the row text is touched.
 */
package com.elrivia.ysb.ui.register.adapter;

import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.KeyBoardUtils;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.HosipitalListVo;

@InjectLayout(R.layout.item_choose_hospital)
public class CommonChooseHospitalAdapter {

    @InjectView(id = R.id.tv_content, attr = "hospitalName")
    @InjectAdapterClick
    public TextView contentTv;

    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<HosipitalListVo> viewAdapter) {
        String content = viewAdapter.vo().hospitalName;
        String keyword = (String) state.data.get("keyword");
        // replace changes every match, so "City Hospital No. 1 Hospital" with the keyword
        // "Hospital" gets both words wrapped in the font tag.
        if (content.contains(keyword)) {
            content = content.replace(keyword, "<font color ='#43Cb41'>" + keyword + "</font>");
        }
        contentTv.setText(Html.fromHtml(content));
        // The listener returns false, so the touch is not consumed and still reaches the view's
        // own click handling after the keyboard is hidden. The listener is set again on every
        // bind.
        contentTv.setOnTouchListener((View view, MotionEvent motionEvent) -> {
            KeyBoardUtils.hideSoftInput(ContextHandler.getApplication(), view);
            return false;
        });
    }
}
