/*
 * Builds, checks and tears down the SQLite schema behind the REDb Room database, and hands out its
 * data access objects. createOpenHelper wraps a RoomOpenHelper delegate in a
 * FrameworkSQLiteOpenHelper. The delegate's createAllTables builds twenty tables plus
 * room_master_table. onValidateSchema compares each of those tables with its expected layout when
 * RoomOpenHelper asks for it. onOpen binds the open database to the invalidation tracker before
 * any registered callback runs. createInvalidationTracker, dropAllTables and clearAllTables each
 * repeat the same twenty table names, so a table added to one list has to be added to the others.
 * Each DAO getter creates its instance on first use and caches it in a volatile field, checking
 * again under a lock on this database.
 */
package com.elriren.realestate.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import app.posting2.AlertDao;
import app.posting2.AlertDaoImpl;
import app.posting2.BSRELocationDao;
import app.posting2.BSRELocationDaoImpl;
import dao.FilterOptionAdapter;
import dao.FilterOptionAdapter_Impl;
import app.posting2.PostingDao;
import app.posting2.PostingDaoImpl;
import app.posting2.RealEstateDao;
import app.posting2.RealEstateDaoImpl;
import app.posting2.RecentLocationRepository;
import app.posting2.RecentLocationDao;
import app.posting2.SearchHistoryRepository;
import dao.SearchHistoryRepository_Impl;
import dao.SerializedFilterDao;
import dao.SerializedFilterDao_Impl;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import androidx.room.InvalidationTracker;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of REDb that supplies the open helper, invalidation tracker, type converter
 * map and every DAO accessor. The eight volatile fields below start as null and are filled at most
 * once each by their getter, so every caller of one getter shares the same DAO object for the life
 * of this database instance.
 */
public final class REDb_Impl extends REDb {
  /**
   * Holds the RealEstateDao that realEstateDao() creates on first use, and null before that.
   * Because the field is volatile, the getter's unlocked first read sees a fully constructed
   * instance even when another thread published it.
   */
  public volatile RealEstateDao postingDao;

  /**
   * Holds the BSRELocationDao that bsreLocationDao() builds lazily. It follows the same volatile,
   * double-checked pattern as every other DAO field here.
   */
  public volatile BSRELocationDao filterOptionDao;

  /**
   * Holds the PostingDao that postingDao() creates and returns. It stays null until that getter
   * runs for the first time.
   */
  public volatile PostingDao recentLocationDao;

  /**
   * Holds the RecentLocationRepository filled by recentLocationRepository(). The concrete object
   * stored here is a RecentLocationDao built with this database.
   */
  public volatile RecentLocationRepository suggestedLocationDao;

  /**
   * Holds the AlertDao that alertDao() creates on its first call.
   */
  public volatile AlertDao alertDao;

  /**
   * Holds the SerializedFilterDao that serializedFilterDao() creates on its first call.
   */
  public volatile SerializedFilterDao serializedFilterDao;

  /**
   * Holds the SearchHistoryRepository that searchHistoryRepository() fills with a
   * SearchHistoryRepository_Impl.
   */
  public volatile SearchHistoryRepository recommendationDao;

  /**
   * Holds the FilterOptionAdapter returned by suggestedLocationDao(). The instance is created on
   * first call as a FilterOptionAdapter_Impl.
   */
  public volatile FilterOptionAdapter filterOptionAdapter;

