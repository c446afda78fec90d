/*
 * FrameLayout that can take all touches away from its children and report a release as a click.
 * When intercept is true, every touch goes to this layout's onTouchEvent, which consumes the
 * gesture and calls the listener on ACTION_UP while clickable is set.
 */
package com.elrivia.ysb.ui.register.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 注册注册拦截触摸事件
 */

public class MotionFrameLayout extends FrameLayout {

    public MotionFrameLayout(@NonNull Context context) {
        super(context);
    }

    public MotionFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MotionFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

   private boolean intercept=false;
    private boolean clickable=true;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Defaults to false, so children get touches first and onTouchEvent here runs only when no
        // child consumes them.
        return  intercept;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
       switch (event.getAction()){
           case MotionEvent.ACTION_UP:
               if(listener!=null&&clickable){
                   listener.onClickListener(this);
               }
               break;
       }
        // Returning true for every event, ACTION_DOWN included, keeps the gesture coming here so
        // that ACTION_UP arrives; any release counts, even after the finger has moved.
        return true;
    }

    public  void  setInterceptTouchEvent(boolean intercept){
        this.intercept=intercept;
    }

    private IViewClickListener listener=null;
    public interface IViewClickListener{
         void  onClickListener(View view);
    }

    public void  setOnViewClickListener(IViewClickListener lisenter){
        this.listener=lisenter;

    }

    public  void setViewClickable(boolean clickable){
        this.clickable=clickable;
        // Disabling also forces interception, so children stop receiving touches. Re-enabling
        // leaves intercept as it is, so setInterceptTouchEvent(false) is needed to hand touches
        // back.
        if(!clickable){
            intercept=true;
        }
    }
}
