/*
 * Sticky-header adapter that splits CreateListVo rows into two groups by isSelect. Selected rows
 * get header id 1, labelled "已加入" (joined). All others get id 2, labelled "已创建" (created). Header
 * ids depend only on each row's flag, so the order of the list decides where the headers appear.
 */
package com.elrivia.ysb.ysb.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.workstation.CreateListVo;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.List;

public class AnimalsHeadersAdapter implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    List<CreateListVo> listVos;


    public AnimalsHeadersAdapter(List<CreateListVo> listVos) {
        this.listVos = listVos;
    }

    @Override
    public long getHeaderId(int position) {
        // getHeaderId and onBindHeaderViewHolder use the same isSelect test, so each header's text
        // always matches its id.
        if (listVos.get(position).isSelect()) {
            return 1;
        }else {
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_layout_switch_case_view_header, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // header view.
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        //分组标题，显示已加入或已创建
        TextView desc = ((TextView) holder.itemView.findViewById(R.id.desc));
        if (listVos.get(position).isSelect()) {
            desc.setText("已加入");
        }else {
            desc.setText("已创建");
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items.
        return listVos == null ? 0 : listVos.size();
    }
}
