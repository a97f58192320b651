/*
 * Shows the picture sections of a settlement detail: bill images, invoice images (only when type
 * is 0) and the contract, with an empty-state view wherever a section has nothing to show.
 * newInstance packs the response and type into the arguments that initData reads. initData fills
 * the bill and invoice lists directly and asks ViewElectronicPresenter for the contract detail.
 * The success callback then picks between an electronic contract button and a photo contract image
 * list. The electronic branch stores pdfUrl, contractId and operateType, which onSingleClick later
 * passes to ContractDetailActivity.
 */
package com.norletor.app.driver.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleFragment;
import com.norletor.app.driver.databinding.FragmentSettlementPicBinding;
import com.norletor.app.driver.home.activity.ContractDetailActivity;
import com.norletor.app.driver.home.adapter.BillAndInvoiceAdapter;
import com.norletor.app.driver.home.adapter.SettlementDetailContractAdapter;
import com.norletor.app.driver.home.iview.IViewContractDetailView;
import com.norletor.app.driver.home.presenter.ViewElectronicPresenter;
import com.norletor.app.driver.model.ContractPicDetailEntity;
import com.norletor.app.driver.model.SteelSettleDetailResponse;
import com.norletor.app.driver.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SettlementPicFragment extends BaseSimpleFragment<FragmentSettlementPicBinding> implements IViewContractDetailView{

    BillAndInvoiceAdapter billAdapter;
    BillAndInvoiceAdapter invoiceAdapter;
    SettlementDetailContractAdapter  settlementDetailContractAdapter;
    SteelSettleDetailResponse response;
    /**
     * One empty-state view per section, since an inflated view can be attached to only one parent:
     * errorView is for bills, errorView1 for invoices and errorView2 for the contract.
     */
    View errorView,errorView1,errorView2;

    /**
     * Filled only by an electronic contract result; while it is empty, the view-contract click
     * shows a toast instead of opening the detail.
     */
    private String pdfUrl;//pdf链接
    private int status;
    private String contractId;

    ViewElectronicPresenter viewElectronicPresenter;

    /**
     * Set only when an electronic contract result has related users; until then it stays null and
     * is passed as-is to ContractDetailActivity.
     */
    private String operateType;
    @Override
    public void initBaseView() {
        super.initBaseView();
    }

    @Override
    protected void initData() {
        super.initData();
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);
        errorView1 = getLayoutInflater().inflate(R.layout.manager_empy_view, null);
        errorView2 = getLayoutInflater().inflate(R.layout.manager_empy_view, null);
        ImageView errorImg=errorView.findViewById(R.id.error_img);
        TextView errorMsg=errorView.findViewById(R.id.error_msg);
        ImageView errorImg1 = errorView1.findViewById(R.id.error_img);
        TextView errorMsg1 = errorView1.findViewById(R.id.error_msg);
        ImageView errorImg2 = errorView2.findViewById(R.id.error_img);
        TextView errorMsg2 = errorView2.findViewById(R.id.error_msg);
        errorImg.setImageResource(R.mipmap.emptypage_settlement);
        errorMsg.setText("暂无结算单");
        errorImg1.setImageResource(R.mipmap.emptypage_settlement);
        errorMsg1.setText("暂无发票");
        errorImg2.setImageResource(R.mipmap.emptypage_settlement);
        errorMsg2.setText("暂无电子合同");
        // Arguments come from newInstance; the response must be present, because its getters are
        // called below without a null check.
        response = (SteelSettleDetailResponse)getArguments().getSerializable("bean");
        int type = getArguments().getInt("type");
        addPresenter(viewElectronicPresenter = new ViewElectronicPresenter(this));
        binder.llViewContract.setOnClickListener(this);
        if(response.getBillUrl()!=null){
            if(response.getBillUrl().size()!=0){
                List<String> billList = new ArrayList<>();
                for(int i =0;i< response.getBillUrl().size();i++){
                    // Each entry is split on commas and only the second piece is kept as the image
                    // URL, so "x,y,z" gives "y". An entry with no comma, or one like "x," whose
                    // trailing empty piece split drops, yields one piece and is skipped.
                    String [] split = response.getBillUrl().get(i).split(",");
                    if (split.length > 1){
                        String url = split[1];
                        billList.add(url);
                    }
                }

                // A non-empty source list can still yield no URLs, so the empty view is shown in
                // that case too, just as for a null or empty list.
                if (billList.isEmpty()){
                    binder.srRefresh2.setRefreshContent(errorView);
                }else {
                    billAdapter = new BillAndInvoiceAdapter(billList);
                    // A span count of 1 with horizontal orientation gives a single row that
                    // scrolls sideways.
                    GridLayoutManager managers =new GridLayoutManager(getActivity(),1,RecyclerView.HORIZONTAL,false);
                    binder.rlBill.setLayoutManager(managers);
                    binder.rlBill.setAdapter(billAdapter);
                }
            }else {
                binder.srRefresh2.setRefreshContent(errorView);
            }
        }else {
            binder.srRefresh2.setRefreshContent(errorView);
        }

        // Invoices are shown only for type 0; any other type hides the invoice divider, title and
        // list.
        if(type==0){
            if(response.getInvoiceUrl()!=null){
                if(response.getInvoiceUrl().size()!=0){
                    List<String> invoiceList = new ArrayList<>();
                    for(int i =0;i< response.getInvoiceUrl().size();i++){
                        // Same comma rule as the bill list: only the second piece of each entry is
                        // used.
                        String [] split = response.getInvoiceUrl().get(i).split(",");
                        if (split.length > 1){
                            String url = split[1];
                            invoiceList.add(url);
                        }

                    }
                    if (invoiceList.isEmpty()){
                        binder.srRefresh3.setRefreshContent(errorView1);
                    }else {
                        invoiceAdapter = new BillAndInvoiceAdapter(invoiceList);
                        GridLayoutManager managers =new GridLayoutManager(getActivity(),1,RecyclerView.HORIZONTAL,false);
                        binder.rlInvoice.setLayoutManager(managers);
                        binder.rlInvoice.setAdapter(invoiceAdapter);
                    }
                }else {
                    binder.srRefresh3.setRefreshContent(errorView1);
                }
            }else {
                binder.srRefresh3.setRefreshContent(errorView1);
            }
        }else {
            binder.line2.setVisibility(View.GONE);
            binder.tvReceipt.setVisibility(View.GONE);
            binder.srRefresh3.setVisibility(View.GONE);
        }

        // Without a contract number no request is made and the empty contract view is shown.
        // Otherwise the section is settled by getContractDetailSucceed, or left as it is by
        // getContractDetailError.
        if (TextUtils.isEmpty(response.getContractNo())){
            binder.llViewContract.setVisibility(View.GONE);
            binder.srRefresh1.setVisibility(View.VISIBLE);
            binder.srRefresh1.setRefreshContent(errorView2);
        }else {
            viewElectronicPresenter.getContractDetail(response.getContractNo());
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Stores the response (which must be Serializable to go into the bundle) and the type under
     * the "bean" and "type" keys that initData reads back.
     */
    public static SettlementPicFragment newInstance(SteelSettleDetailResponse bean,int type){
        SettlementPicFragment fragment = new SettlementPicFragment();
        Bundle bundle =new Bundle();
        bundle.putSerializable("bean",bean);
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBaseLayoutId() {
        return R.layout.fragment_settlement_pic;
    }

    @Override
    protected void onSingleClick(View v) {
        // Clicks on any other view id are ignored.
        if (v.getId() == R.id.ll_view_contract){//查看合同
            // pdfUrl stays empty until an electronic contract result arrives, and also when that
            // result carries no PDF link.
            if (TextUtils.isEmpty(pdfUrl)){
                ToastUtil.showToast("旧合同已不支持显示");
                return;
            }
            Intent intent = new Intent(getActivity(), ContractDetailActivity.class);
            intent.putExtra("pdfUrl",pdfUrl);
            intent.putExtra("id",contractId);
            intent.putExtra("status",666);
            intent.putExtra("operateType",operateType);
            startActivity(intent);
        }
    }

    @Override
    public void getContractDetailSucceed(ContractPicDetailEntity data) {
        // The contract nature picks the branch; a value other than "Electr" or "Photo" leaves the
        // section as initData set it.
        if ("Electr".equals(data.getContractNature())){//电子合同
            binder.llViewContract.setVisibility(View.VISIBLE);
            binder.srRefresh1.setVisibility(View.GONE);
            pdfUrl = data.getPdfUrl();
            status = data.getContractStatus();
            contractId = data.getId();
            // Only signatory users count: temp starts at "0" and each signatory whose operateType
            // is not "0" overwrites it. Signatories with "0", "2", "3" give "3", and all "0" gives
            // "0". With no related users, the earlier operateType is kept.
            if (data.getContractRelatedUsers() != null && data.getContractRelatedUsers().size() > 0){
                String temp = "0";
                for (ContractPicDetailEntity.ContractRelatedUsersBean item :
                        data.getContractRelatedUsers()) {
                    if (item.getUserType().equals("signatory")) {
                        if (!TextUtils.equals("0", item.getOperateType())) {
                            temp = item.getOperateType();
                        }
                    }
                }
                operateType = temp;
            }
        }
        if ("Photo".equals(data.getContractNature())){//拍照合同
            // A photo contract has no PDF to open, so the button is hidden and the contract images
            // are listed instead.
            binder.llViewContract.setVisibility(View.GONE);
            binder.srRefresh1.setVisibility(View.VISIBLE);
            List<String> fileIds = data.getContractImgIds();
            if (fileIds.isEmpty()){
                binder.srRefresh1.setRefreshContent(errorView2);
            }else {
                List<String> back = new ArrayList<>();
                for(int i = 0;i < fileIds.size();i++){
                    // Same comma rule as the bills: only the second piece of each image id entry
                    // becomes a URL.
                    String [] split = fileIds.get(i).split(",");
                    if (split.length > 1){
                        String url = split[1];
                        back.add(url);
                    }
                }
                // If no entry has a second piece, the list stays empty, so the empty view is shown
                // and no adapter is set.
                if(back.size()==0){
                    binder.srRefresh1.setRefreshContent(errorView2);
                    return;
                }
                settlementDetailContractAdapter = new SettlementDetailContractAdapter(back);
                GridLayoutManager managers =new GridLayoutManager(getActivity(),1,RecyclerView.HORIZONTAL,false);
                binder.rlContract.setLayoutManager(managers);
                binder.rlContract.setAdapter(settlementDetailContractAdapter);
            }
        }
    }

    /**
     * Failures show the error message; the contract section stays as initData left it.
     */
    @Override
    public void getContractDetailError(String msg) {
        ToastUtil.showToast(msg);
    }
}
