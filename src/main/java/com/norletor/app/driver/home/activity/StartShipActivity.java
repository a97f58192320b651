/*
 * Collects everything needed to start a ship departure and submits it once the driver is outside
 * the destination area. Choosing a supplier loads its steel mills, and the first mill drives
 * parallel loads of vessels, unload addresses, cargo types and the rule set that decides which
 * fields are required, optional or hidden. Photos go from the gallery or camera through Luban
 * compression to the upload presenter, and only the returned file ids are kept. Every selection
 * lives in the activity's fields. Submitting validates them in a fixed order, confirms them in a
 * dialog, checks the location service, permission, mock GPS and a 3000 m fence, and then calls the
 * start-off presenter.
 */
package com.norletor.app.driver.home.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.base.MyApplication;
import com.norletor.app.driver.databinding.ActivityStartoffShipBinding;
import com.norletor.app.driver.home.adapter.SelectAddressAdapter;
import com.norletor.app.driver.home.adapter.SupplierListAdapter;
import com.norletor.app.driver.home.iview.ICarManagerView;
import com.norletor.app.driver.home.iview.IChooseCarTypeView;
import com.norletor.app.driver.home.iview.IDriverInfoListView;
import com.norletor.app.driver.home.iview.IStartCaroffVariableView;
import com.norletor.app.driver.home.iview.IStartCaroffView;
import com.norletor.app.driver.home.iview.ISteelAddressView;
import com.norletor.app.driver.home.iview.ISteelAndSupplierView;
import com.norletor.app.driver.home.presenter.ChooseCargoTypePresenter;
import com.norletor.app.driver.home.presenter.DriverInfoListPresenter;
import com.norletor.app.driver.home.presenter.StartCaroffPresenter;
import com.norletor.app.driver.home.presenter.StartCaroffVariablePresenter;
import com.norletor.app.driver.home.presenter.SteelAddressPresenter;
import com.norletor.app.driver.home.presenter.SteelAndSupplierPresenter;
import com.norletor.app.driver.model.CarManagerEntity;
import com.norletor.app.driver.model.CargoTypeEntity;
import com.norletor.app.driver.model.DefaultCarManagerEntity;
import com.norletor.app.driver.model.StartCaroffVariableResponse;
import com.norletor.app.driver.model.SteelAddressListResponse;
import com.norletor.app.driver.model.SteelAndSupplierResponse;
import com.norletor.app.driver.model.UploadFileResponseEntity;
import com.norletor.app.driver.persion.iview.IUploadFileView;
import com.norletor.app.driver.persion.presenter.UploadFilePresenter;
import com.norletor.app.driver.tencent.uikit.utils.PermissionUtils;
import com.norletor.app.driver.util.GlideLoader;
import com.norletor.app.driver.util.LocationUtil;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.TempFiles;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.Util;
import com.norletor.app.driver.widget.CommonDialog;
import com.norletor.app.driver.widget.CustomPhotoCameraDialog;
import com.norletor.app.driver.widget.FileUtil;
import com.norletor.app.driver.widget.LyPopupWindow;
import com.bribero.networklib.even.BaseMessageBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