  /**
   * Called by RoomDatabase while it initializes from the given configuration. The result is the
   * helper through which every later read and write reaches SQLite. The delegate supplies create,
   * drop, open and validate steps, and the two strings after it are handed to RoomOpenHelper for
   * its identity check against room_master_table.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 108 is passed to the delegate as the schema version number. Raising it without a matching
    // migration makes Room fall back to its configured migration behaviour for existing installs,
    // which may mean dropAllTables runs.
    final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(108) {
      // Runs against a database that has no schema yet. IF NOT EXISTS on every statement means a
      // table that already exists is left untouched rather than raising an error. Nested values
      // are flattened into prefixed columns such as category_ and publisher_, and these names have
      // to match the validation maps in onValidateSchema exactly.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only id is NOT NULL. The other seven columns may hold null, including the category_
        // group that stores a nested category inline with its type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `real_estate_type` (`id` TEXT NOT NULL, `realEstateSubTypes` TEXT, `m_t_plural` TEXT, `m_t_singular` TEXT, `category_id` TEXT, `category_label` TEXT, `category_m_t_plural` TEXT, `category_m_t_singular` TEXT, PRIMARY KEY(`id`))");
        // hasChildren is nullable while popular is NOT NULL, so an insert must always supply
        // popular, whereas a missing hasChildren is stored as null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BSRELocation` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `hasChildren` INTEGER, `parentId` TEXT, `popular` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // id is the primary key even though name comes first in the column list. Validation
        // compares columns by name, so their order here does not matter. spec_values and
        // category_featureCategoryId are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Feature` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, `metadata_t_plural` TEXT, `metadata_t_singular` TEXT, `spec_values` TEXT NOT NULL, `spec_type` TEXT, `category_featureCategoryId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Every column is NOT NULL. onboarding is stored as INTEGER, the type SQLite uses for
        // boolean-like values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Currency` (`id` TEXT NOT NULL, `symbol` TEXT NOT NULL, `onboarding` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Has three of the columns of BSRELocation, without parentId or popular.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `first_level_locations` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `hasChildren` INTEGER, PRIMARY KEY(`id`))");
        // The widest full posting table, with 49 columns keyed only by id, so storing a posting
        // whose id already exists collides with the earlier row. favorite and discarded are the
        // only NOT NULL columns besides id. The contact_info_, publisher_, real_estate_type_,
        // posting_type_ and publication_ groups flatten nested values into this single row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `posting` (`id` TEXT NOT NULL, `pictures` TEXT, `videos` TEXT, `description` TEXT, `title` TEXT, `priceOperationTypes` TEXT, `url` TEXT, `cronutUrl` TEXT, `statuses` TEXT, `features` TEXT, `units` TEXT, `location` TEXT, `tags` TEXT, `internalCode` TEXT, `favorite` INTEGER NOT NULL, `discarded` INTEGER NOT NULL, `unitsQuantity` TEXT, `unitsTotalAreaRange` TEXT, `unitsRoomsQuantityRange` TEXT, `unitsGaragesQuantityRange` TEXT, `unitsBathroomsQuantityRange` TEXT, `contact_info_contactName` TEXT, `contact_info_emails` TEXT, `contact_info_phone` TEXT, `publisher_approved` INTEGER, `publisher_tags` TEXT, `publisher_logos` TEXT, `publisher_premier` INTEGER, `publisher_publisher_type_id` TEXT, `publisher_publisher_type_m_t_plural` TEXT, `publisher_publisher_type_m_t_singular` TEXT, `real_estate_type_id` TEXT, `real_estate_type_realEstateSubTypes` TEXT, `real_estate_type_m_t_plural` TEXT, `real_estate_type_m_t_singular` TEXT, `real_estate_type_category_id` TEXT, `real_estate_type_category_label` TEXT, `real_estate_type_category_m_t_plural` TEXT, `real_estate_type_category_m_t_singular` TEXT, `posting_type_postingType` TEXT, `posting_type_metadata_t_plural` TEXT, `posting_type_metadata_t_singular` TEXT, `publication_beginDate` TEXT, `publication_endDate` TEXT, `publication_onHold` INTEGER, `publication_publication_plan_name` TEXT, `publication_publication_plan_publicationAreas` TEXT, `publication_publication_plan_publicationPlanId` TEXT, `project_id` TEXT, PRIMARY KEY(`id`))");
        // All four columns are required. normalizedName sits beside name as a separate stored
        // value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `suggested_location` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `normalizedName` TEXT NOT NULL, `location` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The primary key is parameterId rather than id. As a result there is one row per
        // parameterId, and two options that share a parameterId but have different id values
        // collide on the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `filter_option` (`parameterId` TEXT NOT NULL, `parameter` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`parameterId`))");
        // Keyed by postingOrder, with two optional metadata text columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `posting_listing_sort` (`postingOrder` TEXT NOT NULL, `metadata_t_plural` TEXT, `metadata_t_singular` TEXT, PRIMARY KEY(`postingOrder`))");
        // id is the key although symbol is listed first, and both columns are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `unit_measurement` (`symbol` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // id is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, so an insert that leaves id
        // null gets a new rowid that is never reused. onValidateSchema expects exactly this, with
        // notNull set to false on id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `serialized_filter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `data` TEXT NOT NULL)");
        // A unique index on data means two filters with identical serialized data cannot coexist.
        // A second insert with the same data violates the constraint unless the statement carries
        // its own conflict clause.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_serialized_filter_data` ON `serialized_filter` (`data`)");
        // Stores each recommendation as an id plus a required text payload.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `posting_recommendation` (`id` TEXT NOT NULL, `payload` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by id. The m_t_ and l_m_t_ column pairs are all optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `alert_frequencies` (`id` TEXT NOT NULL, `m_t_plural` TEXT, `m_t_singular` TEXT, `l_m_t_plural` TEXT, `l_m_t_singular` TEXT, PRIMARY KEY(`id`))");
        // id and name are required, while the two m_t_ columns may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `report_types` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `m_t_plural` TEXT, `m_t_singular` TEXT, PRIMARY KEY(`id`))");
        // Every column is NOT NULL. serializedFilter is a plain TEXT column here and has no
        // foreign key to the serialized_filter table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AlertEntity` (`id` TEXT NOT NULL, `frequency` TEXT NOT NULL, `description` TEXT NOT NULL, `serializedFilter` TEXT NOT NULL, `emailNotification` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The composite primary key (id, search) lets the same posting appear once per search
        // value. For example, posting A stored under searches s1 and s2 gives two rows, while
        // storing A under s1 a second time collides. search and page are required, and
        // hasWhatsapp, favorite and discarded are the other NOT NULL columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `posting_mini` (`id` TEXT NOT NULL, `description` TEXT, `statuses` TEXT, `unitsQuantity` TEXT, `unitsTotalAreaRange` TEXT, `unitsRoomsQuantityRange` TEXT, `unitsGaragesQuantityRange` TEXT, `unitsBathroomsQuantityRange` TEXT, `title` TEXT, `tags` TEXT, `priceOperationTypes` TEXT, `location` TEXT, `features` TEXT, `url` TEXT, `videos` TEXT, `pensionText` TEXT, `favorite` INTEGER NOT NULL, `discarded` INTEGER NOT NULL, `cronutUrl` TEXT, `hasWhatsapp` INTEGER NOT NULL, `pictures` TEXT, `projectStage` TEXT, `projectStageId` TEXT, `search` TEXT NOT NULL, `page` INTEGER NOT NULL, `subtype_id` TEXT, `subtype_m_t_plural` TEXT, `subtype_m_t_singular` TEXT, `type_id` TEXT, `type_realEstateSubTypes` TEXT, `type_m_t_plural` TEXT, `type_m_t_singular` TEXT, `type_category_id` TEXT, `type_category_label` TEXT, `type_category_m_t_plural` TEXT, `type_category_m_t_singular` TEXT, `contact_info_contactName` TEXT, `contact_info_emails` TEXT, `contact_info_phone` TEXT, `publisher_approved` INTEGER, `publisher_tags` TEXT, `publisher_logos` TEXT, `publisher_premier` INTEGER, `publisher_publisher_type_id` TEXT, `publisher_publisher_type_m_t_plural` TEXT, `publisher_publisher_type_m_t_singular` TEXT, `publication_beginDate` TEXT, `publication_endDate` TEXT, `publication_onHold` INTEGER, `publication_publication_plan_name` TEXT, `publication_publication_plan_publicationAreas` TEXT, `publication_publication_plan_publicationPlanId` TEXT, `posting_type_postingType` TEXT, `posting_type_metadata_t_plural` TEXT, `posting_type_metadata_t_singular` TEXT, PRIMARY KEY(`id`, `search`))");
        // Also keyed by (id, search). Coordinates use REAL columns, and a single picture is
        // flattened into picture_ columns instead of a list column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `posting_mini_map` (`id` TEXT NOT NULL, `title` TEXT, `unitsQuantity` TEXT, `unitsTotalAreaRange` TEXT, `unitsRoomsQuantityRange` TEXT, `unitsGaragesQuantityRange` TEXT, `unitsBathroomsQuantityRange` TEXT, `tags` TEXT, `favorite` INTEGER NOT NULL, `priceOperationTypes` TEXT, `address` TEXT, `features` TEXT, `search` TEXT NOT NULL, `page` INTEGER NOT NULL, `posting_type_postingType` TEXT, `posting_type_metadata_t_plural` TEXT, `posting_type_metadata_t_singular` TEXT, `picture_id` TEXT, `picture_order` INTEGER, `picture_sizes` TEXT, `picture_multimedia_type_id` TEXT, `picture_multimedia_type_m_t_plural` TEXT, `picture_multimedia_type_m_t_singular` TEXT, `postingGeoLocation_visibility` TEXT, `postingGeoLocation_geolocation_longitude` REAL, `postingGeoLocation_geolocation_latitude` REAL, `publisher_approved` INTEGER, `publisher_tags` TEXT, `publisher_logos` TEXT, `publisher_premier` INTEGER, `publisher_publisher_type_id` TEXT, `publisher_publisher_type_m_t_plural` TEXT, `publisher_publisher_type_m_t_singular` TEXT, `publication_beginDate` TEXT, `publication_endDate` TEXT, `publication_onHold` INTEGER, `publication_publication_plan_name` TEXT, `publication_publication_plan_publicationAreas` TEXT, `publication_publication_plan_publicationPlanId` TEXT, PRIMARY KEY(`id`, `search`))");
        // id is declared last but is the AUTOINCREMENT key, and unlike serialized_filter it is NOT
        // NULL, which the validation map mirrors with notNull set to true.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_location` (`title` TEXT NOT NULL, `type` TEXT NOT NULL, `payload` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Unique on title, so at most one recent location is kept per title, whatever its type or
        // payload.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_location_title` ON `recent_location` (`title`)");
        // Keyed by id, with a required name and two optional metadata columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `onboarding_searchers` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `metadata_t_plural` TEXT, `metadata_t_singular` TEXT, PRIMARY KEY(`id`))");
        // Keyed by id, with two optional m_t_ columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `publication_types` (`id` TEXT NOT NULL, `m_t_plural` TEXT, `m_t_singular` TEXT, PRIMARY KEY(`id`))");
        // Room's own bookkeeping table. It is created here but left out of dropAllTables,
        // clearAllTables and the invalidation tracker.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key 42 keeps a single row however many times this runs.
        // The string written is the same identity string passed after the delegate, which
        // RoomOpenHelper later reads back to compare against the schema this code expects.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '66ac450b39d69299bdaf7f4be94cbda1')");
      }

      // Removes the twenty entity tables for a destructive migration, then tells every registered
      // callback. room_master_table is not dropped here, and createAllTables later rewrites its
      // row. Every statement uses IF EXISTS, so a table missing from an older file does not stop
      // the rest from being dropped.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `real_estate_type`");
        _db.execSQL("DROP TABLE IF EXISTS `BSRELocation`");
        _db.execSQL("DROP TABLE IF EXISTS `Feature`");
        _db.execSQL("DROP TABLE IF EXISTS `Currency`");
        _db.execSQL("DROP TABLE IF EXISTS `first_level_locations`");
        _db.execSQL("DROP TABLE IF EXISTS `posting`");
        _db.execSQL("DROP TABLE IF EXISTS `suggested_location`");
        _db.execSQL("DROP TABLE IF EXISTS `filter_option`");
        _db.execSQL("DROP TABLE IF EXISTS `posting_listing_sort`");
        _db.execSQL("DROP TABLE IF EXISTS `unit_measurement`");
        _db.execSQL("DROP TABLE IF EXISTS `serialized_filter`");
        _db.execSQL("DROP TABLE IF EXISTS `posting_recommendation`");
        _db.execSQL("DROP TABLE IF EXISTS `alert_frequencies`");
        _db.execSQL("DROP TABLE IF EXISTS `report_types`");
        _db.execSQL("DROP TABLE IF EXISTS `AlertEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `posting_mini`");
        _db.execSQL("DROP TABLE IF EXISTS `posting_mini_map`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_location`");
        _db.execSQL("DROP TABLE IF EXISTS `onboarding_searchers`");
        _db.execSQL("DROP TABLE IF EXISTS `publication_types`");
        // mCallbacks is null when no callbacks were registered, so the loop is guarded instead of
        // iterating an empty list. Callbacks run only after every drop has been issued.
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      // Runs once the tables exist on a new database. It only forwards to the registered
      // callbacks, in registration order, so callbacks can seed data into an already built schema.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      // Runs on every open of the file. The order matters: the database reference and tracker are
      // set before callbacks run, so a callback that queries or writes here already sees a working
      // tracker.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The invalidation tracker needs the open database before any LiveData query can observe
        // its tables.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        // Callbacks are notified last, after the tracker is ready, and they are skipped when none
        // were registered.
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      // Checks each table in a fixed order and returns at the first one whose live layout differs
      // from the expected one. Only that first mismatch is reported, and tables after it are not
      // read. The failure message names the table, then the entity class, and prints the expected
      // and found layouts so the difference can be read off directly.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each map's initial capacity equals the number of columns put into it: 8 here, 49 for
        // posting and 55 for posting_mini. Adding a column means adding a put and updating the
        // create statement as well.
        final HashMap<String, TableInfo.Column> _columnsRealEstateType = new HashMap<String, TableInfo.Column>(8);
        // Column arguments are the name, declared type, whether it is NOT NULL, its position in
        // the primary key with 0 meaning not part of it, and the default value. So id is TEXT, NOT
        // NULL, the first key column, and has no default.
        _columnsRealEstateType.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsRealEstateType.put("realEstateSubTypes", new TableInfo.Column("realEstateSubTypes", "TEXT", false, 0, null, 1));
        _columnsRealEstateType.put("m_t_plural", new TableInfo.Column("m_t_plural", "TEXT", false, 0, null, 1));
        _columnsRealEstateType.put("m_t_singular", new TableInfo.Column("m_t_singular", "TEXT", false, 0, null, 1));
        _columnsRealEstateType.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, 1));
        _columnsRealEstateType.put("category_label", new TableInfo.Column("category_label", "TEXT", false, 0, null, 1));
        _columnsRealEstateType.put("category_m_t_plural", new TableInfo.Column("category_m_t_plural", "TEXT", false, 0, null, 1));
        _columnsRealEstateType.put("category_m_t_singular", new TableInfo.Column("category_m_t_singular", "TEXT", false, 0, null, 1));
        // Empty set, because none of these tables declares foreign keys. Each block repeats this
        // pattern, with a typed empty set for indices unless the table has one.
        final HashSet _foreignKeysRealEstateType = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesRealEstateType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRealEstateType = new TableInfo("real_estate_type", _columnsRealEstateType, _foreignKeysRealEstateType, _indicesRealEstateType);
        // Reads the live columns, foreign keys and indices of the named table from the open
        // database, so the comparison on the next line runs against what SQLite actually holds.
        final TableInfo _existingRealEstateType = TableInfo.read(_db, "real_estate_type");
        // TableInfo equality compares the table name, the columns by name and their attributes,
        // the foreign keys, and the indices. A column that is present but differs only in
        // nullability or key position still fails the check.
        if (! _infoRealEstateType.equals(_existingRealEstateType)) {
          return new RoomOpenHelper.ValidationResult(false, "real_estate_type(com.elriren.realestate.db.RealEstateType).\n"
                  + " Expected:\n" + _infoRealEstateType + "\n"
                  + " Found:\n" + _existingRealEstateType);
        }
        // BSRELocation expects five columns. hasChildren and parentId are the nullable ones,
        // matching the create statement.
        final HashMap<String, TableInfo.Column> _columnsBSRELocation = new HashMap<String, TableInfo.Column>(5);
        _columnsBSRELocation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsBSRELocation.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsBSRELocation.put("hasChildren", new TableInfo.Column("hasChildren", "INTEGER", false, 0, null, 1));
        _columnsBSRELocation.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, 1));
        _columnsBSRELocation.put("popular", new TableInfo.Column("popular", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysBSRELocation = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesBSRELocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBSRELocation = new TableInfo("BSRELocation", _columnsBSRELocation, _foreignKeysBSRELocation, _indicesBSRELocation);
        final TableInfo _existingBSRELocation = TableInfo.read(_db, "BSRELocation");
        if (! _infoBSRELocation.equals(_existingBSRELocation)) {
          return new RoomOpenHelper.ValidationResult(false, "BSRELocation(com.elriren.realestate.db.BSRELocation).\n"
                  + " Expected:\n" + _infoBSRELocation + "\n"
                  + " Found:\n" + _existingBSRELocation);
        }
        // Feature expects seven columns with id as the only key column. The map is keyed by name,
        // so listing name first is harmless.
        final HashMap<String, TableInfo.Column> _columnsFeature = new HashMap<String, TableInfo.Column>(7);
        _columnsFeature.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsFeature.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsFeature.put("metadata_t_plural", new TableInfo.Column("metadata_t_plural", "TEXT", false, 0, null, 1));
        _columnsFeature.put("metadata_t_singular", new TableInfo.Column("metadata_t_singular", "TEXT", false, 0, null, 1));
        _columnsFeature.put("spec_values", new TableInfo.Column("spec_values", "TEXT", true, 0, null, 1));
        _columnsFeature.put("spec_type", new TableInfo.Column("spec_type", "TEXT", false, 0, null, 1));
        _columnsFeature.put("category_featureCategoryId", new TableInfo.Column("category_featureCategoryId", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysFeature = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesFeature = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeature = new TableInfo("Feature", _columnsFeature, _foreignKeysFeature, _indicesFeature);
        final TableInfo _existingFeature = TableInfo.read(_db, "Feature");
        if (! _infoFeature.equals(_existingFeature)) {
          return new RoomOpenHelper.ValidationResult(false, "Feature(com.elriren.realestate.db.Feature).\n"
                  + " Expected:\n" + _infoFeature + "\n"
                  + " Found:\n" + _existingFeature);
        }
        // Currency expects all three columns NOT NULL, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsCurrency = new HashMap<String, TableInfo.Column>(3);
        _columnsCurrency.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCurrency.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, 1));
        _columnsCurrency.put("onboarding", new TableInfo.Column("onboarding", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCurrency = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCurrency = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrency = new TableInfo("Currency", _columnsCurrency, _foreignKeysCurrency, _indicesCurrency);
        final TableInfo _existingCurrency = TableInfo.read(_db, "Currency");
        if (! _infoCurrency.equals(_existingCurrency)) {
          return new RoomOpenHelper.ValidationResult(false, "Currency(com.elriren.realestate.db.Currency).\n"
                  + " Expected:\n" + _infoCurrency + "\n"
                  + " Found:\n" + _existingCurrency);
        }
        // first_level_locations expects three columns, and only hasChildren may be null.
        final HashMap<String, TableInfo.Column> _columnsFirstLevelLocations = new HashMap<String, TableInfo.Column>(3);
        _columnsFirstLevelLocations.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsFirstLevelLocations.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsFirstLevelLocations.put("hasChildren", new TableInfo.Column("hasChildren", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysFirstLevelLocations = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesFirstLevelLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFirstLevelLocations = new TableInfo("first_level_locations", _columnsFirstLevelLocations, _foreignKeysFirstLevelLocations, _indicesFirstLevelLocations);
        final TableInfo _existingFirstLevelLocations = TableInfo.read(_db, "first_level_locations");
        if (! _infoFirstLevelLocations.equals(_existingFirstLevelLocations)) {
          return new RoomOpenHelper.ValidationResult(false, "first_level_locations(com.elriren.realestate.db.FirstLevelLocations).\n"
                  + " Expected:\n" + _infoFirstLevelLocations + "\n"
                  + " Found:\n" + _existingFirstLevelLocations);
        }
        // posting expects 49 columns. Besides id, only favorite and discarded are flagged NOT
        // NULL, and any column added to the create statement has to appear here as well or
        // validation fails.
        final HashMap<String, TableInfo.Column> _columnsPosting = new HashMap<String, TableInfo.Column>(49);
        _columnsPosting.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsPosting.put("pictures", new TableInfo.Column("pictures", "TEXT", false, 0, null, 1));
        _columnsPosting.put("videos", new TableInfo.Column("videos", "TEXT", false, 0, null, 1));
        _columnsPosting.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsPosting.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsPosting.put("priceOperationTypes", new TableInfo.Column("priceOperationTypes", "TEXT", false, 0, null, 1));
        _columnsPosting.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsPosting.put("cronutUrl", new TableInfo.Column("cronutUrl", "TEXT", false, 0, null, 1));
        _columnsPosting.put("statuses", new TableInfo.Column("statuses", "TEXT", false, 0, null, 1));
        _columnsPosting.put("features", new TableInfo.Column("features", "TEXT", false, 0, null, 1));
        _columnsPosting.put("units", new TableInfo.Column("units", "TEXT", false, 0, null, 1));
        _columnsPosting.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        _columnsPosting.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        _columnsPosting.put("internalCode", new TableInfo.Column("internalCode", "TEXT", false, 0, null, 1));
        _columnsPosting.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
        _columnsPosting.put("discarded", new TableInfo.Column("discarded", "INTEGER", true, 0, null, 1));
        _columnsPosting.put("unitsQuantity", new TableInfo.Column("unitsQuantity", "TEXT", false, 0, null, 1));
        _columnsPosting.put("unitsTotalAreaRange", new TableInfo.Column("unitsTotalAreaRange", "TEXT", false, 0, null, 1));
        _columnsPosting.put("unitsRoomsQuantityRange", new TableInfo.Column("unitsRoomsQuantityRange", "TEXT", false, 0, null, 1));
        _columnsPosting.put("unitsGaragesQuantityRange", new TableInfo.Column("unitsGaragesQuantityRange", "TEXT", false, 0, null, 1));
        _columnsPosting.put("unitsBathroomsQuantityRange", new TableInfo.Column("unitsBathroomsQuantityRange", "TEXT", false, 0, null, 1));
        _columnsPosting.put("contact_info_contactName", new TableInfo.Column("contact_info_contactName", "TEXT", false, 0, null, 1));
        _columnsPosting.put("contact_info_emails", new TableInfo.Column("contact_info_emails", "TEXT", false, 0, null, 1));
        _columnsPosting.put("contact_info_phone", new TableInfo.Column("contact_info_phone", "TEXT", false, 0, null, 1));
        _columnsPosting.put("publisher_approved", new TableInfo.Column("publisher_approved", "INTEGER", false, 0, null, 1));
        _columnsPosting.put("publisher_tags", new TableInfo.Column("publisher_tags", "TEXT", false, 0, null, 1));
        _columnsPosting.put("publisher_logos", new TableInfo.Column("publisher_logos", "TEXT", false, 0, null, 1));
        _columnsPosting.put("publisher_premier", new TableInfo.Column("publisher_premier", "INTEGER", false, 0, null, 1));
        _columnsPosting.put("publisher_publisher_type_id", new TableInfo.Column("publisher_publisher_type_id", "TEXT", false, 0, null, 1));
        _columnsPosting.put("publisher_publisher_type_m_t_plural", new TableInfo.Column("publisher_publisher_type_m_t_plural", "TEXT", false, 0, null, 1));
        _columnsPosting.put("publisher_publisher_type_m_t_singular", new TableInfo.Column("publisher_publisher_type_m_t_singular", "TEXT", false, 0, null, 1));
        _columnsPosting.put("real_estate_type_id", new TableInfo.Column("real_estate_type_id", "TEXT", false, 0, null, 1));
        _columnsPosting.put("real_estate_type_realEstateSubTypes", new TableInfo.Column("real_estate_type_realEstateSubTypes", "TEXT", false, 0, null, 1));
        _columnsPosting.put("real_estate_type_m_t_plural", new TableInfo.Column("real_estate_type_m_t_plural", "TEXT", false, 0, null, 1));
        _columnsPosting.put("real_estate_type_m_t_singular", new TableInfo.Column("real_estate_type_m_t_singular", "TEXT", false, 0, null, 1));
        _columnsPosting.put("real_estate_type_category_id", new TableInfo.Column("real_estate_type_category_id", "TEXT", false, 0, null, 1));
        _columnsPosting.put("real_estate_type_category_label", new TableInfo.Column("real_estate_type_category_label", "TEXT", false, 0, null, 1));
        _columnsPosting.put("real_estate_type_category_m_t_plural", new TableInfo.Column("real_estate_type_category_m_t_plural", "TEXT", false, 0, null, 1));
        _columnsPosting.put("real_estate_type_category_m_t_singular", new TableInfo.Column("real_estate_type_category_m_t_singular", "TEXT", false, 0, null, 1));
        _columnsPosting.put("posting_type_postingType", new TableInfo.Column("posting_type_postingType", "TEXT", false, 0, null, 1));
        _columnsPosting.put("posting_type_metadata_t_plural", new TableInfo.Column("posting_type_metadata_t_plural", "TEXT", false, 0, null, 1));
        _columnsPosting.put("posting_type_metadata_t_singular", new TableInfo.Column("posting_type_metadata_t_singular", "TEXT", false, 0, null, 1));
        _columnsPosting.put("publication_beginDate", new TableInfo.Column("publication_beginDate", "TEXT", false, 0, null, 1));
        _columnsPosting.put("publication_endDate", new TableInfo.Column("publication_endDate", "TEXT", false, 0, null, 1));
        _columnsPosting.put("publication_onHold", new TableInfo.Column("publication_onHold", "INTEGER", false, 0, null, 1));
        _columnsPosting.put("publication_publication_plan_name", new TableInfo.Column("publication_publication_plan_name", "TEXT", false, 0, null, 1));
        _columnsPosting.put("publication_publication_plan_publicationAreas", new TableInfo.Column("publication_publication_plan_publicationAreas", "TEXT", false, 0, null, 1));
        _columnsPosting.put("publication_publication_plan_publicationPlanId", new TableInfo.Column("publication_publication_plan_publicationPlanId", "TEXT", false, 0, null, 1));
        _columnsPosting.put("project_id", new TableInfo.Column("project_id", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysPosting = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPosting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPosting = new TableInfo("posting", _columnsPosting, _foreignKeysPosting, _indicesPosting);
        final TableInfo _existingPosting = TableInfo.read(_db, "posting");
        if (! _infoPosting.equals(_existingPosting)) {
          return new RoomOpenHelper.ValidationResult(false, "posting(com.elriren.realestate.db.BSREPosting).\n"
                  + " Expected:\n" + _infoPosting + "\n"
                  + " Found:\n" + _existingPosting);
        }
        // suggested_location expects four columns, all of them NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSuggestedLocation = new HashMap<String, TableInfo.Column>(4);
        _columnsSuggestedLocation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSuggestedLocation.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsSuggestedLocation.put("normalizedName", new TableInfo.Column("normalizedName", "TEXT", true, 0, null, 1));
        _columnsSuggestedLocation.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysSuggestedLocation = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSuggestedLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSuggestedLocation = new TableInfo("suggested_location", _columnsSuggestedLocation, _foreignKeysSuggestedLocation, _indicesSuggestedLocation);
        final TableInfo _existingSuggestedLocation = TableInfo.read(_db, "suggested_location");
        if (! _infoSuggestedLocation.equals(_existingSuggestedLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "suggested_location(com.elriren.realestate.db.SuggestedLocation).\n"
                  + " Expected:\n" + _infoSuggestedLocation + "\n"
                  + " Found:\n" + _existingSuggestedLocation);
        }
        // filter_option marks parameterId as key position 1 and id as 0, matching the create
        // statement's PRIMARY KEY(parameterId).
        final HashMap<String, TableInfo.Column> _columnsFilterOption = new HashMap<String, TableInfo.Column>(4);
        _columnsFilterOption.put("parameterId", new TableInfo.Column("parameterId", "TEXT", true, 1, null, 1));
        _columnsFilterOption.put("parameter", new TableInfo.Column("parameter", "TEXT", true, 0, null, 1));
        _columnsFilterOption.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        _columnsFilterOption.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysFilterOption = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesFilterOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFilterOption = new TableInfo("filter_option", _columnsFilterOption, _foreignKeysFilterOption, _indicesFilterOption);
        final TableInfo _existingFilterOption = TableInfo.read(_db, "filter_option");
        if (! _infoFilterOption.equals(_existingFilterOption)) {
          return new RoomOpenHelper.ValidationResult(false, "filter_option(com.elriren.realestate.db.FilterOptions).\n"
                  + " Expected:\n" + _infoFilterOption + "\n"
                  + " Found:\n" + _existingFilterOption);
        }
        // posting_listing_sort expects postingOrder as its only key column.
        final HashMap<String, TableInfo.Column> _columnsPostingListingSort = new HashMap<String, TableInfo.Column>(3);
        _columnsPostingListingSort.put("postingOrder", new TableInfo.Column("postingOrder", "TEXT", true, 1, null, 1));
        _columnsPostingListingSort.put("metadata_t_plural", new TableInfo.Column("metadata_t_plural", "TEXT", false, 0, null, 1));
        _columnsPostingListingSort.put("metadata_t_singular", new TableInfo.Column("metadata_t_singular", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysPostingListingSort = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPostingListingSort = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostingListingSort = new TableInfo("posting_listing_sort", _columnsPostingListingSort, _foreignKeysPostingListingSort, _indicesPostingListingSort);
        final TableInfo _existingPostingListingSort = TableInfo.read(_db, "posting_listing_sort");
        if (! _infoPostingListingSort.equals(_existingPostingListingSort)) {
          return new RoomOpenHelper.ValidationResult(false, "posting_listing_sort(com.elriren.realestate.db.PostingSort).\n"
                  + " Expected:\n" + _infoPostingListingSort + "\n"
                  + " Found:\n" + _existingPostingListingSort);
        }
        // unit_measurement puts symbol first with key position 0 and id second with position 1.
        // Key position, not map order, decides which column is the key.
        final HashMap<String, TableInfo.Column> _columnsUnitMeasurement = new HashMap<String, TableInfo.Column>(2);
        _columnsUnitMeasurement.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, 1));
        _columnsUnitMeasurement.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysUnitMeasurement = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesUnitMeasurement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnitMeasurement = new TableInfo("unit_measurement", _columnsUnitMeasurement, _foreignKeysUnitMeasurement, _indicesUnitMeasurement);
        final TableInfo _existingUnitMeasurement = TableInfo.read(_db, "unit_measurement");
        if (! _infoUnitMeasurement.equals(_existingUnitMeasurement)) {
          return new RoomOpenHelper.ValidationResult(false, "unit_measurement(com.elriren.realestate.common.vo.UnitMeasurements).\n"
                  + " Expected:\n" + _infoUnitMeasurement + "\n"
                  + " Found:\n" + _existingUnitMeasurement);
        }
        // serialized_filter expects four columns plus one unique index, checked below.
        final HashMap<String, TableInfo.Column> _columnsSerializedFilter = new HashMap<String, TableInfo.Column>(4);
        // notNull is false for this INTEGER key because its create statement omits NOT NULL.
        // Flipping this flag without changing the create statement would make every existing
        // database fail validation.
        _columnsSerializedFilter.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSerializedFilter.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsSerializedFilter.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsSerializedFilter.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysSerializedFilter = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSerializedFilter = new HashSet<TableInfo.Index>(1);
        // The expected index name, its uniqueness flag and its column list all have to match
        // index_serialized_filter_data as created. A non-unique index with the same name would not
        // be equal.
        _indicesSerializedFilter.add(new TableInfo.Index("index_serialized_filter_data", true, Arrays.asList("data")));
        final TableInfo _infoSerializedFilter = new TableInfo("serialized_filter", _columnsSerializedFilter, _foreignKeysSerializedFilter, _indicesSerializedFilter);
        final TableInfo _existingSerializedFilter = TableInfo.read(_db, "serialized_filter");
        if (! _infoSerializedFilter.equals(_existingSerializedFilter)) {
          return new RoomOpenHelper.ValidationResult(false, "serialized_filter(com.elriren.realestate.db.SerializedFilter).\n"
                  + " Expected:\n" + _infoSerializedFilter + "\n"
                  + " Found:\n" + _existingSerializedFilter);
        }
        // posting_recommendation expects two required columns, id and payload.
        final HashMap<String, TableInfo.Column> _columnsPostingRecommendation = new HashMap<String, TableInfo.Column>(2);
        _columnsPostingRecommendation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsPostingRecommendation.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysPostingRecommendation = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPostingRecommendation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostingRecommendation = new TableInfo("posting_recommendation", _columnsPostingRecommendation, _foreignKeysPostingRecommendation, _indicesPostingRecommendation);
        final TableInfo _existingPostingRecommendation = TableInfo.read(_db, "posting_recommendation");
        if (! _infoPostingRecommendation.equals(_existingPostingRecommendation)) {
          return new RoomOpenHelper.ValidationResult(false, "posting_recommendation(com.elriren.realestate.db.PostingRecommendation).\n"
                  + " Expected:\n" + _infoPostingRecommendation + "\n"
                  + " Found:\n" + _existingPostingRecommendation);
        }
        // alert_frequencies expects id as a required key and four optional text columns.
        final HashMap<String, TableInfo.Column> _columnsAlertFrequencies = new HashMap<String, TableInfo.Column>(5);
        _columnsAlertFrequencies.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsAlertFrequencies.put("m_t_plural", new TableInfo.Column("m_t_plural", "TEXT", false, 0, null, 1));
        _columnsAlertFrequencies.put("m_t_singular", new TableInfo.Column("m_t_singular", "TEXT", false, 0, null, 1));
        _columnsAlertFrequencies.put("l_m_t_plural", new TableInfo.Column("l_m_t_plural", "TEXT", false, 0, null, 1));
        _columnsAlertFrequencies.put("l_m_t_singular", new TableInfo.Column("l_m_t_singular", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysAlertFrequencies = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesAlertFrequencies = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlertFrequencies = new TableInfo("alert_frequencies", _columnsAlertFrequencies, _foreignKeysAlertFrequencies, _indicesAlertFrequencies);
        final TableInfo _existingAlertFrequencies = TableInfo.read(_db, "alert_frequencies");
        if (! _infoAlertFrequencies.equals(_existingAlertFrequencies)) {
          return new RoomOpenHelper.ValidationResult(false, "alert_frequencies(com.elriren.realestate.common.vo.AlertFrequencies).\n"
                  + " Expected:\n" + _infoAlertFrequencies + "\n"
                  + " Found:\n" + _existingAlertFrequencies);
        }
        // report_types expects id and name required, and both m_t_ columns nullable.
        final HashMap<String, TableInfo.Column> _columnsReportTypes = new HashMap<String, TableInfo.Column>(4);
        _columnsReportTypes.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsReportTypes.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsReportTypes.put("m_t_plural", new TableInfo.Column("m_t_plural", "TEXT", false, 0, null, 1));
        _columnsReportTypes.put("m_t_singular", new TableInfo.Column("m_t_singular", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysReportTypes = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesReportTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReportTypes = new TableInfo("report_types", _columnsReportTypes, _foreignKeysReportTypes, _indicesReportTypes);
        final TableInfo _existingReportTypes = TableInfo.read(_db, "report_types");
        if (! _infoReportTypes.equals(_existingReportTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "report_types(com.elriren.realestate.common.vo.ReportType).\n"
                  + " Expected:\n" + _infoReportTypes + "\n"
                  + " Found:\n" + _existingReportTypes);
        }
        // AlertEntity expects all five columns NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsAlertEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsAlertEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsAlertEntity.put("frequency", new TableInfo.Column("frequency", "TEXT", true, 0, null, 1));
        _columnsAlertEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsAlertEntity.put("serializedFilter", new TableInfo.Column("serializedFilter", "TEXT", true, 0, null, 1));
        _columnsAlertEntity.put("emailNotification", new TableInfo.Column("emailNotification", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysAlertEntity = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesAlertEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlertEntity = new TableInfo("AlertEntity", _columnsAlertEntity, _foreignKeysAlertEntity, _indicesAlertEntity);
        final TableInfo _existingAlertEntity = TableInfo.read(_db, "AlertEntity");
        if (! _infoAlertEntity.equals(_existingAlertEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AlertEntity(com.elriren.realestate.db.AlertEntity).\n"
                  + " Expected:\n" + _infoAlertEntity + "\n"
                  + " Found:\n" + _existingAlertEntity);
        }
        // posting_mini expects 55 columns and a two-column key, checked through the key positions
        // below.
        final HashMap<String, TableInfo.Column> _columnsPostingMini = new HashMap<String, TableInfo.Column>(55);
        // Key position 1 makes id the first column of the composite key. search carries position
        // 2.
        _columnsPostingMini.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsPostingMini.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("statuses", new TableInfo.Column("statuses", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("unitsQuantity", new TableInfo.Column("unitsQuantity", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("unitsTotalAreaRange", new TableInfo.Column("unitsTotalAreaRange", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("unitsRoomsQuantityRange", new TableInfo.Column("unitsRoomsQuantityRange", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("unitsGaragesQuantityRange", new TableInfo.Column("unitsGaragesQuantityRange", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("unitsBathroomsQuantityRange", new TableInfo.Column("unitsBathroomsQuantityRange", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("priceOperationTypes", new TableInfo.Column("priceOperationTypes", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("features", new TableInfo.Column("features", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("videos", new TableInfo.Column("videos", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("pensionText", new TableInfo.Column("pensionText", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
        _columnsPostingMini.put("discarded", new TableInfo.Column("discarded", "INTEGER", true, 0, null, 1));
        _columnsPostingMini.put("cronutUrl", new TableInfo.Column("cronutUrl", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("hasWhatsapp", new TableInfo.Column("hasWhatsapp", "INTEGER", true, 0, null, 1));
        _columnsPostingMini.put("pictures", new TableInfo.Column("pictures", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("projectStage", new TableInfo.Column("projectStage", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("projectStageId", new TableInfo.Column("projectStageId", "TEXT", false, 0, null, 1));
        // search is the second key column, which is what lets the same id be stored once per
        // search value.
        _columnsPostingMini.put("search", new TableInfo.Column("search", "TEXT", true, 2, null, 1));
        _columnsPostingMini.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, 1));
        _columnsPostingMini.put("subtype_id", new TableInfo.Column("subtype_id", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("subtype_m_t_plural", new TableInfo.Column("subtype_m_t_plural", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("subtype_m_t_singular", new TableInfo.Column("subtype_m_t_singular", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("type_id", new TableInfo.Column("type_id", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("type_realEstateSubTypes", new TableInfo.Column("type_realEstateSubTypes", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("type_m_t_plural", new TableInfo.Column("type_m_t_plural", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("type_m_t_singular", new TableInfo.Column("type_m_t_singular", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("type_category_id", new TableInfo.Column("type_category_id", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("type_category_label", new TableInfo.Column("type_category_label", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("type_category_m_t_plural", new TableInfo.Column("type_category_m_t_plural", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("type_category_m_t_singular", new TableInfo.Column("type_category_m_t_singular", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("contact_info_contactName", new TableInfo.Column("contact_info_contactName", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("contact_info_emails", new TableInfo.Column("contact_info_emails", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("contact_info_phone", new TableInfo.Column("contact_info_phone", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("publisher_approved", new TableInfo.Column("publisher_approved", "INTEGER", false, 0, null, 1));
        _columnsPostingMini.put("publisher_tags", new TableInfo.Column("publisher_tags", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("publisher_logos", new TableInfo.Column("publisher_logos", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("publisher_premier", new TableInfo.Column("publisher_premier", "INTEGER", false, 0, null, 1));
        _columnsPostingMini.put("publisher_publisher_type_id", new TableInfo.Column("publisher_publisher_type_id", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("publisher_publisher_type_m_t_plural", new TableInfo.Column("publisher_publisher_type_m_t_plural", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("publisher_publisher_type_m_t_singular", new TableInfo.Column("publisher_publisher_type_m_t_singular", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("publication_beginDate", new TableInfo.Column("publication_beginDate", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("publication_endDate", new TableInfo.Column("publication_endDate", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("publication_onHold", new TableInfo.Column("publication_onHold", "INTEGER", false, 0, null, 1));
        _columnsPostingMini.put("publication_publication_plan_name", new TableInfo.Column("publication_publication_plan_name", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("publication_publication_plan_publicationAreas", new TableInfo.Column("publication_publication_plan_publicationAreas", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("publication_publication_plan_publicationPlanId", new TableInfo.Column("publication_publication_plan_publicationPlanId", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("posting_type_postingType", new TableInfo.Column("posting_type_postingType", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("posting_type_metadata_t_plural", new TableInfo.Column("posting_type_metadata_t_plural", "TEXT", false, 0, null, 1));
        _columnsPostingMini.put("posting_type_metadata_t_singular", new TableInfo.Column("posting_type_metadata_t_singular", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysPostingMini = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPostingMini = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostingMini = new TableInfo("posting_mini", _columnsPostingMini, _foreignKeysPostingMini, _indicesPostingMini);
        final TableInfo _existingPostingMini = TableInfo.read(_db, "posting_mini");
        if (! _infoPostingMini.equals(_existingPostingMini)) {
          return new RoomOpenHelper.ValidationResult(false, "posting_mini(com.elriren.realestate.db.PostingMini).\n"
                  + " Expected:\n" + _infoPostingMini + "\n"
                  + " Found:\n" + _existingPostingMini);
        }
        // posting_mini_map expects 39 columns, with id and search again forming the composite key.
        final HashMap<String, TableInfo.Column> _columnsPostingMiniMap = new HashMap<String, TableInfo.Column>(39);
        _columnsPostingMiniMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsPostingMiniMap.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsPostingMiniMap.put("unitsQuantity", new TableInfo.Column("unitsQuantity", "TEXT", false, 0, null, 1));
        _columnsPostingMiniMap.put("unitsTotalAreaRange", new TableInfo.Column("unitsTotalAreaRange", "TEXT", false, 0, null, 1));
        _columnsPostingMiniMap.put("unitsRoomsQuantityRange", new TableInfo.Column("unitsRoomsQuantityRange", "TEXT", false, 0, null, 1));
        _columnsPostingMiniMap.put("unitsGaragesQuantityRange", new TableInfo.Column("unitsGaragesQuantityRange", "TEXT", false, 0, null, 1));
        _columnsPostingMiniMap.put("unitsBathroomsQuantityRange", new TableInfo.Column("unitsBathroomsQuantityRange", "TEXT", false, 0, null, 1));
        _columnsPostingMiniMap.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        _columnsPostingMiniMap.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
        _columnsPostingMiniMap.put("priceOperationTypes", new TableInfo.Column("priceOperationTypes", "TEXT", false, 0, null, 1));
        _columnsPostingMiniMap.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsPostingMiniMap.put("features", new TableInfo.Column("features", "TEXT", false, 0, null, 1));
        _columnsPostingMiniMap.put("search", new TableInfo.Column("search", "TEXT", true, 2, null, 1));
        _columnsPostingMiniMap.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, 1));
        _columnsPostingMiniMap.put("posting_type_postingType", new TableInfo.Column("posting_type_postingType", "TEXT", false, 0, null, 1));
        _columnsPostingMiniMap.put("posting_type_metadata_t_plural", new TableInfo.Column("posting_type_metadata_t_plural", "TEXT", false, 0, null, 1));
        _columnsPostingMiniMap.put("posting_type_metadata_t_singular", new TableInfo.Column("posting_type_metadata_t_singular", "TEXT", false, 0, null, 1));
        _columnsPostingMiniMap.put("picture_id", new TableInfo.Column("picture_id", "TEXT", false, 0, null, 1));
        _columnsPostingMiniMap.put("picture_order", new TableInfo.Column("picture_order", "INTEGER", false, 0, null, 1));
        _columnsPostingMiniMap.put("picture_sizes", new TableInfo.Column("picture_sizes", "TEXT", false, 0, null, 1));
        _columnsPostingMiniMap.put("picture_multimedia_type_id", new TableInfo.Column("picture_multimedia_type_id", "TEXT", false, 0, null, 1));
        _columnsPostingMiniMap.put("picture_multimedia_type_m_t_plural", new TableInfo.Column("picture_multimedia_type_m_t_plural", "TEXT", false, 0, null, 1));
        _columnsPostingMiniMap.put("picture_multimedia_type_m_t_singular", new TableInfo.Column("picture_multimedia_type_m_t_singular", "TEXT", false, 0, null, 1));
        _columnsPostingMiniMap.put("postingGeoLocation_visibility", new TableInfo.Column("postingGeoLocation_visibility", "TEXT", false, 0, null, 1));
        // Longitude and latitude are checked as REAL and nullable, matching the create statement.
        _columnsPostingMiniMap.put("postingGeoLocation_geolocation_longitude", new TableInfo.Column("postingGeoLocation_geolocation_longitude", "REAL", false, 0, null, 1));
        _columnsPostingMiniMap.put("postingGeoLocation_geolocation_latitude", new TableInfo.Column("postingGeoLocation_geolocation_latitude", "REAL", false, 0, null, 1));
        _columnsPostingMiniMap.put("publisher_approved", new TableInfo.Column("publisher_approved", "INTEGER", false, 0, null, 1));
        _columnsPostingMiniMap.put("publisher_tags", new TableInfo.Column("publisher_tags", "TEXT", false, 0, null, 1));
        _columnsPostingMiniMap.put("publisher_logos", new TableInfo.Column("publisher_logos", "TEXT", false, 0, null, 1));
        _columnsPostingMiniMap.put("publisher_premier", new TableInfo.Column("publisher_premier", "INTEGER", false, 0, null, 1));
        _columnsPostingMiniMap.put("publisher_publisher_type_id", new TableInfo.Column("publisher_publisher_type_id", "TEXT", false, 0, null, 1));
        _columnsPostingMiniMap.put("publisher_publisher_type_m_t_plural", new TableInfo.Column("publisher_publisher_type_m_t_plural", "TEXT", false, 0, null, 1));
        _columnsPostingMiniMap.put("publisher_publisher_type_m_t_singular", new TableInfo.Column("publisher_publisher_type_m_t_singular", "TEXT", false, 0, null, 1));
        _columnsPostingMiniMap.put("publication_beginDate", new TableInfo.Column("publication_beginDate", "TEXT", false, 0, null, 1));
        _columnsPostingMiniMap.put("publication_endDate", new TableInfo.Column("publication_endDate", "TEXT", false, 0, null, 1));
        _columnsPostingMiniMap.put("publication_onHold", new TableInfo.Column("publication_onHold", "INTEGER", false, 0, null, 1));
        _columnsPostingMiniMap.put("publication_publication_plan_name", new TableInfo.Column("publication_publication_plan_name", "TEXT", false, 0, null, 1));
        _columnsPostingMiniMap.put("publication_publication_plan_publicationAreas", new TableInfo.Column("publication_publication_plan_publicationAreas", "TEXT", false, 0, null, 1));
        _columnsPostingMiniMap.put("publication_publication_plan_publicationPlanId", new TableInfo.Column("publication_publication_plan_publicationPlanId", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysPostingMiniMap = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPostingMiniMap = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostingMiniMap = new TableInfo("posting_mini_map", _columnsPostingMiniMap, _foreignKeysPostingMiniMap, _indicesPostingMiniMap);
        final TableInfo _existingPostingMiniMap = TableInfo.read(_db, "posting_mini_map");
        if (! _infoPostingMiniMap.equals(_existingPostingMiniMap)) {
          return new RoomOpenHelper.ValidationResult(false, "posting_mini_map(com.elriren.realestate.db.PostingMiniForMap).\n"
                  + " Expected:\n" + _infoPostingMiniMap + "\n"
                  + " Found:\n" + _existingPostingMiniMap);
        }
        // recent_location expects four columns, with the unique index added below.
        final HashMap<String, TableInfo.Column> _columnsRecentLocation = new HashMap<String, TableInfo.Column>(4);
        _columnsRecentLocation.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsRecentLocation.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsRecentLocation.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, 1));
        // Here the AUTOINCREMENT key is NOT NULL, matching its create statement, unlike
        // serialized_filter where the key is nullable.
        _columnsRecentLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysRecentLocation = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesRecentLocation = new HashSet<TableInfo.Index>(1);
        // The expected unique index on title. Dropping its uniqueness in either place breaks the
        // equality check.
        _indicesRecentLocation.add(new TableInfo.Index("index_recent_location_title", true, Arrays.asList("title")));
        final TableInfo _infoRecentLocation = new TableInfo("recent_location", _columnsRecentLocation, _foreignKeysRecentLocation, _indicesRecentLocation);
        final TableInfo _existingRecentLocation = TableInfo.read(_db, "recent_location");
        if (! _infoRecentLocation.equals(_existingRecentLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_location(com.elriren.realestate.db.RecentLocation).\n"
                  + " Expected:\n" + _infoRecentLocation + "\n"
                  + " Found:\n" + _existingRecentLocation);
        }
        // onboarding_searchers expects id and name required, with two optional metadata columns.
        final HashMap<String, TableInfo.Column> _columnsOnboardingSearchers = new HashMap<String, TableInfo.Column>(4);
        _columnsOnboardingSearchers.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsOnboardingSearchers.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsOnboardingSearchers.put("metadata_t_plural", new TableInfo.Column("metadata_t_plural", "TEXT", false, 0, null, 1));
        _columnsOnboardingSearchers.put("metadata_t_singular", new TableInfo.Column("metadata_t_singular", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysOnboardingSearchers = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesOnboardingSearchers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnboardingSearchers = new TableInfo("onboarding_searchers", _columnsOnboardingSearchers, _foreignKeysOnboardingSearchers, _indicesOnboardingSearchers);
        final TableInfo _existingOnboardingSearchers = TableInfo.read(_db, "onboarding_searchers");
        if (! _infoOnboardingSearchers.equals(_existingOnboardingSearchers)) {
          return new RoomOpenHelper.ValidationResult(false, "onboarding_searchers(com.elriren.realestate.db.OnboardingSearch).\n"
                  + " Expected:\n" + _infoOnboardingSearchers + "\n"
                  + " Found:\n" + _existingOnboardingSearchers);
        }
        // publication_types is the last table checked, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsPublicationTypes = new HashMap<String, TableInfo.Column>(3);
        _columnsPublicationTypes.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsPublicationTypes.put("m_t_plural", new TableInfo.Column("m_t_plural", "TEXT", false, 0, null, 1));
        _columnsPublicationTypes.put("m_t_singular", new TableInfo.Column("m_t_singular", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysPublicationTypes = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPublicationTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPublicationTypes = new TableInfo("publication_types", _columnsPublicationTypes, _foreignKeysPublicationTypes, _indicesPublicationTypes);
        final TableInfo _existingPublicationTypes = TableInfo.read(_db, "publication_types");
        if (! _infoPublicationTypes.equals(_existingPublicationTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "publication_types(com.elriren.realestate.common.vo.PublicationType).\n"
                  + " Expected:\n" + _infoPublicationTypes + "\n"
                  + " Found:\n" + _existingPublicationTypes);
        }
        // Reached only when all twenty tables matched. A null message goes with a valid result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "66ac450b39d69299bdaf7f4be94cbda1", "996fb30c3a9a05fca74b46e2eacd710a");
    // The context and name are read from the configuration after the delegate is built, and only
    // the context is checked. A null name is passed straight through, which Android's open helper
    // treats as an in-memory database.
    final Context context = configuration.context;
    final String name = configuration.name;
    // Rejects a missing context with IllegalArgumentException before any helper is created.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The final false is the flag for placing the database file in the no-backup directory, so the
    // file stays in the normal database location.
    return new FrameworkSQLiteOpenHelper(context, name, openHelper, false);
  }

  /**
   * Builds the tracker that records which tables changed so observers of queries on them can be
   * notified. Both maps are empty because this schema has no shadow tables and no views. The
   * twenty names must match the SQL table names exactly, case included, such as BSRELocation and
   * AlertEntity.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Sized 0 because no entry is ever added. Shadow tables only exist for full-text search
    // tables, which this schema does not define.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the same twenty tables that dropAllTables and clearAllTables handle, and leaves out
    // room_master_table. A table missing from this list would never signal changes to its
    // observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "real_estate_type","BSRELocation","Feature","Currency","first_level_locations","posting","suggested_location","filter_option","posting_listing_sort","unit_measurement","serialized_filter","posting_recommendation","alert_frequencies","report_types","AlertEntity","posting_mini","posting_mini_map","recent_location","onboarding_searchers","publication_types");
  }

  /**
   * Tells RoomDatabase which type converter classes each DAO type needs. All eight DAO types map
   * to an empty list, so no DAO here requires a converter to be supplied from outside.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A fresh map is built on each call. It has one entry per DAO type, matching the eight lazy
    // getters below.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RealEstateDao.class, Collections.emptyList());
    _typeConvertersMap.put(BSRELocationDao.class, Collections.emptyList());
    _typeConvertersMap.put(PostingDao.class, Collections.emptyList());
    _typeConvertersMap.put(SerializedFilterDao.class, Collections.emptyList());
    _typeConvertersMap.put(SearchHistoryRepository.class, Collections.emptyList());
    _typeConvertersMap.put(FilterOptionAdapter.class, Collections.emptyList());
    _typeConvertersMap.put(AlertDao.class, Collections.emptyList());
    _typeConvertersMap.put(RecentLocationRepository.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Returns the single AlertDao for this database, building it on the first call.
   */
  @Override
  public AlertDao alertDao() {
    // Fast path without locking. Once the volatile field is set, later calls return the cached
    // instance without taking the monitor.
    if (alertDao != null) {
      return alertDao;
    } else {
      // Locks on this database instance. Every DAO getter uses the same monitor, so creating one
      // DAO briefly blocks first-time creation of the others.
      synchronized(this) {
        // Checked again inside the lock because another thread may have created the DAO between
        // the unlocked read and acquiring the monitor. Without this check two instances could be
        // built and one of them lost.
        if(alertDao == null) {
          alertDao = new AlertDaoImpl(this);
        }
        // Returning from inside the lock gives every caller the same instance that was stored.
        return alertDao;
      }
    }
  }

