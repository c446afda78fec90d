// Stand-in for ENViews (moe.codeest.enviews, bundled with GSYVideoPlayer), not served by any registry: only what this app calls.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** A play/pause button: a play triangle while paused, two bars while playing; redrawn on each change. */
public class ENPlayView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean playing;
    private int duration = 1200;

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    /** Length of the icon change, in ms (the change is drawn at once here). */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void play() {
        if (!playing) {
            playing = true;
            invalidate();
        }
    }

    public void pause() {
        if (playing) {
            playing = false;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float s = Math.min(w, h) * 0.5f;
        float cx = w / 2f;
        float cy = h / 2f;
        if (playing) {
            float bar = s / 3f;
            canvas.drawRect(cx - s / 2f, cy - s / 2f, cx - s / 2f + bar, cy + s / 2f, paint);
            canvas.drawRect(cx + s / 2f - bar, cy - s / 2f, cx + s / 2f, cy + s / 2f, paint);
        } else {
            path.reset();
            path.moveTo(cx - s / 3f, cy - s / 2f);
            path.lineTo(cx + s / 2f, cy);
            path.lineTo(cx - s / 3f, cy + s / 2f);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
