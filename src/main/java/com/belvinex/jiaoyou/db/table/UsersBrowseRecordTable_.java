/*
 * Describes the UsersBrowseRecordTable entity to ObjectBox. It holds the database and entity
 * names, entity id 8, and the four properties uid, province, city and country. It also holds the
 * cursor factory and the getter that reads the id from the uid field. Every interface method
 * returns one of these static values, so callers and ObjectBox share a single set of metadata.
 */
package com.belvinex.jiaoyou.db.table;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class UsersBrowseRecordTable_ implements EntityInfo<UsersBrowseRecordTable> {
    public static final Property<UsersBrowseRecordTable>[] __ALL_PROPERTIES;

    public static final String __DB_NAME = "UsersBrowseRecordTable";

    /**
     * __INSTANCE must be declared before every Property below. Static fields initialize in textual
     * order and each Property receives this instance, so a later declaration would hand them null.
     */
    public static final UsersBrowseRecordTable_ __INSTANCE = new UsersBrowseRecordTable_();

    public static final Property<UsersBrowseRecordTable> city = new Property<>(__INSTANCE, 2, 3, String.class, "city");
    public static final Property<UsersBrowseRecordTable> country = new Property<>(__INSTANCE, 3, 4, String.class, "country");

    public static final String __ENTITY_NAME = "UsersBrowseRecordTable";

    public static final int __ENTITY_ID = 8;
    public static final Class<UsersBrowseRecordTable> __ENTITY_CLASS = UsersBrowseRecordTable.class;
    public static final CursorFactory<UsersBrowseRecordTable> __CURSOR_FACTORY = new UsersBrowseRecordTableCursor.Factory();

    @Internal
    static final UsersBrowseRecordTableIdGetter __ID_GETTER = new UsersBrowseRecordTableIdGetter();

    public static final Property<UsersBrowseRecordTable> uid;

    /**
     * The second Property argument is the ordinal and the third is the property id. Ordinals 0 to
     * 3 match the positions in __ALL_PROPERTIES built in the static block.
     */
    public static final Property<UsersBrowseRecordTable> province = new Property<>(__INSTANCE, 1, 2, String.class, "province");
    public static final Property<UsersBrowseRecordTable> __ID_PROPERTY;

    public Property<UsersBrowseRecordTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public CursorFactory<UsersBrowseRecordTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public Property<UsersBrowseRecordTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    public Class<UsersBrowseRecordTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public IdGetter<UsersBrowseRecordTable> getIdGetter() {
        return __ID_GETTER;
    }

    public String getDbName() {
        return "UsersBrowseRecordTable";
    }

    public int getEntityId() {
        return 8;
    }

    public String getEntityName() {
        return "UsersBrowseRecordTable";
    }

    static {
        // This block comes after province, city and country in the file, so they are already set
        // and the array holds no nulls. uid is the one property flagged as id (true) and also
        // serves as __ID_PROPERTY.
        Property<UsersBrowseRecordTable> uidProperty = new Property<>(__INSTANCE, 0, 1, long.class, "uid", true, "uid");
        uid = uidProperty;
        __ALL_PROPERTIES = new Property[]{uidProperty, province, city,country};
        __ID_PROPERTY = uidProperty;
    }

    @Internal
    public static final class UsersBrowseRecordTableIdGetter implements IdGetter<UsersBrowseRecordTable> {
    
        /**
         * Reads the uid field directly; ObjectBox uses this to learn an object's id.
         */
        public long getId(UsersBrowseRecordTable object) {
            return object.uid;
        }
    }
}
