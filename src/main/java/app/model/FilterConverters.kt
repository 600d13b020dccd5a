/*
 * Converts posting-related lists to and from stored strings. Plain strings and picture sizes use
 * "|"-joined text, every other list type goes through a JSON list adapter from adapterFor, and
 * posting location uses a single-object adapter. Each reader returns null for null input; phones,
 * pictures and videos only have readers here.
 */
package app.model

import com.elriren.realestate.common.vo.BSREFeature
import com.elriren.realestate.common.vo.Phone
import com.elriren.realestate.common.vo.PictureSize
import com.elriren.realestate.common.vo.PostingLocation
import com.elriren.realestate.common.vo.PostingTag
import com.elriren.realestate.common.vo.PriceOperationTypes
import com.elriren.realestate.common.vo.PublicationArea
import com.elriren.realestate.common.vo.PublisherTag
import com.elriren.realestate.db.FeatureSpecificationValue
import com.elriren.realestate.db.Picture
import com.elriren.realestate.db.RealEstateSubType
import com.elriren.realestate.db.Video
import com.squareup.moshi.Moshi as e0_2
import com.squareup.moshi.Types as i0_2
import com.squareup.moshi.JsonAdapter as s_2
import java.lang.reflect.Type

class FilterConverters {

    /**
     * Builds a new Moshi with only its built-in adapters on every call and asks it for an adapter
     * of List<type>; T is not checked against that, so callers must pass a List of the same
     * element type.
     */
    fun <T> adapterFor(type: Type): s_2<T> = e0_2.Builder().build()
        .adapter(
            i0_2.newParameterizedType(
                List::class.java,
                type
            )
        )

    /**
     * Joins with "|", e.g. ["a","b"] gives "a|b"; null stays null.
     */
    fun stringsToJson(values: List<String>?): String? {
        return values?.joinToString(separator = "|") { it }
    }

    fun stringsFromJson(value: String?): List<String>? {
        // Splits on every "|", so "a|b" gives ["a","b"] and "" gives one empty string rather than
        // an empty list.
        return value?.split("|")?.map { it }?.toList()
    }

    /**
     * JSON text "null" yields null, while malformed text makes the adapter throw instead of
     * returning null.
     */
    fun featureSpecificationValuesFromJson(values: String?): List<FeatureSpecificationValue>? {
        return values?.let {
            adapterFor<List<FeatureSpecificationValue>>(FeatureSpecificationValue::class.java)
                .fromJson(it)
                ?.toList()
        }
    }

    /**
     * Uses the same List<BSREFeature> adapter shape as bsreFeaturesFromJson, so its output parses
     * back there.
     */
    fun bsreFeaturesToJson(bsreFeatures: List<BSREFeature>?): String? =
        adapterFor<List<BSREFeature>?>(BSREFeature::class.java).toJson(bsreFeatures)

    fun bsreFeaturesFromJson(string: String?): List<BSREFeature>? = string?.let {
        adapterFor<List<BSREFeature>>(BSREFeature::class.java)
            .fromJson(it)
            ?.toList()
    }

    /**
     * Keeps only each size's url, e.g. sizes with urls u1 and u2 give "u1|u2".
     */
    fun pictureSizesToJson(pictures: List<PictureSize>?): String? {
        return pictures?.joinToString(separator = "|") { it.url }
    }

    fun pictureSizesFromJson(pictureSizeString: String?): List<PictureSize>? {
        // Rebuilds each size from its url alone through the one-argument PictureSize constructor.
        return pictureSizeString?.split("|")?.map {
            PictureSize(it)
        }?.toList()
    }


    fun publicationAreasToJson(areas: List<PublicationArea>?): String? =
        adapterFor<List<PublicationArea>?>(PublicationArea::class.java).toJson(areas)

    fun publicationAreasFromJson(string: String?): List<PublicationArea>? {
        return string?.let {
            adapterFor<List<PublicationArea>>(PublicationArea::class.java)
                .fromJson(it)
                ?.toList()
        }
    }

    fun priceOperationTypesToJson(priceOperationTypes: List<PriceOperationTypes>?): String? =
        adapterFor<List<PriceOperationTypes>?>(PriceOperationTypes::class.java).toJson(priceOperationTypes)

    fun priceOperationTypesFromJson(string: String?): List<PriceOperationTypes>? {
        return string?.let {
            adapterFor<List<PriceOperationTypes>>(PriceOperationTypes::class.java)
                .fromJson(it)
                ?.toList()
        }
    }

    fun postingTagsToJson(tags: List<PostingTag>?): String? {
        return adapterFor<List<PostingTag>?>(PostingTag::class.java).toJson(tags)
    }

    fun postingTagsFromJson(value: String?): List<PostingTag>? {
        return value?.let {
            adapterFor<List<PostingTag>>(PostingTag::class.java)
                .fromJson(value)
                ?.toList()
        }
    }

    fun publisherTagsToJson(tags: List<PublisherTag>?): String? =
        adapterFor<List<PublisherTag>?>(PublisherTag::class.java).toJson(tags)

    fun publisherTagsFromJson(string: String?): List<PublisherTag>? {
        return string?.let {
            adapterFor<List<PublisherTag>>(PublisherTag::class.java)
                .fromJson(it)
                ?.toList()
        }
    }


    fun realEstateSubTypesToJson(realEstateSubType: List<RealEstateSubType>?): String? =
        adapterFor<List<RealEstateSubType>?>(RealEstateSubType::class.java).toJson(realEstateSubType)

    fun realEstateSubTypesFromJson(string: String?): List<RealEstateSubType>? {
        return string?.let {
            adapterFor<List<RealEstateSubType>>(RealEstateSubType::class.java)
                .fromJson(string)
                ?.toList()
        }
    }


    fun phonesFromJson(values: String?): List<Phone>? {
        return values?.let {
            adapterFor<List<Phone>>(Phone::class.java)
                .fromJson(it)
                ?.toList()
        }
    }


    fun picturesFromJson(values: String?): List<Picture>? {
        return values?.let {
            adapterFor<List<Picture>>(Picture::class.java)
                .fromJson(it)
                ?.toList()
        }
    }


    fun videosFromJson(string: String?): List<Video>? {
        return string?.let {
            adapterFor<List<Video>>(Video::class.java)
                .fromJson(it)
                ?.toList()
        }
    }


    /**
     * A single object rather than a list, so it asks Moshi for a PostingLocation adapter directly
     * instead of going through adapterFor.
     */
    fun postingLocationToJson(input: PostingLocation): String? {
        return e0_2.Builder().build()
            .adapter(PostingLocation::class.java)
            .toJson(input)
    }


    fun postingLocationFromJson(value: String?): PostingLocation? {
        return value?.let {
            e0_2.Builder().build()
                .adapter(PostingLocation::class.java)
                .fromJson(it)
        }
    }

}
