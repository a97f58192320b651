/*
 * Shows an ERP template's menu plus a grid of recently used menu entries, and opens the table
 * screen once permissions for a chosen entry arrive. Launch extras supply the template id,
 * template name and enterprise id. initData asks TempMenuPresenter for the menu, and
 * getTempMenuSucceed fills the main list and rebuilds the recent grid from ids stored under
 * "recently_use". Both presenters are built with this activity as their view, so clicks that go
 * through ErpAuthorityPresenter, which HomeErpMenuAdapter also holds, return to
 * getAuthoritySucceed, which launches ErpTableActivity.
 */
package com.norletor.app.driver.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityErpBinding;
import com.norletor.app.driver.home.adapter.HomeErpMenuAdapter;
import com.norletor.app.driver.home.adapter.RecentlyUserMenuAdapter;
import com.norletor.app.driver.home.iview.IAuthorityView;
import com.norletor.app.driver.home.iview.IGetTempMenuView;
import com.norletor.app.driver.home.presenter.ErpAuthorityPresenter;
import com.norletor.app.driver.home.presenter.TempMenuPresenter;
import com.norletor.app.driver.model.AuthorityResponse;
import com.norletor.app.driver.model.ErpTempMenuResponse;
import com.norletor.app.driver.util.ToastUtil;
import com.bribero.networklib.util.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ErpActivity extends BaseSimpleCompatActivity<ActivityErpBinding>
        implements IGetTempMenuView, IAuthorityView, RecentlyUserMenuAdapter.ClickCustom {

    TempMenuPresenter tempMenuPresenter;
    HomeErpMenuAdapter homeErpMenuAdapter;
    ErpAuthorityPresenter erpAuthorityPresenter;
    RecentlyUserMenuAdapter recentlyUserMenuAdapter;
    /**
     * Set once from the launch extras in initBaseView; templateId and enterpriseId are reused by
     * every menu and authority request and forwarded to ErpTableActivity.
     */
    private String templateName;
    private String templateId;
    private String enterpriseId;

    /**
     * Empty-state view for the recent grid, shown when no recently used ids are stored.
     */
    private View errorView;
    @Override
    protected void initBaseView() {
        super.initBaseView();
        templateId = getIntent().getStringExtra("templateId");
        templateName = getIntent().getStringExtra("templateName");
        enterpriseId = getIntent().getStringExtra("enterpriseId");
        // The toolbar title is set only when a non-empty template name was passed.
        if (!TextUtils.isEmpty(templateName)){
            setToolbar(templateName);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);
        tempMenuPresenter = new TempMenuPresenter(this);
        erpAuthorityPresenter = new ErpAuthorityPresenter(this);
        // Registering both presenters with the base class ties them to this activity; their
        // results arrive in the view callbacks below.
        addPresenter(tempMenuPresenter,erpAuthorityPresenter);
        // The menu adapter starts with no data and is filled in getTempMenuSucceed; it also gets
        // the enterprise id and the shared authority presenter.
        homeErpMenuAdapter = new HomeErpMenuAdapter(null,enterpriseId,erpAuthorityPresenter);
        binder.rcyMenu.setLayoutManager(new LinearLayoutManager(this));
        binder.rcyMenu.setAdapter(homeErpMenuAdapter);
        binder.tvExamine.setOnClickListener(this);
        tempMenuPresenter.getTempMenu(templateId,enterpriseId);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_erp;
    }

    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()){
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.tv_examine:
                startActivity(new Intent(ErpActivity.this,ErpTableActivity.class));
                break;
        }
    }

    @Override
    public void getTempMenuSucceed(ErpTempMenuResponse erpTempMenuBean) {
        // With no top-level submenus nothing is shown, and the recent-use grid is not even given
        // an adapter.
        if (erpTempMenuBean.getSubMenus() == null || erpTempMenuBean.getSubMenus().size() == 0) {
            return;
        }
        homeErpMenuAdapter.setNewData(erpTempMenuBean.getSubMenus());
        List<String> strings = SPUtil.getListObject("recently_use", String.class);
        // A new recent-use adapter, with this activity as its click handler, is created on every
        // successful menu load and replaces any earlier one.
        recentlyUserMenuAdapter = new RecentlyUserMenuAdapter(null);
        binder.rcRecentUse.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        binder.rcRecentUse.setAdapter(recentlyUserMenuAdapter);
        recentlyUserMenuAdapter.setClickCustom(this);
        if (strings == null||strings.size() ==0){
            recentlyUserMenuAdapter.setEmptyView(errorView);
            return;
        }
        // Stored ids are matched against every second-level entry of the freshly loaded menu, and
        // ids not found are dropped, so the grid can show fewer entries than are stored. For
        // example, stored ids [a, b, x, c, d, e], with x absent from the menu, yield a, b and c,
        // because only the first four ids are considered.
        List<ErpTempMenuResponse.SubMenusBeanX.SubMenusBean> list = new ArrayList<>();
        if (strings.size() > 4) {
            List<String> strings1 = strings.subList(0, 4);
            // Entries sharing an id overwrite earlier ones in the map, so the last one in menu
            // order wins.
            Map<String,ErpTempMenuResponse.SubMenusBeanX.SubMenusBean> map = new HashMap<>();
            for (int i = 0; i < erpTempMenuBean.getSubMenus().size();i++){
                for (int j = 0; j < erpTempMenuBean.getSubMenus().get(i).getSubMenus().size();j++){
                    map.put(erpTempMenuBean.getSubMenus().get(i).getSubMenus().get(j).getId(),erpTempMenuBean.getSubMenus().get(i).getSubMenus().get(j));
                }
            }
            for (int i = 0;i < strings1.size(); i++){
                ErpTempMenuResponse.SubMenusBeanX.SubMenusBean subMenusBean = map.get(strings1.get(i));
                if (subMenusBean != null){
                    list.add(subMenusBean);
                }
            }
        }
         else {
            // Four or fewer stored ids: every id is looked up, in stored order.
            Map<String,ErpTempMenuResponse.SubMenusBeanX.SubMenusBean> map = new HashMap<>();
            for (int i = 0; i < erpTempMenuBean.getSubMenus().size();i++){
                for (int j = 0; j < erpTempMenuBean.getSubMenus().get(i).getSubMenus().size();j++){
                    map.put(erpTempMenuBean.getSubMenus().get(i).getSubMenus().get(j).getId(),erpTempMenuBean.getSubMenus().get(i).getSubMenus().get(j));
                }
            }
            for (int i = 0;i < strings.size(); i++){
                ErpTempMenuResponse.SubMenusBeanX.SubMenusBean subMenusBean = map.get(strings.get(i));
                if (subMenusBean != null){
                    list.add(subMenusBean);
                }

            }
        }
        recentlyUserMenuAdapter.setNewData(list);
    }

    @Override
    public void getTempMenuError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void getAuthoritySucceed(AuthorityResponse authorityResponse, String url, String tableName) {
        Intent intent = new Intent(ErpActivity.this,ErpTableActivity.class);
        intent.putExtra("enterpriseId",enterpriseId);
        intent.putExtra("installedTemplateId",templateId);
        intent.putExtra("tableId",url);
        intent.putExtra("tableName",tableName);
        StringBuilder stringBuilder = new StringBuilder();
        // Operation types are joined with a trailing space each, so a list [P, Q] becomes "P Q ".
        for (int i = 0; i < authorityResponse.getOperatTypeList().size();i++){
            stringBuilder.append(authorityResponse.getOperatTypeList().get(i)+" ");
        }
        intent.putExtra("permissionStr",stringBuilder.toString());
        startActivity(intent);
    }

    @Override
    public void getAuthorityError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void clickErpItem(View v, ErpTempMenuResponse.SubMenusBeanX.SubMenusBean subMenusBean) {
        String url = subMenusBean.getUrl();
        // The table id is the last path segment of the entry's URL. Because String.split drops
        // trailing empty strings, "a/b/t" gives "t" and "a/b/" gives "b".
        String[] split = url.split("/");
        erpAuthorityPresenter.getErpAuthority(templateId,
                enterpriseId, split[split.length-1],subMenusBean.getDescription() );
    }
}
