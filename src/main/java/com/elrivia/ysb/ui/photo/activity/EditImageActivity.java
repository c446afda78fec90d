/*
 * Lets the user draw on, or mosaic, a single image and then save the result. The constructor
 * builds a colour palette and reads an ImageContentVo from state.data. It then either downloads
 * the image over OkHttp and stores it locally, or uses an existing local path, before tuyaInit
 * puts a DoodleViewWrapper into the container. caseView switches between that freehand editor
 * (type 0) and a separate mosaic DoodleView (type 1), and undo, redo and save act on whichever one
 * type selects. Both editors report saves through saveResult, which writes a JPEG and posts the
 * paths back through the shared State.
 */
package com.elrivia.ysb.ui.photo.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Environment;
import android.os.StrictMode;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import cn.forward.androids.utils.ImageUtils;
import cn.forward.androids.utils.Util;
import cn.hzw.doodle.DoodleColor;
import cn.hzw.doodle.DoodleOnTouchGestureListener;
import cn.hzw.doodle.DoodleParams;
import cn.hzw.doodle.DoodlePen;
import cn.hzw.doodle.DoodleShape;
import cn.hzw.doodle.DoodleTouchDetector;
import cn.hzw.doodle.DoodleView;
import cn.hzw.doodle.IDoodleListener;
import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodleItem;
import cn.hzw.doodle.core.IDoodleItemListener;
import cn.hzw.doodle.core.IDoodlePen;
import cn.hzw.doodle.core.IDoodleSelectableItem;
import cn.hzw.doodle.core.IDoodleShape;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.workstation.PatientColorVo;
import com.elrivia.ysb.service.viewoper.common.CommonDownloadPictureViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.photo.bundle.ImageTuyaViewBundle;
import com.elrivia.ysb.ui.photo.util.BitmapUtil;
import com.elrivia.ysb.ysb.adapter.TuyaPaintAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@InjectLayout(R.layout.activity_tuya)
public class EditImageActivity extends BaseActivity {

    /**
     * Filled by the generated component's autowired() before constructor() runs.
     */
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    /**
     * Wraps the ImageTuyaViewBundle created by the component's fillViewBundle; every view
     * reference in this class goes through viewBundle.getThis().
     */
    ViewBundle<ImageTuyaViewBundle> viewBundle;
    ImageContentVo imageContentVo;
    //涂鸦图片
    Bitmap sourceBitmap;
    //0表示涂鸦，1表示打码
    int type = 0;
    /**
     * Carries the input under "imageVo" in data and the output paths in post; this class never
     * assigns it, so it must be set before constructor() runs.
     */
    State state;

    private DoodleOnTouchGestureListener mTouchGestureListener;
    /**
     * Points to the same object as mDoodleView once tuyaInit has run; it is used for the generic
     * IDoodle calls while mDoodleView is used for the view-specific ones.
     */
    private IDoodle mDoodle;
    private DoodleParams mDoodleParams;

    private DoodleView mDoodleView;
    /**
     * Remembers the last brush size used with each pen, so switching pens in
     * DoodleViewWrapper.setPen restores each pen's own size.
     */
    private Map<IDoodlePen, Float> mPenSizeMap = new HashMap<>();
    /**
     * The mosaic editor, created only when ic_msk is pressed; undo, redo and save use it while
     * type is 1.
     */
    DoodleView doodleView;

    /**
     * Index of the palette entry that was last tapped, taken from the adapter in clickView.
     */
    int position = 0;

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Lifts the thread checks so the local file reads and writes further down can run on the
        // UI thread without a StrictMode violation.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Seven palette entries, each pairing a colour int with the drawable shown for it; the
        // first (red) starts selected, which matches the Color.RED that tuyaInit sets as the
        // initial paint colour.
        List<PatientColorVo> patientColorVoList = new ArrayList<>();
        patientColorVoList.add(new PatientColorVo(ContextCompat.getColor(this, R.color.color_red), R.drawable.shape_circle_red));
        patientColorVoList.add(new PatientColorVo(ContextCompat.getColor(this, R.color.color_09bb07), R.drawable.shape_circle_09bb07));
        patientColorVoList.add(new PatientColorVo(ContextCompat.getColor(this, R.color.color_white), R.drawable.shape_circle_white));
        patientColorVoList.add(new PatientColorVo(ContextCompat.getColor(this, R.color.color_EBAE00), R.drawable.shape_circle_ebae00));
        patientColorVoList.add(new PatientColorVo(ContextCompat.getColor(this, R.color.color_945cfc), R.drawable.shape_circle_945cfc));
        patientColorVoList.add(new PatientColorVo(ContextCompat.getColor(this, R.color.color_357cfd), R.drawable.shape_circle_357cfd));
        patientColorVoList.add(new PatientColorVo(ContextCompat.getColor(this, R.color.color_black), R.drawable.shape_circle_black));

