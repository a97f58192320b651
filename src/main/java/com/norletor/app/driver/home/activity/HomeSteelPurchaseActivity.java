/*
 * Shows purchasers' steel items in a two-column grid, filtered by a row of fixed region choices
 * and a keyword typed in the search box. initData builds the region list, connects both adapters
 * and sends the first request. Later requests come from clickArea and onEditorAction, and each
 * sends the current areaId, recommend flag and name together, so changing the region keeps the
 * last keyword and the other way round. getPurchasingSteelSucceed replaces the whole grid or shows
 * the empty view. Tapping an item opens HomeQueryByCargoAndSteelActivity with the item's sub name.
 */
package com.norletor.app.driver.home.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityHomeSteelPurchaseBinding;
import com.norletor.app.driver.home.adapter.SteelPurchaseAdapter;
import com.norletor.app.driver.home.adapter.SteelPurchaseCityAdapter;
import com.norletor.app.driver.home.iview.IPurchasingSteelView;
import com.norletor.app.driver.home.presenter.PurchasingSteelPresenter;
import com.norletor.app.driver.model.AreaEntity;
import com.norletor.app.driver.model.HomeSteelResponse;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.Util;

import java.util.ArrayList;
import java.util.List;

public class HomeSteelPurchaseActivity extends BaseSimpleCompatActivity<ActivityHomeSteelPurchaseBinding> implements SteelPurchaseAdapter.ClickCustom, IPurchasingSteelView, SteelPurchaseCityAdapter.ClickCustom, TextView.OnEditorActionListener {

    SteelPurchaseAdapter steelPurchaseAdapter;
    SteelPurchaseCityAdapter steelPurchaseCityAdapter;
    /**
     * Empty-state view swapped in when a response has no items.
     */
    private View errorView;

    PurchasingSteelPresenter purchasingSteelPresenter;
    /**
     * Region filter sent with each request. It starts as the id of the first region entry, which
     * is also the only one marked selected at start.
     */
    String areaId = "all";
    /**
     * Assigned only here, so every request from this screen sends false.
     */
    Boolean recommend = false;
    /**
     * Keyword filter. It is empty until a search action and then holds the trimmed box text.
     */
    private String name = "";

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("采购商采购");
    }

    @Override
    protected void initData() {
        super.initData();

        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);
        purchasingSteelPresenter = new PurchasingSteelPresenter(this);
        addPresenter(purchasingSteelPresenter);
        binder.viewSearch.setOnEditorActionListener(this);
        // Region choices are listed in display order. Some ids hold several comma-separated
        // values, and these are passed on as one string in areaId.
        List<AreaEntity> list = new ArrayList<>();
        AreaEntity allAddress = new AreaEntity();
        allAddress.name = "全国";
        allAddress.select = true;
        allAddress.id = "all";

        AreaEntity bjAddress = new AreaEntity();
        bjAddress.name = "河北";
        bjAddress.select = false;
        bjAddress.id = "130000";

        AreaEntity sdAddress = new AreaEntity();
        sdAddress.name = "山东";
        sdAddress.select = false;
        sdAddress.id = "370000";

        AreaEntity jzsAddress = new AreaEntity();
        jzsAddress.name = "江浙沪";
        jzsAddress.select = false;
        jzsAddress.id = "320000,330000,310000";

        AreaEntity dbAddress = new AreaEntity();
        dbAddress.name = "东北";
        dbAddress.select = false;
        dbAddress.id = "230000,220000,210000";


        AreaEntity hzAddress = new AreaEntity();
        hzAddress.name = "华中";
        hzAddress.select = false;
        hzAddress.id = "410000,420000,430000";

        AreaEntity hnAddress = new AreaEntity();
        hnAddress.name = "华南";
        hnAddress.select = false;
        hnAddress.id = "440000,450000,460000,810000,820000";

        AreaEntity otherAddress = new AreaEntity();
        otherAddress.name = "其他";
        otherAddress.select = false;
        otherAddress.id = "other";
        list.add(allAddress);
        list.add(bjAddress);
        list.add(sdAddress);
        list.add(jzsAddress);
        list.add(dbAddress);
        list.add(hzAddress);
        list.add(hnAddress);
        list.add(otherAddress);

        // Four columns, so the eight region entries fill two rows.
        binder.rcyCity.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        steelPurchaseCityAdapter = new SteelPurchaseCityAdapter(list);
        steelPurchaseCityAdapter.setClickCustom(this);
        binder.rcyCity.setAdapter(steelPurchaseCityAdapter);

        steelPurchaseAdapter = new SteelPurchaseAdapter(null);
        steelPurchaseAdapter.setClickCustom(this);
        binder.rylSteel.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        // Offsets depend on whether the position is even. Position 0 (left column) gets 5dp on the
        // right and position 1 gets 5dp on the left, giving a 10dp gap between columns and none at
        // the outer edges. A view with no adapter position, -1, goes to the else branch, because
        // -1 % 2 is -1 in Java.
        binder.rylSteel.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);
                if (pos % 2 == 0) {
                    outRect.left = 0;
                    outRect.right = Util.dip2px(5);
                } else {
                    outRect.left = Util.dip2px(5);
                    outRect.right = 0;
                }
            }
        });
        binder.rylSteel.setAdapter(steelPurchaseAdapter);
        // First load uses the initial filters: areaId "all", recommend false and an empty name.
        purchasingSteelPresenter.getPurchasingSteel(areaId, recommend, name);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home_steel_purchase;
    }

    @Override
    protected void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void clickCutomByItem(HomeSteelResponse.DataBean dataBean) {
        //查货源和钢厂货源
        Intent intent = new Intent(this, HomeQueryByCargoAndSteelActivity.class);
        intent.putExtra("name", dataBean.getSubName());
        startActivity(intent);
    }

    @Override
    public void getPurchasingSteelSucceed(HomeSteelResponse data) {
        // There is no paging here; each response replaces the full grid or switches to the empty
        // view.
        if (data.getData() != null && data.getData().size() != 0) {
            binder.srRefreshSteelPrice.setRefreshContent(binder.rylSteel);
            steelPurchaseAdapter.setNewData(data.getData());
        } else {
            binder.srRefreshSteelPrice.setRefreshContent(errorView);
        }
    }

    @Override
    public void getPurchasingSteelError(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void clickArea(AreaEntity areaEntity) {
        // Only the region changes; the current keyword and recommend flag go along unchanged.
        areaId = areaEntity.id;
        purchasingSteelPresenter.getPurchasingSteel(areaId, recommend, name);
    }


    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the keyboard's search action sends a request. The trimmed text, possibly empty,
        // becomes the name filter, and the selected region is kept.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            name = binder.viewSearch.getText().toString().trim();
            Util.hideKeyboard(textView);
            purchasingSteelPresenter.getPurchasingSteel(areaId, recommend, name);
            return true;
        }
        return false;
    }

}