  /**
   * Returns the single RealEstateDao, kept in the postingDao field and built as RealEstateDaoImpl
   * on first use, with the same double-checked locking as alertDao().
   */
  @Override
  public RealEstateDao realEstateDao() {
    if (postingDao != null) {
      return postingDao;
    } else {
      synchronized(this) {
        if(postingDao == null) {
          postingDao = new RealEstateDaoImpl(this);
        }
        return postingDao;
      }
    }
  }

  /**
   * Returns the single BSRELocationDao, kept in the filterOptionDao field and built as
   * BSRELocationDaoImpl on first use.
   */
  @Override
  public BSRELocationDao bsreLocationDao() {
    if (filterOptionDao != null) {
      return filterOptionDao;
    } else {
      synchronized(this) {
        if(filterOptionDao == null) {
          filterOptionDao = new BSRELocationDaoImpl(this);
        }
        return filterOptionDao;
      }
    }
  }

  /**
   * Returns the single PostingDao, kept in the recentLocationDao field and built as PostingDaoImpl
   * on first use.
   */
  @Override
  public PostingDao postingDao() {
    if (recentLocationDao != null) {
      return recentLocationDao;
    } else {
      synchronized(this) {
        if(recentLocationDao == null) {
          recentLocationDao = new PostingDaoImpl(this);
        }
        return recentLocationDao;
      }
    }
  }

