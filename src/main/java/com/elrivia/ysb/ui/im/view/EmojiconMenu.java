/*
 * Emoji panel that pairs a horizontal tab strip of emoji groups with a paged emoji view. The
 * attribute constructors inflate the layout and read the column counts. init(List) then appends
 * the groups, builds the tab adapter once, and hands the whole list to the pager. The pager
 * reports group and page changes through the inner listener, which keeps the selected tab in step
 * and shows the delete image only for normal-type groups. Emoji and delete clicks are passed to
 * the outer EmojiconMenuListener.
 */
package com.elrivia.ysb.ui.im.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ChatEmojIconGroupVo;
import com.elrivia.ysb.model.vo.ChatEmojiconVo;
import com.elrivia.ysb.ui.im.adapter.EmojiTabDataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情布局
 **/
public class EmojiconMenu extends LinearLayout {

    /**
     * Shared by reference with the tab adapter and the pager, so appended groups reach both.
     */
    private List<ChatEmojIconGroupVo> emojiconGroupList = new ArrayList<ChatEmojIconGroupVo>();

    private ChatEmojIconViewPage pagerView;
    private ChatEmojiconIndicatorView indicatorView;
    private RecyclerView tabBar;
    private EmojiTabDataAdapter emojiTabDataAdapter;
    private ImageView roundedImageView;
    private RelativeLayout relativeLayout;
    private int emojiconColumns;
    private int bigEmojiconColumns;
    protected EmojiconMenuListener listener;

    /**
     * This constructor does not call init, so no layout is inflated and the view fields stay null.
     */
    public EmojiconMenu(Context context) {
        super(context);
    }

    public EmojiconMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Null attributes are passed, so the column counts here always fall back to 7 and 4.
     */
    public EmojiconMenu(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_custom_chat_view_emojicon, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChatEmojiconMenu);
        // The normal emoji column count defaults to 7 and the big emoji count to 4. The TypedArray
        // must be recycled once these are read.
        emojiconColumns = typedArray.getInt(R.styleable.ChatEmojiconMenu_emojiconColumns, 7);
        bigEmojiconColumns = typedArray.getInt(R.styleable.ChatEmojiconMenu_bigEmojiconColumns, 4);
        typedArray.recycle();
        pagerView = (ChatEmojIconViewPage) findViewById(R.id.pager_view);
        tabBar = (RecyclerView) findViewById(R.id.tab_recycleview);
        roundedImageView = (ImageView) findViewById(R.id.image_back);
        relativeLayout = (RelativeLayout) findViewById(R.id.image_back_rl);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tabBar.setLayoutManager(linearLayoutManager);
    }

    /**
     * A null or empty list is ignored. Otherwise the groups are appended to those already held, so
     * a second call adds them again. For example, calling with 3 groups twice leaves 6 entries.
     */
    public void init(List<ChatEmojIconGroupVo> groupList) {
        if (groupList == null || groupList.size() == 0) {
            return;
        }
        for (ChatEmojIconGroupVo groupVo : groupList) {
            emojiconGroupList.add(groupVo);
        }

        // The adapter is created on the first non-empty call only. Later calls reuse it over the
        // same growing list.
        if (emojiTabDataAdapter == null) {
            emojiTabDataAdapter = new EmojiTabDataAdapter(emojiconGroupList);
            // A tab tap moves the pager to that group, marks the tab selected and redraws all
            // tabs.
            emojiTabDataAdapter.setOnitemClickLintener(position -> {
                pagerView.setGroupPostion(position);
                emojiTabDataAdapter.setIndex(position);
                emojiTabDataAdapter.notifyDataSetChanged();
            });
            tabBar.setAdapter(emojiTabDataAdapter);
        }
        pagerView.setPagerViewListener(new EmojiconPagerViewListener());
        pagerView.init(emojiconGroupList, emojiconColumns, bigEmojiconColumns,roundedImageView,relativeLayout);
    }

    public void setBackImageView(int drawable) {
        roundedImageView.setImageResource(drawable);
    }

    public void setEmojiconMenuListener(EmojiconMenuListener listener) {
        this.listener = listener;
    }

    private class EmojiconPagerViewListener implements ChatEmojIconViewPage.ChatEmojiconPagerViewListener {

        @Override
        public void onPagerViewInited(int groupMaxPageSize, int firstGroupEmojiconCount) {
            // Group 0 is always present here, because init(List) returns early on an empty list. A
            // normal first group shows the gray delete icon. Any other type hides the icon and its
            // container.
            if (emojiconGroupList.get(0).getType().equals(ChatEmojiconVo.Type.NORMAL)) {
                roundedImageView.setImageResource(R.drawable.img_chat_delete_expression_gray);
                roundedImageView.setVisibility(VISIBLE);
                relativeLayout.setVisibility(VISIBLE);
            } else {
                roundedImageView.setVisibility(GONE);
                relativeLayout.setVisibility(GONE);
            }
            tabBar.scrollToPosition(0);
            emojiTabDataAdapter.setIndex(0);
            emojiTabDataAdapter.notifyDataSetChanged();
        }

        @Override
        public void onGroupPositionChanged(int groupPosition, int groupSize) {
            tabBar.scrollToPosition(groupPosition);
        }

        @Override
        public void onGroupInnerPagePostionChanged(int oldPosition, int newPosition) {

            // newPosition is used as an index into the group list. For example, a change to 2 with
            // a NORMAL group at index 2 shows the non-gray delete icon and selects tab 2.
            if (emojiconGroupList.get(newPosition).getType().equals(ChatEmojiconVo.Type.NORMAL)) {
                roundedImageView.setImageResource(R.drawable.img_chat_delete_expression);
                roundedImageView.setVisibility(VISIBLE);
                relativeLayout.setVisibility(VISIBLE);
            } else {
                roundedImageView.setVisibility(GONE);
                relativeLayout.setVisibility(GONE);
            }
            emojiTabDataAdapter.setIndex(newPosition);
            emojiTabDataAdapter.notifyDataSetChanged();
        }

        /**
         * This callback and the next both reset the selected tab to 0, whatever value they
         * receive.
         */
        @Override
        public void onGroupPagePostionChangedTo(int position) {
            emojiTabDataAdapter.setIndex(0);
            emojiTabDataAdapter.notifyDataSetChanged();
        }

        @Override
        public void onGroupMaxPageSizeChanged(int maxPageSize) {
            emojiTabDataAdapter.setIndex(0);
            emojiTabDataAdapter.notifyDataSetChanged();
        }

        @Override
        public void onDeleteImageClicked() {
            // Without a listener, delete taps are dropped. The delete image view is handed over
            // with the event.
            if (listener != null) {
                listener.onDeleteImageClicked(roundedImageView);
            }
        }

        @Override
        public void onExpressionClicked(ChatEmojiconVo emojicon) {
            if (listener != null) {
                listener.onExpressionClicked(emojicon,roundedImageView);
            }
        }
    }

    /**
     * Implemented by the host to receive emoji picks and delete taps together with the delete
     * image view.
     */
    public interface EmojiconMenuListener {

        void onExpressionClicked(ChatEmojiconVo emojicon,ImageView imageView);

        void onDeleteImageClicked(ImageView imageView);
    }

}
