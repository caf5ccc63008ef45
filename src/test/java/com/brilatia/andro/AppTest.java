/*
 * Checks under Robolectric that the built app matches its generated constants. The installed
 * package must report BuildConfig's version name and code, and every field of each nested R class
 * must resolve to a resource named from its package, type and field.
 */
package com.brilatia.andro;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PackageInfo;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void manifestAgreesWithBuildConfig() throws Exception {
        PackageInfo info = context.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
        assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
    }

    @Test
    public void everyIdResolvesToItsResource() throws Exception {
        // Each nested class of R is one resource type, so its simple name forms the middle of the
        // expected "package:type/field" name.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                assertEquals(BuildConfig.APPLICATION_ID + ":" + type.getSimpleName() + "/" + field.getName(),
                        context.getResources().getResourceName(field.getInt(null)));
            }
        }
        // Checks one resolved string value, not just its name.
        assertEquals("Andro", context.getString(R.string.activity_name));
    }
}
