/*
 * Grid spacing that gives each item a fixed left and bottom offset but removes the left offset in
 * the first column. For example, with column 4, positions 0, 4 and 8 get left 0.
 */
package com.elrivia.ysb.ui.im.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridItemDecoration extends RecyclerView.ItemDecoration{
   private int spaceLeft;
   private int spaceButtom;
   private int column;
      public GridItemDecoration(int left, int buttom, int column) {
         this.spaceButtom=buttom;
         this.spaceLeft=left;
         this.column=column;
      }
      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State
        state) {
         outRect.left = spaceLeft;
         outRect.bottom = spaceButtom;
         // column must be non-zero, or the modulo throws ArithmeticException.
         if (parent.getChildLayoutPosition(view)%column==0) {
            //最前面的一列，不需要左端间隔
            outRect.left =0;
         }
      }
   }
