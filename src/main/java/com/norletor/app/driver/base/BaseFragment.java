/*
 * Base fragment that puts off its one-time setup (presenter, initBaseView, initData) until the
 * view exists and, in lazy mode, the page is visible. Arguments choose lazy mode and initial
 * visibility, onViewCreated marks the view ready, and setUserVisibleHint updates visibility; each
 * path ends in lazyLoad, which runs loadAll once. Presenters registered during loading get start,
 * resume, pause and destroy from the fragment's own lifecycle. The root view is kept across view
 * recreation, and quick repeat clicks on one view are dropped.
 */
package com.norletor.app.driver.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.norletor.app.driver.databinding.ToolbarCommonBinding;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.ViewBindingUtil;
import com.bribero.networklib.even.BaseMessageBean;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基础的fragment，默认采用懒加载方式
 */
public abstract class BaseFragment<P extends IBasePresenter, B extends ViewBinding> extends Fragment implements View.OnClickListener, BaseView {

    protected final String TAG = "testtest";

    protected View rootView;
    protected ToolbarCommonBinding toolbar;

    protected B binder;

    /**
     * A HashSet, so adding the same presenter twice keeps one entry.
     */
    private Set<IBasePresenter> presenterList = new HashSet<>();

    public static final String LAZY_MODE = "lazy_mode";

    protected boolean isLazyMode = true; //    是否需要懒加载

    protected boolean isVisible = true; //    是否可见

    protected boolean isPrepared = false; //    是否准备就绪

    /**
     * Set once by loadAll and never reset, so setup runs once per fragment instance even if the
     * view is recreated.
     */
    protected boolean isLoadFinish = false; //   是否加载完成

    protected static final String SINGLE_MODE = "single_mode";

    public BaseFragment() {

    }

    public boolean getIsLoadFinish() {
        return isLoadFinish;
    }

    protected void onVisible() {
        lazyLoad();
    }

    // 跟visible区分一下
    protected void onInvisible() {

    }

    protected void lazyLoad() {
        // In lazy mode both flags must be true; outside lazy mode only isPrepared matters, which
        // is checked next.
        if (isLazyMode && (!isVisible || !isPrepared)) {
            return;
        }
        if (isPrepared) {
            loadAll();
        }
    }

    protected void loadAll() {
        if (!isLoadFinish) {
            // getPresenter is called here rather than at construction, so presenter stays null
            // until the first load.
            presenter = getPresenter();
            addPresenter(presenter);
            initBaseView();
            initData();
            isLoadFinish = true;
        }
    }

    protected P presenter;

    protected P getPresenter() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG, "  fragment onCreate  : " + this.getClass().getName());
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (getArguments() != null) {
            // getBoolean gives false for a missing key, so a bundle without these keys turns lazy
            // mode off and starts invisible; with no bundle at all, the field defaults (lazy,
            // visible) stay.
            isLazyMode = getArguments().getBoolean(LAZY_MODE);
            isVisible = getArguments().getBoolean(SINGLE_MODE);
        }
        int layoutId = getBaseLayoutId();
        // The layout id only gates inflation; the view itself comes from the binding type
        // argument. rootView survives onDestroyView, so a recreated view reuses the same tree.
        if (rootView == null && layoutId > 0) {
            binder = ViewBindingUtil.inflateWithGeneric(this, inflater);
            rootView = binder.getRoot();
        }
        toolbar = ToolbarCommonBinding.inflate(inflater);
        if (rootView == null) {
            // With the no-arg constructor, Fragment's default gives no view here.
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // These callbacks fire only after loading and before isVisible changes, so the first
        // visible hint on an unloaded page loads it without calling onFragmentVisible.
        if (isVisibleToUser && isLoadFinish) {
            onFragmentVisible();
        } else if (!isVisibleToUser && isLoadFinish) {
            onFragmentInvisible();
        }

        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    public void onFragmentVisible() {

    }

    public void onFragmentInvisible() {

    }

    private int lastViewId;

    private long lastClickTime = 0L;

    @Override
    public void onClick(View v) {
        long currTime = System.currentTimeMillis();
        if (lastViewId == v.getId()) {
            // Example: taps on one view at 0, 300, 600 and 1100 ms let only 0 and 1100 through,
            // because lastClickTime moves on every tap, suppressed or not, so 600 is measured from
            // 300. A tap on a different view always passes.
            if (currTime - lastClickTime > 400) {
                onSingleClick(v);
            }
        } else {
            onSingleClick(v);
        }
        lastViewId = v.getId();
        lastClickTime = currTime;
    }

    protected abstract int getBaseLayoutId();

    protected abstract void onSingleClick(View v);

    public void initBaseView() {
        // 预留给view的子类实现
    }

    protected void initData() {
        // 预留给presenter的子类实现
    }

    protected void addPresenter(IBasePresenter... presenters) {
        for (IBasePresenter presenter : presenters) {
            if (presenter != null) {
                // The context is bound before the presenter is stored, so it is set before any
                // lifecycle call reaches the presenter.
                presenter.bindContext(getContext());
                presenterList.add(presenter);
            }
        }
    }

    //分发生命周期，方便复用presenter
    @Override
    public void onStart() {
        super.onStart();
        for (IBasePresenter presenter : presenterList) {
            if (presenter != null)
                presenter.start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (IBasePresenter presenter : presenterList) {
            if (presenter != null)
                presenter.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (IBasePresenter presenter : presenterList) {
            if (presenter != null)
                presenter.pause();
        }
        // Items added so far are disposed; the composite stays usable for items added after
        // resume.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 从父布局中移除 rootView，以便复用
        if (rootView != null) {
            ViewGroup group = (ViewGroup) rootView.getParent();
            if (group != null) {
                // A view that still has a parent can't be added to a new container, so it is
                // detached here and onCreateView can return it again.
                group.removeView(rootView);
            }
        }
    }

    @Override
    public void onDestroy() {
        Log.e(TAG, "  fragment onDestroy  : " + this.getClass().getName());
        EventBus.getDefault().unregister(this);
        Iterator<IBasePresenter> iterator = presenterList.iterator();
        while (iterator.hasNext()) {
            // Removing through the iterator is what allows the set to be emptied while it is
            // walked; each presenter cancels its requests in destroy.
            iterator.next().destroy();
            iterator.remove();
        }

        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable.clear();
            compositeDisposable = null;
        }

        if (binder != null) {
            binder = null;
        }
        // super.onDestroy runs last, after presenters, subscriptions and the binding are released.
        super.onDestroy();

    }

    @Override
    public void onRequestDataError(int code, String errorInfo) {
        // The default handling only shows the message; subclasses override it to do more.
        ToastUtil.showToast(errorInfo);
    }

    CompositeDisposable compositeDisposable;

    /**
     * Created lazily; it is cleared on pause and disposed and dropped on destroy, so a call after
     * destroy returns a new composite.
     */
    protected CompositeDisposable getCompositeDisposable() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    /**
     * Empty default subscriber that also satisfies the EventBus.register in onCreate for
     * subclasses without their own.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThreadEventBus(BaseMessageBean messageBean) {
    }
}
