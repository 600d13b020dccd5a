package app.search2

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.ObserverDispatcher
import app.model.FilterOption
import app.repository.AuthRepository
import app.ui.stripAccents2
import app.ui.switchMapLiveData
import com.elriren.realestate.REApp
import com.elriren.realestate.common.vo.ListingSearch
import com.elriren.realestate.db.RealEstateSubType
import com.elriren.realestate.db.RealEstateType
import com.elriren.realestate.wimoveis.R

class SearchViewModel(application : REApp,val repository : AuthRepository)
	: AndroidViewModel(application){

	val searchType: MutableLiveData<ListingSearch?> = MutableLiveData()
	val selectedItems = MediatorLiveData<MutableSet<FilterOption>?>()

	val previousSelection = HashSet<FilterOption>()
	val hasChanges = MediatorLiveData<Boolean>()

	val groupedTypes = MediatorLiveData<Map<String, List<ListItemRealEstateType>>>()
	val selectedType = MutableLiveData<RealEstateType?>()
	val subTypeItems = MediatorLiveData<List<ListItem>>()
	val query = MutableLiveData<String>()
	val filteredItems = MediatorLiveData<Map<String, List<ListItem>>>()

		init {

			val availableTypes = switchMapLiveData(searchType) {
				// Operation types 5 and 6 reuse the real-estate types stored under type 3.
				val operationTypeId =
					if (it.operationTypeId == 5 || it.operationTypeId == 6) 3 else it.operationTypeId
				// The stored value is a "|"-separated list of type ids; a missing key gives "",
				// which splits into one empty id.
				val types = repository.database.realEstateDao()
					.getRealEstateTypesLiveByIds(
						repository.sharedPreferences
							.getString("operation_real_estate_types_$operationTypeId","")!!.split
							("|")
					)
				types
			}
			
			val txtFilteredItems = MediatorLiveData < List<ListItem> >()
		

			//Groups TYPES by category
			groupedTypes.addSource(availableTypes) { groupedTypes.value = groupByCategory(it) }
			//Update the grouped types category items on selection change
			groupedTypes.addSource(
				selectedItems,
				ObserverDispatcher(this, availableTypes)
			)

			//Builds the SUBTYPES of the selected type
			subTypeItems.addSource(selectedType) { subTypeItems.value = buildTypeItems(it) }
			//Update the subtype cells on selection change
			subTypeItems.addSource(selectedItems) { subTypeItems.value = buildTypeItems(selectedType.value) }

			// Text results are rebuilt on types, query or selection changes so that the selected
			// flags and counts stay current.
			txtFilteredItems.addSource(
				availableTypes
			) { txtFilteredItems.value = searchItems(it, query.value) }
			txtFilteredItems.addSource(
				query
			) { txtFilteredItems.value = searchItems(availableTypes.value, it) }

			txtFilteredItems.addSource(
				selectedItems
			) { txtFilteredItems.value = searchItems(availableTypes.value, query.value) }

			//if filteredItems changes then we must rebuild the result items
			filteredItems.addSource(
				txtFilteredItems
			) {
				filteredItems.value =
					buildResultMap(
						it,
						query.value,
						subTypeItems.value,
						selectedType.value,
						groupedTypes.value
					)
			}

			//if the query changes then we must rebuild the result items
			filteredItems.addSource(
				query
			) {
				filteredItems.value =
					buildResultMap(
						txtFilteredItems.value,
						query.value,
						subTypeItems.value,
						selectedType.value,
						groupedTypes.value
					)
			}

			//If the subtype items change change the result list
			filteredItems.addSource(
				subTypeItems
			) {
				filteredItems.value =
					buildResultMap(
						txtFilteredItems.value,
						query.value,
						subTypeItems.value,
						selectedType.value,
						groupedTypes.value
					)
			}

			//If selected type changes change the result list
			filteredItems.addSource(
				selectedType
			) {
				filteredItems.value =
					buildResultMap(
						txtFilteredItems.value,
						query.value,
						subTypeItems.value,
						selectedType.value,
						groupedTypes.value
					)
			}

			//if grouped types change change the result list
			filteredItems.addSource(
				groupedTypes
			) {
				filteredItems.value =
					buildResultMap(
						txtFilteredItems.value,
						query.value,
						subTypeItems.value,
						selectedType.value,
						groupedTypes.value
					)
			}

			hasChanges.addSource(selectedItems){
				// Compares contents, so reselecting the same options after a change reports no
				// change.
				hasChanges.value = previousSelection != it
			}
		}


	fun searchItems(
		types: List<RealEstateType>?,
		query: String?
	): List<ListItem> {
		val items = ArrayList<ListItem>()
		// An empty or null query yields no items, which makes buildResultMap fall back to the type
		// or grouped view.
		if (!query.isNullOrEmpty()) {
			val normalizedQuery = query.stripAccents2()
			types?.forEach { type ->
				var selections = 0
				type.realEstateSubTypes?.let {
					for (subt in it) {
						// Selected subtypes are counted even when they do not match the query, so
						// the type row shows its total selection.
						val selected = findSelection(subt.id) != null
						if (selected) selections++
						if (subt.name.stripAccents2()
								.contains(normalizedQuery, ignoreCase = true)
						) items.add(
							ListItemRealEstateSubType(
								subt,
								selected, query
							)
						)
					}
				}
				if (type.name.stripAccents2()
						.contains(normalizedQuery, ignoreCase = true)
				) items.add(
					ListItemRealEstateType(
						type, findSelection(type.id)
						!= null, selections, query
					)
				)
			}
		}
		return items
	}

	fun groupByCategory(
		types: List<RealEstateType>?
	): Map<String, List<ListItemRealEstateType>> {
		val groupedTypes = ArrayList<ListItemRealEstateType>()
		types?.forEach { type ->
			val numSelected = type.realEstateSubTypes?.run {
				ArrayList<RealEstateSubType>()
					.apply {
						this@run.forEach {
							// Only selections that are subtypes count; a selected type with the
							// same id is ignored.
							if (findSelection(it.id)
								is RealEstateSubType
							) add(it)
						}
					}.size
			} ?: 0
			groupedTypes.add(
				ListItemRealEstateType(
					type,
					findSelection(type.id)
					is RealEstateType, numSelected
				)
			)
		}

		// Types without a category description are grouped under the "" key.
		return groupedTypes.groupBy {
			it.realEstateType.category?.metadata?.trimmedDescription
				?: ""
		}
	}

	fun buildTypeItems(type: RealEstateType?): List<ListItem> {
		val items = ArrayList<ListItem>()
		// The parent row lets the whole type be chosen, labelled with the "every" string, ahead of
		// its subtypes.
		if (type != null) {
			items.add(
				ListItemSubtypeParent(
					type, findSelection(type.id)
					is RealEstateType, getApplication<REApp>().getString(R.string.every)
				)
			)
		}
		type?.realEstateSubTypes?.forEach { subtype ->
			items.add(
				ListItemRealEstateSubType(
					subtype,
					findSelection(subtype.id) is RealEstateSubType
				)
			)
		}
		return items
	}

	fun buildResultMap(
		allLocationList: List<ListItem>?,
		query: String?,
		subTypeItems: List<ListItem>?,
		selectedType: RealEstateType?,
		resultItems: Map<String, List<ListItem>>?
	): Map<String, List<ListItem>>? {

		// A non-empty query with text matches shows them under one "" key; otherwise the selected
		// type's subtypes are shown under its name, an empty map if they are not built yet, or the
		// grouped types when no type is selected.
		return if (allLocationList.isNullOrEmpty() || query
				.isNullOrEmpty()
		) when {
			selectedType != null && subTypeItems == null -> mapOf()
			selectedType != null -> mapOf(selectedType.name to subTypeItems!!)
			else -> resultItems
		} else mapOf("" to allLocationList)

	}

	/**
	 * Returns null when no option has the id or when several do.
	 */
	fun findSelection(node: String) =
		selectedItems.value?.singleOrNull {
			it.id == node
		}
}

/**
 * The operation's number in the catalog preferences (the numbering of app.ui.bindOperationLists);
 * 0 for no operation.
 */
val ListingSearch?.operationTypeId: Int
    get() = when (this) {
        ListingSearch.FOR_SALE -> 1
        ListingSearch.FOR_RENT -> 2
        ListingSearch.DEVELOPMENT -> 3
        ListingSearch.TEMPORARY -> 4
        ListingSearch.TRASPASO -> 5
        ListingSearch.AUCTION_BR -> 6
        ListingSearch.REMATE -> 7
        null -> 0
    }
