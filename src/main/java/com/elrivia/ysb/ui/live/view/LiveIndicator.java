/*
 * A horizontal tab strip built on a RecyclerView and tied to a ViewPager. Each title is an item,
 * the current page's title is coloured and underlined, and a tap moves the pager to that page.
 * Binding reads both titles and viewPager, so setTitles and setViewPager both need to have been
 * called before items appear. A page selection rebinds every item to move the highlight. The
 * padding between titles is shared by all items and is recomputed whenever a view holder is
 * created, from the measured widths of all the titles.
 */
package com.elrivia.ysb.ui.live.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;

import java.util.List;

public class LiveIndicator extends LinearLayout {

    private RecyclerView recyclerView;

    private List<String> titles;

    private IndicatorAdapter adapter;

    private ViewPager viewPager;

    private int padding;

    public LiveIndicator(Context context) {
        super(context);
        init(context);
    }

    public LiveIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context){
        // Inflating with this as the parent lets the RecyclerView be found with findViewById on
        // this layout.
        View.inflate(context, R.layout.layout_live_indicator,this);

        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new IndicatorAdapter();
        recyclerView.setAdapter(adapter);
    }

    public void setTitles(List<String> titles){
        // The list is kept by reference, so later changes to it show up on the next rebind.
        this.titles = titles;
        adapter.notifyDataSetChanged();
    }

    public void setViewPager(ViewPager viewPager){
        this.viewPager = viewPager;
        // Each call adds another listener, so setting a pager twice leads to two rebinds per page
        // change.
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // A full rebind is needed because both the old and new selected titles change
                // colour and underline.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    class IndicatorAdapter extends RecyclerView.Adapter<IndicatorViewHolder>{

        @Override
        public void onBindViewHolder(@NonNull IndicatorViewHolder holder, int i) {
            holder.titleTv.setText(titles.get(i));
            // The first item gets no left padding and the last no right, so the outer titles sit
            // at the strip's edges. With a single title, only the first-item branch runs.
            if(i == 0){
                holder.itemLL.setPadding(0,holder.itemLL.getPaddingTop(),padding,holder.itemLL.getPaddingBottom());
            }else if(i == titles.size() - 1){
                holder.itemLL.setPadding(padding,holder.itemLL.getPaddingTop(),0,holder.itemLL.getPaddingBottom());
            }else{
                holder.itemLL.setPadding(padding,holder.itemLL.getPaddingTop(),padding,holder.itemLL.getPaddingBottom());
            }
            // The selected title is green with a visible line; the others are grey with the line
            // INVISIBLE, which keeps the item height unchanged.
            if(viewPager.getCurrentItem() == i){
                holder.titleTv.setTextColor(ContextCompat.getColor(getContext(),R.color.color_09bb07));
                holder.line.setVisibility(VISIBLE);
            }else{
                holder.titleTv.setTextColor(ContextCompat.getColor(getContext(),R.color.color_666666));
                holder.line.setVisibility(INVISIBLE);
            }

            holder.itemLL.setOnClickListener(view -> {
                // The position is captured at bind time; the jump is not animated, and
                // onPageSelected then rebinds the highlight.
                getLiveIndicator().viewPager.setCurrentItem(i,false);
            });

        }

        @NonNull
        @Override
        public IndicatorViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflated with attachToRoot false, since the RecyclerView attaches item views itself.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_live_indicator,viewGroup, false);

            TextView titleTv = view.findViewById(R.id.tv_title);
            // One TextView is reused to measure each title at its natural width under UNSPECIFIED
            // specs, and the widths are summed for the padding calculation.
            int totalWidth = 0;
            for (int index = 0; index < titles.size(); index++) {
                String title = titles.get(index);
                titleTv.setText(title);
                int w = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
                titleTv.measure(w, h);
                int width_title = titleTv.getMeasuredWidth();
                totalWidth += width_title;
            }
            // Takes 640/720 of the screen width, subtracts the total title width, divides by the
            // number of gaps and gives half to each side. For example, a 720 px screen with 400 px
            // of titles across four items gives (640-400)/3/2 = 40. A single title is
            // counted as having one gap.
            padding = ((DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) * 640/720) - totalWidth)/Math.max(1, titles.size() - 1)/2;
            // The result is capped at 38/720 of the screen width. On a 720 px screen the cap is 38
            // px, so the 40 from the example above becomes 38; there is no lower bound.
            if(padding > DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) * 38/720){
                padding = DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) * 38/720;
            }

            return new IndicatorViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // A null titles list means zero items, so nothing is bound before setTitles.
            return titles == null ? 0: titles.size();
        }

        private LiveIndicator getLiveIndicator(){
            // Returns the enclosing indicator so the click handler can reach its viewPager.
            return LiveIndicator.this;
        }
    }

    class IndicatorViewHolder extends RecyclerView.ViewHolder{

        LinearLayout itemLL;

        TextView titleTv;

        View line;

        public IndicatorViewHolder(View itemView) {
            super(itemView);
            // Each holder caches its container, title and underline views so binding doesn't look
            // them up again.
            itemLL = itemView.findViewById(R.id.ll_item);
            titleTv = itemView.findViewById(R.id.tv_title);
            line = itemView.findViewById(R.id.bottom_line);
        }
    }
}
