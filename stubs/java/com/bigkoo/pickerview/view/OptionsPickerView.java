// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), not served by any registry: only what this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/** Up to three independent wheels of items (shown by toString()). */
public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker[] wheels = new NumberPicker[3];
    private final List<List<?>> items = new ArrayList<>();

    public OptionsPickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < 3; i++) {
            wheels[i] = addWheel();
            wheels[i].setVisibility(View.GONE);
            items.add(new ArrayList<>());
        }
    }

    /** Items of the three wheels; a null or empty list leaves that wheel out. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        setWheel(0, options1Items);
        setWheel(1, options2Items);
        setWheel(2, options3Items);
    }

    private void setWheel(int index, List<T> list) {
        List<Object> copy = new ArrayList<>();
        if (list != null) {
            copy.addAll(list);
        }
        items.set(index, copy);
        String[] labels = new String[copy.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(copy.get(i));
        }
        fill(wheels[index], labels, 0);
        wheels[index].setVisibility(copy.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void setSelectOptions(int option1) {
        select(0, option1);
    }

    public void setSelectOptions(int option1, int option2) {
        select(0, option1);
        select(1, option2);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        select(0, option1);
        select(1, option2);
        select(2, option3);
    }

    private void select(int index, int value) {
        NumberPicker wheel = wheels[index];
        if (value >= wheel.getMinValue() && value <= wheel.getMaxValue()) {
            wheel.setValue(value);
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(current(0), current(1), current(2), null);
        }
    }

    private int current(int index) {
        return items.get(index).isEmpty() ? 0 : wheels[index].getValue();
    }
}
