/*
 * Form section for a profile's company and work details, with a grid of selectable industry
 * categories. setUserInfo fills the text fields and remembers the saved industry values.
 * setCategoryInfo then marks the matching categories as selected and gives them to the adapter.
 * The getters read back the trimmed text and the adapter's current selection. The company type is
 * chosen outside this view: tapping its row calls the registered callback with the current
 * DictInfo, and the caller reports the choice through setCompanyType.
 */
package com.norletor.app.driver.persion.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.DictInfo;
import com.norletor.app.driver.persion.adapter.ComplementCategoryAdapter;
import com.norletor.app.driver.tradecircle.entity.MyUserInfoListResponse;
import com.norletor.app.driver.util.callback.Function1;

import java.util.ArrayList;
import java.util.List;

public class EditProfileBottomView extends LinearLayout {
    /**
     * Values of the saved industries, used only to pre-select categories. It starts empty, so
     * setCategoryInfo still works when setUserInfo was never called.
     */
    private List<String> industry=new ArrayList<>();
    private EditText editArea;
    private EditText editPost;
    private EditText editCompany;
    private EditText editWork;
    private EditText editCooperation;
    private ComplementCategoryAdapter adapter;
    private TextView companyType;
    /**
     * The chosen company type; null means nothing is selected and the label shows the placeholder.
     */
    private DictInfo companyInfo;
    private Function1<DictInfo> onSelectedCompanyType;

    public EditProfileBottomView(Context context) {
        super(context);
        init();
    }

    public EditProfileBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditProfileBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        LayoutInflater.from(getContext()).inflate(R.layout.view_edit_profile_bottom,this);

        companyType=findViewById(R.id.tv_company_type);
        editArea=findViewById(R.id.edit_area);
        editPost=findViewById(R.id.edit_post);
        editCompany=findViewById(R.id.edit_company);
        editWork=findViewById(R.id.edit_work);
        editCooperation=findViewById(R.id.edit_cooperation);
        RecyclerView recycler=findViewById(R.id.recycler);
        // Three columns with 10dp spacing. The column count 3 is given to both the layout manager
        // and the spacing decoration, so change both together.
        recycler.setLayoutManager(new GridLayoutManager(getContext(),3));
        recycler.addItemDecoration(new GridSpacingItemDecoration(3,ScreenUtils.dip2px(getContext(),10),false));
        recycler.setAdapter(adapter=new ComplementCategoryAdapter());
        findViewById(R.id.layout_company_type).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectedCompanyType!=null){
                    // Passes the current selection, which may be null when no type has been chosen
                    // yet.
                    onSelectedCompanyType.call(companyInfo);
                }
            }
        });
    }

    public void setUserInfo(MyUserInfoListResponse.UserPerfectInfo userInfoList){
        // A null industry list keeps the previous list, and empty strings leave their fields
        // unchanged, so partial data never clears text that is already there.
        if (userInfoList.getIndustry()!=null){
            industry=userInfoList.getIndustry();
        }
        if (!TextUtils.isEmpty(userInfoList.getCompany())){
            editCompany.setText(userInfoList.getCompany());
        }
        if (!TextUtils.isEmpty(userInfoList.getPosition())){
            editPost.setText(userInfoList.getPosition());
        }
        if (!TextUtils.isEmpty(userInfoList.getAdvantage())){
            editWork.setText(userInfoList.getAdvantage());
        }
        if (!TextUtils.isEmpty(userInfoList.getBaseArea())){
            editArea.setText(userInfoList.getBaseArea());
        }
        if (!TextUtils.isEmpty(userInfoList.getIntention())){
            editCooperation.setText(userInfoList.getIntention());
        }
    }

    /**
     * Null resets the label to the grey placeholder; otherwise the label shows the type's name in
     * the darker colour.
     */
    public void setCompanyType(DictInfo info){
        this.companyInfo=info;
        if (info==null){
            companyType.setText("请选择");
            companyType.setTextColor(getResources().getColor(R.color.color_5a6073));
        }else {
            companyType.setText(info.getName());
            companyType.setTextColor(getResources().getColor(R.color.color_191c27));
        }
    }

    public String getCompanyType(){
        // Returns the dict value, not the display name, or "" when nothing is chosen.
        return companyInfo==null?"":companyInfo.getValue();
    }

    public List<String> getIndustry(){
        // Reads the adapter's live selection, not the industry field, so the user's taps in the
        // grid are included.
        return adapter.getSelected();
    }

    public void setCategoryInfo(DictInfo info) {
        // Call this after setUserInfo, or nothing will be pre-selected. Null info or an empty
        // sub-list leaves the adapter's data unchanged. For example, with industry ["a"] and
        // sub-dicts valued "a" and "b", only "a" is marked. Entries are only ever set to selected,
        // never cleared.
        if (info==null||info.getSubDicts()==null||info.getSubDicts().size()<=0){
            return;
        }
        List<DictInfo> categoryList=info.getSubDicts();
        for (DictInfo data:categoryList){
            if (industry.contains(data.getValue())){
                data.setSelected(true);
            }
        }
        adapter.setNewData(info.getSubDicts());
    }

    public String getEnterprise(){
        // All text getters trim their values, so input made only of spaces comes back as "".
        return editCompany.getText().toString().trim();
    }

    public String getArea(){
        return editArea.getText().toString().trim();
    }

    public String getWork(){
        return editWork.getText().toString().trim();
    }

    public String getPost(){
        return editPost.getText().toString().trim();
    }

    public String getCooperation(){
        return editCooperation.getText().toString().trim();
    }

    public void setOnSelectedCompanyType(Function1<DictInfo> onSelectedCompanyType) {
        this.onSelectedCompanyType = onSelectedCompanyType;
    }
}
