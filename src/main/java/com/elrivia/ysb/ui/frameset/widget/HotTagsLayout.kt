/*
 * Lays out clickable tag chips left to right and wraps them onto a new row when the next one would
 * not fit the view's width. setTags or addTag build each chip with createTag, which joins a text
 * from createTv and, for a positive hot_img, an icon from createLeftImg; addTags then wires the
 * chip's click to the listener and adds it as a child. onMeasure computes every child's rectangle
 * into mChildRects and sizes the view to the bottom of the last one. onLayout places children from
 * those rectangles by index, so it relies on the measure pass having run first.
 */
package com.elrivia.ysb.ui.frameset.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.elrivia.ysb.R
import com.elrivia.ysb.ui.frameset.utils.DensityUtil

class HotTagsLayout :ViewGroup {
    /**
     * Used three ways: as the gap between chips in a row, as the left inset of every row, and as
     * the extra gap added below a row when a chip wraps.
     */
    private var CHILD_HORIZONTAL_MARGIN = DensityUtil.dip2px(context, 12f) //水平方向Item之间的间距
    /**
     * Holds one rectangle per child, in child order; it is rebuilt on each onMeasure and read by
     * index in onLayout.
     */
    private val mChildRects = ArrayList<Rect>()//每个Item的宽高矩形区域

    /**
     * Screen width less 60dp is the max width createTv gives every text; chips with an icon get
     * maxNotImgTvWidth (less 80dp) instead.
     */
    private var maxHasImgTvWidth: Int = DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(
        context,
        60f
    )//文字默认最大宽度
    private var maxNotImgTvWidth: Int = DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(
        context,
        80f
    )//带图片时文字最大宽度
    private var listener: HotSearchTagsLayoutListener? = null//点击监听

    @JvmOverloads
    constructor(context: Context,attrs: AttributeSet?=null,defStyleAttr: Int=0)
            : super(context, attrs, defStyleAttr)

    /**
     * setTags
     * @param list List<HotSearchData>
     */
    fun setTags(list: List<HotSearchData>){
        // Clearing first makes each tag's pos equal its index in the list.
        this.removeAllViews()
        list.forEachIndexed { index, item ->
            addTags(index, item, ::createTag)
        }
    }

    /**
     * addTag
     * @param data HotSearchData
     */
    fun addTag(data: HotSearchData){
        // Using childCount as pos continues the numbering after the tags already added.
        addTags(
            childCount,
            data,
            ::createTag
        )
    }

    /**
     * addOnItemClickListener
     * @param listener HotSearchTagsLayoutListener
     */
    fun addOnItemClickListener(listener : HotSearchTagsLayoutListener ){ this.listener = listener }

    /**
     * addTags
     * @param pos Int
     * @param item HotSearchData
     * @param opt Function1<HotSearchData, LinearLayout>
     */
    fun addTags(pos :Int,item: HotSearchData, opt:(HotSearchData)->LinearLayout){
        // pos is captured here, so a tag keeps the index it had when it was added.
        opt(item).run {
            setOnClickListener {
                // The listener is read at click time, so one set after the tags are built still
                // gets clicks.
                if(listener!=null){
                    listener!!.tagsOnItemClickListener(pos,item)
                }
            }
            this@HotTagsLayout.addView(this)
        }
    }

    /**
     * createTag
     * @param item HotSearchData
     * @return LinearLayout
     */
    fun createTag(item: HotSearchData): LinearLayout {
        val layout = LinearLayout(context)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            DensityUtil.dip2px(context, 23f)
        )
        layout.layoutParams = layoutParams
        layout.gravity = Gravity.CENTER_VERTICAL
        layout.orientation = LinearLayout.HORIZONTAL
        layout.setPadding(
            DensityUtil.dip2px(context, 12f),
            0,
            DensityUtil.dip2px(context, 12f),
            0
        )
        layout.setBackgroundResource(R.drawable.radius18_solidf5f5f5)

