package hh

import gh.SegmentedByteString
import java.util.Arrays

/** Returns the index of the segment that holds the byte offset `bufferPos`. */
internal fun SegmentedByteString.segment(bufferPos: Int): Int {
    // Look up bufferPos + 1 among the first segments.size directory entries.
    val index = Arrays.binarySearch(directory, 0, segments.size, bufferPos + 1)
    // On a miss binarySearch returns -(insertion point) - 1; this recovers the insertion point.
    return if (index >= 0) index else -(index + 1)
}
