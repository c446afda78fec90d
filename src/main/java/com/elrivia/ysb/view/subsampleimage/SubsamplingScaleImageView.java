package com.elrivia.ysb.view.subsampleimage;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.io.InputStream;

/**
 * Picture view for large pictures (chat images, long screenshots): the picture is decoded in the
 * background, down-sampled so it fits in memory, and can be panned, pinch-zoomed and zoomed by a
 * double tap. The scale is screen px per source px; the minimum scale follows
 * {@link #setMinimumScaleType}.
 */
public class SubsamplingScaleImageView extends View {

    public static final int ORIENTATION_USE_EXIF = -1;
    public static final int ORIENTATION_0 = 0;
    public static final int ORIENTATION_90 = 90;
    public static final int ORIENTATION_180 = 180;
    public static final int ORIENTATION_270 = 270;

    /** The whole picture fits in the view. */
    public static final int SCALE_TYPE_CENTER_INSIDE = 1;
    /** The picture covers the view. */
    public static final int SCALE_TYPE_CENTER_CROP = 2;
    /** The minimum scale is the one set by setMinScale. */
    public static final int SCALE_TYPE_CUSTOM = 3;
    /** The picture fills the view's width and starts at its top (long pictures). */
    public static final int SCALE_TYPE_START = 4;

    /** A change made by the app. */
    public static final int ORIGIN_ANIM = 1;
    /** A change made by a touch. */
    public static final int ORIGIN_TOUCH = 2;
    public static final int ORIGIN_FLING = 3;
    public static final int ORIGIN_DOUBLE_TAP_ZOOM = 4;

    private static final int MAX_BITMAP_SIZE = 4096;

    private ImageSource source;
    private Bitmap bitmap;
    private int sampleSize = 1;
    /** Width and height of the source picture, as shown (after orientation). */
    private int sWidth;
    private int sHeight;
    private int orientation = ORIENTATION_0;
    private int appliedOrientation = ORIENTATION_0;

    private float minScale = 0.1f;
    private float maxScale = 2f;
    private int minimumScaleType = SCALE_TYPE_CENTER_INSIDE;
    private float doubleTapZoomScale = 1f;
    private boolean zoomEnabled = true;
    private boolean panEnabled = true;

    private float scale;
    /** Where the source's top-left corner sits in the view. */
    private final PointF vTranslate = new PointF();
    private boolean readySent;
    private boolean imageLoadedSent;
    private int loadToken;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleGestureDetector;

