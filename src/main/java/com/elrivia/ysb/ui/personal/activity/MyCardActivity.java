/*
 * Lists the user's card images and lets them add, replace or delete a card. mount loads the list
 * through CardListDispatcher into a vertical recycler view. Tapping add, or tapping a card image,
 * opens a bottom menu with camera, album and, for an existing card, delete. A camera shot goes
 * through a crop screen, and an album pick returns through PHOTO_LIST in refresh. Either way the
 * image is uploaded to OSS, and then addCard or updateCard runs depending on isAdd. Every add,
 * update or delete ends by calling mount again to reload the list.
 */
package com.elrivia.ysb.ui.personal.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.InjectIdentification;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.CardListVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.service.dispatcher.data.myself.AddCardDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.CardListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.DeleteCardDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.UpdateCardDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.personal.adapter.MyCardAdapter;
import com.elrivia.ysb.ui.personal.bundle.MyCardViewBundle;
import com.elrivia.ysb.ui.photo.activity.PhotoActivity;
import com.elrivia.ysb.ui.photo.activity.PhotoImageCropActivity;
import com.elrivia.ysb.ui.photo.util.CommonUtil;
import com.elrivia.ysb.ui.photo.util.ImagePicker;
import com.elrivia.ysb.view.dialog.BottomMenuDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:我的名片
 **/
@InjectLayout(R.layout.activity_my_card)
public class MyCardActivity extends BaseActivity {

