/*
 * Pages through three fixed guide images. The constructor builds the list of drawable ids, and
 * each holder shows one id as its image.
 */
package app.adapter;

import android.view.ViewGroup;

import app.databinding.SingleImageBinding;
import com.soldador.idphoto.free.R;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseViewHolder;
import app.base.PriceAdapterBase;

public class SplashGuideAdapter extends PriceAdapterBase<Integer, SplashGuideAdapter.SplashGuideViewHolder> {

    public SplashGuideAdapter() {
        super(guideImages());
    }

    /**
     * Builds a fresh list on each call. The order 01, 02, 03 is the order in which the pages
     * appear.
     */
    private static List<Integer> guideImages(){
        List<Integer> list = new ArrayList<>(3);
        list.add(R.mipmap.img_multi_comparison_guide_01);
        list.add(R.mipmap.img_multi_comparison_guide_02);
        list.add(R.mipmap.img_multi_comparison_guide_03);
        return list;
    }

    @Override
    public SplashGuideViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SplashGuideViewHolder(parent);
    }

    public static class SplashGuideViewHolder extends BaseViewHolder<SingleImageBinding> {

        public SplashGuideViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_splash_guide);
        }

        @Override
        public void bind(Object item, int position) {
            // A non-Integer item returns early. A recycled holder then keeps showing the image
            // from its previous bind.
            if (!(item instanceof Integer)){
                return;
            }
            int resId = (int) item;
            getBinding().imageView.setImageResource(resId);
        }

    }

}
