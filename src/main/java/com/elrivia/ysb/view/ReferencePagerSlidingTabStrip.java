package com.elrivia.ysb.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab row above a ViewPager: one tab per page, titled with the adapter's page title, an underline
 * under the selected tab that follows the pager as it scrolls, and a red dot each tab can show
 * (unread news in that channel). With setScroll(true) the tabs keep their own width and the row
 * scrolls; otherwise they share the width equally.
 */
public class ReferencePagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * Told the tab a user tapped (after the pager has moved to it).
     */
    public interface ItemClickListener {
        void onItemClick(int position, View view);
    }

    private static final int SELECTED_COLOR = Color.parseColor("#333333");
    private static final int NORMAL_COLOR = Color.parseColor("#999999");
    private static final int INDICATOR_COLOR = Color.parseColor("#09bb07");

    private final LinearLayout tabsContainer;
    private final List<TextView> tabViews = new ArrayList<>();
    private final List<View> redRounds = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private ItemClickListener itemClickListener;
    private boolean scroll = false;
    private int selectedPosition = 0;
    private int currentPosition = 0;
    private float currentPositionOffset = 0f;
    private final int indicatorHeight;
    private final int tabPadding;
    private final float density;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            currentPositionOffset = positionOffset;
            if (position < tabViews.size()) {
                scrollToChild(position, (int) (positionOffset * tabViews.get(position).getWidth()));
            }
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            setSelectedPosition(position);
        }
    };

    public ReferencePagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public ReferencePagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReferencePagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        density = getResources().getDisplayMetrics().density;
        indicatorHeight = (int) (2 * density);
        tabPadding = (int) (12 * density);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);
        indicatorPaint.setColor(INDICATOR_COLOR);
    }

    /**
     * Ties the strip to the pager and makes one tab per page.
     */
    public void setViewPager(ViewPager pager) {
        if (this.pager != null) {
            this.pager.removeOnPageChangeListener(pageListener);
        }
        this.pager = pager;
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager.addOnPageChangeListener(pageListener);
        notifyDataSetChanged();
    }

    /**
     * Makes the tabs anew from the pager's adapter.
     */
    public void notifyDataSetChanged() {
        removeAllItem();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            addTab(i, title == null ? "" : title.toString());
        }
        selectedPosition = pager.getCurrentItem();
        currentPosition = selectedPosition;
        updateTabStyles();
    }

    private void addTab(final int position, String title) {
        FrameLayout item = new FrameLayout(getContext());
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tab.setPadding(tabPadding, 0, tabPadding, 0);
        item.addView(tab, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        View redRound = new View(getContext());
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        redRound.setBackground(dot);
        redRound.setVisibility(View.GONE);
        int size = (int) (6 * density);
        FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
        dotParams.topMargin = (int) (8 * density);
        dotParams.rightMargin = (int) (4 * density);
        item.addView(redRound, dotParams);

        item.setOnClickListener(v -> {
            if (pager != null) {
                pager.setCurrentItem(position);
            }
            setSelectedPosition(position);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, v);
            }
        });
        LinearLayout.LayoutParams params = scroll
                ? new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
                : new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        tabsContainer.addView(item, position, params);
        tabViews.add(tab);
        redRounds.add(redRound);
    }

    /**
     * Removes every tab.
     */
    public void removeAllItem() {
        tabsContainer.removeAllViews();
        tabViews.clear();
        redRounds.clear();
    }

    /**
     * true: tabs keep their own width and the row scrolls; false: tabs share the width.
     */
    public void setScroll(boolean scroll) {
        this.scroll = scroll;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View child = tabsContainer.getChildAt(i);
            child.setLayoutParams(scroll
                    ? new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
                    : new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Marks the tab as selected (bold, dark) and brings it into view.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        currentPosition = position;
        currentPositionOffset = 0f;
        updateTabStyles();
        scrollToChild(position, 0);
        invalidate();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Shows the red dot on the tab.
     */
    public void showRedRound(int position) {
        if (position >= 0 && position < redRounds.size()) {
            redRounds.get(position).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the red dot on the tab.
     */
    public void goneReadRound(int position) {
        if (position >= 0 && position < redRounds.size()) {
            redRounds.get(position).setVisibility(View.GONE);
        }
    }

    public boolean isRedRoundShown(int position) {
        return position >= 0 && position < redRounds.size() && redRounds.get(position).getVisibility() == View.VISIBLE;
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabViews.size(); i++) {
            TextView tab = tabViews.get(i);
            boolean selected = i == selectedPosition;
            tab.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    private void scrollToChild(int position, int offset) {
        if (position < 0 || position >= tabsContainer.getChildCount()) {
            return;
        }
        View child = tabsContainer.getChildAt(position);
        int newScrollX = child.getLeft() + offset - (getWidth() - child.getWidth()) / 2;
        scrollTo(Math.max(0, newScrollX), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tabViews.isEmpty() || currentPosition >= tabsContainer.getChildCount()) {
            return;
        }
        View currentTab = tabsContainer.getChildAt(currentPosition);
        TextView currentText = tabViews.get(currentPosition);
        float lineLeft = currentTab.getLeft() + currentText.getLeft() + tabPadding;
        float lineRight = currentTab.getLeft() + currentText.getRight() - tabPadding;
        if (currentPositionOffset > 0f && currentPosition < tabsContainer.getChildCount() - 1) {
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            TextView nextText = tabViews.get(currentPosition + 1);
            float nextLeft = nextTab.getLeft() + nextText.getLeft() + tabPadding;
            float nextRight = nextTab.getLeft() + nextText.getRight() - tabPadding;
            lineLeft = currentPositionOffset * nextLeft + (1f - currentPositionOffset) * lineLeft;
            lineRight = currentPositionOffset * nextRight + (1f - currentPositionOffset) * lineRight;
        }
        int height = getHeight();
        canvas.drawRect(lineLeft, height - indicatorHeight, lineRight, height, indicatorPaint);
    }
}