  /**
   * Returns the single RecentLocationRepository, kept in the suggestedLocationDao field and built
   * as a RecentLocationDao on first use.
   */
  @Override
  public RecentLocationRepository recentLocationRepository() {
    if (suggestedLocationDao != null) {
      return suggestedLocationDao;
    } else {
      synchronized(this) {
        if(suggestedLocationDao == null) {
          suggestedLocationDao = new RecentLocationDao(this);
        }
        return suggestedLocationDao;
      }
    }
  }

  /**
   * Returns the single SearchHistoryRepository, kept in the recommendationDao field and built as
   * SearchHistoryRepository_Impl on first use.
   */
  @Override
  public SearchHistoryRepository searchHistoryRepository() {
    if (recommendationDao != null) {
      return recommendationDao;
    } else {
      synchronized(this) {
        if(recommendationDao == null) {
          recommendationDao = new SearchHistoryRepository_Impl(this);
        }
        return recommendationDao;
      }
    }
  }

  /**
   * Returns the single SerializedFilterDao, built as SerializedFilterDao_Impl on first use.
   */
  @Override
  public SerializedFilterDao serializedFilterDao() {
    if (serializedFilterDao != null) {
      return serializedFilterDao;
    } else {
      synchronized(this) {
        if(serializedFilterDao == null) {
          serializedFilterDao = new SerializedFilterDao_Impl(this);
        }
        return serializedFilterDao;
      }
    }
  }

