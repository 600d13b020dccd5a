/*
 * Gives the detail screens' view names to fields of the generated bindings, so screen code and
 * layouts can name views differently. Each name is a getter extension. Most return a binding field
 * directly, while those built on root.findViewById look the view up by layout id on every read.
 * Several names point at the same view, and many map onto fields whose own names suggest another
 * purpose. The mapping, not either name, decides which view a caller touches.
 */
package app.posting

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.BaseDevelopmentBinding
import app.databinding.ContactBarBaseBinding
import app.databinding.DetailBase
import app.databinding.ImageItemBinding
import app.databinding.ListItemPostingRoomsBinding
import app.databinding.ListScreenBinding3
import app.databinding.ListingDescriptionBase
import app.databinding.ListingDetailBinding
import app.databinding.MapControlsBaseBinding
import app.databinding.PostingAddressBinding
import app.databinding.PriceDetailsBaseBinding
import app.databinding.QuestionButtonsBinding
import app.databinding.TextGridBaseBinding
import app.databinding.TextPairBaseBinding
import app.databinding.TextPairBindingBase
import app.databinding.TitleValueBindingBase
import com.elriren.realestate.wimoveis.R

// The posting detail screens name the views of their bindings by their layout ids; the binding classes hold
// the same views under other names (or only find them in their layout). These are those names.

// fragment_posting_detail
val ListScreenBinding3.img: ImageView get() = logoImage
val ListScreenBinding3.recyclerView get() = resultsList
val ListScreenBinding3.recyclerPostingRecommended get() = highlightsList
val ListScreenBinding3.recyclerPostingRecommendedTop get() = featuredList
val ListScreenBinding3.progressBarMoreProperties get() = progressBar
/**
 * mediaContainer and overlayView are typed as plain View, so callers get only View operations on
 * the divider and icon image they return.
 */
val ListScreenBinding3.mediaContainer: View get() = divider
val ListScreenBinding3.overlayView: View get() = iconImage
/**
 * Reaches into the included toolbar binding, so the send button is the toolbar's contactButton
 * rather than a view of this layout's own.
 */
val ListScreenBinding3.btnSend: View get() = toolbar.contactButton

// posting_detail_nav_bar
val MapControlsBaseBinding.galleryTab: View get() = cameraIcon
/**
 * These tabs, and the gallery tab above, are icons of the nav bar binding, so listeners and
 * visibility set through a tab name act on that icon view.
 */
val MapControlsBaseBinding.videosTab: View get() = videoIcon
val MapControlsBaseBinding.floorPlanTab: View get() = plainIcon
val MapControlsBaseBinding.mapTab: View get() = pinIcon
val MapControlsBaseBinding.streetViewTab: View get() = streetViewIcon
val MapControlsBaseBinding.videoTourTab: View get() = threeSixtyIcon

// contact_bar_posting_detail
val ContactBarBaseBinding.emailButton get() = contactButton
/**
 * requestButton is the contact bar's scheduleButton, and emailButton above is its contactButton.
 */
val ContactBarBaseBinding.requestButton get() = scheduleButton

// list_item_posting_address
val TitleValueBindingBase.txtFeatures: TextView get() = valueText
/**
 * The names cross over: txtAddress is the binding's title view and txtFeatures its value view.
 */
val TitleValueBindingBase.txtAddress: TextView get() = titleText

// list_item_posting_features_address
val PostingAddressBinding.mapView get() = map

// list_item_posting_description
val ListingDescriptionBase.txtDescription: TextView get() = description
val ListingDescriptionBase.txtMoreDescription: TextView get() = moreDescription
val ListingDescriptionBase.txtPostingDate: TextView get() = postingDate
/**
 * These two have no binding field, so each read searches the root's view tree for the id; a caller
 * reading them in a loop repeats the search, and the ids must exist in the layout this binding
 * inflates.
 */
val ListingDescriptionBase.txtParentProject: TextView get() = root.findViewById(R.id.txt_parent_project)
val ListingDescriptionBase.txtTitle: TextView get() = root.findViewById(R.id.txt_title)

// list_item_posting_rooms
val ListItemPostingRoomsBinding.titleView: TextView get() = firstText
/**
 * Title, value and view-more texts are the rows binding's first, second and third texts, in that
 * order.
 */
val ListItemPostingRoomsBinding.valueView: TextView get() = secondText
val ListItemPostingRoomsBinding.txtViewMore: TextView get() = thirdText
/**
 * Typed as LinearLayout so callers can add feature rows to the container directly.
 */
val ListItemPostingRoomsBinding.featuresContainer: LinearLayout get() = container

// fragment_questions_list_dialog
val QuestionButtonsBinding.btnQuestionZero get() = btnQuestionCero

// list_item_posting_contact_form
val ListingDetailBinding.txtTitle2: TextView get() = areaText
/**
 * These names map onto fields such as the share icon, baths text and favourite and map icons; the
 * view behind each name is whatever that field holds.
 */
