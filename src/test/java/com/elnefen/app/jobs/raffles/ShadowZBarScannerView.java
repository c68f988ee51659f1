package com.elnefen.app.jobs.raffles;

import me.dm7.barcodescanner.zbar.ZBarScannerView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The scanner view without its native zbar/iconv libraries, which the JVM cannot load; results come from handleResult. */
@Implements(ZBarScannerView.class)
public class ShadowZBarScannerView extends org.robolectric.shadows.ShadowViewGroup {
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    public void setupScanner() {
    }
}
