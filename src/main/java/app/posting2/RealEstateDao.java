/*
 * Declares the contract for stored real-estate reference data. It has one bulk insert per kind of
 * list, a clearAll, and lookups offered in two forms: LiveData for observing, and plain return
 * values for one-shot reads. Every method is abstract, so all behaviour comes from the subclass
 * that implements it.
 */
package app.posting2;

import androidx.lifecycle.LiveData;

import app.model.FilterOptions;

import com.elriren.realestate.common.vo.AlertFrequencies;
import com.elriren.realestate.common.vo.PublicationType;
import com.elriren.realestate.common.vo.ReportType;
import com.elriren.realestate.common.vo.UnitMeasurements;
import com.elriren.realestate.db.Currency;
import com.elriren.realestate.db.Feature;
import com.elriren.realestate.db.FirstLevelLocations;
import com.elriren.realestate.db.OnboardingSearch;
import com.elriren.realestate.db.PostingSort;
import com.elriren.realestate.db.RealEstateType;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class RealEstateDao {

    public abstract void insertAlertFrequencies(@NotNull List<AlertFrequencies> alertFrequencies);

    public abstract void insertCurrencies(@NotNull List<Currency> currencies);

    public abstract void insertFeatures(@NotNull List<Feature> features);

    public abstract void insertCategories(@NotNull List<FilterOptions> categories);

    public abstract void insertFirstLevelLocations(@NotNull List<FirstLevelLocations> locations);

    public abstract void insertOnboardingSearches(@NotNull List<OnboardingSearch> searches);

    public abstract void insertPostingSorts(@NotNull List<PostingSort> postingSorts);

    public abstract void insertPublicationTypes(@NotNull List<PublicationType> publicationTypes);

    public abstract void insertReportTypes(@NotNull List<ReportType> reportTypes);

    public abstract void insertRealEstateTypes(@NotNull List<RealEstateType> realEstateTypes);

    public abstract void insertUnitMeasurements(@NotNull List<UnitMeasurements> unitMeasurements);

    public abstract void clearAll();

    @NotNull
    public abstract LiveData<List<AlertFrequencies>> getAlertFrequenciesLive();

    /**
     * Plain-list getters hand back their result on return, so the caller chooses the thread; the
     * LiveData getters deliver theirs to observers instead.
     */
    @NotNull
    public abstract List<Feature> getFeatures();

    @NotNull
    public abstract List<Currency> getCurrencies();

    @NotNull
    public abstract LiveData<Feature> getFeatureByIdLive(@NotNull String featureId);

    @NotNull
    public abstract Feature getFeatureById(@NotNull String featureId);

    @NotNull
    public abstract LiveData<List<Feature>> getFeaturesLive();

    @NotNull
    public abstract LiveData<List<Feature>> getFeaturesLiveByType(@NotNull String realEstateType);

    /**
     * Categories are observed per type string through getCategoriesLive, while getCategories takes
     * no filter argument.
     */
    @NotNull
    public abstract LiveData<List<FilterOptions>> getCategoriesLive(@NotNull String type);

    @NotNull
    public abstract List<FilterOptions> getCategories();

    @NotNull
    public abstract LiveData<List<FirstLevelLocations>> getFirstLevelLocationsLive();

    @NotNull
    public abstract List<OnboardingSearch> getOnboardingSearches();

    @NotNull
    public abstract LiveData<List<PostingSort>> getPostingSortsLive();

    @NotNull
    public abstract List<PostingSort> getPostingSorts();

    @NotNull
    public abstract LiveData<List<ReportType>> getReportTypesLive();

    @NotNull
    public abstract List<UnitMeasurements> getUnitMeasurements();

    /**
     * Real-estate types can be observed for a given list of ids, or read in one call through
     * getRealEstateTypes, which takes no ids.
     */
    @NotNull
    public abstract LiveData<List<RealEstateType>> getRealEstateTypesLiveByIds(@NotNull List<String> ids);

    @NotNull
    public abstract List<RealEstateType> getRealEstateTypes();

    @NotNull
    public abstract List<PublicationType> getPublicationTypes();
}
