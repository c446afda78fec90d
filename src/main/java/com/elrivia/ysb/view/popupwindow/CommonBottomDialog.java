/*
 * A full-width bottom dialog showing an optional title, a cancel button and a grid of icon items
 * built from CommonBottomDialogVo entries, four per row on API 21 and up. The constructor only
 * stores its arguments. The window is styled and the views are built in onCreate, which Dialog
 * runs when the dialog is first created. Tapping an item reports its index and its isSelect flag
 * to the OnClickItemListener without closing the dialog; the cancel button or a touch outside
 * closes it.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.CommonBottomDialogVo;

import java.util.List;

public class CommonBottomDialog extends Dialog {
    private List<CommonBottomDialogVo> list;
    private OnClickItemListener clickItemListener;
    private Context context;
    private String titleContent;

    public CommonBottomDialog(@NonNull Context context, String titleString, List<CommonBottomDialogVo> data, OnClickItemListener onClickItemListener) {
        super(context);
        this.context = context;
        titleContent = titleString;
        list = data;
        clickItemListener = onClickItemListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are built once, at creation, from the list reference stored by the constructor.
        // Later changes to that list after this point are not shown.
        init(context);
    }

    public void init(Context context) {
        Window window = getWindow();
        // Removing the decor padding and making the background transparent lets the content reach
        // the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height wraps its content, so it follows the item count.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.BottomMenuWindowStyle);
        initView(context);
    }

    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_bottom_dialog, null);
        TextView titleTv = (TextView) view.findViewById(R.id.titleTv);
        // The title is set only for non-empty text; otherwise it keeps the visibility given in the
        // layout.
        if (!TextUtils.isEmpty(titleContent)) {
            titleTv.setText(titleContent);
            titleTv.setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.cancelBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        GridLayout contentLL = (GridLayout) view.findViewById(R.id.contentLL);
        // An empty list leaves the grid empty. The list must not be null, since size() is called
        // on it directly.
        for (int i = 0; i < list.size(); i++) {
            CommonBottomDialogVo vo = list.get(i);
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_common_bottom_dialog, null);
            ((ImageView) itemView.findViewById(R.id.itemIconIv)).setImageResource(vo.itemIcon);
            ((TextView) itemView.findViewById(R.id.itemTitleTv)).setText(vo.itemTitle);
            // Copied into an effectively final local so the anonymous listener can capture this
            // item's index.
            int finalI = i;
            itemView.findViewById(R.id.itemView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is called without a null check, so it must be non-null.
                    // vo.isSelect is passed in as the isLocked argument.
                    clickItemListener.clickItem(view, finalI, vo.isSelect);
                }
            });
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The row is i / 4 and the column is i % 4, so index 5 lands at row 1, column 1.
                // Weight 1 makes the columns share the width evenly.
                GridLayout.Spec rowSpec = GridLayout.spec(i / 4, 1f);
                GridLayout.Spec columnSpec = GridLayout.spec(i % 4, 1f);
                GridLayout.LayoutParams params = new GridLayout.LayoutParams(rowSpec, columnSpec);
                contentLL.addView(itemView, params);
            } else {
                // Weighted specs are only used on API 21 and up; older versions rely on
                // GridLayout's automatic placement.
                contentLL.addView(itemView);
            }
        }
        setCanceledOnTouchOutside(true);
        setContentView(view);
    }

    public interface OnClickItemListener {
        void clickItem(View view, int index, boolean  isLocked);
    }
}
