/*
 * Runs the driver's departure form. Picking a supplier loads its purchasers, and the first
 * purchaser is preselected. That choice then triggers requests for vehicles, unloading addresses,
 * cargo types and the rule variables that decide which fields show and which are required. Each
 * presenter is built with this activity as its view and reports back through one of the
 * implemented callbacks, which write the chosen ids into fields that submission later reads.
 * Photos from the camera or system gallery go through compression before upload, while album picks
 * upload directly, and a successful upload leaves a file id in shoppics or pondpics. Submission
 * validates in a fixed order, confirms, checks location services, mock GPS and a no-departure
 * radius around the destination, then starts the departure and moves to navigation once a trace
 * runs.
 */
package com.norletor.app.driver.home.activity;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.base.MyApplication;
import com.norletor.app.driver.databinding.ActivityStartoffCarBinding;
import com.norletor.app.driver.home.SelectCarActivity;
import com.norletor.app.driver.home.adapter.SelectAddressAdapter;
import com.norletor.app.driver.home.iview.ICarManagerView;
import com.norletor.app.driver.home.iview.IChooseCarTypeView;
import com.norletor.app.driver.home.iview.IStartCaroffVariableView;
import com.norletor.app.driver.home.iview.IStartCaroffView;
import com.norletor.app.driver.home.iview.ISteelAddressView;
import com.norletor.app.driver.home.iview.ISteelAndSupplierView;
import com.norletor.app.driver.home.presenter.CarManagerPresenter;
import com.norletor.app.driver.home.presenter.ChooseCargoTypePresenter;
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

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Each presenter created in initData reports through one of these seven interfaces, and their
 * responses arrive independently. So steelMillId, supplierCompanyId, point and the required flags
 * may be rewritten by several callbacks, in any order, before submintStartCaroff reads them.
 */
