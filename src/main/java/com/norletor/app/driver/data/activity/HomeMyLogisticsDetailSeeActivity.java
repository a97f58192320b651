/*
 * Shows a read-only detail screen for one logistics record: plate, weighing date, gross, tare and
 * net weights, quality-testing results, grade text and a three-column grid of attached files. Data
 * comes either from a serialized "bean" intent extra or, when the intent carries a non-empty
 * "pushShowID" string, from a logistics-info request plus a quality-testing request keyed by that
 * id. The quality-testing callback fills the header from the bean, sets the grade and turns
 * "id,url" resource entries into ids for the files-detail presenter, whose callback fills the
 * grid. Tapping a grid item opens a pager over every adapter item, picking the viewer by whether
 * the tapped item has a MIME type.
 */
package com.norletor.app.driver.data.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.norletor.app.driver.BuildConfig;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.data.adapter.NinePicturesAdapter3;
import com.norletor.app.driver.data.bean.HomeMyLogisticBean;
import com.norletor.app.driver.data.bean.HomeMyLogisticDetailPicBean;
import com.norletor.app.driver.data.bean.QualityTestingInfoBean;
import com.norletor.app.driver.data.iview.IFilesDetailView;
import com.norletor.app.driver.data.iview.IGetQualityTestingInfoView;
import com.norletor.app.driver.data.presenter.FilesDetailPresenter;
import com.norletor.app.driver.data.presenter.GetQualityTestingInfoPresenter;
import com.norletor.app.driver.databinding.ActivityHomeMyLogisticsDetailEditBinding;
import com.norletor.app.driver.home.activity.ImageAndVideoPagerActivity;
import com.norletor.app.driver.home.iview.IGetLogisticsInfoView;
import com.norletor.app.driver.home.presenter.GetLogisticsInfoPresenter;
import com.norletor.app.driver.model.FileDetailResponse;
import com.norletor.app.driver.model.LogisticsInfoResponse;
import com.norletor.app.driver.tradecircle.GridDividerItemDecoration;
import com.norletor.app.driver.tradecircle.activity.BigImagePagerActivity;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.TimeUtils;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the callback target for all three presenters and as the grid's item-click listener, so
 * every response lands in one of the methods below.
 */
