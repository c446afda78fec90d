/*
 * Drives the image preview screen: a ViewPager pages through a list of images and videos, and a
 * checkbox adds or removes the current item from an ImagePicker selection while enforcing a video
 * size cap and the picker's selection limit. initBasePerviewView must run first, because it stores
 * the list, position, picker, selected list and view bundle that initPerviewView, the click
 * handlers and singleTap all read. Page changes update currentPosition, which the checkbox and the
 * confirm button use to pick their item. Leaving the screen sets an activity result, either the
 * selected items or the original-size flag, and then finishes the activity.
 */
package com.elrivia.ysb.service.viewoper.photo;

import android.content.Intent;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.ui.photo.adapter.ImagePageAdapter;
import com.elrivia.ysb.ui.photo.bundle.ImagePreviewViewBundle;
import com.elrivia.ysb.ui.photo.util.CommonUtil;
import com.elrivia.ysb.ui.photo.util.ImagePicker;
import com.elrivia.ysb.ui.photo.util.NavigationBarChangeListener;
import com.elrivia.ysb.ui.photo.util.SystemBarTintManager;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewViewOper implements CompoundButton.OnCheckedChangeListener, View.OnClickListener{
    ViewBundle<ImagePreviewViewBundle> viewBundle;
    /**
     * Mirrors the original-size checkbox; onCheckedChanged sets it, and the back arrow sends it
     * back under ISORIGIN when the screen finishes.
     */
    private boolean isOrigin;
    private SystemBarTintManager tintManager;
    private ImagePicker imagePicker;
    public List<ImageItemVo> imageItemVoList;
    /**
     * Index of the page on screen; it starts at the position given to initBasePerviewView and the
     * page listener keeps it in step.
     */
    public int currentPosition;
    public List<ImageItemVo> selectedImages;
    public final static String ISORIGIN="isOrigin";
    State state;
    public void initPerviewView(){
        // Shows the starting page as a one-based count over the list size, e.g. position 2 in a
        // list of 5 passes 3 and 5.
        viewBundle.getThis().btnPreviewTitleRight.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_photo_preview_image_count,currentPosition+1,imageItemVoList.size()));
        viewBundle.getThis().viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                // Stored so the checkbox listener and the confirm button act on the item that is
                // visible.
                currentPosition = position;
                ImageItemVo item = imageItemVoList.get(position);
                // Every page change resets the checkbox to whether the new item is already in the
                // picker's selection, so a tick from the previous page never carries over.
                boolean isSelected = imagePicker.isSelect(item);
                viewBundle.getThis().cbImagePreviewCheck.setChecked(isSelected);
                viewBundle.getThis().customTitleBar.setTitle(ContextHandler.currentActivity().getString(R.string.str_photo_preview_image_count,position+1,imageItemVoList.size()));
            }
        });
        viewBundle.getThis().cbImagePreviewCheck.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                        // A CheckBox toggles its state before its click listener runs, so
                        // isChecked() below already reads the new state.
                        ImageItemVo imageItem = imageItemVoList.get(currentPosition);
                        // Videos above the cap are refused and the tick is undone before any
                        // selection change. The cap is 200 * 1024 * 1024 = 209,715,200 bytes when
                        // ImageGrideViewOper.isShowLongVideo is set, else 30 * 1024 * 1024 =
                        // 31,457,280 bytes. Items without a videoPath skip both checks.
                        if (ImageGrideViewOper.isShowLongVideo) {
                            if (!TextUtils.isEmpty(imageItem.videoPath) &&imageItem.size > 200 * 1024 * 1024 ) {
                                CommonDialogViewOper commonDialogViewOper=new CommonDialogViewOper();
                                viewBundle.getThis().cbImagePreviewCheck.setChecked(false);
                                commonDialogViewOper.showTip(R.string.str_video_500m_tip,R.string.str_confirm,R.string.str_cancel);
                                return;
                            }
                        }else {
                            if (!TextUtils.isEmpty(imageItem.videoPath) &&imageItem.size > 30 * 1024 * 1024 ) {
                                CommonDialogViewOper commonDialogViewOper=new CommonDialogViewOper();
                                viewBundle.getThis().cbImagePreviewCheck.setChecked(false);
                                commonDialogViewOper.showTip(R.string.str_video_20m_tip,R.string.str_confirm,R.string.str_cancel);
                                return;
                            }
                        }
                        int maxSelectLimit = imagePicker.getSelectLimit();
                        // Only a new tick is checked against the limit. With a limit of 9 and 9
                        // items already in selectedImages, ticking another shows a toast and
                        // clears the tick, while unticking always reaches addSelectedImageItem.
                        if (viewBundle.getThis().cbImagePreviewCheck.isChecked() && selectedImages.size() >= maxSelectLimit) {
                            ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_photo_select_limit, maxSelectLimit));
                            viewBundle.getThis().cbImagePreviewCheck.setChecked(false);
                        } else {
                            // The checked flag tells the picker whether to add or remove the item
                            // at currentPosition.
                            imagePicker.addSelectedImageItem(currentPosition, imageItem, viewBundle.getThis().cbImagePreviewCheck.isChecked());
                        }

            }
        });
        // Reserves space at the bottom for a navigation bar: the spacer view is shown when the bar
        // appears and hidden when it goes.
        NavigationBarChangeListener.with(ContextHandler.currentActivity()).setListener(new NavigationBarChangeListener.OnSoftInputStateChangeListener() {
            @Override
            public void onNavigationBarShow(int orientation, int height) {
                viewBundle.getThis().viewImagePreviewMarginButtom.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = viewBundle.getThis().viewImagePreviewMarginButtom.getLayoutParams();
                // The spacer height comes from CommonUtil only while it is still zero, so later
                // show events reuse the height already set instead of recomputing it.
                if(layoutParams.height == 0){
                    layoutParams.height = CommonUtil.getNavigationBarHeight(ContextHandler.currentActivity());
                    viewBundle.getThis().viewImagePreviewMarginButtom.requestLayout();
                }
            }

            @Override
            public void onNavigationBarHide(int orientation) {
                viewBundle.getThis().viewImagePreviewMarginButtom.setVisibility(View.GONE);
            }
        });

        // 导航栏在侧边显示时，为标题栏和底部栏留出右侧内边距
        NavigationBarChangeListener.with(ContextHandler.currentActivity(), 2).setListener(new NavigationBarChangeListener.OnSoftInputStateChangeListener() {
            @Override
            public void onNavigationBarShow(int orientation, int height) {
                viewBundle.getThis().customTitleBar.setPadding(0, 0, height, 0);
                viewBundle.getThis().llImagePreivewBottomBar.setPadding(0, 0, height, 0);
            }

            @Override
            public void onNavigationBarHide(int orientation) {
                viewBundle.getThis().customTitleBar.setPadding(0, 0, 0, 0);
                viewBundle.getThis().llImagePreivewBottomBar.setPadding(0, 0, 0, 0);
            }
        });
    }

    /**
     * Stores the shared state for the screen, hooks the title-right button to onClick and shows
     * the list in the ViewPager at the given position. setCurrentItem passes false so the first
     * page appears without a scroll animation.
     */
    public void initBasePerviewView(SystemBarTintManager tintManager,ViewBundle<ImagePreviewViewBundle> pageViewBundle,ArrayList<ImageItemVo> list,int position,ImagePicker imagePicker,ArrayList<ImageItemVo> selectedImages){
        this.tintManager=tintManager;
        this.imagePicker=imagePicker;
        imageItemVoList=list;
        this.selectedImages=selectedImages;
        viewBundle=pageViewBundle;
        currentPosition=position;
        pageViewBundle.getThis().btnPreviewTitleRight.setOnClickListener(this);

        // From KitKat on, the title bar is pushed down by the status bar height so that it is not
        // drawn under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) pageViewBundle.getThis().customTitleBar.getLayoutParams();
            layoutParams.topMargin = CommonUtil.getStatusHeight(ContextHandler.currentActivity());
            pageViewBundle.getThis().customTitleBar.setLayoutParams(layoutParams);
        }


        ImagePageAdapter adapter = new ImagePageAdapter(ContextHandler.currentActivity(), list);
        pageViewBundle.getThis().viewpager.setAdapter(adapter);
        pageViewBundle.getThis().viewpager.setCurrentItem(position, false);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the original-size checkbox is handled; any other button routed here is ignored.
        int i = buttonView.getId();
        if (i == R.id.cb_imge_preview_origin) {
            if (isChecked) {
                // When ticked, the label shows the total size of selectedImages formatted by
                // Formatter.formatFileSize, e.g. two items of 1,048,576 bytes each sum to
                // 2,097,152. Unticking restores the plain label.
                long totalSize = 0;
                for (ImageItemVo ImageItemVo : selectedImages) {
                    totalSize += ImageItemVo.size;
                }
                String size = Formatter.formatFileSize(ContextHandler.currentActivity(), totalSize);

                isOrigin=true;
                viewBundle.getThis().cbImagePreviewOrgin.setText(ContextHandler.currentActivity().getString(R.string.str_photo_origin_size, size));
            } else {
                isOrigin=false;
                viewBundle.getThis().cbImagePreviewOrgin.setText(ContextHandler.currentActivity().getString(R.string.str_photo_origin));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Confirm returns the picker's selected items under "extra_result_items" with result code
        // 1004.
        if (v.getId() == R.id.btn_title_right) {
            // With nothing selected, the visible item is ticked and handed to the picker, so
            // confirming with an empty selection picks the item on screen.
            if (imagePicker.getSelectedImages().size() == 0) {
                viewBundle.getThis().cbImagePreviewCheck.setChecked(true);
                ImageItemVo imageItem = imageItemVoList.get(currentPosition);
                imagePicker.addSelectedImageItem(currentPosition, imageItem, viewBundle.getThis().cbImagePreviewCheck.isChecked());

            }
            Intent intent = new Intent();
            intent.putExtra("extra_result_items", imagePicker.getSelectedImages());
            ContextHandler.currentActivity().setResult(1004, intent);
            ContextHandler.finish();

        }else if (v.getId() == R.id.rl_back_arrow) {
            Intent intent = new Intent();
            intent.putExtra(ISORIGIN, isOrigin);
            ContextHandler.currentActivity().setResult(1005, intent);
            ContextHandler.finish();
        }
    }

    /**
     * Sets the title-right label from the ImagePicker singleton rather than the stored picker.
     * With a selection it passes the count and the limit, e.g. 3 and 9; otherwise it shows the
     * complete text.
     */
    public void initImageSelected(ViewBundle<ImagePreviewViewBundle> pageViewBundle) {
        int count = ImagePicker.getInstance().getSelectImageCount();
        if(count > 0){
            pageViewBundle.getThis().btnPreviewTitleRight.setText(ContextHandler.currentActivity().getString(R.string.str_photo_preview_image_count,
                    ImagePicker.getInstance().getSelectImageCount(), ImagePicker.getInstance().getSelectLimit()));
        }else{
            pageViewBundle.getThis().btnPreviewTitleRight.setText(ContextHandler.currentActivity().getString(R.string.str_complete));
        }

        // If the original-size box is ticked, its size label is recomputed so that it matches the
        // current selectedImages.
        if (pageViewBundle.getThis().cbImagePreviewOrgin.isChecked()) {
            long totalSize = 0;
            for (ImageItemVo imageItem : selectedImages) {
                totalSize += imageItem.size;
            }
            String size = Formatter.formatFileSize(ContextHandler.currentActivity(), totalSize);
            pageViewBundle.getThis().cbImagePreviewOrgin.setText(ContextHandler.currentActivity().getString(R.string.str_photo_origin_size, size));
        }
    }

    /**
     * Toggles full-screen viewing. If the title bar is visible, it slides out, the bottom spacer
     * fades and the status bar tint is cleared; otherwise both come back and the tint returns to
     * the dark color.
     */
    public void singleTap() {
        if (viewBundle.getThis().customTitleBar.getVisibility() == View.VISIBLE) {
            viewBundle.getThis().customTitleBar.setAnimation(AnimationUtils.loadAnimation(ContextHandler.currentActivity(), R.anim.titlebar_top_out));
            viewBundle.getThis().viewImagePreviewMarginButtom.setAnimation(AnimationUtils.loadAnimation(ContextHandler.currentActivity(), R.anim.titlebar_fade_out));
            viewBundle.getThis().customTitleBar.setVisibility(View.GONE);
            viewBundle.getThis().viewImagePreviewMarginButtom.setVisibility(View.GONE);
            tintManager.setStatusBarTintResource(0);//通知栏所需颜色


        } else {
            viewBundle.getThis().customTitleBar.setAnimation(AnimationUtils.loadAnimation(ContextHandler.currentActivity(), R.anim.titlebar_top_in));
            viewBundle.getThis().viewImagePreviewMarginButtom.setAnimation(AnimationUtils.loadAnimation(ContextHandler.currentActivity(), R.anim.titlebar_fade_in));
            viewBundle.getThis().customTitleBar.setVisibility(View.VISIBLE);
            viewBundle.getThis().viewImagePreviewMarginButtom.setVisibility(View.VISIBLE);
            tintManager.setStatusBarTintResource(R.color.color_303135);//通知栏所需颜色
        }
    }
}
