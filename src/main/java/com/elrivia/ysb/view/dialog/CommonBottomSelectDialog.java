/*
 * Shows a full-width sheet docked at the bottom of the screen. It lists BottomMenuVo options as
 * single-choice radio rows and reports the chosen one through OnSelectListener when confirm is
 * tapped. The constructor flags the item whose content equals the passed string and records its
 * index in selectPosition, then builds the window and view. The inner adapter reads the same list
 * and selectPosition and moves the selection on row taps. The items' selected flags and
 * selectPosition are therefore shared state that must stay in step.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BottomMenuVo;

import java.util.List;

public class CommonBottomSelectDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private View rootView;
    private RecyclerView recycleView;
    private List<BottomMenuVo> list;
    private CommonBottomSelectAdapter adapter;
    /**
     * Index in list of the checked item; it stays 0 when no item matches the initial content, so
     * confirm then reports the first item.
     */
    private int selectPosition;
    private int screenWidth;
    State state;
    private OnSelectListener selectListener;

    public interface OnSelectListener {
        void select(BottomMenuVo select);
    }

    /**
     * If two items have content equal to the passed string, both are flagged and selectPosition
     * ends on the later one, because the loop keeps overwriting it.
     */
    public CommonBottomSelectDialog(@NonNull Context context, @NonNull List<BottomMenuVo> list, String content, OnSelectListener selectListener) {
        super(context);
        this.context = context;
        state = FluxHandler.getState(ContextHandler.currentActivity());
        screenWidth = DeviceUtil.getScreenWidth(context);
        this.list = list;
        this.selectListener = selectListener;
        if (list != null&&list.size()>0) {
            for (int i=0;i<list.size();i++) {
                if (content.equals(list.get(i).getContent())) {
                    list.get(i).setSelected(true);
                    selectPosition = i;
                } else {
                    list.get(i).setSelected(false);
                }
            }
        }
         init(context);
    }


    /**
     * Runs from the constructor, so the window is full width, wraps its content height and has its
     * view and click handlers in place before show is called.
     */
    public void init(Context context) {
        Window win = getWindow();
        //一定要在setContentView之前调用
        win.getDecorView().setPadding(0, 0, 0, 0);
        win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        win.setBackgroundDrawableResource(android.R.color.transparent);
        //设置点击外围消失
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置对话框的停靠位置
        lp.gravity = Gravity.BOTTOM;
        win.setAttributes(lp);

        // 设置动画效果
        win.setWindowAnimations(R.style.BottomPopupWindow);

        initView(context);
        bindEvent();

    }

    public void initView(Context context) {
        rootView = View.inflate(context, R.layout.dialog_common_bottom_select, null);
        setContentView(rootView);
    }

    /**
     * Every click target here routes to onClick, and the RecyclerView gets a vertical
     * LinearLayoutManager with the inner adapter over the shared list.
     */
    private void bindEvent() {

        if (rootView != null) {
            rootView.findViewById(R.id.view_bottom).setOnClickListener(this);
            rootView.findViewById(R.id.tv_cancel).setOnClickListener(this);
            rootView.findViewById(R.id.tv_confirm).setOnClickListener(this);
            recycleView = rootView.findViewById(R.id.recycleView);
            recycleView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new CommonBottomSelectAdapter();
            recycleView.setAdapter(adapter);

        }
    }

    @Override
    public void onClick(View v) {
        // Only confirm calls the listener; view_bottom and cancel fall through to dismiss. The
        // bounds check skips the callback when list is empty, where index 0 does not exist.
        switch (v.getId()) {
            case R.id.tv_confirm:
                if (selectPosition < list.size()) {
                    selectListener.select(list.get(selectPosition));
                }
                break;
        }
        dismiss();
    }

    private class CommonBottomSelectAdapter extends RecyclerView.Adapter<CommonBottomSelectHolder> {

        @NonNull
        @Override
        public CommonBottomSelectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(context).inflate(R.layout.item_common_bottom_select, parent, false);
            return new CommonBottomSelectHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CommonBottomSelectHolder holder, int position) {
            // The last row hides its divider, so the list has no trailing separator.
            if (position == getItemCount() - 1) {
                holder.view_line.setVisibility(View.GONE);
            } else {
                holder.view_line.setVisibility(View.VISIBLE);
            }

            Drawable rightDrawable = context.getResources().getDrawable(R.drawable.selector_radio_button);
            // The radio icon is scaled from a 720-pixel reference width. On a 1080-pixel screen,
            // 1080*40/720 = 60, which gives a 60x60 square. Multiplying before dividing keeps
            // integer precision, and setCompoundDrawables needs these explicit bounds.
            int dWidth = screenWidth*40/720;
            rightDrawable.setBounds(0,0,dWidth,dWidth);
            holder.rb_content.setCompoundDrawables(null,null,rightDrawable,null);
            holder.rb_content.setText(list.get(position).getContent());
            holder.rb_content.setChecked(list.get(position).isSelected());

            holder.rb_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears the previous row's flag and sets the tapped one. notifyDataSetChanged
                    // then rebinds every row, so each radio's checked state follows the flags
                    // again.
                    list.get(selectPosition).setSelected(false);

                    list.get(position).setSelected(true);

                    selectPosition = position;
                    notifyDataSetChanged();
                }
            });

        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    private class CommonBottomSelectHolder extends RecyclerView.ViewHolder {

        RadioButton rb_content;
        View view_line;

        public CommonBottomSelectHolder(View itemView) {
            super(itemView);
            rb_content = itemView.findViewById(R.id.rb_content);
            view_line = itemView.findViewById(R.id.view_line);
        }
    }
}
