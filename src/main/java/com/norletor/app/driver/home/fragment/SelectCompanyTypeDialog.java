/*
 * Shows a bottom-anchored dialog that lists company types fetched from the "COMPANY_TYPE"
 * dictionary, with an optional entry preselected. showDialog passes the preselected entry through
 * the arguments and the result callback through a field. initView fills the adapter and starts the
 * request, and confirm hands the adapter's selection to the callback. Because the callback is not
 * in the arguments Bundle, a dialog rebuilt by the system has no callback, and confirm then only
 * dismisses.
 */
package com.norletor.app.driver.home.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleDialogFragment;
import com.norletor.app.driver.databinding.DialogSelectCompanyTypeBinding;
import com.norletor.app.driver.home.adapter.SelectCompanyTypeAdapter;
import com.norletor.app.driver.model.DictInfo;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.callback.Function1;
import com.bribero.networklib.entity.BaseNetObserver;

public class SelectCompanyTypeDialog extends BaseSimpleDialogFragment<DialogSelectCompanyTypeBinding> {

    private Function1<DictInfo> function;

    private SelectCompanyTypeAdapter adapter;

    /**
     * selectedInfo may be null. initView skips preselection in that case.
     */
    public static void showDialog(FragmentManager manager, DictInfo selectedInfo, Function1<DictInfo> callback) {
        SelectCompanyTypeDialog dialog = new SelectCompanyTypeDialog();
        Bundle args = new Bundle();
        args.putSerializable("info", selectedInfo);
        dialog.setArguments(args);
        dialog.setFunction(callback);
        dialog.show(manager, "SelectCompanyTypeDialog");
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        adapter = new SelectCompanyTypeAdapter();
        Bundle args = getArguments();
        if (args != null) {
            if (args.getSerializable("info") != null) {
                adapter.setSelectedInfo((DictInfo) args.getSerializable("info"));
            }
        }
        binder.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binder.recycler.setAdapter(adapter);
        // The request starts after the adapter is attached, so the response can fill the list
        // directly.
        getInfo();
        binder.confirm.setOnClickListener(v -> {
            if (function != null) {
                function.call(adapter.getSelectedInfo());
            }
            // Dismiss errors are caught and printed, so they never reach the click handler.
            try {
                dismissAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_select_company_type;
    }

    @Override
    protected int setGravity() {
        return Gravity.BOTTOM;
    }

    private void getInfo() {
        // Request tag "get_info" and code 12 go to executeRequest, and the observer callbacks
        // receive that code.
        executeRequest("get_info", 12, getApi().getDictInfo(new User.DictInfoParam("COMPANY_TYPE")))
                .subscribe(new BaseNetObserver<DictInfo>() {
                    @Override
                    public void onRequestDataReady(int requestCode, DictInfo obj) {
                        // A null result leaves the list empty but still hides the progress bar.
                        if (obj != null) {
                            adapter.setNewData(obj.getSubDicts());
                        }
                        binder.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String errorMsg) {
                        // INVISIBLE keeps the bar's space in the layout. The success path uses
                        // GONE, which removes it.
                        binder.progressBar.setVisibility(View.INVISIBLE);
                        ToastUtil.showToast(errorMsg);
                    }
                });
    }

    public void setFunction(Function1<DictInfo> function) {
        this.function = function;
    }
}
