/*
 * Drives a dynamic form whose fields come from a server table definition, then submits the filled
 * values as a flat string map. initData creates the presenters and requests the definition;
 * initTabelSucceed seeds defaults, runs handleFormStingData on each control to pick its item type
 * and pre-parse its check rules, and hands the list to the adapter. Picker results in
 * onActivityResult and the user's input change the adapter's beans in place. On submit,
 * handleInputStingData validates each bean, and then either createTable is called at once or local
 * pictures are compressed and uploaded first. In the upload case, uploadFilesSucceed posts once
 * uploadCount reaches picViewCount.
 */
package com.norletor.app.driver.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityAddErpFormBinding;
import com.norletor.app.driver.home.adapter.AddErpFormAdapter;
import com.norletor.app.driver.home.iview.ICreateTableView;
import com.norletor.app.driver.home.iview.IInitTableView;
import com.norletor.app.driver.home.presenter.CreateTablePresenter;
import com.norletor.app.driver.home.presenter.InitTablePresenter;
import com.norletor.app.driver.home.presenter.QueryTablePresenter;
import com.norletor.app.driver.model.BaseResponse;
import com.norletor.app.driver.model.ErpFormMutiEntity;
import com.norletor.app.driver.model.ErpFormViewBean;
import com.norletor.app.driver.model.UploadFileResponseEntity;
import com.norletor.app.driver.persion.iview.IUploadFilesView;
import com.norletor.app.driver.persion.presenter.UploadFilesPresenter;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.Util;
import com.norletor.app.driver.util.ValidatorUtil;
import com.bribero.networklib.even.BaseMessageBean;
import com.zhihu.matisse.Matisse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;

public class AddErpFormActivity extends BaseSimpleCompatActivity<ActivityAddErpFormBinding> implements IInitTableView, ICreateTableView, IUploadFilesView {
    /**
     * The init, create and upload presenters are built and registered in initData, and they report
     * back through the IInitTableView, ICreateTableView and IUploadFilesView callbacks this class
     * implements.
     */
    InitTablePresenter initTablePresenter;
    CreateTablePresenter createTablePresenter;
    UploadFilesPresenter uploadFilesPresenter;
    QueryTablePresenter queryTablePresenter;
    Gson gson;
    /**
     * enterpriseId, installedTemplateId and tableId come from the launching Intent. They go to the
     * init request, and they are the first three entries of every create request built on submit
     * or after uploads.
     */
    private String enterpriseId;
    private String installedTemplateId;
    private String tableId;
    private String tableName;
    /**
     * The adapter's data list is the single form state: onSingleClick and uploadFilesSucceed read
     * it, and onActivityResult and uploadFilesSucceed change its beans in place.
     */
    AddErpFormAdapter erpFormAdapter;
    /**
     * Receives the last batch of compressed files in compressWithRx, just before they are handed
     * to the upload presenter.
     */
    private List<File> fileList;
    public int currentPage;

