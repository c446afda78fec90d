/*
 * Plain RecyclerView adapter that lists StaticParamsVo options as toggle pills. Tapping a pill
 * flips isSelect on that item in the shared list and redraws every row. Any number of options can
 * be selected at once, and the choices are kept in the list the caller passed in.
 */
package com.elrivia.ysb.ysb.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.vo.StaticParamsVo;

import java.util.List;

public class AddPrestationWayAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * This is a raw List. onBindViewHolder casts each element to StaticParamsVo, so any other
     * element type throws ClassCastException.
     */
    List wayOvs;
    public AddPrestationWayAdapter(Context context,List wayOvs) {
        this.context = context;
        this.wayOvs = wayOvs;
    }

    @NonNull
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_prestation_way, viewGroup, false);
        return new CaseViewHold(view);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
         StaticParamsVo wayOv = (StaticParamsVo) wayOvs.get(i);
        CaseViewHold caseViewHold = (CaseViewHold) holder;
        caseViewHold.tv_pill.setText(wayOv.value);
        // Text colour changes only on API 23 and above, where Context.getColor(int) exists. Below
        // that, the text keeps whatever colour it already had, while the background still
        // switches.
        if (wayOv.isSelect){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            caseViewHold.tv_pill.setTextColor(ContextHandler.currentActivity().getColor(R.color.color_005a80));
        }
            caseViewHold.tv_pill.setBackground(context.getDrawable(R.drawable.shape_prestation_select));
        }else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            caseViewHold.tv_pill.setTextColor(ContextHandler.currentActivity().getColor(R.color.color_191919));
        }
        caseViewHold.tv_pill.setBackground(context.getDrawable(R.drawable.shape_prestation_normal));
        }
        // Only this item's flag is toggled. Then every row is rebound so the styling matches.
        // Tapping two rows leaves both selected.
        caseViewHold.itemView.setOnClickListener(v -> {
            wayOv.isSelect = !wayOv.isSelect;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return wayOvs == null ? 0 : wayOvs.size();
    }
    public Listener listener;
    public void setListener(Listener listener) {
        this.listener = listener;
    }
    public interface Listener<T>{
        void onSelect(T t);
    }
    public class CaseViewHold extends RecyclerView.ViewHolder {
        TextView tv_pill;
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public CaseViewHold(View itemView) {
            super(itemView);
            tv_pill = itemView.findViewById(R.id.tv_pill);
            // The cast requires tv_pill's parent to be a LinearLayout. The same params object is
            // then also set on the item view.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_pill.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity =Gravity.CENTER;
            itemView.setLayoutParams(layoutParams);
        }
    }
}
