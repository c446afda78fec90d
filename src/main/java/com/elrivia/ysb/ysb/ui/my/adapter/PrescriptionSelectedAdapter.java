/*
 * Lists a prescription's chosen drugs and lets the user type a weight for each one directly in its
 * row. onBindViewHolder copies a DrugsVo into a row and passes delete and dialog taps to the
 * onItemClick callback with the bound position. It keeps the typed weight in step with the list
 * item through a focus listener and a per-holder TextWatcher. The EditText's tag holds the row's
 * drug id, so text changes reach the list only while the recycled view still shows that drug.
 * refreshData swaps in a whole new list and redraws every row.
 */
package com.elrivia.ysb.ysb.ui.my.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.doctormyself.DrugsVo;
import com.elrivia.ysb.ui.im.util.KeyboardUtil;

import java.util.List;

public class PrescriptionSelectedAdapter extends RecyclerView.Adapter<PrescriptionSelectedAdapter.MyViewHolder> {
    /**
     * The adapter reads and writes this list directly. Weights typed into rows are stored back on
     * its DrugsVo items, so the caller sees edits through the same objects it passed in.
     */
    List<DrugsVo> list;
    onItemClick onItemClick;

    public PrescriptionSelectedAdapter(List<DrugsVo> list, PrescriptionSelectedAdapter.onItemClick onItemClick) {
        this.list = list;
        this.onItemClick = onItemClick;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView name;
        public AppCompatEditText descDrugsWeight;
        public TextView descDrugsUnit;
        public ImageView ivDown;
        public ImageView ivDel;
        public LinearLayout openDialog;
        /**
         * Kept per holder so the next bind can detach it; otherwise the EditText would gain one
         * more watcher on every rebind.
         */
        public TextWatcher weightWatcher;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.text_name);
            descDrugsWeight = itemView.findViewById(R.id.desc_drugsWeight);
            descDrugsUnit = itemView.findViewById(R.id.desc_drugs_unit);
            ivDown = itemView.findViewById(R.id.iv_down);
            ivDel = itemView.findViewById(R.id.iv_del);
            openDialog = itemView.findViewById(R.id.ll_open_dialog);
        }
    }


    /**
     * Every method receives the adapter position captured when the row was bound.
     */
    public interface onItemClick{
        void del(int postion);
        void openDialog(int position);
        void clickEdit(int position);
    }
    @NonNull
    @Override
    public PrescriptionSelectedAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_prescription_template,null,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PrescriptionSelectedAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        DrugsVo drugsVo = list.get(position);
        holder.descDrugsWeight.setTag(drugsVo.getDrugsId());
        holder.name.setText(drugsVo.getDrugsName());
        // A non-empty weight is shown as stored; otherwise the field is cleared so a recycled row
        // does not show the previous drug's weight.
        if (!TextUtils.isEmpty(drugsVo.getDrugsWeight())){
            holder.descDrugsWeight.setText(drugsVo.getDrugsWeight());
        }else if ("0.0".equals(drugsVo.getDrugsWeight())){
            holder.descDrugsWeight.setText(drugsVo.getDrugsWeight());
        }else{
            holder.descDrugsWeight.setText("");
        }

        holder.descDrugsUnit.setText(drugsVo.getDrugsUnitDesc());
        holder.ivDel.setOnClickListener(v -> onItemClick.del(position));
        holder.openDialog.setOnClickListener(v -> onItemClick.openDialog(position));
        // Gaining focus clears both the field and the stored weight and shows a 0.0 hint. Losing
        // focus normalises the text: empty becomes 0.0, 12 becomes 12.0, and 12.5 stays as typed.
        holder.descDrugsWeight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    holder.descDrugsWeight.setText("");
                    drugsVo.setDrugsWeight("");
                    holder.descDrugsWeight.setHint("0.0");
                    KeyboardUtil.showKeyboard(holder.descDrugsWeight);
                    onItemClick.clickEdit(position);
                }else{
                    String text = holder.descDrugsWeight.getText().toString().trim();
                    if (TextUtils.isEmpty(text)) {
                        holder.descDrugsWeight.setText("0.0");
                        drugsVo.setDrugsWeight("0.0");
                    } else if (!text.contains(".")) {
                        text = text + ".0";
                        holder.descDrugsWeight.setText(text);
                        drugsVo.setDrugsWeight(text);
                    }
                }
            }
        });
        // The old watcher stays attached through the setText calls above, but its tag check stops
        // it writing because the tag already holds the new drug's id. For example, a holder moved
        // from drug A to drug B never copies B's weight into A's item. Removing it before adding
        // the new watcher keeps exactly one watcher per holder.
        if (holder.weightWatcher != null) holder.descDrugsWeight.removeTextChangedListener(holder.weightWatcher);
        holder.weightWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // only write back while the recycled view still shows the drug at this position
                if (position<list.size() && ((String)holder.descDrugsWeight.getTag()).equals(list.get(position).getDrugsId())) {
                    list.get(position).setDrugsWeight(s.toString().trim());
                }
            }
        };
        holder.descDrugsWeight.addTextChangedListener(holder.weightWatcher);
    }



    public void refreshData(List<DrugsVo> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return list == null? 0 : list.size();
    }
}
