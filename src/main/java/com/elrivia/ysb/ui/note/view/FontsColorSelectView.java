/*
 * Shows a row of six color swatches that the user picks a text color from, and reports each pick
 * as a resolved color int through OnColorSelectListener. initView inflates the layout, pairs each
 * swatch with a color resource and routes all of their clicks to onClick. onClick keeps a single
 * swatch selected and sends the listener the color it maps to. initFontStyle does the reverse: it
 * highlights the swatch whose resolved color equals the given style's color.
 */
package com.elrivia.ysb.ui.note.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.note.vo.FontStyle;

public class FontsColorSelectView extends LinearLayout implements View.OnClickListener {
    /**
     * colors and colorsRes are parallel arrays: index i pairs a swatch view with its color
     * resource, and initFontStyle relies on that pairing.
     */
    private ImageView colors[] = new ImageView[6];
    private int[] colorsRes = new int[6];
    /**
     * Kept so ContextCompat can resolve color resources when a swatch is clicked or a style is
     * applied.
     */
    private Context context;
    private OnColorSelectListener onColorSelectListener;
    private FontStyle fontStyle;

    public FontsColorSelectView(Context context) {
        super(context);
        initView(context);
    }

    public FontsColorSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FontsColorSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Passing this as the root attaches the inflated children to this LinearLayout, so
        // findViewById on the returned view finds the swatches.
        View view = LayoutInflater.from(context).inflate(R.layout.view_font_color_select,this);
        colors[0] = view.findViewById(R.id.colorIv1);
        colors[1] = view.findViewById(R.id.colorIv2);
        colors[2] = view.findViewById(R.id.colorIv3);
        colors[3] = view.findViewById(R.id.colorIv4);
        colors[4] = view.findViewById(R.id.colorIv5);
        colors[5] = view.findViewById(R.id.colorIv6);
        colorsRes[0] = R.color.color_000000;
        colorsRes[1] = R.color.color_a6a6a6;
        colorsRes[2] = R.color.color_cd4d36;
        colorsRes[3] = R.color.color_597eba;
        colorsRes[4] = R.color.color_87a543;
        colorsRes[5] = R.color.color_eb9a4f;
        // All six swatches share one listener; onClick tells them apart by view id.
        for(ImageView iv:colors){
            iv.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener set, a click is ignored completely, including the selection highlight.
        if(onColorSelectListener == null){
            return;
        }
        // Clearing every swatch before selecting the clicked one keeps exactly one highlighted.
        for(ImageView iv:colors){
            iv.setSelected(false);
        }
        v.setSelected(true);
        // This id-to-color mapping repeats the pairs in colorsRes, so changing a swatch's color
        // means editing both places.
        switch (v.getId()){
            case R.id.colorIv1:
                onColorSelectListener.onColorSelect(ContextCompat.getColor(context,R.color.color_000000));
                break;
            case R.id.colorIv2:
                onColorSelectListener.onColorSelect(ContextCompat.getColor(context,R.color.color_a6a6a6));
                break;
            case R.id.colorIv3:
                onColorSelectListener.onColorSelect(ContextCompat.getColor(context,R.color.color_cd4d36));
                break;
            case R.id.colorIv4:
                onColorSelectListener.onColorSelect(ContextCompat.getColor(context,R.color.color_597eba));
                break;
            case R.id.colorIv5:
                onColorSelectListener.onColorSelect(ContextCompat.getColor(context,R.color.color_87a543));
                break;
            case R.id.colorIv6:
                onColorSelectListener.onColorSelect(ContextCompat.getColor(context,R.color.color_eb9a4f));
                break;
            // An unknown id falls back to the first swatch's color.
            default:
                onColorSelectListener.onColorSelect(ContextCompat.getColor(context,R.color.color_000000));
                break;
        }
    }

    public void setOnColorSelectListener(OnColorSelectListener onColorSelectListener) {
        this.onColorSelectListener = onColorSelectListener;
    }

    public void initFontStyle(FontStyle fontStyle){
        this.fontStyle =fontStyle;
        // Matches on resolved color ints, so a style color that equals none of the six leaves
        // every swatch unselected. A null fontStyle throws NullPointerException here.
        for(int i=0;i<colorsRes.length;i++){
            colors[i].setSelected(false);
            if(ContextCompat.getColor(context,colorsRes[i]) == fontStyle.color){
                colors[i].setSelected(true);
            }
        }

    }

    /**
     * Only stores the style; unlike initFontStyle it does not change which swatch is selected.
     */
    public void setFontStyle(FontStyle fontStyle) {
        this.fontStyle = fontStyle;
    }

    /**
     * Receives the resolved color int, not the resource id.
     */
    public  interface OnColorSelectListener{
        void onColorSelect(int color);
    }
}
