/*
 * Displays a contract PDF downloaded over HTTP and, when the contract status allows it, lets the
 * user start signing or move to the refusal screen. initData depends on the fields that
 * initBaseView reads from the intent extras (id, status, pdfUrl, fromChat, operateType), and those
 * fields decide which controls appear. PDFStream fetches the bytes off the main thread and feeds
 * them into the PDF view. Signing goes through SignContractListPresenter, whose success callback
 * opens the returned short URL in an H5 signing page. An operate_contract event reloads the
 * contract detail through SearchElectronicPresenter, and that reload draws the PDF again.
 */
package com.norletor.app.driver.home.activity;

import android.Manifest;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.norletor.app.driver.BuildConfig;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityContractDetailBinding;
import com.norletor.app.driver.home.iview.IContractDetailView;
import com.norletor.app.driver.home.iview.ISignContractView;
import com.norletor.app.driver.home.presenter.SearchElectronicPresenter;
import com.norletor.app.driver.home.presenter.SignContractListPresenter;
import com.norletor.app.driver.model.ContractDetailEntity;
import com.norletor.app.driver.model.ContractManageEntity;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.h5plus.TsignH5Plus;
import com.bribero.networklib.even.BaseMessageBean;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ContractDetailActivity extends BaseSimpleCompatActivity<ActivityContractDetailBinding> implements ISignContractView, IContractDetailView {

    private SignContractListPresenter signContractListPresenter;
    private SearchElectronicPresenter searchElectronicPresenter;
    private String contractId;
    /**
     * When true the screen is view-only and no presenters are created, which is why
     * onMainThreadEventBus checks searchElectronicPresenter for null.
     */
    private boolean fromChat = false;
    private String pdfUrl;
    /**
     * Defaults to 0 when the extra is absent; -11 is the only value that keeps the sign and refuse
     * bar visible.
     */
    private int status;
    private String operateType;


    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("合同内容");
        contractId = getIntent().getStringExtra("id");
        status = getIntent().getIntExtra("status", 0);
        pdfUrl = getIntent().getStringExtra("pdfUrl");
        fromChat = getIntent().getBooleanExtra("fromChat", false);
        operateType = getIntent().getStringExtra("operateType");
        LogUtils.e("id = " + contractId + ", status = " + status + ", pdfUrl = " + pdfUrl + ", fromChat = " + fromChat + ", operateType = " + operateType);
    }

    @Override
    protected void initData() {
        super.initData();

        // A missing or empty pdfUrl closes the screen with a toast asking the user to sign a new
        // contract, and nothing is loaded.
        if (TextUtils.isEmpty(pdfUrl)) {
            ToastUtil.showToast("旧合同已不支持显示，请签署新合同");
            finish();
            return;
        }
        // Relative paths get a host prefix, with the debug or release host chosen by
        // BuildConfig.isDebug; anything starting with "http" (so also "https") is kept as it is.
        if (!pdfUrl.startsWith("http")) {
            pdfUrl = (BuildConfig.isDebug ? "https://api.driverapp.example" : "https://oss.driverapp.example") + pdfUrl;
        }
        // The download starts before the fromChat check, so the PDF shows in both view-only and
        // normal mode.
        new PDFStream().execute(pdfUrl);
        if (fromChat) {
            binder.ivLogoBg.setVisibility(View.VISIBLE);
            tvToolbarConfirm.setVisibility(View.GONE);
            binder.llBottom.setVisibility(View.GONE);
            return;
        }

        signContractListPresenter = new SignContractListPresenter(this);
        searchElectronicPresenter = new SearchElectronicPresenter(this);
        addPresenter(signContractListPresenter, searchElectronicPresenter);
        // The forward button appears for status 0, or for status 999 when operateType is exactly
        // "0"; for example, status 999 with operateType "1" leaves it hidden.
        if (status == 0 || (status == 999 && TextUtils.equals("0", operateType))) {
            tvToolbarConfirm.setVisibility(View.VISIBLE);
            tvToolbarConfirm.setText("转发");
        }
        // Every status except -11 hides the bottom bar and returns before the click listeners are
        // attached, so the sign and refuse cases in onSingleClick can only fire for -11.
        if (status != -11) {
            binder.llBottom.setVisibility(View.GONE);
            return;
        }

        binder.tvSign.setOnClickListener(this);
        binder.tvRefuse.setOnClickListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contract_detail;
    }

    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.tv_sign:
                //判断是否允许拍照
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(Manifest.permission.CAMERA)
                        .subscribe(granted -> {
                            if (granted) {
                                signContractListPresenter.signContract(contractId, "0", "", "");
                            } else {
                                ToastUtil.showToast("您拒绝了相机权限，无法签署！");
                            }
                        });
                break;
            case R.id.tv_refuse:
                // Refusal is handled on ContractRefuseActivity, which receives only the contract
                // id.
                Intent intent = new Intent(this, ContractRefuseActivity.class);
                intent.putExtra("id", contractId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    //展示PDF页面
    class PDFStream extends AsyncTask<String, Void, InputStream> implements OnLoadCompleteListener, OnPageErrorListener {
        private HttpURLConnection urlConnection;

        @Override
        protected InputStream doInBackground(String... strings) {
            InputStream inputStream = null;
            try {
                URL url = new URL(strings[0]);
                urlConnection = (HttpURLConnection) url.openConnection();
                // Only HTTP 200 yields a stream; other status codes and any IOException disconnect
                // and return null, which onPostExecute turns into a load-failed toast.
                if (urlConnection.getResponseCode() == 200) {
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                } else {
                    urlConnection.disconnect();
                }
            } catch (IOException e) {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            return inputStream;
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            if (inputStream == null) {
                ToastUtil.showToast("合同加载失败，请稍后重试");
                return;
            }
            // The view reads from the connection's still-open input stream, which is why
            // disconnecting waits until loadComplete.
            binder.pdfView.fromStream(inputStream)
                    //设置pdf文件地址
                    .defaultPage(0)
                    //设置默认显示第1页
                    .enableAnnotationRendering(true)
                    //在屏幕上渲染注释
                    .onLoad(this)
                    //设置加载监听
                    .scrollHandle(null)
                    .spacing(10)
                    .onPageError(this)
                    .load();
        }

        @Override
        public void onPageError(int page, Throwable t) {
            // A failing page is only logged, so the remaining pages still render.
            LogUtils.e("Cannot load page " + page);
        }

        @Override
        public void loadComplete(int nbPages) {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    /**
     * 电子合同签署
     */
    @Override
    public void signContractSucceed(ContractManageEntity contractSignResultEntity) {
        // When data is null nothing happens; otherwise the returned shortUrl opens in an H5 page
        // titled for signing.
        if (contractSignResultEntity.data != null) {
            TsignH5Plus.loadUrl(this, "签署合同", contractSignResultEntity.data.shortUrl);
        }
    }

    /**
     * 电子合同签署（输入短信验证码）
     */
    @Override
    public void signContractMsgSucceed(String t) {
        // Only the exact string "SUCCESS" opens the SMS code dialog; any other value is shown as
        // the toast text.
        if ("SUCCESS".equals(t)) {

            View view = LayoutInflater.from(this).inflate(R.layout.layout_input_code, null);

            ImageView iv_close = view.findViewById(R.id.iv_close);
            EditText et_input_code = view.findViewById(R.id.et_input_code);
            // show() creates and displays the dialog before getButton is called, so the positive
            // button exists; its listener replaces the default one, which lets an empty code keep
            // the dialog open instead of closing it.
            AlertDialog dialog = new AlertDialog.Builder(ContractDetailActivity.this)
                    .setView(view)
                    .setPositiveButton("确定", null)
                    .setCancelable(true).show();

            if (dialog.getButton(AlertDialog.BUTTON_POSITIVE) != null) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String code = et_input_code.getText().toString().trim();
                        if (TextUtils.isEmpty(code)) {
                            ToastUtil.showToast("请输入短信验证码");
                            return;
                        }
                        dialog.dismiss();
                        // Sends the sign request again, this time with the entered SMS code and an
                        // empty reason.
                        signContractListPresenter.signContract(contractId, "0", code, "");
                    }
                });
            }

            // The close icon only dismisses the dialog; no request is sent.
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else {
            ToastUtil.showToast(t);
        }

    }

    @Override
    public void signContractError(String t) {
        ToastUtil.showToast(t);
    }

    /**
     * 刷新数据  --- 操作合同后重新获取合同详情
     */
    @Override
    public void onMainThreadEventBus(BaseMessageBean baseMessageBean) {
        super.onMainThreadEventBus(baseMessageBean);
        // Only the operate_contract action triggers a reload, and only outside view-only mode,
        // where the presenter exists; the sign button is hidden before the detail request goes
        // out.
        if ("operate_contract".equals(baseMessageBean.getAction()) && searchElectronicPresenter != null) {
            binder.tvSign.setVisibility(View.GONE);
            searchElectronicPresenter.getContractDetail(contractId);
        }
    }

    @Override
    public void getContractDetailSucceed(ContractDetailEntity data) {
        // Like initData, this path prefixes the host only when the returned path does not
        // start with "http".
        if (data.pdfUrl != null) {
            pdfUrl = data.pdfUrl;
            if (!pdfUrl.startsWith("http")) {
                pdfUrl = (BuildConfig.isDebug ? "https://api.driverapp.example" : "https://oss.driverapp.example") + pdfUrl;
            }
            // Each reload starts a new PDFStream task with its own connection field.
            new PDFStream().execute(pdfUrl);
        }
    }

    @Override
    public void getContractDetailError(String t) {

    }
}
