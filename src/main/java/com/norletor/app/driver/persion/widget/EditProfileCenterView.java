/*
 * Profile section for sex, birthday and city. Birthday and city are picked in pickerview dialogs.
 * The time picker writes a display label plus a separately formatted value that getBirthday
 * returns. The three-level city picker builds its columns from UserInfoUtil's area tree, writes
 * the joined names to the label and keeps the deepest chosen id in areaId. areaId starts from the
 * stored profile and is read back by getAreaId. setAuth locks the sex and birthday inputs.
 */
package com.norletor.app.driver.persion.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.AreaEntity;
import com.norletor.app.driver.model.event.Events;
import com.norletor.app.driver.util.TimeUtils;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditProfileCenterView extends LinearLayout {
    private RadioButton radioMale,radioFemale;
    private TextView birthday,city;
    /**
     * Id of the chosen area. It stays null when the stored profile has none and the user has not
     * picked one.
     */
    private String areaId;

    /**
     * While true, taps on the birthday are ignored; the city picker still opens.
     */
    private boolean auth;

    public EditProfileCenterView(Context context) {
        super(context);
        init();
    }

    public EditProfileCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditProfileCenterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        LayoutInflater.from(getContext()).inflate(R.layout.view_edit_profile_center,this);

        radioMale=findViewById(R.id.radio_male);
        radioFemale=findViewById(R.id.radio_female);
        birthday=findViewById(R.id.tv_birthday);
        city=findViewById(R.id.tv_city);
        birthday.setOnClickListener(v -> {
            if (auth){
                return;
            }
            selectTime();
        });
        city.setOnClickListener(v -> {selectCity(city);});
        // The first areaId comes from the saved profile's extra info, or is null when that info is
        // missing.
        if (UserInfoUtil.getInstants().getUserMomentInfo().getUserPerfectInfo() ==null){
            areaId=null;
        }else {
            areaId=UserInfoUtil.getInstants().getUserMomentInfo().getUserPerfectInfo().getAreaId();
        }
    }


    private void selectTime() {
        // The label uses dateTimeFormat1 while getBirthday returns the dateTimeFormat3 string, so
        // the shown text and the returned value can differ in format.
        TimePickerBuilder timePickerView = new TimePickerBuilder(getContext(), (date, v) -> {//选中事件回调
            birthday.setText(TimeUtils.dateTimeFormat1(date));
            birthdayFormat=TimeUtils.dateTimeFormat3(date);
        });
        // Only the year, month and day columns are shown, and the picker opens on today's date.
        timePickerView.setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年","月","日","时","分","秒")
                .isCenterLabel(false)
                .setDate(Calendar.getInstance())
                .isDialog(true)
                .build();
        timePickerView.build().show();
    }

    public void setBirthday(String birth){
        // An empty value leaves the label as it is. birthdayFormat is not set here, so getBirthday
        // stays null until a date is picked, even when a birthday is shown.
        if (TextUtils.isEmpty(birth)){

        }else {
            birthday.setText(TimeUtils.formatStringToYyyyMMdd(birth));
            birthday.setTextColor(getResources().getColor(R.color.color_333333));
        }
    }

    /**
     * Null until the time picker's selection callback runs.
     */
    String  birthdayFormat=null;
    public String getBirthday(){
        return birthdayFormat;
    }


    public void setCity(String id){
        // An empty id leaves the label alone. Otherwise the name comes from getCityName, which
        // gives "" when the id is not found or the area list is not loaded. areaId is not changed
        // here.
        if (TextUtils.isEmpty(id)){
        }else {
            city.setText(getCityName(id));
            city.setTextColor(getResources().getColor(R.color.color_333333));
        }
    }

    public String getCity(){
        // Returns the label text (placeholder or joined names), not an id; use getAreaId for the
        // id.
        return city.getText().toString();
    }

    public void setSex(String sex){
        // Any value other than "F", null included, checks male.
        if ("F".equals(sex)){
            radioFemale.setChecked(true);
        }else {
            radioMale.setChecked(true);
        }
    }

    public String getSex(){
        // Returns "F" whenever male is unchecked, including when neither button is checked.
        return radioMale.isChecked()?"M":"F";
    }


    private void selectCity(TextView city) {
        List<AreaEntity> options1Items = UserInfoUtil.getInstants().getAreaList();
        // If the area list is not loaded yet, it shows a toast, posts RefreshAreaData on the
        // default EventBus and returns without a dialog. The user must tap again once the data
        // arrives.
        if (options1Items==null||options1Items.size()==0){
            ToastUtil.showToast("正在更新地区数据");
            EventBus.getDefault().post(new Events.RefreshAreaData());
            return;
        }
        ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
        // Builds the second and third columns in step with options1Items, so
        // options2Items.get(i).get(j) is the name of sub-area j of area i and
        // options3Items.get(i).get(j) holds its children's names.
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<String> options2Items01 = new ArrayList<>();
            ArrayList<ArrayList<String>> options3Items01 = new ArrayList<>();

            for (int j = 0; j < options1Items.get(i).subAreas.size(); j++) {
                options2Items01.add(options1Items.get(i).subAreas.get(j).name);
                ArrayList<String> options3Items_01 = new ArrayList<>();
                List<String> options3Items_02 = new ArrayList<>();
                for (int k = 0; k < options1Items.get(i).subAreas.get(j).subAreas.size(); k++) {
                    options3Items_02.add(options1Items.get(i).subAreas.get(j).subAreas.get(k).name);
                }
                options3Items_01.addAll(options3Items_02);

                options3Items01.add(options3Items_01);
            }

            // A top-level area with no sub-areas gets a single "" entry in each deeper column, so
            // the picker always finds an index 0 for it.
            if (options2Items01.isEmpty()) {
                options2Items01.add("");
            }
            options2Items.add(options2Items01);
            if (options3Items01.isEmpty()) {
                ArrayList<String> emptyItems = new ArrayList<>();
                emptyItems.add("");
                options3Items01.add(emptyItems);
            }
            options3Items.add(options3Items01);
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(city.getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                String opt1tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";

                String opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(option2) : "";

                String opt3tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        &&  options3Items.get(options1).get(option2).size() > 0
                        ?
                        options3Items.get(options1).get(option2).get(options3)
                        : "";

                // Names are joined with no separator, e.g. "X", "Y" and a padded "" give "XY".
                String tx = opt1tx + opt2tx + opt3tx;

                // Keeps the deepest real level. A chosen city that has districts gives the
                // district id, a city without districts gives the city id, and a top-level area
                // with no children gives its own id.
                if (!options1Items.get(options1).subAreas.isEmpty()&&
                        options1Items.get(options1).subAreas!=null){
                    if(!options1Items.get(options1).subAreas.get(option2).subAreas.isEmpty()&&
                            options1Items.get(options1).subAreas.get(option2).subAreas!=null){
                        areaId= options1Items.get(options1).subAreas.get(option2).subAreas.get(options3).id;
                    }else {
                        areaId=options1Items.get(options1).subAreas.get(option2).id;
                    }
                }else {
                    areaId=options1Items.get(options1).id;
                }

                city.setText(tx);

            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .isDialog(true)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // The picker is given all three columns together, built from the same area tree.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    public String getAreaId(){
        return areaId;
    }

    /**
     * Searches the three levels depth first and returns the names from the top level down to the
     * match, e.g. a city match gives the province name plus the city name. It returns "" when
     * nothing matches or the list is empty; id must be non-null.
     */
    private String  getCityName(String id) {
        List<AreaEntity> options1Items = UserInfoUtil.getInstants().getAreaList();
        if (options1Items==null||options1Items.size()==0){
            return "";
        }
        for (int i = 0; i < options1Items.size(); i++) {
            if(id.equals(options1Items.get(i).id)){
                return options1Items.get(i).name;
            }
            for (int j = 0; j < options1Items.get(i).subAreas.size(); j++) {
                if(id.equals(options1Items.get(i).subAreas.get(j).id)){
                    return options1Items.get(i).name+options1Items.get(i).subAreas.get(j).name;
                }
                for (int k = 0; k < options1Items.get(i).subAreas.get(j).subAreas.size(); k++) {
                    if(id.equals(options1Items.get(i).subAreas.get(j).subAreas.get(k).id)){
                        return options1Items.get(i).name+options1Items.get(i).subAreas.get(j).name+options1Items.get(i).subAreas.get(j).subAreas.get(k).name;
                    }

                }
            }
        }
        return "";
    }

    public void setAuth(boolean auth) {
        // Only true disables anything; passing false clears the flag but leaves the radio buttons
        // as they were.
        this.auth = auth;
        if (auth){
            radioFemale.setEnabled(false);
            radioMale.setEnabled(false);
        }
    }
}
