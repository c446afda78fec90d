/*
 * A bottom sheet listing the registered service identities, one text row each, for the user to
 * choose from. The constructor first requests the list through a callback that stores it in
 * servIdentityVos, then sets up the window and views, so the adapter counts whatever list the
 * callback has stored by then. A row tap hands that row's identity to the listener registered
 * through setOnItemClickListener. The sheet does not close itself on a row tap; the cancel button
 * or an outside touch closes it.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServIdentityShareData;
import com.elrivia.ysb.model.vo.ServIdentityVo;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 功能描述：选择身份
 */
public class SelectIdentityBottomDialog extends Dialog {

    private View rootView;
    /**
     * Null until the callback stores a list; while null, the adapter shows no rows.
     */
    private List<ServIdentityVo> servIdentityVos;
    /**
     * Optional; when it is unset, a row tap does nothing.
     */
    private OnItemClickListener listener;
    private BottomListAdapter listAdapter;

    public SelectIdentityBottomDialog(@NonNull Context context) {
        super(context);
        ServIdentityShareData.findRegisterServIdentityList(servIdentityVos -> this.servIdentityVos = servIdentityVos);
        initDialog();
        iniView();
    }

    /**
     * Sets up the same full-width, bottom-anchored, transparent window used by the live list
     * sheet, with this dialog's own animation, and lets an outside touch cancel it.
     */
    private void initDialog() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.BottomPopupWindow);
        setCanceledOnTouchOutside(true);
    }

    private void iniView() {
        rootView = View.inflate(getContext(), R.layout.dialog_bottom_select_identity, null);
        setContentView(rootView);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        listAdapter = new BottomListAdapter();
        recyclerView.setAdapter(listAdapter);
        // The cancel button is the sheet's own close action.
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(@Nullable View v) {
                dismiss();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(ServIdentityVo servIdentityVo);
    }

    class BottomListViewHolder extends RecyclerView.ViewHolder {
        TextView tvText;

        public BottomListViewHolder(View view) {
            super(view);
            tvText = view.findViewById(R.id.tv_text);
        }
    }

    class BottomListAdapter extends RecyclerView.Adapter<BottomListViewHolder> {

        @NonNull
        @Override
        public BottomListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BottomListViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_bottom_select_identity, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BottomListViewHolder holder, int position) {
            // Shows servIdentityName of the identity at this position.
            holder.tvText.setText(servIdentityVos.get(position).servIdentityName);
            holder.itemView.setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(@Nullable View v) {
                    if (listener != null) {
                        // The identity handed over is picked by the position captured when this
                        // row was bound.
                        listener.onItemClick(servIdentityVos.get(position));
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // Counts the stored list, or zero while it is null.
            return servIdentityVos == null ? 0 : servIdentityVos.size();
        }
    }

}
