/*
 * Binds orders that have not started into cards. Each card shows route, goods, times and a status
 * icon, has edit and delete actions, an expandable nested list of drivers who took the order, and
 * a countdown to the order's expire time. Countdown timers sit in a SparseArray supplied by the
 * caller and keyed by the hash code of the row's remaining-time TextView. Rebinding a reused view
 * therefore cancels the timer that was driving it before a new one starts. Expire times are also
 * remembered in timerItemsSave across binds by order id, and cancelAllTimers stops every stored
 * timer.
 */
package com.norletor.app.driver.findcar.adapter;

import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.findcar.bean.UnStartOderBean;
import com.norletor.app.driver.tencent.uikit.utils.DateTimeUtil;
import com.norletor.app.driver.util.TimeUtils;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.Util;

import java.util.ArrayList;
import java.util.List;

public class WaitingOrderAdapter extends BaseQuickAdapter<UnStartOderBean.DataBean, BaseViewHolder> {
    /**
     * The SparseArray is held by reference, so timers put into it here are visible to the caller
     * that passed it in.
     */
    public WaitingOrderAdapter(List<UnStartOderBean.DataBean> data, SparseArray<CountDownTimer> countDownCounters) {
        super(R.layout.item_waiting_order, data);
        this.countDownCounters = countDownCounters;
    }