//发船
public class StartShipActivity extends BaseSimpleCompatActivity<ActivityStartoffShipBinding>
        implements IChooseCarTypeView, ICarManagerView, IStartCaroffView, IStartCaroffVariableView,
        IUploadFileView, ISteelAddressView, ISteelAndSupplierView, IDriverInfoListView {

    /**
     * Request code for the vehicle picker; its result supplies the carName and carId extras
     * handled in onActivityResult.
     */
    public static final int CODE_SELECT_CAR = 400;
    /**
     * Request code for the supplier picker; the supplierId it returns starts the whole loading
     * chain through getSteelAndSupplier.
     */
    public static final int CODE_SELECT_SUPPLIER = 300;
    /**
     * Name of the file in the user_icon directory behind icon_path, which the crop intent writes
     * to and request codes 768/769 decode for preview.
     */
    private static final String TEMP_FILE_NAME = "temp_icon.jpg";

    private static final int REQUEST_CODE_GALLERY = 1001;
    /**
     * Static so the URI survives between startPhotoZoom, which stores it, and the request-code-1
     * branch, which reads it back.
     */
    protected static Uri tempUri;
    List<CargoTypeEntity.DataBean> cargoTypeList;
    ChooseCargoTypePresenter chooseCargoTypePresenter;
    SupplierListAdapter supplierListAdapter;
    SteelAddressPresenter steelAddressPresenter;
    UploadFilePresenter uploadFilePresenter;
    SteelAndSupplierPresenter steelAndSupplierPresenter;
    /**
     * Filled by whichever vehicle callback answers last, getDriverInfoListSucceed or
     * cardManagerListSucceed.
     */
    List<CarManagerEntity.DataBean> carList;
    DriverInfoListPresenter driverInfoListPresenter;
    List<SteelAddressListResponse.DataBean> addressList;
    List<SteelAndSupplierResponse.DataBean> steelList;
    /**
     * Supplier companies of the currently selected steel mill; replaced whenever a mill is chosen,
     * and the company picker opens only when it is non-null and non-empty.
     */
    List<SteelAndSupplierResponse.DataBean.SupplierListBean> supplyCompanyList;
    StartCaroffPresenter startCaroffPresenter;
    StartCaroffVariablePresenter startCaroffVariablePresenter;
    private GeoCoder geoCoder;
    /**
     * Content URI made through FileProvider so the external crop activity can write into the app's
     * private files directory.
     */
    private Uri icon_path;
    /**
     * Output target handed to the camera; request codes 512 and 513 read the captured photo back
     * from this same URI.
     */
    private Uri camera_path;
    /**
     * Directory that initData and postPics create on demand before photos are taken;
     * selectImageFromCamera overwrites it with a full file path.
     */
    private String imageFilePath;
    public static final int CODE_SELECT_CARGOTYPE = 1111;
    public static final int CODE_SELECT_STELLMILL = 1212;
    public static final int CODE_SELECT_DESTINATION = 1313;
    public static final int CODE_SELECT_SUPPLIER_COMPANY = 2222;
    /**
     * Request code for the system location settings screen; on return, location is re-read if the
     * service is now on.
     */
    public static final int CODE_POSITION = 2121;

    /**
     * Holds the single id returned by a "shipping" upload, fed by the discharge row; null means
     * nothing uploaded, which submit rejects while shopPicsRadio is set.
     */
    String[] shoppics = null;//港建费单据照片
    /**
     * Holds the single id returned by a "discharge" upload, fed by the ship row; reset to null
     * whenever the rule set is reloaded.
     */
    String[] pondpics = null;//装货照片
    String cargoType;
    String cargoTypeId;
    String steelMill;
    String steelMillId;
    String destination;
    private String addressId;
    String loadCarName;
    String loadedCarId;
    String supplierCompany;
    String supplierCompanyId;
    String supplierId;
    String supplierName;
    int financeId;
    /**
     * Destination as a "longitude,latitude" string, taken from the address list, the destination
     * picker or geocoding; submit refuses to continue while it is empty.
     */
    private String point;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("开始启航");
    }

    @Override
    protected void initData() {
        super.initData();
        // The directory must exist before compression and camera flows use it; mkdirs is skipped
        // when FileUtil returns null.
        imageFilePath = FileUtil.getAbsolutePath();
        if (imageFilePath != null) {
            File destDir = new File(imageFilePath);
            if (!destDir.exists()) {
                destDir.mkdirs();
            }
        }
        File file = getExternalFilesDir("user_icon");
        // getUriForFile needs an authority that matches a FileProvider registered for the app,
        // otherwise it throws IllegalArgumentException.
        icon_path = FileProvider.getUriForFile(getApplicationContext(),
                getPackageName() + ".laiyue.fileprovider", new File(file, TEMP_FILE_NAME));
        camera_path = FileProvider.getUriForFile(getApplicationContext(),
                getPackageName() + ".laiyue.fileprovider", new File(file, "camera_pic.jpg"));
        binder.tvBottom.setText("开始启航");
        binder.tvBottom.setOnClickListener(this);
        // Adapter starts without data.
        supplierListAdapter = new SupplierListAdapter(null);
        steelAddressPresenter = new SteelAddressPresenter(this);
        chooseCargoTypePresenter = new ChooseCargoTypePresenter(this);
        driverInfoListPresenter = new DriverInfoListPresenter(this);
        startCaroffPresenter = new StartCaroffPresenter(this);
        startCaroffVariablePresenter = new StartCaroffVariablePresenter(this);
        uploadFilePresenter = new UploadFilePresenter(this);
        steelAndSupplierPresenter = new SteelAndSupplierPresenter(this);
        addPresenter(steelAddressPresenter, chooseCargoTypePresenter, driverInfoListPresenter,
                startCaroffPresenter, startCaroffVariablePresenter, uploadFilePresenter, steelAndSupplierPresenter);
        binder.rlSteelMill.setOnClickListener(this);
        binder.etDestination.setOnClickListener(this);
        binder.rlSupplyCompany.setOnClickListener(this);
        binder.rlTypeGoods.setOnClickListener(this);
        binder.rlUploadShip.setOnClickListener(this);
        binder.rlUploadDischarge.setOnClickListener(this);
        binder.rlSupplier.setOnClickListener(this);
        binder.etContractNo.setOnClickListener(this);
        binder.etWeightNet.setOnClickListener(this);
        binder.etWeightGross.setOnClickListener(this);
        // The 20000 t limit in this hint is enforced in submintStartCaroff, and only when net
        // weight is a required field.
        binder.etWeightNet.setHint("最大重量不超过20000t");
        binder.etWeightNet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rejects a lone leading zero: typing "0" into an empty field clears it right away
                // and shows a toast, while a pasted "0.5" stays because its length is 3.
                String content = s.toString();
                if (s.toString().length() == 1 && content.equals("0")) {
                    s.clear();
                    ToastUtil.showToast("重量不能为0");
                }
            }
        });
        // Stops a trace that is still running before a new departure is prepared; the activity
        // later waits for a "trace_started" event in onMainThreadEventBus.
        if (MyApplication.instance.isTraceStarted) {
            MyApplication.instance.stopTrace();
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_startoff_ship;
    }

    @Override
    protected void onSingleClick(View v) {
        // Routes clicks on the form rows; pickers receive the current id so they can mark the
        // selection, and their answers come back through onActivityResult.
        int id = v.getId();
        if (id == R.id.iv_toolbar_back) {
            finish();
        } else if (id == R.id.rl_type_goods) {//选择货类
            Intent sintent = new Intent(this, ChooseCargoTypeActivity.class);
            sintent.putExtra("cargoTypeId", cargoTypeId);
            // cargoTypeList is null until cargoTypeSucceed has run, so the picker may receive an
            // empty extra.
            sintent.putExtra("cargoTypeList", ((Serializable) cargoTypeList));
            _startActivityForResult(sintent, CODE_SELECT_CARGOTYPE);
        } else if (id == R.id.rl_supply_company) {
            // The company picker opens only after the mill's supplier list is loaded and
            // non-empty; otherwise the tap is ignored without feedback.
            if (supplyCompanyList == null) {
                return;
            }
            if (supplyCompanyList.isEmpty()) {
                return;
            }
            Intent intent2 = new Intent(this, SupplyCompanyListActivity.class);
            intent2.putExtra("supplierCompanyId", supplierCompanyId);
            intent2.putExtra("supplyCompanyList", ((Serializable) supplyCompanyList));
            _startActivityForResult(intent2, CODE_SELECT_SUPPLIER_COMPANY);
        } else if (id == R.id.rl_steel_mill) {//选择钢厂
            // The same silent guard applies here: no mill picker until getSteelAndSupplierSucceed
            // has stored a non-empty list.
            if (steelList == null) {
                return;
            }
            if (steelList.isEmpty()) {
                return;
            }
            Intent intent3 = new Intent(this, ChooseSteelMillActivity.class);
            intent3.putExtra("steelMillId", steelMillId);
            intent3.putExtra("steelList", ((Serializable) steelList));
            _startActivityForResult(intent3, CODE_SELECT_STELLMILL);
        } else if (id == R.id.et_destination) {//选择卸货地点
            // Destination choice needs the list from getSteelAddressSucceed; before that, or when
            // it is empty, the tap does nothing.
            if (addressList == null) {
                return;
            }
            if (addressList.isEmpty()) {
                return;
            }
            Intent intent5 = new Intent(this, SelectDestinationActivity.class);
            intent5.putExtra("addressId", addressId);
            intent5.putExtra("destinationList", ((Serializable) addressList));
            _startActivityForResult(intent5, CODE_SELECT_DESTINATION);
        } else if (id == R.id.rl_supplier) {
            // This picker has no guard because it is the first step; every later list depends on
            // the supplier it returns.
            Intent intent = new Intent(this, SelectSupplierActivity.class);
            _startActivityForResult(intent, CODE_SELECT_SUPPLIER);
        } else if (id == R.id.tv_bottom) {//确认开始启航
            submintStartCaroff();
        } else if (id == R.id.rl_upload_ship) {
            // "1" marks the ship photo row and "2" the discharge row; the type picks the gallery
            // permission flag and the request codes used later.
            postPics("1");
        } else if (id == R.id.rl_upload_discharge) {
            postPics("2");
        }
    }

    /**
     * Asynchronous: the callback stores the driver's current position, and until it fires
     * startLatitude and startLongitude keep their previous values, 0.0 at first. Both feed the
     * 3000 m fence check and the start point sent on submit.
     */
    private void initLocation() {
        LocationUtil.initLocation(getApplicationContext(), location -> {
            startLatitude = location.getLatitude();
            startLongitude = location.getLongitude();
            LogUtils.e("startLatitude=" + startLatitude + ",startLongitude=" + startLongitude);
        });
    }

    double startLatitude;
    double startLongitude;
    double endLatitude;
    double endLongitude;

    /**
     * Geocodes a dash-separated address: "A-B-C D" gives city "B" and address "CD". With fewer
     * than three parts no request is sent and point stays empty, so submit stays blocked.
     */
    private void initGeo(String address) {
        //地理编码
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(geoListener);
        String[] split = address.split("-");
        if (split.length > 2) {
            String city = split[1];
            String addr = split[2].replace(" ", "");
            geoCoder.geocode(new GeoCodeOption().city(city).address(addr));
        }
    }

    /**
     * Receives geocoding results asynchronously; point is written only when a location exists and
     * the error is NO_ERROR, and any other result leaves the previous point in place.
     */
    OnGetGeoCoderResultListener geoListener = new OnGetGeoCoderResultListener() {
        // 获取地理编码结果
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result == null) {
                LogUtils.e("onGetGeoCodeResult==null");
                return;
            }
            if (result.getLocation() == null) {
                LogUtils.e("onGetGeoCodeResult.getLocation()==null," + "geoCodeResult.error=" + result.error);
                return;
            }
            if (result != null && result.getLocation() != null) {
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    LogUtils.e("地理编码的endLatitude=" + endLatitude + ",endLongitude=" + endLongitude);
                    // Longitude first, matching the confirm step, which reads split[0] as
                    // longitude and split[1] as latitude.
                    point = result.getLocation().longitude + "," + result.getLocation().latitude;
                } else {
                    LogUtils.e("没有检索到终点信息");
                }
            }

        }

        // 获取反向地理编码结果
        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        }
    };

    /**
     * The five flags below mean "required" and are set by the rule loader when a radio check
     * contains "1"; submit tests each one before its field.
     */
    boolean pondPicsRadio;//港建费单据照片
    boolean shopPicsRadio;//装货照片
    boolean pureWeightRadio;//吨重
    boolean grossWeightRadio;//毛重
    boolean businessIdRadio;//合同号
    /**
     * Whether the photo dialog may offer the gallery for each row; true until a rule says
     * otherwise, and passed to setCanSelectLocal in postPics.
     */
    boolean pondPicsLocal = true;
    boolean shopPicsLocal = true;
    /**
     * Page numbers sent with the list requests; only the first page of pageSize entries is ever
     * requested here.
     */
    int currentPage1 = 1;
    int currentPage2 = 1;
    int currentPage3 = 1;
    int currentPage4 = 1;
    int pageSize = 50;
    /**
     * Id of the rule configuration in force, sent with the departure so the server knows which
     * rules were applied.
     */
    private String configLogisticId;

    @Override
    public void getStartCaroffVariableSucceed(StartCaroffVariableResponse response) {
        if (response == null) {
            return;
        }
        // Stored before the emptiness checks, so a response without variables still updates the
        // config id while leaving the old field modes untouched.
        configLogisticId = response.getId();
        if (response.getRuleVariables() == null) {
            return;
        }
        if (response.getRuleVariables().size() == 0) {
            return;
        }
        // label and des are overwritten per matching variable, so each check is read against its
        // own variable's id and description.
        String label = "";
        String des = "";
        for (int i = 0; i < response.getRuleVariables().size(); i++) {
            if ("start".equals(response.getRuleVariables().get(i).getKeyGroup())) {
                label = response.getRuleVariables().get(i).getId();
                des = response.getRuleVariables().get(i).getDescription();
                List<String> checks = response.getRuleVariables().get(i).getChecks();
                for (int ii = 0; ii < checks.size(); ii++) {

                    if ("businessId".equals(label) && checks.get(ii).contains("radio")) {
                        // Clears the field on every reload so a value entered under the previous
                        // company's rules is not submitted under new ones.
                        binder.etContractNo.setText("");
                        if (checks.get(ii).contains("1")) {
                            businessIdRadio = true;
                            binder.tvStarContract.setVisibility(View.VISIBLE);
                            binder.rlContractNo.setVisibility(View.VISIBLE);
                        } else if (checks.get(ii).contains("0")) {
                            businessIdRadio = false;
                            // In the hidden case the star's visibility is left as it was, which is
                            // harmless while the whole row is gone.
                            binder.rlContractNo.setVisibility(View.GONE);
                        } else {
                            businessIdRadio = false;
                            binder.rlContractNo.setVisibility(View.VISIBLE);
                            binder.tvStarContract.setVisibility(View.INVISIBLE);
                        }
                    }
                    if ("grossWeight".equals(label) && checks.get(ii).contains("radio")) {
                        binder.etWeightGross.setText("");
                        if (checks.get(ii).contains("1")) {
                            grossWeightRadio = true;
                            binder.tvStarGrossWeight.setVisibility(View.VISIBLE);
                            binder.rlWeightGross.setVisibility(View.VISIBLE);
                        } else if (checks.get(ii).contains("0")) {
                            grossWeightRadio = false;
                            binder.rlWeightGross.setVisibility(View.GONE);
                        } else {
                            grossWeightRadio = false;
                            binder.rlWeightGross.setVisibility(View.VISIBLE);
                            binder.tvStarGrossWeight.setVisibility(View.INVISIBLE);
                        }
                    }
                    if ("pureWeight".equals(label) && checks.get(ii).contains("radio")) {
                        binder.etWeightNet.setText("");
                        if (checks.get(ii).contains("1")) {
                            pureWeightRadio = true;
                            binder.tvStarPureWeight.setVisibility(View.VISIBLE);
                            binder.rlWeightNet.setVisibility(View.VISIBLE);
                        } else if (checks.get(ii).contains("0")) {
                            pureWeightRadio = false;
                            binder.rlWeightNet.setVisibility(View.GONE);
                        } else {
                            pureWeightRadio = false;
                            binder.rlWeightNet.setVisibility(View.VISIBLE);
                            binder.tvStarPureWeight.setVisibility(View.INVISIBLE);
                        }
                    }
                    if ("uploadPics".equals(label) && checks.get(ii).contains("radio")) {
                        binder.tvPondDescription.setText(des);
                        // Reloading the rules drops any uploaded ship photo id and restores the
                        // 160 dp dashed placeholder, so the photo must be uploaded again.
                        pondpics = null;
                        RelativeLayout.LayoutParams params =
                                (RelativeLayout.LayoutParams) binder.ivShipping.getLayoutParams();
                        params.height = Util.dip2px(160);
                        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                        binder.ivShipping.setLayoutParams(params);

                        GlideLoader.loadImage(R.drawable.shape_dash_line, binder.ivShipping, 0);
                        if (checks.get(ii).contains("1")) {
                            pondPicsRadio = true;
                            binder.tvStarShip.setVisibility(View.VISIBLE);
                            binder.line10.setVisibility(View.VISIBLE);
                            binder.ll1.setVisibility(View.VISIBLE);
                            binder.rlUploadShip.setVisibility(View.VISIBLE);
                        } else if (checks.get(ii).contains("0")) {
                            pondPicsRadio = false;
                            binder.ll1.setVisibility(View.GONE);
                            binder.line10.setVisibility(View.GONE);
                            binder.rlUploadShip.setVisibility(View.GONE);
                        } else {
                            pondPicsRadio = false;
                            binder.ll1.setVisibility(View.VISIBLE);
                            binder.line10.setVisibility(View.VISIBLE);
                            binder.rlUploadShip.setVisibility(View.VISIBLE);
                            binder.tvStarShip.setVisibility(View.INVISIBLE);
                        }
                    }
                    // A check containing "upload_require_local" decides gallery access: containing
                    // "false" allows the gallery, and any other value limits the row to the
                    // camera.
                    if ("uploadPics".equals(label) && checks.get(ii).contains("upload_require_local")) {
                        if (checks.get(ii).contains("false")) {
                            pondPicsLocal = true;
                        } else {
                            pondPicsLocal = false;
                        }
                    }
                    if ("pcfPics".equals(label) && checks.get(ii).contains("radio")) {
                        binder.tvShopDescription.setText(des);
                        // Same reset for the discharge row: the old id is dropped and the preview
                        // returns to the placeholder.
                        shoppics = null;

                        RelativeLayout.LayoutParams params =
                                (RelativeLayout.LayoutParams) binder.ivDischarge.getLayoutParams();
                        params.height = Util.dip2px(160);
                        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                        binder.ivDischarge.setLayoutParams(params);

                        GlideLoader.loadImage(R.drawable.shape_dash_line,
                                binder.ivDischarge, 0);
                        if (checks.get(ii).contains("1")) {
                            shopPicsRadio = true;
                            binder.tvStarDischarge.setVisibility(View.VISIBLE);
                            binder.ll2.setVisibility(View.VISIBLE);
                            binder.rlUploadDischarge.setVisibility(View.VISIBLE);
                        } else if (checks.get(ii).contains("0")) {
                            shopPicsRadio = false;
                            binder.ll2.setVisibility(View.GONE);
                            binder.rlUploadDischarge.setVisibility(View.GONE);
                        } else {
                            shopPicsRadio = false;
                            binder.ll2.setVisibility(View.VISIBLE);
                            binder.rlUploadDischarge.setVisibility(View.VISIBLE);
                            binder.tvStarDischarge.setVisibility(View.INVISIBLE);

                        }
                    }
                    if ("pcfPics".equals(label) && checks.get(ii).contains("upload_require_local")) {
                        if (checks.get(ii).contains("false")) {
                            shopPicsLocal = true;
                        } else {
                            shopPicsLocal = false;
                        }

                    }
                }
            }

        }
    }

    @Override
    public void getStartCaroffVariableError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void uploadFileSucceed(UploadFileResponseEntity entity, String type) {
        if ("shipping".equals(type)) {
            ToastUtil.showToast("港建费单据照片上传成功");
            shoppics = new String[1];
            shoppics[0] = entity.id;
        }
        if ("discharge".equals(type)) {
            ToastUtil.showToast("装货照片上传成功");
            pondpics = new String[1];
            pondpics[0] = entity.id;
        }
        // Paired with the tempFiles.add in compressFile's onSuccess; it runs for either type once
        // the upload finishes.
        tempFiles.done();

    }

    @Override
    public void uploadFileError(String type) {
        // The string passed in here is shown directly as the error toast.
        ToastUtil.showToast(type);
        tempFiles.done(); // 上传照片失败删除照片
    }

    @Override
    public void getSteelAddressSucceed(SteelAddressListResponse response) {
        if (response.getData().size() == 0) {
            ToastUtil.showToast("卸货地址为空");
            point = null;
            binder.rlDestination.setVisibility(View.GONE);
            return;
        } else {
            binder.rlDestination.setVisibility(View.VISIBLE);
        }
        addressList = response.getData();
        addressId = response.getData().get(0).getId();
        destination = response.getData().get(0).getLocation();
        //地理围栏距离
        fenceDistance = response.getData().get(0).getFenceDistance();
        // The server's point is used when present; otherwise initGeo tries to derive it from the
        // location text, filling point later and asynchronously.
        point = response.getData().get(0).getPoint();
        if (TextUtils.isEmpty(point)) {
            initGeo(destination);
        }
        binder.etDestination.setText(destination);
        // Position is fetched only once a destination is known, because the fence check compares
        // the two.
        initLocation();
    }

    @Override
    public void getSteelAddressError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void getSteelAndSupplierSucceed(SteelAndSupplierResponse response) {
        if (response.getData().size() != 0) {
            binder.rlSteelMill.setVisibility(View.VISIBLE);
            steelList = response.getData();
            steelMill = response.getData().get(0).getName();
            steelMillId = response.getData().get(0).getId();
            binder.tvSteelMill.setText(steelMill);
            destinationOri = response.getData().get(0).getLocation();
            driverInfoListPresenter.getDriverInfoList(false, currentPage2, pageSize); //装载车辆
            steelAddressPresenter.getSteelAddress(steelMillId, "ferry");
            chooseCargoTypePresenter.CargoTypeList(false, currentPage4, pageSize, steelMillId);
            supplyCompanyList = response.getData().get(0).getSupplierList();
            if (supplyCompanyList.size() != 0) {
                binder.rlSupplyCompany.setVisibility(View.VISIBLE);
                supplierCompany = response.getData().get(0).getSupplierList().get(0).getName();
                supplierCompanyId = response.getData().get(0).getSupplierList().get(0).getId();
                binder.tvSupplyCompany.setText(supplierCompany);
                // supplierId was stored when the supplier picker returned, so the rules depend on
                // supplier, mill and company together.
                startCaroffVariablePresenter.getStartCaroffVariable(steelMillId, supplierCompanyId, supplierId, "ferry");
            } else {
                binder.rlSupplyCompany.setVisibility(View.GONE);

            }
        } else {
            // With no mills every dependent row is hidden; submit then stops at the steel-mill
            // visibility check and asks the user to have one configured.
            binder.rlLoadingVehicle.setVisibility(View.GONE);
            binder.rlSteelMill.setVisibility(View.GONE);
            binder.rlDestination.setVisibility(View.GONE);
            binder.rlSupplyCompany.setVisibility(View.GONE);
            binder.rlTypeGoods.setVisibility(View.GONE);
            binder.rlContractNo.setVisibility(View.GONE);
            binder.rlWeightNet.setVisibility(View.GONE);
            binder.rlWeightGross.setVisibility(View.GONE);
            binder.ll1.setVisibility(View.GONE);
            binder.line10.setVisibility(View.GONE);
            binder.rlUploadShip.setVisibility(View.GONE);
            binder.ll2.setVisibility(View.GONE);
            binder.rlUploadDischarge.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSteelAndSupplierError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void cargoTypeError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void getDriverInfoListSucceed(boolean isSelect, CarManagerEntity entity) {
        if (entity == null) {
            binder.rlLoadingVehicle.setVisibility(View.GONE);
            return;
        }
        if (entity.data.size() == 0) {
            binder.rlLoadingVehicle.setVisibility(View.GONE);
            return;
        } else {
            binder.rlLoadingVehicle.setVisibility(View.VISIBLE);
        }
        carList = entity.data;
        loadedCarId = carList.get(0).id;
        loadCarName = carList.get(0).shipName;
        binder.etLoadingVehicle.setText(loadCarName);
    }

    @Override
    public void getDriverInfoListError(String msg) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (geoCoder != null) {
            geoCoder.destroy();
        }
    }

    @Override
    public void cargoTypeSucceed(boolean isSelect, CargoTypeEntity entity) {

        if (entity.data == null) {
            binder.rlTypeGoods.setVisibility(View.GONE);
            return;
        }
        if (entity.data.size() == 0) {
            binder.rlTypeGoods.setVisibility(View.GONE);
            return;
        } else {
            binder.rlTypeGoods.setVisibility(View.VISIBLE);
        }
        cargoTypeList = entity.data;
        cargoType = entity.data.get(0).name;
        cargoTypeId = entity.data.get(0).id;
        binder.tvTypeGoods.setText(cargoType);
    }

    @Override
    public void cardManagerListError(String msg) {

    }

    @Override
    public void cardManagerListSucceed(boolean b, List<CarManagerEntity.DataBean> dataBeanList) {

        if (dataBeanList == null) {
            binder.rlLoadingVehicle.setVisibility(View.GONE);

            return;
        }
        if (dataBeanList.size() == 0) {
            binder.rlLoadingVehicle.setVisibility(View.GONE);

            return;
        } else {
            binder.rlLoadingVehicle.setVisibility(View.VISIBLE);
        }
        carList = dataBeanList;
        for (int i = 0; i < carList.size(); i++) {
            if (carList.get(i).isDefaultVehicle) {
                loadedCarId = dataBeanList.get(i).ID;
                loadCarName = dataBeanList.get(i).numberPlate;
                binder.etLoadingVehicle.setText(loadCarName);
                break;
            }
        }
    }

    /**
     * No-op implementations of the car management view interface; this screen does not handle
     * these actions.
     */
    @Override
    public void cancelDefaultCarError(String msg) {

    }

    @Override
    public void cancelDefaultCarSucceed(DefaultCarManagerEntity data) {

    }

    @Override
    public void settingDefaultCarError(String msg) {

    }

    @Override
    public void settingDefaultCarSucceed(DefaultCarManagerEntity data) {

    }

    @Override
    public void deleteCarError(String msg) {

    }

    @Override
    public void deleteCarSucceed() {

    }

    @Override
    public void startOffCarSucceed(String msg) {
        LogUtils.e("发船成功");
        ToastUtil.showToast("发船成功");
        EventBus.getDefault().post(new BaseMessageBean("action_logistics", "message_success"));
        finish();
    }

    @Override
    public void startoffError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.e("resultCode=" + resultCode);
        // Handled before the resultCode test, so returning from the settings screen re-reads
        // location whenever the service is now on, whatever code that screen returns.
        if (requestCode == CODE_POSITION) {
            if (Util.isLocationOpen(StartShipActivity.this)) {
                initLocation();
            }
        }
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Request codes 768 and 769 show the crop output stored at icon_path, in the
                // shipping and discharge previews respectively.
                case 769:
                    Bitmap locBitmap = Util.decodeUriAsBitmap(StartShipActivity.this, icon_path);
                    binder.ivDischarge.setVisibility(View.VISIBLE);
                    binder.ivDischarge.setImageBitmap(locBitmap);
                    break;
                // Codes 0 and 1 start the square crop from the picked URI or from tempUri; code 2
                // carries its result.
                case 0:
                    startPhotoZoom(data.getData());
                    break;
                case 1:
                    startPhotoZoom(StartShipActivity.tempUri);
                    break;
                case 2:
                    if (data != null) {
                        setImageToView(data);
                    }
                    break;
                case CODE_SELECT_CAR:
                    String carName = data.getStringExtra("carName");
                    if (!TextUtils.isEmpty(carName)) {
                        loadCarName = carName;
                        binder.etLoadingVehicle.setText(loadCarName);
                    }
                    loadedCarId = data.getStringExtra("carId");
                    break;
                case CODE_SELECT_CARGOTYPE:
                    cargoType = data.getStringExtra("cargoType");
                    cargoTypeId = data.getStringExtra("cargoTypeId");
                    binder.tvTypeGoods.setText(cargoType);
                    break;
                case CODE_SELECT_STELLMILL:
                    // A new mill brings its own supplier list in the result, and the first company
                    // is preselected. Addresses and cargo types are then reloaded; the rules only
                    // if a company exists. The list extra must be non-null.
                    steelMill = data.getStringExtra("steelMill");
                    steelMillId = data.getStringExtra("id");
                    destinationOri = data.getStringExtra("steelLocation");
                    supplyCompanyList = (List<SteelAndSupplierResponse.DataBean.SupplierListBean>) data.getSerializableExtra("supplyCompanyList");
                    if (supplyCompanyList.size() != 0) {
                        binder.rlSupplyCompany.setVisibility(View.VISIBLE);
                        supplierCompany = supplyCompanyList.get(0).getName();
                        supplierCompanyId = supplyCompanyList.get(0).getId();
                        binder.tvSupplyCompany.setText(supplierCompany);
                    } else {
                        binder.rlSupplyCompany.setVisibility(View.GONE);
                    }
                    binder.tvSteelMill.setText(steelMill);
                    steelAddressPresenter.getSteelAddress(steelMillId, "ferry");
                    chooseCargoTypePresenter.CargoTypeList(false, currentPage4, pageSize, steelMillId);
                    if (supplyCompanyList.size() != 0) {
                        startCaroffVariablePresenter.getStartCaroffVariable(steelMillId, supplierCompanyId, supplierId, "ferry");
                    }
                    break;
                case CODE_SELECT_DESTINATION:
                    addressId = data.getStringExtra("id");
                    point = data.getStringExtra("point");
                    destination = data.getStringExtra("destination");
                    // fenceDistance falls back to 0 when the picker leaves it out; an empty point
                    // triggers geocoding of the new destination text.
                    fenceDistance = data.getDoubleExtra("fenceDistance", 0);
                    binder.etDestination.setText(destination);
                    if (TextUtils.isEmpty(point)) {
                        initGeo(destination);
                    }
                    break;
                case CODE_SELECT_SUPPLIER_COMPANY:
                    supplierCompany = data.getStringExtra("supplierCompany");
                    supplierCompanyId = data.getStringExtra("supplierCompanyId");
                    binder.tvSupplyCompany.setText(supplierCompany);
                    // A new company changes the applicable rules, so they are fetched again, and
                    // that clears the dependent fields and photos.
                    startCaroffVariablePresenter.getStartCaroffVariable(steelMillId, supplierCompanyId, supplierId, "ferry");
                    break;
                case CODE_SELECT_SUPPLIER:
                    String supplier = data.getStringExtra("supplierName"); //供货商
                    if (!TextUtils.isEmpty(supplier)) {
                        binder.etSupplier.setText(supplier);
                    }
                    //供货商id
                    steelAndSupplierPresenter.getSteelAndSupplier(supplierId = data.getStringExtra("supplierId"));
                    break;
                case 513:
                    //照片
                    compressFile("shipping", FileUtil.uriToFile(camera_path, this), imageFilePath);
                    break;
                case 512:

                    //照片
                    compressFile("discharge", FileUtil.uriToFile(camera_path, this), imageFilePath);
                    break;
                case 257:
                    // Gallery results use the picked URI: 257 from the discharge row becomes
                    // "shipping", 256 from the ship row becomes "discharge".
                    compressFile("shipping", FileUtil.uriToFile(data.getData(), this), imageFilePath);
                    break;
                case 256:
                    compressFile("discharge", FileUtil.uriToFile(data.getData(), this), imageFilePath);
                    break;
                case 768:
                    Bitmap locBitmap1 = Util.decodeUriAsBitmap(StartShipActivity.this, icon_path);
                    binder.ivShipping.setVisibility(View.VISIBLE);
                    binder.ivShipping.setImageBitmap(locBitmap1);
                    break;
                default:
                    super.onActivityResult(requestCode, resultCode, data);
                    break;
            }
        } else {//返回失败
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Latest compressed file, used for the preview loaded right after compression.
     */
    File tempFile;
    private final TempFiles tempFiles = new TempFiles();

    /**
     * Compresses the chosen photo with Luban, leaving files under 100 KB alone, then uploads the
     * result under the given type and previews it. The filter keeps empty paths and .gif files out
     * of compression.
     */
    private void compressFile(final String type, File file, String imageFilePath) {
        Luban.with(StartShipActivity.this)
                .load(file)
                .ignoreBy(100)
                .filter(path -> {
                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // tempFile keeps the latest compressed file for the preview. The
                        // compressed files are deleted once no upload is still running.
                        tempFile = file;
                        tempFiles.add(file);
                        // The upload starts before the preview is set, and the id only arrives
                        // later in uploadFileSucceed, so submitting too early still finds the
                        // photo missing.
                        uploadFilePresenter.uploadFile(type, file);
                        if ("shipping".equals(type)) {
                            binder.ivDischarge.setVisibility(View.VISIBLE);
                            RelativeLayout.LayoutParams params =
                                    (RelativeLayout.LayoutParams) binder.ivDischarge.getLayoutParams();
                            // WRAP_CONTENT replaces the fixed 160 dp placeholder height so the
                            // real photo keeps its proportions.
                            params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                            binder.ivDischarge.setLayoutParams(params);
                            GlideLoader.loadImage(tempFile, binder.ivDischarge, R.mipmap.default_home_opt);
                        } else {
                            binder.ivShipping.setVisibility(View.VISIBLE);
                            RelativeLayout.LayoutParams params =
                                    (RelativeLayout.LayoutParams) binder.ivShipping.getLayoutParams();
                            params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                            binder.ivShipping.setLayoutParams(params);

                            GlideLoader.loadImage(tempFile, binder.ivShipping, R.mipmap.default_home_opt);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        LogUtils.e("压缩onError" + e.getMessage());
                        ToastUtil.showToast("图片处理失败，请重新选择");
                    }
                }).launch();
    }

    /**
     * Location of the selected steel mill, set from the first list entry or from the mill picker's
     * steelLocation extra.
     */
    String destinationOri;
    /**
     * Geofence radius of the chosen address; it is not used for the local 3000 m check and is
     * passed on to the navigation screen.
     */
    private double fenceDistance;

    private void postPics(String type) {
        // The positive button checks file permission and opens the gallery, the negative checks
        // camera permission and opens the camera. Both re-create the image directory first, since
        // it may have been removed since initData.
        new CustomPhotoCameraDialog.Builder(StartShipActivity.this)
                .setCanSelectLocal("1".equals(type) ? pondPicsLocal : shopPicsLocal)
                .setPositiveButton((dialog, which) -> PermissionUtils.checkFile(StartShipActivity.this, new PermissionUtils.Function() {
                    @Override
                    public void call() {
                        if (imageFilePath != null) {
                            File destDir = new File(imageFilePath);
                            if (!destDir.exists()) {
                                destDir.mkdirs();
                            }
                        }
                        fromGallery(type);
                    }
                })).setNegativeButton((dialog, which) -> PermissionUtils.checkCamera(StartShipActivity.this, new PermissionUtils.Function() {
            @Override
            public void call() {
                if (imageFilePath != null) {
                    File destDir = new File(imageFilePath);
                    if (!destDir.exists()) {
                        destDir.mkdirs();
                    }
                }
                fromCamera(type);
            }
        })).create();

    }

    /**
     * 裁剪图片
     *
     * @param uri 图片的uri
     */
    private void startPhotoZoom(Uri uri) {
        if (uri == null) {
            Log.i("tag", "The uri is not exist.");
        }

        tempUri = uri;
        Intent intent = new Intent("com.android.camera.action.CROP");
        // 设置数据源
        intent.setDataAndType(uri, "image/*");
        // 设置可裁剪图片
        intent.putExtra("crop", "true");
        // 设置宽高比例x:y
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 设置输出大小像素
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        // 设置是否返回数据
        intent.putExtra("return-data", true);
        _startActivityForResult(intent, 2);
    }

    /**
     * 调用照片裁剪
     *
     * @param orgUri
     * @param width
     * @param height
     * @param requestCode
     */
    private void cropImage(Uri orgUri, int width, int height, int requestCode) {
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        cropIntent.setDataAndType(orgUri, "image/*");
        cropIntent.putExtra("crop", "true");
        cropIntent.putExtra("aspectX", 1);
        cropIntent.putExtra("aspectY", 1);
        cropIntent.putExtra("outputX", width);
        cropIntent.putExtra("outputY", height);
        cropIntent.putExtra("scale", true);
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, icon_path);
        cropIntent.putExtra("return-data", false);
        cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        cropIntent.putExtra("noFaceDetection", true); // no face detection
        cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        Util.addurlPram(this, cropIntent, camera_path, icon_path);
        _startActivityForResult(cropIntent, requestCode);
    }

    /**
     * Reads the crop result's extras.
     */
    private void setImageToView(Intent data) {
        Bundle extras = data.getExtras();
    }

    /**
     * 本地相冊选取图片
     */
    private void fromGallery(String type) {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        if ("1".equals(type)) {
            _startActivityForResult(intent, 256);
        } else {
            _startActivityForResult(intent, 257);
        }
    }

    /**
     * 照相获取图片
     */
    private void fromCamera(String type) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, camera_path);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if ("1".equals(type)) {
            _startActivityForResult(intent, 512);
        } else {
            _startActivityForResult(intent, 513);
        }
    }

    /**
     * 0x64 is 100; the same value serves as the camera request code here and as the permission
     * request code below.
     */
    private int CAPTURE_PIC = 0x64;

    /**
     * 启动相机拍照
     */
    private void selectImageFromCamera() {
        // Builds a timestamped .jpg path and creates its parent directory; this replaces
        // imageFilePath, which otherwise holds the directory.
        imageFilePath = FileUtil.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
        if (imageFilePath != null) {
            File destDir = new File(imageFilePath);
            if (!destDir.getParentFile().exists()) {
                //noinspection ResultOfMethodCallIgnored
                destDir.getParentFile().mkdirs();
            }
        }
        //启动相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ContentValues contentValues = new ContentValues(1);
        // The MediaStore row is given the target path, and its URI becomes the camera's output, so
        // the photo is saved there.
        contentValues.put(MediaStore.Images.Media.DATA, imageFilePath);//指定拍照照片存储位置
        Uri photoUri = getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        _startActivityForResult(intent, CAPTURE_PIC);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAPTURE_PIC) {
            // Both of the first two permissions must be granted; a shorter result array or any
            // denial leaves the camera closed.
            if (grantResults.length >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                selectImageFromCamera();
            }
        }
    }

    private void submintStartCaroff() {

        String contractNo = binder.etContractNo.getText().toString().trim();
        String supplierName = binder.etSupplier.getText().toString().trim();
        String weightNet = binder.etWeightNet.getText().toString().trim();
        String weightGross = binder.etWeightGross.getText().toString().trim();
        if (TextUtils.isEmpty(supplierName)) {
            ToastUtil.showToast("请填写供货商");
            binder.etSupplier.requestFocus();
            return;
        }
        // supplierId comes only from the supplier picker, so typed supplier text without a picked
        // supplier fails here.
        if (TextUtils.isEmpty(supplierId)) {
            ToastUtil.showToast("请输入正确的供货商");
            binder.etSupplier.requestFocus();
            return;
        }
        // A hidden row means the server returned no mills, which the user cannot fix here, so the
        // message points to configuration instead of selection.
        if (binder.rlSteelMill.getVisibility() == View.GONE) {
            ToastUtil.showToast("请联系客服在后台配置采购商");
            return;
        }
        if (TextUtils.isEmpty(steelMill)) {
            ToastUtil.showToast("请选择采购商");
            return;
        }
        // Without a destination point the fence check cannot run, so a missing point blocks
        // submission.
        if (TextUtils.isEmpty(point)) {
            ToastUtil.showToast("请联系客服在后台配置卸货地址");
            return;
        }
        if (TextUtils.isEmpty(loadCarName)) {
            ToastUtil.showToast("请选择装载车辆");
            return;
        }
        if (binder.rlSupplyCompany.getVisibility() == View.GONE) {
            ToastUtil.showToast("请联系客服在后台配置贸易企业");
            return;
        }
        if (TextUtils.isEmpty(supplierCompany)) {
            ToastUtil.showToast("请选择贸易企业");
            return;
        }
        if (binder.rlTypeGoods.getVisibility() == View.GONE) {
            ToastUtil.showToast("请联系客服在后台配置货物类型");
            return;
        }
        if (TextUtils.isEmpty(cargoType)) {
            ToastUtil.showToast("请选择货物类型");
            return;
        }
        if (businessIdRadio && TextUtils.isEmpty(contractNo)) {

            ToastUtil.showToast("请填写合同号");
            return;
        }
        if (pureWeightRadio && TextUtils.isEmpty(weightNet)) {
            ToastUtil.showToast("请填写重量");
            binder.etWeightNet.requestFocus();
            return;
        }
        // The 20000 t cap applies only when net weight is required: "20000" passes, "20000.5" is
        // refused, and an optional weight is not capped.
        if (!TextUtils.isEmpty(weightNet)) {
            double weight = Double.parseDouble(weightNet);
            if (pureWeightRadio && weight > 20000) {
                ToastUtil.showToast("重量最大不超过20000吨");
                return;
            }
        }

        if (grossWeightRadio && TextUtils.isEmpty(weightGross)) {
            ToastUtil.showToast("请填写毛重");
            binder.etWeightGross.requestFocus();
            return;
        }
        // pondpics comes from the ship row's "discharge" uploads and shoppics from the discharge
        // row's "shipping" uploads, each checked only when its row is required.
        if (pondPicsRadio) {
            if (pondpics == null) {
                ToastUtil.showToast("请上传装货照片");
                return;
            }
        }
        if (shopPicsRadio) {

            if (shoppics == null) {
                ToastUtil.showToast("请上传港建费单据照片");
                return;
            }
        }
        // The confirmation dialog repeats the chosen values; optional rows appear only when
        // visible on the form and filled in.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_confirm_message, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("开始装船");
        TextView tv_steel_mill = view.findViewById(R.id.tv_steel_mill);
        TextView tv_destination = view.findViewById(R.id.tv_destination);
        TextView tv_load_vehicle = view.findViewById(R.id.tv_load_vehicle);
        TextView et_loading_vehicle = view.findViewById(R.id.et_loading_vehicle);
        TextView tv_supply_company = view.findViewById(R.id.tv_supply_company);
        TextView et_contract_no = view.findViewById(R.id.et_contract_no);
        TextView et_supplier = view.findViewById(R.id.tv_supplier);
        TextView tv_type_goods = view.findViewById(R.id.tv_type_goods);
        TextView et_weight_net = view.findViewById(R.id.et_weight_net);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);

        RelativeLayout rl_weight_gross = view.findViewById(R.id.rl_weight_gross);
        RelativeLayout rl_weight_net = view.findViewById(R.id.rl_weight_net);
        RelativeLayout rl_contract_no = view.findViewById(R.id.rl_contract_no);

        TextView et_weight_gross = view.findViewById(R.id.et_weight_gross);
        TextView tv_weight_lable = view.findViewById(R.id.tv_weight_lable);
        tv_weight_lable.setText("重量：");
        tv_load_vehicle.setText("装载船舶：");

        tv_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        tv_confirm.setOnClickListener(v -> {
            // Location service off: the user is sent to settings with CODE_POSITION and submission
            // stops; they must press confirm again afterwards.
            dialog.dismiss();
            if (!Util.isLocationOpen(StartShipActivity.this)) {

                new AlertDialog.Builder(StartShipActivity.this).setTitle("提示")
                        .setMessage("请打开位置服务！").setCancelable(false)
                        .setPositiveButton("确定", (dialogInterface, i) -> {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            _startActivityForResult(intent, CODE_POSITION);
                        }).show();
                return;
            }

            PermissionUtils.checkLocationFile(StartShipActivity.this,
                    new PermissionUtils.Function() {
                        @Override
                        public void call() {
                            // Mock locations are refused before any distance is computed.
                            if (Util.isMock(StartShipActivity.this)) {
                                ToastUtil.showToast("检测到您在使用GPS信号模拟器！请关闭后继续。");
                                return;
                            }
                            // point is "longitude,latitude": "120.1,30.2" gives endLongitude 120.1
                            // and endLatitude 30.2. Without a comma only longitude is parsed, and
                            // latitude keeps its earlier value.
                            String[] split = point.split(",");
                            if (split.length > 1) {
                                endLatitude = Double.parseDouble(split[1]);
                            }
                            endLongitude = Double.parseDouble(split[0]);
                            // Departure is blocked while the current position lies within 3000 m
                            // of the destination; position comes from the last initLocation
                            // callback.
                            boolean contains = SpatialRelationUtil.isCircleContainsPoint(new LatLng(endLatitude, endLongitude), 3000, new LatLng(startLatitude, startLongitude));
                            if (contains) {
                                new CommonDialog.Builder(StartShipActivity.this).chooseConfirmOrYes(false).setDialogContent("GPS检测到您正在目的地附近3公里范围内。无法发车！请调整位置后继续。").setDialogTitle("提示")
                                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).create();
                            } else {
                                // The start point is sent as "longitude,latitude", the same order
                                // as point.
                                startCaroffPresenter.startOffShip(steelMillId, destination, loadedCarId, supplierCompanyId, supplierId, weightNet, cargoTypeId, contractNo, addressId, weightGross, shoppics, pondpics, configLogisticId, startLongitude + "," + startLatitude);
                            }
                        }
                    });

        });
        tv_steel_mill.setText(steelMill);
        tv_destination.setText(destination);
        et_loading_vehicle.setText(loadCarName);
        tv_supply_company.setText(supplierCompany);
        // Contract number, gross weight and net weight rows appear only if the form row is visible
        // and a value was entered.
        if (binder.rlContractNo.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(contractNo)) {
                rl_contract_no.setVisibility(View.VISIBLE);
                et_contract_no.setText(contractNo);
            }
        }
        if (binder.rlWeightGross.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(weightGross)) {
                rl_weight_gross.setVisibility(View.VISIBLE);
                et_weight_gross.setText(weightGross);
            }
        }
        if (binder.rlWeightNet.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(weightNet)) {
                rl_weight_net.setVisibility(View.VISIBLE);
                et_weight_net.setText(weightNet);
            }
        }
        // Uses the supplier text read at the start of this method, which hides the field of the
        // same name.
        et_supplier.setText(supplierName);
        tv_type_goods.setText(cargoType);
        dialog.show();
    }


    /**
     * Shows the addresses in a full-screen popup; an empty or null list only shows a toast.
     * Choosing one updates addressId and point, keeps a single row selected, updates the field and
     * re-reads location.
     */
    private void showShadow(List<SteelAddressListResponse.DataBean> data, View anchoredView) {
        if (data == null || data.size() == 0) {
            ToastUtil.showToast("无可选卸货地址，请重新选择采购商");
            return;
        }
        View contentView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_choose_steel_new, null, false);
        LyPopupWindow popupWindow = new LyPopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        SmartRefreshLayout smartRefreshLayout = contentView.findViewById(R.id.sr_refresh);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        contentView.findViewById(R.id.bottom_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) smartRefreshLayout.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        RecyclerView recyclerView = contentView.findViewById(R.id.ryl_load_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        SelectAddressAdapter itemAdapter = new SelectAddressAdapter(null);
        recyclerView.setAdapter(itemAdapter);

        itemAdapter.addData(data);//增加地址
        itemAdapter.setOnClickItem((adapterView, bean) -> {
            addressId = bean.getId();
            point = bean.getPoint();
            if (TextUtils.isEmpty(point)) {
                // The geocoding fallback uses the current destination field value, not the chosen
                // entry's location text.
                initGeo(destination);
            }
            // Clears every selection flag before marking the tapped entry, so only one address is
            // selected.
            for (int i = 0; i < itemAdapter.getData().size(); i++) {
                itemAdapter.getData().get(i).select = false;
            }
            bean.select = true;
            itemAdapter.notifyDataSetChanged();
            binder.etDestination.setText(bean.getLocation());
            popupWindow.dismiss();
            initLocation();
        });
        popupWindow.showAsDropDown(anchoredView, 0, 0);
    }

    @Override
    public void onMainThreadEventBus(BaseMessageBean tMessage) {
        super.onMainThreadEventBus(tMessage);
        if (tMessage.getAction().equals("trace_started")) {
            dismissProgressDialog();
            Intent intent = new Intent(this, StartingBaiduNavigationActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("logisticsId", logisticsId);
            bundle.putString("destinationName", destination);
            bundle.putString("supply", steelMill);
            // starTime is sent explicitly as null.
            bundle.putString("starTime", null);
            bundle.putString("point", point);
            bundle.putDouble("fenceDistance", fenceDistance);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        }
    }

    private String logisticsId;


}
