/*
 * Runs the image and video preview screen and keeps it in step with the selection held by
 * ImagePicker. initView binds the pages to a ViewPager, wires the selection and original-size
 * check boxes, the thumbnail strip, the navigation-bar padding and the title-bar buttons, then
 * hands control to listeners. Each page change goes through adapterViewSlide, which syncs the
 * check box, the thumbnail scroll and the PHOTO_PREVIEW_INDEX and PHOTO_PREVIEW_CHECKED keys in
 * the shared State. The selection handler enforces size and count limits before updating
 * ImagePicker's selection, previewRecycleIndexList and previewViewPageIndexMap. The confirm button
 * returns the selection with result code 1004, and the back arrow returns the original-size flag
 * with 1005.
 */
package com.elrivia.ysb.service.viewoper.photo;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.ui.photo.activity.PhotoImagePreviewActivity;
import com.elrivia.ysb.ui.photo.adapter.ImagePageAdapter;
import com.elrivia.ysb.ui.photo.bundle.ImagePreviewViewBundle;
import com.elrivia.ysb.ui.photo.util.CommonUtil;
import com.elrivia.ysb.ui.photo.util.ImagePicker;
import com.elrivia.ysb.ui.photo.util.NavigationBarChangeListener;
import com.elrivia.ysb.ui.photo.util.SystemBarTintManager;
import com.elrivia.ysb.ui.photo.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Map;

public class PhotoImagePreviewViewOper {
    /**
     * Index of the page on screen; page changes update it, and the click handlers and the title
     * read it, so all listeners share this one value.
     */
    public int currentPosition = 0;
    public ImagePageAdapter viewAdapter;
    /**
     * Selection list passed in by the caller; only its size is read, to enforce the select limit.
     */
    protected ArrayList<ImageItemVo> selectedImages;
    protected ArrayList<ImageItemVo> imageItemsList;
    /**
     * Whether the original-size box is ticked; seeded by the caller, flipped by the box listener
     * and returned by the back arrow.
     */
    public boolean isOrigin;
    /**
     * Read from the launching intent's EDU_LIVE_SELECT_VIDEO extra, false when the extra is
     * absent.
     */
    public boolean eduLiveSelectVideo;
    DividerItemDecoration dividerItemDecoration;
    /**
     * Shared flux state whose data map receives the preview index and checked flag;
     * adapterViewSlide writes to it during initView, so it has to be assigned before initView
     * runs.
     */
    State state;

