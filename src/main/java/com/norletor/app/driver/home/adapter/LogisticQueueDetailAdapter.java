/*
 * Renders queue process nodes as a vertical step list, and the constructor passes no list. Each
 * row shows the node name with its locale, an optional message, and either a confirm button or a
 * completion time. The button appears only on the node whose id matches the value from
 * setCurrentID. Tapping it passes that node's id to the function from setStepFunction.
 */
package com.norletor.app.driver.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.QueueProcessInfo;
import com.norletor.app.driver.util.TimeUtils;
import com.norletor.app.driver.util.Util;
import com.norletor.app.driver.util.callback.Function1;

public class LogisticQueueDetailAdapter extends BaseQuickAdapter<QueueProcessInfo.Node, BaseViewHolder> {

    private Function1<String> stepFunction;
    /**
     * Computed once when the adapter is created. Every row except the last uses it as the gap
     * above its bottom view; with four nodes, the row at position 3 gives 3 + 1 == 4 and gets 0.
     */
    private final int topMargin = Util.dip2px(30);
    private String currentID;

    public LogisticQueueDetailAdapter() {
        super(R.layout.item_logistic_queue_detail, null);
    }

    public void setStepFunction(Function1<String> function) {
        stepFunction = function;
    }


    public void setCurrentID(String currentID) {
        this.currentID = currentID;
    }


    @Override
    protected void convert(BaseViewHolder helper, QueueProcessInfo.Node item) {
        // Five spaces separate the name and the locale; an empty or null locale leaves just the
        // name and the trailing spaces.
        StringBuilder step = new StringBuilder().append(item.getName()).append("     ");
        if (!TextUtils.isEmpty(item.getLocale())) {
            step.append(item.getLocale());
        }
        helper.setText(R.id.tv_step, step.toString());
        if (TextUtils.isEmpty(item.getMessage())) {
            helper.setGone(R.id.tv_step_tip, false);
        } else {
            helper.setText(R.id.tv_step_tip, item.getMessage());
            helper.setGone(R.id.tv_step_tip, true);
        }
        TextView action = helper.getView(R.id.tv_step_action);
        TextView time = helper.getView(R.id.tv_step_time);
        // TextUtils.equals treats two nulls as equal, so with no current id set, a node whose id
        // is null also counts as current.
        if (TextUtils.equals(currentID, item.getId())) {
            // The current node offers a confirm button while its status is 0 or 500
            if (item.getStatus() == 0 || item.getStatus() == 500) {
                showAction(item, action, time);
            } else {
                showTime(item, action, time);
            }
        } else {
            showTime(item, action, time);
        }
        ((RelativeLayout.LayoutParams) helper.getView(R.id.bottom).getLayoutParams()).topMargin = helper.getAdapterPosition() + 1 == getData().size() ? 0 : topMargin;
    }

    private void showAction(QueueProcessInfo.Node item, TextView action, TextView time) {
        if (stepFunction != null) {
            action.setOnClickListener(v -> stepFunction.call(item.getId()));
        }
        action.setText("确认" + item.getShowName());
        action.setVisibility(View.VISIBLE);
        time.setVisibility(View.GONE);
    }

    /**
     * Hides the action button. The time line shows only when getTime is non-empty, joining the
     * formatted date, the formatted time, and the node name after "已".
     */
    private void showTime(QueueProcessInfo.Node item, TextView action, TextView time) {
        action.setVisibility(View.GONE);
        if (TextUtils.isEmpty(item.getTime())) {
            time.setVisibility(View.GONE);
        } else {
            time.setText(TimeUtils.formatDate(item.getDate()) + " " + TimeUtils.formatTime(item.getTime()) + " 已" + item.getName());
            time.setVisibility(View.VISIBLE);
        }
    }
}
