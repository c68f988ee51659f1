package com.elnefen.app.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.util.Base64
import com.google.zxing.common.BitMatrix
import java.io.ByteArrayOutputStream
import java.io.IOException

class BitmapUtils(private val context: Context) {

    /**
     * Decodes the image behind uri, turned upright as its EXIF orientation says (read on API 24
     * and up). An image that cannot be read throws IOException.
     */
    fun correctBitmap(uri: Uri): Bitmap {
        val resolver = context.contentResolver
        val bitmap = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                ?: throw IOException("Cannot decode image $uri")
        val degrees = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resolver.openInputStream(uri)?.use {
                when (ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                    else -> 0f
                }
            } ?: 0f
        } else 0f
        if (degrees == 0f) return bitmap
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Scales bitmap down, keeping its proportions, to fit within maxWidth x maxHeight; a bitmap
     * that already fits is returned as it is.
     */
    fun downsample(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        val scale = minOf(maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
        if (scale >= 1f) return bitmap
        val width = Math.max(1, Math.round(bitmap.width * scale))
        val height = Math.max(1, Math.round(bitmap.height * scale))
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    companion object {

        /**
         * JPEG in Base64 without line breaks, as sent in photo_data; ImageUtils.decodeStringToBitmap
         * reads it back.
         */
        fun encodeImage(bitmap: Bitmap): String {
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
            return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
        }

        fun createBitmap(matrix: BitMatrix): Bitmap = ImageUtils.getBitmapFormBitMatrix(matrix)
    }
}
