// Stand-in for Doodle (cn.hzw.doodle, JitPack only), not served by any registry: only what this app calls.
package cn.hzw.doodle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodleItem;
import cn.hzw.doodle.core.IDoodlePen;
import cn.hzw.doodle.core.IDoodleShape;

/**
 * Shows an image fitted in the view and the strokes drawn on it (through the touch detector set
 * with setDefaultTouchDetector). Items are kept in image coordinates; undo/redo/clear act on them;
 * save() draws the image with its items at full size and hands it to the listener.
 */
public class DoodleView extends View implements IDoodle {

    private final Bitmap bitmap;
    private final IDoodleListener listener;
    private final List<IDoodleItem> items = new ArrayList<>();
    private final List<IDoodleItem> redoItems = new ArrayList<>();
    private final Matrix toView = new Matrix();
    private final Matrix toImageMatrix = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private DoodleTouchDetector touchDetector;
    private IDoodlePen pen = DoodlePen.BRUSH;
    private IDoodleShape shape = DoodleShape.HAND_WRITE;
    private IDoodleColor color = new DoodleColor(0xFFFF0000);
    private float size = -1;
    private float unitSize = 1;
    private boolean editMode;
    private boolean zoomerEnabled;
    private boolean drawableOutside;
    private float minScale = 0.25f;
    private float maxScale = 5f;
    private float zoomerScale = 2.5f;
    private boolean ready;

    public DoodleView(Context context, Bitmap bitmap, IDoodleListener listener) {
        this(context, bitmap, true, listener);
    }

