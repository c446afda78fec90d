package com.elrivia.ysb.ui.photo.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.elrivia.ysb.R;

/**
 * 文件夹弹窗: the folder list that rises over the picker grid. Tapping outside the list closes
 * it; setMargin keeps the footer bar below it visible.
 */
public class FloderPuperUpWindow extends PopupWindow implements View.OnClickListener {

    private final ListView listView;
    private final View marginView;
    private final View masker;

    private OnItemClickListener onItemClickListener;

    public FloderPuperUpWindow(Context context, BaseAdapter adapter) {
        super(context);
        final View view = LayoutInflater.from(context).inflate(R.layout.pop_photo_folder, null);
        masker = view.findViewById(R.id.view_photo_folder_masker);
        masker.setOnClickListener(this);
        marginView = view.findViewById(R.id.view_photo_folder_margin);
        marginView.setOnClickListener(this);
        listView = view.findViewById(R.id.lv_photo_folder);
        listView.setAdapter(adapter);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        listView.setOnItemClickListener((adapterView, v, position, id) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(adapterView, v, position, id);
            }
        });
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setSelection(int selection) {
        listView.setSelection(selection);
    }

    /** Keeps margin pixels free at the bottom, over the footer bar. */
    public void setMargin(int margin) {
        ViewGroup.LayoutParams layoutParams = marginView.getLayoutParams();
        layoutParams.height = margin;
        marginView.setLayoutParams(layoutParams);
    }

    public interface OnItemClickListener {
        void onItemClick(AdapterView<?> adapterView, View view, int position, long l);
    }
}
