/*
 * Collects a written explanation and optional photos for the report whose id arrives in the "id"
 * extra, then submits them. Picked photos live as path strings in the adapter's data, with an
 * empty string kept as the trailing "add picture" slot. On confirm and after a confirmation
 * dialog, the real paths are compressed with Luban on an IO thread and uploaded through
 * UploadFilesPresenter under category "timeline". The returned ids are then sent with the text
 * through MonthlyReportReplyPresenter.reply. Without photos the reply goes straight out with null
 * ids. The confirm button stays disabled while a submission runs and is re-enabled on cancel or
 * any error; success posts a refresh event and closes the screen.
 */
package com.norletor.app.driver.data.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.data.adapter.MonthlyReportReplyAdapter;
import com.norletor.app.driver.data.fragment.MonthlyReportReplyConfirmDialog;
import com.norletor.app.driver.data.iview.IMonthlyReportReplyView;
import com.norletor.app.driver.data.presenter.MonthlyReportReplyPresenter;
import com.norletor.app.driver.databinding.ActivityMonthlyReportReplyBinding;
import com.norletor.app.driver.model.UploadFileResponseEntity;
import com.norletor.app.driver.model.event.Events;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.persion.iview.IUploadFilesView;
import com.norletor.app.driver.persion.presenter.UploadFilesPresenter;
import com.norletor.app.driver.tencent.uikit.utils.PermissionUtils;
import com.norletor.app.driver.tradecircle.GlideLoadEngine;
import com.norletor.app.driver.tradecircle.GridDividerItemDecoration;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.Util;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;