    public DoodleView(Context context, Bitmap bitmap, boolean optimizeDrawing, IDoodleListener listener) {
        super(context);
        if (bitmap == null) {
            throw new IllegalArgumentException("bitmap is null");
        }
        this.bitmap = bitmap;
        this.listener = listener;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setDefaultTouchDetector(DoodleTouchDetector detector) {
        this.touchDetector = detector;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float scale = Math.min(w / (float) bitmap.getWidth(), h / (float) bitmap.getHeight());
        if (scale <= 0) {
            return;
        }
        toView.reset();
        toView.setScale(scale, scale);
        toView.postTranslate((w - bitmap.getWidth() * scale) / 2f, (h - bitmap.getHeight() * scale) / 2f);
        toView.invert(toImageMatrix);
        unitSize = getResources().getDisplayMetrics().density / scale;
        if (size <= 0) {
            size = unitSize * 6;
        }
        if (!ready) {
            ready = true;
            if (listener != null) {
                listener.onReady(this);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.concat(toView);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        if (!drawableOutside) {
            canvas.clipRect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        for (IDoodleItem item : items) {
            item.draw(canvas);
        }
        canvas.restore();
        if (pen != null) {
            pen.drawHelpers(canvas, this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchDetector != null) {
            return touchDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    // ---- strokes (used by DoodleOnTouchGestureListener) ----

    float[] toImage(float x, float y) {
        float[] p = {x, y};
        toImageMatrix.mapPoints(p);
        return p;
    }

    PathItem startPath(float x, float y) {
        float[] p = toImage(x, y);
        PathItem item = new PathItem(pen.copy(), shape, color, size, p[0], p[1]);
        items.add(item);
        invalidate();
        return item;
    }

    void movePath(PathItem item, float x, float y) {
        float[] p = toImage(x, y);
        item.moveTo(p[0], p[1]);
        invalidate();
    }

    void finishPath(PathItem item) {
        items.remove(item);
        addItem(item);
    }

    void cancelPath(PathItem item) {
        items.remove(item);
        invalidate();
    }

    // ---- IDoodle ----

    @Override
    public float getUnitSize() {
        return unitSize;
    }

    @Override
    public void setPen(IDoodlePen pen) {
        if (pen != null) {
            this.pen = pen;
            invalidate();
        }
    }

    @Override
    public IDoodlePen getPen() {
        return pen;
    }

    @Override
    public void setShape(IDoodleShape shape) {
        if (shape != null) {
            this.shape = shape;
        }
    }

    @Override
    public void setColor(IDoodleColor color) {
        if (color != null) {
            this.color = color;
        }
    }

    @Override
    public IDoodleColor getColor() {
        return color;
    }

    @Override
    public void setSize(float size) {
        this.size = size;
    }

    @Override
    public float getSize() {
        return size;
    }

    public void addItem(IDoodleItem item) {
        if (item != null) {
            items.add(item);
            redoItems.clear();
            invalidate();
        }
    }

    @Override
    public boolean undo() {
        if (items.isEmpty()) {
            return false;
        }
        redoItems.add(items.remove(items.size() - 1));
        invalidate();
        return true;
    }

    /** Puts back up to step undone items (at least one). */
    @Override
    public boolean redo(int step) {
        if (redoItems.isEmpty()) {
            return false;
        }
        int count = Math.max(1, step);
        while (count-- > 0 && !redoItems.isEmpty()) {
            items.add(redoItems.remove(redoItems.size() - 1));
        }
        invalidate();
        return true;
    }

    public int getRedoItemCount() {
        return redoItems.size();
    }

    public void clear() {
        items.clear();
        redoItems.clear();
        invalidate();
    }

    @Override
    public void save() {
        Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        for (IDoodleItem item : items) {
            item.draw(canvas);
        }
        if (listener != null) {
            listener.onSaved(this, out, this::invalidate);
        }
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public boolean isEditMode() {
        return editMode;
    }

    /** The magnifier is not drawn by this stand-in; the setting is kept. */
    public void enableZoomer(boolean enable) {
        zoomerEnabled = enable;
    }

    @Override
    public void setDoodleMinScale(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void setDoodleMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    @Override
    public void setZoomerScale(float scale) {
        this.zoomerScale = scale;
    }

    @Override
    public void setIsDrawableOutside(boolean isDrawableOutside) {
        this.drawableOutside = isDrawableOutside;
        invalidate();
    }

    /** A stroke or shape from the point pressed to the point dragged to, in image coordinates. */
    final class PathItem implements IDoodleItem {
        private final IDoodlePen itemPen;
        private final IDoodleShape itemShape;
        private final IDoodleColor itemColor;
        private float itemSize;
        private final float startX;
        private final float startY;
        private float endX;
        private float endY;
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

        PathItem(IDoodlePen pen, IDoodleShape shape, IDoodleColor color, float size, float x, float y) {
            itemPen = pen;
            itemShape = shape;
            itemColor = color;
            itemSize = size;
            startX = endX = x;
            startY = endY = y;
            path.moveTo(x, y);
        }

        Bitmap image() {
            return bitmap;
        }

        void moveTo(float x, float y) {
            path.quadTo(endX, endY, (endX + x) / 2f, (endY + y) / 2f);
            endX = x;
            endY = y;
        }

        @Override
        public IDoodlePen getPen() {
            return itemPen;
        }

        @Override
        public IDoodleColor getColor() {
            return itemColor;
        }

        @Override
        public float getSize() {
            return itemSize;
        }

        @Override
        public void setSize(float size) {
            itemSize = size;
        }

        @Override
        public void draw(Canvas canvas) {
            paint.reset();
            paint.setAntiAlias(true);
            paint.setStrokeWidth(itemSize);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            boolean fill = itemShape == DoodleShape.FILL_CIRCLE || itemShape == DoodleShape.FILL_RECT;
            paint.setStyle(fill ? Paint.Style.FILL : Paint.Style.STROKE);
            itemColor.config(this, paint);
            itemPen.config(this, paint);
            if (itemShape == DoodleShape.LINE || itemShape == DoodleShape.ARROW) {
                canvas.drawLine(startX, startY, endX, endY, paint);
                if (itemShape == DoodleShape.ARROW) {
                    double angle = Math.atan2(endY - startY, endX - startX);
                    float head = itemSize * 3;
                    for (double side : new double[]{Math.PI * 5 / 6, -Math.PI * 5 / 6}) {
                        canvas.drawLine(endX, endY, endX + (float) (head * Math.cos(angle + side)),
                                endY + (float) (head * Math.sin(angle + side)), paint);
                    }
                }
            } else if (itemShape == DoodleShape.HOLLOW_CIRCLE || itemShape == DoodleShape.FILL_CIRCLE) {
                canvas.drawCircle(startX, startY, (float) Math.hypot(endX - startX, endY - startY), paint);
            } else if (itemShape == DoodleShape.HOLLOW_RECT || itemShape == DoodleShape.FILL_RECT) {
                canvas.drawRect(new RectF(Math.min(startX, endX), Math.min(startY, endY),
                        Math.max(startX, endX), Math.max(startY, endY)), paint);
            } else {
                Path stroke = new Path(path);
                stroke.lineTo(endX, endY);
                canvas.drawPath(stroke, paint);
            }
        }
    }
}
