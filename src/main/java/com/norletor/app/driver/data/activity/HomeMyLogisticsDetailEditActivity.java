/*
 * Edits the grading of one logistics record: the car number and record id arrive as intent extras,
 * and the user fills in weights, a date, grade/ratio rows, deductions, a cheat flag and up to nine
 * photos or videos. On submit, the code takes one of two paths. With no media selected,
 * submitQuality sends the edit at once. Otherwise the selected files are uploaded first, and
 * uploadFilesSucceed stores the returned ids in imageUrl before calling submitQuality. The form
 * state (imageUrl, cheat, netWeightDate, logisticsId, numberPlate) lives in fields so these
 * callbacks can read it. A successful edit posts a refresh event, clears the picture cache and
 * closes the screen.
 */
package com.norletor.app.driver.data.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.jingnan.common.util.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.data.FullyGridLayoutManager;
import com.norletor.app.driver.data.adapter.DynamicAddAdapter;
import com.norletor.app.driver.data.adapter.GridImageAdapter;
import com.norletor.app.driver.data.bean.DynamicAddEntity;
import com.norletor.app.driver.data.iview.IEditLogisticsView;
import com.norletor.app.driver.data.presenter.EditLogisticsPresenter;
import com.norletor.app.driver.databinding.ActivityHomeMyLogisticsDetailBinding;
import com.norletor.app.driver.model.UploadFileResponseEntity;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.persion.iview.IUploadFilesView;
import com.norletor.app.driver.persion.presenter.UploadFilesPresenter;
import com.norletor.app.driver.tradecircle.GlideLoadEngine;
import com.norletor.app.driver.tradecircle.adapter.NinePicturesAdapter;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.TimeUtils;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.Util;
import com.norletor.app.driver.widget.FileUtil;
import com.bribero.networklib.even.BaseMessageBean;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;

public class HomeMyLogisticsDetailEditActivity extends BaseSimpleCompatActivity<ActivityHomeMyLogisticsDetailBinding> implements IEditLogisticsView, IUploadFilesView, DynamicAddAdapter.ClickAdd {
    /* 质检图片选择*/
    private static final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 668;
    EditLogisticsPresenter editLogisticsPresenter;
    /**
     * Holds the epoch milliseconds of midnight on the picked day, as a string. It stays null until
     * a date is chosen and is passed to editLogistics as it stands.
     */
    private String netWeightDate;
    /**
     * Read from the "id" extra in initBaseView and sent with every edit request.
     */
    String logisticsId;
    private String numberPlate;
    private UploadFilesPresenter uploadFilesPresenter;
    /**
     * Written only by compressWithRx with the compressed files before they are uploaded.
     */
    private List<File> fileList;
    private NinePicturesAdapter ninePicturesAdapter;
    /**
     * One grade/ratio row per entry. It starts with a single empty row, and clickAdd caps it at
     * 10.
     */
    private List<DynamicAddEntity> dynamicAddEntityList;
    private DynamicAddAdapter dynamicAddAdapter;
    int current_page = 1;
    int size = 20;
    /**
     * Mirrors the radio group: it is set true only by rb_yes and false by rb_no, and it stays
     * false if neither is touched.
     */
    boolean cheat=false;
    /**
     * Ids of uploaded files sent inside Quality. A successful upload clears and refills it; a
     * submit with no media leaves its previous contents as they are.
     */
    List<String> imageUrl=new ArrayList<>();
    /**
     * Holds the selected LocalMedia. It feeds the preview, the files built on submit, and
     * selectionData when the gallery is reopened.
     */
    private GridImageAdapter mAdapter;
    List<String> list=new ArrayList<>();

