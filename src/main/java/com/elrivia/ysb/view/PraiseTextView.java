/*
 * Renders the people who liked something as one line of styled text: an optional leading icon,
 * then each non-empty name as a tappable coloured span, joined by a configurable separator, with
 * optional truncation to the maximum line count and optional keyword highlighting. setData builds
 * the text through getPraiseString, installs LinkMovementMethod so the spans receive taps, and
 * sets a view click listener. A name span sets isClickName so that this listener skips that tap
 * instead of reporting onOtherClick. Truncation needs the view width, so a request made before
 * layout is applied by onDraw on the next draw. mBuilder holds the current text and is reused by
 * the click highlight and the ellipsis logic.
 */
package com.elrivia.ysb.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.search.SearchUtilsViewOper;

import java.util.List;

public class PraiseTextView extends AppCompatTextView {

    /**
     * Drawable resource drawn over the first prefix character when setData is called with hasTop
     * false.
     */
    private int mIcon = R.drawable.ic_like;
    /**
     * Name colour used when an entry's relationship is empty.
     */
    int mNameTextColor = 0xFF888888;
    List<PraiseInfo> mPraiseInfos;
    onPraiseClickListener mListener;
    /**
     * Appended after every name; its length is used to place spans, to trim the trailing separator
     * and to clean up the end of truncated text.
     */
    private String mMiddleStr = ", ";
    private String omit = "...";

    /**
     * Set by a name span's onClick, then read and reset by the view click listener, so one tap is
     * reported only once.
     */
    boolean isClickName = false;

    /**
     * One-shot request, cleared whenever truncation is actually applied.
     */
    private boolean ellipsis = false;
    private String keyword;
    boolean isUnRelationBlack = true;

    /**
     * Current text, replaced by getPraiseString and getEllipsisText; the tap highlight works on
     * copies of it.
     */
    SpannableStringBuilder mBuilder;
    /**
     * Posts the delayed reset that removes the tap highlight after 50 ms.
     */
    Handler handler=new Handler();
    public PraiseTextView(Context context) {
        super(context);
    }

    public PraiseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public onPraiseClickListener getonPraiseListener() {
        return mListener;
    }

