/*
 * Shows each emoji group as one page of a ViewPager, with a titled grid of that group's emojis on
 * every page. init builds one grid view per group through getGroupGridViews, hands the views to
 * EmojiconPagerAdapter and installs EmojiPagerChangeListener. onPageSelected compares each new
 * page with previousPagerPosition to tell whether the user stayed in a group or crossed into
 * another. Emoji taps, taps on the delete container and these page changes all reach the outside
 * through one ChatEmojiconPagerViewListener. That listener is null-checked at every use, but
 * onPagerViewInited fires only if the listener is set before init.
 */
package com.elrivia.ysb.ui.im.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ChatEmojIconGroupVo;
import com.elrivia.ysb.model.vo.ChatEmojiconVo;
import com.elrivia.ysb.ui.im.adapter.EmojiconGridAdapter;
import com.elrivia.ysb.ui.im.adapter.EmojiconPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 自定义表情动态控件显示
 */

public class ChatEmojIconViewPage extends ViewPager {
    /**
     * Kept from the constructor so that getGroupGridViews can inflate pages and create grid layout
     * managers.
     */
    private Context context;
    /**
     * 表情分页转变事件监听
     */
    private ChatEmojiconPagerViewListener pagerViewListener;
    /**
     * view分页集合
     */
    private List<View> viewpages;
    /**
     * 表情包
     */
    private List<ChatEmojIconGroupVo> groupEntities;
    /**
     * 上一个分页的Index
     */
    private int previousPagerPosition;
    /**
     * 第一个分页组的分页总数
     */
    private int firstGroupPageSize;
    /**
     * 能够分页的最大长度
     */
    private int maxPageCount;
    /**
     * 常用表情每页的行数
     */
    private int emojiconRows = 3;
    /**
     * 常用表情每页的列数
     */
    private int emojiconColumns = 7;
    /**
     * 大表情每页的行数
     */
    private int bigEmojiconRows = 2;
    /**
     * 大表情每页的列数
     */
    private int bigEmojiconColumns = 4;
    private PagerAdapter pagerAdapter;
    private ImageView imageView;
    private RelativeLayout imageViewRl;

    public ChatEmojIconViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ChatEmojIconViewPage(Context context) {
        // Passes null attributes on to the two-argument constructor, which stores the context.
        this(context, null);
    }


    /**
     * 给ChatEmojIconViewPage初始化分页
     */
    public void init(List<ChatEmojIconGroupVo> groupEntities, int columns, int bigColumns, ImageView ivDel, RelativeLayout fl) {
        // A null list fails before any field changes. An empty list gives a pager with no pages
        // and leaves firstGroupPageSize and maxPageCount at their earlier values, which are 0 on a
        // first call.
        if (groupEntities == null) {
            throw new RuntimeException("emojiconGroupList is null");
        }
        // These must be set before the loop, because getGroupGridViews attaches a click listener
        // to imageViewRl.
        imageViewRl = fl;
        imageView = ivDel;
        this.groupEntities = groupEntities;
        emojiconColumns = columns;
        bigEmojiconColumns = bigColumns;
        // A fresh list on each call means a repeated init replaces all earlier pages instead of
        // adding to them.
        viewpages = new ArrayList<View>();

        for (int i = 0; i < this.groupEntities.size(); i++) {
            ChatEmojIconGroupVo itemEntity = this.groupEntities.get(i);

            View view = getGroupGridViews(itemEntity);
            // Each group fills exactly one page, so both counts are fixed at 1 on the first group.
            // With three groups, maxPageCount still ends as 1.
            if (i == 0) {
                firstGroupPageSize = 1;
                maxPageCount = 1;
            }
            viewpages.add(view);
        }
        // The adapter is created only after every group view exists, and the page listener is
        // attached after it.
        pagerAdapter = new EmojiconPagerAdapter(viewpages);
        setAdapter(pagerAdapter);
        setOnPageChangeListener(new EmojiPagerChangeListener());

        if (pagerViewListener != null) {
            pagerViewListener.onPagerViewInited(maxPageCount, firstGroupPageSize);
        }
    }

    /**
     * 设置ChatEmojiconPagerViewListener
     */
    public void setPagerViewListener(ChatEmojiconPagerViewListener listener) {
        // The click lambdas and the page listener read this field when an event happens, so a new
        // listener also takes effect for pages built earlier.
        pagerViewListener = listener;
    }

    /**
     * 跳转到某一组表情的第一页
     */
    public void setGroupPostion(int grouppostion) {
        // The group index can be used directly as the page index, because each group has one page.
        setCurrentItem(grouppostion);
    }