    /**
     * Fields are set first and the pager adapter is attached before adapterViewSlide runs, because
     * that method reads currentPosition and notifies the thumbnail adapter, which must already be
     * set on rlvImagePreviewList.
     */
    public void initView(SystemBarTintManager systemBarTintManager, ViewBundle<ImagePreviewViewBundle> viewBundle, final ArrayList<ImageItemVo> imageItemVoList, int position, final ImagePicker imagePicker, ArrayList<ImageItemVo> selectedImage, boolean isOrigin, final boolean isPreview) {
        eduLiveSelectVideo = ContextHandler.currentActivity().getIntent().getBooleanExtra("EDU_LIVE_SELECT_VIDEO", false);
        this.selectedImages = selectedImage;
        this.currentPosition = position;
        this.isOrigin = isOrigin;
        // The thumbnail strip is shown only while at least one item is selected; the check handler
        // re-applies the same rule after every change.
        if (imagePicker.getSelectImageCount() <= 0) {
            viewBundle.getThis().rlvImagePreviewList.setVisibility(View.GONE);
        } else {
            viewBundle.getThis().rlvImagePreviewList.setVisibility(View.VISIBLE);
        }
        viewBundle.getThis().llImagePreivewBottomBar.findViewById(0);
        // A transparent divider whose width comes from the x14 dimension spaces the thumbnails
        // apart.
        dividerItemDecoration = new DividerItemDecoration(ContextHandler.currentActivity(), 0, ContextHandler.currentActivity().getResources().getDrawable(R.color.transparent));
        dividerItemDecoration.setWidth(ContextHandler.currentActivity().getResources().getDimensionPixelSize(R.dimen.x14));
        viewBundle.getThis().rlvImagePreviewList.addItemDecoration(dividerItemDecoration);
        viewAdapter = new ImagePageAdapter(ContextHandler.currentActivity(), imageItemVoList);
        viewAdapter.setCurrentPosition(currentPosition);
        viewBundle.getThis().viewpager.setAdapter(viewAdapter);
        // Passing false jumps to the page without animation; the page-change listener is only
        // added further down, so the explicit adapterViewSlide call syncs the first page.
        viewBundle.getThis().viewpager.setCurrentItem(currentPosition, false);
        adapterViewSlide(currentPosition, imageItemVoList, imagePicker, viewBundle, isPreview);
        // Title is one-based, e.g. position 2 in a list of 5 shows "3/5".
        viewBundle.getThis().tvTitleName.setText((currentPosition + 1) + "/" + imageItemVoList.size());
        // Button text is formatted with the current selected count and the select limit.
        viewBundle.getThis().btnPreviewTitleRight.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_photo_preview_image_count, imagePicker.getSelectImageCount(), imagePicker.getSelectLimit()));
        boolean select = imagePicker.isSelect(imageItemVoList.get(currentPosition));
        // Only in multi mode with original-size enabled is the original box restored from
        // isOrigin.
        if (imagePicker.isMultiMode()) {
            if (imagePicker.isOrigin()) {
                viewBundle.getThis().cbImagePreviewOrgin.setChecked(this.isOrigin);
                viewBundle.getThis().cbImagePreviewOrgin.setText(ContextHandler.currentActivity().getText(R.string.str_photo_origin));
                viewBundle.getThis().cbImagePreviewOrgin.setText(ContextHandler.currentActivity().getText(R.string.str_photo_origin));
            } else {
                viewBundle.getThis().cbImagePreviewCheck.setVisibility(View.GONE);
            }
        } else {
            viewBundle.getThis().cbImagePreviewCheck.setVisibility(View.GONE);
        }
        // The selection box ends up shown and set to whether the current page's item is already
        // selected.
        viewBundle.getThis().cbImagePreviewCheck.setVisibility(View.VISIBLE);
        viewBundle.getThis().cbImagePreviewCheck.setChecked(select);

        // Ticking or unticking only updates isOrigin, which the back arrow later returns.
        viewBundle.getThis().cbImagePreviewOrgin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    PhotoImagePreviewViewOper.this.isOrigin = true;
                    viewBundle.getThis().cbImagePreviewOrgin.setText(ContextHandler.currentActivity().getString(R.string.str_photo_origin));
                } else {
                    PhotoImagePreviewViewOper.this.isOrigin = false;
                    viewBundle.getThis().cbImagePreviewOrgin.setText(ContextHandler.currentActivity().getString(R.string.str_photo_origin));
                }
            }
        });
        // A single tap on the photo toggles the title and bottom bars.
        viewAdapter.setPhotoViewClickListener(new ImagePageAdapter.PhotoViewClickListener() {
            @Override
            public void OnPhotoTapListener(View view, float v, float v1) {
                singleTap(viewBundle, systemBarTintManager);
            }
        });
        viewBundle.getThis().viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // currentPosition must be updated before adapterViewSlide, because that method
                // builds the title from the field rather than from its index argument.
                currentPosition = position;
                adapterViewSlide(position, imageItemVoList, imagePicker, viewBundle, isPreview);
                // Any video playing on the previous page is completed and released, so playback
                // doesn't continue off screen.
                JzvdMgr.completeAll();
                Jzvd.releaseAllVideos();

            }
        });
        // By the time onClick runs, the click has already toggled the box, so isChecked() below is
        // the state the user wants.
        viewBundle.getThis().cbImagePreviewCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ImageItemVo imageItem;
                // Preview mode reads from imagePicker.previewSelectedImages and otherwise from the
                // full list, both at currentPosition.
                if (isPreview)
                    imageItem = imagePicker.previewSelectedImages.get(currentPosition);
                else
                    imageItem = imageItemVoList.get(currentPosition);
                // Video size gate: with long videos allowed the limit is 200 * 1024 * 1024 =
                // 209,715,200 in both branches, otherwise 30 * 1024 * 1024 = 31,457,280; a
                // rejection unticks the box and shows a dialog, then returns before any selection
                // state changes.
                if (ImageGrideViewOper.isShowLongVideo) {
                    if (!TextUtils.isEmpty(imageItem.videoPath)) {
                        if (eduLiveSelectVideo) {
                            if (imageItem.size > 200 * 1024 * 1024) {
                                CommonDialogViewOper commonDialogViewOper = new CommonDialogViewOper();
                                viewBundle.getThis().cbImagePreviewCheck.setChecked(false);
                                commonDialogViewOper.showTip(R.string.str_video_500m_tip, R.string.str_confirm, R.string.str_cancel);
                                return;
                            }
                        } else {
                            if (imageItem.size > 200 * 1024 * 1024) {
                                CommonDialogViewOper commonDialogViewOper = new CommonDialogViewOper();
                                viewBundle.getThis().cbImagePreviewCheck.setChecked(false);
                                commonDialogViewOper.showTip(R.string.str_video_500m_tip, R.string.str_confirm, R.string.str_cancel);
                                return;
                            }
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(imageItem.videoPath) && imageItem.size > 30 * 1024 * 1024) {
                        CommonDialogViewOper commonDialogViewOper = new CommonDialogViewOper();
                        viewBundle.getThis().cbImagePreviewCheck.setChecked(false);
                        commonDialogViewOper.showTip(R.string.str_video_20m_tip, R.string.str_confirm, R.string.str_cancel);
                        return;
                    }
                }
                // When the box is now ticked and the selection already holds the limit, e.g. 9 of
                // 9, the toast is shown and the tick is undone without touching the selection.
                int selectLimit = imagePicker.getSelectLimit();
                if (viewBundle.getThis().cbImagePreviewCheck.isChecked() && selectedImages.size() >= selectLimit) {
                    ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_photo_select_limit, selectLimit));
                    viewBundle.getThis().cbImagePreviewCheck.setChecked(false);
                } else {
                    // Preview mode flips itemCheck and itemPreveiwCheck in opposite directions,
                    // publishes the new flag and refreshes only the thumbnail at currentPosition.
                    if (isPreview) {
                        if (!imageItem.itemCheck) {
                            imageItem.itemCheck = true;
                            state.data.put("PHOTO_PREVIEW_CHECKED", true);
                            imageItem.itemPreveiwCheck = false;
                        } else {
                            imageItem.itemCheck = false;
                            imageItem.itemPreveiwCheck = true;
                            state.data.put("PHOTO_PREVIEW_CHECKED", false);
                        }
                        imagePicker.addSelectedImageItem(currentPosition, imageItem, viewBundle.getThis().cbImagePreviewCheck.isChecked());
                        viewBundle.getThis().rlvImagePreviewList.getAdapter().notifyItemChanged(currentPosition);
                    } else {
                        // Otherwise the page's slot bookkeeping is updated before the selection
                        // itself changes.
                        if (!imageItem.itemCheck) {
                            imageItem.itemCheck = true;
                            state.data.put("PHOTO_PREVIEW_CHECKED", imageItem.itemCheck);
                        } else {
                            imageItem.itemCheck = false;
                            state.data.put("PHOTO_PREVIEW_CHECKED", imageItem.itemCheck);
                            // Starting at the selected count means no entry is shifted until the
                            // entry for the current page has been found.
                            int deletedPosition = imagePicker.getSelectImageCount();
                            Integer mapPosition = 0;
                            int i = 0;
                            // Drop the deselected page and shift the indexes of the entries after it
                            for (Map.Entry<Integer, Integer> entry : imagePicker.previewViewPageIndexMap.entrySet()) {
                                // If entries are visited in the order they were added, e.g. map
                                // {2→0, 5→1, 7→2} and list [2, 5, 7] with page 5 deselected, key 5
                                // is found at i=1, so deletedPosition becomes 1 and key 7 is
                                // shifted to slot 1.
                                if (!imageItem.itemCheck) {
                                    if (currentPosition == entry.getKey()) {
                                        mapPosition = entry.getKey();
                                        deletedPosition = i;
                                    } else if (i >= deletedPosition) {
                                        imagePicker.previewViewPageIndexMap.put(entry.getKey(), entry.getValue() - 1);
                                    }
                                }
                                i++;
                            }
                            // deletedPosition is a primitive int, so the list removes by index,
                            // while mapPosition is an Integer, so the map removes by key; the
                            // example ends as {2→0, 7→1} and [2, 7].
                            imagePicker.previewRecycleIndexList.remove(deletedPosition);
                            imagePicker.previewViewPageIndexMap.remove(mapPosition);
                        }
                        // A newly ticked page is appended to the list and mapped to the count
                        // before it is added, which is its slot in the strip, e.g. slot 2 when two
                        // items were already selected.
                        if (imageItemVoList.get(currentPosition).itemCheck) {
                            imagePicker.previewRecycleIndexList.add(currentPosition);
                        }
                        if (imageItemVoList.get(currentPosition).itemCheck) {
                            imagePicker.previewViewPageIndexMap.put(currentPosition, imagePicker.getSelectImageCount());
                        }
                        LogUtil.testInfo("------>>" + currentPosition + "------->>" + imagePicker.getSelectImageCount());
                        // The index is written before addSelectedImageItem, so it matches the slot
                        // stored in the map just above.
                        state.data.put("PHOTO_PREVIEW_INDEX", imagePicker.getSelectImageCount());
                        imagePicker.addSelectedImageItem(currentPosition, imageItem, viewBundle.getThis().cbImagePreviewCheck.isChecked());
                        // The map holds one entry per selected page, so its size scrolls the strip
                        // toward its end.
                        viewBundle.getThis().rlvImagePreviewList.smoothScrollToPosition(imagePicker.previewViewPageIndexMap.size());
                        viewBundle.getThis().rlvImagePreviewList.getAdapter().notifyDataSetChanged();
                    }
                }
                // Visibility follows the count after this click, so unticking the last item hides
                // the strip.
                if (imagePicker.getSelectImageCount() > 0) {
                    viewBundle.getThis().rlvImagePreviewList.setVisibility(View.VISIBLE);
                } else {
                    viewBundle.getThis().rlvImagePreviewList.setVisibility(View.GONE);
                }
            }
        });
        // When the navigation bar appears, the bottom spacer is shown, and its height is set to
        // the bar height only while it is still 0; it is hidden again when the bar goes away.
        NavigationBarChangeListener.with(ContextHandler.currentActivity())
                .setListener(new NavigationBarChangeListener.OnSoftInputStateChangeListener() {
                    @Override
                    public void onNavigationBarShow(int orientation, int height) {
                        viewBundle.getThis().viewImagePreviewMarginButtom.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams layoutParams = viewBundle.getThis().viewImagePreviewMarginButtom.getLayoutParams();
                        if (layoutParams.height == 0) {
                            layoutParams.height = CommonUtil.getNavigationBarHeight(ContextHandler.currentActivity());
                            viewBundle.getThis().viewImagePreviewMarginButtom.requestLayout();
                        }

                    }

                    @Override
                    public void onNavigationBarHide(int orientation) {
                        viewBundle.getThis().viewImagePreviewMarginButtom.setVisibility(View.GONE);
                    }
                });
        // This second listener pads the title bar and bottom bar on the right by the reported
        // height and resets the padding to 0 on hide.
        NavigationBarChangeListener.with(ContextHandler.currentActivity(), 2)
                .setListener(new NavigationBarChangeListener.OnSoftInputStateChangeListener() {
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
        viewBundle.getThis().btnPreviewTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected, confirming selects the current page, after a size gate of
                // 500 * 1024 * 1024 = 524,288,000 when long videos are allowed or the 31,457,280
                // video limit otherwise.
                if (imagePicker.getSelectedImages().size() == 0) {
                    ImageItemVo imageItem = imageItemVoList.get(currentPosition);
                    if (ImageGrideViewOper.isShowLongVideo) {
                        if (eduLiveSelectVideo) {
                            if (imageItem.size > 500 * 1024 * 1024) {
                                CommonDialogViewOper commonDialogViewOper = new CommonDialogViewOper();
                                commonDialogViewOper.showTip(R.string.str_video_500m_tip, R.string.str_confirm, R.string.str_cancel);
                                return;
                            }
                        } else {
                            if (imageItem.size > 500 * 1024 * 1024) {
                                CommonDialogViewOper commonDialogViewOper = new CommonDialogViewOper();
                                commonDialogViewOper.showTip(R.string.str_video_500m_tip, R.string.str_confirm, R.string.str_cancel);
                                return;
                            }
                        }

                    } else {
                        if (!TextUtils.isEmpty(imageItem.videoPath) && imageItem.size > 30 * 1024 * 1024) {
                            CommonDialogViewOper commonDialogViewOper = new CommonDialogViewOper();
                            commonDialogViewOper.showTip(R.string.str_video_20m_tip, R.string.str_confirm, R.string.str_cancel);
                            return;
                        }
                    }
                    viewBundle.getThis().cbImagePreviewCheck.setChecked(true);
                    imagePicker.addSelectedImageItem(currentPosition, imageItem, viewBundle.getThis().cbImagePreviewCheck.isChecked());
                }
                // The result is posted only when the current activity is
                // PhotoImagePreviewActivity, so the selection and original flag go back to the
                // opener with code 1004.
                if (ContextHandler.currentActivity().getClass().equals(PhotoImagePreviewActivity.class)) {
                    Intent intent = new Intent();
                    intent.putExtra("extra_result_items", imagePicker.getSelectedImages());
                    // The original-size box decides the flag only in multi mode with original-size
                    // enabled; in every other case true is sent.
                    if (imagePicker.isMultiMode()) {
                        if (imagePicker.isOrigin())
                            intent.putExtra("IS_ORIGINAL_GRAPH", viewBundle.getThis().cbImagePreviewOrgin.isChecked());
                        else
                            intent.putExtra("IS_ORIGINAL_GRAPH", true);
                    } else {
                        intent.putExtra("IS_ORIGINAL_GRAPH", true);
                    }
                    ContextHandler.currentActivity().setResult(1004, intent);
                    ContextHandler.finish();
                }
            }
        });
        viewBundle.getThis().customTitleBar.setBackArrowClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back returns only the original-size flag with code 1005 and no selected items.
                Intent intent = new Intent();
                intent.putExtra("isOrigin", PhotoImagePreviewViewOper.this.isOrigin);
                ContextHandler.currentActivity().setResult(1005, intent);
                ContextHandler.finish();
            }
        });
    }

    /**
     * Toggles the visibility of the title bar and the bottom bar.
     *
     * @param viewBundle
     */
    public void singleTap(ViewBundle<ImagePreviewViewBundle> viewBundle, SystemBarTintManager systemBarTintManager) {
        // The title bar's visibility decides the new state, and both bars get the same value so
        // they stay in step.
        if (viewBundle.getThis().customTitleBar.getVisibility() == View.VISIBLE) {
            viewBundle.getThis().customTitleBar.setVisibility(View.GONE);
            viewBundle.getThis().llImagePreivewBottomBar.setVisibility(View.GONE);
        } else {
            viewBundle.getThis().customTitleBar.setVisibility(View.VISIBLE);
            viewBundle.getThis().llImagePreivewBottomBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Syncs the check box, the thumbnail list, the shared state and the title with the page at index.
     *
     * @param index
     * @param imageItemVoList
     * @param imagePicker
     * @param isPreview
     */
    public void adapterViewSlide(int index, final ArrayList<ImageItemVo> imageItemVoList, ImagePicker imagePicker, ViewBundle<ImagePreviewViewBundle> viewBundle, boolean isPreview) {
        // The check box follows ImagePicker.isSelect, and the strip scrolls only when the page has
        // a slot in previewViewPageIndexMap.
        ImageItemVo item = imageItemVoList.get(index);
        boolean isSelected = imagePicker.isSelect(item);
        viewBundle.getThis().cbImagePreviewCheck.setChecked(isSelected);
        if (null != imagePicker.previewViewPageIndexMap.get(index))
            viewBundle.getThis().rlvImagePreviewList.smoothScrollToPosition(imagePicker.previewViewPageIndexMap.get(index));
        // In preview mode the page index is published directly; otherwise a checked page publishes
        // its thumbnail slot and an unchecked one its page index.
        if (isPreview) {
            ImageItemVo previewItem = imagePicker.previewSelectedImages.get(index);
            state.data.put("PHOTO_PREVIEW_INDEX", index);
            state.data.put("PHOTO_PREVIEW_CHECKED", previewItem.itemCheck);
        } else {
            if (item.itemCheck) {
                state.data.put("PHOTO_PREVIEW_INDEX", imagePicker.previewViewPageIndexMap.get(index));
                state.data.put("PHOTO_PREVIEW_CHECKED", item.itemCheck);
            } else {
                state.data.put("PHOTO_PREVIEW_INDEX", index);
                state.data.put("PHOTO_PREVIEW_CHECKED", item.itemCheck);
            }
        }
        viewBundle.getThis().rlvImagePreviewList.getAdapter().notifyDataSetChanged();
        // The title uses the field currentPosition, so callers set it before calling; both callers
        // do.
        viewBundle.getThis().customTitleBar.setTitle((currentPosition + 1) + "/" + imageItemVoList.size());
    }
}
