/*
 * Supplies pages for a ConvenientBanner: createView builds one FIT_XY SimpleDraweeView per holder,
 * and UpdateUI loads the page's string into it as an image URI.
 */
package com.velrirex.daidai.mvp.media;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.facebook.drawee.view.SimpleDraweeView;

public class BannerImageHolder implements Holder<String> {

    /**
     * Set by createView and reused by UpdateUI, so UpdateUI relies on createView having run first
     * on the same holder.
     */
    private SimpleDraweeView imageView;

    @Override
    public View createView(Context context) {
        //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
        imageView = new SimpleDraweeView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        imageView.setImageURI(Uri.parse(data));


    }

}
