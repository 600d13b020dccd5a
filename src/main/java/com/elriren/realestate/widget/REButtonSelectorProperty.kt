/*
 * Shows up to 24 checkable property-type buttons, two to a table row across 12 rows. Their labels
 * come from a site-specific list, picked by AnalyticsTracker.siteId and stored in the shared
 * Filter.listPropertyTypes. The constructor picks that list, wraps long labels onto two lines,
 * sizes each row, reads the title and multi-select attributes, and numbers the buttons.
 * setCatalogButtondId tags each button with a catalog id by matching its label. Clicks and
 * setSelectionProperty then publish the tags of checked buttons through selectionAsInts, while
 * setSelection checks buttons by numeric position and publishes nothing.
 */
package com.elriren.realestate.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import analytics.AnalyticsTracker
import app.constants.FilterOptionAdapter
import app.search.Filter

import com.elriren.realestate.wimoveis.R

/**
 * The view is the click listener of all 24 buttons and of nothing else, so onClick only ever
 * receives one of those buttons.
 */
class REButtonSelectorProperty(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs), View.OnClickListener {
    /**
     * Maps a button index to the label shown on that button, inserted newline included; only
     * indices below the shown label count are filled.
     */
    val listMapPropertyType: MutableMap<Int, String> = mutableMapOf()
    var newMapPropertyType: Map<Int, String> = emptyMap()
    /**
     * Holds the catalog id tags of the checked buttons. It is an empty set when nothing is
     * checked, and its value is assigned directly, so updates must come from the main thread.
     */
    val selectionAsInts = MutableLiveData<Set<String>>()
    private val flags: List<Boolean> = mutableListOf(false, false, false, false,
        false, false, false)

    /**
     * List order drives everything below: index i gets label i, row contenedor(i/2 + 1) and value
     * i or i + 1.
     */
    private val buttons: List<CheckableButtonProperty>
    private val titleView: TextView
    private val dividerView: View
    /**
     * When true, button values and positions count from 0 instead of 1; it is read from the view
     * attributes.
     */
    private var multiSelect: Boolean = false
    private var initialized = false


        companion object {
            /**
             * Value given to the button whose computed value is 0, which only happens for index 0
             * in multi-select mode.
             */
            const val DEFAULT_FLAG: Int = 0
        }

