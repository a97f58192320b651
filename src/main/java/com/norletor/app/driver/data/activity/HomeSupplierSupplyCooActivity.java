/*
 * Collects a cooperation application (company name, region, base area, map location, description,
 * base photos and extra form fields passed in by the starting intent) and submits it through
 * ApplyForCooperationPresenter. Local photos are compressed with Luban on an IO thread and then
 * sent through UploadFilesPresenter. The upload callback stores the returned ids and then either
 * starts the next uploads or builds the request. Base photos go first under a null name, then each
 * picture field uploads under its own name. The request is sent once the count of finished field
 * uploads equals the count of picture fields that had local files, with counters and flags on the
 * activity carrying this state between the click handler and the callbacks.
 */
package com.norletor.app.driver.data.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.data.adapter.SupplyCooAdditionAdapter;
import com.norletor.app.driver.data.bean.ApplyForCooperationDetailBean;
import com.norletor.app.driver.data.iview.IApplyForCooperationView;
import com.norletor.app.driver.data.presenter.ApplyForCooperationPresenter;
import com.norletor.app.driver.databinding.ActivityHomeSupplierSupplyCooBinding;
import com.norletor.app.driver.model.AreaEntity;
import com.norletor.app.driver.model.UploadFileResponseEntity;
import com.norletor.app.driver.model.UserInfoEntity;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.persion.iview.IUploadFilesView;
import com.norletor.app.driver.persion.presenter.UploadFilesPresenter;
import com.norletor.app.driver.tradecircle.GlideLoadEngine;
import com.norletor.app.driver.tradecircle.GridDividerItemDecoration;
import com.norletor.app.driver.tradecircle.adapter.NinePicturesAdapter;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.norletor.app.driver.util.Util;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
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
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import top.zibin.luban.Luban;

public class HomeSupplierSupplyCooActivity extends BaseSimpleCompatActivity<ActivityHomeSupplierSupplyCooBinding> implements OnRefreshListener, OnLoadMoreListener, IUploadFilesView, IApplyForCooperationView {

