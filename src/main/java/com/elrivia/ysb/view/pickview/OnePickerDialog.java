/*
 * Single-wheel bottom picker over a list of BottomMenuVo items. setData shows each item's content
 * text and preselects the entry that matches a given string. When Complete is pressed, the library
 * returns the wheel index, which is mapped back to the item in the stored list and passed to the
 * listener. The constructor builds the picker and restyles its dialog to span the full width at
 * the bottom, with a slide animation and a light dim.
 */
package com.elrivia.ysb.view.pickview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BottomMenuVo;

import java.util.ArrayList;
import java.util.List;

public class OnePickerDialog {

    private com.bigkoo.pickerview.view.OptionsPickerView pickerView;
    private OnSelectListener selectListener;

    /**
     * Only setData writes this, together with the wheel contents, so the returned index points at
     * the item that was shown.
     */
    private List<BottomMenuVo> oneList = null;

    public OnePickerDialog(Context context) {
        pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            if (selectListener != null) {
                // Gives null if setData was never called or gave an empty list. The dialog only dismisses when a
                // listener is set, so without one, Complete leaves it open.
                selectListener.onSelect(oneList != null && !oneList.isEmpty() ? oneList.get(options1) : null);
                pickerView.dismiss();
            }
        }).setLayoutRes(R.layout.dialog_one_picker, view -> {
            view.findViewById(R.id.tv_complete).setOnClickListener(v -> pickerView.returnData());
            view.findViewById(R.id.tv_cancel).setOnClickListener(v -> pickerView.dismiss());
        }).setTypeface(Typeface.DEFAULT)
                .setLineSpacingMultiplier(1.8f)
                .setContentTextSize(20)
                .setTextColorCenter(ContextCompat.getColor(context, R.color.color_191919))
                .setDividerColor(ContextCompat.getColor(context, R.color.color_d8d8d8))
                .isDialog(true)
                .build();
        // When getDialog returns null the restyling is skipped. Otherwise the container spans the
        // full width with zero side margins and is anchored to the bottom.
        Dialog mDialog = pickerView.getDialog();
        if (null != mDialog) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (null != dialogWindow) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    public void setData(List<BottomMenuVo> oneList, String content) {
        this.oneList = oneList;
        int select = 0;
        List<String> contents = new ArrayList<>();
        // A null or empty list leaves the wheel empty and the selection at 0.
        if (null != oneList && oneList.size() > 0) {
            for (int i = 0; i < oneList.size(); i++) {
                contents.add(oneList.get(i).getContent());
                // There is no break, so if several items match, the last one is preselected. If
                // nothing matches, the first stays selected.
                if (oneList.get(i).getContent().equals(content)) {
                    select = i;
                }
            }
        }
        // The second and third wheels get empty lists, so only the first carries items.
        pickerView.setNPicker(contents, new ArrayList<>(), new ArrayList<>());
        pickerView.setSelectOptions(select);
    }

    public void show() {
        pickerView.show();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.selectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(BottomMenuVo vo);
    }
}