        init {
            val view: View = LayoutInflater.from(getContext())
                .inflate(R.layout.widget_re_button_selector_property, this, true)

            buttons = listOf<CheckableButtonProperty>(
                view.findViewById<CheckableButtonProperty>(R.id.txt_button_selector_1),
                view.findViewById<CheckableButtonProperty>(R.id.txt_button_selector_2),
                view.findViewById<CheckableButtonProperty>(R.id.txt_button_selector_3),
                view.findViewById<CheckableButtonProperty>(R.id.txt_button_selector_4),
                view.findViewById<CheckableButtonProperty>(R.id.txt_button_selector_5),
                view.findViewById<CheckableButtonProperty>(R.id.txt_button_selector_6),
                view.findViewById<CheckableButtonProperty>(R.id.txt_button_selector_7),
                view.findViewById<CheckableButtonProperty>(R.id.txt_button_selector_8),
                view.findViewById<CheckableButtonProperty>(R.id.txt_button_selector_9),
                view.findViewById<CheckableButtonProperty>(R.id.txt_button_selector_10),
                view.findViewById<CheckableButtonProperty>(R.id.txt_button_selector_11),
                view.findViewById<CheckableButtonProperty>(R.id.txt_button_selector_12),
                view.findViewById<CheckableButtonProperty>(R.id.txt_button_selector_13),
                view.findViewById<CheckableButtonProperty>(R.id.txt_button_selector_14),
                view.findViewById<CheckableButtonProperty>(R.id.txt_button_selector_15),
                view.findViewById<CheckableButtonProperty>(R.id.txt_button_selector_16),
                view.findViewById<CheckableButtonProperty>(R.id.txt_button_selector_17),
                view.findViewById<CheckableButtonProperty>(R.id.txt_button_selector_18),
                view.findViewById<CheckableButtonProperty>(R.id.txt_button_selector_19),
                view.findViewById<CheckableButtonProperty>(R.id.txt_button_selector_20),
                view.findViewById<CheckableButtonProperty>(R.id.txt_button_selector_21),
                view.findViewById<CheckableButtonProperty>(R.id.txt_button_selector_22),
                view.findViewById<CheckableButtonProperty>(R.id.txt_button_selector_23),
                view.findViewById<CheckableButtonProperty>(R.id.txt_button_selector_24)
            )

            // Overwrites the shared Filter.listPropertyTypes on every construction; site ids "1"
            // to "7" pick a list and any other id falls back to the default list.
            Filter.listPropertyTypes = when (AnalyticsTracker.siteId) {
                "1" -> AnalyticsTracker.defaultPropertyTypes
                "2" -> AnalyticsTracker.propertyTypesSite2
                "3" -> AnalyticsTracker.propertyTypesSite3
                "4" -> AnalyticsTracker.propertyTypesSite4
                "5" -> AnalyticsTracker.propertyTypesSite5
                "6" -> AnalyticsTracker.propertyTypesSite6
                "7" -> AnalyticsTracker.propertyTypesSite7
                else -> AnalyticsTracker.defaultPropertyTypes
            }

            // A null list counts as 0 labels, so no button or row is made visible.
            val cantMapPropertyTypeDefaults = Filter.listPropertyTypes?.size ?: 0

            val size = buttons.size

            val title = view.findViewById<View>(R.id.txt_button_selector_title)
            titleView = title as TextView
            val view2 =
                view.findViewById<View>(R.id.view1)
            dividerView = view2
            val expandBtn: Button=  view.findViewById(R.id.expandBtn)

            expandBtn.setOnClickListener {
                // The expand button reveals all 12 rows only when the label count differs from 24;
                // take(24) on 12 ids keeps them all. It then hides itself, so it works once.
                if (Filter.listPropertyTypes?.size != buttons.size) {
                    val containersHide = mutableListOf(
                        R.id.contenedor1,
                        R.id.contenedor2,
                        R.id.contenedor3,
                        R.id.contenedor4,
                        R.id.contenedor5,
                        R.id.contenedor6,
                        R.id.contenedor7,
                        R.id.contenedor8,
                        R.id.contenedor9,
                        R.id.contenedor10,
                        R.id.contenedor11,
                        R.id.contenedor12
                    )
                    containersHide.take(buttons.size).forEach {
                        findViewById<TableRow>(it).visibility = VISIBLE
                    }
                    expandBtn.visibility = GONE
                }
            }

            // Caps the count at the button count: with 30 labels, only the first 24 are shown.
            val cantMapPropertyTypeCurrent = if (cantMapPropertyTypeDefaults > size) size else cantMapPropertyTypeDefaults

            buttons.forEachIndexed { index, button ->

                button.setOnClickListener(this@REButtonSelectorProperty)
            }

            // Two labels share a row; when either needs two lines, both buttons of that row are halved
            val linesBreak = buttons.mapIndexedNotNull { index, button ->
                val firstIndex = index * 2
                val secondIndex = firstIndex + 1

                // A pair yields entries only when both of its labels exist. With 5 labels, pairs
                // (0,1) and (2,3) give 4 entries and index 4 gets none.
                if (firstIndex < cantMapPropertyTypeCurrent && secondIndex < cantMapPropertyTypeCurrent) {
                    Filter.listPropertyTypes?.get(firstIndex).toString().needsLineBreak() to
                            Filter.listPropertyTypes?.get(secondIndex).toString().needsLineBreak()
                } else {
                    null
                }

            }.flatMap { (first, second) ->
                (first || second).let { truth -> listOf(truth, truth) }
            }

            buttons.forEachIndexed { index, buttonGrid ->

                        val containerBtn: Int = when (index) {
                            // Two buttons per row: index n goes to row n/2 + 1, so index 5 goes to
                            // contenedor3.
                            0 -> R.id.contenedor1
                            1 -> R.id.contenedor1
                            2 -> R.id.contenedor2
                            3 -> R.id.contenedor2
                            4 -> R.id.contenedor3
                            5 -> R.id.contenedor3
                            6 -> R.id.contenedor4
                            7 -> R.id.contenedor4
                            8 -> R.id.contenedor5
                            9 -> R.id.contenedor5
                            10 -> R.id.contenedor6
                            11 -> R.id.contenedor6
                            12 -> R.id.contenedor7
                            13-> R.id.contenedor7
                            14 -> R.id.contenedor8
                            15 -> R.id.contenedor8
                            16 -> R.id.contenedor9
                            17 -> R.id.contenedor9
                            18 -> R.id.contenedor10
                            19 -> R.id.contenedor10
                            20 ->R.id.contenedor11
                            21 -> R.id.contenedor11
                            22 -> R.id.contenedor12
                            23 -> R.id.contenedor12
                            else -> R.id.contenedor1
                        }


                       // Buttons at or beyond the label count are left as the layout defines them.
                       if (index < cantMapPropertyTypeCurrent) {
                           val row = findViewById<TableRow>(containerBtn).apply {
                               // insertLineBreak never returns null, so only an empty label takes
                               // this branch; the row is made visible again below in every case.
                               if (Filter.listPropertyTypes?.get(index).toString().insertLineBreak().isNullOrEmpty()) {
                                   visibility = VISIBLE
                               }
                           }
                           val layoutParams = buttonGrid.layoutParams
                           // getOrNull gives null past the paired entries, so the last button of
                           // an odd count falls to the else branch.
                           if (linesBreak.getOrNull(index) == true) {
                               layoutParams.height /= 2
                         } else {

                              // This is true when the label count is odd, so the last row holds a
                              // single button and lacks a linesBreak entry. Only then does the
                              // label itself decide whether the height is halved.
                              if ((cantMapPropertyTypeCurrent-1)%2 == 0) {
                                  if (index == cantMapPropertyTypeCurrent - 1 && Filter.listPropertyTypes?.get(index).toString().needsLineBreak()) {
                                      layoutParams.height /= 2
                                  } else {
                                      // Any row that is not halved gets its height reset to the
                                      // standard button height dimension.
                                      row.layoutParams =
                                          row.layoutParams.apply { height = resources.getDimensionPixelSize(R.dimen.button_height) }
                                  }
                              } else {
                                  row.layoutParams =
                                      row.layoutParams.apply { height = resources.getDimensionPixelSize(R.dimen.button_height) }
                              }
                         }
                     // This stored text is what setCatalogButtondId later compares against the
                     // catalog names.
                     listMapPropertyType[index] = Filter.listPropertyTypes?.get(index).toString().insertLineBreak()

                           row.visibility = VISIBLE
                           buttonGrid.visibility = VISIBLE
                           buttonGrid.text = listMapPropertyType[index]
                    // Assigning the params back applies the possibly halved height to the button.
                    buttonGrid.layoutParams = layoutParams

                }
            }

            // Attribute indices into BUTTON_SELECTOR_ATTRS: 2 is the title, 3 turns on
            // multi-select and 1 hides the title and divider.
            val typedArray = getContext().theme.obtainStyledAttributes(
                attrs, FilterOptionAdapter.BUTTON_SELECTOR_ATTRS, 0, 0
            )
            try {
                titleView.text = typedArray.getString(2)

                typedArray.getBoolean(0, true)

                multiSelect = typedArray.getBoolean(3, false)

                if (typedArray.getBoolean(1, false)) {
                    titleView.visibility = GONE
                    dividerView.visibility = GONE
                }
                // Numbers the buttons 0 to 23 in multi-select mode and 1 to 24 otherwise, the same
                // scheme setSelection uses for positions.
                buttons
                    .forEachIndexed { index, button ->
                    val value = if (multiSelect) index else index + 1
                    // DEFAULT_FLAG is 0, so this branch stores the same value the else branch
                    // would.
                    if (value == 0) button.value = DEFAULT_FLAG
                    else button.value = value
                }

            } finally{typedArray.recycle()}

        }