    int current_page = 1;
    int size = 20;
    View errorView;
    /**
     * Holds the extra form fields; each DataBean carries a type code, a stringList of paths shown
     * in its picture row and an imageUrl list of uploaded ids.
     */
    SupplyCooAdditionAdapter supplyCooAdditionAdapter;
    UploadFilesPresenter uploadFilesPresenter;
    public String name;
    private String areaId;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("申请合作");
    }

    @Override
    protected void initData() {
        super.initData();
        binder.llSelectAddress.setOnClickListener(this);
        binder.tvSelectPos.setOnClickListener(this);
        // beanList stays null when the intent has no such extra; then no extra fields are shown
        // and the request carries an empty detail list.
        beanList = (List<ApplyForCooperationDetailBean.DataBean>) getIntent().getSerializableExtra("beanList");
        companyId = getIntent().getStringExtra("companyId");
        UserInfoEntity userInfo = UserInfoUtil.getInstants().getUserInfo();
        // The phone number is taken from the stored user info rather than typed, and is later sent
        // as phoneNumber in the request.
        phoneNumber = userInfo.mobileNumber;
        binder.tvPhone.setText(userInfo.mobileNumber);

        binder.btnApply.setOnClickListener(this);
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);
        // The single empty string is the grid's add slot. Later code relies on it: a data size of
        // 1 means no photos, and the slot is removed and re-added around each selection.
        List<String> strings = new ArrayList<>();
        strings.add("");
        ninePicturesAdapter = new NinePicturesAdapter(strings, 9, new NinePicturesAdapter.OnClickAddListener() {
            @Override
            public void onClickAdd(int count) {
                initPermission();
            }
        });
        supplyCooAdditionAdapter = new SupplyCooAdditionAdapter(null);
        binder.rcySupplyCooAddition.setLayoutManager(new LinearLayoutManager(this));
        binder.rcySupplyCooAddition.setAdapter(supplyCooAdditionAdapter);
        binder.gridview.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        binder.gridview.addItemDecoration(new GridDividerItemDecoration(this, Util.dip2px(15), true));
        binder.gridview.setAdapter(ninePicturesAdapter);
        uploadFilesPresenter = new UploadFilesPresenter(this);
        applyForCooperationPresenter = new ApplyForCooperationPresenter(this);
        addPresenter(uploadFilesPresenter, applyForCooperationPresenter);
        // Each bean gets its view type, and picture fields get a placeholder slot, before the list
        // reaches the adapter.
        if (beanList != null) {

            for (int i = 0; i < beanList.size(); i++) {
                handleFormStingData(beanList.get(i));
            }
            supplyCooAdditionAdapter.setNewData(beanList);
        }

    }

    /**
     * All three permissions must be granted before the picker opens; otherwise only a toast is
     * shown.
     */
    private void initPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        selectPic();
                    } else {
                        ToastUtil.showToast("未授权权限，部分功能不能使用");
                    }

                });


    }

    void selectPic() {
        // The count includes the add slot, so 10 minus it is the room left out of nine: an empty
        // grid (size 1) allows 9, three photos plus the slot (size 4) allows 6.
        int pictureCount = ninePicturesAdapter.getData().size();
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.norletor.app.laiyue.fileprovider"))
                .theme(R.style.Matisse_Dracula)
                .countable(true)
                .maxSelectable(10 - pictureCount)
                .addFilter(new Filter() {
                    @Override
                    protected Set<MimeType> constraintTypes() {
                        return new HashSet<MimeType>() {{
                            add(MimeType.PNG);

                        }};
                    }

                    @Override
                    public IncapableCause filter(Context context, Item item) {
                        try (InputStream inputStream = getContentResolver().openInputStream(item.getContentUri())) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            //只解码出outWidth, outHeight
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeStream(inputStream, null, options);
                            int imageWidth = options.outWidth;
                            int imageHeight = options.outHeight;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                })
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.87f)
                .imageEngine(new GlideLoadEngine())
                .forResult(REQUEST_CODE_CHOOSE_PHOTO_ALBUM);
    }

    private NinePicturesAdapter ninePicturesAdapter;
    /**
     * Links selectPic to the matching branch in onActivityResult.
     */
    public static final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 666;
    private String phoneNumber;
    private List<ApplyForCooperationDetailBean.DataBean> beanList;
    private String companyId;

    ApplyForCooperationPresenter applyForCooperationPresenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home_supplier_supply_coo;
    }

    @Override
    protected void onSingleClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_toolbar_back) {
            finish();
        } else if (id == R.id.ll_select_address) {
            showPickerView();
        } else if (id == R.id.tv_select_pos) {
            // The base area must be non-empty and must not start with "0" before the position
            // screen can open: "0.5" and "012" are refused, "15" passes.
            String area = binder.etArea.getText().toString().trim();
            if (TextUtils.isEmpty(area) || area.startsWith("0")) {
                ToastUtil.showToast("请先填写正确的基地面积");
                return;
            }
            checkPermissions();
        } else if (id == R.id.btn_apply) {
            // Checks run in this order and the first failure shows a toast and returns; the base
            // area is not checked on submit.
            String companyName = binder.etCompanyName.getText().toString().trim();
            String description = binder.tvDes.getText().toString().trim();
            String area = binder.etArea.getText().toString().trim();
            if (TextUtils.isEmpty(companyName)) {
                ToastUtil.showToast("请输入单位名称");
                return;
            }
            if (TextUtils.isEmpty(areaId)) {
                ToastUtil.showToast("请选择地区");
                return;
            }
            if (TextUtils.isEmpty(description)) {
                ToastUtil.showToast("请填写供货说明");
                return;
            }
            // 100 characters pass, 101 are refused.
            if(description.length()>100){
                ToastUtil.showToast("供货说明最多100字符");
                return;
            }
            List<String> data = ninePicturesAdapter.getData();
            // A size of 1 means only the add slot is there (a full grid of nine has no slot), so
            // there are no base photos and earlier ids are cleared, which leaves areaPicture
            // empty.
            if (data == null || ninePicturesAdapter.getData().size() == 1) {
                imageUrl.clear();
                hasBasePic = false;
            } else {
                hasBasePic = true;
            }
            // Reset on every tap, because uploadFilesSucceed compares uploadCount with
            // picViewCount to decide when to submit.
            picViewCount = 0;
            uploadCount = 0;
            hasPic = false;
            List<ApplyForCooperationDetailBean.DataBean> data1 = supplyCooAdditionAdapter.getData();
            if (data1 != null) {
                for (int i = 0; i < data1.size(); i++) {
                    if (data1.get(i).getType().equals("pic")) {
                        List<String> stringList = data1.get(i).getStringList();
                        // Removal happens in the field's own list, so the add slot and entries
                        // that Util.isNetUrl accepts vanish from what the row shows; [p1, p2, ""]
                        // becomes [p1, p2], leaving only local paths to upload.
                        for (Iterator<String> iterator = stringList.iterator(); iterator.hasNext(); ) {
                            String url = iterator.next();
                            if (TextUtils.isEmpty(url) || Util.isNetUrl(url)) {
                                iterator.remove();
                            }
                        }
                        // picViewCount counts fields with at least one local path, which is the
                        // number of named upload callbacks that must arrive before submission.
                        if (!stringList.isEmpty()) {
                            picViewCount++;
                            hasPic = true;
                        }
                    }
                }
            }
            // The two flags pick one of four paths: base only, fields only, both, or neither.
            if (hasBasePic && !hasPic) {
                // list is kept on the activity because the base-upload callback checks compressed
                // file paths against it.
                list.clear();
                for (int i = 0; i < ninePicturesAdapter.getData().size(); i++) {
                    if (!TextUtils.isEmpty(ninePicturesAdapter.getData().get(i))) {
                        list.add(ninePicturesAdapter.getData().get(i));
                    }
                }
                // A null name marks this as the base upload; nothing else is uploaded in this
                // case.
                compressWithRx(list, null);
            } else if (!hasBasePic && hasPic) {
                for (int i = 0; i < data1.size(); i++) {
                    if (data1.get(i).getType().equals("pic")) {
                        List<String> stringList = data1.get(i).getStringList();
                        for (Iterator<String> iterator = stringList.iterator(); iterator.hasNext(); ) {
                            String url = iterator.next();
                            if (TextUtils.isEmpty(url) || Util.isNetUrl(url)) {
                                iterator.remove();
                            }
                        }
                        if (!stringList.isEmpty()) {
                            showProgressDialog("正在处理数据，请稍后");
                            compressWithRx(stringList, data1.get(i).getName());
                        }
                    }
                }
            } else if (hasBasePic && hasPic) {
                // The same start as the base-only case; here hasPic is true, so the base-upload
                // callback goes on to start the field uploads.
                list.clear();
                for (int i = 0; i < ninePicturesAdapter.getData().size(); i++) {
                    if (!TextUtils.isEmpty(ninePicturesAdapter.getData().get(i))) {
                        list.add(ninePicturesAdapter.getData().get(i));
                    }
                }
                compressWithRx(list, null);
            } else {
                // Nothing to upload, so the request is built at once with the ids imageUrl holds,
                // which were cleared above.
                applyCooperation();
            }
        }
    }

    /**
     * Builds the request from the current form values and the upload results. The click handler
     * calls it when there are no photos; otherwise the upload callback calls it after the last
     * upload.
     */
    private void applyCooperation() {
        String companyName = binder.etCompanyName.getText().toString().trim();
        String description = binder.tvDes.getText().toString().trim();
        String area = binder.etArea.getText().toString().trim();
        User.ApplyForCooperation applyForCooperation = new User.ApplyForCooperation();
        // The companyId from the intent is sent as userId.
        applyForCooperation.userId = companyId;
        User.ApplyForCooperation.ConfigDefault configDefault = new User.ApplyForCooperation.ConfigDefault();
        configDefault.companyName = companyName;
        configDefault.cityId = areaId;
        // tx stays null until the region picker returns, and location until the position screen
        // does.
        configDefault.cityName = tx;
        configDefault.phoneNumber = phoneNumber;
        configDefault.description = description;
        configDefault.areaBase = area;
        configDefault.location = location;
        StringBuilder imageStr = new StringBuilder();
        // Ids are joined with a comma after each and the last one is trimmed: ["a","b"] gives
        // "a,b," and then "a,b"; an empty list gives "", which is left as is.
        for (int i = 0; i < imageUrl.size(); i++) {
            imageStr.append(imageUrl.get(i) + ",");
        }
        if (!imageStr.toString().endsWith(",")) {
            configDefault.areaPicture = imageStr.toString();
        } else {
            configDefault.areaPicture = imageStr.toString().substring(0, imageStr.toString().length() - 1);
        }


        applyForCooperation.configDefault = configDefault;

        List<User.ApplyForCooperation.ConfigDetail> configDetails = new ArrayList<>();
        // Without a field list from the intent, an empty detail list is sent rather than null.
        if (beanList == null) {
            applyForCooperation.configDetail = configDetails;
        } else {
            // One detail per adapter row in adapter order; picture rows carry as value the id
            // string set by uploadFilesSucceed, and a null value is sent as "".
            for (int i = 0; i < supplyCooAdditionAdapter.getData().size(); i++) {
                User.ApplyForCooperation.ConfigDetail configDetail = new User.ApplyForCooperation.ConfigDetail();
                configDetail.name = supplyCooAdditionAdapter.getData().get(i).getName();
                configDetail.type = supplyCooAdditionAdapter.getData().get(i).getType();
                configDetail.desc = supplyCooAdditionAdapter.getData().get(i).getDesc();
                configDetail.value = supplyCooAdditionAdapter.getData().get(i).getValue() == null ? "" : supplyCooAdditionAdapter.getData().get(i).getValue();
                configDetails.add(configDetail);

            }
            applyForCooperation.configDetail = configDetails;
        }
        LogUtils.e("applyForCooperation=" + applyForCooperation.toString());
        applyForCooperationPresenter.applyForCooperation(applyForCooperation);

    }


    /**
     * Builds a two-level picker from the area list cached by UserInfoUtil; nothing opens until
     * that list has entries.
     */
    private void showPickerView() {
        List<AreaEntity> options1Items = UserInfoUtil.getInstants().getAreaList();
        if (options1Items == null || options1Items.size() == 0) {
            ToastUtil.showToast("请刷新首页获取地址信息");
            return;
        }

        ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
        // options2Items runs parallel to options1Items: entry i holds the city names of province
        // i, which is the shape setPicker expects.
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            for (int c = 0; c < options1Items.get(i).subAreas.size(); c++) {//遍历该省份的所有城市
                cityList.add(options1Items.get(i).subAreas.get(c).name);
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                List<String> strings = new ArrayList<>();
                for (int j = 0; j < options1Items.get(i).subAreas.get(c).subAreas.size(); j++) {//遍历该城市的所有地区
                    strings.add(options1Items.get(i).subAreas.get(c).subAreas.get(j).name);
                }
                city_AreaList.addAll(strings);
            }
            // A province without cities gets one empty entry so that second-level index 0 stays
            // valid.
            if (cityList.isEmpty()) {
                cityList.add("");
            }
            options2Items.add(cityList);
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String s1 = "";
                if (options1Items.size() > 0) {
                    s1 = options1Items.get(options1).getPickerViewText();
                }
                String s2 = "";
                if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                    s2 = options2Items.get(options1).get(options2);
                }
                // For a province "A" and city "B", tx becomes "A-B"; it is shown in the form and
                // sent as cityName.
                tx = s1 + "-" + s2;
                // The id is taken from the first-level entry whatever city is picked, and it is
                // what the submit check and cityId use.
                areaId = options1Items.get(options1).id;
                binder.tvSelectAddress.setText(tx);
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .isDialog(true)
                .build();
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }


    /**
     * Ids returned for the uploaded base photos, joined into areaPicture.
     */
    List<String> imageUrl = new ArrayList<>();
    /**
     * Base photo paths last sent for compression.
     */
    List<String> list = new ArrayList<>();
    /**
     * Files from the latest compression; each call overwrites it, so during concurrent field
     * uploads it holds the last finished batch.
     */
    private List<File> fileList;
    /**
     * Expected field uploads for this submit; compared with uploadCount, the field uploads
     * finished so far.
     */
    int picViewCount = 0;
    int uploadCount = 0;
    boolean hasBasePic = true;
    boolean hasPic = false;
    private String tx;
    boolean applyResult = true;

    /**
     * The name decides the callback path: null for base photos, the field name for a picture
     * field. The progress dialog shown here is dismissed by the upload callback or the error
     * handler.
     */
    private void compressWithRx(List<String> path, String name) {
        showProgressDialog("加载中");
        Flowable.just(path)
                .observeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(List<String> list) throws Exception {
                        // Luban's get() blocks, which is why it runs after
                        // observeOn(Schedulers.io()).
                        return Luban.with(HomeSupplierSupplyCooActivity.this).load(list).get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> fileList) throws Exception {
                        // Stored so the base-upload callback can delete the compressed copies.
                        HomeSupplierSupplyCooActivity.this.fileList = fileList;
                        // The name is passed through so uploadFilesSucceed receives it back and
                        // can tell base and field uploads apart.
                        uploadFilesPresenter.uploadFiles(new Random().nextInt(100), "profile", fileList, name);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A compression failure only logs, so this submit goes no further.
                        dismissProgressDialog();
                        LogUtils.e("compress error=" + throwable);
                    }
                });


    }

    /**
     * All six permissions must be granted before the position screen opens under request code 111,
     * whose result is read in onActivityResult.
     */
    private void checkPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.WRITE_CALL_LOG)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        Intent intent = new Intent(HomeSupplierSupplyCooActivity.this, SelectPosActivity.class);
                        startActivityForResult(intent, 111);
                    } else {
                        ToastUtil.showToast("您拒绝了部分权限，无法使用地图功能！");
                    }

                });
    }


    /**
     * Set by the position screen result and sent as configDefault.location.
     */
    private String location;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == REQUEST_CODE_CHOOSE_PHOTO_ALBUM) && (resultCode == RESULT_OK)) {
            List<String> list = Matisse.obtainPathResult(data);
            if (ninePicturesAdapter != null) {
                // The trailing add slot is removed before new paths are appended.
                if (ninePicturesAdapter.getData().size() < 10) {
                    ninePicturesAdapter.getData().remove(ninePicturesAdapter.getItemCount() - 1);
                }
                // The slot is re-added only if room remains: 2 photos plus 4 new make 6, under 9,
                // so it returns; 2 plus 7 make 9 and the grid is full.
                if (ninePicturesAdapter.getData().size() + list.size() < 9) {
                    list.add("");
                }
                ninePicturesAdapter.addData(list);
            }
        }

        // name is dereferenced below, so it must already hold the field whose picker returned this
        // result.
        if ((requestCode == 777) && (resultCode == RESULT_OK)) {
            List<String> list = Matisse.obtainPathResult(data);

            for (int i = 0; i < supplyCooAdditionAdapter.getData().size(); i++) {
                if ("pic".equals(supplyCooAdditionAdapter.getData().get(i).getType())) {
                    if (name.equals(supplyCooAdditionAdapter.getData().get(i).getName())) {
                        // The same slot logic against picNum: with picNum 3, [""] has size 1,
                        // under 4, so the slot is removed; picking two gives 0 + 2 < 3, so it is
                        // re-added as [p1, p2, ""].
                        if (supplyCooAdditionAdapter.getData().get(i).getStringList().size() < supplyCooAdditionAdapter.getData().get(i).getPicNum() + 1) {
                            supplyCooAdditionAdapter.getData().get(i).getStringList().remove(supplyCooAdditionAdapter.getData().get(i).getStringList().size() - 1);
                        }
                        if (supplyCooAdditionAdapter.getData().get(i).getStringList().size() + list.size() < supplyCooAdditionAdapter.getData().get(i).getPicNum()) {
                            list.add("");
                        }
                        supplyCooAdditionAdapter.getData().get(i).getStringList().addAll(list);
                        supplyCooAdditionAdapter.notifyDataSetChanged();
                        // Only the first field with that name is updated.
                        break;
                    }
                }
            }
        }
        if ((requestCode == 111) && (resultCode == RESULT_OK)) {
            // The position screen returns location for the request and a readable address for the
            // form.
            location = data.getStringExtra("location");
            String address = data.getStringExtra("address");
            binder.tvSelectPos.setText(address);
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Only the page counter is reset; nothing is reloaded here.
        current_page = 1;
    }

    @Override
    public void uploadFilesSucceed(List<UploadFileResponseEntity> fileResponseEntities, String tag, String name) {
        if (!TextUtils.isEmpty(name)) {
            // Counted before the response is checked, so an empty response still counts toward
            // picViewCount while that field keeps its earlier ids.
            uploadCount++;
            if (fileResponseEntities.size() != 0) {
                // reset the ids of this field once, then collect every uploaded file
                for (int j = 0; j < supplyCooAdditionAdapter.getData().size(); j++) {
                    if (supplyCooAdditionAdapter.getData().get(j).getName().equals(name)) {
                        supplyCooAdditionAdapter.getData().get(j).getImageUrl().clear();
                    }
                }
                for (int i = 0; i < fileResponseEntities.size(); i++) {
                    for (int j = 0; j < supplyCooAdditionAdapter.getData().size(); j++) {
                        if (supplyCooAdditionAdapter.getData().get(j).getName().equals(name)) {
                            List<String> imageUrl = supplyCooAdditionAdapter.getData().get(j).getImageUrl();
                            LogUtils.e("imageUrl=" + imageUrl.toString());
                            // Duplicate ids are skipped, and every row with this name receives the
                            // ids.
                            if (!imageUrl.contains(fileResponseEntities.get(i).id)) {
                                imageUrl.add(fileResponseEntities.get(i).id);
                            }
                        }
                    }
                }
            }
            LogUtils.e("uploadCount=" + uploadCount + ",,,picViewCount=" + picViewCount);
            // Only the last of the concurrent field uploads passes this check: with picViewCount 2
            // the first callback gives 1 and waits, and the second gives 2, fills in each picture
            // row's value and submits.
            if (uploadCount == picViewCount) {
                dismissProgressDialog();
                for (int u = 0; u < supplyCooAdditionAdapter.getData().size(); u++) {
                    if ("pic".equals(supplyCooAdditionAdapter.getData().get(u).getType())) {
                        StringBuilder imageStr = new StringBuilder();
                        for (int i = 0; i < supplyCooAdditionAdapter.getData().get(u).getImageUrl().size(); i++) {
                            imageStr.append(supplyCooAdditionAdapter.getData().get(u).getImageUrl().get(i) + ",");
                        }
                        String strings = imageStr.toString();
                        if (strings.endsWith(",")) {
                            strings = imageStr.substring(0, imageStr.toString().length() - 1);
                        }
                        supplyCooAdditionAdapter.getData().get(u).setValue(strings);
                    }
                }
                applyCooperation();
            }
        } else {
            dismissProgressDialog();
            // An empty response ends the flow here without submitting.
            if (fileResponseEntities.size() != 0) {
                imageUrl.clear();
                for (int i = 0; i < fileResponseEntities.size(); i++) {
                    imageUrl.add(fileResponseEntities.get(i).id);
                }
                // Only compressed copies are deleted: a file whose path equals one of the source
                // paths in list is kept.
                if (fileList != null && fileList.size() != 0) {
                    for (File f : fileList) {
                        if (!list.contains(f.getPath())) {
                            f.delete();
                        }
                    }
                }

                // Without picture fields the request goes out now; otherwise the field uploads
                // start and the last of them submits.
                if (!hasPic) {
                    applyCooperation();
                } else {
                    // Field lists are stripped again as in the click handler, then each non-empty
                    // field gets its own compress-and-upload.
                    List<ApplyForCooperationDetailBean.DataBean> data1 = supplyCooAdditionAdapter.getData();
                    for (int i = 0; i < data1.size(); i++) {
                        if (data1.get(i).getType().equals("pic")) {
                            List<String> stringList = data1.get(i).getStringList();
                            for (Iterator<String> iterator = stringList.iterator(); iterator.hasNext(); ) {
                                String url = iterator.next();
                                if (TextUtils.isEmpty(url) || Util.isNetUrl(url)) {
                                    iterator.remove();
                                }
                            }
                            if (!stringList.isEmpty()) {
                                showProgressDialog("正在处理数据，请稍后");
                                compressWithRx(stringList, data1.get(i).getName());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The counters are not advanced on failure, so the field flow will not submit for this tap;
     * the next tap resets them.
     */
    @Override
    public void uploadFilesError(String message) {
        dismissProgressDialog();
        ToastUtil.showToast(message);
    }

    /**
     * Maps the type code to the adapter's view type; "sl" and "u" share 100, an unknown code
     * leaves the item type unchanged, and a null type makes the switch throw NullPointerException.
     */
    public void handleFormStingData(ApplyForCooperationDetailBean.DataBean dataBean) {
        String type = dataBean.getType();
        switch (type) {
            case "a": {
                dataBean.setItemType(105);
                break;
            }
            case "sl":
            case "u": {
                dataBean.setItemType(100);
                break;

            }
            case "pic": {
                // Picture fields start with one add slot and an empty id list; the click handler,
                // onActivityResult and the upload callback all use both lists without null checks.
                List<String> strings = new ArrayList<>();
                ArrayList<String> imageUrls = new ArrayList<>();
                strings.add("");
                dataBean.setStringList(strings);
                dataBean.setImageUrl(imageUrls);
                dataBean.setItemType(106);

                break;
            }
            case "num": {
                dataBean.setItemType(104);
                break;

            }
            case "ml": {
                dataBean.setItemType(109);
                break;
            }
            case "d": {
                dataBean.setItemType(103);
                break;
            }
        }
    }

    @Override
    public void applyForCooperationSucceed(String result) {
        // Only an exact "SUCCESS" closes the screen; any other result keeps the form open.
        if ("SUCCESS".equals(result)) {
            ToastUtil.showToast("申请成功");
            finish();
        } else {
            ToastUtil.showToast("申请失败");
        }

    }

    @Override
    public void applyForCooperationError(String message) {
        // The screen stays open with the form filled in, so the user can tap apply again.
        ToastUtil.showToast(message);
        applyResult = false;
    }


}
