/*
 * Bottom-anchored single-choice list that shows BottomMenuVo items as radio buttons. setDatas
 * supplies the items and the id to mark as selected, and the inner adapter colours and checks the
 * row whose id matches defaultItem. Tapping a row makes it the selection and rebinds the list. The
 * tap then reports the item to the OnCheckChangeListener, if one is set, and closes the dialog.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;

import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BottomMenuVo;
import com.elrivia.ysb.ui.register.util.DensityUtils;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class QuestionnaireSelectorDialog extends Dialog {

    private View rootView;
    private RecyclerView.Adapter itemAdapter;
    private List<BottomMenuVo> datas;
    private QuestionnaireSelectorDialog.OnCheckChangeListener listener;
    /**
     * Id of the checked row, not its position. It is set by setDatas and by each tap, and compared
     * with the item ids on every bind.
     */
    private String defaultItem;

    public QuestionnaireSelectorDialog(@NonNull Context context) {
        super(context);
        initView();
    }


    public void setDatas(List<BottomMenuVo> datas, String defVal) {
        this.datas = datas;
        // An empty or null defVal falls back to the first item's id, so in that case the list must
        // hold at least one item. A defVal that matches no id leaves every row unchecked.
        if(TextUtils.isEmpty(defVal)){
            defaultItem = datas.get(0).getId();
        }else {
            defaultItem = defVal;
        }
        itemAdapter.notifyDataSetChanged();
    }

    public void setOnCheckChangeListener(QuestionnaireSelectorDialog.OnCheckChangeListener listener) {
        this.listener = listener;
    }

    private void initView() {
        rootView = View.inflate(getContext(), R.layout.dialog_questionnaire_selector, null);
        setContentView(rootView);
        Window window = getWindow();
        // Clearing the decor padding lets the MATCH_PARENT width span the screen edge to edge, and
        // FLAG_FULLSCREEN hides the status bar while the dialog shows.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        // With BOTTOM gravity, y raises the window 90 dp above the bottom edge.
        layoutParams.y = DensityUtils.dp2px(getContext(),90);
        window.setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);

        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        itemAdapter = new ItemAdapter();
        recyclerView.setAdapter(itemAdapter);
    }

    class ItemAdapter extends RecyclerView.Adapter<QuestionnaireSelectorDialog.QuestionnaireSelectorItemViewHolder> {

        @NonNull
        @Override
        public QuestionnaireSelectorDialog.QuestionnaireSelectorItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_questionnaire_selector, viewGroup, false);
            return new QuestionnaireSelectorDialog.QuestionnaireSelectorItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull QuestionnaireSelectorDialog.QuestionnaireSelectorItemViewHolder viewHolder, int position) {
            viewHolder.radioButton.setText(datas.get(position).getContent());
            // Both branches set the colour and the checked state, because recycled view holders
            // may still carry another row's look.
            if( defaultItem.equals(datas.get(position).getId())){
                viewHolder.radioButton.setTextColor(ContextCompat.getColor(getContext(),R.color.color_09bb07));
                viewHolder.radioButton.setChecked(true);
            }else {
                viewHolder.radioButton.setTextColor(ContextCompat.getColor(getContext(),R.color.color_191919));
                viewHolder.radioButton.setChecked(false);
            }
            viewHolder.radioButton.setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(@Nullable View v) {
                    // Uses the position captured at bind time. The whole list is rebound, so the
                    // old row loses its check and the new one gains it, before the listener is
                    // told and the dialog closes.
                    defaultItem = datas.get(position).getId();
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onCheck(datas.get(position));
                    }
                    dismiss();
                }
            });
            // The divider is hidden only under the last row; with three items, rows 0 and 1 show
            // it and row 2 does not.
            if(position==datas.size()-1){
                viewHolder.line.setVisibility(View.GONE);
            }else {
                viewHolder.line.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            // Zero until setDatas runs, so no row is bound while defaultItem is still null.
            return datas == null ? 0 : datas.size();
        }
    }

    static class QuestionnaireSelectorItemViewHolder extends RecyclerView.ViewHolder {

        RadioButton radioButton;
        View line;

        public QuestionnaireSelectorItemViewHolder(View itemView) {
            super(itemView);
            radioButton = (RadioButton) itemView.findViewById(R.id.rb_content);
            line = itemView.findViewById(R.id.lineView);
        }
    }

    public interface OnCheckChangeListener {
        void onCheck(BottomMenuVo item);
    }
}