        /**
         * Collects the checked buttons and publishes the set of their catalog tags. Checked
         * buttons without a tag are dropped, so a tagless selection publishes an empty set.
         */
        private fun updateSelection() {
            val checked = buttons.filter(CheckableButtonProperty::checked)
            var selection: Set<String> = setOf()
            if (checked.isNotEmpty()) {
                buttons.forEach { it.checked = checked.contains(it) }
                selection = checked
                    .mapNotNull { it.getTag(R.id.type_property_id)?.toString() }
                    .toSet()
            }
            // Runs even when nothing is checked, so observers receive the empty set.
            selectionAsInts.value = selection
        }

        /**
         * Checks buttons by position rather than by tag and does not publish to selectionAsInts. A
         * null pair clears every button.
         */
        fun setSelection(pair: Pair<Int, Int>?) {
            val start = pair?.first
            val end = pair?.second
            buttons.forEachIndexed { index, button ->
                val position = if (multiSelect) index else index + 1
                if (start != null) {
                    // With single-select and the pair (2, 4), the buttons at indices 1, 2 and 3
                    // (positions 2 to 4) are checked. With (2, null), only position 2 is checked.
                    button.checked = if (end != null) position in start..end else position == start
                } else {
                    button.checked = false
                }
            }
        }

        /**
         * Checks the buttons whose tags match the given ids. A null or empty list only resets the
         * buttons and does not publish.
         */
        fun setSelectionProperty(selection: List<String>?) {
            if (selection.isNullOrEmpty()) {
                buttons.forEach {
                    it.checked = true
                    it.toggle()
                }
            } else {
                buttons.forEach { it.checked = false }
                // Ids with no matching tag are ignored. A repeated id checks the same button
                // again, so it has no further effect.
                selection.forEach { id ->
                    buttons.firstOrNull { (it.getTag(R.id.type_property_id)?.toString() ?: "") == id }
                        ?.checked = true
                }
                // Publishes the new set only in this branch.
                updateSelection()
            }
        }

