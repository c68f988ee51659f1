/*
 * Checks StringValidators with one sample each way: an address with an @ passes and one without
 * fails, and an empty name fails while a plain name passes.
 */
package com.elnefen.app.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StringValidatorsTest {
    @Test public void emailAndNameRules() {
        assertTrue(StringValidators.INSTANCE.emailValidation("ann@shop.com"));
        assertFalse(StringValidators.INSTANCE.emailValidation("ann.shop.com"));
        assertFalse(StringValidators.INSTANCE.isValidName(""));
        assertTrue(StringValidators.INSTANCE.isValidName("Ann"));
    }
}
