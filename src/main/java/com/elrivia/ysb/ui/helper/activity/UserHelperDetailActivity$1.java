/*
 * Page-change listener for the image pager that keeps the activity's currentPosition, the 1-based
 * index label and the arrow visibility in step with the selected page.
 */
package com.elrivia.ysb.ui.helper.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

class UserHelperDetailActivity$1 implements ViewPager.OnPageChangeListener {
   final UserHelperDetailActivity activity;

   UserHelperDetailActivity$1(UserHelperDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onPageScrollStateChanged(int state) {
   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   @Override
   public void onPageSelected(int position) {
      this.activity.currentPosition = position;
      // With 3 images, page 0 shows 1/3 and hides the left arrow, page 1 shows 2/3 with both
      // arrows, and page 2 shows 3/3 and hides the right arrow.
      this.activity.viewBundle.getThis().tvNumIndex.setText((position + 1) + "/" + this.activity.imageCount);
      this.activity.viewBundle.getThis().ivLeftArr.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
      this.activity.viewBundle.getThis().ivRightArr.setVisibility(position == this.activity.imageCount - 1 ? View.INVISIBLE : View.VISIBLE);
   }
}
