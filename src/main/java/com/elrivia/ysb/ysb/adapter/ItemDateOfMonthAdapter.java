/*
 * Renders one month's day cells for the date picker and forwards taps. Each DateOfMonthVo either
 * fills a cell (dayOfMonth not -1) or leaves it blank. A filled cell shows its day number, or "今天"
 * when it is the current date, colored by whether it can be clicked; a clickable day with a
 * schedule also shows its booked count. Taps on clickable days go to the SelectDateI shared with
 * ItemChoseDateAdapter.
 */
package com.elrivia.ysb.ysb.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.dialog.ChoseDateDialog;
import com.elrivia.ysb.ysb.vo.DateOfMonthVo;

import java.util.Date;
import java.util.List;

public class ItemDateOfMonthAdapter extends RecyclerView.Adapter {
    Context context;
    List<DateOfMonthVo> dateOfMonthVoList;
    ChoseDateDialog.SelectDateI selectDateI;

    public ItemDateOfMonthAdapter(Context context, List<DateOfMonthVo> dateOfMonthVoList,
                                  ChoseDateDialog.SelectDateI selectDateI) {
        this.context = context;
        this.dateOfMonthVoList = dateOfMonthVoList;
        this.selectDateI = selectDateI;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root drops the layout params from the item XML's root, so the
        // layout manager supplies default params for each cell.
        View view = LayoutInflater.from(context).inflate(R.layout.item_date_of_month, null, false);
        return new EveryDateMonthViewHold(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EveryDateMonthViewHold everyDateMonthViewHold = (EveryDateMonthViewHold) holder;
        DateOfMonthVo dateOfMonthVo = dateOfMonthVoList.get(position);
        // tv_cz is hidden first on every bind, so a recycled cell shows a booked count only when
        // the current day sets it below.
        everyDateMonthViewHold.tv_cz.setVisibility(View.INVISIBLE);
        // A dayOfMonth of -1 marks a blank cell; blank cells still get the click listener below
        // but act on a tap only if isCanClick is set.
        if (dateOfMonthVo.dayOfMonth != -1) {
            everyDateMonthViewHold.tv_ym.setVisibility(View.VISIBLE);
            // dayOfMonthPre is parsed with the pattern yyyy-MM-dd and compared with the current
            // date, so only the cell for today shows "今天" in place of its number.
            if (DateUtil.isSameDay(new Date(), DateUtil.formatString2Date(dateOfMonthVo.dayOfMonthPre, "yyyy-MM-dd"))) {
                everyDateMonthViewHold.tv_ym.setText("今天");
            } else {
                everyDateMonthViewHold.tv_ym.setText(dateOfMonthVo.dayOfMonth + "");
            }

            if (dateOfMonthVo.isCanClick) {
                everyDateMonthViewHold.tv_ym.setTextColor(ContextHandler.currentActivity().getResources().
                        getColor(R.color.color_191919));
                everyDateMonthViewHold.tv_cz.setTextColor(ContextHandler.currentActivity().getResources().
                        getColor(R.color.color_191919));
                // Scheduled clickable days override both colors with color_005a80 and show
                // "已约(n)", where n is scheduleVo.hasAppoint(); for example, 2 gives "已约(2)".
                if (dateOfMonthVo.isSchedule) {
                    everyDateMonthViewHold.tv_cz.setText("已约(" + dateOfMonthVo.scheduleVo.hasAppoint() + ")");
                    everyDateMonthViewHold.tv_cz.setVisibility(View.VISIBLE);
                    everyDateMonthViewHold.tv_ym.setTextColor(ContextHandler.currentActivity().getResources().
                            getColor(R.color.color_005a80));
                    everyDateMonthViewHold.tv_cz.setTextColor(ContextHandler.currentActivity().getResources().
                            getColor(R.color.color_005a80));
                } else {
                    everyDateMonthViewHold.tv_cz.setVisibility(View.INVISIBLE);
                }
            } else {
                // Days that cannot be clicked only get the color_9c9c9c day color; tv_cz stays
                // hidden from the reset above.
                everyDateMonthViewHold.tv_ym.setTextColor(ContextHandler.currentActivity().getResources().
                        getColor(R.color.color_9c9c9c));
            }
        } else {
            everyDateMonthViewHold.tv_cz.setVisibility(View.INVISIBLE);
            everyDateMonthViewHold.tv_ym.setVisibility(View.INVISIBLE);
        }

        // A new listener is set on every bind and captures this position's DateOfMonthVo, so a
        // recycled cell always reports its current day; a tap does nothing if the day is not
        // clickable or there is no callback.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dateOfMonthVo.isCanClick) {
                    if (selectDateI != null) {
                        selectDateI.selectDate(dateOfMonthVo);
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return dateOfMonthVoList == null ? 0 : dateOfMonthVoList.size();
    }

    class EveryDateMonthViewHold extends RecyclerView.ViewHolder {
        public LinearLayout item_day_of_month;
        public TextView tv_ym;
        public TextView tv_cz;

        public EveryDateMonthViewHold(View itemView) {
            super(itemView);
            item_day_of_month = itemView.findViewById(R.id.item_day_of_month);
            tv_ym = itemView.findViewById(R.id.tv_ym);
            tv_cz = itemView.findViewById(R.id.tv_cz);
        }
    }
}
