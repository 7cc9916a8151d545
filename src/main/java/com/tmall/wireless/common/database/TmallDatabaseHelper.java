/*
 * Defines, creates and migrates the app's SQLite database "tmallDB", at schema version 12. Most
 * table schemas are static ColumnDef arrays, which buildCreateTableSql turns into CREATE TABLE IF
 * NOT EXISTS statements. A fresh install goes through onCreate, which builds every table and fills
 * DivisionInfo from a bundled asset file inside one transaction. An existing install goes through
 * onUpgrade, which runs each step whose version test matches the stored version. Those steps
 * create tables or add columns, and addMissingColumns compares against the live column names so
 * that a column already present is skipped.
 */
package com.tmall.wireless.common.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.taobao.util.TaoLog;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

/**
 * SQLiteOpenHelper opens the database lazily. It calls onCreate when no database file exists and
 * onUpgrade when the stored version is lower than the one passed to super.
 */
public class TmallDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Only used as an autoincrement integer key, for tables built without an explicit primary key.
     */
    public static final String PRIMARY_KEY = "_id";
    public static final String TABLE_BAG_INFO = "bag";
    public static final String TABLE_BARCODEPROD_INFO = "barcodeprod";
    public static final String TABLE_BROWSER_CONTENT = "BrowserContent";
    public static final String TABLE_BROWSER_DATA = "BrowserData";
    public static final String TABLE_BROWSER_LAYOUT = "BrowserLayout";
    public static final String TABLE_BROWSER_LIB = "BrowserLib";
    public static final String TABLE_CART_STA = "CartSta";
    public static final String TABLE_DIVISION_INFO = "DivisionInfo";
    public static final String TABLE_PERSONAL_CENTER = "PersonalCenter";
    public static final String TABLE_SCANNER_HISTORY = "scanner_history";
    public static final String TABLE_STA_RECORED = "StaRecord";
    public static final String TABLE_MSSSAGE_BOX = "messageBox";
    public static final String TABLE_POST_MY_FOLLOW = "PostMyFollow";
    public static final String TABLE_POST_MY_LIKE = "PostMyLike";
    public static final String TABLE_POST_MY_REPLY = "PostMyReply";
    /**
     * The array order is the column order in the generated CREATE statement. For DivisionInfo this
     * order must match the value order in each asset line, because its INSERT names no columns.
     */
    private static final ColumnDef[] bagColumns;
    private static final ColumnDef[] barcodeProdColumns;
    private static final ColumnDef[] browserContentColumns;
    private static final ColumnDef[] browserDataColumns;
    private static final ColumnDef[] browserLayoutColumns;
    private static final ColumnDef[] browserLibColumns;
    private static final ColumnDef[] cartStaColumns;
    private static final ColumnDef[] divisionInfoColumns;
    /**
     * Opened from the APK assets by importDivisionData. It is read only once, during onCreate.
     */
    public static final String LOCAL_DIVISION_FILE = "tmall_address.sql";
    public static final String TAG = "TMDatabaseHelper";
    private static final ColumnDef[] messageBoxColumns;
    private static final ColumnDef[] personalCenterColumns;
    private static final ColumnDef[] postMyFollowColumns;
    private static final ColumnDef[] postMyLikeColumns;
    private static final ColumnDef[] postMyReplyColumns;
    private static final ColumnDef[] scannerHistoryColumns;
    private static final ColumnDef[] staRecordColumns;
    /**
     * Kept only so importDivisionData can reach the AssetManager.
     */
    private Context context;

    static {
        // Each default string is two double-quote characters, so a column renders as: name text
        // not null default "". The array holds every current CartSta column, so a fresh install
        // already has what the upgrade steps add.
        cartStaColumns = new ColumnDef[]{new ColumnDef("itemID", "text", "\"\""), new ColumnDef("skuID", "text", "\"\""), new ColumnDef("topicID", "text", "\"\""), new ColumnDef("topicName", "text", "\"\""), new ColumnDef("taokeID", "text", "\"\""), new ColumnDef("taokeName", "text", "\"\""), new ColumnDef("categoryName1", "text", "\"\""), new ColumnDef("categoryName2", "text", "\"\""), new ColumnDef("categoryID2", "text", "\"\""), new ColumnDef("bannerID", "text", "\"\""), new ColumnDef("bannerName", "text", "\"\""), new ColumnDef("keyword", "text", "\"\""), new ColumnDef("sourceType", "text", "\"\""), new ColumnDef("shopName", "text", "\"\""), new ColumnDef("shopID", "text", "\"\""), new ColumnDef("fromShop", "text", "\"\""), new ColumnDef("brandID", "text", "\"\""), new ColumnDef("brandName", "text", "\"\""), new ColumnDef("channelID", "text", "\"\""), new ColumnDef("channelName", "text", "\"\""), new ColumnDef("themeID", "text", "\"\""), new ColumnDef("themeName", "text", "\"\"")};
        divisionInfoColumns = new ColumnDef[]{new ColumnDef("parent", "text", "\"\""), new ColumnDef("divisionCode", "text", "\"\""), new ColumnDef("divisionName", "text", "\"\""), new ColumnDef("isLeaf", "text", "\"\"")};
        scannerHistoryColumns = new ColumnDef[]{new ColumnDef("actionType", "text", "\"\""), new ColumnDef("content", "text", "\"\""), new ColumnDef("resultType", "text", "\"\""), new ColumnDef("sellerId", "text", "\"\""), new ColumnDef("sellerNick", "text", "\"\""), new ColumnDef("targetUrl", "text", "\"\""), new ColumnDef("scannerText", "text", "\"\""), new ColumnDef("scannerDate", "text", "\"\"")};
        bagColumns = new ColumnDef[]{new ColumnDef("itemNumId", "text", "\"\""), new ColumnDef("quantity", "text", "\"\""), new ColumnDef("skuId", "text", "\"\""), new ColumnDef("divisionId", "text", "\"\""), new ColumnDef("serviceId", "text", "\"\""), new ColumnDef("campaignId", "text", "\"\""), new ColumnDef("sellerId", "text", "\"\""), new ColumnDef("unionId", "text", "\"\""), new ColumnDef("pic", "text", "\"\""), new ColumnDef("price", "text", "\"\""), new ColumnDef("promoprice", "text", "\"\""), new ColumnDef("title", "text", "\"\""), new ColumnDef("shoptitle", "text", "\"\""), new ColumnDef("skuInfo", "text", "\"\""), new ColumnDef("additionalDisplayPart", "text", "\"\""), new ColumnDef("descendPrice", "text", "\"\""), new ColumnDef("tpId", "text", "\"\"")};
        barcodeProdColumns = new ColumnDef[]{new ColumnDef("itemNumId", "text", "\"\""), new ColumnDef("skuId", "text", "\"\""), new ColumnDef("ttid", "text", "\"\"")};
        // templateId gets its default by concatenation, so it renders as default "-1". The integer
        // columns here also use the two-quote default.
        personalCenterColumns = new ColumnDef[]{new ColumnDef("followeeId", "integer", "\"\""), new ColumnDef("action", "text", "\"\""), new ColumnDef("followeeAvatar", "text", "\"\""), new ColumnDef("desc", "text", "\"\""), new ColumnDef("pict", "text", "\"\""), new ColumnDef("timestamp", "integer", "\"\""), new ColumnDef("followeeType", "integer", "\"\""), new ColumnDef("title", "text", "\"\""), new ColumnDef("serverId", "integer", "\"\""), new ColumnDef("content", "text", "\"\""), new ColumnDef("feedType", "integer", "\"\""), new ColumnDef("feedExtName", "text", "\"\""), new ColumnDef("feedExtPrice", "text", "\"\""), new ColumnDef("feedExtProPrice", "text", "\"\""), new ColumnDef("followee_name", "text", "\"\""), new ColumnDef("templateId", "integer", "\"" + "-1" + "\""), new ColumnDef("prices", "text", "\"\""), new ColumnDef("followeeRawId", "text", "\"\"")};
        browserLayoutColumns = new ColumnDef[]{new ColumnDef("dataId", "text", "\"\""), new ColumnDef("modifyDate", "integer", "\"\""), new ColumnDef("version", "integer", "\"\"")};
        browserContentColumns = new ColumnDef[]{new ColumnDef("dataId", "text", "\"\""), new ColumnDef("modifyDate", "integer", "\"\""), new ColumnDef("version", "integer", "\"\"")};
        browserLibColumns = new ColumnDef[]{new ColumnDef("dataId", "text", "\"\""), new ColumnDef("modifyDate", "integer", "\"\"")};
        browserDataColumns = new ColumnDef[]{new ColumnDef("dataId", "text", "\"\""), new ColumnDef("data", "text", "\"\"")};
        staRecordColumns = new ColumnDef[]{new ColumnDef("itemId", "text", "\"\""), new ColumnDef("skuId", "text", "\"\""), new ColumnDef("listType", "text", "\"\""), new ColumnDef("listParam", "text", "\"\""), new ColumnDef("middleParam", "text", "\"\""), new ColumnDef("otherParam", "text", "\"\"")};
        messageBoxColumns = new ColumnDef[]{new ColumnDef("uid", "text", "\"\""), new ColumnDef("message", "text", "\"\""), new ColumnDef("title", "text", "\"\""), new ColumnDef("action", "text", "\"\""), new ColumnDef("produceTime", "integer", "\"\""), new ColumnDef("image", "text", "\"\""), new ColumnDef("type", "integer", "\"\""), new ColumnDef("id", "integer", "\"\"")};
        // The three Post tables use identical column lists. INT8 is passed through as the declared
        // type text without change.
        postMyFollowColumns = new ColumnDef[]{new ColumnDef("senderNick", "text", "\"\""), new ColumnDef("notifyMsgType", "text", "\"\""), new ColumnDef("receiverNick", "text", "\"\""), new ColumnDef("content", "text", "\"\""), new ColumnDef("action", "text", "\"\""), new ColumnDef("senderAvatar", "text", "\"\""), new ColumnDef("sendTime", "INT8", "\"\""), new ColumnDef("uid", "INT8", "\"\""), new ColumnDef("srvId", "INT8", "\"\""), new ColumnDef("msgType", "integer", "\"\""), new ColumnDef("produceTime", "INT8", "\"\"")};
        postMyLikeColumns = new ColumnDef[]{new ColumnDef("senderNick", "text", "\"\""), new ColumnDef("notifyMsgType", "text", "\"\""), new ColumnDef("receiverNick", "text", "\"\""), new ColumnDef("content", "text", "\"\""), new ColumnDef("action", "text", "\"\""), new ColumnDef("senderAvatar", "text", "\"\""), new ColumnDef("sendTime", "INT8", "\"\""), new ColumnDef("uid", "INT8", "\"\""), new ColumnDef("srvId", "INT8", "\"\""), new ColumnDef("msgType", "integer", "\"\""), new ColumnDef("produceTime", "INT8", "\"\"")};
        postMyReplyColumns = new ColumnDef[]{new ColumnDef("senderNick", "text", "\"\""), new ColumnDef("notifyMsgType", "text", "\"\""), new ColumnDef("receiverNick", "text", "\"\""), new ColumnDef("content", "text", "\"\""), new ColumnDef("action", "text", "\"\""), new ColumnDef("senderAvatar", "text", "\"\""), new ColumnDef("sendTime", "INT8", "\"\""), new ColumnDef("uid", "INT8", "\"\""), new ColumnDef("srvId", "INT8", "\"\""), new ColumnDef("msgType", "integer", "\"\""), new ColumnDef("produceTime", "INT8", "\"\"")};
    }

    public TmallDatabaseHelper(Context context) {
        // 12 is the schema version stored in the database file. Raising it requires a matching
        // oldVersion block in onUpgrade, or existing installs keep the old schema.
        super(context, "tmallDB", null, 12);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Table creation holds the class-wide monitor, so two helper instances in one process
        // cannot run onCreate at the same time.
        synchronized (TmallDatabaseHelper.class) {
            createAllTables(db);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 2) {
            createScannerHistory(db);
            addMissingColumns(db, TABLE_CART_STA, new ColumnDef[]{new ColumnDef("shopName", "text", "\"\""), new ColumnDef("shopID", "text", "\"\""), new ColumnDef("fromShop", "text", "\"\"")});
        }
        if (oldVersion < 3) {
            createBag(db);
            createBarcodeProd(db);
        }
        // Only exactly version 3 needs these columns. Below 3 the bag table was just created from
        // bagColumns, which already contain them.
        if (oldVersion == 3) {
            addMissingColumns(db, TABLE_BAG_INFO, new ColumnDef[]{new ColumnDef("additionalDisplayPart", "text", "\"\""), new ColumnDef("descendPrice", "text", "\"\"")});
        }
        // Re-adding an existing column is harmless here, because addMissingColumns skips names the
        // table already has.
        if (oldVersion <= 4) {
            addMissingColumns(db, TABLE_CART_STA, new ColumnDef[]{new ColumnDef("brandID", "text", "\"\""), new ColumnDef("brandName", "text", "\"\"")});
        }
        if (oldVersion <= 5) {
            createPersonalCenter(db);
            createBrowserTables(db);
            addMissingColumns(db, TABLE_CART_STA, new ColumnDef[]{new ColumnDef("channelID", "text", "\"\""), new ColumnDef("channelName", "text", "\"\""), new ColumnDef("themeID", "text", "\"\""), new ColumnDef("themeName", "text", "\"\"")});
        }
        if (oldVersion < 7) {
            createStaRecord(db);
        }
        if (oldVersion < 8) {
            // The templateId default is rendered "-1", matching personalCenterColumns, so upgraded
            // and fresh tables declare the same default.
            addMissingColumns(db, TABLE_PERSONAL_CENTER, new ColumnDef[]{new ColumnDef("templateId", "integer", "\"" + "-1" + "\""), new ColumnDef("prices", "text", "\"\""), new ColumnDef("followeeRawId", "text", "\"\"")});
            // Removes every row but keeps the table. Any cached PersonalCenter content is dropped
            // after the new columns arrive.
            db.delete(TABLE_PERSONAL_CENTER, null, null);
        }
        // Below version 7 the table was just created by createStaRecord with otherParam included.
        // Only 7 and 8 need the column added.
        if (oldVersion >= 7 && oldVersion < 9) {
            addMissingColumns(db, TABLE_STA_RECORED, new ColumnDef[]{new ColumnDef("otherParam", "text", "\"\"")});
        }
        if (oldVersion < 10) {
            addMissingColumns(db, TABLE_BAG_INFO, new ColumnDef[]{new ColumnDef("tpId", "text", "\"\"")});
        }
        if (oldVersion < 11) {
            createMessageBox(db);
        }
        if (oldVersion < 12) {
            createPostTables(db);
        }
    }

    private void createMessageBox(SQLiteDatabase db) {
        // A failed CREATE is logged and not rethrown, so the remaining upgrade or create steps
        // still run.
        try {
            db.execSQL(buildCreateTableSql(TABLE_MSSSAGE_BOX, messageBoxColumns, new String[0]));
        } catch (SQLException e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    private void createScannerHistory(SQLiteDatabase db) {
        try {
            // The schema is a literal statement, not scannerHistoryColumns. It has no IF NOT
            // EXISTS, so if the table already exists the SQLException is caught and logged.
            db.execSQL("CREATE TABLE scanner_history (_id INTEGER PRIMARY KEY,actionType TEXT,content TEXT,scannerDate TEXT,resultType TEXT,scannerText TEXT,sellerId TEXT,sellerNick TEXT,targetUrl TEXT,imageUrl TEXT,scanCodeType TEXT);");
        } catch (SQLException e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    private void createPersonalCenter(SQLiteDatabase db) {
        try {
            // serverId is the single primary key, so no _id column is added. A second row with the
            // same serverId violates the key.
            db.execSQL(buildCreateTableSql(TABLE_PERSONAL_CENTER, personalCenterColumns, "serverId"));
        } catch (SQLException e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    private void createBrowserTables(SQLiteDatabase db) {
        // All four statements share one try. If one fails, the ones after it are skipped and the
        // error is only logged.
        try {
            db.execSQL(buildCreateTableSql(TABLE_BROWSER_LAYOUT, browserLayoutColumns, new String[]{"dataId"}));
            db.execSQL(buildCreateTableSql(TABLE_BROWSER_CONTENT, browserContentColumns, new String[]{"dataId"}));
            db.execSQL(buildCreateTableSql(TABLE_BROWSER_LIB, browserLibColumns, new String[]{"dataId"}));
            db.execSQL(buildCreateTableSql(TABLE_BROWSER_DATA, browserDataColumns, new String[]{"dataId"}));
        } catch (SQLException e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    private void createPostTables(SQLiteDatabase db) {
        try {
            // An empty key array gives each Post table an autoincrement _id column.
            db.execSQL(buildCreateTableSql(TABLE_POST_MY_FOLLOW, postMyFollowColumns, new String[0]));
            db.execSQL(buildCreateTableSql(TABLE_POST_MY_LIKE, postMyLikeColumns, new String[0]));
            db.execSQL(buildCreateTableSql(TABLE_POST_MY_REPLY, postMyReplyColumns, new String[0]));
        } catch (SQLException e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    // Without explicit primary keys an autoincrement _id column is used
    private String buildCreateTableSql(String tableName, ColumnDef[] columnDefs, String... primaryKeys) {
        // Example with BrowserData and key dataId: CREATE TABLE IF NOT EXISTS BrowserData ( dataId
        // text not null default "", data text not null default "", primary key(dataId));. With no
        // keys the opening becomes (_id integer primary key autoincrement, .
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE IF NOT EXISTS ").append(tableName);
        if (primaryKeys.length > 0) {
            sb.append(" ( ");
        } else {
            sb.append(" (").append(PRIMARY_KEY).append(" integer primary key autoincrement, ");
        }
        for (int i = 0; i < columnDefs.length; i++) {
            // Appending the ColumnDef uses its toString, which gives name, type, not null and the
            // default.
            sb.append(columnDefs[i]);
            if (i + 1 < columnDefs.length) {
                sb.append(", ");
            }
        }
        if (primaryKeys.length > 0) {
            // With several names this becomes a composite key, e.g. primary key(itemNumId, skuId).
            sb.append(", primary key(");
            for (int i2 = 0; i2 < primaryKeys.length; i2++) {
                sb.append(primaryKeys[i2]);
                if (i2 + 1 < primaryKeys.length) {
                    sb.append(", ");
                }
            }
            sb.append(")");
        }
        sb.append(");");
        return sb.toString();
    }

    /**
     * createBag and createBarcodeProd catch nothing. An SQLException from them propagates out of
     * onCreate and stops the creates that follow.
     */
    private void createAllTables(SQLiteDatabase db) {
        createCartSta(db);
        createDivisionInfo(db);
        createBag(db);
        createBarcodeProd(db);
        createScannerHistory(db);
        createPersonalCenter(db);
        createBrowserTables(db);
        createStaRecord(db);
        createMessageBox(db);
        createPostTables(db);
    }

    private void createCartSta(SQLiteDatabase db) {
        try {
            // The key is the (itemID, skuID) pair. A row repeating both values violates the
            // primary key.
            db.execSQL(buildCreateTableSql(TABLE_CART_STA, cartStaColumns, new String[]{"itemID", "skuID"}));
        } catch (SQLException e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    private void createStaRecord(SQLiteDatabase db) {
        try {
            db.execSQL(buildCreateTableSql(TABLE_STA_RECORED, staRecordColumns, new String[]{"itemId", "skuId"}));
        } catch (SQLException e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    private void createDivisionInfo(SQLiteDatabase db) {
        try {
            String sql = buildCreateTableSql(TABLE_DIVISION_INFO, divisionInfoColumns, new String[]{"divisionCode"});
            db.execSQL(sql);
            // Seeding happens only right after the CREATE, so DivisionInfo is filled only on a
            // fresh install through onCreate, never in onUpgrade.
            int imported = importDivisionData(db);
        } catch (SQLException e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    private void createBag(SQLiteDatabase db) {
        // No catch here: an SQLException propagates to the caller, whether that is onCreate or
        // onUpgrade.
        String sql = buildCreateTableSql(TABLE_BAG_INFO, bagColumns, new String[]{"itemNumId", "skuId"});
        db.execSQL(sql);
    }

    private void createBarcodeProd(SQLiteDatabase db) {
        String sql = buildCreateTableSql(TABLE_BARCODEPROD_INFO, barcodeProdColumns, new String[]{"itemNumId", "skuId"});
        db.execSQL(sql);
    }

    // Each non-empty line of the asset file holds the values of one DivisionInfo row
    private int importDivisionData(SQLiteDatabase db) {
        // Counts the lines executed, even if the transaction is later rolled back.
        int importCount = 0; 
        try {
        	InputStream inputStream = this.context.getAssets().open(LOCAL_DIVISION_FILE);
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line = null;
            // All inserts share one transaction. They commit together, or none do if an exception
            // stops the loop before setTransactionSuccessful.
            db.beginTransaction();
            while ((line = reader.readLine()) != null) {
                // Empty lines are skipped. A line of only spaces passes this test and is trimmed
                // to an empty VALUES list.
                if (!TextUtils.isEmpty(line)) {
                    // The trimmed line becomes the VALUES list as written. A line holding four
                    // comma-separated SQL literals fills parent, divisionCode, divisionName and
                    // isLeaf in that order.
                    db.execSQL(String.format("INSERT INTO \"DivisionInfo\" VALUES(%s);", new Object[]{line.trim()}));
                    importCount++;
                }
            }
            // Reached only when every line was read and inserted. Without it, endTransaction rolls
            // back all the inserts.
            db.setTransactionSuccessful();
            reader.close();
            inputStream.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        } finally {
            // Runs on success and on failure, ending the transaction opened above.
            db.endTransaction();
        }
        return importCount;
    }

    /**
     * Returns the table's column names as keys. The Boolean values are always true and only key
     * membership is used.
     */
    private HashMap<String, Boolean> getColumnNames(SQLiteDatabase db, String tableName) {
        HashMap<String, Boolean> result = new HashMap();
        // A null projection means SELECT *, so the cursor's column metadata lists every column of
        // the table. If the table does not exist, the error from query is not caught here.
        Cursor cursor = db.query(tableName, null, null, null, null, null, null);
        if (cursor != null) {
            try {
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    result.put(cursor.getColumnName(i), Boolean.valueOf(true));
                }
            } catch (Exception e) {
                TaoLog.Loge("TMALL", e.getMessage());
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * The change is only additive. It matches by exact name, ignores type differences and never
     * drops or renames a column.
     */
    private void addMissingColumns(SQLiteDatabase db, String tableName, ColumnDef[] columns) {
        HashMap<String, Boolean> columnNames = getColumnNames(db, tableName);
        for (int i = 0; i < columns.length; i++) {
            ColumnDef column = columns[i];
            // HashMap lookup is case-sensitive, so a column stored with different capitalisation
            // counts as missing.
            if (!columnNames.containsKey(column.name)) {
                String addColumnSql = "Adding column " + column.defaultValue + " to " + tableName;
                // For bag.tpId this gives: ALTER TABLE bag ADD COLUMN  tpId text not null default
                // "". The default lets existing rows satisfy the not-null rule.
                addColumnSql = "ALTER TABLE " + tableName + " ADD COLUMN  " + column;
                db.execSQL(addColumnSql + ";");
            }
        }
    }

    /**
     * Holds a column name, its declared type and its default as raw SQL text. The text is pasted
     * into DDL unquoted and unescaped.
     */
    static class ColumnDef {
        public static final String INT = "integer";
        public static final String TEXT = "text";
        public String defaultValue;
        public String name;
        public String type;

        public ColumnDef(String name, String type, String defaultValue) {
            this.name = name;
            this.type = type;
            this.defaultValue = defaultValue;
        }

        @Override
        public String toString() {
            // Example: ColumnDef("templateId", "integer", "\"-1\"") renders as templateId integer
            // not null default "-1".
            return String.format("%s %s not null default %s", new Object[]{this.name, this.type, this.defaultValue});
        }
    }
}
