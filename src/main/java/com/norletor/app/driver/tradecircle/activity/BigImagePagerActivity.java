/*
 * Shows a full-screen, swipeable pager of images that is opened through the static start methods,
 * which pack image URLs, optional text URLs and a start position into the intent. onCreate reads
 * those extras, hands both lists to the inner adapter, and builds one indicator dot per image URL;
 * a page-change listener keeps the dot for the current page selected. Each page with a URL is
 * loaded through Glide behind a spinner. A page with an empty URL shows a drawable built from the
 * matching text URL, or a fixed picture when no text URLs were passed. Tapping a page or pressing
 * back closes the screen.
 */
package com.norletor.app.driver.tradecircle.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.norletor.app.driver.tencent.uikit.utils.ImageUtil;
import com.norletor.app.driver.widget.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * 异步加图片、显示器适配PhotoView
 */
public class BigImagePagerActivity extends AppCompatActivity {

    public static final String INTENT_IMGURLS = "imgurls";
    public static final String INTENT_TEXTURLS = "texturls";
    public static final String INTENT_POSITION = "position";
    public static final String OPEN_TYPE_CENTER = "isOpenCenter";

    /**
     * Options shared by every page load: a fixed error image, and disk caching of both the
     * downloaded data and the decoded result. Pages that have text URLs call error() on this same
     * object before loading.
     */
    RequestOptions options = new RequestOptions()
            .error(R.mipmap.loadingfailed)
            .diskCacheStrategy(DiskCacheStrategy.ALL);
    private LinearLayout guideGroup;
    /**
     * Holds the indicator dots in URL order, so index n is the dot for page n; onPageSelected
     * relies on that match.
     */
    private List<View> guideViewList = new ArrayList<>();
    private boolean isOpenCenter;

    /**
     * A text URL is any non-empty string that both starts and ends with "#"; a lone "#" also
     * passes this check.
     */
    public static boolean isTextUrl(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith("#") && url.endsWith("#");
    }

    /**
     * Builds the "#color#content#" form that getTextUrl reads back; for example, createTextUrl(5,
     * "ab") gives "#5#ab#".
     */
    public static String createTextUrl(int color, String content) {
        return "#" + color + "#" + content + "#";
    }

    /**
     * Returns (number, text), with 100 as the fallback number. "#5#ab#" loses its first "#" and
     * becomes "5#ab#"; split drops the trailing empty piece, giving ["5","ab"] and the result
     * (5,"ab"). "#5##" gives ["5"] and so (5,""). If parsing fails, the catch returns the string
     * after its first "#" was removed; for example, "#x#ab#" gives (100,"x#ab#").
     */
    public static Pair<Integer, String> getTextUrl(String textUrl) {
        try {
            if (TextUtils.isEmpty(textUrl)) {
                return Pair.create(100, "");
            }
            if (textUrl.startsWith("#") && textUrl.endsWith("#")) {
                textUrl = textUrl.replaceFirst("#", "");
                String[] arr = textUrl.split("#");
                // An empty array comes from a string made only of separators; for example, "##"
                // becomes "#", which splits to nothing, so the result is (100,"#").
                if (arr.length == 0) {
                    return Pair.create(100, textUrl);
                } else if (arr.length == 1) {
                    return Pair.create(Integer.parseInt(arr[0]), "");
                } else {
                    return Pair.create(Integer.parseInt(arr[0]), arr[1]);
                }
            } else {
                return Pair.create(100, textUrl);
            }
        } catch (Exception e) {
            return Pair.create(100, textUrl);
        }
    }

