package app.ui

import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Annotation
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.elriren.realestate.common.vo.ListingSearch
import com.elriren.realestate.common.vo.PriceOperationTypes
import com.elriren.realestate.common.vo.PublicationArea
import com.elriren.realestate.common.vo.PublicationAreaType
import com.elriren.realestate.wimoveis.R
import app.search.Filter
import app.auth2.ResponseObserver
import state.AlertPrefs
import shared.ListConstants
import state.ScreenId
import shared.SelectionHistory
import app.analytics.ListingOperationType
import app.analytics.PostingLevel
import app.analytics.PostingTier
import app.alerts.create.DevelopmentViewModel
import app.alerts.create.ListingViewModel
import java.text.NumberFormat
import app.search.trackingTags
import com.auth0.android.jwt.Claim
import com.auth0.android.jwt.JWT
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestOptions
import androidx.core.content.res.ResourcesCompat

@JvmField
var currentLogoUrl: String? = null

/**
 * Devuelve el tipo de posting de acuerdo al tipo de búsqueda y a las áreas de publicación
 */
fun getPostingTypeForPublications(searchType: String?, publicationAreas: List<PublicationArea>?): String {
    return if(searchType == "DEVELOPMENT") {
        // For developments, anything without an EXCLUSIVE area, including null areas, is reported
        // as super-highlighted.
        val publicationType = publicationAreas?.firstOrNull { it.publicationType == PublicationAreaType.EXCLUSIVE.name }
        if(publicationType != null) {
            PostingTier.EXCLUSIVE_DEVELOPMENT.postingType
        } else {
            PostingTier.SUPERHIGHLIGHTED_DEVELOPMENT.postingType
        }
    } else {
        // Tiers are checked from highest to lowest. A listing with both SUPERHIGHLIGHTED and
        // HIGHLIGHTED areas is reported as super-highlighted. Null or empty areas give CLASSIFIED.
        val superHighlighted = publicationAreas?.firstOrNull { it.publicationType == PublicationAreaType.SUPERHIGHLIGHTED.name }
        if(superHighlighted != null) {
            PostingTier.SUPERHIGHLIGHTED_CLASSIFIED.postingType
        } else {
            val highlighted = publicationAreas?.firstOrNull { it.publicationType == PublicationAreaType.HIGHLIGHTED.name }
            if(highlighted != null) PostingTier.HIGHLIGHTED_CLASSIFIED.postingType else  PostingTier.CLASSIFIED.postingType
        }
    }
}

/**
 * Navega a la sección correspondiente al identificador recibido
 */
fun navigateToSection(sectionId: Int, fragment: Fragment){
    val view = NavHostFragment.findNavController(fragment)
    // Unknown section ids go to home, the same as HOME.
    val nav = when(sectionId) {
        ScreenId.HOME.id -> R.id.action_global_to_home
        ScreenId.FAVORITES.id -> R.id.to_favorities_listing_fragment
        ScreenId.CONTACTED.id -> R.id.to_contacted_listing_fragment
        ScreenId.VIEWED.id -> R.id.to_viewed_listing_fragment
        ScreenId.HIDDEN.id -> R.id.to_hidden_posting_fragment
        ScreenId.FEED.id ->  R.id.action_global_to_feed
        else -> R.id.action_global_to_home
    }
    view.navigate(nav, null, null, null)
}

fun ImageView.clearImage() {
    Glide.with(this.context).clear(this)
}

/**
 * Obtiene el user_id de un token JWT
 */
fun getUserIdFromToken(token: String): String? {
    val jwt = JWT(token)
    // When the user_id claim is absent, a default claim object is used, so the result comes from
    // that default instead of throwing.
    val claim: Claim = jwt.getClaim("user_id")
    return claim.asString()
}

fun List<PriceOperationTypes>?.getOperationType() : String  {
    // Only the first entry's operation id is used. Null, empty, or unknown ids such as "7" fall
    // back to SALE.
    val opType = this?.getOrNull(0)?.operationType?.id
    return when(opType) {
        "1" -> ListingOperationType.SALE.type
        "2" -> ListingOperationType.RENT.type
        "3" -> ListingOperationType.DEVELOPMENT.type
        "4" -> ListingOperationType.TEMPORAL.type
        "5" -> ListingOperationType.TRASPASO.type
        "6" -> ListingOperationType.AUCTION.type
        else -> ListingOperationType.SALE.type
    }
}

