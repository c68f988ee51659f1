/*
 * Checks BasicStorage over the BASIC_STORAGE shared preferences, with the plain Application
 * configured so the app's own Application class is not used. storage() builds a new instance on
 * each call. A value read back through a new instance therefore shows it was written to the
 * preferences, not just held in memory.
 */
package com.elnefen.app.application;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.elnefen.app.model.SharedPreferenceStorage;

import io.paperdb.Paper;
import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BasicStorageTest {
    private BasicStorage storage() {
        Context context = RuntimeEnvironment.getApplication();
        return new BasicStorage(new SharedPreferenceStorage(
                context.getSharedPreferences("BASIC_STORAGE", Context.MODE_PRIVATE)));
    }

    @Test public void clientInfoIsStoredAsIdAndEmail() {
        BasicStorage storage = storage();
        // Before any save, the id reads as -1 and the email as the literal text "empty". A null
        // email is then stored and read back as an empty string.
        assertEquals(new Pair<>(-1L, "empty"), storage.getClientInfo());
        storage.saveClientInfo(42, null);
        assertEquals(new Pair<>(42L, ""), storage.getClientInfo());
        storage.saveClientInfo(7, "ann@shop.com");
        assertEquals(new Pair<>(7L, "ann@shop.com"), storage().getClientInfo());
    }

    @Test public void clearKeepsTokenAndServerUrlOnly() {
        Paper.init(RuntimeEnvironment.getApplication());
        BasicStorage storage = storage();
        assertEquals("https://api.prizedraw.example/", storage.getServerUrl());
        storage.saveFirebaseToken("fcm-token");
        storage.saveClientInfo(7, "ann@shop.com");
        storage.saveOrgId(12);
        storage.saveQrCode("QR12");

        // clear() must reset client info, organisation id and QR code to their defaults while
        // keeping the Firebase token and the server URL.
        storage.clear();

        assertEquals("fcm-token", storage.getFirebaseToken());
        assertEquals("https://api.prizedraw.example/", storage.getServerUrl());
        assertEquals(new Pair<>(-1L, "empty"), storage.getClientInfo());
        assertEquals(-1L, storage.getOrgId());
        assertEquals("", storage.getQrCode());
    }
}
