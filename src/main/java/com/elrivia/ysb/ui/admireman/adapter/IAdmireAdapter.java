/*
 * Binds one row of the admire list from a QueryAdmireListVo: creation time, avatar, a description
 * optionally prefixed by a message count, a tip marker, divider style and, on the final row, a
 * footer with the item total. The view fields are filled by the matching component class, and
 * bindView runs per row with the vo, position and list from RecyclerViewAdapter. The footer
 * depends on the current fragment being an IAdmireFragment that reports it cannot load more. A
 * touch listener, set again on every bind, drives the pressed look of the row and its question
 * icon.
 */
package com.elrivia.ysb.ui.admireman.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryAdmireListVo;
import com.elrivia.ysb.ui.admireman.fragment.IAdmireFragment;
import com.elrivia.ysb.view.BundleTextView;

@InjectLayout(R.layout.item_admire_other)
public class IAdmireAdapter {
    State state;
    /**
     * rootView is registered for both click and long click, while headIv and tvHistory are
     * registered for click only.
     */
    @InjectAdapterClick
    @InjectAdapterLongClick
    @InjectView(id = R.id.pll_item)
    View rootView;
    @InjectAdapterClick
    @InjectView(id = R.id.iv_icon)
    ImageView headIv;

    @InjectAdapterClick
    @InjectView(id = R.id.tv_history)
    public TextView tvHistory;

    @InjectView(id = R.id.tv_num)
    public TextView tvNum;

    @InjectView(attr = "servName", id = R.id.tv_name)
    BundleTextView tv_name;
    @InjectView(id = R.id.tv_time)
    TextView tv_time;
    @InjectView(id = R.id.btv_type_desc)
    TextView btvTypeDesc;

    @InjectView(id = R.id.v_line)
    View vLine;
    @InjectView(id = R.id.v_line_l)
    View vLineLong;

    @InjectView(id = R.id.questionIv)
    ImageView questionIv;

    @InjectView(id = R.id.iv_tip_icon_red)
    View redPointView;

    @InjectView(id = R.id.ll_bottom)
    View bottomView;


    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryAdmireListVo> recyclerViewAdapter) {
        tv_time.setText(DateUtil.formatTimeForWeChatMoments(recyclerViewAdapter.vo().createDatetime, "yyyy-MM-dd HH:mm:ss"));
       ImageLoader.loadHeader(recyclerViewAdapter.vo().servIcon).into(headIv);
        // count must parse as an integer; null or non-numeric text makes parseInt throw
        // NumberFormatException. For count "2" the text is str_message_count_tip formatted with
        // "2" followed by sourceTypeDesc.
        if (Integer.parseInt(recyclerViewAdapter.vo().count) > 0) {
            String countQuantity = ContextHandler.currentActivity().getString(R.string.str_message_count_tip, recyclerViewAdapter.vo().count);
            String summary = countQuantity + recyclerViewAdapter.vo().sourceTypeDesc;
            btvTypeDesc.setText(summary);
            redPointView.setVisibility(View.VISIBLE);
            // showTip first sets both markers invisible, so its arguments alone decide which one
            // ends visible: a pending question wins, otherwise the red point shows only when count
            // is positive.
            showTip(true, recyclerViewAdapter.vo().isHaveQuestion());
        } else {
            btvTypeDesc.setText(recyclerViewAdapter.vo().sourceTypeDesc);
            showTip(false, recyclerViewAdapter.vo().isHaveQuestion());
        }

        // Unlike the search list, the hidden divider here is INVISIBLE, so it still takes up its
        // space in the layout.
        if (recyclerViewAdapter.getList().size() - 1 == recyclerViewAdapter.position) {
            vLine.setVisibility(View.INVISIBLE);
            vLineLong.setVisibility(View.VISIBLE);
        } else {
            vLine.setVisibility(View.VISIBLE);
            vLineLong.setVisibility(View.INVISIBLE);
        }
        // The footer appears only on the last row and only once the IAdmireFragment says no more
        // can be loaded, so the total counts every loaded item; with 12 items the twelfth row
        // shows the str_admire_count plural for 12.
        if (recyclerViewAdapter.position == recyclerViewAdapter.getList().size() - 1 && ContextHandler.currentFragment() instanceof IAdmireFragment
                && !((IAdmireFragment) ContextHandler.currentFragment()).getCanLoadMore()) {
            bottomView.setVisibility(View.VISIBLE);
            tvNum.setText(ContextHandler.currentActivity().getResources().getQuantityString(R.plurals.str_admire_count, recyclerViewAdapter.getList().size(), recyclerViewAdapter.getList().size()));
        } else {
            bottomView.setVisibility(View.GONE);
        }
        // These locals shadow the fields and are looked up again from the holder's itemView, so
        // the listener below captures this row's own views.
        View rootView = ((RecyclerView.ViewHolder) recyclerViewAdapter.viewHolder).itemView.findViewById(R.id.pll_item);
        ImageView questionIv = (ImageView) ((RecyclerView.ViewHolder) recyclerViewAdapter.viewHolder).itemView.findViewById(R.id.questionIv);
        // keep the item and its question icon highlighted while pressed
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // DOWN, BUTTON_PRESS and MOVE mark both views selected; every other action, such
                // as UP or CANCEL, clears them.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_BUTTON_PRESS:
                    case MotionEvent.ACTION_MOVE:
                        if (!questionIv.isSelected()) {
                            questionIv.setSelected(true);

                        }
                        if(!rootView.isSelected()){
                            rootView.setSelected(true);
                        }
                        break;
                    default:
                        if (questionIv.isSelected()) {
                            questionIv.setSelected(false);
                        }
                        if(rootView.isSelected()){
                            rootView.setSelected(false);
                        }
                        break;

                }
                // Returning false leaves the event unconsumed, so the click and long-click
                // handling registered on rootView still receives it.
                return false;
            }
        });
    }

    /**
     * isVisit is true when count is positive and isQuestion comes from isHaveQuestion(); at most
     * one marker ends visible, with the question icon taking priority over the red point.
     */
    private void showTip(boolean isVisit, boolean isQuestion) {
        questionIv.setVisibility(View.INVISIBLE);
        redPointView.setVisibility(View.INVISIBLE);
        if (isQuestion) {
            questionIv.setVisibility(View.VISIBLE);
        } else if (isVisit) {
            redPointView.setVisibility(View.VISIBLE);
        }
    }
}
