/*
 * Loads one saved ERP form record, lets the user edit it, and sends the changed values back.
 * initData starts a query whose result reaches queryTableSucceed. That method normalises date and
 * address values and runs handleFormStingData on each field to set its item type, choice list and
 * bounds, then fills the adapter. On submit, handleInputStingData validates every field. Pic
 * fields with local files are compressed and uploaded one field at a time, and uploadFilesSucceed
 * sends the update once uploadCount reaches picViewCount; with nothing to upload the update map is
 * built at once. onActivityResult merges album, user and choice picks into the adapter's beans.
 */
package com.norletor.app.driver.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityAddErpFormBinding;
import com.norletor.app.driver.home.adapter.EditErpFormAdapter;
import com.norletor.app.driver.home.iview.IInitTableView;
import com.norletor.app.driver.home.iview.IQueryTableView;
import com.norletor.app.driver.home.iview.IUpdateTableView;
import com.norletor.app.driver.home.presenter.InitTablePresenter;
import com.norletor.app.driver.home.presenter.QueryTablePresenter;
import com.norletor.app.driver.home.presenter.UpdateTablePresenter;
import com.norletor.app.driver.model.BaseResponse;
import com.norletor.app.driver.model.ErpFormDetailResponse;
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

public class EditErpFormActivity extends BaseSimpleCompatActivity<ActivityAddErpFormBinding> implements IInitTableView, IUploadFilesView, IQueryTableView, IUpdateTableView {
    /**
     * onActivityResult treats a result with this request code as album picks and reads the paths
     * with Matisse.obtainPathResult.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 671;
    InitTablePresenter initTablePresenter;
    UploadFilesPresenter uploadFilesPresenter;
    UpdateTablePresenter updateTablePresenter;
    QueryTablePresenter queryTablePresenter;
    private String enterpriseId;
    private String installedTemplateId;
    private String tableId;
    private String formId;
    private String tableName;
    /**
     * Key of the pic field that album picks belong to. onActivityResult compares it with each
     * bean's key, so it must hold that field's key when the album result arrives.
     */
    public String key;
    /**
     * Number of pic fields in the current submit that have at least one local file to upload.
     * uploadFilesSucceed compares it with uploadCount to know when every field's upload has come
     * back.
     */
    int picViewCount = 0;
    public int currentPage;
    /**
     * Incremented once per upload callback, whatever the number of files in it. It is reset
     * together with picViewCount at each submit, so an older round never counts toward a new one.
     */
    int uploadCount = 0;
    EditErpFormAdapter editErpFormAdapter;
    private List<File> fileList;
    Gson gson;
    /**
     * For each pic field key, holds the file ids this activity has added to that field's imageUrl
     * through uploads. On the next submit, the btn_submit case strips them again before it
     * re-uploads, so a retried submit doesn't send ids from an earlier round. Example: a round
     * adds A and B, then the update fails; the next submit removes A and B and uploads again.
     */
    private final Map<String, List<String>> uploadedIdMap = new HashMap<>();
    /**
     * The extras must be present before initData runs, because the query there uses these ids. The
     * "id" extra becomes formId, the record being edited.
     */
    @Override
    protected void initBaseView() {
        super.initBaseView();
        enterpriseId = getIntent().getStringExtra("enterpriseId");
        installedTemplateId = getIntent().getStringExtra("installedTemplateId");
        tableId = getIntent().getStringExtra("tableId");
        formId = getIntent().getStringExtra("id");
        tableName = getIntent().getStringExtra("tableName");
        setToolbar("编辑" + tableName);
    }

