/*
 * Removes diacritics from a string and maps Ł/ł to plain L/l.
 */
package app.ui

import java.text.Normalizer
import java.util.regex.Pattern

fun String.stripAccents2(): String {
    val string = this
    val pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
    // NFD splits accented letters into a base letter plus combining marks, so "é" becomes "e"
    // followed by a mark that the final replaceAll removes.
    val strTemp = StringBuilder(Normalizer.normalize(string, Normalizer.Form.NFD))
    var index = 0
    while (index < strTemp.length) {
        // Ł and ł have no NFD decomposition, so they are swapped by hand.
        if (strTemp[index] == 'Ł') {
            strTemp.deleteCharAt(index)
            strTemp.insert(index, 'L')
        } else if (strTemp[index] == 'ł') {
            strTemp.deleteCharAt(index)
            strTemp.insert(index, 'l')
        }
        index++
    }
    return pattern.matcher(strTemp).replaceAll("")
}