    /**
     * Request code checked in onActivityResult, where the result is read with
     * Matisse.obtainPathResult as a list of local file paths.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 669;
    /**
     * picViewCount is the number of pic fields that still held local files at submit, and
     * uploadCount counts upload callbacks since then. Both are reset on each submit. For example,
     * two such fields give picViewCount 2: the first uploadFilesSucceed makes uploadCount 1 and
     * posts nothing, and the second makes it 2 and posts the form.
     */
    int picViewCount = 0;
    int uploadCount = 0;
    /**
     * Compared with each pic bean's key when a Matisse result arrives. It must name the field that
     * opened the picker, or the chosen paths are dropped because no bean matches.
     */
    public String key;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        // Missing extras come back as null. A null tableName shows as the text "null" in the
        // toolbar title, because of string concatenation.
        enterpriseId = getIntent().getStringExtra("enterpriseId");
        installedTemplateId = getIntent().getStringExtra("installedTemplateId");
        tableId = getIntent().getStringExtra("tableId");
        tableName = getIntent().getStringExtra("tableName");
        setToolbar("添加" + tableName);
    }

    @Override
    protected void initData() {
        super.initData();
        // Clicks on the submit button reach onSingleClick through this listener.
        binder.btnSubmit.setOnClickListener(this);
        initTablePresenter = new InitTablePresenter(this);
        createTablePresenter = new CreateTablePresenter(this);
        uploadFilesPresenter = new UploadFilesPresenter(this);
        // The presenters are registered before the first request, so the init result can come back
        // to initTabelSucceed or initTabelError.
        addPresenter(initTablePresenter,createTablePresenter,uploadFilesPresenter);
        initTablePresenter.initTableView(enterpriseId, installedTemplateId, tableId);

        // The adapter starts with no data and is filled only by setNewData in initTabelSucceed. A
        // submit before that finds no data and returns at the empty check.
        erpFormAdapter = new AddErpFormAdapter(null,enterpriseId,installedTemplateId);
        binder.rcyForm.setLayoutManager(new LinearLayoutManager(this));
        binder.rcyForm.setAdapter(erpFormAdapter);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_erp_form;
    }

    @Override
    protected void onSingleClick(View v) {
        // The back icon just finishes. Submit runs validation, the optional upload round and the
        // post, in that order.
        switch (v.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.btn_submit:
                // The beans here are the same objects the adapter renders, so the values typed
                // into the list are read directly from them.
                List<ErpFormViewBean> formAdapterData = erpFormAdapter.getData();
              if (formAdapterData==null||formAdapterData.size()==0){
                  return;
              }

                // Validation stops at the first bean that fails, so the user sees only one toast
                // per tap, and nothing is uploaded or posted.
                boolean b = true;
                for (int i = 0; i < formAdapterData.size(); i++) {
                    b = handleInputStingData(formAdapterData.get(i));
                    if (!b) {
                        break;
                    }
                }
                if (!b) {
                    return;
                }
                // Pictures still held as local paths must be uploaded before posting. This pass
                // strips empty placeholders and network URLs from a copy of each pic field's list, and
                // counts in picViewCount the fields that still have local files. The post then
                // happens in uploadFilesSucceed once uploadCount reaches that count, and this
                // branch returns without posting.
                boolean needUploadPicFistFlag = false;
                // Reset here so that counts from an earlier failed or partial upload round cannot
                // make the equality check in uploadFilesSucceed fire early or never.
                picViewCount = 0;
                uploadCount = 0;
                for (int i = 0; i < formAdapterData.size(); i++) {
                    if (formAdapterData.get(i).getType().equals("pic")) {
                        // A copy is filtered so the bean's own list, which the adapter shows with
                        // its trailing "" add-slot, keeps its entries. For example, a local path
                        // followed by "" leaves one path, so the field counts. A list holding only
                        // a network URL becomes empty and does not count.
                        List<String> stringList = new ArrayList<>(formAdapterData.get(i).getStringList());
                        Iterator<String> iterator = stringList.iterator();
                        while (iterator.hasNext()) {
                            String str = iterator.next();
                            if (TextUtils.isEmpty(str) || Util.isNetUrl(str)) {
                                iterator.remove();
                            }
                        }
                        if (!stringList.isEmpty()) {
                            needUploadPicFistFlag = true;
                            picViewCount++;
                        }
                    }
                }
                if (needUploadPicFistFlag) {
                    // Repeats the same filter, now starting one compression and upload per counted
                    // field. The number of fields started here equals picViewCount.
                    for (int i = 0; i < formAdapterData.size(); i++) {
                        if (formAdapterData.get(i).getType().equals("pic")) {
                            List<String> stringList = new ArrayList<>(formAdapterData.get(i).getStringList());
                            Iterator<String> iterator = stringList.iterator();
                            while (iterator.hasNext()) {
                                String str = iterator.next();
                                if (TextUtils.isEmpty(str) || Util.isNetUrl(str)) {
                                    iterator.remove();
                                }
                            }
                            if (!stringList.isEmpty()) {
                                showProgressDialog("正在处理数据，请稍后");
                                // imageUrl is cleared so that it is rebuilt only from the ids
                                // returned by this round's uploads for the field.
                                formAdapterData.get(i).getImageUrl().clear();
                                // The field key travels through compression and upload and comes
                                // back as itemKey, so the returned ids land on the right bean.
                                compressWithRx(stringList, formAdapterData.get(i).getKey());
                            }
                        }
                    }

                    // The post is left to uploadFilesSucceed, so nothing is sent while uploads are
                    // pending.
                    return;
                }
                // Same field-to-parameter rules as in uploadFilesSucceed. A change to one must be
                // made to the other, or posts with and without pictures will differ.
                Map<String, String> params = new HashMap<>();
                params.put("enterpriseId", enterpriseId);
                params.put("installedTemplateId", installedTemplateId);
                params.put("tableId", tableId);

                for (int i = 0; i < formAdapterData.size(); i++) {

                    // For type "a", the value goes under the key, and the address code goes under
                    // the key with every "text" turned into "code". For example, key "home_text"
                    // also yields "home_code".
                    if (formAdapterData.get(i).getType().equals("a")) {
                        params.put(formAdapterData.get(i).getKey(), formAdapterData.get(i).getValue());
                        params.put(formAdapterData.get(i).getKey().replace("text", "code"), formAdapterData.get(i).getAddressCode());
                    } else if ("u".equals(formAdapterData.get(i).getType())) {
                        // For type "u", three entries are written. For example, key "owner" yields
                        // owner_id, owner_name and owner_mobile from the user fields set by the
                        // picker result or the default value.
                        params.put(formAdapterData.get(i).getKey() + "_id", formAdapterData.get(i).getUserId());
                        params.put(formAdapterData.get(i).getKey() + "_name", formAdapterData.get(i).getUserName());
                        params.put(formAdapterData.get(i).getKey() + "_mobile", formAdapterData.get(i).getUserMobile());
                    } else if ("pic".equals(formAdapterData.get(i).getType())) {
                        // Uploaded ids are joined with commas and the trailing comma is dropped.
                        // For example, ids 12 and 34 build "12,34," and send "12,34". An empty
                        // imageUrl sends "".
                        StringBuilder s = new StringBuilder();
                        for (int j = 0; j < formAdapterData.get(i).getImageUrl().size(); j++) {
                            s.append(formAdapterData.get(i).getImageUrl().get(j) + ",");
                        }
                        String resS = s.toString().endsWith(",") ? s.substring(0, s.toString().length() - 1) : s.toString();
                        params.put(formAdapterData.get(i).getKey(), resS);
                    } else if ("d".equals(formAdapterData.get(i).getType())) {
                        // For type "d", the value sent is the time held by getTimeLong, not the
                        // displayed value.
                        params.put(formAdapterData.get(i).getKey(), formAdapterData.get(i).getTimeLong());
                    } else {
                        params.put(formAdapterData.get(i).getKey(), formAdapterData.get(i).getValue());
                    }
                }

                // Every parameter is logged before the request.
                Set<Map.Entry<String, String>> entries = params.entrySet();
                for (Map.Entry<String, String> entry : entries) {
                    LogUtils.e("key=" + entry.getKey()+",value="+entry.getValue());
                }
                // The outcome arrives in createTabelSucceed or createTabelError.
                createTablePresenter.createTable(params);


                break;
        }
    }

    /*
    * sl
    * ml
    * d
    * num
    * pic
    * a
    * u
    * map
    * */
    public boolean handleInputStingData(ErpFormViewBean erpFormViewBean) {
        /*
         * 判断数据是否为空，如果是必填且为空，直接提示返回false
         * */
        if (erpFormViewBean.isRequired()) {
            // Only required fields are checked at all. A bean that is not required returns true
            // whatever it holds, so format codes such as MB or RG are not applied to optional
            // fields.
            if ("pic".equals(erpFormViewBean.getType())) {
                // A pic field counts as empty when its list is empty or its first entry is the ""
                // add-slot. For example, [""] fails. A picked path followed by "" passes, because
                // the path comes first.
                if (erpFormViewBean.getStringList().size()==0||"".equals(erpFormViewBean.getStringList().get(0))) {
                    ToastUtil.showToast(erpFormViewBean.getName() + "不能为空");
                    return false;
                }
            } else {
                if (TextUtils.isEmpty(erpFormViewBean.getValue())) {
                    // Format DAF gets a fixed message in place of the field name.
                    if ("DAF".equals(erpFormViewBean.getFormat())) {
                        ToastUtil.showToast( "详细地址不能为空");
                    }else {
                        ToastUtil.showToast(erpFormViewBean.getName() + "不能为空");
                    }
                    return false;
                }
            }

            // The check string is tested with contains, so one string can carry several codes.
            // Each present code is applied in turn, and the first failure returns false.
            switch (erpFormViewBean.getType()) {
                case "sl":
                    if (!TextUtils.isEmpty(erpFormViewBean.getCheck())) {
                        if (erpFormViewBean.getCheck().contains("LT")) {
                            // LT compares the text length with the text boundaries parsed by
                            // handleFormStingData. For example, "LT:[2,10]" rejects lengths 1 and
                            // 11 and accepts 5. When there is no upper bound, the right boundary
                            // is positive infinity, so only the minimum applies.
                            if (erpFormViewBean.getValue().length() > erpFormViewBean.getTextRightBoundary() || erpFormViewBean.getValue().length() < erpFormViewBean.getTextLeftBoundary()) {
                                ToastUtil.showToast(erpFormViewBean.getName() + "文本长度范围为" + erpFormViewBean.getTextLeftBoundary() + "到" + erpFormViewBean.getTextRightBoundary());
                                return false;
                            }
                        }

                        if (erpFormViewBean.getCheck().contains("MB")) {
                            // MB requires ValidatorUtil.isMobileNO to accept the text, and NP and
                            // IC below require Util.checkPlateNumberFormat and
                            // ValidatorUtil.IDCardValidate in the same way.
                            if (!ValidatorUtil.isMobileNO(erpFormViewBean.getValue())) {
                                ToastUtil.showToast("请输入正确的" + erpFormViewBean.getName());
                                return false;
                            }
                        }
                        if (erpFormViewBean.getCheck().contains("NP")) {
                            if (!Util.checkPlateNumberFormat(erpFormViewBean.getValue())) {
                                ToastUtil.showToast("请输入正确的" + erpFormViewBean.getName());
                                return false;
                            }
                        }

                        if (erpFormViewBean.getCheck().contains("IC")) {
                            if (!ValidatorUtil.IDCardValidate(erpFormViewBean.getValue())) {
                                ToastUtil.showToast("请输入正确的" + erpFormViewBean.getName());
                                return false;
                            }
                        }
                        if (erpFormViewBean.getCheck().contains("RG")) {
                            // On "sl", RG also compares the text length, not a numeric value,
                            // using leftBoundary and rightBoundary rather than the text
                            // boundaries.
                            if (erpFormViewBean.getValue().length() > erpFormViewBean.getRightBoundary() || erpFormViewBean.getValue().length() < erpFormViewBean.getLeftBoundary()) {
                                ToastUtil.showToast(erpFormViewBean.getName() + "范围不正确");
                                return false;
                            }
                        }

                    }
                    break;
                case "ml":
                    if (!TextUtils.isEmpty(erpFormViewBean.getCheck())) {
                        if (erpFormViewBean.getCheck().contains("LT")) {
                            if (erpFormViewBean.getValue().length() > erpFormViewBean.getTextRightBoundary() || erpFormViewBean.getValue().length() < erpFormViewBean.getTextLeftBoundary()) {
                                ToastUtil.showToast(erpFormViewBean.getName() + "文本长度范围为" + erpFormViewBean.getTextLeftBoundary() + "到" + erpFormViewBean.getTextRightBoundary());
                                return false;
                            }
                        }
                    }
                    break;
                case "num":
                    if (!TextUtils.isEmpty(erpFormViewBean.getCheck())) {
                        if (erpFormViewBean.getCheck().contains("RG")) {
                            // RG on "num" compares the parsed value. A value that is not numeric
                            // text fails with a toast.
                            double numValue;
                            try {
                                numValue = Double.parseDouble(erpFormViewBean.getValue());
                            } catch (NumberFormatException e) {
                                ToastUtil.showToast("请输入正确的" + erpFormViewBean.getName());
                                return false;
                            }
                            // For example, "RG:[0,100]" gives boundaries 0 and 100, so "150" fails
                            // and "42.5" passes. A missing upper bound parses to positive
                            // infinity, so no value fails on the right.
                            if (numValue > erpFormViewBean.getRightBoundary() || numValue < erpFormViewBean.getLeftBoundary()) {
                                ToastUtil.showToast(erpFormViewBean.getName() + "范围不正确");

                                return false;
                            }
                        }
                    }
                    break;
                case "pic":
                    break;
                case "d":
                    if (!TextUtils.isEmpty(erpFormViewBean.getCheck())) {
                        if (erpFormViewBean.getCheck().contains("RG")) {
                            // The time must be digits before it is parsed as a long. Otherwise the
                            // method returns false before the range compare.
                            if (!ValidatorUtil.isNumeric(erpFormViewBean.getTimeLong())) {
                                return false;
                            }
                            // The long boundaries come from handleFormStingData, with
                            // Long.MAX_VALUE standing in for a missing upper bound.
                            if (Long.parseLong(erpFormViewBean.getTimeLong()) > erpFormViewBean.getLongRightBoundary() || Long.parseLong(erpFormViewBean.getTimeLong()) < erpFormViewBean.getLongLeftBoundary()) {
                                ToastUtil.showToast(erpFormViewBean.getName() + "范围不正确");

                                return false;
                            }
                        }
                    }
                    break;
                case "u":
                    break;
                case "a":
                    break;
                default:
            }
        }

        return true;
    }

    /**
     * Handles three results: Matisse photo paths for the pic field named by key, a picked user for
     * request 111, and a picked value for request 222. Each one changes the matching bean in place
     * and refreshes the list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_ALBUM) {
            if (resultCode == RESULT_OK) {
                // The paths are plain local file paths. They stay local until submit compresses
                // and uploads them.
                List<String> pathResultList = Matisse.obtainPathResult(data);
                for (int i = 0; i < erpFormAdapter.getData().size(); i++) {
                    if ("pic".equals(erpFormAdapter.getData().get(i).getType()) && erpFormAdapter.getData().get(i).getKey().equals(key)) {
                        // drop the trailing "add picture" placeholder before appending the chosen paths
                        if (erpFormAdapter.getData().get(i).getStringList().size() < erpFormAdapter.getData().get(i).getPicNum() + 1) {
                            erpFormAdapter.getData().get(i).getStringList().remove(erpFormAdapter.getData().get(i).getStringList().size() - 1);
                        }
                        if (erpFormAdapter.getData().get(i).getStringList().size() + pathResultList.size() < erpFormAdapter.getData().get(i).getPicNum()) {
                            pathResultList.add("");
                        }
                        erpFormAdapter.getData().get(i).getStringList().addAll(pathResultList);

                        // Item types and the "" add-slot decide what the adapter draws, so the
                        // whole list is refreshed.
                        erpFormAdapter.notifyDataSetChanged();
                        break;
                    }
                }


            }
        }

        // The user result is matched by display name against viewName. Only the first bean with
        // that name is changed. Id, onlyName and mobile fill the user fields that submit sends
        // with the _id, _name and _mobile suffixes, and name becomes the shown value.
        if (requestCode == 111) {
            if (resultCode == RESULT_OK) {
                String name = data.getStringExtra("name");
                String onlyName = data.getStringExtra("onlyName");
                String viewName = data.getStringExtra("viewName");
                String id = data.getStringExtra("id");
                String mobile = data.getStringExtra("mobile");
                for (int i = 0; i < erpFormAdapter.getData().size(); i++) {
                    if (erpFormAdapter.getData().get(i).getName().equals(viewName)) {
                        erpFormAdapter.getData().get(i).setUserMobile(mobile);
                        erpFormAdapter.getData().get(i).setUserId(id);
                        erpFormAdapter.getData().get(i).setUserName(onlyName);
                        erpFormAdapter.getData().get(i).setValue(name);
                        break;
                    }
                }
                erpFormAdapter.notifyDataSetChanged();

            }
        }

        // The bean is found by its display name, and only its value changes. This value is what
        // submit sends for types without special handling.
        if (requestCode == 222) {
            if (resultCode == RESULT_OK) {
                String name = data.getStringExtra("name");
                String value = data.getStringExtra("value");
                for (int i = 0; i < erpFormAdapter.getData().size(); i++) {
                    if (erpFormAdapter.getData().get(i).getName().equals(name)) {
                        erpFormAdapter.getData().get(i).setValue(value);
                        break;
                    }
                }
                erpFormAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Called once per pic field with local files. Luban compresses the paths off the main thread,
     * and the resulting files are passed to the upload presenter with the field key. A compression
     * error closes the progress dialog, shows a toast and produces no upload callback for that
     * field.
     */
    private void compressWithRx(List<String> list, String key) {
        showProgressDialog("加载中");
        // observeOn(Schedulers.io()) sits before map, so the compression inside map runs on an io
        // thread. The second observeOn brings the subscriber back to the main thread, where the
        // presenter and views are touched.
        Flowable.just(list)
                .observeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(List<String> strings) throws Exception {
                        // Luban's get() compresses synchronously and returns the compressed files,
                        // which is why it must stay off the main thread.
                        return Luban.with(AddErpFormActivity.this).load(strings).get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) throws Exception {
                        fileList = files;

                        // The first argument is a random number below 100, "erp" is the type, and
                        // key comes back as itemKey in uploadFilesSucceed.
                        uploadFilesPresenter.uploadFiles(new Random().nextInt(100), "erp", files, key);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissProgressDialog();
                        ToastUtil.showToast("图片处理失败");
                    }
                });

    }

    /**
     * Sets each bean's item type from its type and check string, and pre-parses the check rules
     * into the boundaries and option lists that handleInputStingData and the adapter read later.
     * It runs once per control in initTabelSucceed, before the list reaches the adapter.
     */
    public void handleFormStingData(ErpFormViewBean erpFormViewBean) {
        switch (erpFormViewBean.getType()) {
            case "sl":
                if (!TextUtils.isEmpty(erpFormViewBean.getCheck())) {
                    // For "sl" with SQ: no colon, or nothing after it, gives an empty option list
                    // and type 102. "SQ:EL" gives 107. "SQ:A|B|C" gives options A, B and C with
                    // 102, and "SQ:A" gives the single option A. The LT, MB, NP, IC and RG tests
                    // below still run afterwards, and any of them sets 100.
                    if (erpFormViewBean.getCheck().contains("SQ")) {
                        if(!erpFormViewBean.getCheck().contains(":")){
                            erpFormViewBean.setStringList(new ArrayList<>());
                            erpFormViewBean.setItemType(102);
                            break;
                        }
                        if(erpFormViewBean.getCheck().split(":").length<=1){
                            erpFormViewBean.setStringList(new ArrayList<>());
                            erpFormViewBean.setItemType(102);
                            break;
                        } String s = erpFormViewBean.getCheck().split(":")[1];
                        if (s.contains("EL")) {
                            erpFormViewBean.setItemType(107);
                        } else {
                            erpFormViewBean.setItemType(102);
                            if(s.contains("|")&&s.split("\\|").length!=0){
                                erpFormViewBean.setStringList(Arrays.asList(s.split("\\|")));
                            }else if (!TextUtils.isEmpty(s)){
                                List<String> list = new ArrayList<>();
                                list.add(s);
                                erpFormViewBean.setStringList(list);
                            }else {
                                erpFormViewBean.setStringList(new ArrayList<>());
                            }
                        }

                    }
                    if (erpFormViewBean.getCheck().contains("LT")) {
                        erpFormViewBean.setItemType(100);
                        // The bounds are taken from the part after the first colon, with its first
                        // and last characters dropped, then split on commas. For example,
                        // "LT:[2,10]" gives 2 and 10. "LT:[5,]" splits to just "5", so it gives 5
                        // and infinity. "LT:[,10]" gives 0 and 10.
                        String[] split = erpFormViewBean.getCheck().split(":")[1].substring(1, erpFormViewBean.getCheck().split(":")[1].length() - 1).split(",");
                        if (split.length == 1) {
                            erpFormViewBean.setTextLeftBoundary(Double.parseDouble(split[0]));
                            erpFormViewBean.setTextRightBoundary(Double.POSITIVE_INFINITY);
                        } else if (TextUtils.isEmpty(split[0])) {
                            erpFormViewBean.setTextLeftBoundary(0);
                            erpFormViewBean.setTextRightBoundary(Double.parseDouble(split[1]));
                        } else {
                            erpFormViewBean.setTextLeftBoundary(Double.parseDouble(split[0]));
                            erpFormViewBean.setTextRightBoundary(Double.parseDouble(split[1]));
                        }
                    }
                    if (erpFormViewBean.getCheck().contains("MB")) {
                        erpFormViewBean.setItemType(100);

                    }
                    if (erpFormViewBean.getCheck().contains("NP")) {
                        erpFormViewBean.setItemType(100);
                    }

                    if (erpFormViewBean.getCheck().contains("IC")) {
                        erpFormViewBean.setItemType(100);
                    }
                    // RG uses the same parsing, but fills leftBoundary and rightBoundary, which
                    // handleInputStingData compares with the text length for "sl".
                    if (erpFormViewBean.getCheck().contains("RG")) {
                        erpFormViewBean.setItemType(100);
                        String[] split = erpFormViewBean.getCheck().split(":")[1].substring(1, erpFormViewBean.getCheck().split(":")[1].length() - 1).split(",");
                        if (split.length == 1) {
                            erpFormViewBean.setLeftBoundary(Double.parseDouble(split[0]));
                            erpFormViewBean.setRightBoundary(Double.POSITIVE_INFINITY);
                        } else if (TextUtils.isEmpty(split[0])) {
                            erpFormViewBean.setLeftBoundary(0);
                            erpFormViewBean.setRightBoundary(Double.parseDouble(split[1]));
                        } else {
                            erpFormViewBean.setLeftBoundary(Double.parseDouble(split[0]));
                            erpFormViewBean.setRightBoundary(Double.parseDouble(split[1]));
                        }
                    }
                } else {
                    // An "sl" field with no check string renders as item type 100.
                    erpFormViewBean.setItemType(100);
                }
                break;
            // Follows the "sl" logic, but falls back to 109. Under SQ, only a pipe-separated list
            // becomes options with 102. For example, "SQ:A" stays 109 with no option list, unlike
            // "sl".
            case "ml":
                if (!TextUtils.isEmpty(erpFormViewBean.getCheck())) {
                    if (erpFormViewBean.getCheck().contains("SQ")) {
                        if(!erpFormViewBean.getCheck().contains(":")){
                            erpFormViewBean.setItemType(109);
                            break;
                        }
                        if(erpFormViewBean.getCheck().split(":").length<=1){
                            erpFormViewBean.setItemType(109);
                            break;
                        }
                        String s = erpFormViewBean.getCheck().split(":")[1];
                        if (s.contains("EL")) {
                            erpFormViewBean.setItemType(107);
                        } else {
                            if(s.contains("|")&&s.split("\\|").length!=0){
                                erpFormViewBean.setItemType(102);
                                erpFormViewBean.setStringList(Arrays.asList(s.split("\\|")));
                            }else {
                                erpFormViewBean.setItemType(109);

                            }
                        }

                    }
                    if (erpFormViewBean.getCheck().contains("LT")) {
                        erpFormViewBean.setItemType(109);
                        String[] split = erpFormViewBean.getCheck().split(":")[1].substring(1, erpFormViewBean.getCheck().split(":")[1].length() - 1).split(",");
                        if (split.length == 1) {
                            erpFormViewBean.setTextLeftBoundary(Double.parseDouble(split[0]));
                            erpFormViewBean.setTextRightBoundary(Double.POSITIVE_INFINITY);
                        } else if (TextUtils.isEmpty(split[0])) {
                            erpFormViewBean.setTextLeftBoundary(0);
                            erpFormViewBean.setTextRightBoundary(Double.parseDouble(split[1]));
                        } else {
                            erpFormViewBean.setTextLeftBoundary(Double.parseDouble(split[0]));
                            erpFormViewBean.setTextRightBoundary(Double.parseDouble(split[1]));
                        }
                    }
                    if (erpFormViewBean.getCheck().contains("MB")) {
                        erpFormViewBean.setItemType(109);

                    }
                    if (erpFormViewBean.getCheck().contains("NP")) {
                        erpFormViewBean.setItemType(109);
                    }

                    if (erpFormViewBean.getCheck().contains("IC")) {
                        erpFormViewBean.setItemType(109);
                    }
                    if (erpFormViewBean.getCheck().contains("RG")) {
                        erpFormViewBean.setItemType(109);
                        String[] split = erpFormViewBean.getCheck().split(":")[1].substring(1, erpFormViewBean.getCheck().split(":")[1].length() - 1).split(",");
                        if (split.length == 1) {
                            erpFormViewBean.setLeftBoundary(Double.parseDouble(split[0]));
                            erpFormViewBean.setRightBoundary(Double.POSITIVE_INFINITY);
                        } else if (TextUtils.isEmpty(split[0])) {
                            erpFormViewBean.setLeftBoundary(0);
                            erpFormViewBean.setRightBoundary(Double.parseDouble(split[1]));
                        } else {
                            erpFormViewBean.setLeftBoundary(Double.parseDouble(split[0]));
                            erpFormViewBean.setRightBoundary(Double.parseDouble(split[1]));
                        }
                    }
                } else {
                    erpFormViewBean.setItemType(109);
                }
                break;
            // Every "d" field is type 103. RG bounds are parsed as longs, with Long.MAX_VALUE
            // standing in for a missing upper bound, and an empty check string sets both bounds to
            // 0.
            case "d":
                erpFormViewBean.setItemType(103);
                if (!TextUtils.isEmpty(erpFormViewBean.getCheck())) {
                    if (erpFormViewBean.getCheck().contains("RG")) {
                        String[] split = erpFormViewBean.getCheck().split(":")[1].substring(1, erpFormViewBean.getCheck().split(":")[1].length() - 1).split(",");
                        if (split.length == 1) {
                            erpFormViewBean.setLongLeftBoundary(Long.parseLong(split[0]));
                            erpFormViewBean.setLongRightBoundary(Long.MAX_VALUE);
                        } else if (TextUtils.isEmpty(split[0])) {
                            erpFormViewBean.setLongLeftBoundary(0L);
                            erpFormViewBean.setLongRightBoundary(Long.parseLong(split[1]));
                        } else {
                            erpFormViewBean.setLongLeftBoundary(Long.parseLong(split[0]));
                            erpFormViewBean.setLongRightBoundary(Long.parseLong(split[1]));
                        }
                    }
                } else {
                    erpFormViewBean.setLongLeftBoundary(0);
                    erpFormViewBean.setLongRightBoundary(0);
                }
                break;
            case "num":
                if (!TextUtils.isEmpty(erpFormViewBean.getCheck())) {
                    // For "num", SQ builds the option list and then breaks at the end of this
                    // block, so the RG parsing below is skipped for that field.
                    if (erpFormViewBean.getCheck().contains("SQ")) {
                        if(!erpFormViewBean.getCheck().contains(":")){
                            erpFormViewBean.setStringList(new ArrayList<>());
                            erpFormViewBean.setItemType(102);
                            break;
                        }
                        if (erpFormViewBean.getCheck().split(":").length <= 1) {
                            erpFormViewBean.setStringList(new ArrayList<>());
                            erpFormViewBean.setItemType(102);
                            break;
                        }
                        String s = erpFormViewBean.getCheck().split(":")[1];
                        if (s.contains("EL")) {
                            erpFormViewBean.setItemType(107);
                        } else {
                            erpFormViewBean.setItemType(102);
                            if ((s.contains("|") || (s.contains("[") && s.contains("]")))) {
                                // Pipes only: the parts that pass isNumberAndDot are kept. For
                                // example, "SQ:1|2|x" keeps 1 and 2, and no numeric part leaves an
                                // empty list.
                                if (s.contains("|") && !s.contains("[") && !s.contains("]")) {
                                    if (s.split("\\|").length != 0) {
                                        List<String> list = new ArrayList<>();
                                        for (int i = 0; i < s.split("\\|").length; i++) {
                                            if (ValidatorUtil.isNumberAndDot(s.split("\\|")[i])) {
                                                list.add(s.split("\\|")[i]);
                                            }

                                        }
                                        if (list.size() != 0) {
                                            erpFormViewBean.setStringList(list);
                                        } else {
                                            erpFormViewBean.setStringList(new ArrayList<>());
                                        }

                                    }
                                } else if (s.contains("[") && s.contains("]") && !s.contains("|")) {
                                    // Brackets only: the first and last numbers bound an inclusive
                                    // integer range. For example, "[1,5]" yields 1 to 5. Values
                                    // are cut to int, so "[1.5,3]" yields 1 to 3. A non-numeric
                                    // entry gives an empty list, and a single number with no comma
                                    // leaves the list unset.
                                    String substring = s.substring(1, s.length() - 1);
                                    if (substring.contains(",") && substring.split(",").length > 1) {
                                        List<Integer> doubles = new ArrayList<>();
                                        boolean iterrupt = false;
                                        for (int j = 0; j < substring.split(",").length; j++) {
                                            if (!ValidatorUtil.isNumberAndDot(substring.split(",")[j])) {
                                                iterrupt = true;
                                                break;
                                            }
                                            doubles.add(Double.valueOf(substring.split(",")[j]).intValue());

                                        }
                                        if (iterrupt) {
                                            erpFormViewBean.setStringList(new ArrayList<>());
                                        } else {
                                            List<String> list = new ArrayList<>();
                                            int n = doubles.get(0);
                                            int i1 = doubles.get(doubles.size() - 1);
                                            for (int i = n; i <= i1; i++) {
                                                list.add(i + "");
                                            }
                                            erpFormViewBean.setStringList(list);
                                        }
                                    }
                                } else {
                                    // Pipes and brackets mixed: numeric parts are added as they
                                    // are, and each two-number bracket part is expanded into its
                                    // range. For example, "SQ:0|[2,4]" builds 0, 2, 3 and 4. The
                                    // list is passed to setStringList only from inside a
                                    // two-number bracket part.
                                    List<String> list = new ArrayList<>();
                                    if (s.split("\\|").length != 0) {
                                        for (int i = 0; i < s.split("\\|").length; i++) {

                                            String s1 = s.split("\\|")[i];
                                            if (ValidatorUtil.isNumberAndDot(s1)) {
                                                list.add(s1);
                                            } else if (s1.startsWith("[") && s1.endsWith("]")) {
                                                String substring = s1.substring(1, s1.length() - 1);
                                                String[] split = substring.split(",");
                                                if (substring.contains(",") && split.length == 2) {
                                                    List<Integer> doubles = new ArrayList<>();
                                                    boolean iterrupt = false;
                                                    for (int j = 0; j < split.length; j++) {
                                                        if (ValidatorUtil.isNumberAndDot(split[j])) {
                                                            doubles.add(Double.valueOf(split[j]).intValue());
                                                        } else {
                                                            iterrupt = true;
                                                            break;
                                                        }

                                                    }
                                                    if (!iterrupt) {
                                                        int n = doubles.get(0);
                                                        int i1 = doubles.get(doubles.size() - 1);
                                                        for (int m = n; m <= i1; m++) {
                                                            list.add(m + "");
                                                        }
                                                    }
                                                    erpFormViewBean.setStringList(list);
                                                }
                                            }
                                        }
                                    }

                                }


                            }

                        }
                        break;
                    }
                    // RG on "num" gives type 104 with boundaries parsed as in "sl".
                    // handleInputStingData compares the parsed value with them, not the length.
                    if (erpFormViewBean.getCheck().contains("RG")) {
                        erpFormViewBean.setItemType(104);
                        String[] split = erpFormViewBean.getCheck().split(":")[1].substring(1, erpFormViewBean.getCheck().split(":")[1].length() - 1).split(",");
                        if (split.length == 1) {
                            erpFormViewBean.setLeftBoundary(Double.parseDouble(split[0]));
                            erpFormViewBean.setRightBoundary(Double.POSITIVE_INFINITY);
                        } else if (TextUtils.isEmpty(split[0])) {
                            erpFormViewBean.setLeftBoundary(0);
                            erpFormViewBean.setRightBoundary(Double.parseDouble(split[1]));
                        } else {
                            erpFormViewBean.setLeftBoundary(Double.parseDouble(split[0]));
                            erpFormViewBean.setRightBoundary(Double.parseDouble(split[1]));
                        }
                    } else {
                        erpFormViewBean.setItemType(104);
                    }

                } else {
                    erpFormViewBean.setItemType(104);
                }
                break;
            case "pic":
                // A pic field starts with one "" add-slot and an empty imageUrl. The required
                // check and the submit filters treat that "" as no picture.
                List<String> list = new ArrayList<>();
                ArrayList<String> listImage = new ArrayList<>();
                list.add("");
                erpFormViewBean.setStringList(list);
                erpFormViewBean.setImageUrl(listImage);
                erpFormViewBean.setItemType(106);
                break;
            case "a":
                // Types "a", "u" and "map" get fixed item types. Any other type keeps whatever
                // item type the bean already had.
                erpFormViewBean.setItemType(105);
                break;
            case "u":
                erpFormViewBean.setItemType(107);
                break;
            case "map":
                erpFormViewBean.setItemType(108);
        }
    }


    /**
     * Prepares every control from the definition, then installs the list in the adapter. Defaults
     * and picNum are set before handleFormStingData runs for each control.
     */
    @Override
    public void initTabelSucceed(ErpFormMutiEntity erpFormMutiEntity) {
        List<ErpFormViewBean> controlInfos = erpFormMutiEntity.getData().getControlInfos();
        for (int i = 0; i < controlInfos.size(); i++) {
            if ("u".equals(controlInfos.get(i).getType())) {
                String defaultValue = controlInfos.get(i).getDefaultValue();
                // A "u" default is used only when it splits into exactly four parts, read as id,
                // name, mobile and shown value. For example, "42:N:123:Label" sets userId 42,
                // userName N, value "Label" and mobile 123. A non-numeric third part leaves the
                // mobile unset.
                if (!TextUtils.isEmpty(defaultValue) && defaultValue.contains(":")) {
                    String[] split = defaultValue.split(":");
                    if (split.length == 4) {
                        controlInfos.get(i).setUserId(split[0]);
                        controlInfos.get(i).setUserName(split[1]);
                        controlInfos.get(i).setDefaultValue(split[3]);
                        controlInfos.get(i).setValue(split[3]);
                        if (ValidatorUtil.isNumeric(split[2])) {
                            controlInfos.get(i).setUserMobile(split[2]);
                        }
                    }
                }
            } else {
                // For other types, a non-empty default becomes the starting value.
                if (!TextUtils.isEmpty(controlInfos.get(i).getDefaultValue())) {
                    controlInfos.get(i).setValue(controlInfos.get(i).getDefaultValue());
                }
                if (controlInfos.get(i).getType().equals("pic")) {
                    // Only format "IMAGE:9" allows nine pictures. Every other pic field allows
                    // one, and onActivityResult uses this limit to manage the add-slot.
                    if("IMAGE:9".equals(controlInfos.get(i).getFormat())){
                        controlInfos.get(i).setPicNum(9);
                    }else {
                        controlInfos.get(i).setPicNum(1);
                    }

                }
            }
            handleFormStingData(controlInfos.get(i));

        }
        // The adapter receives the controls, with their item types and parsed rules already set.
        erpFormAdapter.setNewData(controlInfos);
    }

    @Override
    public void initTabelError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void createTabelSucceed(BaseResponse baseResponse) {
        // Only status 200 counts as success. It shows a toast and posts a BaseMessageBean tagged
        // update_table on the default EventBus before finishing. For any other status this method
        // does nothing.
        if (200 == baseResponse.getStatus()) {
            ToastUtil.showToast("添加成功");
            EventBus.getDefault().post(new BaseMessageBean("update_table", "message_success"));
            finish();
        }
    }

    @Override
    public void createTabelError(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * Called once per finished field upload. Each returned id is appended to imageUrl of the bean
     * whose key is itemKey, with ids already present skipped. When uploadCount reaches
     * picViewCount, it builds the same parameters as submit and posts them.
     */
    @Override
    public void uploadFilesSucceed(List<UploadFileResponseEntity> uploadFileResponseEntity, String type, String itemKey) {
        uploadCount++;
        if (uploadFileResponseEntity.size() != 0) {
            for (int j = 0; j < uploadFileResponseEntity.size(); j++) {
                for (int i = 0; i < erpFormAdapter.getData().size(); i++) {
                    if (erpFormAdapter.getData().get(i).getKey().equals(itemKey)) {
                        List<String> imageUrl = erpFormAdapter.getData().get(i).getImageUrl();
                        if (!imageUrl.contains(uploadFileResponseEntity.get(j).id)) {
                            imageUrl.add(uploadFileResponseEntity.get(j).id);
                        }
                        break;
                    }
                }
            }
        }

        LogUtils.e("uploadCount=" + uploadCount+",,,picViewCount="+picViewCount);

        // Equality, not greater-or-equal, so the post happens once per round, on the callback that
        // completes the count.
        if (uploadCount == picViewCount) {
            dismissProgressDialog();
            // Keep these rules in step with onSingleClick. Pic fields now send the comma-joined
            // ids collected above.
            Map<String, String> params = new HashMap<>();
            params.put("enterpriseId", enterpriseId);
            params.put("installedTemplateId", installedTemplateId);
            params.put("tableId", tableId);
            List<ErpFormViewBean> formAdapterData = erpFormAdapter.getData();
            for (int i = 0; i < formAdapterData.size(); i++) {

                if (formAdapterData.get(i).getType().equals("a")) {
                    params.put(formAdapterData.get(i).getKey(), formAdapterData.get(i).getValue());
                    params.put(formAdapterData.get(i).getKey().replace("text", "code"), formAdapterData.get(i).getAddressCode());
                } else if ("u".equals(formAdapterData.get(i).getType())) {
                    params.put(formAdapterData.get(i).getKey() + "_id", formAdapterData.get(i).getUserId());
                    params.put(formAdapterData.get(i).getKey() + "_name", formAdapterData.get(i).getUserName());
                    params.put(formAdapterData.get(i).getKey() + "_mobile", formAdapterData.get(i).getUserMobile());
                } else if ("pic".equals(formAdapterData.get(i).getType())) {
                    StringBuilder s = new StringBuilder();
                    for (int j = 0; j < formAdapterData.get(i).getImageUrl().size(); j++) {
                        s.append(formAdapterData.get(i).getImageUrl().get(j) + ",");
                    }
                    String resS = s.toString().endsWith(",") ? s.substring(0, s.toString().length() - 1) : s.toString();


                    params.put(formAdapterData.get(i).getKey(), resS);
                } else if ("d".equals(formAdapterData.get(i).getType())) {
                    params.put(formAdapterData.get(i).getKey(), formAdapterData.get(i).getTimeLong());
                } else {
                    params.put(formAdapterData.get(i).getKey(), formAdapterData.get(i).getValue());
                }
            }

            Set<Map.Entry<String, String>> entries = params.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                LogUtils.e("key=" + entry.getKey()+",value="+entry.getValue());
            }
            createTablePresenter.createTable(params);

        }

    }

    /**
     * The failed field never increases uploadCount, so this round cannot reach picViewCount and
     * post. A new submit resets both counters and starts over.
     */
    @Override
    public void uploadFilesError(String msg) {
        dismissProgressDialog();
        ToastUtil.showToast(msg);
    }
}
