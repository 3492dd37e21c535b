/*
 * Checks that the asset lister returns the Html category's pages sorted by file name, and an empty
 * list rather than an error for an unknown category.
 */
package com.cyvevel.jquery.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssetsManagerUtilsTest {

	@Test
	public void listsHtmlPagesInNameOrderAndNothingForAMissingCategory() {
		AssetsManagerUtils assets = new AssetsManagerUtils(RuntimeEnvironment.getApplication());
		assertEquals("01Get.html", assets.getSubItems("Html").get(0).name);
		assertEquals("02Set.html", assets.getSubItems("Html").get(1).name);
		assertTrue(assets.getSubItems("Missing").isEmpty());
	}
}
