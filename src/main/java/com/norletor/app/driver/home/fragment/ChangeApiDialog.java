/*
 * Lets the user pick a server base address from a fixed list and then restarts the app. initView
 * binds a private string adapter to the recycler and feeds it the apis list. On a tap, it saves
 * the chosen address in SPUtil under "change_api", gets the package's launch intent and starts it,
 * then kills the current process.
 */
package com.norletor.app.driver.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleDialogFragment;
import com.norletor.app.driver.base.MyApplication;
import com.norletor.app.driver.databinding.DialogChangeApiBinding;
import com.bribero.networklib.util.SPUtil;

import java.util.Arrays;
import java.util.List;

public class ChangeApiDialog extends BaseSimpleDialogFragment<DialogChangeApiBinding> {

    private Adapter mAdapter;

    /**
     * The order here is the row order in the dialog, because the list goes to setNewData unchanged
     * and the click handler reads the address back by position.
     */
    private final static List<String> apis = Arrays.asList(
            "https://api.example",
            "https://api-dev.example",
            "https://api-link.example",
            "https://api-pro.example",
            "https://online.example",
            "https://api-st0.example");

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_change_api;
    }

    @Override
    protected boolean setCancelable() {
        return true;
    }

    @Override
    protected boolean setKeyBackAble() {
        return false;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        binder.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new Adapter();
        mAdapter.bindToRecyclerView(binder.recycler);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            String api = (String) adapter.getData().get(position);
            // Saved before the relaunch so that the choice is already stored when the process is
            // killed below.
            SPUtil.put("change_api", api);
            Context context = MyApplication.instance.getApplication();

            // Relaunch the app so the new API address takes effect
            Intent intent = context.getPackageManager()
                    .getLaunchIntentForPackage(context
                            .getPackageName());
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }
            // Runs whether or not a launch intent was found, and ends all in-memory state of the
            // current process, this dialog included.
            android.os.Process.killProcess(android.os.Process.myPid());
        });
        mAdapter.setNewData(apis);
    }

    private static class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public Adapter() {
            // Starts with no data; rows arrive through setNewData(apis) in initView.
            super(R.layout.item_change_api, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.name, item);
        }
    }

}