        /**
         * True when a label holds more than one '/' or is longer than 15 characters with a space
         * at index 15 or later. "A/B/C" is true, and so is a 20-character label with a space at
         * index 16.
         */
        private fun String.needsLineBreak(): Boolean {
            return (this.count { it=='/'} > 1) ||
                    this.length > 15 && (this.indexOf(' ', 15) != -1)
        }

        /**
         * With two or more slashes, the label is split right after the second slash, so "A/B/C"
         * becomes "A/B/" and "C" on two lines. Otherwise, in a label longer than 15 characters,
         * the first space at index 15 or later becomes the newline.
         */
        private fun String.insertLineBreak() = if (this.contains('/') && this.count { it == '/' }>1) {
            val start = this.indexOf("/")
            val end = this.indexOf("/", start + 1)
            if (end != -1) {
                val firstPart = this.substring(0, end + 1)
                val secondPart = this.substring(end + 1)
                "$firstPart\n$secondPart"
            } else {
                this
            }
        } else if (this.length > 15) {
            val index = this.indexOf(' ', 15)

            if (index == -1) this else "${this.substring(0, index)}\n${this.substring(index + 1)}"
        } else {
            this
        }

        /**
         * Toggles the clicked button and then republishes the selection, so selectionAsInts
         * follows every click.
         */
        override fun onClick(view: View?) = (view as CheckableButtonProperty).toggle().let { updateSelection() }



        /**
         * Tags each button with the key of the first catalog entry whose name equals the button
         * text, with newlines compared as spaces. A label wrapped at a space therefore matches its
         * one-line name. Buttons with no match keep any earlier tag, and untagged buttons never
         * reach selectionAsInts.
         */
        public fun setCatalogButtondId(listIdNameCatalog : Map<String, String>)   {

            buttons.forEach { name  ->
              listIdNameCatalog.entries.firstOrNull { entry ->
                          entry.value.replace("\n", " ")
                              .replace(System.lineSeparator(), " ")== name.text.toString()
                              .replace("\n", " ")
                              .replace(
                                  System.lineSeparator(),
                                  " "
                              )
                  }
                  ?.also { entry ->
                      name.setTag(R.id.type_property_id, entry.key)
                      Log.d("TAG", name.getTag(R.id.type_property_id).toString())

                  }
      }
    }
    }
