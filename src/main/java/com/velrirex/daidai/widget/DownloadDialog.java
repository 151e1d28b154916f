/*
 * Builder-made Dialog. create() inflates the layout, sets the title and lays the given products
 * out as horizontal LinearLayout rows, COLUMNS cells wide. A null or empty list hides the
 * recommend heading and the grid. Each cell loads its logo when one is given and shows the
 * product's name. A tap dismisses the dialog, then hands the product's event action to
 * DeviceUtils.handleEventAction. Setters return the builder so calls chain, and nothing is built
 * until create().
 */
package com.velrirex.daidai.widget;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.PdHomeBean;
import com.velrirex.daidai.util.DeviceUtils;

import java.util.List;

/**
 * Shown while an APK downloads: the title, an indeterminate progress bar and, below it, up to a
 * few recommended products in rows of three. A tap on a product opens it like anywhere else.
 */
public class DownloadDialog extends Dialog {
    private static final int COLUMNS = 3;

    public DownloadDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private String titleStr;
        private List<PdHomeBean.DataBeanX.DataBean> products;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitleStr(String titleStr) {
            this.titleStr = titleStr;
            return this;
        }

        public Builder setProducts(List<PdHomeBean.DataBeanX.DataBean> products) {
            this.products = products;
            return this;
        }

        public DownloadDialog create() {
            final DownloadDialog dialog = new DownloadDialog(context);
            // Must come before setContentView, because the framework refuses window features
            // requested after content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.widget_download_dialog, null);
            ((TextView) view.findViewById(R.id.download_title)).setText(titleStr);

            LinearLayout grid = view.findViewById(R.id.download_products);
            if (products == null || products.isEmpty()) {
                view.findViewById(R.id.download_recommend).setVisibility(View.GONE);
                grid.setVisibility(View.GONE);
            } else {
                LinearLayout row = null;
                for (int i = 0; i < products.size(); i++) {
                    // A new row starts at indices 0, 3, 6 and so on. With 7 products that gives
                    // rows of 3, 3 and 1.
                    if (i % COLUMNS == 0) {
                        row = new LinearLayout(context);
                        row.setOrientation(LinearLayout.HORIZONTAL);
                        grid.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT));
                    }
                    final PdHomeBean.DataBeanX.DataBean product = products.get(i);
                    // Inflated against the row so its layout attributes resolve, but not attached.
                    // row.addView below adds it with weight params.
                    View item = inflater.inflate(R.layout.widget_download_product_item, row, false);
                    SimpleDraweeView logo = item.findViewById(R.id.download_product_logo);
                    if (!TextUtils.isEmpty(product.logo)) {
                        logo.setImageURI(Uri.parse(product.logo));
                    }
                    ((TextView) item.findViewById(R.id.download_product_name)).setText(product.name);
                    item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dismissing first closes the dialog whatever screen the event action
                            // then opens.
                            dialog.dismiss();
                            DeviceUtils.handleEventAction(context, product.event_action, product);
                        }
                    });
                    // Width 0 with weight 1 splits the row equally among its children, so each
                    // cell takes a third of the row.
                    row.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
                }
                // Empty cells keep the last row's items the same width as the others.
                for (int i = products.size() % COLUMNS; i > 0 && i < COLUMNS; i++) {
                    // Height 0 keeps the spacers from adding to the wrap_content row's height.
                    row.addView(new View(context), new LinearLayout.LayoutParams(0, 0, 1f));
                }
            }
            dialog.setContentView(view);
            return dialog;
        }
    }
}
