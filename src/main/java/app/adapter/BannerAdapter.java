package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.soldador.idphoto.free.R;

import app.databinding.SingleImageBinding;

/**
 * The member page's looping banner: four pictures, with a copy of the last before the first and
 * a copy of the first after the last, so pages 0 and 5 can jump back to 4 and 1.
 */
public class BannerAdapter extends PagerAdapter {
    private static final int[] BANNERS = {
            R.mipmap.member_interests_banner_04,
            R.mipmap.member_interests_banner_01,
            R.mipmap.member_interests_banner_02,
            R.mipmap.member_interests_banner_03,
            R.mipmap.member_interests_banner_04,
            R.mipmap.member_interests_banner_01,
    };

    @Override
    public int getCount() {
        return BANNERS.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        SingleImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                R.layout.item_member_interests_banner, container, false);
        binding.imageView.setImageResource(BANNERS[position]);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
