/*
 * Filter bar with four entries: start, end, vehicle type and vehicle length. Each entry is a text
 * label plus an icon that act as one unit. Callers attach one click listener per entry, set its
 * label text and mark its selected state. Each setter applies the same listener or state to both
 * the label and its icon, so the pair stays in step. setAllInit clears the selected state on all
 * four entries without touching their text or listeners.
 */
package com.norletor.app.driver.trans.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norletor.app.driver.R;

public class DriverFindTaskSiftView extends LinearLayout {


    private TextView tv_start;
    private TextView tv_end;
    private TextView tv_vehicle_type;
    private TextView tv_vehicle_length;

    private View iv_start;
    private View iv_end;
    private View iv_vehicle_type;
    private View iv_vehicle_length;


    public DriverFindTaskSiftView(Context context) {
        super(context);
        init();
    }

    public DriverFindTaskSiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DriverFindTaskSiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_driver_find_task_sift, this);
        tv_start = findViewById(R.id.tv_start);
        tv_end =findViewById(R.id.tv_end);
        tv_vehicle_type = findViewById(R.id.tv_vehicle_type);
        tv_vehicle_length =findViewById(R.id.tv_vehicle_length);
        iv_start = findViewById(R.id.iv_start);
        iv_end =findViewById(R.id.iv_end);
        iv_vehicle_type = findViewById(R.id.iv_vehicle_type);
        iv_vehicle_length =findViewById(R.id.iv_vehicle_length);


    }

    /**
     * The same listener goes on both label and icon, so a tap on either reaches the caller; the
     * View passed to it is whichever of the two was tapped.
     */
    public void setClickStartListener(OnClickListener listener) {
        tv_start.setOnClickListener(listener);
        iv_start.setOnClickListener(listener);
    }

    public void setClickEndListener(OnClickListener listener) {
        tv_end.setOnClickListener(listener);
        iv_end.setOnClickListener(listener);
    }
    public void setClickVehicleTypeListener(OnClickListener listener) {
        tv_vehicle_type.setOnClickListener(listener);
        iv_vehicle_type.setOnClickListener(listener);
    }

    public void setClickVehicleLengthListener(OnClickListener listener) {
        tv_vehicle_length.setOnClickListener(listener);
        iv_vehicle_length.setOnClickListener(listener);
    }

    /**
     * Label and icon share one selected flag, so state-based drawables or colours on both switch
     * together.
     */
    public void setStartSelected(boolean selected) {
        tv_start.setSelected(selected);
        iv_start.setSelected(selected);
    }

    public void setEndSelected(boolean selected) {
        tv_end.setSelected(selected);
        iv_end.setSelected(selected);
    }

    public void setVehicleTypeSelected(boolean selected) {
        tv_vehicle_type.setSelected(selected);
        iv_vehicle_type.setSelected(selected);
    }

    public void setVehicleLengthSelected(boolean selected) {
        tv_vehicle_length.setSelected(selected);
        iv_vehicle_length.setSelected(selected);
    }

    /**
     * Only the label text changes; the icon and the selected state are left as they are.
     */
    public void setStart(String text){
        tv_start.setText(text);
    }

    public void setEnd(String text){
        tv_end.setText(text);
    }

    public void setVehicleType(String text){
        tv_vehicle_type.setText(text);
    }

    public void setVehicleLength(String text){
        tv_vehicle_length.setText(text);
    }

    /**
     * Clears selection on all four entries; texts and listeners stay as they were.
     */
    public void setAllInit(){
        setStartSelected(false);
        setEndSelected(false);
        setVehicleTypeSelected(false);
        setVehicleLengthSelected(false);

    }


}
