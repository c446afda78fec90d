/*
 * Shows a bottom menu of text rows in a RecyclerView, each with an optional hint, an optional icon
 * and an optional highlight color for one selected position. The setters only store lists and
 * options, and the inner adapter reads them each time a row binds. When layout completes, the
 * window height is changed to the first row's height times the row count. A row tap closes the
 * dialog and then hands the row's position to the listener, and show does nothing if the owning
 * activity is gone.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;

import java.util.List;

public class BottomMenuDialog extends Dialog {

    private View bottomView;
    private List<String> itemTitle;
    /**
     * 标题(右边)
     */
    private List<String> itemHint;
    private List<Integer> itemIcon;
    private OnItemClickListener listener;
    public static int LEFT = 0;
    public static int CENTER = 1;
    /**
     * LEFT and CENTER pick between two row layouts in onCreateViewHolder, and only these two
     * values choose one.
     */
    private int textShowLocation = LEFT;
    /**
     * 选中item文字色值
     */
    private int color = -1;

    /**
     * 选中item位置
     */
    private int position = -1;

    private RecyclerView recyclerView;

    /**
     * Kept so that show can check whether the activity is still usable before the window is added.
     */
    private Activity activity;

    public BottomMenuDialog(@NonNull Activity activity) {
        super(activity);
        init(activity);
    }

    public BottomMenuDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        init(activity);
    }

    protected BottomMenuDialog(@NonNull Activity activity, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(activity, cancelable, cancelListener);
        init(activity);
    }

    public void init(Activity activity) {
        this.activity = activity;
        Window win = this.getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        /*设置dialog的背景为透明*/
        win.setBackgroundDrawableResource(android.R.color.transparent);
        win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        /*设置窗口的宽度*/
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        win.setAttributes(params);
        win.setWindowAnimations(R.style.BottomPopupWindow);
        initView(activity);
    }

    public void initView(Context context) {
        bottomView = View.inflate(context, R.layout.popup_bottom, null);
        this.setCanceledOnTouchOutside(true);
        //content
        this.setContentView(bottomView);

        recyclerView = bottomView.findViewById(R.id.recyclerView);
        // Fits the window to its rows: after each layout pass the first child's height is used for
        // every row. Example: 4 rows of 150 px set the window to 600 px. Nothing changes while
        // there is no child yet.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public void onLayoutCompleted(RecyclerView.State state) {
                super.onLayoutCompleted(state);
                LogUtil.testInfo("onLayoutCompleted====>>");
                View childAt = recyclerView.getChildAt(0);
                if (childAt != null) {
                    int height = childAt.getHeight();
                    int itemCount = state.getItemCount();
                    int windowHeight = height * itemCount;
                    setWindowHeight(windowHeight);
                }
            }
        };

        recyclerView.setLayoutManager(layoutManager);

        BottomItemAdapter adapter = new BottomItemAdapter();

        recyclerView.setAdapter(adapter);
    }

    /**
     * Stores the list as it is; rows bound from now on read it, and its size sets the row count.
     */
    public void setItemData(List<String> data) {
        this.itemTitle = data;
    }

    public void setItemHint(List<String> data) {
        this.itemHint = data;
    }

    public void setItemIcon(List<Integer> data){
        this.itemIcon = data;
    }

    public void setTextShowLocation(int location){
        this.textShowLocation = location;
    }

    /**
     * Example: color red with position 2 shows row 2 in red and every other row in color_333333.
     */
    public void setItemTextColor(int color, int position) {
        this.color = color;
        this.position = position;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }


    class BottomItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = null;
            if (textShowLocation == LEFT) {
                inflate = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_bottom_menu, parent, false);
            } else if (textShowLocation == CENTER) {
                inflate = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_bottom_menu_center, parent, false);
            }
            return new ItemViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, final int position) {
            // itemTitle decides the row count, so hint and icon lists used here need at least as
            // many entries as the titles.
            holder.tvTitle.setText(itemTitle.get(position));
            if (itemHint != null
                    && !TextUtils.isEmpty(itemHint.get(position)))
            {
                holder.tvHint.setVisibility(View.VISIBLE);
                holder.tvHint.setText(itemHint.get(position));
            } else {
                holder.tvHint.setVisibility(View.GONE);
            }

            if (color != -1 && BottomMenuDialog.this.position != -1) {
                if (position == BottomMenuDialog.this.position) {
                    holder.tvTitle.setTextColor(color);
                } else {
                    holder.tvTitle.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_333333));
                }
            }
            // A non-empty icon list makes every row show an icon, read from that list by the row's
            // position.
            if (itemIcon != null && !itemIcon.isEmpty()) {
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(itemIcon.get(position));
            } else {
                holder.icon.setVisibility(View.GONE);
            }
            // Dismisses before calling the listener, so the listener runs with the menu already
            // closing.
            holder.pllItem.setOnClickListener(v -> {
                BottomMenuDialog.this.dismiss();
                listener.onItemClick(position);
            });
            // Gives every row the same background drawable, loaded from the current activity's
            // resources.
            holder.itemView.setBackground(ContextHandler.currentActivity().getResources().getDrawable(R.drawable.shape_bg_bottom_dialog));
        }

        @Override
        public int getItemCount() {
            return itemTitle == null ? 0 : itemTitle.size();
        }
    }


      static class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView tvTitle;
        LinearLayout pllItem;
        TextView tvHint;

        public ItemViewHolder(View rootView) {
            super(rootView);
            this.icon = (ImageView) rootView.findViewById(R.id.iv_bottom_icon);
            this.tvTitle = (TextView) rootView.findViewById(R.id.tv_bottom_title);
            this.tvHint = (TextView) rootView.findViewById(R.id.tv_hint);
            this.pllItem = (LinearLayout) rootView.findViewById(R.id.pll_root_view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public void show() {
        // isDestroyed exists only from API 17, so older devices skip this check and always show
        // the dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        super.show();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Keeps full width and bottom gravity while replacing only the height with the measured row
     * total.
     */
    private void setWindowHeight(int windowHeight) {
        Window win = this.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = windowHeight;
        params.gravity = Gravity.BOTTOM;
        win.setAttributes(params);
    }
}