public class HomeMyLogisticsDetailSeeActivity extends BaseSimpleCompatActivity<ActivityHomeMyLogisticsDetailEditBinding> implements IGetQualityTestingInfoView, NinePicturesAdapter3.ClickItem, IFilesDetailView, IGetLogisticsInfoView {
    NinePicturesAdapter3 ninePicturesAdapter;
    GetQualityTestingInfoPresenter getQualityTestingInfoPresenter;
    GetLogisticsInfoPresenter getLogisticsInfoPresenter;
    /**
     * Stays null unless the intent holds a "bean" extra; the quality-testing callback reads the
     * header fields only from here.
     */
    HomeMyLogisticBean.DataBean dataBean;
    FilesDetailPresenter filesDetailPresenter;
    HomeMyLogisticDetailPicBean clickBean;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("检测详情");
    }

    @Override
    protected void initData() {
        super.initData();
        // The extra must be a HomeMyLogisticBean.DataBean, since it is cast without a type check.
        if (getIntent()!=null&&getIntent().getSerializableExtra("bean")!=null){
            dataBean = (HomeMyLogisticBean.DataBean) getIntent().getSerializableExtra("bean");
        }
        // onSingleClick handles this button's id by closing the screen.
        binder.tvConfirm.setOnClickListener(this);

        // Starts with no data; setNewData later supplies either the file details or a one-item
        // placeholder list.
        ninePicturesAdapter = new NinePicturesAdapter3(null);

        // Three columns, vertical, with 15dp spacing from the divider decoration.
        binder.rcyPic.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        binder.rcyPic.addItemDecoration(new GridDividerItemDecoration(this, Util.dip2px(15), true));
        binder.rcyPic.setAdapter(ninePicturesAdapter);
        ninePicturesAdapter.setClickItem(this);

        getQualityTestingInfoPresenter = new GetQualityTestingInfoPresenter(this);
        filesDetailPresenter = new FilesDetailPresenter(this);
        getLogisticsInfoPresenter = new GetLogisticsInfoPresenter(this);
        addPresenter(filesDetailPresenter, getQualityTestingInfoPresenter, getLogisticsInfoPresenter);

        // The bean path requests quality info by the bean's id; if a push id is also present,
        // quality info is requested a second time below.
        if (dataBean != null) {
            getQualityTestingInfoPresenter.getQualityTestingInfo(dataBean.getId());
        }
        if (getIntent() != null) {
            String shopPushShowID = getIntent().getStringExtra("pushShowID");
            // The progress dialog opened here is dismissed only by the logistics-info callbacks,
            // not by the quality-testing ones.
            if (!TextUtils.isEmpty(shopPushShowID)) {
                showProgressDialog("加载中...");
                getLogisticsInfoPresenter.getLogisticsInfo(shopPushShowID);
                getQualityTestingInfoPresenter.getQualityTestingInfo(shopPushShowID);
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home_my_logistics_detail_edit;
    }

    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.iv_toolbar_back:
            // Back and confirm share the same action: closing the screen.
            case R.id.tv_confirm:
                finish();
                break;
        }
    }

    @Override
    public void getQualityTestingInfoSucceed(QualityTestingInfoBean bean) {
        // On the push path dataBean is null, so this block is skipped and getLogisticsInfoSucceed
        // fills the same views from its response instead.
        if (dataBean != null) {
            binder.tvCarNumber.setText(dataBean.getNumberPlate());
            if (!TextUtils.isEmpty(dataBean.getNetWeightDate())) {
                // The date is a numeric string parsed as epoch-style long before formatting; a
                // non-numeric value throws NumberFormatException.
                binder.tvDate.setText(TimeUtils.longToStr2(Long.parseLong(dataBean.getNetWeightDate())));
            }
            if (dataBean.getActualGrossWeight() != null) {
                binder.tvGrossWeight.setText(dataBean.getActualGrossWeight());
            }

            if (dataBean.getActualTare() != null) {
                binder.tvTareWeight.setText(dataBean.getActualTare());
            }
            if (dataBean.getActualNetWeight() != null) {
                binder.tvPureWeight.setText(dataBean.getActualNetWeight());
            }

            // Null fields keep the layout's default text; only the cheat flag is always written
            // once quality testing exists.
            if (dataBean.getQualityTesting() != null) {
                if (dataBean.getQualityTesting().getOtherPenalty() != null)
                    binder.tvOther.setText(dataBean.getQualityTesting().getOtherPenalty());
                if (dataBean.getQualityTesting().getDeduct() != null)
                    binder.tvWater.setText(dataBean.getQualityTesting().getDeduct());
                if (dataBean.getQualityTesting().getSealingElement() != null)
                    binder.tvPacking.setText(dataBean.getQualityTesting().getSealingElement());
                if (dataBean.getQualityTesting().isCheat()) {
                    binder.tvCheat.setText("是");
                } else {
                    binder.tvCheat.setText("否");
                }
                if (dataBean.getQualityTesting().getRemark() != null) {
                    binder.tvDes.setText(dataBean.getQualityTesting().getRemark());
                }
            }
        }

        // With no data in the response, the grade and grid are left untouched.
        if (bean.getData() != null) {
            //如果就1行，就修改一下控件高度；多行时改为自适应
            binder.tvGrade.post(() -> {
                if (binder.tvGrade.getLineCount() <= 1) {
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binder.tvGrade.getLayoutParams();
                    linearParams.height = Util.dip2px(40);
                    binder.tvGrade.setLayoutParams(linearParams);

                } else {
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binder.tvGrade.getLayoutParams();
                    linearParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    binder.tvGrade.setLayoutParams(linearParams);

                    LinearLayout.LayoutParams linearParams2 = (LinearLayout.LayoutParams) binder.tvGradeLabel.getLayoutParams();
                    linearParams2.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    linearParams2.weight = 0;
                    linearParams2.gravity = Gravity.CENTER_VERTICAL;
                    linearParams2.width=LinearLayout.LayoutParams.WRAP_CONTENT;
                    binder.tvGradeLabel.setLayoutParams(linearParams2);
                }
            });
            // Null or empty grade becomes an empty string.
            binder.tvGrade.setText((!TextUtils.isEmpty(bean.getData().getGradeAndRatio())) ? bean.getData().getGradeAndRatio() : "");


            List<String> datas = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            List<HomeMyLogisticDetailPicBean> datas2 = new ArrayList<>();
            if (bean.getData().getResourceUrls() != null && bean.getData().getResourceUrls().size() != 0) {
                for (int i = 0; i < bean.getData().getResourceUrls().size(); i++) {
                    // Only entries with an id before a comma and a url after it pass. "12,/a.jpg"
                    // gives id "12", url "/a.jpg"; "12," splits to just ["12"] because Java drops
                    // trailing empty strings, so it is skipped; "1,u,v" keeps id "1" and url "u".
                    if (bean.getData().getResourceUrls().get(i).contains(",")&&bean.getData().getResourceUrls().get(i).split(",").length > 1) {
                        String[] tempArrayStr = bean.getData().getResourceUrls().get(i).split(",");
                        datas.add(tempArrayStr[1]);
                        ids.add(tempArrayStr[0]);
                        HomeMyLogisticDetailPicBean clickBean = new HomeMyLogisticDetailPicBean();
                        clickBean.id = tempArrayStr[0];
                        clickBean.url = tempArrayStr[1];
                        datas2.add(clickBean);
                    }

                }
            }
            // datas and ids grow together, so a non-empty datas means at least one id to look up.
            if (datas.size() != 0) {
                filesDetailPresenter.getFilesDetail(ids, false);
            } else {
                // With no usable resources the adapter gets one item with empty id and thumbnail
                // rather than an empty list.
                List<FileDetailResponse> list = new ArrayList<>();
                FileDetailResponse fileDetailResponse = new FileDetailResponse();
                fileDetailResponse.setId("");
                fileDetailResponse.setThumbUrl("");
                list.add(fileDetailResponse);
                ninePicturesAdapter.setNewData(list);
            }
        }
    }

    @Override
    public void getQualityTestingInfoError(String msg) {
        // Errors are shown through TimeUtils.showCount; no dialog is closed here.
        TimeUtils.showCount(msg);
    }

    @Override
    public void clickItem(int position, FileDetailResponse fileDetailResponse) {
        // Taps on items without a url are ignored.
        if (TextUtils.isEmpty(fileDetailResponse.getUrl())) {
            return;
        }
        // Without a MIME type the item is treated as an image: every adapter item's url is
        // prefixed with a base address chosen by BuildConfig.isDebug and the image-only pager
        // opens at the tapped position.
        if (TextUtils.isEmpty(fileDetailResponse.getMimeType())) {
            LogUtils.e("获取文件详情类型失败");
            List<String> realDatas = new ArrayList<>();
            List<FileDetailResponse> showUlr = ninePicturesAdapter.getData();
            // Every item is added, with none filtered out, so position still indexes the same
            // entry in the pager list.
            for (int j = 0; j < showUlr.size(); j++) {
                realDatas.add((BuildConfig.isDebug ? "https://api.driverapp.example" : "https://oss.driverapp.example") + showUlr.get(j).getUrl());
            }
            BigImagePagerActivity.startImagePagerActivity(this, realDatas, position);
        } else {
            // With a MIME type, each item becomes a bean carrying the prefixed url, type and id,
            // and the image-and-video pager opens at the tapped position.
            List<String> realDatas = new ArrayList<>();
            List<HomeMyLogisticDetailPicBean> realDatas2 = new ArrayList<>();
            List<FileDetailResponse> showUlr = ninePicturesAdapter.getData();
            for (int j = 0; j < showUlr.size(); j++) {
                HomeMyLogisticDetailPicBean homeMyLogisticDetailPicBean = new HomeMyLogisticDetailPicBean();
                homeMyLogisticDetailPicBean.url = (BuildConfig.isDebug ? "https://api.driverapp.example" : "https://oss.driverapp.example") + showUlr.get(j).getUrl();
                homeMyLogisticDetailPicBean.fileType = showUlr.get(j).getMimeType();
                homeMyLogisticDetailPicBean.id = showUlr.get(j).getId();
                realDatas2.add(homeMyLogisticDetailPicBean);
                realDatas.add((BuildConfig.isDebug ? "https://api.driverapp.example" : "https://oss.driverapp.example") + showUlr.get(j).getUrl());
            }
            ImageAndVideoPagerActivity.startImagePagerActivity(this, realDatas2, position);
        }
    }

    @Override
    public void getFilesDetailSucceed(List<FileDetailResponse> datas) {
        // An empty result is padded with the same one-item placeholder used when no resources
        // exist; the passed list itself is modified.
        if (datas.size() == 0) {
            FileDetailResponse fileDetailResponse = new FileDetailResponse();
            fileDetailResponse.setId("");
            fileDetailResponse.setThumbUrl("");
            datas.add(fileDetailResponse);
        }
        ninePicturesAdapter.setNewData(datas);
    }

    /**
     * Failures leave the grid as it was, which on first load is the null list given at
     * construction.
     */
    @Override
    public void getFilesDetailError(String msg) {

    }

    @Override
    public void getLogisticsInfoSucceed(LogisticsInfoResponse bean) {
        // Closes the dialog opened on the push path before filling the views.
        dismissProgressDialog();

        // getConversionLogistics() is read without a null check, so the response must carry it;
        // the quality section below is optional.
        binder.tvCarNumber.setText(bean.getConversionLogistics().getNumberPlate());
        if (!TextUtils.isEmpty(bean.getConversionLogistics().getNetWeightDate())) {
            binder.tvDate.setText(TimeUtils.longToStr2(Long.parseLong(bean.getConversionLogistics().getNetWeightDate())));
        }
        if (bean.getConversionLogistics().getActualGrossWeight() != null) {
            binder.tvGrossWeight.setText(bean.getConversionLogistics().getActualGrossWeight());
        }

        if (bean.getConversionLogistics().getActualTare() != null) {
            binder.tvTareWeight.setText(bean.getConversionLogistics().getActualTare());
        }
        if (bean.getConversionLogistics().getActualNetWeight() != null) {
            binder.tvPureWeight.setText(bean.getConversionLogistics().getActualNetWeight());
        }

        if (bean.getQualityTesting() != null) {
            if (bean.getQualityTesting().getOtherPenalty() != null)
                binder.tvOther.setText(bean.getQualityTesting().getOtherPenalty());
            if (bean.getQualityTesting().getDeduct() != null)
                binder.tvWater.setText(bean.getQualityTesting().getDeduct());
            if (bean.getQualityTesting().getSealingElement() != null)
                binder.tvPacking.setText(bean.getQualityTesting().getSealingElement());
            // The cheat flag maps to one of two fixed strings, mirroring the bean path.
            if (bean.getQualityTesting().isCheat()) {
                binder.tvCheat.setText("是");
            } else {
                binder.tvCheat.setText("否");
            }
            if (bean.getQualityTesting().getRemark() != null) {
                binder.tvDes.setText(bean.getQualityTesting().getRemark());
            }
        }

    }

    @Override
    public void getLogisticsInfoError(String msg) {
        // Closes the push-path dialog and shows the message as a toast.
        dismissProgressDialog();
        ToastUtil.showToast(msg);
    }
}
