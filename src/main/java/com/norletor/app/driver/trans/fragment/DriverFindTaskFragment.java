/*
 * Shows a paged list of freight sources for a driver or ship owner, filtered by departure and
 * destination area, vehicle type and length, and a two-level goods type. initBaseView wires the
 * filter bar and length panel to pickers; each choice writes one of the public filter fields and
 * calls onRefresh, which resets currentPage and asks DriverFindTaskPresenter for page 1 through
 * onSearch. The presenter answers through onSearchSuccess or onSearchFailed, which replace or
 * append adapter rows and advance currentPage until the response's max page. The goods-type tree
 * comes from a second presenter and is reshaped by getGoodsTypeTreeSucceed into dataList and
 * options2Items, which selectGoods then feeds to its picker. After the first successful search a
 * repeating timer redraws the list every second until onDestroy cancels it.
 */
package com.norletor.app.driver.trans.fragment;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleFragment;
import com.norletor.app.driver.databinding.FragmentDriverFindTashBinding;
import com.norletor.app.driver.findcar.bean.GoodsDetailBean;
import com.norletor.app.driver.findcar.iview.IGoodsTypeTreeView;
import com.norletor.app.driver.findcar.presenter.GoodsTypeTreePresenter;
import com.norletor.app.driver.model.AreaEntity;
import com.norletor.app.driver.model.UserInfoEntity;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.trans.adapter.DriverFindTaskAdapter;
import com.norletor.app.driver.trans.bean.FreightSourceSearchResponse;
import com.norletor.app.driver.trans.iview.IDriverFindTaskView;
import com.norletor.app.driver.trans.presenter.DriverFindTaskPresenter;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.StatusBarUtil;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.norletor.app.driver.util.Util;
import com.norletor.app.driver.widget.LinearItemDecoration;
import com.bribero.networklib.even.BaseMessageBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description ： 调度司机找货页面
 */
public class DriverFindTaskFragment extends BaseSimpleFragment<FragmentDriverFindTashBinding> implements OnRefreshListener, OnLoadMoreListener, IDriverFindTaskView, IGoodsTypeTreeView {

    private DriverFindTaskAdapter adapter;
    private DriverFindTaskPresenter driverFindTaskPresenter;
    private GoodsTypeTreePresenter goodsTypeTreePresenter;
    /**
     * Page number the next request will ask for; reset to 1 on refresh and increased in
     * onSearchSuccess only while it is below the response's max page, so load-more requests the
     * following page.
     */
    private int currentPage = 1;

    /**
     * First-level goods types with a leading "全部" entry whose id is null; while this is empty the
     * tree counts as not loaded, and both the goods click handler and onSearch request it again.
     */
    private List<GoodsDetailBean.DataBean> dataList = new ArrayList<>();
    /**
     * Second-level picker lists aligned by index with dataList: the null-id entry gets an empty
     * list, every other entry gets a copy of its subtypes with a "全部" entry at the front.
     */
    private ArrayList<ArrayList<GoodsDetailBean.DataBean.SubGoodsTypesBean>> options2Items = new ArrayList<>();

    /**
     * 出发地
     */
    public String departureAreaId;
    /**
     * 目的地
     */
    public String destinationAreaId;
    /**
     * 车辆类型[0:普通，1：半挂车]
     */
    public String vehicleType;
    /**
     * 车长
     */
    public String vehicleLength;
    /**
     * 货物类型一级id
     */
    public String firstGoodsId;

    /**
     * 货物类型二级id
     */
    public String secondGoodsId;

    @Override
    protected int getBaseLayoutId() {
        return R.layout.fragment_driver_find_tash;
    }

