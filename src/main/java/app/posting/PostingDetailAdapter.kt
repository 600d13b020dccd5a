/*
 * Turns one real-estate posting into a vertical list of detail sections, and picks which sections
 * appear from the posting type and the feature groups that have been loaded. Callers set posting
 * and features, and optionally viewersCount and units, then call buildItemTypes. It fills
 * itemTypes, which getItemCount and getItemViewType read. onCreateViewHolder maps each type
 * constant to a binding and a nested holder, and onBindViewHolder fills that holder, either inline
 * from adapter state or through the holder's own bind. The adapter is also the click listener for
 * several holders: onClick flips state in expandedFeature, unitTypeByKey or descriptionExpanded
 * and then redraws every row.
 */
package app.posting

import app.core.ListingDialogFragment as ClickAction
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseEventTracker
import app.analytics.ShowMoreEvent
import app.analytics.ShowMoreItem
import app.ui.getItemString
import app.ui.observeSelectedValue as getResponseCronut
import app.ui.loadLogo
import app.ui.parseFloatOrZero
import app.ui.setColoredAnnotatedText as setColoredText
import app.ui.setTextOrGone
import app.ui.setVisibleOrGone
import app.listing.Catalog
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.ui.IconGenerator
import com.elriren.realestate.common.vo.ListingSearch
import com.elriren.realestate.common.vo.Rating
import com.elriren.realestate.db.BSREPostingFromApi
import com.elriren.realestate.listing.data.repos.ContactRequest
import com.elriren.realestate.listing.ui.detail.UnitType
import com.elriren.realestate.wimoveis.R
import app.base.WmbrConstants
import contact.ContactResultObserver
import app.databinding.PostingAddressBinding as AddressMapBaseBinding
import app.databinding.BaseDevelopmentBinding
import app.databinding.DetailBase
import app.databinding.ImageItemBinding
import app.databinding.ImageTextRowBinding
import app.databinding.MapValue as ListItemPostingFeaturesBinding
import app.databinding.ListItemPostingRoomsBinding
import app.databinding.ListingDescriptionBase
import app.databinding.ListingDetailBinding
import app.databinding.PriceDetailsBaseBinding as PostingPricesBinding
import databinding.PricesDevBinding
import app.databinding.QuestionButtonsBinding
import app.databinding.TextGridBaseBinding
import app.databinding.TextPairBindingBase
import app.databinding.TitleValueBindingBase
import app.databinding.UnitsBindingBase
import app.alerts.create.ContactFormViewModel
import app.alerts.create.DevelopmentUnitInfo
import app.alerts.create.DevelopmentViewModel
import app.alerts.create.DisplayableFeature
import app.alerts.create.ListingViewModel
import formatting.AddressFormatter
import questions.QuestionDialogFragment
import user.UserContactData
import java.util.Locale

/**
 * Most of the String parameters are never read by the adapter itself; they are forwarded unchanged
 * into QuestionViewHolder and from there into QuestionDialogFragment. The listener, tracker and
 * view models are shared by every holder that the adapter creates.
 */
