/*
 * Shows monthly report warnings grouped into lists, one row per group. The row title is chosen
 * from the first warning's warningType, and the whole group is shown in a nested vertical list by
 * a new MonthlyReportSubAdapter. The readOnly flag is copied into each sub adapter as it is
 * created, so a change only reaches rows bound afterwards.
 */
package com.norletor.app.driver.data.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.MonthlyReportResponse;

import java.util.List;

public class MonthlyReportAdapter extends BaseQuickAdapter<List<MonthlyReportResponse.WarningReport>, BaseViewHolder> {
    private boolean readOnly;

    public MonthlyReportAdapter() {
        super(R.layout.item_monthly_report, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<MonthlyReportResponse.WarningReport> item) {
        // Each group needs at least one warning with a non-null warningType, since get(0) on an
        // empty list and a switch on a null string both throw; unknown types get an empty title.
        String warningType = item.get(0).warningType;
        switch (warningType) {
            case "weight":helper.setText(R.id.title, "载重");break;
            case "price":helper.setText(R.id.title, "价格");break;
            case "distance":helper.setText(R.id.title, "物流");break;
            default:helper.setText(R.id.title, "");break;
        }

        RecyclerView recyclerReport = helper.getView(R.id.recycler_report);
        MonthlyReportSubAdapter monthlyReportSubAdapter = new MonthlyReportSubAdapter();
        monthlyReportSubAdapter.setReadOnly(readOnly);
        recyclerReport.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerReport.setAdapter(monthlyReportSubAdapter);
        monthlyReportSubAdapter.setNewData(item);
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

}
