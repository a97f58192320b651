/*
 * Shows one logistics record on a single scrolling page with four sections: info, quality test,
 * photos and track. initData reads the record id from the intent and requests the record.
 * getLogisticsInfoSucceed stores it, and setLogisticData fills every section, sets status from the
 * test type and, for an executed test, starts a chain: quality test info, then file details, then
 * the picture grid. The TabLayout and the NestedScrollView follow each other through section
 * offsets that displayPic measures in posted callbacks; tab taps scroll the page and scrolling
 * selects tabs. Tapping a party's name fetches that person's identity record, and their company
 * record when they have one, and shows both in a dialog.
 */
package com.norletor.app.driver.data.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.norletor.app.driver.BuildConfig;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.data.adapter.NinePicturesAdapter3;
import com.norletor.app.driver.data.bean.HomeMyLogisticDetailPicBean;
import com.norletor.app.driver.data.bean.QualityTestingInfoBean;
import com.norletor.app.driver.data.iview.IEnterpriseInfoAuthView;
import com.norletor.app.driver.data.iview.IFilesDetailView;
import com.norletor.app.driver.data.iview.IGetQualityTestingInfoView;
import com.norletor.app.driver.data.iview.IUserInfoPersonView;
import com.norletor.app.driver.data.presenter.EnterpriseInfoAuthPresenter;
import com.norletor.app.driver.data.presenter.FilesDetailPresenter;
import com.norletor.app.driver.data.presenter.GetQualityTestingInfoPresenter;
import com.norletor.app.driver.data.presenter.UserInfoPersonPresenter;
import com.norletor.app.driver.databinding.ActivityHomeMyLogisticsDetailNewBinding;
import com.norletor.app.driver.home.activity.ImageAndVideoPagerActivity;
import com.norletor.app.driver.home.activity.LogisticsTrackActivity;
import com.norletor.app.driver.home.adapter.MyLogisticsDetailPicAdapter;
import com.norletor.app.driver.home.iview.IGetLogisticsInfoView;
import com.norletor.app.driver.home.presenter.GetLogisticsInfoPresenter;
import com.norletor.app.driver.model.EnterpriseAuthResponse;
import com.norletor.app.driver.model.FileDetailResponse;
import com.norletor.app.driver.model.LogisticsInfoResponse;
import com.norletor.app.driver.model.UserInfoAuthResponse;
import com.norletor.app.driver.model.UserInfoEntity;
import com.norletor.app.driver.tradecircle.GridDividerItemDecoration;
import com.norletor.app.driver.tradecircle.activity.BigImagePagerActivity;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.TimeUtils;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.norletor.app.driver.util.Util;
import com.bribero.networklib.even.BaseMessageBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的物流详情
 */
