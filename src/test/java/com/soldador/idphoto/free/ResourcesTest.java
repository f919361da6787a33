/*
 * Checks that the packed resource table and the manifest match the app: four ids from the
 * generated R class resolve to their full names in the com.soldador.idphoto.free package, and the
 * launch intent resolves to SplashActivity.
 */
package com.soldador.idphoto.free;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The packed resource table answers the app's R, and the manifest starts at the splash screen. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void pinnedIdsResolveToTheirOwnNames() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // getResourceName returns package:type/name, so an id that points at the wrong entry shows
        // up as a different name, and an unknown id throws.
        assertEquals("com.soldador.idphoto.free:layout/common_toast_layout",
                res.getResourceName(R.layout.common_toast_layout));
        assertEquals("com.soldador.idphoto.free:id/tv_toast_text", res.getResourceName(R.id.tv_toast_text));
        assertEquals("com.soldador.idphoto.free:string/app_name", res.getResourceName(R.string.app_name));
        assertEquals("com.soldador.idphoto.free:style/Theme.IdPhotoEditor",
                res.getResourceName(R.style.Theme_IdPhotoEditor));
    }

    @Test
    public void launcherIsTheSplashScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // The same lookup NewUserJourneyTest uses to find its first screen.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals("com.soldador.idphoto.main.ui.activity.SplashActivity", launch.getComponent().getClassName());
    }
}