    @Override
    public void initBaseView() {
        super.initBaseView();
        StatusBarUtil.setLightModeAndOffset(getActivity(), binder.layoutTitle.getRoot());
        toolbar.ivToolbarBack.setVisibility(View.GONE);
        toolbar.tvToolbarTitle.setText("货源信息");
        adapter = new DriverFindTaskAdapter();
        binder.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        LinearItemDecoration itemDecoration = new LinearItemDecoration(Util.dip2px(10));
        itemDecoration.setColor(Color.parseColor("#FFF5F5F5"));
        binder.recycler.addItemDecoration(itemDecoration);
        binder.recycler.setAdapter(adapter);
        adapter.bindToRecyclerView(binder.recycler);
        adapter.setEmptyView(R.layout.manager_empy_view);
        // The empty view is registered but kept off until a search result arrives, so it is not
        // shown before the first response.
        adapter.isUseEmpty(false);
        binder.refreshLayout.setOnRefreshListener(this);
        binder.refreshLayout.setOnLoadMoreListener(this);
        // This handler opens the goods-type picker; if the tree has not arrived yet it only shows
        // a toast and requests it again, so the user must tap again once it has loaded.
        binder.viewFindTaskSift.setClickVehicleTypeListener(v -> {
            binder.viewFindTaskCheck.setVisibility(View.GONE);
            UserInfoEntity userInfo = UserInfoUtil.getInstants().getUserInfo();
            if (userInfo.driver || userInfo.shipOwner) {
                if (dataList == null || dataList.size() == 0) {
                    ToastUtil.showToast("正在请求货物信息配置");
                    goodsTypeTreePresenter.getGoodsTypeTree();
                } else {
                    selectGoods();
                }
            }
        });

        binder.viewFindTaskSift.setClickStartListener(v -> {
            binder.viewFindTaskCheck.setVisibility(View.GONE);
            showPickerCity(true);
        });

        binder.viewFindTaskSift.setClickEndListener(v -> {
            binder.viewFindTaskCheck.setVisibility(View.GONE);
            showPickerCity(false);
        });

        // Passes the current type and length to the check panel; the panel reports the user's
        // choice back through the done listener below.
        binder.viewFindTaskSift.setClickVehicleLengthListener(v -> binder.viewFindTaskCheck.onCheckLength(vehicleType, vehicleLength));


        // tab "1" labels the filter as semi-trailer and "0" as ordinary, with the length appended
        // when present, for example tab "1" and length "13" give "半挂车-13"; any other tab,
        // including null, shows all models. The list then reloads from page 1.
        binder.viewFindTaskCheck.setCheckDoneListener((tab, length) -> {
            this.vehicleType = tab;
            this.vehicleLength = length;

            if (TextUtils.equals("1", tab)) {
                if (TextUtils.isEmpty(length)) {
                    binder.viewFindTaskSift.setVehicleLength("半挂车");
                } else {
                    binder.viewFindTaskSift.setVehicleLength("半挂车-" + length);
                }
            } else if (TextUtils.equals("0", tab)) {
                if (TextUtils.isEmpty(length)) {
                    binder.viewFindTaskSift.setVehicleLength("普通");
                } else {
                    binder.viewFindTaskSift.setVehicleLength("普通-" + length);
                }
            } else {
                binder.viewFindTaskSift.setVehicleLength("全部车型");
            }

            onRefresh(binder.refreshLayout);
        });

        driverFindTaskPresenter = new DriverFindTaskPresenter(this);
        goodsTypeTreePresenter = new GoodsTypeTreePresenter(this);
        // Both presenters are registered with the base class before any request below is made.
        addPresenter(driverFindTaskPresenter, goodsTypeTreePresenter);

        // The goods tree is requested up front only for the driver or ship owner roles; the search
        // below runs for every role, and for other roles onSearch shows the no-permission toast
        // instead.
        UserInfoEntity userInfo = UserInfoUtil.getInstants().getUserInfo();
        if (userInfo.driver || userInfo.shipOwner) {
            goodsTypeTreePresenter.getGoodsTypeTree();
        }

        onRefresh(binder.refreshLayout);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting the page first makes the request ask for page 1, and the refresh flag makes
        // onSearchSuccess replace rather than append rows.
        currentPage = 1;
        onSearch(true);
    }

