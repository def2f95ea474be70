/*
 * Pins the build values of the jubileejoes release flavor. It also checks that each permission in
 * the generated Manifest.permission class is named with the application id and a dot.
 */
package com.jalriren.tableup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class BuildConfigTest {
    @Test
    public void permissionNamesStartWithTheApplicationId() throws Exception {
        assertEquals("com.jalriren.tableup.jubileejoes", BuildConfig.APPLICATION_ID);
        assertEquals("jubileejoes", BuildConfig.FLAVOR);
        assertEquals("release", BuildConfig.BUILD_TYPE);
        assertEquals(216, BuildConfig.VERSION_CODE);
        assertEquals("1.0", BuildConfig.VERSION_NAME);
        Field[] permissions = Manifest.permission.class.getFields();
        assertEquals(4, permissions.length);
        for (Field permission : permissions) {
            // The field name is the assertion message, so a failure names the permission;
            // get(null) reads the static constant.
            assertTrue(permission.getName(), ((String) permission.get(null)).startsWith(BuildConfig.APPLICATION_ID + "."));
        }
    }
}
