/*
 * Checks by reflection that R ids keep their package and type bytes, and that BuildConfig matches
 * this app.
 */
package com.melbevio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class AppTest {

	@Test
	public void idsKeepPackageAndTypeBytes() throws Exception {
		Set<Integer> types = new HashSet<>();
		Set<Integer> ids = new HashSet<>();
		for (Class<?> type : R.class.getDeclaredClasses()) {
			Set<Integer> bytes = new HashSet<>();
			for (Field field : type.getFields()) {
				int id = field.getInt(null);
				assertEquals(field.getName(), 0x7f, id >>> 24);
				// The second byte is the type byte, so 0x7f030001 gives 0x03.
				bytes.add(id >> 16 & 0xff);
				assertTrue("repeated id " + field.getName(), ids.add(id));
			}
			assertEquals(type.getSimpleName(), 1, bytes.size());
			// addAll returns false if another class already used this byte.
			assertTrue(type.getSimpleName(), types.addAll(bytes));
		}
		// Requires six classes, each with one distinct type byte.
		assertEquals(6, types.size());
	}

	@Test
	public void buildConfigDescribesThisApp() {
		assertEquals(BuildConfig.class.getPackageName(), BuildConfig.APPLICATION_ID);
		assertEquals(R.class.getPackageName(), BuildConfig.APPLICATION_ID);
		// DEBUG must be true exactly for the "debug" build type.
		assertEquals("debug".equals(BuildConfig.BUILD_TYPE), BuildConfig.DEBUG);
	}

}