  /**
   * Deletes every row from all twenty entity tables in one transaction but keeps the tables and
   * room_master_table, so the schema and its identity survive. After the transaction it
   * checkpoints the write-ahead log and, when possible, compacts the file.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries, because this method blocks on disk work.
    super.assertNotMainThread();
    // Gets the writable database before the try block, so a failure to open it skips the cleanup
    // in finally.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The deletes run inside one transaction, so either all twenty tables are emptied or, if a
      // statement throws, none of them is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `real_estate_type`");
      _db.execSQL("DELETE FROM `BSRELocation`");
      _db.execSQL("DELETE FROM `Feature`");
      _db.execSQL("DELETE FROM `Currency`");
      _db.execSQL("DELETE FROM `first_level_locations`");
      _db.execSQL("DELETE FROM `posting`");
      _db.execSQL("DELETE FROM `suggested_location`");
      _db.execSQL("DELETE FROM `filter_option`");
      _db.execSQL("DELETE FROM `posting_listing_sort`");
      _db.execSQL("DELETE FROM `unit_measurement`");
      _db.execSQL("DELETE FROM `serialized_filter`");
      _db.execSQL("DELETE FROM `posting_recommendation`");
      _db.execSQL("DELETE FROM `alert_frequencies`");
      _db.execSQL("DELETE FROM `report_types`");
      _db.execSQL("DELETE FROM `AlertEntity`");
      _db.execSQL("DELETE FROM `posting_mini`");
      _db.execSQL("DELETE FROM `posting_mini_map`");
      _db.execSQL("DELETE FROM `recent_location`");
      _db.execSQL("DELETE FROM `onboarding_searchers`");
      _db.execSQL("DELETE FROM `publication_types`");
      // Reached only when every delete succeeded. An exception skips this line, and endTransaction
      // then rolls the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure. It commits only if the transaction was marked successful
      // above.
      super.endTransaction();
      // A FULL checkpoint writes the write-ahead log back into the main file. The cursor is closed
      // at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When the caller still holds an outer
      // transaction, the compaction is skipped and the deletes stay in place.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the single FilterOptionAdapter, kept in the filterOptionAdapter field and built as
   * FilterOptionAdapter_Impl on first use, with the same locking as the other getters.
   */
  @Override
  public FilterOptionAdapter suggestedLocationDao() {
    if (filterOptionAdapter != null) {
      return filterOptionAdapter;
    } else {
      synchronized(this) {
        if(filterOptionAdapter == null) {
          filterOptionAdapter = new FilterOptionAdapter_Impl(this);
        }
        return filterOptionAdapter;
      }
    }
  }
}