    public static void startImagePagerActivity(Activity context, List<String> imgUrls, int position) {
        Intent intent = new Intent(context, BigImagePagerActivity.class);
        // The list is copied into an ArrayList because the extra needs one; a null list throws
        // NullPointerException here.
        intent.putStringArrayListExtra(INTENT_IMGURLS, new ArrayList<String>(imgUrls));
        intent.putExtra(INTENT_POSITION, position);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * When textUrls is not empty, the adapter reads textUrls.get(position) for every page, so the
     * list must be at least as long as imgUrls or paging throws IndexOutOfBoundsException.
     */
    public static void startImagePagerActivity(Activity context, List<String> imgUrls, List<String> textUrls, int position) {
        Intent intent = new Intent(context, BigImagePagerActivity.class);
        intent.putStringArrayListExtra(INTENT_IMGURLS, new ArrayList<>(imgUrls));
        intent.putStringArrayListExtra(INTENT_TEXTURLS, new ArrayList<>(textUrls));
        intent.putExtra(INTENT_POSITION, position);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * 显示在中间
     */
    public static void startImagePagerActivityCenter(Activity context, List<String> imgUrls, int position) {
        Intent intent = new Intent(context, BigImagePagerActivity.class);
        intent.putStringArrayListExtra(INTENT_IMGURLS, new ArrayList<String>(imgUrls));
        intent.putExtra(INTENT_POSITION, position);
        // This flag only makes a tap on the image also play the fade animation when the screen
        // closes.
        intent.putExtra(OPEN_TYPE_CENTER, true);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_image_pager);
        ViewPagerFixed mPager = findViewById(R.id.pager);
        guideGroup =  findViewById(R.id.guideGroup);
        int pagerPosition = getIntent().getIntExtra(INTENT_POSITION, 0);
        ArrayList<String> urls = getIntent().getStringArrayListExtra(INTENT_IMGURLS);
        ArrayList<String> textUrls = getIntent().getStringArrayListExtra(INTENT_TEXTURLS);
        isOpenCenter = getIntent().getBooleanExtra(OPEN_TYPE_CENTER, false);
        ImageAdapter mAdapter = new ImageAdapter(this);
        // A null list is ignored, so the adapter keeps its empty list; with no URLs there are zero
        // pages and no dots.
        mAdapter.setDatas(urls);
        mAdapter.setTextUrls(textUrls);
        mPager.setAdapter(mAdapter);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Selects exactly one dot, the one at the new page index, and clears all others.
                for (int n = 0; n < guideViewList.size(); n++) {
                    guideViewList.get(n).setSelected(n == i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // The listener is already attached, but guideViewList is still empty at this point, so the
        // starting dot is marked by addGuideView through pagerCurrent instead.
        mPager.setCurrentItem(pagerPosition);
        addGuideView(guideGroup, pagerPosition, urls);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is consumed here so the screen always closes with the fade, instead of running
            // the default back handling.
            case KeyEvent.KEYCODE_BACK:
                this.finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 为底部添加导航view
     */
    private void addGuideView(LinearLayout guideview, int pagerCurrent, ArrayList<String> urls) {
        if (urls != null && urls.size() > 0) {
            // Clears the list so that dot indexes keep matching page indexes. The views already in
            // the layout are left as they are.
            guideViewList.clear();
            for (int i = 0; i < urls.size(); i++) {
                View view = new View(this);
                view.setBackgroundResource(R.drawable.selector_guide_bg);
                view.setSelected(i == pagerCurrent);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.gudieview_width), getResources().getDimensionPixelSize(R.dimen.gudieview_heigh));
                // Each dot gets a 10-pixel left margin, which spaces the row; the first dot has it
                // too.
                params.setMargins(10, 0, 0, 0);
                guideview.addView(view, params);
                guideViewList.add(view);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Creates one page per image URL and indexes textUrls by the same position.
     */
    private class ImageAdapter extends PagerAdapter {
        private List<String> datas = new ArrayList<>();
        private List<String> textUrls = new ArrayList<>();
        private LayoutInflater inflater;
        private Context context;

        public ImageAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        public void setDatas(List<String> datas) {
            if (datas != null) {
                this.datas = datas;
            }
        }

        /**
         * Unlike setDatas, this accepts null; every use checks for null and for an empty list
         * before reading.
         */
        public void setTextUrls(List<String> textUrls) {
            this.textUrls = textUrls;
        }

        @Override
        public int getCount() {
            return datas == null ? 0 : datas.size();
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            // The page is inflated without attaching it and then added at index 0 below. Its root
            // must be a FrameLayout because of the spinner cast further down.
            View imageLayout = inflater.inflate(R.layout.item_pager_image, view, false);
            if (imageLayout != null) {
                final PhotoView imageView = imageLayout.findViewById(R.id.image);

                // A tap on any page closes the screen. The fade plays only when the screen was
                // opened through startImagePagerActivityCenter.
                imageView.setOnViewTapListener((view1, x, y) -> {
                    finish();
                    if (isOpenCenter) {
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                });
                String url = datas.get(position);
                if (TextUtils.isEmpty(url)) {
                    if (textUrls != null && textUrls.size() > 0) {
                        Pair<Integer, String> textPair = getTextUrl(textUrls.get(position));
                        // Passes the parsed number twice, followed by the parsed text, to
                        // ImageUtil, and shows the returned drawable instead of loading anything.
                        imageView.setImageDrawable(ImageUtil.checkCashTextDrawable(textPair.first, textPair.first, textPair.second));
                    } else {
                        imageView.setImageResource(R.mipmap.nopictures_logistic_detail);
                    }
                } else {
                    // A spinner is created for each page and centred over the image; the Glide
                    // callbacks show and hide it.
                    ProgressBar loading = new ProgressBar(context);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.CENTER;
                    loading.setLayoutParams(params);
                    ((FrameLayout) imageLayout).addView(loading);
                    if (textUrls != null && textUrls.size() > 0) {
                        Pair<Integer, String> textPair = getTextUrl(textUrls.get(position));
                        // When text URLs exist, the drawable built from this page's entry replaces
                        // the error image, so a failed load shows it rather than the fixed failure
                        // picture.
                        options.error(ImageUtil.checkCashTextDrawable(textPair.first, textPair.first, textPair.second));
                    }
                    Glide.with(context)
                            .load(url)
                            .apply(options)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onLoadStarted(Drawable placeholder) {
                                    loading.setVisibility(View.VISIBLE);
                                    imageView.setImageDrawable(placeholder);
                                }

                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    loading.setVisibility(View.GONE);
                                    // The spinner is hidden even when resource is null, and the
                                    // previous drawable is then kept.
                                    if (resource != null) {
                                        imageView.setImageDrawable(resource);
                                    }
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    loading.setVisibility(View.GONE);
                                    if (errorDrawable != null) {
                                        imageView.setImageDrawable(errorDrawable);
                                    }
                                }
                            });
                }
                view.addView(imageLayout, 0);
            }
            return imageLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // True only for the page view itself, because instantiateItem returns the view rather
            // than a separate key.
            return view.equals(object);
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        /**
         * No adapter state is saved, so restoreState has nothing to read back.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

    }
}
