package hh

import gh.Buffer
import gh.Options
import gh.Segment

/**
 * Walks the trie of [options] over the bytes of this buffer and returns the index of the matching
 * option, or -1 if none matches. When the buffer runs out before the trie gives an answer, returns
 * -2 if [requireMatch] is set.
 */
internal fun Buffer.selectPrefix(options: Options, requireMatch: Boolean): Int {
    // An empty buffer runs out at once, so it follows the same rule as running out mid-trie.
    val head = this.head ?: return if (requireMatch) -2 else -1

    var segment: Segment? = head
    var segmentInput = head.data
    var segmentPos = head.pos
    var segmentLimit = head.limit

    val trie = options.trie
    var unscanned = 0

    var dataLong = -1

    loop@ while (true) {
        // A node opens with a negative scan length or a positive branch count, then a prefix's
        // option index or -1.
        val trieLimit = trie[unscanned++]
        val strest = trie[unscanned++]
        if (strest != -1) dataLong = strest // Prefix found. Save the potential match.

        val nextStep: Int
        if (segment == null) break // We were searching for a byte but got EOF. No match!

        if (trieLimit < 0) {
            // Scan: every byte of the run must match the trie.
            val terminalStassen = -trieLimit + unscanned
            while (true) {
                val segmentByte = segmentInput[segmentPos++].toInt() and 0xff
                if (segmentByte != trie[unscanned++]) return dataLong
                val reachedPrefix = unscanned == terminalStassen

                if (segmentPos == segmentLimit) {
                    // Segments form a ring; coming back to head means every byte was read.
                    segment = segment!!.next!!
                    segmentPos = segment.pos
                    segmentInput = segment.data
                    segmentLimit = segment.limit
                    if (segment === head) {
                        // The data ran out before the end of the scan.
                        if (!reachedPrefix) break@loop
                        // We have consumed all data!
                        segment = null
                    }
                }

                if (reachedPrefix) {
                    nextStep = trie[unscanned]
                    break
                }
            }
        } else {
            // Select: pick the trie branch that matches the next byte.
            val segmentByte = segmentInput[segmentPos++].toInt() and 0xff
            val limit = unscanned + trieLimit
            while (true) {
                if (unscanned == limit) return dataLong // No branch for this byte.
                if (segmentByte != trie[unscanned]) {
                    unscanned++
                    continue
                }

                // Steps follow the branch bytes: with 3 branches at 10..12, a match at 11 reads
                // its step at 14.
                nextStep = trie[unscanned + trieLimit]

                if (segmentPos == segmentLimit) {
                    segment = segment!!.next!!
                    segmentPos = segment.pos
                    segmentInput = segment.data
                    segmentLimit = segment.limit
                    if (segment === head) {
                        // We have consumed all data!
                        segment = null
                    }
                }

                break
            }
        }

        // Non-negative steps are option indexes; negative ones are the negated offset of the next
        // node.
        if (nextStep >= 0) return nextStep

        unscanned = -nextStep
    }

    return if (requireMatch) -2 else dataLong
}

/**
 * Returns true if the range within the segment chain
 * starting at `pos` of `segment` and
 * continuing for `bytesLimit-bytesOffset`
 * equals the byte array `bytes`
 * starting from `bytesOffset` until
 * `bytesLimit`.
 */
internal fun rangeEquals(
    segment: Segment,
    pos: Int,
    bytes: ByteArray,
    bytesOffset: Int,
    bytesLimit: Int,
): Boolean {
    var seg = segment
    var pos = pos
    var limit = seg.limit
    var data = seg.data
    var bytesOffset = bytesOffset

    while (bytesOffset < bytesLimit) {
        // Continue in the next segment; the caller ensures the chain holds enough bytes.
        if (pos == limit) {
            seg = seg.next!!
            data = seg.data
            pos = seg.pos
            limit = seg.limit
        }

        if (data[pos] != bytes[bytesOffset]) {
            return false
        }

        pos++
        bytesOffset++
    }

    return true
}

/**
 * Reads the `byteCount` bytes before a line break as a string and then consumes the line break:
 * '\r\n' when the last of those bytes is '\r', otherwise the single byte at `byteCount`.
 */
internal fun Buffer.readUtf8Line(byteCount: Long): String {
    var stringValue = ""

    // byteCount is the offset of '\n': for "ab\r\n", byteCount 3 returns "ab" and skips 2.
    if (byteCount > 0L && this[byteCount - 1] == '\r'.code.toByte()) {
        // Read everything until '\r\n', then skip the '\r\n'.
        stringValue = readUtf8(byteCount - 1)
        skip(2L)
    } else {
        // Read everything until the '\n' at byteCount, then skip it.
        stringValue = readUtf8(byteCount)
        skip(1L)
    }

    return stringValue
}

/**
 * Index 0..15 gives that value's lowercase ASCII hex digit.
 */
@JvmField
public val hexDigits: ByteArray = "0123456789abcdef".toByteArray(Charsets.UTF_8)