        patientColorVoList.get(0).select = true;
        recyclerLayoutViewOper.horizontal(viewBundle.getThis().recyclerView, TuyaPaintAdapter.class, patientColorVoList);


        // Throws a NullPointerException on the next line if state.data has no "imageVo" entry.
        imageContentVo = (ImageContentVo) state.data.get("imageVo");
        LogUtil.testDebug("imageContentVo == " + imageContentVo.toString());

        EditImageActivity target = this;
        viewBundle.getThis().closeIv.setOnClickListener(view -> {
            ContextHandler.finish();
            target.overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
        });

        // Both branches trigger the editor's save, which returns through the onSaved listener into
        // saveResult.
        viewBundle.getThis().ic_save.setOnClickListener(view -> {
            try {
                if (type == 0) {
                    mDoodle.save();
                } else {
                    doodleView.save();
                }
            } catch (Exception e) {
                LogUtil.testDebug("保存涂鸦的图片 == " + e.getMessage());
            }
        });

        // No local copy exists yet, so the image is fetched from the OSS URL built from
        // imageObjKey; tuyaInit only runs after the download finishes, so the editor stays empty
        // until then.
        if (TextUtils.isEmpty(imageContentVo.imagePath)) {
            OkHttpClient okHttpClient = new OkHttpClient();
            //创建一个Request
            final Request request = new Request.Builder()
                    .url(OssHandler.getOssObjectKeyUrl(imageContentVo.imageObjKey, "PERM"))
                    .build();
            // enqueue runs the callbacks on an OkHttp worker thread, which is why failure and
            // success both move back to the UI thread before touching views.
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(final Call call, IOException e) {
                    ContextHandler.currentActivity().runOnUiThread(() -> {
                        ToastUtil.showToast("图片下载失败");
                        ContextHandler.finish();
                    });
                }

                @Override
                public void onResponse(Call call, final Response response) {
                    // Decoding happens on the worker thread; only the finished Bitmap crosses to
                    // the UI thread.
                    InputStream inputStream = response.body().byteStream();
                    final Bitmap downloaded;
                    try {
                        //读取输入流并解码为位图
                        downloaded = inputStream2ByteArr(inputStream);
                    } catch (IOException e) {
                        // Routes a read error through the same path as a network failure: show a
                        // toast and close the activity.
                        onFailure(call, e);
                        return;
                    }
                    target.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                sourceBitmap = downloaded;
                                LogUtil.testDebug("涂鸦 bitmap==" + sourceBitmap);
                                String mimeType = String.valueOf(response.body().contentType());
                                long length = response.body().contentLength();
                                // Saving the downloaded bitmap gives the local path that tuyaInit
                                // needs, since tuyaInit loads its bitmap from
                                // imageContentVo.imagePath rather than from sourceBitmap.
                                String localPath = CommonDownloadPictureViewOper.savePicture(sourceBitmap, false);
                                LogUtil.testDebug("下载文件==" + mimeType + length + localPath);
                                imageContentVo.imagePath = localPath;
                                if (!TextUtils.isEmpty(imageContentVo.imagePath)) {
                                    ImageLoader.loadLocalImg(imageContentVo.imagePath).into(viewBundle.getThis().photoView);
                                } else {
                                    ImageLoader.loadHeaderNotSize(imageContentVo.imageObjKey).into(viewBundle.getThis().photoView);
                                }
                                tuyaInit();
                            } catch (Exception e) {
                                // Rethrows any failure here as an unchecked exception on the UI
                                // thread instead of logging it.
                                throw new RuntimeException(e);
                            }

                        }
                    });

                }
            });

        } else {
            if (!TextUtils.isEmpty(imageContentVo.imagePath)) {
                ImageLoader.loadLocalImg(imageContentVo.imagePath).into(viewBundle.getThis().photoView);
                // sourceBitmap is what the mosaic editor starts from, so it is read here as well
                // as being loaded into photoView.
                sourceBitmap = BitmapUtil.readBitmapFromFile(imageContentVo.imagePath);
            } else {
                ImageLoader.loadHeaderNotSize(imageContentVo.imageObjKey).into(viewBundle.getThis().photoView);
            }
            tuyaInit();
        }
    }

    /**
     * Copies the whole stream into memory in 1024-byte chunks and decodes it;
     * BitmapFactory.decodeByteArray returns null if the bytes are not a decodable image, and the
     * ic_msk case checks for that null.
     */
    private Bitmap inputStream2ByteArr(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        int len;
        while ((len = in.read(buf)) != -1) {
            out.write(buf, 0, len);
        }
        in.close();
        out.close();
        return BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.toByteArray().length);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.btn_redo, R.id.btn_undo, R.id.ic_msk, R.id.ic_ocr})
    void caseView(View view) {
        switch (view.getId()) {
            case R.id.btn_redo:
                (type == 0 ? mDoodle : doodleView).redo(1);
                break;
            case R.id.btn_undo:
                (type == 0 ? mDoodle : doodleView).undo();
                break;
            case R.id.ic_msk:
                Bitmap bitmap = sourceBitmap;
                if (bitmap == null) {
                    ToastUtil.showToast("图片解析错误");
                    return;
                }
                // From here on, undo, redo and save go to the mosaic view.
                type = 1;
                doodleView = new DoodleView(this, bitmap, new IDoodleListener() {

                    @Override
                    public void onSaved(IDoodle doodle, Bitmap bitmap, Runnable runnable) {
                        ToastUtil.showToast("onSaved", EditImageActivity.this);
                        saveResult(doodle, bitmap, runnable);
                    }

                    @Override
                    public void onReady(IDoodle doodle) {
                        // Mosaic brush size is 30 unit sizes; a unit size of 2 gives a 60-pixel
                        // stroke.
                        doodle.setSize(doodle.getUnitSize() * 30);
                    }
                });
                doodleView.setDefaultTouchDetector(new DoodleTouchDetector(this, new DoodleOnTouchGestureListener(doodleView, null)));
                doodleView.setPen(new MosaicPen());
                doodleView.setShape(DoodleShape.HAND_WRITE);
                // Must come after doodleView is assigned, because getMosaicColor reads
                // doodleView.getBitmap(); level 16 sets the block size.
                doodleView.setColor(getMosaicColor(16));
                FrameLayout container = (FrameLayout) findViewById(R.id.container_advanced_doodle);
                // Replaces whatever editor was in the container, so only one doodle view is shown
                // at a time.
                container.removeAllViews();
                container.addView(doodleView);
                break;
            case R.id.ic_ocr:
                type = 0;
                // Rebuilds a new freehand editor from the image file at imagePath, replacing the
                // mosaic view in the container.
                tuyaInit();
                break;
        }
    }

    // 获取马赛克颜色
    DoodleColor getMosaicColor(int level) {
        // Scales the image down by 1/level and gives DoodleColor a matrix that scales it back up
        // by level; with level 16, a 1600x1200 image shrinks to 100x75, so each sampled pixel
        // covers a 16x16 block when drawn.
        Matrix matrix = new Matrix();
        matrix.setScale(1f / level, 1f / level);
        Bitmap bitmap = Bitmap.createBitmap(doodleView.getBitmap(), 0, 0, doodleView.getBitmap().getWidth(), doodleView.getBitmap().getHeight(), matrix, true);
        matrix.reset();
        matrix.setScale(level, level);
        DoodleColor mosaicColor = new DoodleColor(bitmap, matrix);
        mosaicColor.setLevel(level);
        return mosaicColor;
    }

    /**
     * Creates the freehand editor. It requires imageContentVo.imagePath to point at a readable
     * image file and closes the activity if that file yields no bitmap. It is called again each
     * time ic_ocr is pressed.
     */
    public void tuyaInit() {
        mDoodleParams = new DoodleParams();
        mDoodleParams.mIsFullScreen = true;
        mDoodleParams.mImagePath = imageContentVo.imagePath;
        mDoodleParams.mPaintUnitSize = 6;
        mDoodleParams.mPaintColor = Color.RED;
        mDoodleParams.mSupportScaleItem = true;
        Bitmap bitmap = ImageUtils.createBitmapFromPath(mDoodleParams.mImagePath, this);
        if (bitmap == null) {
            cn.forward.androids.utils.LogUtil.e("TAG", "bitmap is null!");
            ContextHandler.finish();
            return;
        }

        // The wrapper's overridden setPen and setSize read mTouchGestureListener, which is
        // assigned only after this constructor returns, so those methods must not run before that
        // assignment.
        mDoodle = mDoodleView = new DoodleViewWrapper(this, bitmap, mDoodleParams.mOptimizeDrawing, new IDoodleListener() {
            @Override
            public void onSaved(IDoodle doodle, Bitmap bitmap, Runnable callback) {
                saveResult(doodle, bitmap, callback);
            }

            public void onError(int i, String msg) {
                ContextHandler.finish();
            }

            // Size resolution: with mPaintUnitSize 6 and a unit size of 2, the size is 12; only if
            // that product is not positive does it fall back to mPaintPixelSize, then to the
            // editor's current size.
            public void onReady(IDoodle doodle) {
                float unitSize = mDoodleParams.mPaintUnitSize;
                float size = 0;
                if (unitSize > 0) {
                    size = mDoodle.getUnitSize() * mDoodleParams.mPaintUnitSize;
                }

                if (size <= 0) {
                    if (mDoodleParams.mPaintPixelSize > 0) {
                        size = mDoodleParams.mPaintPixelSize;
                    } else {
                        size = mDoodle.getSize();
                    }
                }

                mDoodle.setSize(size);
                mDoodle.setPen(DoodlePen.BRUSH);
                mDoodle.setShape(DoodleShape.HAND_WRITE);
                mDoodle.setColor(new DoodleColor(mDoodleParams.mPaintColor));
                mDoodle.setZoomerScale(mDoodleParams.mZoomerScale);
                mTouchGestureListener.setSupportScaleItem(mDoodleParams.mSupportScaleItem);

                // Seeds a size of 6 for the text pen, so the first switch to TEXT in setPen uses
                // it instead of the brush size.
                mPenSizeMap.put(DoodlePen.TEXT, 6f);

            }

        });


        mTouchGestureListener = new DoodleOnTouchGestureListener(mDoodleView, new DoodleOnTouchGestureListener.ISelectionListener() {

            // These hold the pen, colour and size that were active before the first item was
            // selected; null means nothing is saved.
            IDoodlePen mLastPen = null;
            IDoodleColor mLastColor = null;
            Float mSize = null;

            @Override
            public void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected) {
                // Saves the pre-selection values only once (while they are still null), then shows
                // the selected item's own pen, colour and size so later edits apply to it.
                if (selected) {
                    if (mLastPen == null)
                        mLastPen = mDoodle.getPen();
                    if (mLastColor == null)
                        mLastColor = mDoodle.getColor();
                    if (mSize == null)
                        mSize = mDoodle.getSize();
                    mDoodleView.setEditMode(true);
                    mDoodle.setPen(selectableItem.getPen());
                    mDoodle.setColor(selectableItem.getColor());
                    mDoodle.setSize(selectableItem.getSize());

                    selectableItem.addItemListener(mIDoodleItemListener);
                } else {
                    selectableItem.removeItemListener(mIDoodleItemListener);

                    //没有选中的元素时，还原最开始的值
                    if (mTouchGestureListener.getSelectedItem() == null) {
                        if (mLastPen != null) {
                            mDoodle.setPen(mLastPen);
                            mLastPen = null;
                        }

                        if (mLastColor != null) {
                            mDoodle.setColor(mLastColor);
                            mLastColor = null;
                        }

                        if (mSize != null) {
                            mDoodle.setSize(mSize);
                            mSize = null;
                        }
                    }
                }
            }

            @Override
            public void onCreateSelectableItem(IDoodle doodle, float x, float y) {
                if (mDoodle.getPen() != DoodlePen.TEXT) {
                    mDoodle.getPen();
                }
            }

            private IDoodleItemListener mIDoodleItemListener = new IDoodleItemListener() {
                @Override
                public void onPropertyChanged(int property) {
                    if (mTouchGestureListener.getSelectedItem() == null) {
                        return;
                    }
                }
            };
        }) {
            @Override
            public void setSupportScaleItem(boolean support) {
                super.setSupportScaleItem(support);
            }
        };
        // Built with the application context rather than the activity; it sends this view's
        // touches to mTouchGestureListener.
        DoodleTouchDetector detector = new DoodleTouchDetector(getApplicationContext(), mTouchGestureListener);
        mDoodleView.setDefaultTouchDetector(detector);
        mDoodle.setIsDrawableOutside(mDoodleParams.mIsDrawableOutside);


        viewBundle.getThis().container_advanced_doodle.removeAllViews();
        // Clearing the container first keeps a single editor in it when tuyaInit runs again.
        viewBundle.getThis().container_advanced_doodle.addView(mDoodleView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        mDoodle.setDoodleMinScale(mDoodleParams.mMinScale);
        mDoodle.setDoodleMaxScale(mDoodleParams.mMaxScale);

    }


    /**
     * Chooses the output file: with no mSavePath it is DCIM/Doodle/<currentTimeMillis>.jpg under
     * external storage; with a directory path it is <path>/<millis>.jpg; otherwise mSavePath
     * itself is the file and its parent is created.
     */
    void saveResult(IDoodle doodle, Bitmap bitmap, Runnable callback) {
        String saveFilePath = mDoodleParams.mSavePath;
        boolean isDir = mDoodleParams.mSavePathIsDir;

        File file;
        File dir;
        if (TextUtils.isEmpty(saveFilePath)) {
            file = new File(Environment.getExternalStorageDirectory(), "DCIM");
            file = new File(file, "Doodle");

            dir = file;

            file = new File(file, System.currentTimeMillis() + ".jpg");
        } else {
            if (isDir) {
                dir = new File(saveFilePath);
                file = new File(dir, System.currentTimeMillis() + ".jpg");
            } else {
                file = new File(saveFilePath);
                dir = file.getParentFile();
            }
        }

        dir.mkdirs();

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Quality 100 keeps the JPEG at the highest compression quality; the stream is closed
            // in the finally block.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            ImageUtils.addImage(getContentResolver(), file.getAbsolutePath());
            // Posts the new file's path, the remote object key and the source local path under
            // these keys, then returns the state through ContextHandler.response.
            state.post.put("KEY_IMAGE_PATH_DES", file.getAbsolutePath());
            state.post.put("KEY_IMAGE_PATH_NETWORK", imageContentVo.getImageObjKey());
            state.post.put("KEY_IMAGE_PATH_SRC", imageContentVo.imagePath);

            ContextHandler.response(state);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("图片保存失败");
        } finally {
            Util.closeQuietly(fos);

            // The editor's callback runs whether the save succeeded or failed.
            callback.run();
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131298289)
    void clickView(RecyclerViewAdapter<PatientColorVo> adapter) {
        // Applies the tapped palette colour to the freehand editor through mDoodle, whatever type
        // is currently selected.
        mDoodle.setColor(new DoodleColor(adapter.vo().color));
        adapter.vo().select = true;
        position = adapter.position;
        // 只保留当前颜色的选中状态
        for (PatientColorVo vo : adapter.getList()) {
            // Entries are compared by colorId, so any other entry that shares the tapped entry's
            // colorId also stays selected.
            if (adapter.vo().colorId != vo.colorId) {
                vo.select = false;
            }
        }
        adapter.notifyDataChange();
    }

    @Override
    public void finish() {
        super.finish();
    }

    // 马赛克画笔
    class MosaicPen implements IDoodlePen {

        @Override
        public void drawHelpers(Canvas canvas, IDoodle doodle) {
        }

        @Override
        public void config(IDoodleItem item, Paint paint) {
        }

        @Override
        public IDoodlePen copy() {
            return this;
        }

    }

    /**
     * DoodleView subclass that keeps one size per pen and keeps the selected item in step with the
     * brush settings.
     */
    class DoodleViewWrapper extends DoodleView {
        /**
         * Maps each pen and shape to a button id for setSingleSelected; a pen or shape missing
         * from these maps gives a null Integer, which throws when unboxed to setSingleSelected's
         * int parameter.
         */
        private Map<IDoodlePen, Integer> mBtnPenIds = new HashMap<>();
        private Map<IDoodleShape, Integer> mBtnShapeIds;

        {
            mBtnPenIds.put(DoodlePen.BRUSH, R.id.btn_pen_hand);
            mBtnPenIds.put(DoodlePen.MOSAIC, R.id.btn_pen_mosaic);
            mBtnPenIds.put(DoodlePen.COPY, R.id.btn_pen_copy);
            mBtnPenIds.put(DoodlePen.ERASER, R.id.btn_pen_eraser);
            mBtnPenIds.put(DoodlePen.TEXT, R.id.btn_pen_text);
            mBtnPenIds.put(DoodlePen.BITMAP, R.id.btn_pen_bitmap);

            mBtnShapeIds = new HashMap<>();
            mBtnShapeIds.put(DoodleShape.HAND_WRITE, R.id.btn_hand_write);
            mBtnShapeIds.put(DoodleShape.ARROW, R.id.btn_arrow);
            mBtnShapeIds.put(DoodleShape.LINE, R.id.btn_line);
            mBtnShapeIds.put(DoodleShape.HOLLOW_CIRCLE, R.id.btn_holl_circle);
            mBtnShapeIds.put(DoodleShape.FILL_CIRCLE, R.id.btn_fill_circle);
            mBtnShapeIds.put(DoodleShape.HOLLOW_RECT, R.id.btn_holl_rect);
            mBtnShapeIds.put(DoodleShape.FILL_RECT, R.id.btn_fill_rect);
        }

        Boolean mLastIsDrawableOutside = null;

        public DoodleViewWrapper(Context context, Bitmap bitmap, boolean optimizeDrawing, IDoodleListener doodleListener) {
            super(context, bitmap, optimizeDrawing, doodleListener);
        }

        @Override
        public void setPen(IDoodlePen pen) {
            // The old pen's size is stored before switching, and only while nothing is selected;
            // otherwise the selected item's size, which onSelectedItem loaded, would be saved as
            // the pen's size.
            IDoodlePen old = getPen();
            super.setPen(pen);

            setSingleSelected(mBtnPenIds.values(), mBtnPenIds.get(pen));

            if (mTouchGestureListener.getSelectedItem() == null) {
                mPenSizeMap.put(old, getSize());

                Float size = mPenSizeMap.get(pen);
                if (size != null) {
                    mDoodle.setSize(size);
                }
            }
        }

        @Override
        public void setShape(IDoodleShape shape) {
            super.setShape(shape);
            setSingleSelected(mBtnShapeIds.values(), mBtnShapeIds.get(shape));
        }

        @Override
        public void setSize(float unitSize) {
            super.setSize(unitSize);
            // Applies the new size to the selected item as well, so resizing acts on the item
            // being edited.
            if (mTouchGestureListener.getSelectedItem() != null) {
                mTouchGestureListener.getSelectedItem().setSize(getSize());
            }
        }

        @Override
        public void setColor(IDoodleColor color) {
            getPen();
            super.setColor(color);
        }

        @Override
        public void enableZoomer(boolean enable) {
            super.enableZoomer(enable);

        }

        @Override
        public boolean undo() {
            // Clears the selection before undoing, so no selected item is left pointing at an item
            // the undo removed.
            mTouchGestureListener.setSelectedItem(null);

            boolean result = super.undo();

            getRedoItemCount();
            return result;
        }

        @Override
        public void clear() {
            super.clear();
            mTouchGestureListener.setSelectedItem(null);
        }


        @Override
        public void addItem(IDoodleItem item) {
            super.addItem(item);

        }

        @Override
        public void setEditMode(boolean editMode) {
            // Skips the call to the superclass when the mode is unchanged; onSelectedItem sets
            // edit mode on every selection.
            if (editMode == isEditMode()) {
                return;
            }

            super.setEditMode(editMode);
        }

        private void setSingleSelected(Collection<Integer> ids, int selectedId) {
        }
    }

}
