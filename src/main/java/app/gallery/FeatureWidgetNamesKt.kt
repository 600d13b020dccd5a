/*
 * Gives the REFeatureWidget's labels a second set of names. Each getter returns the widget's own
 * TextView on every read, so text or visibility set through the new name shows on the same label
 * as through the old one.
 */
package app.gallery

import android.widget.TextView
import com.elriren.realestate.widget.REFeatureWidget

/**
 * The feature row's labels under the names the discarded postings' card uses, by the feature id
 * each label stands for (as REFeatureWidget.bindPosting pairs them).
 */
val REFeatureWidget.wmbrFeatureText: TextView get() = petsText

val REFeatureWidget.feature1000001Text: TextView get() = creditBankText

val REFeatureWidget.feature2000127Text: TextView get() = insuranceText

val REFeatureWidget.feature1000030Text: TextView get() = financingText

val REFeatureWidget.feature2000126Text: TextView get() = billText

val REFeatureWidget.feature2000169Text: TextView get() = pensionText

val REFeatureWidget.feature50000293Text: TextView get() = foreclosureText

val REFeatureWidget.additionalFeatureText: TextView get() = ownerText
