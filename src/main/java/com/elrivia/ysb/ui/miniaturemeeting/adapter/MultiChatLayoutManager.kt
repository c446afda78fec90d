/*
 * Places up to nine square RecyclerView children in a fixed, non-scrolling arrangement sized from
 * the device screen width. onLayoutChildren scraps everything when there are no items and skips
 * pre-layout while nothing is attached. Otherwise it reads the first item's horizontal margins,
 * scraps the attached views and calls layoutItem, which re-adds and positions every item on each
 * pass. Five to nine items use three columns, and exactly three put two items on top with the
 * third centred below. Any other count up to four uses two columns.
 */
package com.elrivia.ysb.ui.miniaturemeeting.adapter

import android.content.res.Resources
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

class MultiChatLayoutManager : RecyclerView.LayoutManager() {

    private var leftMargin: Int = 0
    private var rightMargin: Int = 0
    /**
     * Refreshed from the system display metrics on every layout pass.
     */
    private var mScreenWidth: Int = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        //如果没有item, 直接返回
        //跳过preLayout，preLayout主要用于支持动画
        if (itemCount == 0) {
            // With no items, attached children are scrapped so stale views do not stay on screen.
            detachAndScrapAttachedViews(recycler!!)
            return
        }

        if (childCount == 0 && state!!.isPreLayout) {
            return
        }

        // Only the margins of position 0 are read here; layoutItem fetches that position again to
        // lay it out.
        val view = recycler!!.getViewForPosition(0)
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams

        //获取View的相关参数
        leftMargin = layoutParams.leftMargin
        rightMargin = layoutParams.rightMargin

        //在布局之前，将所有的子View先Detach掉，放入到Scrap缓存中
        detachAndScrapAttachedViews(recycler)
        //实际去布局
        layoutItem(recycler)
    }


    private fun layoutItem(recycler: RecyclerView.Recycler) {
        // More than nine items throws IllegalArgumentException instead of laying anything out.
        if (itemCount > 9) {
            throw IllegalArgumentException(this::class.java.simpleName + "最多支持9个item布局， 请检查你的item个数是否正确")
        }
        val system = Resources.getSystem()
        mScreenWidth = system.displayMetrics.widthPixels
        // Side length of each square item: on a 1080-pixel-wide screen it is 360 with five to nine
        // items and 540 otherwise.
        val mItemWidth = if (itemCount > 4) (mScreenWidth / 3) else (mScreenWidth / 2)
        //布局item
        if (itemCount > 4) {
            var mLineWidth = 0
            for (i in 0 until itemCount) {
                //从缓存中获取子view
                val view = recycler.getViewForPosition(i)
                //添加子View到RecyclerView中,不要忘记
                addView(view)
                //测量
                measureChildWithMargins(view, 0, 0)
                //当前行的顶部位置
                val top = (i / 3) * mItemWidth
                // mLineWidth goes back to the left edge at the start of each row and grows by one
                // item width per column; with width 360, item 5 lands at left 720, top 360.
                if (i % 3 == 0) {
                    mLineWidth = 0
                    layoutDecoratedWithMargins(view, mLineWidth, top, mItemWidth, mItemWidth + top)
                } else {
                    mLineWidth += mItemWidth
                    layoutDecoratedWithMargins(view, mLineWidth, top, mItemWidth + mLineWidth, mItemWidth + top)
                }
            }
        } else {
            if (itemCount == 3) {
                for (i in 0 until itemCount) {
                    //1.从缓存中获取子view
                    val view = recycler.getViewForPosition(i)
                    //2.添加子View到RecyclerView中,不要忘记
                    addView(view)
                    //3.测量
                    measureChildWithMargins(view, 0, 0)
                    //4.布局
                    when (i) {
                        0 -> {
                            layoutDecoratedWithMargins(view, 0, 0, mItemWidth, mItemWidth)
                        }
                        1 -> {
                            layoutDecoratedWithMargins(view, mItemWidth, 0, mItemWidth * 2, mItemWidth)
                        }
                        else -> {
                            // The third item is centred under the first two; with width 540 it
                            // spans 270 to 810 horizontally and 540 to 1080 vertically.
                            layoutDecoratedWithMargins(view, mItemWidth / 2, mItemWidth, mItemWidth + mItemWidth / 2, mItemWidth * 2)

                        }
                    }
                }
            } else {
                for (i in 0 until itemCount) {
                    //1.从缓存中获取子view
                    val view = recycler.getViewForPosition(i)
                    //2.添加子View到RecyclerView中,不要忘记
                    addView(view)
                    //3.测量
                    measureChildWithMargins(view, 0, 0)
                    //4.布局
                    if (i % 2 == 0) {
                        // Even positions fill the left column and odd ones the right, with i / 2
                        // as the row; with width 540, item 3 lands at left 540, top 540.
                        layoutDecoratedWithMargins(view, 0, (i / 2) * mItemWidth, mItemWidth, (i / 2) * mItemWidth + mItemWidth)

                    } else {
                        layoutDecoratedWithMargins(view, mItemWidth, (i / 2) * mItemWidth, mItemWidth * 2, (i / 2) * mItemWidth + mItemWidth)
                    }

                }
            }


        }

    }


    /**
     * 此布局不支持滚动
     */
    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return false
    }

}