    ViewBundle<MyCardViewBundle> viewBundle;
    State state;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    private ImagePicker imagePicker;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setIconOne(R.drawable.img_card_setting);
        // Stores the logged-in servId in the shared state, where the card dispatchers can read it.
        state.data.put("servId", ServShareData.loginInfoVo().servId);
        // Keeps the shared picker instance so the camera result in onActivityResult can read its
        // captured file.
        imagePicker = ImagePicker.getInstance();
    }

    @AopDispatcher(CardListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Reads the rows that CardListDispatcher left in state under QUERY_SERV_CARD_LIST.
        List<CardListVo> cardListVoList = state.getOperationData("QUERY_SERV_CARD_LIST").rows();
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView,MyCardAdapter.class,cardListVoList);
        // The add panel is hidden only when more than one card exists: with 1 card, size>1 is
        // false and it stays visible, and with 2 cards it is hidden.
        viewBundle.getThis().pllAddCard.setVisibility(cardListVoList.size()>1?View.GONE:View.VISIBLE);

    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // PHOTO_LIST is filled by the album flow started from PhotoActivity, and only its first
        // item is used.
        List<ImageItemVo> imageItemVoList = (List<ImageItemVo>) state.data.get("PHOTO_LIST");
        if (imageItemVoList != null && !imageItemVoList.isEmpty()) {
            ImageItemVo imageItemVo = imageItemVoList.get(0);
            upLoadCard(imageItemVo.path);
            // Removing the key keeps a later refresh from uploading the same photo again.
            state.data.remove("PHOTO_LIST");
        }
    }

    @InjectIdentification
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.pll_icon_one, R.id.tv_add_card_one})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.pll_icon_one:
                ContextHandler.goForward(CardSettingActivity.class);
                break;
            case R.id.tv_add_card_one:
                // Set before the menu opens so the upload callback later calls addCard rather than
                // updateCard.
                isAdd=true;
                cardOperation(false);
                break;
            default:
                break;
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.iv_card)
    void onLongClick(RecyclerViewAdapter<CardListVo> recyclerViewAdapter){
        // Card taps select update mode, and servCardId tells the update or delete dispatcher which
        // card to act on.
        isAdd=false;
        CardListVo cardListVo =recyclerViewAdapter.vo();
        state.data.put(FieldContent.servCardId, cardListVo.servCardId);
        cardOperation(true);
    }

    public boolean isAdd;

    /**
     * 我的名片操作
     */
    public void cardOperation(boolean isDelete) {
        // Menu positions map to actions: 0 camera, 1 album, and 2 delete, which is added only when
        // isDelete is true.
        List<String> dataList = new ArrayList<>();
        BottomMenuDialog bottomMenuDialog = new BottomMenuDialog(this);
        dataList.add(getString(R.string.str_medchat_take_picture));
        dataList.add(getString(R.string.str_choose_from_album));
        if (isDelete) {
            dataList.add(getString(R.string.str_delete));
        }
        bottomMenuDialog.setItemData(dataList);
        // Colors position 2, the delete item, in red; with only two items no item sits at that
        // position.
        bottomMenuDialog.setItemTextColor(ContextCompat.getColor(this, R.color.color_ff3c32), 2);
        MyCardActivity myCardActivity = this;
        // Any position other than 0 or 1 falls through to delete.
        bottomMenuDialog.setOnItemClickListener(view -> {
            switch (view) {
                case 0:
                    //拍照
                    if (!CommonUtil.checkPermission(Manifest.permission.CAMERA)) {
                        // Without camera permission it only requests it with request code 2 and
                        // takes no picture, so the user has to choose the item again.
                        ActivityCompat.requestPermissions(ContextHandler.currentActivity(), new String[]{Manifest.permission.CAMERA}, 2);
                    } else {
                        if(myCardActivity.imagePicker !=null){
                            // Request code 1001 is matched in onActivityResult to start cropping.
                            myCardActivity.imagePicker.takePicture(myCardActivity, 1001);
                        }
                    }
                    break;
                case 1:
                    //选择相册
                    PhotoVo photoVo = new PhotoVo();
                    photoVo.setMultiMode(false);
                    photoVo.setCrop(true);
                    photoVo.setShowCamera(false);
                    // Crop box of 360x208 with output 370x218, which keeps the same +10 margin the
                    // camera path uses.
                    photoVo.setHeight(208);
                    photoVo.setWidth(360);
                    photoVo.setOutPutX(370);
                    photoVo.setOutPutY(218);
                    photoVo.setGreyCropTitle(true);
                    // The PhotoVo travels in state.post together with the state passed to
                    // PhotoActivity.
                    myCardActivity.state.post.put("PHOTO_VO",photoVo);
                    ContextHandler.goForward(PhotoActivity.class,myCardActivity.state);
                    break;
                default:
                    //删除
                    myCardActivity.deleteCard();
                    break;
            }
        });
        bottomMenuDialog.show();
    }

    public void upLoadCard(String imagePath) {
        List<String> imagePathList = new ArrayList<>();
        imagePathList.add(imagePath);
        // Uploads the single path into the doctor/card/image/ folder, and the success callback
        // receives the resulting URLs in the same order.
        OssHandler.uploadOss("doctor/card/image/", imagePathList, new OssCallback() {
            @Override
            public void success(String[] urls) {
                super.success(urls);
                // Saves the first URL as servCardImg so the add or update dispatcher can send it.
                state.data.put(FieldContent.servCardImg, urls[0]);
                if(isAdd){
                    addCard();
                }else{
                    updateCard(urls[0]);
                }

            }

            @Override
            public void error() {
                super.error();
                // An error toast is shown only when the device is offline, and other upload
                // failures stay silent.
                if (!NetWorkUtil.isNetworkConnected(MyCardActivity.this)) {
                    ToastUtil.showToast(getString(R.string.str_network_error_tip));
                }
            }
        });
    }

    @AopDispatcher(DeleteCardDispatcher.class)
    public void deleteCard(){
       // The body runs after DeleteCardDispatcher has acted and reloads the list by calling mount.
       mount();
    }

    @AopDispatcher(UpdateCardDispatcher.class)
    public void updateCard(String url){
        mount();
    }

    @AopDispatcher(AddCardDispatcher.class)
    public void addCard(){
        mount();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera result: the photo is added to the gallery and made the picker's only selection
        // before cropping.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            ImagePicker.galleryAddPic(this,imagePicker.getTakeImageFile());
            String imagePath = imagePicker.getTakeImageFile().getAbsolutePath();
            ImageItemVo imageItemVo = new ImageItemVo();
            imageItemVo.path = imagePath;
            imagePicker.clearSelectedImages();
            imagePicker.addSelectedImageItem(0, imageItemVo, true);
            // Converts the 360x208 dp crop box to pixels for this screen; at density 2.0 this
            // gives 720x416 with output 730x426.
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 360, getResources().getDisplayMetrics());
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 208, getResources().getDisplayMetrics());
            imagePicker.setFocusWidth(width);
            imagePicker.setFocusHeight(height);
            imagePicker.setOutPutX(width +10);
            imagePicker.setOutPutY(height +10 );
            Intent cropIntent=new Intent(MyCardActivity.this,PhotoImageCropActivity.class);
            // The crop screen reports back with request code 1002 and result code 1004.
            startActivityForResult(cropIntent, 1002);
        } else if (resultCode == 1004 && requestCode == 1002 && data != null) {
            //裁剪成功回调
            ArrayList<ImageItemVo> crop=(ArrayList<ImageItemVo>)data.getSerializableExtra("extra_result_items");
            // Only the first cropped item is uploaded.
            String path=crop.get(0).path;
            LogUtil.testInfo("path==========================>>"+path);
            upLoadCard(path);
        }
    }
}
