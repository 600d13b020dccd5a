/*
 * Process-wide booleans; the aliases are Kotlin property references that own no storage, and the
 * get and set functions give Java-style access to three of the flags.
 */
package state

/**
 * Flags of the filter forms that live as long as the process. The forms read and write the same
 * flag under several names; each name below is one of the six flags that the first properties hold.
 */
object FilterFlags {
    /**
     * State of the "show properties under construction" switch, the one that sends ages.from=0
     * when it is off. The forms give it back to the switch when they are built again.
     */
    var agesSwitchChecked = true

    /** Set once the user has touched that switch, so a new filter no longer turns it back on. */
    var agesSwitchChanged = false

    /** Set while the "show contacted notices" switch is off, that is, contacted postings are excluded. */
    var excludeContacted = false

    /**
     * Set when a new search starts (and at the start of the process), so that the next filter form
     * reads its contacted switch once from the stored preference.
     */
    var initNoticesSwitch = true

    /** Makes that one-time read turn the contacted switch on instead of reading the preference. */
    var showContactedNotices = false

    /**
     * Seven more flags with no aliases, each starting false.
     */
    var filtersApplied = false
    var filtersCustomized = false
    var searchUpdated = false
    var isDirty = false
    var hideBackButton = false
    var askUserInfoShown = false
    var socialSignInPending = false

    /**
     * These ten names are agesSwitchChecked itself, so all read true at start and all are Boolean,
     * selectedPosition and selectedIndex included.
     */
    var showAllAges by ::agesSwitchChecked
    var ageFilterEnabled by ::agesSwitchChecked
    var ageFromChecked by ::agesSwitchChecked
    var agesChecked by ::agesSwitchChecked
    var showProperties by ::agesSwitchChecked
    var propertiesSelection by ::agesSwitchChecked
    var propertiesSwitchSelection by ::agesSwitchChecked
    var selectedPosition by ::agesSwitchChecked
    var selectedIndex by ::agesSwitchChecked
    var showPropertiesSwitchFlag by ::agesSwitchChecked
    /**
     * Returns agesSwitchChecked at the moment of the call.
     */
    fun getInitialSelection() = agesSwitchChecked

    /**
     * Four names for agesSwitchChanged.
     */
    var agesChanged by ::agesSwitchChanged
    var userChanged by ::agesSwitchChanged
    var ageFromTouched by ::agesSwitchChanged
    var agesSet by ::agesSwitchChanged

    /**
     * All three are excludeContacted: writing true under showContacted or includeContacted also
     * excludes contacted postings.
     */
    var showContacted by ::excludeContacted
    var includeContacted by ::excludeContacted
    var hideContacted by ::excludeContacted

    /**
     * Five names for initNoticesSwitch, true at start.
     */
    var FLAG_RELOAD_SWITCH_BROKER_SELECTION by ::initNoticesSwitch
    var restoreSwitchState by ::initNoticesSwitch
    var initContactedSwitch by ::initNoticesSwitch
    var needsSwitchSync by ::initNoticesSwitch
    var changeNoticeState by ::initNoticesSwitch
    /**
     * A Java-style getter and setter pair over initNoticesSwitch.
     */
    fun getRestoreSwitches() = initNoticesSwitch
    fun setRestoreSwitches(restore: Boolean) {
        initNoticesSwitch = restore
    }

    /**
     * Five names for showContactedNotices; getFromSavedState below returns the same value.
     */
    var ADD_BROKER_SELECTION_ON_NOTICES by ::showContactedNotices
    var forceContactedSwitch by ::showContactedNotices
    var forceContactedSwitchOn by ::showContactedNotices
    var showNoticesContacted by ::showContactedNotices
    var showNoticesContactedStateFlag by ::showContactedNotices
    fun getFromSavedState() = showContactedNotices
}
