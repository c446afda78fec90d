/*
 * Renders one group of education entries as a vertical stack of rows inside llItem, with connector
 * icons and divider lines that link the entries. bindView takes the group from the framework
 * adapter, clears the container, inflates one item_my_create_rostrum_list row per entry and passes
 * each row to setEduInfo. setEduInfo fills in the text and icon and sets up the click. A tap
 * writes the entry's eduId into the shared state's post map and moves forward to
 * ContinueEducationActivity with that state, so state must be set before any row is tapped.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.EduInfoVo;
import com.elrivia.ysb.model.vo.EduRelationGroupVo;
import com.elrivia.ysb.ui.education.activity.ContinueEducationActivity;
import com.elrivia.ysb.view.CircleImageView;

import org.jetbrains.annotations.Nullable;

@InjectLayout(R.layout.item_my_create_rostrum)
public class MyCreateRostrumListAdapter {
    /**
     * Flux state shared with the next screen; only the click handlers read it, and they write the
     * tapped entry's id into its post map.
     */
    State state;
    @InjectView(id = R.id.ll_item)
    public LinearLayout llItem;
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<EduRelationGroupVo> eduRelationGroupVoRecyclerViewAdapter) {
        EduRelationGroupVo vo = eduRelationGroupVoRecyclerViewAdapter.vo();
        // Rows are added fresh on every bind, so clearing first stops a recycled holder from also
        // showing the previous group's rows.
        llItem.removeAllViews();
        // A group with exactly one entry gets no connector icons, and only its divider depends on
        // this group's position. An empty eduArr goes to the loop branch, runs zero times and
        // leaves llItem empty.
        if(vo.eduArr.size()==1){
            final EduInfoVo eduInfo = vo.eduArr.get(0);
            LayoutInflater inflater = LayoutInflater.from(ContextHandler.currentActivity());
            View view = inflater.inflate(R.layout.item_my_create_rostrum_list, null, false);
            View lineLong = view.findViewById(R.id.line_long);
            View lineShort = view.findViewById(R.id.line_short);
            setEduInfo(view,eduInfo);
            lineShort.setVisibility(View.VISIBLE);
            // The adapter's last group ends with the long line and every other group ends with the
            // short one. For example, with 5 items, position 4 gets the long line.
            if(eduRelationGroupVoRecyclerViewAdapter.position == eduRelationGroupVoRecyclerViewAdapter.getItemCount()-1){
                lineShort.setVisibility(View.GONE);
                lineLong.setVisibility(View.VISIBLE);
            }else{
                lineShort.setVisibility(View.VISIBLE);
                lineLong.setVisibility(View.GONE);
            }
            llItem.addView(view);
        }else {
            // Every row shows the down icon, and rows from the second on also show the up icon.
            // The final row then drops the down icon and takes the long divider. Row 0 keeps the
            // layout's default for the up icon. For example, with 3 entries: row 0 is down only,
            // row 1 is up and down, and row 2 is up only.
            for (int i=0;i < vo.eduArr.size();i++) {
                LayoutInflater inflater = LayoutInflater.from(ContextHandler.currentActivity());
                View view = inflater.inflate(R.layout.item_my_create_rostrum_list, null, false);
                ImageView iv_top = (ImageView) view.findViewById(R.id.iv_relevance_icon_top);
                ImageView iv_down = (ImageView) view.findViewById(R.id.iv_relevance_icon_down);
                View lineShort = view.findViewById(R.id.line_short);
                View lineLong = view.findViewById(R.id.line_long);
                setEduInfo(view, vo.eduArr.get(i));
                if (i == 0) {
                    iv_down.setVisibility(View.VISIBLE);
                } else {
                    iv_down.setVisibility(View.VISIBLE);
                    iv_top.setVisibility(View.VISIBLE);
                }
                if (i == vo.eduArr.size() - 1) {
                    iv_down.setVisibility(View.GONE);
                    lineShort.setVisibility(View.GONE);
                    lineLong.setVisibility(View.VISIBLE);
                } else {
                    lineShort.setVisibility(View.VISIBLE);
                    lineLong.setVisibility(View.GONE);
                }

                llItem.addView(view);
            }
        }
    }
    /**
     * Fills one row's title, name and round icon from a single entry and makes the whole row open
     * that entry. eduInfo is final so the anonymous click listener can capture it.
     */
    private void setEduInfo(View view,final EduInfoVo eduInfo){
        RelativeLayout edu = (RelativeLayout) view.findViewById(R.id.ll_item_edu);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_edu_title);
        TextView tvName = (TextView) view.findViewById(R.id.tv_edu_name);
        CircleImageView circleImageView = (CircleImageView) view.findViewById(R.id.iv_edu_icon);
        tvTitle.setText(eduInfo.eduTitle);
        tvName.setText(eduInfo.eduName);
        ImageLoader.loadHeader(eduInfo.eduIcon).into(circleImageView);
        edu.setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(@Nullable View v) {
                // The id is put under the shared key before navigating, so the state passed to
                // goForward identifies the tapped entry.
                state.post.put(FieldContent.eduId,eduInfo.eduId);
                ContextHandler.goForward(ContinueEducationActivity.class, state);
            }
        });
    }
}