public class StartCaroffActivity extends BaseSimpleCompatActivity<ActivityStartoffCarBinding> implements IChooseCarTypeView, ICarManagerView, IStartCaroffView, IStartCaroffVariableView, IUploadFileView, ISteelAddressView, ISteelAndSupplierView {
    /**
     * Request codes matched in onActivityResult. The literals 256 and 512, used by fromGallery and
     * fromCamera, share that same switch, so a new code must differ from all of them.
     */
    public static final int CODE_SELECT_CAR = 400;
    public static final int CODE_SELECT_SUPPLIER = 300;
    public static final int CODE_SELECT_DESTINATION = 1313;
    public static final int CODE_SELECT_STELLMILL = 1212;
    public static final int CODE_SELECT_SUPPLIER_COMPANY = 2222;
    public static final int CODE_SELECT_CARGOTYPE = 1111;
    public static final int CODE_POSITION = 2121;
    public static final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 666;
    private static final int REQUEST_CODE_GALLERY = 1001;
    protected static Uri tempUri;
    /**
     * The page numbers stay at 1, so every list request made here asks for page 1 with a page size
     * of 50.
     */
    private final int currentPage1 = 1;
    private final int currentPage2 = 1;
    private final int currentPage3 = 1;
    private final int currentPage4 = 1;
    private final int pageSize = 50;
    /**
     * Serves both as the activity request code in selectImageFromCamera and as the permission
     * request code checked in onRequestPermissionsResult.
     */
    private final int CAPTURE_PIC = 100;
    /**
     * One-element arrays holding the server id of the last uploaded photo, or null while none is
     * uploaded. uploadFileSucceed fills shoppics for type "discharge" and pondpics for type
     * "shipping". Submission demands shoppics when pondPicsRadio is set and pondpics when
     * shopPicsRadio is set.
     */
    private String[] shoppics = null;
    private String[] pondpics = null;
    /**
     * Names and ids of the current selections, shown on the form and sent on submission. Loading a
     * list takes its first entry as the default, and a picker result overwrites the name and id
     * together.
     */
    private String steelMill;
    private String destination;
    private String addressId;
    private String loadedCarId;
    private String loadCarName;
    private String steelMillId;
    private String supplierCompany;
    private String supplierCompanyId;
    private String supplierName;
    private String supplierId;
    /**
     * Geocoder used for destinations that arrive without coordinates; initGeo replaces it on each
     * call and onDestroy releases it.
     */
    private GeoCoder geoCoder;
    private Uri icon_path;
    /**
     * FileProvider URI that fromCamera hands to the camera as its output; the 512 result converts
     * the same URI back to a File, so every capture reuses one camera_pic.jpg.
     */
    private Uri camera_path;
    private ChooseCargoTypePresenter chooseCargoTypePresenter;
    private CarManagerPresenter carManagerPresenter;
    private List<CarManagerEntity.DataBean> carList;
    private List<SteelAndSupplierResponse.DataBean.SupplierListBean> supplyCompanyList;
    private StartCaroffPresenter startCaroffPresenter;
    private StartCaroffVariablePresenter startCaroffVariablePresenter;
    /**
     * Id returned with the rule variables for the current purchaser, company and supplier, sent
     * with the departure request.
     */
    private String configLogisticId;
    /**
     * Upload type of the last tapped upload row, "discharge" or "shipping". It is read only when
     * the image comes back, so it must be set before postPics opens the dialog.
     */
    private String apiType;
    private UploadFilePresenter uploadFilePresenter;
    private SteelAndSupplierPresenter steelAndSupplierPresenter;
    private SteelAddressPresenter steelAddressPresenter;
    /**
     * Directory from FileUtil.getAbsolutePath, created if missing before captures;
     * selectImageFromCamera overwrites it with a full file path.
     */
    private String imageFilePath;
    private List<CargoTypeEntity.DataBean> cargoTypeList;
    private String cargoType;
    private String cargoTypeId;
    /**
     * Labels and hints taken from the "start" rule variables and written into the matching form
     * rows.
     */
    private String businessIdName;
    private String grossWeightName;
    private String pureWeightName;
    private String businessIdPlaceHolder;
    private String grossWeightPlaceHolder;
    private String pureWeightPlaceHolder;
    /**
     * True only when the latest rule for that field had a "radio" check containing "1". Submission
     * enforces only the fields whose flag is true.
     */
    private boolean businessIdRadio;
    private boolean grossWeightRadio;
    private boolean pureWeightRadio;
    /**
     * pondPicsRadio is set by the "shopPics" rule and gates shoppics; shopPicsRadio is set by the
     * "pondPics" rule and gates pondpics.
     */
    private boolean pondPicsRadio;
    private boolean shopPicsRadio;
    /**
     * Passed to the photo dialog's setCanSelectLocal. Both start true and change only when an
     * "upload_require_local" check arrives, becoming true exactly when that check text contains
     * "false".
     */
    private boolean pondPicsLocal = true;
    private boolean shopPicsLocal = true;
    /**
     * Addresses of the current purchaser, handed to the destination picker; stays null until
     * getSteelAddressSucceed receives a non-empty list.
     */
    private List<SteelAddressListResponse.DataBean> addressList;
    /**
     * Current position written by the initLocation callback. Both values at 0 mean no fix yet, and
     * confirmation then refuses to continue.
     */
    private double startLatitude;
    private double startLongitude;
    /**
     * Destination coordinates parsed from point at confirmation and used as the centre of the
     * departure-limit circle.
     */
    private double endLatitude;
    private double endLongitude;
    private List<SteelAndSupplierResponse.DataBean> steelList;
    private String logisticsId;
    /**
     * Fence radius of the chosen address, passed on to the navigation screen; a destination result
     * without it gives 0.
     */
    private double fenceDistance;
    /**
     * Destination as "longitude,latitude". When null or empty it blocks submission; it is filled
     * from address data or later by geoListener.
     */
    private String point;
    /**
     * No-departure radius in kilometres around the destination, 3 unless address data supplies
     * one. With 3 the circle tested at confirmation is 3000 metres, and a value of 0 or less skips
     * the test.
     */
    private double departureLimitDistance = 3;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("开始发车");
    }


    /**
     * Prepares image storage and camera URIs, creates the presenters, wires the clickable rows and
     * stops any trace still running.
     */
    @Override
    protected void initData() {
        super.initData();
        // The image directory is created here if missing; the postPics callbacks repeat the same
        // check before each capture.
        imageFilePath = FileUtil.getAbsolutePath();
        if (imageFilePath != null) {
            File file = new File(imageFilePath);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        File outImage = new File(getExternalFilesDir("user_icon"), TEMP_FILE_NAME);
        // getUriForFile throws unless a FileProvider with exactly this authority is declared for
        // the app, so the authority string must match that declaration.
        icon_path = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".laiyue.fileprovider", outImage);
        camera_path = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".laiyue.fileprovider", new File(getExternalFilesDir("user_icon"), "camera_pic.jpg"));
        binder.tvBottom.setText("开始发车");
        binder.tvBottom.setOnClickListener(this);
        // Every presenter receives this activity as its view, which is how its results reach the
        // callbacks further down.
        steelAddressPresenter = new SteelAddressPresenter(this);
        chooseCargoTypePresenter = new ChooseCargoTypePresenter(this);
        carManagerPresenter = new CarManagerPresenter(this);
        startCaroffPresenter = new StartCaroffPresenter(this);
        startCaroffVariablePresenter = new StartCaroffVariablePresenter(this);
        uploadFilePresenter = new UploadFilePresenter(this);
        steelAndSupplierPresenter = new SteelAndSupplierPresenter(this);
        addPresenter(steelAddressPresenter, chooseCargoTypePresenter, carManagerPresenter, startCaroffPresenter, startCaroffVariablePresenter, uploadFilePresenter, steelAndSupplierPresenter);
        // These views route taps to onSingleClick; the contract and weight fields are registered
        // as well but match none of its branches.
        binder.rlSteelMill.setOnClickListener(this);
        binder.etDestination.setOnClickListener(this);
        binder.rlSupplyCompany.setOnClickListener(this);
        binder.rlTypeGoods.setOnClickListener(this);
        binder.rlLoadingVehicle.setOnClickListener(this);
        binder.rlUploadShip.setOnClickListener(this);
        binder.rlUploadDischarge.setOnClickListener(this);
        binder.rlSupplier.setOnClickListener(this);
        binder.etContractNo.setOnClickListener(this);
        binder.etWeightNet.setOnClickListener(this);
        binder.etWeightGross.setOnClickListener(this);
        // Rejects a net weight that is exactly "0", the value the toast forbids.
        binder.etWeightNet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                // Only a text of length 1 equal to "0" is cleared. Typing 0 as the first key
                // empties the field and shows the toast, while a pasted "05" has length 2 and
                // stays.
                if (editable.toString().length() == 1 && text.equals("0")) {
                    editable.clear();
                    ToastUtil.showToast("净重不能为0");
                }
            }
        });

        // Stops a trace left running on entry. startOffCarSucceed later reads the same flag to
        // choose between starting a new trace and opening navigation at once.
        if (MyApplication.instance.isTraceStarted) {
            MyApplication.instance.stopTrace();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_startoff_car;
    }


    /**
     * Dispatches row taps: pickers get the current id and loaded list and return through
     * onActivityResult, the bottom button submits, and the two upload rows open the photo dialog.
     */
    @Override
    protected void onSingleClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_toolbar_back) {
            finish();
        } else if (id == R.id.rl_supply_company) {
            // A picker whose list has not loaded, or loaded empty, does nothing on tap; the lists
            // fill only after their requests return.
            if (supplyCompanyList == null) {
                return;
            }
            if (supplyCompanyList.isEmpty()) {
                return;
            }
            // The list travels as a Serializable extra alongside the current id; the picker's
            // answer is read back under CODE_SELECT_SUPPLIER_COMPANY.
            Intent intentCompany = new Intent(this, SupplyCompanyListActivity.class);
            intentCompany.putExtra("supplierCompanyId", supplierCompanyId);
            intentCompany.putExtra("supplyCompanyList", (Serializable) supplyCompanyList);
            startActivityForResult(intentCompany, CODE_SELECT_SUPPLIER_COMPANY);
        } else if (id == R.id.rl_type_goods) {
            // Unlike the other pickers, the cargo-type picker opens even while cargoTypeList is
            // still null.
            Intent intent = new Intent(this, ChooseCargoTypeActivity.class);
            intent.putExtra("cargoTypeId", cargoTypeId);
            intent.putExtra("cargoTypeList", (Serializable) cargoTypeList);

            startActivityForResult(intent, CODE_SELECT_CARGOTYPE);
        } else if (id == R.id.rl_steel_mill) {
            if (steelList == null) {
                return;
            }
            if (steelList.isEmpty()) {
                return;
            }
            Intent intentMill = new Intent(this, ChooseSteelMillActivity.class);
            intentMill.putExtra("steelMillId", steelMillId);
            intentMill.putExtra("steelList", (Serializable) steelList);
            startActivityForResult(intentMill, CODE_SELECT_STELLMILL);
        } else if (id == R.id.et_destination) {
            if (addressList == null) {
                return;
            }
            if (addressList.isEmpty()) {
                return;
            }
            Intent intentDes = new Intent(this, SelectDestinationActivity.class);
            intentDes.putExtra("addressId", addressId);
            intentDes.putExtra("destinationList", (Serializable) addressList);
            startActivityForResult(intentDes, CODE_SELECT_DESTINATION);
        } else if (id == R.id.rl_supplier) {
            // The supplier picker needs no loaded data; its result restarts the whole loading
            // chain through getSteelAndSupplier.
            startActivityForResult(new Intent(this, SelectSupplierActivity.class), CODE_SELECT_SUPPLIER);
        } else if (id == R.id.rl_loading_vehicle) {
            if (carList == null) {
                return;
            }
            if (carList.size() == 0) {
                return;
            }
            Intent intentCar = new Intent(this, SelectCarActivity.class);
            intentCar.putExtra("loadedCarId", loadedCarId);
            intentCar.putExtra("carList", (Serializable) carList);
            startActivityForResult(intentCar, CODE_SELECT_CAR);
        } else if (id == R.id.tv_bottom) {
            submintStartCaroff();
        } else if (id == R.id.rl_upload_ship) {
            apiType = "discharge";
            postPics("1");
        } else if (id == R.id.rl_upload_discharge) {
            apiType = "shipping";
            postPics("2");
        }
    }


    /**
     * Starts a location fetch once PermissionUtils reports the location and file permissions
     * granted; any exception from that start is only logged.
     */
    private void checkPermissions() {
        PermissionUtils.checkLocationFile(this, () -> {
            try {
                initLocation();
            } catch (Exception e) {
                Log.d("testtest", "checkPermissions: ", e);
            }
        });
    }

    /**
     * Geocodes an address string when no point is known; the answer arrives in geoListener, which
     * fills point. Destroying the previous geocoder first keeps only one request and listener
     * alive.
     */
    private void initGeo(String des) {
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(geoListener);
        // The string is split on "-" and needs at least three parts: "A-B-C D" gives city "B" and
        // address "CD". With fewer parts nothing is geocoded and point stays empty.
        String[] split = des.split("-");
        if (split.length > 2) {
            String city = split[1];
            String address = split[2].replace(" ", "");
            geoCoder.geocode(new GeoCodeOption()
                    .city(city).address(address));
        }
    }


    /**
     * The fix arrives asynchronously, so startLatitude and startLongitude stay 0 until the
     * callback runs.
     */
    private void initLocation() {
        LocationUtil.initLocation(getApplicationContext(), location -> {
            startLatitude = location.getLatitude();
            startLongitude = location.getLongitude();
            LogUtils.e("startLatitude=" + startLatitude + ",startLongitude=" + startLongitude);
        });
    }


    /**
     * Applies the rule variables for the current purchaser, company and supplier. Only entries in
     * key group "start" are used. Each check string of a known field id adjusts that field's
     * label, hint, visibility, required flag or local-selection flag.
     */
    @Override
    public void getStartCaroffVariableSucceed(StartCaroffVariableResponse startCaroffVariableResponse) {
        if (startCaroffVariableResponse == null) {
            return;
        }
        // configLogisticId is stored before the rule list is checked, so it is sent even when the
        // response carries no rules.
        configLogisticId = startCaroffVariableResponse.getId();
        if (startCaroffVariableResponse.getRuleVariables() == null) {
            return;
        }
        if (startCaroffVariableResponse.getRuleVariables().size() == 0) {
            return;
        }
        // Every check of every "start" entry is visited, so several "radio" checks for one id are
        // applied in turn and the last one wins.
        for (int i = 0; i < startCaroffVariableResponse.getRuleVariables().size(); i++) {
            if ("start".equals(startCaroffVariableResponse.getRuleVariables().get(i).getKeyGroup())) {
                String id = startCaroffVariableResponse.getRuleVariables().get(i).getId();
                String resourceName = startCaroffVariableResponse.getRuleVariables().get(i).getResourceName();
                String placeHolder = startCaroffVariableResponse.getRuleVariables().get(i).getPlaceHolder();
                String description = startCaroffVariableResponse.getRuleVariables().get(i).getDescription();
                List<String> checks = startCaroffVariableResponse.getRuleVariables().get(i).getChecks();
                for (int j = 0; j < checks.size(); j++) {
                    // Checks use substring tests with "1" tested before "0". "radio1" makes the
                    // field visible and required, "radio0" hides it, and anything else shows it as
                    // optional with its star hidden.
                    if ("businessId".equals(id)) {
                        if (checks.get(j).contains("radio")) {
                            businessIdName = resourceName;
                            businessIdPlaceHolder = placeHolder;
                            binder.tvComNo.setText(businessIdName);
                            binder.etContractNo.setHint(businessIdPlaceHolder);
                            if (checks.get(j).contains("1")) {
                                businessIdRadio = true;
                                binder.tvStarContract.setVisibility(VISIBLE);
                                binder.rlContractNo.setVisibility(VISIBLE);
                            } else if (checks.get(j).contains("0")) {
                                businessIdRadio = false;
                                binder.rlContractNo.setVisibility(GONE);
                            } else {
                                businessIdRadio = false;
                                binder.rlContractNo.setVisibility(VISIBLE);
                                binder.tvStarContract.setVisibility(INVISIBLE);
                            }
                        }
                    }
                    if ("grossWeight".equals(id)) {
                        if (checks.get(j).contains("radio")) {
                            grossWeightName = resourceName;
                            grossWeightPlaceHolder = placeHolder;
                            binder.tvWeightGross.setText(grossWeightName);
                            binder.etWeightGross.setHint(grossWeightPlaceHolder);
                            if (checks.get(j).contains("1")) {
                                grossWeightRadio = true;
                                binder.tvStarGrossWeight.setVisibility(VISIBLE);
                                binder.rlWeightGross.setVisibility(VISIBLE);
                            } else if (checks.get(j).contains("0")) {
                                grossWeightRadio = false;
                                binder.rlWeightGross.setVisibility(GONE);
                            } else {
                                grossWeightRadio = false;
                                binder.rlWeightGross.setVisibility(VISIBLE);
                                binder.tvStarGrossWeight.setVisibility(INVISIBLE);
                            }
                        }
                    }
                    if ("pureWeight".equals(id)) {
                        if (checks.get(j).contains("radio")) {
                            pureWeightName = resourceName;
                            pureWeightPlaceHolder = placeHolder;
                            binder.tvWeight.setText(pureWeightName);
                            binder.etWeightNet.setHint(pureWeightPlaceHolder);
                            if (checks.get(j).contains("1")) {
                                pureWeightRadio = true;
                                binder.tvStarPureWeight.setVisibility(VISIBLE);
                                binder.rlWeightNet.setVisibility(VISIBLE);
                            } else if (checks.get(j).contains("0")) {
                                pureWeightRadio = false;
                                binder.rlWeightNet.setVisibility(GONE);
                            } else {
                                pureWeightRadio = false;
                                binder.rlWeightNet.setVisibility(VISIBLE);
                                binder.tvStarPureWeight.setVisibility(INVISIBLE);
                            }
                        }
                    }
                    // The "shopPics" rule drives the rlUploadShip row: it sets pondPicsRadio,
                    // clears pondpics and resets the ivShipping preview to a 160 dp dashed
                    // placeholder.
                    if ("shopPics".equals(id)) {
                        if (checks.get(j).contains("radio")) {
                            binder.tvPondDescription.setText(description);
                            pondpics = null;
                            RelativeLayout.LayoutParams paramShop = (RelativeLayout.LayoutParams) binder.ivShipping.getLayoutParams();
                            paramShop.height = Util.dip2px(160);
                            paramShop.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            binder.ivShipping.setLayoutParams(paramShop);
                            GlideLoader.loadImage(R.drawable.shape_dash_line, binder.ivShipping, 0);
                            if (checks.get(j).contains("1")) {
                                pondPicsRadio = true;
                                binder.tvStarShip.setVisibility(View.VISIBLE);
                                binder.line10.setVisibility(VISIBLE);
                                binder.ll1.setVisibility(VISIBLE);
                                binder.rlUploadShip.setVisibility(VISIBLE);
                            } else if (checks.get(j).contains("0")) {
                                pondPicsRadio = false;
                                binder.ll1.setVisibility(GONE);
                                binder.line10.setVisibility(GONE);
                                binder.rlUploadShip.setVisibility(GONE);
                            } else {
                                pondPicsRadio = false;
                                binder.ll1.setVisibility(VISIBLE);
                                binder.line10.setVisibility(VISIBLE);
                                binder.rlUploadShip.setVisibility(VISIBLE);
                                binder.tvStarShip.setVisibility(INVISIBLE);
                            }
                        }
                    }
                    // Example: a check "upload_require_local:false" makes pondPicsLocal true and
                    // "upload_require_local:true" makes it false; the value reaches the photo
                    // dialog opened from rl_upload_ship.
                    if ("shopPics".equals(id)) {
                        if (checks.get(j).contains("upload_require_local")) {
                            pondPicsLocal = checks.get(j).contains("false");
                        }
                    }
                    // The "pondPics" rule drives the rlUploadDischarge row: it sets shopPicsRadio,
                    // clears shoppics and resets the ivDischarge preview the same way.
                    if ("pondPics".equals(id)) {
                        if (checks.get(j).contains("radio")) {
                            binder.tvShopDescription.setText(description);
                            shoppics = null;
                            RelativeLayout.LayoutParams paramPond = (RelativeLayout.LayoutParams) binder.ivDischarge.getLayoutParams();
                            paramPond.height = Util.dip2px(160);
                            paramPond.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            binder.ivDischarge.setLayoutParams(paramPond);
                            GlideLoader.loadImage(R.drawable.shape_dash_line, binder.ivDischarge, 0);
                            if (checks.get(j).contains("1")) {
                                shopPicsRadio = true;
                                binder.tvStarDischarge.setVisibility(VISIBLE);
                                binder.ll2.setVisibility(VISIBLE);
                                binder.rlUploadDischarge.setVisibility(VISIBLE);
                            } else if (checks.get(j).contains("0")) {
                                shopPicsRadio = false;
                                binder.ll2.setVisibility(GONE);
                                binder.rlUploadDischarge.setVisibility(GONE);
                            } else {
                                shopPicsRadio = false;
                                binder.ll2.setVisibility(VISIBLE);
                                binder.rlUploadDischarge.setVisibility(VISIBLE);
                                binder.tvStarDischarge.setVisibility(INVISIBLE);
                            }
                        }
                    }
                    if ("pondPics".equals(id)) {
                        if (checks.get(j).contains("upload_require_local")) {
                            shopPicsLocal = checks.get(j).contains("false");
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

    /**
     * The type echoed back by the presenter selects the target array, and each success replaces
     * the previous id with a new one-element array.
     */
    @Override
    public void uploadFileSucceed(UploadFileResponseEntity uploadFileResponseEntity, String type) {
        dismissProgressDialog();
        if ("discharge".equals(type)) {
            ToastUtil.showToast("出厂磅单照片上传成功");
            shoppics = new String[1];
            shoppics[0] = uploadFileResponseEntity.id;
        }
        if ("shipping".equals(type)) {
            ToastUtil.showToast("装货照片上传成功");
            pondpics = new String[1];
            pondpics[0] = uploadFileResponseEntity.id;
        }
        // Deletes the compressed copy that compressFile stored in tempFile; the original picture
        // is left in place.
        if (tempFile != null) {
            tempFile.delete();
        }

    }

    /**
     * On failure the arrays keep their earlier value, so a photo that was uploaded before stays
     * counted while the new preview is already shown.
     */
    @Override
    public void uploadFileError(String msg) {
        dismissProgressDialog();
        ToastUtil.showToast(msg);
        if (tempFile != null) {
            tempFile.delete();
        }
    }

    /**
     * Takes the purchaser's unloading addresses and preselects the first. An empty or missing list
     * hides the destination row and clears point, which later stops submission with the "configure
     * address" toast.
     */
    @Override
    public void getSteelAddressSucceed(SteelAddressListResponse steelAddressListResponse) {
        if (steelAddressListResponse.getData() == null) {
            binder.rlDestination.setVisibility(GONE);
            point = null;
            ToastUtil.showToast("采购商卸货地址为空");
            return;
        }
        if (steelAddressListResponse.getData().size() == 0) {
            binder.rlDestination.setVisibility(GONE);
            point = null;
            ToastUtil.showToast("采购商卸货地址为空");
            return;
        }
        binder.rlDestination.setVisibility(VISIBLE);
        addressList = steelAddressListResponse.getData();
        addressId = steelAddressListResponse.getData().get(0).getId();
        // The first address fills destination, addressId and fenceDistance, exactly as a picker
        // result would.
        String location = steelAddressListResponse.getData().get(0).getLocation();
        destination = location;
        fenceDistance = steelAddressListResponse.getData().get(0).getFenceDistance();

        // The local variable shadows the field and is copied into it on the next line.
        String point = steelAddressListResponse.getData().get(0).getPoint();
        this.point = point;
        // Without stored coordinates the location text is geocoded, and point stays empty until
        // geoListener answers.
        if (TextUtils.isEmpty(point)) {
            initGeo(location);
        }
        binder.etDestination.setText(location);
        // departureLimitDistance changes only when the address supplies one; otherwise the earlier
        // value, initially 3, stays.
        if (steelAddressListResponse.getData().get(0).getDepartureLimitDistance() != null) {
            departureLimitDistance = steelAddressListResponse.getData().get(0).getDepartureLimitDistance();
        }
        // Requests a fresh position now that a destination exists, so the confirmation check has a
        // fix to test.
        checkPermissions();
    }

    @Override
    public void getSteelAddressError(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * Called after a supplier is chosen. A non-empty list preselects the first purchaser and fires
     * the vehicle, address and cargo-type requests; the rule variables are fetched only when that
     * purchaser has at least one trading company.
     */
    @Override
    public void getSteelAndSupplierSucceed(SteelAndSupplierResponse steelAndSupplierResponse) {
        if (steelAndSupplierResponse.getData().size() != 0) {
            binder.rlSteelMill.setVisibility(VISIBLE);
            steelList = steelAndSupplierResponse.getData();
            steelMill = steelAndSupplierResponse.getData().get(0).getName();
            steelMillId = steelAndSupplierResponse.getData().get(0).getId();
            binder.tvSteelMill.setText(steelMill);
            // These three requests run in parallel, and each answer lands in its own callback.
            carManagerPresenter.getCardManagerList(false, currentPage2, pageSize);
            steelAddressPresenter.getSteelAddress(steelMillId, "car");
            chooseCargoTypePresenter.CargoTypeList(false, currentPage1, pageSize, steelMillId);
            supplyCompanyList = steelAndSupplierResponse.getData().get(0).getSupplierList();
            if (supplyCompanyList.size() != 0) {
                binder.rlSupplyCompany.setVisibility(VISIBLE);
                supplierCompany = steelAndSupplierResponse.getData().get(0).getSupplierList().get(0).getName();
                supplierCompanyId = steelAndSupplierResponse.getData().get(0).getSupplierList().get(0).getId();
                binder.tvSupplyCompany.setText(supplierCompany);
                startCaroffVariablePresenter.getStartCaroffVariable(steelMillId, supplierCompanyId, supplierId, "car");
            } else {
                binder.rlSupplyCompany.setVisibility(GONE);
            }

        } else {
            binder.rlLoadingVehicle.setVisibility(GONE);
            binder.rlSteelMill.setVisibility(GONE);
            binder.rlDestination.setVisibility(GONE);
            binder.rlSupplyCompany.setVisibility(GONE);
            binder.rlTypeGoods.setVisibility(GONE);
            binder.rlContractNo.setVisibility(GONE);
            binder.rlWeightNet.setVisibility(GONE);
            binder.rlWeightGross.setVisibility(GONE);
            binder.ll1.setVisibility(GONE);
            binder.line10.setVisibility(GONE);
            binder.rlUploadShip.setVisibility(GONE);
            binder.ll2.setVisibility(GONE);
            binder.rlUploadDischarge.setVisibility(GONE);
        }
    }

    @Override
    public void getSteelAndSupplierError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Releases the geocoder so it does not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (geoCoder != null) {
            geoCoder.destroy();
        }
    }

    /**
     * Preselects the first cargo type. An empty list hides the row, and submission then reports
     * that cargo types are not configured.
     */
    @Override
    public void cargoTypeSucceed(boolean isLoadMore, CargoTypeEntity cargoTypeEntity) {
        if (cargoTypeEntity.data == null) {
            binder.rlTypeGoods.setVisibility(GONE);
            return;
        }
        if (cargoTypeEntity.data.size() == 0) {
            binder.rlTypeGoods.setVisibility(GONE);
            return;
        }
        binder.rlTypeGoods.setVisibility(VISIBLE);
        cargoTypeList = cargoTypeEntity.data;
        cargoType = cargoTypeEntity.data.get(0).name;
        cargoTypeId = cargoTypeEntity.data.get(0).id;
        binder.tvTypeGoods.setText(cargoType);
    }

    @Override
    public void cargoTypeError(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * The vehicle-management callbacks left empty here come with ICarManagerView; this screen uses
     * only cardManagerListSucceed.
     */
    @Override
    public void deleteCarSucceed() {

    }

    @Override
    public void deleteCarError(String msg) {

    }

    /**
     * Chooses the vehicle: the first entry flagged isDefaultVehicle, else the first entry. For [A,
     * B default, C] it picks B, and for [A, B] with no default it picks A.
     */
    @Override
    public void cardManagerListSucceed(boolean isLoadMore, List<CarManagerEntity.DataBean> data) {
        if (data == null) {
            binder.rlLoadingVehicle.setVisibility(GONE);
            return;
        }
        if (data.size() == 0) {
            binder.rlLoadingVehicle.setVisibility(GONE);
            return;
        }
        binder.rlLoadingVehicle.setVisibility(VISIBLE);
        carList = data;
        boolean isDefaultCar = false;
        for (int i = 0; i < carList.size(); i++) {
            if (carList.get(i).isDefaultVehicle) {
                loadedCarId = data.get(i).ID;
                loadCarName = data.get(i).numberPlate;
                binder.etLoadingVehicle.setText(loadCarName);
                isDefaultCar = true;
                break;
            }
        }
        if (!isDefaultCar) {
            loadedCarId = data.get(0).ID;
            loadCarName = data.get(0).numberPlate;
            binder.etLoadingVehicle.setText(loadCarName);
        }
    }

    /**
     * Nothing happens on error, so the vehicle row keeps whatever state it had.
     */
    @Override
    public void cardManagerListError(String msg) {

    }

    /**
     * After a successful departure, either starts a trace and waits, or navigates at once when a
     * trace is already running.
     */
    @Override
    public void startOffCarSucceed(String logisticsIds) {
        ToastUtil.showToast("发车成功");
        this.logisticsId = logisticsIds;
        // Without a running trace, navigation waits for the "trace_started" event handled in
        // onMainThreadEventBus, and the progress dialog stays up until that event or
        // "trace_started_failed".
        if (!MyApplication.instance.isTraceStarted) {
            MyApplication.instance.initTraceAndRequest(logisticsId, null);
            showProgressDialog(null);
        } else {
            // Carries the same extras as the event path: the logistics id, destination, purchaser
            // name, fence distance and point.
            Intent intent = new Intent(StartCaroffActivity.this, StartingBaiduNavigationActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("logisticsId", logisticsId);
            bundle.putString("destinationName", destination);
            bundle.putString("supply", steelMill);
            bundle.putString("starTime", null);
            bundle.putDouble("fenceDistance", fenceDistance);
            bundle.putString("point", point);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void startoffError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void cancelDefaultCarSucceed(DefaultCarManagerEntity defaultCarManagerEntity) {

    }

    @Override
    public void cancelDefaultCarError(String msg) {

    }

    @Override
    public void settingDefaultCarSucceed(DefaultCarManagerEntity defaultCarManagerEntity) {

    }

    @Override
    public void settingDefaultCarError(String msg) {

    }

    /**
     * Applies picker, gallery, camera and album results. Only the CODE_POSITION branch runs
     * regardless of the result code; every other case needs RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        LogUtils.e("resultCode=" + resultCode);
        // Returning from location settings restarts location whenever services are now on; the
        // settings screen does not have to return RESULT_OK.
        if (requestCode == CODE_POSITION && (Util.isLocationOpen(this))) {
            initLocation();
        }
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                // system gallery result
                case 256:
                    // The gallery URI is turned into a File and sent through compression before
                    // upload.
                    compressFile(apiType, FileUtil.uriToFile(data.getData(), this), imageFilePath);
                    break;
                // The supplier id is replaced even when the returned name is empty, and the reload
                // then repeats the whole purchaser chain with the new id.
                case CODE_SELECT_SUPPLIER:
                    String supplierName = data.getStringExtra("supplierName");
                    if (!TextUtils.isEmpty(supplierName)) {
                        binder.etSupplier.setText(supplierName);
                    }
                    this.supplierId = data.getStringExtra("supplierId");
                    steelAndSupplierPresenter.getSteelAndSupplier(this.supplierId);
                    break;
                // loadedCarId is always replaced, while the shown name changes only when the
                // picker returned one.
                case CODE_SELECT_CAR:
                    String carName = data.getStringExtra("carName");
                    if (!TextUtils.isEmpty(carName)) {
                        this.loadCarName = carName;
                        binder.etLoadingVehicle.setText(loadCarName);
                    }
                    loadedCarId = data.getStringExtra("carId");
                    break;
                case CODE_SELECT_STELLMILL:
                    steelMill = data.getStringExtra("steelMill");
                    steelMillId = data.getStringExtra("id");
                    // The first company of the chosen mill is preselected. An empty company
                    // list hides the row, as on the first-mill path.
                    supplyCompanyList = (List<SteelAndSupplierResponse.DataBean.SupplierListBean>) data.getSerializableExtra("supplyCompanyList");
                    if (supplyCompanyList.size() != 0) {
                        binder.rlSupplyCompany.setVisibility(VISIBLE);
                        supplierCompany = supplyCompanyList.get(0).getName();
                        supplierCompanyId = supplyCompanyList.get(0).getId();
                        binder.tvSupplyCompany.setText(supplierCompany);
                    } else {
                        binder.rlSupplyCompany.setVisibility(GONE);
                    }
                    binder.tvSteelMill.setText(steelMill);
                    // Addresses and cargo types are reloaded for the new purchaser, while the
                    // vehicle list stays as it was.
                    steelAddressPresenter.getSteelAddress(steelMillId, "car");
                    chooseCargoTypePresenter.CargoTypeList(false, currentPage1, pageSize, steelMillId);
                    // With no trading companies the rule variables are not reloaded, so the
                    // earlier required flags remain.
                    if (supplyCompanyList.size() != 0) {
                        startCaroffVariablePresenter.getStartCaroffVariable(steelMillId, supplierCompanyId, supplierId, "car");
                    }
                    break;
                // Missing extras fall back to fenceDistance 0 and departureLimitDistance 3; an
                // empty point starts geocoding of the returned destination text.
                case CODE_SELECT_DESTINATION:
                    addressId = data.getStringExtra("id");
                    String point = data.getStringExtra("point");
                    this.point = point;
                    destination = data.getStringExtra("destination");
                    fenceDistance = data.getDoubleExtra("fenceDistance", 0);
                    departureLimitDistance = data.getDoubleExtra("departureLimitDistance", 3);
                    binder.etDestination.setText(destination);
                    if (TextUtils.isEmpty(point)) {
                        initGeo(destination);
                    }
                    break;
                // A new trading company can change the rules, so they are fetched again with the
                // current purchaser and supplier.
                case CODE_SELECT_SUPPLIER_COMPANY:
                    supplierCompany = data.getStringExtra("supplierCompany");
                    supplierCompanyId = data.getStringExtra("supplierCompanyId");
                    binder.tvSupplyCompany.setText(supplierCompany);
                    startCaroffVariablePresenter.getStartCaroffVariable(steelMillId, supplierCompanyId, supplierId, "car");
                    break;
                case CODE_SELECT_CARGOTYPE:
                    cargoType = data.getStringExtra("cargoType");
                    cargoTypeId = data.getStringExtra("cargoTypeId");
                    binder.tvTypeGoods.setText(cargoType);
                    break;
                // camera result
                case 512:
                    // The camera wrote to camera_path, which is converted back to a File and
                    // compressed like gallery picks.
                    compressFile(apiType, FileUtil.uriToFile(camera_path, this), imageFilePath);

                    break;
                // PictureSelector results are logged, and only the first item is used; this path
                // uploads without Luban compression.
                case REQUEST_CODE_CHOOSE_PHOTO_ALBUM:
                    List<LocalMedia> tempList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : tempList) {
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

                    // An empty selection returns here, so neither the upload nor
                    // super.onActivityResult runs.
                    if(tempList.size() == 0){
                        return;
                    }

                    File fileImage = null;
                    LocalMedia localMedia = tempList.get(0);
                    if (localMedia != null) {
                        // prefer the compressed path, else the version-specific original path
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            fileImage = new File(localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getAndroidQToPath());
                        } else {
                            fileImage = new File(localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath());
                        }
                    }
                    // The upload and the preview start together; the preview remains even if the
                    // upload later fails.
                    showProgressDialog("上传中，请稍后");
                    uploadFilePresenter.uploadFile(apiType, fileImage);
                    // "discharge" previews in ivShipping and "shipping" in ivDischarge, with
                    // height switched from the 160 dp placeholder to WRAP_CONTENT.
                    if ("discharge".equals(apiType)) {
                        binder.ivShipping.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams param3 = (RelativeLayout.LayoutParams) binder.ivShipping.getLayoutParams();
                        param3.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        param3.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        binder.ivShipping.setLayoutParams(param3);
                        GlideLoader.loadImage(fileImage, binder.ivShipping, R.mipmap.default_home_opt);
                    } else {
                        binder.ivDischarge.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams param3 = (RelativeLayout.LayoutParams) binder.ivDischarge.getLayoutParams();
                        param3.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        param3.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        binder.ivDischarge.setLayoutParams(param3);
                        GlideLoader.loadImage(fileImage, binder.ivDischarge, R.mipmap.default_home_opt);
                    }
                    break;
                default:
                    super.onActivityResult(requestCode, resultCode, data);
                    break;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Compressed file from the last Luban run, deleted by the upload callbacks once the upload
     * finishes either way.
     */
    File tempFile;

    /**
     * Compresses one image with Luban and uploads the result. The apiType parameter is the value
     * captured at call time, so a later tap on the other row does not change where this image
     * goes.
     */
    private void compressFile(String apiType, File tempFile, String imageFilePath) {
        Luban.with(this)
                .load(tempFile)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIFs are filtered out of compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Storing the result lets uploadFileSucceed and uploadFileError delete it
                        // afterwards.
                        StartCaroffActivity.this.tempFile = file;
                        uploadFilePresenter.uploadFile(apiType, file);
                        if ("discharge".equals(apiType)) {
                            binder.ivShipping.setVisibility(View.VISIBLE);
                            RelativeLayout.LayoutParams param3 = (RelativeLayout.LayoutParams) binder.ivShipping.getLayoutParams();
                            param3.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            param3.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            binder.ivShipping.setLayoutParams(param3);
                            GlideLoader.loadImage(file, binder.ivShipping, R.mipmap.default_home_opt);
                        } else {
                            binder.ivDischarge.setVisibility(View.VISIBLE);
                            RelativeLayout.LayoutParams param3 = (RelativeLayout.LayoutParams) binder.ivDischarge.getLayoutParams();
                            param3.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            param3.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            binder.ivDischarge.setLayoutParams(param3);
                            GlideLoader.loadImage(file, binder.ivDischarge, R.mipmap.default_home_opt);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On compression failure nothing is uploaded, and the driver is told to
                        // choose the photo again.
                        LogUtils.e("压缩onError" + e.getMessage());
                        ToastUtil.showToast("图片处理失败，请重新选择");
                    }
                }).launch();
    }


    /**
     * Opens the photo source dialog. The positive button checks file permission and opens the
     * gallery; the negative button checks camera permission and opens the camera.
     */
    private void postPics(String type) {
        new CustomPhotoCameraDialog.Builder(this)
                .setCanSelectLocal(type.equals("1") ? pondPicsLocal : shopPicsLocal)
                .setPositiveButton((dialog, which) -> PermissionUtils.checkFile(this,
                        new PermissionUtils.Function() {
                            @Override
                            public void call() {
                                // Each path recreates the image directory before launching, in
                                // case it is missing.
                                if (imageFilePath != null) {
                                    File file = new File(imageFilePath);
                                    if (!file.exists()) {
                                        file.mkdirs();
                                    }
                                }
                                fromGallery();
                            }
                })).setNegativeButton((dialog, which) -> PermissionUtils.checkCamera(this, new PermissionUtils.Function() {
                    @Override
                    public void call() {
                        if (imageFilePath != null) {
                            File file = new File(imageFilePath);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                        }
                        fromCamera();
                    }
                })).create();

    }


    /**
     * The picked image comes back as request 256 with its URI in the result data.
     */
    private void fromGallery() {
        Intent intentFromGallery = new Intent(Intent.ACTION_PICK, null);
        intentFromGallery.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intentFromGallery, 256); // 用户点击了从相册选择

    }

    /**
     * The camera writes to camera_path, which the read grant lets it use; the result comes back as
     * request 512.
     */
    private void fromCamera() {
        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, camera_path);
        intentFromCapture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intentFromCapture, 512);
    }

    private static final String TEMP_FILE_NAME = "temp_icon.jpg";

    /**
     * Captures into a new timestamped file registered through MediaStore. It replaces
     * imageFilePath, which elsewhere holds only the directory, with that file path.
     */
    private void selectImageFromCamera() {
        imageFilePath = FileUtil.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
        if (imageFilePath != null) {
            File file = new File(imageFilePath);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ContentValues contentValues = new ContentValues(1);
        contentValues.put(MediaStore.MediaColumns.DATA, imageFilePath);
        // The camera output is the MediaStore row inserted with the DATA column set to
        // imageFilePath.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues));
        startActivityForResult(intent, CAPTURE_PIC);
    }

    /**
     * Starts selectImageFromCamera only for request CAPTURE_PIC and only when at least two results
     * came back and the first two were both granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAPTURE_PIC) {
            if (grantResults.length >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {//用户同意权限,执行我们的操作
                selectImageFromCamera();
            }
        }
    }

    /**
     * Checks the form in a fixed order and stops at the first failure with a toast; when every
     * check passes it fills and shows the confirmation dialog.
     */
    private void submintStartCaroff() {
        String contractNo = binder.etContractNo.getText().toString().trim();
        String supplierName = binder.etSupplier.getText().toString().trim();
        String pureWight = binder.etWeightNet.getText().toString().trim();
        String weightGross = binder.etWeightGross.getText().toString().trim();
        // The supplier needs both shown text and an id, since the text alone may not come from the
        // picker.
        if (TextUtils.isEmpty(supplierName)) {
            ToastUtil.showToast("请填写供货商");
            binder.etSupplier.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(supplierId)) {
            ToastUtil.showToast("请输入正确的供货商");
            binder.etSupplier.requestFocus();
            return;
        }
        // A GONE row means the list came back empty, which is reported as missing server
        // configuration rather than as a missing choice.
        if (binder.rlSteelMill.getVisibility() == GONE) {
            ToastUtil.showToast("请联系客服在后台配置采购商");
            return;
        }
        if (TextUtils.isEmpty(steelMill)) {
            ToastUtil.showToast("请选择采购商");
            return;
        }
        // An empty point blocks submission, including while geocoding is still pending.
        if (TextUtils.isEmpty(point)) {
            ToastUtil.showToast("请联系客服在后台配置卸货地址");
            return;
        }
        if (TextUtils.isEmpty(loadCarName)) {
            ToastUtil.showToast("请选择装载车辆");
            return;
        }
        if (binder.rlSupplyCompany.getVisibility() == GONE) {
            ToastUtil.showToast("请联系客服在后台配置贸易企业");
            return;
        }
        if (TextUtils.isEmpty(supplierCompany)) {
            ToastUtil.showToast("请选择贸易企业");
            return;
        }
        if (binder.rlTypeGoods.getVisibility() == GONE) {
            ToastUtil.showToast("请联系客服在后台配置货物类型");
            return;
        }
        if (TextUtils.isEmpty(cargoType)) {
            ToastUtil.showToast("请选择货物类型");
            return;
        }
        if (businessIdRadio) {
            if (TextUtils.isEmpty(contractNo)) {
                ToastUtil.showToast("请填写合同号");
                return;
            }
        }
        if (pureWeightRadio) {
            if (TextUtils.isEmpty(pureWight)) {
                ToastUtil.showToast("请填写净重");
                binder.etWeightNet.requestFocus();
                return;
            }
        }
        // The 200-tonne limit applies only when net weight is required: "250" is rejected when
        // pureWeightRadio is true and accepted when it is false.
        if (!TextUtils.isEmpty(pureWight)) {
            double v = Double.parseDouble(pureWight);
            if (pureWeightRadio && v > 200) {
                ToastUtil.showToast("净重最大不超过200吨");
                return;
            }
        }
        if (grossWeightRadio) {
            if (TextUtils.isEmpty(weightGross)) {
                ToastUtil.showToast("请填写毛重");
                binder.etWeightGross.requestFocus();
                return;
            }
        }
        // Each photo check gates the array filled from its own row, as set up by the rule mapping
        // in getStartCaroffVariableSucceed.
        if (pondPicsRadio) {
            if (shoppics == null) {
                ToastUtil.showToast("请上传出厂磅单照片");
                return;
            }
        }
        if (shopPicsRadio) {
            if (pondpics == null) {
                ToastUtil.showToast("请上传装货照片");
                return;
            }
        }

        // The confirmation view shows the chosen values, and its optional rows appear only when
        // the form row is visible and the field is filled in.
        View confirmView = LayoutInflater.from(this).inflate(R.layout.activity_confirm_message, null);
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setView(confirmView)
                .create();
        TextView textMill = confirmView.findViewById(R.id.tv_steel_mill);
        TextView textDestination = confirmView.findViewById(R.id.tv_destination);
        TextView textVehicle = confirmView.findViewById(R.id.et_loading_vehicle);
        TextView textCompany = confirmView.findViewById(R.id.tv_supply_company);
        TextView textNo = confirmView.findViewById(R.id.et_contract_no);
        TextView textSupplier = confirmView.findViewById(R.id.tv_supplier);
        TextView textType = confirmView.findViewById(R.id.tv_type_goods);
        TextView textWeightNet = confirmView.findViewById(R.id.et_weight_net);
        TextView textCancel = confirmView.findViewById(R.id.tv_cancel);
        TextView textConfirm = confirmView.findViewById(R.id.tv_confirm);
        RelativeLayout rlWeightGross = confirmView.findViewById(R.id.rl_weight_gross);
        RelativeLayout rlWeightNet = confirmView.findViewById(R.id.rl_weight_net);
        RelativeLayout rlContractNo = confirmView.findViewById(R.id.rl_contract_no);
        TextView textWeightGross = confirmView.findViewById(R.id.et_weight_gross);
        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Confirming runs the location checks below and only then sends the departure request.
        textConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

                // With location services off, the settings screen opens under CODE_POSITION and
                // nothing is sent; the driver must confirm again after returning.
                if (!Util.isLocationOpen(StartCaroffActivity.this)) {
                    new AlertDialog.Builder(StartCaroffActivity.this).setTitle("提示")
                            .setMessage("请打开位置服务！").setCancelable(false)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivityForResult(intent, CODE_POSITION);
                                }
                            }).show();
                    return;
                }
                // The remaining checks run only after location and file permissions are granted.
                PermissionUtils.checkLocationFile(StartCaroffActivity.this, () -> {
                    if (Util.isMock(StartCaroffActivity.this)) {
                        ToastUtil.showToast("检测到您在使用GPS信号模拟器！请关闭后继续。");
                        return;
                    }

                    // A 0,0 position means no fix yet, so a new fetch starts and the driver is
                    // asked to retry.
                    if (startLatitude == 0 && startLongitude == 0) {
                        ToastUtil.showToast("正在获取定位，请稍后重试");
                        initLocation();
                        return;
                    }

                    // point is stored as "longitude,latitude"
                    String[] split = point.split(",");
                    // Example: "116.40,39.90" gives endLongitude 116.40 and endLatitude 39.90. A
                    // point with one part leaves endLatitude at its previous value.
                    if (split.length > 1) {
                        endLatitude = Double.parseDouble(split[1]);
                    }
                    endLongitude = Double.parseDouble(split[0]);
                    boolean circleContainsPoint = false;
                    // The radius is the limit in metres truncated to int: 3 gives 3000 and 2.5
                    // gives 2500. A driver inside that circle around the destination cannot
                    // depart.
                    if (departureLimitDistance > 0) {
                        circleContainsPoint = SpatialRelationUtil.isCircleContainsPoint(new LatLng(endLatitude, endLongitude), (int) (departureLimitDistance * 1000),
                                new LatLng(startLatitude, startLongitude));
                    }

                    if (circleContainsPoint) {
                        new CommonDialog.Builder(StartCaroffActivity.this)
                                .chooseConfirmOrYes(false)
                                .setDialogContent("GPS检测到您正在目的地附近" + departureLimitDistance + "公里范围内。无法发车！请调整位置后继续。")
                                .setDialogTitle("提示")
                                .setPositiveButton("确认", (dialog, which) -> {
                                    dialog.dismiss();
                                }).create();
                        return;
                    }


                    // The current position is sent as "longitude,latitude", the same order as
                    // point.
                    startCaroffPresenter.startOffCar(steelMillId, destination, loadedCarId, supplierCompanyId, supplierId,
                            pureWight, cargoTypeId, shoppics, pondpics, contractNo, addressId, weightGross, configLogisticId, startLongitude + "," + startLatitude);
                });

            }
        });
        textMill.setText(steelMill);
        textDestination.setText(destination);
        textVehicle.setText(loadCarName);
        textCompany.setText(supplierCompany);
        // Optional rows in the dialog appear only when the form row is visible and its value is
        // non-empty.
        if (binder.rlContractNo.getVisibility() == VISIBLE) {
            if (!TextUtils.isEmpty(contractNo)) {
                rlContractNo.setVisibility(View.VISIBLE);
                textNo.setText(contractNo);
            }
        }
        if (binder.rlWeightGross.getVisibility() == VISIBLE) {
            if (!TextUtils.isEmpty(weightGross)) {
                rlWeightGross.setVisibility(View.VISIBLE);
                textWeightGross.setText(weightGross);
            }
        }
        if (binder.rlWeightNet.getVisibility() == VISIBLE) {
            if (!TextUtils.isEmpty(pureWight)) {
                rlWeightNet.setVisibility(View.VISIBLE);
                textWeightNet.setText(pureWight);
            }
        }
        textSupplier.setText(supplierName);
        textType.setText(cargoType);

        alertDialog.show();
    }

    /**
     * Receives forward geocoding answers started by initGeo. Only a located result with NO_ERROR
     * writes point, in the "longitude,latitude" order that confirmation splits; every other
     * outcome is only logged.
     */
    private OnGetGeoCoderResultListener geoListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            if (geoCodeResult == null) {
                LogUtils.e("onGetGeoCodeResult==null");
            } else {
                if (geoCodeResult.getLocation() == null) {
                    LogUtils.e("onGetGeoCodeResult.getLocation()==null,geoCodeResult.error=" + geoCodeResult.error);
                } else {
                    if (geoCodeResult != null && geoCodeResult.getLocation() != null) {
                        if (geoCodeResult != null && geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                            LogUtils.e("地理编码的endLatitude=" + endLatitude + ",endLongitude=" + endLongitude);
                            point = geoCodeResult.getLocation().longitude + "," + geoCodeResult.getLocation().latitude;
                        } else {
                            //详细地址没有检索到
                            LogUtils.e("没有检索到终点信息");
                        }
                    }
                }
            }

        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        }
    };

    /**
     * Shows the purchaser's addresses in a full-screen popup below the given view. An empty list
     * only shows a toast, and tapping the background dismisses the popup.
     */
    private void showShadow(List<SteelAddressListResponse.DataBean> data, View view) {

        if (data == null || data.size() == 0) {
            ToastUtil.showToast("无可选卸货地址，请重新选择采购商");
        } else {
            //设置contentView
            View contentView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.item_choose_steel_new, null, false);
            LyPopupWindow popupWindow = new LyPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            SmartRefreshLayout smartRefreshLayout = contentView.findViewById(R.id.sr_refresh);
            smartRefreshLayout.setEnableLoadMore(false);
            smartRefreshLayout.setEnableRefresh(false);
            View bottom_bg = contentView.findViewById(R.id.bottom_bg);
            bottom_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) smartRefreshLayout.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);

            RecyclerView recyclerView = contentView.findViewById(R.id.ryl_load_list);

            //为recycleview 添加布局
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            //添加数据
            SelectAddressAdapter adapter = new SelectAddressAdapter(null);
            recyclerView.setAdapter(adapter);
            adapter.addData(data);
            // A tap stores the address id and point, falls back to geocoding the destination field
            // when the point is empty, then requests a new position.
            adapter.setOnClickItem((v, bean) -> {
                addressId = bean.getId();
                point = bean.getPoint();
                if (TextUtils.isEmpty(point)) {
                    initGeo(destination);
                }
                // Clearing every flag before setting the tapped one keeps a single address marked.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getData().get(i).select = false;
                }
                bean.select = true;
                adapter.notifyDataSetChanged();
                binder.etDestination.setText(bean.getLocation());
                popupWindow.dismiss();
                checkPermissions();
            });
            //显示的view
            popupWindow.showAsDropDown(view, 0, 0);
        }
    }

    /**
     * Reacts to trace events that follow startOffCarSucceed. "trace_started" opens navigation with
     * the stored departure data and closes the form; "trace_started_failed" shows the message and
     * leaves the driver on the form.
     */
    @Override
    public void onMainThreadEventBus(BaseMessageBean baseMessageBean) {
        super.onMainThreadEventBus(baseMessageBean);
        if (TextUtils.equals(baseMessageBean.getAction(), "trace_started")) {
            dismissProgressDialog();
            Intent intent = new Intent(StartCaroffActivity.this, StartingBaiduNavigationActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("logisticsId", logisticsId);
            bundle.putString("destinationName", destination);
            bundle.putString("supply", steelMill);
            bundle.putString("starTime", null);
            bundle.putString("point", point);
            bundle.putDouble("fenceDistance", fenceDistance);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        }
        if (TextUtils.equals(baseMessageBean.getAction(), "trace_started_failed")) {
            ToastUtil.showToast(baseMessageBean.getMessage());
            dismissProgressDialog();
        }
    }
}