public class HomeMyLogisticsDetailActivity extends BaseSimpleCompatActivity<ActivityHomeMyLogisticsDetailNewBinding>
        implements NinePicturesAdapter3.ClickItem, IGetQualityTestingInfoView, IFilesDetailView, IGetLogisticsInfoView,
        IUserInfoPersonView, IEnterpriseInfoAuthView, MyLogisticsDetailPicAdapter.ClickCustom {
    /**
     * Record id sent to every request and to the screens opened from here. It comes from the
     * "logisticId" extra, but a non-empty "pushShowID" extra replaces it.
     */
    String logisticId;
    /**
     * Built only in the "executed" branch of setLogisticData, which is also the only place the
     * quality request starts. clickItem, getQualityTestingInfoSucceed and getFilesDetailSucceed
     * all come from that chain, so the adapter exists before they use it.
     */
    private NinePicturesAdapter3 ninePicturesAdapter;
    private GetQualityTestingInfoPresenter getQualityTestingInfoPresenter;
    private FilesDetailPresenter filesDetailPresenter;
    private GetLogisticsInfoPresenter getLogisticsInfoPresenter;
    private UserInfoPersonPresenter userInfoPersonPresenter;
    private EnterpriseInfoAuthPresenter enterpriseInfoAuthPresenter;

    /**
     * Last logistics response. It stays null until getLogisticsInfoSucceed sets it, and the
     * track-card click returns early while it is null.
     */
    LogisticsInfoResponse dataBean;
    //物流状态
    int status;
    //车辆行驶轨迹id
    String trackId;

    /**
     * 保存滚动到质检localView  顶部位置的 坐标
     */
    private int qualityTop;
    /**
     * 保存滚动到照片localView  顶部位置的 坐标
     */
    private int picTop;

    /**
     * 保存滚动到轨迹localView  顶部位置的 坐标
     */
    private int trackTop;
    /**
     * Bottom edge of the track card, measured in the same posted callback as trackTop.
     */
    private int trackBottom;
    private int messageTop;
    /**
     * Ids of the driver, steel side, supply company and supplier, taken from the record in
     * setLogisticData. onSingleClick passes the one that matches the tapped name to
     * getUserInfoPerson.
     */
    private String userId;
    private String steelId;
    private String supplyCompany;
    private String supplier;

    /**
     * Photo URLs in a fixed order of seven slots, appended by displayPic. A slot with no valid
     * photo holds an empty string, so each position still matches its slot.
     */
    List<String> imageList = new ArrayList<>();
    MyLogisticsDetailPicAdapter myLogisticsDetailPicAdapter;
    /**
     * Keeps the person result while the company request is in flight, so either company callback
     * can show both parts in one dialog.
     */
    UserInfoAuthResponse userInfoAuthResponse;

    @Override
    protected void initBaseView() {
        super.initBaseView();

    }

    @Override
    protected void initData() {
        // Setup order matters here: the presenters and tabs must exist before the request goes
        // out, because its callbacks use both.
        super.initData();
        // No setToolbar here, so the back icon is the layout's own.
        ivToolbarBack = findViewById(R.id.iv_toolbar_back);
        ivToolbarBack.setOnClickListener(this::onSingleClick);
        // Defaults to 0 when the extra is missing. setLogisticData overwrites it from the record's
        // test type once the data arrives.
        status = getIntent().getIntExtra("status", 0);
        logisticId = getIntent().getStringExtra("logisticId");
        //推送id优先
        if (!TextUtils.isEmpty(getIntent().getStringExtra("pushShowID"))) {
            logisticId = getIntent().getStringExtra("pushShowID");
        }
        // Each presenter gets this activity as its view, so results come back through the matching
        // Succeed and Error methods below.
        getLogisticsInfoPresenter = new GetLogisticsInfoPresenter(this);
        getQualityTestingInfoPresenter = new GetQualityTestingInfoPresenter(this);
        filesDetailPresenter = new FilesDetailPresenter(this);
        enterpriseInfoAuthPresenter = new EnterpriseInfoAuthPresenter(this);
        userInfoPersonPresenter = new UserInfoPersonPresenter(this);
        addPresenter(filesDetailPresenter, getQualityTestingInfoPresenter, getLogisticsInfoPresenter);


        // Tab order is fixed: index 0 is info, 1 is quality, 2 is photos and 3 is track.
        // setTabClick and the scroll listener in setLogisticData both rely on these indexes.
        binder.tablayout.addTab(binder.tablayout.newTab().setText("信息"));
        binder.tablayout.addTab(binder.tablayout.newTab().setText("质检"));
        binder.tablayout.addTab(binder.tablayout.newTab().setText("照片"));
        binder.tablayout.addTab(binder.tablayout.newTab().setText("轨迹"));

        // Must come after the four addTab calls, because setTabClick loops over the tabs that
        // exist when it runs.
        setTabClick();
        // Closed again in getLogisticsInfoSucceed or getLogisticsInfoError.
        showProgressDialog("加载中，请稍后");
        getLogisticsInfoPresenter.getLogisticsInfo(logisticId);
        // Registered before any data arrives. That is why the track branch of onSingleClick checks
        // dataBean for null first.
        binder.layoutHomeMyLogisticDetailTrack.llTrack.setOnClickListener(this);


    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home_my_logistics_detail_new;
    }

    @Override
    protected void onSingleClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_toolbar_back) {
            finish();
        } else if (id == R.id.layout_home_my_logistic_detail_track) {
            //跳转到物流轨迹 (the track card ll_track carries its include's id)
            if (dataBean == null) return;
            // Passes the track source chosen in setLogisticData (trackId), the status and the
            // start and end times, so the track screen opens on the same record.
            Intent intent = new Intent(this, LogisticsTrackActivity.class);
            intent.putExtra("logisticId", logisticId);
            intent.putExtra("trackId", trackId);
            intent.putExtra("status", status);
            intent.putExtra("beginTime", dataBean.getConversionLogistics().getBeginTime());
            intent.putExtra("endTime", dataBean.getConversionLogistics().getEndTime());
            startActivity(intent);
        } else if (id == R.id.tv_steel_name) {
            // Each of the four name taps shows progress and asks for the person behind the
            // matching id. The dialog closes in the person or company callbacks.
            showProgressDialog("获取实名认证信息中...");
            userInfoPersonPresenter.getUserInfoPerson(steelId);
        } else if (id == R.id.tv_supply_company) {
            showProgressDialog("获取实名认证信息中...");
            userInfoPersonPresenter.getUserInfoPerson(supplyCompany);
        } else if (id == R.id.tv_driver_name) {
            showProgressDialog("获取实名认证信息中...");
            userInfoPersonPresenter.getUserInfoPerson(userId);
        } else if (id == R.id.tv_supplier) {
            showProgressDialog("获取实名认证信息中...");
            userInfoPersonPresenter.getUserInfoPerson(supplier);
        } else if (id == R.id.btv_quality) {
            //物流未到达时不能上传质检信息
            if (status == 0) {
                // Status 0 is set only for the "driving" test type. In that case the button is
                // also made INVISIBLE and never gets this listener.
                ToastUtil.showToast("物流未到达，不能上传质检信息");
                return;
            }

            // Users flagged as supplier, steel member or steel only get a toast. Everyone else
            // opens the editor.
            UserInfoEntity userInfo = UserInfoUtil.getInstants().getUserInfo();
            if (userInfo.supplier || userInfo.steelMember || userInfo.steel) {
                ToastUtil.showToast("质检中");
                return;
            }
            // The editor receives the id, the number plate and the end time formatted by
            // TimeUtils.longToStr2.
            Intent intent1 = new Intent(this, HomeMyLogisticsDetailEditActivity.class);
            intent1.putExtra("id", logisticId);
            intent1.putExtra("numberPlate", dataBean.getConversionLogistics().getNumberPlate());
            intent1.putExtra("netWeightDate", TimeUtils.longToStr2(dataBean.getConversionLogistics().getEndTime()));
            startActivity(intent1);
        }
    }

    /**
     * Either argument may be null. A null person leaves the person fields as the layout set them,
     * and a null company leaves the company fields as they were. Any empty text field shows the
     * "无" placeholder.
     */
    private void showAuthDialog(UserInfoAuthResponse data, EnterpriseAuthResponse dataBean) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_logistic_detail_auth, null);
        RelativeLayout rlTop = view.findViewById(R.id.rl_top);
        LinearLayout llEnterpriseAuth = view.findViewById(R.id.ll_enterprise_auth);
        TextView tvUserId = view.findViewById(R.id.tv_user_id);
        TextView tvPhone = view.findViewById(R.id.tv_phone);
        TextView tvCompany = view.findViewById(R.id.tv_company);
        TextView tvEmail = view.findViewById(R.id.tv_email);
        TextView tvNickName = view.findViewById(R.id.tv_nick_name);
        TextView tvUserName = view.findViewById(R.id.tv_user_name);
        TextView tvIdNumber = view.findViewById(R.id.tv_id_number);
        LinearLayout llUserAuth = view.findViewById(R.id.ll_user_auth);
        TextView tvEnterpriseName = view.findViewById(R.id.tv_enterprise_name);
        TextView tvShortName = view.findViewById(R.id.tv_short_name);
        TextView tvCreditCode = view.findViewById(R.id.tv_credit_code);
        TextView tvLegalPerson = view.findViewById(R.id.tv_legal_person);
        TextView tvAddress = view.findViewById(R.id.tv_address);
        TextView tvAddressDetail = view.findViewById(R.id.tv_address_detail);
        TextView tvClose = view.findViewById(R.id.tv_close);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        String noTtip = "无";
        if (data != null) {
            tvUserId.setText(TextUtils.isEmpty(data.getId()) ? noTtip : data.getId());
            tvPhone.setText(TextUtils.isEmpty(data.getMobile()) ? noTtip : data.getMobile());
            tvCompany.setText(TextUtils.isEmpty(data.getCompanyName()) ? noTtip : data.getCompanyName());
            tvEmail.setText(TextUtils.isEmpty(data.getEmail()) ? noTtip : data.getEmail());
            tvNickName.setText(TextUtils.isEmpty(data.getNickName()) ? noTtip : data.getNickName());
            tvUserName.setText(TextUtils.isEmpty(data.getRealName()) ? noTtip : data.getRealName());
            tvIdNumber.setText(TextUtils.isEmpty(data.getIdCard()) ? noTtip : data.getIdCard());
        }
        if (dataBean != null) {
            tvEnterpriseName.setText(TextUtils.isEmpty(dataBean.getEnterpriseInfo().getName()) ? noTtip :
                    dataBean.getEnterpriseInfo().getName());
            tvShortName.setText(TextUtils.isEmpty(dataBean.getEnterpriseInfo().getSubName()) ? noTtip :
                    dataBean.getEnterpriseInfo().getSubName());
            tvCreditCode.setText(TextUtils.isEmpty(dataBean.getEnterpriseInfo().getUnifiedSocialCreditCode()) ? noTtip :
                    dataBean.getEnterpriseInfo().getUnifiedSocialCreditCode());
            tvLegalPerson.setText(TextUtils.isEmpty(dataBean.getEnterpriseInfo().getLegalPerson()) ? noTtip :
                    dataBean.getEnterpriseInfo().getLegalPerson());
            // Joins three area levels as grandparent-parent-area; for example, levels A, B and C
            // give "A-B-C". It shows the placeholder only when the area itself is null.
            tvAddress.setText(dataBean.getEnterpriseInfo().getAreas() == null ? noTtip :
                    dataBean.getEnterpriseInfo().getAreas().getParentArea().getParentArea().getName() + "-" +
                            dataBean.getEnterpriseInfo().getAreas().getParentArea().getName() + "-" +
                            dataBean.getEnterpriseInfo().getAreas().getName());
            tvAddressDetail.setText(TextUtils.isEmpty(dataBean.getEnterpriseInfo().getAddress()) ? noTtip :
                    dataBean.getEnterpriseInfo().getAddress());
        }
        // The dialog is built before the close listeners, so both click handlers can capture it
        // and dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Widens the close icon's tap area by 20dp on each side, measured inside rlTop.
        Util.expandViewTouchArea(rlTop, ivClose, Util.dip2px(20), Util.dip2px(20), Util.dip2px(20), Util.dip2px(20));

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }


    /**
     * 上传质检信息相关--------start
     **/
    @Override
    public void clickItem(int position, FileDetailResponse bean) {
        // An item with an empty url is ignored. This includes the placeholder item added when
        // there are no quality files.
        if (TextUtils.isEmpty(bean.getUrl())) return;
        // Without a mime type, it falls back to the plain image pager with the URLs of every grid
        // item. Each relative url is prefixed with one of two hosts, chosen by
        // BuildConfig.isDebug.
        if (TextUtils.isEmpty(bean.getMimeType())) {
            LogUtils.e("获取文件详情类型失败");
            List<String> list = new ArrayList<>();
            List<FileDetailResponse> data = ninePicturesAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                list.add(BuildConfig.isDebug ? "https://api.app.example" + data.get(i).getUrl() :
                        "https://oss.app.example" + data.get(i).getUrl());
            }
            BigImagePagerActivity.startImagePagerActivity(this, list, position);
            return;
        }
        // This local list hides the imageList field, so the photo-section slots are not touched
        // here. The typed list also carries each file's mime type and id for the pager.
        List<String> imageList = new ArrayList<>();
        List<HomeMyLogisticDetailPicBean> imageTypeList = new ArrayList<>();
        List<FileDetailResponse> ninePictureList = ninePicturesAdapter.getData();
        for (int i = 0; i < ninePictureList.size(); i++) {
            HomeMyLogisticDetailPicBean homeMyLogisticDetailPicBean = new HomeMyLogisticDetailPicBean();
            homeMyLogisticDetailPicBean.url = BuildConfig.isDebug ? "https://api.app.example" + ninePictureList.get(i).getUrl() :
                    "https://oss.app.example" + ninePictureList.get(i).getUrl();
            homeMyLogisticDetailPicBean.fileType = ninePictureList.get(i).getMimeType();
            homeMyLogisticDetailPicBean.id = ninePictureList.get(i).getId();
            imageTypeList.add(homeMyLogisticDetailPicBean);
            imageList.add(BuildConfig.isDebug ? "https://api.app.example" + ninePictureList.get(i).getUrl() :
                    "https://oss.app.example" + ninePictureList.get(i).getUrl());
        }
        // The list keeps the grid's order, so position opens the item that was tapped.
        ImageAndVideoPagerActivity.startImagePagerActivity(this, imageTypeList, position);
    }

    @Override
    public void getQualityTestingInfoSucceed(QualityTestingInfoBean dataBean) {
        // Null data changes nothing, and the grid keeps whatever it already showed.
        if (dataBean.getData() != null) {
            // post queues this until after the setText below and the next layout pass.
            // getLineCount then counts the new text.
            binder.layoutHomeMyLogisticDetailQuality.tvGrade.post(() -> {
                // One line gives a fixed 40dp height. More lines let the value wrap, and the label
                // shrinks to its own size, centred vertically.
                if (binder.layoutHomeMyLogisticDetailQuality.tvGrade.getLineCount() <= 1) {
                    LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binder.layoutHomeMyLogisticDetailQuality.tvGrade.getLayoutParams();
                    layoutParams1.height = Util.dip2px(40);
                    binder.layoutHomeMyLogisticDetailQuality.tvGrade.setLayoutParams(layoutParams1);
                } else {
                    LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binder.layoutHomeMyLogisticDetailQuality.tvGrade.getLayoutParams();
                    layoutParams1.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    binder.layoutHomeMyLogisticDetailQuality.tvGrade.setLayoutParams(layoutParams1);

                    LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) binder.layoutHomeMyLogisticDetailQuality.tvGradeLabel.getLayoutParams();
                    layoutParams2.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    layoutParams2.weight = 0;
                    layoutParams2.gravity = Gravity.CENTER_VERTICAL;
                    layoutParams2.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                    binder.layoutHomeMyLogisticDetailQuality.tvGradeLabel.setLayoutParams(layoutParams2);
                }
            });

            binder.layoutHomeMyLogisticDetailQuality.tvGrade.setText(TextUtils.isEmpty(dataBean.getData().getGradeAndRatio()) ? "无" :
                    dataBean.getData().getGradeAndRatio());

            // Each resource entry is "id,url"; for example, "a1,/q.jpg" adds "a1" to
            // ninePicturesIdList and "/q.jpg" to filterIDList. An entry with no comma, or with
            // nothing after it, such as "a1,", splits to one part and is skipped.
            List<String> filterIDList = new ArrayList<>();
            List<String> ninePicturesIdList = new ArrayList<>();
            List<HomeMyLogisticDetailPicBean> ninePictureList = new ArrayList<>();

            if (dataBean.getData().getResourceUrls() != null && dataBean.getData().getResourceUrls().size() != 0) {
                for (int i = 0; i < dataBean.getData().getResourceUrls().size(); i++) {
                    if (dataBean.getData().getResourceUrls().get(i).contains(",") && dataBean.getData().getResourceUrls().get(i).split(",").length > 1) {
                        filterIDList.add(dataBean.getData().getResourceUrls().get(i).split(",")[1]);
                        ninePicturesIdList.add(dataBean.getData().getResourceUrls().get(i).split(",")[0]);
                        HomeMyLogisticDetailPicBean homeMyLogisticDetailPicBean = new HomeMyLogisticDetailPicBean();
                        homeMyLogisticDetailPicBean.id = dataBean.getData().getResourceUrls().get(i).split(",")[0];
                        homeMyLogisticDetailPicBean.url = dataBean.getData().getResourceUrls().get(i).split(",")[1];
                        ninePictureList.add(homeMyLogisticDetailPicBean);
                    }
                }
            }
            // With no usable entries, the grid gets one placeholder item with an empty id and
            // thumbnail. It returns before any file request.
            if (filterIDList.size() == 0) {
                List<FileDetailResponse> list1 = new ArrayList<>();
                FileDetailResponse fileDetailResponse = new FileDetailResponse();
                fileDetailResponse.setId("");
                fileDetailResponse.setThumbUrl("");
                list1.add(fileDetailResponse);
                ninePicturesAdapter.setNewData(list1);
                return;
            }
            // Requests details for the collected ids. getFilesDetailSucceed then fills the grid.
            filesDetailPresenter.getFilesDetail(ninePicturesIdList, false);

        }
    }

    @Override
    public void getQualityTestingInfoError(String msg) {
        ToastUtil.showToast(msg);
    }


    @Override
    public void getFilesDetailSucceed(List<FileDetailResponse> data) {
        // An empty result gets the same single placeholder item, added to the list that was passed
        // in.
        if (data.size() == 0) {
            FileDetailResponse fileDetailResponse = new FileDetailResponse();
            fileDetailResponse.setId("");
            fileDetailResponse.setThumbUrl("");
            data.add(fileDetailResponse);
        }
        ninePicturesAdapter.setNewData(data);
    }

    @Override
    public void getFilesDetailError(String msg) {

    }

    /**
     * 上传质检信息相关--------end
     **/


    /**
     * 获取物流信息相关--------start
     ******/
    @Override
    public void getLogisticsInfoSucceed(LogisticsInfoResponse data) {
        // dataBean is set before setLogisticData runs, and setLogisticData reads it as well as its
        // argument.
        dismissProgressDialog();
        dataBean = data;
        setLogisticData(data);
    }

    @Override
    public void getLogisticsInfoError(String msg) {
        dismissProgressDialog();
        ToastUtil.showToast(msg);
    }

    /**
     * Maps the test type to status. "executed" gives 2: it shows the result section, builds a
     * three-column grid with 15dp spacing and requests the quality info. "driving" gives 0 and
     * hides the button while keeping its space. Any other value, null included, gives 1 and makes
     * the button clickable.
     */
    private void setLogisticData(LogisticsInfoResponse data) {

        if ("executed".equals(data.getConversionLogistics().getTestType())) {
            status = 2;
            binder.layoutHomeMyLogisticDetailQuality.llQualityNo.setVisibility(View.GONE);
            binder.layoutHomeMyLogisticDetailQuality.llQualityYes.setVisibility(View.VISIBLE);
            ninePicturesAdapter = new NinePicturesAdapter3(null);
            binder.layoutHomeMyLogisticDetailQuality.rcyPic.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
            binder.layoutHomeMyLogisticDetailQuality.rcyPic.addItemDecoration(new GridDividerItemDecoration(this, Util.dip2px(15), true));
            binder.layoutHomeMyLogisticDetailQuality.rcyPic.setAdapter(ninePicturesAdapter);
            ninePicturesAdapter.setClickItem(this);
            // This request comes after the adapter is attached, because its result goes straight
            // into that adapter.
            getQualityTestingInfoPresenter.getQualityTestingInfo(logisticId);

        } else if ("driving".equals(data.getConversionLogistics().getTestType())) {
            status = 0;
            binder.layoutHomeMyLogisticDetailQuality.btvQuality.setVisibility(View.INVISIBLE);
            binder.layoutHomeMyLogisticDetailQuality.llQualityNo.setVisibility(View.VISIBLE);
            binder.layoutHomeMyLogisticDetailQuality.llQualityYes.setVisibility(View.GONE);
        } else {
            status = 1;
            binder.layoutHomeMyLogisticDetailQuality.llQualityNo.setVisibility(View.VISIBLE);
            binder.layoutHomeMyLogisticDetailQuality.llQualityYes.setVisibility(View.GONE);
            binder.layoutHomeMyLogisticDetailQuality.btvQuality.setOnClickListener(this);
        }

        if (dataBean != null) {
            binder.layoutHomeMyLogisticDetailQuality.tvCarNumberQuality.setText(dataBean.getConversionLogistics().getNumberPlate());
            // The net-weight date arrives as text and is parsed as a long before formatting.
            // Non-numeric text makes Long.parseLong throw NumberFormatException.
            binder.layoutHomeMyLogisticDetailQuality.tvDate.setText(TextUtils.isEmpty(dataBean.getConversionLogistics().getNetWeightDate()) ? "无" :
                    TimeUtils.longToStr2(Long.parseLong(dataBean.getConversionLogistics().getNetWeightDate())));
            binder.layoutHomeMyLogisticDetailQuality.tvGrossWeight.setText(TextUtils.isEmpty(dataBean.getConversionLogistics().getActualGrossWeight()) ? "无" :
                    dataBean.getConversionLogistics().getActualGrossWeight());
            binder.layoutHomeMyLogisticDetailQuality.tvTareWeight.setText(TextUtils.isEmpty(dataBean.getConversionLogistics().getActualTare()) ? "无" :
                    dataBean.getConversionLogistics().getActualTare());
            binder.layoutHomeMyLogisticDetailQuality.tvPureWeight.setText(TextUtils.isEmpty(dataBean.getConversionLogistics().getActualNetWeight()) ? "无" :
                    dataBean.getConversionLogistics().getActualNetWeight());
            if (dataBean.getQualityTesting() != null) {
                binder.layoutHomeMyLogisticDetailQuality.tvOther.setText(TextUtils.isEmpty(dataBean.getQualityTesting().getOtherPenalty()) ? "无" :
                        dataBean.getQualityTesting().getOtherPenalty());
                binder.layoutHomeMyLogisticDetailQuality.tvWater.setText(TextUtils.isEmpty(dataBean.getQualityTesting().getDeduct()) ? "无" :
                        dataBean.getQualityTesting().getDeduct());
                binder.layoutHomeMyLogisticDetailQuality.tvPacking.setText(TextUtils.isEmpty(dataBean.getQualityTesting().getSealingElement()) ? "无" :
                        dataBean.getQualityTesting().getSealingElement());

                // The cheat flag is shown as "是" when true and "否" when false.
                if (dataBean.getQualityTesting().isCheat()) {
                    binder.layoutHomeMyLogisticDetailQuality.tvCheat.setText("是");
                } else {
                    binder.layoutHomeMyLogisticDetailQuality.tvCheat.setText("否");
                }
                binder.layoutHomeMyLogisticDetailQuality.tvDes.setText(TextUtils.isEmpty(dataBean.getQualityTesting().getRemark()) ? "无" :
                        dataBean.getQualityTesting().getRemark());

            }

        }


        binder.layoutHomeMyLogisticDetailMessage.tvLogisticId.setText(data.getConversionLogistics().getId());
        binder.layoutHomeMyLogisticDetailMessage.tvSteelName.setText(data.getConversionLogistics().getSteelName());
        binder.layoutHomeMyLogisticDetailMessage.tvDestination.setText(data.getConversionLogistics().getDestination());
        binder.layoutHomeMyLogisticDetailMessage.tvSupplyCompany.setText(data.getConversionLogistics().getSupplyCompanyName());
        binder.layoutHomeMyLogisticDetailMessage.tvSupplier.setText(data.getConversionLogistics().getSupplierName());
        binder.layoutHomeMyLogisticDetailMessage.tvDriverName.setText(data.getConversionLogistics().getUserName());
        binder.layoutHomeMyLogisticDetailMessage.tvCarNumberMessage.setText(data.getConversionLogistics().getNumberPlate());
        binder.layoutHomeMyLogisticDetailMessage.tvStartTime.setText(TimeUtils.longToStr(data.getConversionLogistics().getBeginTime()));
        // An end time of 0 means not yet arrived and shows the placeholder.
        binder.layoutHomeMyLogisticDetailMessage.tvArrivalTime.setText(data.getConversionLogistics().getEndTime() == 0 ? "无" :
                TimeUtils.longToStr(data.getConversionLogistics().getEndTime()));
        // Cargo type is written as three levels: grandparent-parent-type.
        binder.layoutHomeMyLogisticDetailMessage.tvCargoType.setText(data.getGoodsType().getParentGoodsType().getParentGoodsType().getName() +
                "-" + data.getGoodsType().getParentGoodsType().getName() + "-" + data.getGoodsType().getName());
        // Picks the track source and its distance. With no default set, it takes the first source
        // with a positive distance: clogistics, then sinoiov, else baidu. For example, cdistance 0
        // and sdistance 12 select the sinoiov id with distance "12". A default of "clogistics" or
        // "sinoiov" selects that source, and any other default selects baidu.
        String aDefault = data.getConversionLogistics().getDefaultTrackInfoType();
        String distance;
        if (TextUtils.isEmpty(aDefault)) {
            if (data.getConversionLogistics().getCdistance() > 0) {
                trackId = data.getConversionLogistics().getClogistics();
                distance = data.getConversionLogistics().getCdistance() + "";
            } else if (data.getConversionLogistics().getSdistance() > 0) {
                trackId = data.getConversionLogistics().getSinoiov();
                distance = data.getConversionLogistics().getSdistance() + "";
            } else {
                trackId = data.getConversionLogistics().getBaidu();
                distance = data.getConversionLogistics().getDistance() + "";
            }
        } else if ("clogistics".equals(aDefault)) {
            trackId = data.getConversionLogistics().getClogistics();
            distance = data.getConversionLogistics().getCdistance() + "";
        } else if ("sinoiov".equals(aDefault)) {
            trackId = data.getConversionLogistics().getSinoiov();
            distance = data.getConversionLogistics().getSdistance() + "";
        } else {
            trackId = data.getConversionLogistics().getBaidu();
            distance = data.getConversionLogistics().getDistance() + "";
        }
        binder.layoutHomeMyLogisticDetailMessage.tvDistance.setText(distance);
        // Both weights are formatted by Util.addComma. An empty value shows the placeholder.
        binder.layoutHomeMyLogisticDetailMessage.tvGrossWeightMessage.setText(TextUtils.isEmpty(data.getConversionLogistics().getGrossWeight()) ? "无" :
                Util.addComma(data.getConversionLogistics().getGrossWeight()));
        binder.layoutHomeMyLogisticDetailMessage.tvPureWeightMessage.setText(TextUtils.isEmpty(data.getConversionLogistics().getNetWeight()) ? "无" :
                Util.addComma(data.getConversionLogistics().getNetWeight()));
        // Builds the photo list and posts the section measurements that the scroll listener below
        // compares against.
        displayPic(data);
        // Below qualityTop selects tab 0, and from qualityTop up to picTop selects tab 1. At or
        // past picTop, it selects tab 3 when the page is at the very bottom and tab 2 otherwise.
        // For example, content 3000 high, a viewport of 1200 and scrollY 1800 selects tab 3.
        // Tab.select() does not click the tab view, so this does not trigger the scroll listeners
        // set in setTabClick.
        binder.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                LogUtils.e("scrollY=" + scrollY + ",,qualityTop=" + qualityTop + ",,picTop=" + picTop + ",,trackTop=" + trackTop);
                if (scrollY < qualityTop) {
                    binder.tablayout.getTabAt(0).select();
                } else if (scrollY >= qualityTop && scrollY < picTop) {
                    binder.tablayout.getTabAt(1).select();
                } else if (scrollY >= picTop) {
                    //已经滚动到最底部
                    if (binder.scrollView.getChildAt(0).getMeasuredHeight() == binder.scrollView.getScrollY() + binder.scrollView.getHeight()) {
                        binder.tablayout.getTabAt(3).select();
                    } else {
                        binder.tablayout.getTabAt(2).select();
                    }
                }
            }
        });

        // Turns the type code into the car-state label. Codes outside -1 to 6 leave the label
        // unchanged.
        switch (data.getConversionLogistics().getType()) {
            case -1:
                binder.layoutHomeMyLogisticDetailTrack.tvCarState.setText("物流异常");
                break;
            case 0:
                binder.layoutHomeMyLogisticDetailTrack.tvCarState.setText("暂停中");
                break;
            case 1:
                binder.layoutHomeMyLogisticDetailTrack.tvCarState.setText("断线中");
                break;
            case 2:
                binder.layoutHomeMyLogisticDetailTrack.tvCarState.setText("已到达");
                break;
            case 3:
                binder.layoutHomeMyLogisticDetailTrack.tvCarState.setText("补贴中");
                break;
            case 4:
                binder.layoutHomeMyLogisticDetailTrack.tvCarState.setText("已完成");
                break;
            case 5:
                binder.layoutHomeMyLogisticDetailTrack.tvCarState.setText("行驶中");
                break;
            case 6:
                binder.layoutHomeMyLogisticDetailTrack.tvCarState.setText("未发车");
                break;
        }
        binder.layoutHomeMyLogisticDetailTrack.tvTrackCarNumber.setText(data.getConversionLogistics().getNumberPlate());
        binder.layoutHomeMyLogisticDetailTrack.tvTrackCompanyName.setText(data.getConversionLogistics().getSupplyCompanyName());
        // Kept in fields so the name taps in onSingleClick can ask for the right person.
        userId = data.getConversionLogistics().getUserId();
        steelId = data.getConversionLogistics().getSteelId();
        supplyCompany = data.getConversionLogistics().getSupplyCompany();
        supplier = data.getConversionLogistics().getSupplier();
        //点击查看对应的实名认证信息
        binder.layoutHomeMyLogisticDetailMessage.tvSteelName.setOnClickListener(this);
        binder.layoutHomeMyLogisticDetailMessage.tvSupplyCompany.setOnClickListener(this);
        binder.layoutHomeMyLogisticDetailMessage.tvSupplier.setOnClickListener(this);
        binder.layoutHomeMyLogisticDetailMessage.tvDriverName.setOnClickListener(this);

    }

    @Override
    public void getUserInfoPersonSucceed(UserInfoAuthResponse data) {
        userInfoAuthResponse = data;
        if (TextUtils.isEmpty(data.getCompanyId())) {
            dismissProgressDialog();
            showAuthDialog(data, null);
        } else {
            enterpriseInfoAuthPresenter.getEnterpriseInfo(data.getCompanyId());
        }
    }

    @Override
    public void getUserInfoPersonError(String msg) {
        dismissProgressDialog();
        ToastUtil.showToast(msg);

    }

    @Override
    public void getEnterpriseInfoSucceed(EnterpriseAuthResponse data) {
        dismissProgressDialog();
        showAuthDialog(userInfoAuthResponse, data);
    }

    @Override
    public void getEnterpriseInfoError(String msg) {
        dismissProgressDialog();
        ToastUtil.showToast(msg);
        showAuthDialog(userInfoAuthResponse, null);
    }

    @Override
    public void onMainThreadEventBus(BaseMessageBean bean) {
        super.onMainThreadEventBus(bean);
        if (bean.getAction().equals("refresh_my_logistics")) {
            finish();
        }
    }

    /**
     * 设置TabLayout布局切换到质检、照片到localView的位置
     */
    private void setTabClick() {
        //4个布局
        int tabsCount = binder.tablayout.getTabCount();
        // For each tab, it reads the tab's internal view by reflection, trying the field "view"
        // first and then "mView". If neither can be read, that tab is skipped and keeps
        // TabLayout's default click behaviour.
        for (int j = 0; j < tabsCount; j++) {
            TabLayout.Tab tab = binder.tablayout.getTabAt(j);
            //反射
            if (tab != null) {
                //拿到tabView
                View tabView = null;

                //此段代码在tab==null时会崩溃，所以真正获取TabView的时候注意检测tab是否为null
                Class c = tab.getClass();
                Field field = null;
                try {
                    field = c.getDeclaredField("view");
                } catch (Exception e) {
                    e.printStackTrace();
                    //取不到view字段时改用mView
                    try {
                        field = c.getDeclaredField("mView");
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                if (field == null) continue;
                // The field is not public, so it must be made accessible before field.get can read
                // it.
                field.setAccessible(true);
                try {
                    tabView = (View) field.get(tab);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (tabView == null) continue;
                // The tab index is stored as the tag. The click handler reads it back to choose
                // where to scroll.
                tabView.setTag(j);

                View finalTabView = tabView;
                finalTabView.setOnClickListener(v -> {
                    // Tab 0 scrolls to the top and tab 3 to the bottom. Tabs 1 and 2 jump to the
                    // measured offsets, which stay 0 until their posted measurements have run.
                    switch ((int) finalTabView.getTag()) {
                        case 0:
                            binder.scrollView.fullScroll(View.FOCUS_UP);
                            break;
                        case 1:
                            binder.scrollView.scrollTo(0, qualityTop);
                            break;
                        case 2:
                            binder.scrollView.scrollTo(0, picTop);
                            break;
                        case 3:
                            binder.scrollView.fullScroll(View.FOCUS_DOWN);
                            break;
                    }
                });
            }
        }
    }

    /**
     * 显示图片
     */
    private void displayPic(LogisticsInfoResponse data) {
        // The seven photo slots are built only when user base data exists. The measurements below
        // are posted either way.
        if (data.getUserBaseData() != null) {
            // Three slots come from the user base data and four from the logistics record. Each
            // uses only the first entry of its list, in the "id,url" form.
            List<String> vehicles = data.getUserBaseData().getVehiclePhoto();
            List<String> drivingLicences = data.getUserBaseData().getDriverLicences();
            List<String> identityPhotoIds = data.getUserBaseData().getIdentityPhotoId();
            List<String> weightPhotoUrls = data.getConversionLogistics().getWeightPhotoUrl();
            List<String> loadExportImg = data.getConversionLogistics().getOutVoucherUrl();
            List<String> authorizeLetter = data.getConversionLogistics().getLivePhotoId();
            List<String> dischargeVoucherUrls = data.getConversionLogistics().getDischargeVoucherUrl();

            //行驶证
            if (isLegalPic(vehicles)) {
                // The part after the comma is the relative url, joined to the host that
                // BuildConfig.isDebug selects.
                imageList.add(BuildConfig.isDebug ? "https://api.app.example" + vehicles.get(0).split(",")[1] : "https://oss.app.example" + vehicles.get(0).split(",")[1]);
            } else {
                // The empty string keeps this slot's place, so the later photos stay in their
                // positions.
                imageList.add("");
            }

            //驾驶证
            if (isLegalPic(drivingLicences)) {
                imageList.add(BuildConfig.isDebug ? "https://api.app.example" + drivingLicences.get(0).split(",")[1] : "https://oss.app.example" + drivingLicences.get(0).split(",")[1]);
            } else {
                imageList.add("");
            }

            //身份证照
            if (isLegalPic(identityPhotoIds)) {
                imageList.add(BuildConfig.isDebug ? "https://api.app.example" + identityPhotoIds.get(0).split(",")[1] : "https://oss.app.example" + identityPhotoIds.get(0).split(",")[1]);
            } else {
                imageList.add("");
            }

            //过磅单
            if (isLegalPic(weightPhotoUrls)) {
                imageList.add(BuildConfig.isDebug ? "https://api.app.example" + weightPhotoUrls.get(0).split(",")[1] : "https://oss.app.example" + weightPhotoUrls.get(0).split(",")[1]);
            } else {
                imageList.add("");
            }

            //加载过磅单
            if (isLegalPic(loadExportImg)) {
                imageList.add(BuildConfig.isDebug ? "https://api.app.example" + loadExportImg.get(0).split(",")[1] : "https://oss.app.example" + loadExportImg.get(0).split(",")[1]);
            } else {
                imageList.add("");
            }

            //车上授权书
            if (isLegalPic(authorizeLetter)) {
                imageList.add(BuildConfig.isDebug ? "https://api.app.example" + authorizeLetter.get(0).split(",")[1] : "https://oss.app.example" + authorizeLetter.get(0).split(",")[1]);
            } else {
                imageList.add("");
            }

            //卸货磅单
            if (isLegalPic(dischargeVoucherUrls)) {
                imageList.add(BuildConfig.isDebug ? "https://api.app.example" + dischargeVoucherUrls.get(0).split(",")[1] : "https://oss.app.example" + dischargeVoucherUrls.get(0).split(",")[1]);
            } else {
                imageList.add("");
            }


            //使用RecyclerView显示
            myLogisticsDetailPicAdapter = new MyLogisticsDetailPicAdapter(imageList);
            binder.layoutHomeMyLogisticDetailPic.rylPic.setLayoutManager(new LinearLayoutManager(this));
            binder.layoutHomeMyLogisticDetailPic.rylPic.setAdapter(myLogisticsDetailPicAdapter);
            myLogisticsDetailPicAdapter.setClickCustom(this);
        }
        //测量上传质检的localView顶部
        binder.layoutHomeMyLogisticDetailQuality.llQuality.post(new Runnable() {
            @Override
            public void run() {
                qualityTop = binder.layoutHomeMyLogisticDetailQuality.llQuality.getTop();
            }
        });

        //测量上传照片的localView顶部
        binder.layoutHomeMyLogisticDetailPic.llPic.post(new Runnable() {
            @Override
            public void run() {
                picTop = binder.layoutHomeMyLogisticDetailPic.llPic.getTop();
                // For an executed test, the page opens on the quality section. This runs in the
                // callback queued after the quality measurement, so qualityTop has normally been
                // set by then.
                if (status == 2) {
                    binder.tablayout.getTabAt(1).select();
                    binder.scrollView.scrollTo(0, qualityTop);
                }
            }
        });

        //测量轨迹的localView顶部
        binder.layoutHomeMyLogisticDetailTrack.llTrack.post(new Runnable() {
            @Override
            public void run() {
                trackTop = binder.layoutHomeMyLogisticDetailTrack.llTrack.getTop();
                trackBottom = binder.layoutHomeMyLogisticDetailTrack.llTrack.getBottom();
            }
        });
    }

    /***
     * 图片列表的第一项是否有效
     */
    private boolean isLegalPic(List<String> list) {
        // Returns false for a null or empty list and for a first entry with no comma. It also
        // returns false for a first entry with nothing after the comma; for example, "x," splits
        // into one part.
        if (list == null || list.size() == 0 || !list.get(0).contains(",") || list.get(0).split(",").length <= 1) return false;
        return true;
    }


    @Override
    public void clickPic(List<String> list, int position) {
        // Photo taps from the list adapter open the full-screen pager on the tapped position.
        BigImagePagerActivity.startImagePagerActivity(this, list, position);
    }
}