/**
 * Carga el logo en el ImageView, usando el logo estándar si la url es nula o vacía
 */
fun ImageView.loadLogo(url : String?) {
    // currentLogoUrl is a file-level variable shared by all callers. Each call overwrites it with
    // the last URL requested, or with the standard logo when the URL is null or empty.
    currentLogoUrl = url
    if (url == null || url.isEmpty()) {
        currentLogoUrl = this.context.getString(R.string.logo_standar)
    }

    this.visibility = View.VISIBLE
    val logoRequest = Glide.with(this.context).load(currentLogoUrl)
        .transition(DrawableTransitionOptions.withCrossFade())
        .error(R.drawable.ic_no_image)
        .fallback(R.mipmap.ic_logo_standar)
        .set(DownsampleStrategy.OPTION, DownsampleStrategy.CENTER_INSIDE)
    logoRequest
        .apply(RequestOptions()
            .error(R.drawable.ic_no_image)
            .set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
            .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
        )
        .into(this)
}

/**
 * Mappea el valor de un LiveData a un valor arbitrario
 *
 * @param body Función que realiza el map
 * @param <X> Tipo del LiveData
 * @param <R> Tipo del valor de salida
 */
fun <X, R> LiveData<X>.mapLiveData(body: (X) -> R): LiveData<R> =
    Transformations.map(this, body)

/**
 * Aplica Transformations.switchMap con una transformación que retorna un LiveData
 */
fun <X, R> LiveData<X>.switchMapLiveData(body: (X) -> LiveData<R>) : LiveData<R>{
    return Transformations.switchMap(this, body)
}

/**
 * Aplica estilo de primary button a un material button
 */
fun styleAsPrimaryButton(button: MaterialButton) : MaterialButton {
    val context = button.context
    button.backgroundTintList = context.getColorStateList(R.color.orange_FFEEE6)
    button.setTextColor(
        Color.BLACK
    )
    button.setStrokeColorResource(R.color.orange_F55200)
    button.typeface = ResourcesCompat.getFont(
        button.context,
        R.font.hind_semibold
    )
    return button
}

/**
 * Aplica estilo a un material button
 */
fun styleAsSecondaryButton(button: MaterialButton) : MaterialButton {
    button.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
    button.setTextColor(Color.BLACK)
    button.setStrokeColorResource(R.color.grisOscuro)
    button.typeface = ResourcesCompat.getFont(button.context, R.font.hind_regular)
    return button
}

/**
 * Guarda el identificador seleccionado, conservando el anterior
 */
fun pushLastSelectedId(id: Int) {
    // Only one level of history is kept. Pushing the same id twice makes previous equal to
    // current.
    SelectionHistory.previousId = SelectionHistory.currentId
    SelectionHistory.currentId = id
}

/**
 * Realiza las llamadas para la respuesta de operaciones y establece el valor de las mismas en ListConstants
 */
fun bindOperationLists(viewLifecycleOwner: LifecycleOwner, viewModelListing: ListingViewModel, sharedPreferences: SharedPreferences) {
    // Each operation id gets its own observer on the same onboarding LiveData. The ids match those
    // used in getOperationType, plus "7".
    ListConstants.saleOperationValues = collectOperationValues("1", viewLifecycleOwner, viewModelListing,  sharedPreferences)
    ListConstants.rentOperationValues = collectOperationValues("2", viewLifecycleOwner, viewModelListing,  sharedPreferences)
    ListConstants.traspasoOperationValues = collectOperationValues("5", viewLifecycleOwner, viewModelListing,  sharedPreferences)
    ListConstants.temporalOperationValues = collectOperationValues("4", viewLifecycleOwner, viewModelListing,  sharedPreferences)
    ListConstants.operation7Values = collectOperationValues("7", viewLifecycleOwner, viewModelListing,  sharedPreferences)
    ListConstants.developmentOperationValues = collectOperationValues("3", viewLifecycleOwner, viewModelListing,  sharedPreferences)
    ListConstants.auctionOperationValues = collectOperationValues("6", viewLifecycleOwner, viewModelListing,  sharedPreferences)
}

/**
 * Devuelve el tipo de operación correspondiente a un tipo de búsqueda
 */