    private OnImageEventListener onImageEventListener;
    private OnStateChangedListener onStateChangedListener;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attr) {
        super(context, attr);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!panEnabled || !isReady()) {
                    return false;
                }
                PointF oldCenter = getCenter();
                vTranslate.x -= distanceX;
                vTranslate.y -= distanceY;
                fitToBounds();
                invalidate();
                notifyCenterChanged(oldCenter, ORIGIN_TOUCH);
                if (getParent() != null) {
                    // Keep the touch while the picture can still move that way.
                    getParent().requestDisallowInterceptTouchEvent(canPanFurther(distanceX));
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!zoomEnabled || !isReady()) {
                    return false;
                }
                float target = Math.max(doubleTapZoomScale, minScale());
                if (scale >= target * 0.9f && scale > minScale()) {
                    target = minScale();
                }
                zoomTo(target, e.getX(), e.getY(), ORIGIN_DOUBLE_TAP_ZOOM);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!zoomEnabled || !isReady()) {
                    return false;
                }
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), ORIGIN_TOUCH);
                return true;
            }
        });
    }

    //------------------------------------------ loading ------------------------------------------

    /**
     * Shows the picture; it is decoded in the background and shown once ready (onReady, then
     * onImageLoaded).
     */
    public final void setImage(ImageSource imageSource) {
        reset();
        source = imageSource;
        final int token = ++loadToken;
        final Context context = getContext();
        new Thread(() -> {
            try {
                Decoded decoded = decode(context, imageSource);
                handler.post(() -> {
                    if (token == loadToken) {
                        onDecoded(decoded);
                    }
                });
            } catch (final Exception e) {
                handler.post(() -> {
                    if (token == loadToken && onImageEventListener != null) {
                        onImageEventListener.onImageLoadError(e);
                    }
                });
            }
        }, "SubsamplingScaleImageView").start();
    }

    private static final class Decoded {
        Bitmap bitmap;
        int sampleSize;
        int width;
        int height;
        int exifOrientation;
    }

    private InputStream open(Context context, ImageSource imageSource) throws Exception {
        if (imageSource.getResource() != null) {
            return context.getResources().openRawResource(imageSource.getResource());
        }
        Uri uri = imageSource.getUri();
        String s = uri.toString();
        if (s.startsWith(ImageSource.ASSET_SCHEME)) {
            return context.getAssets().open(s.substring(ImageSource.ASSET_SCHEME.length()));
        }
        ContentResolver resolver = context.getContentResolver();
        if ("file".equals(uri.getScheme())) {
            return new java.io.FileInputStream(uri.getPath());
        }
        return resolver.openInputStream(uri);
    }

    private Decoded decode(Context context, ImageSource imageSource) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(context, imageSource)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IllegalArgumentException("Cannot decode image: " + imageSource.getUri());
        }
        int sample = 1;
        while (bounds.outWidth / sample > MAX_BITMAP_SIZE || bounds.outHeight / sample > MAX_BITMAP_SIZE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Decoded decoded = new Decoded();
        try (InputStream in = open(context, imageSource)) {
            decoded.bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (decoded.bitmap == null) {
            throw new IllegalArgumentException("Cannot decode image: " + imageSource.getUri());
        }
        decoded.sampleSize = sample;
        decoded.width = bounds.outWidth;
        decoded.height = bounds.outHeight;
        decoded.exifOrientation = ORIENTATION_0;
        java.io.File file = imageSource.getFile();
        if (file != null) {
            try {
                int exif = new ExifInterface(file.getAbsolutePath())
                        .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                if (exif == ExifInterface.ORIENTATION_ROTATE_90) {
                    decoded.exifOrientation = ORIENTATION_90;
                } else if (exif == ExifInterface.ORIENTATION_ROTATE_180) {
                    decoded.exifOrientation = ORIENTATION_180;
                } else if (exif == ExifInterface.ORIENTATION_ROTATE_270) {
                    decoded.exifOrientation = ORIENTATION_270;
                }
            } catch (Exception ignored) {
                // No exif: the picture stays as it is.
            }
        }
        return decoded;
    }

    private void onDecoded(Decoded decoded) {
        bitmap = decoded.bitmap;
        sampleSize = decoded.sampleSize;
        appliedOrientation = orientation == ORIENTATION_USE_EXIF ? decoded.exifOrientation : orientation;
        boolean swap = appliedOrientation == ORIENTATION_90 || appliedOrientation == ORIENTATION_270;
        sWidth = swap ? decoded.height : decoded.width;
        sHeight = swap ? decoded.width : decoded.height;
        scale = 0;
        requestLayout();
        invalidate();
        checkReady();
    }

    private void checkReady() {
        if (readySent || bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        resetScaleAndCenter();
        readySent = true;
        if (onImageEventListener != null) {
            onImageEventListener.onReady();
        }
        if (!imageLoadedSent) {
            imageLoadedSent = true;
            if (onImageEventListener != null) {
                onImageEventListener.onImageLoaded();
            }
        }
    }

    /**
     * Drops the picture and the scale; the view is empty until the next setImage.
     */
    public void recycle() {
        reset();
    }

    private void reset() {
        loadToken++;
        if (bitmap != null) {
            bitmap = null;
        }
        source = null;
        sWidth = 0;
        sHeight = 0;
        scale = 0;
        vTranslate.set(0, 0);
        readySent = false;
        imageLoadedSent = false;
        invalidate();
    }

    //------------------------------------------ scale and position ------------------------------------------

    /**
     * The smallest scale allowed now, from the minimum scale type.
     */
    private float minScale() {
        int vPadding = getPaddingBottom() + getPaddingTop();
        int hPadding = getPaddingLeft() + getPaddingRight();
        float vw = getWidth() - hPadding;
        float vh = getHeight() - vPadding;
        if (sWidth == 0 || sHeight == 0 || vw <= 0 || vh <= 0) {
            return minScale;
        }
        switch (minimumScaleType) {
            case SCALE_TYPE_CENTER_CROP:
                return Math.max(vw / sWidth, vh / sHeight);
            case SCALE_TYPE_START:
                return vw / sWidth;
            case SCALE_TYPE_CUSTOM:
                return minScale;
            case SCALE_TYPE_CENTER_INSIDE:
            default:
                return Math.min(vw / sWidth, vh / sHeight);
        }
    }

    private float limitedScale(float targetScale) {
        targetScale = Math.max(minScale(), targetScale);
        return Math.min(Math.max(maxScale, minScale()), targetScale);
    }

    /**
     * Keeps the picture in the view: centred on an axis where it is smaller than the view, else
     * with no gap at either edge.
     */
    private void fitToBounds() {
        float scaleWidth = sWidth * scale;
        float scaleHeight = sHeight * scale;
        if (scaleWidth <= getWidth()) {
            vTranslate.x = (getWidth() - scaleWidth) / 2;
        } else {
            vTranslate.x = Math.max(getWidth() - scaleWidth, Math.min(0, vTranslate.x));
        }
        if (scaleHeight <= getHeight()) {
            vTranslate.y = minimumScaleType == SCALE_TYPE_START ? 0 : (getHeight() - scaleHeight) / 2;
        } else {
            vTranslate.y = Math.max(getHeight() - scaleHeight, Math.min(0, vTranslate.y));
        }
    }

    private boolean canPanFurther(float distanceX) {
        float scaleWidth = sWidth * scale;
        if (scaleWidth <= getWidth()) {
            return false;
        }
        if (distanceX > 0) {
            return vTranslate.x > getWidth() - scaleWidth + 1;
        }
        return vTranslate.x < -1;
    }

    private void zoomTo(float targetScale, float focusX, float focusY, int origin) {
        float newScale = limitedScale(targetScale);
        if (newScale == scale) {
            return;
        }
        PointF oldCenter = getCenter();
        float oldScale = scale;
        // The source point under the focus stays under it.
        float sx = (focusX - vTranslate.x) / scale;
        float sy = (focusY - vTranslate.y) / scale;
        scale = newScale;
        vTranslate.x = focusX - sx * scale;
        vTranslate.y = focusY - sy * scale;
        fitToBounds();
        invalidate();
        if (onStateChangedListener != null && oldScale != scale) {
            onStateChangedListener.onScaleChanged(scale, origin);
        }
        notifyCenterChanged(oldCenter, origin);
    }

    private void notifyCenterChanged(PointF oldCenter, int origin) {
        PointF newCenter = getCenter();
        if (onStateChangedListener != null && newCenter != null
                && (oldCenter == null || !oldCenter.equals(newCenter.x, newCenter.y))) {
            onStateChangedListener.onCenterChanged(newCenter, origin);
        }
    }

    /**
     * Back to the minimum scale, centred (for SCALE_TYPE_START: from the top).
     */
    public final void resetScaleAndCenter() {
        scale = minScale();
        vTranslate.x = (getWidth() - sWidth * scale) / 2;
        vTranslate.y = minimumScaleType == SCALE_TYPE_START ? 0 : (getHeight() - sHeight * scale) / 2;
        fitToBounds();
        invalidate();
    }

    /**
     * Moves to the scale with the source point sCenter in the middle of the view.
     */
    public final void setScaleAndCenter(float scale, PointF sCenter) {
        if (sWidth == 0 || getWidth() == 0) {
            return;
        }
        PointF oldCenter = getCenter();
        float oldScale = this.scale;
        this.scale = limitedScale(scale);
        if (sCenter != null) {
            vTranslate.x = getWidth() / 2f - sCenter.x * this.scale;
            vTranslate.y = getHeight() / 2f - sCenter.y * this.scale;
        }
        fitToBounds();
        invalidate();
        if (onStateChangedListener != null && oldScale != this.scale) {
            onStateChangedListener.onScaleChanged(this.scale, ORIGIN_ANIM);
        }
        notifyCenterChanged(oldCenter, ORIGIN_ANIM);
    }

    /**
     * The source point in the middle of the view, or null before the picture is ready.
     */
    public final PointF getCenter() {
        if (!isReady()) {
            return null;
        }
        return viewToSourceCoord(getWidth() / 2f, getHeight() / 2f);
    }

    /**
     * The source point under a view point, or null before the picture is ready.
     */
    public final PointF viewToSourceCoord(float vx, float vy) {
        if (scale == 0 || sWidth == 0) {
            return null;
        }
        return new PointF((vx - vTranslate.x) / scale, (vy - vTranslate.y) / scale);
    }

    public final PointF sourceToViewCoord(float sx, float sy) {
        if (scale == 0 || sWidth == 0) {
            return null;
        }
        return new PointF(sx * scale + vTranslate.x, sy * scale + vTranslate.y);
    }

    public final float getScale() {
        return scale;
    }

    public final float getMinScale() {
        return minScale();
    }

    public final float getMaxScale() {
        return maxScale;
    }

    public final void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public final void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public final void setMinimumScaleType(int scaleType) {
        if (scaleType < SCALE_TYPE_CENTER_INSIDE || scaleType > SCALE_TYPE_START) {
            throw new IllegalArgumentException("Invalid scale type: " + scaleType);
        }
        this.minimumScaleType = scaleType;
        if (isReady()) {
            resetScaleAndCenter();
        }
    }

    public final void setDoubleTapZoomScale(float doubleTapZoomScale) {
        this.doubleTapZoomScale = doubleTapZoomScale;
    }

    public final void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public final void setPanEnabled(boolean panEnabled) {
        this.panEnabled = panEnabled;
    }

    /**
     * Turns the picture by 0, 90, 180 or 270 degrees, or as its exif says (ORIENTATION_USE_EXIF).
     * Takes effect with the next setImage.
     */
    public final void setOrientation(int orientation) {
        if (orientation != ORIENTATION_USE_EXIF && orientation != ORIENTATION_0 && orientation != ORIENTATION_90
                && orientation != ORIENTATION_180 && orientation != ORIENTATION_270) {
            throw new IllegalArgumentException("Invalid orientation: " + orientation);
        }
        this.orientation = orientation;
    }

    public final int getAppliedOrientation() {
        return appliedOrientation;
    }

    public final int getSWidth() {
        return sWidth;
    }

    public final int getSHeight() {
        return sHeight;
    }

    public final boolean isReady() {
        return readySent;
    }

    public final boolean isImageLoaded() {
        return imageLoadedSent;
    }

    public boolean hasImage() {
        return source != null || bitmap != null;
    }

    public void setOnImageEventListener(OnImageEventListener onImageEventListener) {
        this.onImageEventListener = onImageEventListener;
    }

    public void setOnStateChangedListener(OnStateChangedListener onStateChangedListener) {
        this.onStateChangedListener = onStateChangedListener;
    }

    //------------------------------------------ view ------------------------------------------

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        boolean resizeWidth = widthSpecMode != MeasureSpec.EXACTLY;
        boolean resizeHeight = heightSpecMode != MeasureSpec.EXACTLY;
        if (sWidth > 0 && sHeight > 0) {
            if (resizeWidth && resizeHeight) {
                width = sWidth;
                height = sHeight;
            } else if (resizeHeight) {
                height = (int) ((double) sHeight / sWidth * width);
            } else if (resizeWidth) {
                width = (int) ((double) sWidth / sHeight * height);
            }
        }
        width = Math.max(width, getSuggestedMinimumWidth());
        height = Math.max(height, getSuggestedMinimumHeight());
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (readySent) {
            PointF center = viewToSourceCoord(oldw / 2f, oldh / 2f);
            setScaleAndCenter(scale, center);
        } else {
            checkReady();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        checkReady();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || !readySent) {
            return;
        }
        matrix.reset();
        // Bitmap px -> source px (undo the sampling), turned, then source px -> view px.
        matrix.postScale(sampleSize, sampleSize);
        int bw = bitmap.getWidth() * sampleSize;
        int bh = bitmap.getHeight() * sampleSize;
        matrix.postRotate(appliedOrientation);
        switch (appliedOrientation) {
            case ORIENTATION_90:
                matrix.postTranslate(bh, 0);
                break;
            case ORIENTATION_180:
                matrix.postTranslate(bw, bh);
                break;
            case ORIENTATION_270:
                matrix.postTranslate(0, bw);
                break;
            default:
                break;
        }
        matrix.postScale(scale, scale);
        matrix.postTranslate(vTranslate.x, vTranslate.y);
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isReady()) {
            return super.onTouchEvent(event);
        }
        boolean handled = scaleGestureDetector.onTouchEvent(event);
        if (!scaleGestureDetector.isInProgress()) {
            handled = gestureDetector.onTouchEvent(event) || handled;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return true;
    }

    //------------------------------------------ listeners ------------------------------------------

    /**
     * Told how loading the picture goes.
     */
    public interface OnImageEventListener {
        /** The picture's size is known and it is placed; it shows now. */
        void onReady();

        /** The picture is decoded and shown. */
        void onImageLoaded();

        void onPreviewLoadError(Exception e);

        /** The picture could not be read or decoded. */
        void onImageLoadError(Exception e);

        void onTileLoadError(Exception e);

        void onPreviewReleased();
    }

    /**
     * An OnImageEventListener that does nothing.
     */
    public static class DefaultOnImageEventListener implements OnImageEventListener {
        @Override
        public void onReady() {
        }

        @Override
        public void onImageLoaded() {
        }

        @Override
        public void onPreviewLoadError(Exception e) {
        }

        @Override
        public void onImageLoadError(Exception e) {
        }

        @Override
        public void onTileLoadError(Exception e) {
        }

        @Override
        public void onPreviewReleased() {
        }
    }

    /**
     * Told each change of the scale or of the source point in the middle of the view.
     */
    public interface OnStateChangedListener {
        void onScaleChanged(float newScale, int origin);

        void onCenterChanged(PointF newCenter, int origin);
    }
}