    /**
     * The refresh flag is passed through the presenter and returned in its callbacks, where it
     * chooses between replacing and appending rows. Users without the driver or ship owner role
     * get a toast, and both the refresh and load-more indicators are stopped so neither keeps
     * spinning.
     */
    private void onSearch(boolean refresh) {
        UserInfoEntity userInfo = UserInfoUtil.getInstants().getUserInfo();
        if (userInfo.driver || userInfo.shipOwner) {
            User.FreightSourceSearch sourceSearch = new User.FreightSourceSearch(currentPage, departureAreaId, destinationAreaId, vehicleType, vehicleLength, firstGoodsId, secondGoodsId);
            driverFindTaskPresenter.onSearch(refresh, sourceSearch);

            // Retries the goods-tree request alongside each search while the tree is still empty.
            if (dataList == null || dataList.size() == 0) {
                goodsTypeTreePresenter.getGoodsTypeTree();
            }
        } else {
            ToastUtil.showToast("您没有权限使用此功能");
            binder.refreshLayout.finishRefresh();
            binder.refreshLayout.finishLoadMore();
        }
    }

    /**
     * No-argument refresh for callers such as the event handler below; it does nothing while the
     * view binding is still null.
     */
    public void onRefresh() {
        if (binder != null)
            onRefresh(binder.refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Does not touch currentPage; it uses the value already advanced by the previous
        // successful response.
        onSearch(false);
    }

    @Override
    public void onSearchSuccess(boolean refresh, FreightSourceSearchResponse response) {
        if (refresh) {
            binder.refreshLayout.finishRefresh();
            adapter.setNewData(response.getData());
        } else {
            binder.refreshLayout.finishLoadMore();
            adapter.addData(response.getData());
        }
        // Enables the empty view only when the adapter holds no rows after this response.
        adapter.isUseEmpty(adapter.getData().size() == 0);
        // Only the first call creates and starts the timer; later calls find it non-null and
        // return.
        startCountdownTimer();
        // With a max page of 3, successes for pages 1 and 2 raise currentPage to 2 and then 3; the
        // success for page 3 fails the check, so load-more is marked as having no more data and
        // currentPage stays 3.
        if (currentPage < response.getMaxPage()) {
            currentPage += 1;
        } else {
            binder.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onSearchFailed(boolean refresh, String errorMessage) {
        if (refresh) {
            binder.refreshLayout.finishRefresh();
            // A failed refresh clears the list; a failed load-more keeps the rows and leaves
            // currentPage unchanged, so the next load-more asks for the same page again.
            adapter.setNewData(null);
        } else {
            binder.refreshLayout.finishLoadMore();
        }
    }

    private CountDownTimer countDownTimer;

    private void startCountdownTimer() {
        if (countDownTimer == null) {
            // A duration of Long.MAX_VALUE with a 1000 ms interval makes the timer tick once a
            // second indefinitely; each tick rebinds every row while the adapter has data.
            countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
                @Override
                public void onTick(long l) {
                    if (adapter != null && adapter.getData().size() > 0) {
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFinish() {
                    if (adapter != null && adapter.getData().size() > 0) {
                        adapter.notifyDataSetChanged();
                    }
                }
            };

            countDownTimer.start();
        }
    }

    private void stopCountdownTime() {
        // Cancels the ticks but keeps the reference, so startCountdownTimer will not create a new
        // timer afterwards.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Each call inserts a "全国" entry at index 0 and a "全部" county at the front of every city into
     * the list returned by getAreaList, so picker positions count these added entries.
     */
    private void showPickerCity(boolean isStart) {
        List<AreaEntity> areaTempList = UserInfoUtil.getInstants().getAreaList();
        if (areaTempList == null || areaTempList.size() == 0) return;

        //选项1
        AreaEntity areaEntity = new AreaEntity();
        // The null id and empty city list make choosing "全国" resolve to a null area id in the
        // callback, which leaves that end of the route unfiltered.
        areaEntity.id = null;
        areaEntity.name = "全国";
        areaEntity.subAreas = new ArrayList<>();
        areaTempList.add(0, areaEntity);

        for (AreaEntity area : areaTempList) {
            for (AreaEntity.CityEntity city : area.subAreas) {
                // The "全部" county carries its city's id, so picking it filters by the whole city.
                city.subAreas.add(0, new AreaEntity.CityEntity.CountyEntity(city.id, "全部"));
            }
        }

        //选项2
        ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

        //选项3
        ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();


        // For each province, collects its city names for the second column and one list of county
        // names per city for the third; provinces without cities get a single empty-string entry
        // in both, so every column has an item at each position. For "全国" this gives [""] and
        // [[""]].
        for (AreaEntity area : areaTempList) {
            List<String> countyNameTemp = new ArrayList<>();
            List<String> cityTempNameTemp = new ArrayList<>();
            ArrayList<String> countyNameListTemp = new ArrayList<>();
            ArrayList<ArrayList<String>> countyNameListList = new ArrayList<>();
            for (AreaEntity.CityEntity city : area.subAreas) {
                countyNameTemp.add(city.name);
                for (AreaEntity.CityEntity.CountyEntity county : city.subAreas) {
                    cityTempNameTemp.add(county.name);
                }
                countyNameListTemp.addAll(cityTempNameTemp);
                countyNameListList.add(new ArrayList<>(countyNameListTemp));
                countyNameListTemp.clear();
                cityTempNameTemp.clear();
            }
            if (countyNameTemp.isEmpty()) {
                countyNameTemp.add("");
            }
            options2Items.add(new ArrayList<>(countyNameTemp));
            countyNameTemp.clear();
            if (countyNameListList.isEmpty()) {
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add("");
                countyNameListList.add(arrayList);
            }
            options3Items.add(new ArrayList<>(countyNameListList));
        }

        OptionsPickerView pvOptions =
                new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> {
                    //返回的分别是三个级别的选中位置
                    String provinceName = areaTempList.size() > 0 ? areaTempList.get(options1).getPickerViewText() : "";
                    String cityName = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(options2) : "";
                    String tx = provinceName + "-" + cityName +
                            "-" + (options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0 ? options3Items.get(options1).get(options2).get(options3) : "");

                    // Resolves the chosen id: a province without cities yields the province id
                    // (null for "全国"); a city without counties yields the city id; otherwise the
                    // county at options3, where index 0 ("全部") yields the city id. The label shows
                    // the province name only when there are no cities, otherwise the city name.
                    AreaEntity areaEntity1 = areaTempList.get(options1);
                    List<AreaEntity.CityEntity> cityEntities = areaEntity1.subAreas;

                    // 没有下级城市时显示省级名称，否则显示城市名称
                    String areaName = provinceName;
                    String countyId;
                    if (cityEntities.isEmpty()) {
                        countyId = areaEntity1.id;
                    } else {
                        AreaEntity.CityEntity cityEntity = cityEntities.get(options2);
                        List<AreaEntity.CityEntity.CountyEntity> countyEntities = cityEntity.subAreas;
                        if (countyEntities.isEmpty()) {
                            countyId = cityEntity.id;
                        } else {
                            countyId = countyEntities.get(options3).id;
                        }
                        areaName = cityName;
                    }
                    // isStart decides whether the choice sets the departure or the destination
                    // filter and label.
                    if (isStart) {
                        departureAreaId = countyId;
                        binder.viewFindTaskSift.setStart(areaName);
                    } else {
                        destinationAreaId = countyId;
                        binder.viewFindTaskSift.setEnd(areaName);
                    }
                    onRefresh(binder.refreshLayout);
                })
                        .setTitleText("城市选择")
                        .setDividerColor(Color.BLACK)
                        .setTextColorCenter(Color.BLACK)
                        .setContentTextSize(20).isDialog(true)
                        .build();
        pvOptions.setPicker(areaTempList, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    private void selectGoods() {
        if (dataList == null || dataList.size() == 0) {
            return;
        }

        OptionsPickerView pvOptions =
                new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> {
                    //返回的分别是两个级别的选中位置
                    String firstName = dataList.size() > 0 ? dataList.get(options1).getPickerViewText() : "";
                    String secondName = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(options2).getName() : "";
                    // The null-id "全部" root clears both goods ids and resets the label to "货物".
                    if (TextUtils.isEmpty(dataList.get(options1).getId())) {
                        firstGoodsId = null;
                        secondGoodsId = null;
                        binder.viewFindTaskSift.setVehicleType("货物");
                    } else {
                        // When the first level has subtypes, options2 picks the second-level
                        // entry; index 0 is the "全部" entry from getGoodsTypeTreeSucceed, whose id
                        // turns into a null secondGoodsId and a first-level label. For example,
                        // options1 on a real type with options2 of 0 sets only firstGoodsId.
                        if (!dataList.get(options1).getSubGoodsTypes().isEmpty() && dataList.get(options1).getSubGoodsTypes() != null) {
                            firstGoodsId = dataList.get(options1).getId();
                            secondGoodsId = dataList.get(options1).getSubGoodsTypes().get(options2).getId();
                            if (TextUtils.equals("全部", secondGoodsId)) {
                                secondGoodsId = null;
                                binder.viewFindTaskSift.setVehicleType(firstName);
                            } else {
                                binder.viewFindTaskSift.setVehicleType(secondName);
                            }
                        } else {
                            firstGoodsId = dataList.get(options1).getId();
                            secondGoodsId = null;
                            binder.viewFindTaskSift.setVehicleType(firstName);
                        }
                    }

                    LogUtils.e("firstGoodsId = " + firstGoodsId + ", " + "secondGoodsId = " + secondGoodsId);

                    onRefresh(binder.refreshLayout);
                })
                        .setTitleText("货物选择")
                        .setDividerColor(Color.BLACK)
                        .setTextColorCenter(Color.BLACK)
                        .setContentTextSize(20).isDialog(true)
                        .build();
        // dataList and options2Items must stay aligned by index for the second column to match the
        // first.
        pvOptions.setPicker(dataList, options2Items);//二级选择器
        pvOptions.show();
    }

    /**
     * Replaces dataList with the received list, or a new empty list when it is null or empty,
     * prepends the null-id "全部" root, then rebuilds options2Items from scratch.
     */
    @Override
    public void getGoodsTypeTreeSucceed(List<GoodsDetailBean.DataBean> list) {
        dataList = list;
        if (dataList == null || dataList.size() == 0) {
            dataList = new ArrayList<>();
        }

        GoodsDetailBean.DataBean dataBean = new GoodsDetailBean.DataBean();
        dataBean.setId(null);
        dataBean.setName("全部");
        dataList.add(0, dataBean);
        options2Items.clear();

        for (GoodsDetailBean.DataBean list0 : dataList) {
            if (TextUtils.isEmpty(list0.getId())) {
                options2Items.add(new ArrayList<>());
            } else {
                GoodsDetailBean.DataBean.SubGoodsTypesBean childs = new GoodsDetailBean.DataBean.SubGoodsTypesBean();
                // Uses "全部" as the id so selectGoods can tell this entry apart from real subtype
                // ids and map it to a null second-level filter.
                childs.setId("全部");
                childs.setName("全部");
                list0.getSubGoodsTypes().add(0, childs);

                options2Items.add(new ArrayList<>(list0.getSubGoodsTypes()));
            }
        }
    }

    @Override
    public void getGoodsTypeTreeError(String message) {
        // dataList stays empty after an error, so the next goods click or search requests the tree
        // again.
        ToastUtil.showLongToast(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the one-second ticks so they no longer redraw the adapter once the fragment is
        // destroyed.
        stopCountdownTime();
    }

    @Override
    public void onMainThreadEventBus(BaseMessageBean eventBus) {
        super.onMainThreadEventBus(eventBus);
        // The "freight_order_success" action reloads the list from page 1 through the
        // binder-checked onRefresh.
        if (TextUtils.equals(eventBus.getAction(), "freight_order_success")) {
            onRefresh();
        }
    }

    /**
     * Left empty; this fragment's clicks are all handled by the listeners set in initBaseView.
     */
    @Override
    protected void onSingleClick(View v) {

    }
}