fun toOperationString(searchType: ListingSearch) = when(searchType) {
    ListingSearch.DEVELOPMENT -> ListingOperationType.DEVELOPMENT.type
    ListingSearch.FOR_RENT -> ListingOperationType.RENT.type
    ListingSearch.TRASPASO -> ListingOperationType.TRASPASO.type
    ListingSearch.TEMPORARY -> ListingOperationType.TEMPORAL.type
    ListingSearch.AUCTION_BR -> ListingOperationType.AUCTION.type
    else -> ListingOperationType.SALE.type
}

/**
 * Observa el valor del view model y retorna el último valor recibido al momento de la llamada
 */
fun observeSelectedValue(viewLifecycleOwner: LifecycleOwner, viewModelListing: DevelopmentViewModel): String?{
    // The LiveData's current value is read directly, so no observer is registered on each call.
    val selectedValue: String? = viewModelListing.bsrePosting?.value?.data?.cronutUrl
    return selectedValue
}

/**
 * Observa la respuesta de operaciones y retorna la lista que se completa con sus valores
 */
fun collectOperationValues(operation: String, viewLifecycleOwner: LifecycleOwner, viewModelListing: ListingViewModel, sharedPreferences: SharedPreferences): List<String> {
    // The list is returned right away and filled later by ResponseObserver as onboarding emits.
    // Callers keep this same instance, so it may still be empty when first read.
    var finalList = mutableListOf<String>()
    viewModelListing.onboarding.observe(
        viewLifecycleOwner,
        ResponseObserver(
            sharedPreferences,
            operation,
            finalList
        )
    )
    return  finalList
}

/**
 * Establece estilo de texto annotation con colores de acuerdo al valor de los mismos de un recurso
 */
fun TextView.setColoredAnnotatedText(resourceId: Int) {
    // The cast needs the resource to carry styling such as annotation tags. A resource without
    // spans is not a SpannedString.
    val text = this.context.getText(resourceId) as SpannedString
    val spannable = SpannableString(text)
    // Span positions are read from the original text. They are valid for the copy because
    // SpannableString keeps the same characters.
    val annotations = text.getSpans(0, text.length, Annotation::class.java)

    for(annotation in annotations) {
        if(annotation.key == "color") {
            // Annotation values not listed here map to null and leave that range uncolored.
            val colorResource = when (annotation.value) {
                "colorPrimaryDark" -> R.color.blue_3A61EA
                "colorBlue1ea7dd" -> R.color.blue_1ea7dd
                "colorBlack" -> R.color.black
                else -> null
            }
            colorResource?.let {
                val color: Int = context.getColor(colorResource)
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    text.getSpanStart(annotation),
                    text.getSpanEnd(annotation),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
    this.text = spannable
}

/**
 * Ejecuta la acción cuando el scroll del recycler view se detiene
 */
fun RecyclerView.addScrollEndListener(listener: () -> Unit) {
    // This removes every scroll listener already on the RecyclerView, including ones added
    // elsewhere, so only the latest listener stays active.
    clearOnScrollListeners()
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // The callback fires each time scrolling settles, including after flings and
            // programmatic scrolls.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                listener()
            }
        }
    })
}

/**
 * Retorna un Double de un string que posiblemente contenga un formato no numérico
 */
fun String?.parseDoubleOrZero(): Double {
    // An example of the parsing: " R$ 1.500 " keeps only digits, dots and minus signs, giving
    // "1.500", which parses as 1.5 and not 1500. Anything that still fails to parse, such as
    // "1.2.3" or "-", yields 0.0.
    return if(this != null && this!!.length > 0) {
        try {
            this!!.trim().stripByRegex("[^\\d.-]").toDouble()
        } catch (ex: Exception) {
            0.0
        }
    } else {
        0.0
    }
}

/**
 * Retorna un Float de un string que posiblemente sea vacío o nulo
 */
fun String?.parseFloatOrZero(): Float {
    // This uses the same stripping as parseDoubleOrZero, so dots are read as decimal points here
    // too, and any parse failure yields 0.0f.
    return if(this != null && this!!.length > 0) {
        try {
            this!!.trim().stripByRegex("[^\\d.-]").toFloat()
        } catch (ex: Exception) {
            0.0f
        }
    } else {
        0.0f
    }
}

/**
 * Limpia un string de acuerdo a un patrón (Regex)
 */
