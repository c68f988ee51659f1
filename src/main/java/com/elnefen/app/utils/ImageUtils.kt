/*
 * Converts image data into Bitmaps: a Base64 string through BitmapFactory, or a ZXing BitMatrix
 * into black and white pixels.
 */
package com.elnefen.app.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import com.google.zxing.common.BitMatrix

object ImageUtils {


    fun decodeStringToBitmap(img: String): Bitmap {
        val decodedString = Base64.decode(img.toByteArray(), Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
    }

    fun getBitmapFormBitMatrix(matrix: BitMatrix): Bitmap {
        val width = matrix.width
        val height = matrix.height
        val pixels = IntArray(width * height)

        for (y in 0 until height) {
            // Row-major layout: in a 3-wide matrix, (x=1, y=1) lands at index 4.
            val offset = y * width
            for (x in 0 until width) {
                // Set bits become opaque black (-0x1000000 is 0xFF000000), unset bits opaque
                // white.
                pixels[offset + x] = if (matrix.get(x, y)) -0x1000000 else 0xFFFFFFFF.toInt()
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }
}
