/*
 * Full-width list dialog anchored to the bottom, for choosing one titled item. Builder collects
 * the title, the ISelectTitle items and an optional listener. createDialog then inflates the
 * layout, wires a SelectTitleAdapter, and sizes and shows the dialog in one step. Picking a row
 * calls the listener with the item and then dismisses the dialog. SimpleSelectTitleBean is a
 * ready-made item holding an id and a title.
 */
package com.norletor.app.driver.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.app.driver.R;
import com.norletor.app.driver.persion.adapter.SelectTitleAdapter;
import com.norletor.app.driver.util.Util;

import java.util.List;

public class SelectTextDialog extends Dialog {

    public SelectTextDialog(Context context) {
        super(context, R.style.BaseDialogTheme);
    }

    public static class Builder {
        private Context mContext;
        private SelectItemClickListener selectItemClickListener;
        /**
         * Replaced by every createDialog call, and the click lambda reads this field when tapped,
         * so a tap dismisses the most recently created dialog.
         */
        private SelectTextDialog dialog;
        private String mTitle;
        private TextView tvTitle;
        private RecyclerView recycler;
        /**
         * Read only inside createDialog, so setters called afterwards do not change a dialog
         * already shown.
         */
        private List<? extends ISelectTitle> dataList;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        public Builder setDataList(List<? extends ISelectTitle> dataList) {
            this.dataList = dataList;
            return this;
        }

        /**
         * Without a listener, tapping a row still closes the dialog.
         */
        public Builder setClickItem(SelectItemClickListener<? extends ISelectTitle> listener) {
            this.selectItemClickListener = listener;
            return this;
        }

        public void createDialog() {
            dialog = new SelectTextDialog(mContext);

            LayoutInflater inflater = LayoutInflater.from(mContext);
            View view = inflater.inflate(R.layout.dialog_select_text_view, null);
            tvTitle = view.findViewById(R.id.tv_title);
            recycler = view.findViewById(R.id.recycler);
            recycler.setLayoutManager(new LinearLayoutManager(mContext));
            LinearItemDecoration decoration = new LinearItemDecoration(Util.dip2px(0));
            decoration.setColor(mContext.getResources().getColor(R.color.line));
            recycler.addItemDecoration(decoration);

            SelectTitleAdapter adapter = new SelectTitleAdapter(dataList);
            adapter.setOnItemClickListener((position, item) -> {
                if (selectItemClickListener != null) {
                    selectItemClickListener.selectCurrentItem(item);
                }
                dialog.dismiss();
            });
            recycler.setAdapter(adapter);
            tvTitle.setText(mTitle);

            // The window attributes are set after setContentView so they apply to this dialog's
            // window: screen width, content height, pinned to the bottom.
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = Util.getScreenWidth();
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);

            dialog.setCancelable(true);
            dialog.show();
        }
    }

    /**
     * The list shows only getTitle; the id is carried for whoever handles the chosen item.
     */
    public static class SimpleSelectTitleBean implements ISelectTitle {

        private int id;
        private String title;

        public SimpleSelectTitleBean(int id, String title) {
            this.id = id;
            this.title = title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        @Override
        public String getTitle() {
            return title;
        }
    }


    /**
     * Receives the chosen item before the dialog closes.
     */
    public interface SelectItemClickListener<T extends ISelectTitle> {
        void selectCurrentItem(T item);
    }

}
