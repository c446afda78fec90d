/*
 * A bottom-sheet picker: a wheel of items with a description and cancel and confirm buttons,
 * reporting the chosen position to an OnItemClickListener. Every constructor runs init, which
 * styles the window full-width at the bottom with a transparent background and animation. The
 * caller sets items, text and listener, then calls initView, which reads them at that moment and
 * binds the views. show does nothing once the activity is gone.
 */
package com.elrivia.ysb.view.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.MoreItemVo;

import java.util.List;

@SuppressWarnings("ALL")
public class CustomWheelDialog extends Dialog {

    private Activity activity;
    private View bottomView; // 整体内容
    private OnItemClickListener listener;
    State state;
    List itemVos; // 选项数据
    /**
     * -1 means no selection. It stays -1 when the item list is null or empty, so confirm then does
     * nothing.
     */
    int index=-1; // 选择角标
    String text; // 描述
    public List getItemVos(){
        return itemVos;
    }
    public void setItemVos(List itemVos){
        this.itemVos = itemVos;
    }
    public String getText(){
        return text;
    }
    public void setText(String text){
        this.text=text;
    }
    public CustomWheelDialog(@NonNull Activity context){
        super(context);
        init(context);
    }

    public CustomWheelDialog(@NonNull Activity context, int themeResId){
        super(context,themeResId);
        init(context);
    }

    protected CustomWheelDialog(@NonNull Activity context, boolean cancelable,
                                @Nullable OnCancelListener cancelListener){
        super(context,cancelable,cancelListener);
        init(context);
    }

    /**
     * 初始化
     * @param context Activity
     */
    public void init(Activity context){
        this.activity = context;
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        // Zeroing the decor padding lets the MATCH_PARENT width reach the screen edges.
        decorView.setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Keeps the keyboard hidden on open and pans rather than resizes.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.BottomPopupWindow);

    }

    /**
     * 视图初始化
     * @param context
     */
    @SuppressLint("CutPasteId")
    public void initView(Context context){
        bottomView = View.inflate(context, R.layout.popup_wheel_layout, null);
        // Tapping outside closes it like cancel.
        this.setCanceledOnTouchOutside(true);
        this.setContentView(bottomView);
        WheelPicker wheelPicker = bottomView.findViewById(R.id.wheelpicker);
        TextView tv_back = bottomView.findViewById(R.id.cancel);
        TextView tv_confirm = bottomView.findViewById(R.id.complete);
        TextView description = bottomView.findViewById(R.id.desc);
        // Text and items are read once here; changing them after initView does not update the
        // views.
        description.setText(text);
        wheelPicker.setData(itemVos);
        if (itemVos != null && !itemVos.isEmpty()) {
            // Starts from the wheel's shown position, so confirming without scrolling picks that
            // item.
            index = wheelPicker.getCurrentItemPosition();
        }
        tv_back.setOnClickListener(v -> CustomWheelDialog.this.dismiss());
        wheelPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
               index = position;
            }
        });
        tv_confirm.setOnClickListener(v -> {
            if (index != -1) {
                // Only the position is reported and vo is always null. The listener must be set
                // before the user confirms.
                listener.onItemClick(index, null);
                CustomWheelDialog.this.dismiss();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    /**
     * show the dialog only while the owning activity is still alive
     */
    @Override
    public void show() {
        // Activity.isDestroyed exists from API 17 on, so on older versions the dialog shows
        // without the liveness check.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        super.show();
    }

    /**
     * set the height of dialog
     *
     * @param higth
     */
    private void setWindowHeight(int higth) {
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Takes a pixel height or a LayoutParams constant such as WRAP_CONTENT.
        layoutParams.height = higth;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    public interface OnItemClickListener {
        /**
         * position indexes itemVos.
         */
        void onItemClick(int position, MoreItemVo vo);
    }

}
