/*
 * Shows a full-width bottom sheet that lists BottomMenuVo items as checkable rows and reports the
 * checked ones to an OnSelectListener. The constructor first marks the items whose id appears in
 * the given selection. Then init sets up the window, and bindEvent wires the buttons and the
 * RecyclerView adapter. A tap on a row flips the selected flag directly on the shared item and
 * rebinds the list. Confirm gathers the flagged items in list order and hands them to the
 * listener, and every click ends by dismissing the dialog.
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
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.model.vo.BottomMenuVo;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BottomMultiSelectDialog extends Dialog implements View.OnClickListener{
    /**
     * Static join-point description for onClick, filled once from the static initializer and
     * reused for the JoinPoint built on each click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private Context context;
    private View rootView;
    private RecyclerView recycleView;
    State state;
    private List<BottomMenuVo> list;
    private MultiSelectAdapter adapter;
    private OnSelectListener selectListener;
    /**
     * Screen width in pixels, read once in the constructor and used later to size each row's check
     * drawable.
     */
    private int screenWidth;

    static {
        ajc$preClinit();
    }

    // Join point metadata for the woven click hook
    private static void ajc$preClinit() {
        Factory factory = new Factory("BottomMultiSelectDialog.java", BottomMultiSelectDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.dialog.BottomMultiSelectDialog",
                "android.view.View", "v", "", "void"), 164);
    }

    /**
     * Sets the flag on every item of list whose id equals the id of any item in selectList,
     * working on the caller's own objects. Flags are only set and never cleared, so items that are
     * already flagged stay flagged. For example, with ids A, B, C and a selection holding B, B
     * becomes marked. A null list or selectList skips the marking.
     */
    public BottomMultiSelectDialog(@NonNull Context context,@NonNull  List<BottomMenuVo> list, List<BottomMenuVo> selectList, OnSelectListener listener) {
        super(context);
        this.context = context;
        state = FluxHandler.getState(ContextHandler.currentActivity());
        screenWidth = DeviceUtil.getScreenWidth(context);

        this.list = list;
        this.selectListener = listener;
        if(list != null && selectList != null){
            for(BottomMenuVo vo : list){
                for(BottomMenuVo vo1 : selectList){
                    if(vo1.getId().equals(vo.getId())){
                        vo.setSelected(true);
                    }
                }
            }
        }
        // Runs last, so list, selectListener and screenWidth are already set when the adapter is
        // created and starts to read them.
        init(context);
    }

    /**
     * Turns the window into a borderless strip that fills the width, wraps its content height and
     * sits at the bottom on a transparent background. The attributes object is edited and then
     * written back, because changes to it take effect only through setAttributes.
     */
    public void init(Context context) {
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //设置window背景
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //设置dialog在屏幕底部
        this.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        //设置dialog动画
        window.setWindowAnimations(R.style.BottomPopupWindow);

        //dialog内容
        initView(context);
        // Must follow initView, since it looks up views inside rootView, which initView inflates.
        bindEvent();
    }

    public void initView(Context context) {
        rootView = View.inflate(context, R.layout.dialog_common_bottom_select, null);
        setContentView(rootView);
    }

    private void bindEvent(){
        if (rootView != null) {
            // All three views route to the shared onClick. The backdrop view and cancel only
            // dismiss, while tv_confirm also reports the selection first.
            rootView.findViewById(R.id.view_bottom).setOnClickListener(this);
            rootView.findViewById(R.id.tv_cancel).setOnClickListener(this);
            rootView.findViewById(R.id.tv_confirm).setOnClickListener(this);


            recycleView = (RecyclerView)rootView.findViewById(R.id.recycleView);
            recycleView.setLayoutManager(new LinearLayoutManager(this.context));
            adapter = new MultiSelectAdapter();
            recycleView.setAdapter(adapter);
        }
    }

    @Override
    public void onClick(View view) {
        // Builds the join point and calls the click hook aspect before any handling, so the hook
        // sees every click, including the ones that only dismiss.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        switch (view.getId()){
            case R.id.tv_confirm:
                // Collects the flagged items in list order. With rows A, B, C and B and C toggled
                // on, the listener gets [B, C]. If nothing is flagged, it gets an empty list.
                List<BottomMenuVo> selectList = new ArrayList<>();
                for (BottomMenuVo vo : list){
                    if(vo.isSelected()){
                        selectList.add(vo);
                    }
                }
                selectListener.select(selectList);
                break;
        }
        // Runs for every view id, so cancel, the backdrop and confirm all close the dialog.
        // Toggles made in the list are already stored on the items and are not undone by cancel.
        dismiss();
    }

    private class MultiSelectAdapter extends RecyclerView.Adapter<MultiSelectHolder> {
        @NonNull
        @Override
        public MultiSelectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_bottom_mult_select,parent,false);
            return new MultiSelectHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MultiSelectHolder holder, int position) {
            final BottomMenuVo vo = list.get(position);
            holder.rb_content.setText(vo.getContent());
            holder.rb_content.setChecked(vo.isSelected());


            holder.rb_content.setOnClickListener(v -> {
                // Toggles the flag stored on the item and rebinds every row. Each button's checked
                // state is then redrawn from the items, not from the button's own click state.
                list.get(position).setSelected(!vo.isSelected());
                notifyDataSetChanged();
            });
            Drawable drawable= context.getResources().getDrawable(R.drawable.selector_bottom_multi_select);
            // Scales the drawable against a 720-pixel reference width. On a 1080-pixel screen it
            // is 1080 * 40 / 720 = 60 px square. Multiplying before dividing leaves the integer
            // truncation to the final step.
            int width = screenWidth * 40 / 720;
            drawable.setBounds(0,0,width,width);
            holder.rb_content.setCompoundDrawables(null,null,drawable,null);

            // Hides the divider on the last row only. Both branches set the visibility because
            // rows are recycled and may arrive in the other state.
            if(position==getItemCount() - 1){
                holder.view_line.setVisibility(View.GONE);
            }else{
                holder.view_line.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    /**
     * Caches the row's check button and divider so that each bind avoids repeated view lookups.
     */
    private class MultiSelectHolder extends RecyclerView.ViewHolder {
        RadioButton rb_content;
        View view_line;
        public MultiSelectHolder(View itemView) {
            super(itemView);

            rb_content = (RadioButton) itemView.findViewById(R.id.rb_content);
            view_line = itemView.findViewById(R.id.view_line);
        }
    }

    /**
     * Receives the items that are flagged at confirm time, in list order.
     */
    public interface OnSelectListener{
        void select(List<BottomMenuVo> list);
    }
}
