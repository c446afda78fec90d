/*
 * Shows ten radio buttons labelled with font sizes and reports the chosen size through
 * OnFontSizeChangeListener. initView inflates the layout, collects the buttons in ascending size
 * order and routes all of their clicks to onClick. onClick turns the clicked button's id into its
 * numeric size. initFontStyle checks the button whose label parses to the style's fontSize.
 */
package com.elrivia.ysb.ui.note.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.note.vo.FontStyle;

import java.util.ArrayList;
import java.util.List;

public class FontsSizeSelectView extends LinearLayout implements View.OnClickListener {
    /**
     * Holds the buttons in the same ascending order as their ids; initFontStyle reads each
     * button's text rather than its id.
     */
    private List<RadioButton> list = new ArrayList<>();
    private OnFontSizeChangeListener onFontSizeChangeListener;
    private FontStyle fontStyle;

    public FontsSizeSelectView(Context context) {
        super(context);
        initView(context);
    }

    public FontsSizeSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FontsSizeSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.view_font_size_select,this);
        list.add(view.findViewById(R.id.rb_font_size_9));
        list.add(view.findViewById(R.id.rb_font_size_12));
        list.add(view.findViewById(R.id.rb_font_size_14));
        list.add(view.findViewById(R.id.rb_font_size_16));
        list.add(view.findViewById(R.id.rb_font_size_18));
        list.add(view.findViewById(R.id.rb_font_size_22));
        list.add(view.findViewById(R.id.rb_font_size_26));
        list.add(view.findViewById(R.id.rb_font_size_30));
        list.add(view.findViewById(R.id.rb_font_size_36));
        list.add(view.findViewById(R.id.rb_font_size_42));
        for(RadioButton btn:list){
            btn.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // 9 is the starting value, so rb_font_size_9, which has no case, and any unknown id both
        // go through default and report 9.
        int fontSize = 9;
        switch (v.getId()){
            case R.id.rb_font_size_12:
                fontSize = 12;
                break;
            case R.id.rb_font_size_14:
                fontSize = 14;
                break;
            case R.id.rb_font_size_16:
                fontSize = 16;
                break;
            case R.id.rb_font_size_18:
                fontSize = 18;
                break;
            case R.id.rb_font_size_22:
                fontSize = 22;
                break;
            case R.id.rb_font_size_26:
                fontSize = 26;
                break;
            case R.id.rb_font_size_30:
                fontSize = 30;
                break;
            case R.id.rb_font_size_36:
                fontSize = 36;
                break;
            case R.id.rb_font_size_42:
                fontSize = 42;
                break;
            default:
                break;
        }
        // The size is worked out before the null check, so a click without a listener does nothing
        // beyond the button's own checked state.
        if(onFontSizeChangeListener!=null){
            onFontSizeChangeListener.onFontSizeSelect(fontSize);
        }
    }

    public void initFontStyle(FontStyle fontStyle){
        this.fontStyle = fontStyle;
        for(RadioButton btn:list){
            // Each label must parse as an integer or Integer.parseInt throws
            // NumberFormatException; for example, label "16" with fontSize 16 checks that button.
            // No button is unchecked here, so a size with no match leaves the earlier checked
            // state as it was.
            if(Integer.parseInt(btn.getText().toString()) == fontStyle.fontSize){
                btn.setChecked(true);
            }
        }
    }

    public void setOnFontSizeChangeListener(OnFontSizeChangeListener onFontSizeChangeListener) {
        this.onFontSizeChangeListener = onFontSizeChangeListener;
    }

    /**
     * Only stores the style; no button's checked state changes.
     */
    public void setFontStyle(FontStyle fontStyle) {
        this.fontStyle = fontStyle;
    }

    /**
     * Receives the plain number, e.g. 22 when rb_font_size_22 is clicked.
     */
    public interface OnFontSizeChangeListener{
        void onFontSizeSelect(int size);
    }
}
