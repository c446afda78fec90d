package com.elrivia.ysb.ui.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elrivia.framework.util.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Head picture of a chat: for a group chat ("CHAT") the heads of up to nine members in a grid, one
 * in the middle, two to four in two columns, five to nine in three columns; for any other chat type
 * the first head alone fills the view.
 */
public class NineGridImageView extends ViewGroup {

    private static final int MAX_COUNT = 9;

    private final List<ImageView> imageViews = new ArrayList<>();
    private int padding;
    private int gap;
    private int columns = 1;
    private int rows = 1;
    private int count;

    public NineGridImageView(Context context) {
        super(context);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NineGridImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the heads.
     *
     * @param chatType    "CHAT" lays out the heads in a grid; anything else shows the first head
     * @param urls        object keys of the head pictures (null or empty shows the default head)
     * @param paddingDp   space between the grid and the edge of the view, in dp
     * @param gapDp       space between two heads, in dp
     * @param defResId    picture shown while a head loads, and for a head that can't be had
     */
    public void showImages(String chatType, List<String> urls, int paddingDp, int gapDp, int defResId) {
        float density = getResources().getDisplayMetrics().density;
        padding = (int) (paddingDp * density);
        gap = (int) (gapDp * density);
        List<String> list = new ArrayList<>();
        if (urls != null) {
            list.addAll(urls);
        }
        if (!"CHAT".equals(chatType) && list.size() > 1) {
            list = list.subList(0, 1);
        }
        if (list.isEmpty()) {
            list.add("");
        }
        if (list.size() > MAX_COUNT) {
            list = list.subList(0, MAX_COUNT);
        }
        count = list.size();
        if (count == 1) {
            columns = 1;
        } else if (count <= 4) {
            columns = 2;
        } else {
            columns = 3;
        }
        rows = (count + columns - 1) / columns;

        while (imageViews.size() < count) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageViews.add(imageView);
        }
        removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView imageView = imageViews.get(i);
            addView(imageView);
            String url = list.get(i);
            if (ImageLoader.isEmpty(url)) {
                imageView.setImageResource(defResId);
            } else {
                ImageLoader.loadHeader(url).placeHolder(defResId).error(defResId).into(imageView);
            }
        }
        requestLayout();
    }

    private int cellSize(int width, int height) {
        int size = Math.min(width, height) - 2 * padding;
        return Math.max(0, (size - (columns - 1) * gap) / columns);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int cell = cellSize(getMeasuredWidth(), getMeasuredHeight());
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        int cell = cellSize(width, height);
        int gridHeight = rows * cell + (rows - 1) * gap;
        int top = (height - gridHeight) / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The first row takes the heads left over, centred, as group heads do.
            int inFirstRow = count % columns == 0 ? columns : count % columns;
            int row = 0;
            int indexInRow;
            int rowCount;
            if (i < inFirstRow) {
                indexInRow = i;
                rowCount = inFirstRow;
            } else {
                indexInRow = (i - inFirstRow) % columns;
                rowCount = columns;
                row = (i - inFirstRow) / columns + 1;
            }
            int rowWidth = rowCount * cell + (rowCount - 1) * gap;
            int left = (width - rowWidth) / 2 + indexInRow * (cell + gap);
            int y = top + row * (cell + gap);
            child.layout(left, y, left + cell, y + cell);
        }
    }
}