    View errorView;


    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("收购定级");
        // Both extras are read once here; a missing extra leaves the field null, and numberPlate
        // is shown and sent as it is.
        logisticsId=getIntent().getStringExtra("id");
        numberPlate=getIntent().getStringExtra("numberPlate");

    }

    @Override
    protected void initData() {
        super.initData();
        binder.tvCarNumber.setText(numberPlate);
        binder.tvDate.setOnClickListener(this);
        binder.tvSubmit.setOnClickListener(this);
        editLogisticsPresenter=new EditLogisticsPresenter(this);
        // Three columns with 8dp spacing; the false flag passed to GridSpacingItemDecoration
        // leaves the outer edges without spacing.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(HomeMyLogisticsDetailEditActivity.this, 3, GridLayoutManager.VERTICAL, false);
        binder.gridview.setLayoutManager(manager);
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 8), false);
        binder.gridview.addItemDecoration(itemDecoration);

        mAdapter = new GridImageAdapter(HomeMyLogisticsDetailEditActivity.this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
        selectPicNew();
            }
        });
        // Nine matches maxSelectNum(9) in selectPicNew, so the grid and the picker share the same
        // limit.
        mAdapter.setSelectMax(9);
        binder.gridview.setAdapter(mAdapter);
        // Previews the tapped item by its mime type: case 2 opens the external video player, case
        // 3 the audio player, and anything else the image pager starting at the tapped position.
        mAdapter.setOnItemClickListener((view, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    case 2:
                        PictureSelector.create(HomeMyLogisticsDetailEditActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;
                    case 3:
                        // A content-style path cannot be played directly, so the Android Q path is
                        // used in that case.
                        PictureSelector.create(HomeMyLogisticsDetailEditActivity.this).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                        break;
                    default:
                        PictureSelector.create(HomeMyLogisticsDetailEditActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .setRequestedOrientation(-1)
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }
            }

        });

        // Seeding one empty row gives the user a first grade/ratio line to fill in before tapping
        // add.
        dynamicAddEntityList = new ArrayList<>();
        DynamicAddEntity dynamicAddEntity = new DynamicAddEntity();
        dynamicAddEntityList.add(dynamicAddEntity);
        dynamicAddAdapter = new DynamicAddAdapter(dynamicAddEntityList);
        dynamicAddAdapter.setClickAdd(this);
        binder.rcyDynamicAdd.setLayoutManager(new LinearLayoutManager(this));
        binder.rcyDynamicAdd.setAdapter(dynamicAddAdapter);
        uploadFilesPresenter = new UploadFilesPresenter(this);

        addPresenter( uploadFilesPresenter,editLogisticsPresenter);
        // Only the two known ids change the flag; any other checked id leaves cheat unchanged.
        binder.rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(i==R.id.rb_no)
                {
                    cheat=false;
                }else if(i==R.id.rb_yes)
                {
                    cheat=true;
                }
            }
        });
    }
    /**
     * Opens a multi-select gallery of images and videos: up to 9 items, compressed at quality 80,
     * no cropping, and videos limited to 31 seconds. Passing mAdapter.getData() as selectionData
     * keeps earlier picks selected, so the result in onActivityResult can replace the adapter list
     * outright.
     */
    private void selectPicNew() {
        PictureSelector.create(HomeMyLogisticsDetailEditActivity.this)
                .openGallery(PictureMimeType.ofAll())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)                // 是否开启微信图片选择风格
                .isUseCustomCamera(true)     // 是否使用自定义拍照
                .isWithVideoImage(true)     // 图片和视频是否可以同选,只在ofAll模式下有效
                .isMaxSelectEnabledMask(true)      // 选择数到了最大阈值列表是否启用蒙层效果
                .maxSelectNum(9)     // 最大图片选择数量
                .minSelectNum(0)   // 最小选择数量
                .maxVideoSelectNum(9)
                .minVideoSelectNum(0)                // 视频最小选择数量
                .videoMaxSecond(31)            // 显示多少秒以内的视频
                .recordVideoSecond(31)         // 录制视频秒数
                .imageSpanCount(4)                  // 每行显示个数
                .isReturnEmpty(false)                 // 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeWH(true)          //如果图片有旋转角度则对换宽高
                .setRequestedOrientation(-1)          //屏幕方向
                .isOriginalImageControl(false)        //是否显示原图按钮
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)                  // 是否可预览图片
                .isPreviewVideo(true)                 // 是否可预览视频
                .isCamera(true)                       // 是否显示拍照按钮
                .isZoomAnim(true)                     // 图片列表点击 缩放效果
                .isEnableCrop(false)                   // 是否裁剪
                .isCompress(true)                     // 是否压缩
                .compressQuality(80)                  // 图片压缩后输出质量 0~ 100
                .synOrAsy(true)                       // 压缩是否开启同步还是异步 可内部设置是否开启异步压缩
                .withAspectRatio(16, 9)               // 裁剪比例
                .isGif(false)                         // 是否显示gif图片
                .freeStyleCropEnabled(true)           // 裁剪框是否可拖拽
                .circleDimmedLayer(false)             // 是否圆形裁剪
                .showCropFrame(false)                 // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)                  // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isOpenClickSound(false)              // 拍照是否开启声音
                .selectionData(mAdapter.getData())   // 是否传入已选图片
                .cutOutQuality(90)                    // 裁剪输出质量
                .minimumCompressSize(100)             // 小于100kb的图片不压缩
                .forResult(REQUEST_CODE_CHOOSE_PHOTO_ALBUM);
    }

    /**
     * Asks for camera and storage permissions together and opens the Matisse picker only when all
     * are granted; otherwise it shows a toast.
     */
    private void initPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        //选择多张照片
                       selectPic();

                    } else {
                        ToastUtil.showToast("未授权权限，部分功能不能使用");
                    }
                });
    }

    /**
     * Opens a Matisse image picker whose limit is 10 minus the count already in
     * ninePicturesAdapter. For example, 4 existing pictures leave room for 6 more.
     */
    void selectPic(){
        int size=ninePicturesAdapter.getData().size();
        Matisse.from(HomeMyLogisticsDetailEditActivity.this)
                .choose(MimeType.ofImage(), false)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.norletor.app.laiyue.fileprovider"))
                .theme(R.style.Matisse_Dracula)
                .countable(true)
                .maxSelectable(10 - size)
                .addFilter(new Filter() {
                    // The filter's constraint set holds only PNG, so the filter is applied to PNG
                    // items.
                    @Override
                    protected Set<MimeType> constraintTypes() {
                        return new HashSet<MimeType>() {{
                            add(MimeType.PNG);
                        }};
                    }

                    @Override
                    public IncapableCause filter(Context context, Item item) {
                        // Reads only the image bounds through the content resolver. Because it
                        // returns null in every case, no item is rejected; an IOException is just
                        // printed.
                        try (InputStream inputStream = HomeMyLogisticsDetailEditActivity.this.getContentResolver().openInputStream(item.getContentUri())) {
                            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                            // With inJustDecodeBounds set, decodeStream fills outWidth and
                            // outHeight without allocating the pixels.
                            bitmapOptions.inJustDecodeBounds = true;
                            BitmapFactory.decodeStream(inputStream,null,bitmapOptions);
                            final int photoWidth = bitmapOptions.outWidth;
                            final int photoHeight = bitmapOptions.outHeight;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        //默认返回null
                        return null;
                    }
                })
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.87f)
                .imageEngine(new GlideLoadEngine())
                .forResult(REQUEST_CODE_CHOOSE_PHOTO_ALBUM);
    }

    //使用rxjava压缩图片
    private void compressWithRx(List<String> photos) {
        showProgressDialog("加载中");
        Flowable.just(photos)
                .observeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(List<String> list) throws Exception {
                        return Luban.with(HomeMyLogisticsDetailEditActivity.this).load(list).get();
                    }
                })

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) throws Exception {
                        //压缩后图片
                        fileList=files;
                        uploadFilesPresenter.uploadFiles("common",files);
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissProgressDialog();
                        LogUtils.e("compress error=" + throwable);
                    }
                });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home_my_logistics_detail;
    }
    /*============================================
    事件处理区
     *============================================*/
    @Override
    protected void onSingleClick(View v) {
        // Back hides the keyboard and closes, tv_date opens the day picker, and tv_submit starts
        // either the upload-then-submit path or a direct submit.
        int id = v.getId();
        if (id == R.id.iv_toolbar_back) {
                Util.hideKeyboard(binder.tvSubmit);
                finish();
        } else if (id == R.id.tv_date) {
                selectDate();
        } else if (id == R.id.tv_submit) {
              Util.hideKeyboard(binder.tvSubmit);
              // With no media selected there is nothing to upload, so the edit goes out directly
              // with whatever imageUrl currently holds.
              if(mAdapter.getData().size()==0)
              {
                  submitQuality();
                  return;
              }
              // This local list is separate from the fileList field and lives only for this
              // upload.
              List<File> fileList = new ArrayList<>();
              for (int i = 0; i < mAdapter.getData().size(); i++) {
                  LocalMedia media = mAdapter.getData().get(i);
                  if (media == null) {
                      continue;
                  }
                  // On Android Q and later, uncompressed media is read from the Android Q path.
                  // Compressed media uses its compress path on every version.
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                      fileList.add(new File(media.isCompressed() ? mAdapter.getData().get(i).getCompressPath() : mAdapter.getData().get(i).getAndroidQToPath()));
                  } else {
                      fileList.add(new File(media.isCompressed() ? mAdapter.getData().get(i).getCompressPath() : mAdapter.getData().get(i).getPath()));
                  }
              }
              // The total from FileUtil.getFileSize is checked against 100, which the toast
              // reports as 100M; over the limit, nothing is uploaded.
              if (FileUtil.getFileSize(fileList) > 100) {
                  ToastUtil.showToast("上传总文件大小不能超过100M");
                  return;
              }
              showProgressDialog("上传中，请稍后");
              // The "quality" tag marks these uploads; a non-empty success result then leads to
              // submitQuality through uploadFilesSucceed.
              uploadFilesPresenter.uploadFiles("quality", fileList);
        }
    }

    /**
     * Collects the form, encodes the grade rows, checks text lengths and sends the edit. A failed
     * check shows a toast and returns before any request is made. The weight fields are sent
     * exactly as typed, without checks.
     */
    private void submitQuality() {
        String weightGross = binder.etWeightGross.getText().toString().trim();
        String pureWeight=binder.etPureWeight.getText().toString().trim();
        String tare=binder.etTare.getText().toString().trim();
        String buckle=binder.etBuckle.getText().toString().trim();
        String packing=binder.etPacking.getText().toString().trim();
        String fine=binder.etFine.getText().toString().trim();
        String remark=binder.etRemark.getText().toString().trim();
        List<DynamicAddEntity> list=dynamicAddAdapter.getData();
        StringBuilder stringBuilder=new StringBuilder();
        // The flag lets the first over-long row stop both the loop and the whole submission.
        boolean log=true;
        for(int i=0;i<list.size();i++){
            String grade=TextUtils.isEmpty(list.get(i).grade)?"":list.get(i).grade;
            String ratio=TextUtils.isEmpty(list.get(i).ratio)?"":list.get(i).ratio;
            //如果等级或比例不为空
            if(!TextUtils.isEmpty(grade)||!TextUtils.isEmpty(ratio))
            {
                //判断长度
                if(!TextUtils.isEmpty(grade)&&grade.length()>20) {
                    ToastUtil.showToast("判级最多20个字符");
                    log = false;
                    break;
                }
                if(!TextUtils.isEmpty(ratio)&&ratio.length()>10) {
                    ToastUtil.showToast("比例最多10个字符");
                    log = false;
                    break;
                }
                // Each row with a grade or a ratio adds "grade,ratio;". For example, rows (A,30)
                // and (B,70) give "A,30;B,70;", and a row holding only grade C gives "C,;". Rows
                // with both empty are skipped.
                stringBuilder.append(grade+","+ratio+";");
            }
        }
        if(!log)
        {
            return;
        }

        //判断扣重是否正确

        if(!TextUtils.isEmpty(buckle)&&buckle.length()>10)
        {
            ToastUtil.showToast("扣重最多10个字符");
            return;
        }
        if(!TextUtils.isEmpty(packing)&&packing.length()>10)
        {
            ToastUtil.showToast("密封件最多10个字符");
            return;
        }
        if(!TextUtils.isEmpty(fine)&&fine.length()>10)
        {
            ToastUtil.showToast("其他罚款最多10个字符");
            return;
        }
        //判断备注是否正确
        if(!TextUtils.isEmpty(remark)&&remark.length()>200)
        {
            ToastUtil.showToast("备注最多200个字符");
            return;
        }
        // Drops the one trailing semicolon, so "A,30;B,70;" becomes "A,30;B,70". With no rows
        // filled, the builder is empty and str stays "".
        String str="";
        if(!stringBuilder.toString().endsWith(";"))
        {
            str=stringBuilder.toString();
        }else{
            str=stringBuilder.toString().substring(0,stringBuilder.length()-1);
        }

        // Bundles the grade string, deductions, cheat flag, uploaded ids and remark into the
        // quality part of the request.
        User.EditLogistics.Quality quality=new User.EditLogistics.Quality(str,buckle,packing,fine,cheat,imageUrl,remark);
        showProgressDialog("提交中，请稍后");
        // netWeightDate is null here when no date was picked; the progress dialog is dismissed by
        // the edit callbacks.
        editLogisticsPresenter.editLogistics( logisticsId, weightGross, pureWeight, tare, numberPlate, netWeightDate,quality);
    }


    /**
     * Shows a dialog picker for year, month and day only. The picked date is normalised to
     * midnight by TimeUtils.getTodayZeroTime, displayed in the dateTimeFormat1 format, and stored
     * as a millisecond string for the request.
     */
    private void selectDate() {
        TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                long time = TimeUtils.getTodayZeroTime(date.getTime());
                String time1 = TimeUtils.dateTimeFormat1(new Date(time));
                binder.tvDate.setText(time1);
                netWeightDate = TimeUtils.getTodayZeroTime(date.getTime()) + "";
            }
        }).setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .isDialog(true)
                .build();
        pvTime.show();
    }

    /**
     * On RESULT_OK, the picker's full selection replaces the adapter list, which already includes
     * earlier picks passed in through selectionData. Cancelled results leave the grid unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE_PHOTO_ALBUM:
                //图片选择
                if (resultCode == RESULT_OK) {
                    // 图片、视频、音频选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Logs each item's compression, crop, original and Android Q paths, plus its
                    // size and dimensions, for inspection only.
                    for (LocalMedia media : selectList) {
                        LogUtils.e("是否压缩:" + media.isCompressed());
                        LogUtils.e("压缩:" + media.getCompressPath());
                        LogUtils.e("原图:" + media.getPath());
                        LogUtils.e("是否裁剪:" + media.isCut());
                        LogUtils.e("裁剪:" + media.getCutPath());
                        LogUtils.e("是否开启原图:" + media.isOriginal());
                        LogUtils.e("原图路径:" + media.getOriginalPath());
                        LogUtils.e("压缩路径:" + media.getCompressPath());
                        LogUtils.e("Android Q 特有Path:" + media.getAndroidQToPath());
                        LogUtils.e("宽高: " + media.getWidth() + "x" + media.getHeight());
                        LogUtils.e("Size: " + media.getSize());
                    }
                    mAdapter.setList(selectList);
                    mAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void editLogisticsSucceed(String data) {
        dismissProgressDialog();
        // Only the literal "SUCCESS" counts as success. Any other payload shows the generic
        // failure toast and keeps the screen open.
        if("SUCCESS".equals(data)){
            ToastUtil.showToast("编辑成功");
            // Tells other screens to refresh through EventBus, then clears the picture selector's
            // cache files before closing.
            EventBus.getDefault().post(new BaseMessageBean("refresh_my_logistics",
                    "message_success"));
            PictureFileUtils.deleteAllCacheDirFile(this);
            finish();
        }else{
            ToastUtil.showToast("编辑失败");
        }
    }

    @Override
    public void editLogisticsError(String msg) {
        dismissProgressDialog();
        ToastUtil.showToast(msg);
    }

    @Override
    public void uploadFilesSucceed(List<UploadFileResponseEntity> data, String id, String url) {
        // An empty result dismisses the dialog but neither fills imageUrl nor submits, so the user
        // has to tap submit again.
        LogUtils.e("UploadFileResponseEntity="+data.toString());
        dismissProgressDialog();
        if (data.size() != 0) {
            imageUrl.clear();
            // Only each entity's id is kept, in the order the server returned them, replacing the
            // ids of any earlier upload.
            for (int i = 0; i < data.size(); i++) {
                imageUrl.add(data.get(i).id);
            }
            submitQuality();
        }
    }

    @Override
    public void uploadFilesError(String msg) {
        dismissProgressDialog();
        ToastUtil.showToast(msg);
    }

    @Override
    public void clickAdd(View view, DynamicAddEntity dynamicAddEntity) {
        // The row cap is 10. At 10 rows the toast is shown and nothing is added; below that, a
        // blank row is appended regardless of which row's add button was tapped.
        if (dynamicAddAdapter.getData().size() >= 10) {
            ToastUtil.showToast("最多添加10条数据");
            return;
        }
        DynamicAddEntity dynamicAddEntity1 = new DynamicAddEntity();
        dynamicAddAdapter.getData().add(dynamicAddEntity1);
        dynamicAddAdapter.notifyDataSetChanged();
    }


}