    /**
     * 设置点赞列表点击事件
     */
    public PraiseTextView setonPraiseListener(onPraiseClickListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * 设置点赞人之间分割符
     */
    public PraiseTextView setMiddleStr(String middleStr) {
        mMiddleStr = middleStr;
        return this;
    }

    /**
     * 设置点赞icon
     */
    public PraiseTextView setIcon(int icon) {
        this.mIcon = icon;
        return this;
    }

    /**
     * 设置点赞人名字体颜色
     */
    public PraiseTextView setNameTextColor(int color) {
        this.mNameTextColor = color;
        return this;
    }

    /**
     * 设置数据
     */
    public PraiseTextView setData(List<PraiseInfo> data) {
        return setData(data, false);
    }

    /**
     * 设置数据
     */
    public PraiseTextView setData(List<PraiseInfo> data, boolean hasTop) {
        mPraiseInfos = data;
        setHighlightColor(Color.TRANSPARENT); // 设置点击后的颜色为透明，否则会一直出现高亮
        setMovementMethod(LinkMovementMethod.getInstance());// 开始响应点击事件
        // Each call rebuilds the whole text and replaces the click listener.
        setText(getPraiseString(hasTop));
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on a name sets the flag first, so this branch consumes it; any other tap
                // goes to onOtherClick.
                if (isClickName) {
                    isClickName = false;
                    return;
                } else {
                    if (mListener != null) {
                        mListener.onOtherClick();
                    }
                }
            }
        });
        return this;
    }

    /**
     * 设置数据
     */
    public PraiseTextView setData(List<PraiseInfo> data, boolean hasTop,String keyword) {
        // The keyword stays in the field, so later setData calls without a keyword still highlight
        // it.
        this.keyword=keyword;
        setData(data,hasTop);
        return this;
    }


    private SpannableStringBuilder getPraiseString(boolean hasTop) {
        // With hasTop the text starts empty; otherwise it starts with the three-character prefix,
        // and the image span covers only its first character.
        if (hasTop) {
            mBuilder = new SpannableStringBuilder("");
        } else {
            mBuilder = new SpannableStringBuilder("我  ");
            Drawable drawable = getResources().getDrawable(mIcon);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//一定要设置大小。不然无法显示
            MyImageSpan mImageSpan = new MyImageSpan(drawable);
            mBuilder.setSpan(mImageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Null or empty names are skipped, but pos stays the index into mPraiseInfos, so listeners
        // get the original list position.
        for (int i = 0; i < mPraiseInfos.size(); i++) {
            if (!TextUtils.isEmpty(mPraiseInfos.get(i).getName())) {
                mBuilder.append(mPraiseInfos.get(i).getName()).append(mMiddleStr);
                final int pos = i;
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        TextView tv = (TextView) widget;
                        // LinkMovementMethod selects the tapped span's range, so these bounds mark
                        // the name to highlight.
                        if (tv.getSelectionStart() >= 0 && tv.getSelectionEnd() >= 0) {
                            isClickName = true;
                            if (mListener != null) {
                                // The background goes on a copy, so mBuilder stays unhighlighted
                                // and the delayed task can restore the plain text from it.
                                SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder(mBuilder);
                                BackgroundColorSpan mBackgroundColorSpan = new BackgroundColorSpan(ContextHandler.currentActivity().getResources().getColor(R.color.color_1A000000));
                                mSpannableStringBuilder.setSpan(mBackgroundColorSpan, tv.getSelectionStart(), tv.getSelectionEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                PraiseTextView.this.setText(mSpannableStringBuilder);
                                // Re-installed after replacing the text, in the same way as
                                // setData does.
                                PraiseTextView.this.setMovementMethod(LinkMovementMethod.getInstance());
                                mListener.onClick(pos, mPraiseInfos.get(pos));
                                handler.postDelayed(()->{
                                    // After 50 ms the text is rebuilt from mBuilder with a
                                    // transparent background over its whole length, which clears
                                    // the highlight.
                                    SpannableStringBuilder mSpannableStringBuilder2 = new SpannableStringBuilder(mBuilder);
                                    BackgroundColorSpan mBackgroundColorSpan2 = new BackgroundColorSpan(ContextHandler.currentActivity().getResources().getColor(R.color.transparent));
                                    mSpannableStringBuilder2.setSpan(mBackgroundColorSpan2, 0, mSpannableStringBuilder2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    PraiseTextView.this.setText(mSpannableStringBuilder2);
                                    PraiseTextView.this.setMovementMethod(LinkMovementMethod.getInstance());
                                },50);
                            }
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);

                        // Colour is chosen on every redraw from the relationship of the entry at
                        // pos.
                        String relationship = mPraiseInfos.get(pos).getRelationship();
                        if (TextUtils.isEmpty(relationship)) {
                            ds.setColor(PraiseTextView.this.mNameTextColor);
                        } else if (relationship.equals("2")) {//我赞
                            ds.setColor(PraiseTextView.this.getResources().getColor(R.color.color_my_admire));
                        } else if (relationship.equals("3")) {//赞我
                            ds.setColor(PraiseTextView.this.getResources().getColor(R.color.color_admire_me));
                        } else if (relationship.equals("1")||relationship.equals("4")) {
                            ds.setColor(PraiseTextView.this.getResources().getColor(R.color.color_friend));
                        } else {
                            if(isUnRelationBlack){
                                ds.setColor(PraiseTextView.this.getResources().getColor(R.color.color_black));// 黑色
                            }else {
                                ds.setColor(PraiseTextView.this.getResources().getColor(R.color.color_friend));
                            }
                        }
                    }
                };
                // Example: prefix length 3, name "Ann" and separator ", " give length 8 after
                // appending, so the name span is [3,6) and the separator span is [6,8).
                mBuilder.setSpan(clickableSpan, mBuilder.length() - mPraiseInfos.get(i).getName().length() - mMiddleStr.length(), mBuilder.length() - mMiddleStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The separator after each name is drawn in the friend colour.
                mBuilder.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.color_friend)), mBuilder.length() - mMiddleStr.length(), mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        //去掉那个尾巴的", "
        mBuilder = new SpannableStringBuilder(mBuilder, 0, Math.max(0, mBuilder.length() - mMiddleStr.length()));

        // Width is 0 before layout; the flag then stays set and onDraw applies the truncation once
        // the width is known.
        if (getWidth() > 0 && ellipsis) {
            ellipsis = false;
            mBuilder = getEllipsisText();
        }
        // Keyword highlighting runs after truncation, on the final text.
        if (!TextUtils.isEmpty(keyword)) {
            mBuilder = SearchUtilsViewOper.gainGreenStr(mBuilder, keyword);
        }
        return mBuilder;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The flag is cleared before setText so the redraw that setText causes does not truncate
        // again.
        if (ellipsis) {
            ellipsis = false;
            setText(getEllipsisText());
        }
    }

    public void setEllipsis(boolean ellipsis) {
        this.ellipsis = ellipsis;
    }

    public void setUnRelationBlack(){
        isUnRelationBlack=true;
    }

    private SpannableStringBuilder getEllipsisText() {
        // If no line limit was set, getMaxLines returns Integer.MAX_VALUE and the text is returned
        // unchanged.
        int maxLines = getMaxLines();
        Layout layout = createWorkingLayout(mBuilder.toString());
        if (layout.getLineCount() > maxLines) {
            // Keeps the text up to the end of the last allowed line, then removes one character at
            // a time until the text plus "..." fits within maxLines.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(mBuilder, 0, layout.getLineEnd(maxLines - 1));
            while (createWorkingLayout(spannableStringBuilder.toString() + omit).getLineCount() > maxLines) {
                spannableStringBuilder = new SpannableStringBuilder(spannableStringBuilder, 0, spannableStringBuilder.length() - 1);
            }
            // Drops a trailing separator so the text never ends with ", ..." for the default
            // separator.
            if (spannableStringBuilder.toString().endsWith(mMiddleStr)) {
                spannableStringBuilder = new SpannableStringBuilder(spannableStringBuilder, 0, spannableStringBuilder.length() - mMiddleStr.length());
            }
            spannableStringBuilder.append(omit);
            // The ellipsis uses the same colour as the separators.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.color_friend)), spannableStringBuilder.length() - omit.length(), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBuilder = spannableStringBuilder;
        }
        return mBuilder;
    }

    private Layout createWorkingLayout(String workingText) {
        // Measures with the view's own paint and its width minus horizontal padding, so line
        // breaks match what the TextView shows.
        return new StaticLayout(workingText, getPaint(), getWidth() - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
    }

    /**
     * onClick receives the tapped name's index in the data list and its entry; onOtherClick is
     * called for taps that do not hit a name.
     */
    public interface onPraiseClickListener {
        void onClick(int pos, PraiseInfo mPraiseInfo);

        void onOtherClick();
    }


    /**
     * Data for one entry: name is the displayed text, relationship picks the name colour, and
     * servId is not read by the view.
     */
    public static class PraiseInfo {
        private String name;//点赞人的昵称
        private String relationship;//点赞人与自己的关系
        private String servId;//点赞人的id

        public PraiseInfo() {

        }

        public PraiseInfo(String servId, String name, String relationship) {
            this.servId = servId;
            this.name = name;
            this.relationship = relationship;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRelationship() {
            return relationship;
        }

        public void setRelationship(String relationship) {
            this.relationship = relationship;
        }

        public String getServId() {
            return servId;
        }

        public void setServId(String servId) {
            this.servId = servId;
        }
    }

}
