package com.elnefen.app;

import me.dm7.barcodescanner.zbar.ZBarScannerView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/** The scanner view without zbar's native decoder, which no JVM test can load; the rest runs as it is. */
@Implements(ZBarScannerView.class)
public class ShadowZBarScannerView extends ShadowViewGroup {
    @Implementation
    protected static void __staticInitializer__() {}

    @Implementation
    public void setupScanner() {}
}