    /**
     * Presenters are built and registered before the query is started. The adapter starts with
     * null data; queryTableSucceed later gives it the parsed fields through setNewData.
     */
    @Override
    protected void initData() {
        super.initData();
        binder.btnSubmit.setOnClickListener(this);
        initTablePresenter = new InitTablePresenter(this);
        updateTablePresenter = new UpdateTablePresenter(this);
        uploadFilesPresenter = new UploadFilesPresenter(this);
        queryTablePresenter = new QueryTablePresenter(this);
        addPresenter(initTablePresenter, updateTablePresenter, uploadFilesPresenter, queryTablePresenter);
        // The "update" argument is passed along with the record's ids to the query presenter.
        queryTablePresenter.queryTable(enterpriseId, installedTemplateId, tableId, formId, "update");
        editErpFormAdapter = new EditErpFormAdapter(null, enterpriseId, installedTemplateId);
        binder.rcyForm.setLayoutManager(new LinearLayoutManager(this));
        binder.rcyForm.setAdapter(editErpFormAdapter);
    }



    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_erp_form;
    }

    @Override
    protected void onSingleClick(View v) {

        switch (v.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.btn_submit:
                // An empty or missing field list means there is nothing to send, so submit does
                // nothing.
                List<ErpFormViewBean> list = editErpFormAdapter.getData();
                if (list == null || list.size() == 0) {
                    return;
                }
                // Fields are checked in list order. The first failing field stops the submit, and
                // handleInputStingData has already shown its toast.
                for (int i = 0; i < list.size(); i++) {
                    boolean isAllRight = handleInputStingData(list.get(i));
                    if (!isAllRight) {
                        return;
                    }
                }


                // First pass: it counts the pic fields that still have local files. It leaves out the
                // "" add-slot and entries that are already network URLs, because those need no
                // upload.
                picViewCount = 0;
                // Counters are reset before counting, so an earlier, unfinished round doesn't
                // carry over into this one.
                uploadCount = 0;
                boolean isPic = false;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getType().equals("pic")) {
                        //有图片
                        List<String> stringList = new ArrayList<>(list.get(i).getStringList());
                        Iterator<String> iterator = stringList.iterator();
                        while (iterator.hasNext()) {
                            String next = iterator.next();
                            if (TextUtils.isEmpty(next) || Util.isNetUrl(next)) {
                                iterator.remove();
                            }
                        }
                        if (!stringList.isEmpty()) {
                            picViewCount++;
                            isPic = true;
                        }
                    }
                }
                // Second pass: starts one compress-and-upload per pic field that has local files.
                // The method returns here, and the update is sent later from uploadFilesSucceed.
                // Example: three pic fields, two of them with new local files, give picViewCount
                // 2, so the map is built after the second upload callback.
                if (isPic) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getType().equals("pic")) {
                            //有图片
                            List<String> stringList = new ArrayList<>(list.get(i).getStringList());
                            Iterator<String> iterator = stringList.iterator();
                            while (iterator.hasNext()) {
                                String next = iterator.next();
                                if (TextUtils.isEmpty(next) || Util.isNetUrl(next)) {
                                    iterator.remove();
                                }
                            }
                            if (!stringList.isEmpty()) {
                                // Drops the ids that an earlier upload of this same field added,
                                // so the ids coming back from this upload replace them instead of
                                // adding to them.
                                List<String> oldIds = uploadedIdMap.remove(list.get(i).getKey());
                                if (oldIds != null) {
                                    list.get(i).getImageUrl().removeAll(oldIds);
                                }
                                // compressWithRx shows its own "加载中" dialog right after this one;
                                // the dialog is dismissed on a compress error, an upload error or
                                // the final upload callback.
                                showProgressDialog("正在处理数据，请稍后");
                                compressWithRx(stringList, list.get(i).getKey());
                            }
                        }
                    }
                    return;
                }
                // No local pictures are pending, so the request is built at once. It has four
                // fixed ids plus one or more entries per field, in the same encoding
                // uploadFilesSucceed uses.
                HashMap<String, Object> stringStringHashMap = new HashMap<>();
                stringStringHashMap.put("enterpriseId", enterpriseId);
                stringStringHashMap.put("installedTemplateId", installedTemplateId);
                stringStringHashMap.put("tableId", tableId);
                stringStringHashMap.put("id", formId);
                for (int i = 0; i < list.size(); i++) {
                    // Address fields send two entries: the field key gets the display value, and
                    // the key with every "text" replaced by "code" gets addressCode. Example: key
                    // "addr_text" also sends "addr_code". Without "text" in the key, both puts use
                    // the same key and the code overwrites the value.
                    if (list.get(i).getType().equals("a")) {
                        stringStringHashMap.put(list.get(i).getKey(), list.get(i).getValue());
                        stringStringHashMap.put(list.get(i).getKey().replace("text", "code"), list.get(i).getAddressCode());
                        continue;
                    }
                    // User fields send key_id and key_mobile only when they are non-empty, and
                    // always send key_name with the displayed value.
                    if ("u".equals(list.get(i).getType())) {
                        if (!TextUtils.isEmpty(list.get(i).getUserId())) {
                            stringStringHashMap.put(list.get(i).getKey() + "_id", list.get(i).getUserId());
                        }
                        if (!TextUtils.isEmpty(list.get(i).getUserMobile())) {
                            stringStringHashMap.put(list.get(i).getKey() + "_mobile", list.get(i).getUserMobile());
                        }
                        stringStringHashMap.put(list.get(i).getKey() + "_name", list.get(i).getValue());
                        continue;
                    }
                    // Pic fields send their imageUrl ids joined by commas, with the trailing comma
                    // cut off. Example: ["7","8"] builds "7,8," and sends "7,8"; an empty list
                    // sends "".
                    if ("pic".equals(list.get(i).getType())) {
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int j = 0; j < list.get(i).getImageUrl().size(); j++) {
                            stringBuilder.append(list.get(i).getImageUrl().get(j) + ",");
                        }
                        String string = stringBuilder.toString().endsWith(",") ? stringBuilder.substring(0, stringBuilder.toString().length() - 1) : stringBuilder.toString();
                        stringStringHashMap.put(list.get(i).getKey(), string);
                        continue;
                    }

                    // Date fields send timeLong, the raw value that queryTableSucceed moved out of
                    // value, not the displayed text.
                    if ("d".equals(list.get(i).getType())) {
                        stringStringHashMap.put(list.get(i).getKey(), list.get(i).getTimeLong());
                        continue;
                    }
                    stringStringHashMap.put(list.get(i).getKey(), list.get(i).getValue());

                }
                // Every request entry is logged before the update call.
                Set<Map.Entry<String, Object>> entries = stringStringHashMap.entrySet();
                for (Map.Entry entry : entries) {
                    LogUtils.e("key=" + entry.getKey() + ",value=" + entry.getValue());
                }
                updateTablePresenter.updateTable(
                        stringStringHashMap);
                break;
        }
    }

    /**
     * Returns false, after showing a toast in most cases, for the first rule a field breaks. All
     * checks sit inside isRequired, so a field that isn't required always passes, whatever its
     * content. For required fields, emptiness is checked first, so the later checks can assume a
     * non-empty value.
     */
    public boolean handleInputStingData(ErpFormViewBean erpFormViewBean) {
        if (erpFormViewBean.isRequired()) {
            if ("pic".equals(erpFormViewBean.getType())) {
                // A required pic field passes when imageUrl, the list of uploaded file ids, is not
                // empty or a newly picked local path is shown.
                if (erpFormViewBean.getImageUrl().size() == 0 && !hasLocalPicture(erpFormViewBean.getStringList())) {
                    ToastUtil.showToast(erpFormViewBean.getName() + "不能为空");
                    return false;
                }
            } else {
                if (TextUtils.isEmpty(erpFormViewBean.getValue())) {
                    ToastUtil.showToast(erpFormViewBean.getName() + "不能为空");
                    return false;
                }
            }
            // Rule tags are found by substring search in check, so a check can hold several tags
            // at once. Types "u" and "a" get no extra rule beyond the emptiness test.
            switch (erpFormViewBean.getType()) {
                case "num":
                    if (!TextUtils.isEmpty(erpFormViewBean.getCheck())) {
                        if (erpFormViewBean.getCheck().contains("RG")) {
                            // Compares the value as a double against the bounds set by
                            // handleFormStingData. Example: check "RG:[1,10]" sets bounds 1 and
                            // 10, so "12" fails. A value Double.parseDouble can't read throws
                            // instead of returning false.
                            if (Double.parseDouble(erpFormViewBean.getValue()) > erpFormViewBean.getRightBoundary() || Double.parseDouble(erpFormViewBean.getValue()) < erpFormViewBean.getLeftBoundary()) {
                                ToastUtil.showToast(erpFormViewBean.getName() + "范围不正确");
                                return false;
                            }
                        }
                    }
                    break;
                case "d":
                    if (!TextUtils.isEmpty(erpFormViewBean.getCheck())) {
                        if (erpFormViewBean.getCheck().contains("RG")) {
                            // Dates are compared as long timestamps taken from timeLong. A
                            // timeLong that isNumeric rejects returns false without a toast.
                            if (!ValidatorUtil.isNumeric(erpFormViewBean.getTimeLong())) {
                                return false;
                            }
                            if (Long.parseLong(erpFormViewBean.getTimeLong()) > erpFormViewBean.getLongRightBoundary() || Long.parseLong(erpFormViewBean.getTimeLong()) < erpFormViewBean.getLongLeftBoundary()) {

                                ToastUtil.showToast(erpFormViewBean.getName() + "范围不正确");
                                return false;
                            }

                        }
                    }
                    break;
                case "ml":
                    if (!TextUtils.isEmpty(erpFormViewBean.getCheck())) {
                        if (erpFormViewBean.getCheck().contains("LT")) {
                            // Length is compared against the double text bounds. Example:
                            // "LT:[2,5]" rejects "abcdef" (length 6). A lower bound only, as in
                            // "LT:[2,]", gives an infinite upper bound, so only too-short text
                            // fails.
                            if (erpFormViewBean.getValue().length() > erpFormViewBean.getTextRightBoundary() || erpFormViewBean.getValue().length() < erpFormViewBean.getTextLeftBoundary()) {
                                ToastUtil.showToast(erpFormViewBean.getName() + "文本长度范围为" + erpFormViewBean.getTextLeftBoundary() + "到" + erpFormViewBean.getTextRightBoundary());
                                return false;
                            }
                        }
                    }
                    break;
                case "sl":
                    if (!TextUtils.isEmpty(erpFormViewBean.getCheck())) {
                        if (erpFormViewBean.getCheck().contains("LT")) {
                            // Same length rule as multi-line text; the MB, NP and IC checks below
                            // then run the mobile, plate-number and ID-card validators in that
                            // order.
                            if (erpFormViewBean.getValue().length() > erpFormViewBean.getTextRightBoundary() || erpFormViewBean.getValue().length() < erpFormViewBean.getTextLeftBoundary()) {
                                ToastUtil.showToast(erpFormViewBean.getName() + "文本长度范围为" + erpFormViewBean.getTextLeftBoundary() + "到" + erpFormViewBean.getTextRightBoundary());
                                return false;
                            }
                        }

                        if (erpFormViewBean.getCheck().contains("MB")) {
                            if (!erpFormViewBean.getValue().isEmpty()) {
                                if (!ValidatorUtil.isMobileNO(erpFormViewBean.getValue())) {
                                    ToastUtil.showToast("请输入正确的" + erpFormViewBean.getName());
                                    return false;
                                }
                            }
                        }
                        if (erpFormViewBean.getCheck().contains("NP")) {
                            if (!erpFormViewBean.getValue().isEmpty()) {
                                if (!Util.checkPlateNumberFormat(erpFormViewBean.getValue())) {
                                    ToastUtil.showToast("请输入正确的" + erpFormViewBean.getName());
                                    return false;
                                }
                            }
                        }
                        if (erpFormViewBean.getCheck().contains("IC")) {
                            if (!erpFormViewBean.getValue().isEmpty()) {
                                if (!ValidatorUtil.IDCardValidate(erpFormViewBean.getValue())) {
                                    ToastUtil.showToast("请输入正确的" + erpFormViewBean.getName());
                                    return false;
                                }
                            }
                        }
                    }
                    break;
                case "u":
                    break;
                case "a":
                    break;
            }
        }
        return true;
    }

    /**
     * True when any entry is a non-empty path that Util.isNetUrl doesn't take for a network URL,
     * which means it still has to be uploaded.
     */
    private boolean hasLocalPicture(List<String> paths) {
        for (String path : paths) {
            if (!TextUtils.isEmpty(path) && !Util.isNetUrl(path)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_ALBUM) {
            if (resultCode == RESULT_OK) {
                List<String> pathList = Matisse.obtainPathResult(data);
                for (int i = 0; i < editErpFormAdapter.getData().size(); i++) {
                    if ("pic".equals(editErpFormAdapter.getData().get(i).getType())) {
                        if (editErpFormAdapter.getData().get(i).getKey().equals(key)) {
                            // With at most picNum entries, the last entry is dropped; in the
                            // layout handleFormStingData builds, that entry is the "" add-slot.
                            if (editErpFormAdapter.getData().get(i).getStringList().size() < editErpFormAdapter.getData().get(i).getPicNum() + 1) {
                                editErpFormAdapter.getData().get(i).getStringList().remove(editErpFormAdapter.getData().get(i).getStringList().size() - 1);
                            }
                            // Puts the "" add-slot back at the end when the field still has room
                            // after the new paths. Example: picNum 9 and list ["x", ""]: the slot
                            // is dropped, leaving ["x"]; three picks give 1+3=4<9, so the list
                            // becomes ["x", p1, p2, p3, ""].
                            if (editErpFormAdapter.getData().get(i).getStringList().size() + pathList.size() < editErpFormAdapter.getData().get(i).getPicNum()) {
                                pathList.add("");
                            }
                            editErpFormAdapter.getData().get(i).getStringList().addAll(pathList);

                            editErpFormAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        }
        // The user field is matched by its display name from the "viewName" extra, not by key.
        // value and userName both get "onlyName", view gets "name", and userId and userMobile feed
        // the _id and _mobile request entries.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            String nameId = data.getStringExtra("name");
            String username = data.getStringExtra("onlyName");
            String field = data.getStringExtra("viewName");
            String userId = data.getStringExtra("id");
            String userMobile = data.getStringExtra("mobile");
            for (int i = 0; i < editErpFormAdapter.getData().size(); i++) {
                if (editErpFormAdapter.getData().get(i).getName().equals(field)) {
                    editErpFormAdapter.getData().get(i).setUserMobile(userMobile);
                    editErpFormAdapter.getData().get(i).setUserId(userId);
                    editErpFormAdapter.getData().get(i).setUserName(username);
                    editErpFormAdapter.getData().get(i).setValue(username);
                    editErpFormAdapter.getData().get(i).setView(nameId);
                    break;
                }
            }
            editErpFormAdapter.notifyDataSetChanged();
        }
        // The "name" extra identifies the field by display name, and "value" becomes its shown and
        // submitted value.
        if (requestCode == 222 && resultCode == RESULT_OK) {
            String pos = data.getStringExtra("name");
            String name = data.getStringExtra("value");
            for (int i = 0; i < editErpFormAdapter.getData().size(); i++) {
                if (editErpFormAdapter.getData().get(i).getName().equals(pos)) {
                    editErpFormAdapter.getData().get(i).setValue(name);
                    break;
                }
            }
            editErpFormAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Turns a field's type and check string into its adapter item type, plus a choice list or
     * numeric, length or date bounds. A check holds tags such as SQ, RG or LT, followed after ":"
     * by an argument; bounds are read by cutting the argument's first and last characters and
     * splitting on ",". A break inside the switch leaves the method like a return. Types with no
     * case keep their item type.
     */
    public void handleFormStingData(ErpFormViewBean erpFormViewBean) {
        switch (erpFormViewBean.getType()) {
            case "num":
                if (!TextUtils.isEmpty(erpFormViewBean.getCheck())) {
                    // SQ builds a choice list. It falls back to an empty list with item type 102
                    // when there is no argument after ":", and uses item type 107 when the
                    // argument contains "EL". Once the SQ branch runs, any RG in the same check is
                    // ignored.
                    if (erpFormViewBean.getCheck().contains("SQ")) {
                        if (!erpFormViewBean.getCheck().contains(":")) {
                            erpFormViewBean.setStringList(new ArrayList<String>());
                            erpFormViewBean.setItemType(102);
                            break;
                        }
                        if (erpFormViewBean.getCheck().split(":").length <= 1) {
                            erpFormViewBean.setStringList(new ArrayList<String>());
                            erpFormViewBean.setItemType(102);
                            break;
                        }
                        String str = erpFormViewBean.getCheck().split(":")[1];
                        if (str.contains("EL")) {
                            erpFormViewBean.setItemType(107);
                            break;
                        }
                        erpFormViewBean.setItemType(102);
                        // An argument with neither "|" nor both brackets leaves the bean's
                        // existing list as it is.
                        if (!str.contains("|") && (!str.contains("[") || !str.contains("]"))) {
                            break;
                        }

                        // Pipe-only form: keeps the parts isNumberAndDot accepts. Example:
                        // "SQ:1|2.5" gives ["1", "2.5"].
                        if (str.contains("|") && (!str.contains("[") && !str.contains("]"))) {
                            //"|"组合
                            if (str.split("\\|").length != 0) {
                                List<String> stringList = new ArrayList<>();
                                for (int i = 0; i < str.split("\\|").length; i++) {
                                    String s = str.split("\\|")[i];
                                    if (ValidatorUtil.isNumberAndDot(s)) {
                                        stringList.add(str.split("\\|")[i]);
                                    } else {
                                        continue;
                                    }
                                }
                                erpFormViewBean.setStringList(stringList);
                            }
                            break;
                        }
                        // Bracket-only form: the result runs in steps of 1 from the first item to
                        // the last, each cut to an int. Example: "[1,4]" gives "1","2","3","4",
                        // and "[1,3,9]" gives 1 through 9. A bad item gives an empty list; a
                        // single item, or no comma, sets nothing.
                        if (str.contains("[") && str.contains("]") && !str.contains("|")) {
                            //仅[]使用是为区间跳级为1
                            String strPlace = str.substring(1, erpFormViewBean.getCheck().split(":")[1].length() - 1);
                            if (strPlace.contains(",")) {
                                if (strPlace.split(",").length <= 1) {
                                    //只有一项时无效
                                } else {
                                    List<Integer> list = new ArrayList<>();
                                    boolean isNotRight = false;
                                    for (int a = 0; a < strPlace.split(",").length; a++) {
                                        if (!ValidatorUtil.isNumberAndDot(strPlace.split(",")[a])) {
                                            isNotRight = true;
                                            break;
                                        }
                                        list.add(Double.valueOf(strPlace.split(",")[a]).intValue());
                                    }
                                    if (isNotRight) {
                                        erpFormViewBean.setStringList(new ArrayList<String>());
                                    } else {
                                        List<String> stringList1 = new ArrayList<>();
                                        for (int a = list.get(0); a <= list.get(list.size() - 1); a++) {
                                            stringList1.add(a + "");
                                        }
                                        erpFormViewBean.setStringList(stringList1);
                                    }

                                }
                            }
                            break;
                        }

                        // Mixed form, for example "1|[3,5]|8": plain numbers are kept and bracket
                        // pairs are expanded, giving 1,3,4,5,8. The list is attached only when a
                        // part holds exactly two bracketed items, and parts after that still
                        // appear in it because it is the same list object.
                        List<String> stringList = new ArrayList<>();
                        if (str.split("\\|").length != 0) {

                            for (int i = 0; i < str.split("\\|").length; i++) {
                                String s = str.split("\\|")[i];
                                if (ValidatorUtil.isNumberAndDot(s)) {
                                    stringList.add(s);
                                } else if (s.startsWith("[") && s.endsWith("]")) {
                                    String substring = s.substring(1, s.length() - 1);

                                    String[] split = substring.split(",");
                                    if (!substring.contains(",") || split.length != 2) {
                                        continue;
                                    }
                                    List<Integer> list = new ArrayList<>();
                                    boolean isNotRight = false;
                                    for (int a = 0; a < split.length; a++) {
                                        if (!ValidatorUtil.isNumberAndDot(split[a])) {
                                            isNotRight = true;
                                            break;
                                        }
                                        list.add(Double.valueOf(split[a]).intValue());
                                    }
                                    if (!isNotRight) {
                                        for (int b = list.get(0); b <= list.get(list.size() - 1); b++) {
                                            stringList.add(b + "");
                                        }
                                    }

                                    erpFormViewBean.setStringList(stringList);
                                }
                            }
                        }
                        break;

                    }
                    // Reads numeric bounds. Example: "RG:[2,9]" gives 2 and 9; "RG:[5,]" splits
                    // into one item, so the range is 5 to +infinity; "RG:[,10]" has an empty first
                    // item, so the range is 0 to 10.
                    if (erpFormViewBean.getCheck().contains("RG")) {
                        erpFormViewBean.setItemType(104);
                        String[] leftRight = erpFormViewBean.getCheck().split(":")[1].substring(1, erpFormViewBean.getCheck().split(":")[1].length() - 1).split(",");
                        if (leftRight.length == 1) {
                            erpFormViewBean.setLeftBoundary(Double.parseDouble(leftRight[0]));
                            erpFormViewBean.setRightBoundary(Double.POSITIVE_INFINITY);
                        } else if (TextUtils.isEmpty(leftRight[0])) {
                            //右边界
                            erpFormViewBean.setLeftBoundary(0);
                            erpFormViewBean.setRightBoundary(Double.parseDouble(leftRight[1]));
                        } else {

                            erpFormViewBean.setLeftBoundary(Double.parseDouble(leftRight[0]));
                            erpFormViewBean.setRightBoundary(Double.parseDouble(leftRight[1]));
                        }
                    } else {
                        erpFormViewBean.setItemType(104);
                    }
                } else {
                    erpFormViewBean.setItemType(104);
                }
                return;
            case "d":
                // With an RG check, the long date bounds are parsed the same way as numeric ones.
                // With no check at all, both bounds are 0; a check without RG leaves them
                // unchanged.
                erpFormViewBean.setItemType(103);
                if (!TextUtils.isEmpty(erpFormViewBean.getCheck())) {

                    if (erpFormViewBean.getCheck().contains("RG")) {
                        String[] leftRight = erpFormViewBean.getCheck().split(":")[1].substring(1, erpFormViewBean.getCheck().split(":")[1].length() - 1).split(",");
                        if (leftRight.length == 1) {
                            erpFormViewBean.setLongLeftBoundary(Long.parseLong(leftRight[0]));
                            // With only a lower bound, the upper bound is left open.
                            erpFormViewBean.setLongRightBoundary(Long.MAX_VALUE);
                        } else if (TextUtils.isEmpty(leftRight[0])) {
                            //右边界
                            erpFormViewBean.setLongLeftBoundary(0);
                            erpFormViewBean.setLongRightBoundary(Long.parseLong(leftRight[1]));
                        } else {

                            erpFormViewBean.setLongLeftBoundary(Long.parseLong(leftRight[0]));
                            erpFormViewBean.setLongRightBoundary(Long.parseLong(leftRight[1]));
                        }
                    }
                } else {

                    erpFormViewBean.setLongLeftBoundary(0);
                    erpFormViewBean.setLongRightBoundary(0);


                }

                return;
            case "map":
                erpFormViewBean.setItemType(108);
                return;
            case "ml":
                if (!TextUtils.isEmpty(erpFormViewBean.getCheck())) {
                    // Unlike the other SQ branches, the EL and pipe cases don't break, so a later
                    // LT, MB, NP, IC or RG tag in the same check resets the item type to 109. The
                    // pipe case stores a fixed-size list from Arrays.asList.
                    if (erpFormViewBean.getCheck().contains("SQ")) {
                        if (!erpFormViewBean.getCheck().contains(":")) {
                            erpFormViewBean.setItemType(109);
                            break;
                        }
                        if (erpFormViewBean.getCheck().split(":").length <= 1) {
                            erpFormViewBean.setItemType(109);
                            break;
                        }
                        String str = erpFormViewBean.getCheck().split(":")[1];
                        if (str.contains("EL")) {
                            erpFormViewBean.setItemType(107);
                        } else if (str.contains("|") && str.split("\\|").length != 0) {
                            //"|"组合
                            erpFormViewBean.setItemType(102);
                            erpFormViewBean.setStringList(Arrays.asList(str.split("\\|")));
                        } else {
                            erpFormViewBean.setItemType(109);
                        }
                    }
                    if (erpFormViewBean.getCheck().contains("LT")) {
                        erpFormViewBean.setItemType(109);
                        String[] leftRight = erpFormViewBean.getCheck().split(":")[1].substring(1, erpFormViewBean.getCheck().split(":")[1].length() - 1).split(",");
                        if (leftRight.length == 1) {
                            erpFormViewBean.setTextLeftBoundary(Double.parseDouble(leftRight[0]));
                            erpFormViewBean.setTextRightBoundary(Double.POSITIVE_INFINITY);
                        } else if (TextUtils.isEmpty(leftRight[0])) {
                            //右边界
                            erpFormViewBean.setTextLeftBoundary(0);
                            erpFormViewBean.setTextRightBoundary(Double.parseDouble(leftRight[1]));
                        } else {
                            erpFormViewBean.setTextLeftBoundary(Double.parseDouble(leftRight[0]));
                            erpFormViewBean.setTextRightBoundary(Double.parseDouble(leftRight[1]));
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
                        String[] leftRight = erpFormViewBean.getCheck().split(":")[1].substring(1, erpFormViewBean.getCheck().split(":")[1].length() - 1).split(",");
                        if (leftRight.length == 1) {
                            erpFormViewBean.setLeftBoundary(Double.parseDouble(leftRight[0]));
                            erpFormViewBean.setRightBoundary(Double.POSITIVE_INFINITY);
                        } else if (TextUtils.isEmpty(leftRight[0])) {
                            //右边界
                            erpFormViewBean.setLeftBoundary(0);
                            erpFormViewBean.setRightBoundary(Double.parseDouble(leftRight[1]));
                        } else {
                            erpFormViewBean.setLeftBoundary(Double.parseDouble(leftRight[0]));
                            erpFormViewBean.setRightBoundary(Double.parseDouble(leftRight[1]));
                        }
                    }
                } else {
                    erpFormViewBean.setItemType(109);
                }
                return;
            case "sl":
                //单行文本
                if (!TextUtils.isEmpty(erpFormViewBean.getCheck())) {
                    // Single-line SQ: an argument with "|" becomes its parts, a plain argument
                    // becomes one option, and an empty one becomes an empty list. As with
                    // multi-line text, a later LT, MB, NP, IC or RG tag resets the item type to
                    // 100.
                    if (erpFormViewBean.getCheck().contains("SQ")) {
                        //单选
                        if (!erpFormViewBean.getCheck().contains(":")) {
                            erpFormViewBean.setStringList(new ArrayList<String>());
                            erpFormViewBean.setItemType(102);

                            break;
                        }
                        if (erpFormViewBean.getCheck().split(":").length <= 1) {
                            erpFormViewBean.setStringList(new ArrayList<String>());
                            erpFormViewBean.setItemType(102);

                            break;
                        }
                        String str = erpFormViewBean.getCheck().split(":")[1];
                        if (str.contains("EL")) {
                            erpFormViewBean.setItemType(107);
                            break;
                        }
                        erpFormViewBean.setItemType(102);
                        if (str.contains("|") && str.split("\\|").length != 0) {
                            //"|"组合
                            List<String> stringList = Arrays.asList(str.split("\\|"));
                            erpFormViewBean.setStringList(stringList);
                        } else {
                            //单个选项

                            if (!TextUtils.isEmpty(str)) {
                                List<String> stringList = new ArrayList<>();
                                stringList.add(str);
                                erpFormViewBean.setStringList(stringList);
                            } else {
                                erpFormViewBean.setStringList(new ArrayList<String>());
                            }
                        }

                    }
                    if (erpFormViewBean.getCheck().contains("LT")) {
                        erpFormViewBean.setItemType(100);
                        String[] leftRight = erpFormViewBean.getCheck().split(":")[1].substring(1, erpFormViewBean.getCheck().split(":")[1].length() - 1).split(",");
                        if (leftRight.length == 1) {
                            erpFormViewBean.setTextLeftBoundary(Double.parseDouble(leftRight[0]));
                            erpFormViewBean.setTextRightBoundary(Double.POSITIVE_INFINITY);
                        } else if (TextUtils.isEmpty(leftRight[0])) {
                            //右边界
                            erpFormViewBean.setTextLeftBoundary(0);
                            erpFormViewBean.setTextRightBoundary(Double.parseDouble(leftRight[1]));
                        } else {

                            erpFormViewBean.setTextLeftBoundary(Double.parseDouble(leftRight[0]));
                            erpFormViewBean.setTextRightBoundary(Double.parseDouble(leftRight[1]));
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
                    if (erpFormViewBean.getCheck().contains("RG")) {
                        erpFormViewBean.setItemType(100);
                        String[] leftRight = erpFormViewBean.getCheck().split(":")[1].substring(1, erpFormViewBean.getCheck().split(":")[1].length() - 1).split(",");

                        if (leftRight.length == 1) {
                            erpFormViewBean.setLeftBoundary(Double.parseDouble(leftRight[0]));
                            erpFormViewBean.setRightBoundary(Double.POSITIVE_INFINITY);
                        } else if (TextUtils.isEmpty(leftRight[0])) {

                            //右边界
                            erpFormViewBean.setLeftBoundary(0);
                            erpFormViewBean.setRightBoundary(Double.parseDouble(leftRight[1]));
                        } else {

                            erpFormViewBean.setLeftBoundary(Double.parseDouble(leftRight[0]));
                            erpFormViewBean.setRightBoundary(Double.parseDouble(leftRight[1]));
                        }
                    }
                } else {
                    erpFormViewBean.setItemType(100);
                }

                return;
            case "pic":
                // view holds "id,name" pairs joined by "&", or a single pair. Example:
                // "7,a.jpg&8,b.jpg" gives ids [7, 8] and names [a.jpg, b.jpg]; a pair without a
                // comma is skipped.
                List<String> names = new ArrayList<>();

                List<String> ids = new ArrayList<>();

                if (!TextUtils.isEmpty(erpFormViewBean.getView())) {
                    if (erpFormViewBean.getView().contains("&")) {
                        String[] split1 = erpFormViewBean.getView().split("&");
                        if (split1.length != 0) {
                            for (int i = 0; i < split1.length; i++) {
                                String[] split2 = split1[i].split(",");
                                if (split2.length > 1) {

                                    names.add(split2[1]);


                                    ids.add(split2[0]);
                                }
                            }
                        }
                    } else if (erpFormViewBean.getView().contains(",")) {
                        String[] split1 = erpFormViewBean.getView().split(",");
                        if (split1.length > 1) {
                            names.add(split1[1]);


                            ids.add(split1[0]);
                        }
                    }
                }
                // Copies are made so that later edits to the shown list and imageUrl don't change
                // oriIdList and oriUrlList. The picture limit is 9 only for format "IMAGE:9" and 1
                // otherwise, and the "" add-slot is added while the field has fewer ids than that.
                List<String> stringList = new ArrayList<>();
                stringList.addAll(names);
                List<String> stringList1 = new ArrayList<>();
                stringList1.addAll(ids);
                if ("IMAGE:9".equals(erpFormViewBean.getFormat())) {
                    erpFormViewBean.setPicNum(9);
                } else {
                    erpFormViewBean.setPicNum(1);
                }
                if (ids.size() < erpFormViewBean.getPicNum()) {
                    stringList.add("");
                }
                erpFormViewBean.setOriIdList(ids);
                erpFormViewBean.setOriUrlList(names);
                erpFormViewBean.setStringList(stringList);
                erpFormViewBean.setImageUrl(stringList1);
                erpFormViewBean.setItemType(106);
                return;
            case "u":
                erpFormViewBean.setItemType(107);
                return;
            case "a":

                erpFormViewBean.setItemType(105);
                return;
        }
    }

    /**
     * Compression runs on the io scheduler because Luban's get() works synchronously. The upload
     * is then started on the main thread, with picKey passed along so uploadFilesSucceed knows
     * which field the returned ids belong to. A compress error closes the dialog, and this field
     * is never counted.
     */
    private void compressWithRx(List<String> photos, String picKey) {
        showProgressDialog("加载中");
        Flowable.just(photos)
                .observeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(List<String> list) throws Exception {

                        return Luban.with(EditErpFormActivity.this).load(list).get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> list) throws Exception {

                        uploadFilesPresenter.uploadFiles(new Random().nextInt(100), "erp", list, picKey);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissProgressDialog();
                        ToastUtil.showToast("图片处理失败");
                    }
                });
    }

    @Override
    public void initTabelSucceed(ErpFormMutiEntity mutiEntity) {

    }

    @Override
    public void initTabelError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void uploadFilesSucceed(List<UploadFileResponseEntity> uploadFileResponseEntity, String msg, String key) {
        uploadCount++;
        //添加到集合中

        if (uploadFileResponseEntity.size() != 0) {
            for (int j = 0; j < uploadFileResponseEntity.size(); j++) {


                for (int i = 0; i < editErpFormAdapter.getData().size(); i++) {

                    if (editErpFormAdapter.getData().get(i).getKey().equals(key)) {

                        List<String> imageUrl = editErpFormAdapter.getData().get(i).getImageUrl();
                        if (!imageUrl.contains(uploadFileResponseEntity.get(j).id)) {
                            imageUrl.add(uploadFileResponseEntity.get(j).id);
                            if (!uploadedIdMap.containsKey(key)) {
                                uploadedIdMap.put(key, new ArrayList<String>());
                            }
                            uploadedIdMap.get(key).add(uploadFileResponseEntity.get(j).id);
                        }


                        break;
                    }
                }
            }
        }
        LogUtils.e("uploadCount=" + uploadCount + ",,,picViewCount=" + picViewCount);
        if (uploadCount == picViewCount) {
            dismissProgressDialog();
            HashMap<String, Object> stringStringHashMap = new HashMap<>();
            stringStringHashMap.put("enterpriseId", enterpriseId);
            stringStringHashMap.put("installedTemplateId", installedTemplateId);
            stringStringHashMap.put("tableId", tableId);
            stringStringHashMap.put("id", formId);
            List<ErpFormViewBean> list = editErpFormAdapter.getData();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType().equals("a")) {
                    stringStringHashMap.put(list.get(i).getKey(), list.get(i).getValue());
                    stringStringHashMap.put(list.get(i).getKey().replace("text", "code"), list.get(i).getAddressCode());
                    continue;
                }
                if ("u".equals(list.get(i).getType())) {
                    if (!TextUtils.isEmpty(list.get(i).getUserId())) {
                        stringStringHashMap.put(list.get(i).getKey() + "_id", list.get(i).getUserId());
                    }
                    if (!TextUtils.isEmpty(list.get(i).getUserMobile())) {
                        stringStringHashMap.put(list.get(i).getKey() + "_mobile", list.get(i).getUserMobile());
                    }
                    stringStringHashMap.put(list.get(i).getKey() + "_name", list.get(i).getValue());
                    continue;
                }
                if ("pic".equals(list.get(i).getType())) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int j = 0; j < list.get(i).getImageUrl().size(); j++) {
                        stringBuilder.append(list.get(i).getImageUrl().get(j) + ",");
                    }
                    String string = stringBuilder.toString().endsWith(",") ? stringBuilder.substring(0, stringBuilder.toString().length() - 1) : stringBuilder.toString();
                    stringStringHashMap.put(list.get(i).getKey(), string);
                    continue;
                }

                if ("d".equals(list.get(i).getType())) {
                    stringStringHashMap.put(list.get(i).getKey(), list.get(i).getTimeLong());
                    continue;
                }
                stringStringHashMap.put(list.get(i).getKey(), list.get(i).getValue());

            }
            Set<Map.Entry<String, Object>> entries = stringStringHashMap.entrySet();
            for (Map.Entry entry : entries) {
                LogUtils.e("key=" + entry.getKey() + ",value=" + entry.getValue());
            }
            updateTablePresenter.updateTable(
                    stringStringHashMap);
        }
    }

    @Override
    public void uploadFilesError(String msg) {
        dismissProgressDialog();
        ToastUtil.showToast(msg);
    }

    @Override
    public void queryTableSucceed(ErpFormDetailResponse erpFormDetailResponse) {
        List<ErpFormViewBean> dataList = erpFormDetailResponse.getData();
        for (int i = 0; i < dataList.size(); i++) {
            if ("d".equals(dataList.get(i).getType())) {
                if (!TextUtils.isEmpty(dataList.get(i).getValue())) {
                    dataList.get(i).setTimeLong(dataList.get(i).getValue());
                    dataList.get(i).setValue(dataList.get(i).getView());
                }
            }
            if ("a".equals(dataList.get(i).getType())) {
                dataList.get(i).setAddressCode(dataList.get(i).getValue());
            }
            handleFormStingData(dataList.get(i));
        }
        editErpFormAdapter.setNewData(dataList);
    }

    @Override
    public void queryTableError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void updateTabelSucceed(BaseResponse baseQueryResponse) {
        if (200 == baseQueryResponse.getStatus()) {

            ToastUtil.showToast("修改成功");
            EventBus.getDefault().post(new BaseMessageBean("update_table", "message_success"));
            finish();

        }
    }

    @Override
    public void updateTabelError(String msg) {
        ToastUtil.showToast(msg);
    }
}
