/*
 * Builds a row of indicator dots inside a LinearLayout supplied by the caller, one ImageView per
 * page, and switches which dot is highlighted. The four-argument constructor adds the dots at once
 * and marks the dot at intTag as selected. selected() then repaints every dot from the stored
 * list. The view itself is never drawn. With the two-argument constructor the count stays 0, so
 * selected does nothing.
 */
package com.elrivia.ysb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class CircleDot extends View {
    private int count = 0;

    private Context context = null;

    private LinearLayout dotLayout = null;

    private List<ImageView> dotList = null;

    public CircleDot(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each construction appends count new dots to basedot_simple without clearing it, so reusing
     * one layout adds more dots.
     */
    public CircleDot(Context context, LinearLayout basedot_simple, int numbers,int intTag) {
        super(context);
        count = numbers;
        this.context = context;
        dotLayout = basedot_simple;
        dotList = new ArrayList<ImageView>();
        addDot(intTag);
    }

    private void addDot(int intTag) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < count; i++) {
            ImageView imageview = new ImageView(context);
            // An intTag outside 0 to count−1 leaves every dot unselected.
            if(i == intTag){
                imageview.setImageResource(R.drawable.img_bg_indicat_select);
            }else{
                imageview.setImageResource(R.drawable.img_bg_indicat_no);
            }
            // Padding values are in pixels: 10 left and right, 5 top and bottom.
            imageview.setPadding(10, 5, 10, 5);
            dotLayout.addView(imageview, params);
            dotList.add(imageview);
        }
    }

    public void selected(int intIndex) {
        for (int i = 0; i < count; i++) {
            if (intIndex == i) {
                // The highlight drawable here is ic_select_blue, not the img_bg_indicat_select
                // used when the dots are built, so the look changes after the first call.
                dotList.get(i).setImageResource(R.drawable.ic_select_blue);
            } else {
                dotList.get(i).setImageResource(R.drawable.img_bg_indicat_no);
            }
        }
    }
}
