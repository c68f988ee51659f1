package com.elnefen.app.jobs.home;

import me.dm7.barcodescanner.zbar.ZBarScannerView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The scanner view loads zbar's native decoder, which no JVM test can load: here the view is built
 * without the decoder, and the rest of it (layout, camera calls) runs as it is.
 */
@Implements(ZBarScannerView.class)
public class ShadowZBarScannerView extends org.robolectric.shadows.ShadowViewGroup {
    @Implementation
    protected static void __staticInitializer__() {}

    @Implementation
    public void setupScanner() {}
}
