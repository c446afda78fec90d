/*
 * Renders one comment as spannable text: the commenter's name, optionally a reply marker and the
 * replied-to name, then a colon and the content. setData stores the comment and State, installs
 * LinkTouchMovementMethod and builds the text through getComment. getComment calls setSpanClick
 * right after each name is appended, which makes that name tappable. A tap flashes a highlight,
 * puts the matching id under "servId" in the shared State and opens PersonalDetailActivity.
 */
package com.elrivia.ysb.view;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ArticleCommentVo;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;

public class CommentTextView extends AppCompatTextView {

    private SpannableStringBuilder mBuilder;
    private State state;
    private ArticleCommentVo commentVo;
    private LinkTouchMovementMethod mLinkTouchMovementMethod;
    Handler handler = new Handler();
    private boolean isUnRelationBlack = true;
    /**
     * Resolved from the current activity while the view is constructed, so an activity must be
     * current at that moment.
     */
    private String mMiddleStr = ContextHandler.currentActivity().getString(R.string.str_reply);
    private String mColonStr = "：";

    public CommentTextView(Context context) {
        super(context);
    }

    public CommentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Creates the movement method that onTouchEvent and the span clicks rely on. The zero
     * highlight color hides the selection tint that a pressed span would otherwise show.
     */
    public CommentTextView setData(ArticleCommentVo data, State state) {
        this.state = state;
        this.commentVo = data;
        setHighlightColor(0);
        mLinkTouchMovementMethod = new LinkTouchMovementMethod();
        setMovementMethod(mLinkTouchMovementMethod);
        setText(getComment());
        return this;
    }

    /**
     * mBuilder is rebuilt on every call and stays the unmarked base text that click callbacks copy
     * and measure. Example with name "abc", replied name "de" and content "hi": "abc" gets a click
     * span over 0..3, the marker is tinted, "de" gets a click span over its own two characters,
     * and the last tint covers the colon plus "hi".
     */
    private SpannableStringBuilder getComment() {
        mBuilder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(commentVo.getServName())) {
            mBuilder.append(commentVo.getServName());
            // Called right after the append because setSpanClick derives the span range from the
            // current builder length.
            setSpanClick(false);
        }
        // The reply part needs both an id and a name; if either is empty, only the commenter's
        // name is clickable.
        if (!TextUtils.isEmpty(commentVo.getRefServId()) && !TextUtils.isEmpty(commentVo.getRefServName())) {
            mBuilder.append(mMiddleStr);
            mBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_333333)), mBuilder.length() - mMiddleStr.length(), mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBuilder.append(commentVo.getRefServName());
            setSpanClick(true);
        }
        mBuilder.append(mColonStr).append(commentVo.getContent());
        mBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_333333)), mBuilder.length() - mColonStr.length() - commentVo.getContent().length(), mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return mBuilder;
    }

    /**
     * The span covers the text appended most recently. For the commenter it runs from 0; for the
     * replied-to name it starts at the length minus that name's length. Both end at the current
     * length.
     */
    public void setSpanClick(final boolean isRefServ) {
        mBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                TextView tv = (TextView) widget;
                int start = tv.getSelectionStart();
                int end = tv.getSelectionEnd();
                // The movement method selects the span's range on ACTION_DOWN; with no selection
                // both values are -1 and the tap does nothing.
                if (start >= 0 && end >= 0) {
                    SpannableStringBuilder strBuilder = new SpannableStringBuilder(mBuilder);
                    // Highlights a copy so mBuilder stays unmarked. The replied-to range is
                    // recovered by subtracting the content, colon and name lengths from the full
                    // length; the commenter range is 0 to the name length.
                    strBuilder.setSpan(new BackgroundColorSpan(ContextHandler.currentActivity().getResources().getColor(R.color.color_1A000000)), isRefServ ? mBuilder.length() - commentVo.getContent().length() - mColonStr.length() - commentVo.getRefServName().length() : 0, isRefServ ? mBuilder.length() - commentVo.getContent().length() - mColonStr.length() : commentVo.getServName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    setText(strBuilder);
                    setMovementMethod(mLinkTouchMovementMethod);
                    // After 50 ms the text is rebuilt from mBuilder with a transparent background,
                    // ending the flash while navigation proceeds.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SpannableStringBuilder strBuilder = new SpannableStringBuilder(mBuilder);
                            strBuilder.setSpan(new BackgroundColorSpan(ContextHandler.currentActivity().getResources().getColor(R.color.transparent)), 0, strBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            setText(strBuilder);
                            setMovementMethod(mLinkTouchMovementMethod);
                        }
                    }, 50);
                    state.post.put("servId", isRefServ ? commentVo.getRefServId() : commentVo.getServId());
                    ContextHandler.goForward(PersonalDetailActivity.class, false, state);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                String type = null;
                if (isRefServ) {
                    type = commentVo.getRefRelationType();
                } else {
                    type = commentVo.getRelationType();
                }
                if (TextUtils.isEmpty(type)) {
                    ds.setColor(getResources().getColor(R.color.color_friend));
                } else if (type.equals("2")) {
                    ds.setColor(getResources().getColor(R.color.color_my_admire));
                } else if (type.equals("3")) {
                    ds.setColor(getResources().getColor(R.color.color_admire_me));
                } else if (type.equals("1") || type.equals("4")) {
                    ds.setColor(getResources().getColor(R.color.color_friend));
                } else if (isUnRelationBlack) {
                    ds.setColor(getResources().getColor(R.color.color_333333));
                } else {
                    ds.setColor(getResources().getColor(R.color.color_friend));
                }
            }
        }, isRefServ ? mBuilder.length() - commentVo.getRefServName().length() : 0, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent even) {
        boolean ret = super.onTouchEvent(even);
        if (mLinkTouchMovementMethod != null) {
            return mLinkTouchMovementMethod.isPressedSpan();
        }
        return ret;
    }

    /**
     * Tracks the span under the finger across one gesture, so only a press and release on the same
     * span fires its click.
     */
    public class LinkTouchMovementMethod extends LinkMovementMethod {
        private ClickableSpan mPressedSpan;

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mPressedSpan = getPressedSpan(widget, buffer, event);
                if (mPressedSpan != null) {
                    Selection.setSelection(buffer, buffer.getSpanStart(mPressedSpan), buffer.getSpanEnd(mPressedSpan));
                }
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                ClickableSpan touchedSpan = getPressedSpan(widget, buffer, event);
                // Moving off the pressed span cancels it, so the later release clicks nothing.
                if (mPressedSpan != null && touchedSpan != mPressedSpan) {
                    mPressedSpan = null;
                    Selection.removeSelection(buffer);
                }
            } else {
                // On up or cancel the base class runs only if a span is still pressed, and the
                // state is then cleared, so this branch returns false.
                if (mPressedSpan != null) {
                    super.onTouchEvent(widget, buffer, event);
                }
                mPressedSpan = null;
                Selection.removeSelection(buffer);
            }
            return mPressedSpan != null;
        }

        /**
         * Turns the touch point into layout coordinates by removing padding and adding scroll. It
         * then finds the character offset on that line and returns the first clickable span there,
         * or null.
         */
        private ClickableSpan getPressedSpan(TextView widget, Spannable buffer, MotionEvent event) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
            ClickableSpan touchedSpan = null;
            if (links.length > 0) {
                touchedSpan = links[0];
            }
            return touchedSpan;
        }

        public boolean isPressedSpan() {
            return mPressedSpan != null;
        }
    }
}
