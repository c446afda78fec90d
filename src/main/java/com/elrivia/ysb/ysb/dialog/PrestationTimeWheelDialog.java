/*
 * Shows a bottom sheet with four wheels that build a frequency string: a count from 1 to 10, the
 * fixed "日", a second count from 1 to 10, and a fixed unit, "剂" or "次". The listeners on wheels
 * one and three record the chosen positions in index_1 and index_3. Complete joins the four values
 * and passes them on; positions 0 and 2 give "1日3次". Every constructor goes through init, which
 * sizes the window and builds the wheels. show() skips display when the owning activity is
 * finishing or destroyed.
 */
package com.elrivia.ysb.ysb.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 处方频次
 */
public class PrestationTimeWheelDialog extends Dialog {

    private Activity activity;
    private View bottomView;
    /**
     * Only the two-argument constructor sets this, and it must be assigned before init, because
     * initView reads it while building the unit wheel. The other constructors leave it false,
     * which gives "次".
     */
    boolean useDoseUnit;
    List<String> list1 = new ArrayList<>();
    List<String> list3 = new ArrayList<>();
    /**
     * Both indexes start at 0, so a wheel the user never moves contributes "1".
     */
    int index_1 = 0;
    int index_3 = 0;
    List<String> list4 = new ArrayList<>();
    List<String> list2 = new ArrayList<>();
    List itemVos;
    State state;
    private OnItemClickListener listener;
    public PrestationTimeWheelDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public PrestationTimeWheelDialog(@NonNull Activity context,boolean useDoseUnit) {
        super(context);
        this.useDoseUnit=useDoseUnit;
        init(context);
    }

    protected PrestationTimeWheelDialog(@NonNull Activity context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }
    String text;
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Keeps the activity so that show() can check its lifecycle.
     */
    public void init(Activity context) {
        this.activity = context;
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Keeps the soft keyboard hidden and pans the window rather than resizing it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.BottomPopupWindow);
        initView(context);
    }

    public void initView(Context context) {
        bottomView = View.inflate(context, R.layout.item_prestationtime_wheel_layout, null);
        setCanceledOnTouchOutside(true);
        setContentView(bottomView);
        TextView tvCancel = bottomView.findViewById(R.id.cancel);
        TextView tvComplete = bottomView.findViewById(R.id.complete);
        TextView tv_desc = bottomView.findViewById(R.id.tv_desc);
        tv_desc.setText("设置频次");
        tvCancel.setOnClickListener(v -> dismiss());
        if(useDoseUnit){
            list4.add("剂");
        }else{
            list4.add("次");
        }
        list2.add("日");
        // Wheels one and three each list "1" to "10", so their positions map to value minus one.
        for (int i = 1; i<=10; i++) {
            list1.add(String.valueOf(i));
        }
        WheelPicker wheelpicker1 = (WheelPicker) bottomView.findViewById(R.id.wheelpicker_1);
        wheelpicker1.setData(list1);
        wheelpicker1.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                index_1 = position;
            }
        });
        WheelPicker wheelpicker2 = (WheelPicker) bottomView.findViewById(R.id.wheelpicker_2);
        wheelpicker2.setData(list2);
        wheelpicker2.setSelectedItemPosition(0);
        wheelpicker2.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {

            }
        });
        for (int i = 1; i<=10; i++) {

            list3.add(String.valueOf(i));
        }
        WheelPicker wheelpicker3 = (WheelPicker) bottomView.findViewById(R.id.wheelpicker_3);
        wheelpicker3.setData(list3);
        wheelpicker3.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                index_3 = position;
            }
        });
        WheelPicker wheelpicker4 = (WheelPicker) bottomView.findViewById(R.id.wheelpicker_4);
        wheelpicker4.setData(list4);
        wheelpicker4.setSelectedItemPosition(0);
        wheelpicker4.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {

            }
        });

        tvComplete.setOnClickListener(v -> {
            // list2 and list4 each hold a single entry, so only index_1 and index_3 vary. Picking
            // "2" and "4" on a dose-unit sheet gives "2日4剂".
            String wheel = list1.get(index_1) + list2.get(0) + list3.get(index_3) + list4.get(0);
            // setOnItemClickListener must be called before the user taps Complete, because the
            // listener is used here without a check.
            listener.onItemClick(wheel);
            dismiss();
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(String s);
    }

    /**
     * isDestroyed needs API 17 or later, so older versions always show. The else pairs with the
     * inner if, so on newer versions a null activity shows nothing.
     */
    @Override
    public void show() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity != null) if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            } else {
                super.show();
            }
        } else {
            super.show();
        }
    }

    private void setWindowHeight(int height) {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = height;
        params.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(params);
    }


}
