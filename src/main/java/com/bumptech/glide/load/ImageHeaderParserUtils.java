/*
 * Asks each image header parser in turn for an orientation or an image type, all reading the same
 * stream. The stream is rewound after each attempt, and the first answer other than -1 or UNKNOWN
 * is returned. Streams that cannot be marked are first wrapped in a buffered stream drawn from the
 * byte array pool.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;

import bitmap.RecyclableBufferedInputStream;
import recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ImageHeaderParserUtils {

    public static int getOrientation(@NonNull List<ImageHeaderParser> parsers, InputStream is,
                                     @NonNull ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            // A null stream returns -1 without consulting any parser.
            return -1;
        }

        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // 5 MB read limit so each parser can reset to the start
        is.mark(5242880);
        // Stays -1 when the parser list is empty or no parser recognizes the header.
        int result = -1;

        for (int i = 0, size = parsers.size(); i < size; ++i) {
            final ImageHeaderParser parser = parsers.get(i);
            try {
                result = parser.getOrientation(is, byteArrayPool);
            } finally {
                // The reset in finally rewinds the stream even when a parser throws, before the
                // exception propagates, so the next read starts at the first byte.
                is.reset();
            }

            if (result != -1) {
                // The first parser to return an orientation wins, and later parsers are not asked.
                break;
            }
        }
        return result;
    }

    @NonNull
    public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers,
                                                      InputStream is, @NonNull ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // 5 MB read limit so each parser can reset to the start
        is.mark(5242880);
        // UNKNOWN is returned when the parser list is empty or no parser recognizes the header.
        ImageHeaderParser.ImageType result = ImageHeaderParser.ImageType.UNKNOWN;
        for (int i = 0, size = parsers.size(); i < size; ++i) {
            final ImageHeaderParser parser = parsers.get(i);
            try {
                result = parser.getType(is);
            } finally {
                is.reset();
            }

            // The first known type ends the search.
            if (result != ImageHeaderParser.ImageType.UNKNOWN) {
                break;
            }
        }

        return result;
    }
}