class PostingDetailAdapter(
    private val catalog: LiveData<Catalog>?,
    private val lastFilterSearchType: String,
    private val listener: PostingActionListener,
    private val tracker: FirebaseEventTracker?,
    private val fragmentManager: FragmentManager,
    private val sharedPreferences: SharedPreferences,
    private val context: Context,
    private val viewModelContact: ContactFormViewModel,
    private val viewModelFilter: ListingViewModel,
    private val postingId: String,
    private val userIdCustom : String,
    private val categoryListing : String,
    private val siteSection: String,
    private val leadType : String,
    private val postingTypes : String,
    private val sourceTypes : String,
    private val postingPosition : String,
    private val operationType : String,
    private val postingLeve : String,
    private val lifecycleOwner: LifecycleOwner,
    private val allowActions : Boolean,
    extra : String?,
    private val postingViewModel: DevelopmentViewModel
) : RecyclerView.Adapter<PostingDetailAdapter.PostingViewHolder>(), View.OnClickListener {

    /**
     * Must be assigned before buildItemTypes can produce rows. onCreateViewHolder also reads it
     * directly for SERVICES, ROOMS_DEV and QUESTIONS, so a lateinit exception follows if those
     * rows are created before it is set.
     */
    lateinit var posting : BSREPostingFromApi
    /**
     * A null or zero count leaves the LAST_VIEWERS row out. Any other value adds the row, and the
     * value is captured when that row's holder is created.
     */
    var viewersCount : Int? = null
    /**
     * Feature groups keyed by group id. buildItemTypes checks the keys "0", "1", "2", "4" and
     * "DEVELOPMENT_DATA", and the development status row reads "CFC3".
     */
    lateinit var features : Map<String, List<DisplayableFeature>>
    /**
     * Unit lists keyed by unit name. The sorted keys fill the units spinner, and a null or empty
     * map keeps the UNITS_DEV row out of development postings.
     */
    var units : Map<String, List<DevelopmentUnitInfo>>? = null
    /**
     * Flipped by onClick. While false, descriptions longer than 400 characters are cut to their
     * first 400 characters and the button reads "view more".
     */
    var descriptionExpanded = false
    /**
     * When true, the description rows show the posting's raw description instead of the copy whose
     * contact data is masked behind clickable labels.
     */
    var showFullDescription = false
    /**
     * Written on every buildItemTypes call for non-development postings. A null or empty value is
     * the condition under which the question buttons row is offered.
     */
    var cronutResponse : String? = null

    // The detail observer's names for the visits count and the full description flag.
    var visitCount: Int? by this::viewersCount
    /**
     * Both aliases are property delegates to the fields above, so reading or writing either one
     * reads or writes the backing field itself.
     */
    var fullDescriptionView: Boolean by this::showFullDescription

    /**
     * Ordered view type constants, one per row. The row position indexes straight into this list,
     * so it must be rebuilt and followed by a refresh whenever its inputs change.
     */
    private var itemTypes = listOf<Int>()
    /**
     * Per-tag UnitType state, keyed by the String tag of the clicked view and updated only inside
     * onClick.
     */
    private val unitTypeByKey: MutableMap<String, UnitType> = mutableMapOf()
    /**
     * Only the three keys seeded here can ever be expanded. ServicesViewHolder ids "1", "2" and
     * "4" look themselves up in this map, a holder whose id is missing draws nothing, and onClick
     * ignores tags that are not present.
     */
    private var expandedFeature: MutableMap<String, Boolean> = linkedMapOf("1" to false, "2" to false, "4" to false)

    /**
     * Returns silently unless both posting and features are set, so it can be called after each
     * one arrives and only the last call builds rows. Example: a non-development posting with
     * viewersCount 3, feature keys "0" and "1", an empty response and a for-sale search yields
     * POSTING_ADDRESS, POSTING_PRICES, LAST_VIEWERS, DESCRIPTION, FEATURES, QUESTIONS, CONTACT,
     * SERVICES and ADDRESS, which is nine rows.
     */
    fun buildItemTypes() {
        if (!::features.isInitialized || !::posting.isInitialized) return
        val posting = posting

        // The development and regular layouts are chosen only by this posting type string. Any
        // other value, including null, takes the regular branch.
        val isDev = posting.postingType?.postingType == "DEVELOPMENT"

        itemTypes = if(isDev){
             // Development rows always start with the address and price sections and always
             // include the description. The viewers, development data and units rows are each
             // added only when their data is present.
             arrayListOf(POSTING_ADDRESS_DEV, POSTING_PRICES_DEV).apply {
                if (viewersCount != null && viewersCount != 0) add(LAST_VIEWERS)
                if (features.containsKey("DEVELOPMENT_DATA")) add(FEATURES_DEV)
                add(DESCRIPTION_DEV)
                // Both a null map and an empty map keep the units row out.
                if (units != null && units!!.isNotEmpty()) add(UNITS_DEV)
            }
        }
        else {
            // Regular rows start with the address and price sections. The description always
            // follows the optional viewers row, and the features row is added only when feature
            // group "0" exists.
            arrayListOf(POSTING_ADDRESS, POSTING_PRICES).apply {
                if (viewersCount != null && viewersCount != 0) add(LAST_VIEWERS)

                add(DESCRIPTION)

                if (features.containsKey("0")){
                    add(FEATURES)
                }

                // The value is read once for each buildItemTypes call, logged, and stored in
                // cronutResponse. ContactViewHolder reads the same source separately when it
                // binds.
                val df = getResponseCronut(lifecycleOwner, postingViewModel)
                Log.d("response cronut", df.toString())
                cronutResponse =  df

                // Question buttons are offered only when the response is null or empty and the
                // current search is for sale, for rent or temporary. A null filter state, or any
                // other search type, adds nothing.
                if (cronutResponse.isNullOrEmpty()) {
                    val filterState = viewModelFilter.filterState.value
                        when (filterState?.searchType) {
                            ListingSearch.FOR_SALE,
                            ListingSearch.FOR_RENT,
                            ListingSearch.TEMPORARY -> {
                                add(QUESTIONS)
                            }
                            else -> {}
                        }
                }
            }
        }

        // Second stage: the rows common to both layouts are appended to a mutable copy, and the
        // copy is assigned back to itemTypes at the end.
        itemTypes.toMutableList().apply {
            add(CONTACT)

            // The services row depends only on feature group "1" and appears in both layouts.
            if (features.containsKey("1"))  add(SERVICES)

            // Development postings add the general features row for group "4". They add a
            // blueprint row when at least one picture has type id "10".
            if (isDev){
                if (features.containsKey("4")) add(ROOMS_DEV)
                val pictures = posting.pictures
                if (pictures != null) {
                    val listBP = pictures.find {
                        it.type?.id == "10"
                    }
                    if (listBP != null) add(BLUEPRINT)
                }
            }
            else {
                // Regular postings can show both the rooms row for group "2" and the general
                // features row for group "4". Both rows use ServicesViewHolder with different ids.
                if (features.containsKey("2")) add(ROOMS)
                if (features.containsKey("4")) add(ROOMS_DEV)
            }

            // The map section is appended unconditionally, so it is always the last row.
            add(ADDRESS)

            itemTypes = this
        }

        // The row list can change in any way between calls, so a full refresh is used rather than
        // per-item notifications.
        notifyDataSetChanged()
    }

    interface PostingActionListener {
        fun onPostingChanged(posting: BSREPostingFromApi)
        /**
         * By default, a tap on masked contact data in the description behaves exactly like the
         * contact action. Implementers override this only when the two should differ.
         */
        fun onDescriptionMoreClick() = onContactClick()

        /** Contact data is shown once the user has asked for it through a lead. */
        fun onContactClick()
    }

    /**
     * Base holder for every section. The default bind does nothing, so holders that do not
     * override it are filled by their own init block or by a dedicated branch in onBindViewHolder.
     * The catalog is taken from the LiveData at creation time and is used for feature name
     * lookups.
     */
    abstract class PostingViewHolder(itemView: View, val catalog: Catalog? = null) : RecyclerView.ViewHolder(itemView) {

        open fun bind(posting: BSREPostingFromApi) {
            // Nothing
        }

        /**
         * Summary line plus address line for regular postings.
         */
        class AddressViewHolder(val binding: TitleValueBindingBase, catalog: Catalog?) : PostingViewHolder(binding.root, catalog) {

            override fun bind(posting: BSREPostingFromApi) {
                // Null values are skipped before joining, so no empty pieces sit between the " · "
                // separators.
                val mainFeatures = ArrayList<String>()
                posting.totalArea?.let { mainFeatures.add(it) }
                posting.coveredArea?.let { mainFeatures.add(it) }
                posting.rooms?.let { mainFeatures.add(it) }
                posting.bathrooms?.let { mainFeatures.add(it) }
                posting.parking?.let { mainFeatures.add(it) }
                val featuresText = mainFeatures.joinToString(" · ")

                // superscript the "2" of every "m2"
                val areaIndexes = ArrayList<Int>()
                // Scans for every occurrence of "m2", restarting one character after each hit.
                // "120 m2 · 80 m2" therefore records both positions.
                var index = featuresText.indexOf("m2")
                while (index >= 0) {
                    areaIndexes.add(index)
                    index = featuresText.indexOf("m2", index + 1)
                }
                val featuresSpannable = SpannableString(featuresText)
                for (areaIndex in areaIndexes) {
                    // Each span covers only the "2" that follows the "m". Example: in "120 m2" the
                    // hit is at index 4, so the superscript and the 0.7 size apply to the range 5
                    // to 6.
                    featuresSpannable.setSpan(SuperscriptSpan(), areaIndex + 1, areaIndex + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    featuresSpannable.setSpan(RelativeSizeSpan(0.7F), areaIndex + 1, areaIndex + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                val location = posting.location
                // formatFullName receives true only when the street name is present and not empty.
                val locationCombined = location?.location?.formatFullName(location.address?.name?.isNotEmpty() == true)
                val addressName = posting.location?.address?.name
                val addressCombined = if (addressName != null) "$addressName $locationCombined" else locationCombined

                // When both the street name and the location are null, the text view receives an
                // empty string.
                val addressText = SpannableString(addressCombined ?: "")
                binding.txtFeatures.text = featuresSpannable
                binding.txtAddress.text = addressText
            }
        }

        /**
         * The map can arrive before or after bind. Both onMapReady and bind call updateMap, which
         * does nothing until the map and a position are both available.
         */
        class MapViewHolder(
            val binding: AddressMapBaseBinding,
            val tracker: FirebaseEventTracker?
        ) : PostingViewHolder(binding.root, null), OnMapReadyCallback {

            private lateinit var googleMap: GoogleMap
            private var latLng: LatLng? = null
            private var title: String? = null

            init {
                // MapView requires its own onCreate before it can load. A null state bundle is
                // passed because the holder keeps no saved map state.
                binding.mapView.onCreate(null)
                binding.mapView.getMapAsync(this)
            }

            override fun onMapReady(googleMap: GoogleMap) {
                MapsInitializer.initialize(binding.root.context.applicationContext)
                // Hides the map toolbar that would otherwise offer opening the position in an
                // external maps app.
                googleMap.uiSettings?.isMapToolbarEnabled = false
                this.googleMap = googleMap
                updateMap()
            }

            override fun bind(posting: BSREPostingFromApi) {
                val location = posting.location

                val address = location?.address?.name
                val locationCombined = location?.location?.formatFullName(true)

                val addressCombined = AddressFormatter.format(address, locationCombined)

                binding.txtAddress.text = addressCombined

                // Both coordinates must be present to place the marker. Without them the map view
                // is hidden and only the address text is shown.
                if (location?.postingGeolocation?.geolocation?.latitude != null && location.postingGeolocation?.geolocation?.longitude != null) {
                    // Each !! relies on the null checks in the condition just above.
                    latLng = LatLng(location.postingGeolocation!!.geolocation!!.latitude!!, location.postingGeolocation!!.geolocation!!.longitude!!)
                    title = posting.title
                    binding.mapView.visibility = View.VISIBLE
                    updateMap()
                } else
                    binding.mapView.visibility = View.GONE

                // Development postings use a larger address heading, 18 sp.
                if(posting.postingType?.postingType == "DEVELOPMENT")
                    binding.txtAddressTitle.textSize = 18F
            }

            private fun updateMap() {
                // Exits until bind has supplied coordinates and onMapReady has stored the map, so
                // the call order of the two does not matter.
                val latLng = latLng ?: return
                if (!::googleMap.isInitialized) return

                // add marker in the map
                val markerOptions = MarkerOptions().position(latLng)
                val marker = googleMap.addMarker(markerOptions)

                // IconGenerator renders the inflated circle layout into a bitmap for the marker.
                // Its own background is removed, so only the layout's drawable shows.
                val builder = IconGenerator(itemView.context)
                builder.setBackground(null)
                val customizedIconMarker = LayoutInflater.from(itemView.context).inflate(R.layout.marker_posting_circle, null)
                customizedIconMarker.setBackgroundResource(R.drawable.bg_posting_circular)
                builder.setContentView(customizedIconMarker)

                marker.setIcon(BitmapDescriptorFactory.fromBitmap(builder.makeIcon()))

                // move to the latLng set
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15F)
                googleMap.moveCamera(cameraUpdate)

                googleMap.setOnCameraIdleListener(com.appsflyer.internal.a_2(this))
            }
        }


        /**
         * Holds the description row's binding, its patterns and its label. The text itself is
         * filled by the adapter's DescriptionViewHolder branch in onBindViewHolder.
         */
        class DescriptionViewHolder(
            val binding: ListingDescriptionBase,
            onClick: View.OnClickListener,
            val lastFilterSearchType : String,
            val listener: PostingActionListener
        ) : PostingViewHolder(binding.root, null) {

            /**
             * Replacement applies these patterns in reverse order, index 3 first and index 0 last.
             * Reordering the list changes which spans of text are replaced first.
             */
            val regexes = listOf<Regex>(
                Regex("((www\\.)?(\\w)*\\.com(\\.(\\w){2})?)"), // Regex for URL
                Regex("((\\w){1,14}@[A-Z a-z 0-9]*\\.com(\\.\\w*)?)"), // Regex for Email
                Regex("(\\+?[0-9]{2,4}.)?((\\(?[0-9]{2,4}\\)?.)?[0-9]{2,4}.[0-9]{4})"), // Regex for Phone Numbers
                Regex("([0-9]{2}.?[0-9]{2}.?[0-9]{2}.?[0-9]{2}.?([0-9]{2}.?)?)") // Regex for MX phone
            )

            /**
             * The label that replaces each piece of matched contact data, resolved once when the
             * holder is created.
             */
            val contactViewData: String = itemView.context.getString(R.string.contact_view_data)
            init {
                // The adapter is the listener here, and its branch for txt_more_description flips
                // descriptionExpanded and redraws.
                binding.txtMoreDescription.setOnClickListener(onClick)
            }
        }

        class FeaturesViewHolder(val binding: ListItemPostingFeaturesBinding) : PostingViewHolder(binding.root, null) {

            /**
             * Returns null, which clears the target text view, whenever the matched text contains
             * "null". A missing id gives an empty string rather than null.
             */
            fun featureText(features: List<DisplayableFeature>?, id: String): SpannableString? {
                val text = features?.firstOrNull { it.id == id }?.text ?: ""
                val spannable = SpannableString(text)
                if (spannable.contains("null")) return null

                // Unlike the address summary, only the first "m2" gets the smaller superscript 2.
                val areaIndex = spannable.indexOf("m2")
                if (areaIndex != -1) {
                    spannable.setSpan(SuperscriptSpan(), areaIndex + 1, areaIndex + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(RelativeSizeSpan(0.7F), areaIndex + 1, areaIndex + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                // the first line is shown in black
                val lineBreak = spannable.indexOf("\n")
                // The black color runs from index 0 through the line break. Example: in "Area\n120
                // m2" the break is at index 4, so characters 0 to 5 are colored.
                if (lineBreak != -1) {
                    val color = itemView.context.getColor(R.color.black)
                    spannable.setSpan(ForegroundColorSpan(color), 0, lineBreak + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                return spannable
            }
        }

        /**
         * Serves three row types: services with id "1", rooms with id "2", and general features
         * with id "4". The id picks both the feature group and the expandedFeature entry used when
         * binding.
         */
        class ServicesViewHolder(val binding: ListItemPostingRoomsBinding, title: Int, itemDev: Boolean, id: String, adapter: RecyclerView.Adapter<PostingViewHolder>, onClick: View.OnClickListener)
            : PostingViewHolder(binding.root, null) {
                /**
                 * Kept so onBindViewHolder can rebuild the "view more" and "view less" texts with
                 * this title.
                 */
                val titleRes = title
                val id = id

            init {
                val serviceFeatureName = itemView.context.getString(title)
                binding.titleView.text = serviceFeatureName

                // In development postings the title is drawn at 14 sp. The value view is shown
                // only for the services row, id "1".
                if (itemDev){
                    if (id.equals("1"))
                        binding.valueView.visibility = View.VISIBLE
                    binding.titleView.textSize = 14f
                }

                // Initial collapsed label. onBindViewHolder overwrites it on every bind, depending
                // on the expansion state.
                binding.txtViewMore.text = itemView.context.getString(R.string.listing_detail_rooms_view, serviceFeatureName)
                // Both views report to the adapter. The adapter acts only on the view ids it
                // lists, and uses the tag set below to tell the groups apart.
                itemView.setOnClickListener(onClick)
                binding.txtViewMore.setOnClickListener(onClick)
                // The tag equals the holder id for the three known ids, and onClick reads it back
                // as the expandedFeature key.
                if (id.equals("1"))
                    binding.txtViewMore.setTag("1")
                if (id.equals("2"))
                    binding.txtViewMore.setTag("2")
                if (id.equals("4"))
                    binding.txtViewMore.setTag("4")
            }
        }

        /**
         * Four preset question buttons. A tap sends the question straight away when the stored
         * user contact data is complete; otherwise it opens QuestionDialogFragment with the
         * forwarded tracking values.
         */
        class QuestionViewHolder(val binding: QuestionButtonsBinding,
                                 val tracker: FirebaseEventTracker?,
                                 val sharedPreferences: SharedPreferences,
                                 val postingId: String,
                                 val userIdCustom : String,
                                 val categoryListing : String,
                                 val siteSection: String,
                                 val leadType : String,
                                 val postingTypes : String,
                                 val sourceTypes : String,
                                 val postingPosition : String,
                                 val operationType : String,
                                 val postingLeve : String,
                                 val viewModelContact: ContactFormViewModel,
                                 viewModelFilter: ListingViewModel,
                                 private val allowActions: Boolean,
                                 val fragmentManager: FragmentManager,
                                 val posti: BSREPostingFromApi,
                                 val lifecycleOwner: LifecycleOwner,
                                 context : Context

        ) : PostingViewHolder(binding.root, null), View.OnClickListener {

            var questionMessage: String? = null
            var selectedQuestion: String? = null

            /**
             * All four buttons share this holder's onClick, which tells them apart only by their
             * button text.
             */
            init {
                binding.btnQuestionZero.setOnClickListener(this)
                binding.btnQuestionOne.setOnClickListener(this)
                binding.btnQuestionTwo.setOnClickListener(this)
                binding.btnQuestionThree.setOnClickListener(this)
                sharedPreferences.getString("MESSAGEQUESTIONPOST", "")

                // Button labels are replaced only for sale and rent searches. A null filter state
                // or any other search type keeps the labels from the layout.
                val filterState = viewModelFilter.filterState.value
                if (filterState != null) {
                    when (filterState.searchType) {
                        ListingSearch.FOR_SALE -> {
                            binding.btnQuestionThree.text = getItemString(R.string.question_default_two_compra)
                            binding.btnQuestionZero.text = getItemString(R.string.question_default_cero_compra)
                            binding.btnQuestionTwo.text = getItemString(R.string.question_default_three_compra)
                            binding.btnQuestionOne.text = getItemString(R.string.question_default_one_compra)
                        }
                        ListingSearch.FOR_RENT -> {
                            binding.btnQuestionThree.text = getItemString(R.string.question_default_three_alquiler)
                            binding.btnQuestionZero.text = getItemString(R.string.question_default_cero_alquiler)
                            binding.btnQuestionTwo.text = getItemString(R.string.question_default_two_alquiler)
                            binding.btnQuestionOne.text = getItemString(R.string.question_default_one_alquiler)
                        }
                        else -> {}
                    }
                }
            }

            /**
             * Stores the posting id under "MESSAGEQUESTIONPOST". onBindViewHolder calls it each
             * time the question row is bound.
             */
            fun sendAnswer(contextOut: Context) {
                sharedPreferences.edit().putString("MESSAGEQUESTIONPOST", postingId).apply()
            }

            override fun onClick(view: View?) {
                // The cast relies on this listener being attached only to the four buttons.
                questionMessage = (view as Button).text.toString()
                // The raw button text is saved under "MESSAGEQUESTION" before the prefix below is
                // added.
                sharedPreferences.edit().putString("MESSAGEQUESTION", questionMessage).apply()
                val flatPostingId = sharedPreferences.getString("FLATPOSTINGID", "")!!
                selectedQuestion = questionMessage
                // The text that is sent carries a prefix. Example: a button reading "Is it
                // available?" produces "Perguntar: Is it available?".
                questionMessage = "Perguntar: $selectedQuestion"

                // All three stored fields must be non-empty strings to skip the dialog.
                if (UserContactData.name != "" && UserContactData.email != "" && UserContactData.phone != "") {
                    // The request result is observed for the lifecycle of the owner that the
                    // adapter was given. ContactResultObserver receives this holder and the
                    // "Ficha" origin string.
                    viewModelContact.sendContactRequest(
                        postingId,
                        ContactRequest(UserContactData.email, questionMessage!!, UserContactData.name, UserContactData.phone, false)
                    ).observe(lifecycleOwner, ContactResultObserver(this, "Ficha"))
                } else {
                    // Without complete contact data, the dialog collects it. It receives the same
                    // origin string, the posting and every tracking value, and is shown with the
                    // tag "questionRealState".
                    QuestionDialogFragment(
                        "Ficha",
                        posti,
                        postingId,
                        userIdCustom,
                        categoryListing,
                        siteSection,
                        leadType,
                        postingTypes,
                        sourceTypes,
                        postingPosition,
                        operationType,
                        postingLeve,
                        allowActions
                    ).show(fragmentManager, "questionRealState")
                }
            }
        }

        /**
         * Publisher and contact section: title, logo, tags, phone numbers, ratings and message.
         */
        class ContactViewHolder(
            val binding: ListingDetailBinding,
            fragmentManager: FragmentManager,
            val listener: PostingActionListener,
            val context: Context,
            val lifecycleOwner: LifecycleOwner,
            val postingViewModel: DevelopmentViewModel
            ) : PostingViewHolder(binding.root, null)
        {
            /**
             * Replaces the view's text with the phone at index only when that entry exists and its
             * type is "PHONE". Otherwise it hides the view and returns. A null phone list keeps
             * the current text and only styles it.
             */
            fun showPhone(posting: BSREPostingFromApi, index: Int, phoneTxt: TextView) {
                var phoneText = phoneTxt.text.toString()
                posting.contactInfo?.phone?.let { phoneList ->
                    if (index >=0 && index < phoneList.size && phoneList[index].phoneType == "PHONE")
                        phoneText = phoneList[index].phone
                    else
                    {
                        phoneTxt.visibility=View.GONE
                        return
                    }
                }
                val content = SpannableString(phoneText)
                // Underline and black color cover the whole number. Flag 0 is used for both spans.
                content.setSpan(UnderlineSpan(),0,phoneText.length,0)
                content.setSpan(ForegroundColorSpan(context.getColor(R.color.black)),0,phoneText.length,0)
                phoneTxt.text = content
            }

            @SuppressLint("ResourceAsColor")
            override fun bind(posting: BSREPostingFromApi) {
                // The same source that decides the question buttons row. A value longer than 5
                // characters collapses the phone button below.
                val id_idea_optima :String? = getResponseCronut(lifecycleOwner, postingViewModel)

                // Publisher type id "1" selects the advertiser heading; every other value,
                // including null, selects the general heading.
                binding.txtTitle2.text = if (posting.publisher?.publisherType?.id == "1")
                                                context.getString(R.string.listing_detail_data_title_advertiser)
                                         else context.getString(R.string.listing_detail_data_title)
                // Any non-null approved value shows the publisher logo; null hides it.
                if (posting.publisher?.approved  != null) {
                    binding.imgApproved.loadLogo(posting.publisher!!.getThumbnailUrl())
                    binding.imgApproved.visibility = View.VISIBLE
                } else binding.imgApproved.visibility = View.GONE

                binding.txtPhone.text = posting.contactInfo?.contactName
                // Forces pending data binding work to run now, so the texts set above are laid out
                // in this bind.
                binding.executePendingBindings()

                // The premier tag goes on one of two image views, depending on whether the
                // approved logo is shown.
                if (posting.publisher?.approved != null)
                    binding.imgTagPremier.setVisibleOrGone(posting.publisher?.premier == true)
                else
                    binding.imgTagPremier1.setVisibleOrGone(posting.publisher?.premier == true)

                if (id_idea_optima != null && id_idea_optima.length > 5) {
                    val layoutParams = binding.btnPhone.layoutParams

                    // Multiplying by 0 always yields a height of 0 pixels. The button stays in the
                    // layout but takes no space, and it is disabled as well.
                    layoutParams.height = (0 * binding.btnPhone.context.resources.displayMetrics.density).toInt()

                    binding.btnPhone.layoutParams = layoutParams
                    binding.btnPhone.isClickable = false
                    binding.btnPhone.isEnabled = false
                }
                // The listener is attached even after the collapse above, but a disabled button
                // does not dispatch clicks.
                binding.btnPhone.setOnClickListener(ContactClickListener(this,posting))

                //listing phone number
                var phoneList = ArrayList<Int>()
                // Collects the indexes of "PHONE" entries, in list order. Example: types other,
                // PHONE, PHONE give [1, 2]. Index 1 goes to get_number and index 2 to
                // get_number_1, and any further phones are not shown.
                posting.contactInfo?.phone?.let { contactList ->
                    contactList.onEachIndexed {index, value ->
                        if (value.phoneType == "PHONE")
                            phoneList.add(index)
                    }
                }
                // With no "PHONE" entries, both number views are hidden. With exactly one, the
                // second view is hidden.
                if(phoneList.isNotEmpty()) {
                    var index0 = phoneList.get(0)
                    showPhone(posting,index0,binding.root.findViewById(R.id.get_number))
                    if(phoneList.size > 1) {
                        var index1 = phoneList.get(1)
                        showPhone(posting,index1,binding.root.findViewById(R.id.get_number_1))
                    }
                    else
                        binding.root.findViewById<TextView>(R.id.get_number_1).visibility = View.GONE
                }
                else {
                    binding.root.findViewById<TextView>(R.id.get_number).visibility = View.GONE
                    binding.root.findViewById<TextView>(R.id.get_number_1).visibility = View.GONE
                }

                binding.txtViewMore.setOnClickListener(ContactClickListener(posting,this,1))
                binding.txtViewMoreDescription.setOnClickListener(ContactClickListener(posting,this,2))

                // Setting paintFlags replaces every existing flag with the underline flag alone.
                binding.txtLink.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                binding.txtLink.setOnClickListener(ClickAction(posting))


                // Without statistics, the star icon and the rating title are hidden. With
                // statistics but no ratings, the star turns gray and the title falls back to a
                // string resource when the average text is empty.
                if (posting.publisher?.publisherFeedbackStatistics != null) {
                    if (posting.publisher!!.publisherFeedbackStatistics!!.ratings.isNullOrEmpty()) {
                        binding.starsIcon.setColorFilter(Color.GRAY)
                        binding.txtRatingsTitle.text = if (posting.publisher!!.publisherFeedbackStatistics!!.averageText.isNullOrEmpty())
                        getItemString(R.string.tiltle_ratings)
                        else posting.publisher!!.publisherFeedbackStatistics!!.averageText
                    } else{
                        // The ratings container is cleared before the rows are added, so rebinding
                        // a recycled holder does not duplicate them.
                        binding.starsIcon.setColorFilter(Color.rgb(255, 219, 94))
                        binding.txtRatingsTitle.text = posting.publisher!!.publisherFeedbackStatistics!!.averageText
                        binding.ratingsContainer.removeAllViews()

                        for (rating: Rating in posting.publisher!!.publisherFeedbackStatistics!!.ratings!!) {
                            val starViews = LayoutInflater.from(context).inflate(R.layout.reputation_items,null,false)
                            val titleStarts = starViews.findViewById<TextView>(R.id.tv_title_starts)
                            val resultStarts = starViews.findViewById<TextView>(R.id.tv_result_starts)
                            val startViewItems = starViews.findViewById<RatingBar>(R.id.rb_starts)
                            // The RatingBar's progress drawable is a layer list. Layer 2 is tinted
                            // yellow, layer 1 yellow, and layer 0 a dark gray.
                            val progressDrawable = startViewItems.progressDrawable as LayerDrawable

                            progressDrawable.getDrawable(2).setTint(Color.rgb(255, 219, 94))

                            val progressDrawable1 = progressDrawable.getDrawable(1)
                            // Only the last tint mode and tint set on this layer remain in effect,
                            // which are SRC_ATOP and yellow.
                            progressDrawable1.setTintMode(PorterDuff.Mode.DST_ATOP)
                            progressDrawable1.setTint(Color.rgb(255, 219, 94))
                            progressDrawable1.setTintMode(PorterDuff.Mode.SRC_ATOP)
                            progressDrawable1.setTint(Color.rgb(255, 219, 94))

                            progressDrawable.getDrawable(0).setTint(Color.parseColor("#484848"))
                            titleStarts.text =rating.title
                            // The average is converted through its string form into the float that
                            // the RatingBar takes.
                            startViewItems.rating = rating.average.toString().parseFloatOrZero()
                            resultStarts.text =rating.averageText.toString()
                            binding.ratingsContainer.addView(starViews)
                        }
                    }
                } else {
                    binding.starsIcon.visibility = View.GONE
                    binding.txtRatingsTitle.visibility = View.GONE
                }

                binding.txtMessage.text = posting.publisherMessage
            }
        }
        /**
         * Development unit list: a spinner of unit names above a nested list of the selected
         * units.
         */
        class UnitsViewHolder(val binding: UnitsBindingBase, onClick: View.OnClickListener) : PostingViewHolder(binding.root, null) {
            var unitNames: MutableList<String> = ArrayList()

            companion object {
                // Each call installs a new LinearLayoutManager and a new UnitsAdapter for the
                // given units. The heading shows their count, so three units put "3" into the size
                // string.
                fun setUnits(holder : UnitsViewHolder, filteredUnits: List<DevelopmentUnitInfo>) {
                    holder.binding.unitsRecycler.layoutManager = LinearLayoutManager(holder.itemView.context)
                    val unitsSize = holder.itemView.context.getString(R.string.units_development_list_size, filteredUnits.size.toString())
                    holder.binding.titleText.text = unitsSize
                    holder.binding.unitsRecycler.adapter = UnitsAdapter(filteredUnits, UnitClickListener(holder))
                }
            }
        }

        /**
         * Price section for regular postings. The layout depends on whether the last search was
         * for rent.
         */
        class PriceViewHolder(val binding: PostingPricesBinding, val lastFilterSearchType: String, catalog: Catalog?)
            : PostingViewHolder(binding.root, catalog) {

            override fun bind(posting: BSREPostingFromApi) {
                // Compares the last search type passed in at creation with the rent id.
                val isForRent = lastFilterSearchType == ListingSearch.FOR_RENT.id
                // Outside rent searches, the first operation fills the buy fields with two prices
                // and a discount, and the second operation fills the rent title and price.
                if (!isForRent) {
                    val priceOperationType = posting.priceOperationTypes?.getOrNull(0)

                    // The title is shown only when an operation exists at that position.
                    binding.txtBuyTitle.setTextOrGone(priceOperationType?.operationType?.metadata?.trimmedDescription.takeIf { priceOperationType != null })
                    binding.txtBuyPrice.setTextOrGone(priceOperationType?.prices?.getOrNull(0)?.formattedPrice)
                    binding.txtBuyPriceDolar.setTextOrGone(priceOperationType?.prices?.getOrNull(1)?.formattedPrice)
                    // The discount percentage is formatted with the English locale, so the
                    // number's format does not depend on the device locale.
                    val discount = priceOperationType?.lowPricePercentage?.let {
                        String.format(Locale.ENGLISH, itemView.context.getString(R.string.listing_discount), it)
                    }
                    binding.txtLowPrice.setTextOrGone(discount)

                    val rentPriceOperationType = posting.priceOperationTypes?.getOrNull(1)
                    binding.txtRentTitle.setTextOrGone(rentPriceOperationType?.operationType?.metadata?.trimmedDescription.takeIf { rentPriceOperationType != null })
                    binding.txtRentPrice.setTextOrGone(rentPriceOperationType?.prices?.getOrNull(0)?.formattedPrice)
                } else {
                    // Rent searches prefer the operation whose id matches rent and fall back to
                    // the first one. With no operations at all, none of the price views are
                    // touched.
                    var priceOperationType =
                            posting.priceOperationTypes?.find { it.operationType?.id == ListingSearch.FOR_RENT.id }
                    if (priceOperationType == null) {
                        priceOperationType = posting.priceOperationTypes?.getOrNull(0)
                    }

                    priceOperationType?.let {priceOp ->
                        binding.txtBuyTitle.setTextOrGone(priceOp.operationType?.metadata?.trimmedDescription.takeIf { priceOp.operationType != null })

                        binding.txtBuyPrice.setTextOrGone(priceOp.prices?.getOrNull(0)?.formattedPrice)
                        binding.txtBuyPriceDolar.setTextOrGone(priceOp.prices?.getOrNull(1)?.formattedPrice)

                        val discount = priceOp.lowPricePercentage?.let {
                            String.format(Locale.ENGLISH, itemView.context.getString(R.string.listing_discount), it)
                        }
                        binding.txtLowPrice.setTextOrGone(discount)
                    }
                }

                // expenses
                val expenses = posting.features?.find { it.feature.id == "CFT6" }
                binding.txtExpensesTitle.setTextOrGone(if (expenses == null || catalog == null) "" else catalog.findFeatureName(expenses))
                if (expenses != null) {
                    binding.txtExpenses.text = expenses.value
                    binding.txtExpenses.visibility = View.VISIBLE
                } else
                    binding.txtExpenses.visibility = View.GONE

                // features list
                val featuresList = mutableListOf<String>()
                if (posting.features?.find { it.feature.id == WmbrConstants.wmbrCode } != null) featuresList.add(itemView.context.getString(R.string.listing_pets))
                if (posting.features?.find { it.feature.id == "1000001" } != null) featuresList.add(itemView.context.getString(R.string.listing_credit_bank))
                if (posting.features?.find { it.feature.id == "2000127" } != null) featuresList.add(itemView.context.getString(R.string.listing_inssurance))
                if (posting.features?.find { it.feature.id == "1000030" } != null) featuresList.add(itemView.context.getString(R.string.listing_financing))
                if (posting.features?.find { it.feature.id == "2000126" } != null) featuresList.add(itemView.context.getString(R.string.listing_bill))
                if (posting.publisher?.publisherType?.id == "1") featuresList.add(itemView.context.getString(R.string.listing_owner))
                // The tag id is compared in its string form.
                if (posting.publisher?.tags?.let { tags ->
                        tags.find { it.publisherTagId.toString() == "50000293" } != null
                    } == true)
                    featuresList.add(itemView.context.getString(R.string.listing_foreclosure))

                // Both views are hidden first and shown together only when at least one label was
                // collected.
                binding.txtFeaturesList.visibility = View.GONE
                binding.txtFeatures.visibility = View.GONE
                if (featuresList.isNotEmpty()) {
                    binding.txtFeaturesList.text = itemView.context.getString(R.string.listing_detail_features_list,  featuresList.joinToString(separator = ", "))
                    binding.txtFeaturesList.visibility = View.VISIBLE
                    binding.txtFeatures.visibility = View.VISIBLE
                }
            }
        }


        /**
         * Price section for development postings: price, financing, delivery, status and the same
         * feature labels as the regular price section.
         */
        class PricesDevViewHolder(val binding: PricesDevBinding, lastFilterSearchType: String, catalog: Catalog?)
            : PostingViewHolder(binding.root, catalog) {

            override fun bind(posting: BSREPostingFromApi) {

                // Same choice as the rent branch of the regular price section: the rent operation
                // if present, else the first one.
                var priceOperationType =
                    posting.priceOperationTypes?.find { it.operationType?.id == ListingSearch.FOR_RENT.id }
                if (priceOperationType == null) {
                    priceOperationType = posting.priceOperationTypes?.getOrNull(0)
                }

                priceOperationType?.let {priceOp ->
                    binding.txtBuyPrice.setTextOrGone(priceOp.prices?.getOrNull(0)?.formattedPrice)
                    binding.txtBuyPriceDolar.setTextOrGone(priceOp.prices?.getOrNull(1)?.formattedPrice)
                }

                val financingDev = posting.features?.find{it.feature.id == "1000030"}?.value
                binding.txtPostingFinancing.setTextOrGone(financingDev)

                // The delivery value is split on '-'. Fewer than two parts shows "Imediato".
                val delivery = posting.features?.find {it.feature.id == "CFT201"}?.value?.split('-')
                // Sixteen labels: positions 1 to 12 are month names and 13 to 16 are quarter
                // names.
                val months = arrayListOf("Janeiro","fevereiro","Marcha","Abril","Maio","Junho","Julho","Agosto","Setembro","Outubro","Novembro","Dezembro","Primeiro Trimestre","Segundo Trimestre","Terceiro Trimestre","Quarto Trimestre")
                // The first part is a 1-based index into the labels and must parse as an integer
                // from 1 to 16. Example: "3-X" gives index 2 and the text "Marcha X".
                val monthDelivery = when {
                    delivery != null && delivery.size > 1 -> {
                        "${months[delivery[0].toInt()-1]} ${delivery[1]}"
                    }
                    else -> "Imediato"
                }
                binding.txtDevDelivery.setTextOrGone("Entrega: $monthDelivery")

                val status = posting.features?.find {it.feature.id == "CFT200"}?.value
                // Only the three listed status values have their own labels; any other value,
                // including null, shows the fallback label.
                val statusDev = when (status) {
                    "42" -> "En pozo"
                    "43" -> "En construccion"
                    "44" -> "Terminado"
                    else -> "terminado"
                }
                binding.txtDevStatus.setTextOrGone(statusDev)

                // features list
                val featuresList = mutableListOf<String>()
                if (posting.features?.find { it.feature.id == WmbrConstants.wmbrCode } != null) featuresList.add(itemView.context.getString(
                    R.string.listing_pets))
                if (posting.features?.find { it.feature.id == "1000001" } != null) featuresList.add(itemView.context.getString(R.string.listing_credit_bank))
                if (posting.features?.find { it.feature.id == "2000127" } != null) featuresList.add(itemView.context.getString(R.string.listing_inssurance))
                if (posting.features?.find { it.feature.id == "1000030" } != null) featuresList.add(itemView.context.getString(R.string.listing_financing))
                if (posting.features?.find { it.feature.id == "2000126" } != null) featuresList.add(itemView.context.getString(R.string.listing_bill))
                if (posting.publisher?.publisherType?.id == "1") featuresList.add(itemView.context.getString(R.string.listing_owner))
                if (posting.publisher?.tags?.let { tags ->
                        tags.find { it.publisherTagId.toString() == "50000293" } != null
                    } == true)
                    featuresList.add(itemView.context.getString(R.string.listing_foreclosure))

                // The feature labels and their divider are hidden first and shown together only
                // when the list is non-empty.
                binding.txtFeatures.visibility = View.GONE
                binding.divider.visibility = View.GONE
                if (featuresList.isNotEmpty()) {
                    binding.txtFeatures.text = itemView.context.getString(R.string.listing_detail_features_list,  featuresList.joinToString(separator = ", "))
                    binding.txtFeatures.visibility = View.VISIBLE
                    binding.divider.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Has no bind. onBindViewHolder fills the status steps and the data rows from feature
         * groups "CFC3" and "DEVELOPMENT_DATA".
         */
        class DataDevelopmentViewHolder(val binding: BaseDevelopmentBinding): PostingViewHolder(
            binding.root, null
        ){

        }
        /**
         * Has no bind. onBindViewHolder shows each development feature only when it exists with a
         * value other than "-".
         */
        class FeaturesDevViewHolder(val binding: TextGridBaseBinding): PostingViewHolder(
            binding.root, null
        ){

        }
        /**
         * Development description row. It repeats the masking and truncation of the regular
         * description branch inside its own bind, and its clickable labels call the listener
         * directly.
         */
        class DescriptionDevViewHolder(
            val binding: DetailBase,
            onClick: View.OnClickListener,
            val lastFilterSearchType : String,
            val listener: PostingActionListener
        ) : PostingViewHolder(binding.root, null) {

            val regexes = listOf<Regex>(
                Regex("((www\\.)?(\\w)*\\.com(\\.(\\w){2})?)"), // Regex for URL
                Regex("((\\w){1,14}@[A-Z a-z 0-9]*\\.com(\\.\\w*)?)"), // Regex for Email
                Regex("(\\+?[0-9]{2,4}.)?((\\(?[0-9]{2,4}\\)?.)?[0-9]{2,4}.[0-9]{4})"), // Regex for Phone Numbers
                Regex("([0-9]{2}.?[0-9]{2}.?[0-9]{2}.?[0-9]{2}.?([0-9]{2}.?)?)") // Regex for MX phone
            )

            val contactViewData: String = itemView.context.getString(R.string.contact_view_data)

            init {
                binding.txtMoreDescription.setOnClickListener(onClick)
            }

            /**
             * Both flags are passed in from the adapter on every bind, because this holder keeps
             * no expansion state of its own.
             */
            fun bind(posting: BSREPostingFromApi, descriptionExpanded: Boolean, showFullDescription: Boolean) {
                if (posting.description.isNullOrEmpty()) {
                    binding.txtDescription.visibility = View.GONE
                    binding.txtMoreDescription.visibility = View.GONE
                } else {
                    var description = SpannableStringBuilder(posting.description)

                    // Masking happens only when at least one pattern matches. Each match is
                    // replaced by the contact label, one pattern at a time, starting from the last
                    // pattern.
                    if (!posting.description.isNullOrBlank() && regexes.any { it.containsMatchIn(posting.description!!) }) {
                        // hide contact data in the text behind a clickable label
                        description = SpannableStringBuilder(
                            regexes[0].replace(regexes[1].replace(regexes[2].replace(regexes[3].replace(posting.description!!, contactViewData), contactViewData), contactViewData), contactViewData)
                        )
                        // Records the start of every label occurrence. Example: two labels at 10
                        // and 55 get clickable spans over 10 to 10 plus the label length and 55 to
                        // 55 plus the label length.
                        val contactIndexes = ArrayList<Int>()
                        var index = description.indexOf(contactViewData)
                        while (index >= 0) {
                            contactIndexes.add(index)
                            index = description.indexOf(contactViewData, index + 1)
                        }
                        for (start in contactIndexes) {
                            description.setSpan(object : ClickableSpan() {
                                override fun onClick(p0: View) {
                                    listener.onDescriptionMoreClick()
                                }

                                // The labels are drawn blue and without an underline.
                                override fun updateDrawState(ds: TextPaint) {
                                    ds.isUnderlineText = false
                                    ds.color = itemView.context.getColor(R.color.blue_3A61EA)
                                }
                            }, start, start + contactViewData.length, 0)
                        }

                        // ClickableSpan reacts to taps only when the text view uses a
                        // LinkMovementMethod.
                        binding.txtDescription.movementMethod = LinkMovementMethod.getInstance()
                        binding.txtDescription.setText(if (showFullDescription) posting.description else description, TextView.BufferType.SPANNABLE)
                    } else {
                        binding.txtDescription.text = description
                    }
                    // The 400-character limit is measured on the masked text. Example: masked text
                    // of 650 characters, collapsed, shows its first 400 characters and the "view
                    // more" label.
                    if (description.length > 400) {
                        if (descriptionExpanded) {
                            binding.txtDescription.text = if (showFullDescription) posting.description else description
                            binding.txtMoreDescription.setText(R.string.listing_detail_view_less)
                        } else {
                            // toString drops the spans, so a collapsed description has no
                            // clickable labels.
                            binding.txtDescription.text = (if (showFullDescription) posting.description!! else description).take(400).toString()
                            binding.txtMoreDescription.setText(R.string.listing_detail_view_more)
                        }
                    } else {
                        // Texts of 400 characters or fewer are shown whole and the toggle is
                        // hidden.
                        binding.txtDescription.text = if (showFullDescription) posting.description else description
                        binding.txtMoreDescription.visibility = View.GONE
                    }
                }

                // The publication date is shown only after rent, sale or development searches.
                if (lastFilterSearchType == ListingSearch.FOR_RENT.id || lastFilterSearchType == ListingSearch.FOR_SALE.id || lastFilterSearchType == ListingSearch.DEVELOPMENT.id) {
                    binding.txtPostingDate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_time_gray, 0, 0, 0)
                    binding.txtPostingDate.compoundDrawablePadding = 16
                    // Days since publication: 0 gives "today", 1 gives "yesterday", and any other
                    // count is formatted into the days string. A null count hides the view.
                    val dateDiff = posting.publication?.daysSinceBeginDate
                    val texDate = when {
                        dateDiff == null -> null
                        dateDiff == 0L -> itemView.context.getString(R.string.listing_publish_today)
                        dateDiff == 1L -> itemView.context.getString(R.string.listing_publish_yesterday)
                        else -> itemView.context.getString(R.string.listing_publish_days, dateDiff)
                    }
                    binding.txtPostingDate.setTextOrGone(texDate)
                }
            }
        }
        /**
         * Title and address for development postings, combined the same way as in
         * AddressViewHolder.
         */
        class AddressDevViewHolder(val binding: TextPairBindingBase): PostingViewHolder(binding.root, null){
            override fun bind(posting: BSREPostingFromApi) {
                binding.txtTitle.setTextOrGone(posting.title)

                val location = posting.location

                val locationCombined = location?.location?.formatFullName(location.address?.name != null && location.address!!.name!!.isNotEmpty())
                val addressName = posting.location?.address?.name
                val addressCombined = if (addressName != null) {
                    "$addressName $locationCombined"
                } else locationCombined

                val addressText = SpannableString(addressCombined ?: "")
                binding.txtSubtitle.text = addressText
            }
        }
        /**
         * Loads the first picture with type id "10" and returns without loading when there is
         * none.
         */
        class BlueprintViewHolder(val binding: ImageItemBinding): PostingViewHolder(binding.root, null){
            override fun bind(posting: BSREPostingFromApi) {
                val blueprint =  posting.pictures?.let { post ->
                    post.find { it.type?.id == "10" }
                } ?: return
                binding.imgBlueprint.loadLogo(blueprint.thumbnailUrl)
            }
        }
    }

    /**
     * Every constant in the companion object has a branch. Any other type throws
     * NotImplementedError.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostingViewHolder {
        return when (viewType) {
            POSTING_ADDRESS -> {
                val binding = TitleValueBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
                // The catalog's current value is read when the holder is created, so a later
                // catalog update does not reach holders that already exist.
                PostingViewHolder.AddressViewHolder(binding, catalog?.value)
            }
            POSTING_ADDRESS_DEV ->{
                val binding = TextPairBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
                PostingViewHolder.AddressDevViewHolder(binding)
            }
            POSTING_PRICES -> {
                val binding = PostingPricesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PostingViewHolder.PriceViewHolder(binding, lastFilterSearchType, catalog?.value)
            }
            POSTING_PRICES_DEV ->{
                val binding = PricesDevBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PostingViewHolder.PricesDevViewHolder(binding, lastFilterSearchType, catalog?.value)
            }
            DESCRIPTION -> {
                val binding = ListingDescriptionBase.inflate(LayoutInflater.from(parent.context), parent, false)
                // The adapter is passed as the click listener, so its onClick receives the
                // description toggle.
                PostingViewHolder.DescriptionViewHolder(binding, this,lastFilterSearchType, listener)
            }
            DESCRIPTION_DEV ->{
                val binding = DetailBase.inflate(LayoutInflater.from(parent.context), parent, false)
                PostingViewHolder.DescriptionDevViewHolder(binding,this,lastFilterSearchType, listener)
            }
            FEATURES -> {
                val binding = ListItemPostingFeaturesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PostingViewHolder.FeaturesViewHolder(binding)
            }
            FEATURES_DEV ->{
                val binding = TextGridBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PostingViewHolder.FeaturesDevViewHolder(binding)
            }
            SERVICES -> {
                val binding = ListItemPostingRoomsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                // Reading posting here requires it to be set before the services row is created.
                val itemDev = posting.postingType?.postingType == "DEVELOPMENT"
                PostingViewHolder.ServicesViewHolder(binding, R.string.listing_detail_services, itemDev, "1", this,this)
            }
            ROOMS -> {
                val binding = ListItemPostingRoomsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                PostingViewHolder.ServicesViewHolder(binding, R.string.listing_detail_rooms, false, "2", this, this)
            }
            ADDRESS -> {
                val binding = AddressMapBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PostingViewHolder.MapViewHolder(binding, tracker)
            }
            QUESTIONS -> {
                val binding = QuestionButtonsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PostingViewHolder.QuestionViewHolder(
                    binding,
                    tracker,
                    sharedPreferences,
                    postingId,
                    userIdCustom,
                    categoryListing,
                    siteSection,
                    leadType,
                    postingTypes,
                    sourceTypes,
                    postingPosition,
                    operationType,
                    postingLeve,
                    viewModelContact,
                    viewModelFilter,
                    allowActions,
                    fragmentManager,
                    posting,
                    lifecycleOwner,
                    context
                )
            }
            CONTACT -> {
                val binding = ListingDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PostingViewHolder.ContactViewHolder(binding,fragmentManager, listener,context, lifecycleOwner, postingViewModel)
            }
            // Binds the viewers row by hand. A missing view id throws with the resource name in
            // the message.
            LAST_VIEWERS -> {
                val item = LayoutInflater.from(parent.context).inflate(R.layout.list_item_posting_viewed_last_30_days,parent,false)
                val lastView = item.findViewById<TextView>(R.id.lastViewers)
                    ?: throw NullPointerException("Missing required view with ID: ${item.resources.getResourceName(R.id.lastViewers)}")
                val viewedImage = item.findViewById<ImageView>(R.id.viewedImage)
                    ?: throw NullPointerException("Missing required view with ID: ${item.resources.getResourceName(R.id.viewedImage)}")
                val binding = ImageTextRowBinding((item as LinearLayout),lastView,viewedImage)
                // The count is passed at creation, so later changes to viewersCount reach only
                // newly created holders.
                ViewersViewHolder(binding,viewersCount)
            }
            UNITS_DEV ->{
                val binding = UnitsBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
                PostingViewHolder.UnitsViewHolder(binding, this)
            }
            ROOMS_DEV -> {
                val binding = ListItemPostingRoomsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                // Both the title and the development styling depend on the posting type.
                val title = if (posting.postingType?.postingType == "DEVELOPMENT") R.string.listing_detail_general_dev else R.string.listing_detail_general
                val itemDev = posting.postingType?.postingType == "DEVELOPMENT"
                PostingViewHolder.ServicesViewHolder(binding, title, itemDev, "4", this,this)
            }
            DATA_DEV ->{
                val binding = BaseDevelopmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                PostingViewHolder.DataDevelopmentViewHolder(binding)
            }
            BLUEPRINT -> {
                // Binds the blueprint row by hand. It fails the same way as the viewers row when
                // the image id is missing.
                val item = LayoutInflater.from(parent.context).inflate(R.layout.list_item_blueprints,parent,false)
                val firstBP = item.findViewById<ImageView>(R.id.img_blueprint)
                    ?: throw NullPointerException("Missing required view with ID: ${item.resources.getResourceName(R.id.img_blueprint)}")
                val binding = ImageItemBinding((item as LinearLayout),firstBP)
                PostingViewHolder.BlueprintViewHolder(binding)
            }
            else -> {
                throw NotImplementedError()
            }
        }
    }

    /**
     * Dispatches on the holder's class. Branches fill holders from adapter state, and the last
     * branch falls back to the holder's own bind.
     */
    override fun onBindViewHolder(holder: PostingViewHolder, position: Int) {
        when (holder) {
            is PostingViewHolder.FeaturesViewHolder -> {
                // Each text view takes one feature id from group "0". A missing group or id yields
                // empty text, and text containing "null" clears the view.
                val filteredFeatures = features["0"]
                holder.binding.txtMtrCover.text = holder.featureText(filteredFeatures, "CFT101")
                holder.binding.txtMtrTotal.text = holder.featureText(filteredFeatures, "CFT100")
                holder.binding.txtRooms.text = holder.featureText(filteredFeatures, "CFT1")
                holder.binding.txtBathrooms.text = holder.featureText(filteredFeatures, "CFT3")
                holder.binding.txtGarage.text = holder.featureText(filteredFeatures, "CFT7")
                holder.binding.txtBedrooms.text = holder.featureText(filteredFeatures, "CFT2")
                holder.binding.txtToilet.text = holder.featureText(filteredFeatures, "1000117")
                holder.binding.txtAge.text = holder.featureText(filteredFeatures, "CFT5")
            }
            is PostingViewHolder.ServicesViewHolder -> {
                // The holder's id picks the feature group and its expansion flag.
                val filteredFeatures = features[holder.id]
                // An id that expandedFeature does not know stops the bind, leaving the row as it
                // was inflated.
                if (expandedFeature[holder.id] == null)
                    return
                val expanded = expandedFeature[holder.id]!!

                // wrap with four values or expand/contract the "view more" button
                holder.binding.txtViewMore.visibility =
                    if (filteredFeatures != null && filteredFeatures.size > 4) View.VISIBLE else View.GONE
                // The toggle label uses the holder's title in both states.
                holder.binding.txtViewMore.text = if (expanded)
                    holder.itemView.context.getString(R.string.listing_detail_view_less_with_title, holder.itemView.context.getString(holder.titleRes)) else
                    holder.itemView.context.getString(R.string.listing_detail_rooms_view, holder.itemView.context.getString(holder.titleRes))

                // The container is emptied first, so each bind rebuilds the rows from scratch.
                holder.binding.featuresContainer.removeAllViews()

                // Features are laid out two to a row. v1 and v2 hold the second column of the last
                // inflated row until the next feature fills it.
                var i = 0
                var v1: TextView? = null
                var v2: TextView? = null
                val inflater = LayoutInflater.from(holder.itemView.context)
                filteredFeatures?.forEach {
                    // When collapsed, only the first four features are drawn. Example: seven
                    // features collapsed give two full rows, and the toggle shows because 7 is
                    // more than 4.
                    if (i++ < 4 || expanded) {
                        if (v1 == null) {
                            val view = inflater.inflate(R.layout.list_item_features_row, holder.binding.featuresContainer, false) as ViewGroup?
                            val txt1 = view?.findViewById<TextView>(R.id.txt_feature_1)

                            // The text is set only for features that have an icon; otherwise the
                            // column receives null text.
                            txt1?.text = it.icon?.let { _ -> SpannableString(it.text) }

                            val bullet1 = view?.findViewById<TextView>(R.id.bullet_1)
                            // An empty text hides the bullet with INVISIBLE, so the bullet still
                            // keeps its space in the row.
                            bullet1?.visibility = if (it.text.isEmpty()) View.INVISIBLE else View.VISIBLE

                            v1 = view?.findViewById(R.id.txt_feature_2)
                            v2 = view?.findViewById(R.id.bullet_2)
                            holder.binding.featuresContainer.addView(view)
                        } else {
                            // Filling the second column clears both pending references, so the
                            // next feature starts a new row. With an odd count, the last row's
                            // second column keeps its inflated state.
                            v1?.visibility = View.VISIBLE
                            v1?.text = it.icon?.let { _ -> SpannableString(it.text) }
                            v2?.visibility = if (it.text.isEmpty()) View.INVISIBLE else View.VISIBLE
                            v1 = null
                            v2 = null
                        }
                    }
                }
            }
            is PostingViewHolder.DataDevelopmentViewHolder -> {
                // The status value comes from group "CFC3" and feature id "CFT200".
                val status = features["CFC3"]?.firstOrNull{
                      it.id == "CFT200"
                 }?.value
                // Turns the status into the last reached step, 0 to 2, or -1 when none is reached.
                val breakPoint = when (status){
                    "42" -> 0
                    "43" -> 1
                    "44" -> 2
                    else -> -1
                }
                // A step and the bar after it are colored once breakPoint reaches them. Example:
                // "43" gives 1, which colors steps 1 and 2 and the first bar, while the second bar
                // and step 3 stay gray.
                val devColores = if(breakPoint>=0)R.color.red_C60024 else R.color.gray_a8a9aa
                val circleRect = if (breakPoint>=0)R.drawable.circle_orange_border_white else R.drawable.circle_gray_border_white
                val rectangleColor = if(breakPoint>=1) R.drawable.rectangle_orange else R.drawable.rectangle_gray

                holder.binding.txtStatus.setTextColor(holder.itemView.context.getColor(devColores))
                holder.binding.circle1.setBackgroundResource(circleRect)
                holder.binding.rect1.setBackgroundResource(rectangleColor)
                holder.binding.txtStatus2.setTextColor(holder.itemView.context.getColor(if(breakPoint>=1) R.color.red_C60024 else R.color.gray_a8a9aa))
                holder.binding.circle2.setBackgroundResource(if(breakPoint>=1) R.drawable.circle_orange_border_white else R.drawable.circle_gray_border_white)
                holder.binding.rect2.setBackgroundResource(if(breakPoint>=2) R.drawable.rectangle_orange else R.drawable.rectangle_gray)
                holder.binding.txtStatus3.setTextColor(holder.itemView.context.getColor(if(breakPoint>=2) R.color.red_C60024 else R.color.gray_a8a9aa))
                holder.binding.circle3.setBackgroundResource(if(breakPoint>=2) R.drawable.circle_orange_border_white else R.drawable.circle_gray_border_white)

                // Each data row is filled only when its feature exists. A missing title becomes
                // empty and a missing value becomes "-".
                features["CFC3"]?.firstOrNull { it.id == "CFT201" }?.let { feature ->
                    holder.binding.rowStatus.txtTitle.text = feature.title ?: ""
                    holder.binding.rowStatus.txtValue.text = feature.value ?: "-"
                }
                features["DEVELOPMENT_DATA"]?.firstOrNull { it.id == "CFT1" }?.let { feature ->
                    holder.binding.rowRooms.txtTitle.text = feature.title ?: ""
                    holder.binding.rowRooms.txtValue.text = feature.value ?: "-"
                }
                features["DEVELOPMENT_DATA"]?.firstOrNull { it.id == "CFT101" }?.let { feature ->
                    holder.binding.rowArea.txtTitle.text = feature.title ?: ""
                    holder.binding.rowArea.txtValue.text = feature.value ?: "-"
                }
                features["DEVELOPMENT_DATA"]?.firstOrNull { it.id == "CFT100" }?.let { feature ->
                    holder.binding.rowTotal.txtTitle.text = feature.title ?: ""
                    holder.binding.rowTotal.txtValue.text = feature.value ?: "-"
                }
                features["DEVELOPMENT_DATA"]?.firstOrNull { it.id == "CFT202" }?.let { feature ->
                    holder.binding.rowDelivery.txtTitle.text = feature.title ?: ""
                    holder.binding.rowDelivery.txtValue.text = feature.value ?: "-"
                }
                features["DEVELOPMENT_DATA"]?.firstOrNull { it.id == "CFT7" }?.let { feature ->
                    holder.binding.rowGarage.txtTitle.text = feature.title ?: ""
                    holder.binding.rowGarage.txtValue.text = feature.value ?: "-"
                }
            }
            is PostingViewHolder.UnitsViewHolder -> {
                // With null units the spinner is left untouched.
                units?.let { d ->
                    holder.unitNames = d.keys.toMutableList()
                    // Unit names are sorted in natural string order before they fill the spinner.
                    holder.unitNames.sort()
                    val spinnerAdapter = ArrayAdapter(holder.itemView.context, R.layout.spinner_item, holder.unitNames)
                    spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    holder.binding.unitsSpinner.adapter = spinnerAdapter
                    // The listener receives the full unit map and this holder, so a selection can
                    // fill the nested list.
                    holder.binding.unitsSpinner.onItemSelectedListener = UnitSelectionListener(d, holder)
                }
            }
            is PostingViewHolder.QuestionViewHolder -> holder.sendAnswer(context)
            is PostingViewHolder.ContactViewHolder -> holder.bind(posting)
            is PostingViewHolder.DescriptionViewHolder -> {
                // Inline version of the regular description row. It masks the same way as
                // DescriptionDevViewHolder, but uses ContactDataSpan objects and also binds the
                // parent project link and the title.
                val posting = posting
                val descriptionExpanded = descriptionExpanded
                val showFullDescription = showFullDescription
                val regexes = holder.regexes
                val contactViewData = holder.contactViewData
                val binding = holder.binding
                if (posting.description.isNullOrEmpty()) {
                    binding.txtDescription.visibility = View.GONE
                    binding.txtMoreDescription.visibility = View.GONE
                } else {
                    var description = SpannableStringBuilder(posting.description)
                    if (!posting.description.isNullOrBlank() && regexes.any { it.containsMatchIn(posting.description!!) }) {
                        // hide contact data in the text behind a clickable label
                        description = SpannableStringBuilder(
                            regexes[0].replace(regexes[1].replace(regexes[2].replace(regexes[3].replace(posting.description!!, contactViewData), contactViewData), contactViewData), contactViewData)
                        )
                        val contactIndexes = ArrayList<Int>()
                        var index = description.indexOf(contactViewData)
                        while (index >= 0) {
                            contactIndexes.add(index)
                            index = description.indexOf(contactViewData, index + 1)
                        }
                        for (start in contactIndexes) {
                            // One new span object is created for each label occurrence, because a
                            // single span object attached at several ranges keeps only the last
                            // range.
                            description.setSpan(ContactDataSpan(holder), start, start + contactViewData.length, 0)
                        }
                        binding.txtDescription.movementMethod = LinkMovementMethod.getInstance()
                        binding.txtDescription.setText(if (showFullDescription) posting.description else description, TextView.BufferType.SPANNABLE)
                    } else {
                        binding.txtDescription.text = description
                    }
                    if (description.length > 400) {
                        if (descriptionExpanded) {
                            binding.txtDescription.text = if (showFullDescription) posting.description else description
                            binding.txtMoreDescription.setText(R.string.listing_detail_view_less)
                        } else {
                            binding.txtDescription.text = (if (showFullDescription) posting.description!! else description).take(400).toString()
                            binding.txtMoreDescription.setText(R.string.listing_detail_view_more)
                        }
                    } else {
                        binding.txtMoreDescription.visibility = View.GONE
                    }
                }
                // The parent project link is shown only when the posting has a parent project id.
                // It navigates to the detail screen with that id and fixed argument values.
                val parentProjectId = posting.project?.id
                if (parentProjectId != null) {
                    binding.txtParentProject.setOnClickListener(
                        Navigation.createNavigateOnClickListener(
                            R.id.action_global_to_posting_detail,
                            Bundle().apply {
                                putString("postingId", parentProjectId)
                                putString("postingType", "")
                                putString("postingPosition", "")
                                putString("postingLevel", "null")
                                putString("categoryListing", "null")
                                putString("operationType", "null")
                                putBoolean("originRecommendation", false)
                                putString("recommendationPosition", "0")
                                putBoolean("originListing", false)
                            }
                        )
                    )
                    binding.txtParentProject.visibility = View.VISIBLE
                } else {
                    binding.txtParentProject.visibility = View.GONE
                }
                // The colored text is applied whether or not the link is visible.
                binding.txtParentProject.setColoredText(R.string.listing_detail_view_project)
                binding.txtTitle.setTextOrGone(posting.title)
                // Unlike the development description, dates appear here only after rent or sale
                // searches.
                if (holder.lastFilterSearchType == ListingSearch.FOR_RENT.id || holder.lastFilterSearchType == ListingSearch.FOR_SALE.id) {
                    binding.txtPostingDate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_time_gray, 0, 0, 0)
                    binding.txtPostingDate.compoundDrawablePadding = 16
                    val dateDiff = posting.publication?.daysSinceBeginDate
                    val texDate = when {
                        dateDiff == null -> null
                        dateDiff == 0L -> holder.itemView.context.getString(R.string.listing_publish_today)
                        dateDiff == 1L -> holder.itemView.context.getString(R.string.listing_publish_yesterday)
                        else -> holder.itemView.context.getString(R.string.listing_publish_days, dateDiff)
                    }
                    binding.txtPostingDate.setTextOrGone(texDate)
                }
            }
            is PostingViewHolder.FeaturesDevViewHolder ->{
                // Each of the six features is shown only when it exists with a value other than
                // "-". Otherwise its view keeps the visibility it was inflated with.
                val feature = features["DEVELOPMENT_DATA"]
                val feat = feature?.firstOrNull {
                    it.id == "CFT202"
                }
                if(feat != null && feat.value != "-")
                {
                    holder.binding.txtDelivery.text = holder.itemView.context.getString(R.string.feature_units, feat.value)
                    holder.binding.txtDelivery.visibility = View.VISIBLE
                }

                val feat2 = feature?.firstOrNull {
                    it.id == "CFT2"
                }
                if(feat2 != null && feat2.value != "-")
                {
                    holder.binding.txtRooms.text = holder.itemView.context.getString(R.string.feature_rooms, feat2.value)
                    holder.binding.txtRooms.visibility = View.VISIBLE
                }

                val feat3 = feature?.firstOrNull {
                    it.id == "CFT100"
                }
                if(feat3 != null && feat3.value != "-")
                {
                    holder.binding.txtArea.text = holder.itemView.context.getString(R.string.feature_total_area, feat3.value)
                    holder.binding.txtArea.visibility = View.VISIBLE
                }
                val feat4 = feature?.firstOrNull {
                    it.id == "CFT101"
                }
                if(feat4 != null && feat4.value != "-")
                {
                    holder.binding.txtCovered.text = holder.itemView.context.getString(R.string.feature_covered_area, feat4.value)
                    holder.binding.txtCovered.visibility = View.VISIBLE
                }
                val feat5 = feature?.firstOrNull {
                    it.id == "1000117"
                }
                if(feat5 != null && feat5.value != "-")
                {
                    holder.binding.txtBathroom.text = holder.itemView.context.getString(R.string.feature_bathroom, feat5.value)
                    holder.binding.txtBathroom.visibility = View.VISIBLE
                }
                val feat6 = feature?.firstOrNull {
                    it.id == "CFT7"
                }
                if(feat6 != null && feat6.value != "-")
                {
                    holder.binding.txtGarages.text = holder.itemView.context.getString(R.string.feature_garages, feat6.value)
                    holder.binding.txtGarages.visibility = View.VISIBLE
                }
            }
            is PostingViewHolder.DescriptionDevViewHolder -> holder.bind(posting, descriptionExpanded, showFullDescription)
            is PostingViewHolder.BlueprintViewHolder -> {
                // Skips binding when there is no picture with type id "10", so the row keeps its
                // inflated image.
                if (posting.pictures?.filter { it.type?.id == "10" }.isNullOrEmpty()) return
                holder.bind(posting)
            }
            else -> holder.bind(posting)
        }
    }

    /**
     * Every click ends with a full refresh, including clicks on ids that match no branch.
     */
    override fun onClick(v: View) {
        var postingType: ShowMoreItem? = null
        val id = v.id
        when (id) {
            // Uses the view's String tag as the key. txt_more_units always sets FULL. Any other
            // state toggles between COLLAPSED and EXPANDED, and an unknown key starts at EXPANDED.
            // Example: EXPANDED, then COLLAPSED, then EXPANDED again; FULL becomes COLLAPSED.
            R.id.txt_property_type, R.id.txt_more_units -> {
                val name = v.tag as? String
                if (name != null) {
                    val newValue = if (id == R.id.txt_more_units) {
                        UnitType.FULL
                    } else {
                        val currentValue = unitTypeByKey[name]
                        if (currentValue != UnitType.COLLAPSED && unitTypeByKey[name] != null) {
                            UnitType.COLLAPSED
                        } else {
                            UnitType.EXPANDED
                        }
                    }

                    unitTypeByKey[name] = newValue
                }
            }
            // The tag is the holder id. Only a collapsed-to-expanded change is tracked, and
            // collapsing sends no event.
            R.id.txt_view_more -> {
                val expanded = expandedFeature[v.tag as String]
                if (expanded != null) {
                    if (!expanded)
                    {
                        // Tag "1" maps to the services event, "2" to the rooms event and "4" to
                        // the general features event.
                        if (v.tag == "1")
                        {
                            postingType = ShowMoreItem.VER_MAS_SERVICIOS
                        }
                        else if (v.tag == "2")
                        {
                            postingType = ShowMoreItem.VER_MAS_AMBIENTES
                        }
                        else {
                            if (v.tag == "4")
                                postingType = ShowMoreItem.VER_MAS_CARACTERISTICAS
                        }
                        if (postingType != null) {
                            tracker?.track(ShowMoreEvent(postingType))
                        }
                    }
                    // Flips the stored flag. The refresh at the end makes the row redraw with more
                    // or fewer features.
                    expandedFeature[v.tag as String] = !expanded
                }
            }
            R.id.txt_more_description -> {
                descriptionExpanded = !descriptionExpanded
            }
            // When expanding with no tracker, it toggles, refreshes and returns early. Otherwise
            // it tracks the expansion and toggles below. Either way the result is a single toggle
            // and a refresh.
            R.id.txt_view_more_description -> {
                if (!descriptionExpanded){
                    if(tracker == null){
                        descriptionExpanded = !descriptionExpanded

                        notifyDataSetChanged()
                        return
                    }
                    tracker.track(ShowMoreEvent(ShowMoreItem.VER_MAS))
                }

                descriptionExpanded = !descriptionExpanded
            }
        }
        notifyDataSetChanged()
    }

    /**
     * One row per entry in itemTypes, so the count is zero until buildItemTypes has run with both
     * inputs set.
     */
    override fun getItemCount(): Int {
        return itemTypes.size
    }

    /**
     * Positions map directly onto the entries built by buildItemTypes.
     */
    override fun getItemViewType(position: Int): Int {
        return itemTypes[position]
    }
    /**
     * Eighteen distinct values from 0 to 17. Each value picks exactly one branch in
     * onCreateViewHolder, so a new type needs a new unique value and a matching branch.
     */
    companion object {
        const val POSTING_PRICES = 1
        const val POSTING_PRICES_DEV = 14
        const val DESCRIPTION = 2
        const val DESCRIPTION_DEV = 16
        const val FEATURES = 3
        const val FEATURES_DEV = 15
        const val SERVICES = 4
        const val ROOMS = 5
        const val ADDRESS = 9
        const val DATA_DEV = 10
        const val QUESTIONS = 6
        const val CONTACT = 7
        const val LAST_VIEWERS = 12
        const val POSTING_ADDRESS = 0
        const val POSTING_ADDRESS_DEV = 13
        const val UNITS_DEV = 11
        const val ROOMS_DEV = 8
        const val BLUEPRINT = 17
    }
}
