/*
 * Stores and reads reference data in a Room-managed SQLite database: real estate types, features,
 * currencies, first-level locations, filter options, posting sorts, unit measurements, alert
 * frequencies, report types, onboarding searches and publication types. The constructor builds one
 * insertion adapter per entity. Each adapter flattens nested metadata, translations and categories
 * into prefixed columns and turns lists into JSON through the shared FilterConverters. Every
 * insert method runs its adapter over the whole list inside one transaction. Reads either return
 * rows at once or wrap the query in LiveData that re-runs when its table is written, and both
 * rebuild nested objects from the columns the adapters wrote.
 */
package app.posting2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.FilterConverters;
import app.model.FilterOptions;

import com.elriren.realestate.common.vo.AlertFrequencies;
import com.elriren.realestate.common.vo.AlertFrequencyDescription;
import com.elriren.realestate.common.vo.LocaleMetadata;
import com.elriren.realestate.common.vo.PublicationType;
import com.elriren.realestate.common.vo.RealEstateTypeCategory;
import com.elriren.realestate.common.vo.ReportType;
import com.elriren.realestate.common.vo.Translation;
import com.elriren.realestate.common.vo.UnitMeasurements;
import com.elriren.realestate.db.Category;
import com.elriren.realestate.db.Currency;
import com.elriren.realestate.db.Feature;
import com.elriren.realestate.db.FeatureSpecificationValue;
import com.elriren.realestate.db.FirstLevelLocations;
import com.elriren.realestate.db.OnboardingSearch;
import com.elriren.realestate.db.PostingSort;
import com.elriren.realestate.db.RealEstateSubType;
import com.elriren.realestate.db.RealEstateType;
import com.elriren.realestate.db.Specification;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete RealEstateDao in which each DAO method is backed by an insertion adapter, the shared
 * delete statement or a cursor loop that maps columns back into objects. All fields are final and
 * set once in the constructor. After that they are only handed to the database, never reassigned.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RealEstateDaoImpl extends RealEstateDao {
    // One converter instance serves both directions. realEstateSubTypesToJson must stay readable
    // by realEstateSubTypesFromJson. The adapterFor output for spec_values must stay readable by
    // featureSpecificationValuesFromJson, or stored rows stop decoding.
    public final FilterConverters __filterConverters = new FilterConverters();

    // Database that every adapter, statement and query here runs against. It also supplies the
    // transaction calls and the invalidation tracker that drives each LiveData read.
    public final RoomDatabase __db;

    // Writes real_estate_type rows in eight columns: id, the sub-type list as JSON, the type's own
    // translation, and the category's id, label and translation.
    public final EntityInsertionAdapter<RealEstateType> __insertionAdapterOfRealEstateType;

    // Writes Feature rows. The specification is split into a JSON values column and a type column,
    // and the category is reduced to its feature category id.
    public final EntityInsertionAdapter<Feature> __insertionAdapterOfFeature;

    // Writes Currency rows. The onboarding flag becomes 1 or 0, and getCurrencies filters on that
    // value.
    public final EntityInsertionAdapter<Currency> __insertionAdapterOfCurrency;

    // Writes first_level_locations rows and keeps a null hasChildren as NULL rather than 0.
    public final EntityInsertionAdapter<FirstLevelLocations> __insertionAdapterOfFirstLevelLocations;

    // Used only by insertCategories, so every FilterOptions written by this DAO lands in
    // filter_option.
    public final EntityInsertionAdapter<FilterOptions> __insertionAdapterOfFilterOption;

    // Writes posting_listing_sort rows, the same table that clearAll empties.
    public final EntityInsertionAdapter<PostingSort> __insertionAdapterOfPostingSort;

    // Writes unit_measurement rows of symbol and id, in that order.
    public final EntityInsertionAdapter<UnitMeasurements> __insertionAdapterOfUnitMeasurements;

    // Writes alert_frequencies rows. The frequency's own translation goes into the m_t_ columns
    // and its description's translation into the l_m_t_ columns.
    public final EntityInsertionAdapter<AlertFrequencies> __insertionAdapterOfAlertFrequencies;

    // Writes report_types rows of id, name and translation.
    public final EntityInsertionAdapter<ReportType> __insertionAdapterOfReportType;

    // Writes onboarding_searchers rows, storing the searcher id in the column named id.
    public final EntityInsertionAdapter<OnboardingSearch> __insertionAdapterOfOnboardingSearch;

    // Writes publication_types rows of id and translation.
    public final EntityInsertionAdapter<PublicationType> __insertionAdapterOfPublicationType;

    // Compiled DELETE for posting_listing_sort that successive clearAll calls share through
    // acquire and release.
    public final SharedSQLiteStatement __preparedStmtOfClearAll;

    // Builds every adapter and the shared delete statement against the given database. Each
    // adapter pairs the SQL text from createQuery with a bind method. The positions used in bind
    // must match the column order in that SQL, so adding or reordering a column means editing both
    // together and also the matching cursor reads further down.
    public RealEstateDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Positions 1 to 8 follow the column list in createQuery below.
        this.__insertionAdapterOfRealEstateType = new EntityInsertionAdapter<RealEstateType>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, RealEstateType value) {
                // Every slot is bound on every row, with NULL where needed, because the adapter
                // reuses one compiled statement across the list. A slot skipped on one row would
                // keep the previous row's value.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                String _tmp;
                // The whole sub-type list becomes one JSON text column, so sub-types cannot be
                // filtered in SQL. Each read decodes the full list for every row.
                _tmp = __filterConverters.realEstateSubTypesToJson(value.getRealEstateSubTypes());
                // There is no bindNull branch here, unlike the surrounding columns. Whatever the
                // converter returns goes straight to bindString, so the converter's handling of a
                // null or empty list decides what is stored.
                stmt.bindString(2, _tmp);
                // Three inputs store NULL in both columns 3 and 4: null metadata, metadata with a
                // null translation, and a translation whose plural and singular are both null. The
                // readers turn all three back into a null metadata.
                if (value.getMetadata() == null) {
                    stmt.bindNull(3);
                    stmt.bindNull(4);
                } else {
                    // Plural and singular are bound independently. A translation with only one of
                    // them set leaves the other column NULL and still reads back as a Translation.
                    if (value.getMetadata().getTranslation() != null) {
                        if (value.getMetadata().getTranslation().getPlural() == null) {
                            stmt.bindNull(3);
                        } else {
                            stmt.bindString(3, value.getMetadata().getTranslation().getPlural());
                        }
                        if (value.getMetadata().getTranslation().getSingular() == null) {
                            stmt.bindNull(4);
                        } else {
                            stmt.bindString(4, value.getMetadata().getTranslation().getSingular());
                        }
                    } else {
                        stmt.bindNull(3);
                        stmt.bindNull(4);
                    }
                }
                // A null category clears all four category columns at once. The reader returns a
                // null category only when all four are NULL, so a category whose id, label and
                // translation are all null also comes back as null.
                if (value.getCategory() == null) {
                    stmt.bindNull(5);
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                } else {
                    if (value.getCategory().getId() == null) {
                        stmt.bindNull(5);
                    } else {
                        stmt.bindString(5, value.getCategory().getId());
                    }
                    if (value.getCategory().getLabel() == null) {
                        stmt.bindNull(6);
                    } else {
                        stmt.bindString(6, value.getCategory().getLabel());
                    }
                    // Category metadata follows the same three-way null collapse as the type's own
                    // metadata, written into columns 7 and 8.
                    if (value.getCategory().getMetadata() == null) {
                        stmt.bindNull(7);
                        stmt.bindNull(8);
                    } else {
                        if (value.getCategory().getMetadata().getTranslation() != null) {
                            if (value.getCategory().getMetadata().getTranslation().getPlural() == null) {
                                stmt.bindNull(7);
                            } else {
                                stmt.bindString(7, value.getCategory().getMetadata().getTranslation().getPlural());
                            }
                            if (value.getCategory().getMetadata().getTranslation().getSingular() == null) {
                                stmt.bindNull(8);
                            } else {
                                stmt.bindString(8, value.getCategory().getMetadata().getTranslation().getSingular());
                            }
                        } else {
                            stmt.bindNull(7);
                            stmt.bindNull(8);
                        }
                    }
                }
            }

            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a row that clashes with an existing row on a unique or
                // primary key replaces it. Re-inserting a list therefore refreshes the stored rows
                // instead of failing on a duplicate.
                return "INSERT OR REPLACE INTO `real_estate_type` (`id`,`realEstateSubTypes`,`m_t_plural`,`m_t_singular`,`category_id`,`category_label`,`category_m_t_plural`,`category_m_t_singular`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        this.__insertionAdapterOfFeature = new EntityInsertionAdapter<Feature>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, Feature value) {
                // Here name is column 1 and id is column 2. On read, the Feature constructor takes
                // name, metadata, id, specification and category in yet another order.
                if (value.getName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getName());
                }
                if (value.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getId());
                }
                // The feature's translation goes into metadata_t_plural and metadata_t_singular
                // under the same null rules as the other entities' metadata.
                if (value.getMetadata() == null) {
                    stmt.bindNull(3);
                    stmt.bindNull(4);
                } else {
                    if (value.getMetadata().getTranslation() != null) {
                        if (value.getMetadata().getTranslation().getPlural() == null) {
                            stmt.bindNull(3);
                        } else {
                            stmt.bindString(3, value.getMetadata().getTranslation().getPlural());
                        }
                        if (value.getMetadata().getTranslation().getSingular() == null) {
                            stmt.bindNull(4);
                        } else {
                            stmt.bindString(4, value.getMetadata().getTranslation().getSingular());
                        }
                    } else {
                        stmt.bindNull(3);
                        stmt.bindNull(4);
                    }
                }
                // A null specification stores NULL in both spec columns. On read, a Specification
                // is rebuilt whenever either column is non-NULL, so one with values but a null
                // type survives the round trip.
                if (value.getSpecification() == null) {
                    stmt.bindNull(5);
                    stmt.bindNull(6);
                } else {
                    String _tmp;
                    // This write path uses adapterFor, while reads use
                    // featureSpecificationValuesFromJson. Both must agree on the JSON shape.
                    _tmp = __filterConverters.adapterFor(FeatureSpecificationValue.class).toJson(value.getSpecification().getValues());
                    // The serialized value list is bound without a null check, so the adapter's
                    // toJson output goes straight to bindString.
                    stmt.bindString(5, _tmp);
                    if (value.getSpecification().getType() == null) {
                        stmt.bindNull(6);
                    } else {
                        stmt.bindString(6, value.getSpecification().getType());
                    }
                }
                // Only the feature category id is stored. A category whose id is null cannot be
                // told apart from no category, and it reads back as null.
                if (value.getCategory() == null) {
                    stmt.bindNull(7);
                } else {
                    if (value.getCategory().getFeatureCategoryId() == null) {
                        stmt.bindNull(7);
                    } else {
                        stmt.bindString(7, value.getCategory().getFeatureCategoryId());
                    }
                }
            }

            @Override
            public String createQuery() {
                // Writes into `Feature`, while the readers query feature. SQLite matches table
                // names without regard to case, so both reach the same table.
                return "INSERT OR REPLACE INTO `Feature` (`name`,`id`,`metadata_t_plural`,`metadata_t_singular`,`spec_values`,`spec_type`,`category_featureCategoryId`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        this.__insertionAdapterOfCurrency = new EntityInsertionAdapter<Currency>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, Currency value) {
                // Id and symbol are nullable strings; the onboarding flag is a primitive and is
                // always bound as a number.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getSymbol() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSymbol());
                }
                final int _tmp;
                // True is stored as 1 and false as 0. getCurrencies returns only rows with
                // onboarding = 1, so a currency inserted with getOnboarding() false is kept in the
                // table but never listed there.
                _tmp = value.getOnboarding() ? 1 : 0;
                stmt.bindLong(3, _tmp);
            }

            @Override
            public String createQuery() {
                // Writes into `Currency`, which getCurrencies reads as currency because SQLite
                // ignores case in table names.
                return "INSERT OR REPLACE INTO `Currency` (`id`,`symbol`,`onboarding`) VALUES (?,?,?)";
            }
        };
        this.__insertionAdapterOfFirstLevelLocations = new EntityInsertionAdapter<FirstLevelLocations>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, FirstLevelLocations value) {
                // Id and name are nullable strings bound in the same order as the column list.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                final Integer _tmp;
                // This is a three-way mapping: null stays null, true becomes 1 and false becomes
                // 0. The reader maps NULL back to null and any other integer to value != 0.
                _tmp = value.getHasChildren() == null ? null : (value.getHasChildren() ? 1 : 0);
                // The Integer is unboxed only after the null test, so a null hasChildren binds
                // NULL instead of throwing.
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
            }

            @Override
            public String createQuery() {
                // The column order here matches FirstLevelLocations(id, name, hasChildren), the
                // constructor getFirstLevelLocationsLive uses.
                return "INSERT OR REPLACE INTO `first_level_locations` (`id`,`name`,`hasChildren`) VALUES (?,?,?)";
            }
        };
        // Writes a FilterOptions. parameterId, parameter, id and name are stored as plain nullable
        // strings in that order.
        this.__insertionAdapterOfFilterOption = new EntityInsertionAdapter<FilterOptions>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, FilterOptions value) {
                if (value.getParameterId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getParameterId());
                }
                if (value.getParameter() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getParameter());
                }
                if (value.getId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
            }

            @Override
            public String createQuery() {
                // The column order matches the FilterOptions constructor used by getCategories and
                // getCategoriesLive: parameterId, parameter, id, name.
                return "INSERT OR REPLACE INTO `filter_option` (`parameterId`,`parameter`,`id`,`name`) VALUES (?,?,?,?)";
            }
        };
        this.__insertionAdapterOfPostingSort = new EntityInsertionAdapter<PostingSort>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, PostingSort value) {
                // postingOrder is the only plain column; the translation occupies positions 2 and
                // 3.
                if (value.getPostingOrder() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPostingOrder());
                }
                // Null metadata, a null translation, or two null strings all store NULL in both
                // translation columns, and each reads back as null metadata.
                if (value.getMetadata() == null) {
                    stmt.bindNull(2);
                    stmt.bindNull(3);
                } else {
                    if (value.getMetadata().getTranslation() != null) {
                        if (value.getMetadata().getTranslation().getPlural() == null) {
                            stmt.bindNull(2);
                        } else {
                            stmt.bindString(2, value.getMetadata().getTranslation().getPlural());
                        }
                        if (value.getMetadata().getTranslation().getSingular() == null) {
                            stmt.bindNull(3);
                        } else {
                            stmt.bindString(3, value.getMetadata().getTranslation().getSingular());
                        }
                    } else {
                        stmt.bindNull(2);
                        stmt.bindNull(3);
                    }
                }
            }

            @Override
            public String createQuery() {
                // These are the rows that clearAll deletes wholesale and that getPostingSorts and
                // getPostingSortsLive return.
                return "INSERT OR REPLACE INTO `posting_listing_sort` (`postingOrder`,`metadata_t_plural`,`metadata_t_singular`) VALUES (?,?,?)";
            }
        };
        this.__insertionAdapterOfUnitMeasurements = new EntityInsertionAdapter<UnitMeasurements>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, UnitMeasurements value) {
                // Symbol comes first and id second, matching both the column list and the
                // UnitMeasurements constructor used by getUnitMeasurements.
                if (value.getSymbol() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getSymbol());
                }
                if (value.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getId());
                }
            }

            @Override
            public String createQuery() {
                // There is no nested data here, so every column maps to one plain getter.
                return "INSERT OR REPLACE INTO `unit_measurement` (`symbol`,`id`) VALUES (?,?)";
            }
        };
        this.__insertionAdapterOfAlertFrequencies = new EntityInsertionAdapter<AlertFrequencies>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, AlertFrequencies value) {
                // Id is the only plain column; the remaining four positions hold two separate
                // translations.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                // Positions 2 and 3 carry the frequency's own translation.
                if (value.getMetadata() == null) {
                    stmt.bindNull(2);
                    stmt.bindNull(3);
                } else {
                    if (value.getMetadata().getTranslation() != null) {
                        if (value.getMetadata().getTranslation().getPlural() == null) {
                            stmt.bindNull(2);
                        } else {
                            stmt.bindString(2, value.getMetadata().getTranslation().getPlural());
                        }
                        if (value.getMetadata().getTranslation().getSingular() == null) {
                            stmt.bindNull(3);
                        } else {
                            stmt.bindString(3, value.getMetadata().getTranslation().getSingular());
                        }
                    } else {
                        stmt.bindNull(2);
                        stmt.bindNull(3);
                    }
                }
                // Positions 4 and 5 carry the description's translation, and the description
                // stores nothing else. A description with null metadata, a null translation or two
                // null strings therefore reads back as a null description.
                if (value.getAlertFrequencyDescription() == null) {
                    stmt.bindNull(4);
                    stmt.bindNull(5);
                } else {
                    if (value.getAlertFrequencyDescription().getMetadata() == null) {
                        stmt.bindNull(4);
                        stmt.bindNull(5);
                    } else {
                        // The description's plural and singular are bound independently, so one
                        // present string is enough for getAlertFrequenciesLive to rebuild the
                        // description.
                        if (value.getAlertFrequencyDescription().getMetadata().getTranslation() != null) {
                            if (value.getAlertFrequencyDescription().getMetadata().getTranslation().getPlural() == null) {
                                stmt.bindNull(4);
                            } else {
                                stmt.bindString(4, value.getAlertFrequencyDescription().getMetadata().getTranslation().getPlural());
                            }
                            if (value.getAlertFrequencyDescription().getMetadata().getTranslation().getSingular() == null) {
                                stmt.bindNull(5);
                            } else {
                                stmt.bindString(5, value.getAlertFrequencyDescription().getMetadata().getTranslation().getSingular());
                            }
                        } else {
                            stmt.bindNull(4);
                            stmt.bindNull(5);
                        }
                    }
                }
            }

            @Override
            public String createQuery() {
                // The l_m_t_ prefix keeps the description's translation apart from the frequency's
                // own m_t_ columns, and getAlertFrequenciesLive looks up exactly these five names.
                return "INSERT OR REPLACE INTO `alert_frequencies` (`id`,`m_t_plural`,`m_t_singular`,`l_m_t_plural`,`l_m_t_singular`) VALUES (?,?,?,?,?)";
            }
        };
        this.__insertionAdapterOfReportType = new EntityInsertionAdapter<ReportType>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, ReportType value) {
                // Binds id, then name, then the two translation columns, matching ReportType(id,
                // name, metadata) on read.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getMetadata() == null) {
                    stmt.bindNull(3);
                    stmt.bindNull(4);
                } else {
                    if (value.getMetadata().getTranslation() != null) {
                        if (value.getMetadata().getTranslation().getPlural() == null) {
                            stmt.bindNull(3);
                        } else {
                            stmt.bindString(3, value.getMetadata().getTranslation().getPlural());
                        }
                        if (value.getMetadata().getTranslation().getSingular() == null) {
                            stmt.bindNull(4);
                        } else {
                            stmt.bindString(4, value.getMetadata().getTranslation().getSingular());
                        }
                    } else {
                        stmt.bindNull(3);
                        stmt.bindNull(4);
                    }
                }
            }

            @Override
            public String createQuery() {
                // getReportTypesLive reads back these same four column names.
                return "INSERT OR REPLACE INTO `report_types` (`id`,`name`,`m_t_plural`,`m_t_singular`) VALUES (?,?,?,?)";
            }
        };
        this.__insertionAdapterOfOnboardingSearch = new EntityInsertionAdapter<OnboardingSearch>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, OnboardingSearch value) {
                // The searcher id is written into the column named id, and getOnboardingSearches
                // reads it back as the searcher id.
                if (value.getSearcherId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getSearcherId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getMetadata() == null) {
                    stmt.bindNull(3);
                    stmt.bindNull(4);
                } else {
                    if (value.getMetadata().getTranslation() != null) {
                        if (value.getMetadata().getTranslation().getPlural() == null) {
                            stmt.bindNull(3);
                        } else {
                            stmt.bindString(3, value.getMetadata().getTranslation().getPlural());
                        }
                        if (value.getMetadata().getTranslation().getSingular() == null) {
                            stmt.bindNull(4);
                        } else {
                            stmt.bindString(4, value.getMetadata().getTranslation().getSingular());
                        }
                    } else {
                        stmt.bindNull(3);
                        stmt.bindNull(4);
                    }
                }
            }

            @Override
            public String createQuery() {
                // The translation columns here use the metadata_t_ prefix, not the m_t_ prefix
                // used by some other tables, so each reader must use the names of its own table.
                return "INSERT OR REPLACE INTO `onboarding_searchers` (`id`,`name`,`metadata_t_plural`,`metadata_t_singular`) VALUES (?,?,?,?)";
            }
        };
        this.__insertionAdapterOfPublicationType = new EntityInsertionAdapter<PublicationType>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, PublicationType value) {
                // Id plus one translation; there is no name column for publication types.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getMetadata() == null) {
                    stmt.bindNull(2);
                    stmt.bindNull(3);
                } else {
                    if (value.getMetadata().getTranslation() != null) {
                        if (value.getMetadata().getTranslation().getPlural() == null) {
                            stmt.bindNull(2);
                        } else {
                            stmt.bindString(2, value.getMetadata().getTranslation().getPlural());
                        }
                        if (value.getMetadata().getTranslation().getSingular() == null) {
                            stmt.bindNull(3);
                        } else {
                            stmt.bindString(3, value.getMetadata().getTranslation().getSingular());
                        }
                    } else {
                        stmt.bindNull(2);
                        stmt.bindNull(3);
                    }
                }
            }

            @Override
            public String createQuery() {
                // getPublicationTypes reads back these same three column names.
                return "INSERT OR REPLACE INTO `publication_types` (`id`,`m_t_plural`,`m_t_singular`) VALUES (?,?,?)";
            }
        };
        // The delete takes no arguments, so every clearAll call can reuse one compiled statement
        // without rebinding.
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM posting_listing_sort";
                return _query;
            }
        };
    }

    // Inserts the whole list in one transaction, with the adapter reusing one compiled statement
    // for all elements. If any bind or insert throws, setTransactionSuccessful is skipped and
    // endTransaction rolls the batch back, so none of the list is kept.
    @Override
    public void insertRealEstateTypes(List<RealEstateType> realEstateTypes) {
        // Both checks run before any work. They throw if the call is made inside a suspending
        // transaction, or on the main thread when the database does not allow main-thread queries.
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRealEstateType.insert(realEstateTypes);
            // Success must be marked after the insert, because endTransaction commits only when
            // this line was reached.
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally so the transaction is always closed, whether it
            // commits or rolls back.
            __db.endTransaction();
        }
    }

    // Uses the same transaction pattern. Each Feature's specification values are serialized inside
    // the batch, so a converter failure on one feature rolls back every feature in the list.
    @Override
    public void insertFeatures(List<Feature> features) {
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFeature.insert(features);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Stores currencies with their onboarding flag. Only those flagged true show up in
    // getCurrencies.
    @Override
    public void insertCurrencies(List<Currency> values) {
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            __insertionAdapterOfCurrency.insert(values);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Adds or replaces first-level locations in one transaction. An observed
    // getFirstLevelLocationsLive re-queries once the transaction ends rather than once per row.
    @Override
    public void insertFirstLevelLocations(List<FirstLevelLocations> values) {
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFirstLevelLocations.insert(values);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Writes FilterOptions rows to filter_option, the table that getCategories and
    // getCategoriesLive read.
    @Override
    public void insertCategories(List<FilterOptions> values) {
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFilterOption.insert(values);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Adds or replaces posting sorts. Rows missing from the list stay in the table; only clearAll
    // removes them.
    @Override
    public void insertPostingSorts(List<PostingSort> values) {
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPostingSort.insert(values);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Adds or replaces unit measurements in one transaction; getUnitMeasurements reads them back.
    @Override
    public void insertUnitMeasurements(List<UnitMeasurements> values) {
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUnitMeasurements.insert(values);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Adds or replaces alert frequencies. An observed getAlertFrequenciesLive re-runs its query
    // once this transaction ends.
    @Override
    public void insertAlertFrequencies(List<AlertFrequencies> values) {
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAlertFrequencies.insert(values);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Adds or replaces report types; getReportTypesLive observers see the whole batch after the
    // commit.
    @Override
    public void insertReportTypes(List<ReportType> values) {
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            __insertionAdapterOfReportType.insert(values);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Adds or replaces onboarding searches; getOnboardingSearches reads them back.
    @Override
    public void insertOnboardingSearches(List<OnboardingSearch> values) {
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOnboardingSearch.insert(values);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Adds or replaces publication types; getPublicationTypes reads them back.
    @Override
    public void insertPublicationTypes(List<PublicationType> values) {
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPublicationType.insert(values);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Removes every stored posting sort option.
    @Override
    public void clearAll() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally after
        // endTransaction. It is returned for reuse whether the delete succeeds or throws inside
        // the try.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // The delete removes every posting_listing_sort row, and the returned row count is
            // discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearAll.release(_stmt);
        }
    }

    // Reads every real_estate_type row at once on the calling thread and rebuilds each
    // RealEstateType. An empty table gives an empty list, never null.
    @Override
    public List<RealEstateType> getRealEstateTypes() {
        final String _sql = "SELECT * FROM real_estate_type";
        // Takes a pooled query with zero arguments. It is released in finally together with the
        // cursor, so it must not be used after this method returns.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // With maybeCopy false and no cancellation signal, the cursor is read directly and the
        // query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once before the loop. A missing column throws here,
            // before any row is built.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRealEstateSubTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "realEstateSubTypes");
            final int _cursorIndexOfMTPlural = CursorUtil.getColumnIndexOrThrow(_cursor, "m_t_plural");
            final int _cursorIndexOfMTSingular = CursorUtil.getColumnIndexOrThrow(_cursor, "m_t_singular");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "category_label");
            final int _cursorIndexOfMTPlural_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_m_t_plural");
            final int _cursorIndexOfMTSingular_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_m_t_singular");
            // The list is pre-sized to the row count so it does not grow during the loop.
            final List<RealEstateType> _result = new ArrayList<RealEstateType>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final RealEstateType _item;
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final List<RealEstateSubType> _tmpRealEstateSubTypes;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfRealEstateSubTypes)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfRealEstateSubTypes);
                }
                // The converter is called even when the column is NULL, so
                // realEstateSubTypesFromJson decides what a NULL column becomes.
                _tmpRealEstateSubTypes = __filterConverters.realEstateSubTypesFromJson(_tmp);
                final LocaleMetadata _tmpMetadata;
                // Metadata is null only when both translation columns are NULL. For example,
                // plural NULL with singular 'casa' gives LocaleMetadata(Translation(null,
                // 'casa')).
                if (((_cursor.isNull(_cursorIndexOfMTPlural)) && (_cursor.isNull(_cursorIndexOfMTSingular)))) {
                    _tmpMetadata = null;
                } else {
                    final Translation _tmpTranslation;
                    // This test repeats the outer one, so inside this branch it is always false
                    // and a Translation is always built. Metadata is never returned wrapping a
                    // null translation.
                    if ((_cursor.isNull(_cursorIndexOfMTPlural) && _cursor.isNull(_cursorIndexOfMTSingular))) {
                        _tmpTranslation = null;
                    } else {
                        final String _tmpPlural;
                        if (_cursor.isNull(_cursorIndexOfMTPlural)) {
                            _tmpPlural = null;
                        } else {
                            _tmpPlural = _cursor.getString(_cursorIndexOfMTPlural);
                        }
                        final String _tmpSingular;
                        if (_cursor.isNull(_cursorIndexOfMTSingular)) {
                            _tmpSingular = null;
                        } else {
                            _tmpSingular = _cursor.getString(_cursorIndexOfMTSingular);
                        }
                        _tmpTranslation = new Translation(_tmpPlural,_tmpSingular);
                    }
                    _tmpMetadata = new LocaleMetadata(_tmpTranslation);
                }
                final RealEstateTypeCategory _tmpCategory;
                // The category is dropped only when all four of its columns are NULL. A label
                // alone is enough to produce a RealEstateTypeCategory with a null id and null
                // metadata.
                if ((((_cursor.isNull(_cursorIndexOfId_1)) && (_cursor.isNull(_cursorIndexOfLabel))) && ((_cursor.isNull(_cursorIndexOfMTPlural_1)) && (_cursor.isNull(_cursorIndexOfMTSingular_1))))) {
                    _tmpCategory = null;
                } else {
                    final String _tmpId_1;
                    if (_cursor.isNull(_cursorIndexOfId_1)) {
                        _tmpId_1 = null;
                    } else {
                        _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                    }
                    final String _tmpLabel;
                    if (_cursor.isNull(_cursorIndexOfLabel)) {
                        _tmpLabel = null;
                    } else {
                        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                    }
                    final LocaleMetadata _tmpMetadata_1;
                    // Category metadata is null only when both category translation columns are
                    // NULL, independent of whether id or label are set.
                    if (((_cursor.isNull(_cursorIndexOfMTPlural_1)) && (_cursor.isNull(_cursorIndexOfMTSingular_1)))) {
                        _tmpMetadata_1 = null;
                    } else {
                        final Translation _tmpTranslation_1;
                        if ((_cursor.isNull(_cursorIndexOfMTPlural_1) && _cursor.isNull(_cursorIndexOfMTSingular_1))) {
                            _tmpTranslation_1 = null;
                        } else {
                            final String _tmpPlural_1;
                            if (_cursor.isNull(_cursorIndexOfMTPlural_1)) {
                                _tmpPlural_1 = null;
                            } else {
                                _tmpPlural_1 = _cursor.getString(_cursorIndexOfMTPlural_1);
                            }
                            final String _tmpSingular_1;
                            if (_cursor.isNull(_cursorIndexOfMTSingular_1)) {
                                _tmpSingular_1 = null;
                            } else {
                                _tmpSingular_1 = _cursor.getString(_cursorIndexOfMTSingular_1);
                            }
                            _tmpTranslation_1 = new Translation(_tmpPlural_1,_tmpSingular_1);
                        }
                        _tmpMetadata_1 = new LocaleMetadata(_tmpTranslation_1);
                    }
                    _tmpCategory = new RealEstateTypeCategory(_tmpId_1,_tmpLabel,_tmpMetadata_1);
                }
                // The constructor order is id, metadata, category, sub-types, which differs from
                // the column order the adapter writes.
                _item = new RealEstateType(_tmpId,_tmpMetadata,_tmpCategory,_tmpRealEstateSubTypes);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released in finally, so both are freed even when
            // a converter or column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Reads every unit measurement at once. Each row maps directly to UnitMeasurements(symbol,
    // id), and NULL columns become null strings.
    @Override
    public List<UnitMeasurements> getUnitMeasurements() {
        final String _sql = "SELECT * FROM unit_measurement";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Symbol and id indexes are resolved by name, so the physical column order in the
            // table does not matter here.
            final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final List<UnitMeasurements> _result = new ArrayList<UnitMeasurements>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final UnitMeasurements _item;
                final String _tmpSymbol;
                if (_cursor.isNull(_cursorIndexOfSymbol)) {
                    _tmpSymbol = null;
                } else {
                    _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
                }
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item = new UnitMeasurements(_tmpSymbol,_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Blocking read of every feature row. Decoding mirrors the Feature adapter, with spec values
    // parsed back by featureSpecificationValuesFromJson.
    @Override
    public List<Feature> getFeatures() {
        final String _sql = "SELECT * FROM feature";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            // _cursorIndexOfFeatureId holds the id column, while the name column gets the first
            // index.
            final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMTPlural = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_t_plural");
            final int _cursorIndexOfMTSingular = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_t_singular");
            final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_values");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_type");
            final int _cursorIndexOfFeatureCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_featureCategoryId");
            final List<Feature> _result = new ArrayList<Feature>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Feature _item;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpFeatureId;
                if (_cursor.isNull(_cursorIndexOfFeatureId)) {
                    _tmpFeatureId = null;
                } else {
                    _tmpFeatureId = _cursor.getString(_cursorIndexOfFeatureId);
                }
                final LocaleMetadata _tmpMetadata;
                if (((_cursor.isNull(_cursorIndexOfMTPlural)) && (_cursor.isNull(_cursorIndexOfMTSingular)))) {
                    _tmpMetadata = null;
                } else {
                    final Translation _tmpTranslation;
                    if ((_cursor.isNull(_cursorIndexOfMTPlural) && _cursor.isNull(_cursorIndexOfMTSingular))) {
                        _tmpTranslation = null;
                    } else {
                        final String _tmpPlural;
                        if (_cursor.isNull(_cursorIndexOfMTPlural)) {
                            _tmpPlural = null;
                        } else {
                            _tmpPlural = _cursor.getString(_cursorIndexOfMTPlural);
                        }
                        final String _tmpSingular;
                        if (_cursor.isNull(_cursorIndexOfMTSingular)) {
                            _tmpSingular = null;
                        } else {
                            _tmpSingular = _cursor.getString(_cursorIndexOfMTSingular);
                        }
                        _tmpTranslation = new Translation(_tmpPlural,_tmpSingular);
                    }
                    _tmpMetadata = new LocaleMetadata(_tmpTranslation);
                }
                final Specification _tmpSpecification;
                // A Specification exists when either spec column is non-NULL. For example,
                // spec_values NULL with spec_type 'range' builds Specification with the values
                // returned by featureSpecificationValuesFromJson(null) and type 'range'.
                if ((_cursor.isNull(_cursorIndexOfValues) && _cursor.isNull(_cursorIndexOfType))) {
                    _tmpSpecification = null;
                } else {
                    final List<FeatureSpecificationValue> _tmpValues;
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfValues)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfValues);
                    }
                    // The converter also receives null when spec_values is NULL but spec_type is
                    // set.
                    _tmpValues = __filterConverters.featureSpecificationValuesFromJson(_tmp);
                    final String _tmpType;
                    if (_cursor.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                    }
                    _tmpSpecification = new Specification(_tmpValues,_tmpType);
                }
                final Category _tmpCategory;
                // The outer and inner null tests on category_featureCategoryId are the same, so
                // inside the else branch the id is always non-null.
                if (((_cursor.isNull(_cursorIndexOfFeatureCategoryId)))) {
                    _tmpCategory = null;
                } else {
                    final String _tmpFeatureCategoryId;
                    if (_cursor.isNull(_cursorIndexOfFeatureCategoryId)) {
                        _tmpFeatureCategoryId = null;
                    } else {
                        _tmpFeatureCategoryId = _cursor.getString(_cursorIndexOfFeatureCategoryId);
                    }
                    _tmpCategory = new Category(_tmpFeatureCategoryId);
                }
                // Arguments go in as name, metadata, id, specification, category, not in column
                // order.
                _item = new Feature(_tmpName,_tmpMetadata,_tmpFeatureId,_tmpSpecification,_tmpCategory);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns only currencies whose onboarding column is 1. Rows stored with 0 are excluded by
    // SQL, not by the loop.
    @Override
    public List<Currency> getCurrencies() {
        final String _sql = "SELECT * FROM currency WHERE onboarding = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
            // The onboarding column is read as an int and turned into the boolean flag below.
            final int _cursorIndexOfOnboardingCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "onboarding");
            final List<Currency> _result = new ArrayList<Currency>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Currency _item;
                final String _tmpCurrencyId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpCurrencyId = null;
                } else {
                    _tmpCurrencyId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpSymbol;
                if (_cursor.isNull(_cursorIndexOfSymbol)) {
                    _tmpSymbol = null;
                } else {
                    _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
                }
                final boolean _tmpOnboardingCurrency;
                final int _tmp;
                // The WHERE clause already kept only rows with onboarding = 1, so for every
                // returned row _tmp is 1 and the flag is true.
                _tmp = _cursor.getInt(_cursorIndexOfOnboardingCurrency);
                _tmpOnboardingCurrency = _tmp != 0;
                // Currency takes id, symbol and flag in the same order the adapter writes them.
                _item = new Currency(_tmpCurrencyId,_tmpSymbol,_tmpOnboardingCurrency);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns LiveData that runs the query on the database's query executor while observed, and
    // again each time alert_frequencies is written. The pooled query is acquired once here and
    // reused for every run.
    @Override
    public LiveData<List<AlertFrequencies>> getAlertFrequenciesLive() {
        final String _sql = "SELECT * FROM alert_frequencies";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // With inTransaction false, each run is a plain query and is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"alert_frequencies"}, false, new Callable<List<AlertFrequencies>>() {
            @Override
            public List<AlertFrequencies> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfMTPlural = CursorUtil.getColumnIndexOrThrow(_cursor, "m_t_plural");
                    final int _cursorIndexOfMTSingular = CursorUtil.getColumnIndexOrThrow(_cursor, "m_t_singular");
                    final int _cursorIndexOfMTPlural_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "l_m_t_plural");
                    final int _cursorIndexOfMTSingular_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "l_m_t_singular");
                    // The list is pre-sized to the row count, and a new list is built on every
                    // run.
                    final List<AlertFrequencies> _result = new ArrayList<AlertFrequencies>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final AlertFrequencies _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final LocaleMetadata _tmpMetadata;
                        // The frequency's own metadata is null only when both m_t_ columns are
                        // NULL.
                        if (((_cursor.isNull(_cursorIndexOfMTPlural)) && (_cursor.isNull(_cursorIndexOfMTSingular)))) {
                            _tmpMetadata = null;
                        } else {
                            final Translation _tmpTranslation;
                            if ((_cursor.isNull(_cursorIndexOfMTPlural) && _cursor.isNull(_cursorIndexOfMTSingular))) {
                                _tmpTranslation = null;
                            } else {
                                final String _tmpPlural;
                                if (_cursor.isNull(_cursorIndexOfMTPlural)) {
                                    _tmpPlural = null;
                                } else {
                                    _tmpPlural = _cursor.getString(_cursorIndexOfMTPlural);
                                }
                                final String _tmpSingular;
                                if (_cursor.isNull(_cursorIndexOfMTSingular)) {
                                    _tmpSingular = null;
                                } else {
                                    _tmpSingular = _cursor.getString(_cursorIndexOfMTSingular);
                                }
                                _tmpTranslation = new Translation(_tmpPlural,_tmpSingular);
                            }
                            _tmpMetadata = new LocaleMetadata(_tmpTranslation);
                        }
                        final AlertFrequencyDescription _tmpAlertFrequencyDescription;
                        // The description is null only when both l_m_t_ columns are NULL.
                        // Otherwise its metadata and translation are always rebuilt, because the
                        // inner tests repeat the same condition.
                        if (((_cursor.isNull(_cursorIndexOfMTPlural_1)) && (_cursor.isNull(_cursorIndexOfMTSingular_1)))) {
                            _tmpAlertFrequencyDescription = null;
                        } else {
                            final LocaleMetadata _tmpMetadata_1;
                            if (((_cursor.isNull(_cursorIndexOfMTPlural_1)) && (_cursor.isNull(_cursorIndexOfMTSingular_1)))) {
                                _tmpMetadata_1 = null;
                            } else {
                                final Translation _tmpTranslation_1;
                                if ((_cursor.isNull(_cursorIndexOfMTPlural_1) && _cursor.isNull(_cursorIndexOfMTSingular_1))) {
                                    _tmpTranslation_1 = null;
                                } else {
                                    final String _tmpPlural_1;
                                    if (_cursor.isNull(_cursorIndexOfMTPlural_1)) {
                                        _tmpPlural_1 = null;
                                    } else {
                                        _tmpPlural_1 = _cursor.getString(_cursorIndexOfMTPlural_1);
                                    }
                                    final String _tmpSingular_1;
                                    if (_cursor.isNull(_cursorIndexOfMTSingular_1)) {
                                        _tmpSingular_1 = null;
                                    } else {
                                        _tmpSingular_1 = _cursor.getString(_cursorIndexOfMTSingular_1);
                                    }
                                    _tmpTranslation_1 = new Translation(_tmpPlural_1,_tmpSingular_1);
                                }
                                _tmpMetadata_1 = new LocaleMetadata(_tmpTranslation_1);
                            }
                            _tmpAlertFrequencyDescription = new AlertFrequencyDescription(_tmpMetadata_1);
                        }
                        // Built from id, own metadata and description, in that order.
                        _item = new AlertFrequencies(_tmpId,_tmpMetadata,_tmpAlertFrequencyDescription);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the statement stays bound for the next
                    // invalidation.
                    _cursor.close();
                }
            }

            // The pooled query is released only when this callable is finalized by the garbage
            // collector, because every re-run of the LiveData needs it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // Builds an IN list sized to ids and binds every id once. It then returns LiveData that
    // re-runs that bound query whenever real_estate_type changes.
    @Override
    public LiveData<List<RealEstateType>> getRealEstateTypesLiveByIds(List<String> ids) {
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * FROM real_estate_type WHERE id IN (");
        // ids must not be null, because size() is called on it directly.
        final int _inputSize = ids.size();
        // One "?" placeholder per id, separated by commas.
        for (int _i = 0; _i < _inputSize; _i++) {
            _stringBuilder.append("?");
            // For example, three ids give IN (?,?,?), and no comma follows the last placeholder.
            // An empty list gives IN (), which SQLite accepts and which matches no row.
            if (_i < _inputSize - 1) {
                _stringBuilder.append(",");
            }
        }
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // No other parameters come before the id list, so the argument count equals ids.size().
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binding happens now, at call time, so changing the ids list later has no effect on what
        // the LiveData queries. A null id binds NULL, and id IN (NULL) matches no row.
        for (String _item : ids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // Any write to real_estate_type re-runs the query, even one touching rows outside the id
        // list.
        return __db.getInvalidationTracker().createLiveData(new String[]{"real_estate_type"}, false, new Callable<List<RealEstateType>>() {
            @Override
            public List<RealEstateType> call() throws Exception {
                // Each run reuses the statement bound above, with its ids already in place.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfRealEstateSubTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "realEstateSubTypes");
                    final int _cursorIndexOfMTPlural = CursorUtil.getColumnIndexOrThrow(_cursor, "m_t_plural");
                    final int _cursorIndexOfMTSingular = CursorUtil.getColumnIndexOrThrow(_cursor, "m_t_singular");
                    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "category_label");
                    final int _cursorIndexOfMTPlural_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_m_t_plural");
                    final int _cursorIndexOfMTSingular_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_m_t_singular");
                    final List<RealEstateType> _result = new ArrayList<RealEstateType>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final RealEstateType _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final List<RealEstateSubType> _tmpRealEstateSubTypes;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfRealEstateSubTypes)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfRealEstateSubTypes);
                        }
                        // As in the blocking read, a NULL sub-type column still goes through
                        // realEstateSubTypesFromJson.
                        _tmpRealEstateSubTypes = __filterConverters.realEstateSubTypesFromJson(_tmp);
                        final LocaleMetadata _tmpMetadata;
                        if (((_cursor.isNull(_cursorIndexOfMTPlural)) && (_cursor.isNull(_cursorIndexOfMTSingular)))) {
                            _tmpMetadata = null;
                        } else {
                            final Translation _tmpTranslation;
                            if ((_cursor.isNull(_cursorIndexOfMTPlural) && _cursor.isNull(_cursorIndexOfMTSingular))) {
                                _tmpTranslation = null;
                            } else {
                                final String _tmpPlural;
                                if (_cursor.isNull(_cursorIndexOfMTPlural)) {
                                    _tmpPlural = null;
                                } else {
                                    _tmpPlural = _cursor.getString(_cursorIndexOfMTPlural);
                                }
                                final String _tmpSingular;
                                if (_cursor.isNull(_cursorIndexOfMTSingular)) {
                                    _tmpSingular = null;
                                } else {
                                    _tmpSingular = _cursor.getString(_cursorIndexOfMTSingular);
                                }
                                _tmpTranslation = new Translation(_tmpPlural,_tmpSingular);
                            }
                            _tmpMetadata = new LocaleMetadata(_tmpTranslation);
                        }
                        final RealEstateTypeCategory _tmpCategory;
                        // All four category columns must be NULL for the category to be null; any
                        // one non-NULL column builds a RealEstateTypeCategory.
                        if ((((_cursor.isNull(_cursorIndexOfId_1)) && (_cursor.isNull(_cursorIndexOfLabel))) && ((_cursor.isNull(_cursorIndexOfMTPlural_1)) && (_cursor.isNull(_cursorIndexOfMTSingular_1))))) {
                            _tmpCategory = null;
                        } else {
                            final String _tmpId_1;
                            if (_cursor.isNull(_cursorIndexOfId_1)) {
                                _tmpId_1 = null;
                            } else {
                                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                            }
                            final String _tmpLabel;
                            if (_cursor.isNull(_cursorIndexOfLabel)) {
                                _tmpLabel = null;
                            } else {
                                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                            }
                            final LocaleMetadata _tmpMetadata_1;
                            if (((_cursor.isNull(_cursorIndexOfMTPlural_1)) && (_cursor.isNull(_cursorIndexOfMTSingular_1)))) {
                                _tmpMetadata_1 = null;
                            } else {
                                final Translation _tmpTranslation_1;
                                if ((_cursor.isNull(_cursorIndexOfMTPlural_1) && _cursor.isNull(_cursorIndexOfMTSingular_1))) {
                                    _tmpTranslation_1 = null;
                                } else {
                                    final String _tmpPlural_1;
                                    if (_cursor.isNull(_cursorIndexOfMTPlural_1)) {
                                        _tmpPlural_1 = null;
                                    } else {
                                        _tmpPlural_1 = _cursor.getString(_cursorIndexOfMTPlural_1);
                                    }
                                    final String _tmpSingular_1;
                                    if (_cursor.isNull(_cursorIndexOfMTSingular_1)) {
                                        _tmpSingular_1 = null;
                                    } else {
                                        _tmpSingular_1 = _cursor.getString(_cursorIndexOfMTSingular_1);
                                    }
                                    _tmpTranslation_1 = new Translation(_tmpPlural_1,_tmpSingular_1);
                                }
                                _tmpMetadata_1 = new LocaleMetadata(_tmpTranslation_1);
                            }
                            _tmpCategory = new RealEstateTypeCategory(_tmpId_1,_tmpLabel,_tmpMetadata_1);
                        }
                        // Rows come back in whatever order SQLite returns them, since the query
                        // has no ORDER BY and need not follow the order of ids.
                        _item = new RealEstateType(_tmpId,_tmpMetadata,_tmpCategory,_tmpRealEstateSubTypes);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement holding the bound ids is released only once this callable is
            // garbage-collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // LiveData of every report type, re-queried after each write to report_types.
    @Override
    public LiveData<List<ReportType>> getReportTypesLive() {
        final String _sql = "SELECT * FROM report_types";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only report_types is observed, which is the only table the query reads.
        return __db.getInvalidationTracker().createLiveData(new String[]{"report_types"}, false, new Callable<List<ReportType>>() {
            @Override
            public List<ReportType> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfMTPlural = CursorUtil.getColumnIndexOrThrow(_cursor, "m_t_plural");
                    final int _cursorIndexOfMTSingular = CursorUtil.getColumnIndexOrThrow(_cursor, "m_t_singular");
                    final List<ReportType> _result = new ArrayList<ReportType>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ReportType _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final LocaleMetadata _tmpMetadata;
                        if (((_cursor.isNull(_cursorIndexOfMTPlural)) && (_cursor.isNull(_cursorIndexOfMTSingular)))) {
                            _tmpMetadata = null;
                        } else {
                            final Translation _tmpTranslation;
                            if ((_cursor.isNull(_cursorIndexOfMTPlural) && _cursor.isNull(_cursorIndexOfMTSingular))) {
                                _tmpTranslation = null;
                            } else {
                                final String _tmpPlural;
                                if (_cursor.isNull(_cursorIndexOfMTPlural)) {
                                    _tmpPlural = null;
                                } else {
                                    _tmpPlural = _cursor.getString(_cursorIndexOfMTPlural);
                                }
                                final String _tmpSingular;
                                if (_cursor.isNull(_cursorIndexOfMTSingular)) {
                                    _tmpSingular = null;
                                } else {
                                    _tmpSingular = _cursor.getString(_cursorIndexOfMTSingular);
                                }
                                _tmpTranslation = new Translation(_tmpPlural,_tmpSingular);
                            }
                            _tmpMetadata = new LocaleMetadata(_tmpTranslation);
                        }
                        // Built as ReportType(id, name, metadata), matching the adapter's column
                        // order.
                        _item = new ReportType(_tmpId,_tmpName,_tmpMetadata);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the pooled query once this callable is finalized by the garbage
                // collector.
                _statement.release();
            }
        });
    }

    // Blocking lookup that returns the first matching feature, or null when no row has this id.
    @Override
    public Feature getFeatureById(String id) {
        final String _sql = "SELECT * FROM feature WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is bound with bindString and no null branch, unlike getFeatureByIdLive, so a null
        // id is passed to bindString unchanged.
        _statement.bindString(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMTPlural = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_t_plural");
            final int _cursorIndexOfMTSingular = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_t_singular");
            final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_values");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_type");
            final int _cursorIndexOfFeatureCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_featureCategoryId");
            final Feature _result;
            // Only one row is read through moveToFirst. If several rows shared the id, the rest
            // are ignored.
            if(_cursor.moveToFirst()) {
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpFeatureId;
                if (_cursor.isNull(_cursorIndexOfFeatureId)) {
                    _tmpFeatureId = null;
                } else {
                    _tmpFeatureId = _cursor.getString(_cursorIndexOfFeatureId);
                }
                final LocaleMetadata _tmpMetadata;
                if (((_cursor.isNull(_cursorIndexOfMTPlural)) && (_cursor.isNull(_cursorIndexOfMTSingular)))) {
                    _tmpMetadata = null;
                } else {
                    final Translation _tmpTranslation;
                    if ((_cursor.isNull(_cursorIndexOfMTPlural) && _cursor.isNull(_cursorIndexOfMTSingular))) {
                        _tmpTranslation = null;
                    } else {
                        final String _tmpPlural;
                        if (_cursor.isNull(_cursorIndexOfMTPlural)) {
                            _tmpPlural = null;
                        } else {
                            _tmpPlural = _cursor.getString(_cursorIndexOfMTPlural);
                        }
                        final String _tmpSingular;
                        if (_cursor.isNull(_cursorIndexOfMTSingular)) {
                            _tmpSingular = null;
                        } else {
                            _tmpSingular = _cursor.getString(_cursorIndexOfMTSingular);
                        }
                        _tmpTranslation = new Translation(_tmpPlural,_tmpSingular);
                    }
                    _tmpMetadata = new LocaleMetadata(_tmpTranslation);
                }
                final Specification _tmpSpecification;
                // As in getFeatures, either spec column being non-NULL is enough to rebuild a
                // Specification.
                if ((_cursor.isNull(_cursorIndexOfValues) && _cursor.isNull(_cursorIndexOfType))) {
                    _tmpSpecification = null;
                } else {
                    final List<FeatureSpecificationValue> _tmpValues;
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfValues)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfValues);
                    }
                    _tmpValues = __filterConverters.featureSpecificationValuesFromJson(_tmp);
                    final String _tmpType;
                    if (_cursor.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                    }
                    _tmpSpecification = new Specification(_tmpValues,_tmpType);
                }
                final Category _tmpCategory;
                if (((_cursor.isNull(_cursorIndexOfFeatureCategoryId)))) {
                    _tmpCategory = null;
                } else {
                    final String _tmpFeatureCategoryId;
                    if (_cursor.isNull(_cursorIndexOfFeatureCategoryId)) {
                        _tmpFeatureCategoryId = null;
                    } else {
                        _tmpFeatureCategoryId = _cursor.getString(_cursorIndexOfFeatureCategoryId);
                    }
                    _tmpCategory = new Category(_tmpFeatureCategoryId);
                }
                _result = new Feature(_tmpName,_tmpMetadata,_tmpFeatureId,_tmpSpecification,_tmpCategory);
            } else {
                // When no row matches, the method returns null rather than throwing.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // LiveData form of the single-feature lookup. It emits null while no row has the id, and a
    // fresh Feature whenever the feature table changes.
    @Override
    public LiveData<Feature> getFeatureByIdLive(String id) {
        final String _sql = "SELECT * FROM feature WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, and id = NULL is never true in SQL, so such LiveData always emits
        // null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // Any write to feature triggers a re-query, not just a write to this id's row.
        return __db.getInvalidationTracker().createLiveData(new String[]{"feature"}, false, new Callable<Feature>() {
            @Override
            public Feature call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfMTPlural = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_t_plural");
                    final int _cursorIndexOfMTSingular = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_t_singular");
                    final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_values");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_type");
                    final int _cursorIndexOfFeatureCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_featureCategoryId");
                    final Feature _result;
                    // Like the blocking version, only the first matching row is mapped.
                    if(_cursor.moveToFirst()) {
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpFeatureId;
                        if (_cursor.isNull(_cursorIndexOfFeatureId)) {
                            _tmpFeatureId = null;
                        } else {
                            _tmpFeatureId = _cursor.getString(_cursorIndexOfFeatureId);
                        }
                        final LocaleMetadata _tmpMetadata;
                        if (((_cursor.isNull(_cursorIndexOfMTPlural)) && (_cursor.isNull(_cursorIndexOfMTSingular)))) {
                            _tmpMetadata = null;
                        } else {
                            final Translation _tmpTranslation;
                            if ((_cursor.isNull(_cursorIndexOfMTPlural) && _cursor.isNull(_cursorIndexOfMTSingular))) {
                                _tmpTranslation = null;
                            } else {
                                final String _tmpPlural;
                                if (_cursor.isNull(_cursorIndexOfMTPlural)) {
                                    _tmpPlural = null;
                                } else {
                                    _tmpPlural = _cursor.getString(_cursorIndexOfMTPlural);
                                }
                                final String _tmpSingular;
                                if (_cursor.isNull(_cursorIndexOfMTSingular)) {
                                    _tmpSingular = null;
                                } else {
                                    _tmpSingular = _cursor.getString(_cursorIndexOfMTSingular);
                                }
                                _tmpTranslation = new Translation(_tmpPlural,_tmpSingular);
                            }
                            _tmpMetadata = new LocaleMetadata(_tmpTranslation);
                        }
                        final Specification _tmpSpecification;
                        if ((_cursor.isNull(_cursorIndexOfValues) && _cursor.isNull(_cursorIndexOfType))) {
                            _tmpSpecification = null;
                        } else {
                            final List<FeatureSpecificationValue> _tmpValues;
                            final String _tmp;
                            if (_cursor.isNull(_cursorIndexOfValues)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(_cursorIndexOfValues);
                            }
                            _tmpValues = __filterConverters.featureSpecificationValuesFromJson(_tmp);
                            final String _tmpType;
                            if (_cursor.isNull(_cursorIndexOfType)) {
                                _tmpType = null;
                            } else {
                                _tmpType = _cursor.getString(_cursorIndexOfType);
                            }
                            _tmpSpecification = new Specification(_tmpValues,_tmpType);
                        }
                        final Category _tmpCategory;
                        if (((_cursor.isNull(_cursorIndexOfFeatureCategoryId)))) {
                            _tmpCategory = null;
                        } else {
                            final String _tmpFeatureCategoryId;
                            if (_cursor.isNull(_cursorIndexOfFeatureCategoryId)) {
                                _tmpFeatureCategoryId = null;
                            } else {
                                _tmpFeatureCategoryId = _cursor.getString(_cursorIndexOfFeatureCategoryId);
                            }
                            _tmpCategory = new Category(_tmpFeatureCategoryId);
                        }
                        _result = new Feature(_tmpName,_tmpMetadata,_tmpFeatureId,_tmpSpecification,_tmpCategory);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The bound id stays in the pooled query until this release runs at garbage
                // collection.
                _statement.release();
            }
        });
    }

    // LiveData of every feature, rebuilt in full after each write to feature.
    @Override
    public LiveData<List<Feature>> getFeaturesLive() {
        final String _sql = "SELECT * FROM feature";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Every insertFeatures batch causes one re-run once its transaction ends.
        return __db.getInvalidationTracker().createLiveData(new String[]{"feature"}, false, new Callable<List<Feature>>() {
            @Override
            public List<Feature> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfMTPlural = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_t_plural");
                    final int _cursorIndexOfMTSingular = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_t_singular");
                    final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_values");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_type");
                    final int _cursorIndexOfFeatureCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_featureCategoryId");
                    final List<Feature> _result = new ArrayList<Feature>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Feature _item;
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpFeatureId;
                        if (_cursor.isNull(_cursorIndexOfFeatureId)) {
                            _tmpFeatureId = null;
                        } else {
                            _tmpFeatureId = _cursor.getString(_cursorIndexOfFeatureId);
                        }
                        final LocaleMetadata _tmpMetadata;
                        if (((_cursor.isNull(_cursorIndexOfMTPlural)) && (_cursor.isNull(_cursorIndexOfMTSingular)))) {
                            _tmpMetadata = null;
                        } else {
                            final Translation _tmpTranslation;
                            if ((_cursor.isNull(_cursorIndexOfMTPlural) && _cursor.isNull(_cursorIndexOfMTSingular))) {
                                _tmpTranslation = null;
                            } else {
                                final String _tmpPlural;
                                if (_cursor.isNull(_cursorIndexOfMTPlural)) {
                                    _tmpPlural = null;
                                } else {
                                    _tmpPlural = _cursor.getString(_cursorIndexOfMTPlural);
                                }
                                final String _tmpSingular;
                                if (_cursor.isNull(_cursorIndexOfMTSingular)) {
                                    _tmpSingular = null;
                                } else {
                                    _tmpSingular = _cursor.getString(_cursorIndexOfMTSingular);
                                }
                                _tmpTranslation = new Translation(_tmpPlural,_tmpSingular);
                            }
                            _tmpMetadata = new LocaleMetadata(_tmpTranslation);
                        }
                        final Specification _tmpSpecification;
                        if ((_cursor.isNull(_cursorIndexOfValues) && _cursor.isNull(_cursorIndexOfType))) {
                            _tmpSpecification = null;
                        } else {
                            final List<FeatureSpecificationValue> _tmpValues;
                            final String _tmp;
                            if (_cursor.isNull(_cursorIndexOfValues)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(_cursorIndexOfValues);
                            }
                            // The converter receives null whenever spec_values is NULL but
                            // spec_type is present.
                            _tmpValues = __filterConverters.featureSpecificationValuesFromJson(_tmp);
                            final String _tmpType;
                            if (_cursor.isNull(_cursorIndexOfType)) {
                                _tmpType = null;
                            } else {
                                _tmpType = _cursor.getString(_cursorIndexOfType);
                            }
                            _tmpSpecification = new Specification(_tmpValues,_tmpType);
                        }
                        final Category _tmpCategory;
                        if (((_cursor.isNull(_cursorIndexOfFeatureCategoryId)))) {
                            _tmpCategory = null;
                        } else {
                            final String _tmpFeatureCategoryId;
                            if (_cursor.isNull(_cursorIndexOfFeatureCategoryId)) {
                                _tmpFeatureCategoryId = null;
                            } else {
                                _tmpFeatureCategoryId = _cursor.getString(_cursorIndexOfFeatureCategoryId);
                            }
                            _tmpCategory = new Category(_tmpFeatureCategoryId);
                        }
                        // A new Feature list is emitted on each run; objects from earlier
                        // emissions are not updated in place.
                        _item = new Feature(_tmpName,_tmpMetadata,_tmpFeatureId,_tmpSpecification,_tmpCategory);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // Filters on category_featureCategoryId, the column the Feature adapter fills from the
    // category's feature category id.
    @Override
    public LiveData<List<Feature>> getFeaturesLiveByType(String categoryId) {
        final String _sql = "SELECT * FROM feature WHERE category_featureCategoryId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null categoryId binds NULL, and category_featureCategoryId = NULL matches nothing.
        // Features stored without a category cannot be selected this way.
        if (categoryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, categoryId);
        }
        // The query observes all of feature, so a write to a feature of another category still
        // re-runs it.
        return __db.getInvalidationTracker().createLiveData(new String[]{"feature"}, false, new Callable<List<Feature>>() {
            @Override
            public List<Feature> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfMTPlural = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_t_plural");
                    final int _cursorIndexOfMTSingular = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_t_singular");
                    final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_values");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_type");
                    final int _cursorIndexOfFeatureCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_featureCategoryId");
                    final List<Feature> _result = new ArrayList<Feature>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Feature _item;
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpFeatureId;
                        if (_cursor.isNull(_cursorIndexOfFeatureId)) {
                            _tmpFeatureId = null;
                        } else {
                            _tmpFeatureId = _cursor.getString(_cursorIndexOfFeatureId);
                        }
                        final LocaleMetadata _tmpMetadata;
                        if (((_cursor.isNull(_cursorIndexOfMTPlural)) && (_cursor.isNull(_cursorIndexOfMTSingular)))) {
                            _tmpMetadata = null;
                        } else {
                            final Translation _tmpTranslation;
                            if ((_cursor.isNull(_cursorIndexOfMTPlural) && _cursor.isNull(_cursorIndexOfMTSingular))) {
                                _tmpTranslation = null;
                            } else {
                                final String _tmpPlural;
                                if (_cursor.isNull(_cursorIndexOfMTPlural)) {
                                    _tmpPlural = null;
                                } else {
                                    _tmpPlural = _cursor.getString(_cursorIndexOfMTPlural);
                                }
                                final String _tmpSingular;
                                if (_cursor.isNull(_cursorIndexOfMTSingular)) {
                                    _tmpSingular = null;
                                } else {
                                    _tmpSingular = _cursor.getString(_cursorIndexOfMTSingular);
                                }
                                _tmpTranslation = new Translation(_tmpPlural,_tmpSingular);
                            }
                            _tmpMetadata = new LocaleMetadata(_tmpTranslation);
                        }
                        final Specification _tmpSpecification;
                        if ((_cursor.isNull(_cursorIndexOfValues) && _cursor.isNull(_cursorIndexOfType))) {
                            _tmpSpecification = null;
                        } else {
                            final List<FeatureSpecificationValue> _tmpValues;
                            final String _tmp;
                            if (_cursor.isNull(_cursorIndexOfValues)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(_cursorIndexOfValues);
                            }
                            _tmpValues = __filterConverters.featureSpecificationValuesFromJson(_tmp);
                            final String _tmpType;
                            if (_cursor.isNull(_cursorIndexOfType)) {
                                _tmpType = null;
                            } else {
                                _tmpType = _cursor.getString(_cursorIndexOfType);
                            }
                            _tmpSpecification = new Specification(_tmpValues,_tmpType);
                        }
                        final Category _tmpCategory;
                        if (((_cursor.isNull(_cursorIndexOfFeatureCategoryId)))) {
                            _tmpCategory = null;
                        } else {
                            final String _tmpFeatureCategoryId;
                            if (_cursor.isNull(_cursorIndexOfFeatureCategoryId)) {
                                _tmpFeatureCategoryId = null;
                            } else {
                                _tmpFeatureCategoryId = _cursor.getString(_cursorIndexOfFeatureCategoryId);
                            }
                            _tmpCategory = new Category(_tmpFeatureCategoryId);
                        }
                        // Each returned Feature's category is non-null, because the WHERE clause
                        // matched a non-NULL category_featureCategoryId.
                        _item = new Feature(_tmpName,_tmpMetadata,_tmpFeatureId,_tmpSpecification,_tmpCategory);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // Reads every filter_option row at once, regardless of parameter.
    @Override
    public List<FilterOptions> getCategories() {
        final String _sql = "SELECT * FROM filter_option";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // _cursorIndexOfId points at parameterId and _cursorIndexOfId_1 at id. Swapping them
            // would swap the two ids in every FilterOptions.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "parameterId");
            final int _cursorIndexOfParameter = CursorUtil.getColumnIndexOrThrow(_cursor, "parameter");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final List<FilterOptions> _result = new ArrayList<FilterOptions>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final FilterOptions _item;
                final String _tmpParameterId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpParameterId = null;
                } else {
                    _tmpParameterId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpParameter;
                if (_cursor.isNull(_cursorIndexOfParameter)) {
                    _tmpParameter = null;
                } else {
                    _tmpParameter = _cursor.getString(_cursorIndexOfParameter);
                }
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId_1)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId_1);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                // Arguments go in as parameterId, parameter, id, name, matching the adapter's
                // column order.
                _item = new FilterOptions(_tmpParameterId,_tmpParameter,_tmpId,_tmpName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // LiveData of the filter options for one parameter value, re-queried after any write to
    // filter_option.
    @Override
    public LiveData<List<FilterOptions>> getCategoriesLive(String parameter) {
        final String _sql = "SELECT * FROM filter_option WHERE parameter = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null parameter binds NULL, and parameter = NULL never matches, so the list stays
        // empty.
        if (parameter == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, parameter);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"filter_option"}, false, new Callable<List<FilterOptions>>() {
            @Override
            public List<FilterOptions> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "parameterId");
                    final int _cursorIndexOfParameter = CursorUtil.getColumnIndexOrThrow(_cursor, "parameter");
                    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final List<FilterOptions> _result = new ArrayList<FilterOptions>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final FilterOptions _item;
                        final String _tmpParameterId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpParameterId = null;
                        } else {
                            _tmpParameterId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpParameter;
                        if (_cursor.isNull(_cursorIndexOfParameter)) {
                            _tmpParameter = null;
                        } else {
                            _tmpParameter = _cursor.getString(_cursorIndexOfParameter);
                        }
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId_1)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId_1);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item = new FilterOptions(_tmpParameterId,_tmpParameter,_tmpId,_tmpName);
                        // A new list is built per run, and an empty list is emitted when no option
                        // has this parameter.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // Reads every onboarding search at once, with its translation rebuilt under the usual null
    // rules.
    @Override
    public List<OnboardingSearch> getOnboardingSearches() {
        final String _sql = "SELECT * FROM onboarding_searchers";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfMTPlural = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_t_plural");
            final int _cursorIndexOfMTSingular = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_t_singular");
            final List<OnboardingSearch> _result = new ArrayList<OnboardingSearch>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final OnboardingSearch _item;
                final String _tmpSearcherId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpSearcherId = null;
                } else {
                    _tmpSearcherId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final LocaleMetadata _tmpMetadata;
                if (((_cursor.isNull(_cursorIndexOfMTPlural)) && (_cursor.isNull(_cursorIndexOfMTSingular)))) {
                    _tmpMetadata = null;
                } else {
                    final Translation _tmpTranslation;
                    if ((_cursor.isNull(_cursorIndexOfMTPlural) && _cursor.isNull(_cursorIndexOfMTSingular))) {
                        _tmpTranslation = null;
                    } else {
                        final String _tmpPlural;
                        if (_cursor.isNull(_cursorIndexOfMTPlural)) {
                            _tmpPlural = null;
                        } else {
                            _tmpPlural = _cursor.getString(_cursorIndexOfMTPlural);
                        }
                        final String _tmpSingular;
                        if (_cursor.isNull(_cursorIndexOfMTSingular)) {
                            _tmpSingular = null;
                        } else {
                            _tmpSingular = _cursor.getString(_cursorIndexOfMTSingular);
                        }
                        _tmpTranslation = new Translation(_tmpPlural,_tmpSingular);
                    }
                    _tmpMetadata = new LocaleMetadata(_tmpTranslation);
                }
                // The id column becomes the searcher id, the first constructor argument.
                _item = new OnboardingSearch(_tmpSearcherId,_tmpName,_tmpMetadata);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Blocking read of all posting sorts. It returns an empty list right after clearAll.
    @Override
    public List<PostingSort> getPostingSorts() {
        final String _sql = "SELECT * FROM posting_listing_sort";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfPostingOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "postingOrder");
            final int _cursorIndexOfMTPlural = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_t_plural");
            final int _cursorIndexOfMTSingular = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_t_singular");
            final List<PostingSort> _result = new ArrayList<PostingSort>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PostingSort _item;
                final String _tmpPostingOrder;
                if (_cursor.isNull(_cursorIndexOfPostingOrder)) {
                    _tmpPostingOrder = null;
                } else {
                    _tmpPostingOrder = _cursor.getString(_cursorIndexOfPostingOrder);
                }
                final LocaleMetadata _tmpMetadata;
                if (((_cursor.isNull(_cursorIndexOfMTPlural)) && (_cursor.isNull(_cursorIndexOfMTSingular)))) {
                    _tmpMetadata = null;
                } else {
                    final Translation _tmpTranslation;
                    if ((_cursor.isNull(_cursorIndexOfMTPlural) && _cursor.isNull(_cursorIndexOfMTSingular))) {
                        _tmpTranslation = null;
                    } else {
                        final String _tmpPlural;
                        if (_cursor.isNull(_cursorIndexOfMTPlural)) {
                            _tmpPlural = null;
                        } else {
                            _tmpPlural = _cursor.getString(_cursorIndexOfMTPlural);
                        }
                        final String _tmpSingular;
                        if (_cursor.isNull(_cursorIndexOfMTSingular)) {
                            _tmpSingular = null;
                        } else {
                            _tmpSingular = _cursor.getString(_cursorIndexOfMTSingular);
                        }
                        _tmpTranslation = new Translation(_tmpPlural,_tmpSingular);
                    }
                    _tmpMetadata = new LocaleMetadata(_tmpTranslation);
                }
                // PostingSort takes the order string and the metadata, which is null when both
                // translation columns are NULL.
                _item = new PostingSort(_tmpPostingOrder,_tmpMetadata);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Reads every publication type at once. The id column becomes the publication type id.
    @Override
    public List<PublicationType> getPublicationTypes() {
        final String _sql = "SELECT * FROM publication_types";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfPublicationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMTPlural = CursorUtil.getColumnIndexOrThrow(_cursor, "m_t_plural");
            final int _cursorIndexOfMTSingular = CursorUtil.getColumnIndexOrThrow(_cursor, "m_t_singular");
            final List<PublicationType> _result = new ArrayList<PublicationType>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PublicationType _item;
                final String _tmpPublicationTypeId;
                if (_cursor.isNull(_cursorIndexOfPublicationTypeId)) {
                    _tmpPublicationTypeId = null;
                } else {
                    _tmpPublicationTypeId = _cursor.getString(_cursorIndexOfPublicationTypeId);
                }
                final LocaleMetadata _tmpMetadata;
                if (((_cursor.isNull(_cursorIndexOfMTPlural)) && (_cursor.isNull(_cursorIndexOfMTSingular)))) {
                    _tmpMetadata = null;
                } else {
                    final Translation _tmpTranslation;
                    if ((_cursor.isNull(_cursorIndexOfMTPlural) && _cursor.isNull(_cursorIndexOfMTSingular))) {
                        _tmpTranslation = null;
                    } else {
                        final String _tmpPlural;
                        if (_cursor.isNull(_cursorIndexOfMTPlural)) {
                            _tmpPlural = null;
                        } else {
                            _tmpPlural = _cursor.getString(_cursorIndexOfMTPlural);
                        }
                        final String _tmpSingular;
                        if (_cursor.isNull(_cursorIndexOfMTSingular)) {
                            _tmpSingular = null;
                        } else {
                            _tmpSingular = _cursor.getString(_cursorIndexOfMTSingular);
                        }
                        _tmpTranslation = new Translation(_tmpPlural,_tmpSingular);
                    }
                    _tmpMetadata = new LocaleMetadata(_tmpTranslation);
                }
                // PublicationType takes id and metadata in that order.
                _item = new PublicationType(_tmpPublicationTypeId,_tmpMetadata);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Re-runs after clearAll and after insertPostingSorts, because both write
    // posting_listing_sort. A clearAll followed by a separate insert call can therefore emit an
    // empty list in between.
    @Override
    public LiveData<List<PostingSort>> getPostingSortsLive() {
        final String _sql = "SELECT * FROM posting_listing_sort";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Both the delete and the inserts go through this database, so its invalidation tracker
        // sees each write to posting_listing_sort.
        return __db.getInvalidationTracker().createLiveData(new String[]{"posting_listing_sort"}, false, new Callable<List<PostingSort>>() {
            @Override
            public List<PostingSort> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfPostingOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "postingOrder");
                    final int _cursorIndexOfMTPlural = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_t_plural");
                    final int _cursorIndexOfMTSingular = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_t_singular");
                    final List<PostingSort> _result = new ArrayList<PostingSort>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final PostingSort _item;
                        final String _tmpPostingOrder;
                        if (_cursor.isNull(_cursorIndexOfPostingOrder)) {
                            _tmpPostingOrder = null;
                        } else {
                            _tmpPostingOrder = _cursor.getString(_cursorIndexOfPostingOrder);
                        }
                        final LocaleMetadata _tmpMetadata;
                        if (((_cursor.isNull(_cursorIndexOfMTPlural)) && (_cursor.isNull(_cursorIndexOfMTSingular)))) {
                            _tmpMetadata = null;
                        } else {
                            final Translation _tmpTranslation;
                            if ((_cursor.isNull(_cursorIndexOfMTPlural) && _cursor.isNull(_cursorIndexOfMTSingular))) {
                                _tmpTranslation = null;
                            } else {
                                final String _tmpPlural;
                                if (_cursor.isNull(_cursorIndexOfMTPlural)) {
                                    _tmpPlural = null;
                                } else {
                                    _tmpPlural = _cursor.getString(_cursorIndexOfMTPlural);
                                }
                                final String _tmpSingular;
                                if (_cursor.isNull(_cursorIndexOfMTSingular)) {
                                    _tmpSingular = null;
                                } else {
                                    _tmpSingular = _cursor.getString(_cursorIndexOfMTSingular);
                                }
                                _tmpTranslation = new Translation(_tmpPlural,_tmpSingular);
                            }
                            _tmpMetadata = new LocaleMetadata(_tmpTranslation);
                        }
                        _item = new PostingSort(_tmpPostingOrder,_tmpMetadata);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the pooled query only when this callable is garbage-collected.
                _statement.release();
            }
        });
    }

    // Returns locations sorted by name. In ascending order SQLite puts rows with a NULL name
    // first.
    @Override
    public LiveData<List<FirstLevelLocations>> getFirstLevelLocationsLive() {
        final String _sql = "SELECT * FROM first_level_locations ORDER BY name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only first_level_locations is observed, which is the table insertFirstLevelLocations
        // writes.
        return __db.getInvalidationTracker().createLiveData(new String[]{"first_level_locations"}, false, new Callable<List<FirstLevelLocations>>() {
            @Override
            public List<FirstLevelLocations> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfHasChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "hasChildren");
                    final List<FirstLevelLocations> _result = new ArrayList<FirstLevelLocations>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final FirstLevelLocations _item;
                        final String _tmpLocationId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpLocationId = null;
                        } else {
                            _tmpLocationId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final Boolean _tmpHasChildren;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfHasChildren)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfHasChildren);
                        }
                        // NULL stays null, and any non-zero integer becomes true, so 1 and 2 both
                        // read as true and 0 as false.
                        _tmpHasChildren = _tmp == null ? null : _tmp != 0;
                        // FirstLevelLocations takes id, name and hasChildren in that order.
                        _item = new FirstLevelLocations(_tmpLocationId,_tmpName,_tmpHasChildren);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the pooled query once this callable is finalized by the garbage
                // collector.
                _statement.release();
            }
        });
    }
}