    /**
     * It can also be set directly. Each use in this adapter checks it for null first.
     */
    public ClickCustom clickCustom;
    /**
     * Every bind appends the bound bean here. Entries are matched by order id to restore an expire
     * time and removed once that time has passed.
     */
    private ArrayList<UnStartOderBean.DataBean> timerItemsSave = new ArrayList<>();

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UnStartOderBean.DataBean dataBean) {
        TextView tv_order_number = baseViewHolder.getView(R.id.tv_order_number);
        TextView tv_copy = baseViewHolder.getView(R.id.tv_copy);

        TextView tv_left_time = baseViewHolder.getView(R.id.tv_left_time);//剩余时间
        ImageView iv_state = baseViewHolder.getView(R.id.iv_state);

        TextView tv_start_address = baseViewHolder.getView(R.id.tv_start_address);
        TextView tv_end_address = baseViewHolder.getView(R.id.tv_end_address);
        TextView tv_tax = baseViewHolder.getView(R.id.tv_tax);
        TextView tv_goods = baseViewHolder.getView(R.id.tv_goods);
        TextView tv_weight = baseViewHolder.getView(R.id.tv_weight);
        TextView tv_car_type = baseViewHolder.getView(R.id.tv_car_type);
        TextView tv_company = baseViewHolder.getView(R.id.tv_company);
        TextView tv_end_time = baseViewHolder.getView(R.id.tv_end_time);
        TextView tv_start_time = baseViewHolder.getView(R.id.tv_start_time);

        LinearLayout ll_get_count = baseViewHolder.getView(R.id.ll_driver);
        TextView tv_get_count = baseViewHolder.getView(R.id.tv_driver_number);
        TextView tv_open_close = baseViewHolder.getView(R.id.tv_open_close);
        TextView tv_delete = baseViewHolder.getView(R.id.tv_delete);
        TextView tv_edit = baseViewHolder.getView(R.id.tv_edit);
        RecyclerView rcy_driver = baseViewHolder.getView(R.id.rcy_driver);

        tv_order_number.setText(dataBean.getId());

        tv_start_address.setText(Util.getCityAndDis(dataBean.getDeparture()));
        tv_end_address.setText(Util.getCityAndDis(dataBean.getDestination()));
        // "unit_price" shows the unit-price label. Any other value, null included, shows the
        // charter-price label.
        tv_tax.setText("unit_price".equals(dataBean.getSettlementMethod()) ? "单价" : "包车价");
        tv_goods.setText(dataBean.getGoodsTypeName());
        tv_weight.setText(dataBean.getNetWeight() + "吨");
        // Vehicle length is numeric here, and 0 means no length prefix. For example, 9 with type
        // "0" gives "9米普通货车".
        String length = dataBean.getVehicleLength() == 0 ? "" : dataBean.getVehicleLength() + "米";
        String carType = "0".equals(dataBean.getVehicleType()) ? "普通货车" : "半挂";
        tv_car_type.setText(length + carType);
        tv_company.setText(dataBean.getUserName());

        tv_end_time.setText("卸货时间：" + TimeUtils.longToStr5(dataBean.getArrivalTime()));
        tv_start_time.setText("装货时间：" + TimeUtils.longToStr5(dataBean.getLoadingTime()));

        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.copyText(mContext, tv_order_number.getText().toString().trim());
                ToastUtil.showToast("已复制");
            }
        });


        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickCustom != null) {
                    clickCustom.delete(baseViewHolder.getAdapterPosition(), dataBean);
                }
            }
        });

        // Type "unpay" shows the deposit-paid icon whatever the price type. Otherwise price type
        // "bargaining" picks the bargaining icon and anything else the in-offer icon.
        if ("unpay".equals(dataBean.getType())) {
            iv_state.setImageResource(R.mipmap.deposit_paid);
        } else {
            if ("bargaining".equals(dataBean.getPriceType())) {
                iv_state.setImageResource(R.mipmap.barginning_icon);
            } else {
                iv_state.setImageResource(R.mipmap.inoffer_icon);
            }

        }

        // The edit button is visible only for "unpay" or "effective" orders.
        if ("unpay".equals(dataBean.getType()) || "effective".equals(dataBean.getType())) {    //已交定金 或生效
            tv_edit.setVisibility(View.VISIBLE);
            tv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickCustom != null) {
                        clickCustom.edit(view, dataBean);
                    }
                }
            });

        } else {  //不显示编辑按钮
            tv_edit.setVisibility(View.GONE);
            tv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickCustom != null) {
                        clickCustom.edit(view, dataBean);
                    }
                }
            });
        }


        // The driver section appears only when freight records exist and the list is non-empty,
        // and the header shows their count.
        if (dataBean.getFreightRecords() != null && dataBean.getFreightRecords().size() != 0) {
            ll_get_count.setVisibility(View.VISIBLE);
            rcy_driver.setVisibility(View.VISIBLE);
            tv_get_count.setText("已接单司机：" + dataBean.getFreightRecords().size());

            Drawable drawable_up = mContext.getResources().getDrawable(R.mipmap.close_icon_blue);
            Drawable drawable_down = mContext.getResources().getDrawable(R.mipmap.open_icon_blue);

            // The bean's open flag, not the view, decides the expanded state, so a reused view
            // shows the state of the order it now holds.
            if (dataBean.isOpen()) {
                rcy_driver.setVisibility(View.VISIBLE);
                tv_open_close.setText("收起");
                tv_open_close.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable_up, null); //设置状态图

            } else {
                rcy_driver.setVisibility(View.GONE);
                tv_open_close.setText("展开");
                tv_open_close.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable_down, null); //设置状态图
            }
            tv_open_close.setCompoundDrawablePadding(Util.dip2px(5));

            tv_open_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips visibility first and then derives the label, arrow icon and bean flag
                    // from the new state, so the bean and the view stay in step.
                    rcy_driver.setVisibility(rcy_driver.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    if (rcy_driver.getVisibility() == View.VISIBLE) {
                        dataBean.setOpen(true);
                        tv_open_close.setText("收起");
                        tv_open_close.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable_up, null); //设置状态图
                    } else {
                        dataBean.setOpen(false);
                        tv_open_close.setText("展开");
                        tv_open_close.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable_down, null); //设置状态图

                    }
                    tv_open_close.setCompoundDrawablePadding(Util.dip2px(5));
                }
            });


            List<UnStartOderBean.DataBean.FreightRecordsBean> freightRecordsBeans = dataBean.getFreightRecords();

            rcy_driver.setLayoutManager(new LinearLayoutManager(mContext));

            // A new nested adapter is built on every bind from this adapter and the order's
            // freight records.
            WaitingOrderDriverAdapter dapter = new WaitingOrderDriverAdapter(this, freightRecordsBeans);

            rcy_driver.setAdapter(dapter);

        } else {
            // With no records, both the driver header and the nested list are hidden.
            ll_get_count.setVisibility(View.GONE);
            rcy_driver.setVisibility(View.GONE);

            tv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickCustom != null) {
                        clickCustom.edit(view, dataBean);
                    }
                }
            });

        }


        // 保存每个item的数据（含到期时间）
        timerItemsSave.add(dataBean);

        // 取出已保存的同一item的到期时间，已过期的从保存列表中删除
        for (int i = 0; i < timerItemsSave.size(); i++) {
            //判断是的同一个item
            if (timerItemsSave.get(i).getId().equals(dataBean.getId())) {
                //判断剩余的时间大于０
                if (timerItemsSave.get(i).getExpireTime() - System.currentTimeMillis() > 0) {
                    // A stored expire time is copied back into the bean only while it is still in
                    // the future, and a past entry is removed instead. The bean was just appended,
                    // so its own id always matches at least once.
                    dataBean.setExpireTime(timerItemsSave.get(i).getExpireTime());
                } else {
                    //说明时间已小于当前时间，就删除这个item
                    timerItemsSave.remove(timerItemsSave.get(i));
                }
            }
        }

        // Milliseconds left until expiry. Example: an expire time 90,000 ms after now gives s =
        // 90000 and a running timer. Zero or negative skips the timer and shows zero time.
        long s = dataBean.getExpireTime() - System.currentTimeMillis();
        // Keyed by the view's hash, so the same TextView, reused for another order, finds the
        // timer it was running. Cancelling it first stops two timers from writing into one view.
        CountDownTimer timer = countDownCounters.get(tv_left_time.hashCode());

        if (timer != null) {
            // 每次重新绑定的时，先把前一个timer停止掉，在重新绑定
            timer.cancel();
        }
        // The timer runs for s milliseconds with a 60,000 ms interval, so the text updates about
        // once a minute.
        if (s > 0) {
            // 未过期，添加计时器
            CountDownTimer countDownTimer = new CountDownTimer(s, 60 * 1000L) {
                // 1分钟为间隔
                @Override
                public void onTick(long millisUntilFinished) {
                    // Dividing by 1000 gives whole seconds; 125,400 ms becomes 125. The text is
                    // passed through Util.setNumColor with the red money colour.
                    String result = "剩余" + DateTimeUtil.formatSeconds(millisUntilFinished / 1000);
                    tv_left_time.setText(Util.setNumColor(result, mContext.getResources().getColor(R.color.color_red_money)));
                }

                @Override
                public void onFinish() {
                    // Writes the same zero text (0 h 0 m 0 s remaining) that is used when an order
                    // has already expired at bind time.
                    tv_left_time.setText("剩余0时0分0秒");
                }
            }.start();
            // Stored under the same view hash so the next bind of this view, or cancelAllTimers,
            // can find it.
            countDownCounters.put(tv_left_time.hashCode(), countDownTimer);
        } else {
            tv_left_time.setText("剩余0时0分0秒");
        }
    }


    // 计时器
    private SparseArray<CountDownTimer> countDownCounters;

    /**
     * 释放资源，取消所有计时器
     */
    public void cancelAllTimers() {
        // Returns early when the constructor was given no map.
        if (countDownCounters == null) {
            return;
        }
        int size  = countDownCounters.size();
        for (int i = 0; i < size; i++) {
            // Each timer is looked up by the key at index i and cancelled; the entries stay in the
            // map afterwards.
            CountDownTimer timer = countDownCounters.get(countDownCounters.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }


    /**
     * edit and delete are called from this adapter's rows with the bound bean.
     */
    public interface ClickCustom {
        void edit(View view, UnStartOderBean.DataBean dataBean);

        void delete(int pos, UnStartOderBean.DataBean dataBean);

        void delist(UnStartOderBean.DataBean.FreightRecordsBean dataBean);
    }

    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }
}