val ListingDetailBinding.imgApproved: ImageView get() = shareIcon
val ListingDetailBinding.txtPhone: TextView get() = bathsText
val ListingDetailBinding.imgTagPremier: ImageView get() = favoriteIcon
val ListingDetailBinding.imgTagPremier1: ImageView get() = mapIcon
/**
 * btnPhone and phoneButton below both return actionButton, so a click listener set through one
 * name replaces one set through the other.
 */
val ListingDetailBinding.btnPhone get() = actionButton
// the phone listener's names for the button and the number
val ListingDetailBinding.phoneButton get() = actionButton
val ListingDetailBinding.phoneNumber: TextView get() = subtitleText
/**
 * Found by id on each read, because the binding holds no field for these view-more texts.
 */
val ListingDetailBinding.txtViewMore: TextView get() = root.findViewById(R.id.txt_view_more)
val ListingDetailBinding.txtViewMoreDescription: TextView get() = root.findViewById(R.id.txt_view_more_description)
val ListingDetailBinding.txtLink: TextView get() = parkingText
val ListingDetailBinding.starsIcon: ImageView get() = photoIcon
val ListingDetailBinding.txtRatingsTitle: TextView get() = roomsText
/**
 * The ratings container is the binding's infoLayout, typed as LinearLayout.
 */
val ListingDetailBinding.ratingsContainer: LinearLayout get() = infoLayout
val ListingDetailBinding.txtMessage: TextView get() = titleText

// list_item_posting_prices
val PriceDetailsBaseBinding.txtFeaturesList: TextView get() = root.findViewById(R.id.txt_features_list)

// list_item_posting_data_development
val BaseDevelopmentBinding.txtStatus: TextView get() = root.findViewById(R.id.txt_base)
/**
 * All stage texts, circles and connecting rectangles are found by layout id on each read; names 1,
 * 2 and 3 follow the base, construction and finished ids.
 */
val BaseDevelopmentBinding.txtStatus2: TextView get() = root.findViewById(R.id.txt_construction)
val BaseDevelopmentBinding.txtStatus3: TextView get() = root.findViewById(R.id.txt_finished)
val BaseDevelopmentBinding.circle1: View get() = root.findViewById(R.id.circle_base_stage)
val BaseDevelopmentBinding.circle2: View get() = root.findViewById(R.id.circle_construction)
val BaseDevelopmentBinding.circle3: View get() = root.findViewById(R.id.circle_finished)
val BaseDevelopmentBinding.rect1: View get() = root.findViewById(R.id.rectangle_1)
val BaseDevelopmentBinding.rect2: View get() = root.findViewById(R.id.rectangle_2)
/**
 * The six data rows map onto three groups of two cells, read row by row: status and rooms, area
 * and total, delivery and garage.
 */
val BaseDevelopmentBinding.rowStatus get() = firstGroupFirstCell
val BaseDevelopmentBinding.rowRooms get() = firstGroupSecondCell
val BaseDevelopmentBinding.rowArea get() = secondGroupFirstCell
val BaseDevelopmentBinding.rowTotal get() = secondGroupSecondCell
val BaseDevelopmentBinding.rowDelivery get() = thirdGroupFirstCell
val BaseDevelopmentBinding.rowGarage get() = thirdGroupSecondCell
val TextPairBaseBinding.txtTitle: TextView get() = titleText
val TextPairBaseBinding.txtValue: TextView get() = infoText

// list_item_posting_features_dev
val TextGridBaseBinding.txtBathroom: TextView get() = firstTextView
/**
 * The six feature texts follow the grid's first to sixth text views in the order bathroom,
 * garages, covered, area, rooms, delivery.
 */
val TextGridBaseBinding.txtGarages: TextView get() = secondTextView
val TextGridBaseBinding.txtCovered: TextView get() = thirdTextView
val TextGridBaseBinding.txtArea: TextView get() = fourthTextView
val TextGridBaseBinding.txtRooms: TextView get() = fifthTextView
val TextGridBaseBinding.txtDelivery: TextView get() = sixthTextView

// list_item_posting_descript_dev
val DetailBase.txtDescription: TextView get() = firstText
/**
 * Description, date and more-description use the first, third and fifth texts, leaving the second
 * and fourth unnamed here.
 */
val DetailBase.txtPostingDate: TextView get() = thirdText
val DetailBase.txtMoreDescription: TextView get() = fifthText

// list_item_posting_address_dev
val TextPairBindingBase.txtTitle: TextView get() = subtitleText
/**
 * The names cross over: txtTitle is the pair's subtitleText and txtSubtitle its titleText.
 */
val TextPairBindingBase.txtSubtitle: TextView get() = titleText

// list_item_blueprints
val ImageItemBinding.root get() = rootView
/**
 * root returns the binding's rootView field, and the blueprint image is its imageView.
 */
val ImageItemBinding.imgBlueprint get() = imageView

// the full-screen photo
val app.databinding.PhotoViewerBinding.imgEmpty get() = imageView
