/*
 * Supplies sticky section headers for a patient list. Rows whose getDesc maps to the same id in
 * mapList share one header, and the header view shows getDesc2 of the row at the given position.
 * The list and map are held by reference, so they must match the list adapter's data.
 */
package com.elrivia.ysb.ysb.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.doctormyself.PatientInfo;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.List;
import java.util.Map;

public class PatientHeadersAdapter implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    List<PatientInfo> listVos;
    Map mapList;
    public PatientHeadersAdapter(List<PatientInfo> listVos, Map mapList) {
        this.listVos = listVos;
        this.mapList = mapList;
    }

    /**
     * 返回分组的id，取自mapList中该条目分组描述对应的值，没有则为-1
     */
    @Override
    public long getHeaderId(int position) {
        long headerId = -1;
        if (mapList.containsKey(listVos.get(position).getDesc())) {
            // The map value is cast to long, so it must be stored as a Long. For example, a desc
            // mapped to 3L gives header id 3, and every row with that desc groups under it.
            headerId = (long) mapList.get(listVos.get(position).getDesc());
        }
        LogUtil.testInfo("看看hashCode是多少"+headerId);
        return headerId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_switch_case_view_header, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the header
        // view.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView desc = holder.itemView.findViewById(R.id.desc);
        // The header text comes from whichever row the sticky-header library passes as position,
        // normally the first row of the group.
        desc.setText(listVos.get(position).getDesc2());
    }

    @Override
    public int getItemCount() {
        return listVos == null ? 0 : listVos.size();
    }

}
