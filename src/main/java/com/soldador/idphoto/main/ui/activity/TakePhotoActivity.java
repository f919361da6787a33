/*
 * Hosts a HomeFragment in preview style and hands it the specification chosen on the previous
 * screen. onCreate reads the "selected_specification" extra before building the fragment, because
 * the config is passed to the fragment when it is created. The fragment then replaces the contents
 * of the fl_container view.
 */
package com.soldador.idphoto.main.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.entity.SpecificationConfig;
import com.soldador.idphoto.main.ui.fragment.HomeFragment;

/**
 * 「拍照」页面，承载 HomeFragment。
 */
public class TakePhotoActivity extends AppCompatActivity {
    private SpecificationConfig specificationConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_photo);

        readSelectedSpecification(getIntent());
        // Order matters: the config must be read first, or the fragment would be built with a null
        // config.
        showHomeFragment();
    }

    private void showHomeFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        HomeFragment fragment = createHomeFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace swaps out any fragment already in the container instead of stacking another one
        // on top.
        transaction.replace(R.id.fl_container, fragment);
        transaction.commit();
    }

    private HomeFragment createHomeFragment() {
        HomeFragment fragment = new HomeFragment();
        fragment.setUiStyle(HomeFragment.STYLE_PREVIEW);
        fragment.setSpecificationConfig(specificationConfig);
        return fragment;
    }

    private void readSelectedSpecification(Intent intent) {
        if (intent == null) {
            // With no intent the config stays null and the fragment gets null.
            return;
        }
        // An absent extra also yields null; the cast requires the stored value to be a
        // SpecificationConfig.
        specificationConfig = (SpecificationConfig) intent.getSerializableExtra("selected_specification");
    }
}