        // The icon is added before the text so it sits on the left; with hot_img of 0 or less the
        // text keeps maxHasImgTvWidth, and the UnReal that real returns is ignored.
        val tv = createTv(item.title, item.color)
        (item.hot_img > 0).real {
            tv.maxWidth = maxNotImgTvWidth
            layout.addView(createLeftImg(item.hot_img))
        }
        layout.addView(tv)
        return layout
    }

    /**
     * createTv
     * @param msg String
     * @param color String?
     * @return TextView
     */
    fun createTv(msg: String, color: String?): TextView {
        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        val tv = TextView(context)
        tv.layoutParams = layoutParams
        tv.setSingleLine()
        tv.gravity = Gravity.CENTER
        tv.ellipsize = TextUtils.TruncateAt.MIDDLE
        tv.textSize = 13f
        tv.text = msg
        tv.maxWidth = maxHasImgTvWidth
        tv.height = DensityUtil.dip2px(context, 23f)

        // Null or empty uses a fixed default color; any other string goes to Color.parseColor,
        // which throws IllegalArgumentException if it cannot parse it.
        if (color.isNullOrEmpty()) {
            tv.setTextColor(Color.parseColor("#666666"))
        } else {
            tv.setTextColor(Color.parseColor(color))
        }
        return tv
    }

    /**
     * createLeftImg
     * @param url Int
     * @return ImageView
     */
    fun createLeftImg(url: Int): ImageView{
        val layoutParams = LinearLayout.LayoutParams(
            DensityUtil.dip2px(context, 16f),
            DensityUtil.dip2px(context, 16f)
        )
        layoutParams.setMargins(0,0,DensityUtil.dip2px(context, 4f),0)
        val img = ImageView(context)
        img.layoutParams = layoutParams
        img.scaleType = ImageView.ScaleType.FIT_XY
        // Glide treats the Int as a resource id and loads it asynchronously into the 16dp square
        // view.
        Glide.with(context).load(url).into(img)
        return img
    }

    /**
     * 测量自己和孩子的宽高
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //清除之前保存的每个item宽高矩形区域
        mChildRects.clear()

        val selfWidth      = MeasureSpec.getSize(widthMeasureSpec) //获取自己的宽度
        val childCount     = childCount          //获取item总数
        var maxLineHeight  = 0  //自己的总高度
        var childLeft      = CHILD_HORIZONTAL_MARGIN    //初始左边距
        var childTop       = 0  //初始上边距

        //遍历所有孩子，保存每个孩子的宽高矩形区域，以及测量自己
        for( i in 0 until childCount){

            val childView   = getChildAt(i) //获取索引位置的item孩子
            // Passing 0,0 gives UNSPECIFIED specs, so each chip takes its natural size whatever
            // this view's width is; only the text maxWidth keeps a chip from growing past the row.
            childView.measure(0,0) //要求孩子如何度量自己
            val childWidth  = childView.measuredWidth       //获取孩子宽度
            val childHeight = childView.measuredHeight      //获取孩子高度
            //如果当前位置加上孩子宽度和右边间距超过自己的宽度
            if(childLeft > CHILD_HORIZONTAL_MARGIN && childLeft
                    .sum(childWidth)
                    .sum(CHILD_HORIZONTAL_MARGIN) > selfWidth){
                //换行
                childLeft = CHILD_HORIZONTAL_MARGIN //左边间距
                // This is reached only when the chip is not already first in its row, so a chip
                // wider than the row gets a row of its own. Example: width 1080 and margin 36; a
                // chip 300 wide at left 36 ends at 336 and moves childLeft to 372. A next chip 700
                // wide gives 372+700+36=1108 > 1080, so it wraps to left 36 and, if 69 tall, to
                // top 0+69+36=105.
                childTop  += childHeight.sum(childLeft) //y坐标+当前孩子高度+Item之间距离
            }

            //保存每个孩子的宽高区域信息
            mChildRects.add(Rect(childLeft,childTop,childLeft.sum(childWidth),childTop.sum(childHeight)))
            //计算并得到下一个孩子的开始左边位置
            childLeft   += (childWidth+CHILD_HORIZONTAL_MARGIN)
            //到最后一个孩子的时候得到自己的总高度
            maxLineHeight = if(i == childCount-1){
                // Only the last child sets the height, as the bottom of its rect; with no children
                // the view measures 0 tall, and heightMeasureSpec is never read.
                childTop.sum(childHeight)
            }else{
                maxLineHeight
            }
        }

        //告诉老公自己的宽高要求
        setMeasuredDimension(selfWidth,maxLineHeight)
    }

    /**
     * 排列孩子的布局
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount  //得到总孩子

        //遍历所有孩子布局
        for( i in 0 until childCount){
            val childView = getChildAt(i) //获取宝贝
            val rect = mChildRects[i]     //拿到宝贝对应位置的rect
            // mChildRects[i] matches child i only because onMeasure filled the list in the same
            // child order.
            childView.layout(rect.left,rect.top,rect.right,rect.bottom) //设置布局信息
        }
    }

    interface HotSearchTagsLayoutListener{ fun tagsOnItemClickListener(pos :Int,item: HotSearchData) }
}