    /**
     * 生成一组表情的网格视图
     */
    public View getGroupGridViews(ChatEmojIconGroupVo entity) {
        // This list is captured by the item-click lambda below, which indexes into it with the
        // adapter position.
        List<ChatEmojiconVo> emojiconEntities = entity.getEmojiconList();

        View itemView = View.inflate(context, R.layout.layout_custom_chat_expression_gridview, null);

        //分组名称
        TextView emojiTv = (TextView) itemView.findViewById(R.id.emoji_group_name);
        RecyclerView emojiRecyclerView = (RecyclerView) itemView.findViewById(R.id.emoji_recycle);
        GridLayoutManager layoutManager;
        // NORMAL groups get 7 columns and a localized title read through the current activity.
        // Every other type gets 4 columns and the group's own name.
        if (entity.getType() == ChatEmojiconVo.Type.NORMAL) {
            layoutManager = new GridLayoutManager(context, 7);
            emojiTv.setText(ContextHandler.currentActivity().getString(R.string.str_item_emoji_group_name));
        } else {
            layoutManager = new GridLayoutManager(context, 4);
            emojiTv.setText(entity.getName());
        }
        emojiRecyclerView.setLayoutManager(layoutManager);
        emojiRecyclerView.setNestedScrollingEnabled(false);
        EmojiconGridAdapter emojiAdapter = new EmojiconGridAdapter(context, emojiconEntities, entity.getType(), entity.getName());
        emojiRecyclerView.setAdapter(emojiAdapter);
        //删除按钮
        imageViewRl.setOnClickListener(v -> {
            if (pagerViewListener != null) {
                pagerViewListener.onDeleteImageClicked();
            }
        });
        // Tapping the third cell passes position 2, so emojiconEntities.get(2) is forwarded.
        emojiAdapter.setOnitemClickLintener(position -> {
            ChatEmojiconVo chatEmojiconVo = emojiconEntities.get(position);
            if (pagerViewListener != null) {
                pagerViewListener.onExpressionClicked(chatEmojiconVo);
            }
        });
        return itemView;
    }


    /**
     * 外部调用刷新表情分页
     */
    public void removeEmojiconGroup(int position) {
        // Positions past the last group return without a refresh. Negative positions fall through
        // to the refresh.
        if (position > groupEntities.size() - 1) {
            return;
        }
        if (pagerAdapter != null) {
            // Only the adapter is told to refresh. The list of page views and groupEntities stay
            // as they are.
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 表情分页变化监听器
     */
    private class EmojiPagerChangeListener implements OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int pagerPosition) {
            // finalCount is the number of pages in the groups already passed, and groupPosition is
            // the index of the group being checked.
            int finalCount = 0;
            int groupPosition = 0;
            // Maps the absolute page to a group by subtracting each group's page count. Each group
            // is one page, so with pagerPosition 1 group 0 is skipped (finalCount 1), and group 1
            // holds it as inner page 0. A position past the total matches no group and fires no
            // callback.
            for (ChatEmojIconGroupVo bean : groupEntities) {
                int pagerSize = 1;
                if (finalCount + pagerSize <= pagerPosition) {
                    ++groupPosition;
                    finalCount += pagerSize;
                } else {
                    //上一分页位于当前组之前时，判断为跨组进入首页
                    if (previousPagerPosition - finalCount >= 0) {
                        if (previousPagerPosition - finalCount < pagerSize) {
                            //在新的一组当中，不需要跨组
                            if (pagerViewListener != null) {
                                pagerViewListener.onGroupInnerPagePostionChanged(previousPagerPosition - finalCount, pagerPosition - finalCount);
                            }
                        } else {
                            if (pagerViewListener != null) {
                                pagerViewListener.onGroupPositionChanged(groupPosition, pagerSize);
                                pagerViewListener.onGroupPagePostionChangedTo(pagerPosition - finalCount);
                            }
                        }
                    } else {
                        // The previous page was before this group, so this is a forward move into
                        // it, reported as its first page.
                        if (pagerViewListener != null) {
                            pagerViewListener.onGroupPositionChanged(groupPosition, pagerSize);
                            pagerViewListener.onGroupPagePostionChangedTo(0);
                        }
                    }
                    break;
                }
            }

            // Stored for the next selection. It starts at 0, so the first selection is compared
            // against page 0.
            previousPagerPosition = pagerPosition;
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

    /**
     * Takes the ceiling of the emoji count divided by the cells per page. Normal pages hold 7*3-1
     * = 20 emojis and big pages hold 4*2 = 8. For example, 45 normal emojis give 45/20 = 2 with
     * remainder 5, so 3 pages. An empty group gives 0.
     */
    private int getPageSize(ChatEmojIconGroupVo groupEntity) {
        List<ChatEmojiconVo> emojiconList = groupEntity.getEmojiconList();
        int itemCount = emojiconColumns * emojiconRows - 1;
        int emojiconCount = emojiconList.size();
        if (groupEntity.getType() == ChatEmojiconVo.Type.BIG_EXPRESSION) {
            itemCount = bigEmojiconColumns * bigEmojiconRows;
        }
        int pagerSize = emojiconCount % itemCount == 0 ? emojiconCount / itemCount : emojiconCount / itemCount + 1;
        return pagerSize;
    }


    /**
     * 表情监听器
     */
    public interface ChatEmojiconPagerViewListener {
        /**
         * Called once at the end of init, and only if a listener was set before init.
         */
        void onPagerViewInited(int maxPageCount, int firstGroupPageSize);

        /**
         * Inside this view, groupSize is always passed as 1.
         */
        void onGroupPositionChanged(int groupPosition, int groupSize);

        void onGroupPagePostionChangedTo(int position);

        /**
         * Both positions count from the start of the current group.
         */
        void onGroupInnerPagePostionChanged(int oldPosition, int newPosition);

        void onGroupMaxPageSizeChanged(int size);

        void onExpressionClicked(ChatEmojiconVo chatEmojiconVo);

        /**
         * 动态删除表情
         */
        void onDeleteImageClicked();
    }
}
