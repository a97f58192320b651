/*
 * Shows the picked media as grid cells and adds one trailing add cell while fewer than selectMax
 * are picked. getItemCount and getItemViewType decide whether the last position is the add cell.
 * onBindViewHolder either wires that cell to the add callback, or binds a thumbnail, a delete
 * badge and, for videos, a length label. setList and getData hand the same list object back and
 * forth with the screen, so a delete inside the grid also changes the screen's list.
 */
package com.norletor.app.driver.data.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.norletor.app.driver.R;
import com.norletor.app.driver.databinding.GvFilterImageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked photos and videos (PictureSelector results) with a trailing "add" cell while
 * fewer than selectMax are picked. Each picked cell has a delete badge; videos show their length.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * View types: TYPE_CAMERA marks the trailing add cell and TYPE_PICTURE a picked media cell.
     */
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;

    private final LayoutInflater inflater;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Upper bound on picked items; once list.size() reaches it the add cell is no longer counted.
     * Setting it does not refresh the grid by itself.
     */
    private int selectMax = 9;
    /**
     * Assigned once in the constructor; a null listener is tolerated, and tapping the add cell
     * then does nothing.
     */
    private final onAddPicClickListener addPicClickListener;
    private OnItemClickListener itemClickListener;

    /**
     * Called when the "add" cell is tapped; the screen opens the picker.
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.addPicClickListener = addPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Replaces the picked media; a null list empties the grid. Call notifyDataSetChanged after.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Worked example with selectMax 9: 3 picked gives 4 cells, the fourth (position 3) being
        // the add cell; 9 picked gives 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    private boolean isShowAddItem(int position) {
        // Only the position one past the last media item is the add cell. With the list full,
        // getItemCount never reaches this position.
        return position == list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(GvFilterImageBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GvFilterImageBinding b = holder.binding;
        // A recycled holder may have shown media before, so the delete badge and the duration
        // label are hidden again here.
        if (getItemViewType(position) == TYPE_CAMERA) {
            b.fiv.setImageResource(R.mipmap.add_pictures);
            b.ivDel.setVisibility(View.INVISIBLE);
            b.tvDuration.setVisibility(View.GONE);
            b.fiv.setOnClickListener(v -> {
                if (addPicClickListener != null) {
                    addPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        // Safe to index, because any position that is not the add cell is below list.size().
        LocalMedia media = list.get(position);
        b.ivDel.setVisibility(View.VISIBLE);
        b.ivDel.setOnClickListener(v -> {
            // The position is read when the tap happens, not captured at bind time, because
            // earlier deletions shift the cells after them.
            int index = holder.getAdapterPosition();
            // The bounds check stops a tap that arrives during a change from removing past the end
            // of the list.
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                notifyItemRemoved(index);
                // Rebinds the cells from index onward so they show their shifted media, plus one
                // more cell to take in the add cell.
                notifyItemRangeChanged(index, list.size() + 1);
            }
        });

        // Only videos show a length. The duration comes from LocalMedia and is formatted by the
        // picture library's DateUtils.
        boolean isVideo = PictureMimeType.isHasVideo(media.getMimeType());
        b.tvDuration.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        if (isVideo) {
            b.tvDuration.setText(DateUtils.formatDurationTime(media.getDuration()));
        }
        loadThumb(b.fiv, displayPath(media));
        b.fiv.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (itemClickListener != null && index != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(v, index);
            }
        });
    }

    /**
     * Prefers the cropped, then the compressed file, then the original (a content:// URI on
     * Android Q and later).
     */
    private static String displayPath(LocalMedia media) {
        // The cropped path is used only when the file is not also compressed. For example, an item
        // that is both cut and compressed takes the compressed path.
        if (media.isCut() && !media.isCompressed() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        return media.getPath();
    }

    private static void loadThumb(ImageView imageView, String path) {
        Object model = path != null && PictureMimeType.isContent(path) ? Uri.parse(path) : path;
        Glide.with(imageView.getContext())
                .load(model)
                .centerCrop()
                .placeholder(R.mipmap.default_graph)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final GvFilterImageBinding binding;

        ViewHolder(GvFilterImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
