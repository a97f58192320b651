/*
 * Binds each ERP menu group as a titled row holding a nested four-column grid of its sub-entries.
 * ErpChildMenuAdapter renders the grid, receiving the enterprise id and authority presenter passed
 * to the constructor. Groups with nine or more entries show only the first eight until the expand
 * toggle is tapped. The open state lives on the group bean, and toggling it rebinds the whole
 * list.
 */
package com.norletor.app.driver.home.adapter;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.home.presenter.ErpAuthorityPresenter;
import com.norletor.app.driver.model.ErpTempMenuResponse;
import com.norletor.app.driver.util.Util;

import java.util.List;

public class HomeErpMenuAdapter extends BaseQuickAdapter<ErpTempMenuResponse.SubMenusBeanX, BaseViewHolder> {

    private ClickCustom clickCustom;
    String enterpriseId;
    ErpAuthorityPresenter erpAuthorityPresenter;

    public HomeErpMenuAdapter(List<ErpTempMenuResponse.SubMenusBeanX> list, String enterId, ErpAuthorityPresenter presenter) {
        super(R.layout.layout_home_erp_menu, list);
        this.enterpriseId = enterId;
        this.erpAuthorityPresenter = presenter;
    }

    @Override
    protected void convert(BaseViewHolder holder, ErpTempMenuResponse.SubMenusBeanX dataBean) {
        TextView tv_open_close = holder.getView(R.id.tv_open_close);

        List<ErpTempMenuResponse.SubMenusBeanX.SubMenusBean> subMenus = dataBean.getSubMenus();
        ErpChildMenuAdapter adapter = null;
        // The second-to-last URL path segment goes to the child adapter. split drops trailing
        // empty strings, so "/erp/sales/" gives ["", "erp", "sales"] and "erp" is picked. The URL
        // needs at least two segments.
        String[] splits = dataBean.getUrl().split("/");
        // With a null list or fewer than nine entries the toggle is hidden and the list goes to
        // the child adapter as is.
        if (subMenus == null) {
            tv_open_close.setVisibility(View.GONE);
            adapter = new ErpChildMenuAdapter(dataBean.getSubMenus(), splits[splits.length - 2], enterpriseId, erpAuthorityPresenter);
        } else {
            if (subMenus.size() < 9) {
                tv_open_close.setVisibility(View.GONE);
                adapter = new ErpChildMenuAdapter(dataBean.getSubMenus(), splits[splits.length - 2], enterpriseId, erpAuthorityPresenter);
            } else {
                // Long menus are collapsed to the first 8 entries until expanded
                tv_open_close.setVisibility(View.VISIBLE);
                // The open flag is stored on the bean, so the expanded state survives scrolling
                // and rebinding. When collapsed, subList passes a view of indexes 0 to 7, so 12
                // entries show as two grid rows of four.
                if (dataBean.isOpen()) {
                    adapter = new ErpChildMenuAdapter(dataBean.getSubMenus(), splits[splits.length - 2], enterpriseId, erpAuthorityPresenter);
                } else {
                    adapter = new ErpChildMenuAdapter(dataBean.getSubMenus().subList(0, 8), splits[splits.length - 2], enterpriseId, erpAuthorityPresenter);
                }
                tv_open_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!dataBean.isOpen())
                            dataBean.setOpen(true);
                        else
                            dataBean.setOpen(false);
                        // Rebinding all rows rebuilds this group's child adapter with the flipped
                        // state.
                        notifyDataSetChanged();
                    }
                });
            }
        }


        holder.setText(R.id.tv_name, dataBean.getDescription());
        RecyclerView rcy_menu = holder.getView(R.id.rcy_menu);
        // The layout manager and adapter are replaced on every bind so a recycled row shows only
        // this group's entries.
        rcy_menu.setLayoutManager(new GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false));
        // A recycled row already carries the decoration from an earlier bind; removing index 0
        // first keeps the spacing from stacking up with each rebind.
        if (rcy_menu.getItemDecorationCount() != 0)
            rcy_menu.removeItemDecorationAt(0);
        rcy_menu.addItemDecoration(new SpaceItemDecoration(Util.dip2px(15)));
        rcy_menu.setAdapter(adapter);
    }

    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }

    public interface ClickCustom {
        void clickErpItem(View view, ErpTempMenuResponse.SubMenusBeanX erpMenu);
    }

    /**
     * Adds only bottom spacing below each grid cell; the other three offsets stay zero.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = space;
        }
    }

}
