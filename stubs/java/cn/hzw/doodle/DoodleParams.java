// Stand-in for Doodle (cn.hzw.doodle, JitPack only), not served by any registry: only what this app calls.
package cn.hzw.doodle;

/** Settings for a doodle screen. */
public class DoodleParams {
    public String mImagePath;
    public String mSavePath;
    public boolean mSavePathIsDir;
    public boolean mIsFullScreen;
    /** Brush size in units (see IDoodle.getUnitSize()); used when mPaintPixelSize is not positive. */
    public float mPaintUnitSize;
    public float mPaintPixelSize = -1;
    public int mPaintColor = 0xFFFF0000;
    public boolean mSupportScaleItem = true;
    public boolean mIsDrawableOutside;
    public float mMaxScale = 5f;
    public float mMinScale = 0.25f;
    public float mZoomerScale = 2.5f;
    public boolean mOptimizeDrawing = true;
}
