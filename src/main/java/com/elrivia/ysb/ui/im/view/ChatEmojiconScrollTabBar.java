/*
 * Shows a horizontally scrollable row of icon tabs and reports which tab was tapped. addTab
 * inflates a tab from a drawable or a URL and appends it both to tabContainer and to tabList.
 * Because of this, a tab's index in tabList matches its child index in the container, as long as
 * tabs are added and removed only through this class. selectedTo highlights one tab and scrolls it
 * into view after layout.
 */
package com.elrivia.ysb.ui.im.view;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.frameset.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 自定义表情选中
 */

public class ChatEmojiconScrollTabBar extends RelativeLayout {
    private HorizontalScrollView scrollView;
    private LinearLayout tabContainer;
    /**
     * Runs in parallel with the children of tabContainer. removeTab keeps the two in step by
     * removing from both.
     */
    private List<ImageView> tabList = new ArrayList<>();
    private ChatEmojiconScrollTabBar.ChatScrollTabBarItemClickListener itemClickListener;
    private Context context;

    public ChatEmojiconScrollTabBar(Context context) {
        this(context, null);
    }

    public ChatEmojiconScrollTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ChatEmojiconScrollTabBar(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr is dropped, so this constructor behaves like the two-argument one.
        this(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;

        // Inflating with this view as root attaches the layout, so the findViewById calls below
        // can find its children.
        LayoutInflater.from(context).inflate(R.layout.layout_custom_emojicon_tab_bar, this);
        scrollView = (HorizontalScrollView) findViewById(R.id.scroll_view);
        tabContainer = (LinearLayout) findViewById(R.id.tab_container);
    }

    /**
     * 插入图片ICON
     */
    public void addTab(int resId) {
        View tabView = View.inflate(context, R.layout.item_chat_scroll_tab, null);
        ImageView imageView = (ImageView) tabView.findViewById(R.id.iv_icon);
        imageView.setImageResource(resId);
        // Each tab is 36dp wide, converted to pixels, and fills the bar's height.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 36), LinearLayout.LayoutParams.MATCH_PARENT));
        tabContainer.addView(tabView);
        tabList.add(imageView);
        // The index is looked up when the tab is clicked: it is the tab's position in tabList at
        // that moment.
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(tabList.indexOf(view));
                }
            }
        });
    }

    /**
     * 计划插入url图片ICON
     */
    public void addTab(String url) {
        View tabView = View.inflate(context, R.layout.item_chat_scroll_tab, null);
        ImageView imageView = (ImageView) tabView.findViewById(R.id.iv_icon);
        // The icon is loaded through ImageLoader. The rest of this method matches the resource-id
        // version.
        ImageLoader.loadPermImg(url).into(imageView);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 36), LinearLayout.LayoutParams.MATCH_PARENT));
        tabContainer.addView(tabView);
        tabList.add(imageView);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(tabList.indexOf(view));
                }
            }
        });
    }

    /**
     * 根据索引删除tab
     */
    public void removeTab(int position) {
        // Later tabs shift down by one. Click indices still come out right, because they are
        // looked up in tabList at click time.
        tabContainer.removeViewAt(position);
        tabList.remove(position);
    }

    /**
     * 移动到索引位置处
     */
    public void selectedTo(int position) {
        // The scroll is queued, while the highlight below changes right away.
        scrollTo(position);

        for (int i = 0; i < tabList.size(); i++) {
            if (position == i) {
                // Only the matching tab gets the grey background. A position outside the list
                // leaves every tab white.
                tabList.get(i).setBackgroundColor(getResources().getColor(R.color.color_e2e2e2));
            } else {
                tabList.get(i).setBackgroundColor(getResources().getColor(R.color.color_ffffff));
            }
        }
    }

    /**
     * 移动到xx位置
     */
    private void scrollTo(final int position) {
        // Positions outside the container's children are ignored without scrolling.
        if (position >= 0 && position < tabContainer.getChildCount()) {
            // Posting defers the work until the view can report laid-out positions and widths for
            // the tab.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    int scrollX = scrollView.getScrollX();
                    int tabX = (int) ViewCompat.getX(tabContainer.getChildAt(position));

                    // A tab that starts left of the viewport is scrolled so that its left edge
                    // lines up with the viewport's left edge.
                    if (tabX < scrollX) {
                        scrollView.scrollTo(tabX, 0);
                        return;
                    }

                    int width = tabContainer.getChildAt(position).getWidth();
                    int screenWidth = scrollView.getWidth();
                    // With tabX 300, width 100, viewport 360 and scrollX 0, 400 > 360, so the bar
                    // scrolls to 40 and the tab's right edge meets the viewport edge. A fully
                    // visible tab causes no scroll.
                    if (tabX + width > scrollX + screenWidth) {
                        int newScrollX = tabX + width - screenWidth;
                        scrollView.scrollTo(newScrollX, 0);
                    }
                }
            });
        }
    }

    public void setTabBarItemClickListener(ChatScrollTabBarItemClickListener listener) {
        // While this is null, tab clicks do nothing.
        this.itemClickListener = listener;
    }

    public interface ChatScrollTabBarItemClickListener {
        void onItemClick(int position);
    }
}
