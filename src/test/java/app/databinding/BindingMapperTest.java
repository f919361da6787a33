/*
 * Runs under Robolectric to check that inflating the splash layout through DataBindingUtil yields
 * the generated guide binding, with its fields tied to the right views.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.soldador.idphoto.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** DataBindingUtil finds the app's mapper through the merged mapper and binds the layout's views. */
@RunWith(RobolectricTestRunner.class)
public class BindingMapperTest {

    @Test
    public void splashLayoutInflatesIntoGuideBinding() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // A null parent with attachToRoot false returns the binding of an unattached tree.
        GuideBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_splash, null, false);
        assertEquals(GuideBindingImpl.class, binding.getClass());
        assertSame(binding.getRoot(), binding.rootLayout);
        assertEquals(R.id.vp_guide, binding.guidePager.getId());
        assertEquals(R.id.bt_next, binding.nextButton.getId());
        // logoImage is only checked to exist, not by its id.
        assertNotNull(binding.logoImage);
    }
}