fun String?.stripByRegex(mask: String) : String {
    // Null and empty input both return "". When the mask contains no space, spaces are also
    // removed after the regex runs, so "a b" with mask "x" becomes "ab".
    return if(this == null || this!!.isEmpty()) {
        ""
    } else if(mask.contains(" ")) {
        this!!.trim().replace(mask.toRegex(), "")
    } else {
        this.trim().replace(mask.toRegex(), "").replace(" ", "")
    }
}

/**
 * Retorna un string en formato con puntos de separación de miles
 */
fun Int.formatPrice() : String {
    // The grouping separator depends on the default locale, and any comma is then turned into a
    // dot. For 1234567, "1,234,567" becomes "1.234.567". In locales that use other separators,
    // that separator is kept.
    val numberFEsp = NumberFormat.getInstance().format(this)
    return numberFEsp.replace(",", ".")
}

/**
 * A null value is treated as false.
 */
fun Boolean?.getPostingLevel2() = if(this != null && this) PostingLevel.PREMIERE.postingLevel else PostingLevel.NA.postingLevel

/**
 * Obtiene el string de un recurso de acuerdo a su id
 */
fun RecyclerView.ViewHolder.getItemString(idRes : Int): String {
    return this.itemView.context.getString(idRes)
}

/**
 * Indica si la funcionalidad está habilitada para esta aplicación
 */
fun isFeatureEnabled() = true

/**
 * Coloca texto en caso de ser un string valido, si es un string vacio coloca el textView como invisible
 */
fun TextView.setTextOrInvisible(value: String?){
    // Unlike setTextOrGone, the view keeps its layout space when hidden. On the hidden path the
    // previous text is left in place.
    if(value != null && value.length > 0) {
        this.text = value
        this.visibility = View.VISIBLE
    }else {
        this.visibility = View.INVISIBLE
    }
}

/**
 * Establece el string en el TextView solo si el texto de value es un valor valido
 */
fun TextView.setSpannableOrHide(value: SpannableString?){
    if(value != null && value.length > 0) {
        this.text = value
        this.visibility = View.VISIBLE
    }else {
        this.visibility = View.GONE
    }
}

/**
 * Establece el material de error en los inputs donde se puede colocar un material de error en caso
 * de no ser un texto valido
 */
fun TextInputLayout.setErrorResource(resource: Int?){
    this.isErrorEnabled = if(resource != null) {
        this.error = this.context.getString(resource)
        true
    }else {
        // The error text is cleared before disabling, so stale text is not shown if errors are
        // re-enabled later.
        this.error = ""
        false
    }
}

/**
 * Agrega un listener de tabs que ejecuta la acción recibida con el tab del evento
 */
fun TabLayout.onTabChanged(listener: (TabLayout.Tab) -> Unit) {
    this.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
        override fun onTabReselected(p0: TabLayout.Tab?) {}
        override fun onTabUnselected(p0: TabLayout.Tab?) {}
        // The listener runs from only one of the three callbacks. The other two are intentionally
        // empty.
        override fun onTabSelected(tab: TabLayout.Tab) { listener(tab) }
    })
}

/**
 * Escribe en el log el mensaje de una excepción
 */
fun logError(text: String, error : Exception) {
    Log.d(text, "$text -> ${error.message} \n${error.localizedMessage}")
}

/**
 * Quita de la lista de filtros obligatorios los que ya fueron aplicados y actualiza los flags de alerta
 */
fun excludeAppliedFilters(searchFilter: Filter) : Array<String> {
    // These four tags are the required filters. Every tag already in trackingTags is removed from
    // the list, so an empty result means all four are applied.
    var finalList = arrayOf("Precio","TipoDeOperacion","TipoDePropiedad","Ubicacion")
    searchFilter.trackingTags.forEach {
        if(finalList.contains(it)) {
            finalList = finalList.toMutableList().filter { it1 ->  it1 != it }.toTypedArray()
        }
    }

    // isAlertPending is cleared in both branches. wasFilterCompleted is only ever set to true here
    // and is never reset by this function.
    if(finalList.isNotEmpty()) {
        AlertPrefs.isFilterComplete = false
        AlertPrefs.isAlertPending = false
    }else {
        AlertPrefs.isFilterComplete = true
        AlertPrefs.isAlertPending = false
        AlertPrefs.wasFilterCompleted = true
    }

    return finalList
}
