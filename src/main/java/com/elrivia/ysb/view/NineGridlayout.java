/*
 * Shows a list of image URLs as a grid of square ImageViews inside a fixed-width box. Callers pass
 * the list to setImagesData, which picks the row and column count and adds or removes child views
 * so their count matches the list. It then places each child by hand and sets this view's height
 * from the row count. Clicking a cell puts the whole list, the optional original sizes, the tapped
 * index and each cell's animation data into the flux State, then opens the preview screen.
 */
package com.elrivia.ysb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NineGridlayout extends ViewGroup {
    /**
     * 图片间距
     */
    private int gap = 10;
    /**
     * 布局宽度
     */
    private int totalWidth;
    /**
     * 每行显示的图片数量
     */
    private int columns;
    /**
     * 显示行数
     */
    private int rows;
    /**
     * 图片集合
     */
    private List<String> imageList;
    /**
     * 图片集合View
     */
    private List<ImageView> imageViewList;

    /**
     * When true, images load at full size; otherwise the loader requests the "style/250px_style"
     * variant.
     */
    private boolean isOriginal;
    /**
     * Original sizes matched to imageList by index and attached to the preview data on click; may
     * be null or empty.
     */
    List<String> imageOrigSizeArr;

    /**
     * totalWidth stays 0 here, so without setTotalWidth the cell size comes out as (0 - 2 * gap) /
     * 3, which is -6 with the default gap.
     */
    public NineGridlayout(Context context) {
        super(context);
    }

    public NineGridlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The grid takes 494/720 of the screen width: a 720-pixel-wide screen gives 494, so cells
        // are (494 - 20) / 3 = 158 pixels with the default gap.
        totalWidth = DeviceUtil.getScreenWidth(context) * 494 / 720;
    }

    /**
     * Children are positioned only in layoutChildrenView, by calling layout() on each one, so
     * nothing is done here.
     */
    @Override
    protected void onLayout(boolean b, int i, int i1, int i2, int i3) {

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 布局子View
     */
    private void layoutChildrenView() {
        int childrenCount = imageList.size();
        // The width is always split into three cells, even when only one or two columns are used,
        // so a 2x2 grid of four images leaves the right third empty.
        int singleWidth = (totalWidth - gap * 2) / 3;
        int singleHeight = singleWidth;
        // getLayoutParams must already be non-null, set by a parent or an inflater, or the next
        // line throws NullPointerException.
        ViewGroup.LayoutParams params = getLayoutParams();
        // Two rows of 158-pixel cells with a 10-pixel gap give 158 * 2 + 10 = 326.
        params.height = singleHeight * rows + gap * (rows - 1);
        setLayoutParams(params);

        // Rebuilt on every layout so it holds the current children in index order; the click
        // handler reads it for the animation data.
        imageViewList = new ArrayList<>();
        for (int i = 0; i < childrenCount; i++) {
            // setImagesData adds children in list order, so child i shows image i.
            ImageView childrenView = (ImageView) getChildAt(i);
            if (isOriginal) {
                ImageLoader.loadPermImg(imageList.get(i))
                        .into(childrenView);
            } else {
                ImageLoader.loadPermImg(imageList.get(i))
                        .size("style/250px_style")
                        .into(childrenView);
            }
            int[] position = findPosition(i);
            // Row-major: with three columns child 4 is at row 1, column 1, so l = t = (158 + 10) *
            // 1 = 168.
            int l = (singleWidth + gap) * position[1];
            int t = (singleHeight + gap) * position[0];
            int r = l + singleWidth;
            int b = t + singleHeight;
            childrenView.layout(l, t, r, b);
            imageViewList.add(childrenView);
        }
    }

    /**
     * Scans the grid for j + i * columns == childNum; break leaves only the inner loop, but no
     * later cell can match. An index past rows * columns, the tenth image onward, matches nothing,
     * keeps {0, 0} and lands on the first cell.
     */
    private int[] findPosition(int childNum) {
        int[] position = new int[2];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                if ((j + i * columns) == childNum) {
                    position[0] = i;//行
                    position[1] = j;//列
                    break;
                }
            }
        }
        return position;
    }

    public int getGap() {
        return gap;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    public void setTotalWidth(int totalWidth) {
        this.totalWidth = totalWidth;
    }

    public int getTotalWidth() {
        return totalWidth;
    }

    public void setIsOriginal(boolean isOriginal) {
        this.isOriginal = isOriginal;
    }

    /**
     * 设置图片数据，并根据图片个数确定行列数量
     */
    public void setImagesData(List<String> lists, List<String> imageOrigSize, State state) {
        //如果传入的list为null或者size为0，则不处理
        if (lists == null || lists.isEmpty()) {
            // A null or empty list returns before anything changes, so the previous images stay on
            // screen.
            return;
        }
        this.imageOrigSizeArr = imageOrigSize;
        // Rows and columns must be set before layoutChildrenView, which reads them.
        generateChildrenLayout(lists.size());
        //根据新旧图片数量增删子view
        if (null == this.imageList) {
            //初始化
            for (int i = 0; i < lists.size(); i++) {
                addView(generateImageView(i, state, true), generateDefaultLayoutParams());
            }

        } else {
            // Later calls reuse existing views and change only the tail; reused views keep the
            // listener and State from the call that created them.
            int oldSize = this.imageList.size();
            int newSize = lists.size();
            if (oldSize > newSize) {
                // Going from 6 to 4 images removes the two views at indexes 4 and 5.
                removeViews(newSize, oldSize - newSize);
            } else if (oldSize < newSize) {
                for (int i = 0; i < newSize - oldSize; i++) {
                    addView(generateImageView(i + oldSize, state, true), generateDefaultLayoutParams()); //添加图片view
                }
            }
        }


        // Stored before layout because layoutChildrenView and the click handlers read this field.
        this.imageList = lists;
        layoutChildrenView();
    }

    /**
     * Same as the three-argument overload, except that new views get click handling only when
     * isOnClick is true.
     */
    public void setImagesData(List<String> lists, List<String> imageOrigSize, State state, boolean isOnClick) {
        //如果传入的list为null或者size为0，则不处理
        if (lists == null || lists.isEmpty()) {
            return;
        }
        this.imageOrigSizeArr = imageOrigSize;
        generateChildrenLayout(lists.size());
        //根据新旧图片数量增删子view
        if (null == this.imageList) {
            //初始化
            for (int i = 0; i < lists.size(); i++) {
                addView(generateImageView(i, state, isOnClick), generateDefaultLayoutParams());
            }

        } else {
            int oldSize = this.imageList.size();
            int newSize = lists.size();
            if (oldSize > newSize) {
                removeViews(newSize, oldSize - newSize);
            } else if (oldSize < newSize) {
                for (int i = 0; i < newSize - oldSize; i++) {
                    addView(generateImageView(i + oldSize, state, isOnClick), generateDefaultLayoutParams()); //添加图片view
                }
            }
        }


        this.imageList = lists;
        layoutChildrenView();
    }

    /**
     * 计算行列数目
     */
    private void generateChildrenLayout(int size) {
        // 1 to 3 images fill one row with that many columns, 4 uses 2x2, 5 and 6 use 2x3, and 7 or
        // more use 3x3.
        if (size <= 3) {
            this.rows = 1;
            this.columns = size;
        } else if (size <= 6) {
            this.rows = 2;
            this.columns = 3;
            if (size == 4) {
                this.columns = 2;
            }
        } else {
            this.rows = 3;
            this.columns = 3;
        }
    }

    /**
     * 生成一个图片显示View
     */
    private ImageView generateImageView(final int position, final State state, boolean isOnClick) {
        final ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (isOnClick) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click while the preview screen is already current does nothing, so the
                    // preview is not opened on top of itself.
                    if ((ContextHandler.currentActivity().getClass().equals(PreviewImageActivity.class))) {
                        return;
                    }
                    List<ImageContentVo> imageContentVoList = new ArrayList<>();
                    // imageList is read at click time, not when the view was created, so the
                    // preview gets the latest list.
                    for (String image:imageList) {
                        imageContentVoList.add(new ImageContentVo(image));
                    }
                    if(imageOrigSizeArr != null && !imageOrigSizeArr.isEmpty()) {
                        // Sizes are copied by index, so imageOrigSizeArr must not be longer than
                        // imageList or get(i) throws IndexOutOfBoundsException.
                        for (int i = 0; i < imageOrigSizeArr.size(); i++) {
                            imageContentVoList.get(i).imageOrigSize = imageOrigSizeArr.get(i);
                        }
                    }

                    state.post.put("imageList", imageContentVoList);
                    state.post.put("position", position);
                    Map<Integer, ImageAnimDataVo> imageMap = new HashMap<>();
                    // Map key i matches image index i, giving the preview each cell's animation
                    // data.
                    for (int i = 0; i < (imageViewList.size()); i++) {
                        ImageAnimDataVo dataVo = new ImageAnimDataVo(ContextHandler.currentActivity(), imageViewList.get(i));
                        imageMap.put(i, dataVo);
                    }
                    state.post.put("IMAGE_ANIM_DATA", imageMap);
                    ContextHandler.goForward(PreviewImageActivity.class, false, state);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
                }
            });
        }
        // The gray background shows until the loader fills the view.
        imageView.setBackgroundColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_dcdcdc));
        return imageView;
    }
}
