// Stand-in for NineGridView (com.lzy.ninegrid.NineGridView): lays out up to 9 pictures in a grid
// (one picture alone larger, four as 2 x 2, otherwise three per row) and loads each through the
// ImageLoader set once for the app.
package com.lzy.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class NineGridView extends ViewGroup {
    private static ImageLoader mImageLoader;

    private int maxImageSize = 9;
    private int gridSpacing;
    private int columnCount;
    private int rowCount;
    private int gridWidth;
    private int gridHeight;
    private NineGridViewAdapter mAdapter;
    private List<ImageInfo> mImageInfo = new ArrayList<>();
    private final List<ImageView> imageViews = new ArrayList<>();

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only the spacing is set here and attrs is never read, whereas the library's NineGridView
     * takes its grid spacing, maximum size and single-picture size from XML attributes.
     */
    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gridSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                context.getResources().getDisplayMetrics());
    }

    public static void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public static ImageLoader getImageLoader() {
        return mImageLoader;
    }

    public void setGridSpacing(int spacing) {
        gridSpacing = spacing;
        requestLayout();
    }

    public void setMaxSize(int maxSize) {
        maxImageSize = maxSize;
    }

    public void setAdapter(NineGridViewAdapter adapter) {
        mAdapter = adapter;
        List<ImageInfo> info = adapter == null ? new ArrayList<>() : adapter.getImageInfo();
        if (info.size() > maxImageSize) info = info.subList(0, maxImageSize);
        mImageInfo = info;
        int count = info.size();
        if (count == 0) {
            setVisibility(GONE);
            removeAllViews();
            return;
        }
        setVisibility(VISIBLE);
        columnCount = count == 4 ? 2 : Math.min(count, 3);
        rowCount = (count + columnCount - 1) / columnCount;
        removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView imageView = i < imageViews.size() ? imageViews.get(i) : makeImageView(i);
            addView(imageView, generateDefaultLayoutParams());
            if (mImageLoader != null) {
                mImageLoader.onDisplayImage(getContext(), imageView, info.get(i).thumbnailUrl);
            }
        }
        requestLayout();
    }

    public NineGridViewAdapter getAdapter() {
        return mAdapter;
    }

    private ImageView makeImageView(final int position) {
        ImageView imageView = mAdapter.generateImageView(getContext());
        imageView.setOnClickListener(v -> {
            if (mAdapter != null && position < mImageInfo.size()) {
                mAdapter.onImageItemClick(getContext(), NineGridView.this, position, mAdapter.getImageInfo());
            }
        });
        imageViews.add(imageView);
        return imageView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int inner = width - getPaddingLeft() - getPaddingRight();
        int height = 0;
        if (!mImageInfo.isEmpty() && inner > 0) {
            if (mImageInfo.size() == 1) {
                // One picture alone takes two thirds of the width, square.
                gridWidth = gridHeight = (inner - gridSpacing) * 2 / 3;
            } else {
                gridWidth = gridHeight = (inner - gridSpacing * 2) / 3;
            }
            width = gridWidth * columnCount + gridSpacing * (columnCount - 1) + getPaddingLeft() + getPaddingRight();
            height = gridHeight * rowCount + gridSpacing * (rowCount - 1) + getPaddingTop() + getPaddingBottom();
            int spec = MeasureSpec.makeMeasureSpec(gridWidth, MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) getChildAt(i).measure(spec, spec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = Math.min(getChildCount(), mImageInfo.size());
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int row = i / columnCount;
            int column = i % columnCount;
            int left = (gridWidth + gridSpacing) * column + getPaddingLeft();
            int top = (gridHeight + gridSpacing) * row + getPaddingTop();
            child.layout(left, top, left + gridWidth, top + gridHeight);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /** Loads the pictures; set once for the app. */
    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);

        Bitmap getCacheImage(String url);
    }
}