public class MonthlyReportReplyActivity extends BaseSimpleCompatActivity<ActivityMonthlyReportReplyBinding>
        implements IMonthlyReportReplyView, IUploadFilesView {

    /**
     * Request code given to Matisse.forResult and checked in onActivityResult to recognise the
     * picker's result.
     */
    public static final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 666;
    private MonthlyReportReplyAdapter adapter;
    private String reportId;
    private MonthlyReportReplyPresenter presenter;
    private UploadFilesPresenter uploadFilesPresenter;
    /**
     * Non-empty paths of the last submission; deleteCache checks compressed files against it so
     * that a file whose path equals a picked path is left alone.
     */
    private List<String> list;
    /**
     * Files produced by the latest compression run; replaced with Luban's output and read later by
     * deleteCache on another thread.
     */
    private List<File> fileList = new ArrayList<>();

    /**
     * The id put here is read back in initBaseView as reportId and passed unchanged into the reply
     * request, so it is null if the extra is missing.
     */
    public static Intent intent(Context context, String id) {
        Intent intent = new Intent(context, MonthlyReportReplyActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_monthly_report_reply;
    }

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("异常说明");
        bottomLine.setVisibility(View.GONE);
        reportId = getIntent().getStringExtra("id");
        presenter = new MonthlyReportReplyPresenter(this);
        uploadFilesPresenter = new UploadFilesPresenter(this);

        addPresenter(presenter);
        adapter = new MonthlyReportReplyAdapter();
        // Tapping the add slot first goes through PermissionUtils.checkCameraFile, which runs
        // selectPic as its callback.
        adapter.setAddFunction(view -> PermissionUtils.checkCameraFile(this, this::selectPic));
        adapter.setDeleteFunction(this::deleteImage);

        // Three-column vertical grid with 10dp spacing between cells.
        binder.recycler.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        binder.recycler.addItemDecoration(new GridDividerItemDecoration(this, Util.dip2px(10), true));
        binder.recycler.setAdapter(adapter);
        // empty entry is the "add picture" slot
        adapter.addData("");
        binder.confirm.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.confirm:
                onConfirm();
                break;
        }
    }

    /**
     * Deletion happens only after the user confirms; remove(s) drops the first entry equal to the
     * path. If the add slot was absent, because the grid was full, it is appended again so more
     * photos can be picked.
     */
    private void deleteImage(String s) {
        new AlertDialog.Builder(this)
                .setMessage("是否删除该图片？")
                .setNegativeButton("取消", (dialog, which) -> {

                })
                .setPositiveButton("确定", (dialog, which) -> {
                    adapter.getData().remove(s);
                    if (!adapter.getData().contains("")) {
                        adapter.getData().add("");
                    }
                    adapter.notifyDataSetChanged();
                })
                .create().show();
    }

    void selectPic() {
        // The size includes the add slot, so with 3 photos plus the slot the size is 4 and the
        // picker allows 10 - 4 = 6 more.
        int size = adapter.getData().size();
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.norletor.app.laiyue.fileprovider"))
                .theme(R.style.Matisse_Dracula)
                .countable(true)
                .maxSelectable(10 - size)
                .addFilter(new Filter() {
                    @Override
                    protected Set<MimeType> constraintTypes() {
                        return new HashSet<MimeType>() {{
                            add(MimeType.PNG);
                        }};
                    }

                    @Override
                    public IncapableCause filter(Context context, Item item) {
                        try (InputStream inputStream = getContentResolver().openInputStream(item.getContentUri())) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeStream(inputStream, null, options);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                })
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.87f)
                .imageEngine(new GlideLoadEngine())
                .forResult(REQUEST_CODE_CHOOSE_PHOTO_ALBUM);
    }

    /**
     * The button is disabled first to block double submits; every return and cancel path below
     * re-enables it.
     */
    private void onConfirm() {
        binder.confirm.setEnabled(false);
        // The emptiness check uses the trimmed text, but onReply sends the text untrimmed.
        if (TextUtils.isEmpty(binder.editText.getText().toString().trim())) {
            ToastUtil.showToast("请输入异常说明");
            binder.confirm.setEnabled(true);
            return;
        }
        // A single entry that is the empty string means only the add slot is present, so no photo
        // was picked.
        if (adapter.getData().size() == 1 && adapter.getData().contains("")) {
            MonthlyReportReplyConfirmDialog.show(getSupportFragmentManager(), isConfirm -> {
                if (isConfirm) {
                    onReply(null);
                } else {
                    binder.confirm.setEnabled(true);
                }
            });
        } else {
            MonthlyReportReplyConfirmDialog.show(getSupportFragmentManager(), isConfirm -> {
                if (isConfirm) {
                    showProgressDialog("正在上传照片");
                    // Stored in the field rather than a local because deleteCache later compares
                    // compressed files against it.
                    list = new ArrayList<>();
                    for (String s : adapter.getData()) {
                        if (!TextUtils.isEmpty(s)) list.add(s);
                    }
                    compressWithRx(list);
                } else {
                    binder.confirm.setEnabled(true);
                }
            });
        }
    }

    private void compressWithRx(List<String> photos) {
        // Cleared before each run so files from an earlier attempt are not mixed with this one.
        fileList.clear();
        Flowable.just(photos)
                .observeOn(Schedulers.io())
                .map(list -> Luban.with(MonthlyReportReplyActivity.this).load(list).get())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(files -> {
                    // Kept so deleteCache can remove the compressed copies once the upload
                    // answers.
                    fileList = files;
                    uploadFilesPresenter.uploadFiles("timeline", files);
                }, throwable -> {
                    LogUtils.e("compress error=" + throwable);
                    dismissProgressDialog();
                    binder.confirm.setEnabled(true);
                });
    }

    @Override
    public void monthlyReportReplySucceed(String msg) {
        // Tells listeners on the EventBus to reload monthly report data before this screen closes.
        EventBus.getDefault().post(new Events.RefreshMonthlyReport());
        dismissProgressDialog();
        finish();
    }

    @Override
    public void monthlyReportReplyError(String msg) {
        dismissProgressDialog();
        ToastUtil.showToast(msg);
        binder.confirm.setEnabled(true);
    }

    @Override
    public void uploadFilesSucceed(List<UploadFileResponseEntity> responseEntities, String category, String msg) {
        // Cleanup of compressed files starts before the reply, whether or not the server returned
        // any entities.
        deleteCache();
        // The ids keep the server's response order. A null or empty response still sends the
        // reply, just with null ids.
        if (responseEntities != null && responseEntities.size() != 0) {
            List<String> ids = new ArrayList<>();
            for (int i = 0; i < responseEntities.size(); i++) {
                ids.add(responseEntities.get(i).id);
            }
            dismissProgressDialog();
            onReply(ids);
        } else {
            dismissProgressDialog();
            onReply(null);
        }
    }

    private void onReply(List<String> ids) {
        // The progress dialog shown here is dismissed by monthlyReportReplySucceed or
        // monthlyReportReplyError.
        showProgressDialog("正在提交异常说明");
        presenter.reply(new User.MonthlyReportReply(
                reportId,
                binder.editText.getText().toString(),
                ids
        ));
    }

    /**
     * Deletes the compressed copies that are not the originally selected files.
     */
    private void deleteCache() {
        // Deletion runs on a plain background thread so file IO stays off the main thread, and any
        // exception there is only printed.
        new Thread(() -> {
            try {
                if (fileList == null || fileList.size() == 0) return;
                for (File file : fileList) {
                    // A compressed file whose path matches a picked path is skipped, so the user's
                    // original images are kept.
                    if (!list.contains(file.getPath())) {
                        LogUtils.e("filePath=" + file.getPath());
                        file.delete();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();

    }

    @Override
    public void uploadFilesError(String msg) {
        dismissProgressDialog();
        ToastUtil.showToast(msg);
        binder.confirm.setEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_ALBUM && resultCode == RESULT_OK) {
            if (data != null) {
                // This local list shadows the field of the same name; it holds the paths just
                // returned by Matisse.
                List<String> list = Matisse.obtainPathResult(data);
                if (adapter != null) {
                    List<String> lastData = adapter.getData();
                    // The add slot is removed before appending so the new paths follow the
                    // existing ones; the slot is appended again afterwards when room remains.
                    adapter.getData().remove("");
                    adapter.getData().addAll(list);
                    if (adapter.getData().size() > 9) {
                        adapter.getData().subList(0, 9);
                    } else {
                        if (lastData.size() < 9) {
                            adapter.getData().add("");
                        }
                    }
                    adapter.notifyDataSetChanged();
                }

            }
        }
    }
}
