/*
 * Full-screen pager that shows a list of logistic detail pictures and videos. It is opened with a
 * fade through startImagePagerActivity. The caller's list and start index travel in the intent.
 * onCreate reads them back and hands the list to the inner ImageAdapter, which inflates one
 * zoomable page per item and loads it with Glide. onCreate also builds a row of indicator dots
 * kept in guideViewList, and a page-change listener selects only the dot at the current index.
 * Tapping a photo or pressing back closes the screen, and items whose fileType starts with "video"
 * get a play button that opens VideoPlayActivity with the item's url.
 */
package com.norletor.app.driver.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.norletor.app.driver.R;
import com.norletor.app.driver.data.activity.VideoPlayActivity;
import com.norletor.app.driver.data.bean.HomeMyLogisticDetailPicBean;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.widget.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageAndVideoPagerActivity extends AppCompatActivity {

    /**
     * Extra keys shared by startImagePagerActivity and onCreate: the list goes under
     * INTENT_IMGURLS and the start index under INTENT_POSITION.
     */
    public static final String INTENT_IMGURLS = "imgurls";
    public static final String INTENT_POSITION = "position";
    private LinearLayout guideGroup;
    /**
     * Indicator dots in page order, so index i belongs to page i; onPageSelected relies on this to
     * find the dot to select.
     */
    private List<View> guideViewList = new ArrayList<View>();
    /**
     * Shared by every page load: shows default_graph when a load fails and lets Glide cache loaded
     * images on disk.
     */
    RequestOptions options = new RequestOptions().error(R.mipmap.default_graph)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    /**
     * Copies the list into an ArrayList so it can go in as a Serializable extra, which onCreate
     * reads back with getSerializableExtra. Position is the page to open on, for example 2 opens
     * the third item.
     */
    public static void startImagePagerActivity(Activity context, List<HomeMyLogisticDetailPicBean> imgSources, int position) {
        Intent intent = new Intent(context, ImageAndVideoPagerActivity.class);
        intent.putExtra(INTENT_IMGURLS, new ArrayList<>(imgSources));
        intent.putExtra(INTENT_POSITION, position);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);// 淡入淡出
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_image_video_pager);
        ViewPagerFixed view_pager = findViewById(R.id.pager);
        guideGroup = findViewById(R.id.guideGroup);
        int pagerPosition = getIntent().getIntExtra(INTENT_POSITION, 0);
        // Unchecked cast of the list written by startImagePagerActivity; if the extra is missing
        // this is null, setDatas keeps its empty list and addGuideView adds no dots.
        List<HomeMyLogisticDetailPicBean> datas = (List<HomeMyLogisticDetailPicBean>) getIntent().getSerializableExtra(INTENT_IMGURLS);
        ImageAdapter imageAdapter = new ImageAdapter(this);
        imageAdapter.setDatas(datas);
        view_pager.setAdapter(imageAdapter);
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                for (int i=0;i<guideViewList.size();i++){
                    guideViewList.get(i).setSelected(position==i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The dots are built after this call, so addGuideView marks the start dot selected itself
        // instead of waiting for onPageSelected.
        view_pager.setCurrentItem(pagerPosition);
        addGuideView(guideGroup, pagerPosition, datas);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes with the same fade used on entry, and returning true skips the default back
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private class ImageAdapter extends PagerAdapter {

        private Context context;
        private List<HomeMyLogisticDetailPicBean> datas = new ArrayList<>();
        private LayoutInflater inflater;

        public ImageAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        /**
         * Null is ignored, so datas stays a non-null list and getCount returns 0 when the extra
         * was missing.
         */
        public void setDatas(List<HomeMyLogisticDetailPicBean> datas) {
            if (datas != null) {
                this.datas = datas;
            }

        }

        @Override
        public int getCount() {
            return datas == null ? 0 : datas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by their root view: instantiateItem returns the inflated layout
            // itself, so the key and the page view are the same object.
            return view.equals(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without attaching (false), because the method adds the page to the
            // container itself further down.
            View imageLayout = inflater.inflate(R.layout.item_pager_image_video, container, false);
            if (imageLayout != null) {
                ProgressBar loading = imageLayout.findViewById(R.id.loading);
                PhotoView imageView = imageLayout.findViewById(R.id.image);
                ImageView play = imageLayout.findViewById(R.id.play);
                ImageView leftBack = imageLayout.findViewById(R.id.pictureLeftBack);
                // A single tap on the photo closes the pager, like back but without overriding the
                // transition.
                imageView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(View view, float v, float v1) {
                        finish();
                    }
                });
                HomeMyLogisticDetailPicBean bean = datas.get(position);
                LogUtils.e("bean.url="+bean.url);
                // thumbnail(0.1f) first loads a copy at a tenth of the full size while the full
                // image loads, so the target can receive the thumbnail before the full image.
                Glide.with(context)
                        .load(bean.url)
                        .apply(options)
                        .thumbnail(0.1f)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onLoadStarted(Drawable placeholder) {
                                loading.setVisibility(View.VISIBLE);
                                imageView.setImageDrawable(placeholder);
                            }
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                loading.setVisibility(View.GONE);
                                if (resource!=null) {
                                    imageView.setImageDrawable(resource);
                                }
                                // Items with no fileType stay plain images with no play button.
                                if (TextUtils.isEmpty(bean.fileType)){
                                    return;
                                }
                                // fileType is matched by prefix, so for example "video/mp4" shows
                                // the play button while "image/jpeg" does not; the player receives
                                // the same url used for the preview.
                                if (bean.fileType.startsWith("video")){
                                    play.setVisibility(View.VISIBLE);
                                    play.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(ImageAndVideoPagerActivity.this, VideoPlayActivity.class);
                                            intent.putExtra("preview_video", bean.url);
                                            startActivity(intent);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                loading.setVisibility(View.GONE);
                            }
                        });

                // Adds the page to the pager so isViewFromObject can match it to the returned key.
                container.addView(imageLayout, 0);
            }
            return imageLayout;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Counterpart of instantiateItem: the key is the page view itself, so it is removed
            // directly.
            container.removeView((View) object);
        }
    }

    /**
     * Builds one dot per item, with only the dot at current selected. For example, 4 items with
     * current 1 give four dots with only the second selected. guideViewList is cleared first so
     * its indexes line up with pages, and nothing is added for a null or empty list.
     */
    private void addGuideView(LinearLayout parent, int current, List<HomeMyLogisticDetailPicBean> lists){
        if (null != lists && lists.size() > 0) {
            guideViewList.clear();
            for (int i = 0; i < lists.size(); i++) {
                View guideImage = new View(this);
                guideImage.setBackgroundResource(R.drawable.selector_guide_bg);
                guideImage.setSelected(i==current);// 当前页面默认选中
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        getResources().getDimensionPixelSize(R.dimen.gudieview_width),
                        getResources().getDimensionPixelSize(R.dimen.gudieview_heigh));
                // The left margin is in raw pixels and separates adjacent dots; dot width and
                // height come from dimension resources.
                params.setMargins(10, 0, 0, 0);
                parent.addView(guideImage, params);
                guideViewList.add(guideImage);
            }
        }

    }
}
