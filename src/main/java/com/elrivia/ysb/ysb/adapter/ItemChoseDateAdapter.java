/*
 * Lists months in a RecyclerView, each row showing the month's monthDateDesc above its own
 * seven-column grid of days. Every bind builds a new ItemDateOfMonthAdapter for that month's
 * getDayOfMonth() list and passes on the same SelectDateI, so a day tap inside any month grid
 * reaches the one callback given to this adapter.
 */
package com.elrivia.ysb.ysb.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.dialog.ChoseDateDialog;
import com.elrivia.ysb.ysb.vo.MonthDateVo;

import java.util.List;

public class ItemChoseDateAdapter extends RecyclerView.Adapter {
    Context context;
    List<MonthDateVo> dateOfMonthVoList;
    ChoseDateDialog.SelectDateI selectDateI;

    public ItemChoseDateAdapter(Context context, List<MonthDateVo> dateOfMonthVoList,
                                ChoseDateDialog.SelectDateI selectDateI) {
        this.context = context;
        this.dateOfMonthVoList = dateOfMonthVoList;
        this.selectDateI = selectDateI;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false keeps the row's XML layout params and
        // leaves the RecyclerView to attach the view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_chose_date, parent, false);
        return new DateMonthViewHold(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DateMonthViewHold DateMonthViewHold = (DateMonthViewHold) holder;
        DateMonthViewHold.tv_month_desc.setText(dateOfMonthVoList.get(position).monthDateDesc);
        ItemDateOfMonthAdapter itemDateOfMonthAdapter = new ItemDateOfMonthAdapter(context,
                dateOfMonthVoList.get(position).getDayOfMonth(), selectDateI);
        // A new seven-column GridLayoutManager and adapter are set on each bind, replacing
        // whatever the recycled row held, so every row of the day grid holds seven cells.
        DateMonthViewHold.recyclerView.setLayoutManager(new GridLayoutManager(context, 7, GridLayoutManager.VERTICAL, false));
        DateMonthViewHold.recyclerView.setAdapter(itemDateOfMonthAdapter);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return dateOfMonthVoList == null ? 0 : dateOfMonthVoList.size();
    }

    class DateMonthViewHold extends RecyclerView.ViewHolder {
        TextView tv_month_desc;
        RecyclerView recyclerView;

        public DateMonthViewHold(View itemView) {
            super(itemView);
            tv_month_desc = itemView.findViewById(R.id.tv_ym);
            recyclerView = itemView.findViewById(R.id.recycle_month_date);
        }
    }
}
